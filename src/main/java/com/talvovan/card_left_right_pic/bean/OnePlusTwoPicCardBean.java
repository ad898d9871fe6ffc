package com.talvovan.card_left_right_pic.bean;

import java.util.List;

/**
 * 1+2 图片卡片数据
 */
public class OnePlusTwoPicCardBean {
    private String cardTitle;
    private String cardSubTitle;
    private String cardOperation;
    private String cardOperationContent;
    private boolean checkNew;
    private boolean isNew;
    private List<Item> list;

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

    public boolean isCheckNew() {
        return checkNew;
    }

    public boolean isNew() {
        return isNew;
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
