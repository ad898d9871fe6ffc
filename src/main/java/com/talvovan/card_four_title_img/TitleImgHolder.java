/*
 * Holds one grid cell's views, looked up once at construction so FourTitleImgAdapter can bind the
 * title, the image and the tap on the total container.
 */
package com.talvovan.card_four_title_img;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.libcard.CardAdapter;

public class TitleImgHolder extends CardAdapter.VH {

    LinearLayout total;
    TextView title;
    ImageView imageView;

    public TitleImgHolder(View itemView) {
        super(itemView);
        total = itemView.findViewById(R.id.total);
        title = itemView.findViewById(R.id.four_titleimg_title);
        imageView = itemView.findViewById(R.id.four_titleimg_img);
    }

}
