/*
 * Empty Serializable base with a fixed serialVersionUID; subclasses inherit only Serializable from
 * it.
 */
package com.talvovan.common.beans.net.model.paycore;

import java.io.Serializable;

/**
 * Base of the gateway's result models.
 */
public class BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

}
