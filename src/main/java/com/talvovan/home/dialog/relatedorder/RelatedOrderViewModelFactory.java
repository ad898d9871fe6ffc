/*
 * Supplies RelatedOrderViewModel instances built with a fixed BuySoldEnumMode, because that view
 * model takes the mode in its constructor. create ignores the requested class and always returns a
 * RelatedOrderViewModel cast to T.
 */
package com.talvovan.home.dialog.relatedorder;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvovan.network.req.market.BuySoldEnumMode;

public class RelatedOrderViewModelFactory implements ViewModelProvider.Factory {
    private final BuySoldEnumMode mode;

    public RelatedOrderViewModelFactory(BuySoldEnumMode mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new RelatedOrderViewModel(mode);
    }
}
