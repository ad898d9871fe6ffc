/*
 * Renders a card with a banner image on top and a horizontally scrolling row of goods below it.
 * wrapperCardInfo parses the card's JSON into a GoodsSpecialCardInfo and returns that object in
 * place of the original CardInfo. When there are more than two goods, it also appends a more entry
 * and builds the goods adapter with its click handling. onAttach casts the CardInfo back, loads
 * the banner and hands the prebuilt adapter to the RecyclerView, so parsing and adapter setup
 * happen once per card, not once per bind.
 */
package com.talvovan.card_goods_special.card.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_goods_special.R;
import com.talvovan.card_goods_special.card.adapter.GoodsSpecialGoodsAdapter;
import com.talvovan.card_goods_special.card.entity.GoodsSpecialBannerInfo;
import com.talvovan.card_goods_special.card.entity.GoodsSpecialCardInfo;
import com.talvovan.card_goods_special.card.entity.GoodsSpecialGoodsInfo;
import com.talvovan.common.listener.OnItemMultiClickListener;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.module_ui_common.SimpleRecyclerDivider;

import java.lang.reflect.Type;
import java.util.List;

/**
 * banner+商品横滑卡片
 */
@CardAnno(name = "banner+商品横滑", type = 19)
public class GoodsSpecialCard extends Card {


    @Override
    public View onCreateView(@NonNull final Context context, @NonNull final View parent) {
        return LayoutInflater.from(context).inflate(R.layout.goods_special_card, ((ViewGroup) parent), false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    @Override
    public CardInfo wrapperCardInfo(@NonNull final CardInfo cardInfo) throws Exception {
        final GoodsSpecialCardInfo goodsSpecialCardInfo = new GoodsSpecialCardInfo(cardInfo);
        String jsonStr = cardInfo.getCardData();
        // Blank data is the first of several noData exits. Each one returns the wrapper early with
        // no list or adapter set.
        if (jsonStr == null || jsonStr.trim().length() == 0) {
            goodsSpecialCardInfo.setNoData(true);
            return goodsSpecialCardInfo;
        }
        JsonParser jsonParse = new JsonParser();
        // Malformed JSON or a top level that is not an object throws out of the method rather than
        // setting noData.
        JsonObject jsonObject = jsonParse.parse(jsonStr).getAsJsonObject();
        if (jsonObject == null) {
            goodsSpecialCardInfo.setNoData(true);
            return goodsSpecialCardInfo;
        }
        if (jsonObject.has("banner")) {
            String bannerStr = jsonObject.get("banner").toString();
            // The banner is required: without the "banner" key the card is marked noData further
            // down, even if a list is present.
            GoodsSpecialBannerInfo banner = new Gson().fromJson(bannerStr, GoodsSpecialBannerInfo.class);
            goodsSpecialCardInfo.setBanner(banner);
            // The more fields are read before the list so that the extra more entry built below
            // can copy them.
            if (jsonObject.has("moreOperation")) {
                goodsSpecialCardInfo.setMoreOperation(jsonObject.get("moreOperation").getAsString());
            }
            if (jsonObject.has("moreOperationContent")) {
                goodsSpecialCardInfo.setMoreOperationContent(jsonObject.get("moreOperationContent").getAsString());
            }
            if (jsonObject.has("list")) {
                String listStr = jsonObject.get("list").toString();
                Type type = new TypeToken<List<GoodsSpecialGoodsInfo>>() {
                }.getType();
                goodsSpecialCardInfo.setList(new Gson().fromJson(listStr, type));
                // More than two goods are required. For example, 3 parsed goods become 4 adapter
                // items, and the last one carries the more flag and the card's more operation. Two
                // goods, an empty list or a JSON null list set noData instead.
                if (goodsSpecialCardInfo.getList() != null && goodsSpecialCardInfo.getList().size() > 2) {
                    //加入多余的一个更多
                    final GoodsSpecialGoodsInfo more = new GoodsSpecialGoodsInfo();
                    more.setOperation(goodsSpecialCardInfo.getMoreOperation());
                    more.setOperationContent(goodsSpecialCardInfo.getMoreOperationContent());
                    more.setMore(true);
                    goodsSpecialCardInfo.getList().add(more);
                    //设置goodsSpecialCardInfo的适配器对象
                    final GoodsSpecialGoodsAdapter goodsSpecialGoodsAdapter = new GoodsSpecialGoodsAdapter(cardInfo.getActivity(), goodsSpecialCardInfo.getList());
                    // The listener finds the tapped item by adapter position. In the 4-item
                    // example, position 3 jumps to the more operation while positions 0 to 2 jump
                    // to their own goods.
                    goodsSpecialGoodsAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
                        @Override
                        public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                            eventPost(cardInfo.getActivity(), goodsSpecialCardInfo, goodsSpecialGoodsAdapter.getItem(position).getOperation(), goodsSpecialGoodsAdapter.getItem(position).getOperationContent());
                            // Taps on goods pass the page code and the event name
                            // "jifen_items_click" to handleJump, unlike the banner tap.
                            handleJump(cardInfo.getActivity(), goodsSpecialGoodsAdapter.getItem(position).getOperation(), goodsSpecialGoodsAdapter.getItem(position).getOperationContent(), cardInfo.getPageCode(), "jifen_items_click", -1);
                        }
                    });
                    goodsSpecialCardInfo.setGoodsSpecialGoodsAdapter(goodsSpecialGoodsAdapter);
                } else {
                    //没有商品信息，数据为空不显示整个item
                    goodsSpecialCardInfo.setNoData(true);
                    return goodsSpecialCardInfo;
                }
            } else {
                goodsSpecialCardInfo.setNoData(true);
                return goodsSpecialCardInfo;
            }
            // The header fields are read only on the success path. getAsString throws if a value
            // is a JSON object or null, which ends the method with an exception.
            if (jsonObject.has("cardName")) {
                goodsSpecialCardInfo.setCardName(jsonObject.get("cardName").getAsString());
            }
            if (jsonObject.has("cardTitle")) {
                goodsSpecialCardInfo.setCardTitle(jsonObject.get("cardTitle").getAsString());
            }
            if (jsonObject.has("cardSubTitle")) {
                goodsSpecialCardInfo.setCardSubTitle(jsonObject.get("cardSubTitle").getAsString());
            }
            if (jsonObject.has("cardOperation")) {
                goodsSpecialCardInfo.setCardOperation(jsonObject.get("cardOperation").getAsString());
            }
            if (jsonObject.has("cardOperationContent")) {
                goodsSpecialCardInfo.setCardOperationContent(jsonObject.get("cardOperationContent").getAsString());
            }
            if (jsonObject.has("cardExpandInfo")) {
                // toString keeps the raw JSON text of the value, so a string value keeps its
                // surrounding quotes.
                goodsSpecialCardInfo.setCardExpandInfo(jsonObject.get("cardExpandInfo").toString());
            }
            return goodsSpecialCardInfo;
        } else {
            goodsSpecialCardInfo.setNoData(true);
            return goodsSpecialCardInfo;
        }
    }

    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull CardAdapter.VH vh) {
        final ViewHolder viewHolder = (ViewHolder) vh;
        final GoodsSpecialCardInfo goodsSpecialCardInfo = (GoodsSpecialCardInfo) cardInfo;
        // A noData card binds nothing and returns before touching the banner or the list.
        if (goodsSpecialCardInfo.isNoData()) {
            return;
        }
        // The banner and the goods adapter are set on each bind. The adapter is the one created in
        // wrapperCardInfo, so rebinding reuses it along with its click listener.
        ImageView ivBanner = viewHolder.ivBanner;
        ivBanner.setTag(R.id.isCompress,false);
        ImageLoadManager.loadImage(goodsSpecialCardInfo.getBanner().getImgURL(), R.mipmap.ic_default_414_160, ivBanner);
        ivBanner.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View oldView) {
                eventPost(cardInfo.getActivity(), goodsSpecialCardInfo, goodsSpecialCardInfo.getBanner().getOperation(), goodsSpecialCardInfo.getBanner().getOperationContent());
                // The banner tap uses the two-argument handleJump, without a page code or event
                // name.
                handleJump(cardInfo.getActivity(), goodsSpecialCardInfo.getBanner().getOperation(), goodsSpecialCardInfo.getBanner().getOperationContent());
            }
        });

        //商品点击
        viewHolder.rycvGoods.setAdapter(goodsSpecialCardInfo.getGoodsSpecialGoodsAdapter());
    }


    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {

    }

    /**
     * 埋点
     */
    private void eventPost(Context context, GoodsSpecialCardInfo goodsSpecialCardInfo, String operation, String operationContent) {
    }

    static class ViewHolder extends CardAdapter.VH {
        private ImageView ivBanner;
        private HorizontalScrollView hsvList;
        private RecyclerView rycvGoods;

        /**
         * Layout setup lives in the holder so it runs once per created view. Adding the divider
         * here, not in onAttach, keeps decorations from stacking up on rebinds.
         */
        public ViewHolder(View view) {
            super(view);
            hsvList = view.findViewById(R.id.hsv_list);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hsvList.getLayoutParams();
            // The top margin scales with screen width. On a 1080-pixel-wide screen it is 1080 *
            // 145 / 552 = 283 pixels after integer division. Multiplying before dividing keeps the
            // fraction from truncating to zero first. The cast assumes the list's parent is a
            // RelativeLayout.
            layoutParams.topMargin = DisplayUtils.getScreenWidth() * 145 / 552;
            hsvList.setLayoutParams(layoutParams);
            rycvGoods = view.findViewById(R.id.rycv_goods);
            // A horizontal, non-reversed layout, so the goods scroll sideways.
            rycvGoods.setLayoutManager(new LinearLayoutManager(view.getContext(),LinearLayoutManager.HORIZONTAL,false));
            rycvGoods.addItemDecoration(new SimpleRecyclerDivider(view.getResources(), R.color.color_F0F0F0, R.dimen.internet_size_0_5px, 0, 0));
            ivBanner = view.findViewById(R.id.iv_special_bg);
        }
    }

}
