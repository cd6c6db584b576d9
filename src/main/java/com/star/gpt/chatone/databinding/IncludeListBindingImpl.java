/*
 * Binds a layout whose root is a CoordinatorLayout that holds an included recycler-view layout and
 * a floating action button, and it declares no variables of its own. The static tables tell
 * mapBindings where each view goes in a three-slot array: slot 0 holds the root, slot 1 the
 * included binding and slot 2 the button. Invalidation, the pending check, the lifecycle owner and
 * execution are each passed on to the included binding, so the two refresh together.
 */
package com.star.gpt.chatone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.star.gpt.chatone.R;

public class IncludeListBindingImpl extends IncludeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots, matching the count given to mapBindings; the include placed under root
        // index 0 fills slot 1 with its own binding object rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"include_recyclerview"},
                new int[]{1},

                new int[]{R.layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatbtn, 2);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final IncludeRecyclerviewBinding mboundView0;
    /**
     * Starts with every bit set, so a new binding counts as dirty; invalidateAll narrows this to
     * the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public IncludeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[2]
        );
        this.mboundView0 = (IncludeRecyclerviewBinding) bindings[1];
        // Registers the child with the runtime so it is handled as part of this binding.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full rebind also reaches the included layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one is dirty.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first; the child's own pending bindings then run through
        // executeBindingsOn.
        executeBindingsOn(mboundView0);
    }
}
