/*
 * Concrete binding for fragment_vip: it maps the marquee and both lists by id, keeps the subscribe
 * TextView private, and routes its clicks to VipClick.subVip through one generated
 * OnClickListener. The listener is attached on the first executeBindings pass after the
 * constructor's invalidateAll, and the click handler is looked up only when a click happens.
 * setClick and setViewModel store the value and notify without marking anything dirty.
 */
package com.star.gpt.chatone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;
import com.star.gpt.chatone.BR;
import com.star.gpt.chatone.R;
import com.star.gpt.chatone.generated.callback.OnClickListener;
import com.star.gpt.chatone.ui.fragment.mine.VipFragment;
import com.star.gpt.chatone.ui.fragment.mine.VipViewModel;

/**
 * Binds fragment_vip: the subscribe button (binding_1) calls click.subVip().
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements OnClickListener.Listener {
    /**
     * The views found by id take slots 2 to 4; slot 0 is the root and slot 1 the tagged TextView,
     * which makes the 5 slots requested from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marqueeView, 2);
        sViewsWithIds.put(R.id.rlvVipType, 3);
        sViewsWithIds.put(R.id.rlvAppraise, 4);
    }
    /**
     * The subscribe button has no public field in FragmentVipBinding; only this class attaches a
     * listener to it.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View.OnClickListener mCallback1;
    // 0x1: everything, set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The marquee cast is unchecked because generic type arguments are erased at runtime.
     */
    @SuppressWarnings("unchecked")
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to rlvAppraise and slot 3 to rlvVipType, matching the id map above; swapping
        // the casts would swap the two lists.
        super(bindingComponent, root, 0
            , (MarqueeView<LinearLayout, VipViewModel.SubInfo>) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one created; _internalCallbackOnClick ignores it and always
        // calls subVip.
        mCallback1 = new OnClickListener(this, 1);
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
            setClick((VipFragment.VipClick) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClick(@Nullable VipFragment.VipClick Click) {
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    /**
     * Stored for getViewModel only; executeBindings reads no view model value, so setting it
     * schedules no rebind.
     */
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear happen under the lock shared with invalidateAll, so a rebind request
            // made meanwhile is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the listener is attached on the first pass and
        // again after any later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VipFragment.VipClick click = mClick;
        // Clicks before setClick, or after the handler is set to null, do nothing.
        if (click != null) {
            click.subVip();
        }
    }
}
