/*
 * Holds the data for one gathered home card on top of what its CardInfo superclass carries. It
 * stores card-level header strings with a "more" operation, one featured entry (image, title,
 * author, content, operation), and a goods list with the adapter for that list. Every member
 * besides the constructor is a plain getter or setter with no checks, so any field may be null (or
 * 0 for the ids) until a caller sets it. The card-name pair overrides the superclass and keeps the
 * name in this class's own field.
 */
package com.talvovan.card_home_gather.entity;

import androidx.annotation.NonNull;

import com.talvovan.card_home_gather.adapter.HomeGatherGoodsAdapter;
import com.talvovan.libcard.CardInfo;

import java.util.List;

public class HomeGatherCardInfo extends CardInfo {

    private String cardName;//卡片名称
    private String cardTitle;//卡片标题
    private String cardSubTitle;//卡片副标题
    private String cardOperation;//卡片操作
    private String cardOperationContent;//卡片内容
    private String cardExpandInfo;//卡片拓展信息
    private String moreOperation; // 更多数据操作
    private String moreOperationContent; // 更多数据操作关联内容
    private long id;
    private long ugcId;

    private String imgURL; // 大图链接
    private String title; // 标题
    private String author; // 作者
    private String content; // 描述
    private String operation;//操作
    private String operationContent;//操作内容

    private List<HomeGatherGoodsInfo> goodsList;//商品数据信息
    private HomeGatherGoodsAdapter gatherGoodsAdapter;//底部商品列表的适配器对象

    /**
     * Passes the source card to the superclass; none of this class's own fields are filled here,
     * so the caller must set them afterwards.
     */
    public HomeGatherCardInfo(@NonNull CardInfo card) {
        super(card);
    }

    public long getId() {
        return id;
    }

    public long getUgcId() {
        return ugcId;
    }


    public String getImgURL() {
        return imgURL;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationContent() {
        return operationContent;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this card;
     * null until setGoodsList is called.
     */
    public List<HomeGatherGoodsInfo> getGoodsList() {
        return goodsList;
    }

    public HomeGatherGoodsAdapter getGatherGoodsAdapter() {
        return gatherGoodsAdapter;
    }

    /**
     * Reads this class's own cardName field rather than deferring to the superclass, so only a
     * value passed to setCardName on this object is returned.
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

    public void setId(long id) {
        this.id = id;
    }

    public void setUgcId(long ugcId) {
        this.ugcId = ugcId;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationContent(String operationContent) {
        this.operationContent = operationContent;
    }

    /**
     * Keeps the caller's list reference as is, without copying it.
     */
    public void setGoodsList(List<HomeGatherGoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGatherGoodsAdapter(HomeGatherGoodsAdapter gatherGoodsAdapter) {
        this.gatherGoodsAdapter = gatherGoodsAdapter;
    }

    /**
     * Stores the name only in this class's field and does not call the superclass method, so any
     * state the superclass keeps is left unchanged.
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


}
