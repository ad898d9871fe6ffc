/*
 * At module start, requests the home-ad booth for the last stored city code and caches it through
 * AdUtils for later splash screens. If the fetched booth differs from the cached JSON, the whole
 * splashAds cache is cleared first, which also resets the rotation index and the popup time. The
 * new booth is then saved, and a failed request leaves the old cache in place.
 */
package com.talvovan.splash_ad;

import com.talvovan.common.base.ModuleApplication;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.location.LocationManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.GetBoothReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetBoothResp;

public class SplashAdModuleApplication implements ModuleApplication {

    @Override
    public void onCreate(final SimpleBaseApplication  application) {
        final SimpleCaller bouthCaller = new ResourceCenterApi().getBooth(new GetBoothReq(GetBoothReq.BoothType.JX_HOME_AD,
                LocationManager.getInstance().getStorage().getLast_cityCode()), new SimpleCallback<Response<GetBoothResp>>() {
            @Override
            public void onSuccess(Response<GetBoothResp> data) {
                GetBoothResp resp = data.getContent();
               if(!AdUtils.isSameSplashAd(application,resp)){
                   //移除本地缓存
                   AdUtils.clearSplashAd(application);
               }
               // Saved on every successful response, including one identical to the cache, in
               // which case the rotation index and popup time are kept.
               AdUtils.saveSplashAd(application,resp);
            }

            @Override
            public void onFail(SimpleCode code, Exception exception) {
            }
        });

        // The request runs asynchronously, so onCreate returns before the cache is updated, and
        // readers during this launch may still see the previous booth.
        bouthCaller.execAsync();
    }
}
