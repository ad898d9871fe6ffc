package com.talvovan.common.beans.im.entity.consult;

/**
 * Plain pair of strings; both stay null until assigned.
 */
public class ExpandInfo {
    public String url;
    public String text;
}
