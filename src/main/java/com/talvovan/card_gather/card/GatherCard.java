/*
 * Turns a card's raw JSON into a collection card: a header with cover, title, author and goods
 * count, plus a horizontal strip of goods tiles. wrapperCardInfo runs first and parses the data
 * into a GatherCardInfo, building the goods adapter once and storing it on that info; onAttach
 * later only reads that prepared state and binds it to a ViewHolder. Every click path, whether the
 * card, the "more" tile or any goods tile, ends in gotoArticleDetail, which opens the article web
 * page and then reports a play through an async request. A card whose info is flagged as having no
 * data binds nothing.
 */
package com.talvovan.card_gather.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_gather.R;
import com.talvovan.card_gather.adapter.GatherGoodsAdapter;
import com.talvovan.card_gather.entity.GatherCardInfo;
import com.talvovan.card_gather.entity.GatherGoodsInfo;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.listener.OnItemMultiClickListener;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.activitycenter.ActivityCenterApi;
import com.talvovan.network.req.activitycenter.PlayReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.activitycenter.PlayResp;
import com.talvovan.router.SimpleRouter;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 合集卡片 type=22
 */
@CardAnno(name = "内容聚合（商城用）", type = 22)
public class GatherCard extends Card {

    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // attachToRoot is false so the card adapter, not this call, attaches the view to its
        // parent.
        return LayoutInflater.from(context).inflate(R.layout.gather_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    @Override
    public CardInfo wrapperCardInfo(@NonNull final CardInfo cardInfo) throws Exception {
        // Any missing, blank or unusable data returns the info with the no-data flag set instead
        // of failing, so onAttach can skip binding.
        final GatherCardInfo gatherCardInfo = new GatherCardInfo(cardInfo);
        final String cardData = cardInfo.getCardData();
        if (cardData == null || cardData.trim().length() == 0) {
            gatherCardInfo.setNoData(true);
            return gatherCardInfo;
        }
        JsonParser parser = new JsonParser();
        // getAsJsonObject throws if the text parses to a non-object such as an array, and that
        // exception leaves through the declared throws clause.
        JsonObject cardJO = parser.parse(cardData).getAsJsonObject();
        if (cardJO == null) {
            // if data format error, set no data
            gatherCardInfo.setNoData(true);
            return gatherCardInfo;
        }
        if (cardJO.has("goodsList")) {
            // The goodsList element is serialized back to JSON text and parsed again with a
            // TypeToken, because the generic List element type is erased and Gson needs it to
            // build GatherGoodsInfo objects.
            String goodsListString = cardJO.get("goodsList").toString();
            Type mType = new TypeToken<List<GatherGoodsInfo>>() {
            }.getType();
            Gson gson = new Gson();
            gatherCardInfo.setGoodsList(gson.fromJson(goodsListString, mType));

            // An empty array or a JSON null both mark the card as having no data, and the
            // remaining fields are then never read.
            if (gatherCardInfo.getGoodsList() == null || gatherCardInfo.getGoodsList().size() <= 0) {
                gatherCardInfo.setNoData(true);
                return gatherCardInfo;
            }

            // goodsList数据不为空，初始化商品RecyclerView适配器
            GatherGoodsAdapter gatherGoodsAdapter = new GatherGoodsAdapter(cardInfo.getActivity(), gatherCardInfo.getGoodsList());
            gatherGoodsAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
                @Override
                public void onMultiClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // The tapped position i is ignored: every goods tile opens the same article as
                    // the card itself.
                    gotoArticleDetail(cardInfo.getActivity(), gatherCardInfo);
                }
            });
            gatherCardInfo.setGatherGoodsAdapter(gatherGoodsAdapter);

            if (cardJO.has("id")) {
                // Each field is optional and set only when present; getAsLong and getAsString
                // throw if the element has an incompatible type, for example an object where a
                // number is expected.
                gatherCardInfo.setId(cardJO.get("id").getAsLong());
            }
            if (cardJO.has("ugcId")) {
                gatherCardInfo.setUgcId(cardJO.get("ugcId").getAsLong());
            }
            if (cardJO.has("imgURL")) {
                gatherCardInfo.setImgURL(cardJO.get("imgURL").getAsString());
            }
            if (cardJO.has("title")) {
                gatherCardInfo.setTitle(cardJO.get("title").getAsString());
            }
            if (cardJO.has("author")) {
                gatherCardInfo.setAuthor(cardJO.get("author").getAsString());
            }
            if (cardJO.has("content")) {
                gatherCardInfo.setContent(cardJO.get("content").getAsString());
            }
            if (cardJO.has("operation")) {
                gatherCardInfo.setOperation(cardJO.get("operation").getAsString());
            }
            if (cardJO.has("operationContent")) {
                gatherCardInfo.setOperationContent(cardJO.get("operationContent").getAsString());
            }
            if (cardJO.has("moreOperation")) {
                gatherCardInfo.setMoreOperation(cardJO.get("moreOperation").getAsString());
            }
            if (cardJO.has("moreOperationContent")) {
                gatherCardInfo.setMoreOperationContent(cardJO.get("moreOperationContent").getAsString());
            }
            //----------卡片主要数据----------
            if (cardJO.has("cardName")) {
                gatherCardInfo.setCardName(cardJO.get("cardName").getAsString());
            }
            if (cardJO.has("cardTitle")) {
                gatherCardInfo.setCardTitle(cardJO.get("cardTitle").getAsString());
            }
            if (cardJO.has("cardSubTitle")) {
                gatherCardInfo.setCardSubTitle(cardJO.get("cardSubTitle").getAsString());
            }
            if (cardJO.has("cardOperation")) {
                gatherCardInfo.setCardOperation(cardJO.get("cardOperation").getAsString());
            }
            if (cardJO.has("cardOperationContent")) {
                gatherCardInfo.setCardOperationContent(cardJO.get("cardOperationContent").getAsString());
            }
            if (cardJO.has("cardExpandInfo")) {
                // toString keeps the raw JSON text of this element, so a nested object is stored
                // as serialized JSON and a string value keeps its surrounding quotes.
                gatherCardInfo.setCardExpandInfo(cardJO.get("cardExpandInfo").toString());
            }
            return gatherCardInfo;
        } else {
            // if data format error, set no data
            gatherCardInfo.setNoData(true);
            return gatherCardInfo;
        }
    }

    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull CardAdapter.VH vh) {
        final ViewHolder viewHolder = (ViewHolder) vh;
        final GatherCardInfo gatherCardInfo = (GatherCardInfo) cardInfo;
        if (gatherCardInfo.isNoData()) {
            // nothing to bind without data
            return;
        }

        ImageLoadManager.loadCircleImage(gatherCardInfo.getImgURL(), R.mipmap.ic_default_head_40_40, viewHolder.ivGatherCover);
        viewHolder.tvTitle.setText(gatherCardInfo.getTitle());
        viewHolder.tvSubTitle.setText(gatherCardInfo.getAuthor());
        // The count is written as text; a null list would show "0", though wrapperCardInfo already
        // marks such cards as no-data.
        viewHolder.tvGoodsNum.setText((gatherCardInfo.getGoodsList() == null ? 0 : gatherCardInfo.getGoodsList().size()) + "");

        if (gatherCardInfo.getGoodsList() != null && gatherCardInfo.getGoodsList().size() > 0) {
            // The stored adapter replaces whatever adapter a recycled holder was showing.
            viewHolder.rycvGather.setAdapter(gatherCardInfo.getGatherGoodsAdapter());
        }

        // Listeners are set anew on every bind, replacing those left from a previous card in a
        // recycled holder.
        viewHolder.moreView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoArticleDetail(cardInfo.getActivity(), gatherCardInfo);
            }
        });

        viewHolder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoArticleDetail(cardInfo.getActivity(), gatherCardInfo);
            }
        });

        //隐藏最后一条横条
        if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {
    }

    /**
     * Caches the views of one card and configures the goods strip once per holder rather than on
     * every bind.
     */
    static class ViewHolder extends CardAdapter.VH {

        private ImageView ivGatherCover;

        private TextView tvTitle;

        private TextView tvSubTitle;

        private TextView tvGoodsNum;

        private LinearLayout llytDelate;

        private RecyclerView rycvGather;

        private View moreView;

        private View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);

            ivGatherCover = itemView.findViewById(R.id.iv_gather_cover);
            tvTitle = itemView.findViewById(R.id.tv_gather_title);
            tvSubTitle = itemView.findViewById(R.id.tv_gather_subtitle);
            tvGoodsNum = itemView.findViewById(R.id.tv_gather_goods_num);
            llytDelate = itemView.findViewById(R.id.llyt_delete);
            rycvGather = itemView.findViewById(R.id.rycv_gather);
            // The strip scrolls only horizontally and reports no vertical scrolling, so vertical
            // gestures go to the enclosing card list.
            rycvGather.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rycvGather.setNestedScrollingEnabled(false);
            moreView = itemView.findViewById(R.id.layout_more);
            // The cast requires the "more" view's parent to be a RelativeLayout; its width uses
            // the same 3/10 of screen width as each goods tile, so it lines up with them.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) moreView.getLayoutParams();
            lp.width = DisplayUtils.getScreenWidth() * 3 / 10;
            moreView.setLayoutParams(lp);
            viewLine = itemView.findViewById(R.id.view_line);
        }

    }

    /**
     * The event hook runs before the URL check, so it fires even when navigation is then skipped.
     */
    private void gotoArticleDetail(Context context, GatherCardInfo gatherCardInfo) {
        //----------埋点----------
        eventPost(context, gatherCardInfo);

        String url = SPUtils.getURL_QUANZI_ARTICLE(context);
        // With no stored article URL the method returns early, so neither the web page opens nor
        // the play request is sent.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebParams webParams = new WebParams();
        // The ugcId is appended directly to the stored URL text, so an id of 42 gives the stored
        // string followed by "42".
        webParams.setUrl(url + gatherCardInfo.getUgcId());
        SimpleRouter.getInstance().startWebViewActivity(context, webParams);
        // The play report is sent only after the web page has been started.
        doPlay(gatherCardInfo.getUgcId());
    }

    //----------埋点----------
    private void eventPost(Context context, GatherCardInfo gatherCardInfo) {

    }

    //----------播放量----------
    public void doPlay(Long id){
        // Both callbacks are empty, so the result of the play request, whether success or failure,
        // never affects the UI.
        SimpleCallback callback= new SimpleCallback<Response<PlayResp>>(){
            @Override
            public void onSuccess(Response<PlayResp> response) {
            }

            @Override
            public void onFail(SimpleCode simpleCode, Exception e) {
            }
        };

        // The request carries the id with the "SNS_ARTICLE" type string and runs asynchronously
        // through execAsync, so this method returns without waiting.
        PlayReq playReq = new PlayReq(new PlayReq.Companion.P(id, "SNS_ARTICLE"));
        new ActivityCenterApi().play(playReq,callback).execAsync();
    }
}
