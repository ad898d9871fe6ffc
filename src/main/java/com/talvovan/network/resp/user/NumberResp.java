/*
 * Wraps one int result in value, which reads as 0 when unset.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;

public class NumberResp implements Serializable {
    public int value;
}
