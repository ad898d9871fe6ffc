/*
 * Looks up the item layout's views once when the holder is built, so the adapter's binding can
 * reach them through package-visible fields. The holder registers itself as the item view's click
 * listener, but its onClick does nothing. Taps that open the detail page come from the listener
 * the adapter sets on total.
 */
package com.talvovan.card_limit_time.limit_three;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_limit_time.R;

public class LimitThreeGoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView title;
    TextView price;
    TextView tag;
    ImageView imageView;
    LinearLayout total;
    ImageView adv;

    public LimitThreeGoodsHolder(View itemView) {
        super(itemView);
        adv = itemView.findViewById(R.id.three_item_adv);
        total = itemView.findViewById(R.id.total);
        imageView = itemView.findViewById(R.id.three_item_iv);
        title = itemView.findViewById(R.id.three_item_title);
        tag = itemView.findViewById(R.id.tv_tag);
        price = itemView.findViewById(R.id.tv_price);
        // The item view consumes taps through this empty handler; only the child total reacts to
        // them.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

}
