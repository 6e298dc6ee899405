/*
 * Binds an item_hatchery layout, rooted at a ConstraintLayout, to thirteen typed child fields: a
 * card, several layout containers and a set of text views. inflate creates the tree and passes its
 * root to bind, which resolves each id in the sequence written there and stops at the first gap,
 * reporting that id by name. Because the constructor is private and only bind calls it after every
 * lookup has passed, a returned binding always holds all thirteen views. Callers get either a
 * complete object or an exception, never a partial one.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHatcheryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clPersonDetails;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llMobileNumber;

  @NonNull
  public final LinearLayoutCompat llPersonDetails;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final LinearLayoutCompat tankNameLayout;

  /**
   * Declared as MaterialTextView, so the view under this id must be that class or a subclass; a
   * plain TextView would fail the cast in bind.
   */
  @NonNull
  public final MaterialTextView timeStamp;

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout satisfies it, unlike the
   * MaterialTextView fields.
   */
  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtHatcheryName;

  @NonNull
  public final MaterialTextView txtLocation;

  @NonNull
  public final MaterialTextView txtMobileNumber;

  @NonNull
  public final MaterialTextView txtPersonName;

  private ItemHatcheryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clPersonDetails, @NonNull LinearLayoutCompat llEmail,
      @NonNull LinearLayoutCompat llMobileNumber, @NonNull LinearLayoutCompat llPersonDetails,
      @NonNull RelativeLayout rlPerson, @NonNull LinearLayoutCompat tankNameLayout,
      @NonNull MaterialTextView timeStamp, @NonNull TextView txtEmail,
      @NonNull TextView txtHatcheryName, @NonNull MaterialTextView txtLocation,
      @NonNull MaterialTextView txtMobileNumber, @NonNull MaterialTextView txtPersonName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clPersonDetails = clPersonDetails;
    this.llEmail = llEmail;
    this.llMobileNumber = llMobileNumber;
    this.llPersonDetails = llPersonDetails;
    this.rlPerson = rlPerson;
    this.tankNameLayout = tankNameLayout;
    this.timeStamp = timeStamp;
    this.txtEmail = txtEmail;
    this.txtHatcheryName = txtHatcheryName;
    this.txtLocation = txtLocation;
    this.txtMobileNumber = txtMobileNumber;
    this.txtPersonName = txtPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHatcheryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHatcheryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout params while the caller's flag
    // alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_hatchery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHatcheryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Thirteen lookups run in the order below. A layout missing both ll_email and txt_location
    // reports only ll_email, because the block is left before txt_location is searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_person_details;
      ConstraintLayout clPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPersonDetails == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayoutCompat llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_mobile_number;
      LinearLayoutCompat llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.ll_person_details;
      LinearLayoutCompat llPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPersonDetails == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.tank_name_layout;
      LinearLayoutCompat tankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tankNameLayout == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      // Assigning the result of findChildViewById to a MaterialTextView casts it, so a wrong view
      // class throws ClassCastException here rather than returning null.
      MaterialTextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_hatchery_name;
      TextView txtHatcheryName = ViewBindings.findChildViewById(rootView, id);
      if (txtHatcheryName == null) {
        break missingId;
      }

      id = R.id.txt_location;
      MaterialTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_mobile_number;
      MaterialTextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txt_person_name;
      MaterialTextView txtPersonName = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonName == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout fails only
      // after every child has been found.
      return new ItemHatcheryBinding((ConstraintLayout) rootView, cardView, clPersonDetails,
          llEmail, llMobileNumber, llPersonDetails, rlPerson, tankNameLayout, timeStamp, txtEmail,
          txtHatcheryName, txtLocation, txtMobileNumber, txtPersonName);
    }
    // id still holds the failing lookup's id; getResourceName maps it to a readable name, for
    // example one ending in id/txt_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
