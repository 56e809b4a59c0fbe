/*
 * Gives typed access to the ViewPager in the fragment_image_display layout through one final,
 * non-null field. Instances come from the static inflate methods, which create the layout, or from
 * bind, which attaches to a tree that already exists. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which give the layout resource
 * to ViewDataBinding. A subclass finds the pager and passes it to the constructor, so the field is
 * set before any caller sees the binding.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordelin.ananda.R;

public abstract class FragmentImageDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPagerMain;

  /**
   * The pager must be supplied at construction, because the field is final. The other arguments
   * are forwarded unchanged to ViewDataBinding.
   */
  protected FragmentImageDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerMain = viewPagerMain;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters, and the root is
   * returned without being added.
   */
  @NonNull
  public static FragmentImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_image_display and casts the resulting binding to this
    // type, which relies on this layout id.
    return ViewDataBinding.<FragmentImageDisplayBinding>inflateInternal(inflater, R.layout.fragment_image_display, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters take effect only once a caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageDisplayBinding>inflateInternal(inflater, R.layout.fragment_image_display, null, false, component);
  }

  @NonNull
  public static FragmentImageDisplayBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_image_display tree, and the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageDisplayBinding)bind(component, view, R.layout.fragment_image_display);
  }
}
