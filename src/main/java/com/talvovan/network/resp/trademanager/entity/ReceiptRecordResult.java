/*
 * Logs one action on a receipt: record id, receipt id, acting user id and name, acting
 * organisation, numeric record type and creation time.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class ReceiptRecordResult implements Serializable{

    private static final long serialVersionUID = 7015614734639150861L;

    public long id;
    public long receiptId;
    public long opUid;
    public String opUserName;
    public long opOrgId;
    public int recordType;
    public long gmtCreated;
    
}
