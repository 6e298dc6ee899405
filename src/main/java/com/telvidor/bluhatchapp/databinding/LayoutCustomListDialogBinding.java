/*
 * Binds the views of layout_custom_list_dialog: a CardView root with two ImageViews, a
 * FrameLayout, a RelativeLayout, an EditText and a TextView. The inflate methods create the layout
 * and hand it to bind. bind looks up the six children by id and fails with a NullPointerException
 * naming the first one that is absent. The root card is reachable both through getRoot and through
 * the customDialog field.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class LayoutCustomListDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Holds the root card itself, not a child, and bind fills it by casting rootView.
   */
  @NonNull
  public final CardView customDialog;

  @NonNull
  public final ImageView dateFilter;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView selectedProcess;

  /**
   * rootView and customDialog are passed the same CardView by bind.
   */
  private LayoutCustomListDialogBinding(@NonNull CardView rootView, @NonNull ImageView closeDialog,
      @NonNull CardView customDialog, @NonNull ImageView dateFilter,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout searchBarLayout,
      @NonNull EditText searchEditText, @NonNull TextView selectedProcess) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.customDialog = customDialog;
    this.dateFilter = dateFilter;
    this.frameLayout = frameLayout;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.selectedProcess = selectedProcess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached, and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added with addView, so attachToParent set to
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_custom_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so after a break it names the view that was not found, and
    // later lookups are skipped.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // This view is taken from the root by a cast rather than searched for, and the cast comes
      // after the close_dialog check. So a missing close_dialog is reported before a wrong root
      // type could raise ClassCastException.
      CardView customDialog = (CardView) rootView;

      id = R.id.date_filter;
      ImageView dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.selected_process;
      TextView selectedProcess = ViewBindings.findChildViewById(rootView, id);
      if (selectedProcess == null) {
        break missingId;
      }

      return new LayoutCustomListDialogBinding((CardView) rootView, closeDialog, customDialog,
          dateFilter, frameLayout, searchBarLayout, searchEditText, selectedProcess);
    }
    // Converts the stored id to its resource name, such as one ending in :id/search_edit_text, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
