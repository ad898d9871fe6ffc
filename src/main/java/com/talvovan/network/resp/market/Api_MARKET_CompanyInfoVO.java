/*
 * Company and shop data: ids, name, logo, description, tags, main business, invoice date, address,
 * licence URL, verification flag and shop name. Serializable.
 */
package com.talvovan.network.resp.market;

import java.io.Serializable;
import java.util.List;

public class Api_MARKET_CompanyInfoVO implements Serializable {

    public long shopId;
    public long orgId;
    public String companyName;
    public String companyLogo;
    public String companyDesc;
    public List<String> tagNameList;
    public String mainBusiness;
    public String invoiceDate;
    public String address;
    // 营业执照
    public String licenseUrl;
    // 是否完成企业认证
    public boolean identificationStatus;
    // 店铺名
    public String shopName;
}
