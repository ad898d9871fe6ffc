/*
 * Holds the parsed card data: card-level texts plus a list of rows, each with a left and right
 * style code and the items for each side. Every field starts with a non-null default, and a style
 * left at 0 is not among the values CommodityJigsawCard accepts.
 */
package com.talvovan.card_commodity_jigsaw

class CommodityPuzzle {
    var list: ArrayList<CommodityPuzzleLineElement> = ArrayList()
    var cardName: String = ""
    var cardTitle: String = ""
    var cardSubTitle: String = ""
    var cardOperation: String = ""
    var cardOperationContent: String = ""
    var cardExpandInfo: String = ""
    /**
     * 一个商品块（列）形状内容格式
     */
    companion object {

         class CommodityPuzzleLineElement {
             var leftStyle: Int = 0
             var rightStyle: Int = 0
             var left: List<CommodityPuzzleElementItem> = ArrayList()
             var right: List<CommodityPuzzleElementItem> = ArrayList()
        }

         class CommodityPuzzleElementItem {
             var imgURL: String = ""
             var title: String = ""
             var subTitle: String = ""
             var operation: String = ""
             var operationContent: String = ""
        }
    }


}
