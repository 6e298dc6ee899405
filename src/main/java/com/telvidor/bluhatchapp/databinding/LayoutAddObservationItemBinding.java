/*
 * Wraps one inflated observation-entry row and exposes its nine child views as typed, final
 * fields. The two inflate methods inflate the row layout and pass the root to bind. bind looks up
 * each required child by id under that root, fails on the first one absent, and otherwise builds
 * the instance through the private constructor. Callers read the fields directly and use getRoot
 * to place the row; the instance holds nothing beyond these view references.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutAddObservationItemBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to ConstraintLayout, so a root of another type fails with
   * a ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled once from a lookup that bind has checked for null, so callers need
   * no null checks.
   */
  @NonNull
  public final TextInputEditText etObservation;

  @NonNull
  public final ConstraintLayout etObservationDateTime;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivDeleteObservation;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatSpinner spnObservationType;

  @NonNull
  public final TextInputLayout tilObservation;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtTime;

  private LayoutAddObservationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etObservation, @NonNull ConstraintLayout etObservationDateTime,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivDeleteObservation,
      @NonNull AppCompatImageView ivTime, @NonNull AppCompatSpinner spnObservationType,
      @NonNull TextInputLayout tilObservation, @NonNull MaterialTextView txtDate,
      @NonNull MaterialTextView txtTime) {
    this.rootView = rootView;
    this.etObservation = etObservation;
    this.etObservationDateTime = etObservationDateTime;
    this.ivDate = ivDate;
    this.ivDeleteObservation = ivDeleteObservation;
    this.ivTime = ivTime;
    this.spnObservationType = spnObservationType;
    this.tilObservation = tilObservation;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddObservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddObservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_add_observation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a row can already sit in the parent when a missing child
    // is reported.
    return bind(root);
  }

  @NonNull
  public static LayoutAddObservationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only full
    // success returns from inside it.
    missingId: {
      // With et_observation present but et_observation_date_time absent, the break leaves id
      // holding R.id.et_observation_date_time, and that is the name the message carries.
      id = R.id.et_observation;
      TextInputEditText etObservation = ViewBindings.findChildViewById(rootView, id);
      if (etObservation == null) {
        break missingId;
      }

      id = R.id.et_observation_date_time;
      ConstraintLayout etObservationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (etObservationDateTime == null) {
        break missingId;
      }

      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_delete_observation;
      AppCompatImageView ivDeleteObservation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteObservation == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.spn_observation_type;
      AppCompatSpinner spnObservationType = ViewBindings.findChildViewById(rootView, id);
      if (spnObservationType == null) {
        break missingId;
      }

      id = R.id.til_observation;
      TextInputLayout tilObservation = ViewBindings.findChildViewById(rootView, id);
      if (tilObservation == null) {
        break missingId;
      }

      id = R.id.txt_date;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      MaterialTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new LayoutAddObservationItemBinding((ConstraintLayout) rootView, etObservation,
          etObservationDateTime, ivDate, ivDeleteObservation, ivTime, spnObservationType,
          tilObservation, txtDate, txtTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
