/*
 * Inflates a goods row into itself and fills its title, price and image from a ProductCardModel. A
 * click on the send button goes to whatever listener the caller sets.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.common.beans.net.model.ProductCardModel;
import com.talvovan.imageloader.ImageLoadManager;

/**
 * The goods the chat was opened about, above the input bar, with a button that sends it as a
 * product card (the button's id is R.id.tv_send).
 */
public class IMGoodsLinkView extends LinearLayout {
    private final ImageView mIvGoods;
    private final TextView mTvTitle;
    private final TextView mTvPrice;
    private final TextView mTvSend;

    public IMGoodsLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching the layout to this view lets the child ids be found on it right after.
        LayoutInflater.from(context).inflate(R.layout.tt_view_goods_link, this, true);
        mIvGoods = findViewById(R.id.iv_goods);
        mTvTitle = findViewById(R.id.tv_title);
        mTvPrice = findViewById(R.id.tv_price);
        mTvSend = findViewById(R.id.tv_send);
    }

    /**
     * model must not be null; each call overwrites the title, the price and the image.
     */
    public void setData(ProductCardModel model) {
        mTvTitle.setText(model.getTitle());
        mTvPrice.setText(model.getPrice());
        ImageLoadManager.loadImage(model.getImgUrl(), mIvGoods);
    }

    /**
     * Replaces any earlier listener on the send button.
     */
    public void setOnSendListener(OnClickListener listener) {
        mTvSend.setOnClickListener(listener);
    }
}
