/*
 * Gives typed access to the fragment_memories_one layout's Lottie animation view and RecyclerView,
 * both held in final, non-null fields. Callers obtain an instance by inflating the layout or by
 * binding an existing root. The component-free overloads pass DataBindingUtil's default component
 * to the deprecated overloads, which give fragment_memories_one to ViewDataBinding. A subclass
 * locates both views and passes them to the constructor in the order animation, then list.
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

public abstract class FragmentMemoriesOneBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView memoryDashRecyclerview;

  /**
   * The two views have different types, so a swapped argument would not compile. Both fields are
   * final and tied to this one inflated tree.
   */
  protected FragmentMemoriesOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimationView, RecyclerView memoryDashRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.memoryDashRecyclerview = memoryDashRecyclerview;
  }

  /**
   * With attachToParent false, the parent contributes only layout parameters, and the caller must
   * add the returned root itself.
   */
  @NonNull
  public static FragmentMemoriesOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoriesOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here decides which binding inflateInternal creates, and the cast to
    // this type depends on that choice.
    return ViewDataBinding.<FragmentMemoriesOneBinding>inflateInternal(inflater, R.layout.fragment_memories_one, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMemoriesOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied until it joins a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoriesOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemoriesOneBinding>inflateInternal(inflater, R.layout.fragment_memories_one, null, false, component);
  }

  @NonNull
  public static FragmentMemoriesOneBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from fragment_memories_one, and the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoriesOneBinding bind(@NonNull View view, @Nullable Object component) {
    // This is the same lookup by layout id as in inflation, but it is applied to views that
    // already exist instead of new ones.
    return (FragmentMemoriesOneBinding)bind(component, view, R.layout.fragment_memories_one);
  }
}
