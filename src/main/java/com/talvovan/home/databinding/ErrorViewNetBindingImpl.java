/*
 * Keeps an error view in step with two bound variables, an info string and a reload callback, by
 * tracking dirty bits. Each setter stores its value, sets its bit in mDirtyFlags under the
 * instance lock, and asks for a rebind. executeBindings then takes and clears the bits in one
 * step. It attaches the click listeners only on the first pass, and it pushes info into tvTips
 * whenever the info bit or the first-pass bit is set. Clicks on the error image and on the inner
 * LinearLayout both come back through _internalCallbackOnClick, which calls callBackReload on the
 * current callback.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.home.BR;
import com.talvovan.home.R;

public class ErrorViewNetBindingImpl extends ErrorViewNetBinding implements com.talvovan.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_advice is looked up by id, and it lands in slot 4 of the bindings array that the
        // private constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_advice, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ErrorViewNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count of 5 must cover the highest slot read from bindings (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ErrorViewNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once the views are collected, so they no longer carry binding
        // markers.
        this.errorView.setTag(null);
        this.ivError.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.talvovan.home.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.talvovan.home.generated.callback.OnClickListener(this, 1);
        // Runs the first-pass bit through a rebind so the listeners and the initial text are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than OR-ing it in. Because the 0x5 mask includes 0x4, a
                // full invalidate still reapplies info.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match neither variable return false, so the caller learns the variable is not
        // part of this layout.
        if (BR.info == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.talvovan.home.interfaceMethod.ReLoadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable java.lang.String Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps bits that are already pending: setInfo followed by setCallback before a
            // rebind leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.talvovan.home.interfaceMethod.ReLoadData Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that races with this pass sets a
            // fresh bit and schedules another rebind, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String info = mInfo;

        if ((dirtyFlags & 0x4L) != 0) {
            this.ivError.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
        // Example: after setInfo the flags are 0x1, and 0x1 & 0x5 is nonzero, so the text updates.
        // After only setCallback the flags are 0x2, and 0x2 & 0x5 is 0, so nothing is re-bound,
        // because the callback is read at click time.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, info);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mCallback when the click happens. A callback set after binding therefore
        // still takes effect, and a null callback makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackCallbackJavaLangObjectNull = false;
                // callback
                com.talvovan.home.interfaceMethod.ReLoadData callback = mCallback;

                // The null check runs against the local copy, so the value checked is the same one
                // that gets invoked.
                callbackCallbackJavaLangObjectNull = (callback) != (null);
                if (callbackCallbackJavaLangObjectNull) {

                    callback.callBackReload();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackCallbackJavaLangObjectNull = false;
                // callback
                com.talvovan.home.interfaceMethod.ReLoadData callback = mCallback;

                callbackCallbackJavaLangObjectNull = (callback) != (null);
                if (callbackCallbackJavaLangObjectNull) {

                    callback.callBackReload();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
