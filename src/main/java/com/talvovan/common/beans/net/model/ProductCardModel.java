package com.talvovan.common.beans.net.model;

import java.io.Serializable;

/**
 * Only max_price, the member prices, memberLevel, shopId and orgId can change after construction;
 * the other fields are fixed by the constructor.
 */
public class ProductCardModel implements Serializable {

    /**
     * Keep this value fixed; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2718881095249771969L;

    /**
     * 0 -- 预付卡 ；1 -- 刷卡折扣 4--代金券
     */
    private int type;

    /** 预付卡子类型 */
    private String subType;

    /** 标题 */
    private String title;

    /** 商品/商圈 Id */
    private long id;

    private long shopId;

    private long orgId;

    private long childId;

    /** 折扣/默认/最大金额 */
    private String price;

    /**
     * Prices are kept as strings; nothing here parses or compares them, so their format is
     * whatever the caller passed.
     */
    private String max_price;

    /** 默认会员折扣/默认会员价格/最大会员价格 */
    private String minMemberPrice;

    private String maxMemberPrice;

    /** 会员等级 , 0:免费，1:VIP，2:CVIP **/
    private int memberLevel;

    /** 商品图片 */
    private String imgUrl;

    /** 挑户提示 */
    private String summary;

    /**
     * Argument order differs from field order: imgUrl and summary come before the prices, childId
     * sits after max_price, and shopId precedes orgId. Several neighbours share a type, so a
     * swapped argument still compiles.
     */
    public ProductCardModel(int type, String subType, String title, long id, String imgUrl, String summary, String price, String max_price, long childId, String minMemberPrice, String maxMemberPrice, int memberLevel, long shopId,long orgId) {
        this.type = type;
        this.subType = subType;
        this.title = title;
        this.id = id;
        this.imgUrl = imgUrl;
        this.summary = summary;
        this.price = price;
        this.childId = childId;
        this.max_price = max_price;
        this.minMemberPrice = minMemberPrice;
        this.maxMemberPrice = maxMemberPrice;
        this.memberLevel = memberLevel;
        this.shopId = shopId;
        this.orgId = orgId;
    }

    /**
     * Same as the full constructor with childId fixed at 0.
     */
    public ProductCardModel(int type, String subType, String title, long id, String imgUrl, String summary, String price, String max_price, String minMemberPrice, String maxMemberPrice, int memberLevel, long shopId, long orgId) {
        this(type, subType, title, id, imgUrl, summary, price, max_price, 0, minMemberPrice, maxMemberPrice, memberLevel, shopId, orgId);
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @return the subType
     */
    public String getSubType() {
        return subType;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @return the imgUrl
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * @return the summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * @return the price
     */
    public String getPrice() {
        return price;
    }

    /**
     * @return the childId
     */
    public long getChildId() {
        return childId;
    }

    /**
     * @return the max_price
     */
    public String getMax_price() {
        return max_price;
    }

    /**
     * @param max_price the max_price to set
     */
    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    /**
     * @return the minMemberPrice
     */
    public String getMinMemberPrice() { return minMemberPrice; }

    /**
     * @param minMemberPrice the minMemberPrice to set
     */
    public void setMinMemberPrice(String minMemberPrice) { this.minMemberPrice = minMemberPrice; }

    /**
     * @return the maxMemberPrice
     */
    public String getMaxMemberPrice() { return maxMemberPrice; }

    /**
     * @param maxMemberPrice the maxMemberPrice to set
     */
    public void setMaxMemberPrice(String maxMemberPrice) { this.maxMemberPrice = maxMemberPrice; }

    /**
     * @return the MemberLevel
     */
    public int getMemberLevel() { return memberLevel; }

    /**
     * @return the shopId
     */
    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    /**
     * @param memberLevel the memberLevel to set
     */
    public void setMemberLevel(int memberLevel) { this.memberLevel = memberLevel; }

    /**
     * Exposes the stream version constant to callers; it returns the value declared above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
