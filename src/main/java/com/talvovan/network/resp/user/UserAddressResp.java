/*
 * Wraps a list of MyAddressContentResp address records in value.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;
import java.util.List;

public class UserAddressResp implements Serializable {
    public List<MyAddressContentResp> value;
}
