// Stand-in for WindVane (android.taobao.windvane), the vendor's H5 container: the web view a plug-in serves.
package android.taobao.windvane.webview;

public interface IWVWebView {
}
