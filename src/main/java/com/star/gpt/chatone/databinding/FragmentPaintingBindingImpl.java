/*
 * Concrete binding for the painting layout that wires two clickable views to the Click handler's
 * clear and createImg actions. It watches no observables: the local field count is 0 and
 * onFieldChange is empty. Its flags therefore change only through setClick and invalidateAll, and
 * executeBindings acts only on the full-invalidate bit 0x4. Clicks look up mClick when they
 * happen, so swapping the handler needs no view update.
 */
package com.star.gpt.chatone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.star.gpt.chatone.R;

public class FragmentPaintingBindingImpl extends FragmentPaintingBinding implements com.star.gpt.chatone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 hold views that have an id but no binding. Slots 0 to 2 are the root and
        // the two clickable views, found by their binding tags, which gives the 11-slot array used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle1, 3);
        sViewsWithIds.put(R.id.etDescription, 4);
        sViewsWithIds.put(R.id.tvTitle2, 5);
        sViewsWithIds.put(R.id.tvChangeIt, 6);
        sViewsWithIds.put(R.id.rlvKeyword, 7);
        sViewsWithIds.put(R.id.rlvStyle, 8);
        sViewsWithIds.put(R.id.rlvImgSize, 9);
        sViewsWithIds.put(R.id.lottieView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPaintingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaintingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never receives a slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two clickable views carry binding tags, so only their tags are
        // cleared.
        this.tvClear.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.star.gpt.chatone.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.star.gpt.chatone.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, the only bit executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 1 is click and id 2 is viewModel. Any other id returns false, and a value of the wrong
     * type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.star.gpt.chatone.ui.fragment.painting.PaintingFragment.Click) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.star.gpt.chatone.ui.fragment.painting.PaintingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and requests a rebind, but executeBindings only acts on 0x4, so that pass updates
     * nothing. The listeners pick up the new handler on their next click.
     */
    public void setClick(@Nullable com.star.gpt.chatone.ui.fragment.painting.PaintingFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the reference and sets no flag. executeBindings reads nothing from the view
     * model, so setting it changes no view.
     */
    public void setViewModel(@Nullable com.star.gpt.chatone.ui.fragment.painting.PaintingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so later changes are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.star.gpt.chatone.ui.fragment.painting.PaintingFragment.Click click = mClick;
        // Right after construction the flags are 0x4, so the listeners are installed. A later
        // setClick alone leaves the flags at 0x1, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvClear.setOnClickListener(mCallback1);
            this.tvCommit.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mClick once per click and ignores the click if it is null. Source 1 is tvClear
        // and source 2 is tvCommit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.star.gpt.chatone.ui.fragment.painting.PaintingFragment.Click click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.star.gpt.chatone.ui.fragment.painting.PaintingFragment.Click click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Runs only when a handler was set before the click.
                    click.createImg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
