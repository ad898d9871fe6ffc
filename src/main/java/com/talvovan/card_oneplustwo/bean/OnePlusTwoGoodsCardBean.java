/*
 * Holds a 1+2 goods card with its new flags and image items. total is kept apart from list, and
 * nothing here ties it to the list size, so code that reads both must check each.
 */
package com.talvovan.card_oneplustwo.bean;

import java.util.List;

/**
 * 1+2 商品卡片数据: total 为图片个数(3-6)
 */
public class OnePlusTwoGoodsCardBean {
    private int total;
    private boolean checkNew;
    private boolean isNew;
    private List<Item> list;

    public int getTotal() {
        return total;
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
