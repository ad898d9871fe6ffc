/*
 * Binds a list of push records to notification rows. setData stores the list and redraws,
 * onCreateViewHolder inflates a row whose child views NotificationHolder looks up once, and
 * onBindViewHolder fills the title, icon, text and time from one record. Tapping a row acts on the
 * record's operation. An H5 record opens its operationContent as a web page. A NATIVE record
 * either opens the seller main screen or, for subtype 14001, shows a dialog built from the
 * record's extraData JSON.
 */
package com.talvovan.push;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.utils.DateUtils;
import com.talvovan.lark.R;
import com.talvovan.module_ui_common.utils.DialogUtil;
import com.talvovan.router.SimpleRouter;
import com.smart.sdk.api.resp.Api_MSGCENTER_PushRecordVO;

import java.util.List;

import org.json.JSONObject;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
    /**
     * Used both as the inflation context and as the host passed to the router and dialog calls in
     * the click listener.
     */
    private FragmentActivity mContext;
    /**
     * Held by reference: ReceiveNotificationActivity passes its own list, so later appends to that
     * list show up once a notify is issued.
     */
    private List<Api_MSGCENTER_PushRecordVO> mData;

    public NotificationAdapter(FragmentActivity context) {
        this.mContext = context;
    }

    /**
     * Stores the given list as is, without copying it, and redraws every row with no item-level
     * change information.
     */
    public void setData(List<Api_MSGCENTER_PushRecordVO> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row XML's layout params are applied.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_notification_message, parent, false);
        return new NotificationHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {
        final Api_MSGCENTER_PushRecordVO data = mData.get(position);
        if (null != data) {
            holder.textView_message.setText(data.msgContent);
            holder.textView_time.setText(DateUtils.getyyyymmddhhmm(data.sendDate));
            // The category comes from the first decimal digit of bizSubtype. 14001 becomes
            // "14001", starts with "1" and gets the report-result title; 1008 gets the order
            // title; 2001 falls to the system title and icon. Both "1" branches share the order
            // icon.
            if (String.valueOf(data.bizSubtype).startsWith("1")) {
                if (14001 == data.bizSubtype) {
                    holder.textView_title.setText("举报处理结果查看");
                } else {
                    holder.textView_title.setText("订单通知");
                }
                holder.imageView_icon.setImageResource(R.mipmap.ic_notification_order);
            } else {
                holder.textView_title.setText("系统通知");
                holder.imageView_icon.setImageResource(R.mipmap.ic_notification_system);
            }
            // The listener is replaced on each bind and captures this position's record, so a
            // recycled row acts on the record it now shows.
            holder.linearLayout_content.setOnClickListener(view -> {
                // A null operation, or any value other than H5 and NATIVE, makes the tap do
                // nothing; calling equals on the literal avoids a null check.
                if ("H5".equals(data.operation)) {
                    WebParams webParams = new WebParams();
                    webParams.setUrl(data.operationContent);
                    SimpleRouter.getInstance().startWebViewActivity(mContext, webParams);
                } else if ("NATIVE".equals(data.operation)){
                    int bizSubType = data.bizSubtype;
                    // Among NATIVE records only subtypes 1008, 1009 and 14001 react; any other
                    // subtype does nothing.
                    if (1008 == bizSubType || 1009 == bizSubType) {
                        SimpleRouter.getInstance().startSellerMainActivity();
                    }else if (14001 == bizSubType){
                        try {
                            // A null or malformed extraData makes the JSONObject constructor
                            // throw; the catch below swallows it, so no dialog appears.
                            JSONObject jsonObject = new JSONObject(data.extraData);
                            String content = jsonObject.optString("msgContent", "");
                            StringBuilder builder = new StringBuilder(content);
                            builder.append("\n");
                            // Without a default, optString returns an empty string when the key is
                            // absent. split then yields one empty element, so the phone label is
                            // still appended with no number after it.
                            String servicePhone = jsonObject.optString("servicePhone");
                            String[] phones = servicePhone.split(";");
                            if (phones != null && phones.length > 0) {
                                int length = phones.length;
                                // The body is the message, a newline, a blank line, then the label
                                // and the numbers joined by a full-width comma. For example, "x;y"
                                // yields x，y.
                                builder.append("\n" );
                                builder.append("客服电话：");
                                for (int i = 0; i < length; i++) {
                                    builder.append(phones[i]);
                                    if(i != (length - 1)){
                                       builder.append("，");
                                    }
                                }
                            }
                            Dialog dialog = DialogUtil.showMessageDialog(mContext, "举报反馈", builder.toString(), "我知道了", null);
                            // The body text in the dialog's content view is set to left alignment
                            // before the dialog is shown.
                            TextView tvContent = dialog.findViewById(R.id.msg_dlg_content);
                            tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                            dialog.show();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads mData directly, so setData must have been given a non-null list before the adapter
        // is attached.
        return mData.size();
    }

    /**
     * Caches the row's child views once per inflated row, so binding only sets their content.
     */
    class NotificationHolder extends RecyclerView.ViewHolder {
        TextView textView_title;
        TextView textView_message;
        TextView textView_time;
        ImageView imageView_icon;
        LinearLayout linearLayout_content;

        public NotificationHolder(@NonNull View itemView) {
            super(itemView);

            textView_title = itemView.findViewById(R.id.tv_title);
            textView_message = itemView.findViewById(R.id.tv_message);
            textView_time = itemView.findViewById(R.id.tv_time);
            imageView_icon = itemView.findViewById(R.id.iv_icon);
            linearLayout_content = itemView.findViewById(R.id.lin_content);
        }
    }
}
