/*
 * Search filters sent by GetItemsForSellerReq. The int, long and double fields default to 0 and
 * cannot be left unset, while the String, List and array fields start null. pageNo and pageSize
 * have no defaults here, so a caller must set them or they stay 0.
 */
package com.talvovan.network.req.items;

import java.util.List;

public class Api_ITEMS_QueryItemDTO {

    public String cityCode;
    public int pageNo;
    public int pageSize;
    public int status;
    public List<String> itemTypes;
    public int maxDays;
    public int minDays;
    public int distance;
    public int placeId;
    public String placeCode;
    public int[] destCityCodes;
    public int[] departCityCodes;
    public String provinceCode;
    public double latitude;
    public double longitude;
    public long itemId;
    public long secondCategoryId;
    public long shopId;
    public long sellerId;
    public long warehouseId;
    public long categoryId;
    public long categoryIdForSearch;
    public String title;
    public String barCode;
    public long[] tagIds;
    public long[] categoryIds;
    public String sortType;

}
