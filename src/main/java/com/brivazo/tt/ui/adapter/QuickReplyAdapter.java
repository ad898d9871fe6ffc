/*
 * Shows a user's quick reply records as swipeable rows, each with a content area, an edit control
 * and a delete control. Tapping the content hands the record text to the optional listener. Edit
 * opens AddReplyDialog and, on success, swaps the returned record into the same slot. Delete sends
 * an asynchronous request and drops the record only after the server confirms it. The adapter
 * works directly on the list passed in, so the caller's list and the view's user record counter
 * both change as rows are edited or deleted.
 */
package com.brivazo.tt.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.talvovan.app.R;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.im.ImApi;
import com.talvovan.network.req.im.Api_IM_DeleteQuickReplyRecordParam;
import com.talvovan.network.req.im.DeleteReplyRecordsReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.im.Api_IM_BoolResp;
import com.talvovan.network.resp.im.Api_IM_QuickReplyRecord;
import com.brivazo.tt.ui.dialog.AddReplyDialog;
import com.brivazo.tt.ui.widget.IMQuickReplayView;

import java.util.List;

public class QuickReplyAdapter extends RecyclerSwipeAdapter<QuickReplyAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied: edits and deletions here change the caller's list, and
     * getItemCount reads its current size.
     */
    private List<Api_IM_QuickReplyRecord> mList;
    private IMQuickReplayView.QuickReplyListener mListener;

    /**
     * Its mUserRecordcount field is lowered by one here after each confirmed delete.
     */
    private IMQuickReplayView mIMQuickReplayView;

    public QuickReplyAdapter(
            Context mContext,
            List<Api_IM_QuickReplyRecord> list,
            IMQuickReplayView mIMQuickReplayView,
            IMQuickReplayView.QuickReplyListener listener) {
        this.mContext = mContext;
        this.mList = list;
        this.mListener = listener;
        this.mIMQuickReplayView = mIMQuickReplayView;
    }

    @Override
    public QuickReplyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_im_replay, parent, false);
        return new QuickReplyAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {
        viewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        viewHolder.textContent.setText(mList.get(position).recordContent);
        // The position is captured at bind time; the notifyDataSetChanged calls after an edit or
        // delete rebind the visible rows, which refreshes these captured positions.
        viewHolder.viewDelete.setOnClickListener(view -> {
            // Records with recordLevel 1 are defaults: both delete and edit stop here with a toast
            // and send no request.
            if (mList.get(position).recordLevel == 1) {
                ToastUtil.showToast("默认快捷用语不能删除！");
                return;
            }
            deleteRecord(position, mList.get(position));
        });

        viewHolder.viewEdit.setOnClickListener(view -> {
            if (mList.get(position).recordLevel == 1) {
                ToastUtil.showToast("默认快捷用语不能操作！");
                return;
            }
            BaseDialogFragment fragment = new AddReplyDialog();
            fragment.addValues("data",mList.get(position));
            fragment.addValues("type",1);
            // Only CODE_ADD_SUCCESS is acted on; any other result leaves the row unchanged.
            fragment.setFragmentResultCallback((requestCode, resultCode, data1) -> {
                if(resultCode == AddReplyDialog.CODE_ADD_SUCCESS){
                    //update
                    if(data1!=null){
                        // Replacing by index keeps the row order; if the dialog returns no data
                        // the list is untouched, but every row is still refreshed below.
                        mList.remove(position);
                        Api_IM_QuickReplyRecord data = (Api_IM_QuickReplyRecord) data1.getSerializableExtra("data");
                        mList.add(position,data);
                    }
                    notifyDataSetChanged();
                }
            });
            fragment.commitAddValues();
            // The adapter's context must be a FragmentActivity, otherwise this cast throws when
            // edit is tapped.
            fragment.showAllowingStateLoss((FragmentActivity) mContext);
        });

        viewHolder.viewContent.setOnClickListener(view -> {
            if (mListener != null)
                mListener.setQuickReply(mList.get(position).recordContent);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void deleteRecord(int position, Api_IM_QuickReplyRecord id) {
        Api_IM_DeleteQuickReplyRecordParam req = new Api_IM_DeleteQuickReplyRecordParam();
        req.recordId = id.id;
        req.recordLevel = id.recordLevel;
        new ImApi().deleteQuickReplyRecord(new DeleteReplyRecordsReq(req),new SimpleCallback<Response<Api_IM_BoolResp>>(){
                    @Override
                    public void onSuccess(Response<Api_IM_BoolResp> data) {
                        if(data!=null&&data.getContent()!=null && data.getContent().value){
                            // Removal is by object, not by the captured position, so the record
                            // that was sent is the one removed even if indexes moved while the
                            // request ran; if it is no longer in the list nothing is removed.
                            mList.remove(id);
                            notifyDataSetChanged();
                            ToastUtil.showToast("删除成功");
                            // The counter only falls on a confirmed delete; a null response, null
                            // content or a false value counts as failure and leaves the list and
                            // counter as they were.
                            mIMQuickReplayView.mUserRecordcount=mIMQuickReplayView.mUserRecordcount-1;
                        }else{
                            ToastUtil.showToast("删除失败");
                        }
                    }
                    @Override
                    public void onFail(SimpleCode simpleCode, Exception e) {
                        // A request failure only shows a toast; nothing needs rolling back because
                        // nothing was changed locally before the reply.
                        ToastUtil.showToast("删除失败");
                    }
                }

        ).execAsync();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private SwipeLayout swipeLayout;
        private TextView textContent;
        private View viewDelete, viewEdit, viewContent;

        /**
         * The content text view comes from an id in a separate resource package; the other views
         * use the app's own R.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            textContent = itemView.findViewById(com.lib_zalsafen.R.id.tv_content);
            viewDelete = itemView.findViewById(R.id.view_delete);
            viewEdit = itemView.findViewById(R.id.view_edit);
            viewContent = itemView.findViewById(R.id.view_content);
        }
    }
}
