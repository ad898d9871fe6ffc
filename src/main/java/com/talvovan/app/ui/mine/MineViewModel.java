/*
 * Click handlers for the user's seller order pages. Each handler takes the clicked view's context
 * and asks the injected IUserService whether the user is logged in. If so, it opens a web view at
 * the URL that SPUtils.getH5UrlString returns for a fixed key. The nested factory passes one
 * IUserService to each view model it creates.
 */
package com.talvovan.app.ui.mine;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvovan.common.utils.SPUtils;
import com.talvovan.router.SimpleRouter;
import com.talvovan.service.IUserService;

public class MineViewModel extends ViewModel {
    private final IUserService userService;

    public MineViewModel(IUserService userService) {
        this.userService = userService;
    }

    public final void forSaleClick(View view) {
        final Context context = view.getContext();
        // The handler returns without doing anything when the view has no context.
        if (context == null) return;
        // When checkLogin returns false, nothing is opened here.
        if (userService.checkLogin(context)) {
            SimpleRouter.getInstance().startWebViewActivity(context, SPUtils.getH5UrlString(context,
                    "URL_MY_SELLER_ON_SALE"));
        }
    }

    /**
     * Works like forSaleClick, but with the key for completed sales.
     */
    public final void saleComplete(View view) {
        final Context context = view.getContext();
        if (context == null) return;
        if (userService.checkLogin(context)) {
            SimpleRouter.getInstance().startWebViewActivity(context, SPUtils.getH5UrlString(context,
                    "URL_MY_SELLER_SALE_SUCCESS"));
        }
    }

    /**
     * Works like forSaleClick, but with the key for closed sales.
     */
    public final void saleClosed(View view) {
        final Context context = view.getContext();
        if (context == null) return;
        if (userService.checkLogin(context)) {
            SimpleRouter.getInstance().startWebViewActivity(context, SPUtils.getH5UrlString(context,
                    "URL_MY_SELLER_SALE_CLOSE"));
        }
    }

    /**
     * Needed because MineViewModel has no no-argument constructor for ViewModelProvider to call.
     */
    public static class MineViewModelFactory implements ViewModelProvider.Factory {
        private final IUserService userService;

        public MineViewModelFactory(IUserService userService) {
            this.userService = userService;
        }

        /**
         * modelClass is not checked; a MineViewModel is built for any request and cast to T.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new MineViewModel(userService);
        }
    };
}
