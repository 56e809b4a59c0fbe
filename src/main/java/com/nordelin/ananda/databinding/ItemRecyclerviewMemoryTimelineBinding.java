/*
 * Gives typed access to the five views of the timeline version of the memory item. These are the
 * same LinearLayout, two TextViews and RecyclerView as the plain memory item, plus a TimelineView.
 * Creation runs through static inflate and bind methods. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding with R.layout.item_recyclerview_memory_timeline. Nothing here sets data: once
 * the binding is created, callers fill the views directly through the public final fields.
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

import com.github.vipulasri.timelineview.TimelineView;
import com.nordelin.ananda.R;

public abstract class ItemRecyclerviewMemoryTimelineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivUploadedImages;

  @NonNull
  public final TextView memoryDate;

  @NonNull
  public final TextView memoryTextMain;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TimelineView timeline;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The five view arguments follow the
   * field order and are stored as given.
   */
  protected ItemRecyclerviewMemoryTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ivUploadedImages, TextView memoryDate,
      TextView memoryTextMain, RecyclerView rvList, TimelineView timeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadedImages = ivUploadedImages;
    this.memoryDate = memoryDate;
    this.memoryTextMain = memoryTextMain;
    this.rvList = rvList;
    this.timeline = timeline;
  }

  @NonNull
  public static ItemRecyclerviewMemoryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewMemoryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. The explicit type
    // argument lets the result come back without a cast at the call site.
    return ViewDataBinding.<ItemRecyclerviewMemoryTimelineBinding>inflateInternal(inflater, R.layout.item_recyclerview_memory_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewMemoryTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewMemoryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view is created detached and without parent layout
    // params. This suits a view that will be set as content or added by hand.
    return ViewDataBinding.<ItemRecyclerviewMemoryTimelineBinding>inflateInternal(inflater, R.layout.item_recyclerview_memory_timeline, null, false, component);
  }

  public static ItemRecyclerviewMemoryTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewMemoryTimelineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_recyclerview_memory_timeline.
    return (ItemRecyclerviewMemoryTimelineBinding)bind(component, view, R.layout.item_recyclerview_memory_timeline);
  }
}
