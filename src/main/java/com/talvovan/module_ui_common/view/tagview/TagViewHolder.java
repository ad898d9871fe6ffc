/*
 * Holds the single TextView of a tag item, found once by id when the holder is created, so binding
 * reuses it.
 */
package com.talvovan.module_ui_common.view.tagview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.module_ui_common.R;

public class TagViewHolder extends RecyclerView.ViewHolder {
    TextView tagName;

    public TagViewHolder(@NonNull View itemView) {
        super(itemView);
        tagName = itemView.findViewById(R.id.feed_shop_tag_name);
    }
}
