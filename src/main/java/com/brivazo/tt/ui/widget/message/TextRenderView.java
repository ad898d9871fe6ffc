/*
 * Renders a text chat message. The static inflater picks one of two layouts depending on whether
 * the current user sent the message, and onFinishInflate binds the content TextView. render fills
 * that view with the message text and then runs two IMUIHelper passes over it.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.brivazo.tt.utils.IMUIHelper;

public class TextRenderView extends BaseMsgRenderView {

	/**
	 * Bound in onFinishInflate, so it stays null on a TextRenderView built without inflating a
	 * layout that holds R.id.message_content.
	 */
	private TextView messageContent;

	/**
	 *
	 * @param context 上下文对象
	 * @param parentView xml根布局
	 * @param isMine 是否是自己发送的消息
	 */
	public static TextRenderView inflater(Context context, ViewGroup parentView, boolean isMine){
		TextRenderView	msgRenderView = null;
		// The other-user layout is the default and isMine swaps in the mine layout; the inflated
		// root must be a TextRenderView or the cast below throws ClassCastException.
		int layoutId = R.layout.tt_other_text_message_item;
		if (isMine) {
			layoutId = R.layout.tt_mine_text_message_item;

		}
		// 整个message展示的区域
	    msgRenderView = (TextRenderView)LayoutInflater.from(context).inflate(layoutId, parentView,false);
		msgRenderView.setMine(isMine);
		// The view was inflated with attachToRoot false, so the caller still has to add it;
		// parentView is only stored here.
		msgRenderView.setParentView(parentView);
		return msgRenderView;
	}

	public TextRenderView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
	    super.onFinishInflate();
	    this.messageContent = (TextView) findViewById(R.id.message_content);
	}

	@Override
	public void render(MessageEntity entity, UserEntity entitySimple, Context ctx,final boolean isShowName) {
		super.render(entity, entitySimple, ctx, isShowName);
			String content = entity.getContent();
			messageContent.setText(content);

			// Runs on the plain text just set, so getWebLinkStyle below reads the TextView's text
			// as this pass left it.
			IMUIHelper.extractUrl2Link(messageContent);

			SpannableStringBuilder spannableStringBuilder=IMUIHelper.getWebLinkStyle(messageContent.getText(),ctx);

			// A null result leaves the text from the earlier steps in place.
			if(spannableStringBuilder!=null){
				messageContent.setText(spannableStringBuilder);
			}
	}

	@Override
	public void msgFailure(MessageEntity entity) {
		super.msgFailure(entity);
	}

	public TextView getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(TextView message_content) {
		this.messageContent = message_content;
	}

	public boolean isMine() {
		return isMine;
	}

	public void setMine(boolean isMine) {
		this.isMine = isMine;
	}

	public ViewGroup getParentView() {
		return parentView;
	}

	public void setParentView(ViewGroup parentView) {
		this.parentView = parentView;
	}


}
