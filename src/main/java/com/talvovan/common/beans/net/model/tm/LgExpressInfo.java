package com.talvovan.common.beans.net.model.tm;

import java.io.Serializable;

/**
 * 物流信息; nothing reads its fields.
 */
public class LgExpressInfo implements Serializable {

    private static final long serialVersionUID = 1L;

}
