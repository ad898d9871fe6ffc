/*
 * Routing trampoline that opens the chat for the session key in the intent when there is one. With
 * no key it opens the main screen on its MESSAGE tab. Either way it finishes itself, both on first
 * start and when a new intent is delivered.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.app.R;
import com.talvovan.base.BaseActivity;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.talvovan.router.SimpleRouter;
import com.talvovan.router.types.MainActivityFromType;
import com.brivazo.tt.utils.IMUIHelper;

@Route(path = "/chat/ChatActivity")
public class ChatAcitivity extends BaseActivity {

    private BaseNavView mBaseNavView;

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.activity_message_center, null);
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        mBaseNavView.setTitleText(R.string.mine_msg);
        return mBaseNavView;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        gotoOtherActivity(getIntent());
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    /**
     * Both branches finish, so this activity never stays on the back stack and its content and nav
     * views are shown only briefly.
     */
    private void gotoOtherActivity(Intent intent) {
        String key = intent.getStringExtra("chat_session_key");
        if (key != null) {
            IMUIHelper.openChatActivity(this, key);
            finish();
        } else {
            SimpleRouter.getInstance().startMainActivity(this, MainActivityFromType.START_FROM_UNKNOWN, "MESSAGE", "");
            finish();
        }
    }

    /**
     * Handles a new intent reaching an instance that still exists, routing it the same way as the
     * first one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        gotoOtherActivity(intent);
    }
}
