/*
 * Binds saved delivery addresses into rows through the shared CommonAdapter base. Each row shows
 * the region and detail address. Edit routes to the address editor with that item. Delete asks for
 * confirmation, sends a delete request through UserAddressManager, and removes the row only when
 * the server reports one record deleted. The holder also offers a helper that shows an arrowed
 * popup above or below an anchor view, depending on the space left on screen.
 */
package com.talvovan.home.publish.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.common.utilcode.util.SizeUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.model.UserAddressManager;
import com.talvovan.module_ui_common.utils.DialogUtil;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.user.MyAddressContentResp;
import com.talvovan.network.resp.user.NumberResp;
import com.talvovan.router.SimpleRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.talvovan.common.utilcode.util.ConvertUtils;

public class AdressManagerAdapter extends CommonAdapter<MyAddressContentResp> {


    public AdressManagerAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; the holder inflates its layout from the id it passes to the base
        // constructor.
        return new ViewHolder();
    }

    private class ViewHolder extends AbstractAdapter.ViewHolder {


        private TextView tvCityArea;
        private TextView tvDetailAddress;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvEdit;
        private TextView tvDelete;

        /**
         * Content shown by showPopupWindow; it must be set before that method is called, because
         * both the measurement and the arrow lookups read it.
         */
        ViewGroup contentView;
        /**
         * Keeps the latest confirmation dialog so the request callbacks and the cancel button can
         * close it.
         */
        private Dialog dialog;


        ViewHolder() {
            super(R.layout.item_good_address);
            initView();
        }

        private void initView() {
            tvCityArea = (TextView) findViewById(R.id.tv_city_area);
            tvDetailAddress = (TextView) findViewById(R.id.tv_detail_address);
            tvName = (TextView) findViewById(R.id.tv_name);
            tvPhone = (TextView) findViewById(R.id.tv_phone);
            tvEdit = (TextView) findViewById(R.id.tv_edit);
            tvDelete = (TextView) findViewById(R.id.tv_delete);
        }

        @Override
        public void onBindView(int position) {
            MyAddressContentResp item = getItem(position);
            // Province, city and area are joined with no separator.
            tvCityArea.setText(item.province + item.city + item.area);
            tvDetailAddress.setText(item.detailAddress);
            tvDetailAddress.setVisibility(!StringUtils.isEmpty(item.detailAddress) ? View.VISIBLE : View.GONE);
            tvName.setText(item.recipientsName);
            tvName.setVisibility(StringUtils.isEmpty(item.recipientsName) ? View.GONE : View.VISIBLE);
            tvPhone.setText(item.recipientsPhone);
            tvName.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);

            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item at the position captured when the row was bound.
                    SimpleRouter.getInstance().startEditAddAdress(getItem(position));
                }
            });

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is assigned before show() so that both buttons' handlers already
                    // have the reference when tapped.
                    dialog = DialogUtil.showMessageDialog(mContext, "", "确认要删除吗？", "删除", "取消", view -> {
                        UserAddressManager.getInstance().deleteAddressReq(getItem(position), new SimpleCallback<Response<NumberResp>>() {
                            @Override
                            public void onSuccess(Response<NumberResp> data) {
                                if (data != null && data.getContent() != null) {
                                    NumberResp numberResp = data.getContent();
                                    // Only a reply value of exactly 1 counts as deleted; any other
                                    // value leaves the dialog open and the row in place.
                                    if (numberResp != null && numberResp.value == 1) {
                                        ToastUtil.showToast("删除成功");

                                        // Removes by the bind-time position.
                                        removeItem(position);

                                        dialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {
                                // On failure the dialog closes without a message and the row
                                // stays.
                                dialog.dismiss();
                            }
                        });
                    }, view -> {
                        dialog.dismiss();
                    });

                    dialog.show();
                }
            });
        }

        /**
         * 在 parentview 上方或下方弹出带箭头的浮窗
         *
         * @param parentview 锚点视图
         * @param marginleft 向左偏移量
         * @return 已显示的浮窗
         */
        public PopupWindow showPopupWindow(View parentview, int marginleft) {
            PopupWindow popupWindowsortby = new PopupWindow();
            popupWindowsortby.setContentView(contentView);
            popupWindowsortby.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindowsortby.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            //背景颜色全透明
            popupWindowsortby.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowsortby.setFocusable(true);
            popupWindowsortby.setOutsideTouchable(true);
            // The window position is used to place the popup, while the screen position is
            // compared with the visible display frame to decide whether it fits below the anchor.
            int[] location1 = new int[2];
            parentview.getLocationInWindow(location1);
            int[] location2 = new int[2];
            parentview.getLocationOnScreen(location2);
            int[] viewlocation = SizeUtils.measureView(contentView);
            Rect rect = new Rect();
            parentview.getRootView().getWindowVisibleDisplayFrame(rect);
            // Default placement is directly under the anchor.
            int ycoordinate = location1[1] + parentview.getHeight();
            // If the popup would run past the visible bottom, it is placed above the anchor
            // instead and the lower arrow is used. Example: anchor top 1500, anchor height 100,
            // popup height 300, visible bottom 1800 gives 1900 > 1800, so y = 1500 - 300 = 1200.
            if (location2[1] + parentview.getHeight() + viewlocation[1] > rect.bottom) {
                ycoordinate = location1[1] - viewlocation[1];
                contentView.findViewById(R.id.iv_above_arrow).setVisibility(View.GONE);
                View iv_arrow = contentView.findViewById(R.id.iv_bottom_arrow);
                iv_arrow.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iv_arrow.getLayoutParams();
                // Both branches put the arrow 46dp from the popup's left edge.
                layoutParams.leftMargin = ConvertUtils.dp2px(46.0F);
                iv_arrow.setLayoutParams(layoutParams);
            } else {
                contentView.findViewById(R.id.iv_bottom_arrow).setVisibility(View.GONE);
                View iv_arrow = contentView.findViewById(R.id.iv_above_arrow);
                iv_arrow.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iv_arrow.getLayoutParams();
                layoutParams.leftMargin = ConvertUtils.dp2px(46.0F);
                iv_arrow.setLayoutParams(layoutParams);
            }
            // The x position is the anchor's left edge moved left by marginleft.
            popupWindowsortby.showAtLocation(parentview, Gravity.NO_GRAVITY, location1[0] - marginleft, ycoordinate);
            return popupWindowsortby;
        }
    }


}
