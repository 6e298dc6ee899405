/*
 * Binds the fragment_seed_availability_list layout to five typed final fields under a LinearLayout
 * root. Both inflate overloads build the tree and pass the root to bind. bind checks each id in
 * turn, throws a NullPointerException naming the first one missing, and otherwise calls the
 * private constructor.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

/**
 * Instances come only from inflate or bind, and every field refers to a view inside the tree
 * returned by getRoot.
 */
public final class FragmentSeedAvailabilityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlViewStocking;

  /**
   * The list is fourth among the fields, after progressBar and rlViewStocking, because the fields
   * and lookups are ordered alphabetically rather than by layout position.
   */
  @NonNull
  public final RecyclerView seedAvailabilityList;

  @NonNull
  public final TextView tvNoData;

  private FragmentSeedAvailabilityListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataText, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlViewStocking, @NonNull RecyclerView seedAvailabilityList,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.progressBar = progressBar;
    this.rlViewStocking = rlViewStocking;
    this.seedAvailabilityList = seedAvailabilityList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeedAvailabilityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeedAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the same bind path serves both attached and detached callers.
    // parent, when given, supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_seed_availability_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeedAvailabilityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is looked up as noDataText exactly as written, so the layout must declare it with
      // that spelling. It is also the first lookup, so a layout without it fails before any other
      // id is checked.
      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_view_stocking;
      RelativeLayout rlViewStocking = ViewBindings.findChildViewById(rootView, id);
      if (rlViewStocking == null) {
        break missingId;
      }

      id = R.id.seed_availability_list;
      RecyclerView seedAvailabilityList = ViewBindings.findChildViewById(rootView, id);
      if (seedAvailabilityList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown here after all lookups
      // have passed.
      return new FragmentSeedAvailabilityListBinding((LinearLayout) rootView, noDataText,
          progressBar, rlViewStocking, seedAvailabilityList, tvNoData);
    }
    // id names whichever lookup broke out of the block, and getResourceName turns it into
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
