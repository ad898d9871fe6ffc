/*
 * Base for dialog fragments. onCreateView inflates getDialogLayoutID and calls initView, and
 * onResume caps the height when isLimitHeight is true. Values staged with addValues only become
 * arguments on commitAddValues, which both show methods call before adding the fragment. The
 * result callback lives in a field and runs right after a dismiss call that takes a result code.
 */
package com.talvovan.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

/**
 * Dialog base: the subclass names its layout and fills it in initView. Callers hand it values
 * (addValues, then commitAddValues) and hear its result through a FragmentResultCallback, which
 * gets the int given to dismissAllowingStateLoss.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected Context mContext;
    private View mView;
    private Bundle mValues;
    /**
     * Held only by this instance, not saved in arguments or state, so a dialog rebuilt by the
     * system has no callback until one is set again.
     */
    private FragmentResultCallback mResultCallback;

    @LayoutRes
    protected abstract int getDialogLayoutID();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the current theme and only removes the title area.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getDialogLayoutID(), container, false);
        initView(mView, savedInstanceState);
        return mView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Null until onCreateView has run.
        return mView == null ? null : (T) mView.findViewById(id);
    }

    public BaseDialogFragment addValues(String key, Object value) {
        if (mValues == null) {
            // Starts from a copy of the current arguments, so values committed earlier survive.
            // Staged values stay apart from the arguments until committed.
            mValues = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
        }
        if (value == null) {
            mValues.remove(key);
        } else if (value instanceof String) {
            mValues.putString(key, (String) value);
        } else if (value instanceof Integer) {
            mValues.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            mValues.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            mValues.putBoolean(key, (Boolean) value);
        } else if (value instanceof Parcelable) {
            mValues.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Parcelable[]) {
            mValues.putParcelableArray(key, (Parcelable[]) value);
        } else if (value instanceof Serializable) {
            mValues.putSerializable(key, (Serializable) value);
        } else {
            // A plain Object, being neither Parcelable nor Serializable, fails here at staging
            // time rather than at show time.
            throw new IllegalArgumentException("unsupported value for " + key + ": " + value.getClass());
        }
        return this;
    }

    public void commitAddValues() {
        if (mValues != null) {
            // setArguments is refused once the fragment is added and its state saved, so commit
            // before showing. After this, a new addValues starts again from the committed
            // arguments.
            setArguments(mValues);
            mValues = null;
        }
    }

    public void setFragmentResultCallback(FragmentResultCallback callback) {
        mResultCallback = callback;
    }

    public void dismissAllowingStateLoss(int resultCode) {
        dismissAllowingStateLoss(resultCode, null);
    }

    public void dismissAllowingStateLoss(int resultCode, Intent data) {
        dismissAllowingStateLoss();
        if (mResultCallback != null) {
            // The request code is always 0. The callback runs after the dismiss has been
            // requested, whether or not the dialog was showing.
            mResultCallback.onFragmentResult(0, resultCode, data);
        }
    }

    public void dismiss(int resultCode) {
        dismiss(resultCode, null);
    }

    public void dismiss(int resultCode, Intent data) {
        dismiss();
        if (mResultCallback != null) {
            mResultCallback.onFragmentResult(0, resultCode, data);
        }
    }

    /**
     * True keeps the dialog at most two thirds of the screen high.
     */
    public boolean isLimitHeight() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLimitHeight() && mView != null && getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // On a screen 1920 pixels high, the cap is 1280 pixels.
            int max = getResources().getDisplayMetrics().heightPixels * 2 / 3;
            // Posted so the view has been laid out and getHeight is real. A shorter dialog keeps
            // its size, and the width is left unchanged.
            mView.post(() -> {
                if (mView != null && mView.getHeight() > max) {
                    window.setLayout(window.getAttributes().width, max);
                }
            });
        }
    }

    public void show(FragmentManager manager) {
        commitAddValues();
        // commitAllowingStateLoss lets show run after the host saved its state, though that add
        // can then be lost on restore. The tag is the simple class name, so showing a second
        // instance of the same class adds a second dialog under the same tag.
        manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public void showAllowingStateLoss(FragmentActivity activity) {
        showAllowingStateLoss(activity, getClass().getSimpleName());
    }

    public void showAllowingStateLoss(FragmentActivity activity, String tag) {
        commitAddValues();
        activity.getSupportFragmentManager().beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
