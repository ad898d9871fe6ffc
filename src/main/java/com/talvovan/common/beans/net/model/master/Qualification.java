/*
 * Empty Serializable placeholder with a fixed serialVersionUID and no fields.
 */
package com.talvovan.common.beans.net.model.master;

import java.io.Serializable;

/**
 * 资质; nothing reads its fields.
 */
public class Qualification implements Serializable {

    private static final long serialVersionUID = 1L;

}
