/*
 * Data-binding type for the fragment_app_settings layout: it holds a final reference to each named
 * child view of the settings screen and offers static factories that produce a binding. The
 * inflate overloads build a fresh view tree from the layout resource through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * that layout. The view fields are set once by the constructor and never change afterwards, and a
 * concrete subclass supplies the binding logic.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.common.ui.AppSettingItem;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppSettingItem mineInformation;

  @NonNull
  public final AppSettingItem settingsAboutUs;

  @NonNull
  public final AppSettingItem settingsAppCollect;

  @NonNull
  public final AppSettingItem settingsClearCache;

  @NonNull
  public final AppSettingItem settingsCustomService;

  @NonNull
  public final AppSettingItem settingsFeedback;

  @NonNull
  public final TextView settingsHelpInfo;

  @NonNull
  public final AppSettingItem settingsImSwitch;

  @NonNull
  public final TextView settingsLogout;

  @NonNull
  public final AppSettingItem settingsPassword;

  @NonNull
  public final AppSettingItem settingsPrasizeApp;

  @NonNull
  public final AppSettingItem settingsPrivatePoliceLite;

  @NonNull
  public final AppSettingItem settingsSdkCollect;

  @NonNull
  public final TextView settingsSwitchEnv;

  @NonNull
  public final AppSettingItem settingsUpgrade;

  /**
   * Parameters follow alphabetical field order, not layout order. Twelve of them share the type
   * AppSettingItem, so a subclass that passes views in the wrong slots still compiles but wires
   * the wrong row to each field.
   */
  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppSettingItem mineInformation, AppSettingItem settingsAboutUs,
      AppSettingItem settingsAppCollect, AppSettingItem settingsClearCache,
      AppSettingItem settingsCustomService, AppSettingItem settingsFeedback,
      TextView settingsHelpInfo, AppSettingItem settingsImSwitch, TextView settingsLogout,
      AppSettingItem settingsPassword, AppSettingItem settingsPrasizeApp,
      AppSettingItem settingsPrivatePoliceLite, AppSettingItem settingsSdkCollect,
      TextView settingsSwitchEnv, AppSettingItem settingsUpgrade) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineInformation = mineInformation;
    this.settingsAboutUs = settingsAboutUs;
    this.settingsAppCollect = settingsAppCollect;
    this.settingsClearCache = settingsClearCache;
    this.settingsCustomService = settingsCustomService;
    this.settingsFeedback = settingsFeedback;
    this.settingsHelpInfo = settingsHelpInfo;
    this.settingsImSwitch = settingsImSwitch;
    this.settingsLogout = settingsLogout;
    this.settingsPassword = settingsPassword;
    this.settingsPrasizeApp = settingsPrasizeApp;
    this.settingsPrivatePoliceLite = settingsPrivatePoliceLite;
    this.settingsSdkCollect = settingsSdkCollect;
    this.settingsSwitchEnv = settingsSwitchEnv;
    this.settingsUpgrade = settingsUpgrade;
  }

  /**
   * Delegates with the default component, so both overloads inflate the same layout.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; root may be null, and then nothing is
   * attached and no parent layout params apply.
   */
  @Deprecated
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_app_settings instead of inflating a new one.
   */
  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
