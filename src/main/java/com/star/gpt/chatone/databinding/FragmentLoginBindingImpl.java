/*
 * Keeps the login form and a view model in step. Typing in either text box writes back into
 * viewmodel.username or viewmodel.password through inverse listeners. executeBindings copies those
 * fields, and isShowPwd, into the views whenever their flags are set. The three fields are
 * observed through updateRegistration, so a change returns through onFieldChange as a flag bit and
 * schedules a rebind. Five click callbacks share _internalCallbackOnClick and are told apart by
 * source id, while the checkbox takes its listener from the click object.
 */
package com.star.gpt.chatone.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.star.gpt.chatone.BR;
import com.star.gpt.chatone.R;
import com.star.gpt.chatone.generated.callback.OnClickListener;
import com.star.gpt.chatone.ui.fragment.login.LoginFragment;
import com.star.gpt.chatone.ui.fragment.login.LoginRegisterViewModel;

import ng.crazy.jetpackmvvm.callback.databind.BooleanObservableField;
import ng.crazy.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Binds fragment_login: account and password both ways to viewmodel.username/password, the
 * password shown or hidden by viewmodel.isShowPwd, and the clicks to the ProxyClick handler.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoginLogo, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
    }
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final CheckBox mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    // Typing writes the text back into the view model's fields.
    private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model set, the typed text is not stored anywhere.
            LoginRegisterViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                // Setting the field notifies this binding, which marks flag 0x1 and schedules a
                // rebind; the adapter's setText leaves unchanged text alone, so the edit is not
                // undone.
                viewmodel.getUsername().set(TextViewBindingAdapter.getTextString(mboundView1));
            }
        }
    };
    private final InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginRegisterViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.getPassword().set(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    /* flag mapping
        0x1: viewmodel.username, 0x2: viewmodel.password, 0x4: viewmodel.isShowPwd,
        0x8: viewmodel, 0x10: click, 0x20: everything (invalidateAll) */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 8 are tagged views, and 9 and 10 are the two views
        // listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: username (0), password (1) and isShowPwd (2).
        super(bindingComponent, root, 3
            , (CheckBox) bindings[10]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 4 are the account box, the image whose tap calls clear, the password box and
        // the checkbox, all kept only in this class.
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.loginSub.setTag(null);
        this.llWxLogin.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        // Source ids 1 to 5 follow the order in which executeBindings sets the listeners: clear
        // image, loginSub, llWxLogin, tvAgreement, tvPrivacy.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone satisfies every mask in executeBindings, so a full pass rebinds all views
            // and sets the watchers and click listeners.
            mDirtyFlags = 0x20L;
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
        // Only the lower-case viewmodel id is accepted; viewModel (2) returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((LoginRegisterViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((LoginFragment.ProxyClick) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewmodel(@Nullable LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Flag 0x8 reaches the masks 0x2f, 0x29, 0x2a and 0x2c, so a new view model re-registers
        // the three fields and refreshes both text boxes and the input type.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    public void setClick(@Nullable LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        // Flag 0x10 reaches only the 0x30 mask, so a new click object just replaces the checkbox
        // listener; the five click callbacks read mClick at tap time.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, 1 or 2 changed its value: mark flag 0x1, 0x2 or 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other fieldId returns false and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so one pass uses a single view model and click object
        // throughout.
        LoginRegisterViewModel viewmodel = mViewmodel;
        LoginFragment.ProxyClick click = mClick;
        String username = null;
        String password = null;
        boolean showPwd = false;

        // 0x2f covers the three fields, the view model and a full rebind; a password change alone
        // (0x2) still re-reads all three fields, since they are fetched together.
        if ((dirtyFlags & 0x2fL) != 0) {
            StringObservableField viewmodelUsername = null;
            StringObservableField viewmodelPassword = null;
            BooleanObservableField viewmodelIsShowPwd = null;
            if (viewmodel != null) {
                viewmodelUsername = viewmodel.getUsername();
                viewmodelPassword = viewmodel.getPassword();
                viewmodelIsShowPwd = viewmodel.isShowPwd();
            }
            // Moves each observation to the current field, or drops it when the view model is
            // null; a later change to that field comes back through onFieldChange with this local
            // id.
            updateRegistration(0, viewmodelUsername);
            updateRegistration(1, viewmodelPassword);
            updateRegistration(2, viewmodelIsShowPwd);
            if (viewmodelUsername != null) {
                username = viewmodelUsername.get();
            }
            if (viewmodelPassword != null) {
                password = viewmodelPassword.get();
            }
            // A null field or a null value counts as hidden.
            showPwd = viewmodelIsShowPwd != null && Boolean.TRUE.equals(viewmodelIsShowPwd.get());
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // With no view model, username is null, which empties the box.
            TextViewBindingAdapter.setText(this.mboundView1, username);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, password);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // For example, isShowPwd true gives TYPE_CLASS_TEXT with VISIBLE_PASSWORD, so the
            // password shows; false gives the masked PASSWORD variation.
            this.mboundView3.setInputType(InputType.TYPE_CLASS_TEXT | (showPwd
                    ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null click object removes the checkbox listener.
            this.mboundView4.setOnCheckedChangeListener(click != null ? click.getOnCheckedChangeListener() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers are installed once, on a full pass, and feed the inverse listeners
            // above.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.loginSub.setOnClickListener(mCallback2);
            this.llWxLogin.setOnClickListener(mCallback3);
            this.tvAgreement.setOnClickListener(mCallback4);
            this.tvPrivacy.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginFragment.ProxyClick click = mClick;
        // Every tap is ignored while no click object is set.
        if (click == null) {
            return;
        }
        switch (sourceId) {
            // Ids outside 1 to 5 match no case and do nothing.
            case 1: click.clear(); break;
            case 2: click.login(); break;
            case 3: click.wxlogin(); break;
            case 4: click.goUserAgreement(); break;
            case 5: click.goPrivacyAgreement(); break;
        }
    }
}
