/*
 * Gives typed, non-null access to the eleven id-bearing views of the fragment_create_memory
 * layout. These include two floating action buttons, an editable text field, undo and redo images,
 * an image card with its picker row, and a list. Callers get an instance from inflate, when the
 * layout must be created, or from bind, when the tree already exists. The component-free overloads
 * pass DataBindingUtil's default component to the deprecated overloads, which name the layout
 * resource. The concrete subclass locates each view and passes them to the constructor in a fixed
 * parameter order.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordelin.ananda.R;

public abstract class FragmentCreateMemoryBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once. A reference stays tied to the view tree this
   * binding was built for, so a newly inflated layout needs a new binding.
   */
  @NonNull
  public final FloatingActionButton genFab;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llImagePicker;

  @NonNull
  public final MaterialCardView mcvImage;

  @NonNull
  public final EditText memoryText;

  @NonNull
  public final FloatingActionButton nextFab;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  /**
   * The parameter order must match the order in which subclasses pass views. Two parameters share
   * a type, genFab and nextFab, and so do several ImageViews, so a swapped argument would compile
   * but wire the wrong view.
   */
  protected FragmentCreateMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton genFab, ImageView img, ImageView ivRedo, ImageView ivUndo,
      LinearLayout llImagePicker, MaterialCardView mcvImage, EditText memoryText,
      FloatingActionButton nextFab, RecyclerView rvList, TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genFab = genFab;
    this.img = img;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.llImagePicker = llImagePicker;
    this.mcvImage = mcvImage;
    this.memoryText = memoryText;
    this.nextFab = nextFab;
    this.rvList = rvList;
    this.textView = textView;
    this.view = view;
  }

  /**
   * With attachToParent false, the parent only gives layout parameters, and the root is not added
   * to it.
   */
  @NonNull
  public static FragmentCreateMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_create_memory and returns the binding for it, cast to this
    // type.
    return ViewDataBinding.<FragmentCreateMemoryBinding>inflateInternal(inflater, R.layout.fragment_create_memory, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreateMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own XML layout parameters are not applied until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMemoryBinding>inflateInternal(inflater, R.layout.fragment_create_memory, null, false, component);
  }

  @NonNull
  public static FragmentCreateMemoryBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from fragment_create_memory, and the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateMemoryBinding)bind(component, view, R.layout.fragment_create_memory);
  }
}
