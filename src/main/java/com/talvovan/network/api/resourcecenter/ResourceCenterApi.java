/*
 * Collects resource-center requests behind one typed method each. They cover page, floor, card and
 * booth data, user and wallet info, configuration, and uploads such as crash reports. Every method
 * is a one-line pass-through: the request, the callback and the expected payload class go to
 * makeRequest on the final Api created in the constructor, and the SimpleCaller comes back
 * untouched. The payload class, not the request type, decides what the caller receives. That is
 * why GetMainUserToolsInfoReq and GetMainUserToolsInfoWithoutLoginReq each appear with two
 * different result classes.
 */
package com.talvovan.network.api.resourcecenter;

import com.talvovan.common.beans.net.model.rc.SystemConfig;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.resourcecenter.AddCityHistoryReq;
import com.talvovan.network.req.resourcecenter.AddCrashReq;
import com.talvovan.network.req.resourcecenter.AddReportInfoReq;
import com.talvovan.network.req.resourcecenter.GetBoothReq;
import com.talvovan.network.req.resourcecenter.GetCardCountDownReq;
import com.talvovan.network.req.resourcecenter.GetCardListByCardReq;
import com.talvovan.network.req.resourcecenter.GetCityHistoryReq;
import com.talvovan.network.req.resourcecenter.GetHomePageByTempIdReq;
import com.talvovan.network.req.resourcecenter.GetHomePageReq;
import com.talvovan.network.req.resourcecenter.GetMainSquareUserInfoReq;
import com.talvovan.network.req.resourcecenter.GetMainUserToolsInfoReq;
import com.talvovan.network.req.resourcecenter.GetMainUserToolsInfoWithoutLoginReq;
import com.talvovan.network.req.resourcecenter.GetOnlineUpgradeReq;
import com.talvovan.network.req.resourcecenter.GetPageDataReq;
import com.talvovan.network.req.resourcecenter.GetShopPageListReq;
import com.talvovan.network.req.resourcecenter.GetSystemConfigReq;
import com.talvovan.network.req.resourcecenter.LoadCodeInfoReq;
import com.talvovan.network.req.resourcecenter.MainSquareUserWalletQueryReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.AddCityHistoryCityResp;
import com.talvovan.network.resp.resourcecenter.AddCrashResp;
import com.talvovan.network.resp.resourcecenter.AddReportInfoResp;
import com.talvovan.network.resp.resourcecenter.GetBoothResp;
import com.talvovan.network.resp.resourcecenter.GetCardCountDownResp;
import com.talvovan.network.resp.resourcecenter.GetCardListByCardResp;
import com.talvovan.network.resp.resourcecenter.GetCityHistoryResp;
import com.talvovan.network.resp.resourcecenter.GetHomePageByTempIdResp;
import com.talvovan.network.resp.resourcecenter.GetHomePageResp;
import com.talvovan.network.resp.resourcecenter.GetMainSquareUserInfoResp;
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp;
import com.talvovan.network.resp.resourcecenter.GetOnlineUpgradeResp;
import com.talvovan.network.resp.resourcecenter.GetPageDataResp;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;
import com.talvovan.network.resp.resourcecenter.JarGetMainUserToolsInfoResp;
import com.talvovan.network.resp.resourcecenter.JarGetMainUserToolsInfoWithoutLoginResp;
import com.talvovan.network.resp.resourcecenter.LoadCodeInfoResp;
import com.talvovan.network.resp.resourcecenter.UserWalletResultResp;

public class ResourceCenterApi {

    /**
     * Final, so the ApiImp set in the constructor serves every call for the life of this object.
     * Each ResourceCenterApi builds its own.
     */
    private final Api api;

    public ResourceCenterApi() {
        // No constructor takes an Api, so a different implementation cannot be injected through
        // this class.
        api = new ApiImp();
    }

    /**
     * 获取主广场用户信息
     */
    public SimpleCaller<Response<GetMainSquareUserInfoResp>, GetMainSquareUserInfoResp> getMainSquareUserInfo(
            GetMainSquareUserInfoReq getMainSquareUserInfoReq,
            SimpleCallback<Response<GetMainSquareUserInfoResp>> simpleCallback
    ) {
        // The request and callback are passed exactly as given, with no null checks in this method
        // or its siblings.
        return api.makeRequest(getMainSquareUserInfoReq, simpleCallback, GetMainSquareUserInfoResp.class);
    }

    /**
     * 闪退上报接口
     * @param addCrashReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<AddCrashResp>, AddCrashResp> addCrash(
            AddCrashReq addCrashReq,
            SimpleCallback<Response<AddCrashResp>> simpleCallback
    ) {
        // The crash upload goes through the same makeRequest path as every read in this class, and
        // nothing here treats it differently.
        return api.makeRequest(addCrashReq, simpleCallback, AddCrashResp.class);
    }

    /**
     * 获取系统配置信息
     * @param getSystemConfigReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<SystemConfig>, SystemConfig> getSystemConfig(
            GetSystemConfigReq getSystemConfigReq,
            SimpleCallback<Response<SystemConfig>> simpleCallback
    ) {
        // Unlike most methods here, the payload class is the model SystemConfig rather than a
        // dedicated Resp type, so Response wraps the model directly.
        return api.makeRequest(getSystemConfigReq, simpleCallback, SystemConfig.class);
    }

    /**
     * 获取展位信息
     * @param getBoothReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetBoothResp>, GetBoothResp> getBooth(
            GetBoothReq getBoothReq,
            SimpleCallback<Response<GetBoothResp>> simpleCallback
    ) {
        // This uses the same request type as ResourceApi.getHotSearchData, but here makeRequest is
        // asked for GetBoothResp, where that method asks for Booth. Choose the method by the
        // result type you want.
        return api.makeRequest(getBoothReq, simpleCallback, GetBoothResp.class);
    }

    /**
     * 获取主界面的楼层信息无登陆
     * @param getMainUserToolsInfoReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<JarGetMainUserToolsInfoWithoutLoginResp>, JarGetMainUserToolsInfoWithoutLoginResp> jarGetMainUserToolsInfoWithoutLogin(
            GetMainUserToolsInfoWithoutLoginReq getMainUserToolsInfoReq,
            SimpleCallback<Response<JarGetMainUserToolsInfoWithoutLoginResp>> simpleCallback
    ) {
        // Pairs GetMainUserToolsInfoWithoutLoginReq with JarGetMainUserToolsInfoWithoutLoginResp.
        // getMainUserToolsInfoWithoutLogin below sends the same request type but asks for
        // GetMainUserToolsInfoResp instead.
        return api.makeRequest(getMainUserToolsInfoReq, simpleCallback, JarGetMainUserToolsInfoWithoutLoginResp.class);
    }

    /**
     * 获取主界面的楼层信息
     * @param getMainUserToolsInfoReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<JarGetMainUserToolsInfoResp>, JarGetMainUserToolsInfoResp> jarGetMainUserToolsInfo(
            GetMainUserToolsInfoReq getMainUserToolsInfoReq,
            SimpleCallback<Response<JarGetMainUserToolsInfoResp>> simpleCallback
    ) {
        // Shares GetMainUserToolsInfoReq with getMainUserToolsInfo; the two differ only in the
        // payload class, which is JarGetMainUserToolsInfoResp here.
        return api.makeRequest(getMainUserToolsInfoReq, simpleCallback, JarGetMainUserToolsInfoResp.class);
    }

    /**
     * 获取首页楼层
     * @param getMainUserToolsInfoReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetMainUserToolsInfoResp>, GetMainUserToolsInfoResp> getMainUserToolsInfo(
            GetMainUserToolsInfoReq getMainUserToolsInfoReq,
            SimpleCallback<Response<GetMainUserToolsInfoResp>> simpleCallback
    ) {
        // Same request type as jarGetMainUserToolsInfo, but the result is typed as
        // GetMainUserToolsInfoResp.
        return api.makeRequest(getMainUserToolsInfoReq, simpleCallback, GetMainUserToolsInfoResp.class);
    }

    /**
     * 获取首页楼层无登陆网络请求
     * @param getMainUserToolsInfoNoLoginReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetMainUserToolsInfoResp>, GetMainUserToolsInfoResp> getMainUserToolsInfoWithoutLogin(
            GetMainUserToolsInfoWithoutLoginReq getMainUserToolsInfoNoLoginReq,
            SimpleCallback<Response<GetMainUserToolsInfoResp>> simpleCallback
    ) {
        // Returns the same payload type as getMainUserToolsInfo, so one
        // SimpleCallback<Response<GetMainUserToolsInfoResp>> can be passed to both. Only the
        // request class differs between them.
        return api.makeRequest(getMainUserToolsInfoNoLoginReq, simpleCallback, GetMainUserToolsInfoResp.class);
    }

    /**
     * 获取页面数据
     * @param getPageDataReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetPageDataResp>, GetPageDataResp> getPageData(
            GetPageDataReq getPageDataReq,
            SimpleCallback<Response<GetPageDataResp>> simpleCallback
    ) {
        // The request object is forwarded as received, with nothing added to it before it goes to
        // makeRequest.
        return api.makeRequest(getPageDataReq, simpleCallback, GetPageDataResp.class);
    }

    /**
     * 获取首页页面配置信息接口
     * @param getHomePageReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetHomePageResp>, GetHomePageResp> getHomePageData(
            GetHomePageReq getHomePageReq,
            SimpleCallback<Response<GetHomePageResp>> simpleCallback
    ) {
        return api.makeRequest(getHomePageReq, simpleCallback, GetHomePageResp.class);
    }

    /**
     * 获取首页模板配置信息接口
     * @param getHomePageByTempIdReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetHomePageByTempIdResp>, GetHomePageByTempIdResp> getHomePageDataById(
            GetHomePageByTempIdReq getHomePageByTempIdReq,
            SimpleCallback<Response<GetHomePageByTempIdResp>> simpleCallback
    ) {
        // getHomePageData and getHomePageDataById use distinct request and payload classes, so a
        // callback written for one cannot be passed to the other.
        return api.makeRequest(getHomePageByTempIdReq, simpleCallback, GetHomePageByTempIdResp.class);
    }

    /**
     * 获取模板卡片配置信息
     * @param getCardListByCardReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetCardListByCardResp>, GetCardListByCardResp> getCardListByCard(
            GetCardListByCardReq getCardListByCardReq,
            SimpleCallback<Response<GetCardListByCardResp>> simpleCallback
    ) {
        // The request and result classes are matched only here, and the wrapper forwards without
        // converting or inspecting either one.
        return api.makeRequest(getCardListByCardReq, simpleCallback, GetCardListByCardResp.class);
    }

    /**
     * 获取店铺页面列表
     * @param getShopPageListReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetShopPageListResp>, GetShopPageListResp> getShopPageList(
            GetShopPageListReq getShopPageListReq,
            SimpleCallback<Response<GetShopPageListResp>> simpleCallback
    ) {
        // Shares the same Api field as the home-page and card calls above. No per-call state is
        // kept between them in this class.
        return api.makeRequest(getShopPageListReq, simpleCallback, GetShopPageListResp.class);
    }

    /**
     * 获取用户钱包信息
     * @param mainSquareUserWalletQueryReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<UserWalletResultResp>, UserWalletResultResp> getMainSquareUserWalletInfo(
            MainSquareUserWalletQueryReq mainSquareUserWalletQueryReq,
            SimpleCallback<Response<UserWalletResultResp>> simpleCallback
    ) {
        // The method name, the request type MainSquareUserWalletQueryReq and the payload type
        // UserWalletResultResp all use different names. When tracing this call, search by type
        // rather than by method name.
        return api.makeRequest(mainSquareUserWalletQueryReq, simpleCallback, UserWalletResultResp.class);
    }

    /**
     * 检查版本升级
     * @param getOnlineUpgradeReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetOnlineUpgradeResp>, GetOnlineUpgradeResp> getOnlineUpgrade(
            GetOnlineUpgradeReq getOnlineUpgradeReq,
            SimpleCallback<Response<GetOnlineUpgradeResp>> simpleCallback
    ) {
        // The upgrade check uses the same call shape as the others. This class does nothing with
        // the result, so any reaction to it belongs to the callback's owner.
        return api.makeRequest(getOnlineUpgradeReq, simpleCallback, GetOnlineUpgradeResp.class);
    }

    /**
     * 记录用户选择的城市
     * @param addCityHistoryReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<AddCityHistoryCityResp>, AddCityHistoryCityResp> addCityHistory(
            AddCityHistoryReq addCityHistoryReq,
            SimpleCallback<Response<AddCityHistoryCityResp>> simpleCallback
    ) {
        // The payload class is AddCityHistoryCityResp, whose name does not mirror the request's
        // AddCityHistoryReq. The pairing exists only in this line.
        return api.makeRequest(addCityHistoryReq, simpleCallback, AddCityHistoryCityResp.class);
    }

    /**
     * 获取城市选择记录
     * @param getCityHistoryReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetCityHistoryResp>, GetCityHistoryResp> getCityHistory(
            GetCityHistoryReq getCityHistoryReq,
            SimpleCallback<Response<GetCityHistoryResp>> simpleCallback
    ) {
        // Read counterpart to addCityHistory. The two calls are independent, and nothing here
        // orders them or keeps the history between them.
        return api.makeRequest(getCityHistoryReq, simpleCallback, GetCityHistoryResp.class);
    }

    /**
     * 加载扫码信息
     * @param loadCodeInfoReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<LoadCodeInfoResp>, LoadCodeInfoResp> loadCodeInfo(
            LoadCodeInfoReq loadCodeInfoReq,
            SimpleCallback<Response<LoadCodeInfoResp>> simpleCallback
    ) {
        // Sends LoadCodeInfoReq as given and asks for LoadCodeInfoResp; this class keeps no
        // reference to either.
        return api.makeRequest(loadCodeInfoReq, simpleCallback, LoadCodeInfoResp.class);
    }

    /**
     * 获取卡片倒计时
     * @param getCardCountDownReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetCardCountDownResp>, GetCardCountDownResp> getCardCountdown(
            GetCardCountDownReq getCardCountDownReq,
            SimpleCallback<Response<GetCardCountDownResp>> simpleCallback
    ) {
        // The method name spells Countdown while the request and payload classes spell CountDown;
        // use each name as written.
        return api.makeRequest(getCardCountDownReq, simpleCallback, GetCardCountDownResp.class);
    }

    /**
     * 添加上报信息
     * @param addReportInfoReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<AddReportInfoResp>, AddReportInfoResp> addReportInfo(
            AddReportInfoReq addReportInfoReq,
            SimpleCallback<Response<AddReportInfoResp>> simpleCallback
    ) {
        // Like every method in this class, it stores neither the request nor the callback. Both
        // are handed to makeRequest and the caller gets back only the SimpleCaller.
        return api.makeRequest(addReportInfoReq, simpleCallback, AddReportInfoResp.class);
    }
}
