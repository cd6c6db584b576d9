/*
 * Stores the click and view-model variables for the category list page without binding any view to
 * them; the list is reached through the recyclerView field.
 */
package com.star.gpt.chatone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.star.gpt.chatone.BR;
import com.star.gpt.chatone.ui.fragment.apply.ApplyFragment;
import com.star.gpt.chatone.ui.fragment.apply.ApplyViewModel;

public class FragmentApplyBindingImpl extends FragmentApplyBinding {
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout root must itself be a RecyclerView, or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) root);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.click == variableId) {
            setClick((ApplyFragment.Click) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ApplyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClick(@Nullable ApplyFragment.Click Click) {
        // Only stored and notified; no dirty flag is set and no rebind requested, since no view
        // reads it.
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    public void setViewModel(@Nullable ApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
