/*
 * Reuses GetRecommendPageListResp's fields unchanged under a search-specific type name.
 */
package com.talvovan.network.resp.snscenter

class SearchPageListResp : GetRecommendPageListResp() {
}
