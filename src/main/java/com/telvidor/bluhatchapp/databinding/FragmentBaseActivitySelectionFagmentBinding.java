/*
 * Holds typed references to the views of the fragment_base_activity_selection_fagment layout. The
 * inflate overloads build the view tree from that layout and pass its root to bind, which looks up
 * six required children by id and stores them with the root in final fields. If any lookup fails,
 * bind throws instead of returning a partly filled binding, and getRoot hands back the same root
 * that bind received.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class FragmentBaseActivitySelectionFagmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView broodStockList;

  @NonNull
  public final RelativeLayout rlPreviousShade;

  @NonNull
  public final ImageView selectionImg;

  @NonNull
  public final RelativeLayout selectionImgLayout;

  @NonNull
  public final TextView selectionListTextView;

  @NonNull
  public final TextView selectionName;

  private FragmentBaseActivitySelectionFagmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView broodStockList, @NonNull RelativeLayout rlPreviousShade,
      @NonNull ImageView selectionImg, @NonNull RelativeLayout selectionImgLayout,
      @NonNull TextView selectionListTextView, @NonNull TextView selectionName) {
    this.rootView = rootView;
    this.broodStockList = broodStockList;
    this.rlPreviousShade = rlPreviousShade;
    this.selectionImg = selectionImg;
    this.selectionImgLayout = selectionImgLayout;
    this.selectionListTextView = selectionListTextView;
    this.selectionName = selectionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseActivitySelectionFagmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseActivitySelectionFagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the returned root is the
    // layout's own RelativeLayout rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_base_activity_selection_fagment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseActivitySelectionFagmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found.
    // Checks run in field order, so only the first missing view is reported; for example, if
    // brood_stock_list exists but rl_previous_shade does not, the error names rl_previous_shade.
    missingId: {
      id = R.id.brood_stock_list;
      TextView broodStockList = ViewBindings.findChildViewById(rootView, id);
      if (broodStockList == null) {
        break missingId;
      }

      id = R.id.rl_previous_shade;
      RelativeLayout rlPreviousShade = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviousShade == null) {
        break missingId;
      }

      id = R.id.selection_img;
      ImageView selectionImg = ViewBindings.findChildViewById(rootView, id);
      if (selectionImg == null) {
        break missingId;
      }

      id = R.id.selection_img_layout;
      RelativeLayout selectionImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionImgLayout == null) {
        break missingId;
      }

      id = R.id.selection_list_text_view;
      TextView selectionListTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectionListTextView == null) {
        break missingId;
      }

      id = R.id.selection_name;
      TextView selectionName = ViewBindings.findChildViewById(rootView, id);
      if (selectionName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBaseActivitySelectionFagmentBinding((RelativeLayout) rootView,
          broodStockList, rlPreviousShade, selectionImg, selectionImgLayout, selectionListTextView,
          selectionName);
    }
    // Turns the numeric id into its full package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
