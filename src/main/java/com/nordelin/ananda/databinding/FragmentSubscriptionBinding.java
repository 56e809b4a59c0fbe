/*
 * Holds two LinearLayouts, four text views and a button of the subscription screen as final
 * fields, each set once by the constructor. Static methods inflate R.layout.fragment_subscription
 * or bind a view already inflated from it. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordelin.ananda.R;

/**
 * Holds the id-bearing views of R.layout.fragment_subscription: the offer with its Subscribe
 * button, and the subscribed state.
 */
public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSubscribe;

  @NonNull
  public final TextView featureOne;

  @NonNull
  public final TextView featureTwo;

  @NonNull
  public final LinearLayout llBePrimeUser;

  @NonNull
  public final LinearLayout llPrimeUser;

  @NonNull
  public final TextView tvBePrimeUser;

  @NonNull
  public final TextView tvPrime;

  /**
   * Parameters come in the order btSubscribe, featureOne, featureTwo, llBePrimeUser, llPrimeUser,
   * tvBePrimeUser, tvPrime, and a subclass must match it when casting its slots.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSubscribe, TextView featureOne, TextView featureTwo,
      LinearLayout llBePrimeUser, LinearLayout llPrimeUser, TextView tvBePrimeUser,
      TextView tvPrime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubscribe = btSubscribe;
    this.featureOne = featureOne;
    this.featureTwo = featureTwo;
    this.llBePrimeUser = llBePrimeUser;
    this.llPrimeUser = llPrimeUser;
    this.tvBePrimeUser = tvBePrimeUser;
    this.tvPrime = tvPrime;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes through the default component; the parent and the attach choice are passed on as
    // given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for the subscription layout id, and the general result is cast to
    // this type.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
