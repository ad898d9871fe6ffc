/*
 * Holds the parsed fields of a gather card on top of the CardInfo it wraps, with plain getters and
 * setters and no checks. Every field stays at its default (0 or null) until its setter is called.
 * One group of fields describes the gathered item and its goods, and another describes the card
 * header and its more link. The goods list may be paired with an adapter object kept alongside it.
 */
package com.talvovan.card_gather.entity;

import androidx.annotation.NonNull;

import com.talvovan.card_gather.adapter.GatherGoodsAdapter;
import com.talvovan.libcard.CardInfo;

import java.util.List;

public class GatherCardInfo extends CardInfo {

    private long id;//ID
    private long ugcId;//合集id
    private String imgURL;//图片url
    private String title;//标题
    private String author;//作者
    private String content;//内容
    private String operation;//运营位
    private String operationContent;//运营位内容
    /**
     * The list reference is stored and returned as given, so changes made through either side are
     * seen by the other.
     */
    private List<GatherGoodsInfo> goodsList;
    /**
     * Adapter object kept on the data next to goodsList. This class neither creates it nor links
     * it to the list, so a caller that replaces one must update the other itself.
     */
    private GatherGoodsAdapter gatherGoodsAdapter;

    private String cardName;//卡片名字
    private String cardTitle;//卡片标题
    private String cardSubTitle;//卡片副标题
    private String cardOperation;//卡片运营位
    private String cardOperationContent;//卡片运营位内容
    /**
     * Kept as a JSON string and not parsed here, so readers must parse it themselves.
     */
    private String cardExpandInfo;//扩展字段json
    private String moreOperation;//更多跳转运营位
    private String moreOperationContent;//更多跳转运营位内容

    /**
     * Only the base constructor sees the original CardInfo. The fields declared here start empty,
     * and this constructor does not fill them.
     */
    public GatherCardInfo(@NonNull CardInfo original) {
        super(original);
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

    public List<GatherGoodsInfo> getGoodsList() {
        return goodsList;
    }

    public GatherGoodsAdapter getGatherGoodsAdapter() {
        return gatherGoodsAdapter;
    }

    /**
     * Overrides the base accessor, so code that holds this object as a CardInfo reads this class's
     * cardName field.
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

    public void setGoodsList(List<GatherGoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGatherGoodsAdapter(GatherGoodsAdapter gatherGoodsAdapter) {
        this.gatherGoodsAdapter = gatherGoodsAdapter;
    }

    /**
     * Paired with getCardName, and both use the field here, so a name set through the CardInfo
     * type is read back from this object.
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
