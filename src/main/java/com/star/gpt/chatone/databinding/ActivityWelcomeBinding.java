/*
 * Abstract binding that declares the welcome page's click variable; ActivityWelcomeBindingImpl
 * stores it and wires the view.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.star.gpt.chatone.R;
import com.star.gpt.chatone.ui.activity.WelcomeActivity;

/**
 * Base binding for the activity_welcome layout, with the click variable.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @Bindable
  protected WelcomeActivity.ProxyClick mClick;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the welcome Impl passes
   * 0.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable WelcomeActivity.ProxyClick click);

  @Nullable
  public WelcomeActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component, so the
   * caller places the root view itself; the app's mapper supplies an ActivityWelcomeBindingImpl.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, DataBindingUtil.getDefaultComponent());
  }
}
