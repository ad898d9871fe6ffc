/*
 * Parameter holder passed into GetFlashNewsListReq. Boxed fields can stay null, whereas the int
 * paging fields default to 0.
 */
package com.talvovan.network.req.snscenter;

public class Api_SNSCENTER_FlashNewsQueryParam {
	String categoryCode;//类目code

	String content;

	Long lastModifyStartTime;

	Long lastModifyEndTime;

	int pageNo;//当前页码

	int pageSize;//分页大小

	Long id;

	Long startTime;

	Integer stickyPostPosition;
}
