/*
 * Binds a list of recommended shops into RecyclerView rows. Each row shows the shop logo, name,
 * advert marker, a three-month sales summary, up to three goods cards and a row of shop tags.
 * setList replaces the backing list and triggers a full rebind, and onBindViewHolder then reads
 * each entry into a ShopThreeGoodsHolder made by onCreateViewHolder. Click handlers open the shop
 * or goods screen through SimpleRouter and push an analytics event whose name and label depend on
 * currentPagename. onCreateViewHolder stores the parent's Context, which binding later uses to
 * resolve the cached red and green colors, so a holder must be created before any bind.
 */
package com.talvovan.card_three_goodes.shop_three_goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_three_goodes.R;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utils.PriceUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_ui_common.utils.FontUtils;
import com.talvovan.module_ui_common.view.tagview.ShopTag;
import com.talvovan.router.SimpleRouter;
import com.smart.sdk.api.resp.Api_RECOMMAND_ItemResult;
import com.smart.sdk.api.resp.Api_RECOMMAND_OptimizaShopResult;
import com.smart.sdk.api.resp.Api_RECOMMAND_ShopMerchantVO;
import com.elririx.analysis.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses one layout and one view type, since getItemViewType is not overridden.
 */
public class ShopThreeGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing data owned by the adapter. setList copies into it rather than keeping the caller's
     * list, so later changes to the caller's list reach the rows only through another setList
     * call.
     */
    private List<Api_RECOMMAND_OptimizaShopResult> list = new ArrayList<>();
    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder to resolve colors. It
     * stays null until the first holder is created.
     */
    private Context mContext;
    /**
     * Public and set by the caller. Click handlers compare it to two page-name literals to pick
     * the analytics event. Any other value takes the fallback branch in the goods and go-shop
     * handlers, while the shop header sends no event.
     */
    public String currentPagename;
    /**
     * Resolved color ints cached across binds, with zero meaning not yet resolved. A color whose
     * int value is 0 would therefore be looked up again on every bind.
     */
    private int redColor;
    private int greenColor;

    /**
     * Inflates the grid item with a null root, so the layout parameters on the XML root are not
     * applied and RecyclerView gives the item default ones. The log records the view type, which
     * is the default type here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ZGLog.e("onCreateViewHolder",viewType+"");
        return new ShopThreeGoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_with_three_goods_grid_item, null));
    }

    /**
     * Fills one row from the entry at position: advert marker, logo, name, sales summary, header
     * click, goods slots and tag row. Each if/else pair writes the same view on both paths, so a
     * recycled holder does not keep the previous shop's values.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,  int position) {
        // Colors are resolved here rather than at construction because mContext exists only after
        // onCreateViewHolder has run.
        if(redColor==0){
            redColor = mContext.getResources().getColor(R.color.color_D0111B);
        }
        if(greenColor==0){
            greenColor = mContext.getResources().getColor(R.color.color_92D053);
        }
        // The cast holds because onCreateViewHolder only returns ShopThreeGoodsHolder.
        ShopThreeGoodsHolder mHolder = (ShopThreeGoodsHolder) holder;
        final Api_RECOMMAND_OptimizaShopResult item = list.get(position);
        ZGLog.e("onBindViewHolder",item.toString());
        ZGLog.e("onBindViewHolder--mHolder--",mHolder.toString());
        if (item.isAdvertise) {
            mHolder.adv.setVisibility(View.VISIBLE);
        } else {
            mHolder.adv.setVisibility(View.GONE);
        }
        // The corner radius comes from a dimension resource converted by ConvertUtils.
        ImageLoadManager.loadImage(item.logo, mHolder.shopImg,  ConvertUtils.getDimensDp(R.dimen.image_corner));
        mHolder.shopName.setText(item.shopName);
        String shopLast3MonthSalesTon = item.shopLast3MonthSalesTon;
        // The detail text is filled when the sales figure is present, and cleared otherwise.
        if(shopLast3MonthSalesTon!=null){
            // The figure is parsed as a long and divided by 10000, so "50000" yields 5.0. A value
            // that is not a whole number makes parseLong throw NumberFormatException.
            float result = (float) (Long.parseLong(shopLast3MonthSalesTon)/10000.0);
            String detailStr = null;
            // Below 10000 the result is shown in tons. At or above 10000 it is divided by 10000
            // again and shown with the ten-thousand-ton suffix, e.g. "250000000" gives 25000.0,
            // then 2.5.
            if (result < 10000) {
                detailStr = "近3月 成交" + PriceUtils.formatDunPrice(result)+"吨 客户" + item.shopLast3MonthTradeCompanyNum;
            } else {
                float wanResul = result/10000;
                detailStr = "近3月 成交" + PriceUtils.formatDunPrice(wanResul)+"万吨 客户" + item.shopLast3MonthTradeCompanyNum;
            }
            mHolder.detail.setText(detailStr);
        } else {
            // Clearing matters because the recycled holder may still show another shop's summary.
            mHolder.detail.setText("");
        }

        // The shop screen opens first, then an analytics event is pushed, but only for the two
        // named pages.
        mHolder.topLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SimpleRouter.getInstance().startShopActivity(holder.itemView.getContext(), item.id);
                // The home event needs both the page-name match and GlobalConfig's isFirstPage
                // flag.
                if(TextUtils.equals("首页",currentPagename) && GlobalConfig.getInstance().isFirstPage){
                    // The base URL comes from SPUtils. The shop id is appended only when the base
                    // is non-empty, so an empty base is sent unchanged.
                    String urlShop = SPUtils.getURL_SHOP(holder.itemView.getContext());
                    if(!TextUtils.isEmpty(urlShop)){
                        urlShop = urlShop+ item.id;
                    }
                    Analysis.pushEvent(holder.itemView.getContext(), "app_home/recommend_click",
                            AnalysisConsts.RECOMMEND_CLICK_LABLE,
                            new Analysis.Builder(holder.itemView.getContext())
                                    .setShopId(String.valueOf(item.id)).setUrl(urlShop).setFrom("recommend_click"));
                }else if(TextUtils.equals("优选好店",currentPagename)){
                    Analysis.pushEvent(holder.itemView.getContext(), "app_home/good_shop_click",
                            AnalysisConsts.RECOMMEND_CLICK_LABLE,
                            new Analysis.Builder(holder.itemView.getContext())
                                    .setShopId(String.valueOf(item.id)).setFrom("good_shop_click"));
                }
            }
        });

        // A null or empty list takes the else branch, which hides all three slots.
        final List<Api_RECOMMAND_ItemResult> itemResultList = item.itemResultList;
        // The goods slots and the tag row are filled when the shop has at least one goods
        // entry, and cleared otherwise.
        if(itemResultList!=null && itemResultList.size()>0){
            // index counts entries walked. The entry at index k fills slot k, and the loop stops
            // after the third entry, so any extra entries are ignored.
            int index = 0;
            for(final Api_RECOMMAND_ItemResult itemResult : itemResultList){
                if(index==0){
                    // Slot one resets slots two and three to INVISIBLE, which keeps their space in
                    // the grid. Later iterations show them again only if those entries exist, e.g.
                    // two goods leave slot three hidden.
                    mHolder.goodOne.setVisibility(View.VISIBLE);
                    mHolder.goodTwo.setVisibility(View.INVISIBLE);
                    mHolder.goodThree.setVisibility(View.INVISIBLE);
                    ImageLoadManager.loadImage(itemResult.picUrl,mHolder.good_one_img);
                    mHolder.good_one_img.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // Same page test as the header. The detail URL base has its ":id"
                            // placeholder replaced with this goods id before it is attached to the
                            // event.
                            if(TextUtils.equals("首页",currentPagename)&& GlobalConfig.getInstance().isFirstPage){
                                String urlApi = SPUtils.getURL_NORMAL_ITEM_DETAIL(holder.itemView.getContext());
                                if(!TextUtils.isEmpty(urlApi)){
                                    urlApi = urlApi.replace(":id",String.valueOf(itemResult.id));
                                }
                                Analysis.pushEvent(holder.itemView.getContext(), "app_home/recommend_click",
                                        AnalysisConsts.RECOMMEND_CLICK_LABLE,
                                        new Analysis.Builder(holder.itemView.getContext())
                                                .setGoodsId(String.valueOf(itemResult.id))
                                                .setShopId(String.valueOf(item.id)).setUrl(urlApi).setFrom("recommend_click"));
                            }else if(TextUtils.equals("优选好店",currentPagename)){
                                Analysis.pushEvent(holder.itemView.getContext(), "app_home/good_shop_click",
                                        AnalysisConsts.RECOMMEND_CLICK_LABLE,
                                        new Analysis.Builder(holder.itemView.getContext())
                                                .setGoodsId(String.valueOf(itemResult.id))
                                                .setShopId(String.valueOf(item.id)).setFrom("good_shop_click"));
                            }else{
                                // Any other page name sends the channel recommend event with its
                                // own label.
                                Analysis.pushEvent(holder.itemView.getContext(), "app_ch/recommend_click",
                                        AnalysisConsts.CH_RECOMMEND_CLICK_LABLE,
                                        new Analysis.Builder(holder.itemView.getContext()).setGoodsId(String.valueOf(itemResult.id)).setShopId(String.valueOf(item.id)).setFrom("ch_recommend_click"));
                            }
                            // Navigation to goods detail runs after the event, whatever the page
                            // name.
                            SimpleRouter.getInstance().startGoodsDetialActivity(holder.itemView.getContext(), itemResult.id);
                        }
                    });

                    // The custom font from FontUtils is applied to the percent, currency sign and
                    // price views.
                    mHolder.good_one_upDown_percent.setTypeface(FontUtils.getFont(mHolder.itemView.getContext()));
                    mHolder.good_one_price_yang.setTypeface(FontUtils.getFont(mHolder.itemView.getContext()));
                    mHolder.good_one_price.setTypeface(FontUtils.getFont(mHolder.itemView.getContext()));
                    //商品涨跌
                    String priceLimitStr1 = itemResult.priceLimitRate;
                    if (priceLimitStr1 != null) {
                        // The rate is parsed as a long, divided by 100, made absolute and
                        // truncated, e.g. "-1234" gives -12.34 and shows 12. The direction is
                        // carried by priceLimit instead.
                        double result = (double)Long.parseLong(priceLimitStr1)/100;
                        int percent = (int) Math.abs(result);
                        mHolder.good_one_upDown_percent.setText(String.valueOf(percent));
                    }
                    int priceLimitType = itemResult.priceLimit;
                    // priceLimit 1 shows the up arrow in red and 2 the down arrow in green. Any
                    // other value hides the arrow layout and shows the flat-price layout.
                    if(priceLimitType==1){
                        mHolder.good_one_updown_layout.setVisibility(View.VISIBLE);
                        mHolder.good_one_updown_even_layout1.setVisibility(View.GONE);
                        mHolder.good_one_upDown_img.setImageResource(R.mipmap.home_up_arrow);
                        mHolder.good_one_upDown_percent.setTextColor(redColor);
                    }else if(priceLimitType==2){
                        mHolder.good_one_updown_layout.setVisibility(View.VISIBLE);
                        mHolder.good_one_updown_even_layout1.setVisibility(View.GONE);
                        mHolder.good_one_upDown_img.setImageResource(R.mipmap.home_down_arrow);
                        mHolder.good_one_upDown_percent.setTextColor(greenColor);
                    }else{//无涨跌
                        mHolder.good_one_updown_even_layout1.setVisibility(View.VISIBLE);
                        mHolder.good_one_updown_layout.setVisibility(View.GONE);
                    }

                    mHolder.good_one_title.setText(itemResult.title);
                    mHolder.good_one_price.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
                    mHolder.good_one_price_yang.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
                    // Price text comes from PriceUtils without a currency symbol, and the unit
                    // name is looked up from valuationUnitValue.
                    mHolder.good_one_price.setText(PriceUtils.convertPriceNoSymbolExceptLastZero(itemResult.price));
                    String priceUnit = PriceUtils.getPriceUnitName(itemResult.valuationUnitValue);
                    mHolder.good_one_price_unit.setText(priceUnit);
                    mHolder.good_one_time.setText(itemResult.intervalTime);

                    // The go-shop button gets its listener inside slot one, so it is bound only
                    // when at least one goods entry exists, and the else branch clears it. Its
                    // fallback event also carries this first goods id.
                    mHolder.goShop.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // Here the shop URL is built before the page test, but it is attached
                            // only to the home event.
                            String urlShop = SPUtils.getURL_SHOP(holder.itemView.getContext());
                            if(!TextUtils.isEmpty(urlShop)){
                                urlShop = urlShop+ item.id;
                            }
                            if(TextUtils.equals("首页",currentPagename)&& GlobalConfig.getInstance().isFirstPage){
                                Analysis.pushEvent(holder.itemView.getContext(), "app_home/recommend_click",
                                        AnalysisConsts.RECOMMEND_CLICK_LABLE,
                                        new Analysis.Builder(holder.itemView.getContext()).setUrl(urlShop).setShopId(String.valueOf(item.id)).setFrom("recommend_click"));
                            }else if(TextUtils.equals("优选好店",currentPagename)){
                                Analysis.pushEvent(holder.itemView.getContext(), "app_home/good_shop_click",
                                        AnalysisConsts.RECOMMEND_CLICK_LABLE,
                                        new Analysis.Builder(holder.itemView.getContext()).setShopId(String.valueOf(item.id)).setFrom("good_shop_click"));
                            }else{
                                Analysis.pushEvent(holder.itemView.getContext(), "app_ch/recommend_click",
                                        AnalysisConsts.CH_RECOMMEND_CLICK_LABLE,
                                        new Analysis.Builder(holder.itemView.getContext()).setGoodsId(String.valueOf(itemResult.id)).setShopId(String.valueOf(item.id)).setFrom("ch_recommend_click"));
                            }
                            SimpleRouter.getInstance().startShopActivity(holder.itemView.getContext(), item.id);
                        }
                    });
                }

                // Slot two shows itself and hides slot three again, since slot three becomes
                // visible only if a third entry follows.
                if(index==1){
                    mHolder.goodTwo.setVisibility(View.VISIBLE);
                    mHolder.goodThree.setVisibility(View.INVISIBLE);
                    ImageLoadManager.loadImage(itemResult.picUrl,mHolder.good_two_img);
                    // Slots two and three push the operations click event with the goods id,
                    // whatever currentPagename is, then open goods detail.
                    mHolder.good_two_img.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            Analysis.pushEvent(holder.itemView.getContext(), "app_home/op_click",
                                    AnalysisConsts.YUNYING_LABLE,
                                    new Analysis.Builder(holder.itemView.getContext()).setYunyingUrl(itemResult.id+""));
                            SimpleRouter.getInstance().startGoodsDetialActivity(holder.itemView.getContext(), itemResult.id);
                        }
                    });

                    mHolder.good_two_upDown_percent.setTypeface(FontUtils.getFont(mHolder.itemView.getContext()));
                    mHolder.good_two_price_yang.setTypeface(FontUtils.getFont(mHolder.itemView.getContext()));
                    mHolder.good_two_price.setTypeface(FontUtils.getFont(mHolder.itemView.getContext()));
                    //商品涨跌
                    String priceLimitStr2 = itemResult.priceLimitRate;
                    // Same scaling as slot one: divided by 100, made absolute, truncated.
                    if (priceLimitStr2 != null) {
                        double result = (double)Long.parseLong(priceLimitStr2)/100;
                        int percent = (int) Math.abs(result);
                        mHolder.good_two_upDown_percent.setText(String.valueOf(percent));
                    }
                    int priceLimitType = itemResult.priceLimit;
                    // Same mapping as slot one, using slot two's views and the second flat-price
                    // layout.
                    if(priceLimitType==1){
                        mHolder.good_two_updown_layout.setVisibility(View.VISIBLE);
                        mHolder.good_one_updown_even_layout2.setVisibility(View.GONE);
                        mHolder.good_two_upDown_img.setImageResource(R.mipmap.home_up_arrow);
                        mHolder.good_two_upDown_percent.setTextColor(redColor);
                    }else if(priceLimitType==2){
                        mHolder.good_two_updown_layout.setVisibility(View.VISIBLE);
                        mHolder.good_one_updown_even_layout2.setVisibility(View.GONE);
                        mHolder.good_two_upDown_img.setImageResource(R.mipmap.home_down_arrow);
                        mHolder.good_two_upDown_percent.setTextColor(greenColor);
                    }else{//无涨跌
                        mHolder.good_two_updown_layout.setVisibility(View.GONE);
                        mHolder.good_one_updown_even_layout2.setVisibility(View.VISIBLE);
                    }
                    mHolder.good_two_title.setText(itemResult.title);
                    mHolder.good_two_price.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
                    mHolder.good_two_price_yang.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
                    mHolder.good_two_price.setText(PriceUtils.convertPriceNoSymbolExceptLastZero(itemResult.price));
                    String priceUnit = PriceUtils.getPriceUnitName(itemResult.valuationUnitValue);
                    mHolder.good_two_price_unit.setText(priceUnit);
                    mHolder.good_two_time.setText(itemResult.intervalTime);
                }

                // Slot three is reached only when the list has at least three entries.
                if(index==2){
                    mHolder.goodThree.setVisibility(View.VISIBLE);
                    ImageLoadManager.loadImage(itemResult.picUrl,mHolder.good_three_img);
                    mHolder.good_three_img.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            Analysis.pushEvent(holder.itemView.getContext(), "app_home/op_click",
                                    AnalysisConsts.YUNYING_LABLE,
                                    new Analysis.Builder(holder.itemView.getContext()).setYunyingUrl(itemResult.id+""));
                            SimpleRouter.getInstance().startGoodsDetialActivity(holder.itemView.getContext(), itemResult.id);
                        }
                    });

                    mHolder.good_three_upDown_percent.setTypeface(FontUtils.getFont(mHolder.itemView.getContext()));
                    mHolder.good_three_price_yang.setTypeface(FontUtils.getFont(mHolder.itemView.getContext()));
                    mHolder.good_three_price.setTypeface(FontUtils.getFont(mHolder.itemView.getContext()));
                    //商品涨跌
                    String priceLimitStr3 = itemResult.priceLimitRate;
                    if (priceLimitStr3 != null) {
                        double result = (double)Long.parseLong(priceLimitStr3)/100;
                        int percent = (int) Math.abs(result);
                        mHolder.good_three_upDown_percent.setText(String.valueOf(percent));
                    }
                    int priceLimitType = itemResult.priceLimit;
                    // Same priceLimit mapping, with the third flat-price layout.
                    if(priceLimitType==1){
                        mHolder.good_three_updown_layout.setVisibility(View.VISIBLE);
                        mHolder.good_one_updown_even_layout3.setVisibility(View.GONE);
                        mHolder.good_three_upDown_img.setImageResource(R.mipmap.home_up_arrow);
                        mHolder.good_three_upDown_percent.setTextColor(redColor);
                    }else if(priceLimitType==2){
                        mHolder.good_three_updown_layout.setVisibility(View.VISIBLE);
                        mHolder.good_one_updown_even_layout3.setVisibility(View.GONE);
                        mHolder.good_three_upDown_img.setImageResource(R.mipmap.home_down_arrow);
                        mHolder.good_three_upDown_percent.setTextColor(greenColor);
                    }else{//无涨跌
                        mHolder.good_three_updown_layout.setVisibility(View.GONE);
                        mHolder.good_one_updown_even_layout3.setVisibility(View.VISIBLE);
                    }
                    mHolder.good_three_title.setText(itemResult.title);
                    mHolder.good_three_price.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
                    mHolder.good_three_price_yang.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
                    mHolder.good_three_price.setText(PriceUtils.convertPriceNoSymbolExceptLastZero(itemResult.price));
                    String priceUnit = PriceUtils.getPriceUnitName(itemResult.valuationUnitValue);
                    mHolder.good_three_price_unit.setText(priceUnit);
                    mHolder.good_three_time.setText(itemResult.intervalTime);
                }

                // Incrementing before the check ends the loop once index reaches 3, after three
                // slots.
                index++;
                if(index>2){
                    break;
                }
            }
            // Tags are rebuilt from the shop's receive mode, invoice settings, service list and
            // delivery list, and only when goods exist.
            mHolder.tagAdapter.setData(setTagRecycle(item.receiveMode, item.invoiceDay, item.invoiceCycle, item.invoiceType,
                    item.serviceTag, item.deliveryType));
        } else {
            // With no goods, all three slots become INVISIBLE, the go-shop listener is removed and
            // the tag row gets an empty list.
            mHolder.goodOne.setVisibility(View.INVISIBLE);
            mHolder.goodTwo.setVisibility(View.INVISIBLE);
            mHolder.goodThree.setVisibility(View.INVISIBLE);
            mHolder.goShop.setOnClickListener(null);
            mHolder.tagAdapter.setData(new ArrayList<ShopTag>());
        }
    }

    /**
     * Builds tags in a fixed order: payment mode (color type 1), then each service entry and each
     * delivery entry (color type 2), then the invoice day (color type 3). Null or empty lists add
     * nothing, and entries with an empty pText are skipped.
     */
    private ArrayList<ShopTag> setTagRecycle(int receiveMode, int invoiceDay, int invoiceDayType,
                                             List<Api_RECOMMAND_ShopMerchantVO> invoiceTypeRespBeans,
                                             List<Api_RECOMMAND_ShopMerchantVO> shopServeTypeRespBeans,
                                             List<Api_RECOMMAND_ShopMerchantVO> shopDeliveryTypeRespBeans) {
        ArrayList<ShopTag> shopTagList = new ArrayList<>();
        // Receive modes 1 and 2 each map to one payment tag name, and any other value adds no tag.
        if (receiveMode == 1 || receiveMode == 2) {
            ShopTag tag = new ShopTag();
            tag.tagColorType = 1;
            tag.tagName = receiveMode == 1 ?"担保支付":"实时到账";
            shopTagList.add(tag);
        }


        if (shopServeTypeRespBeans != null && shopServeTypeRespBeans.size() > 0) {
            for (Api_RECOMMAND_ShopMerchantVO bean : shopServeTypeRespBeans) {
                if (!TextUtils.isEmpty(bean.pText)) {
                    ShopTag tag = new ShopTag();
                    tag.tagColorType = 2;
                    tag.tagName = bean.pText;
                    shopTagList.add(tag);
                }
            }
        }

        if (shopDeliveryTypeRespBeans != null && shopDeliveryTypeRespBeans.size() > 0) {
            for (Api_RECOMMAND_ShopMerchantVO bean : shopDeliveryTypeRespBeans) {
                if (!TextUtils.isEmpty(bean.pText)) {
                    ShopTag tag = new ShopTag();
                    tag.tagColorType = 2;
                    tag.tagName = bean.pText;
                    shopTagList.add(tag);
                }
            }
        }

        // The invoice tag needs a positive day and a cycle of 1 or 2, which picks one of two texts
        // followed by the day, e.g. day 15 with cycle 2 ends in "15号". With any other cycle the
        // tag is built but never added.
        if (invoiceDay > 0) {
            ShopTag tag = new ShopTag();
            tag.tagColorType = 3;
            if (invoiceDayType == 1) {
                tag.tagName = "开票 当月" + invoiceDay + "号";
                shopTagList.add(tag);
            } else if (invoiceDayType == 2) {
                tag.tagName = "开票 隔月" + invoiceDay + "号";
                shopTagList.add(tag);
            }
        }

        return shopTagList;
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own copy, so it matches what setList last supplied.
        return list.size();
    }

    /**
     * Clears, then copies, so the adapter never shares the caller's list, and a null argument
     * makes addAll throw NullPointerException. notifyDataSetChanged rebinds every visible row
     * because no diff is computed.
     */
    public void setList(List<Api_RECOMMAND_OptimizaShopResult> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
