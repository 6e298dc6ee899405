/*
 * Binds the dialog_alert_with_icon_fragment layout to typed fields: an image, two AppCompat
 * buttons, an editable text field, three text views and four containers. inflate produces the view
 * tree from the resource and hands its root to bind. bind checks eleven ids one after another and
 * constructs the holder only once all of them are found. The first id that fails ends binding with
 * a NullPointerException naming that id. Every field of a returned instance is therefore set and
 * non-null.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class DialogAlertWithIconFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final TextView invalidRemarks;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final RelativeLayout remarksLayout;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvRemarksLabel;

  /**
   * Takes eleven child views plus the root. bind is its only caller, and it calls it only after
   * checking each child is non-null.
   */
  private DialogAlertWithIconFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertIcon, @NonNull RelativeLayout body,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull TextView invalidRemarks, @NonNull LinearLayout llButtons, @NonNull EditText remarks,
      @NonNull RelativeLayout remarksLayout, @NonNull RelativeLayout rlMessage,
      @NonNull TextView tvAlertMessage, @NonNull TextView tvRemarksLabel) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.body = body;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.invalidRemarks = invalidRemarks;
    this.llButtons = llButtons;
    this.remarks = remarks;
    this.remarksLayout = remarksLayout;
    this.rlMessage = rlMessage;
    this.tvAlertMessage = tvAlertMessage;
    this.tvRemarksLabel = tvRemarksLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertWithIconFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertWithIconFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it even though attaching is
    // deferred. Attaching afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_with_icon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertWithIconFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands at the throw after this block. For example, if remarks is
    // missing, alert_icon through ll_buttons resolve, remarks fails, and the last four ids are
    // never checked.
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.body;
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      // findChildViewById is generic, so a view with this id whose class is not an AppCompatButton
      // fails here with ClassCastException rather than yielding null.
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.invalid_remarks;
      TextView invalidRemarks = ViewBindings.findChildViewById(rootView, id);
      if (invalidRemarks == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarks_layout;
      RelativeLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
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

      id = R.id.tv_remarks_label;
      TextView tvRemarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with any other root type fails here even
      // when every child was found.
      return new DialogAlertWithIconFragmentBinding((RelativeLayout) rootView, alertIcon, body,
          btnNegative, btnPositive, invalidRemarks, llButtons, remarks, remarksLayout, rlMessage,
          tvAlertMessage, tvRemarksLabel);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
