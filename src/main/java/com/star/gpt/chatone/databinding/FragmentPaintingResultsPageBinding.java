/*
 * Typed handle for the painting results layout. It holds eleven final view references, including
 * an ImageView, two FrameLayouts and a Guideline, plus bindable slots for a
 * PaintingResultsPageFragment.Click handler and a PaintingViewModel. The setters are abstract and
 * left to the concrete binding, and every inflate and bind path resolves against
 * R.layout.fragment_painting_results_page.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.star.gpt.chatone.R;
import com.star.gpt.chatone.ui.fragment.painting.PaintingResultsPageFragment;
import com.star.gpt.chatone.ui.fragment.painting.PaintingViewModel;

public abstract class FragmentPaintingResultsPageBinding extends ViewDataBinding {
  /**
   * A TextView here, while the painting screen's field of the same name is an EditText.
   */
  @NonNull
  public final TextView etDescription;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final TextView tvModel1;

  @NonNull
  public final TextView tvParameter;

  @NonNull
  public final TextView tvQuality1;

  /**
   * tvSave and tvShare are FrameLayout containers, not text views.
   */
  @NonNull
  public final FrameLayout tvSave;

  @NonNull
  public final FrameLayout tvShare;

  @NonNull
  public final TextView tvSize1;

  @NonNull
  public final TextView tvStyle1;

  @NonNull
  public final TextView tvVsImg;

  /**
   * Protected so the concrete setter can store it. getClick returns the last value set, which may
   * be null.
   */
  @Bindable
  protected PaintingResultsPageFragment.Click mClick;

  @Bindable
  protected PaintingViewModel mViewModel;

  /**
   * Only stores the views resolved by the subclass; no other setup happens here.
   */
  protected FragmentPaintingResultsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etDescription, Guideline guideline, ImageView ivDraw,
      TextView tvModel1, TextView tvParameter, TextView tvQuality1, FrameLayout tvSave,
      FrameLayout tvShare, TextView tvSize1, TextView tvStyle1, TextView tvVsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.guideline = guideline;
    this.ivDraw = ivDraw;
    this.tvModel1 = tvModel1;
    this.tvParameter = tvParameter;
    this.tvQuality1 = tvQuality1;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvSize1 = tvSize1;
    this.tvStyle1 = tvStyle1;
    this.tvVsImg = tvVsImg;
  }

  /**
   * Whether a new handler causes a rebind depends on the implementation.
   */
  public abstract void setClick(@Nullable PaintingResultsPageFragment.Click click);

  @Nullable
  public PaintingResultsPageFragment.Click getClick() {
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
  public static FragmentPaintingResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintingResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintingResultsPageBinding>inflateInternal(inflater, R.layout.fragment_painting_results_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintingResultsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Never attaches, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPaintingResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintingResultsPageBinding>inflateInternal(inflater, R.layout.fragment_painting_results_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_painting_results_page instead of creating a new
   * one.
   */
  public static FragmentPaintingResultsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintingResultsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaintingResultsPageBinding)bind(component, view, R.layout.fragment_painting_results_page);
  }
}
