/*
 * Pairs a tab list with one template through package-private fields.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_RESOURCECENTER_AppVersionTemplateFirstVO {
    List<Api_RESOURCECENTER_TabVO> tabVOList;
    Api_RESOURCECENTER_TemplateVO templateVO;
}
