/*
 * Turns the item_nauplii_batches_sale layout into an object holding typed references to its views.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and
 * throws as soon as one is absent. The constructor is private, so bind is the only way to get an
 * instance, and every public field of a returned object refers to a view under the same root. The
 * root is stored twice, as rootView and as parent, so getRoot() and parent return the same object.
 * After construction an instance holds no other state and sets no text, listeners or visibility.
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

import com.google.android.material.textview.MaterialTextView;
import com.telvidor.bluhatchapp.R;

/**
 * Binds item_nauplii_batches_sale, one nauplii batch row of the sale list; the ConstraintLayout root is also exposed as parent.
 */
public final class ItemNaupliiBatchesSaleBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view bind was given, cast to ConstraintLayout, so every other
   * field refers to a view beneath it or to this view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPicked;

  /**
   * Guidelines only position other views and draw nothing. bind still requires both of them like
   * any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayoutCompat llcPicked;

  /**
   * This is the root itself, not a child. bind fills it with a cast rather than a lookup.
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
  public final MaterialTextView txtPickedError;

  @NonNull
  public final MaterialTextView txtPickedLabel;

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
  public final MaterialTextView txtTankName;

  /**
   * Private, so instances come only from bind. It stores the references without checking them and
   * relies on bind having rejected every null lookup first.
   */
  private ItemNaupliiBatchesSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPicked, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull LinearLayoutCompat llcPicked,
      @NonNull ConstraintLayout parent, @NonNull MaterialTextView txtAvailable,
      @NonNull MaterialTextView txtAvailableLabel, @NonNull MaterialTextView txtAvailableUnit,
      @NonNull MaterialTextView txtPickedError, @NonNull MaterialTextView txtPickedLabel,
      @NonNull MaterialTextView txtSold, @NonNull MaterialTextView txtSoldLabel,
      @NonNull MaterialTextView txtSoldReissue, @NonNull MaterialTextView txtSoldReissueLabel,
      @NonNull MaterialTextView txtSoldReissueUnit, @NonNull MaterialTextView txtSoldUnit,
      @NonNull MaterialTextView txtTankName) {
    this.rootView = rootView;
    this.etPicked = etPicked;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.llcPicked = llcPicked;
    this.parent = parent;
    this.txtAvailable = txtAvailable;
    this.txtAvailableLabel = txtAvailableLabel;
    this.txtAvailableUnit = txtAvailableUnit;
    this.txtPickedError = txtPickedError;
    this.txtPickedLabel = txtPickedLabel;
    this.txtSold = txtSold;
    this.txtSoldLabel = txtSoldLabel;
    this.txtSoldReissue = txtSoldReissue;
    this.txtSoldReissueLabel = txtSoldReissueLabel;
    this.txtSoldReissueUnit = txtSoldReissueUnit;
    this.txtSoldUnit = txtSoldUnit;
    this.txtTankName = txtTankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNaupliiBatchesSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNaupliiBatchesSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent, and bind needs
    // that root for its casts.
    View root = inflater.inflate(R.layout.item_nauplii_batches_sale, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added here after inflation
    // instead of by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNaupliiBatchesSaleBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    missingId: {
      // Lookups run in a fixed order. If several views are absent, the exception names only the
      // first in this sequence; for example, et_picked is reported before txt_sold.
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

      id = R.id.llc_picked;
      LinearLayoutCompat llcPicked = ViewBindings.findChildViewById(rootView, id);
      if (llcPicked == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // four lookups above have succeeded. If one of them is missing, the missing-view exception
      // comes first instead.
      ConstraintLayout parent = (ConstraintLayout) rootView;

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

      // bind requires txt_picked_error like every other view and sets nothing on it. Whether it
      // shows text is up to the caller.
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

      id = R.id.txt_tank_name;
      MaterialTextView txtTankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTankName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views. rootView is cast a second time
      // here, and it is the same object already held in parent.
      return new ItemNaupliiBatchesSaleBinding((ConstraintLayout) rootView, etPicked, guideline,
          guideline2, llcPicked, parent, txtAvailable, txtAvailableLabel, txtAvailableUnit,
          txtPickedError, txtPickedLabel, txtSold, txtSoldLabel, txtSoldReissue,
          txtSoldReissueLabel, txtSoldReissueUnit, txtSoldUnit, txtTankName);
    }
    // Reached only through a break. getResourceName turns the int id into a full name of the form
    // package:id/entry, so a missing txt_tank_name gives "Missing required view with ID:
    // package:id/txt_tank_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partly bound object, so a caller never sees a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
