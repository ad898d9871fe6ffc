/*
 * A bargain order detail row awaiting confirmation. It carries the ids of the bargain order, its
 * detail, the intention order and the intention detail, plus the creation time. It also holds
 * category, measurement, place, quantity, weight and price data, with main and auxiliary units and
 * their display names. A failure cause and the operator role explain the row's outcome. It is a
 * plain holder with no logic, filled from the server response.
 */
package com.talvovan.network.resp.market;

import java.math.BigDecimal;
import java.util.List;

/**
 * 待确认
 */
public class Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO {
    public Long mkBargainOrderId;
    public Long mkBargainOrderDetailId;
    public Long mkIntentionOrderId;
    public Long mkIntentionDetailId;
    public Long gmtCreated;
    public Long categoryId;
    public Long thirdCategoryId;
    public String categoryName;
    public String measureWay;//计量方式(0:理计,1:磅计,2:计件)
    public String tolerance;//公差（筛选时公差范围）
    public String length;//长度
    public String surface;//表面
    public String packageNo;//包号
    public String place;//产地
    public String warehouse;//存放仓库
    public String valuationWay;//	结算方式
    public String valuationWayName;//	结算方式名称
    public BigDecimal quantity;//数量
    public String unit;//计量单位
    public BigDecimal weight;//磅计单重/理计支重（单位：吨/支)
    public Api_MARKET_OrderAmountVO orderAmountVO;
    public String thirdCategoryName;
    public Long categoryAliasId;//	物料别名ID
    public String goodPlace;//	好货产地
    public String unitName;
    public BigDecimal psyPrice;
    public BigDecimal raisePrice;
    public BigDecimal priceFluctuation;
    public String auxUnit;
    public String auxUnitName;
    public BigDecimal auxQuantity;//副条件计量数量（计件）
    public String title;
    public List<Api_MARKET_ItemPropertiesVO> itemProperties;
    public String toleranceRange;//公差范围查询（返回给查询是否在公差范围内）

    public Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_WareHouseVO warehouseVO;

    public BigDecimal price;
    public String failureCause;//失败原因
    public String operationRoleDesc;//操作人角色
}
