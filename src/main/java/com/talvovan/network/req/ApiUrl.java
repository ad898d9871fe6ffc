/*
 * Holds dotted method-name strings, grouped by prefix, that request classes place in their @Req
 * name. They are compile-time constants, so they can be used inside an annotation, as
 * CreateUserShareReq does. Some request classes write the name as a literal instead, so the same
 * kind of name can appear both here and on a request class. Changing a value here changes the name
 * for every request that refers to the constant.
 */
package com.talvovan.network.req;

public class ApiUrl {

    public static final String RESOURCE_CENTER = "resourcecenter.getSellerAppMainInfo";

    /**
     * Item names use the items. prefix. WH_PAGEQUERYWAREHOSES is the exception: its value starts
     * with wh.
     */
    public static final String ITEMS_EDIT_ITEM = "items.editItem";
    public static final String ITEMS_BATCH_OPERATE = "items.batchOperate";
    public static final String ITEMS_BATCH_ALL_OPERATE = "items.batchAllOperate";
    public static final String ITEMS_OPERATE = "items.operate";
    public static final String ITEM_GET_ITEMFORSELLER = "items.getItemForSeller";
    public static final String ITEMS_BATCH_ALL_MODIFY_PRICE = "items.batchAllModifyPrice";
    public static final String ITEMS_BATCHMODIFYPRICER = "items.batchModifyPrice";
    public static final String ITEMS_GET_CATEGORY_TREE = "items.getCategoryTree";
    public static final String ITEMS_GET_ITEMS_FOR_SELLER = "items.getItemsForSeller";
    public static final String WH_PAGEQUERYWAREHOSES = "wh.pageQueryWarehoses";

    /**
     * Order names, all under the trademanager. prefix.
     */
    public static final String TRADEMANAGER_DELAYORDERPAYTIMEFORSELLER = "trademanager.delayOrderPayTimeForSeller";
    public static final String TRADEMANAGER_CHANGEORDERSKUPRICE = "trademanager.changeOrderSkuPrice";
    public static final String TRADEMANAGER_PAGEQUERYBIZORDERFORSELLER = "trademanager.pageQueryBizOrderForSeller";
    public static final String TRADEMANAGER_QUERYBIZORDERFORSELLER = "trademanager.queryBizOrderForSeller";
    /**
     * 开启营业时间
     **/
    public static final String SHOP_OPEN_HOURS = "shop.adminSetOpeningHours";
    /**
     * 获取当前店铺信息
     **/
    public static final String SHOP_ADMIN_GET_CURRENT_SHOP = "shop.adminGetCurrentShop";
    /**
     * Each value holds the full dotted path. getRecommendPageList sits directly under snscenter,
     * while most of the others add the common. segment.
     */
    public static final String SNSCENTER_GETRECOMMENDPAGELIST = "snscenter.getRecommendPageList";
    public static final String SNSCENTER_COMMON_GETCOLUMNLIST = "snscenter.common.getColumnList";
    public static final String SNSCENTER_COMMON_GETCOLUMNRECOMMENDLIST = "snscenter.common.getColumnRecommendList";
    public static final String SNSCENTER_COMMON_TOPN = "snscenter.common.topN";
    public static final String SNSCENTER_COMMON_GETTOPANDTOPNEXTLIST = "snscenter.common.getTopAndTopNextList";
    /**
     * These two values start with comcenter. even though the constant names start with SNSCENTER.
     * The annotation receives the value, so a request using either constant names the comcenter
     * path.
     */
    public static final String SNSCENTER_COMMON_ADDPRAISETOCOMMENT = "comcenter.common.addPraiseToComment";
    public static final String SNSCENTER_COMMON_CANCELPRAISETOCOMMENT = "comcenter.common.cancelPraiseToComment";
    public static final String SNSCENTER_COMMON_REMOVESUBSCRIBERELATION = "snscenter.common.removeSubscribeRelation";
    public static final String SNSCENTER_COMMON_ADDSUBSCRIBERELATIONS = "snscenter.common.addSubscribeRelations";
    public static final String SNSCENTER_COMMON_DISLIKE = "snscenter.common.disLike";
    public static final String SNSCENTER_COMMON_SEARCHALL = "snscenter.common.searchAll";
    public static final String SNSCENTER_COMMON_GETLASTUPDATECOUNT = "snscenter.common.getLastUpdateCount";
    public static final String SNSCENTER_COMMON_GETFLASHNEWSLIST = "snscenter.common.getFlashNewsList";
    public static final String SNSCENTER_COMMON_GETINFORECOMMENDLISTWITHCOUNT = "snscenter.common.getInfoRecommendListWithCount";
    public static final String SNSCENTER_COMMON_GETINFORECOMMENDLIST = "snscenter.common.getInfoRecommendList";
    public static final String SNSCENTER_COMMON_GETINFORMATIONBRIEFLISTWITHCOUNT = "snscenter.common.getInformationBriefListWithCount";
    public static final String SNSCENTER_COMMON_GETINFORMATIONBRIEFLIST = "snscenter.common.getInformationBriefList";

    /**
     * Names under the organization. prefix.
     */
    public static final String ORG_GET_USER_ORG_INFO = "organization.getUserOrgInfo";
    public static final String ORG_USER_CHANGE_ORG = "organization.userChangeOrg";

    public static final String CREATE_USER_SHARE_DETAIL = "activitycenter.createUserShareDetail";


}
