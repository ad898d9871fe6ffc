/*
 * A plain holder with public, changeable fields: a section title and its list of items.
 */
package com.talvovan.common.gridcity.model;

import java.util.List;

/**
 * One section of an indexed list: its index letter (or title) and its entries.
 */
public class SideIndexModel {
    public String index;
    public List<SideIndexItem> values;
}
