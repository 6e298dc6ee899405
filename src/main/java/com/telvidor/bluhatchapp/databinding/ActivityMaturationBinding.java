/*
 * Creates and holds references to the maturation screen's views. inflate passes the inflated root
 * to bind. bind checks each required id in field order and throws a NullPointerException naming
 * the first one not found; otherwise it builds the binding with every field set. Because the
 * fields are final, each binding is tied to the single view tree it was made from, and a new tree
 * needs a new bind call.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;
import com.telvidor.bluhatchapp.R;

/**
 * Binds activity_maturation, the maturation screen: production unit and source batch pickers, swipe tabs and the fragment container.
 */
public final class ActivityMaturationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView etSourceBatch;

  @NonNull
  public final FrameLayout flMaturationContainer;

  @NonNull
  public final AppCompatImageView iconAddBatch;

  /**
   * Only the RecyclerView itself is bound. Its adapter, layout manager and any scroll listener are
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvSwipeTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialAutoCompleteTextView txtProductionUnit;

  @NonNull
  public final MaterialTextView txtProductionUnitChange;

  @NonNull
  public final MaterialTextView txtSourceBatchChangeLabel;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivityMaturationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView etSourceBatch,
      @NonNull FrameLayout flMaturationContainer, @NonNull AppCompatImageView iconAddBatch,
      @NonNull RecyclerView rvSwipeTabs, @NonNull Toolbar toolbar,
      @NonNull MaterialAutoCompleteTextView txtProductionUnit,
      @NonNull MaterialTextView txtProductionUnitChange,
      @NonNull MaterialTextView txtSourceBatchChangeLabel) {
    this.rootView = rootView;
    this.etSourceBatch = etSourceBatch;
    this.flMaturationContainer = flMaturationContainer;
    this.iconAddBatch = iconAddBatch;
    this.rvSwipeTabs = rvSwipeTabs;
    this.toolbar = toolbar;
    this.txtProductionUnit = txtProductionUnit;
    this.txtProductionUnitChange = txtProductionUnitChange;
    this.txtSourceBatchChangeLabel = txtSourceBatchChangeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaturationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce layout params; attaching waits for attachToParent.
    // Setting that flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_maturation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaturationBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    // A labeled block: any failed lookup breaks out to the throw below, while full success returns
    // from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.et_source_batch;
      // The lookup result is cast to the declared type on assignment. A view with this id but an
      // unrelated class fails with ClassCastException instead of reaching the null check.
      MaterialAutoCompleteTextView etSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (etSourceBatch == null) {
        break missingId;
      }

      id = R.id.fl_maturation_container;
      FrameLayout flMaturationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMaturationContainer == null) {
        break missingId;
      }

      id = R.id.icon_add_batch;
      AppCompatImageView iconAddBatch = ViewBindings.findChildViewById(rootView, id);
      if (iconAddBatch == null) {
        break missingId;
      }

      id = R.id.rv_swipe_tabs;
      RecyclerView rvSwipeTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvSwipeTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_production_unit;
      MaterialAutoCompleteTextView txtProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionUnit == null) {
        break missingId;
      }

      id = R.id.txt_production_unit_change;
      MaterialTextView txtProductionUnitChange = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionUnitChange == null) {
        break missingId;
      }

      id = R.id.txt_source_batch_change_label;
      MaterialTextView txtSourceBatchChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceBatchChangeLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. Another root type fails
      // with ClassCastException.
      return new ActivityMaturationBinding((LinearLayout) rootView, etSourceBatch,
          flMaturationContainer, iconAddBatch, rvSwipeTabs, toolbar, txtProductionUnit,
          txtProductionUnitChange, txtSourceBatchChangeLabel);
    }
    // getResourceName turns the saved id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
