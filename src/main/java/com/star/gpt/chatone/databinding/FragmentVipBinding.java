/*
 * Abstract binding for fragment_vip exposing the subscriber marquee and the two RecyclerViews as
 * final fields, plus two bindable variables: a VipFragment.VipClick handler and a VipViewModel.
 * The concrete subclass passes the views into the protected constructor and implements the
 * setters; the getters return the stored fields as they stand, null until set. Instances come from
 * the static inflate method.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;
import com.star.gpt.chatone.R;
import com.star.gpt.chatone.ui.fragment.mine.VipFragment;
import com.star.gpt.chatone.ui.fragment.mine.VipViewModel;

/**
 * Base binding for the fragment_vip layout: the subscriber marquee, the product list and the
 * comments list.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Typed with LinearLayout item views and VipViewModel.SubInfo data; the subclass performs this
   * generic cast unchecked.
   */
  @NonNull
  public final MarqueeView<LinearLayout, VipViewModel.SubInfo> marqueeView;

  @NonNull
  public final RecyclerView rlvAppraise;

  @NonNull
  public final RecyclerView rlvVipType;

  @Bindable
  protected VipFragment.VipClick mClick;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * Parameter order is marquee, rlvAppraise, rlvVipType, and the subclass must pass its slots in
   * the same order, or the two lists would trade places.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeView<LinearLayout, VipViewModel.SubInfo> marqueeView, RecyclerView rlvAppraise,
      RecyclerView rlvVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeView = marqueeView;
    this.rlvAppraise = rlvAppraise;
    this.rlvVipType = rlvVipType;
  }

  /**
   * Implemented by the subclass; getClick reads mClick directly.
   */
  public abstract void setClick(@Nullable VipFragment.VipClick click);

  @Nullable
  public VipFragment.VipClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the concrete type is the one DataBindingUtil maps to
    // R.layout.fragment_vip.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
