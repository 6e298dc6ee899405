/*
 * Binds the ToolTipWindowForSold text fields for ButterKnife. The constructor finds both views in
 * source by id and fails if either is missing or of another type. unbind clears the fields and the
 * target, so a second unbind throws.
 */
package com.telvidor.bluhatchapp.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public class ToolTipWindowForSold_ViewBinding implements Unbinder {
  private ToolTipWindowForSold target;

  @UiThread
  public ToolTipWindowForSold_ViewBinding(ToolTipWindowForSold target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the view cannot be found.
    target.buyerName = Utils.findRequiredViewAsType(source, R.id.txt_buyer_name, "field 'buyerName'", MaterialTextView.class);
    target.villageName = Utils.findRequiredViewAsType(source, R.id.txt_village_name, "field 'villageName'", MaterialTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolTipWindowForSold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyerName = null;
    target.villageName = null;
  }
}
