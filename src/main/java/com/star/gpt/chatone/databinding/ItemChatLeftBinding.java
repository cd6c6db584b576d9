/*
 * View binding for item_chat_left, a ConstraintLayout root holding a LottieAnimationView, an
 * ImageView, a LinearLayout and a TextView. Each inflate overload inflates the layout without
 * attaching, adds it to the parent by hand when asked, and passes the root to bind. bind looks up
 * the four children in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.star.gpt.chatone.R;

public final class ItemChatLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final TextView tvChat;

    private ItemChatLeftBinding(@NonNull ConstraintLayout rootView,
                                @NonNull LottieAnimationView animationView, @NonNull ImageView ivCopy,
                                @NonNull LinearLayout llChat, @NonNull TextView tvChat) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.ivCopy = ivCopy;
        this.llChat = llChat;
        this.tvChat = tvChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true, a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_chat_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLeftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order is animationView, ivCopy, ll_chat, tvChat; the first miss ends the search.
        missingId:
        {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ll_chat;
            LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.tvChat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found, so a
            // wrong root type throws ClassCastException here.
            return new ItemChatLeftBinding((ConstraintLayout) rootView, animationView, ivCopy,
                    llChat, tvChat);
        }
        // For example, if animationView is present but ivCopy is missing, id is R.id.ivCopy and
        // the message gives its resource name, even though ll_chat and tvChat were never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
