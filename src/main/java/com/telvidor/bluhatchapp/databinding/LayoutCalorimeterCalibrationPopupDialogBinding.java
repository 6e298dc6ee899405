/*
 * Binds the calibration popup layout, whose root is a MaterialCardView, to typed fields for its
 * button, three images and three instruction texts. inflate builds the tree and passes its root to
 * bind. bind checks each required id in turn and builds the binding only if all are present;
 * otherwise it throws, naming the first absent one.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding implementation class which provides a direct reference to a {@link android.view.View}
 * object in a layout file without using `findViewById()`.
 */
public final class LayoutCalorimeterCalibrationPopupDialogBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as MaterialCardView, so dialog code can use card
   * APIs without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView imageView1;

  /**
   * A plain ImageView, unlike imageView1. The views under image_view_2 and image_view_3 need only
   * be ImageView instances for the typed assignment in bind to succeed.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textViewInst1;

  @NonNull
  public final TextView textViewInst2;

  @NonNull
  public final TextView textViewInst3;

  private LayoutCalorimeterCalibrationPopupDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TextView textViewInst1, @NonNull TextView textViewInst2,
      @NonNull TextView textViewInst3) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textViewInst1 = textViewInst1;
    this.textViewInst2 = textViewInst2;
    this.textViewInst3 = textViewInst3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalorimeterCalibrationPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalorimeterCalibrationPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's LayoutParams but is not attached by the inflater, so the
    // inflated root itself, not the parent, reaches bind. Passing attachToParent as true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_calorimeter_calibration_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalorimeterCalibrationPopupDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id still set to that view's id, which skips the constructor
    // call.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.image_view_1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.text_view_inst_1;
      TextView textViewInst1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInst1 == null) {
        break missingId;
      }

      id = R.id.text_view_inst_2;
      TextView textViewInst2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInst2 == null) {
        break missingId;
      }

      id = R.id.text_view_inst_3;
      TextView textViewInst3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInst3 == null) {
        break missingId;
      }

      // The MaterialCardView cast comes after all the child checks. A root of another type
      // therefore fails with ClassCastException only once every child has been found.
      return new LayoutCalorimeterCalibrationPopupDialogBinding((MaterialCardView) rootView, btnOk,
          imageView1, imageView2, imageView3, textViewInst1, textViewInst2, textViewInst3);
    }
    // Reached only through a break. getResourceName gives the full resource name of id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
