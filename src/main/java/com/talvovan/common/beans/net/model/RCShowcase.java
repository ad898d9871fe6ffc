/*
 * Public-field bean for one showcase entry: a title and an image url.
 */
package com.talvovan.common.beans.net.model;

import java.io.Serializable;

/**
 * 橱窗: one item of a booth.
 */
public class RCShowcase implements Serializable {

    private static final long serialVersionUID = 1L;

    public String title;
    public String imgUrl;
}
