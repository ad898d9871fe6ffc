/*
 * Builds the fragment's view from onLoadContentView and calls initView with it before returning
 * it, so initView runs before the view is attached. The inflater and container are not passed to
 * the subclass hooks.
 */
package com.talvovan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base: the content view comes from onLoadContentView and is handed to initView.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onLoadContentView();
        initView(view, savedInstanceState);
        return view;
    }

    public abstract View onLoadContentView();

    protected void initView(View view, Bundle savedInstanceState) {
    }
}
