/*
 * Creates and holds references to the calibration layout's views so callers need no findViewById
 * calls. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each required id under the root and stops at the first one not found, throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does it build the
 * binding. Every reference is a final field, so a binding stays tied to the one view tree it was
 * bound to and must be rebuilt for a new tree.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.telvidor.bluhatchapp.R;

/**
 * Binds activity_calibration, the sensor calibration screen: toolbar, device name, one radio button per sensor and the calibrate button.
 */
public final class ActivityCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton calibrate;

  @NonNull
  public final RadioButton do2;

  @NonNull
  public final RadioButton ec;

  @NonNull
  public final RadioButton orp;

  @NonNull
  public final RadioButton ph;

  @NonNull
  public final RadioButton rbNitrite;

  @NonNull
  public final RadioButton rbTan;

  @NonNull
  public final RadioButton rbTinto;

  @NonNull
  public final RadioButton rbTintoNitrite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView txtDevice;

  private ActivityCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton calibrate, @NonNull RadioButton do2, @NonNull RadioButton ec,
      @NonNull RadioButton orp, @NonNull RadioButton ph, @NonNull RadioButton rbNitrite,
      @NonNull RadioButton rbTan, @NonNull RadioButton rbTinto, @NonNull RadioButton rbTintoNitrite,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView txtDevice) {
    this.rootView = rootView;
    this.calibrate = calibrate;
    this.do2 = do2;
    this.ec = ec;
    this.orp = orp;
    this.ph = ph;
    this.rbNitrite = rbNitrite;
    this.rbTan = rbTan;
    this.rbTinto = rbTinto;
    this.rbTintoNitrite = rbTintoNitrite;
    this.toolbar = toolbar;
    this.txtDevice = txtDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent only supplies layout params for the
    // root; attachment is then done by hand. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first.
    // For example, a layout lacking both do2 and ec reports do2.
    missingId: {
      id = R.id.calibrate;
      // Each lookup result is cast to the declared type on assignment. A view with this id but an
      // unrelated class therefore throws ClassCastException instead of reaching the null check.
      AppCompatButton calibrate = ViewBindings.findChildViewById(rootView, id);
      if (calibrate == null) {
        break missingId;
      }

      id = R.id.do2;
      RadioButton do2 = ViewBindings.findChildViewById(rootView, id);
      if (do2 == null) {
        break missingId;
      }

      id = R.id.ec;
      RadioButton ec = ViewBindings.findChildViewById(rootView, id);
      if (ec == null) {
        break missingId;
      }

      id = R.id.orp;
      RadioButton orp = ViewBindings.findChildViewById(rootView, id);
      if (orp == null) {
        break missingId;
      }

      id = R.id.ph;
      RadioButton ph = ViewBindings.findChildViewById(rootView, id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.rb_nitrite;
      RadioButton rbNitrite = ViewBindings.findChildViewById(rootView, id);
      if (rbNitrite == null) {
        break missingId;
      }

      id = R.id.rb_tan;
      RadioButton rbTan = ViewBindings.findChildViewById(rootView, id);
      if (rbTan == null) {
        break missingId;
      }

      id = R.id.rb_tinto;
      RadioButton rbTinto = ViewBindings.findChildViewById(rootView, id);
      if (rbTinto == null) {
        break missingId;
      }

      id = R.id.rb_tinto_nitrite;
      RadioButton rbTintoNitrite = ViewBindings.findChildViewById(rootView, id);
      if (rbTintoNitrite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_device;
      MaterialTextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another type fails at this point with ClassCastException.
      return new ActivityCalibrationBinding((LinearLayout) rootView, calibrate, do2, ec, orp, ph,
          rbNitrite, rbTan, rbTinto, rbTintoNitrite, toolbar, txtDevice);
    }
    // Reached only through a break. getResourceName turns the saved id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
