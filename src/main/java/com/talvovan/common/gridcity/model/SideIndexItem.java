/*
 * Interface for a named entry. Grid cells display whatever getName returns.
 */
package com.talvovan.common.gridcity.model;

/**
 * One entry of an indexed list (a city): what the grid shows and selects.
 */
public interface SideIndexItem {
    String getName();
}
