/*
 * Empty Serializable placeholder with a fixed serialVersionUID and no fields.
 */
package com.talvovan.common.beans.net.model.master;

import java.io.Serializable;

/**
 * 商家介绍; nothing reads its fields.
 */
public class MerchantDesc implements Serializable {

    private static final long serialVersionUID = 1L;

}
