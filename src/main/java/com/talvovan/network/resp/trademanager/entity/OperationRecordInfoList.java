/*
 * Pairs two single operation records, one for the return log and one for the dispatch log. It
 * holds no collection.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class OperationRecordInfoList implements Serializable {

    private static final long serialVersionUID = 1178878557968880573L;



    public OperationRecordInfo refund;  //退货单日志
    public OperationRecordInfo sendGoods;  //发货单日志

}
