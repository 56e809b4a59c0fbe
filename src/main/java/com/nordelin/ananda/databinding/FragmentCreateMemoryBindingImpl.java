/*
 * Binds the create-memory layout by finding every id-bearing view in one pass over the inflated
 * tree and passing them to the abstract parent. The static table maps each view id to a slot in
 * the array filled by mapBindings, and the private constructor casts each slot to its view type. A
 * single dirty bit tracks pending work. invalidateAll sets that bit and requests a rebind, and
 * executeBindings clears it without updating any view, since the layout binds no expressions. The
 * synchronized blocks guard the flag, because a rebind can be requested from a thread other than
 * the one that executes it.
 */
package com.nordelin.ananda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordelin.ananda.R;

public class FragmentCreateMemoryBindingImpl extends FragmentCreateMemoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table maps view ids to slot indices in the bindings array. Slot 0 is left for the root,
     * which is why the numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.genFab, 1);
        sViewsWithIds.put(R.id.nextFab, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.memoryText, 5);
        sViewsWithIds.put(R.id.ivUndo, 6);
        sViewsWithIds.put(R.id.ivRedo, 7);
        sViewsWithIds.put(R.id.mcv_image, 8);
        sViewsWithIds.put(R.id.ll_image_picker, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCreateMemoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root slot plus the eleven ids in sViewsWithIds, so adding an id
        // to the table also requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreateMemoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order. For
        // example, img sits in slot 10 but is the second view argument, and ivRedo sits in slot 7
        // but comes before ivUndo in slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root so that
        // it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after all fields are set, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of mDirtyFlags with the one bit this
                // binding uses, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            // The variable is not stored anywhere.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole job here, because no expression results need to be
        // written to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
