/*
 * Binds the fragment_payment_transaction layout, a ConstraintLayout holding a RecyclerView, a
 * SearchView and a ViewStateSwitcher, into typed fields. Inflation always goes through bind, which
 * resolves the three children by id in a fixed order and throws NullPointerException naming the
 * first one missing. As a result, every public field is non-null once a binding exists.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;

public final class FragmentPaymentTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type kept, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentTransaction;

  @NonNull
  public final SearchView svPaymentTransaction;

  @NonNull
  public final ViewStateSwitcher vssPaymentTransactions;

  private FragmentPaymentTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPaymentTransaction, @NonNull SearchView svPaymentTransaction,
      @NonNull ViewStateSwitcher vssPaymentTransactions) {
    this.rootView = rootView;
    this.rvPaymentTransaction = rvPaymentTransaction;
    this.svPaymentTransaction = svPaymentTransaction;
    this.vssPaymentTransactions = vssPaymentTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; attaching is done separately below so
    // the returned root is always this layout's own view.
    View root = inflater.inflate(R.layout.fragment_payment_transaction, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_payment_transaction;
      RecyclerView rvPaymentTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTransaction == null) {
        break missingId;
      }

      id = R.id.sv_payment_transaction;
      // The field type fixes which SearchView class is expected; a view with this id of another
      // class fails with ClassCastException at this assignment rather than at the null check.
      SearchView svPaymentTransaction = ViewBindings.findChildViewById(rootView, id);
      if (svPaymentTransaction == null) {
        break missingId;
      }

      id = R.id.vss_payment_transactions;
      ViewStateSwitcher vssPaymentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (vssPaymentTransactions == null) {
        break missingId;
      }

      // All three lookups passed; the root must be a ConstraintLayout for this cast.
      return new FragmentPaymentTransactionBinding((ConstraintLayout) rootView,
          rvPaymentTransaction, svPaymentTransaction, vssPaymentTransactions);
    }
    // Reached only through a break: if sv_payment_transaction is missing, id equals
    // R.id.sv_payment_transaction here and the vss_payment_transactions lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
