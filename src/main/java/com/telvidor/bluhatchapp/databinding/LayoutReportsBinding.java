/*
 * Wraps the layout_reports view tree in an object whose final fields point at its required child
 * views, so callers reach them without repeated id lookups. The one-argument inflate calls the
 * three-argument inflate, which builds the tree from R.layout.layout_reports and hands its root to
 * bind. bind looks up each id in a fixed order and either returns a fully populated binding or
 * throws on the first absent id. The constructor is private, so bind is the only place an instance
 * is made here, and every view it passes in has passed a null check first. getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances hold nothing but view references fixed at construction. All fields are final, so
 * binding a different tree means calling bind or inflate again for a new instance.
 */
public final class LayoutReportsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and returned by getRoot. bind casts the view it receives
   * to ConstraintLayout before storing it, so a layout whose root is another class fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The MaterialCardView with id card_ablation. Like every public field below, it is final, set
   * once by the constructor, and non-null in any instance bind returns.
   */
  @NonNull
  public final MaterialCardView cardAblation;

  @NonNull
  public final MaterialCardView cardMortalityCounts;

  /**
   * Card with id card_ordered_counts. The txtRpOrdered text fields further down are bound by their
   * own ids, and the binding keeps no parent-child tie between them and this card.
   */
  @NonNull
  public final MaterialCardView cardOrderedCounts;

  @NonNull
  public final MaterialCardView cardRpReceivedCounts;

  /**
   * ConstraintLayout with id cl_generate_performance_report, found beneath the root rather than
   * being the root itself. Like every cl field, it is located by id and not by position, so moving
   * it within the tree does not affect binding.
   */
  @NonNull
  public final ConstraintLayout clGeneratePerformanceReport;

  @NonNull
  public final ConstraintLayout clGenerateShipmentReport;

  @NonNull
  public final ConstraintLayout clObservationForm;

  @NonNull
  public final ConstraintLayout clPerformance;

  @NonNull
  public final ConstraintLayout clReportSummary;

  @NonNull
  public final ConstraintLayout clShipmentForm;

  /**
   * AppCompatEditText with id et_shipment_comments. The binding holds only the reference, so any
   * text must be read from the view itself whenever it is needed.
   */
  @NonNull
  public final AppCompatEditText etShipmentComments;

  @NonNull
  public final MaterialCardView fecundityCard;

  @NonNull
  public final MaterialCardView fertilityCard;

  /**
   * Guideline with id half_screen_guide. It is a ConstraintLayout helper view, yet bind requires
   * it to be present just like any drawn child.
   */
  @NonNull
  public final Guideline halfScreenGuide;

  @NonNull
  public final AppCompatImageView imvAblation;

  /**
   * Image view with id imv_rp_performance_close. The binding attaches no click handling to this or
   * any other imv field, so any behaviour is set up by whoever holds the binding.
   */
  @NonNull
  public final AppCompatImageView imvRpPerformanceClose;

  @NonNull
  public final AppCompatImageView imvRpPerformanceDownload;

  @NonNull
  public final AppCompatImageView imvRpPerformanceGenerate;

  @NonNull
  public final AppCompatImageView imvRpPerformanceShare;

  @NonNull
  public final AppCompatImageView imvRpShipmentClose;

  @NonNull
  public final AppCompatImageView imvRpShipmentDownload;

  @NonNull
  public final AppCompatImageView imvRpShipmentSend;

  @NonNull
  public final AppCompatImageView imvRpShipmentShare;

  /**
   * Text view with id invalid_remarks. bind fetches it separately from remarks, and the binding
   * keeps no link between the two.
   */
  @NonNull
  public final MaterialTextView invalidRemarks;

  @NonNull
  public final MaterialTextView invalidShipmentComments;

  /**
   * LinearLayoutCompat with id ll_comment, held only as a reference. Visibility or child changes
   * go through the view itself.
   */
  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llShipmentComment;

  @NonNull
  public final LinearLayoutCompat llcPerformanceSet1;

  @NonNull
  public final LinearLayoutCompat llcPerformanceSet2;

  /**
   * Card with id mating_card. Some card ids end in _card while others start with card_, and each
   * field name follows its id as written.
   */
  @NonNull
  public final MaterialCardView matingCard;

  @NonNull
  public final MaterialCardView mortalityCard;

  /**
   * MaterialRadioButton with id rb_avg. Its group, rbPerformance, is a separate field that the
   * binding stores without relating the two, so checked state comes from the group or the buttons
   * directly.
   */
  @NonNull
  public final MaterialRadioButton rbAvg;

  @NonNull
  public final MaterialRadioButton rbExcellent;

  /**
   * Typed as a plain RadioGroup, unlike the three MaterialRadioButton fields. The typed assignment
   * in bind checks that the view with id rb_performance is one.
   */
  @NonNull
  public final RadioGroup rbPerformance;

  @NonNull
  public final MaterialRadioButton rbPoor;

  /**
   * AppCompatEditText bound from id remarks. The typed assignment in bind requires that view to be
   * an AppCompatEditText or a subclass of it.
   */
  @NonNull
  public final AppCompatEditText remarks;

  /**
   * Guideline with id report_guide_1. The field name drops the underscore before the digit that
   * the id keeps.
   */
  @NonNull
  public final Guideline reportGuide1;

  @NonNull
  public final Guideline reportGuide2;

  /**
   * From here on, each text view field name is the camel-case form of its id; for example,
   * txt_abw_count becomes txtAbwCount.
   */
  @NonNull
  public final MaterialTextView txtAbwCount;

  @NonNull
  public final MaterialTextView txtAbwLabel;

  @NonNull
  public final MaterialTextView txtAbwUnit;

  @NonNull
  public final MaterialTextView txtBreederLine;

  @NonNull
  public final MaterialTextView txtBreederName;

  @NonNull
  public final MaterialTextView txtConsignmentMetrics;

  @NonNull
  public final MaterialTextView txtFecundityPercentCount;

  @NonNull
  public final MaterialTextView txtFecundityPercentLabel;

  @NonNull
  public final MaterialTextView txtFertilityCount;

  @NonNull
  public final MaterialTextView txtHeadGenerateReports;

  /**
   * Text view with id txt_last_generated. txtShipmentLastGenerated is a separate view with its own
   * id.
   */
  @NonNull
  public final MaterialTextView txtLastGenerated;

  @NonNull
  public final MaterialTextView txtMatingPercentCount;

  @NonNull
  public final MaterialTextView txtMatingPercentLabel;

  @NonNull
  public final MaterialTextView txtMortalityCount;

  @NonNull
  public final MaterialTextView txtMortalityLabel;

  @NonNull
  public final MaterialTextView txtNaupliiCountLabel;

  @NonNull
  public final MaterialTextView txtNaupliiToPlCount;

  @NonNull
  public final MaterialTextView txtNaupliiToPlLabel;

  @NonNull
  public final MaterialTextView txtNaupliiToPlUnit;

  @NonNull
  public final MaterialTextView txtObservationFormHead;

  @NonNull
  public final MaterialTextView txtPerformanceReportLabel;

  @NonNull
  public final MaterialTextView txtRpAblationLabel;

  /**
   * The txtRp fields come in sets of four (counts female, counts male, divider, label) for
   * mortality, ordered and received, plus a single ablation label. Each one is still a separate
   * required id.
   */
  @NonNull
  public final MaterialTextView txtRpMortalityCountsFemale;

  @NonNull
  public final MaterialTextView txtRpMortalityCountsMale;

  /**
   * Typed as MaterialTextView although named a divider. bind's cast fails if the layout uses a
   * different view class for this id.
   */
  @NonNull
  public final MaterialTextView txtRpMortalityDivider;

  @NonNull
  public final MaterialTextView txtRpMortalityLabel;

  @NonNull
  public final MaterialTextView txtRpOrderedCountsFemale;

  @NonNull
  public final MaterialTextView txtRpOrderedCountsMale;

  @NonNull
  public final MaterialTextView txtRpOrderedDivider;

  @NonNull
  public final MaterialTextView txtRpOrderedLabel;

  @NonNull
  public final MaterialTextView txtRpReceivedCountsFemale;

  @NonNull
  public final MaterialTextView txtRpReceivedCountsMale;

  @NonNull
  public final MaterialTextView txtRpReceivedDivider;

  @NonNull
  public final MaterialTextView txtRpReceivedLabel;

  @NonNull
  public final MaterialTextView txtShipmentLastGenerated;

  @NonNull
  public final MaterialTextView txtShipmentReportLabel;

  /**
   * Maps to id txt_stage_level_mortailty_report. The field name and the id are spelled alike, so
   * renaming one without the other breaks the R.id reference in bind.
   */
  @NonNull
  public final MaterialTextView txtStageLevelMortailtyReport;

  /**
   * Private, so the only caller here is bind, which passes each view only after checking it.
   * Parameter order must match the argument order in bind's final return; many parameters share a
   * type, so a swapped pair would still compile and silently bind the wrong views.
   */
  private LayoutReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardAblation, @NonNull MaterialCardView cardMortalityCounts,
      @NonNull MaterialCardView cardOrderedCounts,
      @NonNull MaterialCardView cardRpReceivedCounts,
      @NonNull ConstraintLayout clGeneratePerformanceReport,
      @NonNull ConstraintLayout clGenerateShipmentReport,
      @NonNull ConstraintLayout clObservationForm, @NonNull ConstraintLayout clPerformance,
      @NonNull ConstraintLayout clReportSummary, @NonNull ConstraintLayout clShipmentForm,
      @NonNull AppCompatEditText etShipmentComments, @NonNull MaterialCardView fecundityCard,
      @NonNull MaterialCardView fertilityCard, @NonNull Guideline halfScreenGuide,
      @NonNull AppCompatImageView imvAblation,
      @NonNull AppCompatImageView imvRpPerformanceClose,
      @NonNull AppCompatImageView imvRpPerformanceDownload,
      @NonNull AppCompatImageView imvRpPerformanceGenerate,
      @NonNull AppCompatImageView imvRpPerformanceShare,
      @NonNull AppCompatImageView imvRpShipmentClose,
      @NonNull AppCompatImageView imvRpShipmentDownload,
      @NonNull AppCompatImageView imvRpShipmentSend,
      @NonNull AppCompatImageView imvRpShipmentShare, @NonNull MaterialTextView invalidRemarks,
      @NonNull MaterialTextView invalidShipmentComments, @NonNull LinearLayoutCompat llComment,
      @NonNull LinearLayoutCompat llShipmentComment,
      @NonNull LinearLayoutCompat llcPerformanceSet1,
      @NonNull LinearLayoutCompat llcPerformanceSet2, @NonNull MaterialCardView matingCard,
      @NonNull MaterialCardView mortalityCard, @NonNull MaterialRadioButton rbAvg,
      @NonNull MaterialRadioButton rbExcellent, @NonNull RadioGroup rbPerformance,
      @NonNull MaterialRadioButton rbPoor, @NonNull AppCompatEditText remarks,
      @NonNull Guideline reportGuide1, @NonNull Guideline reportGuide2,
      @NonNull MaterialTextView txtAbwCount, @NonNull MaterialTextView txtAbwLabel,
      @NonNull MaterialTextView txtAbwUnit, @NonNull MaterialTextView txtBreederLine,
      @NonNull MaterialTextView txtBreederName, @NonNull MaterialTextView txtConsignmentMetrics,
      @NonNull MaterialTextView txtFecundityPercentCount,
      @NonNull MaterialTextView txtFecundityPercentLabel,
      @NonNull MaterialTextView txtFertilityCount,
      @NonNull MaterialTextView txtHeadGenerateReports,
      @NonNull MaterialTextView txtLastGenerated, @NonNull MaterialTextView txtMatingPercentCount,
      @NonNull MaterialTextView txtMatingPercentLabel,
      @NonNull MaterialTextView txtMortalityCount, @NonNull MaterialTextView txtMortalityLabel,
      @NonNull MaterialTextView txtNaupliiCountLabel,
      @NonNull MaterialTextView txtNaupliiToPlCount,
      @NonNull MaterialTextView txtNaupliiToPlLabel, @NonNull MaterialTextView txtNaupliiToPlUnit,
      @NonNull MaterialTextView txtObservationFormHead,
      @NonNull MaterialTextView txtPerformanceReportLabel,
      @NonNull MaterialTextView txtRpAblationLabel,
      @NonNull MaterialTextView txtRpMortalityCountsFemale,
      @NonNull MaterialTextView txtRpMortalityCountsMale,
      @NonNull MaterialTextView txtRpMortalityDivider,
      @NonNull MaterialTextView txtRpMortalityLabel,
      @NonNull MaterialTextView txtRpOrderedCountsFemale,
      @NonNull MaterialTextView txtRpOrderedCountsMale,
      @NonNull MaterialTextView txtRpOrderedDivider,
      @NonNull MaterialTextView txtRpOrderedLabel,
      @NonNull MaterialTextView txtRpReceivedCountsFemale,
      @NonNull MaterialTextView txtRpReceivedCountsMale,
      @NonNull MaterialTextView txtRpReceivedDivider,
      @NonNull MaterialTextView txtRpReceivedLabel,
      @NonNull MaterialTextView txtShipmentLastGenerated,
      @NonNull MaterialTextView txtShipmentReportLabel,
      @NonNull MaterialTextView txtStageLevelMortailtyReport) {
    // Plain assignments with no copying or validation. Non-null is guaranteed by the caller, bind,
    // and is not checked here.
    this.rootView = rootView;
    this.cardAblation = cardAblation;
    this.cardMortalityCounts = cardMortalityCounts;
    this.cardOrderedCounts = cardOrderedCounts;
    this.cardRpReceivedCounts = cardRpReceivedCounts;
    this.clGeneratePerformanceReport = clGeneratePerformanceReport;
    this.clGenerateShipmentReport = clGenerateShipmentReport;
    this.clObservationForm = clObservationForm;
    this.clPerformance = clPerformance;
    this.clReportSummary = clReportSummary;
    this.clShipmentForm = clShipmentForm;
    this.etShipmentComments = etShipmentComments;
    this.fecundityCard = fecundityCard;
    this.fertilityCard = fertilityCard;
    this.halfScreenGuide = halfScreenGuide;
    this.imvAblation = imvAblation;
    this.imvRpPerformanceClose = imvRpPerformanceClose;
    this.imvRpPerformanceDownload = imvRpPerformanceDownload;
    this.imvRpPerformanceGenerate = imvRpPerformanceGenerate;
    this.imvRpPerformanceShare = imvRpPerformanceShare;
    this.imvRpShipmentClose = imvRpShipmentClose;
    this.imvRpShipmentDownload = imvRpShipmentDownload;
    this.imvRpShipmentSend = imvRpShipmentSend;
    this.imvRpShipmentShare = imvRpShipmentShare;
    this.invalidRemarks = invalidRemarks;
    this.invalidShipmentComments = invalidShipmentComments;
    this.llComment = llComment;
    this.llShipmentComment = llShipmentComment;
    this.llcPerformanceSet1 = llcPerformanceSet1;
    this.llcPerformanceSet2 = llcPerformanceSet2;
    this.matingCard = matingCard;
    this.mortalityCard = mortalityCard;
    this.rbAvg = rbAvg;
    this.rbExcellent = rbExcellent;
    this.rbPerformance = rbPerformance;
    this.rbPoor = rbPoor;
    this.remarks = remarks;
    this.reportGuide1 = reportGuide1;
    this.reportGuide2 = reportGuide2;
    this.txtAbwCount = txtAbwCount;
    this.txtAbwLabel = txtAbwLabel;
    this.txtAbwUnit = txtAbwUnit;
    this.txtBreederLine = txtBreederLine;
    this.txtBreederName = txtBreederName;
    this.txtConsignmentMetrics = txtConsignmentMetrics;
    this.txtFecundityPercentCount = txtFecundityPercentCount;
    this.txtFecundityPercentLabel = txtFecundityPercentLabel;
    this.txtFertilityCount = txtFertilityCount;
    this.txtHeadGenerateReports = txtHeadGenerateReports;
    this.txtLastGenerated = txtLastGenerated;
    this.txtMatingPercentCount = txtMatingPercentCount;
    this.txtMatingPercentLabel = txtMatingPercentLabel;
    this.txtMortalityCount = txtMortalityCount;
    this.txtMortalityLabel = txtMortalityLabel;
    this.txtNaupliiCountLabel = txtNaupliiCountLabel;
    this.txtNaupliiToPlCount = txtNaupliiToPlCount;
    this.txtNaupliiToPlLabel = txtNaupliiToPlLabel;
    this.txtNaupliiToPlUnit = txtNaupliiToPlUnit;
    this.txtObservationFormHead = txtObservationFormHead;
    this.txtPerformanceReportLabel = txtPerformanceReportLabel;
    this.txtRpAblationLabel = txtRpAblationLabel;
    this.txtRpMortalityCountsFemale = txtRpMortalityCountsFemale;
    this.txtRpMortalityCountsMale = txtRpMortalityCountsMale;
    this.txtRpMortalityDivider = txtRpMortalityDivider;
    this.txtRpMortalityLabel = txtRpMortalityLabel;
    this.txtRpOrderedCountsFemale = txtRpOrderedCountsFemale;
    this.txtRpOrderedCountsMale = txtRpOrderedCountsMale;
    this.txtRpOrderedDivider = txtRpOrderedDivider;
    this.txtRpOrderedLabel = txtRpOrderedLabel;
    this.txtRpReceivedCountsFemale = txtRpReceivedCountsFemale;
    this.txtRpReceivedCountsMale = txtRpReceivedCountsMale;
    this.txtRpReceivedDivider = txtRpReceivedDivider;
    this.txtRpReceivedLabel = txtRpReceivedLabel;
    this.txtShipmentLastGenerated = txtShipmentLastGenerated;
    this.txtShipmentReportLabel = txtShipmentReportLabel;
    this.txtStageLevelMortailtyReport = txtStageLevelMortailtyReport;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent. Because the inflater then has no container to build
   * LayoutParams from, the root's layout_ attributes in the XML are not applied until a later
   * addView supplies params.
   */
  @NonNull
  public static LayoutReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new root when it attaches itself. Passing parent still lets it build
    // LayoutParams for the root from the XML's layout_ attributes.
    View root = inflater.inflate(R.layout.layout_reports, parent, false);
    // With attachToParent true the parent is dereferenced here, so that call form needs a non-null
    // parent. The view is added before bind runs, so it is already in the parent when bind's
    // checks take place.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so its cast to ConstraintLayout relies on layout_reports
    // having that class at the top.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. It checks the required ids one after another in
   * alphabetical order of their names and returns a binding only when all are found; otherwise it
   * throws.
   */
  @NonNull
  public static LayoutReportsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // Labeled block: break missingId jumps past the return to the error code below. The label and
    // the String named missingId further down live in separate namespaces, so reusing the name
    // compiles.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if card_ablation is present but card_mortality_counts is not, the
      // second check breaks with id equal to R.id.card_mortality_counts.
      id = R.id.card_ablation;
      // findChildViewById is generic, so assigning its result to a MaterialCardView local inserts
      // a cast. A view with this id but of another class throws ClassCastException here rather
      // than reaching the null check.
      MaterialCardView cardAblation = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id exists beneath rootView; the search covers the root's
      // descendants, not rootView itself.
      if (cardAblation == null) {
        break missingId;
      }

      id = R.id.card_mortality_counts;
      MaterialCardView cardMortalityCounts = ViewBindings.findChildViewById(rootView, id);
      if (cardMortalityCounts == null) {
        break missingId;
      }

      id = R.id.card_ordered_counts;
      MaterialCardView cardOrderedCounts = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderedCounts == null) {
        break missingId;
      }

      id = R.id.card_rp_received_counts;
      MaterialCardView cardRpReceivedCounts = ViewBindings.findChildViewById(rootView, id);
      if (cardRpReceivedCounts == null) {
        break missingId;
      }

      id = R.id.cl_generate_performance_report;
      // Nested ConstraintLayouts are searched the same way as leaf views. Finding one does not
      // narrow later searches, which each start again from rootView.
      ConstraintLayout clGeneratePerformanceReport = ViewBindings.findChildViewById(rootView, id);
      if (clGeneratePerformanceReport == null) {
        break missingId;
      }

      id = R.id.cl_generate_shipment_report;
      ConstraintLayout clGenerateShipmentReport = ViewBindings.findChildViewById(rootView, id);
      if (clGenerateShipmentReport == null) {
        break missingId;
      }

      id = R.id.cl_observation_form;
      ConstraintLayout clObservationForm = ViewBindings.findChildViewById(rootView, id);
      if (clObservationForm == null) {
        break missingId;
      }

      id = R.id.cl_performance;
      ConstraintLayout clPerformance = ViewBindings.findChildViewById(rootView, id);
      if (clPerformance == null) {
        break missingId;
      }

      id = R.id.cl_report_summary;
      ConstraintLayout clReportSummary = ViewBindings.findChildViewById(rootView, id);
      if (clReportSummary == null) {
        break missingId;
      }

      id = R.id.cl_shipment_form;
      ConstraintLayout clShipmentForm = ViewBindings.findChildViewById(rootView, id);
      if (clShipmentForm == null) {
        break missingId;
      }

      id = R.id.et_shipment_comments;
      // A view with id et_shipment_comments that is not an AppCompatEditText fails the cast at
      // this assignment.
      AppCompatEditText etShipmentComments = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentComments == null) {
        break missingId;
      }

      id = R.id.fecundity_card;
      MaterialCardView fecundityCard = ViewBindings.findChildViewById(rootView, id);
      if (fecundityCard == null) {
        break missingId;
      }

      id = R.id.fertility_card;
      MaterialCardView fertilityCard = ViewBindings.findChildViewById(rootView, id);
      if (fertilityCard == null) {
        break missingId;
      }

      id = R.id.half_screen_guide;
      // Guidelines are looked up like any other child, so removing one from the layout makes bind
      // throw even though it draws nothing.
      Guideline halfScreenGuide = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuide == null) {
        break missingId;
      }

      id = R.id.imv_ablation;
      AppCompatImageView imvAblation = ViewBindings.findChildViewById(rootView, id);
      if (imvAblation == null) {
        break missingId;
      }

      id = R.id.imv_rp_performance_close;
      AppCompatImageView imvRpPerformanceClose = ViewBindings.findChildViewById(rootView, id);
      if (imvRpPerformanceClose == null) {
        break missingId;
      }

      id = R.id.imv_rp_performance_download;
      AppCompatImageView imvRpPerformanceDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvRpPerformanceDownload == null) {
        break missingId;
      }

      id = R.id.imv_rp_performance_generate;
      AppCompatImageView imvRpPerformanceGenerate = ViewBindings.findChildViewById(rootView, id);
      if (imvRpPerformanceGenerate == null) {
        break missingId;
      }

      id = R.id.imv_rp_performance_share;
      AppCompatImageView imvRpPerformanceShare = ViewBindings.findChildViewById(rootView, id);
      if (imvRpPerformanceShare == null) {
        break missingId;
      }

      id = R.id.imv_rp_shipment_close;
      AppCompatImageView imvRpShipmentClose = ViewBindings.findChildViewById(rootView, id);
      if (imvRpShipmentClose == null) {
        break missingId;
      }

      id = R.id.imv_rp_shipment_download;
      AppCompatImageView imvRpShipmentDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvRpShipmentDownload == null) {
        break missingId;
      }

      id = R.id.imv_rp_shipment_send;
      AppCompatImageView imvRpShipmentSend = ViewBindings.findChildViewById(rootView, id);
      if (imvRpShipmentSend == null) {
        break missingId;
      }

      id = R.id.imv_rp_shipment_share;
      AppCompatImageView imvRpShipmentShare = ViewBindings.findChildViewById(rootView, id);
      if (imvRpShipmentShare == null) {
        break missingId;
      }

      id = R.id.invalid_remarks;
      MaterialTextView invalidRemarks = ViewBindings.findChildViewById(rootView, id);
      if (invalidRemarks == null) {
        break missingId;
      }

      id = R.id.invalid_shipment_comments;
      MaterialTextView invalidShipmentComments = ViewBindings.findChildViewById(rootView, id);
      if (invalidShipmentComments == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_shipment_comment;
      LinearLayoutCompat llShipmentComment = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentComment == null) {
        break missingId;
      }

      id = R.id.llc_performance_set1;
      LinearLayoutCompat llcPerformanceSet1 = ViewBindings.findChildViewById(rootView, id);
      if (llcPerformanceSet1 == null) {
        break missingId;
      }

      id = R.id.llc_performance_set2;
      LinearLayoutCompat llcPerformanceSet2 = ViewBindings.findChildViewById(rootView, id);
      if (llcPerformanceSet2 == null) {
        break missingId;
      }

      id = R.id.mating_card;
      MaterialCardView matingCard = ViewBindings.findChildViewById(rootView, id);
      if (matingCard == null) {
        break missingId;
      }

      id = R.id.mortality_card;
      MaterialCardView mortalityCard = ViewBindings.findChildViewById(rootView, id);
      if (mortalityCard == null) {
        break missingId;
      }

      id = R.id.rb_avg;
      MaterialRadioButton rbAvg = ViewBindings.findChildViewById(rootView, id);
      if (rbAvg == null) {
        break missingId;
      }

      id = R.id.rb_excellent;
      MaterialRadioButton rbExcellent = ViewBindings.findChildViewById(rootView, id);
      if (rbExcellent == null) {
        break missingId;
      }

      id = R.id.rb_performance;
      // The RadioGroup check sits between rb_excellent and rb_poor because checks follow
      // alphabetical id order, not any nesting in the layout.
      RadioGroup rbPerformance = ViewBindings.findChildViewById(rootView, id);
      if (rbPerformance == null) {
        break missingId;
      }

      id = R.id.rb_poor;
      MaterialRadioButton rbPoor = ViewBindings.findChildViewById(rootView, id);
      if (rbPoor == null) {
        break missingId;
      }

      id = R.id.remarks;
      // If remarks is missing, the break here reports R.id.remarks even when report_guide_1 or
      // later views are also absent, since later checks never run.
      AppCompatEditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.report_guide_1;
      Guideline reportGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (reportGuide1 == null) {
        break missingId;
      }

      id = R.id.report_guide_2;
      Guideline reportGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (reportGuide2 == null) {
        break missingId;
      }

      id = R.id.txt_abw_count;
      // Adding a view means adding a field, a constructor parameter and assignment, a check here,
      // and an argument in the return below, with the parameter and argument at the same position.
      MaterialTextView txtAbwCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAbwCount == null) {
        break missingId;
      }

      id = R.id.txt_abw_label;
      MaterialTextView txtAbwLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAbwLabel == null) {
        break missingId;
      }

      id = R.id.txt_abw_unit;
      MaterialTextView txtAbwUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtAbwUnit == null) {
        break missingId;
      }

      id = R.id.txt_breeder_line;
      MaterialTextView txtBreederLine = ViewBindings.findChildViewById(rootView, id);
      if (txtBreederLine == null) {
        break missingId;
      }

      id = R.id.txt_breeder_name;
      MaterialTextView txtBreederName = ViewBindings.findChildViewById(rootView, id);
      if (txtBreederName == null) {
        break missingId;
      }

      id = R.id.txt_consignment_metrics;
      MaterialTextView txtConsignmentMetrics = ViewBindings.findChildViewById(rootView, id);
      if (txtConsignmentMetrics == null) {
        break missingId;
      }

      id = R.id.txt_fecundity_percent_count;
      MaterialTextView txtFecundityPercentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFecundityPercentCount == null) {
        break missingId;
      }

      id = R.id.txt_fecundity_percent_label;
      MaterialTextView txtFecundityPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFecundityPercentLabel == null) {
        break missingId;
      }

      id = R.id.txt_fertility_count;
      MaterialTextView txtFertilityCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFertilityCount == null) {
        break missingId;
      }

      id = R.id.txt_head_generate_reports;
      MaterialTextView txtHeadGenerateReports = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadGenerateReports == null) {
        break missingId;
      }

      id = R.id.txt_last_generated;
      MaterialTextView txtLastGenerated = ViewBindings.findChildViewById(rootView, id);
      if (txtLastGenerated == null) {
        break missingId;
      }

      id = R.id.txt_mating_percent_count;
      MaterialTextView txtMatingPercentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMatingPercentCount == null) {
        break missingId;
      }

      id = R.id.txt_mating_percent_label;
      MaterialTextView txtMatingPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMatingPercentLabel == null) {
        break missingId;
      }

      id = R.id.txt_mortality_count;
      MaterialTextView txtMortalityCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityCount == null) {
        break missingId;
      }

      id = R.id.txt_mortality_label;
      MaterialTextView txtMortalityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityLabel == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_count_label;
      MaterialTextView txtNaupliiCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiCountLabel == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_to_pl_count;
      MaterialTextView txtNaupliiToPlCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiToPlCount == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_to_pl_label;
      MaterialTextView txtNaupliiToPlLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiToPlLabel == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_to_pl_unit;
      MaterialTextView txtNaupliiToPlUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiToPlUnit == null) {
        break missingId;
      }

      id = R.id.txt_observation_form_head;
      MaterialTextView txtObservationFormHead = ViewBindings.findChildViewById(rootView, id);
      if (txtObservationFormHead == null) {
        break missingId;
      }

      id = R.id.txt_performance_report_label;
      MaterialTextView txtPerformanceReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformanceReportLabel == null) {
        break missingId;
      }

      id = R.id.txt_rp_ablation_label;
      MaterialTextView txtRpAblationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRpAblationLabel == null) {
        break missingId;
      }

      id = R.id.txt_rp_mortality_counts_female;
      // Female and male count views have distinct ids, so a layout that provides only one of them
      // fails at this check or the next.
      MaterialTextView txtRpMortalityCountsFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtRpMortalityCountsFemale == null) {
        break missingId;
      }

      id = R.id.txt_rp_mortality_counts_male;
      MaterialTextView txtRpMortalityCountsMale = ViewBindings.findChildViewById(rootView, id);
      if (txtRpMortalityCountsMale == null) {
        break missingId;
      }

      id = R.id.txt_rp_mortality_divider;
      MaterialTextView txtRpMortalityDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtRpMortalityDivider == null) {
        break missingId;
      }

      id = R.id.txt_rp_mortality_label;
      MaterialTextView txtRpMortalityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRpMortalityLabel == null) {
        break missingId;
      }

      id = R.id.txt_rp_ordered_counts_female;
      MaterialTextView txtRpOrderedCountsFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtRpOrderedCountsFemale == null) {
        break missingId;
      }

      id = R.id.txt_rp_ordered_counts_male;
      MaterialTextView txtRpOrderedCountsMale = ViewBindings.findChildViewById(rootView, id);
      if (txtRpOrderedCountsMale == null) {
        break missingId;
      }

      id = R.id.txt_rp_ordered_divider;
      MaterialTextView txtRpOrderedDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtRpOrderedDivider == null) {
        break missingId;
      }

      id = R.id.txt_rp_ordered_label;
      MaterialTextView txtRpOrderedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRpOrderedLabel == null) {
        break missingId;
      }

      id = R.id.txt_rp_received_counts_female;
      MaterialTextView txtRpReceivedCountsFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtRpReceivedCountsFemale == null) {
        break missingId;
      }

      id = R.id.txt_rp_received_counts_male;
      MaterialTextView txtRpReceivedCountsMale = ViewBindings.findChildViewById(rootView, id);
      if (txtRpReceivedCountsMale == null) {
        break missingId;
      }

      id = R.id.txt_rp_received_divider;
      MaterialTextView txtRpReceivedDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtRpReceivedDivider == null) {
        break missingId;
      }

      id = R.id.txt_rp_received_label;
      MaterialTextView txtRpReceivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRpReceivedLabel == null) {
        break missingId;
      }

      id = R.id.txt_shipment_last_generated;
      MaterialTextView txtShipmentLastGenerated = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentLastGenerated == null) {
        break missingId;
      }

      id = R.id.txt_shipment_report_label;
      MaterialTextView txtShipmentReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentReportLabel == null) {
        break missingId;
      }

      id = R.id.txt_stage_level_mortailty_report;
      // Last lookup. Reaching the return below means every check before it has passed.
      MaterialTextView txtStageLevelMortailtyReport = ViewBindings.findChildViewById(rootView, id);
      if (txtStageLevelMortailtyReport == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout, and that happens only after all
      // child checks have passed.
      return new LayoutReportsBinding((ConstraintLayout) rootView, cardAblation,
          cardMortalityCounts, cardOrderedCounts, cardRpReceivedCounts,
          clGeneratePerformanceReport, clGenerateShipmentReport, clObservationForm, clPerformance,
          clReportSummary, clShipmentForm, etShipmentComments, fecundityCard, fertilityCard,
          halfScreenGuide, imvAblation, imvRpPerformanceClose, imvRpPerformanceDownload,
          imvRpPerformanceGenerate, imvRpPerformanceShare, imvRpShipmentClose, imvRpShipmentDownload,
          imvRpShipmentSend, imvRpShipmentShare, invalidRemarks, invalidShipmentComments, llComment,
          llShipmentComment, llcPerformanceSet1, llcPerformanceSet2, matingCard, mortalityCard,
          rbAvg, rbExcellent, rbPerformance, rbPoor, remarks, reportGuide1, reportGuide2,
          txtAbwCount, txtAbwLabel, txtAbwUnit, txtBreederLine, txtBreederName,
          txtConsignmentMetrics, txtFecundityPercentCount, txtFecundityPercentLabel,
          txtFertilityCount, txtHeadGenerateReports, txtLastGenerated, txtMatingPercentCount,
          txtMatingPercentLabel, txtMortalityCount, txtMortalityLabel, txtNaupliiCountLabel,
          txtNaupliiToPlCount, txtNaupliiToPlLabel, txtNaupliiToPlUnit, txtObservationFormHead,
          txtPerformanceReportLabel, txtRpAblationLabel, txtRpMortalityCountsFemale,
          txtRpMortalityCountsMale, txtRpMortalityDivider, txtRpMortalityLabel,
          txtRpOrderedCountsFemale, txtRpOrderedCountsMale, txtRpOrderedDivider,
          txtRpOrderedLabel, txtRpReceivedCountsFemale, txtRpReceivedCountsMale,
          txtRpReceivedDivider, txtRpReceivedLabel, txtShipmentLastGenerated,
          txtShipmentReportLabel, txtStageLevelMortailtyReport);
    }
    // Reached only through a break, with id naming the first absent view. getResourceName gives
    // the full name in package:type/entry form, so a missing card_ablation is reported ending in
    // id/card_ablation.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
