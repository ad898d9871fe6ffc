/*
 * Holds the views of a goods cell: the image, title, advertisement marker, price, currency tag,
 * unit and the clickable container. They are found once per inflated row for the adapter to fill
 * on each bind. The row registers itself as its own click listener, while the adapter attaches its
 * tap handling to the container.
 */
package com.talvovan.card_three_goodes.three_column;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_three_goodes.R;

public class ThreeColumnGoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
   ImageView imageView;
   TextView title;
   ImageView adv;
   TextView price;
   TextView yang;
   TextView priceUnit;
   LinearLayout total;
    public ThreeColumnGoodsHolder(View itemView) {
        super(itemView);

        adv = (ImageView)itemView.findViewById(R.id.three_item_adv);

        total = (LinearLayout)itemView.findViewById(R.id.total);


        imageView = (ImageView)itemView.findViewById(R.id.three_item_iv);
        title = (TextView) itemView.findViewById(R.id.three_item_title);
        price = itemView.findViewById(R.id.tv_price);
        priceUnit = itemView.findViewById(R.id.tv_price_unit);
        yang = itemView.findViewById(R.id.tv_tag);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}
