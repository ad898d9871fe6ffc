/*
 * One address record with region codes and names from province down to town, a street line, a
 * recipient, flags and an id card number.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;

public class MyAddressContentResp implements Serializable {

    /**
     * Numbers are boxed, so absent values are null rather than 0; isDefault and isDel are Strings.
     */
    public Long gmtCreated;
    public Long gmtModified;
    public Long id;
    public Long domainId;
    public Long userId;
    public String provinceCode;
    public String province;
    public String cityCode;
    public String city;
    public String areaCode;
    public String area;
    public String townCode;
    public String town;
    public String detailAddress;
    public String zipCode;
    public String recipientsName;
    public String recipientsPhone;
    public String isDefault;
    public String isDel;
    public Integer isVerify;
    public String idCardNo;
}
