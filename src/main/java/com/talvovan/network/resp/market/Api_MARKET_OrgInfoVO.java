/*
 * Serializable organisation summary with id, name and check status, read through getters that
 * return the public fields unchanged.
 */
package com.talvovan.network.resp.market;

import java.io.Serializable;

public class Api_MARKET_OrgInfoVO implements Serializable {

    public long orgId;
    public String orgName;

    public int checkStatus;

    public long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getCheckStatus() {
        return checkStatus;
    }
}
