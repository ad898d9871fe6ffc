/*
 * Card model for the load-more card, with a loading flag that only its own accessors touch here.
 */
package com.talvovan.libcard.card_load_more;

import androidx.annotation.NonNull;

import com.talvovan.libcard.CardInfo;

public class LoaderMoreCardInfo extends CardInfo {

    private boolean isLoading = false;

    /**
     * Both constructors force type -76, the type declared on LoaderMoreCard.
     */
    public LoaderMoreCardInfo() {
        this.setCardType(-76);
    }

    public LoaderMoreCardInfo(@NonNull CardInfo dataModel) {
        super(dataModel);
        this.setCardType(-76);

    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
