/*
 * Holds the memory emoji screen's views as final fields and offers static ways to get such a
 * binding, either by inflating R.layout.fragment_memory_emoji or by wrapping a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind, so every route ends in the same two library calls.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordelin.ananda.R;

/**
 * Binding for R.layout.fragment_memory_emoji: the six emoji views inside content, and the loading
 * animation shown in place of content while a memory is submitted.
 */
public abstract class FragmentMemoryEmojiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LottieAnimationView em1;

  @NonNull
  public final LottieAnimationView em2;

  @NonNull
  public final LottieAnimationView em3;

  @NonNull
  public final LottieAnimationView em4;

  @NonNull
  public final LottieAnimationView em5;

  @NonNull
  public final LottieAnimationView em6;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * A subclass must pass the views in this order, content first and loading last, whatever slots
   * it read them from.
   */
  protected FragmentMemoryEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LottieAnimationView em1, LottieAnimationView em2,
      LottieAnimationView em3, LottieAnimationView em4, LottieAnimationView em5,
      LottieAnimationView em6, LottieAnimationView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.em1 = em1;
    this.em2 = em2;
    this.em3 = em3;
    this.em4 = em4;
    this.em5 = em5;
    this.em6 = em6;
    this.loading = loading;
  }

  @NonNull
  public static FragmentMemoryEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component so ordinary callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoryEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemoryEmojiBinding>inflateInternal(inflater, R.layout.fragment_memory_emoji, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMemoryEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoryEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned without being added to any container.
    return ViewDataBinding.<FragmentMemoryEmojiBinding>inflateInternal(inflater, R.layout.fragment_memory_emoji, null, false, component);
  }

  @NonNull
  public static FragmentMemoryEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoryEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is then cast to
    // this type.
    return (FragmentMemoryEmojiBinding)bind(component, view, R.layout.fragment_memory_emoji);
  }
}
