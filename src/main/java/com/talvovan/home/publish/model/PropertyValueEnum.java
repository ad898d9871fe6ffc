/*
 * Maps each item attribute kind to its display label; every type string equals its constant's own
 * name, so name() and type always match.
 */
package com.talvovan.home.publish.model;

public enum PropertyValueEnum {
    //属性描述类型。CATEGORY_ALIAS:品名；MATERIAL:材质；SPECIFICATION:规格；STEEL_WORKS:产地；SURFACE:表面；TOLERANCE:公差；STORE:仓库

    CATEGORY_ALIAS("CATEGORY_ALIAS","品名"),
    MATERIAL("MATERIAL","材质"),
    SPECIFICATION("SPECIFICATION","规格"),
    STEEL_WORKS("STEEL_WORKS","产地"),
    SURFACE("SURFACE","表面"),
    TOLERANCE("TOLERANCE","公差"),
    STORE("STORE","仓库");

    public String type;
    public String typeDec;

    PropertyValueEnum(String type, String typeDec) {
        this.type = type;
        this.typeDec = typeDec;
    }
}
