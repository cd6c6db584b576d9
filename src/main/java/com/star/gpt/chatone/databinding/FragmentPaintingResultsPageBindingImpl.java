/*
 * Concrete binding for the painting result page: it maps eleven views by id into the base class
 * and wires two click callbacks that forward to the page's Click handler. A click passes through
 * the generated OnClickListener, which adds its source id, into _internalCallbackOnClick, which
 * reads mClick only at click time. The variable setters store the value and notify observers; the
 * listeners are installed once, on the first executeBindings pass after invalidateAll.
 */
package com.star.gpt.chatone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.star.gpt.chatone.BR;
import com.star.gpt.chatone.R;
import com.star.gpt.chatone.generated.callback.OnClickListener;
import com.star.gpt.chatone.ui.fragment.painting.PaintingResultsPageFragment;
import com.star.gpt.chatone.ui.fragment.painting.PaintingViewModel;

/**
 * Binds fragment_painting_results_page: tvShare (binding_1) calls click.shareImg() and tvSave
 * (binding_2) calls click.saveImg().
 */
public class FragmentPaintingResultsPageBindingImpl extends FragmentPaintingResultsPageBinding implements OnClickListener.Listener {
    /**
     * Gives each view that is found only by id its slot in the bindings array; slot 0 is the root
     * and slots 1 and 2 are the two click views, so mapBindings is asked for 12 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etDescription, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.ivDraw, 5);
        sViewsWithIds.put(R.id.tvModel1, 6);
        sViewsWithIds.put(R.id.tvParameter, 7);
        sViewsWithIds.put(R.id.tvQuality1, 8);
        sViewsWithIds.put(R.id.tvSize1, 9);
        sViewsWithIds.put(R.id.tvStyle1, 10);
        sViewsWithIds.put(R.id.tvVsImg, 11);
    }
    /**
     * Created once in the constructor with source ids 1 and 2, the ids that
     * _internalCallbackOnClick branches on.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // 0x1: everything, set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPaintingResultsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indexes 0 to 11, which the private constructor casts
        // into the base class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentPaintingResultsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Guideline) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        this.tvShare.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll so that the first executeBindings pass has
        // non-null callbacks to attach.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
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
            setClick((PaintingResultsPageFragment.Click) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PaintingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the handler and notifies without touching mDirtyFlags; since clicks read mClick when
     * they happen, a later setClick still takes effect without a rebind.
     */
    public void setClick(@Nullable PaintingResultsPageFragment.Click Click) {
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    /**
     * Stored for getViewModel and notified; executeBindings reads no view model value, so no
     * rebind follows.
     */
    public void setViewModel(@Nullable PaintingViewModel ViewModel) {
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
            // Copies and clears the flags under the same lock as invalidateAll, so a bit set
            // meanwhile stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bit is 0x1, set by invalidateAll, so the listeners are attached on the first
        // pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvShare.setOnClickListener(mCallback1);
            this.tvSave.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PaintingResultsPageFragment.Click click = mClick;
        // A click before setClick, or after the handler is set back to null, is dropped.
        if (click == null) {
            return;
        }
        // Every source id other than 1 is handled as save; the constructor creates only ids 1 and
        // 2.
        if (sourceId == 1) {
            click.shareImg();
        } else {
            click.saveImg();
        }
    }
}
