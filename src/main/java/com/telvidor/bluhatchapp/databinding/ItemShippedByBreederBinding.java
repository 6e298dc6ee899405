/*
 * Binds the views of the item_shipped_by_breeder layout to typed final fields, so callers reach
 * each child without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and then passes the new root to bind, or call bind directly on a root that is already
 * inflated. bind looks up fourteen child views in a fixed order and builds the object only when
 * every one is found. Otherwise it throws, naming the first id that was not found. The root itself
 * must be a ConstraintLayout because bind casts it.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemShippedByBreederBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; every public field below is a view that bind
   * found under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final AppCompatEditText etFemale;

  @NonNull
  public final AppCompatEditText etFemaleLoss;

  @NonNull
  public final AppCompatEditText etMale;

  @NonNull
  public final AppCompatEditText etMaleLoss;

  @NonNull
  public final Guideline guidelineFemaleAlignRight;

  @NonNull
  public final Guideline guidelineMain;

  @NonNull
  public final Guideline guidelineMaleAlignRight;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout rlHatcheryName;

  @NonNull
  public final MaterialTextView txtHatcheryName;

  @NonNull
  public final MaterialAutoCompleteTextView txtReceivedDate;

  @NonNull
  public final MaterialTextView txtShippedDate;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemShippedByBreederBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dateLayout, @NonNull AppCompatEditText etFemale,
      @NonNull AppCompatEditText etFemaleLoss, @NonNull AppCompatEditText etMale,
      @NonNull AppCompatEditText etMaleLoss, @NonNull Guideline guidelineFemaleAlignRight,
      @NonNull Guideline guidelineMain, @NonNull Guideline guidelineMaleAlignRight,
      @NonNull AppCompatImageView ivDelete, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout rlHatcheryName, @NonNull MaterialTextView txtHatcheryName,
      @NonNull MaterialAutoCompleteTextView txtReceivedDate,
      @NonNull MaterialTextView txtShippedDate) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.etFemale = etFemale;
    this.etFemaleLoss = etFemaleLoss;
    this.etMale = etMale;
    this.etMaleLoss = etMaleLoss;
    this.guidelineFemaleAlignRight = guidelineFemaleAlignRight;
    this.guidelineMain = guidelineMain;
    this.guidelineMaleAlignRight = guidelineMaleAlignRight;
    this.ivDelete = ivDelete;
    this.mainLayout = mainLayout;
    this.rlHatcheryName = rlHatcheryName;
    this.txtHatcheryName = txtHatcheryName;
    this.txtReceivedDate = txtReceivedDate;
    this.txtShippedDate = txtShippedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must place it in a hierarchy.
   */
  @NonNull
  public static ItemShippedByBreederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippedByBreederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for that container, but attach is
    // always false so that addView below is the only place the root is attached; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shipped_by_breeder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippedByBreederBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null, so reaching the return means
    // all fourteen views exist. Example: if et_male is absent, date_layout, et_female and
    // et_female_loss pass, the break happens with id equal to R.id.et_male, and the exception
    // names that id.
    missingId: {
      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.et_female;
      AppCompatEditText etFemale = ViewBindings.findChildViewById(rootView, id);
      if (etFemale == null) {
        break missingId;
      }

      id = R.id.et_female_loss;
      AppCompatEditText etFemaleLoss = ViewBindings.findChildViewById(rootView, id);
      if (etFemaleLoss == null) {
        break missingId;
      }

      id = R.id.et_male;
      AppCompatEditText etMale = ViewBindings.findChildViewById(rootView, id);
      if (etMale == null) {
        break missingId;
      }

      id = R.id.et_male_loss;
      AppCompatEditText etMaleLoss = ViewBindings.findChildViewById(rootView, id);
      if (etMaleLoss == null) {
        break missingId;
      }

      id = R.id.guideline_female_align_right;
      Guideline guidelineFemaleAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFemaleAlignRight == null) {
        break missingId;
      }

      id = R.id.guideline_main;
      Guideline guidelineMain = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMain == null) {
        break missingId;
      }

      id = R.id.guideline_male_align_right;
      Guideline guidelineMaleAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMaleAlignRight == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rl_hatchery_name;
      RelativeLayout rlHatcheryName = ViewBindings.findChildViewById(rootView, id);
      if (rlHatcheryName == null) {
        break missingId;
      }

      id = R.id.txt_hatchery_name;
      MaterialTextView txtHatcheryName = ViewBindings.findChildViewById(rootView, id);
      if (txtHatcheryName == null) {
        break missingId;
      }

      id = R.id.txt_received_date;
      MaterialAutoCompleteTextView txtReceivedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedDate == null) {
        break missingId;
      }

      id = R.id.txt_shipped_date;
      MaterialTextView txtShippedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedDate == null) {
        break missingId;
      }

      // The cast means a root of any other type fails with ClassCastException here, even when all
      // the children were found.
      return new ItemShippedByBreederBinding((ConstraintLayout) rootView, dateLayout, etFemale,
          etFemaleLoss, etMale, etMaleLoss, guidelineFemaleAlignRight, guidelineMain,
          guidelineMaleAlignRight, ivDelete, mainLayout, rlHatcheryName, txtHatcheryName,
          txtReceivedDate, txtShippedDate);
    }
    // Converts the int id into its full resource name, so the exception message says which layout
    // entry is missing instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
