/*
 * Holds one brand cell's views, looked up once when the holder is built so StandFourAdapter can
 * bind them without searching the layout again.
 */
package com.talvovan.card_four_goods.stand_four_brand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.card_four_goods.R;
import com.talvovan.libcard.CardAdapter;

public class BrandHolder extends CardAdapter.VH {

    /**
     * Container that receives the cell's tap listener.
     */
    LinearLayout total;
    TextView title;
    ImageView imageView;

    public BrandHolder(View itemView) {
        super(itemView);
        total = itemView.findViewById(R.id.total);
        title = itemView.findViewById(R.id.stand_four_company_name);
        imageView = itemView.findViewById(R.id.stand_four_company_iv);
    }
}
