/*
 * Wraps a single boolean result value. Serializable.
 */
package com.talvovan.network.resp.information;

import java.io.Serializable;

public class SaveInfoResp implements Serializable {

    public boolean value;
}
