/*
 * Shows the user's friend list as an alphabetically sectioned list with a letter side bar.
 * initView starts an asynchronous friend-list request and shows a loading view; the result arrives
 * through onSuccess or onFail. onSuccess groups the friends into letter sections, broadcasts the
 * friend count, sizes and wires the side bar, and builds the adapter. The side bar and the list
 * keep each other's selected section in step, and onDestroy cancels a request still in flight.
 */
package com.brivazo.tt.ui.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvovan.app.R;
import com.talvovan.app.eventbus.EvBusContactNum;
import com.talvovan.cityselect.PinnedHeaderListView;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.req.user.UserFriendListReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.user.Api_USER_UserFriend;
import com.talvovan.network.resp.user.Api_USER_UserFriend_ArrayResp;
import com.talvovan.network.resp.user.ContactListBean;
import com.talvovan.network.resp.user.SelectIndexBean;
import com.talvovan.router.SimpleRouter;
import com.brivazo.tt.ui.adapter.ContactListAdapter;
import com.brivazo.tt.ui.widget.ContactSelectSideBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ZgContactFragment extends BaseNewFragment implements SimpleCallback<Response<Api_USER_UserFriend_ArrayResp>> {

    private PinnedHeaderListView mListView;
    private ContactSelectSideBar mSideBar;
    private LinearLayout mLinNoData;

    private View mViewLoading;

    /**
     * Handle to the running friend-list request, kept so onDestroy can cancel it.
     */
    private SimpleCaller mSimpleCaller;

    private ContactListAdapter mAdapter;

    /**
     * Side-bar entries, one per letter that has at least one friend, filled by getSortData in the
     * same order as the list sections.
     */
    private List<SelectIndexBean> mSelectList = new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_zg_contact;
    }

    @Override
    protected void initView() {
        super.initView();
        mListView = (PinnedHeaderListView) findFragmentViewById(R.id.lv_contact);
        mSideBar = (ContactSelectSideBar) findFragmentViewById(R.id.side_bar);
        mLinNoData = (LinearLayout) findFragmentViewById(R.id.lin_no_data);
        mViewLoading = findFragmentViewById(R.id.view_loading);

        // The request is started before the loading view is shown; both callbacks hide that view
        // again.
        mSimpleCaller = new UserApi().getUserFriendList(new UserFriendListReq(), this).execAsync();

        mViewLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one section per key from A to Z and then "#", keeping only keys that match at least
     * one friend. A friend matches a key when its upper-cased sort type equals that key, so "b"
     * lands under "B". A friend whose sort type matches none of the 27 keys appears in no section.
     * Each kept key is also appended to mSelectList, so the two lists stay aligned.
     */
    private List<ContactListBean> getSortData(List<Api_USER_UserFriend> values){

        List<ContactListBean> lists = new ArrayList<>();

        String string[] = {"A", "B", "C", "D", "E", "F", "G",
                "H", "I", "J", "K", "L", "M", "N", "O",
                "P", "Q", "R", "S", "T", "U", "V", "W",
                "X", "Y", "Z","#"};

        for(int i=0;i< 27;i++){

            String key = string[i];

            ContactListBean contactListBean = new ContactListBean();
            contactListBean.setIndex(key);
            List<Api_USER_UserFriend> lists1 = new ArrayList<>();

            for(Api_USER_UserFriend api_user_userFriend: values){
                if(key.equals(api_user_userFriend.getSortType().toUpperCase())){
                    lists1.add(api_user_userFriend);
                }
            }

            contactListBean.setValues(lists1);

            if(lists1.size() > 0){
                SelectIndexBean selectIndexBean = new SelectIndexBean();
                selectIndexBean.name = key;

                mSelectList.add(selectIndexBean);

                lists.add(contactListBean);
            }

        }

        return lists;

    }

    @Override
    public void onSuccess(Response<Api_USER_UserFriend_ArrayResp> data) {

        mViewLoading.setVisibility(View.GONE);

        if(data != null && data.getContent() != null && data.getContent().getValue() != null){

            mLinNoData.setVisibility(View.GONE);

            //展示列表信息
            List<ContactListBean> contactListBeans =  getSortData(data.getContent().getValue());

            //更新聊天界面联系人信息
            EvBusContactNum evBusContactNum = new EvBusContactNum(2,data.getContent().getValue().size());
            EventBus.getDefault().postSticky(evBusContactNum);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSideBar.getLayoutParams();
            // The height is 1.5 times the dimension per entry, plus one spare entry. If the
            // dimension is d and there are three sections, the height is d * 1.5 * 4 = 6d.
            layoutParams.height = (int) (getResources().getDimension(com.lib_zalsafen.R.dimen.internet_size_12px) * 1.5 * (mSelectList.size() + 1));
            mSideBar.setLayoutParams(layoutParams);

            mSideBar.setSections(mSelectList);

            mSideBar.setOnTouchSectionListener(new ContactSelectSideBar.OnTouchSectionListener() {
                @Override
                public void onTouchLetterSection(final int sectionIndex, SelectIndexBean letterSection) {
                    // Index 0 jumps straight to the top of the list instead of asking the adapter
                    // for a position.
                    if(0 == sectionIndex){
                        mListView.setSelection(0);
                        mListView.smoothScrollToPosition(0);
                    }else{
                        // mAdapter is read when the user touches the bar, not when the listener is
                        // created, so the adapter assigned further down is already in place.
                        int pos = (int) mAdapter.getItemId(sectionIndex,0);
                        mListView.setSelection(pos);
                        // Applies the touched index to the side bar again 100 ms after the jump.
                        mSideBar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSideBar.setSelectIndex(sectionIndex);
                            }
                        }, 100);
                    }
                }
            });

            mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // While the finger is on the side bar, scrolling does not override the section
                    // the user is touching.
                    if (mSideBar.isOnTuch()) {
                        return;
                    }
                    mSideBar.setSelectIndex(mListView.getmCurrentSection());
                }
            });

            mAdapter = new ContactListAdapter(getActivity(),contactListBeans);
            // Tapping a friend opens the contact detail screen with that friend's id and 1L.
            mAdapter.setOnItemClickListener(item -> SimpleRouter.getInstance().startImContactDetailActivity(item.getFriendId(), 1L));
            mListView.setAdapter(mAdapter);

        }else{

            // A null response, content or value list shows the empty view, and no list is built.
            mLinNoData.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public void onFail(SimpleCode code, Exception e) {

        mViewLoading.setVisibility(View.GONE);
        ToastUtil.showToast(R.string.connection_time_out);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending request and clears the reference, so a second destroy does nothing.
        if(mSimpleCaller != null){
            mSimpleCaller.cancel();
            mSimpleCaller = null;
        }
    }
}
