/*
 * Carries one flag, set by the constructor and readable only inside this package.
 */
package com.talvovan.app.eventbus;

/**
 *@function 服务管理界面刷新通知
 */
public class EvBusManageService {
    boolean manuRefresh;
    public EvBusManageService(boolean manu) {
        manuRefresh = manu;
    }
}
