/*
 * Shows the user's saved addresses in a bottom dialog that takes 75% of the screen height. The
 * list is requested when the view is built and requested again whenever an EvBusAddress event
 * arrives. The dialog registers with EventBus in initView and unregisters in onDestroy. Tapping a
 * row copies that address into a delivery object, passes it to the listener and closes the dialog.
 * The add button routes to the add-address screen.
 */
package com.talvovan.home.publish.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.eventbus.event.EvBusAddress;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.model.UserAddressManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderSaveParam;
import com.talvovan.network.resp.user.MyAddressContentResp;
import com.talvovan.network.resp.user.UserAddressResp;
import com.talvovan.router.SimpleRouter;

import de.greenrobot.event.EventBus;

public class AdressManagerDialog extends BaseDialogFragment {

    private TextView tvTitle;
    private ImageView ivClose;
    private RecyclerView rcvAddress;
    private TextView tvAdd;
    private LinearLayout llEmpty;
    private RelativeLayout llTop;
    private AdressManagerAdapter mAdressAdapter;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.good_adress_choose;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        rcvAddress = (RecyclerView) findViewById(R.id.rcv_address);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing while allowing state loss avoids an exception if the fragment state
                // has already been saved.
                dismissAllowingStateLoss();
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleRouter.getInstance().startAddAdress();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdressAdapter = new AdressManagerAdapter(getContext());
        mAdressAdapter.setOnItemClickListener(new AbstractAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Without a listener, a row tap does nothing and the dialog stays open.
                if (mOnListener != null) {
                    MyAddressContentResp myAddressContentResp = mAdressAdapter.getItem(position);
                    // Copies the address field by field, id included, into the type the listener
                    // expects.
                    Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_DeliveryPropertiesVO api_MI_PaasUserDeliveryAddressDTO = new Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_DeliveryPropertiesVO();
                    api_MI_PaasUserDeliveryAddressDTO.province = myAddressContentResp.province;
                    api_MI_PaasUserDeliveryAddressDTO.provinceCode = myAddressContentResp.provinceCode;
                    api_MI_PaasUserDeliveryAddressDTO.city = myAddressContentResp.city;
                    api_MI_PaasUserDeliveryAddressDTO.cityCode = myAddressContentResp.cityCode;
                    api_MI_PaasUserDeliveryAddressDTO.area = myAddressContentResp.area;
                    api_MI_PaasUserDeliveryAddressDTO.areaCode = myAddressContentResp.areaCode;
                    api_MI_PaasUserDeliveryAddressDTO.detailAddress = myAddressContentResp.detailAddress;
                    api_MI_PaasUserDeliveryAddressDTO.recipientsName = myAddressContentResp.recipientsName;
                    api_MI_PaasUserDeliveryAddressDTO.recipientsPhone = myAddressContentResp.recipientsPhone;
                    api_MI_PaasUserDeliveryAddressDTO.id = myAddressContentResp.id;
                    mOnListener.onSelected(api_MI_PaasUserDeliveryAddressDTO);
                    dismissAllowingStateLoss();
                }
            }
        });


        rcvAddress.setLayoutManager(linearLayoutManager);
        rcvAddress.setAdapter(mAdressAdapter);
        // The first load is requested before the dialog registers for address events.
        getAddressListReq();
        EventBus.getDefault().register(this);
    }

    private void getAddressListReq() {
        UserAddressManager.getInstance().getUserAddressById(new SimpleCallback<Response<UserAddressResp>>() {
            @Override
            public void onSuccess(Response<UserAddressResp> data) {
                if (data != null && data.getContent() != null) {
                    UserAddressResp userAddress = data.getContent();
                    // A null content or null list changes nothing on screen.
                    if (userAddress != null && userAddress.value != null) {
                        //地址列表
                        if (userAddress.value.size() > 0) {
                            mAdressAdapter.setData(userAddress.value);
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFail(SimpleCode code, Exception exception) {
                // Any failure shows the empty view.
                llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * greenrobot EventBus delivers to methods named onEvent by parameter type, so renaming this
     * method stops the refresh after addresses change.
     */
    public void onEvent(EvBusAddress evBusAddress) {
        getAddressListReq();
    }

    /**
     * Optional; set it through setOnListener before the user taps a row.
     */
    private OnListener mOnListener;

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so the size is set here. The width is the full display
        // width and the height is 75% of the screen height: a 2000px screen gives 1500px.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        int width = dm.widthPixels;
        int height = (int) (DisplayUtils.getScreenHeight() * 0.75f);
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus drops this fragment when it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    public interface OnListener {
        void onSelected(Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_DeliveryPropertiesVO address);
    }
}
