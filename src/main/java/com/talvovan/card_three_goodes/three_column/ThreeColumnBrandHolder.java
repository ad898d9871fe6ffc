/*
 * Holds the views of a brand cell: the logo layout, the image and the title. They are looked up
 * once per inflated row so the adapter can fill them on each bind, and the row registers itself as
 * its own click listener.
 */
package com.talvovan.card_three_goodes.three_column;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_three_goodes.R;

public class ThreeColumnBrandHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
   ImageView imageView;
   TextView title;
   RelativeLayout logoLayout;
   int position;
    public ThreeColumnBrandHolder(View itemView) {
        super(itemView);
        logoLayout = (RelativeLayout)itemView.findViewById(R.id.three_item_logo_layout);
        imageView = (ImageView)itemView.findViewById(R.id.three_item_iv);
        title = (TextView) itemView.findViewById(R.id.three_item_title);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}
