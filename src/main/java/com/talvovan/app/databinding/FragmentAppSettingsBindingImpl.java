/*
 * Concrete binding for the settings layout, which has no variables or observed fields. A static
 * table maps each child view id to a slot number. The base mapBindings walks the root view and
 * fills a 16-slot array from that table, and the constructor hands each slot to the matching
 * parent field. The dirty flag is the only state; it is guarded by synchronized blocks, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding  {

    /**
     * Null means the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and ids take slots 1 to 15, so the array size passed
        // in the public constructor must be the highest slot plus one. A new view needs a new slot
        // and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_information, 1);
        sViewsWithIds.put(R.id.settings_password, 2);
        sViewsWithIds.put(R.id.settings_im_switch, 3);
        sViewsWithIds.put(R.id.settings_custom_service, 4);
        sViewsWithIds.put(R.id.settings_feedback, 5);
        sViewsWithIds.put(R.id.settings_clear_cache, 6);
        sViewsWithIds.put(R.id.settings_app_collect, 7);
        sViewsWithIds.put(R.id.settings_sdk_collect, 8);
        sViewsWithIds.put(R.id.settings_private_police_lite, 9);
        sViewsWithIds.put(R.id.settings_about_us, 10);
        sViewsWithIds.put(R.id.settings_upgrade, 11);
        sViewsWithIds.put(R.id.settings_prasize_app, 12);
        sViewsWithIds.put(R.id.settings_logout, 13);
        sViewsWithIds.put(R.id.settings_switch_env, 14);
        sViewsWithIds.put(R.id.settings_help_info, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array that the private constructor indexes by the slot numbers
        // set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the layout observes nothing. Each cast picks the slot from the
        // id table, for example bindings[10] holds settings_about_us and becomes settingsAboutUs.
        super(bindingComponent, root, 0
            , (com.talvovan.common.ui.AppSettingItem) bindings[1]
            , (com.talvovan.common.ui.AppSettingItem) bindings[10]
            , (com.talvovan.common.ui.AppSettingItem) bindings[7]
            , (com.talvovan.common.ui.AppSettingItem) bindings[6]
            , (com.talvovan.common.ui.AppSettingItem) bindings[4]
            , (com.talvovan.common.ui.AppSettingItem) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.talvovan.common.ui.AppSettingItem) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.talvovan.common.ui.AppSettingItem) bindings[2]
            , (com.talvovan.common.ui.AppSettingItem) bindings[12]
            , (com.talvovan.common.ui.AppSettingItem) bindings[9]
            , (com.talvovan.common.ui.AppSettingItem) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.talvovan.common.ui.AppSettingItem) bindings[11]
            );
        // Slot 0 is the root NestedScrollView. Its tag is cleared, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is shared by invalidateAll, hasPendingBindings and
        // executeBindings.
        synchronized(this) {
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
