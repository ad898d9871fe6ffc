/*
 * Holds an out id, an out code and text content. Serializable.
 */
package com.talvovan.network.resp.information;

import java.io.Serializable;

public class QueryInfoResp implements Serializable {

    public long outId;

    public String content;

    public String outCode;
}
