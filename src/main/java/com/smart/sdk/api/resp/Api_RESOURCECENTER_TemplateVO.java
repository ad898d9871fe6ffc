/*
 * Plain holder for a template's fields, including its raw module structure and the parsed module
 * list. It has no JSON methods of its own.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_RESOURCECENTER_TemplateVO {
    /**
     * id
     */
    public Long id;

    /**
     * 模板名称
     */
    public String name;

    /**
     * 模板图片地址
     */
    public String picUrl;

    public Integer outType;

    public Long outId;

    public Long price;

    public Integer appType;

    public Long parentId;

    public String description;

    /**
     * 扩展结构
     */
    public String extInfo;

    /**
     * 模块结构
     */
    public String moduleStructure;

    /**
     * 解析结构后的模块列表
     */
    public List<Api_RESOURCECENTER_ModuleVO> moduleVOList;

    @Override
    public String toString() {
        // Only moduleVOList appears in the text; every other field is left out.
        return " [cards list] " + "{moduleVOList=" + moduleVOList + "}";
    }

    /**
     * This is a non-static inner class, so creating an instance needs an enclosing template
     * object.
     */
    public class ExtInfo {
        /**
         * 颜色值
         */
        public String color;
        /**
         * 背景图片地址
         */
        public String bgImg;
    }
}
