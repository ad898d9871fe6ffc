/*
 * Wraps the list of balls for the five-ball card. Each Item carries an image, a title, a font
 * colour, and the operation with its content for a tap. There are only getters, and list is null
 * until filled.
 */
package com.talvovan.card_fiveball;

import java.util.List;

/**
 * 五球导航卡片数据
 */
public class FiveBallsCardBean {
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    /**
     * 一个球: 图标、标题、字色与点击跳转
     */
    public static class Item {
        private String imgURL;
        private String title;
        private String fontColour;
        private String operation;
        private String operationContent;

        public String getImgURL() {
            return imgURL;
        }

        public String getTitle() {
            return title;
        }

        public String getFontColour() {
            return fontColour;
        }

        public String getOperation() {
            return operation;
        }

        public String getOperationContent() {
            return operationContent;
        }
    }
}
