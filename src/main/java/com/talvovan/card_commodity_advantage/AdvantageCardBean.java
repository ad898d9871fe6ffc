/*
 * Holds advantage card data: a card-level operation with its content, and a list of image items
 * that each have an image address, operation and operation content. The fields are readable only
 * through getters, and list stays null until something fills it.
 */
package com.talvovan.card_commodity_advantage;

import java.util.List;

/**
 * 商品优势卡片数据
 */
public class AdvantageCardBean {
    private String cardOperation;
    private String cardOperationContent;
    private List<Item> list;

    public String getCardOperation() {
        return cardOperation;
    }

    public String getCardOperationContent() {
        return cardOperationContent;
    }

    public List<Item> getList() {
        return list;
    }

    /**
     * 一张图片: 图片地址与点击跳转
     */
    public static class Item {
        private String imgURL;
        private String operation;
        private String operationContent;

        public String getImgURL() {
            return imgURL;
        }

        public String getOperation() {
            return operation;
        }

        public String getOperationContent() {
            return operationContent;
        }
    }
}
