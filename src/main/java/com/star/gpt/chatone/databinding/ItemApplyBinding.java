/*
 * View binding for item_apply, a ConstraintLayout root holding an inner RecyclerView and a tab
 * TextView. Each inflate overload inflates without attaching, adds the view by hand when asked,
 * and passes the root to bind. bind finds both children by id in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.gpt.chatone.R;

public final class ItemApplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerViewInner;
    @NonNull
    public final TextView tvTab;

    private ItemApplyBinding(@NonNull ConstraintLayout rootView,
                             @NonNull RecyclerView recyclerViewInner, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.recyclerViewInner = recyclerViewInner;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item view is created detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true, a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.recyclerViewInner;
            RecyclerView recyclerViewInner = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewInner == null) {
                break missingId;
            }

            id = R.id.tvTab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children are found, so a wrong
            // root type throws ClassCastException at this point.
            return new ItemApplyBinding((ConstraintLayout) rootView, recyclerViewInner, tvTab);
        }
        // For example, if recyclerViewInner is present but tvTab is missing, id is R.id.tvTab and
        // the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
