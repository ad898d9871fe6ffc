package com.smart.sdk.api.resp;

/**
 *
 * @ClassName: Api_RECOMMEND_UserRecordParam
 * @Description: 用户浏览或收藏记录
 */
public class Api_RECOMMEND_UserRecordParam {
     /**
     	 * 标记位（1：首页推荐，2：首页收录，3：产品中心）
     */
	public int popId;
     /**
      * 类型 0:商品, 1:商品分类, 2:预售品分类, 3:店铺
      */
    public int outType;
     /**
      * 对应的商品或者分类或者店铺的id
      */
    public long outId;
}
