/*
 * Declares the typed handle for the painting layout: final references to ten named views, plus
 * bindable click-handler and view-model slots whose setters are left to the concrete subclass.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_painting, so callers get an instance whose views are already mapped.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.star.gpt.chatone.R;
import com.star.gpt.chatone.ui.fragment.painting.PaintingFragment;
import com.star.gpt.chatone.ui.fragment.painting.PaintingViewModel;

public abstract class FragmentPaintingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rlvImgSize;

  @NonNull
  public final RecyclerView rlvKeyword;

  @NonNull
  public final RecyclerView rlvStyle;

  @NonNull
  public final TextView tvChangeIt;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final FrameLayout tvCommit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Protected so the subclass setters can store into it. The getters return whatever was last set,
   * including null.
   */
  @Bindable
  protected PaintingFragment.Click mClick;

  @Bindable
  protected PaintingViewModel mViewModel;

  /**
   * Only stores the views the subclass resolved. _localFieldCount tells the base class how many
   * observable fields it may watch.
   */
  protected FragmentPaintingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescription, LottieAnimationView lottieView, RecyclerView rlvImgSize,
      RecyclerView rlvKeyword, RecyclerView rlvStyle, TextView tvChangeIt, TextView tvClear,
      FrameLayout tvCommit, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.lottieView = lottieView;
    this.rlvImgSize = rlvImgSize;
    this.rlvKeyword = rlvKeyword;
    this.rlvStyle = rlvStyle;
    this.tvChangeIt = tvChangeIt;
    this.tvClear = tvClear;
    this.tvCommit = tvCommit;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * The implementation decides whether a new handler triggers a rebind.
   */
  public abstract void setClick(@Nullable PaintingFragment.Click click);

  @Nullable
  public PaintingFragment.Click getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable PaintingViewModel viewModel);

  @Nullable
  public PaintingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintingBinding>inflateInternal(inflater, R.layout.fragment_painting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintingBinding>inflateInternal(inflater, R.layout.fragment_painting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_painting instead of inflating a new one.
   */
  public static FragmentPaintingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaintingBinding)bind(component, view, R.layout.fragment_painting);
  }
}
