/*
 * Paging sizes and flags passed into GetColumnListReq. The fields are package-private, so only
 * code in this package can set them.
 */
package com.talvovan.network.req.snscenter;

public class Api_SNSCENTER_PageBaseParam {

	int pageNo;/**页码*/
	
	int pageSize;/**分页大小*/
	
	boolean hasNextMod;
	
	boolean openPage;
	
	boolean needCount;
}
