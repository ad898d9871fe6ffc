/*
 * Models one page of a paged list of user-generated posts: the page holds the post list, its page
 * number and whether another page follows. Each post, UgcInfoResult, gathers nested objects for
 * the author, the extension data, the location, the share data and the tag list. All these types
 * are plain holders with no behaviour. Every property is a mutable var with a default, and every
 * class has a no-argument constructor, so an instance can be created empty and then filled field
 * by field. Numbers default to 0 and most strings default to "", so a missing value reads the same
 * as a real zero or empty text.
 */
package com.talvovan.network.resp.snscenter

/**
 * pageNo and hasNext carry the paging state, and ugcInfoList carries the items of that page.
 * hasNext starts as true, so a response where nothing sets it still reads as having a further
 * page. ugcInfoList starts as null rather than empty, so callers must tell "no list given" (null)
 * apart from "empty page" (size 0) before iterating.
 */
class UgcPageListResp {
    /**
     * 下拉数据信息列表
     */
    var ugcInfoList: ArrayList<UgcInfoResult>? = null

    /**
     * 页码
     */
    var pageNo: Int = 0

    /**
     * 是否拥有下一页
     */
    var hasNext: Boolean = true

    /**
     * Nothing here is marked inner, so no nested class keeps a reference to a UgcPageListResp
     * instance. Inside this class they are named directly. From Kotlin code outside it they are
     * reached through Companion, for example UgcPageListResp.Companion.UgcInfoResult.
     */
    companion object {
        /**
         * One post in the page. userInfo, ugcExtInfo, poiInfo and articleShareInfo are nullable
         * and start as null, so each must be null-checked before use. picList and tagInfoList are
         * nullable too, while the text fields start as "". isComment is an Int and isSupport is a
         * String, so checks on them compare a number and text, not a Boolean. Counters use mixed
         * widths: commentNum and supportNum are Int, while scanCnt and viewNum are Long.
         */
        class UgcInfoResult {
            /**
             * 下拉数据userInfo
             *
             */
            var userInfo: UserInfo? = null

            /**
             * 下拉数据ugcExtInfo
             *
             */
            var ugcExtInfo: UgcExtInfo? = null

            /**
             * 下拉数据poiInfo
             *
             */
            var poiInfo: POIInfo? = null

            /**
             * 下拉数据articleShareInfo
             *
             */
            var articleShareInfo: ArticleShareInfo? = null

            /**
             * 下拉数据id
             *
             */
            var id: Long = 0

            /**
             * 下拉数据type
             *
             */
            var type: Int = 0

            /**
             * 下拉数据评论数量
             *
             */
            var commentNum: Int = 0

            /**
             * 下拉数据内容类型
             *
             */
            var contentType: Int = 0

            /**
             * 下拉数据创建时间
             *
             */
            var gmtCreated: Long = 0

            /**
             * 下拉数据articleId
             *
             */
            var articleId: Long = 0

            /**
             * 是否可以评论
             *
             */
            var isComment: Int = 0

            /**
             * 下拉数据liveId
             *
             */
            var liveId: Long = 0

            /**
             * 下拉数据liveScreenType
             *
             */
            var liveScreenType: Int = 0

            /**
             * 下拉数据liveStatus
             *
             */
            var liveStatus: Int = 0

            /**
             * 下拉数据picList
             *
             */
            var picList: List<String>? = null

            /**
             * 下拉数据scanCnt
             *
             */
            var scanCnt: Long = 0

            /**
             * 下拉数据shortVideoType
             *
             */
            var shortVideoType: Int = 0

            /**
             * 下拉数据status
             *
             */
            var status: Int = 0

            /**
             * 下拉数据文章点赞数量
             *
             */
            var supportNum: Int = 0

            /**
             * 下TagInfoList列表
             *
             */
            var tagInfoList: List<TagInfo>? = null

            /**
             * 下拉数据viewNum
             *
             */
            var viewNum: Long = 0

            /**
             * 下拉数据文章内容
             *
             */
            var textContent: String = ""

            /**
             * 下拉数据文章标题
             *
             */
            var title: String = ""

            /**
             * 下拉数据文章视频
             *
             */
            var videoUrl: String = ""

            /**
             * 下拉数据文章视频封面
             *
             */
            var videoPicUrl: String = ""

            /**
             * 是否为喜欢
             *
             */
            var isSupport: String = ""

            /**
             * 帖子运营位地址跳转的操作
             *
             */
            var operation: String = ""

            /**
             * 运营位内容
             *
             */
            var operationContent: String = ""
        }

        /**
         * 用户信息
         *
         */
        class UserInfo {
            /**
             * 粉丝数量
             *
             */
            var followerNum: Long = 0

            /**
             * 选项
             *
             */
            var options: Long = 0

            /**
             * 用户id
             *
             */
            var userId: Long = 0

            /**
             * 头像
             *
             */
            var avatar: String = ""

            /**
             * 性别
             *
             */
            var gender: String = ""

            /**
             * 昵称
             *
             */
            var nickname: String = ""

            /**
             * 用户名称
             *
             */
            var name: String = ""

            /**
             * 用户等级
             *
             */
            var level: String = ""

            /**
             * 用户简介
             *
             */
            var introduction: String = ""

            /**
             * 当前用户对该用户的关注状态
             *
             */
            var currentUserFollowStatus: String = ""

            /**
             * 用户类型
             *
             */
            var userType: String = ""
        }

        /**
         * 下拉数据扩展字段
         *
         */
        class UgcExtInfo {
            /**
             * cost is a Long that starts at 0 and is the only field in UgcExtInfo with no doc
             * comment. As with mileage, step and speed, a value of 0 can mean either a real zero
             * or a value that was never set. speed is the only Double here, and type and subType
             * are text, not numbers.
             */
            var cost: Long = 0

            /**
             * 里程
             *
             */
            var mileage: Int = 0

            /**
             * 平均速度
             *
             */
            var speed: Double = 0.toDouble()

            /**
             * 步数
             *
             */
            var step: Int = 0

            /**
             * 模式类型
             *
             */
            var type: String = ""

            /**
             * 子类型
             *
             */
            var subType: String = ""
        }

        /**
         * 下拉数据poiInfo
         *
         */
        class POIInfo {
            /**
             * 下拉数据纬度
             *
             */
            var latitude: Double = 0.toDouble()

            /**
             * 下拉数据经度
             *
             */
            var longitude: Double = 0.toDouble()

            /**
             * 下拉数据详细地址
             *
             */
            var detail: String = ""
        }

        /**
         * 下拉数据articleShareInfo
         *
         */
        class ArticleShareInfo {
            /**
             * 下拉数据文章分享title
             *
             */
            var shareTitle: String = ""

            /**
             * 下拉数据文章分享内容
             *
             */
            var shareDetail: String = ""

            /**
             * 文章分享url
             *
             */
            var shareUrl: String = ""

            /**
             * 下拉数据文章分享图标
             *
             */
            var sharePictureUrl: String = ""
        }

        /**
         * 下拉数据TagInfoList
         *
         */
        class TagInfo {
            /**
             * 下拉数据id
             *
             */
            var id: Long = 0

            /**
             * 下拉数据type
             *
             */
            var type: Int = 0

            /**
             * 下拉数据标签名称
             *
             */
            var name: String = ""
        }
    }
}
