/*
 * Holds an organization super-admin record in public fields that callers read directly; toString
 * prints every field and wraps the string fields in single quotes, which makes it suitable for
 * logging.
 */
package com.talvovan.module_face_auth.api.resp;

public class Api_ORGANIZATION_SuperAdminResultResp {

    public long orgId;//  long   机构id
    public long userId;//  long   用户id
    public String userName;//  string   用户名
    public String userPhone;//  string    手机号
    public String idCard;//  string   身份证

    @Override
    public String toString() {
        return "Api_ORGANIZATION_SuperAdminResultResp{" +
            "orgId=" + orgId +
            ", userId=" + userId +
            ", userName='" + userName + '\'' +
            ", userPhone='" + userPhone + '\'' +
            ", idCard='" + idCard + '\'' +
            '}';
    }
}
