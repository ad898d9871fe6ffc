/*
 * Wraps one list of Api_IM_UserFriendResult entries behind a getter and setter.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;
import java.util.List;

public class Api_IM_UserFriendListResult implements Serializable {
    private List<Api_IM_UserFriendResult> userFriendResultList;

    /**
     * Returns the stored list itself, so edits made through it change this object; it is null if
     * never set.
     */
    public List<Api_IM_UserFriendResult> getUserFriendResultList() {
        return userFriendResultList;
    }

    public void setUserFriendResultList(List<Api_IM_UserFriendResult> userFriendResultList) {
        this.userFriendResultList = userFriendResultList;
    }
}
