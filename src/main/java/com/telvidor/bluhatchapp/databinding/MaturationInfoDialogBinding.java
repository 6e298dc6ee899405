/*
 * Binds a dialog card layout and exposes its views as public final fields under a MaterialCardView
 * root. The fields are five ConstraintLayouts, five guidelines, seven image views, four label
 * texts, four value texts, three more texts, three linear containers, a relative layout and one
 * plain view. Both inflate methods end in bind. bind looks up each of the 33 child views by id in
 * declaration order, stops at the first one absent and reports it by resource name. Only when all
 * are found does it call the private constructor, so callers get a fully populated binding or an
 * exception, never a partial one.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class MaturationInfoDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clMetric1;

  @NonNull
  public final ConstraintLayout clMetric2;

  @NonNull
  public final ConstraintLayout clMetric3;

  @NonNull
  public final ConstraintLayout clMetric4;

  /**
   * Guidelines draw nothing and only position their siblings, but they are bound like any other
   * child. Removing one from the layout therefore makes bind throw.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guideClMetric1;

  @NonNull
  public final AppCompatImageView ivAbort;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivObservation;

  @NonNull
  public final AppCompatImageView ivSpwFeed;

  @NonNull
  public final AppCompatImageView ivSpwTreatment;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatImageView ivWaterQuality;

  @NonNull
  public final MaterialTextView labelA;

  @NonNull
  public final MaterialTextView labelB;

  @NonNull
  public final MaterialTextView labelC;

  @NonNull
  public final MaterialTextView labelD;

  @NonNull
  public final RelativeLayout layoutMatingHead;

  @NonNull
  public final LinearLayoutCompat llcMatingActions;

  @NonNull
  public final LinearLayoutCompat message;

  @NonNull
  public final LinearLayoutCompat options;

  /**
   * Typed as plain View, so bind accepts any view class for this id. For the typed fields, a view
   * of a different class throws ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialTextView txtOption1;

  @NonNull
  public final MaterialTextView txtOption2;

  @NonNull
  public final MaterialTextView txtSuccessMessage;

  @NonNull
  public final MaterialTextView valueA;

  @NonNull
  public final MaterialTextView valueB;

  @NonNull
  public final MaterialTextView valueC;

  @NonNull
  public final MaterialTextView valueD;

  /**
   * Private and purely positional: 33 children plus the root, in the same order as the fields.
   * Swapping two same-typed neighbours, such as labelA and labelB or ivTick and ivClose, still
   * compiles but points each field at the wrong view.
   */
  private MaturationInfoDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clMetric1,
      @NonNull ConstraintLayout clMetric2, @NonNull ConstraintLayout clMetric3,
      @NonNull ConstraintLayout clMetric4, @NonNull Guideline guide, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guideClMetric1,
      @NonNull AppCompatImageView ivAbort, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivObservation, @NonNull AppCompatImageView ivSpwFeed,
      @NonNull AppCompatImageView ivSpwTreatment, @NonNull AppCompatImageView ivTick,
      @NonNull AppCompatImageView ivWaterQuality, @NonNull MaterialTextView labelA,
      @NonNull MaterialTextView labelB, @NonNull MaterialTextView labelC,
      @NonNull MaterialTextView labelD, @NonNull RelativeLayout layoutMatingHead,
      @NonNull LinearLayoutCompat llcMatingActions, @NonNull LinearLayoutCompat message,
      @NonNull LinearLayoutCompat options, @NonNull View shadow,
      @NonNull MaterialTextView txtOption1, @NonNull MaterialTextView txtOption2,
      @NonNull MaterialTextView txtSuccessMessage, @NonNull MaterialTextView valueA,
      @NonNull MaterialTextView valueB, @NonNull MaterialTextView valueC,
      @NonNull MaterialTextView valueD) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clMetric1 = clMetric1;
    this.clMetric2 = clMetric2;
    this.clMetric3 = clMetric3;
    this.clMetric4 = clMetric4;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guideClMetric1 = guideClMetric1;
    this.ivAbort = ivAbort;
    this.ivClose = ivClose;
    this.ivObservation = ivObservation;
    this.ivSpwFeed = ivSpwFeed;
    this.ivSpwTreatment = ivSpwTreatment;
    this.ivTick = ivTick;
    this.ivWaterQuality = ivWaterQuality;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.layoutMatingHead = layoutMatingHead;
    this.llcMatingActions = llcMatingActions;
    this.message = message;
    this.options = options;
    this.shadow = shadow;
    this.txtOption1 = txtOption1;
    this.txtOption2 = txtOption2;
    this.txtSuccessMessage = txtSuccessMessage;
    this.valueA = valueA;
    this.valueB = valueB;
    this.valueC = valueC;
    this.valueD = valueD;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card passed to bind; ViewBinding callers use it as the view to show.
    return rootView;
  }

  @NonNull
  public static MaturationInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaturationInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so addView below is the only place it joins the
    // parent. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.maturation_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaturationInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the blocks below decides which id is reported. With 33 lookups in sequence,
    // fixing one missing id can reveal the next on the following run.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_metric_1;
      ConstraintLayout clMetric1 = ViewBindings.findChildViewById(rootView, id);
      if (clMetric1 == null) {
        break missingId;
      }

      id = R.id.cl_metric_2;
      ConstraintLayout clMetric2 = ViewBindings.findChildViewById(rootView, id);
      if (clMetric2 == null) {
        break missingId;
      }

      id = R.id.cl_metric_3;
      ConstraintLayout clMetric3 = ViewBindings.findChildViewById(rootView, id);
      if (clMetric3 == null) {
        break missingId;
      }

      id = R.id.cl_metric_4;
      ConstraintLayout clMetric4 = ViewBindings.findChildViewById(rootView, id);
      if (clMetric4 == null) {
        break missingId;
      }

      id = R.id.guide;
      // guide, guide1, guide2, guide3 and guide_cl_metric_1 are five independent lookups, and each
      // must exist on its own.
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide_cl_metric_1;
      Guideline guideClMetric1 = ViewBindings.findChildViewById(rootView, id);
      if (guideClMetric1 == null) {
        break missingId;
      }

      id = R.id.iv_abort;
      AppCompatImageView ivAbort = ViewBindings.findChildViewById(rootView, id);
      if (ivAbort == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_observation;
      AppCompatImageView ivObservation = ViewBindings.findChildViewById(rootView, id);
      if (ivObservation == null) {
        break missingId;
      }

      id = R.id.iv_spw_feed;
      AppCompatImageView ivSpwFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpwFeed == null) {
        break missingId;
      }

      id = R.id.iv_spw_treatment;
      AppCompatImageView ivSpwTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivSpwTreatment == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.iv_water_quality;
      AppCompatImageView ivWaterQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterQuality == null) {
        break missingId;
      }

      // Labels are checked before values. For example, if label_d and value_a are both absent, the
      // exception names label_d.
      id = R.id.label_a;
      MaterialTextView labelA = ViewBindings.findChildViewById(rootView, id);
      if (labelA == null) {
        break missingId;
      }

      id = R.id.label_b;
      MaterialTextView labelB = ViewBindings.findChildViewById(rootView, id);
      if (labelB == null) {
        break missingId;
      }

      id = R.id.label_c;
      MaterialTextView labelC = ViewBindings.findChildViewById(rootView, id);
      if (labelC == null) {
        break missingId;
      }

      id = R.id.label_d;
      MaterialTextView labelD = ViewBindings.findChildViewById(rootView, id);
      if (labelD == null) {
        break missingId;
      }

      id = R.id.layout_mating_head;
      RelativeLayout layoutMatingHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatingHead == null) {
        break missingId;
      }

      id = R.id.llc_mating_actions;
      LinearLayoutCompat llcMatingActions = ViewBindings.findChildViewById(rootView, id);
      if (llcMatingActions == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayoutCompat message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayoutCompat options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.shadow;
      // No type is enforced on this lookup beyond View, so only absence can fail it.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.txt_option_1;
      MaterialTextView txtOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption1 == null) {
        break missingId;
      }

      id = R.id.txt_option_2;
      MaterialTextView txtOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption2 == null) {
        break missingId;
      }

      id = R.id.txt_success_message;
      MaterialTextView txtSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessMessage == null) {
        break missingId;
      }

      id = R.id.value_a;
      MaterialTextView valueA = ViewBindings.findChildViewById(rootView, id);
      if (valueA == null) {
        break missingId;
      }

      id = R.id.value_b;
      MaterialTextView valueB = ViewBindings.findChildViewById(rootView, id);
      if (valueB == null) {
        break missingId;
      }

      id = R.id.value_c;
      MaterialTextView valueC = ViewBindings.findChildViewById(rootView, id);
      if (valueC == null) {
        break missingId;
      }

      id = R.id.value_d;
      MaterialTextView valueD = ViewBindings.findChildViewById(rootView, id);
      if (valueD == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast still throws ClassCastException if the
      // root is not a MaterialCardView.
      return new MaturationInfoDialogBinding((MaterialCardView) rootView, clInfo, clMetric1, clMetric2,
          clMetric3, clMetric4, guide, guide1, guide2, guide3, guideClMetric1, ivAbort, ivClose,
          ivObservation, ivSpwFeed, ivSpwTreatment, ivTick, ivWaterQuality, labelA, labelB, labelC,
          labelD, layoutMatingHead, llcMatingActions, message, options, shadow, txtOption1,
          txtOption2, txtSuccessMessage, valueA, valueB, valueC, valueD);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
