/*
 * View binding for include_toolbar, whose root is itself the Toolbar, exposing a FrameLayout and a
 * title TextView found beneath it. Both inflate overloads inflate without attaching, add the view
 * by hand when asked, and hand the root to bind. bind looks up each required child in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.gpt.chatone.R;

public final class IncludeToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;
    @NonNull
    public final FrameLayout flSubVip;
    /**
     * Holds the same object as rootView, cast to Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    private IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull FrameLayout flSubVip,
                                  @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flSubVip = flSubVip;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the toolbar is created detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent still supplies layout params even though attachment is done separately; if
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.include_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.flSubVip;
            FrameLayout flSubVip = ViewBindings.findChildViewById(rootView, id);
            if (flSubVip == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a Toolbar throws
            // ClassCastException instead of taking the missing-view path.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new IncludeToolbarBinding((Toolbar) rootView, flSubVip, toolbar, tvTitle);
        }
        // id holds the last lookup tried; for example, if flSubVip is found but tvTitle is not, id
        // is R.id.tvTitle and the message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
