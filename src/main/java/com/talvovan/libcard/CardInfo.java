/*
 * Holds one card's description from the server (type, name, raw and parsed data, page code)
 * together with the host activity, views and lifecycle it is shown in, plus paging flags and an
 * optional parent card. Cards and fragments pass it around: the copy constructor clones an info to
 * build a derived one, and registerEventBus and unRegisterEvBus subscribe the instance to the
 * default EventBus. Identity in equals and hashCode rests only on type, name, raw data and page
 * code, so infos for the same card placed in different views compare equal.
 */
package com.talvovan.libcard;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class CardInfo {
    /**
     * Copied by the copy constructor and printed by toString, but it plays no part in equals or
     * hashCode.
     */
    private boolean isStickHeaderCard = false;

    ////////////////////////////CardInfo////////////////////////////

    private Integer cardType;    //卡片类型
    private String cardName;    //卡片名称
    private String cardData; //卡片数据
    /**
     * A boxed Float, so an unset margin stays null rather than 0.
     */
    private Float bottomMargin;
    private String pageCode;
    /**
     * A copy made with the copy constructor refers to this same Map, so entries changed through
     * either info show up in both.
     */
    private Map<String, Object> cardDataMap; //解析过的data
    private String expandInfo; //拓展信息
    ////////////////////////////CardInfo////////////////////////////

    ////////////////////////////运行参数////////////////////////////
    private Activity activity;
    private CardAdapter cardAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private Lifecycle lifecycle;
    ////////////////////////////运行参数////////////////////////////

    ////////////////////////////特殊参数////////////////////////////
    private int index;
    private int position;
    private boolean hasNext = false; //判断是否有下一页
    /**
     * 有可能卡片返回的是没有数据的,这时需要针对当前页面做处理
     */
    private boolean noData = false;
    ////////////////////////////特殊参数////////////////////////////

    private long templateId = -1L;    //模板id

    ////////////////////////////父卡片相关的/////////////////////
    private CardInfo parent;

    ////////////////////////////父卡片相关的/////////////////////

    public CardInfo() {
    }

    /**
     * Copies every field except templateId, so the copy reports -1 until setTemplateId is called;
     * activity, adapter, views, lifecycle, cardDataMap and parent are shared references, not
     * duplicates.
     */
    public CardInfo(@NonNull CardInfo info) {
        this.cardType = info.cardType;
        this.cardName = info.cardName;
        this.cardData = info.cardData;
        this.expandInfo = info.expandInfo;
        this.activity = info.activity;
        this.cardAdapter = info.cardAdapter;
        this.recyclerView = info.recyclerView;
        this.lifecycle = info.lifecycle;
        this.index = info.index;
        this.cardDataMap = info.cardDataMap;
        this.smartRefreshLayout = info.smartRefreshLayout;
        this.hasNext = info.hasNext;
        this.pageCode = info.pageCode;
        this.position = info.position;
        this.bottomMargin = info.bottomMargin;
        this.noData = info.noData;
        this.parent = info.parent;
        this.isStickHeaderCard = info.isStickHeaderCard;
    }

    /**
     * Checking isRegistered first means repeated calls leave one registration instead of
     * registering the same object twice.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Guarded the same way, so this can be called on an info that was never registered.
     */
    public void unRegisterEvBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public Map<String, Object> getCardDataMap() {
        return cardDataMap;
    }

    public void setCardDataMap(Map<String, Object> cardDataMap) {
        this.cardDataMap = cardDataMap;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public CardAdapter getCardAdapter() {
        return cardAdapter;
    }

    public void setCardAdapter(CardAdapter cardAdapter) {
        this.cardAdapter = cardAdapter;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getCardData() {
        return cardData;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getExpandInfo() {
        return expandInfo;
    }

    public void setExpandInfo(String expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public Float getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(Float bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // CardInfo, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        CardInfo cardInfo = (CardInfo) o;

        // Each check treats two nulls as equal and null against non-null as unequal; only
        // cardType, cardName, cardData and pageCode are compared.
        if (cardType != null ? !cardType.equals(cardInfo.cardType) : cardInfo.cardType != null)
            return false;
        if (cardName != null ? !cardName.equals(cardInfo.cardName) : cardInfo.cardName != null)
            return false;
        if (cardData != null ? !cardData.equals(cardInfo.cardData) : cardInfo.cardData != null)
            return false;
        return pageCode != null ? pageCode.equals(cardInfo.pageCode) : cardInfo.pageCode == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the 31 multiplier, nulls counting as 0;
        // with only cardType 1 set: 1, then 31, then 961, then 29791.
        int result = cardType != null ? cardType.hashCode() : 0;
        result = 31 * result + (cardName != null ? cardName.hashCode() : 0);
        result = 31 * result + (cardData != null ? cardData.hashCode() : 0);
        result = 31 * result + (pageCode != null ? pageCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // getClass() is concatenated through its toString, so the text begins with "class " and
        // the full class name, then "CardInfo{"; templateId and parent are not printed.
        return getClass() + "CardInfo{" +
                "cardType=" + cardType +
                ", cardName='" + cardName + '\'' +
                ", cardData='" + cardData + '\'' +
                ", bottomMargin=" + bottomMargin +
                ", pageCode='" + pageCode + '\'' +
                ", cardDataMap=" + cardDataMap +
                ", expandInfo='" + expandInfo + '\'' +
                ", activity=" + activity +
                ", cardAdapter=" + cardAdapter +
                ", recyclerView=" + recyclerView +
                ", smartRefreshLayout=" + smartRefreshLayout +
                ", index=" + index +
                ", position=" + position +
                ", hasNext=" + hasNext +
                ", noData=" + noData +
                ", isStickHeaderCard=" + isStickHeaderCard +
                '}';
    }

    public CardInfo getParent() {
        return parent;
    }

    /**
     * Null unless set here or inherited through the copy constructor, which passes the same
     * reference on.
     */
    public void setParent(CardInfo parent) {
        this.parent = parent;
    }

    public boolean isStickHeaderCard() {
        return isStickHeaderCard;
    }

    public void setStickHeaderCard(boolean stickHeaderCard) {
        isStickHeaderCard = stickHeaderCard;
    }
}
