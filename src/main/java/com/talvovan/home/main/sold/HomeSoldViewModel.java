/*
 * Home index view model fixed to the sold listing: it reports SOLD_MODE to AbsHomeIndexModel
 * through getMode and passes the user service up to the base constructor.
 */
package com.talvovan.home.main.sold;

import com.talvovan.home.main.AbsHomeIndexModel;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.service.IUserService;

public class HomeSoldViewModel extends AbsHomeIndexModel {
    @Override
    protected BuySoldEnumMode getMode() {
        return BuySoldEnumMode.SOLD_MODE;
    }


    public HomeSoldViewModel(IUserService userService) {
        super(userService);
    }
}
