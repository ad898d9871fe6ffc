/*
 * Pairs a numeric organisation identity type with its text description.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class OrgIdentityInfo implements Serializable{
    private static final long serialVersionUID = 1L;
    public long orgIdentityType;
    public String orgIdentityDesc;
}
