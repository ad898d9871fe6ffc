/*
 * Loads the hot-keyword booth for the current city code and publishes it through hotKeywords.
 * getHotWord sends the request, and its success callback keeps only showcases that have a
 * non-blank title. Every finished request posts a value. A null response, null content, no titled
 * showcase or a failed call each post the one-item placeholder from getDefaultConfigBoothHotKey
 * instead.
 */
package com.talvovan.home.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvovan.cityselect.cache.CityUtil;
import com.talvovan.common.beans.net.model.RCShowcase;
import com.talvovan.common.beans.net.model.common.Booth;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utilcode.util.Utils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.market.MarketApi;
import com.talvovan.network.req.resourcecenter.GetBoothReq;
import com.talvovan.network.resp.Response;

import java.util.ArrayList;

public class MainViewModel extends ViewModel {

    /**
     * Written only with postValue, which may be called from any thread; observers then receive the
     * value on the main thread.
     */
    public final MutableLiveData<Booth> hotKeywords = new MutableLiveData<>();


    public void getHotWord() {
        GetBoothReq getBoothReq = new GetBoothReq(GetBoothReq.BoothType.HOT_KEYWORDS, CityUtil.getCityCode());
        MarketApi.getApi().getHotWordData(getBoothReq, new SimpleCallback<Response<Booth>>() {
            @Override
            public void onSuccess(Response<Booth> data) {
                if (data != null && data.getContent() != null) {

                    // Drops null showcases and those with a blank title; e.g. titles "", "a" and a
                    // null entry leave just the "a" showcase.
                    ArrayList<RCShowcase> newList = CollectionUtils.filter(data.getContent().showcases, showcase -> {
                        if (showcase == null) {
                            return false;
                        }
                        return StringUtils.isNotBlankStrict(showcase.title);
                    });

                    if (CollectionUtils.isEmpty(newList)) {
                        hotKeywords.postValue(getDefaultConfigBoothHotKey());
                    } else {
                        // The response's own booth is reused with its showcase list swapped for
                        // the filtered one, so its other fields pass through unchanged.
                        Booth target = data.getContent();
                        target.showcases = newList;
                        hotKeywords.postValue(target);
                    }
                } else {
                    hotKeywords.postValue(getDefaultConfigBoothHotKey());
                }
            }

            @Override
            public void onFail(@NonNull SimpleCode code, @Nullable Exception exception) {
                hotKeywords.postValue(getDefaultConfigBoothHotKey());
            }
        });
    }


    /**
     * 默认占位数据
     */
    public static Booth getDefaultConfigBoothHotKey() {
        // Builds a booth with exactly one showcase, whose title is the hot-search tip read through
        // SPUtils with the application context; being static, it needs no view model instance.
        Booth target = new Booth();
        ArrayList<RCShowcase> showcases = new ArrayList<>();
        RCShowcase rcShowcase = new RCShowcase();
        rcShowcase.title = SPUtils.getHOT_SEARCH_TIP(Utils.getApp());
        showcases.add(rcShowcase);
        target.showcases = showcases;
        return target;
    }


}
