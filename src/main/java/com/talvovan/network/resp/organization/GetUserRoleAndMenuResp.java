/*
 * Response holder for a user's menus, per-menu permissions, roles and organizations, plus the
 * current organization and a subordinate-staff flag, all in public fields that stay null, zero or
 * false until something assigns them.
 */
package com.talvovan.network.resp.organization;

import com.smart.sdk.api.resp.Api_ORGANIZATION_MenuWithChildResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_RoleResult;

import java.util.List;

public class GetUserRoleAndMenuResp {
    //用户名
    public String userName;
    //用户id
    public long userId;
    public String adminUserName;

    public int orgId;

    //菜单信息
    public List<Api_ORGANIZATION_MenuWithChildResult> menuWithChildDOList;
    //菜单的功能信息
    public List<Api_ORGANIZATION_MenuButtonResult> menuButtonList;
    //角色信息
    public List<Api_ORGANIZATION_RoleResult> roleDOList;

    //用户的组织
    public List<Api_ORGANIZATION_OrgResult> userOrgList;
    //当前用户的组织
    public Api_ORGANIZATION_OrgResult userCurrentOrg;

    //是否有下级员工
    public boolean hasSubStaff;

    /**
     * Free-text message field; nothing in this class reads or sets it.
     */
    public String msg;
}
