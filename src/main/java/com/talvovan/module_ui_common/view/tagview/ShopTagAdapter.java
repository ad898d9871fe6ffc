/*
 * Shows shop tags in a RecyclerView, one TextView per tag, styled by each tag's color type. The
 * adapter keeps its own list, filled by the constructor or by setData, which also asks the view to
 * redraw. onCreateViewHolder inflates tag_item into a TagViewHolder, and onBindViewHolder reads
 * the tag at that position to set its text color, background and text.
 */
package com.talvovan.module_ui_common.view.tagview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utilcode.util.SpanUtils;
import com.talvovan.module_ui_common.R;

import java.util.ArrayList;

public class ShopTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled with addAll, so later changes to a caller's list are not shown until setData is
     * called again.
     */
    ArrayList<ShopTag> tags = new ArrayList<>();


    public ShopTagAdapter() {

    }

    public ShopTagAdapter(ArrayList<ShopTag> shopTags) {
        tags.clear();
        tags.addAll(shopTags);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tag_item, null);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns TagViewHolder.
        TagViewHolder realHolder = (TagViewHolder) viewHolder;
        int type = tags.get(i).tagColorType;
        // Types other than 1, 2 and 3 set neither text color nor background, and type 3 sets only
        // the background.
        if (type == 1) {
            realHolder.tagName.setTextColor(ColorUtils.getColor(R.color.white));
            realHolder.tagName.setBackgroundResource(R.drawable.bg_tag_item_golden);
        } else if (type == 2) {
            realHolder.tagName.setTextColor(ColorUtils.getColor(R.color.color_D0111A));
            realHolder.tagName.setBackgroundResource(R.drawable.bg_tag_item_red);
        } else if (type == 3) {
            realHolder.tagName.setBackgroundResource(R.drawable.bg_tag_item_blue);
        }

        String tagContent = tags.get(i).tagName;
        // A blue tag starting with "开票" is split at spaces and shown in two parts when the split
        // gives at least two parts; otherwise it is shown as plain text. The second part is blue
        // only when it starts with "当月", otherwise grey.
        if ((type == 3) && (tagContent.startsWith("开票")) && (tagContent.split(" ").length > 1)) {
            String[] texts = tagContent.split(" ");
            // For 开票 当月 the first part is blue, two spaces follow, and 当月 is blue too. Only the
            // first two parts are shown. With two spaces in a row the second part is empty and
            // grey.
            realHolder.tagName.setText(new SpanUtils()
                    .append(texts[0]).setForegroundColor(ColorUtils.getColor(R.color.blue_text))
                    .append("  " + texts[1]).setForegroundColor(ColorUtils.getColor(texts[1].startsWith("当月") ? R.color.blue_text : R.color.color_666666))
                    .create());
        } else {
            realHolder.tagName.setText(tagContent);
        }

    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public void setData(ArrayList<ShopTag> shopTags) {
        tags.clear();
        // A null argument throws here, after the old tags have already been cleared.
        tags.addAll(shopTags);
        notifyDataSetChanged();
    }
}
