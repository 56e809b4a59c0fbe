/*
 * Exposes the image and title views of the template item and declares a bindable TipsModel
 * variable named Modelvar, which a subclass stores. Code that builds an item inflates or binds it
 * through the static factories, each resolving to R.layout.item_recyclerview_template. It then
 * either sets the model with setModelvar or writes to templateImage and templateTitle directly.
 * The getter only returns what the last setModelvar call left in mModelvar.
 */
package com.nordelin.ananda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordelin.ananda.R;
import com.nordelin.ananda.model.TipsModel;

public abstract class ItemRecyclerviewTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView templateImage;

  @NonNull
  public final TextView templateTitle;

  @Bindable
  protected TipsModel mModelvar;

  protected ItemRecyclerviewTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView templateImage, TextView templateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateImage = templateImage;
    this.templateTitle = templateTitle;
  }

  /**
   * Abstract so each implementation decides what storing the model involves. The subclass's
   * setVariable routes the Modelvar id here.
   */
  public abstract void setModelvar(@Nullable TipsModel Modelvar);

  @Nullable
  public TipsModel getModelvar() {
    return mModelvar;
  }

  @NonNull
  public static ItemRecyclerviewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears in three places: here, in the no-root overload and in bind. Changing
    // the layout means changing all three.
    return ViewDataBinding.<ItemRecyclerviewTemplateBinding>inflateInternal(inflater, R.layout.item_recyclerview_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewTemplateBinding>inflateInternal(inflater, R.layout.item_recyclerview_template, null, false, component);
  }

  public static ItemRecyclerviewTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerviewTemplateBinding)bind(component, view, R.layout.item_recyclerview_template);
  }
}
