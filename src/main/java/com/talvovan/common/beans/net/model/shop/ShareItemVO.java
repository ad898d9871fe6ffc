/*
 * Public-field bean for a shared item: its id, titles, price strings, icons, pictures, shop and
 * pay info.
 */
package com.talvovan.common.beans.net.model.shop;

import com.talvovan.common.beans.net.model.tm.PayInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 分享的商品.
 */
public class ShareItemVO implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String title;
    public String subTitle;
    /**
     * Prices are Strings, kept as received rather than parsed into numbers.
     */
    public String maxPrice;
    public String marketPrice;
    public String frontIcon;
    public String activityIcon;
    public String qrCodeUrl;
    public String wareHouseTitle;
    public String shopLogo;
    public String shopTitle;
    public String minMemberPrice;
    public String maxMemberPrice;
    /**
     * Null until set, like the other reference fields.
     */
    public List<String> picUrls;
    public PayInfo payInfo;
}
