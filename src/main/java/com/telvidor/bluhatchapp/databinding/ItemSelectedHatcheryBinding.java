/*
 * Holds typed references to the views of the item_selected_hatchery layout so callers can reach
 * them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already-inflated view straight to bind.
 * bind looks up each required id under the root and stops at the first one that is absent by
 * throwing. Otherwise it hands all views to the private constructor, so a returned instance never
 * holds a null field. Instances keep no state beyond these final references.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; to point at another tree, call bind again on that tree.
 */
public final class ItemSelectedHatcheryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAnimals;

    @NonNull
    public final ConstraintLayout clMbw;

    @NonNull
    public final ConstraintLayout clMortality;

    @NonNull
    public final ConstraintLayout dateLayout;

    @NonNull
    public final AppCompatEditText etFemale;

    /**
     * Typed as MaterialTextView rather than an edit text, so only TextView methods are available
     * on it here; ItemSelectedHatcheryShippingDetailBinding types the same id as
     * AppCompatEditText, and code shared between the two must not assume one type.
     */
    @NonNull
    public final MaterialTextView etFemaleLoss;

    @NonNull
    public final AppCompatEditText etFemaleMbw;

    @NonNull
    public final AppCompatEditText etMale;

    @NonNull
    public final MaterialTextView etMaleLoss;

    @NonNull
    public final AppCompatEditText etMaleMbw;

    /**
     * A Guideline only anchors sibling constraints and draws nothing, yet bind still requires it,
     * so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineMain;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RelativeLayout rlHatcheryName;

    @NonNull
    public final MaterialTextView txtHatcheryName;

    @NonNull
    public final MaterialTextView txtInvalidEntry;

    /**
     * Typed as MaterialAutoCompleteTextView, which gives callers AutoCompleteTextView methods such
     * as setAdapter on the received date and time fields.
     */
    @NonNull
    public final MaterialAutoCompleteTextView txtReceivedDate;

    @NonNull
    public final MaterialAutoCompleteTextView txtReceivedTime;

    @NonNull
    public final MaterialTextView txtShippedDate;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found and is non-null.
     */
    private ItemSelectedHatcheryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAnimals, @NonNull ConstraintLayout clMbw,
            @NonNull ConstraintLayout clMortality, @NonNull ConstraintLayout dateLayout,
            @NonNull AppCompatEditText etFemale, @NonNull MaterialTextView etFemaleLoss,
            @NonNull AppCompatEditText etFemaleMbw, @NonNull AppCompatEditText etMale,
            @NonNull MaterialTextView etMaleLoss, @NonNull AppCompatEditText etMaleMbw,
            @NonNull Guideline guidelineMain, @NonNull AppCompatImageView ivDelete,
            @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout rlHatcheryName,
            @NonNull MaterialTextView txtHatcheryName, @NonNull MaterialTextView txtInvalidEntry,
            @NonNull MaterialAutoCompleteTextView txtReceivedDate,
            @NonNull MaterialAutoCompleteTextView txtReceivedTime,
            @NonNull MaterialTextView txtShippedDate) {
        this.rootView = rootView;
        this.clAnimals = clAnimals;
        this.clMbw = clMbw;
        this.clMortality = clMortality;
        this.dateLayout = dateLayout;
        this.etFemale = etFemale;
        this.etFemaleLoss = etFemaleLoss;
        this.etFemaleMbw = etFemaleMbw;
        this.etMale = etMale;
        this.etMaleLoss = etMaleLoss;
        this.etMaleMbw = etMaleMbw;
        this.guidelineMain = guidelineMain;
        this.ivDelete = ivDelete;
        this.mainLayout = mainLayout;
        this.rlHatcheryName = rlHatcheryName;
        this.txtHatcheryName = txtHatcheryName;
        this.txtInvalidEntry = txtInvalidEntry;
        this.txtReceivedDate = txtReceivedDate;
        this.txtReceivedTime = txtReceivedTime;
        this.txtShippedDate = txtShippedDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view object that was passed to bind, so adding it to a parent or
        // changing it affects the views this binding refers to.
        return rootView;
    }

    @NonNull
    public static ItemSelectedHatcheryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the XML root are not resolved against
        // any container and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedHatcheryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: the parent only supplies layout parameters, and
        // attaching is done separately so the inflater returns the layout's own root rather than
        // the parent, which bind then casts.
        View root = inflater.inflate(R.layout.item_selected_hatchery, parent, false);
        // When attachToParent is true the parent must be non-null; with a null parent the addView
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedHatcheryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is assigned before each lookup so that, after a break, it still holds the id that
        // failed. The checks run in field order, so when several views are missing only the first
        // in this order is reported; for example, losing both cl_mbw and et_male reports cl_mbw.
        missingId: {
            id = R.id.cl_animals;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no descendant has the id.
            ConstraintLayout clAnimals = ViewBindings.findChildViewById(rootView, id);
            if (clAnimals == null) {
                break missingId;
            }

            id = R.id.cl_mbw;
            ConstraintLayout clMbw = ViewBindings.findChildViewById(rootView, id);
            if (clMbw == null) {
                break missingId;
            }

            id = R.id.cl_mortality;
            ConstraintLayout clMortality = ViewBindings.findChildViewById(rootView, id);
            if (clMortality == null) {
                break missingId;
            }

            id = R.id.date_layout;
            ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.et_female;
            AppCompatEditText etFemale = ViewBindings.findChildViewById(rootView, id);
            if (etFemale == null) {
                break missingId;
            }

            id = R.id.et_female_loss;
            MaterialTextView etFemaleLoss = ViewBindings.findChildViewById(rootView, id);
            if (etFemaleLoss == null) {
                break missingId;
            }

            id = R.id.et_female_mbw;
            AppCompatEditText etFemaleMbw = ViewBindings.findChildViewById(rootView, id);
            if (etFemaleMbw == null) {
                break missingId;
            }

            id = R.id.et_male;
            AppCompatEditText etMale = ViewBindings.findChildViewById(rootView, id);
            if (etMale == null) {
                break missingId;
            }

            id = R.id.et_male_loss;
            MaterialTextView etMaleLoss = ViewBindings.findChildViewById(rootView, id);
            if (etMaleLoss == null) {
                break missingId;
            }

            id = R.id.et_male_mbw;
            AppCompatEditText etMaleMbw = ViewBindings.findChildViewById(rootView, id);
            if (etMaleMbw == null) {
                break missingId;
            }

            id = R.id.guideline_main;
            Guideline guidelineMain = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMain == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.rl_hatchery_name;
            RelativeLayout rlHatcheryName = ViewBindings.findChildViewById(rootView, id);
            if (rlHatcheryName == null) {
                break missingId;
            }

            id = R.id.txt_hatchery_name;
            MaterialTextView txtHatcheryName = ViewBindings.findChildViewById(rootView, id);
            if (txtHatcheryName == null) {
                break missingId;
            }

            id = R.id.txt_invalid_entry;
            MaterialTextView txtInvalidEntry = ViewBindings.findChildViewById(rootView, id);
            if (txtInvalidEntry == null) {
                break missingId;
            }

            id = R.id.txt_received_date;
            MaterialAutoCompleteTextView txtReceivedDate = ViewBindings.findChildViewById(rootView, id);
            if (txtReceivedDate == null) {
                break missingId;
            }

            id = R.id.txt_received_time;
            MaterialAutoCompleteTextView txtReceivedTime = ViewBindings.findChildViewById(rootView, id);
            if (txtReceivedTime == null) {
                break missingId;
            }

            id = R.id.txt_shipped_date;
            MaterialTextView txtShippedDate = ViewBindings.findChildViewById(rootView, id);
            if (txtShippedDate == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new ItemSelectedHatcheryBinding((ConstraintLayout) rootView, clAnimals, clMbw,
                    clMortality, dateLayout, etFemale, etFemaleLoss, etFemaleMbw, etMale, etMaleLoss,
                    etMaleMbw, guidelineMain, ivDelete, mainLayout, rlHatcheryName, txtHatcheryName,
                    txtInvalidEntry, txtReceivedDate, txtReceivedTime, txtShippedDate);
        }
        // Turns the numeric id into its full resource name of the form package:id/name so the
        // message names the missing view; getResourceName itself throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so callers that want to handle a layout
        // mismatch from bind or inflate must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
