/*
 * Gives typed access to the two ImageViews of the item_attached_image row. Callers either inflate
 * the layout through one of the inflate overloads or wrap an already inflated row with bind. They
 * then set the image and the delete button's listener on the returned fields. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the actual inflating or binding through ViewDataBinding.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordelin.ananda.R;

/**
 * Row binding for item_attached_image: the attached image and its remove button.
 */
public abstract class ItemAttachedImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  protected ItemAttachedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemAttachedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_attached_image and returns the concrete binding for that
    // layout. With attachToRoot true, the row is added to root at once instead of being left for a
    // RecyclerView to attach.
    return ViewDataBinding.<ItemAttachedImageBinding>inflateInternal(inflater, R.layout.item_attached_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttachedImageBinding>inflateInternal(inflater, R.layout.item_attached_image, null, false, component);
  }

  @NonNull
  public static ItemAttachedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build around the given view.
    return (ItemAttachedImageBinding)bind(component, view, R.layout.item_attached_image);
  }
}
