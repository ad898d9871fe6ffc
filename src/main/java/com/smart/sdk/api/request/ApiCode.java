/*
 * Defines the API result codes as public static final int constants, with no methods, no state and
 * no required call order. SUCCESS is 0. The first block, through MOBILE_NOT_REGIST, holds negative
 * values from -100 down to -380, plus NO_ASSIGN at Integer.MIN_VALUE. The rest are positive seven-
 * or eight-digit numbers whose names mostly end in the value itself. Each initializer is a
 * constant expression, so javac copies the number into every class that reads it, and a changed
 * value reaches callers only when they are recompiled. Some positive codes carry SUCCESS in their
 * name, such as ON_SALE_SUCCESS_24005005, yet a test of code != SUCCESS still counts them as
 * non-zero.
 */
package com.smart.sdk.api.request;

/**
 * Codes are plain ints rather than an enum, so any int can be passed where a code is expected and
 * comparison is by ==. A switch that lists two of these names with the same value is rejected as
 * having duplicate case labels. NO_ASSIGN is Integer.MIN_VALUE, -2147483648, and both its negation
 * and Math.abs of it overflow back to -2147483648. A test like code < 0 therefore groups it with
 * -100 to -380, but turning a code positive does not work for it.
 */
public class ApiCode {
    /**
     * 接口调用成功
     */
    public static final int SUCCESS=0;

    /**
     * 接口调用默认错误
     */
    public static final int UNKNOWN_ERROR=-100;

    /**
     * 未分配的错误ID
     */
    public static final int NO_ASSIGN=Integer.MIN_VALUE;

    /**
     * 参数错误
     */
    public static final int PARAMETER_ERROR=-140;

    /**
     * 请求参数解析异常
     */
    public static final int REQUEST_PARSE_ERROR=-200;

    /**
     *方法名不存在
     */
    public static final int UNKNOWN_METHOD=-120;

    /**
     * 请求包签名错误
     */
    public static final int SIGNATURE_ERROR=-180;

    /**
     * 通信密钥过期
     */
    public static final int TOKEN_EXPIRE= -300;

    /**
     * 不是可信任设备
     */
    public static final int NO_TRUSTED_DEVICE = -320;

    /**
     * 令牌错误
     */
    public static final int TOKEN_ERROR = -360;

    /**
     * 未激活设备
     */
    public static final int NO_ACTIVE_DEVICE = -340;

    /**
     * 用户锁定
     */
    public static final int USER_LOCKED = -370;

    /**
     * 风控锁定用户
     */
    public static final int RISK_USER_LOCKED = -380;

    /**
     * 接口升级中
     */
    public static final int API_UPGRADE = -220;

    /**
     * 动态密码错误
     */
    public static final int DYNAMIC_CODE_ERROR = -260;

    /**
     * 未收到上行短信
     */
    public static final int UPLINK_SMS_NOT_RECEIVED = -270;

    /**
     * 应用ID不合法
     */
    public static final int APPID_NOT_EXIST = -280;

    /**
     * 无权限访问
     */
    public static final int ACCESS_DENIED= -160;

    /**
     * 手机未注册
     */
    public static final int MOBILE_NOT_REGIST= -250;

    /**
     * 手机已注册
     */
    public static final int MOBILE_REGISTED_1015003 = 1015003;



    /**
     * 用户名或密码不正确
     */
    public static final int USERNAME_OR_PASSWORD_ERROR_1003010 = 1003010;

    /**
     * 用户不存在
     */
    public static final int USER_NOT_FOUND_1003020 = 1003020;

    /**
     * 未设置静态密码
     */
    public static final int STATIC_PASSWORD_NOT_SET_1003130 = 1003130;

    /**
     * 更新用户token失败
     */
    public static final int RENEW_USERTOKEN_FAILED_1003140 = 1003140;

    /**
     * 新密码与旧密码相同
     */
    public static final int SAME_PASSWORD_ERROR_1003060 = 1003060;

    /**
     * 密码错误
     */
    public static final int PASSWORD_ERROR_1003160= 1003160;

    /**
     * 调用im接口失败
     */
    public static final int IM_INVOKE_FAILED_1003182 = 1003182;

    /**
     * 内部服务器错误
     */
    public static final int INTERNAL_SERVER_ERROR_1003180= 1003180;

    /**
     * 登录失败
     */
    public static final int LOGIN_FAILED_1003110= 1003110;
    /**
     * 登录失败
     */
    public static final int LOGIN_FAILED_1003030= 1003030;

    /**
     * 参数错误
     */
    public static final int PARAMETER_ERROR_1003170= 1003170;

    
    /**
     * 验证码错误
     */
    public static final int IMG_VALIDATE_CODE_ERROR_14300000= 14300000;
    
    /**
     * 图片验证码KEY不存在
     */
    public static final int IMG_VALIDATE_CODE_KEY_ERROR_14300001= 14300001;
    
    /**
     * 暂未提供该套餐
     */
    public static final int PACKAGE_NOT_FOUND_ERROR_14300100= 14300100;
    
    /**
     * 套餐配置有误
     */
    public static final int PACKAGE_CONFIG_ERROR_14300101= 14300101;
    
    /**
     * 领取套餐积分出错
     */
    public static final int PACKAGE_POINT_ISSUE_ERROR_14300102= 14300102;
    
    /**
     * 领取套餐已达限额
     */
    public static final int PACKAGE_LIMIT_ERROR_14300103= 14300103;

    /**
     * 挪车重复操作
     */
    public static final int SHUTTLE_REPEAT_ERROR_14500000 = 14500000;

    /**
     * PARAM_ERROR_3000004 is a different number from PARAM_ERROR_4000002, PARAM_ERROR_33000002,
     * PARAMETER_ERROR (-140) and PARAMETER_ERROR_1003170. A check against one of them never
     * matches the others.
     */
    public static final int PARAM_ERROR_3000004= 3000004;
    
    /**
     * 写库失败
     */
    public static final int WRITE_DB_FAILED_3000001 = 3000001;
    
    /**
     * 未找到俱乐部
     */
    public static final int CLUB_NOT_FOUND_3000007 = 3000007;
    
    /**
     * 俱乐部已删除
     */
    public static final int CLUB_IS_DELETE_30000005 = 30000005;
    /**
     * 系统异常
     */
    public static final int SYSTEM_EXCEPTION_CODE_3000003 = 3000003;
    
    /**
     * 未找到俱乐部成员
     */
    public static final int CLUB_MEMBER_NOT_FOUND_3000008 = 3000008;
    
    /**
     * 评论内容不能为空
     */
    public static final int CONTENT_CAN_NOT_BE_NULL_3000005 = 3000005;
    
    /**
     * 已评论，不能重复评论
     */
    public static final int ALREADY_COMMENTED_5000011 = 5000011;
    /**
     * 未 找到评论主题
     */
    public static final int SUBJECT_NOT_FOUND_5000006 = 5000006;
    
    /**
     * 未找到点赞的文章
     */
    public static final int SUBJECT_NOT_FOUND_3000011 = 3000011; 
    
    /**
     * 参数不合法
     */
    public static final int PARAM_ERROR_4000002 = 4000002;
    
    /**
     * 提示 已收到、审核不通过、审核通过
     */
    public static final int CHECK_ATTENTION_STATUS_3000021 = 3000021;
    
    /**
     * 自己不能给自己打赏
     */
    public static final int CANNOT_REWARD_SELF_3000012 = 3000012;
    
    /**
     * 文章图片、标题、发布时间为空，文章未发布
     */
    public static final int ARTICLE_NOTPIC_NOTPUBLISH_3000022 = 3000022;
    
    /**
     * 文章批量[图片、标题、发布时间为空，文章未发布]
     */
    public static final int ARTICLE_BATCH_NOTPIC_NOTPUBLISH_3000023 = 3000023;
    
    /**
     * 文章更新ES失败
     */
    public static final int ARTICLE_UPDATE_ES_FAIRLY_3000024 = 3000024;
    
    /**
     * 文章后台处理失败
     */
    public static final int ARTICLE_HANDLE_FAIRLY_3000025 = 3000025;
    
    /**
     * ES中不存在文章数据
     */
    public static final int ARTICLE_ES_NOT_FOUND_3000026 = 3000026;
    
    /**
     * 数据库中存在文章数据
     */
    public static final int ARTICLE_DB_EXIST_3000028 = 3000028;
    
    /**
     * 文章处理状态不正确
     */
    public static final int ARTICLE_HANDLE_STATUS_ERROR_3000027 = 3000027;
    
    /**
     * 30000026 has eight digits and is not the seven-digit 3000026 held by
     * ARTICLE_ES_NOT_FOUND_3000026. One zero too many or too few turns either code into the other.
     */
    public static final int CLUB_MEMBER_EXIST_30000026 = 30000026;

    /**
     * DB_READ_FAILED_16000002 reads DB_READ where READ_DB_FAILED_3320002, _29000001, _30000002,
     * _88000002 and READ_DB_ERROR_34000005 read READ_DB. A name search for one word order misses
     * the other.
     */
    public static final int DB_READ_FAILED_16000002 = 16000002;
    
    /**
     * 无活动权限
     */
    public static final int ACTIVITY_CAN_NOT_UPDATE_30000007 = 30000007;
    /**
     * 活动已删除
     */
    public static final int ACTIVITY_IS_DELETE_30000008 = 30000008;
    /**
     * 活动副本数据查询错误
     */
    public static final int ACTIVITY_ITEM_QUERY_FAIL_30000009 = 30000009;
    /**
     * 活动人数过多
     */
    public static final int ACTIVITY_LIMIT_PERSONS_MORE_30000006 = 30000006;
    /**
     * 写库异常
     */
    public static final int WRITE_DB_FAILED_30000001 = 30000001;
    /**
     * 无俱乐部权限
     */
    public static final int CLUB_PERMISSION_DENIED_30000011 = 30000011;
    /**
     * 俱乐部成员权限错误
     */
    public static final int CLUB_MEMBER_PERMISSION_DENIED_30000013 = 30000013;
    /**
     * 取消活动失败
     */
    public static final int CLUB_ACTIVITY_CANCEL_FAIL_30000014 = 30000014;
    /**
     * 俱乐部申请权限错误
     */
    public static final int CLUB_MEMBER_APPLY_PERMISSION_30000015 = 30000015;

    /**
     * 30000016 fills the consecutive run 30000013 to 30000018, between the apply-permission code
     * 30000015 and the member-status codes 30000017 and 30000018.
     */
    public static final int CLUB_MEMBER_APPLY_DUPLICATE_30000016 = 30000016;
    /**
     * 查询成员状态失败
     */
    public static final int CLUB_MEMBER_STATUS_QUERY_FAIL_30000017 = 30000017;
    /**
     * 更新成员状态
     */
    public static final int CLUB_MEMBER_STATUS_UPDATE_FAIL_30000018 = 30000018;

    /**
     * 不可更新成员资料
     */
    public static final int CLUB_MEMBER_UPDATE_MEMBER_30000020 = 30000020;

    /**
     * The name reads ACTIVTIY, so a text search for ACTIVITY_NOT_FOUND finds only
     * ACTIVITY_NOT_FOUND_14001000. The two names hold different values, 3000006 and 14001000.
     */
    public static final int ACTIVTIY_NOT_FOUND_3000006 = 3000006;

    /**
     * 用户名不能为空
     */
    public static final int NICKNAME_IS_NULL_ERROR_1010000= 1010000;

    /**
     * IDCARD here and ID_CARD in ID_CARD_NOT_VERIFY_6003030 are written differently and hold
     * unrelated values, 1017019 and 6003030.
     */
    public static final int IDCARD_ERROR_1017019= 1017019;
    /**
     * 微信解密手机号失败
     */
    public static final int WX_DECODE_PHONE_ERROR_1017025= 1017025;

    /**
     * 旧手机号已更改
     */
    public static final int USER_CHANGE_PHONE_EXIST_1017023= 1017023;
    /**
     * 旧手机号与现在的相同，无法修改
     */
    public static final int USER_CHANGE_PHONE_SAME_1017024= 1017024;

    /**
     * 1017056 joins the 1017xxx values 1017019, 1017023, 1017024 and 1017025.
     * NICKNAME_EXISTED_1015009 and NICKNAME_IS_NULL_ERROR_1010000 hold other name-related values
     * outside that range.
     */
    public static final int USER_NAME_UPDATE_ERROR_1017056= 1017056;
    /**
     * 用户不存在
     */
    public static final int USER_NOT_FOUND_26001000= 26001000;

    /**
     * 14600006, 14600007 and 14600008 are three neighbouring limit codes. A one-digit slip selects
     * a different limit rather than an undeclared value, so compare against the exact constant.
     */
    public static final int LOTTERY_NUM_DAY_TODAY_LIMIT_14600008= 14600008;
    /**
     * 发送短信失败
     */
    public static final int SMS_SEND_FAILED_14004001 = 14004001;
    /**
     * 短信已发送
     */
    public static final int SMS_SEND_ING_1015005= 1015005;
    /**
     * 手机已注册
     */
    public static final int MOBILE_HAS_REG_14001011 = 14001011;

    public static final int LOTTERY_POINT_GRANT_TODAY_LIMIT_14600007 = 14600007;

    /**
     * Only this name uses the order DB_WRITE_FAILED. The WRITE_DB_FAILED_ names,
     * WRITE_DB_ERROR_34000006 and WRITE_TO_DB_FAILED_26000006 carry the same kind of failure under
     * other values.
     */
    public static final int DB_WRITE_FAILED_14000001 = 14000001;

    /**
     * SYSTEM_ERROR_14000000, _26000001, _27000000, _16000000 and _6999998 share a name stem but
     * each is a separate number. A test for a system error has to list the values it expects.
     */
    public static final int SYSTEM_ERROR_14000000 = 14000000;

    /**
     * This code ends in 1 because 26000000 already belongs to PRAM_ERROR_26000000. The suffix, not
     * the round number, identifies this code.
     */
    public static final int SYSTEM_ERROR_26000001 = 26000001;

    /**
     *  参数错误
     */
    public static final int PARAM_ERROR_33000002= 33000002;

    /**
     *  卖家未找到
     */
    public static final int SELLER_NOT_FOUND_11000001 = 11000001;

    /**
     *  写数据库失败
     */
    public static final int WRITE_DB_FAILED_31000001= 31000001;

    /**
     *  场馆单位未找到
     */
    public static final int PLACE_UNIT_NOT_FIND_31000012= 31000012;

    /**
     *  场馆未找到
     */
    public static final int PLACE_NOT_FIND_31000005= 31000005;

    /**
     *  场馆参数过长
     */
    public static final int PLACE_PARAMETER_TOO_LONG_31000013= 31000013;

    /**
     * 6000000 is the lowest of the 6000xxx values, which run on through 6000017 and 6000018 up to
     * 6000604. Being positive, it fails a code < 0 test just like the other business codes.
     */
    public static final int NO_PERMISSION_TO_VIEW_6000000= 6000000;

    /**
     * 5000005 is one of ten CONTENT_CAN_NOT_BE_NULL_ constants, from 3000005 to 88000004. A caller
     * testing for empty content has to name each value it may receive.
     */
    public static final int CONTENT_CAN_NOT_BE_NULL_5000005= 5000005;

    /**
     * PARAMETER_ERROR_2000006 is positive, unlike the bare PARAMETER_ERROR at -140, so the two are
     * not interchangeable in comparisons.
     */
    public static final int PARAMETER_ERROR_2000006 = 2000006;

    /**
     * 该手机号已经邀请过
     */
    public static final int USER_ALREAD_INVITED_14001008 = 14001008;

    /**
     * 请输入邀请码
     */
    public static final int USER_INVITE_CODE_ERROR_14001007 = 14001007;
    /**
     * 用户未参与活动
     */
    public static final int USER_NOT_JOINED_ACTIVITY_14001005 = 14001005;
    /**
     * 用户等待公布中奖结果
     */
    public static final int USER_WAITING_AWARDS_14001006 = 14001006;
    /**
     * 系统错误
     */
    public static final int SYSTEM_ERROR_27000000 = 27000000;
    /**
     * 暂不支持的支付渠道
     */
    public static final int PAY_CHANNEL_NOT_SUPPORT_6003028 = 6003028;
    /**
     * 时间过期
     */
    public static final int TIME_EXPIRED_SECONDS_6003031 = 6003031;

    /**
     * TICKET_SOLD_OUT_14003010 and SOLD_OUT_6000101 both name a sold-out case with different
     * values. The next value up, 14003011, is ACTIVITY_TO_HOT_14003011.
     */
    public static final int TICKET_SOLD_OUT_14003010 = 14003010;

    /**
     * 14001000 is the lowest value in the 14001000 to 14001031 range. ACTIVTIY_NOT_FOUND_3000006
     * holds the other activity-not-found value.
     */
    public static final int ACTIVITY_NOT_FOUND_14001000 = 14001000;
    /**
     * 邀请不存在
     */
    public static final int USER_NOT_INVITED_14001009 = 14001009;
    /**
     * 签到失败
     */
    public static final int QUERY_SIGN_IN_FALIURE_26000103 = 26000103;

    /**
     * The name reads PARAMTER, as does PARAMTER_ERROR_27000001, so a text search for
     * PARAMETER_ERROR misses both.
     */
    public static final int PARAMTER_ERROR_14000003= 14000003;

    /**
     * MOBILE_ERROR_14001010 and MOBILE_HAS_REG_14001011 differ only in the last digit.
     */
    public static final int MOBILE_ERROR_14001010= 14001010;

    /**
     * MISSING_PARAMETER_7000002 and MISSING_PARAM_6999999 are only three apart (7000002 - 6999999
     * = 3), yet their names use PARAMETER and PARAM respectively.
     */
    public static final int MISSING_PARAMETER_7000002= 7000002;

    /**
     * 6999999 and SYSTEM_ERROR_6999998 sit just below SYSTEM_EXCEPTION_CODE_7000000, so a range
     * test such as code >= 7000000 leaves both out.
     */
    public static final int MISSING_PARAM_6999999 =6999999;

    public static final int SYSTEM_ERROR_6999998 =6999998;

    /**
     * ITEM_NOT_FOUND_6000100 and ITEM_NOT_FOUND_11000005 share a name but not a value. The number
     * just above this one, 6000101, is SOLD_OUT_6000101.
     */
    public static final int ITEM_NOT_FOUND_6000100 =6000100;
    /**
     *  商品库存不足，剩余(0)件;
     */
    public static final int SOLD_OUT_6000101 =6000101;
    /**
     *  身份信息填写不完整
     */
    public static final int ID_CARD_NOT_VERIFY_6003030 =6003030;

    /**
     * 11000005 lies inside the 11000000 to 11000016 range. That range also holds seller, voucher
     * and CODE_ values.
     */
    public static final int ITEM_NOT_FOUND_11000005 =11000005;
    /**
     *  绑定凭证ID错误
     */
    public static final int BIND_VOUCHER_ERROR_11000002 =11000002;
    /**
     *  未添加凭证ID
     */
    public static final int NO_VOUCHER_11000008 =11000008;

    /**
     * HAS_BIND_VOUCHER_11000003 directly follows BIND_VOUCHER_ERROR_11000002. Both names contain
     * BIND_VOUCHER, so matching on a name fragment picks up both.
     */
    public static final int HAS_BIND_VOUCHER_11000003 =11000003;
    /**
     *  更新订单错误码
     */
    public static final int CODE_UPDATE_ORDER_ERROR_11000009 =11000009;

    /**
     * PERMISSION_ERROR_11000007 and CODE_ORG_PERMISSION_ERROR_11000016 are two permission values
     * in the same 11000xxx range. A permission check there has two numbers to cover.
     */
    public static final int PERMISSION_ERROR_11000007 =11000007;

    /**
     * 添加凭证缺少字段
     */
    public static final int MISSING_PARAM_11000006 =11000006;

    /**
     * SYSTEM_EXCEPTION_CODE_ is used with eight values: 3000003, 7000000, 29000002, 3320003,
     * 2000003, 30000003, 5000003 and 51000003.
     */
    public static final int SYSTEM_EXCEPTION_CODE_7000000 =7000000;
    /**
     *  自提凭证已过期
     */
    public static final int CODE_INVALID_11000010 =11000010;

    /**
     *  凭证类目错误
     */
    public static final int CODE_INVALID_CATE_11000011 =11000011;

    /**
     * 11000012, 11000013 and 11000014 continue the CODE_ sequence that starts at
     * CODE_INVALID_11000010 and ends at 11000016.
     */
    public static final int CODE_ORDER_INFO_MISS_11000012 =11000012;

    public static final int CODE_SCAN_FAIL_11000013 =11000013;

    public static final int CODE_SCAN_TIME_LIMIT_11000014 =11000014;

    /**
     * ORDER_STATUS_ERROR
     */
    public static final int CODE_ORDER_STATUS_ERROR_11000015 =11000015;

    /**
     * 11000016 is the highest 11000xxx value in the class.
     */
    public static final int CODE_ORG_PERMISSION_ERROR_11000016 =11000016;

    /**
     * 查询顾客信息失败
     */
    public static final int QUERY_MERCHANT_ERROR_24005010= 24005010;
    
    /**
     * 查询顾客资质信息失败
     */
    public static final int QUERY_MERCHANT_QUALIFICATION_ERROR_24005011= 24005011;

    /**
     * DATA_ERROR_26002001 and FOLLOW_RPC_ERROR_26002002 share the 26002 prefix and differ only in
     * the last digit.
     */
    public static final int DATA_ERROR_26002001 = 26002001;

    /**
     * 系统或网络波动
     */
    public static final int FOLLOW_RPC_ERROR_26002002 = 26002002;

    /**
     * ADDFOLLOW_ERROR_26005001 and ADDFOLLOW_ERROR_14001031 share a name stem but not a value. A
     * caller matching follow errors needs both numbers.
     */
    public static final int ADDFOLLOW_ERROR_26005001 = 26005001;
    /**
     * 用户已经关注此用户
     */
    public static final int ADDFOLLOW_ERROR_14001031= 14001031;

    /**
     * 参数异常
     */
    public static final int PRAM_ERROR_24005000= 24005000;

    /**
     * 商品下架确认
     */
    public static final int OFF_SALE_ERROR_24005003= 24005003;

    /**
     * 商品下架成功
     */
    public static final int OFF_SALE_SUCCESS_24005006= 24005006;

    /**
     * 商品上架确认
     */
    public static final int ON_SALE_ERROR_24005002= 24005002;

    /**
     * 商品上架成功
     */
    public static final int ON_SALE_SUCCESS_24005005= 24005005;

    /**
     * 商品已被删除
     */
    public static final int DELETE_ERROR_24005004= 24005004;

    /**
     * 商品删除成功
     */
    public static final int DELETE_SUCCESS_24005007= 24005007;

    /**
     * 查询商品详情失败
     */
    public static final int QUERY_PROPERTY_ERROR_24005012 = 24005012;
    /**
     * 活动已结束
     */
    public static final int ACTIVITY_ALREADY_END_14001003 = 14001003;
    /**
     * 您已经中奖，不能再抽奖
     */
    public static final int LOTTERY_MIDENG_LIMIT_14600009 = 14600009;

    /**
     * 6003032 is the highest value in the 6003004 to 6003032 range, one above
     * TIME_EXPIRED_SECONDS_6003031.
     */
    public static final int ID_LOTTERY_IS_DAY_MAX_6003032 = 6003032;

    /**
     * ACCEPT_LIMIT_ERRORS_6004040, this 6004041 and REFUND_ORDER_REJECTS_6004042 are consecutive
     * values declared far apart.
     */
    public static final int ACCEPT_NOT_PAY_ERRORS_6004041 = 6004041;
    /**
     * 抽奖失败
     */
    public static final int LOTTERY_NOT_WIN_14002001 = 14002001;

    /**
     * 4000007 belongs to the 4000002 to 4000009 values. FAST_CONSULT_ITEM_NOT_FOUND is a different
     * number from both other ITEM_NOT_FOUND_ constants.
     */
    public static final int FAST_CONSULT_ITEM_NOT_FOUND_4000007 = 4000007; 

    /**
     * 29000000 is the round value of its range. READ_DB_FAILED_29000001 and
     * SYSTEM_EXCEPTION_CODE_29000002 follow it, then ITEMTYPE_NOT_SUPPORT_29000004 and
     * CART_NUM_29000005.
     */
    public static final int WRITE_DB_FAILED_29000000= 29000000;
    
    /**
     * 系统异常
     */
    public static final int SYSTEM_EXCEPTION_CODE_29000002= 29000002;

    public static final int LOTTERY_POINT_GRANT_LIMIT_14600006= 14600006;

    /**
     * The lottery point values run 14600004 (already granted), 14600005 (grant failed) and
     * 14600006 (grant limit), declared in separate places.
     */
    public static final int LOTTERY_POINT_ALREADY_GRANT_14600004= 14600004;
    
    /**
     * 微信接口调用失败
     */
    public static final int WECHAT_INTERFACE_FAIL_14600012= 14600012;

    /**
     * Three close-refusal codes exist: 6000026, ORDER_CANNOT_CLOSE_6000023 and
     * ORDER_CAN_NOT_CLOSE_6000203. They are written with both CANNOT and CAN_NOT, so a name search
     * needs both forms.
     */
    public static final int PUBLIC_ORDER_CANNOT_CLOSE_6000026 = 6000026;

    /**
     * 6003025 is one of five place-card pay limit codes, together with 6003024, 6004033, 6004034
     * and 6004035.
     */
    public static final int PLACE_CARD_PAY_ADJUST_LIMIT_6003025 = 6003025;

    /**
     * 买家不能和卖家是同一人
     */
    public static final int BUYER_AND_SELLER_CANNOT_BE_SAMEONE_6003011 = 6003011;
    /**
     * 代理流程中买家已取消订单
     */
    public static final int BUYER_CANCELED_PROCESS_ORDER_6003012 = 6003012;
    /**
     * 代理订单不存在
     */
    public static final int CONSULTION_PROCESS_ORDER_NOT_FIND_6003004 = 6003004;
    /**
     * 代理订单查询错误
     */
    public static final int CONSULTION_PROCESS_ORDER_QUERY_ERROR_6003005 = 6003005;
    /**
     * 创建代理订单失败
     */
    public static final int CREATE_PROCESS_ORDER_ERROR_6003006 = 6003006;
    /**
     * 创建代理订单参数错误
     */
    public static final int CREATE_PROCESS_ORDER_PARAM_ERROR_6003007 = 6003007;
    /**
     * 未知代理流程用户
     */
    public static final int UNKNOWN_PROCESS_ORDER_TYPE_6003008 = 6003008;
    /**
     * 咨询达人不在线
     */
    public static final int CONSULT_TALENT_OFFLINE_6003009 = 6003009;
    /**
     * 咨询代理流程订单未完结
     */
    public static final int CONSULT_ORDER_NOT_FINISHED_6003010 = 6003010;

    /**
     * CONSULT_ONLINE_TALENT_NOT_FOUND_4000006 and CONSULT_TALENT_OFFLINE_6003009 cover a similar
     * case under unrelated values.
     */
    public static final int CONSULT_ONLINE_TALENT_NOT_FOUND_4000006 = 4000006;

    /**
     * PROCESS_ORDER_NOT_FINISH_4000005 and CONSULT_ORDER_NOT_FINISHED_6003010 likewise pair up
     * across the 4000xxx and 6003xxx values.
     */
    public static final int PROCESS_ORDER_NOT_FINISH_4000005 = 4000005;
    /**
     * 咨询服务结束时（发私信），用户余额和积分过高。
     */
    public static final int TOO_MUCH_POINT_4000009 = 4000009;


    /**
     * 6000202 belongs with 6000200 to 6000204 on the following lines, although it is declared
     * before 6000200.
     */
    public static final int PAY_STATUS_IS_NOT_WAIT_PAY_6000202 = 6000202;

    /**
     * 6000200 and 6000201 differ only in the last digit, so one wrong digit swaps credit for gold.
     */
    public static final int BUYER_NOT_HAVE_ENOUGH_CREDIT_6000200 = 6000200;
    public static final int BUYER_NOT_HAVE_ENOUGH_GOLD_6000201 = 6000201;
    /**
     * ORDER_CAN_NOT_CLOSE_6000203 and ORDER_CANNOT_CLOSE_6000023 use the same digits in a
     * different order, 6000203 versus 6000023, and are separate codes.
     */
    public static final int ORDER_CAN_NOT_CLOSE_6000203 = 6000203;
    public static final int CARD_EXPIRED_6000204 = 6000204;

    /**
     * 6000021, 6000022 and 6000023 are consecutive, but ITEM_NOT_AVAILABLE_6000022 is declared
     * after 6000023.
     */
    public static final int BUYER_CONFIRM_GOODS_DELIVERIED_ERROR_6000021 = 6000021;

    public static final int ORDER_CANNOT_CLOSE_6000023 = 6000023;
    public static final int ITEM_NOT_AVAILABLE_6000022 = 6000022;

    /**
     * CREATE_ORDER_PARAM_ERROR_6000073 and CREATE_ORDER_ERROR_6000070 are three apart.
     * CREATE_PROCESS_ORDER_PARAM_ERROR_6003007 is a third order-creation parameter value.
     */
    public static final int CREATE_ORDER_PARAM_ERROR_6000073 = 6000073;
    /**
     * 14101014 directly follows USER_REGISTER_ING_ERROR_14101013 in value.
     */
    public static final int GNERATE_TOKEN_FAILED_14101014 = 14101014;

    public static final int CREATE_ORDER_ERROR_6000070 = 6000070;
    /**
     * 6000300 sits among the 6000xxx order values, above QUERY_BIZ_ORDER_FOR_BUYER_ERROR_6000018.
     */
    public static final int BIZ_ORDER_NOT_FOUND_6000300 = 6000300;



    /**
     * 30000061 and 30000052 lie well above the 30000001 to 30000026 club and activity values,
     * alongside QUERY_PERSONAL_DATA_30000072 and ENTERPRISE_HEALTH_CARD_30000081.
     */
    public static final int UPDATE_SIGN_STATUS_30000061 = 30000061;
    public static final int ENTERPRISE_ACTIVITY_ORGID_NULL_30000052 = 30000052;
    /**
     * TIME_EXPIRED_6003027 and TIME_EXPIRED_SECONDS_6003031 are distinct codes, so a test against
     * one does not match the other.
     */
    public static final int TIME_EXPIRED_6003027 = 6003027;
    /**
     * PAY_ACCOUNT_NOT_ENOUGH_6003029 and PAY_ACCOUNT_INSUFFICIENT_ERROR_6003018 name a similar
     * shortfall with values eleven apart (6003029 - 6003018 = 11).
     */
    public static final int PAY_ACCOUNT_NOT_ENOUGH_6003029 = 6003029;


    /**
     * PAY_PARAM_ERROR_6003017, PAY_ACCOUNT_INSUFFICIENT_ERROR_6003018 and PAY_FAILED_6003019 are
     * consecutive values declared apart.
     */
    public static final int PAY_FAILED_6003019 = 6003019;

    public static final int PAY_PARAM_ERROR_6003017 = 6003017;



    /**
     * 34000004 lies in the 34000001 to 34000025 range, directly after REPEAT_OPERATION_34000003.
     */
    public static final int FAILED_OPERATION_34000004 = 34000004;

    /**
     * 不是内部人员或者没有相关绑定信息
     */
    public static final int NONE_INVITATION_34000012 = 34000012;

    /**
     * 分页size必须大于0
     */
    public static final int PAGE_INVALID_34000020 = 34000020;

    public static final int PARK_SYSTEM_EXCEPTION_3330001 = 3330001;//停车系统异常

    /**
     * 接口调用打开道闸失败
     */
    public static final int PARK_DON_OPEN_INVOKING_EXCEPTION_3330011 = 3330011;

    /**
     * 场馆ss凭证额度不够
     */
    public static final int PLACE_CARD_NOT_ENOUGH_6004032 = 6004032;

    public static final int APP_PLACE_CARD_PAY_ADJUST_LIMIT_6004035 = 6004035;

    public static final int PAY_BUYOUT_PLACE_CARD_PAY_ADJUST_LIMIT_6004033 = 6004033;

    /**
     * 支付次数超过限制
     */
    public static final int PLACE_CARD_PAY_LIMIT_6003024 = 6003024;

    /**
     * UNKNOWN_PAY_CHANNEL_6003014 and PAY_CHANNEL_NOT_SUPPORT_6003028 are separate values for
     * pay-channel problems.
     */
    public static final int UNKNOWN_PAY_CHANNEL_6003014 = 6003014;

    public static final int PAY_ACCOUNT_INSUFFICIENT_ERROR_6003018 = 6003018;

    public static final int ADD_COACH_FAIL_34000015 = 34000015;
    public static final int PUBLIC_TRANSFER_PAY_STATUS_6003021 = 6003021;//外部支付
    public static final int NOT_REGISTER_USER_34000007 = 34000007;//未注册用户
    /**
     * BAR_PAY_GOODS_6003020 and PUBLIC_TRANSFER_PAY_STATUS_6003021, two lines above, are adjacent
     * values.
     */
    public static final int BAR_PAY_GOODS_6003020 = 6003020;
    //组织不存在
    public static final int ORG_NOT_EXIST_34000024 = 34000024;
    //组织已存在
    public static final int ORG_EXIST_34000025 = 34000025;

    public static final int PARK_NUMBER_UNBINDING_EXCEPTION_3330006 = 3330006;

    // 非车辆在这里面
    public static final int PARK_NCAR_NOT_IN_PARKINGLOT_EXCEPTION_3330007 = 3330007;

    // 车辆已支付
    public static final int PARK_ALREADY_PAID_EXCEPTION_3330008 = 3330008;

    /**
     * EXSIT is written this way here and in ROLE_EXSIT_IN_ORG_34000014, ORG_NOT_EXSIT_34000017 and
     * APPLY_EXSIT_34000022. ORG_NOT_EXIST_34000024 and ORG_EXIST_34000025 use EXIST, so a name
     * search needs both forms.
     */
    public static final int ORG_STAFF_NOT_EXSIT_34000018 = 34000018;
    //员工已在组织中
    public static final int STAFF_ALREADY_IN_ORG_34000023 = 34000023;

    public static final int ROLE_EXSIT_IN_ORG_34000014 = 34000014;


    /**
     * 绦参数验证失败
     */
    public static final int ILLEGAL_PARAM_34000013 = 34000013;

    /**
     * ORG_NOT_EXSIT_34000017 and ORG_NOT_EXIST_34000024 differ in spelling and in value, so a test
     * against one does not catch the other.
     */
    public static final int ORG_NOT_EXSIT_34000017 = 34000017;
    // 俱乐部角色已在组织中
    public static final int ROLE_IN_USE_34000008 = 34000008;
    //系统内部异常，请稍后再试
    public static final int INTERNAL_SERVER_ERROR_34000001 = 34000001;

    /**
     * Four MISSING_PARAM-style values exist: this 34000002, MISSING_PARAM_6999999,
     * MISSING_PARAMETER_7000002 and MISSING_PARAM_11000006.
     */
    public static final int MISSING_PARAM_34000002 = 34000002;

    public static final int REPEAT_OPERATION_34000003 = 34000003;

    /**
     * 6000017 and QUERY_BIZ_ORDER_FOR_BUYER_ERROR_6000018 are adjacent values whose names differ
     * only by the PAGE_ prefix.
     */
    public static final int PAGE_QUERY_BIZ_ORDER_FOR_BUYER_ERROR_6000017 = 6000017;

    // 无停车权限
    public static final int PARK_OPEN_GATE_EXCEPTION_3330004 = 3330004;

    // 车辆未支付
    public static final int PARK_NO_PAY_EXCEPTION_3330009 = 3330009;

    // 超出支付时间
    public static final int PARK_OVERTIME_EXCEPTION_3330010 = 3330010;
    //角色已缺失
    public static final int MISSING_ROLE_34000010 = 34000010;

    /**
     * The role values in the 34000xxx range are 34000008, 34000010, 34000011, 34000014 and
     * 34000019. MISSING_ROLE_34000010 and ROLE_MISS_34000019 are separate numbers.
     */
    public static final int NONE_ROLE_34000011 = 34000011;

    /**
     * 该用户不存在
     */
    public static final int USER_NOT_FOUND_34000021  = 34000021;

    /**
     * 已申请内部通道
     */
    public static final int APPLY_EXSIT_34000022 = 34000022;

    /**
     * 88000008 lies between CONTRACT_CHECK_PARAM_FAILED_88000007 and CONTRACT_REQ_FAST_88000009.
     */
    public static final int CONTRACT_CHECK_CONTRACT_NO_88000008 = 88000008;

    /**
     * ACTIVITY_DELETE_FAIL_30000023 and ACTIVITY_IS_DELETE_30000008 share the words ACTIVITY and
     * DELETE but hold different values.
     */
    public static final int ACTIVITY_DELETE_FAIL_30000023 = 30000023;

    /**
     * 没有区域Id找不到区域
     */
    public static final int PLACE_CAN_NOT_BE_FOUND_35000005 = 35000005;

    /**
     * 35000006, POS_CODE_IS_EXIST_35000007 and POS_CAN_NOT_DELETE_35000010 are the POS_ values in
     * the 35000xxx range.
     */
    public static final int POS_CAN_NOT_BE_FOUND_35000006 = 35000006;

    /**
     * 部门不能为空
     */
    public static final int DEPARTMENT_NOT_BE_NULL_35000011 =35000011;

    /**
     * 没有部门Id找对应的金蝶部门
     */
    public static final int KINGDEE_ITEM_NOT_BE_FOUND_35000012 =35000012;

    /**
     * 没有ID找对应的损益项目
     */
    public static final int PROFIT_LOSS_ITEM_NOT_BE_FOUND_35000013 =35000013;

    /**
     * 无法删除损益项目
     */
    public static final int PROFIT_LOSS_ITEM_NOT_BE_DELETE_35000014 =35000014;

    /**
     * 损益项目名字重复
     */
    public static final int PROFIT_LOSS_ITEM_NAME_REPEAT_35000015 =35000015;

    /**
     * 根据ID找不到财务细项
     */
    public static final int FEE_ITEM_NOT_BE_FOUND_35000016 =35000016;

    /**
     * 无法删除财务细项
     */
    public static final int FEE_ITEM_NOT_BE_DELETE_35000017 =35000017;

    /**
     * 财务细项名称重复
     */
    public static final int FEE_ITEM_NAME_REPEAT_35000018 =35000018;

    /**
     * 添加子项的item不能于父节点同级
     */
    public static final int ITEM_NOT_SAME_LEVEL_35000019 =35000019;

    /**
     * 6003023 comes between CAN_NOT_REFUND_6003022 and PLACE_CARD_PAY_LIMIT_6003024.
     */
    public static final int ACCOUNT_BAR_TIMEOUT_6003023 = 6003023;

    /**
     *场馆名已存在
     */
    public static final int PLACE_NAME_EXITS_3350009 = 3350009;

    /**
     * PLACE_NOT_FIND_3350005 and PLACE_NOT_FIND_31000005 both end in 0005 but are different
     * numbers, with seven and eight digits.
     */
    public static final int PLACE_NOT_FIND_3350005 = 3350005;

    /**
     * 写库失败
     */
    public static final int WRITE_DB_FAILED_3350001 = 3350001;

    /**
     * 状态异常不允许暂停
     */
    public static final int CONTENT_MATCH_STOP_ERROR_3320005 = 3320005;

    /**
     * 赛事类型异常不允许暂停
     */
    public static final int CONTENT_MATCH_TYPE_ERROR_3320006 = 3320006;

    /**
     * 核销异常
     */
    public static final int MATCH_SINGLE_PASS_ERROR_3320007 = 3320007;


    /**
     * 读库失败
     */
    public static final int READ_DB_FAILED_3320002 = 3320002;


    /**
     * 系统异常
     */
    public static final int SYSTEM_EXCEPTION_CODE_3320003 = 3320003;

    /**
     * 3320004 completes the 3320002 to 3320007 values declared above it.
     */
    public static final int CONTENT_PARAM_ERROR_3320004 = 3320004;

    /**
     * From here to the end, constants are in ASCII order of name, not of value. For example,
     * CONTENT_CAN_NOT_BE_NULL_3350004 falls between _31000004 and _35000004 because, compared as
     * text, 33 sorts after 31 and before 35. Placing a new name by the same character-by-character
     * rule keeps the order.
     */
    public static final int ACCEPT_LIMIT_ERRORS_6004040 = 6004040;
    public static final int ACTIVITY_CALL_POINT_NOT_ENOUGH_14200009 = 14200009;
    public static final int ACTIVITY_INVALID_14001001 = 14001001;
    public static final int ACTIVITY_NOT_START_YET_14001002 = 14001002;
    public static final int ACTIVITY_TO_HOT_14003011 = 14003011;
    public static final int ADDRESS_MAX_NUM_ERROR_1009000 = 1009000;
    public static final int BID_NOT_FOUND_16003001 = 16003001;
    public static final int BID_ORG_EXIST_16003003 = 16003003;
    public static final int BUNDLE_ERROR_6003026 = 6003026;
    public static final int CALLBACKID_NOT_FOUND_16004001 = 16004001;
    public static final int CALLBACK_NOT_HAPPEND_16004002 = 16004002;
    public static final int CANNOT_RATE_SELF_6002011 = 6002011;
    public static final int CAN_NOT_REFUND_6003022 = 6003022;
    /**
     * CART_NUM_29000005 is the highest value in the 29000xxx range, one above
     * ITEMTYPE_NOT_SUPPORT_29000004.
     */
    public static final int CART_NUM_29000005 = 29000005;
    public static final int COMMENT_ALREADY_FAIL_14600011 = 14600011;
    public static final int COMMENT_IS_NULL_FAIL_14600013 = 14600013;
    public static final int CONTENT_CAN_NOT_BE_NULL_20000005 = 20000005;
    public static final int CONTENT_CAN_NOT_BE_NULL_29000003 = 29000003;
    public static final int CONTENT_CAN_NOT_BE_NULL_30000004 = 30000004;
    public static final int CONTENT_CAN_NOT_BE_NULL_31000004 = 31000004;
    public static final int CONTENT_CAN_NOT_BE_NULL_3350004 = 3350004;
    public static final int CONTENT_CAN_NOT_BE_NULL_35000004 = 35000004;
    public static final int CONTENT_CAN_NOT_BE_NULL_51000004 = 51000004;
    public static final int CONTENT_CAN_NOT_BE_NULL_88000004 = 88000004;
    public static final int CONTRACT_BIND_ACCOUNT_FAILED_88000010 = 88000010;
    public static final int CONTRACT_CHECK_PARAM_FAILED_88000007 = 88000007;
    public static final int CONTRACT_PERMISSION_DENIED_88000005 = 88000005;
    public static final int CONTRACT_REQ_FAST_88000009 = 88000009;
    public static final int COURSE_COACH_INVALID_16005004 = 16005004;
    public static final int COURSE_COACH_NONE_16005006 = 16005006;
    public static final int COURSE_CYCLE_END_16005003 = 16005003;
    public static final int COURSE_PLACE_INVALID_16005005 = 16005005;
    public static final int COURSE_SCHEDULE_DEADLINE_END_16005002 = 16005002;
    public static final int COURSE_STATUS_FORCE_CHANGE_4_UNCALLBACK_16005001 = 16005001;
    /**
     * DB_DATA_NOTFOUND_7000105 and DB_DATA_OFFLINE_7000106 share the 7000xxx range with
     * SYSTEM_EXCEPTION_CODE_7000000 and ORG_NOT_SELLER.
     */
    public static final int DB_DATA_NOTFOUND_7000105 = 7000105;
    public static final int DB_DATA_OFFLINE_7000106 = 7000106;
    public static final int DUBBO_ERROR_26000004 = 26000004;
    public static final int ENABLE_KEY_ERROR_14300002 = 14300002;
    public static final int ENTERPRISE_HEALTH_CARD_30000081 = 30000081;
    public static final int ENTER_DATE_EXPIRED_4000004 = 4000004;
    public static final int GET_USER_INFO_FAIL_34000016 = 34000016;
    public static final int HAVE_MORE_FIELD_ERRORS_6004038 = 6004038;
    public static final int INTERNAL_SERVER_ERROR_11000000 = 11000000;
    public static final int INVOICE_INFO_INCOMPLETE_6000041 = 6000041;
    public static final int ITEMTYPE_NOT_SUPPORT_29000004 = 29000004;
    public static final int LESS_THAN_TWO_HOURS_ERRORS_6004037 = 6004037;
    public static final int LOTTERY_POINT_GRANT_FAIL_14600005 = 14600005;
    public static final int MEMBER_NOT_FOUND_16005000 = 16005000;
    public static final int NEED_ADDRESS_6000040 = 6000040;
    public static final int NICKNAME_EXISTED_1015009 = 1015009;
    public static final int NOPOINT_ERROR_26004003 = 26004003;
    public static final int OLD_USER_NOT_ALLOW_JOIN_ACTIVITY_14001014 = 14001014;
    /**
     * ORG_NOT_SELLER is the only name in this block without its value as a suffix, so searching
     * for 7000514 finds only its initializer.
     */
    public static final int ORG_NOT_SELLER = 7000514;
    public static final int PACKAGE_NOT_FOUND_6003013 = 6003013;
    public static final int PARAMTER_ERROR_27000001 = 27000001;
    public static final int PARK_OFF_LANE_EXCEPTION_3330003 = 3330003;
    public static final int PARK_ROADWAY_DON_OPEN_EXCEPTION_3330002 = 3330002;
    public static final int PAY_BUYOUT_PLACE_CARD_PAY_LIMIT_6004034 = 6004034;
    public static final int PLACE_UNIT_NOT_FIND_3350008 = 3350008;
    public static final int POS_CAN_NOT_DELETE_35000010 = 35000010;
    public static final int POS_CODE_IS_EXIST_35000007 = 35000007;
    /**
     * PRAM_ERROR_ here and in PRAM_ERROR_24005000 is not matched by a text search for PARAM_ERROR.
     */
    public static final int PRAM_ERROR_26000000 = 26000000;
    public static final int PRIZE_NOT_EXIST_14002004 = 14002004;
    public static final int PRIZE_NOT_FOUND_14002002 = 14002002;
    public static final int QUERY_BIZ_ORDER_FOR_BUYER_ERROR_6000018 = 6000018;
    public static final int QUERY_PERSONAL_DATA_30000072 = 30000072;
    public static final int READ_DB_ERROR_34000005 = 34000005;
    public static final int READ_DB_FAILED_29000001 = 29000001;
    public static final int READ_DB_FAILED_30000002 = 30000002;
    public static final int READ_DB_FAILED_88000002 = 88000002;
    public static final int REFUND_ORDER_REJECTS_6004042 = 6004042;
    public static final int REPEATED_SUBMISSION_14000005 = 14000005;
    public static final int ROLE_MISS_34000019 = 34000019;
    public static final int RPC_CALL_FAILED_14000007 = 14000007;
    public static final int SELLER_NOT_FOUND_4000101 = 4000101;
    /**
     * SIGN_IN_FALIURE_26000102 and QUERY_SIGN_IN_FALIURE_26000103 are consecutive values with the
     * same FALIURE wording.
     */
    public static final int SIGN_IN_FALIURE_26000102 = 26000102;
    /**
     * SIG_DATA_ERROR sorts after SIGN_IN_FALIURE because underscore (95) comes after N (78) in
     * ASCII.
     */
    public static final int SIG_DATA_ERROR_14000010 = 14000010;
    public static final int SMS_ALREADY_SEND_14004002 = 14004002;
    public static final int SPORT_ALREAD_FINISHED_26007005 = 26007005;
    public static final int SPORT_APPRECIATE_CACHE_FAIL_26007008 = 26007008;
    public static final int SPORT_APPRECIATE_RECORD_CACHE_FAIL_26007009 = 26007009;
    public static final int SPORT_CONFIG_FAIL_26007007 = 26007007;
    public static final int SPORT_DISABLE_OPT_OTHERS_RECORD_26007003 = 26007003;
    public static final int SPORT_NOT_FOUND_26007002 = 26007002;
    public static final int SPORT_PERSONAL_RANK_FAIL_26007006 = 26007006;
    public static final int START_UP_ERROR_26004002 = 26004002;
    public static final int SYSTEM_ERROR_16000000 = 16000000;
    /**
     * The order 2000003, 30000003, 5000003, 51000003 follows text comparison of the leading digits
     * 2, 3, 5 and ignores digit count. Numerically the order is 2000003 < 5000003 < 30000003 <
     * 51000003.
     */
    public static final int SYSTEM_EXCEPTION_CODE_2000003 = 2000003;
    public static final int SYSTEM_EXCEPTION_CODE_30000003 = 30000003;
    public static final int SYSTEM_EXCEPTION_CODE_5000003 = 5000003;
    public static final int SYSTEM_EXCEPTION_CODE_51000003 = 51000003;
    public static final int TENDER_TITLE_EMPTY_16003005 = 16003005;
    public static final int TRADE_BALANCE_MORETHAN_TOTAL_AMOUNT_ADJUST_LIMIT_6004036 = 6004036;
    /**
     * 1003050 and USER_EXIST_1003040 belong to the 1003010 to 1003182 user and login values at the
     * top of the class.
     */
    public static final int UNSUPPORTED_PHONE_NUM_1003050 = 1003050;
    public static final int USER_EXIST_1003040 = 1003040;
    public static final int USER_INVITE_SENDSMS_CALL_ERROR_14101006 = 14101006;
    public static final int USER_INVITE_SENDSMS_EXCETPION_14101004 = 14101004;
    public static final int USER_INVITE_SENDSMS_MAX_ERROR_14101005 = 14101005;
    public static final int USER_INVITE_USER_INFO_ERROR_14101007 = 14101007;
    /**
     * Six USER_NOT_FOUND values exist: 1003020, 26001000, 34000021, 16002001, 6000604 and
     * USER_NOT_FOUND_ERROR_14001013. Each matches only its own number.
     */
    public static final int USER_NOT_FOUND_16002001 = 16002001;
    public static final int USER_NOT_FOUND_6000604 = 6000604;
    public static final int USER_NOT_FOUND_ERROR_14001013 = 14001013;
    public static final int USER_PUBLISH_RATE_ERROR_6002001 = 6002001;
    public static final int USER_REGISTER_ING_ERROR_14101013 = 14101013;
    public static final int USER_USER_INFO_ERROR_26000005 = 26000005;
    public static final int WIN_RECORD_EXCHANGED_14002006 = 14002006;
    public static final int WRITE_DB_ERROR_34000006 = 34000006;
    /**
     * WRITE_DB_FAILED_35000001, _5000001 and _88000001 end in 000001 like several other
     * write-failure codes, but each is a separate number.
     */
    public static final int WRITE_DB_FAILED_35000001 = 35000001;
    public static final int WRITE_DB_FAILED_5000001 = 5000001;
    public static final int WRITE_DB_FAILED_88000001 = 88000001;
    public static final int WRITE_TO_DB_FAILED_26000006 = 26000006;
    /**
     * 26004001 shares the 26004xxx range with START_UP_ERROR_26004002 and NOPOINT_ERROR_26004003.
     */
    public static final int YESTERDAY_ERROR_26004001 = 26004001;
}
