/*
 * Binds the item_stocking_list layout, a list row showing a tank name, a timestamp and female,
 * male and nauplii counts inside labelled linear layouts and a card, to typed final fields.
 * Callers can use an inflate overload, which inflates the layout and then calls bind, or can call
 * bind on an existing root. bind looks up twelve children in a fixed order, returns an instance
 * only when all are found, and otherwise throws naming the first missing id. The root must be a
 * RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemStockingListBinding implements ViewBinding {
  /**
   * Reached only through getRoot; the card and every text and layout field below are children
   * found under this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final LinearLayout femaleCountLayout;

  @NonNull
  public final LinearLayout llScores;

  @NonNull
  public final LinearLayout maleCountLayout;

  @NonNull
  public final LinearLayout naupliCountLayout;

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
  public final TextView tvTankName;

  /**
   * Private, so instances exist only once bind has confirmed that all twelve children are present.
   */
  private ItemStockingListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView countLabel, @NonNull LinearLayout femaleCountLayout,
      @NonNull LinearLayout llScores, @NonNull LinearLayout maleCountLayout,
      @NonNull LinearLayout naupliCountLayout, @NonNull LinearLayout tankNameLayout,
      @NonNull TextView timeStamp, @NonNull TextView tvFemaleCount, @NonNull TextView tvMaleCount,
      @NonNull TextView tvNaupliCount, @NonNull TextView tvTankName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.countLabel = countLabel;
    this.femaleCountLayout = femaleCountLayout;
    this.llScores = llScores;
    this.maleCountLayout = maleCountLayout;
    this.naupliCountLayout = naupliCountLayout;
    this.tankNameLayout = tankNameLayout;
    this.timeStamp = timeStamp;
    this.tvFemaleCount = tvFemaleCount;
    this.tvMaleCount = tvMaleCount;
    this.tvNaupliCount = tvNaupliCount;
    this.tvTankName = tvTankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller attaches the returned root.
   */
  @NonNull
  public static ItemStockingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attach is false here; addView below does
    // any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stocking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockingListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the view that was not found.
    int id;
    // Lookups run in the listed order and the first null ends the block. Example: if ll_scores is
    // absent, cardview, count_label and female_count_layout are found, the break leaves id at
    // R.id.ll_scores, and the eight later ids are never searched.
    missingId: {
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
      LinearLayout femaleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleCountLayout == null) {
        break missingId;
      }

      id = R.id.ll_scores;
      LinearLayout llScores = ViewBindings.findChildViewById(rootView, id);
      if (llScores == null) {
        break missingId;
      }

      id = R.id.male_count_layout;
      LinearLayout maleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleCountLayout == null) {
        break missingId;
      }

      id = R.id.naupli_count_layout;
      LinearLayout naupliCountLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_tank_name;
      TextView tvTankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTankName == null) {
        break missingId;
      }

      // Reached only when all twelve views are non-null; a root that is not a RelativeLayout fails
      // with ClassCastException at this cast.
      return new ItemStockingListBinding((RelativeLayout) rootView, cardview, countLabel,
          femaleCountLayout, llScores, maleCountLayout, naupliCountLayout, tankNameLayout,
          timeStamp, tvFemaleCount, tvMaleCount, tvNaupliCount, tvTankName);
    }
    // The resource name of the failed id makes the exception message name the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
