/*
 * Plain mutable holder for one goods item: image link, title, description, an operation with its
 * content, and three long amounts for points deduction, purchase price and listed price. It has no
 * logic; each setter stores its value unchecked.
 */
package com.talvovan.card_home_gather.entity;

public class HomeGatherGoodsInfo {

    private String imgURL; // 大图链接
    private String title; // 标题
    private String content; // 描述
    /**
     * The three amounts are whole numbers with no unit or range check; negatives, or a price above
     * oldPrice, are kept exactly as given.
     */
    private long pointsDeduction; // 积分抵扣
    private long price; // 购买金额
    private long oldPrice; // 上架金额
    private String operation;//操作
    private String operationContent;//操作内容

    /**
     * Leaves every string null and every amount 0 until the setters run.
     */
    public HomeGatherGoodsInfo() {
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getPointsDeduction() {
        return pointsDeduction;
    }

    public long getPrice() {
        return price;
    }

    public long getOldPrice() {
        return oldPrice;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationContent() {
        return operationContent;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPointsDeduction(long pointsDeduction) {
        this.pointsDeduction = pointsDeduction;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationContent(String operationContent) {
        this.operationContent = operationContent;
    }
}
