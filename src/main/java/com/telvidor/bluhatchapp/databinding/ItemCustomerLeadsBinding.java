/*
 * Builds typed references into the item_customer_leads layout, whose root is a MaterialCardView
 * containing a ConstraintLayout, six guidelines, four LinearLayoutCompat groups, two image views
 * and fifteen text views. inflate produces the view tree and hands its root to bind. bind takes
 * the root itself as cardview, then finds twenty-eight children by id in a fixed order and passes
 * all of them to the private constructor. Any missing child aborts bind with a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCustomerLeadsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in cardview.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so cardview and rootView always refer
   * to the same card.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final ConstraintLayout clLead;

  /**
   * The six guidelines are required like any other child. Removing one from the layout makes every
   * bind fail, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g1a;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g2a;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final Guideline g3a;

  @NonNull
  public final AppCompatImageView ivContactBuyerArrow;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final LinearLayoutCompat llQuantity;

  @NonNull
  public final LinearLayoutCompat llSalinity;

  @NonNull
  public final LinearLayoutCompat llSize;

  @NonNull
  public final LinearLayoutCompat llStage;

  @NonNull
  public final MaterialTextView txtContactBuyer;

  @NonNull
  public final MaterialTextView txtMaskedMobile;

  @NonNull
  public final MaterialTextView txtPostedByLabel;

  @NonNull
  public final MaterialTextView txtQtyLabel;

  @NonNull
  public final MaterialTextView txtQuantity;

  @NonNull
  public final MaterialTextView txtQuantityUnits;

  @NonNull
  public final MaterialTextView txtSalinity;

  @NonNull
  public final MaterialTextView txtSalinityLabel;

  @NonNull
  public final MaterialTextView txtSalinityUnits;

  @NonNull
  public final MaterialTextView txtSize;

  @NonNull
  public final MaterialTextView txtSizeLabel;

  @NonNull
  public final MaterialTextView txtSpeciesName;

  @NonNull
  public final MaterialTextView txtStage;

  @NonNull
  public final MaterialTextView txtStageLabel;

  @NonNull
  public final MaterialTextView txtStageName;

  /**
   * Private so instances exist only after bind has confirmed all twenty-eight lookups returned
   * non-null.
   */
  private ItemCustomerLeadsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull ConstraintLayout clLead, @NonNull Guideline g1,
      @NonNull Guideline g1a, @NonNull Guideline g2, @NonNull Guideline g2a, @NonNull Guideline g3,
      @NonNull Guideline g3a, @NonNull AppCompatImageView ivContactBuyerArrow,
      @NonNull AppCompatImageView ivPhone, @NonNull LinearLayoutCompat llQuantity,
      @NonNull LinearLayoutCompat llSalinity, @NonNull LinearLayoutCompat llSize,
      @NonNull LinearLayoutCompat llStage, @NonNull MaterialTextView txtContactBuyer,
      @NonNull MaterialTextView txtMaskedMobile, @NonNull MaterialTextView txtPostedByLabel,
      @NonNull MaterialTextView txtQtyLabel, @NonNull MaterialTextView txtQuantity,
      @NonNull MaterialTextView txtQuantityUnits, @NonNull MaterialTextView txtSalinity,
      @NonNull MaterialTextView txtSalinityLabel, @NonNull MaterialTextView txtSalinityUnits,
      @NonNull MaterialTextView txtSize, @NonNull MaterialTextView txtSizeLabel,
      @NonNull MaterialTextView txtSpeciesName, @NonNull MaterialTextView txtStage,
      @NonNull MaterialTextView txtStageLabel, @NonNull MaterialTextView txtStageName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.clLead = clLead;
    this.g1 = g1;
    this.g1a = g1a;
    this.g2 = g2;
    this.g2a = g2a;
    this.g3 = g3;
    this.g3a = g3a;
    this.ivContactBuyerArrow = ivContactBuyerArrow;
    this.ivPhone = ivPhone;
    this.llQuantity = llQuantity;
    this.llSalinity = llSalinity;
    this.llSize = llSize;
    this.llStage = llStage;
    this.txtContactBuyer = txtContactBuyer;
    this.txtMaskedMobile = txtMaskedMobile;
    this.txtPostedByLabel = txtPostedByLabel;
    this.txtQtyLabel = txtQtyLabel;
    this.txtQuantity = txtQuantity;
    this.txtQuantityUnits = txtQuantityUnits;
    this.txtSalinity = txtSalinity;
    this.txtSalinityLabel = txtSalinityLabel;
    this.txtSalinityUnits = txtSalinityUnits;
    this.txtSize = txtSize;
    this.txtSizeLabel = txtSizeLabel;
    this.txtSpeciesName = txtSpeciesName;
    this.txtStage = txtStage;
    this.txtStageLabel = txtStageLabel;
    this.txtStageName = txtStageName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card bind received, with the return type narrowed from View to MaterialCardView.
    return rootView;
  }

  @NonNull
  public static ItemCustomerLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return parent, and bind must
    // receive the card. parent is passed only so the card gets matching layout params.
    View root = inflater.inflate(R.layout.item_customer_leads, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it. The
    // card is attached before bind runs, so a bind failure still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerLeadsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves this block with id holding the id just looked up, so the code after the
    // block always reports the missing view. The break never happens before id is first assigned,
    // because the cardview step has no check.
    missingId: {
      // Cast without a lookup, so a root that is not a MaterialCardView fails here with
      // ClassCastException before any id is checked.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // findChildViewById searches beneath rootView. A null result means the layout has no view
      // with this id. A view with this id but of another type fails with ClassCastException at the
      // assignment instead of taking the null path.
      id = R.id.cl_lead;
      ConstraintLayout clLead = ViewBindings.findChildViewById(rootView, id);
      if (clLead == null) {
        break missingId;
      }

      // Guideline lookups follow the same pattern. They run in the order g1, g1a, g2, g2a, g3,
      // g3a, which decides which id is named if more than one is missing.
      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g1a;
      Guideline g1a = ViewBindings.findChildViewById(rootView, id);
      if (g1a == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g2a;
      Guideline g2a = ViewBindings.findChildViewById(rootView, id);
      if (g2a == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.g3a;
      Guideline g3a = ViewBindings.findChildViewById(rootView, id);
      if (g3a == null) {
        break missingId;
      }

      // Both image views must be present; the ivPhone id uses a different naming style from its
      // neighbours, so renaming either id in the layout requires changing the matching constant
      // here.
      id = R.id.iv_contact_buyer_arrow;
      AppCompatImageView ivContactBuyerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivContactBuyerArrow == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // The four LinearLayoutCompat groups are checked in the order quantity, salinity, size,
      // stage. For example, if both ll_size and ll_stage were absent, only ll_size would be
      // reported.
      id = R.id.ll_quantity;
      LinearLayoutCompat llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.ll_salinity;
      LinearLayoutCompat llSalinity = ViewBindings.findChildViewById(rootView, id);
      if (llSalinity == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayoutCompat llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.ll_stage;
      LinearLayoutCompat llStage = ViewBindings.findChildViewById(rootView, id);
      if (llStage == null) {
        break missingId;
      }

      // The fifteen text views run in alphabetical order of their ids, from txt_contact_buyer
      // through txt_stage_name. A layout change affecting any of them surfaces as the first
      // failing id in that order.
      id = R.id.txt_contact_buyer;
      MaterialTextView txtContactBuyer = ViewBindings.findChildViewById(rootView, id);
      if (txtContactBuyer == null) {
        break missingId;
      }

      id = R.id.txt_masked_mobile;
      MaterialTextView txtMaskedMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMaskedMobile == null) {
        break missingId;
      }

      id = R.id.txt_posted_by_label;
      MaterialTextView txtPostedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPostedByLabel == null) {
        break missingId;
      }

      id = R.id.txt_qty_label;
      MaterialTextView txtQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyLabel == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      MaterialTextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_quantity_units;
      MaterialTextView txtQuantityUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityUnits == null) {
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

      id = R.id.txt_salinity_units;
      MaterialTextView txtSalinityUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtSalinityUnits == null) {
        break missingId;
      }

      id = R.id.txt_size;
      MaterialTextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_size_label;
      MaterialTextView txtSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeLabel == null) {
        break missingId;
      }

      id = R.id.txt_species_name;
      MaterialTextView txtSpeciesName = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeciesName == null) {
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

      id = R.id.txt_stage_name;
      MaterialTextView txtStageName = ViewBindings.findChildViewById(rootView, id);
      if (txtStageName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as cardview.
      return new ItemCustomerLeadsBinding((MaterialCardView) rootView, cardview, clLead, g1, g1a,
          g2, g2a, g3, g3a, ivContactBuyerArrow, ivPhone, llQuantity, llSalinity, llSize, llStage,
          txtContactBuyer, txtMaskedMobile, txtPostedByLabel, txtQtyLabel, txtQuantity,
          txtQuantityUnits, txtSalinity, txtSalinityLabel, txtSalinityUnits, txtSize, txtSizeLabel,
          txtSpeciesName, txtStage, txtStageLabel, txtStageName);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message. Lookups
    // after the failing one never run, so a layout missing several views needs one failed bind per
    // missing id to reveal them all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
