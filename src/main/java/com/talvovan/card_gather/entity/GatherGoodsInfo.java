/*
 * Plain holder for one goods entry in a gather card: an image, text, three amounts kept as long
 * values and an operation pair. It has no checks or derived values, so unset amounts read as 0 and
 * unset strings as null.
 */
package com.talvovan.card_gather.entity;

public class GatherGoodsInfo {
    private String imgURL;//图片url
    private String title;//标题
    private String content;//内容
    /**
     * The amounts are whole long values, and this class does no conversion or rounding on them.
     */
    private long pointsDeduction;//积分抵扣金额
    private long price;//商品价格
    private long oldPrice;//商品原价格
    /**
     * The operation and its content are set separately and read as a pair by whoever handles the
     * tap.
     */
    private String operation;//运营位
    private String operationContent;//运营位内容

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
