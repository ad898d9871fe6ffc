/*
 * Single boolean result whose toString prints it as value=true or value=false.
 */
package com.talvovan.network.resp.resourcecenter;

public class AddCityHistoryCityResp {

	public boolean value;


	@Override
	public String toString() {
		return "AddCityHistoryCityResp{" +
				"value=" + value +
				'}';
	}
}
