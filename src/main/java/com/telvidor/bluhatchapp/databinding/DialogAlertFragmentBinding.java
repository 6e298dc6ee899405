/*
 * Binds the dialog_alert_fragment layout, a RelativeLayout root, to typed fields for two buttons,
 * a message text view and three layout containers. inflate turns the resource into views and
 * always ends in bind. bind resolves all six children by id in a fixed order and builds the holder
 * only when every one exists. Otherwise it throws a NullPointerException naming the first id that
 * was not found, so no caller ever sees a partly bound dialog.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class DialogAlertFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvAlertMessage;

  private DialogAlertFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull RelativeLayout head,
      @NonNull LinearLayout llButtons, @NonNull RelativeLayout rlMessage,
      @NonNull TextView tvAlertMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.head = head;
    this.llButtons = llButtons;
    this.rlMessage = rlMessage;
    this.tvAlertMessage = tvAlertMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives a parent nor attaches; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent
    // afterwards, and bind still runs on the inflated root, not on parent.
    View root = inflater.inflate(R.layout.dialog_alert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that after a break it names the view that failed. For
    // example, a layout lacking ll_buttons fails after both buttons and head were found, and the
    // message names ll_buttons.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_message;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the type of the rootView field, or the cast
      // throws.
      return new DialogAlertFragmentBinding((RelativeLayout) rootView, btnNegative, btnPositive,
          head, llButtons, rlMessage, tvAlertMessage);
    }
    // Only reached through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
