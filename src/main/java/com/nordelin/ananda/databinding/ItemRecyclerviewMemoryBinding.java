/*
 * Holds direct references to the four views of the memory list item and offers static ways to
 * create the binding, either by inflating R.layout.item_recyclerview_memory or by binding a view
 * that already exists. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one,
 * which calls into ViewDataBinding. The class is abstract, so instances come from a subclass that
 * supplies the views through the protected constructor. Callers then read the public final fields.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelin.ananda.R;

public abstract class ItemRecyclerviewMemoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivUploadedImages;

  @NonNull
  public final TextView memoryDate;

  @NonNull
  public final TextView memoryTextMain;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The views arrive already located and the constructor only stores them, so each field is fixed
   * for the binding's life and points into the tree under _root.
   */
  protected ItemRecyclerviewMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivUploadedImages, TextView memoryDate, TextView memoryTextMain,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadedImages = ivUploadedImages;
    this.memoryDate = memoryDate;
    this.memoryTextMain = memoryTextMain;
    this.rvList = rvList;
  }

  /**
   * Passing a parent with attachToRoot false lets the item take layout params from that parent
   * without adding it. This is how RecyclerView items need to be inflated.
   */
  @NonNull
  public static ItemRecyclerviewMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewMemoryBinding>inflateInternal(inflater, R.layout.item_recyclerview_memory, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params written on the layout's root element are
   * dropped.
   */
  @NonNull
  public static ItemRecyclerviewMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewMemoryBinding>inflateInternal(inflater, R.layout.item_recyclerview_memory, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.item_recyclerview_memory. The result is
   * cast, so the view must come from that layout.
   */
  public static ItemRecyclerviewMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerviewMemoryBinding)bind(component, view, R.layout.item_recyclerview_memory);
  }
}
