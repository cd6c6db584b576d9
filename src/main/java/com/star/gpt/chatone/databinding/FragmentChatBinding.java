/*
 * Abstract binding for the chat page: it exposes the question input, the two lists and the scroll
 * view that holds them, and stores the click and view-model variables that FragmentChatBindingImpl
 * sets.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.star.gpt.chatone.R;
import com.star.gpt.chatone.ui.fragment.chat.ChatFragment;
import com.star.gpt.chatone.ui.fragment.chat.ChatViewModel;

/**
 * Base binding for the fragment_chat layout: the question lists, the chat list, the input and the
 * scroll view holding both lists.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final RecyclerView rlvChat;

  @NonNull
  public final RecyclerView rlvChatTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected ChatFragment.ChatClick mClick;

  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * The views arrive in the order etQuestion, rlvChat, rlvChatTitle, scrollView; the subclass
   * takes them from binding slots 5, 4, 3 and 2.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQuestion, RecyclerView rlvChat, RecyclerView rlvChatTitle, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuestion = etQuestion;
    this.rlvChat = rlvChat;
    this.rlvChatTitle = rlvChatTitle;
    this.scrollView = scrollView;
  }

  /**
   * The subclass stores the handler; its chatAI method is called when the send view is tapped.
   */
  public abstract void setClick(@Nullable ChatFragment.ChatClick click);

  @Nullable
  public ChatFragment.ChatClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under the given parent, attaching only if attachToRoot is true, with the default
   * binding component; the app's mapper supplies a FragmentChatBindingImpl.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
