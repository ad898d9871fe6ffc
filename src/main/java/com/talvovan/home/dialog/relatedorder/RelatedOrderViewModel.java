/*
 * Loads pages of order-match results for one BuySoldEnumMode and publishes them through LiveData.
 * loadData builds a page query from the mode's pageType and the current page number, runs it
 * asynchronously, and posts each outcome paired with the ReqType that started it. The observer
 * uses that type to tell a fresh load from an appended page. pageNum is the only state kept
 * between calls: any request other than LOAD_MORE resets it to 1, and a successful response with
 * rows moves it forward.
 */
package com.talvovan.home.dialog.relatedorder;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.home.common.ReqType;
import com.talvovan.home.interfaceMethod.ReLoadData;
import com.talvovan.module_ui_common.view.state.PageState;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.market.MarketApi;
import com.talvovan.network.req.market.Api_MARKET_MkIntentionOrderMatchPageQueryParam;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.req.market.QueryMkIntentionOrderMatchPageReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderMatchPageResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderMatchVO;

import java.util.List;

public class RelatedOrderViewModel extends ViewModel implements ReLoadData {
    /**
     * The second element is null on failure or when the response has no content; otherwise it is
     * the result's list, which may be empty.
     */
    public final MutableLiveData<Pair<ReqType, List<Api_MARKET_MkIntentionOrderMatchVO>>> matchData = new MutableLiveData<>();
    /**
     * Holds the total from the last successful response and starts at 0; a failed request leaves
     * it unchanged.
     */
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>(0);
    public final MutableLiveData<PageState> pageState = new MutableLiveData<>();
    private final BuySoldEnumMode mode;
    private int pageNum = 1;

    public RelatedOrderViewModel(BuySoldEnumMode mode) {
        this.mode = mode;
    }

    public void loadData(ReqType reqType) {
        // For example, after non-empty pages 1 and 2 have loaded, pageNum is 3. A pull-to-refresh
        // resets it to 1, so page 1 is requested again.
        if (reqType != ReqType.LOAD_MORE)
            pageNum = 1;
        Api_MARKET_MkIntentionOrderMatchPageQueryParam param = new Api_MARKET_MkIntentionOrderMatchPageQueryParam();
        param.type = mode.pageType;
        param.pageNo = pageNum;
        QueryMkIntentionOrderMatchPageReq req = new QueryMkIntentionOrderMatchPageReq(param);
        MarketApi.getApi().queryMkIntentionOrderMatchPage(req, new SimpleCallback<Response<Api_MARKET_MkIntentionOrderMatchPageResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_MkIntentionOrderMatchPageResult> data) {
                Api_MARKET_MkIntentionOrderMatchPageResult result = data.getContent();
                if (result != null) {
                    totalCount.setValue(result.totalCount);
                    List<Api_MARKET_MkIntentionOrderMatchVO> list = result.matchVOS;
                    matchData.postValue(new Pair<>(reqType, list));
                    // pageNum advances after any non-empty page, so the next load-more asks
                    // for the following page.
                    if (CollectionUtils.isNotEmpty(list)) {
                        pageNum++;
                    }
                } else {
                    // A response without content is reported like a failure, as a null list, and
                    // pageNum does not move.
                    matchData.postValue(new Pair<>(reqType, null));
                }
            }

            @Override
            public void onFail(@NonNull SimpleCode simpleCode, @Nullable Exception e) {
                // pageNum is left as it was, so a later load-more asks for the same page again.
                matchData.postValue(new Pair<>(reqType, null));
            }
        }).execAsync();
    }

    @Override
    public void callBackReload() {
        // A reload restarts from page 1, the same as the first load.
        loadData(ReqType.INIT_LOAD);
    }
}
