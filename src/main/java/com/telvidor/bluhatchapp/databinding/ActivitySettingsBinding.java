/*
 * Creates and holds references to the settings screen's views: the device picker and its
 * container, a radio button, a progress bar, a toggle switch and several text views. inflate hands
 * the inflated root to bind. bind looks up each of its ten required ids in field order and throws
 * a NullPointerException naming the first one missing; otherwise it returns a binding with every
 * field set. The fields are final, so each binding belongs to the single view tree it was bound
 * to.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;
import com.telvidor.bluhatchapp.R;

/**
 * Binds activity_settings, the settings screen: water-quality device selection, status and calibration links.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectDevice;

  /**
   * The progress bar is only bound here; its visibility and progress are left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbDevice;

  /**
   * The switch's checked state and listener are not set here, so the layout's defaults apply until
   * the caller changes them.
   */
  @NonNull
  public final SwitchMaterial toggleWaterTest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView txtCalibrate;

  @NonNull
  public final MaterialAutoCompleteTextView txtSelectDevice;

  @NonNull
  public final MaterialTextView txtStatus;

  @NonNull
  public final MaterialTextView txtSubscribe;

  @NonNull
  public final MaterialTextView txtSubscribeNow;

  /**
   * Private, so instances come only from bind once all ten views are found.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSelectDevice, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbDevice, @NonNull SwitchMaterial toggleWaterTest,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView txtCalibrate,
      @NonNull MaterialAutoCompleteTextView txtSelectDevice, @NonNull MaterialTextView txtStatus,
      @NonNull MaterialTextView txtSubscribe, @NonNull MaterialTextView txtSubscribeNow) {
    this.rootView = rootView;
    this.layoutSelectDevice = layoutSelectDevice;
    this.progressBar = progressBar;
    this.rbDevice = rbDevice;
    this.toggleWaterTest = toggleWaterTest;
    this.toolbar = toolbar;
    this.txtCalibrate = txtCalibrate;
    this.txtSelectDevice = txtSelectDevice;
    this.txtStatus = txtStatus;
    this.txtSubscribe = txtSubscribe;
    this.txtSubscribeNow = txtSubscribeNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    // Order matters only for the message. For example, if both progress_bar and toolbar are
    // absent, the exception names progress_bar.
    missingId: {
      id = R.id.layout_select_device;
      LinearLayout layoutSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDevice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_device;
      RadioButton rbDevice = ViewBindings.findChildViewById(rootView, id);
      if (rbDevice == null) {
        break missingId;
      }

      id = R.id.toggle_water_test;
      // The layout must declare SwitchMaterial, or a subclass, under this id. Any other class with
      // this id fails the cast on assignment with ClassCastException.
      SwitchMaterial toggleWaterTest = ViewBindings.findChildViewById(rootView, id);
      if (toggleWaterTest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_calibrate;
      MaterialTextView txtCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (txtCalibrate == null) {
        break missingId;
      }

      id = R.id.txt_select_device;
      MaterialAutoCompleteTextView txtSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDevice == null) {
        break missingId;
      }

      id = R.id.txt_status;
      MaterialTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_subscribe;
      MaterialTextView txtSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribe == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_now;
      MaterialTextView txtSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeNow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup. Another root type fails here
      // with ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, layoutSelectDevice, progressBar,
          rbDevice, toggleWaterTest, toolbar, txtCalibrate, txtSelectDevice, txtStatus,
          txtSubscribe, txtSubscribeNow);
    }
    // Reached only through a break. getResourceName turns the saved id into package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
