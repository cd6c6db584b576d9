/*
 * Declares the abstract binding type for the fragment_main layout and a static inflate method that
 * returns the concrete binding the data binding runtime builds for that layout.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.star.gpt.chatone.R;

/**
 * Base binding for the fragment_main layout; it has no variables, MainFragment finds its views by id.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so the instance comes from DataBindingUtil's mapping
    // for R.layout.fragment_main; root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
