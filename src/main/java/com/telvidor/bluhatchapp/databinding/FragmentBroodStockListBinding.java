/*
 * Wraps the fragment_brood_stock_list layout so callers get typed, final references to its root
 * LinearLayout and four child views instead of repeated lookups. Both inflate overloads build the
 * tree and end in bind, which can also wrap a tree inflated elsewhere. bind looks each id up once,
 * in a fixed order, and either returns a complete instance or throws, naming the first id it could
 * not find.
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

public final class FragmentBroodStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView broodSourceList;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RelativeLayout rlViewStocking;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentBroodStockListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView broodSourceList, @NonNull TextView noDataText,
      @NonNull RelativeLayout rlViewStocking, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.broodSourceList = broodSourceList;
    this.noDataText = noDataText;
    this.rlViewStocking = rlViewStocking;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroodStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroodStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below, so root is the inflated layout itself and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_brood_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroodStockListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.brood_source_list;
      RecyclerView broodSourceList = ViewBindings.findChildViewById(rootView, id);
      if (broodSourceList == null) {
        break missingId;
      }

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

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentBroodStockListBinding((LinearLayout) rootView, broodSourceList,
          noDataText, rlViewStocking, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
