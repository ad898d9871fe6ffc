/*
 * Carries the category id sent by GetCategoryPropertyStructReq; it defaults to 0.
 */
package com.talvovan.network.req.items;

public class Api_ITEMS_CategoryPropertyStructParam {

    public long categoryId;
}
