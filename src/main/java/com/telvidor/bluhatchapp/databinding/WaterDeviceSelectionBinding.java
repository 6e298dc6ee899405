/*
 * Binds the water_device_selection layout: a ConstraintLayout root with a Guideline, a
 * MaterialRadioButton and a MaterialTextView. inflate builds the tree, optionally attaches it, and
 * calls bind. bind looks up guideline, rb_selected and txt_device and throws for the first absent
 * one. layoutSelectDevice is not looked up; it is the root itself.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public final class WaterDeviceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutSelectDevice;

  @NonNull
  public final MaterialRadioButton rbSelected;

  @NonNull
  public final MaterialTextView txtDevice;

  private WaterDeviceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutSelectDevice,
      @NonNull MaterialRadioButton rbSelected, @NonNull MaterialTextView txtDevice) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.layoutSelectDevice = layoutSelectDevice;
    this.rbSelected = rbSelected;
    this.txtDevice = txtDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the optional addView below performs any attaching.
    View root = inflater.inflate(R.layout.water_device_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterDeviceSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Three lookups can fail: guideline, rb_selected, txt_device; the message names the first of
    // these that is missing.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Taken from the cast root instead of a child lookup, so no id is assigned and no
      // missing-view check applies; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout layoutSelectDevice = (ConstraintLayout) rootView;

      id = R.id.rb_selected;
      MaterialRadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.txt_device;
      MaterialTextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutSelectDevice.
      return new WaterDeviceSelectionBinding((ConstraintLayout) rootView, guideline,
          layoutSelectDevice, rbSelected, txtDevice);
    }
    // id can only be one of the three looked-up ids, never one for layoutSelectDevice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
