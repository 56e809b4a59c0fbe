/*
 * Offers the inflate and bind entry points for the fragment_gratitude_details layout. That layout
 * has no id-bearing views, so the class declares no view fields and its constructor only forwards
 * to ViewDataBinding. The overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads hand the layout resource to
 * inflateInternal or to the base bind, and the concrete subclass supplies the actual instance.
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

public abstract class FragmentGratitudeDetailsBinding extends ViewDataBinding {
  /**
   * There are no views to store, so the component, the root and the local field count pass
   * straight to the base class.
   */
  protected FragmentGratitudeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToParent is false, the parent only supplies layout parameters and the root stays
   * detached from it.
   */
  @NonNull
  public static FragmentGratitudeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGratitudeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGratitudeDetailsBinding>inflateInternal(inflater, R.layout.fragment_gratitude_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGratitudeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGratitudeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGratitudeDetailsBinding>inflateInternal(inflater, R.layout.fragment_gratitude_details, null, false, component);
  }

  @NonNull
  public static FragmentGratitudeDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_gratitude_details tree, because the layout id given
    // in the overload below selects which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGratitudeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGratitudeDetailsBinding)bind(component, view, R.layout.fragment_gratitude_details);
  }
}
