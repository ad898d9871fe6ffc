/*
 * Carries one boolean flag for each order action the screen may offer. Every flag starts false, so
 * an action stays off unless the code filling the record sets it to true.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class ButtonStatus implements Serializable {

    private static final long serialVersionUID = -191487421122745487L;

    public boolean payButton = false;                       //是否可以支付
    public boolean buyerConfirmOrder = false;              //是否可以是支付订单确认

    public boolean buyerLgOrder = false;                    //买方物流单
    public boolean viewDetailButton = false;              //查看详情是否显示
    public boolean cancelButton = false;                   //是否可以取消订单
    public boolean refundButton = false;                  //是否可以退款
    public boolean rateButton = false;                     //是否可以评价
    public boolean qrCodeButtion = false;                 //是否显示二维码
}
