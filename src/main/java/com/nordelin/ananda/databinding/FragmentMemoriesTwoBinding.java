/*
 * Gives typed access to the fragment_memories_two layout's Lottie animation view and RecyclerView
 * through two final, non-null fields. Instances are made by inflating that layout or by binding a
 * root that was already inflated from it. Overloads without a component use DataBindingUtil's
 * default component and route through the deprecated overloads, which give fragment_memories_two
 * to ViewDataBinding. The constructor takes the animation view first and the list second, and both
 * are resolved by a subclass before construction.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nordelin.ananda.R;

public abstract class FragmentMemoriesTwoBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView memoryDashRecyclerview;

  /**
   * The fields are assigned once here, so every reference stays tied to the tree this binding was
   * created for. Inflating the layout again needs a new binding.
   */
  protected FragmentMemoriesTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimationView, RecyclerView memoryDashRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.memoryDashRecyclerview = memoryDashRecyclerview;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters, and the root is
   * returned detached.
   */
  @NonNull
  public static FragmentMemoriesTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoriesTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal builds the binding for fragment_memories_two, and the cast to this type
    // depends on that layout id.
    return ViewDataBinding.<FragmentMemoriesTwoBinding>inflateInternal(inflater, R.layout.fragment_memories_two, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMemoriesTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout parameters are ignored until it is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoriesTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemoriesTwoBinding>inflateInternal(inflater, R.layout.fragment_memories_two, null, false, component);
  }

  @NonNull
  public static FragmentMemoriesTwoBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_memories_two tree, and the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoriesTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // This selects the binding by the same layout id as inflation, applied to views that already
    // exist.
    return (FragmentMemoriesTwoBinding)bind(component, view, R.layout.fragment_memories_two);
  }
}
