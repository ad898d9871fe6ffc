/*
 * Plain holder for a priced item's ids, category, title and picture URLs, with no JSON mapping.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_RESOURCECENTER_CardItemVO {
    public long id;
    public long categoryId;
    public String categoryName;
    public String valuationUnitValue;
    public long price;
    public boolean isAdvertise;
    public String title;
    public List<String> picUrls;
}
