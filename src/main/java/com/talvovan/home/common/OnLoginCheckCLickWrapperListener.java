/*
 * Puts a login gate in front of click handling. The final onClick looks up the user service
 * through ARouter on every click and passes the view to onNewClick only when checkLogin returns
 * true.
 */
package com.talvovan.home.common;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.service.IUserService;

/**
 * Click listener that runs onNewClick only for a signed-in user. Otherwise IUserService.checkLogin
 * opens the login page and the click goes no further.
 */
public abstract class OnLoginCheckCLickWrapperListener implements View.OnClickListener {

    /**
     * Final, so subclasses cannot skip the check and must put their click logic in onNewClick.
     */
    @Override
    public final void onClick(View view) {
        IUserService userService = ARouter.getInstance().navigation(IUserService.class);
        if (userService.checkLogin(view.getContext())) {
            onNewClick(view);
        }
    }

    public abstract void onNewClick(View view);
}
