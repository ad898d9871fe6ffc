/*
 * Renders a card parsed from a JSON string as a title, an action button and an optional list of
 * tips. If parsing yields null, initView returns before setting any text or the listener, and
 * before adding the inflated view, so the item stays empty. The button passes the card's operation
 * code, value and message to NativeUtilsProxy, with loginCheck equal to 2 as the final flag.
 */
package com.brivazo.tt.ui.widget.item;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.common.beans.im.entity.consult.CardInfo;
import com.talvovan.common.constants.NativeCode;
import com.talvovan.common.proxy.NativeUtilsProxy;
import com.talvovan.common.utilcode.util.Utils;
import com.talvovan.common.utils.JSONUtils;
import com.brivazo.tt.ui.adapter.ItemTipsAdapter;

public class ItemJumpPageView extends ItemBaseView {
    private String mCardInfoString;
    private CardInfo mCardInfo;

    private Context mContext;

    private TextView mTvTitle;
    private TextView mTvButton;
    private RecyclerView mViewTips;
    private TextView mTvTips;


    public ItemJumpPageView(Context context,String cardInfo){
        this(context,null,cardInfo);
    }

    public ItemJumpPageView(Context context, AttributeSet attrs, String cardInfo) {
        super(context, attrs);
        mContext = context;
        mCardInfoString = cardInfo;

        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_jump_page,null,false);
        mTvTitle = view.findViewById(com.lib_zalsafen.R.id.tv_title);
        mTvButton = view.findViewById(R.id.tv_button);
        mViewTips = view.findViewById(R.id.view_tips);
        mTvTips = view.findViewById(com.lib_zalsafen.R.id.tv_tips);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewTips.setLayoutManager(layoutManager);

        // Parsed once at construction; the button listener below reads this same object when
        // tapped.
        mCardInfo = JSONUtils.convertToObject(mCardInfoString,CardInfo.class);
        if (mCardInfo == null){
            return;
        }
        mTvTitle.setText(mCardInfo.titileContext);
        mTvButton.setText(mCardInfo.buttonName);

        // For the chat-detail code, the current activity is finished first and the jump runs 200
        // ms later with the application context. This branch requires the view's context to be a
        // FragmentActivity.
        mTvButton.setOnClickListener(v -> {
            if (NativeCode.CHAT_DETAIL.equals(mCardInfo.operationCode)){
                ((FragmentActivity)mContext).finish();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NativeUtilsProxy.toNativeUtilsJumpMethod(mCardInfo.operationCode,mCardInfo.operationValue,
                                mCardInfo.msgContext, Utils.getApp(),mCardInfo.loginCheck == 2);
                    }
                },200);
            }else{
                NativeUtilsProxy.toNativeUtilsJumpMethod(mCardInfo.operationCode,mCardInfo.operationValue,mCardInfo.msgContext,
                        mContext,mCardInfo.loginCheck == 2);
            }
        });

        String[] strs = mCardInfo.tips;
        // The tips label and list appear only for a non-empty tips array; otherwise the label is
        // hidden and the list gets no adapter.
        if (strs != null && strs.length > 0){
            mTvTips.setVisibility(VISIBLE);
            ItemTipsAdapter adapter = new ItemTipsAdapter(mContext,strs);
            mViewTips.setAdapter(adapter);
        }else{
            mTvTips.setVisibility(GONE);
        }

        // Set after the parse check, so this only happens for a card that parsed.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        addView(view);
    }

    public void setData(){

    }
}
