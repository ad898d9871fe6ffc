/*
 * Implements the loading-dialog binding. It maps the inflated views into an array, keeps a bit
 * mask of changed variables, and on rebind copies the loading text and a theme-dependent text
 * colour onto the label. Each setter stores its value, sets its bit under a lock and requests a
 * rebind. executeBindings later takes and clears the mask under the same lock and updates only the
 * views whose bits are set. The constructor marks everything dirty, so the first pass writes both
 * the text and the colour.
 */
package com.talvovan.module_ui_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.talvovan.module_ui_common.BR;
import com.talvovan.module_ui_common.R;

public class DialogMarketLoadingBindingImpl extends DialogMarketLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no binding expression sit at fixed indices 2 and 3 of the bindings
    // array; index 0 is the root and index 1 the label, matching the casts in the constructor.
    sViewsWithIds.put(R.id.view_loading_bg, 2);
    sViewsWithIds.put(R.id.id_progress, 3);
  }

  @NonNull
  private final RelativeLayout boundRoot;

  /**
   * Bit 0x1 marks darkTheme, 0x2 marks loadingText and 0x4 marks invalidate-all; starting at -1
   * means every bit is set before the first bind.
   */
  private long mDirtyFlags = -1;

  public DialogMarketLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a four-slot array, one slot per bound or id-tagged
    // view, which the private constructor then casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogMarketLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircularProgressIndicator) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.boundRoot = (RelativeLayout) bindings[0];
    this.boundRoot.setTag(null);
    this.tvLoadingText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, but executeBindings tests masks 0x5 and 0x6, so this single bit reruns
        // both the colour update and the text update.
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
    // Dispatches a generic variable id to the typed setter and returns false for any id this
    // layout does not declare, so callers can tell the value was ignored.
    boolean variableSet = true;
    if (BR.darkTheme == variableId) {
      setDarkTheme((Boolean) variable);
    }
    else if (BR.loadingText == variableId) {
      setLoadingText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDarkTheme(@Nullable Boolean darkTheme) {
    this.mDarkTheme = darkTheme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.darkTheme);
    super.requestRebind();
  }

  @Override
  public void setLoadingText(@Nullable String loadingText) {
    this.mLoadingText = loadingText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loadingText);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask inside the lock means setter calls made while bindings run
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean darkTheme = mDarkTheme;
    java.lang.String loadingText = mLoadingText;
    int javaLangBooleanDarkThemeViewAndroidColorWhiteViewColor11131aColor = 0;

    // Mask 0x5 covers darkTheme or invalidate-all; safeUnbox turns a null Boolean into false, so
    // an unset theme gives color_11131a and true gives white.
    if ((dirtyFlags & 0x5L) != 0) {
        // read darkTheme
        boolean darkThemeJavaLangObjectNullBooleanFalse = ViewDataBinding.safeUnbox(darkTheme);
        if((dirtyFlags & 0x5L) != 0) {
            if(darkThemeJavaLangObjectNullBooleanFalse) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read darkTheme ? @android:color/white : @color/color_11131a
        javaLangBooleanDarkThemeViewAndroidColorWhiteViewColor11131aColor = ViewDataBinding.getColorFromResource(tvLoadingText, darkThemeJavaLangObjectNullBooleanFalse ? android.R.color.white : R.color.color_11131a);
    }
    // Mask 0x6 covers loadingText or invalidate-all; for example, flags of 0x2 update only the
    // text and leave the colour as it was.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvLoadingText, loadingText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.tvLoadingText.setTextColor(javaLangBooleanDarkThemeViewAndroidColorWhiteViewColor11131aColor);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the constructor is 0, so no observable fields are registered
    // and there is no field change to react to.
    return false;
  }
}
