/*
 * Turns layout_tank_options, rooted at a CardView, into an object with typed references to
 * fourteen child views plus the root. The root is exposed a second time as tankOptionShift.
 * inflate builds the tree, and bind resolves each id in turn: a button, ten TextViews, an
 * EditText, an ImageView, a LinearLayout and a RecyclerView. bind returns only when all of them
 * are present and otherwise throws with the first missing view's resource name. bind attaches no
 * adapter, layout manager, text or listener, so callers must wire up the list, inputs and button
 * themselves.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

/**
 * Binds layout_tank_options, the tank shift options card; the CardView root is also exposed as tankOptionShift.
 */
public final class LayoutTankOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). This is the same CardView object that tankOptionShift holds.
   */
  @NonNull
  private final CardView rootView;

  /**
   * An AppCompatButton; bind gives it no click listener.
   */
  @NonNull
  public final AppCompatButton applyButtonShift;

  @NonNull
  public final TextView femaleLabelTv;

  @NonNull
  public final TextView invalidRemarks;

  @NonNull
  public final LinearLayout llMatingLabels;

  @NonNull
  public final TextView maleLabelTv;

  /**
   * An EditText whose starting text comes only from the layout, since bind writes nothing into it.
   */
  @NonNull
  public final EditText remarks;

  @NonNull
  public final ImageView removeInput;

  /**
   * Bound with no adapter or layout manager, so it shows no items until a caller sets both.
   */
  @NonNull
  public final RecyclerView shiftTankList;

  @NonNull
  public final TextView shiftTankName;

  /**
   * The root itself, not a child: getRoot() == tankOptionShift always holds for an instance built
   * by bind.
   */
  @NonNull
  public final CardView tankOptionShift;

  @NonNull
  public final TextView tvAvailCount;

  @NonNull
  public final TextView tvFemaleCount;

  @NonNull
  public final TextView tvMaleCount;

  @NonNull
  public final TextView tvNoDataShift;

  @NonNull
  public final TextView tvUomIdentifier;

  /**
   * Takes rootView and tankOptionShift as separate arguments, though bind passes the same CardView
   * for both.
   */
  private LayoutTankOptionsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton applyButtonShift, @NonNull TextView femaleLabelTv,
      @NonNull TextView invalidRemarks, @NonNull LinearLayout llMatingLabels,
      @NonNull TextView maleLabelTv, @NonNull EditText remarks, @NonNull ImageView removeInput,
      @NonNull RecyclerView shiftTankList, @NonNull TextView shiftTankName,
      @NonNull CardView tankOptionShift, @NonNull TextView tvAvailCount,
      @NonNull TextView tvFemaleCount, @NonNull TextView tvMaleCount,
      @NonNull TextView tvNoDataShift, @NonNull TextView tvUomIdentifier) {
    this.rootView = rootView;
    this.applyButtonShift = applyButtonShift;
    this.femaleLabelTv = femaleLabelTv;
    this.invalidRemarks = invalidRemarks;
    this.llMatingLabels = llMatingLabels;
    this.maleLabelTv = maleLabelTv;
    this.remarks = remarks;
    this.removeInput = removeInput;
    this.shiftTankList = shiftTankList;
    this.shiftTankName = shiftTankName;
    this.tankOptionShift = tankOptionShift;
    this.tvAvailCount = tvAvailCount;
    this.tvFemaleCount = tvFemaleCount;
    this.tvMaleCount = tvMaleCount;
    this.tvNoDataShift = tvNoDataShift;
    this.tvUomIdentifier = tvUomIdentifier;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTankOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTankOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_tank_options, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTankOptionsBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    missingId: {
      // The lookup order decides which id the error names. With both apply_button_shift and
      // remarks missing, apply_button_shift is reported.
      id = R.id.apply_button_shift;
      AppCompatButton applyButtonShift = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonShift == null) {
        break missingId;
      }

      id = R.id.female_label_tv;
      TextView femaleLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (femaleLabelTv == null) {
        break missingId;
      }

      id = R.id.invalid_remarks;
      TextView invalidRemarks = ViewBindings.findChildViewById(rootView, id);
      if (invalidRemarks == null) {
        break missingId;
      }

      id = R.id.ll_mating_labels;
      LinearLayout llMatingLabels = ViewBindings.findChildViewById(rootView, id);
      if (llMatingLabels == null) {
        break missingId;
      }

      id = R.id.male_label_tv;
      TextView maleLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (maleLabelTv == null) {
        break missingId;
      }

      id = R.id.remarks;
      // The result is cast to EditText at this assignment, so a non-EditText view under remarks
      // throws ClassCastException here instead of the missing-view error.
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remove_input;
      ImageView removeInput = ViewBindings.findChildViewById(rootView, id);
      if (removeInput == null) {
        break missingId;
      }

      id = R.id.shift_tank_list;
      // A RecyclerView is required like the others; the lookup only checks that it exists and
      // configures nothing.
      RecyclerView shiftTankList = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankList == null) {
        break missingId;
      }

      id = R.id.shift_tank_name;
      TextView shiftTankName = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, once the nine lookups above
      // have passed.
      CardView tankOptionShift = (CardView) rootView;

      id = R.id.tv_avail_count;
      TextView tvAvailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailCount == null) {
        break missingId;
      }

      id = R.id.tv_female_count;
      TextView tvFemaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleCount == null) {
        break missingId;
      }

      id = R.id.tv_male_count;
      TextView tvMaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleCount == null) {
        break missingId;
      }

      id = R.id.tv_no_data_shift;
      TextView tvNoDataShift = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataShift == null) {
        break missingId;
      }

      id = R.id.tv_uom_identifier;
      TextView tvUomIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvUomIdentifier == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast again and is identical
      // to tankOptionShift.
      return new LayoutTankOptionsBinding((CardView) rootView, applyButtonShift, femaleLabelTv,
          invalidRemarks, llMatingLabels, maleLabelTv, remarks, removeInput, shiftTankList,
          shiftTankName, tankOptionShift, tvAvailCount, tvFemaleCount, tvMaleCount, tvNoDataShift,
          tvUomIdentifier);
    }
    // Reached only through a break. getResourceName yields package:id/entry, so a missing
    // tv_uom_identifier gives "Missing required view with ID: package:id/tv_uom_identifier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
