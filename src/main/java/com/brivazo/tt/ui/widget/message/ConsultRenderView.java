/*
 * Renders a consultation message whose content is a JSON string with a "type" field and a "data"
 * payload. render clears both containers and then builds item views by type. For "answer" it adds
 * text, card, chart, related questions, a link and an optional footer bar; for "welcome" it adds a
 * greeting text and a welcome panel; for any other type it adds a fixed placeholder text. Any
 * exception while parsing or building replaces the main content with a fixed fallback text. Main
 * items go into message_content, footer items into message_content_bottom.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.talvovan.common.beans.im.entity.consult.ConsultEntity;
import com.talvovan.common.beans.im.entity.consult.ConsultWelcomeEntity;
import com.talvovan.common.beans.im.entity.consult.ExpandInfo;
import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.router.SimpleRouter;
import com.brivazo.tt.ui.widget.item.ItemBottomInteractionView;
import com.brivazo.tt.ui.widget.item.ItemChartsView;
import com.brivazo.tt.ui.widget.item.ItemJumpPageView;
import com.brivazo.tt.ui.widget.item.ItemRelatedQuestionsView;
import com.brivazo.tt.ui.widget.item.ItemTextView;
import com.brivazo.tt.ui.widget.item.ItemWelcomeView;

import org.json.JSONObject;

/**
 * 消息体 咨询message
 */
public class ConsultRenderView extends BaseMsgRenderView {

    private LinearLayout mMessageContent;
    private LinearLayout mMessageContentBottom;
    /**
     * Set in the constructor and used for every child view and for web-view navigation, instead of
     * the context passed to render.
     */
    private Context mContext;

    public ConsultRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * Chooses the layout by isMine and inflates it without attaching; it sets neither isMine nor a
     * parent view on the result.
     */
    public static ConsultRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int resLayout = isMine ? R.layout.tt_mine_consult_message_item : R.layout.tt_other_consult_message_item;
        ConsultRenderView consultRenderView = (ConsultRenderView) LayoutInflater.from(context).inflate(resLayout, viewGroup, false);
        return consultRenderView;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMessageContent = findViewById(R.id.message_content);
        mMessageContentBottom = findViewById(R.id.message_content_bottom);
    }


    /**
     * mPosition is only passed on, together with the message id, to ItemBottomInteractionView.
     */
    public void render(MessageEntity messageEntity, UserEntity loginUser, Context context, boolean showName, int mPosition) {
        super.render(messageEntity, loginUser, context, showName);
        String content = messageEntity.getContent();
        // Clearing both containers first keeps views from an earlier render from piling up with
        // the new ones; empty content leaves both containers empty.
        mMessageContentBottom.removeAllViews();
        mMessageContent.removeAllViews();
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // A missing "type" matches neither name and falls through to the placeholder
                // branch.
                String type = jsonObject.optString("type");
                if ("answer".equals(type)) {
                    // If the conversion yields null, the field reads below throw and the catch
                    // shows the fallback text.
                    ConsultEntity consultEntity = JSONUtils.convertToObject(jsonObject.optString("data"), ConsultEntity.class);
                    String answer = consultEntity.answer;//文本消息
                    // The order of the addView calls sets the order on screen: answer text, card,
                    // chart, related questions, link.
                    if (!TextUtils.isEmpty(answer)) {
                        ItemTextView itemTextView = new ItemTextView(mContext, answer, messageEntity.getMsgId());
                        mMessageContent.addView(itemTextView);
                    }

                    //卡片消息
                    if (consultEntity.isCard == 1) {
                        String cardInfo = consultEntity.cardInfo;
                        if (cardInfo != null) {
                            ItemJumpPageView itemJumpPageView = new ItemJumpPageView(mContext, cardInfo);
                            mMessageContent.addView(itemJumpPageView);
                        }
                    }

                    //图形展示消息
                    if (consultEntity.isChart == 1 && !TextUtils.isEmpty(consultEntity.chartId)) {
                        ItemChartsView itemChartsView = new ItemChartsView(mContext, consultEntity.chartId);
                        mMessageContent.addView(itemChartsView);
                    }

                    //相关问题
                    String[] relatedQuestions = consultEntity.relatedQuestions;
                    if (relatedQuestions != null && relatedQuestions.length > 0) {
                        ItemRelatedQuestionsView itemRelatedQuestionsView = new ItemRelatedQuestionsView(mContext, relatedQuestions);
                        mMessageContent.addView(itemRelatedQuestionsView);
                    }

                    //扩展信息
                    ExpandInfo expandInfo = consultEntity.expandInfo;
                    // The link appears only when url is non-empty, and its label comes from
                    // expandInfo.text even if that is empty. The text size of 18 is in sp, the
                    // padding is 15 dp on the left and bottom only, and a tap opens url in the
                    // router's web view.
                    if (expandInfo != null && !TextUtils.isEmpty(expandInfo.url)) {
                        TextView expendInfoText = new TextView(mContext);
                        expendInfoText.setText(expandInfo.text);
                        expendInfoText.setTextColor(ColorUtils.getColor(com.lib_zalsafen.R.color.color_D0111A));
                        expendInfoText.setTextSize(18);
                        expendInfoText.setPadding(ConvertUtils.dp2px(15), 0, 0,
                                ConvertUtils.dp2px(15));
                        expendInfoText.setOnClickListener((View v) -> {
                            SimpleRouter.getInstance().startWebViewActivity(mContext, expandInfo.url);
                        });
                        mMessageContent.addView(expendInfoText);
                    }

                    //是否展示评论栏
                    if (consultEntity.isLast == 1) {
                        ItemBottomInteractionView itemBottomInteractionView = new ItemBottomInteractionView(mContext, mPosition, messageEntity.getMsgId());
                        mMessageContentBottom.addView(itemBottomInteractionView);
                    }

                } else if ("welcome".equals(type)) {//欢迎语
                    ConsultWelcomeEntity consultWelcomeEntity = JSONUtils.convertToObject(jsonObject.optString("data"), ConsultWelcomeEntity.class);
                    if (consultWelcomeEntity != null) {
                        // Only the first greeting is shown as text, and an empty array throws
                        // here, which leads to the fallback text; ItemWelcomeView receives the
                        // whole entity.
                        String welcomeAnswer = consultWelcomeEntity.greetingSentences[0];
                        if (!TextUtils.isEmpty(welcomeAnswer)) {
                            ItemTextView itemTextView = new ItemTextView(mContext, welcomeAnswer, messageEntity.getMsgId());
                            mMessageContent.addView(itemTextView);
                        }
                        ItemWelcomeView itemWelcomeView = new ItemWelcomeView(mContext, consultWelcomeEntity);
                        mMessageContentBottom.addView(itemWelcomeView);
                    }
                } else {

                    // Unrecognised types show this fixed text instead of leaving the bubble empty.
                    ItemTextView itemTextView = new ItemTextView(mContext, "实单求购现在还不能识别这类消息", messageEntity.getMsgId());
                    mMessageContent.addView(itemTextView);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Views added before the failure are removed so the fallback text stands alone in
                // the main container; the bottom container is not cleared here.
                mMessageContent.removeAllViews();
                ItemTextView itemTextView = new ItemTextView(mContext, "相关数据正在进一步完善，小伙伴们正在努力帮我进步", messageEntity.getMsgId());
                mMessageContent.addView(itemTextView);
            }
        }
    }

}
