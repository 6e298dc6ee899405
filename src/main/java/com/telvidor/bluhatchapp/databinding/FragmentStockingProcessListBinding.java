/*
 * Gives typed access to the fragment_stocking_process_list layout: a LinearLayout root holding two
 * no-data TextViews, a RelativeLayout and the RecyclerView for the stocking list. Both inflate
 * overloads inflate detached, optionally attach to the parent, then call bind. bind looks up the
 * four children by ID in order and throws on the first one that is absent.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class FragmentStockingProcessListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RelativeLayout rlViewStocking;

  @NonNull
  public final RecyclerView stockingList;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; bind is the only caller, and it calls only after all four lookups have returned
   * non-null.
   */
  private FragmentStockingProcessListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataText, @NonNull RelativeLayout rlViewStocking,
      @NonNull RecyclerView stockingList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.rlViewStocking = rlViewStocking;
    this.stockingList = stockingList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockingProcessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockingProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is this layout's root. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_stocking_process_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockingProcessListBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so the break path reports the right one.
    // With noDataText and rl_view_stocking present but stocking_list absent, the message names
    // stocking_list and tv_no_data is never searched.
    int id;
    missingId: {
      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.rl_view_stocking;
      RelativeLayout rlViewStocking = ViewBindings.findChildViewById(rootView, id);
      if (rlViewStocking == null) {
        break missingId;
      }

      id = R.id.stocking_list;
      RecyclerView stockingList = ViewBindings.findChildViewById(rootView, id);
      if (stockingList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentStockingProcessListBinding((LinearLayout) rootView, noDataText,
          rlViewStocking, stockingList, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
