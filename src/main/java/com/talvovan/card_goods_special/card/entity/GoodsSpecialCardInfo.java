/*
 * Extends CardInfo with the parsed content of a goods card. The two goods cards build one from the
 * incoming CardInfo, set only its list, and store it under the "bean" key of the original card's
 * data map. The other fields are plain get/set state, and no method here reads one field to
 * compute another.
 */
package com.talvovan.card_goods_special.card.entity;

import androidx.annotation.NonNull;

import com.talvovan.card_goods_special.card.adapter.GoodsSpecialGoodsAdapter;
import com.talvovan.libcard.CardInfo;

import java.util.List;

/**
 * 时代广场卡片
 */
public class GoodsSpecialCardInfo extends CardInfo {

    /**-----顶部Banner对象-------*/
    private GoodsSpecialBannerInfo banner;

    /**-----商品列表对象-------*/
    private List<GoodsSpecialGoodsInfo> list;

    /**-----外层Card对象-------*/
    // 外层Card ID
    private String cardName;
    // 时代广场 Title
    private String cardTitle;
    // 时代广场 subTitle
    private String cardSubTitle;

    // 操作
    private String cardOperation;
    // 操作内容
    private String cardOperationContent;

    // 扩展信息
    private String cardExpandInfo;

    // 时代广场右侧 更多会场
    private String moreOperation;
    private String moreOperationContent;

    /**
     * Only held here through its getter and setter; nothing in this class creates it.
     */
    private GoodsSpecialGoodsAdapter goodsSpecialGoodsAdapter;

    /**
     * Delegates to CardInfo's copy-style constructor; the fields declared here get no values of
     * their own in this constructor.
     */
    public GoodsSpecialCardInfo(@NonNull CardInfo cardInfo) {
        super(cardInfo);
    }

    public GoodsSpecialBannerInfo getBanner() {
        return banner;
    }

    /**
     * Can be null, for example when GoodsTwoCard parses data with no "list" key or a JSON null
     * list.
     */
    public List<GoodsSpecialGoodsInfo> getList() {
        return list;
    }

    /**
     * Returns this class's own cardName field without calling super, so the base class's card name
     * is not consulted here.
     */
    @Override
    public String getCardName() {
        return cardName;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardSubTitle() {
        return cardSubTitle;
    }

    public String getCardOperation() {
        return cardOperation;
    }

    public String getCardOperationContent() {
        return cardOperationContent;
    }

    public String getCardExpandInfo() {
        return cardExpandInfo;
    }

    public String getMoreOperation() {
        return moreOperation;
    }

    public String getMoreOperationContent() {
        return moreOperationContent;
    }

    public GoodsSpecialGoodsAdapter getGoodsSpecialGoodsAdapter() {
        return goodsSpecialGoodsAdapter;
    }

    public void setBanner(GoodsSpecialBannerInfo banner) {
        this.banner = banner;
    }

    public void setList(List<GoodsSpecialGoodsInfo> list) {
        this.list = list;
    }

    /**
     * Stores into this class's field only and does not call super, so the base class's own name
     * state is left unchanged by this call.
     */
    @Override
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCardSubTitle(String cardSubTitle) {
        this.cardSubTitle = cardSubTitle;
    }

    public void setCardOperation(String cardOperation) {
        this.cardOperation = cardOperation;
    }

    public void setCardOperationContent(String cardOperationContent) {
        this.cardOperationContent = cardOperationContent;
    }

    public void setCardExpandInfo(String cardExpandInfo) {
        this.cardExpandInfo = cardExpandInfo;
    }

    public void setMoreOperation(String moreOperation) {
        this.moreOperation = moreOperation;
    }

    public void setMoreOperationContent(String moreOperationContent) {
        this.moreOperationContent = moreOperationContent;
    }

    public void setGoodsSpecialGoodsAdapter(GoodsSpecialGoodsAdapter goodsSpecialGoodsAdapter) {
        this.goodsSpecialGoodsAdapter = goodsSpecialGoodsAdapter;
    }
}
