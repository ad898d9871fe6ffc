// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a cloud service): error codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No recognition service on this device. */
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;
    /** Nothing was heard. */
    public static final int MSP_ERROR_NO_DATA = 10118;
    public static final int ERROR_UNKNOWN = 20999;
}
