/*
 * Holds the single ImageView of the uploaded-image item and creates the binding by inflating or
 * binding R.layout.item_uploaded_image. The factories come in pairs: the public form without a
 * component asks DataBindingUtil for the default one and forwards to the deprecated form, which
 * calls ViewDataBinding. The class declares no variables, so callers set the image on ivImage
 * themselves.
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

public abstract class ItemUploadedImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * ivImage is the only view stored here. _root and _localFieldCount go to ViewDataBinding.
   */
  protected ItemUploadedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemUploadedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root immediately. With false, it only
    // takes root's layout params.
    return ViewDataBinding.<ItemUploadedImageBinding>inflateInternal(inflater, R.layout.item_uploaded_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUploadedImageBinding>inflateInternal(inflater, R.layout.item_uploaded_image, null, false, component);
  }

  public static ItemUploadedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.item_uploaded_image.
    return (ItemUploadedImageBinding)bind(component, view, R.layout.item_uploaded_image);
  }
}
