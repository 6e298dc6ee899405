/*
 * Gives typed references to the views of a ConstraintLayout that holds a Guideline and three
 * MaterialTextViews. inflate creates the layout from its resource and passes the root to bind.
 * bind checks the four ids in order, stops at the first that is missing and throws with its
 * resource name. Otherwise it constructs the immutable binding through the private constructor.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutToolTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a view inside the ConstraintLayout, so it is looked up and checked like the
   * text views even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView txtBuyer;

  @NonNull
  public final MaterialTextView txtBuyerName;

  @NonNull
  public final MaterialTextView txtVillageName;

  /**
   * Private and called only from bind once all four children have been found; it only stores them.
   */
  private LayoutToolTipBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull MaterialTextView txtBuyer, @NonNull MaterialTextView txtBuyerName,
      @NonNull MaterialTextView txtVillageName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtBuyer = txtBuyer;
    this.txtBuyerName = txtBuyerName;
    this.txtVillageName = txtVillageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are generated for the root, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match its type; attaching is deferred to the
    // check below, which calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolTipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      id = R.id.guideline;
      // The first absent id in this order is the one reported. For example, if both guideline and
      // txt_buyer are missing, the message names guideline.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txt_buyer;
      MaterialTextView txtBuyer = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyer == null) {
        break missingId;
      }

      id = R.id.txt_buyer_name;
      MaterialTextView txtBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyerName == null) {
        break missingId;
      }

      id = R.id.txt_village_name;
      // The typed assignment casts the generic result, so a view with this id that is not a
      // MaterialTextView throws ClassCastException.
      MaterialTextView txtVillageName = ViewBindings.findChildViewById(rootView, id);
      if (txtVillageName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException
      // rather than the missing-view exception.
      return new LayoutToolTipBinding((ConstraintLayout) rootView, guideline, txtBuyer,
          txtBuyerName, txtVillageName);
    }
    // getResourceName gives a name such as "com.telvidor.bluhatchapp:id/txt_buyer", or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
