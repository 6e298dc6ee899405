/*
 * Binds the views of the fragment_nauplii_sale layout into one object whose public fields give
 * typed access to each child. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up twelve required children by id in a fixed order and wraps the nested success view in
 * its own LayoutShowSuccessBinding. It throws NullPointerException naming the first id it cannot
 * find, so a returned binding never holds a null field. The root is cast to LinearLayoutCompat, so
 * the layout's top element must be of that type.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.SaleHeader;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentNaupliiSaleBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot, which narrows
   * ViewBinding's View return type to LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSale;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatEditText etHatchNameFilter;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final RecyclerView rvNaupliiBatches;

  @NonNull
  public final MaterialTextView soldTo;

  /**
   * Unlike the other fields this is a nested binding rather than a view, so callers reach the
   * success layout's children through it.
   */
  @NonNull
  public final LayoutShowSuccessBinding success;

  @NonNull
  public final SaleHeader tahNaupliiSale;

  @NonNull
  public final LinearLayoutCompat tankFilterLayout;

  @NonNull
  public final MaterialTextView txtRemarks;

  @NonNull
  public final MaterialTextView txtSubmitError;

  @NonNull
  public final ViewStateSwitcher vssNaupliiSale;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is final and set once here.
   */
  private FragmentNaupliiSaleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSale, @NonNull MaterialCardView cardView,
      @NonNull AppCompatEditText etHatchNameFilter, @NonNull AppCompatEditText etRemarks,
      @NonNull RecyclerView rvNaupliiBatches, @NonNull MaterialTextView soldTo,
      @NonNull LayoutShowSuccessBinding success, @NonNull SaleHeader tahNaupliiSale,
      @NonNull LinearLayoutCompat tankFilterLayout, @NonNull MaterialTextView txtRemarks,
      @NonNull MaterialTextView txtSubmitError, @NonNull ViewStateSwitcher vssNaupliiSale) {
    this.rootView = rootView;
    this.btnSale = btnSale;
    this.cardView = cardView;
    this.etHatchNameFilter = etHatchNameFilter;
    this.etRemarks = etRemarks;
    this.rvNaupliiBatches = rvNaupliiBatches;
    this.soldTo = soldTo;
    this.success = success;
    this.tahNaupliiSale = tahNaupliiSale;
    this.tankFilterLayout = tankFilterLayout;
    this.txtRemarks = txtRemarks;
    this.txtSubmitError = txtSubmitError;
    this.vssNaupliiSale = vssNaupliiSale;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaupliiSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaupliiSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent so its layout params apply;
    // attaching is done by hand below, which keeps the returned root this layout's own view rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_nauplii_sale, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaupliiSaleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Labelled block: each break jumps past the return to the throw below, with id still holding
    // the id whose lookup failed.
    missingId: {
      id = R.id.btn_sale;
      AppCompatButton btnSale = ViewBindings.findChildViewById(rootView, id);
      if (btnSale == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_hatch_name_filter;
      AppCompatEditText etHatchNameFilter = ViewBindings.findChildViewById(rootView, id);
      if (etHatchNameFilter == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      AppCompatEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rv_nauplii_batches;
      RecyclerView rvNaupliiBatches = ViewBindings.findChildViewById(rootView, id);
      if (rvNaupliiBatches == null) {
        break missingId;
      }

      id = R.id.sold_to;
      MaterialTextView soldTo = ViewBindings.findChildViewById(rootView, id);
      if (soldTo == null) {
        break missingId;
      }

      id = R.id.success;
      // Fetched as a plain View because it is wrapped in its own binding right after and is not
      // stored directly.
      View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing success view is reported under this layout's
      // id before the nested binding is ever built.
      LayoutShowSuccessBinding binding_success = LayoutShowSuccessBinding.bind(success);

      id = R.id.tah_nauplii_sale;
      SaleHeader tahNaupliiSale = ViewBindings.findChildViewById(rootView, id);
      if (tahNaupliiSale == null) {
        break missingId;
      }

      id = R.id.tank_filter_layout;
      LinearLayoutCompat tankFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (tankFilterLayout == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      MaterialTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_submit_error;
      MaterialTextView txtSubmitError = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitError == null) {
        break missingId;
      }

      id = R.id.vss_nauplii_sale;
      ViewStateSwitcher vssNaupliiSale = ViewBindings.findChildViewById(rootView, id);
      if (vssNaupliiSale == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a LinearLayoutCompat.
      return new FragmentNaupliiSaleBinding((LinearLayoutCompat) rootView, btnSale, cardView,
          etHatchNameFilter, etRemarks, rvNaupliiBatches, soldTo, binding_success, tahNaupliiSale,
          tankFilterLayout, txtRemarks, txtSubmitError, vssNaupliiSale);
    }
    // Example: if btn_sale and card_view are found but et_hatch_name_filter is not, the break
    // leaves id set to R.id.et_hatch_name_filter, and getResourceName turns it into the
    // package:type/entry name used in the message. Only the first missing id in lookup order is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
