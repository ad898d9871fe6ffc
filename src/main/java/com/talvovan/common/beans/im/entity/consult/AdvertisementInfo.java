/*
 * Holds an image URL plus an operation and its content, all as strings.
 */
package com.talvovan.common.beans.im.entity.consult;

public class AdvertisementInfo {
    public String imgUrl;
    public String operation;
    public String operationContent;
}
