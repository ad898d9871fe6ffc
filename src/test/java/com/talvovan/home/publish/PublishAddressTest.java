package com.talvovan.home.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

    private static void tapRow(RecyclerView list, int position) {
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View text = row.findViewById(R.id.tv_picker_name);
        (text != null ? text : row).performClick();
    }

    private static RecyclerView areaList(androidx.fragment.app.FragmentActivity host) {
        Fragment f = host.getSupportFragmentManager().findFragmentByTag("SelectCityDialog");
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
    }

    private static String firstRowText(androidx.fragment.app.FragmentActivity host) {
        RecyclerView list = areaList(host);
        if (list == null || list.getAdapter().getItemCount() == 0) return null;
        layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_picker_name)).getText().toString();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    private static RecyclerView dialogList(androidx.fragment.app.FragmentActivity host, String dialog, int id) {
        Fragment f = host.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x.getClass().getSimpleName().equals(dialog)).findFirst().get();
        return f.getView().findViewById(id);
    }

    @Test
    public void newAddressIsPickedByAreaAndSaved() throws Exception {
        answers.put("user.getProvinces", "{\"value\":[{\"provinceCode\":\"32\",\"provinceName\":\"江苏省\"}]}");
        answers.put("user.getCities", "{\"value\":[{\"cityCode\":\"3201\",\"cityName\":\"南京市\"}]}");
        answers.put("user.getAreas", "{\"value\":[{\"areaCode\":\"320102\",\"areaName\":\"玄武区\"}]}");
        answers.put("user.addAddress", "{\"id\":9}");
        SimpleRouter.getInstance().startAddAdress();
        Intent intent = started();
        NewAdressEditActivity page = Robolectric.buildActivity(NewAdressEditActivity.class, intent).setup().get();
        page.findViewById(R.id.ll_city_adress_select).performClick();
        // Province, city and area: a tap on a row loads the next level into the same list.
        for (String name : new String[]{"江苏省", "南京市", "玄武区"}) {
            await(() -> name.equals(firstRowText(page)));
            tapRow(areaList(page), 0);
        }
        await(() -> ((TextView) page.findViewById(R.id.tv_city_adress)).getText().toString().equals("江苏省南京市玄武区"));
        ((EditText) page.findViewById(R.id.et_name)).setText("张三");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) page.findViewById(R.id.et_detail_adress)).setText("世纪大道1号");
        page.findViewById(R.id.tv_city_confirm).performClick();
        await(() -> request("user.addAddress") != null);
        String add = request("user.addAddress");
        assertTrue(add, add.contains("320102") && add.contains("张三") && add.contains("世纪大道1号"));
    }

    @Test
    public void pickedAddressFillsTheOrder() throws Exception {
        answers.put("user.getUserAddressById", "{\"value\":[{\"id\":3,\"province\":\"江苏省\",\"city\":\"南京市\",\"area\":\"玄武区\","
                + "\"recipientsName\":\"李四\",\"recipientsPhone\":\"13900000000\",\"detailAddress\":\"中山路2号\"}]}");
        BuyPublishActivity page = PublishOrderTest.openPublish();
        page.findViewById(R.id.address_content).performClick();
        await(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getClass().getSimpleName().equals("AdressManagerDialog"))
                && dialogList(page, "AdressManagerDialog", R.id.rcv_address).getAdapter().getItemCount() == 1);
        tapRow(dialogList(page, "AdressManagerDialog", R.id.rcv_address), 0);
        assertEquals("江苏省南京市玄武区", ((TextView) page.findViewById(R.id.address_content)).getText().toString());
    }
}
