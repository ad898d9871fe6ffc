/*
 * Backs a chat ListView with message entities kept oldest first in one list, which callers fill by
 * appending, prepending history pages or clearing. getItemViewType maps each entity's display type
 * and sender side to a view type. getView uses that type both to pick the render view and to know
 * which side a recycled view was inflated for. Rows are read back from the same list to mark read
 * state, replace an updated entity, find the question an answer replies to, and collect the chat's
 * images and videos for the full-screen pages. setImService has to come first: until then every
 * row is drawn as the other party's and no sender is found.
 */
package com.brivazo.tt.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.activity.MediaDetailActivity;
import com.brivazo.tt.ui.dialog.CopyTextDialog;
import com.brivazo.tt.ui.widget.BubbleImageView;
import com.brivazo.tt.ui.widget.message.AudioRenderView;
import com.brivazo.tt.ui.widget.message.BaseMsgRenderView;
import com.brivazo.tt.ui.widget.message.ConsultRenderView;
import com.brivazo.tt.ui.widget.message.FileRenderView;
import com.brivazo.tt.ui.widget.message.NotificationView;
import com.brivazo.tt.ui.widget.message.TextRenderView;
import com.brivazo.tt.ui.widget.message.VideoRenderView;
import com.google.gson.Gson;
import com.talvovan.app.R;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.beans.im.entity.ImageMessage;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.talvovan.common.beans.net.model.ProductCardModel;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a chat, oldest first. A row is drawn by the render view of its display type (1 text,
 * 2 image, 3 voice, 4 product card, 7 assistant answer, 8 notification, 9 file, 11 video), on the
 * right for the user's own messages and on the left for the other party's.
 */
public class MessageAdapter extends BaseAdapter {
    /**
     * There are seven row kinds per side. A row of the user's own gets its kind plus
     * TYPE_COUNT_PER_SIDE, so a convertView is only reused on the side it was inflated for.
     */
    private static final int TYPE_TEXT = 0, TYPE_IMAGE = 1, TYPE_AUDIO = 2, TYPE_CARD = 3, TYPE_CONSULT = 4,
            TYPE_FILE = 5, TYPE_VIDEO = 6, TYPE_COUNT_PER_SIDE = 7;
    /**
     * Notifications have no side, so they take the one value after both ranges: 7 * 2 = 14, which
     * makes 15 types in all.
     */
    private static final int TYPE_NOTIFICATION = TYPE_COUNT_PER_SIDE * 2;

    private final Activity ctx;
    /**
     * Held as Object, but getItemViewType, getView and openMedia cast every element to
     * MessageEntity, so only entities may go in. getMessageObjectList hands out this same list,
     * not a copy.
     */
    private final ArrayList<Object> msgObjectList = new ArrayList<>();
    private IMService imService;
    /**
     * Its peer id is compared with each message's fromId to choose the side; while null, every row
     * goes on the other party's side.
     */
    private UserEntity loginUser;
    /** the other party has read the user's messages up to this id */
    private int readLastMsgId;
    /**
     * The one open copy dialog, kept so hidePopup can dismiss it before another opens.
     */
    private BaseDialogFragment mCopyDialog;

    public MessageAdapter(Activity ctx) {
        this.ctx = ctx;
    }

    public void setImService(IMService imService, UserEntity loginUser) {
        this.imService = imService;
        this.loginUser = loginUser;
    }

    public ArrayList<Object> getMessageObjectList() {
        return msgObjectList;
    }

    public void addItem(MessageEntity msg) {
        msgObjectList.add(msg);
        notifyDataSetChanged();
    }

    /** an older page (oldest first) goes above the rows shown */
    public void loadHistoryList(List<MessageEntity> historyList) {
        // A null or empty page changes nothing and triggers no redraw.
        if (historyList == null || historyList.isEmpty()) {
            return;
        }
        // Inserting the whole page at index 0 keeps its own oldest-first order above the existing
        // rows: a page [a, b] before [c] gives [a, b, c].
        msgObjectList.addAll(0, historyList);
        notifyDataSetChanged();
    }

    public void clearItem() {
        msgObjectList.clear();
        notifyDataSetChanged();
    }

    public MessageEntity getTopMsgEntity() {
        // The first entity is the oldest loaded message; the result is null when the list is
        // empty.
        for (Object object : msgObjectList) {
            if (object instanceof MessageEntity) {
                return (MessageEntity) object;
            }
        }
        return null;
    }

    /** the row of the same message takes the entity's new state */
    public void updateItemState(MessageEntity entity) {
        // Searching from the end reaches recent rows first. Only the first match is replaced; with
        // no match the list stays as it is and nothing is redrawn.
        for (int i = msgObjectList.size() - 1; i >= 0; i--) {
            Object object = msgObjectList.get(i);
            // A row matches either as the same object or as an entity with both the same msgId and
            // the same fromId, so an equal msgId from another sender is not taken.
            if (object == entity || (object instanceof MessageEntity
                    && ((MessageEntity) object).getMsgId() == entity.getMsgId()
                    && ((MessageEntity) object).getFromId() == entity.getFromId())) {
                msgObjectList.set(i, entity);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void setReadLastMsgId(int lastMsgId) {
        // Every text row whose msgId is at most this value then reads as read; with 40, ids 38 and
        // 40 are read and 41 is unread.
        readLastMsgId = lastMsgId;
        notifyDataSetChanged();
    }

    /** the user's question that the answer at position replies to (position itself when none) */
    public int findShareStartPosition(int position) {
        // Walks back to the nearest row sent by the user: with rows [own question, answer,
        // answer], position 2 gives 0. When no own message comes before it, position itself is
        // returned.
        for (int i = position - 1; i >= 0; i--) {
            Object object = msgObjectList.get(i);
            if (object instanceof MessageEntity && isMine((MessageEntity) object)) {
                return i;
            }
        }
        return position;
    }

    public void hidePopup() {
        // Clearing the field makes a second call do nothing.
        if (mCopyDialog != null) {
            mCopyDialog.dismissAllowingStateLoss();
            mCopyDialog = null;
        }
    }

    private boolean isMine(MessageEntity entity) {
        // This is false until setImService has given a login user.
        return loginUser != null && entity.getFromId() == loginUser.getPeerId();
    }

    @Override
    public int getCount() {
        return msgObjectList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgObjectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever history is inserted above.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Types run from 0 to 14: both side ranges plus the notification type.
        return TYPE_NOTIFICATION + 1;
    }

    @Override
    public int getItemViewType(int position) {
        MessageEntity entity = (MessageEntity) msgObjectList.get(position);
        int type;
        // Example: display type 3 from the user gives TYPE_AUDIO 2 + 7 = 9, and from the other
        // party it gives 2.
        switch (entity.getDisplayType()) {
            case 2:
                // Display type 2 becomes an image row only for an ImageMessage, because imageView
                // casts to it; other entities of that type fall back to text.
                type = entity instanceof ImageMessage ? TYPE_IMAGE : TYPE_TEXT;
                break;
            case 3:
                type = TYPE_AUDIO;
                break;
            case 4:
                type = TYPE_CARD;
                break;
            case 7:
                type = TYPE_CONSULT;
                break;
            case 8:
                // Returns at once, so notifications never get the side offset.
                return TYPE_NOTIFICATION;
            case 9:
                type = TYPE_FILE;
                break;
            case 11:
                type = TYPE_VIDEO;
                break;
            // Display type 1 and any unlisted type are drawn as text.
            default:
                type = TYPE_TEXT;
                break;
        }
        return isMine(entity) ? type + TYPE_COUNT_PER_SIDE : type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageEntity entity = (MessageEntity) msgObjectList.get(position);
        int viewType = getItemViewType(position);
        if (viewType == TYPE_NOTIFICATION) {
            // A recycled view is reused only if it is already a NotificationView; otherwise a new
            // one is inflated. Only the content is shown, with no sender or side.
            NotificationView view = convertView instanceof NotificationView ? (NotificationView) convertView : NotificationView.inflater(ctx, parent);
            view.setContent(entity.getContent());
            return view;
        }
        // Side and kind come back out of the view type: 9 means mine, and 9 % 7 = 2 means audio.
        boolean isMine = viewType >= TYPE_COUNT_PER_SIDE;
        // The user's own rows show the login user. Other rows look the sender up by fromId in the
        // contact manager, and the sender stays null without an IM service.
        UserEntity sender = isMine ? loginUser : (imService == null ? null : imService.getContactManager().findContact(entity.getFromId()));
        switch (viewType % TYPE_COUNT_PER_SIDE) {
            case TYPE_IMAGE:
                return imageView(position, (ImageMessage) entity, sender, isMine, convertView, parent);
            case TYPE_AUDIO: {
                // Recycled views are cast without checks. This holds because ListView reuses a
                // view only for rows of the same view type, which fixes both the class and the
                // side.
                AudioRenderView view = convertView != null ? (AudioRenderView) convertView : AudioRenderView.inflater(ctx, parent, isMine);
                view.setImService(imService);
                view.render(entity, sender, ctx, isMine);
                return view;
            }
            case TYPE_CARD:
                return cardView(entity, sender, isMine, convertView, parent);
            case TYPE_CONSULT: {
                ConsultRenderView view = convertView != null ? (ConsultRenderView) convertView : ConsultRenderView.inflater(ctx, parent, isMine);
                view.render(entity, sender, ctx, false, position);
                return view;
            }
            case TYPE_FILE: {
                FileRenderView view = convertView != null ? (FileRenderView) convertView : FileRenderView.inflater(ctx, parent, isMine);
                view.render(entity, sender, ctx, isMine);
                return view;
            }
            case TYPE_VIDEO: {
                VideoRenderView view = convertView != null ? (VideoRenderView) convertView : VideoRenderView.inflater(ctx, parent, isMine);
                view.render(entity, sender, ctx, false);
                // The listener is set again on every bind, so a recycled view opens the media of
                // its current position and not of an earlier one.
                view.setPlayListener(() -> openMedia(position));
                return view;
            }
            default:
                return textView(entity, sender, isMine, convertView, parent);
        }
    }

    private View textView(MessageEntity entity, UserEntity sender, boolean isMine, View convertView, ViewGroup parent) {
        TextRenderView view = convertView != null ? (TextRenderView) convertView : TextRenderView.inflater(ctx, parent, isMine);
        view.render(entity, sender, ctx, false);
        // The read marker is looked up, and skipped when the layout has none.
        TextView read = view.findViewById(R.id.message_read_status);
        if (read != null) {
            // only the user's own sent messages show whether the other party read them
            read.setVisibility(entity.getStatus() == 3 ? View.VISIBLE : View.GONE);
            read.setText(entity.getMsgId() <= readLastMsgId ? R.string.tt_msg_read : R.string.tt_msg_unread);
        }
        // A long press replaces any open copy dialog with a new one carrying this message's
        // content under "data". This needs ctx to be a FragmentActivity; returning true consumes
        // the press.
        view.getMessageContent().setOnLongClickListener(v -> {
            hidePopup();
            mCopyDialog = new CopyTextDialog();
            mCopyDialog.addValues("data", entity.getContent());
            mCopyDialog.commitAddValues();
            mCopyDialog.showAllowingStateLoss((FragmentActivity) ctx);
            return true;
        });
        return view;
    }

    private View imageView(int position, ImageMessage message, UserEntity sender, boolean isMine, View convertView, ViewGroup parent) {
        BaseMsgRenderView view = convertView != null ? (BaseMsgRenderView) convertView
                : (BaseMsgRenderView) ctx.getLayoutInflater().inflate(isMine ? R.layout.tt_mine_image_message_item : R.layout.tt_other_image_message_item, parent, false);
        view.render(message, sender, ctx, false);
        BubbleImageView image = view.findViewById(R.id.message_image);
        // Sets the side of the bubble arrow so the clip matches the row's side.
        image.initForeBitmap(isMine);
        // a sent image shows its local file until the uploaded one is there
        String path = message.getPath() != null && new java.io.File(message.getPath()).exists() ? message.getPath() : message.getUrl();
        ImageLoadManager.loadImage(path, image);
        // Tapping the image opens the chat's media pages at this row.
        image.setOnClickListener(v -> openMedia(position));
        return view;
    }

    private View cardView(MessageEntity entity, UserEntity sender, boolean isMine, View convertView, ViewGroup parent) {
        BaseMsgRenderView view = convertView != null ? (BaseMsgRenderView) convertView
                : (BaseMsgRenderView) ctx.getLayoutInflater().inflate(isMine ? R.layout.tt_mine_product_card_item : R.layout.tt_other_product_card_item, parent, false);
        view.render(entity, sender, ctx, false);
        ProductCardModel card = null;
        // The content is parsed as ProductCardModel JSON; when parsing throws or yields null, card
        // stays null.
        try {
            card = new Gson().fromJson(entity.getContent(), ProductCardModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView title = view.findViewById(R.id.tv_title);
        TextView price = view.findViewById(R.id.tv_price);
        ImageView image = view.findViewById(R.id.iv_goods);
        // Without a card, the raw content becomes the title, the price is left empty and the image
        // is loaded with a null url.
        title.setText(card == null ? entity.getContent() : card.getTitle());
        price.setText(card == null ? "" : card.getPrice());
        ImageLoadManager.loadImage(card == null ? null : card.getImgUrl(), image);
        return view;
    }

    /** full-screen pages of the chat's images and videos, opened at the tapped one */
    private void openMedia(int position) {
        // The static list in MediaDetailActivity is emptied first, so media from an earlier
        // opening do not stay in it.
        MediaDetailActivity.mMessageList.clear();
        ArrayList<Integer> positions = new ArrayList<>();
        int select = 0;
        // Image messages and display type 11 are collected in chat order along with their row
        // positions, and select becomes the tapped row's index among them. Example: for rows
        // [text, image, text, video], tapping 3 gives positions [1, 3] and select 1.
        for (int i = 0; i < msgObjectList.size(); i++) {
            MessageEntity entity = (MessageEntity) msgObjectList.get(i);
            if (entity instanceof ImageMessage || entity.getDisplayType() == 11) {
                if (i == position) {
                    select = positions.size();
                }
                MediaDetailActivity.mMessageList.add(entity);
                positions.add(i);
            }
        }
        // The intent carries only the positions and the selected index; the entities travel only
        // through the static list.
        Intent intent = new Intent(ctx, MediaDetailActivity.class);
        intent.putIntegerArrayListExtra("positions", positions);
        intent.putExtra("select", select);
        ctx.startActivity(intent);
    }
}
