/*
 * Wraps item_petty_cash_transaction in an object with typed references to three text views,
 * txt_amount, txt_date and txt_item_name, under a ConstraintLayout root. inflate creates the view
 * tree and passes it to bind. bind checks that each view exists and then either builds the object
 * through the private constructor or throws, naming the first id it could not find.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.telvidor.bluhatchapp.R;

/**
 * Binds item_petty_cash_transaction, one petty cash transaction row.
 */
public final class ItemPettyCashTransactionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It is the view handed to bind, so all three text fields sit
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtItemName;

  private ItemPettyCashTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtAmount, @NonNull MaterialTextView txtDate,
      @NonNull MaterialTextView txtItemName) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPettyCashTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPettyCashTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. The parent,
    // if given, only shapes that root's layout params.
    View root = inflater.inflate(R.layout.item_petty_cash_transaction, parent, false);
    // A true flag with a null parent fails at addView, so a caller that wants the row attached
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPettyCashTransactionBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    missingId: {
      // The lookup order matters only for the error: if both txt_amount and txt_date are missing,
      // the message names txt_amount.
      id = R.id.txt_amount;
      MaterialTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      MaterialTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root. Any other root type throws ClassCastException here, after
      // all three lookups have passed.
      return new ItemPettyCashTransactionBinding((ConstraintLayout) rootView, txtAmount, txtDate,
          txtItemName);
    }
    // Turns the failed int id into its package:id/entry name, so the message names the view to add
    // to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
