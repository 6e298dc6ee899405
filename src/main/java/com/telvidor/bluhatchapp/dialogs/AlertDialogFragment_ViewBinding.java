/*
 * ButterKnife's binding for AlertDialogFragment. The constructor looks up the two buttons, the
 * message view and the icon by id and assigns them to the fragment, failing when one is missing or
 * has the wrong type. unbind() nulls them.
 */
package com.telvidor.bluhatchapp.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;

public class AlertDialogFragment_ViewBinding implements Unbinder {
  private AlertDialogFragment target;

  public AlertDialogFragment_ViewBinding(AlertDialogFragment target, View source) {
    this.target = target;

    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'btnNegative'", Button.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.tv_alert_message, "field 'alertMessage'", TextView.class);
    target.ivAlertIcon = Utils.findRequiredViewAsType(source, R.id.alert_icon, "field 'ivAlertIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogFragment target = this.target;
    // Clearing target before nulling the fields makes any later unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPositive = null;
    target.btnNegative = null;
    target.alertMessage = null;
    target.ivAlertIcon = null;
  }
}
