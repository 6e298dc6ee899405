/*
 * Inflates or wraps the payment dues item layout and collects its 26 child views, found by id,
 * into public final fields. Both inflate overloads create the view tree and then hand it to bind.
 * bind looks up every id in a fixed order below the root and calls the private constructor only
 * when all of them are found. If any view is missing, bind throws instead of returning a partial
 * binding. An instance never changes after construction, so it always refers to the one view tree
 * it was built from.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, through the private constructor, so each public field holds a
 * view that bind found under the root and null-checked.
 */
public final class LayoutPaymentDuesItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its MaterialCardView type comes from the cast
   * made at the end of bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final TextInputEditText etPaymentAmount;

  @NonNull
  public final Group grpPayOptions;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final AppCompatImageView ivPayArrow;

  @NonNull
  public final LinearLayoutCompat llPayBtn;

  @NonNull
  public final ProgressBar pbPay;

  @NonNull
  public final TextInputLayout tilPaymentAmount;

  @NonNull
  public final MaterialTextView txtAmountPaidLabel;

  @NonNull
  public final MaterialTextView txtDueAmount;

  @NonNull
  public final MaterialTextView txtDueAmountLabel;

  @NonNull
  public final MaterialTextView txtItem;

  @NonNull
  public final MaterialTextView txtItemLabel;

  @NonNull
  public final MaterialTextView txtPay;

  @NonNull
  public final MaterialTextView txtPaymentDate;

  @NonNull
  public final MaterialTextView txtPaymentDateLabel;

  @NonNull
  public final MaterialTextView txtPurchaseAmount;

  @NonNull
  public final MaterialTextView txtPurchaseAmountLabel;

  @NonNull
  public final MaterialTextView txtPurchaseDate;

  @NonNull
  public final MaterialTextView txtPurchaseDateLabel;

  @NonNull
  public final MaterialTextView txtVendorName;

  @NonNull
  public final MaterialTextView txtVendorNameLabel;

  @NonNull
  public final MaterialTextView txtVendorSite;

  @NonNull
  public final MaterialTextView txtVendorSiteLabel;

  @NonNull
  public final View viewDivider;

  /**
   * Performs no checks, because bind passes only views it has already null-checked. Many arguments
   * share the type MaterialTextView, so swapping two of them in bind's call would still compile
   * but wire the wrong views.
   */
  private LayoutPaymentDuesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnPay, @NonNull TextInputEditText etPaymentAmount,
      @NonNull Group grpPayOptions, @NonNull Guideline guidelineFirst,
      @NonNull Guideline guidelineSecond, @NonNull AppCompatImageView ivPayArrow,
      @NonNull LinearLayoutCompat llPayBtn, @NonNull ProgressBar pbPay,
      @NonNull TextInputLayout tilPaymentAmount, @NonNull MaterialTextView txtAmountPaidLabel,
      @NonNull MaterialTextView txtDueAmount, @NonNull MaterialTextView txtDueAmountLabel,
      @NonNull MaterialTextView txtItem, @NonNull MaterialTextView txtItemLabel,
      @NonNull MaterialTextView txtPay, @NonNull MaterialTextView txtPaymentDate,
      @NonNull MaterialTextView txtPaymentDateLabel, @NonNull MaterialTextView txtPurchaseAmount,
      @NonNull MaterialTextView txtPurchaseAmountLabel, @NonNull MaterialTextView txtPurchaseDate,
      @NonNull MaterialTextView txtPurchaseDateLabel, @NonNull MaterialTextView txtVendorName,
      @NonNull MaterialTextView txtVendorNameLabel, @NonNull MaterialTextView txtVendorSite,
      @NonNull MaterialTextView txtVendorSiteLabel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etPaymentAmount = etPaymentAmount;
    this.grpPayOptions = grpPayOptions;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.ivPayArrow = ivPayArrow;
    this.llPayBtn = llPayBtn;
    this.pbPay = pbPay;
    this.tilPaymentAmount = tilPaymentAmount;
    this.txtAmountPaidLabel = txtAmountPaidLabel;
    this.txtDueAmount = txtDueAmount;
    this.txtDueAmountLabel = txtDueAmountLabel;
    this.txtItem = txtItem;
    this.txtItemLabel = txtItemLabel;
    this.txtPay = txtPay;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentDateLabel = txtPaymentDateLabel;
    this.txtPurchaseAmount = txtPurchaseAmount;
    this.txtPurchaseAmountLabel = txtPurchaseAmountLabel;
    this.txtPurchaseDate = txtPurchaseDate;
    this.txtPurchaseDateLabel = txtPurchaseDateLabel;
    this.txtVendorName = txtVendorName;
    this.txtVendorNameLabel = txtVendorNameLabel;
    this.txtVendorSite = txtVendorSite;
    this.txtVendorSiteLabel = txtVendorSiteLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout_ attributes have no parent to build layout
   * params from, and the view is returned detached.
   */
  @NonNull
  public static LayoutPaymentDuesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is needed only when attachToParent is true, because addView is then called on it
   * directly; a null parent in that case fails.
   */
  @NonNull
  public static LayoutPaymentDuesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent. A
    // non-null parent still lets the inflater build the root's layout params from its layout_
    // attributes.
    View root = inflater.inflate(R.layout.layout_payment_dues_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves freshly inflated trees and views that callers already hold.
    return bind(root);
  }

  /**
   * rootView must be this layout's root card with all 26 ids below it; lookups skip rootView
   * itself. A missing id throws NullPointerException, and a root that is not a MaterialCardView
   * throws ClassCastException, which is checked only after every lookup has passed.
   */
  @NonNull
  public static LayoutPaymentDuesItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both btn_pay
      // and view_divider are absent, for example, the message names btn_pay.
      id = R.id.btn_pay;
      // Returns null when no descendant has the id. A view of a different class under that id
      // fails the implicit cast at this assignment with ClassCastException instead of reaching the
      // break.
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_payment_amount;
      TextInputEditText etPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentAmount == null) {
        break missingId;
      }

      id = R.id.grp_pay_options;
      Group grpPayOptions = ViewBindings.findChildViewById(rootView, id);
      if (grpPayOptions == null) {
        break missingId;
      }

      id = R.id.guideline_first;
      Guideline guidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id.guideline_second;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.iv_pay_arrow;
      AppCompatImageView ivPayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPayArrow == null) {
        break missingId;
      }

      id = R.id.ll_pay_btn;
      LinearLayoutCompat llPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (llPayBtn == null) {
        break missingId;
      }

      id = R.id.pb_pay;
      ProgressBar pbPay = ViewBindings.findChildViewById(rootView, id);
      if (pbPay == null) {
        break missingId;
      }

      id = R.id.til_payment_amount;
      TextInputLayout tilPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_paid_label;
      MaterialTextView txtAmountPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountPaidLabel == null) {
        break missingId;
      }

      id = R.id.txt_due_amount;
      MaterialTextView txtDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmount == null) {
        break missingId;
      }

      id = R.id.txt_due_amount_label;
      MaterialTextView txtDueAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmountLabel == null) {
        break missingId;
      }

      id = R.id.txt_item;
      MaterialTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txt_item_label;
      MaterialTextView txtItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtItemLabel == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      MaterialTextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_payment_date;
      MaterialTextView txtPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDate == null) {
        break missingId;
      }

      id = R.id.txt_payment_date_label;
      MaterialTextView txtPaymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_purchase_amount;
      MaterialTextView txtPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.txt_purchase_amount_label;
      MaterialTextView txtPurchaseAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseAmountLabel == null) {
        break missingId;
      }

      id = R.id.txt_purchase_date;
      MaterialTextView txtPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      id = R.id.txt_purchase_date_label;
      MaterialTextView txtPurchaseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_vendor_name;
      MaterialTextView txtVendorName = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorName == null) {
        break missingId;
      }

      id = R.id.txt_vendor_name_label;
      MaterialTextView txtVendorNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorNameLabel == null) {
        break missingId;
      }

      id = R.id.txt_vendor_site;
      MaterialTextView txtVendorSite = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorSite == null) {
        break missingId;
      }

      id = R.id.txt_vendor_site_label;
      MaterialTextView txtVendorSiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorSiteLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as a plain View, so any view class under this id passes the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the cast is the first point where the root's
      // own class is checked.
      return new LayoutPaymentDuesItemBinding((MaterialCardView) rootView, btnPay,
          etPaymentAmount, grpPayOptions, guidelineFirst, guidelineSecond, ivPayArrow, llPayBtn,
          pbPay, tilPaymentAmount, txtAmountPaidLabel, txtDueAmount, txtDueAmountLabel, txtItem,
          txtItemLabel, txtPay, txtPaymentDate, txtPaymentDateLabel, txtPurchaseAmount,
          txtPurchaseAmountLabel, txtPurchaseDate, txtPurchaseDateLabel, txtVendorName,
          txtVendorNameLabel, txtVendorSite, txtVendorSiteLabel, viewDivider);
    }
    // getResourceName gives the full resource name, so a missing pb_pay yields a name ending in
    // id/pb_pay, which is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
