/*
 * Abstract binding for fragment_mine that exposes six views of the profile screen as final fields
 * and holds two bindable variables, a MineFragment.MineClick handler and a MineViewModel. A
 * concrete subclass hands the views to the protected constructor and implements both setters,
 * while the getters here only return the stored fields. Instances are created through the static
 * inflate method with the default binding component.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.star.gpt.chatone.R;
import com.star.gpt.chatone.ui.fragment.mine.MineFragment;
import com.star.gpt.chatone.ui.fragment.mine.MineViewModel;

/**
 * Base binding for the fragment_mine layout: the user row, the VIP card texts and the log-out row.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoginOut;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUid;

  /**
   * Stays null until the subclass's setClick stores a handler, so getClick returns null before
   * then.
   */
  @Bindable
  protected MineFragment.MineClick mClick;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The views are assigned once here and, being final, cannot be replaced afterwards; the local
   * field count goes straight to ViewDataBinding.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoginOut, FrameLayout flUser, ImageView ivOpen, TextView tvMainTitle,
      TextView tvSubTitle, TextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoginOut = flLoginOut;
    this.flUser = flUser;
    this.ivOpen = ivOpen;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvUid = tvUid;
  }

  /**
   * Left to the concrete subclass; the matching getter below returns mClick directly.
   */
  public abstract void setClick(@Nullable MineFragment.MineClick click);

  @Nullable
  public MineFragment.MineClick getClick() {
    return mClick;
  }

  /**
   * Also implemented by the subclass; getViewModel returns whatever mViewModel holds, null until
   * set.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
