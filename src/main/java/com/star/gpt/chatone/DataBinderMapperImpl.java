/*
 * Resolves a layout id or a root tag to this app's binding classes, for the androidx mapper that
 * adds this one. NAMES and LAYOUTS are parallel arrays: one index gives a layout's name, its
 * resource id and, through the switch in getDataBinder, its binding class, so all three must keep
 * the same order. getDataBinder checks the root's tag against the name before building,
 * getLayoutId maps a tag back to its id, and convertBrIdToString maps a BR id to its variable
 * name.
 */
package com.star.gpt.chatone;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.star.gpt.chatone.databinding.*;

/**
 * Maps each data-bound layout, whose root carries the tag "layout/<name>_0", to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] NAMES = {"activity_welcome", "fragment_main", "fragment_chat",
      "fragment_apply", "fragment_generate_copy", "fragment_painting",
      "fragment_painting_results_page", "fragment_mine", "fragment_vip", "fragment_login",
      "include_list", "include_recyclerview"};

  private static final int[] LAYOUTS = {R.layout.activity_welcome, R.layout.fragment_main,
      R.layout.fragment_chat, R.layout.fragment_apply, R.layout.fragment_generate_copy,
      R.layout.fragment_painting, R.layout.fragment_painting_results_page, R.layout.fragment_mine,
      R.layout.fragment_vip, R.layout.fragment_login, R.layout.include_list,
      R.layout.include_recyclerview};

  /**
   * Indexed by BR id, so the order must match the BR constants: 2 gives viewModel and 3 gives
   * viewmodel.
   */
  private static final String[] BR_NAMES = {"_all", "click", "viewModel", "viewmodel"};

  /**
   * Linear search over LAYOUTS; -1 when the layout is not one of the twelve listed.
   */
  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = indexOf(layoutId);
    // Null tells the caller that this mapper has no binding for the layout.
    if (index < 0) {
      return null;
    }
    Object tag = view.getTag();
    // For fragment_chat, index 2, the root must carry the tag "layout/fragment_chat_0"; any other
    // tag, null included, throws.
    if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new ActivityWelcomeBindingImpl(component, view);
      case 1: return new FragmentMainBindingImpl(component, view);
      case 2: return new FragmentChatBindingImpl(component, view);
      case 3: return new FragmentApplyBindingImpl(component, view);
      case 4: return new FragmentGenerateCopyBindingImpl(component, view);
      case 5: return new FragmentPaintingBindingImpl(component, view);
      case 6: return new FragmentPaintingResultsPageBindingImpl(component, view);
      case 7: return new FragmentMineBindingImpl(component, view);
      case 8: return new FragmentVipBindingImpl(component, view);
      case 9: return new FragmentLoginBindingImpl(component, view);
      case 10: return new IncludeListBindingImpl(component, view);
      // Index 11, include_recyclerview, is the only binding here built from an array of root
      // views, so the single view is wrapped.
      default: return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only include_recyclerview is bound from several roots, and only the first root's tag is
    // checked.
    if (views == null || views.length == 0 || layoutId != R.layout.include_recyclerview) {
      return null;
    }
    Object tag = views[0].getTag();
    if (!"layout/include_recyclerview_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
    }
    return new IncludeRecyclerviewBindingImpl(component, views);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the loop and yields 0, as does a tag naming no listed layout.
    for (int i = 0; tag != null && i < NAMES.length; i++) {
      if (tag.equals("layout/" + NAMES[i] + "_0")) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids out of range, such as 4 or -1, give null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
