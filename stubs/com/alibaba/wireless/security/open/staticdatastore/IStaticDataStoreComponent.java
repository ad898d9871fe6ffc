// Stand-in for Alibaba SecurityGuard (com.alibaba.wireless.security): the store of app keys.
package com.alibaba.wireless.security.open.staticdatastore;

public interface IStaticDataStoreComponent {
    String getAppKeyByIndex(int index, String authCode);
}
