/*
 * Gives callers typed references to the views of the item_rearing_tanks_sold layout, so they can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, both of which end in bind, or passes an already inflated view to bind
 * directly. bind finds each required child by id in a fixed order and builds the holder only once
 * every one is found; otherwise it throws and names the first id it could not find. The root must
 * be a ConstraintLayout, and both getRoot and the parent field expose it.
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

/**
 * Every field is final and set once by the private constructor, so a holder keeps pointing at the
 * view tree it was bound to for its whole life.
 */
public final class ItemRearingTanksSoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPicked;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayoutCompat llcPicked;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final MaterialTextView txtAvailable;

  @NonNull
  public final MaterialTextView txtAvailableLabel;

  @NonNull
  public final MaterialTextView txtAvailableUnit;

  @NonNull
  public final MaterialTextView txtPickedError;

  @NonNull
  public final MaterialTextView txtPickedLabel;

  @NonNull
  public final MaterialTextView txtPickedUnits;

  @NonNull
  public final MaterialTextView txtSalinity;

  @NonNull
  public final MaterialTextView txtSalinityLabel;

  @NonNull
  public final MaterialTextView txtSalinityUnit;

  @NonNull
  public final MaterialTextView txtSold;

  @NonNull
  public final MaterialTextView txtSoldLabel;

  @NonNull
  public final MaterialTextView txtSoldReissue;

  @NonNull
  public final MaterialTextView txtSoldReissueLabel;

  @NonNull
  public final MaterialTextView txtSoldReissueUnit;

  @NonNull
  public final MaterialTextView txtSoldUnit;

  @NonNull
  public final MaterialTextView txtStage;

  @NonNull
  public final MaterialTextView txtStageLabel;

  @NonNull
  public final MaterialTextView txtTankName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ItemRearingTanksSoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPicked, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LinearLayoutCompat llcPicked, @NonNull ConstraintLayout parent,
      @NonNull MaterialTextView txtAvailable, @NonNull MaterialTextView txtAvailableLabel,
      @NonNull MaterialTextView txtAvailableUnit, @NonNull MaterialTextView txtPickedError,
      @NonNull MaterialTextView txtPickedLabel, @NonNull MaterialTextView txtPickedUnits,
      @NonNull MaterialTextView txtSalinity, @NonNull MaterialTextView txtSalinityLabel,
      @NonNull MaterialTextView txtSalinityUnit, @NonNull MaterialTextView txtSold,
      @NonNull MaterialTextView txtSoldLabel, @NonNull MaterialTextView txtSoldReissue,
      @NonNull MaterialTextView txtSoldReissueLabel, @NonNull MaterialTextView txtSoldReissueUnit,
      @NonNull MaterialTextView txtSoldUnit, @NonNull MaterialTextView txtStage,
      @NonNull MaterialTextView txtStageLabel, @NonNull MaterialTextView txtTankName) {
    this.rootView = rootView;
    this.etPicked = etPicked;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.llcPicked = llcPicked;
    this.parent = parent;
    this.txtAvailable = txtAvailable;
    this.txtAvailableLabel = txtAvailableLabel;
    this.txtAvailableUnit = txtAvailableUnit;
    this.txtPickedError = txtPickedError;
    this.txtPickedLabel = txtPickedLabel;
    this.txtPickedUnits = txtPickedUnits;
    this.txtSalinity = txtSalinity;
    this.txtSalinityLabel = txtSalinityLabel;
    this.txtSalinityUnit = txtSalinityUnit;
    this.txtSold = txtSold;
    this.txtSoldLabel = txtSoldLabel;
    this.txtSoldReissue = txtSoldReissue;
    this.txtSoldReissueLabel = txtSoldReissueLabel;
    this.txtSoldReissueUnit = txtSoldReissueUnit;
    this.txtSoldUnit = txtSoldUnit;
    this.txtStage = txtStage;
    this.txtStageLabel = txtStageLabel;
    this.txtTankName = txtTankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRearingTanksSoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from a container and the root is not
    // attached; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRearingTanksSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while still returning the inflated item root. With attachToRoot true it would return
    // the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_rearing_tanks_sold, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so root stays the item view that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRearingTanksSoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw, while full success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.et_picked;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      AppCompatEditText etPicked = ViewBindings.findChildViewById(rootView, id);
      if (etPicked == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.llc_picked;
      LinearLayoutCompat llcPicked = ViewBindings.findChildViewById(rootView, id);
      if (llcPicked == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because findChildViewById never matches the
      // root itself. A root that is not a ConstraintLayout fails here with ClassCastException
      // before the remaining text views are searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.txt_available;
      MaterialTextView txtAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailable == null) {
        break missingId;
      }

      id = R.id.txt_available_label;
      MaterialTextView txtAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableLabel == null) {
        break missingId;
      }

      id = R.id.txt_available_unit;
      MaterialTextView txtAvailableUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableUnit == null) {
        break missingId;
      }

      id = R.id.txt_picked_error;
      MaterialTextView txtPickedError = ViewBindings.findChildViewById(rootView, id);
      if (txtPickedError == null) {
        break missingId;
      }

      id = R.id.txt_picked_label;
      MaterialTextView txtPickedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPickedLabel == null) {
        break missingId;
      }

      id = R.id.txt_picked_units;
      MaterialTextView txtPickedUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtPickedUnits == null) {
        break missingId;
      }

      id = R.id.txt_salinity;
      MaterialTextView txtSalinity = ViewBindings.findChildViewById(rootView, id);
      if (txtSalinity == null) {
        break missingId;
      }

      id = R.id.txt_salinity_label;
      MaterialTextView txtSalinityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSalinityLabel == null) {
        break missingId;
      }

      id = R.id.txt_salinity_unit;
      MaterialTextView txtSalinityUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSalinityUnit == null) {
        break missingId;
      }

      id = R.id.txt_sold;
      MaterialTextView txtSold = ViewBindings.findChildViewById(rootView, id);
      if (txtSold == null) {
        break missingId;
      }

      id = R.id.txt_sold_label;
      MaterialTextView txtSoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldLabel == null) {
        break missingId;
      }

      id = R.id.txt_sold_reissue;
      MaterialTextView txtSoldReissue = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldReissue == null) {
        break missingId;
      }

      id = R.id.txt_sold_reissue_label;
      MaterialTextView txtSoldReissueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldReissueLabel == null) {
        break missingId;
      }

      id = R.id.txt_sold_reissue_unit;
      MaterialTextView txtSoldReissueUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldReissueUnit == null) {
        break missingId;
      }

      id = R.id.txt_sold_unit;
      MaterialTextView txtSoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldUnit == null) {
        break missingId;
      }

      id = R.id.txt_stage;
      MaterialTextView txtStage = ViewBindings.findChildViewById(rootView, id);
      if (txtStage == null) {
        break missingId;
      }

      id = R.id.txt_stage_label;
      MaterialTextView txtStageLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStageLabel == null) {
        break missingId;
      }

      id = R.id.txt_tank_name;
      MaterialTextView txtTankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTankName == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded; the root is cast again for the
      // private rootView field.
      return new ItemRearingTanksSoldBinding((ConstraintLayout) rootView, etPicked, guideline,
          guideline2, guideline3, llcPicked, parent, txtAvailable, txtAvailableLabel,
          txtAvailableUnit, txtPickedError, txtPickedLabel, txtPickedUnits, txtSalinity,
          txtSalinityLabel, txtSalinityUnit, txtSold, txtSoldLabel, txtSoldReissue,
          txtSoldReissueLabel, txtSoldReissueUnit, txtSoldUnit, txtStage, txtStageLabel,
          txtTankName);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable name of the
    // form package:id/entry, for example ending in id/txt_sold.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound holder is ever returned: a layout lacking any required view ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
