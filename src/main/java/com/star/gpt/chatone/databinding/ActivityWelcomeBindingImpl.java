/*
 * Turns a tap on the welcome page's text view into a call on the click handler. The constructor
 * maps the views, tags the root and requests a full rebind. executeBindings then sets one listener
 * on the text view, and that listener looks up the current click object on each tap.
 */
package com.star.gpt.chatone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.star.gpt.chatone.BR;
import com.star.gpt.chatone.generated.callback.OnClickListener;
import com.star.gpt.chatone.ui.activity.WelcomeActivity;

/**
 * Binds activity_welcome: the join text (binding_1) calls click.toMain().
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements OnClickListener.Listener {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View.OnClickListener mCallback1;
    // 0x1: everything, set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is the text view; no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, so the next executeBindings rewires everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.click == variableId) {
            setClick((WelcomeActivity.ProxyClick) variable);
            return true;
        }
        return false;
    }

    /**
     * The listener reads mClick at click time, so nothing is rebound here.
     */
    public void setClick(@Nullable WelcomeActivity.ProxyClick Click) {
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no click object set, the tap does nothing.
        WelcomeActivity.ProxyClick click = mClick;
        if (click != null) {
            click.toMain();
        }
    }
}
