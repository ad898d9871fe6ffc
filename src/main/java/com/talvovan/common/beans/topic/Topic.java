/*
 * An empty serializable type with a fixed version number and no fields.
 */
package com.talvovan.common.beans.topic;

import java.io.Serializable;

/**
 * 话题; nothing reads its fields.
 */
public class Topic implements Serializable {

    private static final long serialVersionUID = 1L;

}
