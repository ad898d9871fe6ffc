/*
 * Data holders for recommended clubs: a RecommendClub may wrap a RecommendClubInfo, whose list
 * holds RecommendClubItem entries.
 */
package com.talvovan.card_club

class RecommendClub {
    var recommendClubInfo: RecommendClubInfo? = null


    companion object {
        class RecommendClubInfo{
            /**
             * Starts as an empty list but stays nullable, so readers must still handle null after
             * reassignment.
             */
            var list:MutableList<RecommendClubItem>?= ArrayList()
        }

        class RecommendClubItem{
            var distance = 0f
            var id = 0L
            var lastMatchTime = 0L
            var title = ""
            var imgURL = ""
            var catagory = ""
            var catagoryId:Int=0
            var peopleNum = ""
            var aboutTimes = ""
            var lastMatchJoinNum = ""
            var districtName = ""
            var residentPlaceName = ""

        }
    }
}
