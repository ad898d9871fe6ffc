package com.talvovan.network.resp.wh;

import java.io.Serializable;

/**
 * unitId and type are boxed and may be null; supportDecimals defaults to false.
 */
public class UnitVO implements Serializable {
	// ID
	public Long unitId;
	// 名称
	public String cnName;
	// 英文名称
	public String enName;
	// 单位类型
	public Integer type;
	// 是否支持小数
	public boolean supportDecimals;
	// 最后更新日期
	public long lastModifiedTime;
}
