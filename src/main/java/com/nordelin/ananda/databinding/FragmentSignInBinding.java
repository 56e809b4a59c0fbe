/*
 * Exposes the sign-in screen's banner image, sign-in button and go-back text view as final fields,
 * and offers static ways to inflate R.layout.fragment_sign_in or bind a view already inflated from
 * it. Calls without a component go through DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those reach ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordelin.ananda.R;

/**
 * Holds the id-bearing views of R.layout.fragment_sign_in: the way back, the banner and the
 * sign-in button.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView signInBanner;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextView tvGoBack;

  /**
   * Parameters run banner, button, go-back text, and the subclass must cast its slots into this
   * order.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signInBanner, MaterialButton signInButton, TextView tvGoBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInBanner = signInBanner;
    this.signInButton = signInButton;
    this.tvGoBack = tvGoBack;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks which layout is inflated and which binding type is made for it.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root detached.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes back as a general binding and is cast to this type.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
