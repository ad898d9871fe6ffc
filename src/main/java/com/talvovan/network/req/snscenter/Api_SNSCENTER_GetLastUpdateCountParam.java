/*
 * Holds a category code and a start timestamp for GetLastUpdateCountReq; both fields are
 * package-private.
 */
package com.talvovan.network.req.snscenter;

public class Api_SNSCENTER_GetLastUpdateCountParam {

	String categoryCode;

	long startTimeStamp;

}
