/*
 * Holds one product entry, filled by Gson from each element of a card's "list" array; the goods
 * cards read imgURL, operation and operationContent from it. Keys absent from the JSON leave the
 * defaults: null for strings, 0 for the longs and false for the flag.
 */
package com.talvovan.card_goods_special.card.entity;

public class GoodsSpecialGoodsInfo {
    /**
     * "title":"",//标题
     * 		"content":"",//内容
     * 		"imgURL":"http://i9.baidu.com/324067fgh437/1024456422fx.jpg",//图片路径
     * 		"operation":"cn.Internet.jifen.search", //操作
     * 		"operationContent":"cn.Internet.jifen.Internetmallv30.helios.PointSortActivity",//操作内容
     * 		"price":""//商品价格
     * 		"pointPrice":""//积分价格
     * 		"oldPrice:""//原价
     *
     * 	是否是更多
     */
    private String title;
    private String content;
    private String imgURL;
    private String operation;
    private String operationContent;

    /**
     * Gson takes a JSON number or a numeric string such as "12" for a long field; a non-numeric
     * string such as "" makes fromJson throw, and that error leaves wrapperCardInfo.
     */
    private long price;
    private String pointPrice;
    private long oldPrice;

    /**
     * Gson maps by field name, not by the setMore/isMore accessors, so the JSON key that fills
     * this flag is "isMore", not "more".
     */
    private boolean isMore;

    public void setMore(boolean more) {
        isMore = more;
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

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationContent(String operationContent) {
        this.operationContent = operationContent;
    }

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPointPrice(String pointPrice) {
        this.pointPrice = pointPrice;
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

    public long getOldPrice() {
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
