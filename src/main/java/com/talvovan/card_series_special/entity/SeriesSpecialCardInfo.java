/*
 * Extends the library CardInfo with display text for a series card: title, subtitle, operation
 * fields, expand text and a second "more" operation pair. It also carries a banner, a list of
 * SeriesSpecialSeriesInfo items and a reference to the adapter that shows that list. All new state
 * lives in this subclass; the constructor hands the given CardInfo to the base class, and the new
 * fields start as null until their setters run.
 */
package com.talvovan.card_series_special.entity;

import androidx.annotation.NonNull;

import com.talvovan.card_series_special.adapter.SeriesSpecialSeriesAdapter;
import com.talvovan.libcard.CardInfo;

import java.util.List;

public class SeriesSpecialCardInfo extends CardInfo {
    private String cardName;
    private String cardTitle;
    private String cardSubTitle;
    private String cardOperation;
    private String cardOperationContent;
    private String cardExpandInfo;

    private String moreOperation;
    private String moreOperationContent;

    /**
     * Returned as the same list reference that was set, so changes made by a caller show up here
     * and in anything else that holds it.
     */
    private List<SeriesSpecialSeriesInfo> list;
    private SeriesSpecialBannerInfo banner;
    /**
     * Stored with the card data so that code holding the card can reach the adapter for its series
     * list; this class never creates or calls it.
     */
    private SeriesSpecialSeriesAdapter seriesSpecialSeriesAdapter;

    /**
     * Passes the source CardInfo to the base constructor; the subclass fields are not taken from
     * it and stay null.
     */
    public SeriesSpecialCardInfo(@NonNull CardInfo cardInfo) {
        super(cardInfo);
    }

    public SeriesSpecialBannerInfo getBanner() {
        return banner;
    }

    public List<SeriesSpecialSeriesInfo> getList() {
        return list;
    }

    /**
     * Overridden to read this class's own cardName field, so a name stored only in the base class
     * is not what this getter returns.
     */
    @Override
    public String getCardName() {
        return cardName;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardSubTitle() {
        return cardSubTitle;
    }

    public String getCardOperation() {
        return cardOperation;
    }

    public String getCardOperationContent() {
        return cardOperationContent;
    }

    public String getCardExpandInfo() {
        return cardExpandInfo;
    }

    public String getMoreOperation() {
        return moreOperation;
    }

    public String getMoreOperationContent() {
        return moreOperationContent;
    }

    public void setBanner(SeriesSpecialBannerInfo banner) {
        this.banner = banner;
    }

    public void setList(List<SeriesSpecialSeriesInfo> list) {
        this.list = list;
    }

    public SeriesSpecialSeriesAdapter getSeriesSpecialSeriesAdapter() {
        return seriesSpecialSeriesAdapter;
    }

    public void setSeriesSpecialSeriesAdapter(SeriesSpecialSeriesAdapter seriesSpecialSeriesAdapter) {
        this.seriesSpecialSeriesAdapter = seriesSpecialSeriesAdapter;
    }

    /**
     * Writes only this class's field, matching the overridden getter, so a setCardName and
     * getCardName pair stays consistent on this type.
     */
    @Override
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCardSubTitle(String cardSubTitle) {
        this.cardSubTitle = cardSubTitle;
    }

    public void setCardOperation(String cardOperation) {
        this.cardOperation = cardOperation;
    }

    public void setCardOperationContent(String cardOperationContent) {
        this.cardOperationContent = cardOperationContent;
    }

    public void setCardExpandInfo(String cardExpandInfo) {
        this.cardExpandInfo = cardExpandInfo;
    }

    public void setMoreOperation(String moreOperation) {
        this.moreOperation = moreOperation;
    }

    public void setMoreOperationContent(String moreOperationContent) {
        this.moreOperationContent = moreOperationContent;
    }
}
