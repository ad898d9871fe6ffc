/*
 * Groups the permission entries that share one menu id; both fields are package-private and start
 * as null or zero.
 */
package com.talvovan.network.resp.organization;

import java.util.List;

public class Api_ORGANIZATION_MenuButtonResult {

    /**
     * 同一个菜单下的功能
     */
    List<Api_ORGANIZATION_MenuButtonDto> codes;

    /**
     * 菜单id
     */
    long menuId;

    public Api_ORGANIZATION_MenuButtonResult() {

    }

}
