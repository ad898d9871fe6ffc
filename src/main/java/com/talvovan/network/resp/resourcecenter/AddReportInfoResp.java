/*
 * Carries one public boolean result, false until something sets it.
 */
package com.talvovan.network.resp.resourcecenter;

public class AddReportInfoResp  {

	public boolean value;

}
