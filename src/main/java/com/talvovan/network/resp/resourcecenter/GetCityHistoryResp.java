/*
 * Wraps a list of city records, reusing the travel city type.
 */
package com.talvovan.network.resp.resourcecenter;

import com.talvovan.network.resp.outplace.OutPlaceCity;

import java.util.List;

public class GetCityHistoryResp {


	/**
	 * 城市列表
	 */
	public List<OutPlaceCity> value;
}
