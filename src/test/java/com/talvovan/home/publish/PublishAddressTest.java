/*
 * Covers the two address flows of the publish screens, using PublishGateway's answers map for
 * replies. The first test fills the province, city and area picker one level at a time, then
 * saves, and checks the user.addAddress request. The second opens the buy order form via
 * PublishOrderTest.openPublish, taps the address list's only row, and checks the form's address
 * text.
 */
package com.talvovan.home.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.home.publish.activity.BuyPublishActivity;
import com.talvovan.home.publish.activity.NewAdressEditActivity;
import com.talvovan.router.SimpleRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Delivery addresses: a new one is built with the province/city/area picker and saved
 * (user.addAddress); the order's address list (user.getUserAddressById) hands the picked one to
 * the order form.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishAddressTest extends PublishGateway {

    /**
     * Null until the dialog tagged SelectCityDialog is shown, so await can poll it safely.
     */
    private static RecyclerView areaList(NewAdressEditActivity page) {
        View dialog = dialog(page, "SelectCityDialog");
        return dialog == null ? null : dialog.findViewById(R.id.recyclerView);
    }

    private static TextView firstArea(NewAdressEditActivity page) {
        // Re-read on every call because each pick reloads the same list with the next level.
        View row = areaList(page) == null ? null : row(areaList(page), 0);
        return row == null ? null : row.findViewById(R.id.tv_picker_name);
    }

    @Test
    public void newAddressIsPickedByAreaAndSaved() throws Exception {
        // Each level answers with one entry, so row 0 is always the one to tap.
        answers.put("user.getProvinces", "{\"value\":[{\"provinceCode\":\"32\",\"provinceName\":\"江苏省\"}]}");
        answers.put("user.getCities", "{\"value\":[{\"cityCode\":\"3201\",\"cityName\":\"南京市\"}]}");
        answers.put("user.getAreas", "{\"value\":[{\"areaCode\":\"320102\",\"areaName\":\"玄武区\"}]}");
        answers.put("user.addAddress", "{\"id\":9}");
        // The navigation goes out through the application; started() gives the intent to build the
        // page from.
        SimpleRouter.getInstance().startAddAdress();
        Intent intent = started();
        NewAdressEditActivity page = Robolectric.buildActivity(NewAdressEditActivity.class, intent).setup().get();
        page.findViewById(R.id.ll_city_adress_select).performClick();
        // Province, city and area: a tap on a row loads the next level into the same list.
        for (String name : new String[]{"江苏省", "南京市", "玄武区"}) {
            await(() -> firstArea(page) != null && name.equals(firstArea(page).getText().toString()));
            firstArea(page).performClick();
        }
        // The picked names are joined with no separator.
        await(() -> ((TextView) page.findViewById(R.id.tv_city_adress)).getText().toString().equals("江苏省南京市玄武区"));
        ((EditText) page.findViewById(R.id.et_name)).setText("张三");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) page.findViewById(R.id.et_detail_adress)).setText("世纪大道1号");
        page.findViewById(R.id.tv_city_confirm).performClick();
        // The save runs asynchronously, so the request is polled for.
        await(() -> request("user.addAddress") != null);
        String add = request("user.addAddress");
        // The area code 320102 is the last level's code.
        assertTrue(add, add.contains("320102") && add.contains("张三") && add.contains("世纪大道1号"));
    }

    @Test
    public void pickedAddressFillsTheOrder() throws Exception {
        // One saved address, so row 0 of the dialog's list is it.
        answers.put("user.getUserAddressById", "{\"value\":[{\"id\":3,\"province\":\"江苏省\",\"city\":\"南京市\",\"area\":\"玄武区\","
                + "\"recipientsName\":\"李四\",\"recipientsPhone\":\"13900000000\",\"detailAddress\":\"中山路2号\"}]}");
        BuyPublishActivity page = PublishOrderTest.openPublish();
        page.findViewById(R.id.address_content).performClick();
        await(() -> dialog(page, "AdressManagerDialog") != null
                && row(dialog(page, "AdressManagerDialog").findViewById(R.id.rcv_address), 0) != null);
        row(dialog(page, "AdressManagerDialog").findViewById(R.id.rcv_address), 0).performClick();
        // The form shows province, city and area joined, not the name or detail address.
        assertEquals("江苏省南京市玄武区", ((TextView) page.findViewById(R.id.address_content)).getText().toString());
    }
}
