/*
 * Connects the dialog fragment's view fields to views in an inflated layout and later releases
 * them. The constructor looks up six ids in source and assigns each one to the matching field on
 * target. unbind nulls those fields and drops target, so it can run only once.
 */
package com.telvidor.bluhatchapp.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;

public class ConfirmationAlertDialogFragment_ViewBinding implements Unbinder {
  private ConfirmationAlertDialogFragment target;

  public ConfirmationAlertDialogFragment_ViewBinding(ConfirmationAlertDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here
    // instead of when the field is first used.
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'btnNegative'", Button.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.tv_alert_message, "field 'alertMessage'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.remarks_layout, "field 'remarksLayout'", RelativeLayout.class);
    target.invalidRemarks = Utils.findRequiredViewAsType(source, R.id.invalid_remarks, "field 'invalidRemarks'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmationAlertDialogFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPositive = null;
    target.btnNegative = null;
    target.alertMessage = null;
    target.remarks = null;
    target.remarksLayout = null;
    target.invalidRemarks = null;
  }
}
