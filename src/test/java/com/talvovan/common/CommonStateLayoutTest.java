/*
 * Drives a StateLayout built in code, with one content child plus loading and error layouts from
 * module_ui_common. Each show call makes one state's view visible and hides the others. A click on
 * the error view reports ERROR and the data given to showError to the refresh callback.
 * showContent brings the content child back and sets curState.
 */
package com.talvovan.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.talvovan.module_ui_common.R;
import com.talvovan.module_ui_common.view.state.PageState;
import com.talvovan.module_ui_common.view.state.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Page state: StateLayout swaps loading, error and content; a tap on the error view refreshes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonStateLayoutTest {

    @Test
    public void showsOneStateAtATimeAndErrorTapRefreshes() {
        StateLayout layout = new StateLayout(RuntimeEnvironment.getApplication());
        View content = new View(layout.getContext());
        // The only child, which showContent is expected to make visible again.
        layout.addView(content);
        layout.onInflateRefresh();
        layout.setLoadingLayout(R.layout.common_loading_page);
        layout.setErrorLayout(R.layout.common_error_page);
        // Index 0 receives the state and index 1 the data handed to the refresh callback.
        Object[] refreshed = new Object[2];
        layout.setOnRefresh((state, data) -> {
            refreshed[0] = state;
            refreshed[1] = data;
        });

        layout.showLoading();
        // Status views are looked up after their show call has been made.
        View loading = layout.getStatusView(PageState.LOADING);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        // The argument is carried with the error state and handed back on refresh.
        layout.showError("page-1");
        View error = layout.getStatusView(PageState.ERROR);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        // The refresh callback runs on this thread during the click, since the values are checked
        // without idling any looper.
        error.performClick();
        assertSame(PageState.ERROR, refreshed[0]);
        assertEquals("page-1", refreshed[1]);

        // null is accepted as the content data.
        layout.showContent(null);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        // curState tracks the last state shown.
        assertSame(PageState.CONTENT, layout.curState);
    }
}
