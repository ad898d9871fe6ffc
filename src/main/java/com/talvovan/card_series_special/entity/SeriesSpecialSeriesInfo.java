/*
 * Plain data holder for one item in a series list: image, title and content text, an operation
 * with its content, old and point prices as text, a numeric price, and a flag marking the item as
 * a "more" entry. Accessors only assign or return their field, so unset text fields read back as
 * null, the price reads as 0 and the flag reads as false.
 */
package com.talvovan.card_series_special.entity;

public class SeriesSpecialSeriesInfo{
    private String imgURL;
    private String title;
    private String content;
    private String operation;
    private String operationContent;
    private String oldPrice;
    /**
     * The only numeric price in these entities; old and point prices stay text, so comparisons
     * between them must convert first.
     */
    private long price;
    private String pointPrice;
    /**
     * Defaults to false; it is written by setMore and read by isMore.
     */
    private boolean isMore;

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPointPrice(String pointPrice) {
        this.pointPrice = pointPrice;
    }

    /**
     * The parameter is named more, but it assigns the isMore field, which is what isMore()
     * returns.
     */
    public void setMore(boolean more) {
        isMore = more;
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

    public String getOperation() {
        return operation;
    }

    public String getOperationContent() {
        return operationContent;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public long getPrice() {
        return price;
    }

    public String getPointPrice() {
        return pointPrice;
    }

    public boolean isMore() {
        return isMore;
    }

}
