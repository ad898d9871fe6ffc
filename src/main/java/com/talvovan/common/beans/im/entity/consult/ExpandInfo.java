/*
 * A URL and text pair, Serializable so that ConsultEntity can carry it.
 */
package com.talvovan.common.beans.im.entity.consult;

import java.io.Serializable;

public class ExpandInfo implements Serializable {
    public String url;
    public String text;
}
