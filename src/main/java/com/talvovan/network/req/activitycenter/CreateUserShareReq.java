/*
 * Wraps a share payload in a request named by ApiUrl.CREATE_USER_SHARE_DETAIL. The constructor
 * sets security type 8192, then stores the payload as given in the package-private
 * userShareContent field.
 */
package com.talvovan.network.req.activitycenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.ApiUrl;
import com.talvovan.network.req.BaseRequest;

@Req(name = ApiUrl.CREATE_USER_SHARE_DETAIL)
public class CreateUserShareReq extends BaseRequest {

    Api_ACTIVITYCENTER_UserShareContent userShareContent;

    public CreateUserShareReq(Api_ACTIVITYCENTER_UserShareContent request){
        setSecurityType(8192);
        this.userShareContent = request;
    }
}
