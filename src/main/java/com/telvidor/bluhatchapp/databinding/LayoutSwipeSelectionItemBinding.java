/*
 * Gives typed, non-null references to the five child views of the swipe selection item layout and
 * to its ConstraintLayout root. The inflate overloads build the view tree from
 * R.layout.layout_swipe_selection_item and then hand the root to bind. bind can also be called on
 * a root inflated elsewhere. It resolves every child once and throws before construction if one is
 * missing, so an instance never holds a null field.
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

public final class LayoutSwipeSelectionItemBinding implements ViewBinding {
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

  private LayoutSwipeSelectionItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSwipeSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so the returned view is the item root itself.
    View root = inflater.inflate(R.layout.layout_swipe_selection_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order and the first null breaks out, so only the first missing view is
    // reported. If both selection_img and txt_open_list are absent, the message names
    // selection_img.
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

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new LayoutSwipeSelectionItemBinding((ConstraintLayout) rootView, rlPreviousShade,
          selectionImg, selectionImgLayout, selectionName, txtOpenList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
