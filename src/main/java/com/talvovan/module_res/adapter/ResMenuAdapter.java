/*
 * Drives a category side menu that swaps the content pane beside it. Each selection, whether from
 * the constructor, setSelect or a tap, replaces the R.id.fragment container with a new
 * ResTypeFragment holding the chosen item under "data". notifyDataSetChanged then restyles the
 * rows so only mSelect looks selected. The menu and the pane both follow mSelect, which starts at
 * 0 to match the first item the constructor shows.
 */
package com.talvovan.module_res.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.module_res.R;
import com.talvovan.module_res.ui.ResTypeFragment;
import com.talvovan.network.resp.resource.Api_ITEMS_CategoryNavigationItem;

import java.util.List;

public class ResMenuAdapter extends RecyclerView.Adapter<ResMenuAdapter.ResMenuHolder> {
    private FragmentActivity mContext;
    private List<Api_ITEMS_CategoryNavigationItem> mData;
    /**
     * Position of the highlighted row. Each bind compares the holder's adapter position with it.
     */
    private int mSelect;
    private FragmentManager mFragmentManager;

    public ResMenuAdapter(FragmentActivity context, List<Api_ITEMS_CategoryNavigationItem> list) {
        mContext = context;
        mData = list;
        mFragmentManager = context.getSupportFragmentManager();
        //开启事务
        FragmentTransaction fragmentTransaction1 = mFragmentManager.beginTransaction();
        //创建fragment
        Fragment f = new ResTypeFragment();
        Bundle bundle = new Bundle();
        // The list must be non-empty, since the first item is shown at once and get(0) throws on
        // an empty list.
        bundle.putSerializable("data", mData.get(0));
        f.setArguments(bundle);
        // Each replace uses tag "resType", so the visible content fragment can be found by that
        // tag. commit only schedules the change on the activity's fragment manager.
        fragmentTransaction1.replace(R.id.fragment, f, "resType");
        fragmentTransaction1.commit();
    }

    @NonNull
    @Override
    public ResMenuHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.listitem_res_menu, viewGroup, false);
        return new ResMenuHolder(view);
    }

    /**
     * Values from mData.size() upward are ignored and change nothing. A negative value reaches get
     * and throws.
     */
    public void setSelect(int select) {
        if (select < mData.size()) {
            this.mSelect = select;
            notifyDataSetChanged();
            Api_ITEMS_CategoryNavigationItem item = mData.get(mSelect);
            //开启事务
            FragmentTransaction fragmentTransaction1 = mFragmentManager.beginTransaction();
            //创建fragment
            Fragment f = new ResTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", item);
            f.setArguments(bundle);
            fragmentTransaction1.replace(R.id.fragment, f, "resType");
            fragmentTransaction1.commit();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ResMenuHolder RegionHolder, int i) {
        RegionHolder.textView.setText(mData.get(i).getName());
        // Both branches set every styled property, so a recycled holder never keeps the look of
        // its previous position.
        if (RegionHolder.getAdapterPosition() == mSelect) {
            RegionHolder.view_content.setBackgroundColor(ColorUtils.getColor(R.color.White));
            RegionHolder.view_tag.setVisibility(View.VISIBLE);
            RegionHolder.textView.setTextColor(ColorUtils.getColor(R.color.app_default_primary_color));
            RegionHolder.textView.setTextSize(Dimension.SP, 16);
        } else {
            RegionHolder.view_content.setBackgroundColor(ColorUtils.getColor(R.color.main_bg_color));
            RegionHolder.view_tag.setVisibility(View.GONE);
            RegionHolder.textView.setTextColor(ColorUtils.getColor(R.color.color_999999));
            RegionHolder.textView.setTextSize(Dimension.SP, 13);
        }
        RegionHolder.view_content.setOnClickListener(v -> {
            // mSelect takes the holder's live adapter position. The analytics and the fragment use
            // i, the position captured when the row was bound.
            mSelect = RegionHolder.getAdapterPosition();
            Analysis.onExposureAnalytics(mContext, "app_ch/icon_exposure", new Analysis.Builder(mContext).setName(mData.get(i).getName()));
            Analysis.pushEvent(mContext, "app_ch/icon_ball_click", AnalysisConsts.RESEARCH_NAME_LABLE, new Analysis.Builder(mContext).setTitle(mData.get(i).getName()));


            Fragment f = new ResTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mData.get(i));
            f.setArguments(bundle);
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment, f, "resType");
            fragmentTransaction.commit();
            // Rebinding all rows moves the highlight from the old row to the tapped one.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ResMenuHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View view_tag;
        View view_content;

        public ResMenuHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
            view_content = itemView.findViewById(R.id.item_content);
            view_tag = itemView.findViewById(R.id.view_tag);
        }
    }
}
