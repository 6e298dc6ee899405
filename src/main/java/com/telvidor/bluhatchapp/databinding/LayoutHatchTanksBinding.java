/*
 * Wraps the layout_hatch_tanks view tree in a typed holder. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. Callers
 * then reach the children through the final fields and the whole tree through getRoot.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class LayoutHatchTanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final TextView labEggCount;

  @NonNull
  public final RecyclerView rcvTanks;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final RelativeLayout rlTanksList;

  @NonNull
  public final TextView selectTankError;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvNoData;

  private LayoutHatchTanksBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelectAll, @NonNull TextView labEggCount,
      @NonNull RecyclerView rcvTanks, @NonNull RelativeLayout rlSelectAll,
      @NonNull RelativeLayout rlTanksList, @NonNull TextView selectTankError,
      @NonNull TextView tvHead, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.checkboxSelectAll = checkboxSelectAll;
    this.labEggCount = labEggCount;
    this.rcvTanks = rcvTanks;
    this.rlSelectAll = rlSelectAll;
    this.rlTanksList = rlTanksList;
    this.selectTankError = selectTankError;
    this.tvHead = tvHead;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHatchTanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root keeps no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHatchTanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is
    // always false here, so the inflater returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_hatch_tanks, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHatchTanksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding the missing one. Lookups stop at the first failure: if tv_head and tv_no_data are
    // both absent, only tv_head is reported.
    missingId: {
      id = R.id.checkbox_select_all;
      CheckBox checkboxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      id = R.id.lab_egg_count;
      TextView labEggCount = ViewBindings.findChildViewById(rootView, id);
      if (labEggCount == null) {
        break missingId;
      }

      id = R.id.rcv_tanks;
      RecyclerView rcvTanks = ViewBindings.findChildViewById(rootView, id);
      if (rcvTanks == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      RelativeLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.rl_tanks_list;
      RelativeLayout rlTanksList = ViewBindings.findChildViewById(rootView, id);
      if (rlTanksList == null) {
        break missingId;
      }

      id = R.id.select_tank_error;
      TextView selectTankError = ViewBindings.findChildViewById(rootView, id);
      if (selectTankError == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All children were found, but the root must still be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new LayoutHatchTanksBinding((LinearLayout) rootView, checkboxSelectAll, labEggCount,
          rcvTanks, rlSelectAll, rlTanksList, selectTankError, tvHead, tvNoData);
    }
    // Converts the numeric id to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
