/*
 * Describes one organisation: its own, parent and group ids, and type, level, status and account
 * flags held as ints. It also holds name, description, icon, creation and change times, outer
 * references and the list of identity entries.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;
import java.util.List;

public class OrgResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean isSelfOrg;
    public int isCurrentOrg;                //1是当前组织
    public long parentId;
    public String description;
    public long id;
    public long orgGroupId;
    public int orgType;
    public String name;
    public String mainIconUrl;
    public int status;
    public long gmtCreated;
    public long gmtModified;
    public int orgLevel;
    public int haveAccount;
    public int outerType;
    public String outerId;

    public List<OrgIdentityInfo> orgIdentityList;
}
