/*
 * Backs the buy side of the home index: it fixes the mode to BUY_MODE and adds cart state and
 * actions on top of AbsHomeIndexModel. add2Cart turns an intention order detail into a cart create
 * request and reports the new cart id or an error through the given callback. cartClick opens the
 * cart web page, or the login screen when no user is logged in. queryCartListEncrypted sums three
 * per-delivery counts into cartCountOb, and batchDeleteCart deletes one cart entry and refreshes
 * that count on success. The login check uses the userService passed to the base class by the
 * constructor.
 */
package com.talvovan.home.main.buy;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.talvovan.common.utilcode.util.ActivityUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.common.utils.threadpool.ThreadUtils;
import com.talvovan.home.interfaceMethod.BooleanCallback2;
import com.talvovan.home.interfaceMethod.ResponseCallback;
import com.talvovan.home.main.AbsHomeIndexModel;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.market.MarketApi;
import com.talvovan.network.req.market.Api_CART_CreateCartInfo;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.items.DeliveryTypes;
import com.talvovan.network.resp.market.Api_CART_AddCartResult;
import com.talvovan.network.resp.market.Api_CART_AddCartVO;
import com.talvovan.network.resp.market.Api_CART_CartInfoListResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;
import com.talvovan.network.resp.user.BooleanResp;
import com.talvovan.router.SimpleRouter;
import com.talvovan.service.IUserService;

import java.math.BigDecimal;

public class HomeBuyModel extends AbsHomeIndexModel {

    public final MutableLiveData<Boolean> showFloatCart = new MutableLiveData<>();

    /**
     * Total cart count across the three delivery buckets, posted by queryCartListEncrypted.
     */
    public final MutableLiveData<Long> cartCountOb = new MutableLiveData<>();

    /**
     * Posted true each time hideKeyboard runs, so a bound view can drop its input focus.
     */
    public final MutableLiveData<Boolean> clearFocus = new MutableLiveData<>();

    public HomeBuyModel(IUserService userService) {
        super(userService);
    }

    @Override
    protected BuySoldEnumMode getMode() {
        return BuySoldEnumMode.BUY_MODE;
    }


    @Override
    public void hideKeyboard(View view) {
        super.hideKeyboard(view);
        clearFocus.postValue(true);
    }

    /**
     * 将数据添加到购物车
     */
    public void add2Cart(Api_MARKET_MkIntentionOrderDetailResult itemData, DeliveryTypes deliveryType, ResponseCallback<String> responseCallback) {
        // No business type can be chosen without a delivery type, so a toast is shown, no request
        // is sent and responseCallback is never called on this path.
        if (deliveryType == null) {
            ToastUtil.showToast("\u672a\u6307\u5b9a\u7269\u6d41\u65b9\u5f0f");
            return;
        }

        Api_CART_CreateCartInfo createCartInfo = new Api_CART_CreateCartInfo();
        // Maps the delivery type to a business type code: MERCHANT_DISTRIBUTION gives 10, TRANSFER
        // gives 12, any other type gives 11.
        createCartInfo.cartBusinessType = deliveryType == DeliveryTypes.MERCHANT_DISTRIBUTION ? 10 : (deliveryType == DeliveryTypes.TRANSFER ? 12 : 11);
        createCartInfo.itemId = itemData.detailVO.itemId;
        try {
            // Normalises the sku id text, e.g. "1001.00" becomes "1001" and "1.2E3" becomes
            // "1200"; if parsing throws, the trace is printed and skuId keeps the request object's
            // default.
            createCartInfo.skuId = new BigDecimal(itemData.detailVO.skuId).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        createCartInfo.outId = itemData.detailVO.mkIntentionOrderDetailId;
        createCartInfo.parentOutId = itemData.detailVO.mkIntentionOrderId;
        createCartInfo.outType = 300;
        try {
            // Same normalisation for the auxiliary quantity, e.g. "2.500" becomes "2.5"; a null or
            // unparsable quantity, or a missing quantity object, falls back to "0".
            createCartInfo.amount = new BigDecimal(itemData.detailVO.multiQuantityVO.auxQuantity).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            createCartInfo.amount = "0";
        }

        MarketApi.getApi().add2Cart(createCartInfo, new SimpleCallback<Response<Api_CART_AddCartResult>>() {
            @Override
            public void onSuccess(Response<Api_CART_AddCartResult> data) {
                if (data != null) {
                    Api_CART_AddCartResult content = data.getContent();
                    // Success needs a non-null first cart entry whose cartId parses to a positive
                    // number; a cartId of "0" or an empty list falls through to the NETWORK_ERROR
                    // report below.
                    if (content != null && CollectionUtils.isNotEmpty(content.cartVOList) && content.cartVOList.get(0) != null) {
                        Api_CART_AddCartVO addCartVO = content.cartVOList.get(0);
                        if (StringUtils.parseLong(addCartVO.cartId) > 0) {
                            responseCallback.onSuccess(addCartVO.cartId);
                            return;
                        }
                    }
                }
                responseCallback.onError(SimpleCode.NETWORK_ERROR.getErrorCode(), SimpleCode.NETWORK_ERROR.getErrorMessage());
            }

            @Override
            public void onFail(@NonNull SimpleCode errorCode, @Nullable Exception exception) {
                // When an exception is present its message replaces the code's own message.
                responseCallback.onError(errorCode.getErrorCode(), exception == null ? errorCode.getErrorMessage() : exception.getMessage());
            }
        });
    }

    public void cartClick(View view) {
        // Without a hosting activity nothing can be started, so the click is ignored.
        Activity activity = ActivityUtils.getActivityByView(view);
        if (activity == null) {
            return;
        }

        if (!userService.isLogin()) {
            SimpleRouter.getInstance().startLoginActivity(activity);
            return;
        }
        // The cart page URL is read from SPUtils under "URL_CART", and the web view start is run
        // through ThreadUtils.runOnUIThread.
        String target = SPUtils.getH5UrlString(activity, "URL_CART");
        ThreadUtils.runOnUIThread(() -> SimpleRouter.getInstance().startWebViewActivity(activity, target));
    }

    /**
     * 刷新购物车数量
     */
    public void queryCartListEncrypted() {
        MarketApi.getApi().queryCartListEncrypted(new SimpleCallback<Response<Api_CART_CartInfoListResult>>() {

            @Override
            public void onSuccess(Response<Api_CART_CartInfoListResult> data) {
                Api_CART_CartInfoListResult cartInfoListResult = data.getContent();
                if (cartInfoListResult == null) {
                    return;
                }

                // Each count is parsed separately and then added, e.g. "2", "3" and "1" post 6;
                // null content posts nothing.
                long marketMerchantDeliveryCount = StringUtils.parseLong(cartInfoListResult.marketMerchantDeliveryCount);
                long marketSelfPickUpExpressCount = StringUtils.parseLong(cartInfoListResult.marketSelfPickUpExpressCount);
                long marketTransferCount = StringUtils.parseLong(cartInfoListResult.marketTransferCount);
                cartCountOb.postValue(marketMerchantDeliveryCount + marketSelfPickUpExpressCount + marketTransferCount);
            }

            // A failure leaves the last posted count in place.
            @Override
            public void onFail(@NonNull SimpleCode errorCode, @Nullable Exception exception) {
            }
        });
    }

    /**
     * 删除购物车商品
     */
    public void batchDeleteCart(String cartId, BooleanCallback2 callback) {
        long cartId1 = StringUtils.parseLong(cartId);
        MarketApi.getApi().batchDeleteCart(cartId1, new SimpleCallback<Response<BooleanResp>>() {
            @Override
            public void onSuccess(Response<BooleanResp> data) {
                BooleanResp content = data.getContent();
                if (content != null && content.value) {
                    // A confirmed deletion first starts a count refresh and then reports true; a
                    // false value, missing content or a failed call all report false.
                    queryCartListEncrypted();
                    callback.onCall(true);
                } else {
                    callback.onCall(false);
                }
            }

            @Override
            public void onFail(@NonNull SimpleCode errorCode, @Nullable Exception exception) {
                callback.onCall(false);
            }
        });
    }
}
