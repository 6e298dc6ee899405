/*
 * Binds a layout with a ConstraintLayout root holding a plain View, an AppCompatImageView, a
 * FrameLayout and two MaterialTextViews. Both inflate overloads delegate to bind. bind looks up
 * the five children by id and either returns a holder with every field non-null or throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class LayoutSwipeMatingBatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the layout may use any view class for this id without causing a cast
   * failure in bind.
   */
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

  private LayoutSwipeMatingBatchItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSwipeMatingBatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a container inflates this layout, passing it as parent with attachToParent false gives
   * the result that container's layout params while leaving insertion to the container.
   */
  @NonNull
  public static LayoutSwipeMatingBatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_swipe_mating_batch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeMatingBatchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the id before the lookup, so after a break id names the failed lookup. For
    // example, if selection_img_layout is absent, the first two lookups succeed, id is left at
    // R.id.selection_img_layout, and that name is reported.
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

      // Every child has passed its null check by this point, which matches the NonNull annotations
      // on the constructor.
      return new LayoutSwipeMatingBatchItemBinding((ConstraintLayout) rootView, rlPreviousShade,
          selectionImg, selectionImgLayout, selectionName, txtOpenList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package-qualified resource name, for example
    // the full name of txt_open_list when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
