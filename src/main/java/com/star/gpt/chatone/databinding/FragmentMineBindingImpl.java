/*
 * Connects the "mine" screen layout to a MineClick handler and a MineViewModel. It keeps one text
 * view in step with the view model's app version and routes seven clickable views to handler
 * methods. One dirty-flag word records what changed: setters and LiveData notifications set bits
 * and request a rebind, and executeBindings later clears the word and updates only the affected
 * views. Click listeners are installed only when the full-invalidate bit is set, and each click
 * looks up the current handler when it happens, so swapping the handler needs no view update.
 */
package com.star.gpt.chatone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.star.gpt.chatone.R;

/**
 * Implementing the callback Listener interface lets each listener object call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.star.gpt.chatone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 12. Slots 0 to 8
        // are left for the views mapBindings finds through their binding tags, so the array size
        // of 13 passed below must reach index 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flUser, 9);
        sViewsWithIds.put(R.id.tvMainTitle, 10);
        sViewsWithIds.put(R.id.tvSubTitle, 11);
        sViewsWithIds.put(R.id.tvUid, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Frames 2 to 6 each get one of the click listeners in executeBindings, and no public field
     * exposes them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Shows the view model's app version string.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener carries a fixed source id from 1 to 7, which _internalCallbackOnClick switches
     * on. The field suffix is the id plus 11; for example, mCallback16 uses id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Resolves all 13 view slots from the inflated root, then passes the array to the private
     * constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the viewModel.appVersion LiveData,
        // the only observable this binding watches.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Binding tags are only needed while mapping, so they are cleared. setRootTag then records
        // this binding on the root so it can be found from the view later.
        this.flLoginOut.setTag(null);
        this.ivOpen.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.star.gpt.chatone.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.star.gpt.chatone.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.star.gpt.chatone.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.star.gpt.chatone.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.star.gpt.chatone.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.star.gpt.chatone.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.star.gpt.chatone.generated.callback.OnClickListener(this, 7);
        // Marks everything dirty, so the first executeBindings installs the listeners and the
        // version text.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in, which also overwrites the all-ones
     * starting value. executeBindings tests 0x8 in both of its blocks (the text block through mask
     * 0xd), so this one bit refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
     */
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
     * Variable id 1 maps to click and id 2 to viewModel. Any other id returns false, so the caller
     * knows the variable is not part of this layout. A value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.star.gpt.chatone.ui.fragment.mine.MineFragment.MineClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.star.gpt.chatone.ui.fragment.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but neither block of executeBindings tests it. The listeners read mClick when
     * clicked, so a new handler takes effect on the next click without touching any view.
     */
    public void setClick(@Nullable com.star.gpt.chatone.ui.fragment.mine.MineFragment.MineClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies inside mask 0xd. The next executeBindings therefore reads
     * appVersion from the new model and re-registers the observer. With a null model the
     * registration is dropped and null text is passed to the version view.
     */
    public void setViewModel(@Nullable com.star.gpt.chatone.ui.fragment.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change on observer slot 0, the appVersion LiveData, to its handler. No other slot
     * exists here, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppVersion, int fieldId) {
        // A LiveData change arrives with fieldId 0. Setting 0x1 and returning true makes the base
        // binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.star.gpt.chatone.ui.fragment.mine.MineFragment.MineClick click = mClick;
        com.star.gpt.chatone.ui.fragment.mine.MineViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppVersion = null;
        java.lang.String viewModelAppVersionGetValue = null;

        // Mask 0xd covers appVersion (0x1), viewModel (0x4) and full invalidate (0x8). For
        // example, after setViewModel alone the flags are 0x4 and 0x4 & 0xd = 0x4, so this block
        // runs while the listener block, which needs 0x8, is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
                // Called even when the LiveData is null, so any earlier registration in slot 0 is
                // removed. Slot 0 matches the case handled in onFieldChange.
                updateLiveDataRegistration(0, viewModelAppVersion);


                if (viewModelAppVersion != null) {
                    // read viewModel.appVersion.getValue()
                    viewModelAppVersionGetValue = viewModelAppVersion.getValue();
                }
        }
        // Only the full-invalidate bit reinstalls listeners, because they never depend on the
        // current handler. ivOpen gets source 1, frames 2 to 6 get sources 2 to 6, and flLoginOut
        // gets source 7.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flLoginOut.setOnClickListener(mCallback18);
            this.ivOpen.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the text is only set when the value may
            // have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAppVersionGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener at construction. Each case copies
        // mClick into a local once, so a concurrent setClick(null) cannot fall between the null
        // check and the call. With no handler set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.star.gpt.chatone.ui.fragment.mine.MineFragment.MineClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 1 belongs to ivOpen.
                    click.openVip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.star.gpt.chatone.ui.fragment.mine.MineFragment.MineClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Sources 2 to 6 are the five frames, in order.
                    click.goAppraise();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.star.gpt.chatone.ui.fragment.mine.MineFragment.MineClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goShare();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.star.gpt.chatone.ui.fragment.mine.MineFragment.MineClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goWXService();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.star.gpt.chatone.ui.fragment.mine.MineFragment.MineClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goUserAgreement();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.star.gpt.chatone.ui.fragment.mine.MineFragment.MineClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goPrivacyAgreement();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.star.gpt.chatone.ui.fragment.mine.MineFragment.MineClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 7 belongs to flLoginOut.
                    click.loginOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appVersion
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
