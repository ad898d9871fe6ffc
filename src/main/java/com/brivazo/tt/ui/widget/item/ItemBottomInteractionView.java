/*
 * Shows a row with a share button and two mutually exclusive reaction toggles for one message. The
 * message id and list position come in through the constructor. initView inflates the row, makes a
 * share click post an EventBus event carrying the current position, and sets both icons from the
 * status stored in ImDataSourceManager. Each toggle click reads the stored status again, flips its
 * own icon, resets the other icon when switching, and saves the new status, so the stored value
 * holds the state rather than a field. setPosition changes the position that later share clicks
 * report.
 */
package com.brivazo.tt.ui.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvovan.app.R;
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;
import com.talvovan.idst.helper.ImDataSourceManager;

import de.greenrobot.event.EventBus;

public class ItemBottomInteractionView extends ItemBaseView {
    private Context mContext;
    private RelativeLayout mViewShare;
    private RelativeLayout mViewZan;
    private RelativeLayout mViewNoZan;
    private ImageView mIvZan;
    private ImageView mIvNoZan;
    /**
     * Set only at construction, with no setter; the one-argument constructor leaves both this and
     * the position at 0.
     */
    private long mMsgId = 0;
    private int mPosition = 0;

    public ItemBottomInteractionView(Context context) {
        this(context, null, 0, 0);
    }

    public ItemBottomInteractionView(Context context, int position, long msgId) {
        this(context, null, position, msgId);
    }

    public ItemBottomInteractionView(Context context, AttributeSet attrs, int position, long msgId) {
        super(context, attrs);
        mContext = context;
        mMsgId = msgId;
        mPosition = position;

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_bottom_interactive, null, false);

        // Inflating with a null parent drops the root's layout params, so width and height are set
        // here.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mViewShare = (RelativeLayout) view.findViewById(R.id.view_share);
        mViewZan = (RelativeLayout) view.findViewById(R.id.view_zan);
        mIvZan = (ImageView) view.findViewById(R.id.iv_zan);
        mIvNoZan = (ImageView) view.findViewById(R.id.iv_no_zan);
        mViewNoZan = (RelativeLayout) view.findViewById(R.id.view_no_zan);

        mViewShare.setOnClickListener(v -> {
            // mPosition is read when the click happens, not when the listener is set, so a later
            // setPosition call is reflected.
            EvBusFatCatMsg evBusFatCatMsg = new EvBusFatCatMsg(6);
            evBusFatCatMsg.sharePosition = mPosition;
            EventBus.getDefault().post(evBusFatCatMsg);
        });

        // Both icons start from their default image, so the stored status alone decides which one
        // is switched below.
        mIvZan.setImageResource(R.mipmap.tt_ic_msg_zan);
        mIvNoZan.setImageResource(R.mipmap.tt_ic_msg_no_zan);
        // Stored status: "1" = liked, "2" = disliked, "" = none
        String status = ImDataSourceManager.getInstance().getMsgZanStatus(mMsgId);
        if ("1".equals(status)) {
            mIvZan.setImageResource(R.mipmap.tt_ic_msg_zan_un);
        } else if ("2".equals(status)) {
            mIvNoZan.setImageResource(R.mipmap.tt_ic_msg_no_zan_un);
        }

        mViewZan.setOnClickListener(v -> {
            // Tapping while the status is "1" clears it to ""; otherwise it becomes "1" and the
            // other icon is reset, which also replaces a stored "2".
            if ("1".equals(ImDataSourceManager.getInstance().getMsgZanStatus(mMsgId))) {
                mIvZan.setImageResource(R.mipmap.tt_ic_msg_zan);
                ImDataSourceManager.getInstance().saveMsgZanStatus(mMsgId, "");
            } else {
                mIvZan.setImageResource(R.mipmap.tt_ic_msg_zan_un);
                mIvNoZan.setImageResource(R.mipmap.tt_ic_msg_no_zan);
                ImDataSourceManager.getInstance().saveMsgZanStatus(mMsgId, "1");
            }
        });

        mViewNoZan.setOnClickListener(v -> {
            // Mirrors the handler above with "2": a second tap clears it, and switching away from
            // "1" resets the first icon.
            if ("2".equals(ImDataSourceManager.getInstance().getMsgZanStatus(mMsgId))) {
                mIvNoZan.setImageResource(R.mipmap.tt_ic_msg_no_zan);
                ImDataSourceManager.getInstance().saveMsgZanStatus(mMsgId, "");
            } else {
                mIvZan.setImageResource(R.mipmap.tt_ic_msg_zan);
                mIvNoZan.setImageResource(R.mipmap.tt_ic_msg_no_zan_un);
                ImDataSourceManager.getInstance().saveMsgZanStatus(mMsgId, "2");
            }
        });
        addView(view);
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
