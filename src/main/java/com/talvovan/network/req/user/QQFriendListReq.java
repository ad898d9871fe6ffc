/*
 * Request for im.getUserFriendList with security type 8192. It carries an int group type.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.getUserFriendList")
public class QQFriendListReq extends BaseRequest {
    public QQFriendListReq(int groupType) {
        this.groupType = groupType;
        setSecurityType(8192);
    }

    /**
     * Private and without accessors, so only the constructor sets it.
     */
    private int groupType;

}
