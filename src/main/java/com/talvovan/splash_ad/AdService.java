/*
 * Implements the ad provider registered under the splash_ad service route. Splash ad queries
 * delegate to AdUtils against the app-wide cache, while loadPopAd requests the square-ad booth for
 * the last stored city code and may show its first showcase in a popup anchored to the given view.
 * The single getBoothCaller field holds the in-flight request, so a new load or cancleLoadPopAd
 * cancels the previous one first.
 */
package com.talvovan.splash_ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.beans.net.model.RCShowcase;
import com.talvovan.location.LocationManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.GetBoothReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetBoothResp;
import com.talvovan.router.RouterPath;
import com.talvovan.service.IAdService;

@Route(path = RouterPath.SERVICE_AD)
public class AdService implements IAdService {
    /**
     * Null until the first load and after cancleLoadPopAd; it is not cleared when a request
     * finishes on its own.
     */
    private SimpleCaller getBoothCaller;

    /**
     * Nothing to set up here; every method either reads state through AdUtils or starts its
     * request on demand.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public RCShowcase getSplashAd() {
        return AdUtils.getSplashAd(SimpleBaseApplication.getInstance());
    }

    @Override
    public boolean hasSplashAd() {
        return AdUtils.hasSplashAd(SimpleBaseApplication.getInstance());
    }

    @Override
    public void loadPopAd(final Activity activity, final View anchorView) {
        // Cancelling the earlier request keeps two responses from both trying to open a popup.
        if (null != getBoothCaller) {
            getBoothCaller.cancel();
        }
        getBoothCaller = new ResourceCenterApi().getBooth(new GetBoothReq(GetBoothReq.BoothType.JX_SQUARE_AD,
                LocationManager.getInstance().getStorage().getLast_cityCode()), new SimpleCallback<Response<GetBoothResp>>() {
            @Override
            public void onSuccess(Response<GetBoothResp> data) {
                GetBoothResp getBoothResp = data.getContent();
                if (null != getBoothResp) {
                    // Only showcases.get(0) is shown, so a missing response, an empty showcase
                    // list or a first showcase with no image URL ends here with nothing shown and
                    // no time saved.
                    if (null == getBoothResp.showcases || getBoothResp.showcases.size() == 0) {
                        return;
                    } else {
                        if (TextUtils.isEmpty(getBoothResp.showcases.get(0).imgUrl)) {
                            return;
                        }
                    }
                } else {
                    return;
                }

                // The activity may have finished while the request ran, and showing a popup window
                // on it then would fail.
                if (!activity.isFinishing()) {
                    long lastPopAdTime = AdUtils.getPopAdTime(SimpleBaseApplication.getInstance());
                    long curPopAdTime = System.currentTimeMillis();
                    // 弹窗广告一天最多展示一次
                    if (curPopAdTime - lastPopAdTime > 24 * 60 * 60 * 1000) {
                        AdUtils.savePopAdTime(SimpleBaseApplication.getInstance(), curPopAdTime);
                        ActivityPopupWindow activityPopupWindow = new ActivityPopupWindow(activity, getBoothResp.showcases.get(0));
                        activityPopupWindow.showOrDismiss(anchorView);
                    }
                }
            }

            // Failures are ignored: no popup is shown and the saved popup time is left unchanged.
            @Override
            public void onFail(SimpleCode code, Exception exception) {

            }
        }).execAsync();
    }

    @Override
    public void cancleLoadPopAd() {
        // Nulling the field after cancelling means a later loadPopAd finds no previous request to
        // cancel.
        if (null != getBoothCaller) {
            getBoothCaller.cancel();
            getBoothCaller = null;
        }
    }

}
