/*
 * Holds an index name and a selection flag that starts as false.
 */
package com.talvovan.cityselect.entity;

/**
 * 字母索引实体
 */
public class CityIndexBean {

    public boolean isSelect = false;

    public String name;
}
