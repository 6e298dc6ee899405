/*
 * Holds typed references into a dialog view tree whose root is a RelativeLayout: its buttons,
 * their container, guidelines, a message text, an image and a title. inflate builds the tree from
 * the calibration_progress_dialog layout and hands the root to bind. bind looks up each view by id
 * and calls the private constructor only when every lookup succeeds, so an instance never exists
 * with a reference missing. Callers use getRoot to place the tree, for example as dialog content,
 * and the public fields to fill in text and handle clicks.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class CalibrationProgressDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final MaterialTextView sensorMessage;

  @NonNull
  public final AppCompatImageView solutionImages;

  @NonNull
  public final MaterialTextView title;

  private CalibrationProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatButton btnYes, @NonNull RelativeLayout buttonsLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull MaterialTextView sensorMessage, @NonNull AppCompatImageView solutionImages,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.btnYes = btnYes;
    this.buttonsLayout = buttonsLayout;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.sensorMessage = sensorMessage;
    this.solutionImages = solutionImages;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from the root's
    // layout_ attributes, so the caller must give params when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when attaching is wanted, so inflate returns the
    // layout root rather than the parent while the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.calibration_progress_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attaching was asked for; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw at its end and skips the
    // constructor; id keeps the id of the lookup that failed.
    missingId: {
      id = R.id.btn_no;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.sensor_message;
      MaterialTextView sensorMessage = ViewBindings.findChildViewById(rootView, id);
      if (sensorMessage == null) {
        break missingId;
      }

      id = R.id.solution_images;
      AppCompatImageView solutionImages = ViewBindings.findChildViewById(rootView, id);
      if (solutionImages == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the bound view to be a RelativeLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new CalibrationProgressDialogBinding((RelativeLayout) rootView, btnNo, btnOk, btnYes,
          buttonsLayout, guideline, guideline1, sensorMessage, solutionImages, title);
    }
    // Example: if btn_ok is absent, btn_no is found, id is set to R.id.btn_ok, the lookup returns
    // null, and the message names it in the form package:id/btn_ok. Only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
