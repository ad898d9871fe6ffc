/*
 * Pairs a numeric identity type with its display text, as a serializable bean.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;

public class Api_ORGANIZATION_OrgIdentityInfo implements Serializable {
    /**
     * 组织身份类型
     */
    private long orgIdentityType;
    /**
     * 组织身份类型名称
     */
    private String orgIdentityDesc;

    public long getOrgIdentityType() {
        return orgIdentityType;
    }

    /**
     * Nothing ties the type to the description, and each setter changes only its own field.
     */
    public void setOrgIdentityType(long orgIdentityType) {
        this.orgIdentityType = orgIdentityType;
    }

    public String getOrgIdentityDesc() {
        return orgIdentityDesc;
    }

    public void setOrgIdentityDesc(String orgIdentityDesc) {
        this.orgIdentityDesc = orgIdentityDesc;
    }
}
