/*
 * Sends one isOpen flag with shop.adminSetOpeningHours, setting security type 8192 before storing
 * the flag.
 */
package com.talvovan.network.req.shop;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "shop.adminSetOpeningHours")
public class AdminSetOpeningHoursReq extends BaseRequest {
    boolean isOpen;

    public AdminSetOpeningHoursReq(boolean isOpen) {
        setSecurityType(8192);
        this.isOpen = isOpen;
    }
}
