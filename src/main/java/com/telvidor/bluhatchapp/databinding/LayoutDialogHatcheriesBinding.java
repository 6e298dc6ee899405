/*
 * Binds the hatcheries layout: a MaterialCardView root holding buttons, image views, a progress
 * bar, a search field, text views and a CustomRecyclerView. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each of the thirteen child views by ID in a
 * fixed order and builds a holder that never changes, or throws, naming the first ID it could not
 * find.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.views.CustomRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDialogHatcheriesBinding implements ViewBinding {
  /**
   * The root, exposed through getRoot. bind casts the root it is given to MaterialCardView only
   * after all thirteen lookups have succeeded.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatImageView imvLink;

  @NonNull
  public final LinearLayoutCompat llNoHatcheries;

  @NonNull
  public final AppCompatImageView locationFilter;

  @NonNull
  public final AppCompatButton noHatcheriesOk;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final ProgressBar progress;

  /**
   * Held as CustomRecyclerView, so bind's assignment requires the view under this ID to be that
   * class or a subclass of it.
   */
  @NonNull
  public final CustomRecyclerView rvHatcheries;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final MaterialTextView txtCreateHatchery;

  @NonNull
  public final MaterialTextView txtNoHatcheries;

  @NonNull
  public final MaterialTextView txtSelectHatcheries;

  /**
   * The parameters are positional and follow bind's lookup order. Several neighbouring parameters
   * share a type, such as the two image views and the three buttons, so a swap among them would
   * still compile.
   */
  private LayoutDialogHatcheriesBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatImageView imvLink,
      @NonNull LinearLayoutCompat llNoHatcheries, @NonNull AppCompatImageView locationFilter,
      @NonNull AppCompatButton noHatcheriesOk, @NonNull AppCompatButton ok,
      @NonNull ProgressBar progress, @NonNull CustomRecyclerView rvHatcheries,
      @NonNull RelativeLayout searchBarLayout, @NonNull AppCompatEditText searchEditText,
      @NonNull MaterialTextView txtCreateHatchery, @NonNull MaterialTextView txtNoHatcheries,
      @NonNull MaterialTextView txtSelectHatcheries) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imvLink = imvLink;
    this.llNoHatcheries = llNoHatcheries;
    this.locationFilter = locationFilter;
    this.noHatcheriesOk = noHatcheriesOk;
    this.ok = ok;
    this.progress = progress;
    this.rvHatcheries = rvHatcheries;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.txtCreateHatchery = txtCreateHatchery;
    this.txtNoHatcheries = txtNoHatcheries;
    this.txtSelectHatcheries = txtSelectHatcheries;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHatcheriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHatcheriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the inflated root here and is never attached by the inflater.
    // Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_hatcheries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // joined parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHatcheriesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call, and reaches the
    // throw with id still set to the failed ID.
    missingId: {
      // Checks run in this order and stop at the first null. For example, if cancel and imv_link
      // are found but ll_no_hatcheries is missing, id is left at R.id.ll_no_hatcheries, and only
      // that ID is named, even if later views are also absent.
      id = R.id.cancel;
      // The generic result is assigned to the declared type, so a view of the wrong class under
      // this ID fails with ClassCastException here rather than at the null check.
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imv_link;
      AppCompatImageView imvLink = ViewBindings.findChildViewById(rootView, id);
      if (imvLink == null) {
        break missingId;
      }

      id = R.id.ll_no_hatcheries;
      LinearLayoutCompat llNoHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (llNoHatcheries == null) {
        break missingId;
      }

      id = R.id.location_filter;
      AppCompatImageView locationFilter = ViewBindings.findChildViewById(rootView, id);
      if (locationFilter == null) {
        break missingId;
      }

      id = R.id.no_hatcheries_ok;
      AppCompatButton noHatcheriesOk = ViewBindings.findChildViewById(rootView, id);
      if (noHatcheriesOk == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_hatcheries;
      CustomRecyclerView rvHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (rvHatcheries == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.txt_create_hatchery;
      MaterialTextView txtCreateHatchery = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateHatchery == null) {
        break missingId;
      }

      id = R.id.txt_no_hatcheries;
      MaterialTextView txtNoHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHatcheries == null) {
        break missingId;
      }

      id = R.id.txt_select_hatcheries;
      MaterialTextView txtSelectHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectHatcheries == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. A root that is not a MaterialCardView
      // fails at this cast.
      return new LayoutDialogHatcheriesBinding((MaterialCardView) rootView, cancel, imvLink,
          llNoHatcheries, locationFilter, noHatcheriesOk, ok, progress, rvHatcheries,
          searchBarLayout, searchEditText, txtCreateHatchery, txtNoHatcheries,
          txtSelectHatcheries);
    }
    // id is always assigned before a break, so getResourceName resolves the exact ID that failed,
    // giving its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
