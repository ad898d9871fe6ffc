/*
 * Bottom sheet that shows question categories as a horizontal tab strip above a vertical list of
 * the selected category's questions. The categories arrive as a serialized array under "data". Tab
 * names are copied from each category's name, and the list starts on the first category. The list
 * changes in response to EventBus messages: type 2 with tabType 1 switches it to the category at
 * tabPosition, and type 0 closes the dialog. Registration in onCreate and removal in onDestroy
 * keep the dialog subscribed for the whole fragment life.
 */
package com.brivazo.tt.ui.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.beans.im.entity.consult.QuestionCategories;
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;
import com.brivazo.tt.ui.adapter.ItemMoreQuestionAdapter;
import com.brivazo.tt.ui.adapter.ItemTabAdapter;

import de.greenrobot.event.EventBus;

public class ImMoreQuestionDialog extends BaseDialogFragment {
    private RecyclerView mRecyclerViewTab;
    private RecyclerView mRecyclerViewContent;
    private ImageView mIvClose;
    private String[] mTabs;
    /**
     * Stays null when no arguments arrive, and the event handler checks for that before indexing.
     */
    private QuestionCategories[] mQuestionCategories;

    private ItemMoreQuestionAdapter mItemQuestionAdapter;

    @Override
    protected void initView(View mView, Bundle savedInstanceState) {
        mRecyclerViewTab = (RecyclerView) mView.findViewById(R.id.recyclerView_tab);
        mRecyclerViewContent = (RecyclerView) mView.findViewById(R.id.recyclerView_content);
        mIvClose = (ImageView) mView.findViewById(com.lib_zalsafen.R.id.iv_close);
        mIvClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        if (getArguments() != null) {
            mQuestionCategories = (QuestionCategories[]) getArguments().getSerializable("data");
        }
        // Without categories no adapter is set, so both lists stay empty and mItemQuestionAdapter
        // stays null, which the event handler guards against; the close button still works because
        // it was wired above.
        if(mQuestionCategories == null){
            return;
        }
        // Example: categories named A and B give mTabs {A, B}, in array order, so tab positions
        // line up with array indexes.
        mTabs = new String[mQuestionCategories.length];
        for (int i = 0; i < mQuestionCategories.length; i++) {
            mTabs[i] = mQuestionCategories[i].categoryName;
        }
        LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerViewTab.setLayoutManager(mLinearLayoutManager);
        ItemTabAdapter mItemTabAdapter = new ItemTabAdapter(getContext(), mTabs, 1);
        mRecyclerViewTab.setAdapter(mItemTabAdapter);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewContent.setLayoutManager(mLayoutManager);
        // The list opens on category 0, matching the first tab.
        mItemQuestionAdapter = new ItemMoreQuestionAdapter(getContext(), mQuestionCategories[0].questions);
        mRecyclerViewContent.setAdapter(mItemQuestionAdapter);
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread method name, so
     * the adapter can be updated directly.
     */
    public void onEventMainThread(EvBusFatCatMsg mEvBusFatCatMsg) {
        int mType = mEvBusFatCatMsg.type;
        int mTabType = mEvBusFatCatMsg.tabType;
        if (mType == 2 && mTabType == 1) {
            if (mQuestionCategories != null && mQuestionCategories.length > 0) {
                // tabPosition is used directly as the index into mQuestionCategories, so senders
                // must use the same order the tabs were built in.
                int mPos = mEvBusFatCatMsg.tabPosition;
                if (mItemQuestionAdapter != null) {
                    mItemQuestionAdapter.setData(mQuestionCategories[mPos].questions);
                }

            }
        }else if(mType == 0){
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registers with priority 100, so this dialog receives the event ahead of
            // lower-priority subscribers; the isRegistered guard avoids registering twice, which
            // EventBus rejects.
            EventBus.getDefault().register(this, 100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Pinned to the bottom at full display width.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_im_more_question;
    }
}
