/*
 * Concrete binding for the template item: it maps the layout's views into the fields of
 * ItemRecyclerviewTemplateBinding and tracks pending work in mDirtyFlags. Construction calls
 * mapBindings to fill a three-slot array and passes slots 1 and 2 up as templateImage and
 * templateTitle. It keeps slot 0 as the MaterialCardView root, tags the root with this binding and
 * marks it dirty. setVariable and setModelvar store the TipsModel, while executeBindings only
 * resets the dirty flags.
 */
package com.nordelin.ananda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordelin.ananda.BR;
import com.nordelin.ananda.R;

public class ItemRecyclerviewTemplateBindingImpl extends ItemRecyclerviewTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.template_image, 1);
        sViewsWithIds.put(R.id.template_title, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemRecyclerviewTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root in slot 0 plus the two views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerviewTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true. mDirtyFlags starts as
                // all ones and is set to 0x2L here, so the binding counts as pending until the
                // next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.Modelvar == variableId) {
            setModelvar((com.nordelin.ananda.model.TipsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelvar(@Nullable com.nordelin.ananda.model.TipsModel Modelvar) {
        this.mModelvar = Modelvar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // For example, after the constructor mDirtyFlags is 0x2L and hasPendingBindings
            // returns true. Once this runs it is 0, and hasPendingBindings returns false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
