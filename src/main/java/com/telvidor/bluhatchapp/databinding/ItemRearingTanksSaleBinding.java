/*
 * Holds typed references to the views of the item_rearing_tanks_sale layout. Its ConstraintLayout
 * root carries two entry fields, four guidelines, two containers and many text views arranged as
 * label, value and unit groups, along with two error texts. Both inflate methods lead into bind,
 * which resolves every child by ID in a fixed order and passes them to the private constructor. No
 * child lookup here has an optional path, so a single absent ID makes bind throw, and every field
 * of a created instance is set. The parent field and getRoot refer to the same root object.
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

public final class ItemRearingTanksSaleBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of the two editable fields, the other being etPicked; every other field is a text view,
   * guideline, container or the root.
   */
  @NonNull
  public final AppCompatEditText etBonus;

  @NonNull
  public final AppCompatEditText etPicked;

  /**
   * Guidelines only position other views, yet bind still requires them, so removing one from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineSold;

  /**
   * The two containers are required on their own, separately from the entry fields they may hold,
   * so dropping a container from the layout breaks bind even if its children remain.
   */
  @NonNull
  public final LinearLayoutCompat llcBonus;

  @NonNull
  public final LinearLayoutCompat llcPicked;

  /**
   * Not a looked-up child: bind fills this with the root itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final MaterialTextView txtAvailable;

  @NonNull
  public final MaterialTextView txtAvailableLabel;

  @NonNull
  public final MaterialTextView txtAvailableUnit;

  @NonNull
  public final MaterialTextView txtBonus;

  /**
   * Both error views are required by bind, so they can be hidden through visibility but not
   * removed from the layout.
   */
  @NonNull
  public final MaterialTextView txtBonusError;

  @NonNull
  public final MaterialTextView txtBonusLabel;

  @NonNull
  public final MaterialTextView txtBonusUnits;

  @NonNull
  public final MaterialTextView txtBonusView;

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

  @NonNull
  public final MaterialTextView txtViewBonusUnit;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemRearingTanksSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etBonus, @NonNull AppCompatEditText etPicked,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guidelineSold, @NonNull LinearLayoutCompat llcBonus,
      @NonNull LinearLayoutCompat llcPicked, @NonNull ConstraintLayout parent,
      @NonNull MaterialTextView txtAvailable, @NonNull MaterialTextView txtAvailableLabel,
      @NonNull MaterialTextView txtAvailableUnit, @NonNull MaterialTextView txtBonus,
      @NonNull MaterialTextView txtBonusError, @NonNull MaterialTextView txtBonusLabel,
      @NonNull MaterialTextView txtBonusUnits, @NonNull MaterialTextView txtBonusView,
      @NonNull MaterialTextView txtPickedError, @NonNull MaterialTextView txtPickedLabel,
      @NonNull MaterialTextView txtPickedUnits, @NonNull MaterialTextView txtSalinity,
      @NonNull MaterialTextView txtSalinityLabel, @NonNull MaterialTextView txtSalinityUnit,
      @NonNull MaterialTextView txtSold, @NonNull MaterialTextView txtSoldLabel,
      @NonNull MaterialTextView txtSoldReissue, @NonNull MaterialTextView txtSoldReissueLabel,
      @NonNull MaterialTextView txtSoldReissueUnit, @NonNull MaterialTextView txtSoldUnit,
      @NonNull MaterialTextView txtStage, @NonNull MaterialTextView txtStageLabel,
      @NonNull MaterialTextView txtTankName, @NonNull MaterialTextView txtViewBonusUnit) {
    this.rootView = rootView;
    this.etBonus = etBonus;
    this.etPicked = etPicked;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineSold = guidelineSold;
    this.llcBonus = llcBonus;
    this.llcPicked = llcPicked;
    this.parent = parent;
    this.txtAvailable = txtAvailable;
    this.txtAvailableLabel = txtAvailableLabel;
    this.txtAvailableUnit = txtAvailableUnit;
    this.txtBonus = txtBonus;
    this.txtBonusError = txtBonusError;
    this.txtBonusLabel = txtBonusLabel;
    this.txtBonusUnits = txtBonusUnits;
    this.txtBonusView = txtBonusView;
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
    this.txtViewBonusUnit = txtViewBonusUnit;
  }

  /**
   * Returns the same ConstraintLayout that the parent field holds.
   */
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
  public static ItemRearingTanksSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRearingTanksSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the item root rather than
    // the container; passing parent still lets the root's layout attributes produce matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_rearing_tanks_sale, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a failing bind throws with the root already added
    // to the parent.
    return bind(root);
  }

  /**
   * Resolves all children in one pass and either returns a fully populated binding or throws;
   * there is no partial result.
   */
  @NonNull
  public static ItemRearingTanksSaleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break and can name the failed
    // lookup afterwards.
    int id;
    // Each break skips every remaining lookup and the constructor call, jumping straight to the
    // error code after the block.
    missingId: {
      // id is set before each lookup so that, on a break, it holds exactly the ID whose view was
      // not found.
      id = R.id.et_bonus;
      AppCompatEditText etBonus = ViewBindings.findChildViewById(rootView, id);
      if (etBonus == null) {
        break missingId;
      }

      id = R.id.et_picked;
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

      id = R.id.guideline_sold;
      Guideline guidelineSold = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSold == null) {
        break missingId;
      }

      id = R.id.llc_bonus;
      LinearLayoutCompat llcBonus = ViewBindings.findChildViewById(rootView, id);
      if (llcBonus == null) {
        break missingId;
      }

      id = R.id.llc_picked;
      LinearLayoutCompat llcPicked = ViewBindings.findChildViewById(rootView, id);
      if (llcPicked == null) {
        break missingId;
      }

      // No lookup for this field, so it can never be missing; if the root is some other view type,
      // this cast throws ClassCastException rather than the missing-view error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // The lookups follow a fixed order, and only the first absent ID in that order is reported,
      // even when several views are missing.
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

      id = R.id.txt_bonus;
      MaterialTextView txtBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txt_bonus_error;
      MaterialTextView txtBonusError = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusError == null) {
        break missingId;
      }

      id = R.id.txt_bonus_label;
      MaterialTextView txtBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusLabel == null) {
        break missingId;
      }

      id = R.id.txt_bonus_units;
      MaterialTextView txtBonusUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusUnits == null) {
        break missingId;
      }

      id = R.id.txt_bonus_view;
      MaterialTextView txtBonusView = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusView == null) {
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

      // Last required lookup; passing it means every field of the binding is set.
      id = R.id.txt_view_bonus_unit;
      MaterialTextView txtViewBonusUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBonusUnit == null) {
        break missingId;
      }

      // The root is cast again here for the constructor's first argument, so rootView and parent
      // end up as the same object.
      return new ItemRearingTanksSaleBinding((ConstraintLayout) rootView, etBonus, etPicked,
          guideline, guideline2, guideline3, guidelineSold, llcBonus, llcPicked, parent,
          txtAvailable, txtAvailableLabel, txtAvailableUnit, txtBonus, txtBonusError, txtBonusLabel,
          txtBonusUnits, txtBonusView, txtPickedError, txtPickedLabel, txtPickedUnits, txtSalinity,
          txtSalinityLabel, txtSalinityUnit, txtSold, txtSoldLabel, txtSoldReissue,
          txtSoldReissueLabel, txtSoldReissueUnit, txtSoldUnit, txtStage, txtStageLabel,
          txtTankName, txtViewBonusUnit);
    }
    // Example: with txt_bonus_error absent, the break leaves id at R.id.txt_bonus_error, and
    // getResourceName returns it in package:type/entry form, so the message ends in
    // com.telvidor.bluhatchapp:id/txt_bonus_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, matching the @NonNull return type of bind and of both
    // inflate methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
