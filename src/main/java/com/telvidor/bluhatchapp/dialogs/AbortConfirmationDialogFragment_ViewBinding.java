/*
 * ButterKnife's binding for AbortConfirmationDialogFragment. The constructor looks up each of the
 * six views by id in the inflated layout and assigns it to the fragment's field, failing if a view
 * is missing or has another type. unbind() sets those fields back to null.
 */
package com.telvidor.bluhatchapp.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;

public class AbortConfirmationDialogFragment_ViewBinding implements Unbinder {
  private AbortConfirmationDialogFragment target;

  public AbortConfirmationDialogFragment_ViewBinding(AbortConfirmationDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast. Every id
    // used here must therefore exist in dialog_alert_with_icon_fragment, even the remarks views
    // that only close-batch shows.
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'btnNegative'", Button.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.tv_alert_message, "field 'alertMessage'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.remarks_layout, "field 'remarksLayout'", RelativeLayout.class);
    target.invalidRemarks = Utils.findRequiredViewAsType(source, R.id.invalid_remarks, "field 'invalidRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbortConfirmationDialogFragment target = this.target;
    // Clearing target first makes a second unbind() fail with this exception instead of silently
    // nulling the fields again.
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
