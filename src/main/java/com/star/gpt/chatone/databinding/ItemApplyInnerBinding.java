/*
 * View binding for item_apply_inner, a ConstraintLayout root holding an ImageView and three
 * TextViews. Each inflate overload inflates the layout without attaching, attaches it to the
 * parent by hand when asked, and passes the root to bind. bind looks up the four children in a
 * fixed order and returns a binding that holds them all, or throws a NullPointerException naming
 * the first missing id, so a binding that is returned always has every field set.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.gpt.chatone.R;

public final class ItemApplyInnerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBgCad;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUseNum;

    private ItemApplyInnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgCad,
                                  @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
                                  @NonNull TextView tvUseNum) {
        this.rootView = rootView;
        this.ivBgCad = ivBgCad;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvUseNum = tvUseNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyInnerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call so the root returned is always the new view;
        // with attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_apply_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyInnerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order is ivBgCad, tvSubTitle, tvTitle, tvUseNum; any lookup after the first missing one
        // is skipped.
        missingId:
        {
            id = R.id.ivBgCad;
            ImageView ivBgCad = ViewBindings.findChildViewById(rootView, id);
            if (ivBgCad == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUseNum;
            TextView tvUseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUseNum == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only once all four children are found, so a root of
            // another type throws ClassCastException here.
            return new ItemApplyInnerBinding((ConstraintLayout) rootView, ivBgCad, tvSubTitle,
                    tvTitle, tvUseNum);
        }
        // For example, if the first three views are found and tvUseNum is not, id is R.id.tvUseNum
        // and the message gives that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
