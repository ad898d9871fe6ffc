/*
 * Renders a home-page card showing a gather entry (round cover, title, author, goods count) above
 * a horizontal strip of goods. wrapperCardInfo parses the card's JSON text into a
 * HomeGatherCardInfo, builds the goods adapter once and sets noData when nothing usable arrives.
 * onCreateView and onCreateViewHolder inflate the layout and cache its views. onAttach casts its
 * info to HomeGatherCardInfo, so it needs the object returned by wrapperCardInfo, and binds it to
 * a holder. A click on a goods item, the more block or the whole card always goes to
 * gotoArticleDetail, which opens a web page for the entry's ugcId.
 */
package com.talvovan.card_home_gather.card;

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
import com.talvovan.card_home_gather.R;
import com.talvovan.card_home_gather.adapter.HomeGatherGoodsAdapter;
import com.talvovan.card_home_gather.entity.HomeGatherCardInfo;
import com.talvovan.card_home_gather.entity.HomeGatherGoodsInfo;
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
import com.talvovan.router.SimpleRouter;

import java.lang.reflect.Type;
import java.util.List;

@CardAnno(name = "内容聚合（首页用）", type = 32)
public class HomeGatherCard extends Card {
    @Override
    public View onCreateView(@NonNull Context inflater, @NonNull View parent) {
        return LayoutInflater.from(inflater)
                .inflate(R.layout.home_gather_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    /**
     * Every normal path returns the wrapped info, and noData=true makes onAttach skip binding.
     * Malformed JSON, or a top-level value that is not an object, throws from parse or
     * getAsJsonObject, and the exception propagates as the signature allows.
     */
    @Override
    public CardInfo wrapperCardInfo(@NonNull final CardInfo original) throws Exception {
        final HomeGatherCardInfo cardInfo = new HomeGatherCardInfo(original);
        String result = original.getCardData();

        // Null, empty or whitespace-only data all count as no data.
        if (result == null || result.trim().length() == 0) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(result).getAsJsonObject();

        if (jsonObject == null) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        if (!jsonObject.has("goodsList")) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        // The goodsList element is turned back into text and parsed again with a TypeToken. That
        // lets Gson build a typed List<HomeGatherGoodsInfo> despite generic erasure.
        String jsonStr = jsonObject.get("goodsList").toString();
        Type type = new TypeToken<List<HomeGatherGoodsInfo>>() {
        }.getType();
        cardInfo.setGoodsList(new Gson().fromJson(jsonStr, type));

        // A JSON null (fromJson returns null) or an empty array is treated like a missing key.
        if (cardInfo.getGoodsList() == null || cardInfo.getGoodsList().size() <= 0) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        ////设置商品列表
        HomeGatherGoodsAdapter homeGatherGoodsAdapter = new HomeGatherGoodsAdapter(original.getActivity(),
                cardInfo.getGoodsList());
        // Every goods item opens the gather's article rather than its own goods entry, and
        // position is ignored. ugcId is read at click time, so it is already set further down by
        // then.
        homeGatherGoodsAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                gotoArticleDetail(original.getActivity(), cardInfo);
            }
        });
        // The adapter is built once per parsed info. onAttach then only sets it on the recycled
        // RecyclerView instead of rebuilding it.
        cardInfo.setGatherGoodsAdapter(homeGatherGoodsAdapter);

        // Each optional field is copied only when its key exists, and absent keys leave the info's
        // defaults. A key that is present with a JSON null value makes getAsLong or getAsString
        // throw.
        if (jsonObject.has("id")) {
            cardInfo.setId(jsonObject.get("id").getAsLong());
        }

        if (jsonObject.has("ugcId")) {
            cardInfo.setUgcId(jsonObject.get("ugcId").getAsLong());
        }

        if (jsonObject.has("imgURL")) {
            cardInfo.setImgURL(jsonObject.get("imgURL").getAsString());
        }

        if (jsonObject.has("title")) {
            cardInfo.setTitle(jsonObject.get("title").getAsString());
        }

        if (jsonObject.has("author")) {
            cardInfo.setAuthor(jsonObject.get("author").getAsString());
        }

        if (jsonObject.has("content")) {
            cardInfo.setContent(jsonObject.get("content").getAsString());
        }

        if (jsonObject.has("operation")) {
            cardInfo.setOperation(jsonObject.get("operation").getAsString());
        }

        if (jsonObject.has("operationContent")) {
            cardInfo.setOperationContent(jsonObject.get("operationContent").getAsString());
        }

        if (jsonObject.has("moreOperation")) {
            cardInfo.setMoreOperation(jsonObject.get("moreOperation").getAsString());
        }

        if (jsonObject.has("moreOperationContent")) {
            cardInfo.setMoreOperationContent(jsonObject.get("moreOperationContent").getAsString());
        }

        if (jsonObject.has("cardName")) {
            // String fields are read with getAsString(), as above. cardExpandInfo keeps its JSON
            // form through toString().
            cardInfo.setCardName(jsonObject.get("cardName").getAsString());
        }

        if (jsonObject.has("cardTitle")) {
            cardInfo.setCardTitle(jsonObject.get("cardTitle").getAsString());
        }

        if (jsonObject.has("cardSubTitle")) {
            cardInfo.setCardSubTitle(jsonObject.get("cardSubTitle").getAsString());
        }

        if (jsonObject.has("cardOperation")) {
            cardInfo.setCardOperation(jsonObject.get("cardOperation").getAsString());
        }

        if (jsonObject.has("cardOperationContent")) {
            cardInfo.setCardOperationContent(jsonObject.get("cardOperationContent").getAsString());
        }

        if (jsonObject.has("cardExpandInfo")) {
            cardInfo.setCardExpandInfo(jsonObject.get("cardExpandInfo").toString());
        }

        return cardInfo;
    }

    @Override
    public void onAttach(@NonNull final CardInfo original, @NonNull CardAdapter.VH vh) {
        ViewHolder holder = (ViewHolder) vh;
        final HomeGatherCardInfo cardInfo = (HomeGatherCardInfo) original;

        // No-data infos skip all binding below, including the click listeners.
        if (cardInfo.isNoData()) {
            return;
        }

        ImageLoadManager.loadCircleImage(cardInfo.getImgURL(), R.mipmap.ic_default_head_40_40, holder.ivGatherCover);

        holder.tvTitle.setText(cardInfo.getTitle());

        holder.tvSubTitle.setText(cardInfo.getAuthor());

        // Appending an empty string passes text. setText(int) would treat the count as a resource
        // id.
        holder.tvGoodsNum.setText((cardInfo.getGoodsList() == null ? 0 : cardInfo.getGoodsList().size()) + "");

        // wrapperCardInfo created the adapter only for a non-empty list, so this guard matches
        // that case.
        if (cardInfo.getGoodsList() != null && cardInfo.getGoodsList().size() > 0) {
            holder.rycvGather.setAdapter(cardInfo.getGatherGoodsAdapter());
        }

        // Listeners are set again on every attach because holders are reused across cards. Each
        // closure captures this card's info.
        holder.moreView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoArticleDetail(original.getActivity(), cardInfo);
            }
        });

        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoArticleDetail(original.getActivity(), cardInfo);
            }
        });

        // Only the adapter's last item hides the divider. Example: with 5 items, index 4 equals 5
        // - 1 and gets GONE, while indices 0 to 3 show it.
        int itemCount = original.getCardAdapter().getItemCount() - 1;
        if (itemCount == original.getIndex()) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onLoadMore(@NonNull CardInfo original) {

    }

    /**
     * Looks up the card's views once per inflated view and configures the goods strip. onAttach
     * reads these fields directly.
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

            // canScrollVertically returns false, so the strip never claims vertical scrolling.
            // Nested scrolling is turned off so it does not pass nested scroll events to the outer
            // list.
            rycvGather.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            rycvGather.setNestedScrollingEnabled(false);

            //更多
            moreView = itemView.findViewById(R.id.layout_more);

            //更多的宽度
            ViewGroup.LayoutParams params = moreView.getLayoutParams();

            // The cast requires layout_more to sit in a RelativeLayout, and any other parent type
            // throws ClassCastException. The width equals a goods item's width, three tenths of
            // the screen.
            RelativeLayout.LayoutParams moreViewParams = (RelativeLayout.LayoutParams) params;
            moreViewParams.width = DisplayUtils.getScreenWidth() * 3 / 10;
            moreView.setLayoutParams(moreViewParams);

            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Opens the gather article in a web view by appending ugcId to the base article URL read from
     * SPUtils. eventPost is called before the URL check, so it runs even when nothing opens.
     */
    private void gotoArticleDetail(Context context, HomeGatherCardInfo item) {
        //点击事件
        eventPost(context, item);

        String url = SPUtils.getURL_QUANZI_ARTICLE(context);

        // An empty or missing base URL ends here without starting any activity.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        WebParams webParams = new WebParams();

        // ugcId is appended as decimal text. Example: base b and ugcId 42 give b followed by 42.
        url += item.getUgcId();

        webParams.setUrl(url);
        SimpleRouter.getInstance().startWebViewActivity(context, webParams);
    }

    private void eventPost(Context context, HomeGatherCardInfo item) {
    }
}
