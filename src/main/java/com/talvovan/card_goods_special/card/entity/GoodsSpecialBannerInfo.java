/*
 * Holds one banner entry as plain string fields that match the JSON keys listed below. All three
 * prices are strings here, unlike GoodsSpecialGoodsInfo, where price and oldPrice are long.
 * GoodsSpecialCardInfo keeps one of these as its banner.
 */
package com.talvovan.card_goods_special.card.entity;

public class GoodsSpecialBannerInfo {

    /**
     * "title":"",//标题
     * 		"content":"",//内容
     * 		"imgURL":"http://i9.baidu.com/324067fgh437/1024456422fx.jpg",//图片路径
     * 		"operation":"cn.Internet.jifen.search", //操作
     * 		"operationContent":"cn.Internet.jifen.Internetmallv30.helios.PointSortActivity",//操作内容
     * 		"price":""//商品价格
     * 		"pointPrice":""//积分价格
     * 		"oldPrice:""//原价
     */
    private String title;
    private String content;
    /**
     * The field names equal the JSON keys exactly, so reflection-based mapping such as Gson's
     * fills them without annotations.
     */
    private String imgURL;
    private String operation;
    private String operationContent;

    /**
     * Because the prices are strings, an empty or non-numeric price from JSON is kept as-is rather
     * than rejected.
     */
    private String price;
    private String pointPrice;
    private String oldPrice;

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

    public void setPrice(String price) {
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

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPointPrice() {
        return pointPrice;
    }
}
