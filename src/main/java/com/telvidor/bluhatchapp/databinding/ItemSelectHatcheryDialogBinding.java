/*
 * Binds the item_select_hatchery_dialog layout: a ConstraintLayout root with a single
 * MaterialCheckBox. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the checkbox by ID and throws, naming chk_hatchery, if it is absent.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemSelectHatcheryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on any binding returned, because bind throws before construction when the
   * chk_hatchery lookup returns null.
   */
  @NonNull
  public final MaterialCheckBox chkHatchery;

  private ItemSelectHatcheryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox chkHatchery) {
    this.rootView = rootView;
    this.chkHatchery = chkHatchery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHatcheryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHatcheryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the check below, and a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_select_hatchery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHatcheryDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, any failure always reports chk_hatchery.
      id = R.id.chk_hatchery;
      MaterialCheckBox chkHatchery = ViewBindings.findChildViewById(rootView, id);
      if (chkHatchery == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemSelectHatcheryDialogBinding((ConstraintLayout) rootView, chkHatchery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
