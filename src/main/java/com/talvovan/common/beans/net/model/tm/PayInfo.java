package com.talvovan.common.beans.net.model.tm;

import java.io.Serializable;

/**
 * 支付信息 of a shared item; the app fills none of it.
 */
public class PayInfo implements Serializable {

    private static final long serialVersionUID = 1L;

}
