/*
 * Binds a ConstraintLayout row holding a card, a guideline, four image views, a RecyclerView and
 * two text views, and gives callers direct field access to each of them. Both inflate overloads
 * inflate the layout and pass the root to bind, which looks up each child by id in a fixed order.
 * A full lookup produces an instance whose public fields point straight at those views. If any id
 * is absent, bind throws NullPointerException naming the first absent id. Instances hold no state
 * beyond these references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutFeedActivityTankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardCumulativeAction;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final AppCompatImageView ivActon;

  @NonNull
  public final AppCompatImageView ivActonArrow;

  @NonNull
  public final AppCompatImageView ivApplyLogs;

  @NonNull
  public final AppCompatImageView ivDeleteTank;

  @NonNull
  public final RecyclerView rvFeedTypes;

  @NonNull
  public final TextView txtCumulativeValue;

  @NonNull
  public final MaterialTextView txtTankName;

  /**
   * Private, so bind is the only way to create an instance, and every field has already been found
   * non-null before this runs.
   */
  private LayoutFeedActivityTankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCumulativeAction, @NonNull Guideline g1,
      @NonNull AppCompatImageView ivActon, @NonNull AppCompatImageView ivActonArrow,
      @NonNull AppCompatImageView ivApplyLogs, @NonNull AppCompatImageView ivDeleteTank,
      @NonNull RecyclerView rvFeedTypes, @NonNull TextView txtCumulativeValue,
      @NonNull MaterialTextView txtTankName) {
    this.rootView = rootView;
    this.cardCumulativeAction = cardCumulativeAction;
    this.g1 = g1;
    this.ivActon = ivActon;
    this.ivActonArrow = ivActonArrow;
    this.ivApplyLogs = ivApplyLogs;
    this.ivDeleteTank = ivDeleteTank;
    this.rvFeedTypes = rvFeedTypes;
    this.txtCumulativeValue = txtCumulativeValue;
    this.txtTankName = txtTankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedActivityTankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedActivityTankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; it happens only in the addView below, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_feed_activity_tank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedActivityTankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.card_cumulative_action;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when no descendant has the id; the assignment casts the result, so a view of another
      // type throws ClassCastException instead of being reported as missing.
      MaterialCardView cardCumulativeAction = ViewBindings.findChildViewById(rootView, id);
      if (cardCumulativeAction == null) {
        // Lookups run in field order, so only the first absent view is reported: if both
        // iv_apply_logs and rv_feed_types are absent, id still holds R.id.iv_apply_logs when the
        // block is left, and the message names it.
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.iv_acton;
      AppCompatImageView ivActon = ViewBindings.findChildViewById(rootView, id);
      if (ivActon == null) {
        break missingId;
      }

      id = R.id.iv_acton_arrow;
      AppCompatImageView ivActonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivActonArrow == null) {
        break missingId;
      }

      id = R.id.iv_apply_logs;
      AppCompatImageView ivApplyLogs = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyLogs == null) {
        break missingId;
      }

      id = R.id.iv_delete_tank;
      AppCompatImageView ivDeleteTank = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTank == null) {
        break missingId;
      }

      id = R.id.rv_feed_types;
      RecyclerView rvFeedTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedTypes == null) {
        break missingId;
      }

      id = R.id.txt_cumulative_value;
      TextView txtCumulativeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCumulativeValue == null) {
        break missingId;
      }

      id = R.id.txt_tank_name;
      MaterialTextView txtTankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTankName == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutFeedActivityTankItemBinding((ConstraintLayout) rootView,
          cardCumulativeAction, g1, ivActon, ivActonArrow, ivApplyLogs, ivDeleteTank, rvFeedTypes,
          txtCumulativeValue, txtTankName);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
