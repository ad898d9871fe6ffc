/*
 * Wraps a list of CityVo in the public field value.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;
import java.util.List;

public class CityResp implements Serializable {
    public List<CityVo> value;
}
