/*
 * A RecyclerView view holder for one shop row. The constructor looks up every view of the row by
 * id: a shop header area, three goods blocks built from the same set of views, and a tag list. It
 * also sets up the tag list with its own ShopTagAdapter, a FlowLayoutManager and a spacing
 * decoration. The fields are package-private, so code in the same package can fill them directly.
 * The row registers this holder as its click listener.
 */
package com.talvovan.card_three_goodes.shop_three_goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_three_goodes.R;
import com.talvovan.module_ui_common.view.StarBar;
import com.talvovan.module_ui_common.view.doublefall.FlowLayoutManager;
import com.talvovan.module_ui_common.view.tagview.ShopTagAdapter;
import com.talvovan.module_ui_common.view.tagview.TagSpaceShopThreeItemDecoration;

public class ShopThreeGoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Image view looked up from the row's advise id; bound by whichever code fills this holder.
     */
    ImageView adv;
    RelativeLayout topLayout;
    /**
     * Holds the view found by the same id that ShopThreeGoodsCard uses for its card view, but here
     * the search is limited to this row's view tree.
     */
    RelativeLayout jumpLayout;
    TextView title;
    TextView subTitle;
    ImageView shopImg;
    TextView shopName;
    /**
     * Custom star bar from the shared UI module, shown next to the numeric score text.
     */
    StarBar starBarView;
    TextView score;
    TextView detail;
    RelativeLayout goShop;

    /**
     * First goods block: container, rise/fall layouts and arrow, percent texts, name, price parts
     * and time.
     */
    LinearLayout goodOne;
    LinearLayout good_one_updown_layout;
    LinearLayout good_one_updown_even_layout1;
    ImageView good_one_img;
    ImageView good_one_upDown_img;
    TextView good_one_upDown_percent;
    TextView good_one_upDown_percent_fix;
    TextView good_one_title;
    TextView good_one_price_yang;
    TextView good_one_price;
    TextView good_one_price_unit;
    TextView good_one_time;

    /**
     * Second goods block, with the same view roles as the first; its even layout field keeps the
     * "one" name with suffix 2, as its id does.
     */
    LinearLayout goodTwo;
    LinearLayout good_two_updown_layout;
    LinearLayout good_one_updown_even_layout2;
    ImageView good_two_img;
    ImageView good_two_upDown_img;
    TextView good_two_upDown_percent;
    TextView good_two_upDown_percent_fix;
    TextView good_two_title;
    TextView good_two_price_yang;
    TextView good_two_price;
    TextView good_two_price_unit;
    TextView good_two_time;

    /**
     * Third goods block, with the same view roles as the first two; its even layout field is named
     * like the others with suffix 3.
     */
    LinearLayout goodThree;
    LinearLayout good_three_updown_layout;
    LinearLayout good_one_updown_even_layout3;
    ImageView good_three_img;
    ImageView good_three_upDown_img;
    TextView good_three_upDown_percent;
    TextView good_three_upDown_percent_fix;
    TextView good_three_title;
    TextView good_three_price_yang;
    TextView good_three_price;
    TextView good_three_price_unit;
    TextView good_three_time;

    /**
     * Tag list views; tagAdapter is the adapter set on tagRecyclerView in the constructor.
     */
    RecyclerView tagRecyclerView;
    ShopTagAdapter tagAdapter;
    FlowLayoutManager flowLayoutManager;

    public ShopThreeGoodsHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id that is absent from the row layout, and the field
        // then stays null until something uses it.
        adv = itemView.findViewById(R.id.shop_with_three_goods_advise);
        topLayout = itemView.findViewById(R.id.shop_with_three_goods_title_layout);
        jumpLayout = itemView.findViewById(R.id.shop_with_three_card_layout);
        // Title and subtitle ids match the card header ids in ShopThreeGoodsCardView, but are
        // resolved only within this row.
        title = itemView.findViewById(R.id.shop_with_three_card_title);
        subTitle = itemView.findViewById(R.id.shop_with_three_card_subtitle);

        shopImg = itemView.findViewById(R.id.shop_with_three_goods_title_iv);
        shopName = itemView.findViewById(R.id.shop_with_three_goods_title);
        starBarView = itemView.findViewById(R.id.starBar);
        score = itemView.findViewById(R.id.shop_with_three_goods_score);
        detail = itemView.findViewById(R.id.shop_with_three_goods_detial);
        goShop = itemView.findViewById(R.id.shop_with_three_goods_button);

        goodOne = itemView.findViewById(R.id.shop_with_three_one_layout);
        good_one_updown_layout = itemView.findViewById(R.id.shop_with_three_goods_one_up_layout);
        good_one_updown_even_layout1 = itemView.findViewById(R.id.shop_with_three_goods_one_up_even_layout1);

        good_one_img = itemView.findViewById(R.id.shop_with_three_goods_one);
        good_one_upDown_img = itemView.findViewById(R.id.shop_with_three_goods_one_up_arrow);
        good_one_upDown_percent = itemView.findViewById(R.id.shop_with_three_goods_one_percent);
        good_one_upDown_percent_fix = itemView.findViewById(R.id.shop_with_three_goods_one_percent_fix);
        good_one_title = itemView.findViewById(R.id.shop_with_three_goods_one_name);
        good_one_price_yang = itemView.findViewById(R.id.shop_with_three_goods_one_price_yang);
        good_one_price = itemView.findViewById(R.id.shop_with_three_goods_one_price);
        good_one_price_unit = itemView.findViewById(R.id.shop_with_three_goods_one_price_unit);
        good_one_time = itemView.findViewById(R.id.shop_with_three_goods_one_time);

        goodTwo = itemView.findViewById(R.id.shop_with_three_two_layout);
        good_two_updown_layout = itemView.findViewById(R.id.shop_with_three_goods_two_up_layout);
        good_one_updown_even_layout2 = itemView.findViewById(R.id.shop_with_three_goods_one_up_even_layout2);

        good_two_img = itemView.findViewById(R.id.shop_with_three_goods_two);
        good_two_upDown_img = itemView.findViewById(R.id.shop_with_three_goods_two_up_arrow);
        good_two_upDown_percent = itemView.findViewById(R.id.shop_with_three_goods_two_percent);
        good_two_upDown_percent_fix = itemView.findViewById(R.id.shop_with_three_goods_two_percent_fix);
        good_two_title = itemView.findViewById(R.id.shop_with_three_goods_two_name);
        good_two_price_yang = itemView.findViewById(R.id.shop_with_three_goods_two_price_yang);
        good_two_price = itemView.findViewById(R.id.shop_with_three_goods_two_price);
        good_two_price_unit = itemView.findViewById(R.id.shop_with_three_goods_two_price_unit);
        good_two_time = itemView.findViewById(R.id.shop_with_three_goods_two_time);

        goodThree = itemView.findViewById(R.id.shop_with_three_three_layout);
        good_three_updown_layout = itemView.findViewById(R.id.shop_with_three_goods_three_up_layout);
        good_one_updown_even_layout3 = itemView.findViewById(R.id.shop_with_three_goods_one_up_even_layout3);


        good_three_img = itemView.findViewById(R.id.shop_with_three_goods_three);
        good_three_upDown_img = itemView.findViewById(R.id.shop_with_three_goods_three_up_arrow);
        good_three_upDown_percent = itemView.findViewById(R.id.shop_with_three_goods_three_percent);
        good_three_upDown_percent_fix = itemView.findViewById(R.id.shop_with_three_goods_three_percent_fix);
        good_three_title = itemView.findViewById(R.id.shop_with_three_goods_three_name);
        good_three_price_yang = itemView.findViewById(R.id.shop_with_three_goods_three_price_yang);
        good_three_price = itemView.findViewById(R.id.shop_with_three_goods_three_price);
        good_three_price_unit = itemView.findViewById(R.id.shop_with_three_goods_three_price_unit);
        good_three_time = itemView.findViewById(R.id.shop_with_three_goods_three_time);

        tagRecyclerView = itemView.findViewById(R.id.shop_with_three_goods_tags);
        // A new adapter and layout manager per holder, so recycled rows never share tag list
        // state.
        tagAdapter = new ShopTagAdapter();
        flowLayoutManager = new FlowLayoutManager();
        //      需要定义Item的Decoration
        tagRecyclerView.addItemDecoration(new TagSpaceShopThreeItemDecoration(10));
        // Layout manager and adapter are set once here, before any tag data is bound.
        tagRecyclerView.setLayoutManager(flowLayoutManager);
        tagRecyclerView.setAdapter(tagAdapter);
        tagRecyclerView.setHasFixedSize(false);
        // Like the outer list, the tag list re-measures on content changes and does not take part
        // in nested scrolling.
        tagRecyclerView.setNestedScrollingEnabled(false);

        // Routes taps anywhere on the row to onClick below.
        itemView.setOnClickListener(this);
    }

    /**
     * Only replaces the field; tagRecyclerView keeps the adapter set in the constructor unless the
     * caller also sets it there.
     */
    public void setTagAdapter(ShopTagAdapter tagAdapter) {
        this.tagAdapter = tagAdapter;
    }

    /**
     * Row taps arrive here and perform no action.
     */
    @Override
    public void onClick(View v) {

    }
}
