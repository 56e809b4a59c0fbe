/*
 * Gives typed access to the image and text views of a tip item, together with a bindable TipsModel
 * slot called Modelvar. The static factories all end in ViewDataBinding with
 * R.layout.item_recyclerview_tips, and the short overloads fill in the default component. A
 * subclass implements setModelvar to store the model, and getModelvar reads it back, so the getter
 * returns a model only after a set has happened.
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

public abstract class ItemRecyclerviewTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tipText;

  /**
   * Null until setModelvar is called. The getter below returns it as is, null included.
   */
  @Bindable
  protected TipsModel mModelvar;

  protected ItemRecyclerviewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tipImage, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipImage = tipImage;
    this.tipText = tipText;
  }

  public abstract void setModelvar(@Nullable TipsModel Modelvar);

  @Nullable
  public TipsModel getModelvar() {
    return mModelvar;
  }

  /**
   * For a RecyclerView adapter, pass the parent and false. The item then picks up the parent's
   * layout params, and RecyclerView adds the item itself.
   */
  @NonNull
  public static ItemRecyclerviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewTipsBinding>inflateInternal(inflater, R.layout.item_recyclerview_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewTipsBinding>inflateInternal(inflater, R.layout.item_recyclerview_tips, null, false, component);
  }

  /**
   * Use this when the view already exists. The default component is added before delegating to the
   * two-argument bind.
   */
  public static ItemRecyclerviewTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerviewTipsBinding)bind(component, view, R.layout.item_recyclerview_tips);
  }
}
