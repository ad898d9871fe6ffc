/*
 * Shows the user's organisations in a dialog pinned to the bottom edge at full screen width, and
 * switches the user to the one they tap. initView reads the org list and current org id from the
 * fragment arguments, then OrgAdapter marks the current org with the select icon and its own
 * color. A tap sends a change-org request. The reply decides whether the dialog closes with
 * SELECT_ORG_SUCCESS and an Intent describing the chosen org, or with SELECT_ORG_FAIL. Row text
 * widths are capped after layout so the name leaves room for the icons beside it.
 */
package com.talvovan.module_my.card;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.module_my.R;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.req.user.ChangeOrgsReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.market.Api_MARKET_IntentionUserQueryResult;
import com.talvovan.network.resp.market.Api_MARKET_OrgInfoVO;
import com.talvovan.network.resp.user.ChangeOrgResp;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.talvovan.common.utilcode.util.ConvertUtils;

public class SelectOrgDialog extends BaseDialogFragment {
    /**
     * Result codes for dismiss. SUCCESS is sent when the server confirms the change; FAIL is sent
     * when the reply says the change failed or from onFail.
     */
    public static final int SELECT_ORG_SUCCESS = 0;
    public static final int SELECT_ORG_FAIL = 1;
    /**
     * Org list taken from the "data" argument. It stays null when there are no arguments or the
     * result has no orgInfoVOS.
     */
    private List<Api_MARKET_OrgInfoVO> mData;
    private RecyclerView recyclerView;
    private OrgAdapter mAdapter;
    private ImageView imageView_close;
    /**
     * Id of the user's current org, from "currentOrgId". Bundle.getLong gives 0 when the key is
     * absent, so then a row is marked current only if its org id is 0.
     */
    private long mCurrentId;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.select_org_dialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        recyclerView = findViewById(R.id.recyclerView);
        imageView_close = findViewById(R.id.iv_close);
        imageView_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }

        });
        if (getArguments() != null) {
            Api_MARKET_IntentionUserQueryResult orgResult = (Api_MARKET_IntentionUserQueryResult) getArguments().getSerializable("data");
            mCurrentId = getArguments().getLong("currentOrgId");
            mData = orgResult.orgInfoVOS;
        }
        // Returning here leaves the RecyclerView with no adapter. OrgAdapter reads mData with no
        // null check, so it must not be created before this guard.
        if (mData == null) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new OrgAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics(); //获取屏幕信息
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //宽度即为屏幕宽度，高度自适应
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The dialog window exists by onStart. Setting the width to dm.widthPixels spans the
        // screen, while the height keeps whatever the window attributes already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    class OrgAdapter extends RecyclerView.Adapter<OrgViewHolder> {

        @NonNull
        @Override
        public OrgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View convertView = LayoutInflater.from(getContext()).inflate(R.layout.listitem_org_item, null, false);
            return new OrgViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull final OrgViewHolder holder, final int position) {
            final Api_MARKET_OrgInfoVO vo = mData.get(position);
            // Both labels are hidden for every row, yet their measured widths still enter the
            // width math below.
            holder.textView_status.setVisibility(View.GONE);
            holder.textView_auth.setVisibility(View.GONE);
            if (mCurrentId == vo.getOrgId()) {
                holder.textView_name.setTextColor(ColorUtils.getColor(R.color.color_D0111A));
                holder.imageView_select.setVisibility(View.VISIBLE);

                // post() defers the width math until the row has been laid out, so
                // getMeasuredWidth gives real sizes. Example: content 1000px, status 0, select
                // icon 48px, and 45dp = 135px at density 3 give a = 183 and a max name width of
                // 817px.
                holder.relativeLayout_content.post(() -> {

                    int a = holder.textView_status.getMeasuredWidth() + holder.imageView_select.getMeasuredWidth() + ConvertUtils.dp2px(45);
                    int maxTextViewWidth = holder.relativeLayout_content.getMeasuredWidth() - a;
                    holder.textView_name.setMaxWidth(maxTextViewWidth);
                    holder.textView_name.setText(vo.getOrgName());

                    // In the posted block the current org's name ends up in color_cc7830,
                    // replacing the color_D0111A set before the post.
                    holder.textView_name.setTextColor(ColorUtils.getColor(R.color.color_cc7830));
                });


            } else {
                holder.textView_name.setTextColor(ColorUtils.getColor(R.color.color_11131a));

                holder.imageView_select.setVisibility(View.GONE);
                // Other rows hide the select icon, so they reserve only the status width plus
                // 30dp.
                holder.relativeLayout_content.post(() -> {
                    int a = holder.textView_status.getMeasuredWidth() + ConvertUtils.dp2px(30);
                    int maxTextViewWidth = holder.relativeLayout_content.getMeasuredWidth() - a;
                    holder.textView_name.setMaxWidth(maxTextViewWidth);
                    holder.textView_name.setText(vo.getOrgName());
                    holder.textView_name.setTextColor(ColorUtils.getColor(R.color.color_11131a));
                });
            }
            // Every tap, including one on the current org, sends a fresh change request. The
            // dialog is closed from the callback, not here.
            holder.itemView.setOnClickListener(view -> {
                UserApi userApi = new UserApi();
                ChangeOrgsReq changeOrgReq = new ChangeOrgsReq();
                // ChangeOrgsReq takes an int, so the long id is narrowed. It reaches the server
                // unchanged only while it fits in int range.
                changeOrgReq.setOrgId((int) vo.getOrgId());
                userApi.changeUserOrg(changeOrgReq, new SimpleCallback<Response<ChangeOrgResp>>() {
                    @Override
                    public void onSuccess(Response<ChangeOrgResp> data) {
                        // The change counts as successful only when the content exists and
                        // isValue() is true. Only then is the tapped org returned in the result.
                        if (data != null && data.getContent() != null && data.getContent().isValue()) {
                            ToastUtil.showToast("修改成功");

                        } else {
                            ToastUtil.showToast("修改失败");
                            dismiss(SELECT_ORG_FAIL);
                            return;
                        }
                        // The result carries the tapped org's name and id. identificationStatus is
                        // true only when its checkStatus equals 20.
                        Intent intent = new Intent();
                        intent.putExtra("orgName", vo.getOrgName());
                        intent.putExtra("orgId", vo.getOrgId());
                        intent.putExtra("identificationStatus", vo.getCheckStatus() == 20);
                        dismiss(SELECT_ORG_SUCCESS, intent);
                        return;
                    }

                    @Override
                    public void onFail(@NotNull SimpleCode code, @Nullable Exception e) {
                        // Request failures also close the dialog, with SELECT_ORG_FAIL and no
                        // result data.
                        ToastUtil.showToast("系统错误");
                        dismiss(SELECT_ORG_FAIL);
                    }
                }).execAsync();

            });
        }

        @Override
        public int getItemCount() {
            // mData is non-null here, because the adapter is set only after the null check in
            // initView.
            return mData.size();
        }

    }

    /**
     * Caches one row's views. It is static, so it holds no reference to the dialog.
     */
    static class OrgViewHolder extends RecyclerView.ViewHolder {
        TextView textView_name;//机构名称
        TextView textView_status;//审核状态
        ImageView imageView_select;//选中标识
        TextView textView_auth;//认证
        RelativeLayout relativeLayout_content;


        public OrgViewHolder(@NonNull View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.tv_name);
            textView_status = itemView.findViewById(R.id.tv_status);
            textView_auth = itemView.findViewById(R.id.tv_auth);
            imageView_select = itemView.findViewById(R.id.iv_select);
            relativeLayout_content = itemView.findViewById(R.id.rel_content);
        }
    }
}
