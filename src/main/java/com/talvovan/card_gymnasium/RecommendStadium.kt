/*
 * Plain data holders for a recommended-venue list. A RecommendStadium carries an optional info
 * object with its item list, plus a mutable list of category strings.
 */
package com.talvovan.card_gymnasium

class RecommendStadium {

    companion object{
        class RecommendStadiumInfo {
            /**
             * Nullable although it starts empty, so readers must handle both null and an empty
             * list.
             */
            var list: List<RecommendStadiumItem>? = ArrayList()
        }
        class RecommendStadiumItem {
            var id: Long = -0
            var title : String = ""
            var score : Float = -0.toFloat()
            var distance : Float = -0.toFloat()
            var price: Long = -0
            var address : String = ""
            var districtName : String = "" // 区域名称
            var placeLevel : String = ""
            var placeLevelName : String = ""
            var collectFlg : Boolean = false
            var catagoryNames : String = "" // 类型
            var sourcetype: Int = -0
            var imgURL : String = ""
        }
    }

    var recommendStadiumInfo: RecommendStadiumInfo? = null
    var catagory : MutableList<String> = ArrayList()
}
