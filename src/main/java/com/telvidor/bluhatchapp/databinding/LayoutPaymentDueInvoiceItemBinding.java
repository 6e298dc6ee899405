/*
 * Binds a payment-due invoice row to typed fields: two ConstraintLayout Guidelines and three text
 * views for item name, quantity and unit. inflate builds the tree from
 * R.layout.layout_payment_due_invoice_item and passes its root to bind. bind resolves the five
 * children in a fixed order and stores them through the private constructor. A missing child stops
 * binding with a NullPointerException naming its id.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutPaymentDueInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guidelines are bound like visible views, so removing either one from the layout makes bind
   * throw even though no text depends on it.
   */
  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final MaterialTextView txtItemName;

  @NonNull
  public final MaterialTextView txtQuantity;

  @NonNull
  public final MaterialTextView txtUnit;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private LayoutPaymentDueInvoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineFirst, @NonNull Guideline guidelineSecond,
      @NonNull MaterialTextView txtItemName, @NonNull MaterialTextView txtQuantity,
      @NonNull MaterialTextView txtUnit) {
    this.rootView = rootView;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.txtItemName = txtItemName;
    this.txtQuantity = txtQuantity;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentDueInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDueInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. When attachToParent is true, addView does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_payment_due_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDueInvoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below, and id keeps the value of that lookup.
    missingId: {
      // Both guidelines are checked before any text view, so a layout missing a guideline and a
      // text view reports the guideline.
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

      id = R.id.txt_item_name;
      MaterialTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      MaterialTextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      MaterialTextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout for this
      // cast.
      return new LayoutPaymentDueInvoiceItemBinding((ConstraintLayout) rootView, guidelineFirst,
          guidelineSecond, txtItemName, txtQuantity, txtUnit);
    }
    // For example, if only txt_unit is absent, the first four pass, id holds R.id.txt_unit, and
    // its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
