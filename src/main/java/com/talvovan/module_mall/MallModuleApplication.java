/*
 * Starts loading mall data when the module is created. It asks for the shop page list for the
 * current app version and caches the page codes. For each page it preloads card data using the
 * last known city code and caches that page's child categories. It then posts an event so
 * listeners know the categories are ready. A null page list schedules a full retry ten seconds
 * later, and this repeats as long as the list comes back null; a failed request does nothing.
 */
package com.talvovan.module_mall;

import com.talvovan.common.base.ModuleApplication;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.threadpool.ThreadUtils;
import com.talvovan.libcard.utils.CardDataCache;
import com.talvovan.location.LocationManager;
import com.talvovan.module_mall.event.EvBusMallCategoryLoaded;
import com.talvovan.module_mall.utils.MallCache;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.GetShopPageListReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MallModuleApplication implements ModuleApplication {
    @Override
    public void onCreate(SimpleBaseApplication application) {
        loadData(application);
    }


    private void loadData(SimpleBaseApplication application) {
        loadMallTabDatas(application);
    }

    /**
     * 加载商城页面列表，缓存各页面的子分类并预加载卡片数据
     */
    private void loadMallTabDatas(SimpleBaseApplication application) {
        GetShopPageListReq getShopPageListReq = new GetShopPageListReq(new GetShopPageListReq.Companion.P(AndroidUtils.getVerName(SimpleBaseApplication.getInstance())));
        new ResourceCenterApi().getShopPageList(getShopPageListReq, new SimpleCallback<Response<GetShopPageListResp>>() {

            @Override
            public void onSuccess(Response<GetShopPageListResp> data) {
                List<GetShopPageListResp.Companion.PageNode> pageCodeList = data.getContent().getPageNodeList();
                // A null list is retried instead of cached, so MallCache never gets null here; an
                // empty list is not retried and still leads to the loaded event.
                if (pageCodeList == null) {
                    reload();
                    return;
                }
                MallCache.savePageCode(pageCodeList);
                // Each top-level page gets its card data preloaded and its children stored under
                // its own page code; for example, two pages give two loadData calls and two
                // saveCategory entries.
                for (GetShopPageListResp.Companion.PageNode pageNode : pageCodeList) {
                    CardDataCache.loadData(pageNode.getPageCode(), LocationManager.getInstance().getStorage()
                        .getLast_cityCode(), AndroidUtils.getVerName(application));
                    List<GetShopPageListResp.Companion.PageNode> categoryListHashMap = pageNode.getChildren();
                    MallCache.saveCategory(pageNode.getPageCode(), categoryListHashMap);
                }

                // Posted only after every page has been cached, so subscribers can read MallCache
                // as soon as they receive it.
                EventBus.getDefault().post(new EvBusMallCategoryLoaded());
            }

            @Override
            public void onFail(SimpleCode code, Exception e) {

            }
        }).execAsync();
    }


    private void reload() {
        // Waits 10000 ms and then runs the whole load again with the application singleton,
        // because reload takes no application parameter.
        ThreadUtils.submitDelay(() -> {
            loadData(SimpleBaseApplication.getInstance());
        }, 10000L);
    }
}
