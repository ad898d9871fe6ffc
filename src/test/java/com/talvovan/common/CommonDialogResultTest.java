/*
 * Shows SelectFileDialog in a plain FragmentActivity and taps the video option. The option's type
 * must reach the result callback as resultCode, and the sheet must close.
 */
package com.talvovan.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.talvovan.module_ui_common.R;
import com.talvovan.module_ui_common.dialog.SelectFileDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Common dialogs: the option tapped in a sheet reaches the caller's result callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogResultTest {

    @Test
    public void selectFileSheetHandsTheChoiceToTheCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectFileDialog dialog = new SelectFileDialog();
        // Starts at -1, so a callback that never fires fails the check.
        int[] result = {-1};
        dialog.setFragmentResultCallback((requestCode, resultCode, intent) -> result[0] = resultCode);
        // Showing commits a fragment transaction, and idling the main looper lets it run so
        // getDialog has a dialog to return.
        dialog.showAllowingStateLoss(activity);
        ShadowLooper.idleMainLooper();

        dialog.getDialog().findViewById(R.id.tv_video).performClick();
        // Idled again, so the dismiss and the callback triggered by the click have completed.
        ShadowLooper.idleMainLooper();

        assertEquals(SelectFileDialog.TYPE_VIDEO, result[0]);
        assertFalse(dialog.isShowing());
    }
}
