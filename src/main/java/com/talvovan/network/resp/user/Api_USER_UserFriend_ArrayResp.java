/*
 * Wraps a list of Api_USER_UserFriend in one field named value, with a getter and setter.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;
import java.util.List;

public class Api_USER_UserFriend_ArrayResp implements Serializable {
    private List<Api_USER_UserFriend> value;

    public List<Api_USER_UserFriend> getValue() {
        return value;
    }

    public void setValue(List<Api_USER_UserFriend> value) {
        this.value = value;
    }
}
