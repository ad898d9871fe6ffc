/*
 * Holds one page of a user's content results as plain mutable holders: the page carries its
 * number, a more-pages flag and a list of UgcInfoResult, and each result nests a UserInfo,
 * POIInfo, ArticleShareInfo and TagInfo. Every field has a default, so an object built with no
 * arguments is complete with no nulls, and the nested objects are created at once rather than left
 * unset.
 */
package com.talvovan.network.resp.snscenter

class GetUserVideoPageListResp {
    var pageNo :Int = 0
    /**
     * Starts true, so a page built with defaults reports more pages until this field is set
     * otherwise.
     */
    var hasNext = true
    var ugcInfoResultList : MutableList<UgcInfoResult> = mutableListOf()

    companion object {
        class UgcInfoResult {
            var gmtCreated : Long = 0L
            var textContent: String = ""
            var title: String = ""
            var picList: MutableList<String> = mutableListOf()
            var videoUrl: String = ""
            var videoPicUrl: String = ""
            var type = 0
            var commentNum = 0
            var supportNum = 0
            /**
             * This flag is held as text rather than a Boolean, so callers must compare string
             * values.
             */
            var isSupport: String = ""
            var id: Long = 0L
            var liveId: Long = 0L
            var liveStatus = 2
            var contentType = 2
            var shortVideoType = 0
            var viewNum: Long = 0L
            var liveScreenType = 0
            var scan: Long = 0L
            var articleId: Long = 0L
            var isComment: Int = 0
            var status :Int = 1
            var userInfo = UserInfo()
            var poiInfo = POIInfo()
            var articleShareInfo = ArticleShareInfo()
            var tagInfoList = TagInfo()
        }

        class UserInfo {
            var followerNum:Long = 0L
            var options:Long = 0L
            var userId: Long = 0L
            var avatar: String = ""
            var gender: String = ""
            var nickname: String = ""
            var name: String = ""
            var level: String = ""
            var introduction:String = ""
            var currentUserFollowStatus: String = ""
            var userType: String = ""
        }

        class POIInfo {
            var detail: String = ""
            /**
             * The default coordinates are non-zero, so an unset location cannot be told apart from
             * this fixed point.
             */
            var longitude :Double = 114.0412
            var latitude :Double = 22.3721
        }
        class ArticleShareInfo {
            var shareTitle: String = ""
            var shareDetail: String = ""
            var shareUrl: String = ""
            var sharePictureUrl: String = ""
        }

        class TagInfo {
            var id : Long = 0L
            var name : String = ""
            var type = 2
        }
    }
}
