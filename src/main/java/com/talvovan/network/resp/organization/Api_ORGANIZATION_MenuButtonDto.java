/*
 * Data holder for one permission entry of a menu; its fields are package-private, so code outside
 * this package cannot read them directly.
 */
package com.talvovan.network.resp.organization;

public class Api_ORGANIZATION_MenuButtonDto {

    /**
     * id
     */
    long id;

    /**
     * 权限的名称
     */
    String name;

    /**
     * 权限的编码
     */
    String code;

    /**
     * 菜单id
     */
    long menuId;

    public Api_ORGANIZATION_MenuButtonDto() {
    }

}
