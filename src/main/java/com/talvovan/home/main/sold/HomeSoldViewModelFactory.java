/*
 * Lets the lifecycle framework build a HomeSoldViewModel that needs an IUserService, which the
 * default factory could not supply.
 */
package com.talvovan.home.main.sold;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvovan.service.IUserService;

public class HomeSoldViewModelFactory implements ViewModelProvider.Factory {
    private final IUserService userService;

    public HomeSoldViewModelFactory(IUserService userService) {
        this.userService = userService;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted; a HomeSoldViewModel is built every time, so the cast to T
        // only holds when that class is requested.
        return (T) new HomeSoldViewModel(userService);
    }
}
