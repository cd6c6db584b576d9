/*
 * Binds the fragment_generate_copy layout: it maps the view tree into nine slots and hands fixed
 * slots to the base-class fields. It then copies five strings from the view model's data into text
 * views and wires the commit frame's click. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the mask and clears it
 * under the lock, then touches only the views whose inputs are dirty. Clicks on the commit frame
 * come back through _internalCallbackOnClick, which calls chatAI on the current handler when one
 * is set.
 */
package com.star.gpt.chatone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.star.gpt.chatone.R;

public class FragmentGenerateCopyBindingImpl extends FragmentGenerateCopyBinding implements com.star.gpt.chatone.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared here, so the include slot is found through the layout's
     * tags instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lottieView has an id but no binding expression, so it is located by id into slot 8,
        // while the tagged views fill slots 0 to 7.
        sViewsWithIds.put(R.id.lottieView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.star.gpt.chatone.databinding.IncludeToolbarTitle16Binding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public FragmentGenerateCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGenerateCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags after mapping returns the views' tags to null for app use.
        this.etKeyword.setTag(null);
        this.etWordNum.setTag(null);
        this.mboundView0 = bindings[7] != null ? com.star.gpt.chatone.databinding.IncludeToolbarTitle16Binding.bind((android.view.View) bindings[7]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvAIText.setTag(null);
        this.tvCommit.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        // Marks the root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.star.gpt.chatone.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to set every text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 lies in both executeBindings masks, so it alone
                // refreshes everything.
                mDirtyFlags = 0x8L;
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
        // 1: click, 2: viewModel
        if (1 == variableId) {
            setClick((com.star.gpt.chatone.ui.fragment.apply.GenerateCopyFragment.Click) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.star.gpt.chatone.ui.fragment.apply.GenerateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in neither executeBindings mask, so no view is updated; the new handler is used
     * because the click callback reads mClick at click time.
     */
    public void setClick(@Nullable com.star.gpt.chatone.ui.fragment.apply.GenerateCopyFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that the click variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xd, so the next pass re-reads data from the new model and moves the
     * LiveData observation to it.
     */
    public void setViewModel(@Nullable com.star.gpt.chatone.ui.fragment.apply.GenerateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model's data LiveData, is registered, so other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.star.gpt.chatone.data.ApplyBean.Data>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.star.gpt.chatone.data.ApplyBean.Data> ViewModelData, int fieldId) {
        // 0: any property changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // A snapshot and clear under the lock: bits set while bindings run trigger another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataPlaceholderb = null;
        java.lang.String viewModelDataPersonal = null;
        com.star.gpt.chatone.ui.fragment.apply.GenerateViewModel viewModel = mViewModel;
        com.star.gpt.chatone.data.ApplyBean.Data viewModelDataValue = null;
        java.lang.String viewModelDataQuestiona = null;
        com.star.gpt.chatone.ui.fragment.apply.GenerateCopyFragment.Click click = mClick;
        androidx.lifecycle.MutableLiveData<com.star.gpt.chatone.data.ApplyBean.Data> viewModelData = null;
        java.lang.String viewModelDataPlaceholdera = null;
        java.lang.String viewModelDataQuestionb = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a LiveData update sets 0x1, and 0x1 & 0xd is
        // nonzero, so the texts refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
            // With a null viewModelData this drops any earlier registration, so a replaced or
            // cleared view model stops driving updates.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // read viewModel.data.getValue()
                viewModelDataValue = viewModelData.getValue();
            }


            // If the model, its data or the data's value is null, all five strings stay null, and
            // null is what gets pushed to the views.
            if (viewModelDataValue != null) {
                // read viewModel.data.getValue().questiona
                viewModelDataQuestiona = viewModelDataValue.getQuestiona();
                // read viewModel.data.getValue().questionb
                viewModelDataQuestionb = viewModelDataValue.getQuestionb();
                // read viewModel.data.getValue().placeholdera
                viewModelDataPlaceholdera = viewModelDataValue.getPlaceholdera();
                // read viewModel.data.getValue().placeholderb
                viewModelDataPlaceholderb = viewModelDataValue.getPlaceholderb();
                // read viewModel.data.getValue().personal
                viewModelDataPersonal = viewModelDataValue.getPersonal();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The edit fields receive the placeholder strings as their text content through
            // setText: placeholderb goes to etKeyword and placeholdera goes to etWordNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKeyword, viewModelDataPlaceholderb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWordNum, viewModelDataPlaceholdera);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAIText, viewModelDataPersonal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, viewModelDataQuestiona);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, viewModelDataQuestionb);
        }
        // The listener is attached only on a full invalidate, since it never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCommit.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.star.gpt.chatone.ui.fragment.apply.GenerateCopyFragment.Click click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The sourceId is ignored because only one callback, id 1, exists; a click with no handler
        // set does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.chatAI();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
