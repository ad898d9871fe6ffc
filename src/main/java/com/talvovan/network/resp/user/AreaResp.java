/*
 * Serializable wrapper whose only field, value, holds a list of AreaVo.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;
import java.util.List;

public class AreaResp implements Serializable {
    public List<AreaVo> value;
}
