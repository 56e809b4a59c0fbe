/*
 * Exposes the single success animation of the submit-success screen and the static entry points
 * that inflate R.layout.fragment_memory_submit_sucess or bind a view already inflated from it.
 * Each overload without a component delegates with DataBindingUtil.getDefaultComponent() to a
 * deprecated overload, which calls ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordelin.ananda.R;

/**
 * Holds the success animation of R.layout.fragment_memory_submit_sucess.
 */
public abstract class FragmentMemorySubmitSucessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieSuccess;

  /**
   * A subclass passes the animation view here once; the field is final and stays fixed for the
   * binding's life.
   */
  protected FragmentMemorySubmitSucessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieSuccess = lottieSuccess;
  }

  @NonNull
  public static FragmentMemorySubmitSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemorySubmitSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent, while false only uses parent to build the
    // root's layout params.
    return ViewDataBinding.<FragmentMemorySubmitSucessBinding>inflateInternal(inflater, R.layout.fragment_memory_submit_sucess, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMemorySubmitSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemorySubmitSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemorySubmitSucessBinding>inflateInternal(inflater, R.layout.fragment_memory_submit_sucess, null, false, component);
  }

  @NonNull
  public static FragmentMemorySubmitSucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemorySubmitSucessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is needed because bind can be handed any view; it names which binding to build
    // before the cast.
    return (FragmentMemorySubmitSucessBinding)bind(component, view, R.layout.fragment_memory_submit_sucess);
  }
}
