/*
 * Lists the filter categories as constants, each carrying a Chinese display label in name and a
 * key string in apiKey; the constructor sets both once, though the fields are public and not
 * final.
 */
package com.talvovan.common.beans.publish;

/**
 * 筛选的分类
 */
public enum FilterCategoryType {

    /**
     * 配送方式
     */
    Delivery("配送方式", "deliveryTypes"),
    /**
     * 品名
     */
    Category("品名", "categoryAlias"),
    /**
     * 材质
     */
    Stuff("材质", "materials"),
    /**
     * 规格
     */
    Specifications("规格", "specifications"),

    /**
     * 所在钢厂
     */
    Production("钢厂", "steelMills"),

    /**
     * 仓库
     */
    Warehouse("仓库", "wareHouseNames"),

    /**
     * 货物所在地
     */
    CityNames("货物所在地", "cityNames");

    public String name;
    public String apiKey;

    FilterCategoryType(String name, String apiKey) {
        this.name = name;
        this.apiKey = apiKey;
    }

}
