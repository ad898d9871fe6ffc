// Stand-in for WindVane (android.taobao.windvane), the vendor's H5 container: a JS-bridge result.
package android.taobao.windvane.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

public class WVResult {
    private final JSONObject data = new JSONObject();

    public void addData(String key, String value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setSuccess() {
    }

    public String toJsonString() {
        return data.toString();
    }
}
