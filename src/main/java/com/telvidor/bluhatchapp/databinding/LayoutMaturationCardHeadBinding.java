/*
 * Binds the layout_maturation_card_head tree, a ConstraintLayout root with an image, a shadow view
 * and two text views, to a typed holder. inflate creates the tree and bind resolves each child by
 * id. bind throws with the resource name of the first missing child, or returns the holder through
 * which callers reach the children and, via getRoot, the tree.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutMaturationCardHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSaleCalendar;

  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialTextView txtHead;

  @NonNull
  public final MaterialTextView txtMatingDateLabel;

  private LayoutMaturationCardHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSaleCalendar, @NonNull View shadow,
      @NonNull MaterialTextView txtHead, @NonNull MaterialTextView txtMatingDateLabel) {
    this.rootView = rootView;
    this.ivSaleCalendar = ivSaleCalendar;
    this.shadow = shadow;
    this.txtHead = txtHead;
    this.txtMatingDateLabel = txtMatingDateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaturationCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container's layout parameters apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaturationCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off here so the returned root is this layout's own; a requested attach is
    // done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_maturation_card_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaturationCardHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before each search, a break leaves it holding the missing child's id.
    // iv_sale_calendar is checked first, so it is reported if it and txt_head are both absent.
    missingId: {
      id = R.id.iv_sale_calendar;
      AppCompatImageView ivSaleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleCalendar == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.txt_head;
      MaterialTextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txt_mating_date_label;
      MaterialTextView txtMatingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMatingDateLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other class throws
      // ClassCastException.
      return new LayoutMaturationCardHeadBinding((ConstraintLayout) rootView, ivSaleCalendar,
          shadow, txtHead, txtMatingDateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
