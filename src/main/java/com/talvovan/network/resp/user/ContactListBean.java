/*
 * Pairs an index string with the Api_USER_UserFriend list filed under it.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;
import java.util.List;

public class ContactListBean implements Serializable {

    /**
     * The fields are public and also have accessors, so both routes reach the same values.
     */
    public String index;
    public List<Api_USER_UserFriend> values;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }


    public List<Api_USER_UserFriend> getValues() {
        return values;
    }

    public void setValues(List<Api_USER_UserFriend> values) {
        this.values = values;
    }


}
