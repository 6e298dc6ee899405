/*
 * Holds typed references to the eighteen child views of the on-hand item card, whose root is a
 * MaterialCardView rather than a ConstraintLayout. inflate creates the layout and passes the root
 * to bind. bind looks up each child by id, in the order the fields are declared, and builds an
 * instance only once every lookup succeeds. The constructor is private and every field is final,
 * so a returned binding has all of its views set. Callers fill the text views through the public
 * fields and use getRoot to place the card.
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

public final class LayoutViewOnHandItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card itself to callers.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Guideline is a View subclass, so the same child lookup that finds the text views finds it too.
   */
  @NonNull
  public final Guideline guidelineColon;

  @NonNull
  public final Guideline guidelineValue;

  /**
   * Opening, consumption, transfer and closing stock each have a label, a quantity and a value
   * text view: twelve fields that follow one naming pattern.
   */
  @NonNull
  public final MaterialTextView txtClosingStockLabel;

  @NonNull
  public final MaterialTextView txtClosingStockQty;

  @NonNull
  public final MaterialTextView txtClosingStockValue;

  @NonNull
  public final MaterialTextView txtConsumptionTillDateLabel;

  @NonNull
  public final MaterialTextView txtConsumptionTillDateQty;

  @NonNull
  public final MaterialTextView txtConsumptionTillDateValue;

  /**
   * Single item-name text view, looked up between the consumption and opening-stock groups because
   * lookups follow field order.
   */
  @NonNull
  public final MaterialTextView txtItemName;

  @NonNull
  public final MaterialTextView txtOpeningStockLabel;

  @NonNull
  public final MaterialTextView txtOpeningStockQty;

  @NonNull
  public final MaterialTextView txtOpeningStockValue;

  @NonNull
  public final MaterialTextView txtTransferTillDateLabel;

  @NonNull
  public final MaterialTextView txtTransferTillDateQty;

  @NonNull
  public final MaterialTextView txtTransferTillDateValue;

  @NonNull
  public final MaterialTextView txtValueLabel;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup; the typed fields
   * instead need the matching class.
   */
  @NonNull
  public final View viewHeaderLine;

  @NonNull
  public final View viewShadow;

  private LayoutViewOnHandItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guidelineColon, @NonNull Guideline guidelineValue,
      @NonNull MaterialTextView txtClosingStockLabel,
      @NonNull MaterialTextView txtClosingStockQty,
      @NonNull MaterialTextView txtClosingStockValue,
      @NonNull MaterialTextView txtConsumptionTillDateLabel,
      @NonNull MaterialTextView txtConsumptionTillDateQty,
      @NonNull MaterialTextView txtConsumptionTillDateValue, @NonNull MaterialTextView txtItemName,
      @NonNull MaterialTextView txtOpeningStockLabel, @NonNull MaterialTextView txtOpeningStockQty,
      @NonNull MaterialTextView txtOpeningStockValue,
      @NonNull MaterialTextView txtTransferTillDateLabel,
      @NonNull MaterialTextView txtTransferTillDateQty,
      @NonNull MaterialTextView txtTransferTillDateValue, @NonNull MaterialTextView txtValueLabel,
      @NonNull View viewHeaderLine, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.guidelineColon = guidelineColon;
    this.guidelineValue = guidelineValue;
    this.txtClosingStockLabel = txtClosingStockLabel;
    this.txtClosingStockQty = txtClosingStockQty;
    this.txtClosingStockValue = txtClosingStockValue;
    this.txtConsumptionTillDateLabel = txtConsumptionTillDateLabel;
    this.txtConsumptionTillDateQty = txtConsumptionTillDateQty;
    this.txtConsumptionTillDateValue = txtConsumptionTillDateValue;
    this.txtItemName = txtItemName;
    this.txtOpeningStockLabel = txtOpeningStockLabel;
    this.txtOpeningStockQty = txtOpeningStockQty;
    this.txtOpeningStockValue = txtOpeningStockValue;
    this.txtTransferTillDateLabel = txtTransferTillDateLabel;
    this.txtTransferTillDateQty = txtTransferTillDateQty;
    this.txtTransferTillDateValue = txtTransferTillDateValue;
    this.txtValueLabel = txtValueLabel;
    this.viewHeaderLine = viewHeaderLine;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewOnHandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the card gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewOnHandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the false leaves attaching to the step below rather
    // than to the inflater.
    View root = inflater.inflate(R.layout.layout_view_on_hand_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The card is added before bind, so if a child
      // is missing the exception comes after the card is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewOnHandItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, and id always holds the id just
    // searched, so the message names only that first one. A layout missing both txt_item_name and
    // view_shadow reports txt_item_name alone.
    missingId: {
      id = R.id.guideline_colon;
      // findChildViewById searches below rootView; a view with this id but another class makes the
      // assignment throw ClassCastException instead of breaking out of the block.
      Guideline guidelineColon = ViewBindings.findChildViewById(rootView, id);
      if (guidelineColon == null) {
        break missingId;
      }

      id = R.id.guideline_value;
      Guideline guidelineValue = ViewBindings.findChildViewById(rootView, id);
      if (guidelineValue == null) {
        break missingId;
      }

      id = R.id.txt_closing_stock_label;
      MaterialTextView txtClosingStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtClosingStockLabel == null) {
        break missingId;
      }

      id = R.id.txt_closing_stock_qty;
      MaterialTextView txtClosingStockQty = ViewBindings.findChildViewById(rootView, id);
      if (txtClosingStockQty == null) {
        break missingId;
      }

      id = R.id.txt_closing_stock_value;
      MaterialTextView txtClosingStockValue = ViewBindings.findChildViewById(rootView, id);
      if (txtClosingStockValue == null) {
        break missingId;
      }

      id = R.id.txt_consumption_till_date_label;
      MaterialTextView txtConsumptionTillDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumptionTillDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_consumption_till_date_qty;
      MaterialTextView txtConsumptionTillDateQty = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumptionTillDateQty == null) {
        break missingId;
      }

      id = R.id.txt_consumption_till_date_value;
      MaterialTextView txtConsumptionTillDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumptionTillDateValue == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      MaterialTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_opening_stock_label;
      MaterialTextView txtOpeningStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningStockLabel == null) {
        break missingId;
      }

      id = R.id.txt_opening_stock_qty;
      MaterialTextView txtOpeningStockQty = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningStockQty == null) {
        break missingId;
      }

      id = R.id.txt_opening_stock_value;
      MaterialTextView txtOpeningStockValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningStockValue == null) {
        break missingId;
      }

      id = R.id.txt_transfer_till_date_label;
      MaterialTextView txtTransferTillDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferTillDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_transfer_till_date_qty;
      MaterialTextView txtTransferTillDateQty = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferTillDateQty == null) {
        break missingId;
      }

      id = R.id.txt_transfer_till_date_value;
      MaterialTextView txtTransferTillDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferTillDateValue == null) {
        break missingId;
      }

      id = R.id.txt_value_label;
      MaterialTextView txtValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtValueLabel == null) {
        break missingId;
      }

      id = R.id.view_header_line;
      View viewHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLine == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView.
      return new LayoutViewOnHandItemBinding((MaterialCardView) rootView, guidelineColon,
          guidelineValue, txtClosingStockLabel, txtClosingStockQty, txtClosingStockValue,
          txtConsumptionTillDateLabel, txtConsumptionTillDateQty, txtConsumptionTillDateValue,
          txtItemName, txtOpeningStockLabel, txtOpeningStockQty, txtOpeningStockValue,
          txtTransferTillDateLabel, txtTransferTillDateQty, txtTransferTillDateValue, txtValueLabel,
          viewHeaderLine, viewShadow);
    }
    // getResourceName turns the int id back into its full name, of the form package:id/entry,
    // which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
