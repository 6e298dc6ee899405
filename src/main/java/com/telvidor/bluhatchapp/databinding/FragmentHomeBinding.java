/*
 * Binds the fragment_home layout's children to typed final fields. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each required child in order,
 * throws naming the first one absent, and otherwise passes them all to the private constructor.
 * clParent is not looked up but is the root itself, so it and getRoot() return the same object.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as clParent; held separately as the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bussinessEmail;

  @NonNull
  public final TextView bussinessMob;

  @NonNull
  public final TextView bussinessName;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout locationLabelLayout;

  @NonNull
  public final Spinner locationsSpinner;

  @NonNull
  public final RelativeLayout parentHatch;

  @NonNull
  public final Spinner productionUnitSpinner;

  @NonNull
  public final LinearLayout puLabelLayout;

  @NonNull
  public final RelativeLayout rlDash;

  @NonNull
  public final RelativeLayout rlEmptyDash;

  @NonNull
  public final RelativeLayout rlLocation;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bussinessEmail,
      @NonNull TextView bussinessMob, @NonNull TextView bussinessName,
      @NonNull ConstraintLayout clParent, @NonNull LinearLayout locationLabelLayout,
      @NonNull Spinner locationsSpinner, @NonNull RelativeLayout parentHatch,
      @NonNull Spinner productionUnitSpinner, @NonNull LinearLayout puLabelLayout,
      @NonNull RelativeLayout rlDash, @NonNull RelativeLayout rlEmptyDash,
      @NonNull RelativeLayout rlLocation) {
    this.rootView = rootView;
    this.bussinessEmail = bussinessEmail;
    this.bussinessMob = bussinessMob;
    this.bussinessName = bussinessName;
    this.clParent = clParent;
    this.locationLabelLayout = locationLabelLayout;
    this.locationsSpinner = locationsSpinner;
    this.parentHatch = parentHatch;
    this.productionUnitSpinner = productionUnitSpinner;
    this.puLabelLayout = puLabelLayout;
    this.rlDash = rlDash;
    this.rlEmptyDash = rlEmptyDash;
    this.rlLocation = rlLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams at inflation, so its layout_width and
    // layout_height attributes are dropped until it is added with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams, and adding happens below.
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, so the resource-name lookup below
    // runs only on failure, using the id that was set last.
    missingId: {
      id = R.id.bussiness_email;
      TextView bussinessEmail = ViewBindings.findChildViewById(rootView, id);
      if (bussinessEmail == null) {
        break missingId;
      }

      id = R.id.bussiness_mob;
      TextView bussinessMob = ViewBindings.findChildViewById(rootView, id);
      if (bussinessMob == null) {
        break missingId;
      }

      id = R.id.bussiness_name;
      TextView bussinessName = ViewBindings.findChildViewById(rootView, id);
      if (bussinessName == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than searched for, since findChildViewById looks only
      // below rootView. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the later lookups run.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.location_label_layout;
      LinearLayout locationLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLabelLayout == null) {
        break missingId;
      }

      id = R.id.locations_spinner;
      Spinner locationsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationsSpinner == null) {
        break missingId;
      }

      id = R.id.parentHatch;
      RelativeLayout parentHatch = ViewBindings.findChildViewById(rootView, id);
      if (parentHatch == null) {
        break missingId;
      }

      id = R.id.production_unit_spinner;
      Spinner productionUnitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productionUnitSpinner == null) {
        break missingId;
      }

      id = R.id.pu_label_layout;
      LinearLayout puLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (puLabelLayout == null) {
        break missingId;
      }

      id = R.id.rl_dash;
      RelativeLayout rlDash = ViewBindings.findChildViewById(rootView, id);
      if (rlDash == null) {
        break missingId;
      }

      id = R.id.rl_empty_dash;
      RelativeLayout rlEmptyDash = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyDash == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bussinessEmail, bussinessMob,
          bussinessName, clParent, locationLabelLayout, locationsSpinner, parentHatch,
          productionUnitSpinner, puLabelLayout, rlDash, rlEmptyDash, rlLocation);
    }
    // For example, if rl_location is the missing view, id holds R.id.rl_location and the message
    // ends with com.telvidor.bluhatchapp:id/rl_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
