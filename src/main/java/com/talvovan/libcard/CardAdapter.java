/*
 * RecyclerView adapter that holds the ordered CardInfo list and hands drawing to the registered
 * Card for each item. getItemViewType returns the Card's typeIndex, and onCreateViewHolder uses
 * that number to find the Card again through CardCenter. onBindViewHolder looks the Card up by
 * cardType, delegates to onAttach, and then applies the no-data and bottom-padding layout. Every
 * mutator changes the list, calls reIndex so each CardInfo's index equals its position, notifies
 * RecyclerView, and then calls checkNext to update the refresh layout's no-more-data state.
 */
package com.talvovan.libcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utils.ZGLog;
import com.talvovan.libcard.home_stick_card_view.AdapterDataProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.anko.DimensionsKt;

/**
 * 卡片列表 RecyclerView 使用的Adapter,处理各个卡片的绘制等事务
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.VH> implements AdapterDataProvider {
    public String currentPagename;//当前页面的pagename

    /**
     * The three containers are assigned by CardAdapter.onCreateViewHolder, not by the constructor,
     * so VH subclasses do not need to set them.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private View cardTop;
        private View cardContent;
        private View cardBottom;

        public VH(View itemView) {
            super(itemView);
        }
    }

    public static final int CARD_ITEM = 0;
    public static final int CARD_HEADER_TOP = 1;
    public static final int CARD_HEADER_MIDDLE = 2;

    /**
     * After each reIndex, the CardInfo at position i has index i.
     */
    private List<CardInfo> cardInfos = new ArrayList<>();
    /**
     * Stored here and read by Card.getCardInRecyclerViewIndex, which subtracts it from a card's
     * index.
     */
    private int headCount = 0;/* 列表头部的数量 */

    /**
     * Optional; when it is null, checkNext does nothing.
     */
    private SmartRefreshLayout smartRefreshLayout;


    public CardAdapter() {

    }

    public CardAdapter(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false);

        ViewGroup cardTop = rootView.findViewById(R.id.cardTop);
        ViewGroup cardContent = rootView.findViewById(R.id.cardContent);
        ViewGroup cardBottom = rootView.findViewById(R.id.cardBottom);

        // viewType is the typeIndex returned by getItemViewType, so the Card is found through the
        // index map, not by its type.
        Card card = CardCenter.getInstance().getCardByTypeIndex(viewType);

        View cardView = card.onCreateView(parent.getContext(), cardContent);
        cardContent.addView(cardView);

        VH vh = card.onCreateViewHolder(rootView);
        vh.cardTop = cardTop;
        vh.cardContent = cardContent;
        vh.cardBottom = cardBottom;
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final VH myHodler, int position) {
        ZGLog.e("position", "" + position);
        CardInfo cardInfo = cardInfos.get(position);

        //如果获取到的cardInfo为空,那么直接返回
        if (cardInfo == null) {
            return;
        }
        // Lookup here uses the card type stored on the data, not the view type.
        Card adapter = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        adapter.onAttach(cardInfo, myHodler);

        Float bottomMargin = cardInfo.getBottomMargin();
        if (bottomMargin == null) {
            bottomMargin = 0f;
        }
        // A card with no data hides its content and gets 1 px of bottom padding on the top strip.
        // Otherwise bottomMargin is taken as dp, so 8 dp on a density-2 screen gives 16 px below
        // the card.
        if (cardInfo.isNoData()) {
            myHodler.cardContent.setVisibility(View.GONE);
            myHodler.cardTop.setPadding(0, 0, 0, 1);
            myHodler.cardBottom.setPadding(0, 0, 0, 0);
        } else {
            myHodler.cardContent.setVisibility(View.VISIBLE);
            myHodler.cardTop.setPadding(0, 0, 0, 0);
            //bottomMargin 按dp换算为像素
            myHodler.cardBottom.setPadding(0, 0, 0, DimensionsKt.dip(myHodler.cardBottom, bottomMargin));
        }
    }

    @Override
    public int getItemViewType(int position) {
        CardInfo cardInfo = cardInfos.get(position);
        // Every CardInfo in the list must have a type that is registered in CardCenter, or this
        // method throws.
        if (cardInfo.getCardType() == null) {
            throw new NullPointerException("card not found " + cardInfo);
        }
        Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());

        if (card == null) {
            throw new NullPointerException("card not found type " + cardInfo.getCardType());
        }
        // Because each Card instance has its own typeIndex, each registered card gets its own pool
        // of recycled views.
        return card.getTypeIndex();
    }

    @Override
    public int getItemCount() {
        return cardInfos.size();
    }

    public List<CardInfo> getCardInfos() {
        // Returns the live list; changing it directly skips reIndex and notifications.
        return cardInfos;
    }

    /**
     * 获取列表头部的数量
     *
     * @return
     */
    public int getHeadCount() {
        return headCount;
    }

    /**
     * 设置列表头部的数量
     *
     * @param headCount
     */
    public void setHeadCount(int headCount) {
        this.headCount = headCount;
    }

    @Override
    public List<CardInfo> getAdapterData() {
        return cardInfos;
    }

    public void addAll(List<CardInfo> cardInfos) {
        // Example: with 4 items, appending 3 notifies the range starting at 4 with count 3.
        int positionStart = this.cardInfos.size();
        this.cardInfos.addAll(cardInfos);
        reIndex();
        notifyItemRangeInserted(positionStart, cardInfos.size());
        checkNext();
    }

    /**
     * Same as addAll but without notifying RecyclerView, so the caller must notify itself.
     */
    public void addAll2(List<CardInfo> cardInfos) {
        int positionStart = this.cardInfos.size();
        this.cardInfos.addAll(cardInfos);
        reIndex();
        checkNext();
    }

    /**
     * checkNext only clears the no-more-data state, when the last card reports a next page; it
     * never sets that state.
     */
    private void checkNext() {
        if (smartRefreshLayout == null) {
            return;
        }
        if (cardInfos.size() > 0) {
            //最后一个卡片还有下一页时, 重置没有更多数据的状态
            CardInfo cardInfo = cardInfos.get(cardInfos.size() - 1);
            if (cardInfo.isHasNext()) {
                smartRefreshLayout.setNoMoreData(false);
            }
        }

    }

    public void remove(CardInfo cardInfo) {
        if (cardInfos.remove(cardInfo)) {
            Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
            card.onDestroy(cardInfo);
            reIndex();
            // The removed card keeps its old index, because reIndex only visits the cards still in
            // the list, so this notifies its former position.
            notifyItemRemoved(cardInfo.getIndex());
            checkNext();
        }
    }

    public void removeAll(List<CardInfo> cardInfos1) {
        if (cardInfos.removeAll(cardInfos1)) {
            // Only reached when something was removed, so the argument list has at least one
            // element here.
            CardInfo first = cardInfos1.get(0);
            int position = first.getIndex();
            reIndex();
            int index = position;
            // The notification covers one block starting at the first card's old position, for
            // example cards at 2, 3 and 4 give range (2, 3). The cards are destroyed only after
            // notifying.
            notifyItemRangeRemoved(index, cardInfos1.size());
            checkNext();
            for (CardInfo removed : cardInfos1) {
                Card adapter = CardCenter.getInstance().getCardByType(removed.getCardType());
                adapter.onDestroy(removed);
            }
        }
    }

    public void addAndRemoveAll(int index, List<CardInfo> cardInfos1, List<CardInfo> cardInfos2) {
        // Removal happens first, so index counts positions after the removed cards are gone, and
        // -1 means append. A full data-set change is sent because positions can shift both ways.
        cardInfos.removeAll(cardInfos2);
        for (CardInfo removed : cardInfos2) {
            Card adapter = CardCenter.getInstance().getCardByType(removed.getCardType());
            adapter.onDestroy(removed);
        }

        if (index == -1) {
            cardInfos.addAll(cardInfos1);
        } else {
            cardInfos.addAll(index, cardInfos1);
        }
        reIndex();
        notifyDataSetChanged();
        checkNext();
    }

    public void addAll(int index, List<CardInfo> cardInfos1) {
        cardInfos.addAll(index, cardInfos1);
        reIndex();
        notifyItemRangeInserted(index, cardInfos1.size());
        checkNext();
    }

    public void reIndex() {
        // Null entries are dropped as it goes: [A, null, B] becomes [A, B] with A at 0 and B at 1.
        Iterator<CardInfo> it = cardInfos.iterator();
        int index = 0;
        while (it.hasNext()) {
            CardInfo cardInfo = it.next();
            if (cardInfo == null) {
                it.remove();
                continue;
            }
            cardInfo.setIndex(index);
            index++;
        }
    }

    public boolean contains(CardInfo cardInfo) {
        return cardInfos.contains(cardInfo);
    }


    public void clear() {
        // Destroys every card and empties the list without notifying RecyclerView.
        destroy();
    }

    void destroy() {
        for (CardInfo cardInfo : cardInfos) {
            Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
            card.onDestroy(cardInfo);
        }
        cardInfos.clear();
    }
}
