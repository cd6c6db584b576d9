/*
 * Declares the typed binding for the fragment_generate_copy layout. It exposes the layout's seven
 * id'd views as final fields, and two bindable variables: a GenerateCopyFragment.Click handler and
 * a GenerateViewModel. Subclasses implement the setters so that a change schedules a rebind. All
 * static inflate and bind factories pass this layout's id to ViewDataBinding. Those that take no
 * component fill in DataBindingUtil's default component, so callers usually need only the inflater
 * or view.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.star.gpt.chatone.ui.fragment.apply.GenerateCopyFragment;
import com.star.gpt.chatone.ui.fragment.apply.GenerateViewModel;

public abstract class FragmentGenerateCopyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final EditText etWordNum;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvAIText;

  @NonNull
  public final FrameLayout tvCommit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Holds whatever setClick last stored, possibly null; getClick returns it unchanged.
   */
  @Bindable
  protected GenerateCopyFragment.Click mClick;

  @Bindable
  protected GenerateViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields such as LiveData; the
   * implementation passes 1 for viewModel.data.
   */
  protected FragmentGenerateCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, EditText etWordNum, LottieAnimationView lottieView, TextView tvAIText,
      FrameLayout tvCommit, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.etWordNum = etWordNum;
    this.lottieView = lottieView;
    this.tvAIText = tvAIText;
    this.tvCommit = tvCommit;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * An implementation must store the handler and request a rebind for it to take effect.
   */
  public abstract void setClick(@Nullable GenerateCopyFragment.Click click);

  @Nullable
  public GenerateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing null is allowed; the bound texts are then recomputed from no view model.
   */
  public abstract void setViewModel(@Nullable GenerateViewModel viewModel);

  @Nullable
  public GenerateCopyFragment.Click getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentGenerateCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent, so layout params from a container are not applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGenerateCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenerateCopyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentGenerateCopyBinding>inflateInternal(inflater, com.star.gpt.chatone.R.layout.fragment_generate_copy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the top-level view's layout params from the XML are not resolved against
    // any parent.
    return ViewDataBinding.<FragmentGenerateCopyBinding>inflateInternal(inflater, com.star.gpt.chatone.R.layout.fragment_generate_copy, null, false, component);
  }

  public static FragmentGenerateCopyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_generate_copy layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenerateCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenerateCopyBinding)bind(component, view, com.star.gpt.chatone.R.layout.fragment_generate_copy);
  }
}
