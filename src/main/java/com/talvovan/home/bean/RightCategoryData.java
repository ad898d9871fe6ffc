/*
 * Holds one selectable filter value for a FilterCategoryType, together with its checked flag.
 */
package com.talvovan.home.bean;

import com.talvovan.common.beans.publish.FilterCategoryType;

import java.util.Objects;

public class RightCategoryData {

    public boolean isChecked;

    public String value;

    public FilterCategoryType filterType;

    public RightCategoryData(FilterCategoryType filterType ,String value, boolean isChecked) {
        this.filterType = filterType;
        this.value = value;
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RightCategoryData that = (RightCategoryData) o;
        // Equality and the hash use only filterType and value, so entries that differ only in
        // isChecked match in lists and sets; this.value must be non-null, or equals throws.
        return filterType == that.filterType && value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(filterType, value);
    }
}
