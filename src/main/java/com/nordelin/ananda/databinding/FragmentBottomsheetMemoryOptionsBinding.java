/*
 * Exposes the delete and edit buttons of the fragment_bottomsheet_memory_options layout as two
 * final, non-null fields. Instances come only from the static inflate and bind methods. The
 * overloads without a component use DataBindingUtil's default component and route through the
 * deprecated overloads. Those overloads either inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an existing root through the base bind, and each
 * path returns a subclass instance whose constructor has already filled both button fields.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordelin.ananda.R;

public abstract class FragmentBottomsheetMemoryOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton editButton;

  /**
   * Both buttons must be supplied at construction, because the fields are final and cannot be
   * reassigned. The other three arguments go straight to ViewDataBinding.
   */
  protected FragmentBottomsheetMemoryOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton deleteButton, MaterialButton editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.editButton = editButton;
  }

  /**
   * With attachToParent false, the parent only provides layout parameters, so the caller stays
   * responsible for adding the root to a container.
   */
  @NonNull
  public static FragmentBottomsheetMemoryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomsheetMemoryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetMemoryOptionsBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_memory_options, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBottomsheetMemoryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are ignored until it is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomsheetMemoryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetMemoryOptionsBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_memory_options, null, false, component);
  }

  @NonNull
  public static FragmentBottomsheetMemoryOptionsBinding bind(@NonNull View view) {
    // Attaches to a root that was inflated from fragment_bottomsheet_memory_options, and uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomsheetMemoryOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only because the layout id given here selects this binding type.
    return (FragmentBottomsheetMemoryOptionsBinding)bind(component, view, R.layout.fragment_bottomsheet_memory_options);
  }
}
