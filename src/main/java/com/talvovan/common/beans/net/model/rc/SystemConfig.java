/*
 * Empty Serializable placeholder with a fixed serialVersionUID and no fields.
 */
package com.talvovan.common.beans.net.model.rc;

import java.io.Serializable;

/**
 * 系统配置 the resource center returns; nothing reads its fields.
 */
public class SystemConfig implements Serializable {

    private static final long serialVersionUID = 1L;

}
