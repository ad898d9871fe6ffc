/*
 * Hosts a nested list of cards fetched by business code and city. wrapperCardInfo swaps in a
 * CardListCardInfo that holds the state. onLoadFirst fills first from a disk cache and then
 * requests fresh data, and each successful response is cached and replaces the child cards. Card
 * data doubles as a "true"/"false" flag that onAttach turns into the no-data state. A failed
 * request is retried every five seconds until onDestroy cancels the call, clears the handler and
 * unregisters the event bus.
 */
package com.talvovan.card_card_list;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.cache.ACache;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardCenter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.location.LocationManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.GetCardListByCardReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetCardListByCardResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@CardAnno(
        name = "为你推荐",
        type = 26
)
public class CardListCard extends Card {

    @Override
    public final View onCreateView(@NonNull Context context, @NonNull View parent) {
        return LayoutInflater.from(context).inflate(R.layout.card_card_two_list, (ViewGroup) parent,
                false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * The returned CardListCardInfo replaces the framework's info, so the later callbacks can cast
     * to it. Card data starts as "false", so the card reads as empty until a fill finds children,
     * and malformed JSON throws from the constructor.
     */
    @Override
    public CardInfo wrapperCardInfo(final CardInfo cardInfo) throws Exception {
        String data = cardInfo.getCardData();
        JSONObject obj = new JSONObject(data);
        CardListCardInfo listInfo = new CardListCardInfo(cardInfo);
        listInfo.setBizCode(obj.optString("bizCode"));
        listInfo.setCardData(Boolean.toString(false));

        // Paired with unRegisterEvBus in onDestroy.
        listInfo.registerEventBus();
        return listInfo;
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }


    @Override
    public void onLoadFirst(CardInfo cardInfo) {
        super.onLoadFirst(cardInfo);

        CardListCardInfo listInfo = (CardListCardInfo) cardInfo;

        // The last stored city code keys both the cache entry and the request, so a change of city
        // reads a different cache entry.
        String cityCode =  LocationManager.getInstance().getStorage().getLast_cityCode();

        // The cache fill comes first so stored cards appear at once; loadData replaces them when
        // the network answers.
        fillPage(listInfo, getPageData(listInfo.getBizCode() + "_" + cityCode));
        loadData(listInfo, cityCode);
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH viewHolder) {
        // The flag is "true" only after fillPage built at least one child; Boolean.valueOf gives
        // false for "false", for null and for any other text.
        cardInfo.setNoData(!Boolean.valueOf(cardInfo.getCardData()));
    }

    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);

        CardListCardInfo listCardInfo = (CardListCardInfo) cardInfo;

        // Cancels any request in flight and removes the pending retry. The handler is then nulled
        // so a late onFail schedules nothing.
        SimpleCaller caller = listCardInfo.getGetCardListByCardCall();
        if (caller != null) {
            caller.cancel();
        }

        Handler handler = listCardInfo.getHandler();
        if (handler != null && listCardInfo.getReloadRunnable() != null) {
            handler.removeCallbacks(listCardInfo.getReloadRunnable());
        }

        listCardInfo.setHandler(null);
        listCardInfo.unRegisterEvBus();
    }

    /**
     * Null data, or a card not yet attached to an adapter, leaves everything unchanged; a response
     * with no card list counts as empty.
     */
    private void fillPage(final CardListCardInfo cardListCardInfo, GetCardListByCardResp data) {
        if (data == null) {
            return;
        }

        if (cardListCardInfo.getCardAdapter() == null) {
            return;
        }

        List<GetCardListByCardResp.Companion.CardBean> beans = data.getCardList();
        if (beans == null) {
            beans = new ArrayList<>();
        }

        List<CardInfo> infos = new ArrayList<>();
        for (GetCardListByCardResp.Companion.CardBean bean : beans) {
            // Beans without a type are skipped, as are beans that makeCard turns into null.
            if (bean.getCardType() == null) {
                continue;
            }

            CardInfo info = makeCard(cardListCardInfo, bean.getCardType(), bean.getCardData(), bean.getBottomMargin());
            if (info == null) {
                continue;
            }

            infos.add(info);
        }

        if (infos.size() > 0) {
            // Moves the parent's bottom margin onto the last child and zeroes the parent's, so the
            // spacing sits after the last nested card.
            infos.get(infos.size() - 1).setBottomMargin(cardListCardInfo.getBottomMargin());
            cardListCardInfo.setBottomMargin(0f);

            cardListCardInfo.setCardData(Boolean.toString(!false));
            // The old children are copied out before the shared list is cleared and refilled,
            // because both lists go to the posted runnable.
            final List<CardInfo> removeList = new ArrayList<>(cardListCardInfo.getCardInfos());
            cardListCardInfo.getCardInfos().clear();

            cardListCardInfo.getCardInfos().addAll(infos);
            // The adapter change is queued on the RecyclerView's UI thread, and each new child
            // gets onLoadFirst only after the add.
            cardListCardInfo.getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    addAndRemoveCardInfoList(cardListCardInfo, cardListCardInfo.getCardInfos(), removeList, true);

                    for (CardInfo info : cardListCardInfo.getCardInfos()) {
                        final Card card = CardCenter.getInstance().getCardByType(info.getCardType());
                        card.onLoadFirst(info);
                    }
                }
            });
        } else {
            cardListCardInfo.setCardData(Boolean.toString(!true));
            // Children from an earlier fill are removed so no stale cards stay visible.
            final List<CardInfo> removeList = new ArrayList<>(cardListCardInfo.getCardInfos());
            cardListCardInfo.getCardInfos().clear();
            if (!removeList.isEmpty()) {
                cardListCardInfo.getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        addAndRemoveCardInfoList(cardListCardInfo, new ArrayList<CardInfo>(), removeList, true);
                    }
                });
            }
        }

        // Runs after either branch, including an empty result.
        refresh(cardListCardInfo);
    }


    /**
     * The key is "biz_" + environment type + "_" + bizCode_cityCode, so each environment and city
     * gets its own entry.
     */
    private void savePageData(GetCardListByCardResp data, String bizCode) {
        getCache().put("biz_" + SimpleBaseApplication.getInstance().getSimpleEnvironment().getEnvType() + "_" + bizCode, JSONUtils.toJson(data));
    }

    /**
     * fillPage returns at once when this yields null.
     */
    private GetCardListByCardResp getPageData(String bizCode) {
        return JSONUtils.convertToObject(getCache().getAsString("biz_" + SimpleBaseApplication.getInstance().getSimpleEnvironment().getEnvType() + "_" + bizCode), GetCardListByCardResp.class);
    }


    private ACache getCache() {
        return ACache.get(SimpleBaseApplication.getInstance(), "cache_card_list");
    }

    /**
     * The child shares the parent's adapter, RecyclerView, activity, page code and refresh layout,
     * and points back to it as parent.
     */
    private CardInfo makeCard(CardListCardInfo cardListCardInfo, int type, String data, Float bottomMargin) {
        CardInfo info = new CardInfo();
        info.setCardType(type);
        info.setCardData(data);
        info.setBottomMargin(0f);

        info.setCardAdapter(cardListCardInfo.getCardAdapter());
        info.setRecyclerView(cardListCardInfo.getRecyclerView());
        info.setActivity(cardListCardInfo.getActivity());
        info.setPageCode(cardListCardInfo.getPageCode());
        info.setParent(cardListCardInfo);
        info.setSmartRefreshLayout(cardListCardInfo.getSmartRefreshLayout());

        // Null tells fillPage to skip the bean, both for an unregistered type and for a wrap that
        // throws.
        try {
            Card card = CardCenter.getInstance().getCardByType(type);
            if  (card == null) {
                return null;
            }
            info = card.wrapperCardInfo(info);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return info;
    }


    private void loadData(final CardListCardInfo cardListCardInfo, final String cityCode) {
        if (cardListCardInfo.getActivity() == null) {
            return;
        }

        // Cancels an earlier call and its pending retry, so only one request runs per list card.
        if (cardListCardInfo.getGetCardListByCardCall() != null) {
            cardListCardInfo.getGetCardListByCardCall().cancel();
            if (cardListCardInfo.getReloadRunnable() != null && cardListCardInfo.getHandler() != null) {
                cardListCardInfo.getHandler().removeCallbacks(cardListCardInfo.getReloadRunnable());
            }
        }

        cardListCardInfo.setGetCardListByCardCall(new ResourceCenterApi().getCardListByCard(new GetCardListByCardReq(new GetCardListByCardReq.Companion.P(cardListCardInfo.getBizCode(), cityCode, AndroidUtils.getVerName(SimpleBaseApplication.getInstance()))), new SimpleCallback<Response<GetCardListByCardResp>>() {
            @Override
            public void onSuccess(Response<GetCardListByCardResp> data) {
                if (cardListCardInfo.getActivity() == null) {
                    return;
                }
                // The response is stored under bizCode_cityCode before filling, so the next
                // onLoadFirst starts from it.
                savePageData(data.getContent(), cardListCardInfo.getBizCode() + "_" + cityCode);
                fillPage(cardListCardInfo, data.getContent());
            }

            @Override
            public void onFail(SimpleCode simpleCode, Exception e) {
                if (cardListCardInfo.getActivity() == null) {
                    return;
                }

                // Retries the same city after 5 * 1000 = 5000 ms. Each failure schedules one more
                // retry, so attempts repeat until a success or until onDestroy nulls the handler.
                Handler handler = cardListCardInfo.getHandler();
                if (handler != null) {
                    cardListCardInfo.setReloadRunnable(new Runnable() {
                        @Override
                        public void run() {
                            loadData(cardListCardInfo, cityCode);
                        }
                    });
                    handler.postDelayed(cardListCardInfo.getReloadRunnable(), 5 * 1000);
                }
            }
        }));
        cardListCardInfo.getGetCardListByCardCall().execAsync();
    }

    /**
     * Has no views of its own; the nested cards bind through their own infos on the shared
     * adapter.
     */
    public static class ViewHolder extends CardAdapter.VH {

        ViewHolder(View itemView) {
           super(itemView);
        }
    }
}
