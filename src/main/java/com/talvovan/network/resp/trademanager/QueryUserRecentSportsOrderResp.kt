/*
 * Holds one recent sports order as plain mutable properties with no behaviour. The top level
 * carries item, SKU, schedule, location and contact fields, and bizOrder carries the order itself.
 * BizOrder in turn nests merchant and voucher details, down to the seller. Every property has a
 * default, so this class and each nested class can be built with no arguments and filled in
 * afterwards. Scalar fields start at zero or empty strings, while nested objects and lists start
 * as null and need a null check before use.
 */
package com.talvovan.network.resp.trademanager

class QueryUserRecentSportsOrderResp {
    var appId // 应用编号
            = 0
    /**
     * The ids default to 0, so a zero id looks the same as one that was never set.
     */
    var itemId: Long = 0
    var skuId: Long = 0
    var parentId: Long = 0
    var itemTitle = "" //活动名称
    var itemSubTitle = ""
    var skuTitle = "" //场馆名称
    var itemPic = "" //商品图片
    var costFee: Long = 0
    var orderCostFee: Long = 0
    var itemPrice //商品现价
            : Long = 0
    var itemOriginalPrice //商品原价
            : Long = 0
    var activityContent // 活动种类
            = ""
    var activityTime // 活动时间（年月）
            = ""
    var startDate // 单个时间戳
            : Long = 0
    var consumeStartTime // 使用开始时间
            : Long = 0
    var consumeEndTime // 使用结束时间
            : Long = 0
    var consumeDay // 指定使用时段内的使用日期
            : Long = 0
    /**
     * Dict, PlaceUnitVO and UserInfo resolve here without qualification because they are declared
     * inside this class's companion object. Outside the class they are reached as
     * QueryUserRecentSportsOrderResp.Companion.Dict and so on.
     */
    var sportType: Dict? = null
    var unitList: List<PlaceUnitVO>? = null
    var itemDestination // 活动目的地
            : List<String>? = null
    var packageType // 套餐种类
            = ""
    var personType // 适用人群
            : String = ""
    var orderBreakfast // 早餐
            = ""
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""
    var addressName = ""
    var longitude = 0.0
    var latitude = 0.0
    var operatorInfo // 手机联系人
            : UserInfo? = null
    var phone = "" //手机
    var payType = "" //支付类型
    var serveTime:Long = 0

    /**
     * bizOrder starts null, so order-level data such as status, fees and orgInfo is only reachable
     * after it has been assigned.
     */
    var bizOrder: BizOrder? = null
    var city: String = ""

    /**
     * The companion holds only nested class declarations, with no shared state or factory. Because
     * of this, every nested class's qualified name passes through Companion.
     */
    companion object {

        class BizOrder {
            var bizOrderId //主订单号
                    : Long = 0
            var buyerId //买家编号
                    : Long = 0
            var sellerId //卖家编号
                    : Long = 0
            var buyerNick //买家昵称
                    = ""
            var sellerNick //卖家昵称
                    = ""
            var actualTotalFee //实际付款
                    : Long = 0
            /**
             * This is a separate field from actualTotalFee, and nothing here derives one from the
             * other, so each must be set on its own.
             */
            var originalActualTotalFee = 0L //原价实际付款
            var orderStatus //订单状态
                    = ""
            var orderType: String = "" //订单类型

            // 1代表可用可转赠，2代表可用不可转赠
            var usageType: Int = 0 // 使用类型

            var buyAmount //购买数量
                    : Long = 0
            var createTime: Long = 0
            var payTime: Long = 0
            var outerId = "" //第三方交易号
            var refundStatus = "" // 退款状态
            var orgInfo // 商户信息
                    : OrgResult? = null
            /**
             * This is null when no voucher is attached. Its sellerResult is nullable too, so
             * reaching a merchant name takes two null checks.
             */
            var voucherResult // 券信息
                    : VoucherResult? = null
        }

        class OrgResult {
            var id: Long = 0
            var gmtCreated: Long = 0
            var gmtModified: Long = 0
            var orgType //机构类型
                    = 0
            var parentId //上级编号
                    : Long = 0
            var haveAccount = 0 // 是否拥有核销权限，0表示否， 1表示有
            var name = "" //机构名称
            var description = "" //描述
            var outerId = "" //第三方org id
            var mainIconUrl = "" // 图标url
        }

        class VoucherResult {
            var id: Long = 0
            var discountFee //优惠券抵扣金额
                    : Long = 0
            var voucherCode //券编号
                    = ""
            var status //优惠券状态（2：未使用、4：已核销返利、6：退款）
                    = ""
            var title //优惠券名称
                    = ""
            var requirement: Long = 0
            var value //实际抵扣金额（面值、打几折）
                    : Long = 0
            var startTime //有效期起始时间
                    : Long = 0
            var endTime // 有效期结束时间
                    : Long = 0
            var sellerResult // 卖家信息
                    : SellerResult? = null
            var voucherType: String = "" // 券类型
            var tag: String = ""
        }

        class SellerResult {
            var sellerId //卖家ID
                    : Long = 0
            var merchantName //商户名称
                    = ""
            var logo //头像
                    = ""
        }

        class UserInfo {
            var userId: Long = 0
            var nick = ""
            var name = ""
            var gender = ""
            var userQRCode = ""
            var imgUrl = ""
            var options: Long = 0
        }


        class PlaceUnitVO {
            var id: Long = 0
            var name = "" //单元名称
        }

        /**
         * All three fields default to empty strings, so an unset Dict looks the same as one filled
         * with blanks.
         */
        class Dict {
            var group =
                "" // 取值

            var dataKey = ""
            var name =
                "" // 显示名称
        }
    }


}
