/*
 * Records one logged operation: when it happened, its text, the user who did it, and a numeric
 * record type.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class OperationRecordInfo implements Serializable {

    private static final long serialVersionUID = 1178878557968880573L;

    public long time;
    public String content;
    public UserInfo userInfo;
    public int operationRecordType;

}
