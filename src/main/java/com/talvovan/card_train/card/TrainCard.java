/*
 * Card type 14, registered through CardAnno, that lists recommended training items.
 * wrapperCardInfo parses the card's JSON, reads the "recommendTraingInfo" object into a
 * RecommendTrainingInfo with Gson, and builds a TrainAdapter when the list is non-empty. That
 * adapter's item click opens an organisation page from a URL template. The result is a
 * TrainCardInfo that either holds the adapter or is marked noData. onAttach casts to TrainCardInfo
 * and reuses the stored adapter, so the info it receives must be the one returned by
 * wrapperCardInfo.
 */
package com.talvovan.card_train.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvovan.card_train.R;
import com.talvovan.card_train.adapter.TrainAdapter;
import com.talvovan.card_train.entity.RecommendTrainingInfo;
import com.talvovan.card_train.entity.TrainCardInfo;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.listener.OnItemMultiClickListener;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.router.SimpleRouter;

/**
 * 培训推荐
 */
@CardAnno(name = "培训推荐", type = 14)
public class TrainCard extends Card {


    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // Parent is cast to ViewGroup and used only for layout params; the view is not attached
        // here.
        return LayoutInflater.from(context).inflate(R.layout.train_card, (ViewGroup) parent, false);
    }


    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        // The holder's constructor already installs the layout manager, so onAttach only needs to
        // set the adapter.
        return new ViewHolder(view);
    }


    @Override
    public CardInfo wrapperCardInfo(@NonNull final CardInfo cardInfo) throws Exception {
        final TrainCardInfo trainCardInfo = new TrainCardInfo(cardInfo);
        String json = cardInfo.getCardData();
        // Null or whitespace-only card data marks the card noData without building an adapter.
        if (json == null || json.trim().length() == 0) {
            trainCardInfo.setNoData(true);
            return trainCardInfo;
        }

        // Malformed JSON, or a top-level value that is not an object, throws here and propagates
        // through the declared throws clause.
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        if (jsonObject == null) {
            trainCardInfo.setNoData(true);
            return trainCardInfo;
        }

        // The key must match the JSON spelling exactly; a missing key marks the card noData.
        if (jsonObject.has("recommendTraingInfo")) {
            // The element is serialized back to a string and then parsed by Gson into the entity.
            String data = jsonObject.get("recommendTraingInfo").toString();
            trainCardInfo.setRecommendTraingInfo(new Gson().fromJson(data, RecommendTrainingInfo.class));

            // A null object, a null list, or an empty list all end as noData, so onAttach never
            // receives an empty adapter.
            if (trainCardInfo.getRecommendTraingInfo() == null || trainCardInfo.getRecommendTraingInfo().getList() == null
                    || trainCardInfo.getRecommendTraingInfo().getList().size() <= 0) {
                trainCardInfo.setNoData(true);
                return trainCardInfo;
            }

            // The adapter uses the card's activity as its context, which TrainAdapter also needs
            // for its nested course lists.
            final TrainAdapter trainAdapter = new TrainAdapter(cardInfo.getActivity(), trainCardInfo.getRecommendTraingInfo().getList());
            trainAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
                @Override
                public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                    // If the organisation URL template is empty, the click does nothing.
                    String url = SPUtils.getURL_ORG_DETAIL(trainCardInfo.getActivity());
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // The position is resolved through the adapter's own item, and every ":orgId"
                    // is replaced with that item's id.
                    url = url.replace(":orgId", String.valueOf(trainAdapter.getItem(position).getId()));
                    WebParams webParams = new WebParams();
                    webParams.setUrl(url);
                    SimpleRouter.getInstance().startWebViewActivity(trainCardInfo.getActivity(), webParams);
                }
            });
            // The adapter is stored on the info object so onAttach can bind without parsing again.
            trainCardInfo.setTrainAdapter(trainAdapter);
        } else {
            trainCardInfo.setNoData(true);
            return trainCardInfo;
        }

        return trainCardInfo;
    }


    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull CardAdapter.VH _holder) {
        TrainCardInfo trainCardInfo = (TrainCardInfo) cardInfo;
        ViewHolder holder = (ViewHolder) _holder;
        // A noData card leaves the holder's views untouched.
        if (!trainCardInfo.isNoData()) {
            // The divider is hidden only on the last card; for example, with 5 items, index 4
            // hides it and index 3 shows it.
            if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
                holder.viewLine.setVisibility(View.GONE);
            } else {
                holder.viewLine.setVisibility(View.VISIBLE);
            }
            holder.rycvTrain.setVisibility(View.VISIBLE);
            // The same stored adapter instance is reattached on each bind.
            holder.rycvTrain.setAdapter(((TrainCardInfo) cardInfo).getTrainAdapter());
        }
    }


    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {

    }


    /**
     * Holds the divider and the training list; the layout manager is set once per holder, and
     * nested scrolling is turned off so the inner list does not take part in nested scrolling with
     * the outer list.
     */
    static class ViewHolder extends CardAdapter.VH {

        private View viewLine;
        private RecyclerView rycvTrain;

        public ViewHolder(View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.view_line);
            rycvTrain = (RecyclerView) itemView.findViewById(R.id.rycv_train_card);
            rycvTrain.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rycvTrain.setNestedScrollingEnabled(false);
        }
    }
}
