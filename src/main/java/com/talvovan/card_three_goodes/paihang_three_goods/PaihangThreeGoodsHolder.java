/*
 * A view holder for one grid item. Its constructor caches the item's image, rank, title and price
 * views by id and registers itself as the click listener of the whole item view. The onClick body
 * is empty, so taps are received but do nothing.
 */
package com.talvovan.card_three_goodes.paihang_three_goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_three_goodes.R;
import com.talvovan.network.SimpleCaller;

public class PaihangThreeGoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    ImageView imageView;
    TextView title;
    LinearLayout total;
    ImageView paimingIv;
    TextView paihangNum;
    TextView yang;
    TextView price;
    TextView priceUnit;

    int id_2;

    private SimpleCaller simpleCaller;

    public PaihangThreeGoodsHolder(View view) {
        super(view);
        total = (LinearLayout) view.findViewById(R.id.total);
        imageView = (ImageView) view.findViewById(R.id.paihang_three_item_iv);
        paimingIv = (ImageView) view.findViewById(R.id.paihang_three_paihang_iv);
        title = (TextView) view.findViewById(R.id.paihang_three_item_title);
        paihangNum = (TextView) view.findViewById(R.id.paihang_three_paihang_number);
        yang = (TextView) view.findViewById(R.id.tv_tag);
        price = (TextView) view.findViewById(R.id.paihang_tv_price);
        priceUnit = (TextView) view.findViewById(R.id.paihang_tv_price_unit);
        view.setOnClickListener(this);

    }

    /**
     * Only the id is stored, in id_2; the cityCode argument is not used.
     */
    public void setId(int id, String cityCode){
        this.id_2 = id;
    }

    @Override
    public void onClick(View v) {
    }

}
