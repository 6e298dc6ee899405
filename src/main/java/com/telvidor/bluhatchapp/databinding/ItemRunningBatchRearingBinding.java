/*
 * Binds the views of the item_running_batch_rearing layout: a LinearLayoutCompat root with six
 * MaterialTextViews and two plain Views. Both inflate overloads inflate the layout, attach it only
 * on request and hand the root to bind. bind finds each child by ID in a fixed order and builds
 * the binding only if every lookup succeeds; otherwise it throws and names the first absent ID.
 * Once built, the binding exposes the same views for its whole life.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemRunningBatchRearingBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the view given to bind, cast to LinearLayoutCompat there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView stageAndCount;

  @NonNull
  public final MaterialTextView tankName;

  @NonNull
  public final MaterialTextView txtConversion;

  @NonNull
  public final MaterialTextView txtConversionValue;

  @NonNull
  public final MaterialTextView txtSurvivalToPl;

  @NonNull
  public final MaterialTextView txtSurvivalToPlValue;

  /**
   * Declared as View, not a text type, so bind accepts any widget with the view_conversion ID.
   * viewSurvivalToPl works the same way.
   */
  @NonNull
  public final View viewConversion;

  @NonNull
  public final View viewSurvivalToPl;

  private ItemRunningBatchRearingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView stageAndCount, @NonNull MaterialTextView tankName,
      @NonNull MaterialTextView txtConversion, @NonNull MaterialTextView txtConversionValue,
      @NonNull MaterialTextView txtSurvivalToPl, @NonNull MaterialTextView txtSurvivalToPlValue,
      @NonNull View viewConversion, @NonNull View viewSurvivalToPl) {
    this.rootView = rootView;
    this.stageAndCount = stageAndCount;
    this.tankName = tankName;
    this.txtConversion = txtConversion;
    this.txtConversionValue = txtConversionValue;
    this.txtSurvivalToPl = txtSurvivalToPl;
    this.txtSurvivalToPlValue = txtSurvivalToPlValue;
    this.viewConversion = viewConversion;
    this.viewSurvivalToPl = viewSurvivalToPl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunningBatchRearingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunningBatchRearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be derived from it; the false argument keeps the
    // inflater from attaching the view itself.
    View root = inflater.inflate(R.layout.item_running_batch_rearing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that want attaching must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunningBatchRearingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its ID in id. A null result then breaks to the error path with
      // id already pointing at the absent view, so stage_and_count is checked first and
      // view_survival_to_pl last.
      id = R.id.stage_and_count;
      MaterialTextView stageAndCount = ViewBindings.findChildViewById(rootView, id);
      if (stageAndCount == null) {
        break missingId;
      }

      id = R.id.tank_name;
      MaterialTextView tankName = ViewBindings.findChildViewById(rootView, id);
      if (tankName == null) {
        break missingId;
      }

      id = R.id.txt_conversion;
      MaterialTextView txtConversion = ViewBindings.findChildViewById(rootView, id);
      if (txtConversion == null) {
        break missingId;
      }

      id = R.id.txt_conversion_value;
      MaterialTextView txtConversionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtConversionValue == null) {
        break missingId;
      }

      id = R.id.txt_survival_to_pl;
      MaterialTextView txtSurvivalToPl = ViewBindings.findChildViewById(rootView, id);
      if (txtSurvivalToPl == null) {
        break missingId;
      }

      id = R.id.txt_survival_to_pl_value;
      MaterialTextView txtSurvivalToPlValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSurvivalToPlValue == null) {
        break missingId;
      }

      id = R.id.view_conversion;
      View viewConversion = ViewBindings.findChildViewById(rootView, id);
      if (viewConversion == null) {
        break missingId;
      }

      id = R.id.view_survival_to_pl;
      View viewSurvivalToPl = ViewBindings.findChildViewById(rootView, id);
      if (viewSurvivalToPl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. A root of another type throws
      // ClassCastException here, even though every child was found.
      return new ItemRunningBatchRearingBinding((LinearLayoutCompat) rootView, stageAndCount,
          tankName, txtConversion, txtConversionValue, txtSurvivalToPl, txtSurvivalToPlValue,
          viewConversion, viewSurvivalToPl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the absent view's ID. getResourceName gives a
    // package-qualified name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
