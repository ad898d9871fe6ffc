/*
 * Shows a system notification line in the chat by reading a JSON payload and putting its text on
 * screen. The static inflater builds the view from its layout and binds the text view. setContent
 * then parses the payload, and it shows data.content only for the plain-text and price-change
 * notification types.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.app.R;
import com.brivazo.tt.protobuf.IMBaseDefine;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationView extends LinearLayout {

    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The layout's root must be a NotificationView, or the cast fails.
     */
    public static NotificationView inflater(Context context, ViewGroup viewGroup) {
        NotificationView itemView = (NotificationView) LayoutInflater.from(context).inflate(
                R.layout.tt_message_notification, viewGroup, false);
        return itemView;
    }

    private TextView tv_content;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    public void setContent(String jsonData) {
        try {
            JSONObject obj = new JSONObject(jsonData);
            // optInt yields 0 when "notifyType" is missing, so such payloads match neither
            // accepted type.
            int notifyType = obj.optInt("notifyType");
            // Other types leave the text view unchanged.
            if (notifyType == IMBaseDefine.NotifycationID.NOTIFICATION_ID_TEXT.getNumber() ||
                    notifyType == IMBaseDefine.NotifycationID.NOTIFICATION_ID_CHANGE_PRICE.getNumber()) {
                // A missing or non-object "data" throws JSONException, which is caught below; the
                // text is then left as it was.
                JSONObject data = obj.getJSONObject("data");
                String content = data.optString("content");
                tv_content.setText(content);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
