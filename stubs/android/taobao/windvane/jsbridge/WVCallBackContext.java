// Stand-in for WindVane (android.taobao.windvane), the vendor's H5 container: answers a page's JS-bridge call.
package android.taobao.windvane.jsbridge;

/**
 * Hands the plug-in's answer to the page. The container's web view is not part of the stand-in,
 * so the answer goes to the receiver given here.
 */
public class WVCallBackContext {
    public interface Receiver {
        void onSuccess(String result);

        void onError(String result);
    }

    private final Receiver receiver;

    public WVCallBackContext(Receiver receiver) {
        this.receiver = receiver;
    }

    public void success(String result) {
        receiver.onSuccess(result);
    }

    public void error(WVResult result) {
        receiver.onError(result.toJsonString());
    }
}
