/*
 * Business kind of a filter row, each with a display label in the public name field.
 */
package com.talvovan.common.dialog.filterdialog.base;

public enum ItemBusinessType {
    steelMill("产地"),
    thicknessDiameterHeight("厚度/直径/高度"),
    widthThickness("宽度厚度"),
    categoryName("品线"),
    categoryAlias("品名"),
    material("材质"),
    specification("规格"),
    cityName("城市名"),
    warehouseName("仓库");

    /**
     * Separate from Enum.name(), which still returns the constant's identifier.
     */
    public String name;
    ItemBusinessType(String name){
        this.name=name;
    }
}
