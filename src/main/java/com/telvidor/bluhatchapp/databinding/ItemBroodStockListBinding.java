/*
 * Gives typed access to the views of one brood stock list item: a ConstraintLayout root holding
 * sixteen required descendants, among them a CardView, two Guidelines, several LinearLayoutCompat
 * groups and a set of TextViews. Callers reach it through inflate, which creates the view
 * unattached and hands it to bind, or through bind on a view that is already inflated. bind
 * resolves each descendant in a fixed order and builds the holder only when all sixteen exist; if
 * any is missing, it throws with that view's resource name. Every field is final, so the
 * references never change after construction.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemBroodStockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ablationDate;

  @NonNull
  public final LinearLayoutCompat ablationLayout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final LinearLayoutCompat femaleCountLayout;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final ConstraintLayout llCounts;

  @NonNull
  public final LinearLayoutCompat maleCountLayout;

  @NonNull
  public final LinearLayoutCompat naupliCountLayout;

  @NonNull
  public final LinearLayout tankNameLayout;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView tvFemaleCount;

  @NonNull
  public final TextView tvMaleCount;

  @NonNull
  public final TextView tvNaupliCount;

  @NonNull
  public final TextView txtBatchName;

  /**
   * Private, with seventeen parameters in the same order as the fields. bind is its only caller
   * and passes them by position, so reordering either list would silently swap views of the same
   * type, such as the three count TextViews.
   */
  private ItemBroodStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ablationDate, @NonNull LinearLayoutCompat ablationLayout,
      @NonNull CardView cardview, @NonNull TextView countLabel,
      @NonNull LinearLayoutCompat femaleCountLayout, @NonNull Guideline g1, @NonNull Guideline g2,
      @NonNull ConstraintLayout llCounts, @NonNull LinearLayoutCompat maleCountLayout,
      @NonNull LinearLayoutCompat naupliCountLayout, @NonNull LinearLayout tankNameLayout,
      @NonNull TextView timeStamp, @NonNull TextView tvFemaleCount, @NonNull TextView tvMaleCount,
      @NonNull TextView tvNaupliCount, @NonNull TextView txtBatchName) {
    this.rootView = rootView;
    this.ablationDate = ablationDate;
    this.ablationLayout = ablationLayout;
    this.cardview = cardview;
    this.countLabel = countLabel;
    this.femaleCountLayout = femaleCountLayout;
    this.g1 = g1;
    this.g2 = g2;
    this.llCounts = llCounts;
    this.maleCountLayout = maleCountLayout;
    this.naupliCountLayout = naupliCountLayout;
    this.tankNameLayout = tankNameLayout;
    this.timeStamp = timeStamp;
    this.tvFemaleCount = tvFemaleCount;
    this.tvMaleCount = tvMaleCount;
    this.tvNaupliCount = tvNaupliCount;
    this.txtBatchName = txtBatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroodStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroodStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that bind receives the item's own root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_brood_stock_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroodStockListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and is reported by ID.
    int id;
    // Lookups go alphabetically by ID, and the first failure ends the search. Example: if
    // time_stamp and tv_male_count are both missing, eleven lookups succeed, the twelfth fails
    // with id set to R.id.time_stamp, and tv_male_count is never checked.
    missingId: {
      id = R.id.ablation_date;
      TextView ablationDate = ViewBindings.findChildViewById(rootView, id);
      if (ablationDate == null) {
        break missingId;
      }

      id = R.id.ablation_layout;
      LinearLayoutCompat ablationLayout = ViewBindings.findChildViewById(rootView, id);
      if (ablationLayout == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.female_count_layout;
      LinearLayoutCompat femaleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleCountLayout == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.ll_counts;
      // findChildViewById is generic, so the ConstraintLayout type here is an unchecked cast. If
      // the view under ll_counts is of another class, a ClassCastException is thrown on assignment
      // rather than the missing-view message.
      ConstraintLayout llCounts = ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.male_count_layout;
      LinearLayoutCompat maleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleCountLayout == null) {
        break missingId;
      }

      id = R.id.naupli_count_layout;
      LinearLayoutCompat naupliCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (naupliCountLayout == null) {
        break missingId;
      }

      id = R.id.tank_name_layout;
      LinearLayout tankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tankNameLayout == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.tv_female_count;
      TextView tvFemaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleCount == null) {
        break missingId;
      }

      id = R.id.tv_male_count;
      TextView tvMaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleCount == null) {
        break missingId;
      }

      id = R.id.tv_naupli_count;
      TextView tvNaupliCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNaupliCount == null) {
        break missingId;
      }

      id = R.id.txt_batch_name;
      TextView txtBatchName = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root passed to bind must be a
      // ConstraintLayout for this cast to pass.
      return new ItemBroodStockListBinding((ConstraintLayout) rootView, ablationDate,
          ablationLayout, cardview, countLabel, femaleCountLayout, g1, g2, llCounts,
          maleCountLayout, naupliCountLayout, tankNameLayout, timeStamp, tvFemaleCount,
          tvMaleCount, tvNaupliCount, txtBatchName);
    }
    // The root's Resources map the failed integer ID to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
