/*
 * Binds each CompetitionInfo to the competition_item row layout for BaseQuickAdapter. Each row
 * hides its divider on the first position, loads the cover, sets the title, picks a status badge
 * from the status code, and fills in the sport type, participant count and a start-to-end date
 * range. The category string is parsed to an int and given to SportTypeUtils for both the label
 * and the icon. CompetitionCard builds one adapter per card from the parsed list and sets it on
 * the card's nested RecyclerView.
 */
package com.talvovan.card_competition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvovan.card_competition.R;
import com.talvovan.card_competition.entity.CompetitionInfo;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_ui_common.utils.SportTypeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class CompetitionAdapter extends BaseQuickAdapter<CompetitionInfo, BaseViewHolder> {

    /**
     * Passes the row layout id and the list to BaseQuickAdapter, which uses them as its item
     * layout and data.
     */
    public CompetitionAdapter(Context mActivity, List<CompetitionInfo> list) {
        super(R.layout.competition_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompetitionInfo item) {
        // The layout position decides the divider, so only the top row drops it. Both branches set
        // visibility because a recycled holder may carry the previous row's state.
        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(R.id.view_line, false);
        } else {
            holder.setVisible(R.id.view_line, true);
        }
        ImageLoadManager.loadImage(item.getImgURL(), R.mipmap.ic_default_50_50,
                (ImageView) holder.getView(R.id.iv_competition_cover),4,true);
        holder.setText(R.id.tv_competition_name, item.getTitle());
        // 1 apply, 2 ready, 3 in progress, 4 ended
        switch (item.getStatus()) {
            case 1:
                holder.setVisible(R.id.iv_competition_status, true);
                holder.setVisible(R.id.llyt_competition_online, false);
                holder.setImageResource(R.id.iv_competition_status, R.mipmap.ic_competition_apply);
                break;
            case 2:
                holder.setVisible(R.id.iv_competition_status, true);
                holder.setVisible(R.id.llyt_competition_online, false);
                holder.setImageResource(R.id.iv_competition_status, R.mipmap.ic_competition_ready);
                break;
            case 3:
                holder.setVisible(R.id.iv_competition_status, true);
                holder.setVisible(R.id.llyt_competition_online, false);
                holder.setImageResource(R.id.iv_competition_status, R.mipmap.ic_competition_ing);
                break;
            case 4:
                holder.setVisible(R.id.iv_competition_status, true);
                holder.setVisible(R.id.llyt_competition_online, false);
                holder.setImageResource(R.id.iv_competition_status, R.mipmap.ic_competition_end);
                break;
            // Any other code, such as 0 or a negative value, hides the badge entirely.
            default:
                holder.setVisible(R.id.iv_competition_status, false);
                holder.setVisible(R.id.llyt_competition_online, false);
                break;
        }

        // The category string must parse as a decimal int; otherwise Integer.valueOf throws
        // NumberFormatException during binding.
        holder.setText(R.id.tv_play_type,
                SportTypeUtils.transformProjectType(Integer.valueOf(item.getCatagory()).intValue()));
        holder.setImageResource(R.id.iv_play_type,
                SportTypeUtils.getProjectTypeIcon(Integer.valueOf(item.getCatagory())));
        holder.setText(R.id.tv_play_num, item.getJoinPeople());
        // Both timestamps use the same yyyy/MM/dd pattern and are joined with a single hyphen.
        holder.setText(R.id.tv_competition_time, dateFormate(item.getStartTime())
                + "-" + dateFormate(item.getEndTime()));

        holder.getView(R.id.llyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * DateFormat.format treats a Number as epoch milliseconds. Because the SimpleDateFormat is
     * built without a zone or locale, it uses the device defaults. A fresh instance per call means
     * no formatter is shared between calls.
     */
    private String dateFormate(long time) {
        return new SimpleDateFormat("yyyy/MM/dd").format(time);
    }
}
