/*
 * Holds typed references to the views of the item_rearing_tank_details_new layout, whose
 * ConstraintLayout root carries entry fields, text views, guidelines, containers and error texts.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every child by ID and hands the
 * results to the private constructor. Any absent required view makes bind throw, so every field of
 * a created instance is set except llDateTime, which may be null. getRoot and the pl1Layout field
 * refer to the same root object.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemRearingTankDetailsNewBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat countLayout;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final AppCompatEditText etConditionScore;

  @NonNull
  public final AppCompatEditText etCount;

  @NonNull
  public final AppCompatEditText etSalinity;

  @NonNull
  public final AppCompatEditText etVolume;

  @NonNull
  public final AppCompatEditText etWaterExchange;

  @NonNull
  public final Guideline guidelineRow1;

  @NonNull
  public final Guideline guidelineRow2;

  /**
   * The only field bind lets through as null, so callers must check it before use.
   */
  @Nullable
  public final LinearLayoutCompat llDateTime;

  /**
   * Not a looked-up child: bind stores the root itself here, so this is always the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout pl1Layout;

  @NonNull
  public final LinearLayoutCompat salinityLayout;

  @NonNull
  public final LinearLayoutCompat scoreLayout;

  @NonNull
  public final MaterialTextView stageName;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvErrorDate;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayoutCompat waterExchangeLayout;

  @NonNull
  public final LinearLayoutCompat waterVolumeLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument marked
   * non-null.
   */
  private ItemRearingTankDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat countLayout, @NonNull MaterialTextView date,
      @NonNull AppCompatEditText etConditionScore, @NonNull AppCompatEditText etCount,
      @NonNull AppCompatEditText etSalinity, @NonNull AppCompatEditText etVolume,
      @NonNull AppCompatEditText etWaterExchange, @NonNull Guideline guidelineRow1,
      @NonNull Guideline guidelineRow2, @Nullable LinearLayoutCompat llDateTime,
      @NonNull ConstraintLayout pl1Layout, @NonNull LinearLayoutCompat salinityLayout,
      @NonNull LinearLayoutCompat scoreLayout, @NonNull MaterialTextView stageName,
      @NonNull MaterialTextView time, @NonNull MaterialTextView tvError,
      @NonNull MaterialTextView tvErrorDate, @NonNull View view,
      @NonNull LinearLayoutCompat waterExchangeLayout,
      @NonNull LinearLayoutCompat waterVolumeLayout) {
    this.rootView = rootView;
    this.countLayout = countLayout;
    this.date = date;
    this.etConditionScore = etConditionScore;
    this.etCount = etCount;
    this.etSalinity = etSalinity;
    this.etVolume = etVolume;
    this.etWaterExchange = etWaterExchange;
    this.guidelineRow1 = guidelineRow1;
    this.guidelineRow2 = guidelineRow2;
    this.llDateTime = llDateTime;
    this.pl1Layout = pl1Layout;
    this.salinityLayout = salinityLayout;
    this.scoreLayout = scoreLayout;
    this.stageName = stageName;
    this.time = time;
    this.tvError = tvError;
    this.tvErrorDate = tvErrorDate;
    this.view = view;
    this.waterExchangeLayout = waterExchangeLayout;
    this.waterVolumeLayout = waterVolumeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes produce no LayoutParams until the
   * view is added to a container.
   */
  @NonNull
  public static ItemRearingTankDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRearingTankDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the item root rather than
    // the parent; passing parent still lets the root's layout attributes produce matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_rearing_tank_details_new, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in a fixed order inside the labeled block; a required lookup that returns
   * null breaks out, and the code after the block reports that ID. The root must be a
   * ConstraintLayout, because it is cast both for pl1Layout and for the constructor's root
   * argument.
   */
  @NonNull
  public static ItemRearingTankDetailsNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found.
      id = R.id.count_layout;
      LinearLayoutCompat countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.et_condition_score;
      AppCompatEditText etConditionScore = ViewBindings.findChildViewById(rootView, id);
      if (etConditionScore == null) {
        break missingId;
      }

      id = R.id.et_count;
      AppCompatEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_salinity;
      AppCompatEditText etSalinity = ViewBindings.findChildViewById(rootView, id);
      if (etSalinity == null) {
        break missingId;
      }

      id = R.id.et_volume;
      AppCompatEditText etVolume = ViewBindings.findChildViewById(rootView, id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.et_water_exchange;
      AppCompatEditText etWaterExchange = ViewBindings.findChildViewById(rootView, id);
      if (etWaterExchange == null) {
        break missingId;
      }

      id = R.id.guideline_row1;
      Guideline guidelineRow1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRow1 == null) {
        break missingId;
      }

      id = R.id.guideline_row2;
      Guideline guidelineRow2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRow2 == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.ll_date_time;
      // No null check follows, so a missing ll_date_time simply yields a null field and bind
      // carries on.
      LinearLayoutCompat llDateTime = ViewBindings.findChildViewById(rootView, id);

      // No lookup for this field, so it can never be missing; a root of any other view type fails
      // here with ClassCastException instead.
      ConstraintLayout pl1Layout = (ConstraintLayout) rootView;

      id = R.id.salinity_layout;
      LinearLayoutCompat salinityLayout = ViewBindings.findChildViewById(rootView, id);
      if (salinityLayout == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayoutCompat scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.stage_name;
      MaterialTextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.time;
      MaterialTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_error;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_date;
      MaterialTextView tvErrorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.water_exchange_layout;
      LinearLayoutCompat waterExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterExchangeLayout == null) {
        break missingId;
      }

      id = R.id.water_volume_layout;
      LinearLayoutCompat waterVolumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterVolumeLayout == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded.
      return new ItemRearingTankDetailsNewBinding((ConstraintLayout) rootView, countLayout, date,
          etConditionScore, etCount, etSalinity, etVolume, etWaterExchange, guidelineRow1,
          guidelineRow2, llDateTime, pl1Layout, salinityLayout, scoreLayout, stageName, time,
          tvError, tvErrorDate, view, waterExchangeLayout, waterVolumeLayout);
    }
    // Example: with et_count absent, id still holds R.id.et_count, and getResourceName returns it
    // in package:type/entry form, giving a message that ends in
    // com.telvidor.bluhatchapp:id/et_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return type honest for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
