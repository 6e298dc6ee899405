/*
 * Binds the seed variant of the swipe selection item, taken from
 * R.layout.layout_swipe_selection_item_for_seed. It has the same five child views: a shade View,
 * an image inside a FrameLayout, and two MaterialTextView labels, all under a ConstraintLayout
 * root. Inflating always goes through bind, which looks up each child once, so callers that
 * already hold an inflated root can call bind directly. Construction happens only after every
 * lookup succeeds, so all public fields are non-null.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutSwipeSelectionItemForSeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rlPreviousShade;

  @NonNull
  public final AppCompatImageView selectionImg;

  @NonNull
  public final FrameLayout selectionImgLayout;

  @NonNull
  public final MaterialTextView selectionName;

  @NonNull
  public final MaterialTextView txtOpenList;

  /**
   * Private, because only bind creates instances, and only after checking each argument.
   */
  private LayoutSwipeSelectionItemForSeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rlPreviousShade, @NonNull AppCompatImageView selectionImg,
      @NonNull FrameLayout selectionImgLayout, @NonNull MaterialTextView selectionName,
      @NonNull MaterialTextView txtOpenList) {
    this.rootView = rootView;
    this.rlPreviousShade = rlPreviousShade;
    this.selectionImg = selectionImg;
    this.selectionImgLayout = selectionImgLayout;
    this.selectionName = selectionName;
    this.txtOpenList = txtOpenList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeSelectionItemForSeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeSelectionItemForSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the inflater returns the item root and not the
    // parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_swipe_selection_item_for_seed, parent, false);
    // If the flag is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeSelectionItemForSeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the lookup that just failed. The code after the
    // block turns that id into the error message.
    missingId: {
      id = R.id.rl_previous_shade;
      View rlPreviousShade = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviousShade == null) {
        break missingId;
      }

      id = R.id.selection_img;
      AppCompatImageView selectionImg = ViewBindings.findChildViewById(rootView, id);
      if (selectionImg == null) {
        break missingId;
      }

      id = R.id.selection_img_layout;
      FrameLayout selectionImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionImgLayout == null) {
        break missingId;
      }

      id = R.id.selection_name;
      MaterialTextView selectionName = ViewBindings.findChildViewById(rootView, id);
      if (selectionName == null) {
        break missingId;
      }

      id = R.id.txt_open_list;
      MaterialTextView txtOpenList = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenList == null) {
        break missingId;
      }

      return new LayoutSwipeSelectionItemForSeedBinding((ConstraintLayout) rootView, rlPreviousShade,
          selectionImg, selectionImgLayout, selectionName, txtOpenList);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the failure
    // points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
