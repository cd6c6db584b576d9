/*
 * View binding for include_toolbar_title16, whose root is the Toolbar itself, exposing a title and
 * a subtitle TextView found beneath it. Each inflate overload inflates without attaching, adds the
 * view to the parent when asked, and passes the root to bind. bind casts the root, then looks up
 * the two children in order, throwing a NullPointerException that names the first missing id.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.gpt.chatone.R;

public final class IncludeToolbarTitle16Binding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;
    /**
     * Holds the same object as rootView.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    private IncludeToolbarTitle16Binding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
                                         @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarTitle16Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeToolbarTitle16Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below; with attachToParent true, a null parent makes addView
        // throw a NullPointerException.
        View root = inflater.inflate(R.layout.include_toolbar_title16, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeToolbarTitle16Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException before either child is checked.
            Toolbar toolbar = (Toolbar) rootView;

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

            return new IncludeToolbarTitle16Binding((Toolbar) rootView, toolbar, tvSubTitle, tvTitle);
        }
        // For example, if tvSubTitle is found but tvTitle is not, id is R.id.tvTitle, and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
