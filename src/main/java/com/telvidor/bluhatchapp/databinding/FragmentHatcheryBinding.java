/*
 * Binds the fragment_hatchery layout, rooted in a ConstraintLayout, to 25 typed, final fields:
 * seven TextInputLayout and seven TextInputEditText fields, a search bar and its edit text, a
 * button, a RecyclerView, a Guideline and several containers. Both inflate overloads route through
 * bind. bind performs 25 lookups in the alphabetical order of their ids, and the first one that
 * returns null stops the rest and becomes the error. Only a complete set of views yields an
 * instance, so code holding a FragmentHatcheryBinding can use every field without null checks.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHatcheryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clEditHatchery and clRow1 are both found by searching below rootView, so each is a descendant
   * container, separate from the root ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clEditHatchery;

  @NonNull
  public final ConstraintLayout clRow1;

  @NonNull
  public final AppCompatImageView dateFilter;

  /**
   * The seven TextInputEditText fields run from etCaaId to etProductionUnit. They are separate
   * objects from the seven TextInputLayout fields below, which are looked up by their own til_
   * ids.
   */
  @NonNull
  public final TextInputEditText etCaaId;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etHatcheryName;

  /**
   * The field name follows the id et_location_name, while the TextInputLayout field below is
   * tilLocation after til_location, so the two name patterns differ here.
   */
  @NonNull
  public final TextInputEditText etLocationName;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etProductionUnit;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn, yet bind still requires it: if
   * gl_row_1 is absent, the whole binding fails.
   */
  @NonNull
  public final Guideline glRow1;

  @NonNull
  public final LinearLayoutCompat llCheckSame;

  @NonNull
  public final RecyclerView rvTracking;

  @NonNull
  public final RelativeLayout searchBarLayout;

  /**
   * Typed as AppCompatEditText, not TextInputEditText, and looked up on its own id, apart from
   * searchBarLayout.
   */
  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatButton send;

  /**
   * The seven TextInputLayout fields, tilCaaId to tilProductionUnit, are bound after send and
   * before the two text views, matching the alphabetical order of their ids.
   */
  @NonNull
  public final TextInputLayout tilCaaId;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilHatcheryName;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilProductionUnit;

  @NonNull
  public final MaterialTextView txtNewOrder;

  @NonNull
  public final MaterialTextView txtRecentlyAdded;

  /**
   * Twenty-six parameters arrive already non-null from bind, and the constructor only stores them.
   * Because it is private, no other code can build a partly filled binding.
   */
  private FragmentHatcheryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditHatchery, @NonNull ConstraintLayout clRow1,
      @NonNull AppCompatImageView dateFilter, @NonNull TextInputEditText etCaaId,
      @NonNull TextInputEditText etContactPersonName, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etHatcheryName, @NonNull TextInputEditText etLocationName,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etProductionUnit,
      @NonNull Guideline glRow1, @NonNull LinearLayoutCompat llCheckSame,
      @NonNull RecyclerView rvTracking, @NonNull RelativeLayout searchBarLayout,
      @NonNull AppCompatEditText searchEditText, @NonNull AppCompatButton send,
      @NonNull TextInputLayout tilCaaId, @NonNull TextInputLayout tilContactPersonName,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilHatcheryName,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilMobileNumber,
      @NonNull TextInputLayout tilProductionUnit, @NonNull MaterialTextView txtNewOrder,
      @NonNull MaterialTextView txtRecentlyAdded) {
    this.rootView = rootView;
    this.clEditHatchery = clEditHatchery;
    this.clRow1 = clRow1;
    this.dateFilter = dateFilter;
    this.etCaaId = etCaaId;
    this.etContactPersonName = etContactPersonName;
    this.etEmail = etEmail;
    this.etHatcheryName = etHatcheryName;
    this.etLocationName = etLocationName;
    this.etMobileNumber = etMobileNumber;
    this.etProductionUnit = etProductionUnit;
    this.glRow1 = glRow1;
    this.llCheckSame = llCheckSame;
    this.rvTracking = rvTracking;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.send = send;
    this.tilCaaId = tilCaaId;
    this.tilContactPersonName = tilContactPersonName;
    this.tilEmail = tilEmail;
    this.tilHatcheryName = tilHatcheryName;
    this.tilLocation = tilLocation;
    this.tilMobileNumber = tilMobileNumber;
    this.tilProductionUnit = tilProductionUnit;
    this.txtNewOrder = txtNewOrder;
    this.txtRecentlyAdded = txtRecentlyAdded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHatcheryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHatcheryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout_ attributes against it. Attaching
    // stays false so root is the ConstraintLayout from the layout, which bind needs for its cast,
    // and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_hatchery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHatcheryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // If, say, et_email were absent, the four lookups from cl_edit_hatchery to
      // et_contact_person_name would succeed and id would be R.id.et_email at the break. The
      // exception message would then end in <package>:id/et_email, and views later in the order
      // would never be searched.
      id = R.id.cl_edit_hatchery;
      ConstraintLayout clEditHatchery = ViewBindings.findChildViewById(rootView, id);
      if (clEditHatchery == null) {
        break missingId;
      }

      id = R.id.cl_row_1;
      ConstraintLayout clRow1 = ViewBindings.findChildViewById(rootView, id);
      if (clRow1 == null) {
        break missingId;
      }

      id = R.id.date_filter;
      AppCompatImageView dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.et_caa_id;
      TextInputEditText etCaaId = ViewBindings.findChildViewById(rootView, id);
      if (etCaaId == null) {
        break missingId;
      }

      id = R.id.et_contact_person_name;
      TextInputEditText etContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonName == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_hatchery_name;
      TextInputEditText etHatcheryName = ViewBindings.findChildViewById(rootView, id);
      if (etHatcheryName == null) {
        break missingId;
      }

      id = R.id.et_location_name;
      TextInputEditText etLocationName = ViewBindings.findChildViewById(rootView, id);
      if (etLocationName == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_production_unit;
      TextInputEditText etProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (etProductionUnit == null) {
        break missingId;
      }

      id = R.id.gl_row_1;
      // Typed as Guideline, so a view under gl_row_1 of another class fails with
      // ClassCastException at this assignment instead of reaching the missing-view path.
      Guideline glRow1 = ViewBindings.findChildViewById(rootView, id);
      if (glRow1 == null) {
        break missingId;
      }

      id = R.id.ll_check_same;
      LinearLayoutCompat llCheckSame = ViewBindings.findChildViewById(rootView, id);
      if (llCheckSame == null) {
        break missingId;
      }

      id = R.id.rv_tracking;
      RecyclerView rvTracking = ViewBindings.findChildViewById(rootView, id);
      if (rvTracking == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.til_caa_id;
      TextInputLayout tilCaaId = ViewBindings.findChildViewById(rootView, id);
      if (tilCaaId == null) {
        break missingId;
      }

      id = R.id.til_contact_person_name;
      TextInputLayout tilContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPersonName == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_hatchery_name;
      TextInputLayout tilHatcheryName = ViewBindings.findChildViewById(rootView, id);
      if (tilHatcheryName == null) {
        break missingId;
      }

      id = R.id.til_location;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.til_production_unit;
      TextInputLayout tilProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tilProductionUnit == null) {
        break missingId;
      }

      id = R.id.txt_new_order;
      MaterialTextView txtNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtNewOrder == null) {
        break missingId;
      }

      id = R.id.txt_recently_added;
      MaterialTextView txtRecentlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentlyAdded == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, such as the seven TextInputEditText values, so a swap would compile and bind
      // the wrong view to a field.
      return new FragmentHatcheryBinding((ConstraintLayout) rootView, clEditHatchery, clRow1,
          dateFilter, etCaaId, etContactPersonName, etEmail, etHatcheryName, etLocationName,
          etMobileNumber, etProductionUnit, glRow1, llCheckSame, rvTracking, searchBarLayout,
          searchEditText, send, tilCaaId, tilContactPersonName, tilEmail, tilHatcheryName,
          tilLocation, tilMobileNumber, tilProductionUnit, txtNewOrder, txtRecentlyAdded);
    }
    // Resolving the name uses the resources of rootView's context, and the NullPointerException
    // carries that name, so a layout mismatch shows which id broke the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
