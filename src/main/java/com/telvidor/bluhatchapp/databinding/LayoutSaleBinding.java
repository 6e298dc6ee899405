/*
 * Binds the views of the sale layout resource into one object of final, non-null fields, so
 * callers reach each widget without repeated lookups. Either inflate overload builds the view tree
 * from R.layout.layout_sale and hands its root to bind. bind finds every required view by id
 * beneath that root and passes them all to the private constructor. The views are checked in a
 * fixed order, and the first absent one stops the process with an exception naming its id, so a
 * returned binding holds all of its widgets. The root must be a CardView, and it fills both the
 * root field and tankOptionShift.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one final reference per bound widget. Instances exist only through bind, called directly
 * or through an inflate overload, because the constructor is private.
 */
public final class LayoutSaleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to CardView to fill
   * it, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton applyButtonSale;

  @NonNull
  public final MaterialCheckBox chkShift;

  @NonNull
  public final ConstraintLayout clBuyer;

  @NonNull
  public final ConstraintLayout clNewBuyer;

  @NonNull
  public final ConstraintLayout clShiftLayout;

  @NonNull
  public final MaterialTextView colon1;

  @NonNull
  public final MaterialTextView colon2;

  @NonNull
  public final MaterialTextView colon3;

  @NonNull
  public final MaterialTextView colon4;

  /**
   * The four AppCompatEditText fields, the two auto-complete fields and chkShift are the input
   * widgets of this binding; reading and validating their contents is left to callers.
   */
  @NonNull
  public final AppCompatEditText etBussCompanyName;

  @NonNull
  public final AppCompatEditText etCaa;

  @NonNull
  public final AppCompatEditText etMobileBusiness;

  @NonNull
  public final AppCompatEditText etMpeda;

  /**
   * guideline and guideline1 are ConstraintLayout Guideline helpers, which position other children
   * but draw nothing. They are still bound and null-checked like any other view, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivLocationSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout rlFarm;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final LinearLayout shiftTankLayout;

  /**
   * Not looked up among descendants: bind assigns the root view itself here, so this field and
   * getRoot return the same CardView object.
   */
  @NonNull
  public final CardView tankOptionShift;

  @NonNull
  public final MaterialTextView txtBusinessLabel;

  @NonNull
  public final MaterialTextView txtBusinessValue;

  @NonNull
  public final MaterialTextView txtBussCompanyLabel;

  @NonNull
  public final MaterialTextView txtBussCompanyLabelStar;

  @NonNull
  public final MaterialTextView txtBuyerDetails;

  @NonNull
  public final MaterialTextView txtCaaLabel;

  @NonNull
  public final MaterialTextView txtCaaValue;

  @NonNull
  public final MaterialTextView txtCaaViewLabel;

  @NonNull
  public final MaterialTextView txtEpedaLabel;

  @NonNull
  public final MaterialTextView txtError;

  @NonNull
  public final MaterialTextView txtExistingBuyer;

  /**
   * txtLocationSearch and txtSearch are MaterialAutoCompleteTextView rather than plain text views,
   * so besides typed text they can take an adapter that supplies a suggestion dropdown.
   */
  @NonNull
  public final MaterialAutoCompleteTextView txtLocationSearch;

  @NonNull
  public final MaterialTextView txtMobileBusinessLabel;

  @NonNull
  public final MaterialTextView txtMobileBusinessStar;

  @NonNull
  public final MaterialTextView txtMobileLabel;

  @NonNull
  public final MaterialTextView txtMobileValue;

  @NonNull
  public final MaterialTextView txtMpedaValue;

  @NonNull
  public final MaterialTextView txtMpedaViewLabel;

  @NonNull
  public final MaterialTextView txtNewBuyer;

  @NonNull
  public final MaterialAutoCompleteTextView txtSearch;

  @NonNull
  public final MaterialTextView txtShift;

  /**
   * Private, so only bind calls it, and only after every argument has been found and checked
   * non-null; each field is therefore set once and none ends up null.
   */
  private LayoutSaleBinding(@NonNull CardView rootView, @NonNull AppCompatButton applyButtonSale,
      @NonNull MaterialCheckBox chkShift, @NonNull ConstraintLayout clBuyer,
      @NonNull ConstraintLayout clNewBuyer, @NonNull ConstraintLayout clShiftLayout,
      @NonNull MaterialTextView colon1, @NonNull MaterialTextView colon2,
      @NonNull MaterialTextView colon3, @NonNull MaterialTextView colon4,
      @NonNull AppCompatEditText etBussCompanyName, @NonNull AppCompatEditText etCaa,
      @NonNull AppCompatEditText etMobileBusiness, @NonNull AppCompatEditText etMpeda,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull LinearLayout head,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivLocationSearch,
      @NonNull AppCompatImageView ivSearch, @NonNull RelativeLayout rlFarm,
      @NonNull RelativeLayout rlLocation, @NonNull LinearLayout shiftTankLayout,
      @NonNull CardView tankOptionShift, @NonNull MaterialTextView txtBusinessLabel,
      @NonNull MaterialTextView txtBusinessValue, @NonNull MaterialTextView txtBussCompanyLabel,
      @NonNull MaterialTextView txtBussCompanyLabelStar, @NonNull MaterialTextView txtBuyerDetails,
      @NonNull MaterialTextView txtCaaLabel, @NonNull MaterialTextView txtCaaValue,
      @NonNull MaterialTextView txtCaaViewLabel, @NonNull MaterialTextView txtEpedaLabel,
      @NonNull MaterialTextView txtError, @NonNull MaterialTextView txtExistingBuyer,
      @NonNull MaterialAutoCompleteTextView txtLocationSearch,
      @NonNull MaterialTextView txtMobileBusinessLabel,
      @NonNull MaterialTextView txtMobileBusinessStar, @NonNull MaterialTextView txtMobileLabel,
      @NonNull MaterialTextView txtMobileValue, @NonNull MaterialTextView txtMpedaValue,
      @NonNull MaterialTextView txtMpedaViewLabel, @NonNull MaterialTextView txtNewBuyer,
      @NonNull MaterialAutoCompleteTextView txtSearch, @NonNull MaterialTextView txtShift) {
    // Assignments follow the parameter order, which bind's final call must match position by
    // position; swapping two arguments of the same type, such as colon1 and colon2, would still
    // compile but would bind each field to the wrong widget.
    this.rootView = rootView;
    this.applyButtonSale = applyButtonSale;
    this.chkShift = chkShift;
    this.clBuyer = clBuyer;
    this.clNewBuyer = clNewBuyer;
    this.clShiftLayout = clShiftLayout;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.colon4 = colon4;
    this.etBussCompanyName = etBussCompanyName;
    this.etCaa = etCaa;
    this.etMobileBusiness = etMobileBusiness;
    this.etMpeda = etMpeda;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.head = head;
    this.ivClear = ivClear;
    this.ivLocationSearch = ivLocationSearch;
    this.ivSearch = ivSearch;
    this.rlFarm = rlFarm;
    this.rlLocation = rlLocation;
    this.shiftTankLayout = shiftTankLayout;
    this.tankOptionShift = tankOptionShift;
    this.txtBusinessLabel = txtBusinessLabel;
    this.txtBusinessValue = txtBusinessValue;
    this.txtBussCompanyLabel = txtBussCompanyLabel;
    this.txtBussCompanyLabelStar = txtBussCompanyLabelStar;
    this.txtBuyerDetails = txtBuyerDetails;
    this.txtCaaLabel = txtCaaLabel;
    this.txtCaaValue = txtCaaValue;
    this.txtCaaViewLabel = txtCaaViewLabel;
    this.txtEpedaLabel = txtEpedaLabel;
    this.txtError = txtError;
    this.txtExistingBuyer = txtExistingBuyer;
    this.txtLocationSearch = txtLocationSearch;
    this.txtMobileBusinessLabel = txtMobileBusinessLabel;
    this.txtMobileBusinessStar = txtMobileBusinessStar;
    this.txtMobileLabel = txtMobileLabel;
    this.txtMobileValue = txtMobileValue;
    this.txtMpedaValue = txtMpedaValue;
    this.txtMpedaViewLabel = txtMpedaViewLabel;
    this.txtNewBuyer = txtNewBuyer;
    this.txtSearch = txtSearch;
    this.txtShift = txtShift;
  }

  /**
   * Satisfies the ViewBinding contract; callers typically pass this view to setContentView or
   * return it from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated standalone and attached nowhere, so no
   * parent-derived layout params are applied to the root.
   */
  @NonNull
  public static LayoutSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because the inflated root
   * is added to it with addView.
   */
  @NonNull
  public static LayoutSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from the parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_sale, parent, false);
    if (attachToParent) {
      // addView with no index places the root after the parent's existing children.
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout lacking any required id fails here with the
    // exception thrown there.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, such as an included layout or a list item; rootView
   * must be a CardView and must contain every required id beneath it.
   */
  @NonNull
  public static LayoutSaleBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Each step first stores the id it is about to look up, then breaks out of this labeled block
    // on null. The break skips the return, so control lands after the block with id still holding
    // the missing view's id. For example, if cl_buyer is absent, the apply_button_sale and
    // chk_shift checks pass, id becomes R.id.cl_buyer, its lookup returns null, and the exception
    // names cl_buyer.
    missingId: {
      id = R.id.apply_button_sale;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and its generic return type lets each result be assigned to its widget type without an
      // explicit cast.
      AppCompatButton applyButtonSale = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonSale == null) {
        break missingId;
      }

      id = R.id.chk_shift;
      MaterialCheckBox chkShift = ViewBindings.findChildViewById(rootView, id);
      if (chkShift == null) {
        break missingId;
      }

      id = R.id.cl_buyer;
      ConstraintLayout clBuyer = ViewBindings.findChildViewById(rootView, id);
      if (clBuyer == null) {
        break missingId;
      }

      id = R.id.cl_new_buyer;
      ConstraintLayout clNewBuyer = ViewBindings.findChildViewById(rootView, id);
      if (clNewBuyer == null) {
        break missingId;
      }

      id = R.id.cl_shift_layout;
      ConstraintLayout clShiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (clShiftLayout == null) {
        break missingId;
      }

      id = R.id.colon1;
      MaterialTextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      MaterialTextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.colon3;
      MaterialTextView colon3 = ViewBindings.findChildViewById(rootView, id);
      if (colon3 == null) {
        break missingId;
      }

      id = R.id.colon4;
      MaterialTextView colon4 = ViewBindings.findChildViewById(rootView, id);
      if (colon4 == null) {
        break missingId;
      }

      id = R.id.et_buss_company_name;
      AppCompatEditText etBussCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etBussCompanyName == null) {
        break missingId;
      }

      id = R.id.et_caa;
      AppCompatEditText etCaa = ViewBindings.findChildViewById(rootView, id);
      if (etCaa == null) {
        break missingId;
      }

      id = R.id.et_mobile_business;
      AppCompatEditText etMobileBusiness = ViewBindings.findChildViewById(rootView, id);
      if (etMobileBusiness == null) {
        break missingId;
      }

      id = R.id.et_mpeda;
      AppCompatEditText etMpeda = ViewBindings.findChildViewById(rootView, id);
      if (etMpeda == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_location_search;
      AppCompatImageView ivLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_farm;
      RelativeLayout rlFarm = ViewBindings.findChildViewById(rootView, id);
      if (rlFarm == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.shift_tank_layout;
      LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankLayout == null) {
        break missingId;
      }

      // The root itself supplies this field, so no lookup or null check is needed. This is also
      // the first cast of rootView: a non-CardView root whose earlier lookups all succeeded fails
      // here with ClassCastException, not with the missing-view exception.
      CardView tankOptionShift = (CardView) rootView;

      id = R.id.txt_business_label;
      MaterialTextView txtBusinessLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessLabel == null) {
        break missingId;
      }

      id = R.id.txt_business_value;
      MaterialTextView txtBusinessValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessValue == null) {
        break missingId;
      }

      id = R.id.txt_buss_company_label;
      MaterialTextView txtBussCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBussCompanyLabel == null) {
        break missingId;
      }

      id = R.id.txt_buss_company_label_star;
      MaterialTextView txtBussCompanyLabelStar = ViewBindings.findChildViewById(rootView, id);
      if (txtBussCompanyLabelStar == null) {
        break missingId;
      }

      id = R.id.txt_buyer_details;
      MaterialTextView txtBuyerDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyerDetails == null) {
        break missingId;
      }

      id = R.id.txt_caa_label;
      MaterialTextView txtCaaLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCaaLabel == null) {
        break missingId;
      }

      id = R.id.txt_caa_value;
      MaterialTextView txtCaaValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCaaValue == null) {
        break missingId;
      }

      id = R.id.txt_caa_view_label;
      MaterialTextView txtCaaViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCaaViewLabel == null) {
        break missingId;
      }

      id = R.id.txt_epeda_label;
      MaterialTextView txtEpedaLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEpedaLabel == null) {
        break missingId;
      }

      id = R.id.txt_error;
      MaterialTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_existing_buyer;
      MaterialTextView txtExistingBuyer = ViewBindings.findChildViewById(rootView, id);
      if (txtExistingBuyer == null) {
        break missingId;
      }

      id = R.id.txt_location_search;
      // Checks run in field order and only the first missing id is reported, so restoring one
      // missing view in the layout can expose the next missing one on the following run.
      MaterialAutoCompleteTextView txtLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationSearch == null) {
        break missingId;
      }

      id = R.id.txt_mobile_business_label;
      MaterialTextView txtMobileBusinessLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileBusinessLabel == null) {
        break missingId;
      }

      id = R.id.txt_mobile_business_star;
      MaterialTextView txtMobileBusinessStar = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileBusinessStar == null) {
        break missingId;
      }

      id = R.id.txt_mobile_label;
      MaterialTextView txtMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileLabel == null) {
        break missingId;
      }

      id = R.id.txt_mobile_value;
      MaterialTextView txtMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileValue == null) {
        break missingId;
      }

      id = R.id.txt_mpeda_value;
      MaterialTextView txtMpedaValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMpedaValue == null) {
        break missingId;
      }

      id = R.id.txt_mpeda_view_label;
      MaterialTextView txtMpedaViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMpedaViewLabel == null) {
        break missingId;
      }

      id = R.id.txt_new_buyer;
      MaterialTextView txtNewBuyer = ViewBindings.findChildViewById(rootView, id);
      if (txtNewBuyer == null) {
        break missingId;
      }

      id = R.id.txt_search;
      MaterialAutoCompleteTextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_shift;
      MaterialTextView txtShift = ViewBindings.findChildViewById(rootView, id);
      if (txtShift == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments must appear in exactly the
      // constructor's parameter order.
      return new LayoutSaleBinding((CardView) rootView, applyButtonSale, chkShift, clBuyer,
          clNewBuyer, clShiftLayout, colon1, colon2, colon3, colon4, etBussCompanyName, etCaa,
          etMobileBusiness, etMpeda, guideline, guideline1, head, ivClear, ivLocationSearch,
          ivSearch, rlFarm, rlLocation, shiftTankLayout, tankOptionShift, txtBusinessLabel,
          txtBusinessValue, txtBussCompanyLabel, txtBussCompanyLabelStar, txtBuyerDetails,
          txtCaaLabel, txtCaaValue, txtCaaViewLabel, txtEpedaLabel, txtError, txtExistingBuyer,
          txtLocationSearch, txtMobileBusinessLabel, txtMobileBusinessStar, txtMobileLabel,
          txtMobileValue, txtMpedaValue, txtMpedaViewLabel, txtNewBuyer, txtSearch, txtShift);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message names the view instead of printing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException in keeping with the @NonNull fields, so no binding is ever
    // returned with a field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
