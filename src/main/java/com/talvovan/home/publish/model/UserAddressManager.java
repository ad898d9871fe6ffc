/*
 * Wraps the account's address calls to the user API: fetching the current user's address, and
 * adding, editing or deleting one. Each method builds its request from the given address data,
 * starts it asynchronously and passes the reply straight to the caller's callback without local
 * handling or caching.
 */
package com.talvovan.home.publish.model;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.manager.AccountManager;
import com.talvovan.network.req.user.AddAddressReq;
import com.talvovan.network.req.user.DeleteAddressReq;
import com.talvovan.network.req.user.EditAddressReq;
import com.talvovan.network.req.user.UserAddressByIdReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.user.BooleanResp;
import com.talvovan.network.resp.user.MyAddressContentResp;
import com.talvovan.network.resp.user.NumberResp;
import com.talvovan.network.resp.user.UserAddressResp;

public class UserAddressManager {
    private static final String TAG = "UserAddressManager";
    /**
     * The holder class builds the shared instance once, on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final UserAddressManager INSTANCE = new UserAddressManager();
    }

    public static UserAddressManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Public, so callers may also create separate instances; they hold no state, so any instance
     * behaves the same.
     */
    public UserAddressManager() {
    }

    public void getUserAddressById(SimpleCallback<Response<UserAddressResp>> callback) {
        UserApi userApi = new UserApi();
        // The user id comes from the current account and is turned into a string by concatenation;
        // no address id is supplied.
        UserAddressByIdReq addressByIdReq = new UserAddressByIdReq(""+ AccountManager.Companion.getAccountManager().getUserId());
        userApi.getUserAddressById(addressByIdReq, callback).execAsync();
    }

    public void addressReq(MyAddressContentResp data, SimpleCallback<Response<MyAddressContentResp>> callback) {
        // Sends the whole address object; the reply carries an address object back.
        AddAddressReq addAddressReq = new AddAddressReq(data);
        UserApi userApi = new UserApi();
        userApi.addAddress(addAddressReq, callback).execAsync();
    }


    public void editAddressReq(MyAddressContentResp data, SimpleCallback<Response<BooleanResp>> callback) {
        UserApi userApi = new UserApi();
        EditAddressReq editAddressReq = new EditAddressReq(data);
        userApi.editAddress(editAddressReq, callback).execAsync();
    }

    public void deleteAddressReq(MyAddressContentResp data, SimpleCallback<Response<NumberResp>> callback) {
        UserApi userApi = new UserApi();
        // Only the address id is sent, so data must be non-null; the reply is a NumberResp.
        DeleteAddressReq deleteAddressReq = new DeleteAddressReq(data.id);
        userApi.deleteAddress(deleteAddressReq, callback).execAsync();
    }

}
