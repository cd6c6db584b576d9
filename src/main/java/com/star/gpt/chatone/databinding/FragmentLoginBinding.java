/*
 * Declares the typed binding for the fragment_login layout. It holds references to six views: a
 * checkbox, a logo, a login row and three text views. It also holds two bindable variables, a
 * LoginRegisterViewModel and a LoginFragment.ProxyClick handler, whose setters subclasses
 * implement. All inflate and bind factories pass the fragment_login layout id to ViewDataBinding.
 * Those that take no component use DataBindingUtil's default one.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.star.gpt.chatone.ui.fragment.login.LoginFragment;
import com.star.gpt.chatone.ui.fragment.login.LoginRegisterViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final TextView loginSub;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The field is spelled "viewmodel", so its setter and getter are setViewmodel and getViewmodel.
   */
  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * Holds the last handler given to setClick, possibly null.
   */
  @Bindable
  protected LoginFragment.ProxyClick mClick;

  /**
   * _localFieldCount sizes the base class's table of observed fields for the subclass.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView ivLoginLogo, LinearLayout llWxLogin, TextView loginSub,
      TextView tvAgreement, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivLoginLogo = ivLoginLogo;
    this.llWxLogin = llWxLogin;
    this.loginSub = loginSub;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * An implementation must store the model and request a rebind so that the views reflect it.
   */
  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable LoginFragment.ProxyClick click);

  @Nullable
  public LoginFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent and is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.star.gpt.chatone.R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params that depend on a container are not resolved.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.star.gpt.chatone.R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_login layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type.
    return (FragmentLoginBinding)bind(component, view, com.star.gpt.chatone.R.layout.fragment_login);
  }
}
