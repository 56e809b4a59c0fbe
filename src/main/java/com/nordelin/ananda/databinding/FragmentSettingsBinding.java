/*
 * Declares a binding for R.layout.fragment_settings that exposes no views, only the root held by
 * ViewDataBinding, with static ways to inflate the layout or bind an already inflated view. The
 * overloads lacking a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call inflateInternal or bind with the layout id.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordelin.ananda.R;

/**
 * Binding for R.layout.fragment_settings with no view fields.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so a subclass passes only the component, the root and the observed
   * field count.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent at once.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type after bind builds it for the settings layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
