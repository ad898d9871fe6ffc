/*
 * Provider contract, obtained through ARouter and implemented by AdService, for reading cached
 * splash ads and starting or cancelling the popup ad request.
 */
package com.talvovan.service;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvovan.common.beans.net.model.RCShowcase;

/**
 * @Description: 广告服务
 */
public interface IAdService extends IProvider {


    RCShowcase getSplashAd();

    boolean hasSplashAd();

    void loadPopAd(Activity activity, View anchorView);

    void cancleLoadPopAd();


}
