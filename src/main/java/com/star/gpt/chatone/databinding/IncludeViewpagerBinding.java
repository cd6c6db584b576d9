/*
 * View binding for include_viewpager, exposing a toolbar, a MagicIndicator, a ViewPager2 and a
 * FrameLayout that are all found as children of a container. Unlike the other bindings, inflate
 * needs a parent, inflates straight into it, and binds the parent itself, so the binding's root is
 * the supplied container and not a newly created view. bind checks the four ids in a fixed order
 * and throws a NullPointerException naming the first one missing.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.star.gpt.chatone.R;

import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeViewpagerBinding implements ViewBinding {
    /**
     * Holds the container given to inflate or bind, kept as a plain View because its concrete type
     * is not fixed.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final Toolbar includeViewpagerToolbar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final FrameLayout viewpagerLinear;

    private IncludeViewpagerBinding(@NonNull View rootView, @NonNull Toolbar includeViewpagerToolbar,
                                    @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager,
                                    @NonNull FrameLayout viewpagerLinear) {
        this.rootView = rootView;
        this.includeViewpagerToolbar = includeViewpagerToolbar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.viewpagerLinear = viewpagerLinear;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before any inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument form attaches the inflated views to parent.
        inflater.inflate(R.layout.include_viewpager, parent);
        // The parent, now holding the inflated children, is searched for the required views.
        return bind(parent);
    }

    @NonNull
    public static IncludeViewpagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run toolbar, indicator, pager, frame; the first one missing stops the rest.
        missingId:
        {
            id = R.id.include_viewpager_toolbar;
            Toolbar includeViewpagerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeViewpagerToolbar == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewpager_linear;
            FrameLayout viewpagerLinear = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerLinear == null) {
                break missingId;
            }

            return new IncludeViewpagerBinding(rootView, includeViewpagerToolbar, magicIndicator,
                    viewPager, viewpagerLinear);
        }
        // For example, if the toolbar and indicator are found but view_pager is not, id is
        // R.id.view_pager, and the message names it even though viewpager_linear was never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
