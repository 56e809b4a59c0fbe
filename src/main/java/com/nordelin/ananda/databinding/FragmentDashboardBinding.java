/*
 * Abstract base that exposes the layout's views as final public fields and offers static inflate
 * and bind entry points. Every entry point ends in inflateInternal or the base bind with the
 * layout id, and the binding that comes back is cast to this type. Overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.nordelin.ananda.R;

/**
 * Binding for R.layout.fragment_dashboard: the guest card with its login button, the tabs,
 * their pager and the ComposeView that holds the navigation menu.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TabLayout tabSlidingTabs;

  @NonNull
  public final MaterialCardView topCardGuest;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The implementation calls this with views it has already looked up, so each field is set
   * exactly once here.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btLogin, ComposeView composeView, TabLayout tabSlidingTabs,
      MaterialCardView topCardGuest, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.composeView = composeView;
    this.tabSlidingTabs = tabSlidingTabs;
    this.topCardGuest = topCardGuest;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; when it is false, parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is what selects this class's implementation in the mapper.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from XML are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_dashboard layout; the mapper builds
    // the binding and this method casts it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
