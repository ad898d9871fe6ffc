/*
 * Builds a card, registered as type 20, that shows a banner image above a horizontal list of
 * series tiles. wrapperCardInfo parses the card's JSON once. It creates the list adapter, adds a
 * trailing "more" entry and stores everything in a SeriesSpecialCardInfo. onAttach later loads the
 * banner and attaches that prebuilt adapter. A missing banner, a missing or empty list, or blank
 * data marks the info as noData, and onAttach then binds nothing.
 */
package com.talvovan.card_series_special.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_series_special.R;
import com.talvovan.card_series_special.adapter.SeriesSpecialSeriesAdapter;
import com.talvovan.card_series_special.entity.SeriesSpecialBannerInfo;
import com.talvovan.card_series_special.entity.SeriesSpecialCardInfo;
import com.talvovan.card_series_special.entity.SeriesSpecialSeriesInfo;
import com.talvovan.common.listener.OnItemMultiClickListener;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 系列特价区
 */
@CardAnno(name = "banner+系列横滑", type = 20)
public class SeriesSpecialCard extends Card {

    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because the card adapter adds the view to its parent itself.
        return layoutInflater.inflate(R.layout.series_special_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(@NonNull final CardInfo cardInfo) throws Exception {
        // Parsing stops at the first missing required piece, banner or list, and returns the info
        // marked noData. Optional card fields are read only after both are present.
        final SeriesSpecialCardInfo seriesSpecialCardInfo = new SeriesSpecialCardInfo(cardInfo);
        String cardData = cardInfo.getCardData();
        // Null, empty or whitespace-only data counts as no data.
        if (null != cardData && cardData.trim().length() != 0) {
            // Malformed JSON, or a top level that is not an object, throws out of this method,
            // which is declared to throw Exception.
            JsonObject jo = new JsonParser().parse(cardData).getAsJsonObject();
            if (jo == null) {
                seriesSpecialCardInfo.setNoData(true);
                return seriesSpecialCardInfo;
            }
            if (jo.has("banner")) {
                // The banner subtree is serialized back to a string and mapped by Gson onto the
                // banner bean.
                String banner = jo.get("banner").toString();
                seriesSpecialCardInfo.setBanner(new Gson().fromJson(banner, SeriesSpecialBannerInfo.class));
            } else {
                seriesSpecialCardInfo.setNoData(true);
                return seriesSpecialCardInfo;
            }
            // The "more" fields are read before the list because the appended "more" entry copies
            // them.
            if (jo.has("moreOperation")) {
                seriesSpecialCardInfo.setMoreOperation(jo.get("moreOperation").getAsString());
            }

            if (jo.has("moreOperationContent")) {
                seriesSpecialCardInfo.setMoreOperationContent(jo.get("moreOperationContent").getAsString());
            }
            if (jo.has("list")) {
                String list = jo.get("list").toString();
                // The anonymous TypeToken keeps the generic element type, so Gson can build a List
                // of series beans.
                Type listType = new TypeToken<List<SeriesSpecialSeriesInfo>>() {
                }.getType();
                seriesSpecialCardInfo.setList(new Gson().fromJson(list, listType));
                // A list that is present but empty still marks the card noData, even when a banner
                // exists.
                if (null != seriesSpecialCardInfo.getList() && seriesSpecialCardInfo.getList().size() > 0) {// 系列list不为空
                    // The extra entry goes at the end and takes the card-level "more" operation.
                    // For example, 3 parsed series give 4 adapter items, with position 3 as the
                    // "more" tile.
                    SeriesSpecialSeriesInfo more = new SeriesSpecialSeriesInfo();
                    more.setOperation(seriesSpecialCardInfo.getMoreOperation());
                    more.setOperationContent(seriesSpecialCardInfo.getMoreOperationContent());
                    more.setMore(true);
                    seriesSpecialCardInfo.getList().add(more);
                    // The adapter is built here and stored in the card info, so each bind reuses
                    // it instead of creating a new one.
                    final SeriesSpecialSeriesAdapter seriesSpecialSeriesAdapter = new SeriesSpecialSeriesAdapter(cardInfo.getActivity(), seriesSpecialCardInfo.getList());
                    seriesSpecialSeriesAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
                        @Override
                        public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                            // Series tiles and the "more" tile share this handler; each click
                            // reads the operation and content of the item at the clicked position.
                            eventPost(cardInfo.getActivity(), seriesSpecialCardInfo, seriesSpecialSeriesAdapter.getItem(position).getOperation(), seriesSpecialSeriesAdapter.getItem(position).getOperationContent());
                            handleJump(cardInfo.getActivity(), seriesSpecialSeriesAdapter.getItem(position).getOperation(), seriesSpecialSeriesAdapter.getItem(position).getOperationContent(), cardInfo.getPageCode(), "jifen_items_click", -1);
                        }
                    });
                    seriesSpecialCardInfo.setSeriesSpecialSeriesAdapter(seriesSpecialSeriesAdapter);
                } else {
                    seriesSpecialCardInfo.setNoData(true);
                    return seriesSpecialCardInfo;
                }
            } else {
                seriesSpecialCardInfo.setNoData(true);
                return seriesSpecialCardInfo;
            }
            // String fields are read with getAsString(), as above, and a JSON null leaves one unset.
            // cardExpandInfo keeps its JSON form through toString().
            if (jo.has("cardName") && !jo.get("cardName").isJsonNull()) {
                seriesSpecialCardInfo.setCardName(jo.get("cardName").getAsString());
            }
            if (jo.has("cardTitle") && !jo.get("cardTitle").isJsonNull()) {
                seriesSpecialCardInfo.setCardTitle(jo.get("cardTitle").getAsString());
            }
            if (jo.has("cardSubTitle") && !jo.get("cardSubTitle").isJsonNull()) {
                seriesSpecialCardInfo.setCardSubTitle(jo.get("cardSubTitle").getAsString());
            }
            if (jo.has("cardOperation") && !jo.get("cardOperation").isJsonNull()) {
                seriesSpecialCardInfo.setCardOperation(jo.get("cardOperation").getAsString());
            }
            if (jo.has("cardOperationContent") && !jo.get("cardOperationContent").isJsonNull()) {
                seriesSpecialCardInfo.setCardOperationContent(jo.get("cardOperationContent").getAsString());
            }
            if (jo.has("cardExpandInfo")) {
                seriesSpecialCardInfo.setCardExpandInfo(jo.get("cardExpandInfo").toString());
            }
        } else {
            seriesSpecialCardInfo.setNoData(true);
            return seriesSpecialCardInfo;
        }
        // Reached only when a banner and a non-empty list were both found.
        return seriesSpecialCardInfo;
    }

    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull CardAdapter.VH holder) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SeriesSpecialCardInfo seriesSpecialCardInfo = (SeriesSpecialCardInfo) cardInfo;
        final Context context = viewHolder.itemView.getContext();
        // A noData card leaves the banner and list as the layout inflated them.
        if (!seriesSpecialCardInfo.isNoData()) {
            ImageView imageview = viewHolder.ivBanner;
            imageview.setTag(R.id.isCompress, false);// 非压缩铺满
            ImageLoadManager.loadImage(seriesSpecialCardInfo.getBanner().getImgURL(), R.mipmap.ic_default_414_160, imageview);
            imageview.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // A banner click uses the banner's own operation, independent of the series
                    // entries.
                    eventPost(context, seriesSpecialCardInfo, seriesSpecialCardInfo.getBanner().getOperation(), seriesSpecialCardInfo.getBanner().getOperationContent());
                    handleJump(context, seriesSpecialCardInfo.getBanner().getOperation(), seriesSpecialCardInfo.getBanner().getOperationContent());
                }
            });
            // The adapter instance from wrapperCardInfo is attached again on each bind.
            viewHolder.rycvSeries.setAdapter(seriesSpecialCardInfo.getSeriesSpecialSeriesAdapter());
        }
    }

    /**
     * Called before the jump from both banner clicks and series-item clicks.
     */
    private void eventPost(Context context, SeriesSpecialCardInfo seriesSpecialCardInfo, String operation, String operationContent) {
    }

    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {

    }

    static class ViewHolder extends CardAdapter.VH {
        private HorizontalScrollView hsvList;
        private RecyclerView rycvSeries;
        private ImageView ivBanner;

        /**
         * Looks up views and sets layout once per holder, not on each bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            hsvList = itemView.findViewById(R.id.hsv_list);
            ViewGroup.LayoutParams layoutParams = hsvList.getLayoutParams();
            ((RelativeLayout.LayoutParams) layoutParams).topMargin = (145 * DisplayUtils.getScreenWidth()) / 552;
            hsvList.setLayoutParams(layoutParams);
            rycvSeries = itemView.findViewById(R.id.rycv_series);
            // A horizontal manager that is not reversed, so the "more" tile ends up at the right
            // end.
            rycvSeries.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            ivBanner = itemView.findViewById(R.id.iv_special_bg);
        }
    }
}
