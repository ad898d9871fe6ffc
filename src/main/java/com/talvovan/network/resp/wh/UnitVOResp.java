/*
 * Wraps a list of UnitVO entries in the public field value.
 */
package com.talvovan.network.resp.wh;

import java.io.Serializable;
import java.util.List;

public class UnitVOResp implements Serializable {
	
	// 单位列表
	public List<UnitVO> value;
}
