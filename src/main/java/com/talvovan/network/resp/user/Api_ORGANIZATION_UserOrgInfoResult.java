/*
 * Groups a user id with that user's current organization and list of organizations, all held as
 * Api_ORGANIZATION_OrgResult references.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;
import java.util.List;

public class Api_ORGANIZATION_UserOrgInfoResult implements Serializable {
    private long userId;
    /**
     * Kept apart from userOrgList; nothing here checks that the current organization also appears
     * in that list.
     */
    private Api_ORGANIZATION_OrgResult userCurrentOrg;
    private List<Api_ORGANIZATION_OrgResult> userOrgList;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Api_ORGANIZATION_OrgResult getUserCurrentOrg() {
        return userCurrentOrg;
    }

    public void setUserCurrentOrg(Api_ORGANIZATION_OrgResult userCurrentOrg) {
        this.userCurrentOrg = userCurrentOrg;
    }

    /**
     * Returns the stored list reference, or null if it was never set.
     */
    public List<Api_ORGANIZATION_OrgResult> getUserOrgList() {
        return userOrgList;
    }

    public void setUserOrgList(List<Api_ORGANIZATION_OrgResult> userOrgList) {
        this.userOrgList = userOrgList;
    }
}
