/*
 * Gives typed, final access to the views of the observation tank item layout, so callers never
 * look children up by id themselves. Both inflate methods build the tree from
 * R.layout.layout_observation_tank_item and pass its root to bind. bind resolves six required
 * children in a fixed order and hands them to the private constructor. A binding can only be made
 * through inflate or bind, and every field then refers to a view inside the same root.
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

public final class LayoutObservationTankItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the supplied root to ConstraintLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardCumulativeObservation;

  @NonNull
  public final AppCompatImageView ivActonArrow;

  @NonNull
  public final AppCompatImageView ivApplyObservations;

  @NonNull
  public final AppCompatImageView ivDeleteObservations;

  @NonNull
  public final TextView txtCumulativeObservationLabel;

  @NonNull
  public final MaterialTextView txtTankName;

  private LayoutObservationTankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCumulativeObservation,
      @NonNull AppCompatImageView ivActonArrow,
      @NonNull AppCompatImageView ivApplyObservations,
      @NonNull AppCompatImageView ivDeleteObservations,
      @NonNull TextView txtCumulativeObservationLabel,
      @NonNull MaterialTextView txtTankName) {
    this.rootView = rootView;
    this.cardCumulativeObservation = cardCumulativeObservation;
    this.ivActonArrow = ivActonArrow;
    this.ivApplyObservations = ivApplyObservations;
    this.ivDeleteObservations = ivDeleteObservations;
    this.txtCumulativeObservationLabel = txtCumulativeObservationLabel;
    this.txtTankName = txtTankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutObservationTankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutObservationTankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build the root's layout
    // params, and addView attaches the root afterwards when asked. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_observation_tank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutObservationTankItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this labelled block, skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.card_cumulative_observation;
      MaterialCardView cardCumulativeObservation = ViewBindings.findChildViewById(rootView, id);
      if (cardCumulativeObservation == null) {
        break missingId;
      }

      id = R.id.iv_acton_arrow;
      AppCompatImageView ivActonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivActonArrow == null) {
        break missingId;
      }

      id = R.id.iv_apply_observations;
      AppCompatImageView ivApplyObservations = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyObservations == null) {
        break missingId;
      }

      id = R.id.iv_delete_observations;
      AppCompatImageView ivDeleteObservations = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteObservations == null) {
        break missingId;
      }

      id = R.id.txt_cumulative_observation_label;
      TextView txtCumulativeObservationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCumulativeObservationLabel == null) {
        break missingId;
      }

      id = R.id.txt_tank_name;
      MaterialTextView txtTankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTankName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so no public field is ever null.
      return new LayoutObservationTankItemBinding((ConstraintLayout) rootView,
          cardCumulativeObservation, ivActonArrow, ivApplyObservations, ivDeleteObservations,
          txtCumulativeObservationLabel, txtTankName);
    }
    // The checks run in order, so only the first missing view is named. If only txt_tank_name is
    // absent, the first five pass, id ends as R.id.txt_tank_name, and the message ends in the full
    // name that getResourceName returns, such as "com.telvidor.bluhatchapp:id/txt_tank_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
