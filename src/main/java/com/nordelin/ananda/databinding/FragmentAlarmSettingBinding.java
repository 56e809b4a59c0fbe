/*
 * Gives typed access to the views of the fragment_alarm_setting layout and builds that access
 * either by inflating the layout or by attaching to a view tree that already exists. Each overload
 * without a component argument forwards DataBindingUtil's default component to its deprecated
 * twin. That twin passes the layout resource to ViewDataBinding.inflateInternal, or to the base
 * bind for an existing tree, and the result is a concrete subclass that fills the final view
 * fields. Because the fields are final and set only in the constructor, every view must be
 * resolved before the binding object exists.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordelin.ananda.R;

public abstract class FragmentAlarmSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btScheduleAlarm;

  @NonNull
  public final LinearLayout llTimePicker;

  @NonNull
  public final TextView memoryTextMain;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final View view;

  /**
   * Subclasses pass in views they have already found in the inflated tree, and no field can be
   * replaced later. _localFieldCount is handed unchanged to ViewDataBinding, as are the component
   * and root.
   */
  protected FragmentAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btScheduleAlarm, LinearLayout llTimePicker, TextView memoryTextMain,
      TextView textView, TimePicker timePicker, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScheduleAlarm = btScheduleAlarm;
    this.llTimePicker = llTimePicker;
    this.memoryTextMain = memoryTextMain;
    this.textView = textView;
    this.timePicker = timePicker;
    this.view = view;
  }

  /**
   * When attachToParent is false, the parent only supplies layout parameters and the returned root
   * is not added to it. When it is true, LayoutInflater adds the root to the parent.
   */
  @NonNull
  public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource id sets which tree is inflated, so a wrong id here would give a binding
    // whose casts do not match the views.
    return ViewDataBinding.<FragmentAlarmSettingBinding>inflateInternal(inflater, R.layout.fragment_alarm_setting, parent, attachToParent, component);
  }

  /**
   * There is no parent, so the XML layout parameters of the root are not applied until a caller
   * adds the root to a container itself.
   */
  @NonNull
  public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmSettingBinding>inflateInternal(inflater, R.layout.fragment_alarm_setting, null, false, component);
  }

  /**
   * The view passed in should be the root of a tree inflated from fragment_alarm_setting, because
   * the base bind resolves the binding by that same layout id.
   */
  @NonNull
  public static FragmentAlarmSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlarmSettingBinding)bind(component, view, R.layout.fragment_alarm_setting);
  }
}
