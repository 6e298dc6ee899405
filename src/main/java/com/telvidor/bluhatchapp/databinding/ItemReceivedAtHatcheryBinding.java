/*
 * Gives callers typed references to the views of the item_received_at_hatchery layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds seven required children in a
 * fixed order and throws, naming the first missing id, if any lookup fails. getRoot returns the
 * root cast to ConstraintLayout.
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

public final class ItemReceivedAtHatcheryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing but are still required, so a layout without this one makes bind throw.
   */
  @NonNull
  public final Guideline hatcheryG1;

  /**
   * Unlike txtFemaleReceived and txtMaleReceived, which are edit fields, both dead counts here are
   * display-only MaterialTextViews.
   */
  @NonNull
  public final MaterialTextView txtDeadFemaleReceived;

  @NonNull
  public final MaterialTextView txtDeadMaleReceived;

  @NonNull
  public final AppCompatEditText txtFemaleReceived;

  @NonNull
  public final MaterialTextView txtHatchery;

  @NonNull
  public final AppCompatEditText txtMaleReceived;

  @NonNull
  public final MaterialTextView txtSent;

  /**
   * Private, so only bind creates instances, after confirming that no lookup returned null.
   */
  private ItemReceivedAtHatcheryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline hatcheryG1, @NonNull MaterialTextView txtDeadFemaleReceived,
      @NonNull MaterialTextView txtDeadMaleReceived, @NonNull AppCompatEditText txtFemaleReceived,
      @NonNull MaterialTextView txtHatchery, @NonNull AppCompatEditText txtMaleReceived,
      @NonNull MaterialTextView txtSent) {
    this.rootView = rootView;
    this.hatcheryG1 = hatcheryG1;
    this.txtDeadFemaleReceived = txtDeadFemaleReceived;
    this.txtDeadMaleReceived = txtDeadMaleReceived;
    this.txtFemaleReceived = txtFemaleReceived;
    this.txtHatchery = txtHatchery;
    this.txtMaleReceived = txtMaleReceived;
    this.txtSent = txtSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedAtHatcheryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedAtHatcheryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is the item root, which bind needs; a
    // given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_received_at_hatchery, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedAtHatcheryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hatchery_g1;
      Guideline hatcheryG1 = ViewBindings.findChildViewById(rootView, id);
      if (hatcheryG1 == null) {
        break missingId;
      }

      id = R.id.txt_dead_female_received;
      MaterialTextView txtDeadFemaleReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadFemaleReceived == null) {
        break missingId;
      }

      id = R.id.txt_dead_male_received;
      MaterialTextView txtDeadMaleReceived = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_sent;
      MaterialTextView txtSent = ViewBindings.findChildViewById(rootView, id);
      if (txtSent == null) {
        break missingId;
      }

      // Runs only after all seven children were found; a non-ConstraintLayout root fails at this
      // cast.
      return new ItemReceivedAtHatcheryBinding((ConstraintLayout) rootView, hatcheryG1,
          txtDeadFemaleReceived, txtDeadMaleReceived, txtFemaleReceived, txtHatchery,
          txtMaleReceived, txtSent);
    }
    // Converts the id of the failed lookup into its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
