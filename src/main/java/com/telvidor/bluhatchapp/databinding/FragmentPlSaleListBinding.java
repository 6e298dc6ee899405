/*
 * Binds the fragment_pl_sale_list layout to five typed final fields, with a LinearLayout as root.
 * inflate builds the tree and passes the root to bind. bind checks the ids in order and throws a
 * NullPointerException naming the first one that is missing; otherwise it builds the binding.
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
 * Created only through inflate or bind. getRoot returns the same LinearLayout that was given to
 * bind.
 */
public final class FragmentPlSaleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView plSaleList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlViewStocking;

  @NonNull
  public final TextView tvNoData;

  private FragmentPlSaleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataText, @NonNull RecyclerView plSaleList,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlViewStocking,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.plSaleList = plSaleList;
    this.progressBar = progressBar;
    this.rlViewStocking = rlViewStocking;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only supplies layout params. Attaching, when asked
    // for, is the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pl_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlSaleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is looked up as noDataText exactly as written, unlike the underscored ids that
      // follow, so the layout must declare it with that spelling.
      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.pl_sale_list;
      RecyclerView plSaleList = ViewBindings.findChildViewById(rootView, id);
      if (plSaleList == null) {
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

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException even when
      // all five children exist.
      return new FragmentPlSaleListBinding((LinearLayout) rootView, noDataText, plSaleList,
          progressBar, rlViewStocking, tvNoData);
    }
    // id still holds the lookup that broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
