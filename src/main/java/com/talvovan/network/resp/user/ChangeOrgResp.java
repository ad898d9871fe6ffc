/*
 * Serializable wrapper of a single boolean result, which is false unless set.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;

public class ChangeOrgResp implements Serializable {
    private boolean value;

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
