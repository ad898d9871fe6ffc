/*
 * Self-referencing node, so a tree walk must recurse into children and treat a null list as having
 * no children.
 */
package com.talvovan.network.resp.trademanager;

import java.io.Serializable;
import java.util.List;

/**
 * 类目节点，children 为下级类目
 */
public class Api_ITEMS_CategoryVO implements Serializable {
    public long id;
    public String name;
    public long categoryId;
    public String categoryName;
    public List<Api_ITEMS_CategoryVO> children;
}
