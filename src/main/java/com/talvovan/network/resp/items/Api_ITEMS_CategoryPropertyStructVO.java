/*
 * Describes one category property: its code, text, type, expression, allowed values, required
 * flag, level, sort order, id and parent code.
 */
package com.talvovan.network.resp.items;

import java.util.ArrayList;
import java.util.List;

public class Api_ITEMS_CategoryPropertyStructVO {

    public String pCode;
    public String pTxt;
    public int pType;
    public String pExpress;
    /**
     * Starts as an empty list, so a new instance never holds a null list here unless it is
     * reassigned.
     */
    public List<String> pValue = new ArrayList<>();
    public boolean isRequired;
    public int level;
    public int sort;
    /**
     * 属性ID
     */
    public int pId;
    public String parentCode;
}
