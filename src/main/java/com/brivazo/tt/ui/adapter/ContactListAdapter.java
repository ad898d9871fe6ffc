/*
 * Flattens a list of letter sections into one list view, where each section takes one header row
 * followed by one row per friend. locate maps a flat position back to its section and row by
 * walking the sections, and the header, item and view logic all rely on it. The sections are read
 * live from the given list, so notifying the adapter after that list changes is enough.
 */
package com.brivazo.tt.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.cityselect.PinnedHeaderListView;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.network.resp.user.Api_USER_UserFriend;
import com.talvovan.network.resp.user.ContactListBean;

import java.util.List;

/**
 * Friends under letter headers: each section is its header row followed by its friends.
 */
public class ContactListAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedSectionedHeaderAdapter {
    /**
     * Two view types keep recycled header views and friend views from being mixed up.
     */
    private static final int TYPE_HEADER = 0, TYPE_ITEM = 1;
    private final Context mContext;
    private final List<ContactListBean> mSections;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Api_USER_UserFriend item);
    }

    public ContactListAdapter(Context context, List<ContactListBean> sections) {
        mContext = context;
        mSections = sections;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** the list position of `section`'s header row plus `position` */
    public long getItemId(int section, int position) {
        // With sections of 2 and 3 friends, section 1's header sits at 3, so position 0 gives 3
        // and position 1 gives its first friend at 4.
        int flat = 0;
        for (int i = 0; i < section; i++) {
            flat += 1 + mSections.get(i).getValues().size();
        }
        return flat + position;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (ContactListBean bean : mSections) {
            count += 1 + bean.getValues().size();
        }
        return count;
    }

    /** {section, row in section (-1 for the header)} */
    private int[] locate(int position) {
        // Sections of 2 and 3 friends span positions 0 to 2 and 3 to 6; position 4 leaves 1 after
        // the first section and returns {1, 0}, the first friend of section 1.
        for (int i = 0; i < mSections.size(); i++) {
            int size = 1 + mSections.get(i).getValues().size();
            if (position < size) {
                return new int[]{i, position - 1};
            }
            position -= size;
        }
        // A position past the end maps to the last section's header, and with no sections this
        // gives section -1.
        return new int[]{mSections.size() - 1, -1};
    }

    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        // A header row yields the section bean itself, and a friend row yields the friend.
        return at[1] < 0 ? mSections.get(at[0]) : mSections.get(at[0]).getValues().get(at[1]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isSectionHeader(int position) {
        return locate(position)[1] < 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return locate(position)[0];
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_index)).setText(mSections.get(section).getIndex());
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        if (at[1] < 0) {
            // Headers reuse the header layout, because getItemViewType gives them only recycled
            // header views.
            return getSectionHeaderView(at[0], convertView, parent);
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact, parent, false);
        }
        Api_USER_UserFriend friend = mSections.get(at[0]).getValues().get(at[1]);
        // A non-empty remark name takes precedence over the nickname.
        String name = !TextUtils.isEmpty(friend.getNameRemark()) ? friend.getNameRemark() : friend.getFriendNickName();
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name);
        ImageLoadManager.loadImage(friend.getFriendAvatar(), R.mipmap.icon_default_avatar, (ImageView) convertView.findViewById(R.id.iv_avatar));
        // The listener is set again on every bind, so a recycled view reports the friend it now
        // shows.
        convertView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(friend);
            }
        });
        return convertView;
    }
}
