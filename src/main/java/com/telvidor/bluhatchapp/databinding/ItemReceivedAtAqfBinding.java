/*
 * Gives callers typed references to the views of the item_received_at_aqf layout. Both inflate
 * overloads inflate that layout and hand its root to bind. bind finds the eight children in a
 * fixed order and throws, naming the first missing id, if any is absent. The root is cast to
 * ConstraintLayout and returned by getRoot.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemReceivedAtAqfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing but are still required here, so a layout without this one makes bind
   * throw.
   */
  @NonNull
  public final Guideline hatcheryG1;

  /**
   * txtDeadFemaleReceived, txtDeadMaleReceived, txtFemaleReceived and txtMaleReceived are edit
   * fields despite the txt prefix; the other three text fields are MaterialTextViews.
   */
  @NonNull
  public final AppCompatEditText txtDeadFemaleReceived;

  @NonNull
  public final AppCompatEditText txtDeadMaleReceived;

  @NonNull
  public final AppCompatEditText txtFemaleReceived;

  @NonNull
  public final MaterialTextView txtHatchery;

  @NonNull
  public final AppCompatEditText txtMaleReceived;

  @NonNull
  public final MaterialTextView txtReceivedDate;

  @NonNull
  public final MaterialTextView txtSent;

  /**
   * Private, so instances come only from bind after every lookup returned non-null.
   */
  private ItemReceivedAtAqfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline hatcheryG1, @NonNull AppCompatEditText txtDeadFemaleReceived,
      @NonNull AppCompatEditText txtDeadMaleReceived, @NonNull AppCompatEditText txtFemaleReceived,
      @NonNull MaterialTextView txtHatchery, @NonNull AppCompatEditText txtMaleReceived,
      @NonNull MaterialTextView txtReceivedDate, @NonNull MaterialTextView txtSent) {
    this.rootView = rootView;
    this.hatcheryG1 = hatcheryG1;
    this.txtDeadFemaleReceived = txtDeadFemaleReceived;
    this.txtDeadMaleReceived = txtDeadMaleReceived;
    this.txtFemaleReceived = txtFemaleReceived;
    this.txtHatchery = txtHatchery;
    this.txtMaleReceived = txtMaleReceived;
    this.txtReceivedDate = txtReceivedDate;
    this.txtSent = txtSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedAtAqfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedAtAqfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than the parent, while
    // a non-null parent still supplies suitable layout params.
    View root = inflater.inflate(R.layout.item_received_at_aqf, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this step calls addView on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedAtAqfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hatchery_g1;
      Guideline hatcheryG1 = ViewBindings.findChildViewById(rootView, id);
      if (hatcheryG1 == null) {
        break missingId;
      }

      id = R.id.txt_dead_female_received;
      AppCompatEditText txtDeadFemaleReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadFemaleReceived == null) {
        break missingId;
      }

      id = R.id.txt_dead_male_received;
      AppCompatEditText txtDeadMaleReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadMaleReceived == null) {
        break missingId;
      }

      id = R.id.txt_female_received;
      AppCompatEditText txtFemaleReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleReceived == null) {
        break missingId;
      }

      id = R.id.txt_hatchery;
      MaterialTextView txtHatchery = ViewBindings.findChildViewById(rootView, id);
      if (txtHatchery == null) {
        break missingId;
      }

      id = R.id.txt_male_received;
      AppCompatEditText txtMaleReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtMaleReceived == null) {
        break missingId;
      }

      id = R.id.txt_received_date;
      MaterialTextView txtReceivedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedDate == null) {
        break missingId;
      }

      id = R.id.txt_sent;
      MaterialTextView txtSent = ViewBindings.findChildViewById(rootView, id);
      if (txtSent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though every child was found.
      return new ItemReceivedAtAqfBinding((ConstraintLayout) rootView, hatcheryG1,
          txtDeadFemaleReceived, txtDeadMaleReceived, txtFemaleReceived, txtHatchery,
          txtMaleReceived, txtReceivedDate, txtSent);
    }
    // id holds the failed lookup; getResourceName gives its readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
