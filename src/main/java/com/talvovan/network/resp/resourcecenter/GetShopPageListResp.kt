/*
 * Holds a tree of page nodes. Each node can carry child nodes of the same type, so the list nests
 * to any depth.
 */
package com.talvovan.network.resp.resourcecenter

class GetShopPageListResp {

    var pageNodeList: List<PageNode>?=null
    companion object {
        /**
         * Unlike the other fields, selected and color are non-null, so every node must be built
         * with values for both.
         */
        data class PageNode(
            var pageCode : String?,
            var hasChildren: Int?,
            var pageName: String?,
            var imgURL: String?,
            var shareFlag: Int?,
            var shareURL: String?,
            var children: List<PageNode>?,
            var selected: Boolean,
            var color: String
        )
    }
}
