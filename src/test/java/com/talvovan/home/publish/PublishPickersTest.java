/*
 * Drives two input dialogs inside a bare host activity and captures what their listeners report
 * into small arrays that the lambdas write and the assertions read. The deadline test compares the
 * picker's param with the current time formatted to the minute. The number pad test first stages a
 * unit list reply in answers. It then waits for both units to load and taps the digits, a unit row
 * and confirm.
 */
package com.talvovan.home.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.dialog.expiretime.ExpiredPickDialog;
import com.talvovan.module_res.dialog.numberinput.NumberInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Pickers: the deadline picker confirms the day and time its wheels show (now, by default), and
 * the number pad returns the typed number with the unit picked from near.common.queryUnit.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPickersTest extends PublishGateway {

    /**
     * Empty activity that gives the dialogs a fragment manager to show on; setup() takes it
     * through create, start and resume.
     */
    public static class Host extends AppCompatActivity {
    }

    @Test
    public void deadlinePickerConfirmsTheShownTime() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        String[] picked = new String[1];
        ExpiredPickDialog dialog = new ExpiredPickDialog();
        dialog.setListener((text, param) -> picked[0] = param);
        // Formatted before the dialog shows and only to the minute, because the wheels start on
        // the current day and time and the pattern has no seconds.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        dialog.showAllowingStateLoss(host);
        // Runs the pending fragment transaction so that getView() is not null when confirm is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(now, picked[0]);
    }

    @Test
    public void numberPadReturnsTheTypedNumberAndPickedUnit() throws Exception {
        answers.put("near.common.queryUnit", "{\"value\":[{\"unitId\":1,\"cnName\":\"吨\",\"type\":1,\"supportDecimals\":true},"
                + "{\"unitId\":2,\"cnName\":\"件\",\"type\":2}]}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        String[] picked = new String[2];
        NumberInputDialog dialog = new NumberInputDialog("数量", "", true, 3, NumberInputDialog.NUMBERUNITINPUTTYPE);
        dialog.setMaxNum(10000);
        dialog.setOnListener((number, unit, uniten, type, supportDecimals) -> {
            picked[0] = number;
            picked[1] = unit;
        });
        dialog.showAllowingStateLoss(host);

        // Waits until the view exists and the unit list holds both units from the staged reply, so
        // the row 0 tap below never hits an empty list.
        await(() -> dialog.getView() != null && ((RecyclerView) dialog.getView().findViewById(R.id.rcv_unit)).getAdapter().getItemCount() == 2);
        View pad = dialog.getView();
        pad.findViewById(R.id.tv_number1).performClick();
        pad.findViewById(R.id.tv_number2).performClick();
        // Row 0 is the first unit of the staged reply, 吨, so the digits 1 then 2 confirm as "12"
        // with that unit.
        row(pad.findViewById(R.id.rcv_unit), 0).performClick();
        pad.findViewById(R.id.tv_number_confirm).performClick();
        assertEquals("12", picked[0]);
        assertEquals("吨", picked[1]);
    }
}
