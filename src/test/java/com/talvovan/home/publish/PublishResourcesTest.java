/*
 * Stages a two-category navigation reply, opens the resources screen through its route and waits
 * for the "resType" fragment to show the first category's counters. Only the first category has a
 * counter, so one child in view_counters titled 热门规格 shows that the first entry, not the second,
 * filled the page.
 */
package com.talvovan.home.publish;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvovan.module_res.ui.ResourcesActivity;
import com.talvovan.router.SimpleRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Resources browsing (SimpleRouter.makeResMainActivity): the category menu comes from
 * items.getCategoryNavigation and the first category's counters fill the type page.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishResourcesTest extends PublishGateway {

    @Test
    public void firstCategoryShowsItsCounters() throws Exception {
        answers.put("items.getCategoryNavigation", "{\"value\":[{\"name\":\"螺纹钢\",\"counters\":[{\"title\":\"热门规格\",\"contents\":[]}]},"
                + "{\"name\":\"盘螺\",\"counters\":[]}]}");
        SimpleRouter.getInstance().makeResMainActivity(RuntimeEnvironment.getApplication());
        ResourcesActivity page = Robolectric.buildActivity(ResourcesActivity.class, started()).setup().get();
        // The fragment and its view appear only after the reply is handled, so each poll looks the
        // fragment up again instead of keeping an early null.
        await(() -> {
            Fragment type = page.getSupportFragmentManager().findFragmentByTag("resType");
            return type != null && type.getView() != null
                    && ((ViewGroup) type.getView().findViewById(R.id.view_counters)).getChildCount() == 1;
        });
        Fragment type = page.getSupportFragmentManager().findFragmentByTag("resType");
        ViewGroup counters = type.getView().findViewById(R.id.view_counters);
        assertEquals("热门规格", ((TextView) counters.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
