/*
 * Runs one step of a multi-screen complaint wizard. It shows a list of reasons chosen by the type
 * label in the intent. A tap either reopens this activity with a narrower list, shows an
 * explanation dialog before the proof screen, or goes straight to the proof screen. mC2cMessage
 * carries the reasons picked so far from screen to screen, and each route adds the tapped reason
 * before passing it on.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.app.R;
import com.talvovan.base.BaseActivity;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.talvovan.module_ui_common.utils.DialogUtil;
import com.talvovan.router.SimpleRouter;
import com.brivazo.tt.ui.adapter.MessageComplainAdapter;
import com.brivazo.tt.ui.bean.ComplainMessage;

import java.util.ArrayList;

@Route(path = "/im/complain")
public class MessageComplainActivity extends BaseActivity {

    private RecyclerView mRvComplain;
    private RelativeLayout mTipLayout;
    private MessageComplainAdapter mComplainAdapter;
    private BaseNavView mBaseNavView;

    /**
     * Id of the reported peer, passed unchanged to every next screen; defaults to 0 when the extra
     * is missing.
     */
    private long mReportedId;
    private String mType;
    private boolean mShowTip;
    private Dialog mDialog;
    /**
     * Path of reasons picked on earlier screens; some branches replace it with a fresh list, and
     * others append to the incoming one.
     */
    private ArrayList<String> mC2cMessage;
    /**
     * Set only when mType is the fraud label; it switches the click handler so every pick is
     * forwarded to the payment-method list.
     */
    private boolean mIsCheat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before the base onCreate, so the fields are already set if the base
        // class builds the views during that call.
        mReportedId = getIntent().getLongExtra("key_peerid", 0L);
        mType = getIntent().getStringExtra("key_type");
        mC2cMessage = getIntent().getStringArrayListExtra("EXTRA_KEY");
        mShowTip = getIntent().getBooleanExtra("key_show_tip", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onLoadNavView() {
       // Assigns the field and returns it in one expression, so initTitle can set the title and
       // right-hand action on it later.
       return mBaseNavView = new BaseNavView(this);
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.tt_activity_message_complain, null);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitle();
        initListView();
    }

    private void initTitle() {
        mBaseNavView.setTitleText(R.string.complain_message);
        mBaseNavView.setRightText(R.string.complain_know);
        mBaseNavView.setRightTextClick(v -> SimpleRouter.getInstance().startComplainKnowActivity());
        mTipLayout = findViewById(R.id.view_tips);
        // The tip banner appears only when key_show_tip is true; the close icon hides it on this
        // screen only.
        mTipLayout.setVisibility(mShowTip ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_close_notification).setOnClickListener(view -> mTipLayout.setVisibility(View.GONE));
    }

    private void initListView() {
        mRvComplain = findViewById(R.id.complain_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvComplain.setLayoutManager(layoutManager);

        String[] infos = null;
        // Four labels map to reason arrays; any other label leaves infos null and passes it to the
        // adapter as it is.
        switch (mType){
            case "举报类型" : infos = ComplainMessage.complains; break;
            case "需要支付方式" : infos = ComplainMessage.pays; break;
            case "发布不适当内容对我造成骚扰" : infos = ComplainMessage.inappropriateContents; break;
            case "存在欺诈骗钱行为" :
                mIsCheat = true;
                infos = ComplainMessage.cheats; break;
        }
        mComplainAdapter = new MessageComplainAdapter(this, infos);

        mComplainAdapter.setItemClickListener(info -> {
                // In fraud mode the pick is appended to the incoming path, and the next screen is
                // always the payment-method list with the tip hidden.
                if (mIsCheat){
                    // 欺诈向导
                    if (mC2cMessage != null){
                        mC2cMessage.add(info);
                    }
                    SimpleRouter.getInstance().startMessageComplainActivity(mReportedId, "需要支付方式", mC2cMessage, false);
                    return;
                }
                // Trace: on the top list, tapping the fraud label makes the path [fraud] and
                // reopens with the fraud type. Tapping X there (mIsCheat) makes it [fraud, X] and
                // opens the payment list. Tapping Y there hits default, making [fraud, X, Y], and
                // the proof screen gets "fraud" as its reason.
                switch (info){
                    case "发布仿冒品信息":
                    case "侵犯未成年人权益":
                    case "此账号可能被盗用":
                        // These three reasons start a fresh one-item path and go directly to the
                        // proof screen without a dialog.
                        mC2cMessage = new ArrayList<>(1);
                        mC2cMessage.add(info);
                        SimpleRouter.getInstance().startComplainProveActivity(mReportedId, info, mC2cMessage);
                        break;
                    case "存在欺诈骗钱行为" :
                        mC2cMessage = new ArrayList<>();
                        mC2cMessage.add(info);
                        SimpleRouter.getInstance().startMessageComplainActivity(mReportedId, "存在欺诈骗钱行为", mC2cMessage, false);
                        break;
                    case "发布不适当内容对我造成骚扰" :
                        mC2cMessage = new ArrayList<>();
                        mC2cMessage.add(info);
                        SimpleRouter.getInstance().startMessageComplainActivity(mReportedId, "发布不适当内容对我造成骚扰", mC2cMessage, false);
                        break;
                    case "存在侵权行为" :
                        mC2cMessage = new ArrayList<>(1);
                        mC2cMessage.add(info);
                        // "下一步" dismisses the dialog and opens the proof screen; because the
                        // dialog is cancelable, the back key closes it without going on.
                        mDialog = DialogUtil
                                .showMessageDialog(MessageComplainActivity.this, "举报说明", "为高效解决侵权问题，你可以先找对方协商；若协商无效再继续投诉。协商参考如下步骤：\n\n1.与对方联系；\n2.告知对方违反的规则，并停止侵权行为。", "下一步", view -> {
                                    mDialog.dismiss();
                                    SimpleRouter.getInstance().startComplainProveActivity(mReportedId, info, mC2cMessage);
                                });
                        mDialog.setCancelable(true);
                        // The view lookup may return null if the dialog layout has no view with
                        // that id, so the alignment change is guarded.
                        TextView messageTv = mDialog.findViewById(com.lib_zalsafen.R.id.msg_dlg_content);
                        if (messageTv != null)
                            messageTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        mDialog.show();
                        break;
                    case "冒充他人" :
                        // 身份冒用
                        mC2cMessage = new ArrayList<>(1);
                        mC2cMessage.add(info);
                        mDialog = DialogUtil.showMessageDialog(MessageComplainActivity.this, "举报说明",
                                "针对冒充他人的投诉流程，请了解以下须知：\n" +
                                        "\n" +
                                        "若发现该用户恶意冒充你或你的朋友的身份，引起他人混淆、误人的，利用他人名义或公众人物身份招摇撞骗、误导他人的，你可以通过该流程发起投诉并提供必要证明材料。你应当保证投诉是基于善意且真实有效。\n" +
                                        "\n" +
                                        "若该用户的行为并非冒用你的身份，而是侵犯你的姓名权、肖像权或名誉权等人身权利，你可以在投诉中选择\"存在侵权行为\"；若该用户伪造社交资料假冒他人进行诈骗，你可以在投诉中选择\"存在欺诈偏钱行为\"。",
                                "下一步", view -> {
                                    mDialog.dismiss();
                                    SimpleRouter.getInstance().startComplainProveActivity(mReportedId, info, mC2cMessage);
                                });
                        mDialog.setCancelable(true);
                        TextView tt = mDialog.findViewById(com.lib_zalsafen.R.id.msg_dlg_content);
                        if (tt != null)
                            tt.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        mDialog.show();
                        break;
                    default:
                        // Appends to the incoming path and reports its first entry, so the proof
                        // screen receives the top-level reason chosen earlier, not the one just
                        // tapped.
                        if (mC2cMessage != null){
                            mC2cMessage.add(info);
                        }
                        SimpleRouter.getInstance().startComplainProveActivity(mReportedId, mC2cMessage.get(0), mC2cMessage);
                }
            }
        );
        mRvComplain.setAdapter(mComplainAdapter);
    }

}
