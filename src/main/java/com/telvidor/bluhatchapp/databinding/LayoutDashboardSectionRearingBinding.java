/*
 * Holds typed references to the views that bind looks up in the rearing dashboard section layout:
 * a CardView root with layouts, text views, a spinner and a recycler view beneath it. Callers get
 * an instance from one of the inflate overloads, which inflate the layout and hand its root to
 * bind, or by calling bind directly on a root that is already inflated. bind looks up each child
 * by ID in a fixed order. It then either builds the binding from all of them or throws, naming the
 * first ID it could not find. Once built, the instance never changes, and its views are reached
 * only through its final fields and getRoot.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this layout's concrete type. The constructor is private, so instances come only from bind.
 */
public final class LayoutDashboardSectionRearingBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts whatever root it is
   * given to CardView before storing it here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView asOnDateRearing;

  @NonNull
  public final RelativeLayout bluLine;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout currentStatusLayout;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llMysis1Mysis2;

  @NonNull
  public final LinearLayout llMysis3Pl1;

  @NonNull
  public final LinearLayout llNaupliZoya1;

  @NonNull
  public final LinearLayout llPl2Pl5;

  @NonNull
  public final LinearLayout llPl6Pl10;

  @NonNull
  public final LinearLayout llRearingTanks;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llZoya2Zoya3;

  /**
   * Held as the base RecyclerView type. The assignment in bind only checks against RecyclerView,
   * so a subclass placed under this ID is accepted too.
   */
  @NonNull
  public final RecyclerView rcvRearingTanks;

  @NonNull
  public final Spinner rearingBatchSpinner;

  @NonNull
  public final RelativeLayout rlHeading;

  /**
   * Typed as plain View, so whatever view class carries this ID is accepted by bind without any
   * cast failure.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvChangeRearingBatch;

  @NonNull
  public final TextView tvMysis1Mysis2Count;

  @NonNull
  public final TextView tvMysis1Mysis2Lab;

  @NonNull
  public final TextView tvMysis3Pl1Count;

  @NonNull
  public final TextView tvMysis3Pl1Lab;

  @NonNull
  public final TextView tvNaupliZoya1Count;

  @NonNull
  public final TextView tvNaupliZoya1Lab;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoTanks;

  @NonNull
  public final TextView tvPl2Pl5Count;

  @NonNull
  public final TextView tvPl2Pl5Lab;

  @NonNull
  public final TextView tvPl6Pl10Count;

  @NonNull
  public final TextView tvPl6Pl10Lab;

  @NonNull
  public final TextView tvRearing;

  @NonNull
  public final TextView tvRearingActivity;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvZoya2Zoya3Count;

  @NonNull
  public final TextView tvZoya2Zoya3Lab;

  /**
   * The parameters arrive in the same order bind collects the views. Many neighbouring parameters
   * share the TextView type, so two of them passed in swapped order would still compile. Adding or
   * removing a view means changing the field, this signature and the call at the end of bind
   * together.
   */
  private LayoutDashboardSectionRearingBinding(@NonNull CardView rootView,
      @NonNull TextView asOnDateRearing, @NonNull RelativeLayout bluLine,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout currentStatusLayout,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llCounts,
      @NonNull RelativeLayout llHead, @NonNull LinearLayout llMysis1Mysis2,
      @NonNull LinearLayout llMysis3Pl1, @NonNull LinearLayout llNaupliZoya1,
      @NonNull LinearLayout llPl2Pl5, @NonNull LinearLayout llPl6Pl10,
      @NonNull LinearLayout llRearingTanks, @NonNull LinearLayout llStock,
      @NonNull LinearLayout llZoya2Zoya3, @NonNull RecyclerView rcvRearingTanks,
      @NonNull Spinner rearingBatchSpinner, @NonNull RelativeLayout rlHeading, @NonNull View shadow,
      @NonNull TextView tvChangeRearingBatch, @NonNull TextView tvMysis1Mysis2Count,
      @NonNull TextView tvMysis1Mysis2Lab, @NonNull TextView tvMysis3Pl1Count,
      @NonNull TextView tvMysis3Pl1Lab, @NonNull TextView tvNaupliZoya1Count,
      @NonNull TextView tvNaupliZoya1Lab, @NonNull TextView tvNoData, @NonNull TextView tvNoTanks,
      @NonNull TextView tvPl2Pl5Count, @NonNull TextView tvPl2Pl5Lab,
      @NonNull TextView tvPl6Pl10Count, @NonNull TextView tvPl6Pl10Lab, @NonNull TextView tvRearing,
      @NonNull TextView tvRearingActivity, @NonNull TextView tvStock,
      @NonNull TextView tvZoya2Zoya3Count, @NonNull TextView tvZoya2Zoya3Lab) {
    this.rootView = rootView;
    this.asOnDateRearing = asOnDateRearing;
    this.bluLine = bluLine;
    this.buttonsLayout = buttonsLayout;
    this.currentStatusLayout = currentStatusLayout;
    this.llActivity = llActivity;
    this.llCounts = llCounts;
    this.llHead = llHead;
    this.llMysis1Mysis2 = llMysis1Mysis2;
    this.llMysis3Pl1 = llMysis3Pl1;
    this.llNaupliZoya1 = llNaupliZoya1;
    this.llPl2Pl5 = llPl2Pl5;
    this.llPl6Pl10 = llPl6Pl10;
    this.llRearingTanks = llRearingTanks;
    this.llStock = llStock;
    this.llZoya2Zoya3 = llZoya2Zoya3;
    this.rcvRearingTanks = rcvRearingTanks;
    this.rearingBatchSpinner = rearingBatchSpinner;
    this.rlHeading = rlHeading;
    this.shadow = shadow;
    this.tvChangeRearingBatch = tvChangeRearingBatch;
    this.tvMysis1Mysis2Count = tvMysis1Mysis2Count;
    this.tvMysis1Mysis2Lab = tvMysis1Mysis2Lab;
    this.tvMysis3Pl1Count = tvMysis3Pl1Count;
    this.tvMysis3Pl1Lab = tvMysis3Pl1Lab;
    this.tvNaupliZoya1Count = tvNaupliZoya1Count;
    this.tvNaupliZoya1Lab = tvNaupliZoya1Lab;
    this.tvNoData = tvNoData;
    this.tvNoTanks = tvNoTanks;
    this.tvPl2Pl5Count = tvPl2Pl5Count;
    this.tvPl2Pl5Lab = tvPl2Pl5Lab;
    this.tvPl6Pl10Count = tvPl6Pl10Count;
    this.tvPl6Pl10Lab = tvPl6Pl10Lab;
    this.tvRearing = tvRearing;
    this.tvRearingActivity = tvRearingActivity;
    this.tvStock = tvStock;
    this.tvZoya2Zoya3Count = tvZoya2Zoya3Count;
    this.tvZoya2Zoya3Lab = tvZoya2Zoya3Lab;
  }

  /**
   * Returns the same root object that was passed to bind, already narrowed to CardView, so callers
   * can use card methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a view hierarchy itself.
   */
  @NonNull
  public static LayoutDashboardSectionRearingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardSectionRearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the inflater can build the root's layout params for it, and attaching is
    // done separately by addView below.
    View root = inflater.inflate(R.layout.layout_dashboard_section_rearing, parent, false);
    // With attachToParent true, parent is dereferenced here, so that combination needs a non-null
    // parent despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Takes a root that is already inflated and must be a CardView for the cast at the end. Because
   * that cast comes last, a root of another class runs every child lookup before it fails with
   * ClassCastException.
   */
  @NonNull
  public static LayoutDashboardSectionRearingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block works as an early exit. Each failed lookup breaks out of it, skipping the
    // constructor call and landing on the throw after the block, with id still holding the ID that
    // failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so if several views are missing,
      // only the first one in this order is reported. For example, if as_on_date_rearing is found
      // but blu_line is not, the break leaves id equal to R.id.blu_line. The message then names
      // that resource, and none of the later lookups run.
      id = R.id.as_on_date_rearing;
      // The generic result is assigned to TextView, so a view of an unrelated class under this ID
      // fails here with ClassCastException instead of reaching the null check.
      TextView asOnDateRearing = ViewBindings.findChildViewById(rootView, id);
      if (asOnDateRearing == null) {
        break missingId;
      }

      id = R.id.blu_line;
      RelativeLayout bluLine = ViewBindings.findChildViewById(rootView, id);
      if (bluLine == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.current_status_layout;
      LinearLayout currentStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentStatusLayout == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_counts;
      LinearLayout llCounts = ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_mysis1_mysis2;
      LinearLayout llMysis1Mysis2 = ViewBindings.findChildViewById(rootView, id);
      if (llMysis1Mysis2 == null) {
        break missingId;
      }

      id = R.id.ll_mysis3_pl1;
      LinearLayout llMysis3Pl1 = ViewBindings.findChildViewById(rootView, id);
      if (llMysis3Pl1 == null) {
        break missingId;
      }

      id = R.id.ll_naupli_zoya1;
      LinearLayout llNaupliZoya1 = ViewBindings.findChildViewById(rootView, id);
      if (llNaupliZoya1 == null) {
        break missingId;
      }

      id = R.id.ll_pl2_pl5;
      LinearLayout llPl2Pl5 = ViewBindings.findChildViewById(rootView, id);
      if (llPl2Pl5 == null) {
        break missingId;
      }

      id = R.id.ll_pl6_pl10;
      LinearLayout llPl6Pl10 = ViewBindings.findChildViewById(rootView, id);
      if (llPl6Pl10 == null) {
        break missingId;
      }

      id = R.id.ll_rearing_tanks;
      LinearLayout llRearingTanks = ViewBindings.findChildViewById(rootView, id);
      if (llRearingTanks == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.ll_zoya2_zoya3;
      LinearLayout llZoya2Zoya3 = ViewBindings.findChildViewById(rootView, id);
      if (llZoya2Zoya3 == null) {
        break missingId;
      }

      id = R.id.rcv_rearing_tanks;
      // Like every lookup here, a null result only means no view with this ID exists under the
      // root. A wrong type would already have failed at the assignment.
      RecyclerView rcvRearingTanks = ViewBindings.findChildViewById(rootView, id);
      if (rcvRearingTanks == null) {
        break missingId;
      }

      id = R.id.rearing_batch_spinner;
      Spinner rearingBatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rearingBatchSpinner == null) {
        break missingId;
      }

      id = R.id.rl_heading;
      RelativeLayout rlHeading = ViewBindings.findChildViewById(rootView, id);
      if (rlHeading == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Since shadow is looked up as plain View, this step can fail only because the ID is absent,
      // never because of the view's type.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_change_rearing_batch;
      TextView tvChangeRearingBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRearingBatch == null) {
        break missingId;
      }

      id = R.id.tv_mysis1_mysis2_count;
      TextView tvMysis1Mysis2Count = ViewBindings.findChildViewById(rootView, id);
      if (tvMysis1Mysis2Count == null) {
        break missingId;
      }

      id = R.id.tv_mysis1_mysis2_lab;
      TextView tvMysis1Mysis2Lab = ViewBindings.findChildViewById(rootView, id);
      if (tvMysis1Mysis2Lab == null) {
        break missingId;
      }

      id = R.id.tv_mysis3_pl1_count;
      TextView tvMysis3Pl1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvMysis3Pl1Count == null) {
        break missingId;
      }

      id = R.id.tv_mysis3_pl1_lab;
      TextView tvMysis3Pl1Lab = ViewBindings.findChildViewById(rootView, id);
      if (tvMysis3Pl1Lab == null) {
        break missingId;
      }

      id = R.id.tv_naupli_zoya1_count;
      TextView tvNaupliZoya1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvNaupliZoya1Count == null) {
        break missingId;
      }

      id = R.id.tv_naupli_zoya1_lab;
      TextView tvNaupliZoya1Lab = ViewBindings.findChildViewById(rootView, id);
      if (tvNaupliZoya1Lab == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_tanks;
      TextView tvNoTanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTanks == null) {
        break missingId;
      }

      id = R.id.tv_pl2_pl5_count;
      TextView tvPl2Pl5Count = ViewBindings.findChildViewById(rootView, id);
      if (tvPl2Pl5Count == null) {
        break missingId;
      }

      id = R.id.tv_pl2_pl5_lab;
      TextView tvPl2Pl5Lab = ViewBindings.findChildViewById(rootView, id);
      if (tvPl2Pl5Lab == null) {
        break missingId;
      }

      id = R.id.tv_pl6_pl10_count;
      TextView tvPl6Pl10Count = ViewBindings.findChildViewById(rootView, id);
      if (tvPl6Pl10Count == null) {
        break missingId;
      }

      id = R.id.tv_pl6_pl10_lab;
      TextView tvPl6Pl10Lab = ViewBindings.findChildViewById(rootView, id);
      if (tvPl6Pl10Lab == null) {
        break missingId;
      }

      id = R.id.tv_rearing;
      TextView tvRearing = ViewBindings.findChildViewById(rootView, id);
      if (tvRearing == null) {
        break missingId;
      }

      id = R.id.tv_rearing_activity;
      TextView tvRearingActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvRearingActivity == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_zoya2_zoya3_count;
      TextView tvZoya2Zoya3Count = ViewBindings.findChildViewById(rootView, id);
      if (tvZoya2Zoya3Count == null) {
        break missingId;
      }

      id = R.id.tv_zoya2_zoya3_lab;
      TextView tvZoya2Zoya3Lab = ViewBindings.findChildViewById(rootView, id);
      if (tvZoya2Zoya3Lab == null) {
        break missingId;
      }

      // Reached only when all of the lookups above returned non-null. The root is cast to CardView
      // here, after the children are known to exist.
      return new LayoutDashboardSectionRearingBinding((CardView) rootView, asOnDateRearing, bluLine,
          buttonsLayout, currentStatusLayout, llActivity, llCounts, llHead, llMysis1Mysis2,
          llMysis3Pl1, llNaupliZoya1, llPl2Pl5, llPl6Pl10, llRearingTanks, llStock, llZoya2Zoya3,
          rcvRearingTanks, rearingBatchSpinner, rlHeading, shadow, tvChangeRearingBatch,
          tvMysis1Mysis2Count, tvMysis1Mysis2Lab, tvMysis3Pl1Count, tvMysis3Pl1Lab,
          tvNaupliZoya1Count, tvNaupliZoya1Lab, tvNoData, tvNoTanks, tvPl2Pl5Count, tvPl2Pl5Lab,
          tvPl6Pl10Count, tvPl6Pl10Lab, tvRearing, tvRearingActivity, tvStock, tvZoya2Zoya3Count,
          tvZoya2Zoya3Lab);
    }
    // id is assigned before every possible break, so here it holds the ID of the view that was not
    // found. getResourceName turns that ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here at bind time, so no binding is ever built with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
