/*
 * Binds the views of the item_selected_hatchery_shipping_detail layout to typed final fields. Both
 * inflate overloads inflate that layout detached and end in bind, and callers already holding an
 * inflated view can call bind directly. bind resolves the twelve required ids in a fixed order
 * under the root. It throws on the first missing one, so a returned binding has every field set.
 * Several ids, among them et_female, iv_delete, txt_hatchery_name and txt_shipped_date, also
 * appear in ItemSelectedHatcheryBinding, but each class looks them up only inside its own root.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds no state other than the view references, so one instance per inflated row is enough and it
 * can be kept for the row's lifetime.
 */
public final class ItemSelectedHatcheryShippingDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etFemale;

    /**
     * Editable here as AppCompatEditText, whereas ItemSelectedHatcheryBinding types the same id as
     * MaterialTextView; changing the view type in the layout changes which class's lookup fails
     * with ClassCastException.
     */
    @NonNull
    public final AppCompatEditText etFemaleLoss;

    @NonNull
    public final AppCompatEditText etMale;

    @NonNull
    public final AppCompatEditText etMaleLoss;

    @NonNull
    public final AppCompatEditText etShipmentNumber;

    /**
     * Both guidelines are required by bind even though they only anchor constraints; deleting
     * either one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineFemaleAlignRight;

    @NonNull
    public final Guideline guidelineMaleAlignRight;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final MaterialTextView txtHatcheryName;

    @NonNull
    public final MaterialTextView txtReceivedFemaleActual;

    @NonNull
    public final MaterialTextView txtReceivedMaleActual;

    @NonNull
    public final MaterialTextView txtShippedDate;

    /**
     * Only bind calls this, and only after all twelve lookups have returned non-null views.
     */
    private ItemSelectedHatcheryShippingDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etFemale, @NonNull AppCompatEditText etFemaleLoss,
            @NonNull AppCompatEditText etMale, @NonNull AppCompatEditText etMaleLoss,
            @NonNull AppCompatEditText etShipmentNumber,
            @NonNull Guideline guidelineFemaleAlignRight,
            @NonNull Guideline guidelineMaleAlignRight, @NonNull AppCompatImageView ivDelete,
            @NonNull MaterialTextView txtHatcheryName,
            @NonNull MaterialTextView txtReceivedFemaleActual,
            @NonNull MaterialTextView txtReceivedMaleActual,
            @NonNull MaterialTextView txtShippedDate) {
        this.rootView = rootView;
        this.etFemale = etFemale;
        this.etFemaleLoss = etFemaleLoss;
        this.etMale = etMale;
        this.etMaleLoss = etMaleLoss;
        this.etShipmentNumber = etShipmentNumber;
        this.guidelineFemaleAlignRight = guidelineFemaleAlignRight;
        this.guidelineMaleAlignRight = guidelineMaleAlignRight;
        this.ivDelete = ivDelete;
        this.txtHatcheryName = txtHatcheryName;
        this.txtReceivedFemaleActual = txtReceivedFemaleActual;
        this.txtReceivedMaleActual = txtReceivedMaleActual;
        this.txtShippedDate = txtShippedDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view bind received, cast to ConstraintLayout, not a new or copied
        // view.
        return rootView;
    }

    @NonNull
    public static ItemSelectedHatcheryShippingDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters on the XML root are not applied against any
        // container and the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedHatcheryShippingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; with true the inflater would
        // return the parent instead, and the ConstraintLayout cast in bind would be applied to the
        // parent.
        View root = inflater.inflate(R.layout.item_selected_hatchery_shipping_detail, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedHatcheryShippingDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first absent view;
        // for example, if both et_male and iv_delete are missing, only et_male is reported because
        // it is checked first.
        missingId: {
            id = R.id.et_female;
            AppCompatEditText etFemale = ViewBindings.findChildViewById(rootView, id);
            if (etFemale == null) {
                break missingId;
            }

            id = R.id.et_female_loss;
            AppCompatEditText etFemaleLoss = ViewBindings.findChildViewById(rootView, id);
            if (etFemaleLoss == null) {
                break missingId;
            }

            id = R.id.et_male;
            AppCompatEditText etMale = ViewBindings.findChildViewById(rootView, id);
            if (etMale == null) {
                break missingId;
            }

            id = R.id.et_male_loss;
            AppCompatEditText etMaleLoss = ViewBindings.findChildViewById(rootView, id);
            if (etMaleLoss == null) {
                break missingId;
            }

            id = R.id.et_shipment_number;
            AppCompatEditText etShipmentNumber = ViewBindings.findChildViewById(rootView, id);
            if (etShipmentNumber == null) {
                break missingId;
            }

            id = R.id.guideline_female_align_right;
            Guideline guidelineFemaleAlignRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFemaleAlignRight == null) {
                break missingId;
            }

            id = R.id.guideline_male_align_right;
            Guideline guidelineMaleAlignRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMaleAlignRight == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.txt_hatchery_name;
            MaterialTextView txtHatcheryName = ViewBindings.findChildViewById(rootView, id);
            if (txtHatcheryName == null) {
                break missingId;
            }

            id = R.id.txt_received_female_actual;
            MaterialTextView txtReceivedFemaleActual = ViewBindings.findChildViewById(rootView, id);
            if (txtReceivedFemaleActual == null) {
                break missingId;
            }

            id = R.id.txt_received_male_actual;
            MaterialTextView txtReceivedMaleActual = ViewBindings.findChildViewById(rootView, id);
            if (txtReceivedMaleActual == null) {
                break missingId;
            }

            id = R.id.txt_shipped_date;
            MaterialTextView txtShippedDate = ViewBindings.findChildViewById(rootView, id);
            if (txtShippedDate == null) {
                break missingId;
            }

            // All twelve views exist at this point; the root cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new ItemSelectedHatcheryShippingDetailBinding((ConstraintLayout) rootView, etFemale,
                    etFemaleLoss, etMale, etMaleLoss, etShipmentNumber, guidelineFemaleAlignRight,
                    guidelineMaleAlignRight, ivDelete, txtHatcheryName, txtReceivedFemaleActual,
                    txtReceivedMaleActual, txtShippedDate);
        }
        // Resolves the failing id to its full package:id/name form for the message; an id these
        // resources do not know makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
