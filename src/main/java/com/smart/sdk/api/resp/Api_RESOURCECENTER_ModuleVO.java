/*
 * Plain holder for a module's id, code, template id and widget list, with no JSON methods;
 * toString shows all but templateId.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_RESOURCECENTER_ModuleVO {
    public Long id;

    public String moduleCode;

    public Long templateId;

    public List<Api_RESOURCECENTER_WidgetVO> widgetVOList;

    @Override
    public String toString() {
        return "[card modules]{id=" + id + ", moduleCode='" + moduleCode + '\'' + ", widgetVOList=" + widgetVOList + '}';
    }
}
