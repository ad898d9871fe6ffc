// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a cloud service): engine start callback.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
