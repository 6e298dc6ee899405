/*
 * Gives typed access to the five children of a water quality tank item under a ConstraintLayout
 * root: a card, two image views and two text views. inflate produces the view, and bind searches
 * it for each child id. bind returns a binding only when all are found and otherwise throws with
 * the first missing id. The constructor is private, so every instance comes from bind with all
 * fields non-null.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutWaterQualityTankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialCardView nested below the root, distinct from the ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView cardParameterAction;

  @NonNull
  public final AppCompatImageView ivActonArrow;

  @NonNull
  public final AppCompatImageView ivDeleteWaterQuality;

  /**
   * Typed as platform TextView, so any TextView subclass under this id, MaterialTextView included,
   * passes the lookup; txtTankName needs a MaterialTextView or a subclass.
   */
  @NonNull
  public final TextView txtCumulativeParameterLabel;

  @NonNull
  public final MaterialTextView txtTankName;

  private LayoutWaterQualityTankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardParameterAction, @NonNull AppCompatImageView ivActonArrow,
      @NonNull AppCompatImageView ivDeleteWaterQuality,
      @NonNull TextView txtCumulativeParameterLabel, @NonNull MaterialTextView txtTankName) {
    this.rootView = rootView;
    this.cardParameterAction = cardParameterAction;
    this.ivActonArrow = ivActonArrow;
    this.ivDeleteWaterQuality = ivDeleteWaterQuality;
    this.txtCumulativeParameterLabel = txtCumulativeParameterLabel;
    this.txtTankName = txtTankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterQualityTankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterQualityTankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the false leaves attaching to the step below.
    View root = inflater.inflate(R.layout.layout_water_quality_tank_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The root is added before bind, so it stays
      // attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterQualityTankItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. If iv_delete_water_quality is absent, the first two lookups
    // succeed, the third breaks out with id still holding it, and the last two are skipped.
    missingId: {
      id = R.id.card_parameter_action;
      MaterialCardView cardParameterAction = ViewBindings.findChildViewById(rootView, id);
      if (cardParameterAction == null) {
        break missingId;
      }

      id = R.id.iv_acton_arrow;
      AppCompatImageView ivActonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivActonArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete_water_quality;
      AppCompatImageView ivDeleteWaterQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteWaterQuality == null) {
        break missingId;
      }

      id = R.id.txt_cumulative_parameter_label;
      TextView txtCumulativeParameterLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCumulativeParameterLabel == null) {
        break missingId;
      }

      id = R.id.txt_tank_name;
      MaterialTextView txtTankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTankName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutWaterQualityTankItemBinding((ConstraintLayout) rootView,
          cardParameterAction, ivActonArrow, ivDeleteWaterQuality, txtCumulativeParameterLabel,
          txtTankName);
    }
    // getResourceName maps the int id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
