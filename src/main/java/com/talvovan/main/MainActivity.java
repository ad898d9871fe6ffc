package com.talvovan.main;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.gyf.immersionbar.ImmersionBar;
import com.talvovan.app.R;
import com.talvovan.app.ui.base.utils.NativeUtils;
import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.beans.album.MediaItem;
import com.talvovan.common.beans.net.model.rc.OnlineUpgrade;
import com.talvovan.common.beans.user.User;
import com.talvovan.common.eventbus.event.EvBusHomeMenuIndex;
import com.talvovan.common.eventbus.event.EvBusMessageCount;
import com.talvovan.common.eventbus.event.LoginEvent;
import com.talvovan.common.proxy.NavUtilsProxy;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.home.main.AbsHomeIndexFragment;
import com.talvovan.home.main.buy.HomeBuyFragment;
import com.talvovan.home.main.sold.HomeSoldFragment;
import com.talvovan.idst.helper.ImDataSourceManager;
import com.talvovan.location.EvBusLocation;
import com.talvovan.location.LocationManager;
import com.talvovan.mediaselector.callback.SelectMoreListener;
import com.talvovan.mediaselector.extra.CameraHandler;
import com.talvovan.mediaselector.options.CameraOptions;
import com.talvovan.mediaselector.type.OpenType;
import com.talvovan.module_ui_common.utils.DialogUtil;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.req.resourcecenter.GetOnlineUpgradeReq;
import com.talvovan.network.req.user.GetUserInfoByUserIdReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetOnlineUpgradeResp;
import com.talvovan.network.resp.user.GetUserInfoByUserIdResp;
import com.talvovan.push.PushModuleApplication;
import com.talvovan.router.SimpleRouter;
import com.talvovan.service.IIMService;
import com.talvovan.service.IUserService;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.elririx.analysis.GlobalConfig;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/main/main")
public class MainActivity extends BaseNewActivity {
    private AbsHomeIndexFragment<?, ?> buyFragment;
    private AbsHomeIndexFragment<?, ?> soldFragment;
    private BaseNewFragment messageFragment;
    private BaseNewFragment mineFragment;
    private BaseNewFragment fragments[];
    private String fragmentsTags[];

    private int currentFragmentIndex = -1;
    private ViewGroup tabs, ll_buy, ll_sold, ll_message, ll_mine;
    private MsgView tvMessageUnread;

    private int mClickBackCount = 0;
    private final Runnable r_exit_confirm_reset_counter = () -> mClickBackCount = 0;
    //控制返回首页不重复埋点
    private boolean isStart = false;
    @Autowired
    IIMService iimService;

    int mSchemeTab = 0;
    private SimpleCaller checkUpgradeCaller;
    @Autowired
    IUserService userService;
    private CameraHandler mCameraHandler;
    private SimpleCaller getTagInfoListByTypeCall;

    public CameraHandler getmCameraHandler() {
        return mCameraHandler;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (null == mImmersionBar) {
            mImmersionBar = ImmersionBar.with(this);
        }
        // Content draws under a transparent status bar with dark icons, so the layout has to leave
        // its own top space.
        mImmersionBar.fitsSystemWindows(false)
                .keyboardEnable(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Autowired(name = "selectTab")
    String selectTab;
    @Autowired(name = "selectExtra")
    String selectExtra;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Media picked through the camera handler goes straight to the add-live screen with
        // request code 0x00001002.
        mCameraHandler = new CameraHandler(this, (SelectMoreListener) result ->
                NavUtilsProxy.gotoAddLiveAcitivty(MainActivity.this, 0x00001002, null, (ArrayList) result));
        fragmentsTags = new String[]{"buy", "sold", "message", "mine"};
        tabs = (ViewGroup) findViewById(R.id.tab);
        // Fragments the manager restored are reused by tag so they are not added twice; new ones
        // are made through the router only for the missing ones.
        if (savedInstanceState != null) {
            buyFragment = (HomeBuyFragment) getSupportFragmentManager().findFragmentByTag(fragmentsTags[0]);
            soldFragment = (HomeSoldFragment) getSupportFragmentManager().findFragmentByTag(fragmentsTags[1]);
            messageFragment = (BaseNewFragment) getSupportFragmentManager().findFragmentByTag(fragmentsTags[2]);
            mineFragment = (BaseNewFragment) getSupportFragmentManager().findFragmentByTag(fragmentsTags[3]);
        }
        if (buyFragment == null) {
            buyFragment = (HomeBuyFragment) SimpleRouter.getInstance().tabsNewHomeBuyFragment();
        }
        if (soldFragment == null) {
            soldFragment = (HomeSoldFragment) SimpleRouter.getInstance().tabsNewHomeSoldFragment();
        }
        if (messageFragment == null) {
            messageFragment = SimpleRouter.getInstance().makeMessageListFragment();
        }
        if (mineFragment == null) {
            mineFragment = SimpleRouter.getInstance().makeTabMyFragment();
        }
        // The guard keeps a recreated or re-entered activity from registering with EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initTabs();
        checkUserAgreementWhenLogin();
        checkUpgrade();
        if (iimService != null) {
            iimService.refreshUnreadCount();
        }
        NativeUtils.parseNativeData(getIntent(), this);

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can run after the activity closes, so it returns if finishing
                // or destroyed.
                if (MainActivity.this == null || isFinishing() || isDestroyed()) {
                    return;
                }
                // The location request is made only once per install; the flag is saved whether or
                // not permission is later granted.
                if (!SPUtils.getFirstLocation(MainActivity.this)) {
                    startLocation();
                    // 只在首次进入时请求定位
                    SPUtils.saveFirstLocation(MainActivity.this, true);
                }
            }
        }, 100);

        checkNotification();
        PushModuleApplication.isReceivePush(true);
        // 初始化IM
        initIm();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The injector reads getIntent(), so the new intent has to be set first or the tab extras
        // of the old one would be injected again.
        setIntent(intent);
        NativeUtils.parseNativeData(intent, this);
        //重新注入ARouter参数，用于判断要切换的tab
        SimpleRouter.getInstance().inject(this);
        if ("_APP_INDEX".equals(selectTab)) {
            selectTab(0, selectExtra);
        } else if ("MESSAGE".equals(selectTab)) {
            selectTab(2, selectExtra);
        } else if ("MINE".equals(selectTab)) {
            selectTab(3, selectExtra);
        } else if (intent.getBooleanExtra("extra_gona_discover_type", false)) {
            selectTab(0);
        }
        // The injector keeps the current field value when the extras lack a key, so both fields
        // are cleared here; otherwise a later intent without them would switch tabs again.
        selectTab = null;
        selectExtra = null;
    }

    private void initTabs() {
        // Both arrays are sized by the tab views, so the layout's child count has to match the
        // four fragments that ensureFragment knows.
        fragments = new BaseNewFragment[tabs.getChildCount()];
        fragmentsTags = Arrays.copyOf(fragmentsTags, tabs.getChildCount());
        ll_buy = (ViewGroup) findViewById(R.id.ll_buy);
        ll_sold = (ViewGroup) findViewById(R.id.ll_sold);
        ll_message = (ViewGroup) findViewById(R.id.ll_message);
        ll_mine = (ViewGroup) findViewById(R.id.ll_mine);

        tvMessageUnread = (MsgView) findViewById(R.id.tv_message_unread);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int index = i;
            View childView = tabs.getChildAt(i);
            childView.setOnClickListener(v -> {
                // Tab 2 opens only for a logged-in user; otherwise login starts with request 199,
                // and a successful result selects tab 2 in onActivityResult.
                if (index == 2) {
                    if (userService.isLogin()) {
                        selectTab(index);
                    } else {
                        SimpleRouter.getInstance().startLoginActivity(mContext, null, 0, 199);
                    }
                } else {
                    selectTab(index);
                }
            });

        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // ensureFragment returns true only when the slot was empty, so each fragment is added
            // once (a restored one is already added) and starts hidden until selectTab shows one.
            if (ensureFragment(i)) {
                if (!fragments[i].isAdded()) {
                    ft.add(R.id.fragmentContent, fragments[i], fragmentsTags[i]);
                }
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
        if (getIntent() != null && getIntent().getExtras()!=null){
            mSchemeTab = getIntent().getExtras().getInt("schemeTab",0);
        }
        // schemeTab defaults to 0, the buy tab, when the launch intent has no extras.
        selectTab(mSchemeTab);

    }

    private void selectTab(int index) {
        selectTab(index, null);
    }

    private void selectTab(int index, String selectExtra) {
        // Out-of-range indexes, such as a bad schemeTab or event value, are ignored.
        if (index < 0 || index >= fragments.length) {
            return;
        }
        // A click on the tab already shown does no transaction; the fragment still gets the
        // message with index equal to lastIndex, so it can tell a repeat click from a switch.
        if (currentFragmentIndex == index) {// 重复点击当前tab
            fragments[currentFragmentIndex].sendTabClickMessage(index, currentFragmentIndex, selectExtra);
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // -1 means no tab has been shown yet, so there is nothing to hide.
        if (currentFragmentIndex != -1) {
            ft.hide(fragments[currentFragmentIndex]);
        }
        int lastIndex = currentFragmentIndex;
        currentFragmentIndex = index;
        commit(index, lastIndex, selectExtra, ft);
    }

    /**
     * 选中目标tab
     *
     * @param index
     * @param lastIndex
     * @param selectExtra
     * @param ft
     */
    private void commit(int index, int lastIndex, String selectExtra, FragmentTransaction ft) {
        ft.show(fragments[index]);
        // Allowing state loss lets a tab switch that arrives from onActivityResult or an event
        // after the state is saved go through instead of throwing.
        ft.commitAllowingStateLoss();
        tabSelected(index);
        // currentFragmentIndex was already set to index by the caller, so this is the newly shown
        // fragment; lastIndex is -1 on the first selection.
        fragments[currentFragmentIndex].sendTabClickMessage(index, lastIndex, selectExtra);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The first resume is skipped because tabSelected(0) already sent these exposure events
        // during onCreate; later resumes on the home tab send them again.
        if (currentFragmentIndex == 0 && isStart) {
            Analysis.onExposureAnalytics(this, "app_home/bo_home_exposure", new Analysis.Builder(mContext));
            Analysis.onExposureAnalytics(mContext, "app_home/home_display", new Analysis.Builder(mContext));
            Analysis.onExposureAnalytics(mContext, "app_home/search_exposure", new Analysis.Builder(mContext));
        }
        isStart = true;

    }

    public void tabSelected(int index) {
        ll_sold.setSelected(false);
        ll_buy.setSelected(false);
        ll_message.setSelected(false);
        ll_mine.setSelected(false);
        // The global home-page flag is true only while the buy tab is selected.
        GlobalConfig.getInstance().isHomePage = index == 0;
        switch (index) {
            case 0:
                ll_buy.setSelected(true);
                Analysis.pushEvent(this, "app_home/home_click", AnalysisConsts.HOME_CLICK_LABLE, new Analysis.Builder(mContext));
                Analysis.onExposureAnalytics(this, "app_home/bo_home_exposure", new Analysis.Builder(mContext));
                Analysis.onExposureAnalytics(mContext, "app_home/home_display", new Analysis.Builder(mContext));
                Analysis.onExposureAnalytics(mContext, "app_home/search_exposure", new Analysis.Builder(mContext));

                break;
            case 1:
                ll_sold.setSelected(true);
                Analysis.pushEvent(this, "app_home/finds_click", AnalysisConsts.DISCOVER_CLICK_LABLE, new Analysis.Builder(mContext));
                break;
            case 2:
                ll_message.setSelected(true);
                Analysis.pushEvent(this, "app_home/msg_click", AnalysisConsts.MESSAGE_CLICK_LABLE, new Analysis.Builder(mContext));
                break;
            case 3:
                ll_mine.setSelected(true);
                Analysis.pushEvent(this, "app_home/mine_click", AnalysisConsts.MINE_CLICK_LABLE, new Analysis.Builder(mContext));
                break;
        }
    }

    private boolean ensureFragment(int index) {
        if (fragments[index] == null) {
            if (index == 0) {
                fragments[index] = buyFragment;
            } else if (index == 1) {
                fragments[index] = soldFragment;
            } else if (index == 2) {
                fragments[index] = messageFragment;
            } else if (index == 3) {
                fragments[index] = mineFragment;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is refreshed on every resume so the badge keeps up with messages read
        // on other screens.
        if (iimService != null) {
            iimService.refreshUnreadCount();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending network calls are cancelled so their callbacks do not reach a destroyed
        // activity.
        super.onDestroy();
        if (checkUpgradeCaller != null) {
            checkUpgradeCaller.cancel();
            checkUpgradeCaller = null;
        }
        if (getTagInfoListByTypeCall != null) {
            getTagInfoListByTypeCall.cancel();
            getTagInfoListByTypeCall = null;
        }
        messageFragment = null;
        soldFragment = null;
        mineFragment = null;
    }

    private Dialog mLocationDialog;
    private Dialog mNotificationDialog;

    private void startLocation() {
        //先判断定位权限
        PermissionUtils.permission(Manifest.permission_group.LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if ((MainActivity.this == null && isFinishing()) || getSupportFragmentManager().isDestroyed()) {
                            return;
                        }
                        // Location starts only if fine location is among the granted permissions,
                        // and work directories are created only if storage write is also granted.
                        if (permissionsGranted.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            LocationManager.getInstance().startLocation(SimpleBaseApplication.getInstance());
                        }
                        if (permissionsGranted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            initWorkDirs();
                        }
                        ZGLog.e("onGranted", permissionsGranted.toString());
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        if ((MainActivity.this == null && isFinishing()) || getSupportFragmentManager().isDestroyed()) {
                            return;
                        }
                        ZGLog.e("onDenied", permissionsDenied.toString());
                        if (permissionsDenied.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
                                permissionsDeniedForever.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            EventBus.getDefault().post(new EvBusLocation(4001));
                            // The dialog is built once and shown again on later denials.
                            if (mLocationDialog == null) {
                                mLocationDialog = DialogUtil.showMessageDialog(mContext, "开启位置服务,获取精准定位", "",
                                        getString(R.string.go_setting), getString(R.string.cancel),
                                        v -> {
                                            PermissionUtils.launchAppDetailsSettings();
                                            mLocationDialog.dismiss();
                                        },
                                        v -> mLocationDialog.dismiss());
                            }
                            mLocationDialog.show();

                        }
                        permissionsDenied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }).request();
    }

    private void initWorkDirs() {
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_WORK);
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_PIC_THUMB);
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_PIC_SHARE);
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_AUDIOS);
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_LOGS);
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_CACHE_BIG_PIC);
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_CACHE_SMALL_PIC);
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_VIDEOS);
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_VIDEOS_CACHE);
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_THEMES);
    }

    private void checkNotification() {
        if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            // The notification dialog is likewise built once and reused each time notifications
            // are found disabled.
            if (mNotificationDialog == null) {
                mNotificationDialog = DialogUtil
                        .showMessageDialog(MainActivity.this, "开启推送通知，及时获取信息",
                                "", getString(R.string.go_setting),
                                getString(R.string.cancel), v -> {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    PermissionUtils.launchAppDetailsSettings();
                                    mNotificationDialog.dismiss();
                                }, v -> {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    mNotificationDialog.dismiss();
                                });
            }
            mNotificationDialog.show();
        }
    }

    public void initIm() {
        try {
            ImDataSourceManager.getInstance().updateAliYunToken();
            // The device id has to parse as a long; any failure in this block is swallowed, so IM
            // setup is skipped quietly.
            SPUtils.setDeviceId(Long.parseLong(DeviceManager.Companion.getDeviceManager().getDeviceId()));
            // A guest IM login with the device id happens only when no user is logged in, and the
            // flag set below keeps later calls from logging in twice.
            if (!userService.isLogin() && !IMLoginManager.instance().isGoLogin) {
                iimService.login("" + SPUtils.getDeviceId());
                IMLoginManager.instance().isGoLogin = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 版本升级
     */
    private void checkUpgrade() {
        SimpleCallback<Response<GetOnlineUpgradeResp>> simpleCallback = new SimpleCallback<Response<GetOnlineUpgradeResp>>() {
            @Override
            public void onSuccess(Response<GetOnlineUpgradeResp> data) {
                if (isFinishing()) {
                    return;
                }
                int remoteV;
                try {
                    // A missing or non-numeric remote version ends the check without any prompt.
                    remoteV = Integer.parseInt(data.getContent().getVersion());
                } catch (Exception e) {
                    return;
                }
                // Only a strictly greater remote version code counts as an upgrade; an equal one
                // does nothing.
                if (remoteV > AndroidUtils.getVersionCode(getApplicationContext())) {
                    ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                    //获取开启的Activity
                    ComponentName topActivity = null;
                    // getRunningTasks is limited to the caller's own tasks on current Android, so
                    // this only looks at this app's task.
                    if (am.getRunningTasks(1).size() > 0) {
                        topActivity = am.getRunningTasks(1).get(0).baseActivity;
                    }
                    try {
                        // The update activity is looked up by name at runtime; if the class is
                        // absent the check just logs and stops.
                        Class<?> clazz = Class.forName("com.talvovan.app.ui.UpdateAcitivity");
                        // The update screen opens only when this activity is the base of the top
                        // task, and not if the update screen is already on top, so repeated checks
                        // do not stack it.
                        if (topActivity != null && topActivity.getClassName().equals(MainActivity.class.getName())) {
                            if (am.getRunningTasks(1).get(0).topActivity.getClassName().equals(clazz.getName())) {
                                return;
                            }
                            Intent mIntent = new Intent(MainActivity.this, clazz);
                            mIntent.putExtra("EXTRA_ONLINE_UPGRADE",
                                    JSONUtils.convertToObject(JSONUtils.toJson(data.getContent()), OnlineUpgrade.class));
                            startActivity(mIntent);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                }

            }


            @Override
            public void onFail(SimpleCode code, Exception exception) {
                ZGLog.e("checkupdate", exception.getMessage());
            }
        };
        checkUpgradeCaller = new ResourceCenterApi()
                .getOnlineUpgrade(new GetOnlineUpgradeReq(), simpleCallback)
                .execAsync();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CameraHandler.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // The loading view wraps forResult, which runs on the main thread here, and is
            // dismissed right after it returns.
            showLoadingView("图片处理中");
            mCameraHandler.forResult(requestCode, resultCode, data);
            mLoadingDialog.dismiss();
        } else if (requestCode == CameraHandler.REQUEST_MEDIA && resultCode == Activity.RESULT_OK) {
            mCameraHandler.forResult(requestCode, resultCode, data);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            String tagStr = data.getStringExtra("add_live_label");
            NavUtilsProxy.gotoAddLiveActivity(this, tagStr);
        } else if (requestCode == CameraHandler.REQUEST_MEDIA && resultCode == 7) {
            MediaItem mediaItem = data.getParcelableExtra("extra_video");
            NavUtilsProxy.gotoAddLiveActivity(this, mediaItem);
        } else if (10 == requestCode && resultCode == RESULT_OK) {
            initData();
        } else if (requestCode == 199) {
            if (Activity.RESULT_OK == resultCode) {
                selectTab(2);
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            SimpleRouter.getInstance().startMineQrCodeActivity(MainActivity.this, false);
        } else if (requestCode == 601 && resultCode == Activity.RESULT_OK) {
            PublishTakePhoto();
        } else if (requestCode == 602 && resultCode == Activity.RESULT_OK) {
            PublishAlbum();
        }
    }

    public void PublishTakePhoto() {
        try {
            // When the storage check fails, a toast is shown instead of opening the camera.
            if (CommonUtil.isAlertMaxStorage()) {
                ToastUtil.showToast(getResources().getString(R.string.label_toast_sdcard_unavailable));
            } else {
                mCameraHandler.getOptions().setOpenType(OpenType.OPEN_CAMERA);
                mCameraHandler.process();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void PublishAlbum() {
        try {
            CameraOptions cameraOptions = mCameraHandler.getOptions();
            cameraOptions.setOpenType(OpenType.OPENN_USER_ALBUM);
            // The album picker allows at most 9 items.
            cameraOptions.setMaxSelect(9);
            mCameraHandler.processWithMedia();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewBackPressed() {

        // The home fragment may keep the back press for itself; only when it allows exit does the
        // double-press count start.
        if (!buyFragment.canExit()) {
            return;
        }
        if (mClickBackCount == 0) {
            ToastUtil.showToast(R.string.back_twice_exit);
            // Removing the pending reset first leaves a single timer, so a second press within
            // 3000 ms after the first exits and a later one shows the toast again.
            mHandler.removeCallbacks(r_exit_confirm_reset_counter);
            mHandler.postDelayed(r_exit_confirm_reset_counter, 3000);
            ++mClickBackCount;
        } else {
            super.onNewBackPressed();
        }
    }

    public void onEventMainThread(EvBusMessageCount count) {
        refreshUnread(count.getCount());
    }

    public void onEventMainThread(EvBusHomeMenuIndex event) {
        if (event != null) {
            int index = event.getIndex();
            if (index >= 0 && index < fragments.length) {
                if (index == 2) {
                    // Tab 2 goes through its click listener so the login check applies to events
                    // the same way it does to taps.
                    ll_message.performClick();
                } else {
                    selectTab(index);
                }
            }
        }
    }

    public void onEvent(LoginEvent event) {
        switch (event) {
            case LOGIN_UT_OK:
                ZGLog.e("onEvent-main", "loginOk");
                checkUserAgreementWhenLogin();
                break;
            case LOGIN_OUT:
                // On logout the stored organisation name and id are blanked and the saved unread
                // count is reset to 0.
                SPUtils.getInstance().put("curOrgName", "");
                SPUtils.getInstance().put("curOrgId", "");
                SPUtils.getInstance().put("UNKNOWN_MESSAGE_NUM", 0);
                break;
            case KICK_OUT:
                // The last tab is chosen by position, which is the mine tab while there are four
                // tabs.
                selectTab(fragments.length - 1);
                break;
            default:
                break;
        }
    }

    private void refreshUnread(int unReadCount) {
        // A count of zero or less hides the badge.
        if (unReadCount > 0) {
            tvMessageUnread.setVisibility(View.VISIBLE);
            UnreadMsgUtils.show(tvMessageUnread, unReadCount);

        } else {
            tvMessageUnread.setVisibility(View.GONE);
        }
    }

    //登录成功更新用户信息
    private void checkUserAgreementWhenLogin() {
        if (userService.isLogin()) {
            // The user id is captured at request time, so the saved record keeps the id that was
            // asked for.
            final long uId = userService.getLoginUserId();
            new UserApi()
                    .getUserInfo(new GetUserInfoByUserIdReq(userService.getLoginUserId()), new SimpleCallback<Response<GetUserInfoByUserIdResp>>() {

                        @Override
                        public void onSuccess(Response<GetUserInfoByUserIdResp> result) {
                            GetUserInfoByUserIdResp user = result.getContent();
                            ZGLog.e("登录成功获取用户信息", result.getContent().toString());

                            User mUser = new User();
                            mUser.setUserId(uId);
                            mUser.setAvatar(user.getAvatar());
                            mUser.setNickname(user.getNickname());
                            mUser.setName(user.getName());
                            mUser.setSignature(user.getSignature());
                            mUser.setProvinceCode(user.getProvinceCode());
                            mUser.setProvince(user.getProvince());
                            mUser.setCityCode(user.getCityCode());
                            mUser.setCity(user.getCity());
                            mUser.setAreaCode(user.getCityCode());
                            mUser.setArea(user.getCity());
                            mUser.setBirthday(user.getBirthday());
                            mUser.setHasMainPage(user.isHasMainPage());
                            mUser.setFrontCover(user.getFrontCover());
                            mUser.setGender(user.getGender());
                            mUser.setSportHobby(user.getSportHobby());
                            mUser.setAge(user.getAge());
                            mUser.setLiveStation(user.getLiveStation());
                            mUser.setOptions(user.getOptions());

                            mUser.setVip(user.isVip());

                            mUser.setAgreePrivacyAgreement(user.isAgreePrivacyAgreement());//用户是否同意隐私协议
                            // The fetched profile replaces the stored user info; a failed request
                            // leaves the stored info unchanged.
                            userService.saveUserInfo(mUser);

                        }

                        @Override
                        public void onFail(SimpleCode code, Exception exception) {
                        }
                    }).execAsync();
        }
    }
}
