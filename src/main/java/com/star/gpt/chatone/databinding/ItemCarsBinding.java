/*
 * View binding for item_cars, a CardView root holding five TextViews. Each inflate overload
 * inflates without attaching, adds the view to the parent when asked, and hands the root to bind.
 * bind looks up the five children in a fixed order, returns a binding only when all are present,
 * and otherwise throws a NullPointerException naming the first id it failed to find.
 */
package com.star.gpt.chatone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.gpt.chatone.R;

public final class ItemCarsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView tvElectric;
    @NonNull
    public final TextView tvMileage;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvVin;

    private ItemCarsBinding(@NonNull CardView rootView, @NonNull TextView tvElectric,
                            @NonNull TextView tvMileage, @NonNull TextView tvNum,
                            @NonNull TextView tvStatus, @NonNull TextView tvVin) {
        this.rootView = rootView;
        this.tvElectric = tvElectric;
        this.tvMileage = tvMileage;
        this.tvNum = tvNum;
        this.tvStatus = tvStatus;
        this.tvVin = tvVin;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the root as a CardView, narrowing the View type that ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static ItemCarsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card is created detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; with attachToParent true, a null parent
        // makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_cars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups follow the constructor's argument order; the first miss leaves the block and
        // the lookups after it do not run.
        missingId:
        {
            id = R.id.tv_electric;
            TextView tvElectric = ViewBindings.findChildViewById(rootView, id);
            if (tvElectric == null) {
                break missingId;
            }

            id = R.id.tv_mileage;
            TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
            if (tvMileage == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_vin;
            TextView tvVin = ViewBindings.findChildViewById(rootView, id);
            if (tvVin == null) {
                break missingId;
            }

            // The CardView cast happens only after all five lookups succeed, so a root of another
            // type throws ClassCastException rather than reporting a missing id.
            return new ItemCarsBinding((CardView) rootView, tvElectric, tvMileage, tvNum, tvStatus,
                    tvVin);
        }
        // For example, if tv_electric, tv_mileage and tv_num are found but tv_status is missing,
        // id is R.id.tv_status and the message names it, even though tv_vin was never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
