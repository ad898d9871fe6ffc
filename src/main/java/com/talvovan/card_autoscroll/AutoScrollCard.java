/*
 * Card that fetches a recommended-information list and shows each entry as a row in an
 * auto-scrolling view. onAttach starts an asynchronous request whose success callback replaces the
 * shared data and views lists, then rebuilds the scroller and the arrow's click handler, while a
 * direct initView call renders whatever data is already held. Clicks on a row or on the arrow find
 * the entry by position or by the row's string tag and route to a detail page with the entry id.
 * The data and views lists are card fields shared by these callbacks, so their indexes must stay
 * aligned.
 */
package com.talvovan.card_autoscroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.libautoscroll.AutoScrollView;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.snscenter.SnsCenterApi;
import com.talvovan.network.req.snscenter.GetInfoRecommendListReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.snscenter.GetInfoRecommendListResp;
import com.talvovan.router.SimpleRouter;
import com.talvovan.router.types.MainActivityFromType;
import com.smart.sdk.api.resp.Api_SNSCENTER_InformationBrief;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@CardAnno(type = 2005, name = "hotInformation")
public class AutoScrollCard extends Card {

    //数据源
    List<Api_SNSCENTER_InformationBrief> data = new ArrayList<>();
    /**
     * Row views built from data, one per entry in the same order, so a view's index equals its
     * data index.
     */
    List<View> views = new ArrayList<>();
    private String link;
    /**
     * Holder from the latest onAttach; the success callback and onDestroy both read it.
     */
    private MyHolder myHolder;
    private AutoScrollView upview1;

    @Override
    public View onCreateView(Context context, View wrapCardView) {
        // The wrapper is passed only for layout params; attachToRoot false leaves adding the view
        // to the caller.
        return LayoutInflater.from(context).inflate(R.layout.auto_layout_card, (ViewGroup) wrapCardView, false);
    }

    @NonNull
    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View cardItemView) {
        return new MyHolder(cardItemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo dataWrapper) throws Exception {
        // Marks the card as having data: onAttach treats a missing map as no data and reads this
        // flag to decide whether to render held entries at once.
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("data", true);
        dataWrapper.setCardDataMap(extra);
        return dataWrapper;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH holder) {
        // Without the map set by wrapperCardInfo, the card is flagged empty and no request is
        // made.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        myHolder = (MyHolder) holder;
        // The caller is stored on the holder so onDestroy can drop it; on failure nothing changes,
        // so earlier rows stay in place.
        myHolder.simpleCaller = new SnsCenterApi().getInfoRecommendList(new GetInfoRecommendListReq(), new SimpleCallback<Response<GetInfoRecommendListResp>>() {
            @Override
            public void onSuccess(final Response<GetInfoRecommendListResp> data) {
                ZGLog.e("auto", String.valueOf(data.getContent()));
                // Reads the holder field at callback time, which is the holder of the most recent
                // onAttach.
                resetScrollView(cardInfo.getActivity(), myHolder, data.getContent());
            }

            @Override
            public void onFail(SimpleCode code, Exception e) {
            }
        });
        // The request is asynchronous, so rows rendered just below come from data already held
        // from an earlier response, if any.
        myHolder.simpleCaller.execAsync();
        // Unboxing cast: the map must hold a Boolean under "data", as wrapperCardInfo puts it.
        boolean data = (boolean) cardInfo.getCardDataMap().get("data");
        if (data) {
            initView(cardInfo.getActivity(), myHolder.autoScrollView);
        }
        myHolder.tbtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleRouter.getInstance().startMainActivity(cardInfo.getActivity(), MainActivityFromType.START_FROM_UNKNOWN, "DISCOVER", "Recommendation");
            }
        });
    }

    /**
     * A null response or null subscription list leaves the current rows untouched; otherwise
     * flipping is stopped before the lists are replaced, then rows and the arrow listener are
     * rebuilt.
     */
    private void resetScrollView(final Context context, MyHolder myHolder, GetInfoRecommendListResp content) {
        if (content != null && content.subscriptions != null) {
            List<Api_SNSCENTER_InformationBrief> subscriptions = content.subscriptions;
            if (myHolder.autoScrollView.isFlipping()) {
                myHolder.autoScrollView.stopFlipping();
            }
            // Both lists are cleared together to keep indexes aligned; an empty subscription list
            // leaves data empty, so initView and initArrow then do nothing.
            data.clear();
            views.clear();
            data.addAll(subscriptions);
            initView(context, myHolder.autoScrollView);
            initArrow(context, myHolder.autoScrollView, myHolder.arrow);
        }
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    @Override
    public void onLoadFirst(CardInfo cardInfo) {
        super.onLoadFirst(cardInfo);
    }

    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);
        // Drops the holder's reference to the request started in onAttach.
        if (myHolder != null && myHolder.simpleCaller != null) {
            myHolder.simpleCaller = null;
        }
    }

    /**
     * Holder caching the scroller, arrow and tbtv views found by id, plus the request started for
     * it.
     */
    class MyHolder extends CardAdapter.VH {
        AutoScrollView autoScrollView;
        ImageView arrow;
        TextView tbtv;
        public SimpleCaller simpleCaller;

        public MyHolder(View itemView) {
            super(itemView);
            autoScrollView = itemView.findViewById(R.id.auto_scroll_view);
            arrow = itemView.findViewById(R.id.iv_arrow);
            tbtv = itemView.findViewById(R.id.tbtv);
        }
    }

    /**
     * Rebuilds views from data and hands them to the scroller; skipped entirely when data is
     * empty. The item listener reads data by position at click time, e.g. position 2 reports and
     * opens data entry 2.
     */
    private void initView(final Context context, AutoScrollView autoScrollView) {
        if (data.size() > 0) {
            views.clear();
            setView(context);
            autoScrollView.setViews(views);
            autoScrollView.setOnItemClickListener(new AutoScrollView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    Analysis.pushEvent(context, "app_home/ro_info_click", AnalysisConsts.HOME_RO_INFO_CLICK_LABLE,
                            new Analysis.Builder(context)
                                    .setTitle(data.get(position).title)
                                    .setArticle_id(String.valueOf(data.get(position).id))
                                    .setArticle_type(data.get(position).type));
                    handleJump(context, "DISCOVERY_ZI_XUN", String.valueOf(data.get(position).id));
                }
            });
        }
    }

    /**
     * Arrow clicks open the entry currently shown, using the row's index tag set in setView;
     * nothing happens when no row is shown or it has no tag.
     */
    private void initArrow(final Context context, final AutoScrollView autoScrollView, ImageView imageView) {
        if (data.size() > 0) {
            imageView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    View currentView = autoScrollView.getCurrentView();
                    if (currentView == null || currentView.getTag() == null) {
                        return;
                    }
                    String tag = (String) currentView.getTag();
                    // E.g. tag "3" parses to 3 and opens the id of data.get(3); this relies on
                    // views and data still holding the same entries.
                    handleJump(context, "DISCOVERY_ZI_XUN", String.valueOf(data.get(Integer.parseInt(tag)).id));
                }
            });
        }
    }

    /**
     * Inflates one row per data entry, showing its title and the ad marker only for advertised
     * entries.
     */
    private void setView(final Context context) {
        for (int i = 0; i < data.size(); i++) {
            // Inflated with no parent, so the row gets no parent layout params; the scroller
            // receives it later through setViews.
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.auto_layout_card_item, null);
            TextView tv = view.findViewById(R.id.auto_scroll_title_tv1);
            ImageView ivAdv = view.findViewById(R.id.auto_scroll_adv);
            if (data.get(i).advertise) {
                ivAdv.setVisibility(View.VISIBLE);
            } else {
                ivAdv.setVisibility(View.GONE);
            }
            // The index tag is how initArrow maps the visible row back to its entry.
            view.setTag(i + "");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            tv.setText(data.get(i).title);
            String time = data.get(i).publishTimeStr;
            views.add(view);
        }
    }
}
