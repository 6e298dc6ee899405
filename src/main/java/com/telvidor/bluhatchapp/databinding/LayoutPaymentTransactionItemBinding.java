/*
 * Inflates or wraps the payment transaction item layout and collects 14 child views, found by id,
 * into public final fields: two guidelines and twelve text views. Both inflate overloads build the
 * tree and pass it to bind. bind checks each id in order and calls the private constructor only
 * when all are present; otherwise it throws naming the first missing id.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances are immutable and exist only through bind, so every public field is a non-null view
 * from the bound tree.
 */
public final class LayoutPaymentTransactionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final MaterialTextView txtDueAmount;

  @NonNull
  public final MaterialTextView txtDueAmountLabel;

  @NonNull
  public final MaterialTextView txtItem;

  @NonNull
  public final MaterialTextView txtItemLabel;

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

  /**
   * Trusts its arguments, which bind has already null-checked. Twelve parameters share the type
   * MaterialTextView, so argument order in bind's call is the only thing keeping each field on its
   * matching view.
   */
  private LayoutPaymentTransactionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guidelineFirst, @NonNull Guideline guidelineSecond,
      @NonNull MaterialTextView txtDueAmount, @NonNull MaterialTextView txtDueAmountLabel,
      @NonNull MaterialTextView txtItem, @NonNull MaterialTextView txtItemLabel,
      @NonNull MaterialTextView txtPurchaseAmount,
      @NonNull MaterialTextView txtPurchaseAmountLabel,
      @NonNull MaterialTextView txtPurchaseDate,
      @NonNull MaterialTextView txtPurchaseDateLabel, @NonNull MaterialTextView txtVendorName,
      @NonNull MaterialTextView txtVendorNameLabel, @NonNull MaterialTextView txtVendorSite,
      @NonNull MaterialTextView txtVendorSiteLabel) {
    this.rootView = rootView;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.txtDueAmount = txtDueAmount;
    this.txtDueAmountLabel = txtDueAmountLabel;
    this.txtItem = txtItem;
    this.txtItemLabel = txtItemLabel;
    this.txtPurchaseAmount = txtPurchaseAmount;
    this.txtPurchaseAmountLabel = txtPurchaseAmountLabel;
    this.txtPurchaseDate = txtPurchaseDate;
    this.txtPurchaseDateLabel = txtPurchaseDateLabel;
    this.txtVendorName = txtVendorName;
    this.txtVendorNameLabel = txtVendorNameLabel;
    this.txtVendorSite = txtVendorSite;
    this.txtVendorSiteLabel = txtVendorSiteLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the
   * caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutPaymentTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. The parent, if given,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_payment_transaction_item, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers asking to attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root card. Its own id is not searched, only its descendants. A
   * missing id throws NullPointerException, and a root of another class throws ClassCastException
   * after the lookups succeed.
   */
  @NonNull
  public static LayoutPaymentTransactionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // When several ids are missing, only the first in this order is reported. For example, if
      // guideline_first and txt_vendor_site are both absent, the message names guideline_first.
      id = R.id.guideline_first;
      // Returns null when the id is absent. A view of another class under the id throws
      // ClassCastException at this assignment instead.
      Guideline guidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id.guideline_second;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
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

      // Reached only after all 14 views are found; casting the root here is what ties the
      // binding's root type to MaterialCardView.
      return new LayoutPaymentTransactionItemBinding((MaterialCardView) rootView, guidelineFirst,
          guidelineSecond, txtDueAmount, txtDueAmountLabel, txtItem, txtItemLabel,
          txtPurchaseAmount, txtPurchaseAmountLabel, txtPurchaseDate, txtPurchaseDateLabel,
          txtVendorName, txtVendorNameLabel, txtVendorSite, txtVendorSiteLabel);
    }
    // Turns the integer id into its resource name, so a missing txt_item produces a message ending
    // in id/txt_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
