/*
 * Fills a ListView from IMSessionManager's recent sessions. The list is reloaded whenever the
 * fragment starts and on each session or user-info event, and those events arrive only between
 * onStart and onStop. Contact names and unread counts are looked up again on every row bind, so
 * each refresh also picks up contact and unread changes.
 */
package com.brivazo.tt.ui.fragment;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivazo.tt.imservice.event.SessionEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.manager.IMContactManager;
import com.brivazo.tt.imservice.manager.IMSessionManager;
import com.brivazo.tt.imservice.manager.IMUnreadMsgManager;
import com.talvovan.app.R;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.beans.im.entity.SessionEntity;
import com.talvovan.common.beans.im.entity.UnreadEntity;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.talvovan.router.RouterPath;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 消息列表：最近会话，最后一条消息和未读数；点击进入聊天。
 * MainActivity 的第 3 个 tab；ChatMainActivity 以 isActivity=true 承载（显示返回键）。
 */
@Route(path = RouterPath.FRAGMENT_MESSAGE)
public class MessageListFragment extends BaseNewFragment {

    private ListView mLvSession;
    private TextView mTvEmpty;
    /**
     * Created once with the fragment and kept across stops; only its data list is replaced.
     */
    private final SessionAdapter mAdapter = new SessionAdapter();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void initView() {
        mLvSession = findFragmentViewById(R.id.lv_session);
        mTvEmpty = findFragmentViewById(R.id.tv_session_empty);
        mLvSession.setAdapter(mAdapter);
        // The empty text shows in place of the list while the adapter has no rows.
        mLvSession.setEmptyView(mTvEmpty);
        if (getArguments() != null && getArguments().getBoolean("isActivity")) {
            View back = findFragmentViewById(R.id.iv_message_back);
            back.setVisibility(View.VISIBLE);
            // The back button finishes the hosting activity.
            back.setOnClickListener(v -> mActivity.finish());
        }
    }

    @Override
    protected void setListener() {
        // The clicked position indexes the adapter's current list, so the session key passed under
        // "chat_session_key" is that of the row tapped.
        mLvSession.setOnItemClickListener((parent, view, position, id) ->
                ARouter.getInstance().build(RouterPath.ACTIVITY_IM_DETAIL)
                        .withString("chat_session_key", mAdapter.getItem(position).getSessionKey())
                        .navigation(mContext));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reloads at each start to catch session changes made while the fragment was stopped and
        // unsubscribed.
        refresh();
    }

    @Override
    public void onStop() {
        // After this, events are missed until the refresh in the next onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The onEventMainThread name makes EventBus deliver on the main thread, so the adapter can be
     * updated directly here.
     */
    public void onEventMainThread(SessionEvent event) {
        refresh();
    }

    public void onEventMainThread(UserInfoEvent event) {
        refresh();
    }

    private void refresh() {
        // The manager's list is handed over as it is and replaces the previous one.
        mAdapter.setData(IMSessionManager.instance().getRecentSessionList());
    }

    private static class SessionAdapter extends BaseAdapter {

        /**
         * Starts empty, so getCount works before the first refresh.
         */
        private List<SessionEntity> mData = new ArrayList<>();

        void setData(List<SessionEntity> data) {
            // The list is kept by reference, not copied.
            mData = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public SessionEntity getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_session, parent, false);
            SessionEntity session = getItem(position);
            UserEntity user = IMContactManager.instance().findContact(session.getPeerId());
            // A contact that is not found, or has an empty main name, shows its peer id as the
            // name, e.g. "1024".
            String name = user != null && !TextUtils.isEmpty(user.getMainName()) ? user.getMainName() : String.valueOf(session.getPeerId());
            ((TextView) view.findViewById(R.id.tv_session_name)).setText(name);
            ((TextView) view.findViewById(R.id.tv_session_content)).setText(session.getLatestMsgData());
            ((TextView) view.findViewById(R.id.tv_session_time)).setText(
                    DateFormat.format("MM-dd HH:mm", session.getUpdated() * 1000L));
            UnreadEntity unread = IMUnreadMsgManager.instance().findUnread(session.getSessionKey());
            TextView tvUnread = view.findViewById(R.id.tv_session_unread);
            // No unread entry or a count of 0 hides the badge, which a recycled row may still
            // show. Counts above 99 are capped, so 120 reads "99+" and 99 reads "99".
            if (unread != null && unread.getUnReadCnt() > 0) {
                tvUnread.setText(unread.getUnReadCnt() > 99 ? "99+" : String.valueOf(unread.getUnReadCnt()));
                tvUnread.setVisibility(View.VISIBLE);
            } else {
                tvUnread.setVisibility(View.GONE);
            }
            return view;
        }
    }
}
