/*
 * Records the audit or sign-off of a payment order: who signed, the remark, the attachment image
 * URL, a numeric status, and the audit time as a long.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class PayOrderAudit implements Serializable{

    private static final long serialVersionUID = -4534950227824973540L;

    public String auditName;       //审核（签收）人姓名
    public String auditRemark;     //审核（签收）备注
    public String attUrl;          //签收附件图片
    public int auditStatus;      //审核（签收）状态
    public long gmtAudit;          //审核（签收）时间
}
