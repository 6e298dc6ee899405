/*
 * Holds typed references to the widgets of the fragment_brood_stock layout so a fragment can reach
 * each one without its own lookups. Creation runs from either inflate overload into bind. bind
 * finds every view under the root by id and hands them all, in one fixed order, to the private
 * constructor. Binding stops at the first required view that is absent and raises a
 * NullPointerException naming that id. Six lookups are left unchecked and may yield null fields.
 * The success_layout child is wrapped in its own LayoutShowSuccessBinding, and the root must be a
 * ScrollView because bind casts it.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Instances are immutable: every field is final and assigned once in the constructor, so the
 * references stay tied to the view tree they were bound from. Binding a freshly inflated tree
 * needs a new instance.
 */
public final class FragmentBroodStockBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a ScrollView rather than
     * the plain View the ViewBinding interface declares.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText batchAlias;

    @NonNull
    public final LinearLayout broodLayout;

    @NonNull
    public final AppCompatButton btnAddNaupliSource;

    @NonNull
    public final CheckBox chkAblation;

    @NonNull
    public final ImageView datePick;

    @NonNull
    public final ImageView datePickAblation;

    @NonNull
    public final TextView dateValue;

    @NonNull
    public final TextView dateValueAblation;

    /**
     * Filled from et_brood_line. It is a MaterialAutoCompleteTextView rather than a plain
     * EditText, so callers can attach a suggestion adapter to it.
     */
    @NonNull
    public final MaterialAutoCompleteTextView etBroodLine;

    @NonNull
    public final MaterialAutoCompleteTextView etBroodProvider;

    @NonNull
    public final EditText femaleCount;

    @NonNull
    public final LinearLayout femaleLayout;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final TextView invalidBatchAlias;

    @NonNull
    public final TextView invalidRemarks;

    @NonNull
    public final TextView invalidScoreFemale;

    @NonNull
    public final TextView invalidScoreMale;

    @NonNull
    public final TextView invalidScoreNaupli;

    @NonNull
    public final TextView invalidSourceRef;

    /**
     * May be null: bind reads iv_add without a null check, so code using this field must test it
     * first.
     */
    @Nullable
    public final AppCompatImageView ivAdd;

    /**
     * Nullable for the same reason as ivAdd; iv_drop is looked up, but its absence does not fail
     * the bind.
     */
    @Nullable
    public final AppCompatImageView ivDrop;

    /**
     * Nullable; bind tolerates a missing iv_drop_line, so guard every access.
     */
    @Nullable
    public final AppCompatImageView ivDropLine;

    /**
     * Nullable; a missing iv_edit leaves this null rather than raising the missing-view exception.
     */
    @Nullable
    public final AppCompatImageView ivEdit;

    @NonNull
    public final ConstraintLayout layoutAblation;

    @NonNull
    public final LinearLayout llBroodLine;

    @NonNull
    public final LinearLayout llBroodProvider;

    @NonNull
    public final LinearLayout llSourceRef;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final EditText maleCount;

    @NonNull
    public final LinearLayout maleFemaleLayout;

    @NonNull
    public final LinearLayout maleLayout;

    @NonNull
    public final EditText naupliCount;

    @NonNull
    public final LinearLayout naupliLayout;

    @NonNull
    public final EditText orderedFemaleCount;

    @NonNull
    public final LinearLayout orderedFemaleLayout;

    @NonNull
    public final EditText orderedMaleCount;

    @NonNull
    public final LinearLayout orderedMaleLayout;

    @NonNull
    public final EditText remarks;

    @NonNull
    public final RelativeLayout rlBroodLine;

    @NonNull
    public final RelativeLayout rlBroodProvider;

    @NonNull
    public final RelativeLayout rlNaupliCount;

    /**
     * The only layout container among these fields that may be null, because bind leaves
     * rl_options unchecked.
     */
    @Nullable
    public final RelativeLayout rlOptions;

    @NonNull
    public final EditText scoreFemale;

    @NonNull
    public final EditText scoreMale;

    @NonNull
    public final EditText scoreNaupli;

    @NonNull
    public final TextView scoreRangeHint;

    /**
     * Nullable; show_activities is looked up after score_range_hint without a check.
     */
    @Nullable
    public final AppCompatImageView showActivities;

    @NonNull
    public final EditText sourceReference;

    @NonNull
    public final TextView stockBatchNumber;

    /**
     * Not a raw view but a nested binding built from the success_layout child, so its own widgets
     * are reached through this object rather than through fields here.
     */
    @NonNull
    public final LayoutShowSuccessBinding successLayout;

    @NonNull
    public final TextView tvBatchType;

    @NonNull
    public final TextView tvInvalidFemale;

    @NonNull
    public final TextView tvInvalidMale;

    @NonNull
    public final TextView tvInvalidNaupli;

    @NonNull
    public final TextView tvInvalidOrderedFemale;

    @NonNull
    public final TextView tvInvalidOrderedMale;

    @NonNull
    public final TextView tvNaupliCount;

    @NonNull
    public final TextView tvNaupliScoreLab;

    @NonNull
    public final TextView tvNaupliUom;

    /**
     * Only bind calls this. Arguments are positional and many share a type (EditText, TextView and
     * LinearLayout appear many times), so swapping two in the call at the end of bind still
     * compiles and silently binds the wrong widget. Keep the parameter order and that call in step
     * when adding a view.
     */
    private FragmentBroodStockBinding(@NonNull ScrollView rootView, @NonNull EditText batchAlias,
            @NonNull LinearLayout broodLayout, @NonNull AppCompatButton btnAddNaupliSource,
            @NonNull CheckBox chkAblation, @NonNull ImageView datePick, @NonNull ImageView datePickAblation,
            @NonNull TextView dateValue, @NonNull TextView dateValueAblation,
            @NonNull MaterialAutoCompleteTextView etBroodLine,
            @NonNull MaterialAutoCompleteTextView etBroodProvider, @NonNull EditText femaleCount,
            @NonNull LinearLayout femaleLayout, @NonNull RelativeLayout head, @NonNull TextView invalidBatchAlias,
            @NonNull TextView invalidRemarks, @NonNull TextView invalidScoreFemale,
            @NonNull TextView invalidScoreMale, @NonNull TextView invalidScoreNaupli,
            @NonNull TextView invalidSourceRef, @Nullable AppCompatImageView ivAdd, @Nullable AppCompatImageView ivDrop,
            @Nullable AppCompatImageView ivDropLine, @Nullable AppCompatImageView ivEdit,
            @NonNull ConstraintLayout layoutAblation, @NonNull LinearLayout llBroodLine,
            @NonNull LinearLayout llBroodProvider, @NonNull LinearLayout llSourceRef,
            @NonNull RelativeLayout mainLayout, @NonNull EditText maleCount,
            @NonNull LinearLayout maleFemaleLayout, @NonNull LinearLayout maleLayout,
            @NonNull EditText naupliCount, @NonNull LinearLayout naupliLayout,
            @NonNull EditText orderedFemaleCount, @NonNull LinearLayout orderedFemaleLayout,
            @NonNull EditText orderedMaleCount, @NonNull LinearLayout orderedMaleLayout,
            @NonNull EditText remarks, @NonNull RelativeLayout rlBroodLine,
            @NonNull RelativeLayout rlBroodProvider, @NonNull RelativeLayout rlNaupliCount,
            @Nullable RelativeLayout rlOptions, @NonNull EditText scoreFemale, @NonNull EditText scoreMale,
            @NonNull EditText scoreNaupli, @NonNull TextView scoreRangeHint,
            @Nullable AppCompatImageView showActivities, @NonNull EditText sourceReference,
            @NonNull TextView stockBatchNumber, @NonNull LayoutShowSuccessBinding successLayout,
            @NonNull TextView tvBatchType, @NonNull TextView tvInvalidFemale,
            @NonNull TextView tvInvalidMale, @NonNull TextView tvInvalidNaupli,
            @NonNull TextView tvInvalidOrderedFemale, @NonNull TextView tvInvalidOrderedMale,
            @NonNull TextView tvNaupliCount, @NonNull TextView tvNaupliScoreLab,
            @NonNull TextView tvNaupliUom) {
        // No null checks happen here. The @NonNull markers rely on bind having already rejected
        // missing required views, and the six @Nullable parameters are stored as given.
        this.rootView = rootView;
        this.batchAlias = batchAlias;
        this.broodLayout = broodLayout;
        this.btnAddNaupliSource = btnAddNaupliSource;
        this.chkAblation = chkAblation;
        this.datePick = datePick;
        this.datePickAblation = datePickAblation;
        this.dateValue = dateValue;
        this.dateValueAblation = dateValueAblation;
        this.etBroodLine = etBroodLine;
        this.etBroodProvider = etBroodProvider;
        this.femaleCount = femaleCount;
        this.femaleLayout = femaleLayout;
        this.head = head;
        this.invalidBatchAlias = invalidBatchAlias;
        this.invalidRemarks = invalidRemarks;
        this.invalidScoreFemale = invalidScoreFemale;
        this.invalidScoreMale = invalidScoreMale;
        this.invalidScoreNaupli = invalidScoreNaupli;
        this.invalidSourceRef = invalidSourceRef;
        this.ivAdd = ivAdd;
        this.ivDrop = ivDrop;
        this.ivDropLine = ivDropLine;
        this.ivEdit = ivEdit;
        this.layoutAblation = layoutAblation;
        this.llBroodLine = llBroodLine;
        this.llBroodProvider = llBroodProvider;
        this.llSourceRef = llSourceRef;
        this.mainLayout = mainLayout;
        this.maleCount = maleCount;
        this.maleFemaleLayout = maleFemaleLayout;
        this.maleLayout = maleLayout;
        this.naupliCount = naupliCount;
        this.naupliLayout = naupliLayout;
        this.orderedFemaleCount = orderedFemaleCount;
        this.orderedFemaleLayout = orderedFemaleLayout;
        this.orderedMaleCount = orderedMaleCount;
        this.orderedMaleLayout = orderedMaleLayout;
        this.remarks = remarks;
        this.rlBroodLine = rlBroodLine;
        this.rlBroodProvider = rlBroodProvider;
        this.rlNaupliCount = rlNaupliCount;
        this.rlOptions = rlOptions;
        this.scoreFemale = scoreFemale;
        this.scoreMale = scoreMale;
        this.scoreNaupli = scoreNaupli;
        this.scoreRangeHint = scoreRangeHint;
        this.showActivities = showActivities;
        this.sourceReference = sourceReference;
        this.stockBatchNumber = stockBatchNumber;
        this.successLayout = successLayout;
        this.tvBatchType = tvBatchType;
        this.tvInvalidFemale = tvInvalidFemale;
        this.tvInvalidMale = tvInvalidMale;
        this.tvInvalidNaupli = tvInvalidNaupli;
        this.tvInvalidOrderedFemale = tvInvalidOrderedFemale;
        this.tvInvalidOrderedMale = tvInvalidOrderedMale;
        this.tvNaupliCount = tvNaupliCount;
        this.tvNaupliScoreLab = tvNaupliScoreLab;
        this.tvNaupliUom = tvNaupliUom;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the stored ScrollView, the top view of the bound tree, on every call without any
        // further lookup.
        return rootView;
    }

    @NonNull
    public static FragmentBroodStockBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot resolve the root element's layout_ attributes
        // against a container, and the returned tree is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and attaches by hand afterwards; the steps below explain why.
     */
    @NonNull
    public static FragmentBroodStockBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false because LayoutInflater.inflate returns the parent, not
        // the inflated view, when it attaches. Passing the parent still lets the root's layout
        // params be built for that container, and root stays the layout's own top view, which is
        // what bind expects.
        View root = inflater.inflate(R.layout.fragment_brood_stock, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since parent.addView is
        // called directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after addView, so the new views are already in the parent's hierarchy
        // when the lookups run. The lookups search under root only, so the parent's other children
        // are never matched.
        return bind(root);
    }

    @NonNull
    public static FragmentBroodStockBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was missing.
        int id;
        // Labeled block used as a single exit for failures. Every break jumps past the return to
        // the error code after the block, which can only be reached through a break.
        missingId: {
            id = R.id.batch_alias;
            // findChildViewById is generic, so the cast to EditText happens at this assignment. A
            // view with this id but of an incompatible class would throw ClassCastException here
            // instead of breaking out with the missing-view message.
            EditText batchAlias = ViewBindings.findChildViewById(rootView, id);
            if (batchAlias == null) {
                break missingId;
            }

            id = R.id.brood_layout;
            LinearLayout broodLayout = ViewBindings.findChildViewById(rootView, id);
            if (broodLayout == null) {
                break missingId;
            }

            id = R.id.btn_add_naupli_source;
            AppCompatButton btnAddNaupliSource = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNaupliSource == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first missing required view. When
            // several are absent, the exception reports only the earliest in this sequence, for
            // instance chk_ablation before layout_ablation.
            id = R.id.chk_ablation;
            CheckBox chkAblation = ViewBindings.findChildViewById(rootView, id);
            if (chkAblation == null) {
                break missingId;
            }

            // The id keeps its mixed case, date_Pick, and must match the layout exactly, since
            // R.id fields mirror the resource names.
            id = R.id.date_Pick;
            ImageView datePick = ViewBindings.findChildViewById(rootView, id);
            if (datePick == null) {
                break missingId;
            }

            id = R.id.date_Pick_ablation;
            ImageView datePickAblation = ViewBindings.findChildViewById(rootView, id);
            if (datePickAblation == null) {
                break missingId;
            }

            id = R.id.date_value;
            TextView dateValue = ViewBindings.findChildViewById(rootView, id);
            if (dateValue == null) {
                break missingId;
            }

            id = R.id.date_value_ablation;
            TextView dateValueAblation = ViewBindings.findChildViewById(rootView, id);
            if (dateValueAblation == null) {
                break missingId;
            }

            id = R.id.et_brood_line;
            // The generic-cast rule of the EditText lookups applies here too: the view under
            // et_brood_line must be a MaterialAutoCompleteTextView or a subclass of it.
            MaterialAutoCompleteTextView etBroodLine = ViewBindings.findChildViewById(rootView, id);
            if (etBroodLine == null) {
                break missingId;
            }

            id = R.id.et_brood_provider;
            MaterialAutoCompleteTextView etBroodProvider = ViewBindings.findChildViewById(rootView, id);
            if (etBroodProvider == null) {
                break missingId;
            }

            id = R.id.female_count;
            EditText femaleCount = ViewBindings.findChildViewById(rootView, id);
            if (femaleCount == null) {
                break missingId;
            }

            id = R.id.female_layout;
            LinearLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (femaleLayout == null) {
                break missingId;
            }

            id = R.id.head;
            RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.invalid_batch_alias;
            TextView invalidBatchAlias = ViewBindings.findChildViewById(rootView, id);
            if (invalidBatchAlias == null) {
                break missingId;
            }

            id = R.id.invalid_remarks;
            TextView invalidRemarks = ViewBindings.findChildViewById(rootView, id);
            if (invalidRemarks == null) {
                break missingId;
            }

            id = R.id.invalid_score_female;
            TextView invalidScoreFemale = ViewBindings.findChildViewById(rootView, id);
            if (invalidScoreFemale == null) {
                break missingId;
            }

            id = R.id.invalid_score_male;
            TextView invalidScoreMale = ViewBindings.findChildViewById(rootView, id);
            if (invalidScoreMale == null) {
                break missingId;
            }

            id = R.id.invalid_score_naupli;
            TextView invalidScoreNaupli = ViewBindings.findChildViewById(rootView, id);
            if (invalidScoreNaupli == null) {
                break missingId;
            }

            id = R.id.invalid_source_ref;
            TextView invalidSourceRef = ViewBindings.findChildViewById(rootView, id);
            if (invalidSourceRef == null) {
                break missingId;
            }

            // Optional views: present only in some layout variants
            id = R.id.iv_add;
            // No break follows, so a null result flows straight into the constructor. The id still
            // advances, so a later failure reports the later view, not this one.
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);

            id = R.id.iv_drop;
            AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);

            id = R.id.iv_drop_line;
            AppCompatImageView ivDropLine = ViewBindings.findChildViewById(rootView, id);

            id = R.id.iv_edit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);

            // Checks resume with layout_ablation: after the four unchecked image views, a missing
            // ConstraintLayout here still aborts the whole bind.
            id = R.id.layout_ablation;
            ConstraintLayout layoutAblation = ViewBindings.findChildViewById(rootView, id);
            if (layoutAblation == null) {
                break missingId;
            }

            id = R.id.ll_brood_line;
            LinearLayout llBroodLine = ViewBindings.findChildViewById(rootView, id);
            if (llBroodLine == null) {
                break missingId;
            }

            id = R.id.ll_brood_provider;
            LinearLayout llBroodProvider = ViewBindings.findChildViewById(rootView, id);
            if (llBroodProvider == null) {
                break missingId;
            }

            id = R.id.ll_source_ref;
            LinearLayout llSourceRef = ViewBindings.findChildViewById(rootView, id);
            if (llSourceRef == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.male_count;
            EditText maleCount = ViewBindings.findChildViewById(rootView, id);
            if (maleCount == null) {
                break missingId;
            }

            id = R.id.male_female_layout;
            LinearLayout maleFemaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (maleFemaleLayout == null) {
                break missingId;
            }

            id = R.id.male_layout;
            LinearLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
            if (maleLayout == null) {
                break missingId;
            }

            id = R.id.naupli_count;
            EditText naupliCount = ViewBindings.findChildViewById(rootView, id);
            if (naupliCount == null) {
                break missingId;
            }

            id = R.id.naupli_layout;
            LinearLayout naupliLayout = ViewBindings.findChildViewById(rootView, id);
            if (naupliLayout == null) {
                break missingId;
            }

            id = R.id.ordered_female_count;
            EditText orderedFemaleCount = ViewBindings.findChildViewById(rootView, id);
            if (orderedFemaleCount == null) {
                break missingId;
            }

            id = R.id.ordered_female_layout;
            LinearLayout orderedFemaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderedFemaleLayout == null) {
                break missingId;
            }

            id = R.id.ordered_male_count;
            EditText orderedMaleCount = ViewBindings.findChildViewById(rootView, id);
            if (orderedMaleCount == null) {
                break missingId;
            }

            id = R.id.ordered_male_layout;
            LinearLayout orderedMaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderedMaleLayout == null) {
                break missingId;
            }

            id = R.id.remarks;
            EditText remarks = ViewBindings.findChildViewById(rootView, id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.rl_brood_line;
            RelativeLayout rlBroodLine = ViewBindings.findChildViewById(rootView, id);
            if (rlBroodLine == null) {
                break missingId;
            }

            id = R.id.rl_brood_provider;
            RelativeLayout rlBroodProvider = ViewBindings.findChildViewById(rootView, id);
            if (rlBroodProvider == null) {
                break missingId;
            }

            id = R.id.rl_naupli_count;
            RelativeLayout rlNaupliCount = ViewBindings.findChildViewById(rootView, id);
            if (rlNaupliCount == null) {
                break missingId;
            }

            id = R.id.rl_options;
            // Left unchecked like the image views above. It sits between two required lookups, but
            // its absence never ends the block.
            RelativeLayout rlOptions = ViewBindings.findChildViewById(rootView, id);

            id = R.id.score_female;
            EditText scoreFemale = ViewBindings.findChildViewById(rootView, id);
            if (scoreFemale == null) {
                break missingId;
            }

            id = R.id.score_male;
            EditText scoreMale = ViewBindings.findChildViewById(rootView, id);
            if (scoreMale == null) {
                break missingId;
            }

            id = R.id.score_naupli;
            EditText scoreNaupli = ViewBindings.findChildViewById(rootView, id);
            if (scoreNaupli == null) {
                break missingId;
            }

            id = R.id.score_range_hint;
            TextView scoreRangeHint = ViewBindings.findChildViewById(rootView, id);
            if (scoreRangeHint == null) {
                break missingId;
            }

            id = R.id.show_activities;
            // Also unchecked; a null here becomes the showActivities field.
            AppCompatImageView showActivities = ViewBindings.findChildViewById(rootView, id);

            id = R.id.source_reference;
            EditText sourceReference = ViewBindings.findChildViewById(rootView, id);
            if (sourceReference == null) {
                break missingId;
            }

            id = R.id.stock_batch_number;
            TextView stockBatchNumber = ViewBindings.findChildViewById(rootView, id);
            if (stockBatchNumber == null) {
                break missingId;
            }

            id = R.id.success_layout;
            // Looked up as a plain View because it only feeds the nested binding below. The null
            // check still applies, so a missing success_layout fails like any required view.
            View successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }
            // LayoutShowSuccessBinding.bind then works on this child. If it throws, the exception
            // leaves this method directly instead of going through the missingId message below.
            LayoutShowSuccessBinding binding_successLayout = LayoutShowSuccessBinding.bind(successLayout);

            id = R.id.tv_batch_type;
            TextView tvBatchType = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchType == null) {
                break missingId;
            }

            id = R.id.tv_invalid_female;
            TextView tvInvalidFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidFemale == null) {
                break missingId;
            }

            id = R.id.tv_invalid_male;
            TextView tvInvalidMale = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidMale == null) {
                break missingId;
            }

            id = R.id.tv_invalid_naupli;
            TextView tvInvalidNaupli = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidNaupli == null) {
                break missingId;
            }

            id = R.id.tv_invalid_ordered_female;
            TextView tvInvalidOrderedFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidOrderedFemale == null) {
                break missingId;
            }

            id = R.id.tv_invalid_ordered_male;
            TextView tvInvalidOrderedMale = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidOrderedMale == null) {
                break missingId;
            }

            id = R.id.tv_naupli_count;
            TextView tvNaupliCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNaupliCount == null) {
                break missingId;
            }

            id = R.id.tv_naupli_score_lab;
            TextView tvNaupliScoreLab = ViewBindings.findChildViewById(rootView, id);
            if (tvNaupliScoreLab == null) {
                break missingId;
            }

            id = R.id.tv_naupli_uom;
            // Last required lookup; reaching the return below means every required view was found.
            TextView tvNaupliUom = ViewBindings.findChildViewById(rootView, id);
            if (tvNaupliUom == null) {
                break missingId;
            }

            // The cast needs the passed root to be a ScrollView; any other root type throws
            // ClassCastException here, only after every lookup has succeeded. Arguments follow the
            // constructor's parameter order, with the nested binding, not the raw success_layout
            // view, in its slot.
            return new FragmentBroodStockBinding((ScrollView) rootView, batchAlias, broodLayout,
                    btnAddNaupliSource, chkAblation, datePick, datePickAblation, dateValue,
                    dateValueAblation, etBroodLine, etBroodProvider, femaleCount, femaleLayout,
                    head, invalidBatchAlias, invalidRemarks, invalidScoreFemale, invalidScoreMale,
                    invalidScoreNaupli, invalidSourceRef, ivAdd, ivDrop, ivDropLine, ivEdit,
                    layoutAblation, llBroodLine, llBroodProvider, llSourceRef, mainLayout,
                    maleCount, maleFemaleLayout, maleLayout, naupliCount, naupliLayout,
                    orderedFemaleCount, orderedFemaleLayout, orderedMaleCount, orderedMaleLayout,
                    remarks, rlBroodLine, rlBroodProvider, rlNaupliCount, rlOptions, scoreFemale,
                    scoreMale, scoreNaupli, scoreRangeHint, showActivities, sourceReference,
                    stockBatchNumber, binding_successLayout, tvBatchType, tvInvalidFemale,
                    tvInvalidMale, tvInvalidNaupli, tvInvalidOrderedFemale, tvInvalidOrderedMale,
                    tvNaupliCount, tvNaupliScoreLab, tvNaupliUom);
        }
        // Reached only via break. getResourceName turns the numeric id into package:type/entry
        // form. For example, if chk_ablation is absent after the first three lookups pass, id
        // holds R.id.chk_ablation and this yields com.telvidor.bluhatchapp:id/chk_ablation.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as an unchecked NullPointerException, so callers of bind and of both
        // inflate overloads get no compile-time prompt to handle a layout that lacks a required
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
