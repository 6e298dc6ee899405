/*
 * Binds the fragment_rearing layout, whose root is a RelativeLayout, to eight typed final fields.
 * Callers either use inflate, which builds the tree and delegates to bind, or call bind directly
 * on an existing tree. bind checks the eight required ids one at a time and builds the binding
 * only when all are found. On the first miss it stops and throws a NullPointerException naming
 * that id, so later ids go unchecked.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to one
 * fixed tree.
 */
public final class FragmentRearingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAddRearing;

  @NonNull
  public final TextView hatchName;

  /**
   * llHatch is typed RelativeLayout and llMain is typed LinearLayout. The field types come from
   * the casts in bind, whatever the name prefixes suggest.
   */
  @NonNull
  public final RelativeLayout llHatch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView noTanksAvailable;

  @NonNull
  public final RecyclerView rcvTankStages;

  @NonNull
  public final RelativeLayout rlStages;

  @NonNull
  public final TextView tvBatchType;

  private FragmentRearingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddRearing, @NonNull TextView hatchName,
      @NonNull RelativeLayout llHatch, @NonNull LinearLayout llMain,
      @NonNull TextView noTanksAvailable, @NonNull RecyclerView rcvTankStages,
      @NonNull RelativeLayout rlStages, @NonNull TextView tvBatchType) {
    this.rootView = rootView;
    this.btnAddRearing = btnAddRearing;
    this.hatchName = hatchName;
    this.llHatch = llHatch;
    this.llMain = llMain;
    this.noTanksAvailable = noTanksAvailable;
    this.rcvTankStages = rcvTankStages;
    this.rlStages = rlStages;
    this.tvBatchType = tvBatchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout params are not applied and nothing is attached.
   */
  @NonNull
  public static FragmentRearingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for parent. The
    // attach, if asked for, is done separately just below, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_rearing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRearingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming exactly the view that
      // failed.
      id = R.id.btn_add_rearing;
      AppCompatButton btnAddRearing = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRearing == null) {
        break missingId;
      }

      id = R.id.hatch_name;
      TextView hatchName = ViewBindings.findChildViewById(rootView, id);
      if (hatchName == null) {
        break missingId;
      }

      id = R.id.ll_hatch;
      // A view with this id that is not a RelativeLayout fails on this assignment with
      // ClassCastException, not at the null check.
      RelativeLayout llHatch = ViewBindings.findChildViewById(rootView, id);
      if (llHatch == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.no_tanks_available;
      TextView noTanksAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noTanksAvailable == null) {
        break missingId;
      }

      id = R.id.rcv_tank_stages;
      RecyclerView rcvTankStages = ViewBindings.findChildViewById(rootView, id);
      if (rcvTankStages == null) {
        break missingId;
      }

      id = R.id.rl_stages;
      RelativeLayout rlStages = ViewBindings.findChildViewById(rootView, id);
      if (rlStages == null) {
        break missingId;
      }

      id = R.id.tv_batch_type;
      TextView tvBatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchType == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. The argument order follows the constructor,
      // which lists the views alphabetically after the root.
      return new FragmentRearingBinding((RelativeLayout) rootView, btnAddRearing, hatchName,
          llHatch, llMain, noTanksAvailable, rcvTankStages, rlStages, tvBatchType);
    }
    // The name comes back in package:id/entry form. For example, a layout missing rl_stages
    // reports id/rl_stages after the six earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
