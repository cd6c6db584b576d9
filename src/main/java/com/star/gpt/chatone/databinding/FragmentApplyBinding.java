/*
 * Abstract binding for the category list page: it keeps the list view and stores the click and
 * view-model variables, which FragmentApplyBindingImpl sets.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.star.gpt.chatone.R;
import com.star.gpt.chatone.ui.fragment.apply.ApplyFragment;
import com.star.gpt.chatone.ui.fragment.apply.ApplyViewModel;

/**
 * Base binding for the fragment_apply layout, whose root is the category list.
 */
public abstract class FragmentApplyBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, so it is both the binding root and this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ApplyFragment.Click mClick;

  @Bindable
  protected ApplyViewModel mViewModel;

  /**
   * The subclass passes the root, cast to RecyclerView, as recyclerView.
   */
  protected FragmentApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which stores the value and notifies BR.click.
   */
  public abstract void setClick(@Nullable ApplyFragment.Click click);

  @Nullable
  public ApplyFragment.Click getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ApplyViewModel viewModel);

  @Nullable
  public ApplyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under the given parent, attaching only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentApplyBinding>inflateInternal(inflater, R.layout.fragment_apply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
