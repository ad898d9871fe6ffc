/*
 * Supplies HomeBuyModel to ViewModelProvider and passes it the user service given at construction,
 * since HomeBuyModel needs that service as a constructor argument.
 */
package com.talvovan.home.main.buy;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvovan.service.IUserService;

public class HomeBuyViewModelFactory implements ViewModelProvider.Factory {

    private final IUserService userService;

    public HomeBuyViewModelFactory(IUserService userService) {
        this.userService = userService;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and a HomeBuyModel is always built, so this factory is only
        // correct when that class is requested.
        return (T) new HomeBuyModel(userService);
    }
}
