/*
 * Keeps references to the post-memory screen's two text views and Write button, and offers static
 * ways to inflate R.layout.fragment_post_memory or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. Those reach ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordelin.ananda.R;

/**
 * Binding for R.layout.fragment_post_memory: the title and text of a tip or template and its Write
 * button.
 */
public abstract class FragmentPostMemoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonWrite;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final TextView storyContent;

  /**
   * The parameters run buttonWrite, questionContent, storyContent; a subclass reading views by
   * slot must pass them in this order, not in slot order.
   */
  protected FragmentPostMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonWrite, TextView questionContent, TextView storyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWrite = buttonWrite;
    this.questionContent = questionContent;
    this.storyContent = storyContent;
  }

  @NonNull
  public static FragmentPostMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the parent and the attach choice pass through
    // unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostMemoryBinding>inflateInternal(inflater, R.layout.fragment_post_memory, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPostMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a root that is not placed in any container.
    return ViewDataBinding.<FragmentPostMemoryBinding>inflateInternal(inflater, R.layout.fragment_post_memory, null, false, component);
  }

  @NonNull
  public static FragmentPostMemoryBinding bind(@NonNull View view) {
    // Binding an already inflated view avoids inflating the layout a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostMemoryBinding)bind(component, view, R.layout.fragment_post_memory);
  }
}
