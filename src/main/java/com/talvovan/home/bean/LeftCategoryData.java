/*
 * Plain holder pairing a FilterCategoryType with a count and a checked flag, all kept in public
 * mutable fields.
 */
package com.talvovan.home.bean;

import com.talvovan.common.beans.publish.FilterCategoryType;

public class LeftCategoryData {

    public boolean isChecked;

    public int count;

    public FilterCategoryType filterType;

    public LeftCategoryData(FilterCategoryType filterType, int count,boolean isChecked) {
        this.filterType = filterType;
        this.count = count;
        this.isChecked = isChecked;
    }
}
