/*
 * Wraps a list of ProvinceVo in the public field value.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;
import java.util.List;

public class ProvinceResp implements Serializable {
    public List<ProvinceVo> value;
}
