/*
 * Binds layout_observation_log_item to a ConstraintLayout root with two text views,
 * txt_observation and txt_observation_type. inflate creates the view tree and delegates to bind.
 * bind looks up both ids, builds the object through the private constructor only when both are
 * present, and otherwise throws with the resource name of the absent one. The object holds only
 * these references and never changes them after creation.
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
 * Binds layout_observation_log_item, one observation log row.
 */
public final class LayoutObservationLogItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same view bind received, so both text fields are found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtObservation;

  @NonNull
  public final MaterialTextView txtObservationType;

  private LayoutObservationLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtObservation, @NonNull MaterialTextView txtObservationType) {
    this.rootView = rootView;
    this.txtObservation = txtObservation;
    this.txtObservationType = txtObservationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutObservationLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it receives no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutObservationLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_observation_log_item, parent, false);
    // When true, parent must not be null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutObservationLogItemBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    missingId: {
      // txt_observation is checked first, so if both views are missing the error names it rather
      // than txt_observation_type.
      id = R.id.txt_observation;
      MaterialTextView txtObservation = ViewBindings.findChildViewById(rootView, id);
      if (txtObservation == null) {
        break missingId;
      }

      id = R.id.txt_observation_type;
      MaterialTextView txtObservationType = ViewBindings.findChildViewById(rootView, id);
      if (txtObservationType == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException after both
      // lookups have succeeded.
      return new LayoutObservationLogItemBinding((ConstraintLayout) rootView, txtObservation,
          txtObservationType);
    }
    // Converts the int id of the first missing view into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
