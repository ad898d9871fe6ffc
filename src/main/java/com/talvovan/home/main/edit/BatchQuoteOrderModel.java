/*
 * Holds the state of the batch-quote dialog: the order list, the check-all flag, the check-all
 * request and whether batch quoting is enabled. batchCheck asks the dialog to flip every row by
 * posting the inverse of isCheckAll to doCheckAll. batchQuoteOrder opens the sell-quote web page
 * for the checked items.
 */
package com.talvovan.home.main.edit;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvovan.common.utilcode.util.ActivityUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;
import com.talvovan.router.SimpleRouter;

import java.util.List;

public class BatchQuoteOrderModel extends ViewModel {

    /**
     * Holds whole order detail objects, not ids; the dialog sets it to the same list its rows
     * change.
     */
    public final MutableLiveData<List<Api_MARKET_MkIntentionOrderDetailResult>> mkIntentionOrderDetailIds = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isCheckAll = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> doCheckAll = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> batchQuoteEnable = new MutableLiveData<>(false);

    public final void batchCheck() {
        // A null value counts as unchecked, so the first call posts true.
        boolean checkAll = this.isCheckAll.getValue() != null && this.isCheckAll.getValue();

        doCheckAll.postValue(!checkAll);
    }


    /**
     * 批量报价
     */
    public void batchQuoteOrder(View view) {
        Activity activity = ActivityUtils.getActivityByView(view);

        if (activity == null) {
            return;
        }
        List<Api_MARKET_MkIntentionOrderDetailResult> value = mkIntentionOrderDetailIds.getValue();
        if (CollectionUtils.isEmpty(value)) {
            return;
        }

        // e.g. details with ids 11, 12 and 13, where 11 and 13 are checked, give idList "11,13".
        List<Api_MARKET_MkIntentionOrderDetailResult> filter = CollectionUtils.filter(value, data -> data != null && data.isCheck);

        String idList = CollectionUtils.joinToString(filter, ",", data -> {
                    if (data == null || data.detailVO == null) {
                        return null;
                    }
                    return String.valueOf(data.detailVO.mkIntentionOrderDetailId);
                }
        );

        // The joined ids are formatted into the URL template stored under "URL_SELL_QUOTE".
        String target = SPUtils.getH5UrlWithFormatValue("URL_SELL_QUOTE", idList);

        SimpleRouter.getInstance().startWebViewActivity(activity, target);

    }

}
