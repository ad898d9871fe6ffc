/*
 * Screen at /publish/success whose initView wires three exits: close this screen, go back to the
 * main activity, or open the order detail page in a web view. Only the detail exit reads the
 * EXTRA_KEY order from the intent, and each exit ends by closing this activity.
 */
package com.talvovan.home.publish.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.eventbus.event.EvBusHomeIndex;
import com.talvovan.common.utilcode.util.ActivityUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.publish.R;
import com.talvovan.network.resp.market.MkIntentionOrderResp;
import com.talvovan.router.SimpleRouter;

import de.greenrobot.event.EventBus;

@Route(path = "/publish/success")
public class PublishSuccessActivity extends BaseNewActivity {


    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_success;
    }

    @Override
    protected void initView() {
        super.initView();

        ImageView mIconCloseIv = (ImageView) findViewById(R.id.icon_close);
        TextView mBackHomeTv = (TextView) findViewById(R.id.back_home);
        TextView mGoDetailTv = (TextView) findViewById(R.id.go_detail);

        mIconCloseIv.setOnClickListener(v -> finish());

        mBackHomeTv.setOnClickListener(v -> {
            try {
                // Posted before other activities finish, so subscribers receive it before the
                // stack is cut down.
                EventBus.getDefault().post(new EvBusHomeIndex());
                // The main activity class is loaded by name through reflection; finishExcept
                // closes the other activities but keeps that one. If the class cannot be loaded or
                // anything throws, the catch only closes this screen.
                ActivityUtils.finishExcept(Class.forName("com.talvovan.main.MainActivity"));
            } catch (Exception e) {
                finish();
            }
        });

        mGoDetailTv.setOnClickListener(v -> {
            MkIntentionOrderResp mkIntentionOrder = (MkIntentionOrderResp) getIntent()
                    .getSerializableExtra("EXTRA_KEY");
            // With no EXTRA_KEY order passed in, a debug toast shows and the screen closes without
            // opening any page.
            if (mkIntentionOrder == null) {
                ToastUtil.debugToast("发布成功没有传入EXTRA_KEY的值");
                finish();
                return;
            }

            // The order id fills the URL_PURCHASE_ORDER_MY_DETAIL template from SPUtils, and this
            // screen finishes right after the web view is started.
            SimpleRouter.getInstance().startWebViewActivity(this, SPUtils.getH5UrlWithFormatValue("URL_PURCHASE_ORDER_MY_DETAIL", Long.valueOf(mkIntentionOrder.mkIntentionOrderId)));
            finish();
        });
    }
}
