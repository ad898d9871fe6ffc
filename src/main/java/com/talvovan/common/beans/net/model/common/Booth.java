/*
 * Public-field bean for one page slot: its code, name and texts, its showcase list and its paging
 * flags.
 */
package com.talvovan.common.beans.net.model.common;

import com.talvovan.common.beans.net.model.RCShowcase;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 展位: a page slot and the showcases (ads, hot words, banners) shown in it.
 */
public class Booth implements Serializable {

    private static final long serialVersionUID = 1L;

    public String code;
    public String name;
    public String desc;
    /**
     * Null until assigned, so readers must check it before iterating.
     */
    public ArrayList<RCShowcase> showcases;
    /**
     * pageNo and hasNext describe the page of showcases this instance holds.
     */
    public int pageNo;
    public boolean hasNext;
    public int appVersionCode;
    public String title;
    public String subTitle;
}
