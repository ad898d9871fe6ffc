/*
 * Plain data holder for a banner: an image address, a title and body text, an operation with its
 * content, and three price texts. Every accessor only reads or writes its field with no checks or
 * conversion, so any field never set reads back as null.
 */
package com.talvovan.card_series_special.entity;

public class SeriesSpecialBannerInfo {
        private String imgURL;
        private String title;
        private String content;
        /**
         * The operation and its content are stored as given; nothing here interprets them or ties
         * one to the other.
         */
        private String operation;
        private String operationContent;
        /**
         * All three prices are kept as text, unlike the long price in SeriesSpecialSeriesInfo, so
         * no parsing, formatting or arithmetic happens here.
         */
        private String oldPrice;
        private String price;
        private String pointPrice;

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
