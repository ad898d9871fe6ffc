/*
 * Wraps one boolean result in value, which is false if unset.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;

public class BooleanResp implements Serializable {
    public boolean value;
}
