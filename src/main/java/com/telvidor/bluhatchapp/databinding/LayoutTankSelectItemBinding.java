/*
 * Wraps a FrameLayout item holding one MaterialCheckBox, so callers get the checkbox without a
 * lookup. inflate creates the layout and bind checks for the single child, throwing with the id's
 * resource name if it is absent.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class LayoutTankSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox chkTank;

  /**
   * Private, so only bind can build an instance, and it does so only after chkTank is found.
   */
  private LayoutTankSelectItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox chkTank) {
    this.rootView = rootView;
    this.chkTank = chkTank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTankSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTankSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is always declined here and done below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tank_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTankSelectItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      id = R.id.chk_tank;
      // Searches under rootView; a view with this id that is not a MaterialCheckBox throws
      // ClassCastException on assignment.
      MaterialCheckBox chkTank = ViewBindings.findChildViewById(rootView, id);
      if (chkTank == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new LayoutTankSelectItemBinding((FrameLayout) rootView, chkTank);
    }
    // Produces a name such as "com.telvidor.bluhatchapp:id/chk_tank" for the message, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
