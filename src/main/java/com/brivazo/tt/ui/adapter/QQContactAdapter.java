/*
 * Shows friend groups as expandable headers with a name, a friend count and an arrow, and shows
 * the friends of an open group as rows with a name and an avatar. Groups and friends are read by
 * position straight from the list passed in. That list is kept by reference, so a caller that
 * changes it has to notify the adapter. A friend row opens that friend's contact page through the
 * router.
 */
package com.brivazo.tt.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.network.resp.user.Api_IM_UserFriend;
import com.talvovan.network.resp.user.Api_IM_UserFriendResult;
import com.talvovan.router.SimpleRouter;

import java.util.List;

/**
 * Friend groups (name and size) that open into their friends; a friend opens its contact page.
 */
public class QQContactAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    private final List<Api_IM_UserFriendResult> mGroups;

    public QQContactAdapter(Context context, List<Api_IM_UserFriendResult> groups) {
        mContext = context;
        mGroups = groups;
    }

    /**
     * Returns null for a null group or for a group without a friend list; getChildrenCount turns
     * that into 0.
     */
    private List<Api_IM_UserFriend> friends(int groupPosition) {
        Api_IM_UserFriendResult group = mGroups.get(groupPosition);
        return group == null ? null : group.getUserFriend();
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Api_IM_UserFriend> list = friends(groupPosition);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return friends(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are bare positions, and a child id repeats in every group, so they are reported as
        // unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact_group, parent, false);
        }
        Api_IM_UserFriendResult group = mGroups.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(group == null ? "" : group.getGroupName());
        ((TextView) convertView.findViewById(R.id.tv_group_count)).setText(String.valueOf(getChildrenCount(groupPosition)));
        // The arrow is turned 90 degrees while the group is open and back to 0 when it is closed.
        convertView.findViewById(R.id.iv_arrow).setRotation(isExpanded ? 90 : 0);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact, parent, false);
        }
        Api_IM_UserFriend friend = friends(groupPosition).get(childPosition);
        // A non-empty remark wins over the friend's own nickname.
        String name = !TextUtils.isEmpty(friend.getNameRemark()) ? friend.getNameRemark() : friend.getFriendNickName();
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name);
        // The click listener below is set on every bind, so a recycled row always opens the friend
        // it now shows.
        ImageLoadManager.loadImage(friend.getFriendAvatar(), R.mipmap.icon_default_avatar, (ImageView) convertView.findViewById(R.id.iv_avatar));
        // a group friend (type 2) is a group contact; any other friend a single one
        convertView.setOnClickListener(v -> SimpleRouter.getInstance().startImContactDetailActivity(friend.getFriendId(), friend.getFriendType() == 2 ? 2L : 1L));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
