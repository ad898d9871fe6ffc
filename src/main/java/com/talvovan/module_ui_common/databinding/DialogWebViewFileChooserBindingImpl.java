/*
 * Data-binding class for the file-chooser dialog layout. The public constructor maps the inflated
 * tree into a four-slot array, hands the three text views to the base class, tags the root and
 * marks the binding dirty. The layout has no variables or expressions, so the dirty flag is the
 * only state. executeBindings clears that flag, and hasPendingBindings reports whether it is still
 * set.
 */
package com.talvovan.module_ui_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.module_ui_common.R;

/**
 * The layout has no variables and no expressions: the three text views are found by id and
 * executeBindings has nothing to apply.
 */
public class DialogWebViewFileChooserBindingImpl extends DialogWebViewFileChooserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each number is a slot in the array that mapBindings fills. Slot 0 holds the root, so the ids
    // take slots 1 to 3 and the count passed below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_chooser_title, 1);
    sViewsWithIds.put(R.id.tv_file, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
  }

  /**
   * Starts at -1, with every bit set, so the binding already counts as pending before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public DialogWebViewFileChooserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogWebViewFileChooserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text views are passed from slots 3, 1 and 2, which the table above gives to tv_cancel,
    // tv_chooser_title and tv_file.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending in hasPendingBindings. executeBindings sets it back
        // to 0.
        mDirtyFlags = 0x1L;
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
    // The layout declares no variables, so every variable id is turned down with false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
