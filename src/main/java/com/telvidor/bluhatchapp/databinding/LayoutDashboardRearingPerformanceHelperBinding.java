/*
 * Binds the rearing-performance dashboard layout to typed, final view fields, so callers read
 * views directly instead of looking each one up. Either inflate overload inflates
 * layout_dashboard_rearing_performance_helper and hands the root to bind, which is also the entry
 * point for a view that is already inflated. bind looks up each child id in a fixed order and
 * stops at the first required view it cannot find, throwing with that id's resource name.
 * Otherwise it passes every view it found to the private constructor. Fields marked @Nullable may
 * hold null because bind stores them without checks, while each other @NonNull field was either
 * null-checked or is the root itself.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every view with an id gets a public field whether or not a given screen reads it, so warnings
 * about unread members are silenced for the whole class.
 */
@SuppressWarnings("unused")
public final class LayoutDashboardRearingPerformanceHelperBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same cast root here and to
   * clDashboardPerformanceLr, so both fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first required lookup in bind: if card_survival_to_pl is absent, the binding is
   * never built and the exception names that id.
   */
  @NonNull
  public final MaterialCardView cardSurvivalToPl;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object
   * getRoot() returns, and changing the root's type in the layout breaks that cast.
   */
  @NonNull
  public final ConstraintLayout clDashboardPerformanceLr;

  /**
   * Required inner ConstraintLayout found below the root through the cl_performance_lr id; it is a
   * different view from the root held in clDashboardPerformanceLr.
   */
  @NonNull
  public final ConstraintLayout clPerformanceLr;

  /**
   * Stored without a null check, so it is null whenever the inflated layout has no cv_sm_dummy
   * view; callers must test it before use.
   */
  @Nullable
  public final MaterialCardView cvSmDummy;

  /**
   * This card and the thirteen cvSm cards after it, through cvSmZoya3, are all required. bind
   * checks them in declaration order, so if several are missing, the exception names the first one
   * reached: mysis before nauplii, nauplii before pl, and pl before zoya.
   */
  @NonNull
  public final MaterialCardView cvSmMysis1;

  @NonNull
  public final MaterialCardView cvSmMysis2;

  @NonNull
  public final MaterialCardView cvSmMysis3;

  @NonNull
  public final MaterialCardView cvSmNauplii;

  /**
   * cvSmPl1 through cvSmPl7 are each checked on their own, so a layout that drops any single one
   * of them makes bind throw rather than leave a null in that slot.
   */
  @NonNull
  public final MaterialCardView cvSmPl1;

  @NonNull
  public final MaterialCardView cvSmPl2;

  @NonNull
  public final MaterialCardView cvSmPl3;

  @NonNull
  public final MaterialCardView cvSmPl4;

  @NonNull
  public final MaterialCardView cvSmPl5;

  @NonNull
  public final MaterialCardView cvSmPl6;

  @NonNull
  public final MaterialCardView cvSmPl7;

  @NonNull
  public final MaterialCardView cvSmZoya1;

  @NonNull
  public final MaterialCardView cvSmZoya2;

  @NonNull
  public final MaterialCardView cvSmZoya3;

  /**
   * May be null: bind fetches gl_1 without a check, unlike guideline5, whose absence aborts the
   * binding.
   */
  @Nullable
  public final Guideline gl1;

  /**
   * Required guideline; the binding only stores the reference and sets no position on it.
   */
  @NonNull
  public final Guideline guideline5;

  /**
   * Required like the other text views: bind gives it no special treatment and throws if
   * hidden_textview is missing.
   */
  @NonNull
  public final MaterialTextView hiddenTextview;

  /**
   * Required image view found by iv_info_lr; the binding attaches no listener and only exposes the
   * view.
   */
  @NonNull
  public final AppCompatImageView ivInfoLr;

  /**
   * Required container; like every lookup here, it is found anywhere below the root, not only
   * among the root's direct children.
   */
  @NonNull
  public final LinearLayoutCompat layoutRunningBatchHeadAndInfo;

  @NonNull
  public final LinearLayoutCompat layoutSpeedLr;

  @NonNull
  public final LinearLayoutCompat llRearingCards;

  /**
   * Optional container, null when the layout lacks ll_sale_cards, while saleCardLr and
   * txtSaleAnimalCountLr are required; code that shows or hides this container must check it for
   * null first.
   */
  @Nullable
  public final LinearLayoutCompat llSaleCards;

  @NonNull
  public final LinearLayoutCompat llSpeedLr;

  @NonNull
  public final LinearLayoutCompat llStageWiseCounts;

  /**
   * Optional, unlike llcNaupliiCardLr and llcTotalNauplii, which are required and fail the bind
   * when absent.
   */
  @Nullable
  public final LinearLayoutCompat llcNauplii;

  @NonNull
  public final LinearLayoutCompat llcNaupliiCardLr;

  @NonNull
  public final LinearLayoutCompat llcPerformanceSet1;

  @NonNull
  public final LinearLayoutCompat llcRunningBatches;

  @NonNull
  public final LinearLayoutCompat llcTotalNauplii;

  /**
   * Required card; if nauplii_card_lr is missing, bind stops there and none of the later lookups
   * run.
   */
  @NonNull
  public final MaterialCardView naupliiCardLr;

  /**
   * naupliiSp1 and naupliiSp2 are both optional and stored as found, so either, both or neither
   * may be null, independently of each other.
   */
  @Nullable
  public final MaterialCardView naupliiSp1;

  @Nullable
  public final MaterialCardView naupliiSp2;

  /**
   * Required, as is rearingPlrCard below; only rearingPlrSp1 in this group may be null.
   */
  @NonNull
  public final MaterialCardView rearingLrCard;

  @NonNull
  public final MaterialCardView rearingPlrCard;

  /**
   * Optional card; a null here does not stop the bind.
   */
  @Nullable
  public final MaterialCardView rearingPlrSp1;

  /**
   * Required heading text; bind checks it right after the optional rearingPlrSp1.
   */
  @NonNull
  public final MaterialTextView runningBatchesHead;

  /**
   * Required list view; the binding sets no adapter or layout manager and only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvRunningBatch;

  @NonNull
  public final MaterialCardView saleCardLr;

  /**
   * saleSp1, saleSp2 and survivalSp1 are optional and may each be null independently.
   */
  @Nullable
  public final MaterialCardView saleSp1;

  @Nullable
  public final MaterialCardView saleSp2;

  @Nullable
  public final MaterialCardView survivalSp1;

  /**
   * Required card; it is the last card lookup before the text views.
   */
  @NonNull
  public final MaterialCardView totalNaupliiLrCard;

  @NonNull
  public final MaterialTextView txtBroodLineNameLr;

  /**
   * Optional pair: txtDateHeadLabelLr and txtDateSourcedLr are fetched without checks, while
   * txtPerformanceDateLr is required.
   */
  @Nullable
  public final MaterialTextView txtDateHeadLabelLr;

  @Nullable
  public final MaterialTextView txtDateSourcedLr;

  /**
   * Required; a missing txt_head_1 produces an exception whose message ends in id/txt_head_1.
   */
  @NonNull
  public final MaterialTextView txtHead1;

  @NonNull
  public final MaterialTextView txtLrCount;

  /**
   * Optional, like txtNaupliiHeadLabel, whereas txtNaupliiCountLabelLr and txtNaupliiCountLr are
   * required.
   */
  @Nullable
  public final MaterialTextView txtNaupliiCountHead;

  @NonNull
  public final MaterialTextView txtNaupliiCountLabelLr;

  @NonNull
  public final MaterialTextView txtNaupliiCountLr;

  @Nullable
  public final MaterialTextView txtNaupliiHeadLabel;

  @NonNull
  public final MaterialTextView txtNaupliiStockCount;

  @NonNull
  public final MaterialTextView txtNaupliiStockCountLabel;

  /**
   * Required; bind guarantees that the view exists, but it sets no visibility, so the layout's own
   * visibility stands until code changes it.
   */
  @NonNull
  public final MaterialTextView txtNoRunningBatchesLr;

  @NonNull
  public final MaterialTextView txtPerformanceDateLr;

  @NonNull
  public final MaterialTextView txtPl5Label;

  @NonNull
  public final MaterialTextView txtPlSurvivalCount;

  @NonNull
  public final MaterialTextView txtPlSurvivalLabel;

  @NonNull
  public final MaterialTextView txtPlrCount;

  @NonNull
  public final MaterialTextView txtRearing;

  @NonNull
  public final MaterialTextView txtRearingActivity;

  @NonNull
  public final MaterialTextView txtRearingSale;

  @NonNull
  public final MaterialTextView txtRearingStock;

  @NonNull
  public final MaterialTextView txtRearingStockHeading;

  @NonNull
  public final MaterialTextView txtRightNowLr;

  @NonNull
  public final MaterialTextView txtSaleAnimalCountLr;

  /**
   * Every stage text view from here to txtSmZoya3CountLabel is required, and they come in pairs of
   * a count and a label; bind checks each count before its label.
   */
  @NonNull
  public final MaterialTextView txtSmMysis1Count;

  @NonNull
  public final MaterialTextView txtSmMysis1CountLabel;

  @NonNull
  public final MaterialTextView txtSmMysis2Count;

  @NonNull
  public final MaterialTextView txtSmMysis2CountLabel;

  @NonNull
  public final MaterialTextView txtSmMysis3Count;

  @NonNull
  public final MaterialTextView txtSmMysis3CountLabel;

  /**
   * The nauplii pair breaks the CountLabel naming the other stages follow: its label field is
   * txtSmNaupliiStockCountLabel.
   */
  @NonNull
  public final MaterialTextView txtSmNaupliiCount;

  @NonNull
  public final MaterialTextView txtSmNaupliiStockCountLabel;

  @NonNull
  public final MaterialTextView txtSmPl1Count;

  @NonNull
  public final MaterialTextView txtSmPl1CountLabel;

  @NonNull
  public final MaterialTextView txtSmPl2Count;

  @NonNull
  public final MaterialTextView txtSmPl2CountLabel;

  @NonNull
  public final MaterialTextView txtSmPl3Count;

  @NonNull
  public final MaterialTextView txtSmPl3CountLabel;

  @NonNull
  public final MaterialTextView txtSmPl4Count;

  @NonNull
  public final MaterialTextView txtSmPl4CountLabel;

  @NonNull
  public final MaterialTextView txtSmPl5Count;

  @NonNull
  public final MaterialTextView txtSmPl5CountLabel;

  @NonNull
  public final MaterialTextView txtSmPl6Count;

  @NonNull
  public final MaterialTextView txtSmPl6CountLabel;

  @NonNull
  public final MaterialTextView txtSmPl7Count;

  @NonNull
  public final MaterialTextView txtSmPl7CountLabel;

  @NonNull
  public final MaterialTextView txtSmZoya1Count;

  @NonNull
  public final MaterialTextView txtSmZoya1CountLabel;

  @NonNull
  public final MaterialTextView txtSmZoya2Count;

  @NonNull
  public final MaterialTextView txtSmZoya2CountLabel;

  @NonNull
  public final MaterialTextView txtSmZoya3Count;

  @NonNull
  public final MaterialTextView txtSmZoya3CountLabel;

  /**
   * Last field and last lookup in bind; once it is found, every required view has been verified
   * and construction follows.
   */
  @NonNull
  public final MaterialTextView txtStageWiseLabel;

  /**
   * Private, so bind is the only way to build the binding and its null checks cannot be skipped;
   * the constructor assigns fields without checking anything itself. Many neighbouring parameters
   * share a type, so a reordered argument list in bind would still compile but wire the wrong view
   * into a field; this order and the call in bind must change together.
   */
  private LayoutDashboardRearingPerformanceHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardSurvivalToPl,
      @NonNull ConstraintLayout clDashboardPerformanceLr,
      @NonNull ConstraintLayout clPerformanceLr, @Nullable MaterialCardView cvSmDummy,
      @NonNull MaterialCardView cvSmMysis1, @NonNull MaterialCardView cvSmMysis2,
      @NonNull MaterialCardView cvSmMysis3, @NonNull MaterialCardView cvSmNauplii,
      @NonNull MaterialCardView cvSmPl1, @NonNull MaterialCardView cvSmPl2,
      @NonNull MaterialCardView cvSmPl3, @NonNull MaterialCardView cvSmPl4,
      @NonNull MaterialCardView cvSmPl5, @NonNull MaterialCardView cvSmPl6,
      @NonNull MaterialCardView cvSmPl7, @NonNull MaterialCardView cvSmZoya1,
      @NonNull MaterialCardView cvSmZoya2, @NonNull MaterialCardView cvSmZoya3,
      @Nullable Guideline gl1, @NonNull Guideline guideline5,
      @NonNull MaterialTextView hiddenTextview, @NonNull AppCompatImageView ivInfoLr,
      @NonNull LinearLayoutCompat layoutRunningBatchHeadAndInfo,
      @NonNull LinearLayoutCompat layoutSpeedLr, @NonNull LinearLayoutCompat llRearingCards,
      @Nullable LinearLayoutCompat llSaleCards, @NonNull LinearLayoutCompat llSpeedLr,
      @NonNull LinearLayoutCompat llStageWiseCounts, @Nullable LinearLayoutCompat llcNauplii,
      @NonNull LinearLayoutCompat llcNaupliiCardLr,
      @NonNull LinearLayoutCompat llcPerformanceSet1,
      @NonNull LinearLayoutCompat llcRunningBatches, @NonNull LinearLayoutCompat llcTotalNauplii,
      @NonNull MaterialCardView naupliiCardLr, @Nullable MaterialCardView naupliiSp1,
      @Nullable MaterialCardView naupliiSp2, @NonNull MaterialCardView rearingLrCard,
      @NonNull MaterialCardView rearingPlrCard, @Nullable MaterialCardView rearingPlrSp1,
      @NonNull MaterialTextView runningBatchesHead, @NonNull RecyclerView rvRunningBatch,
      @NonNull MaterialCardView saleCardLr, @Nullable MaterialCardView saleSp1,
      @Nullable MaterialCardView saleSp2, @Nullable MaterialCardView survivalSp1,
      @NonNull MaterialCardView totalNaupliiLrCard,
      @NonNull MaterialTextView txtBroodLineNameLr,
      @Nullable MaterialTextView txtDateHeadLabelLr, @Nullable MaterialTextView txtDateSourcedLr,
      @NonNull MaterialTextView txtHead1, @NonNull MaterialTextView txtLrCount,
      @Nullable MaterialTextView txtNaupliiCountHead,
      @NonNull MaterialTextView txtNaupliiCountLabelLr,
      @NonNull MaterialTextView txtNaupliiCountLr, @Nullable MaterialTextView txtNaupliiHeadLabel,
      @NonNull MaterialTextView txtNaupliiStockCount,
      @NonNull MaterialTextView txtNaupliiStockCountLabel,
      @NonNull MaterialTextView txtNoRunningBatchesLr,
      @NonNull MaterialTextView txtPerformanceDateLr, @NonNull MaterialTextView txtPl5Label,
      @NonNull MaterialTextView txtPlSurvivalCount,
      @NonNull MaterialTextView txtPlSurvivalLabel, @NonNull MaterialTextView txtPlrCount,
      @NonNull MaterialTextView txtRearing, @NonNull MaterialTextView txtRearingActivity,
      @NonNull MaterialTextView txtRearingSale, @NonNull MaterialTextView txtRearingStock,
      @NonNull MaterialTextView txtRearingStockHeading,
      @NonNull MaterialTextView txtRightNowLr,
      @NonNull MaterialTextView txtSaleAnimalCountLr, @NonNull MaterialTextView txtSmMysis1Count,
      @NonNull MaterialTextView txtSmMysis1CountLabel,
      @NonNull MaterialTextView txtSmMysis2Count,
      @NonNull MaterialTextView txtSmMysis2CountLabel,
      @NonNull MaterialTextView txtSmMysis3Count,
      @NonNull MaterialTextView txtSmMysis3CountLabel,
      @NonNull MaterialTextView txtSmNaupliiCount,
      @NonNull MaterialTextView txtSmNaupliiStockCountLabel, @NonNull MaterialTextView txtSmPl1Count,
      @NonNull MaterialTextView txtSmPl1CountLabel, @NonNull MaterialTextView txtSmPl2Count,
      @NonNull MaterialTextView txtSmPl2CountLabel, @NonNull MaterialTextView txtSmPl3Count,
      @NonNull MaterialTextView txtSmPl3CountLabel, @NonNull MaterialTextView txtSmPl4Count,
      @NonNull MaterialTextView txtSmPl4CountLabel, @NonNull MaterialTextView txtSmPl5Count,
      @NonNull MaterialTextView txtSmPl5CountLabel, @NonNull MaterialTextView txtSmPl6Count,
      @NonNull MaterialTextView txtSmPl6CountLabel, @NonNull MaterialTextView txtSmPl7Count,
      @NonNull MaterialTextView txtSmPl7CountLabel,
      @NonNull MaterialTextView txtSmZoya1Count,
      @NonNull MaterialTextView txtSmZoya1CountLabel,
      @NonNull MaterialTextView txtSmZoya2Count,
      @NonNull MaterialTextView txtSmZoya2CountLabel,
      @NonNull MaterialTextView txtSmZoya3Count,
      @NonNull MaterialTextView txtSmZoya3CountLabel,
      @NonNull MaterialTextView txtStageWiseLabel) {
    // Same object as clDashboardPerformanceLr, assigned just below, because bind passes the cast
    // root in both positions.
    this.rootView = rootView;
    this.cardSurvivalToPl = cardSurvivalToPl;
    this.clDashboardPerformanceLr = clDashboardPerformanceLr;
    this.clPerformanceLr = clPerformanceLr;
    // One of the fields that may legitimately receive null here; the constructor does not reject
    // it.
    this.cvSmDummy = cvSmDummy;
    this.cvSmMysis1 = cvSmMysis1;
    this.cvSmMysis2 = cvSmMysis2;
    this.cvSmMysis3 = cvSmMysis3;
    this.cvSmNauplii = cvSmNauplii;
    this.cvSmPl1 = cvSmPl1;
    this.cvSmPl2 = cvSmPl2;
    this.cvSmPl3 = cvSmPl3;
    this.cvSmPl4 = cvSmPl4;
    this.cvSmPl5 = cvSmPl5;
    this.cvSmPl6 = cvSmPl6;
    this.cvSmPl7 = cvSmPl7;
    this.cvSmZoya1 = cvSmZoya1;
    this.cvSmZoya2 = cvSmZoya2;
    this.cvSmZoya3 = cvSmZoya3;
    this.gl1 = gl1;
    this.guideline5 = guideline5;
    this.hiddenTextview = hiddenTextview;
    this.ivInfoLr = ivInfoLr;
    this.layoutRunningBatchHeadAndInfo = layoutRunningBatchHeadAndInfo;
    this.layoutSpeedLr = layoutSpeedLr;
    this.llRearingCards = llRearingCards;
    this.llSaleCards = llSaleCards;
    this.llSpeedLr = llSpeedLr;
    this.llStageWiseCounts = llStageWiseCounts;
    this.llcNauplii = llcNauplii;
    this.llcNaupliiCardLr = llcNaupliiCardLr;
    this.llcPerformanceSet1 = llcPerformanceSet1;
    this.llcRunningBatches = llcRunningBatches;
    this.llcTotalNauplii = llcTotalNauplii;
    this.naupliiCardLr = naupliiCardLr;
    this.naupliiSp1 = naupliiSp1;
    this.naupliiSp2 = naupliiSp2;
    this.rearingLrCard = rearingLrCard;
    this.rearingPlrCard = rearingPlrCard;
    this.rearingPlrSp1 = rearingPlrSp1;
    this.runningBatchesHead = runningBatchesHead;
    this.rvRunningBatch = rvRunningBatch;
    this.saleCardLr = saleCardLr;
    this.saleSp1 = saleSp1;
    this.saleSp2 = saleSp2;
    this.survivalSp1 = survivalSp1;
    this.totalNaupliiLrCard = totalNaupliiLrCard;
    this.txtBroodLineNameLr = txtBroodLineNameLr;
    this.txtDateHeadLabelLr = txtDateHeadLabelLr;
    this.txtDateSourcedLr = txtDateSourcedLr;
    this.txtHead1 = txtHead1;
    this.txtLrCount = txtLrCount;
    this.txtNaupliiCountHead = txtNaupliiCountHead;
    this.txtNaupliiCountLabelLr = txtNaupliiCountLabelLr;
    this.txtNaupliiCountLr = txtNaupliiCountLr;
    this.txtNaupliiHeadLabel = txtNaupliiHeadLabel;
    this.txtNaupliiStockCount = txtNaupliiStockCount;
    this.txtNaupliiStockCountLabel = txtNaupliiStockCountLabel;
    this.txtNoRunningBatchesLr = txtNoRunningBatchesLr;
    this.txtPerformanceDateLr = txtPerformanceDateLr;
    this.txtPl5Label = txtPl5Label;
    this.txtPlSurvivalCount = txtPlSurvivalCount;
    this.txtPlSurvivalLabel = txtPlSurvivalLabel;
    this.txtPlrCount = txtPlrCount;
    this.txtRearing = txtRearing;
    this.txtRearingActivity = txtRearingActivity;
    this.txtRearingSale = txtRearingSale;
    this.txtRearingStock = txtRearingStock;
    this.txtRearingStockHeading = txtRearingStockHeading;
    this.txtRightNowLr = txtRightNowLr;
    this.txtSaleAnimalCountLr = txtSaleAnimalCountLr;
    this.txtSmMysis1Count = txtSmMysis1Count;
    this.txtSmMysis1CountLabel = txtSmMysis1CountLabel;
    this.txtSmMysis2Count = txtSmMysis2Count;
    this.txtSmMysis2CountLabel = txtSmMysis2CountLabel;
    this.txtSmMysis3Count = txtSmMysis3Count;
    this.txtSmMysis3CountLabel = txtSmMysis3CountLabel;
    this.txtSmNaupliiCount = txtSmNaupliiCount;
    this.txtSmNaupliiStockCountLabel = txtSmNaupliiStockCountLabel;
    this.txtSmPl1Count = txtSmPl1Count;
    this.txtSmPl1CountLabel = txtSmPl1CountLabel;
    this.txtSmPl2Count = txtSmPl2Count;
    this.txtSmPl2CountLabel = txtSmPl2CountLabel;
    this.txtSmPl3Count = txtSmPl3Count;
    this.txtSmPl3CountLabel = txtSmPl3CountLabel;
    this.txtSmPl4Count = txtSmPl4Count;
    this.txtSmPl4CountLabel = txtSmPl4CountLabel;
    this.txtSmPl5Count = txtSmPl5Count;
    this.txtSmPl5CountLabel = txtSmPl5CountLabel;
    this.txtSmPl6Count = txtSmPl6Count;
    this.txtSmPl6CountLabel = txtSmPl6CountLabel;
    this.txtSmPl7Count = txtSmPl7Count;
    this.txtSmPl7CountLabel = txtSmPl7CountLabel;
    this.txtSmZoya1Count = txtSmZoya1Count;
    this.txtSmZoya1CountLabel = txtSmZoya1CountLabel;
    this.txtSmZoya2Count = txtSmZoya2Count;
    this.txtSmZoya2CountLabel = txtSmZoya2CountLabel;
    this.txtSmZoya3Count = txtSmZoya3Count;
    this.txtSmZoya3CountLabel = txtSmZoya3CountLabel;
    this.txtStageWiseLabel = txtStageWiseLabel;
  }

  /**
   * Required by ViewBinding; returns the outer ConstraintLayout, which is the view a caller places
   * on screen or returns as a fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater does not turn
   * the root's layout_ attributes into layout params, so whoever adds the view later must supply
   * its own.
   */
  @NonNull
  public static LayoutDashboardRearingPerformanceHelperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static LayoutDashboardRearingPerformanceHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with attach set LayoutInflater would return the
    // parent, not the inflated layout, and bind needs the layout's own root. Passing parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.layout_dashboard_rearing_performance_helper, parent, false);
    // Adding the view by hand after inflation yields the same tree as inflating with attach set,
    // while root stays the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required id surfaces here as a NullPointerException; when attachToParent was true,
    // the view has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout or a variant of it, but the root must be a
   * ConstraintLayout, because bind casts it. Lookups run in declaration order, and the local id
   * always holds the id being looked up, so after a break it names the view that was missing.
   */
  @NonNull
  public static LayoutDashboardRearingPerformanceHelperBinding bind(@NonNull View rootView) {
    // Views that exist only in some layout variants are looked up without a null check.
    int id;
    // A labeled block serves as an early exit: any break jumps past the return to the exception
    // below. The normal path leaves through the return at the end of the block, so the code after
    // it runs only when a required view is missing.
    missingId: {
      id = R.id.card_survival_to_pl;
      // findChildViewById searches below rootView and not rootView itself, and it returns null
      // rather than throwing when nothing has the id; that is why each required lookup is followed
      // by its own check.
      MaterialCardView cardSurvivalToPl = ViewBindings.findChildViewById(rootView, id);
      if (cardSurvivalToPl == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clDashboardPerformanceLr = (ConstraintLayout) rootView;

      id = R.id.cl_performance_lr;
      ConstraintLayout clPerformanceLr = ViewBindings.findChildViewById(rootView, id);
      if (clPerformanceLr == null) {
        break missingId;
      }

      id = R.id.cv_sm_dummy;
      // A null result is kept and passed on, and id is reassigned before the next lookup, so a
      // later failure never reports cv_sm_dummy.
      MaterialCardView cvSmDummy = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cv_sm_mysis1;
      MaterialCardView cvSmMysis1 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmMysis1 == null) {
        break missingId;
      }

      id = R.id.cv_sm_mysis2;
      MaterialCardView cvSmMysis2 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmMysis2 == null) {
        break missingId;
      }

      id = R.id.cv_sm_mysis3;
      MaterialCardView cvSmMysis3 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmMysis3 == null) {
        break missingId;
      }

      id = R.id.cv_sm_nauplii;
      MaterialCardView cvSmNauplii = ViewBindings.findChildViewById(rootView, id);
      if (cvSmNauplii == null) {
        break missingId;
      }

      // The pl cards are checked in numeric order, so if both cv_sm_pl3 and cv_sm_pl6 are missing,
      // the message names cv_sm_pl3 and the pl6 lookup never runs.
      id = R.id.cv_sm_pl1;
      MaterialCardView cvSmPl1 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmPl1 == null) {
        break missingId;
      }

      id = R.id.cv_sm_pl2;
      MaterialCardView cvSmPl2 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmPl2 == null) {
        break missingId;
      }

      id = R.id.cv_sm_pl3;
      MaterialCardView cvSmPl3 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmPl3 == null) {
        break missingId;
      }

      id = R.id.cv_sm_pl4;
      MaterialCardView cvSmPl4 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmPl4 == null) {
        break missingId;
      }

      id = R.id.cv_sm_pl5;
      MaterialCardView cvSmPl5 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmPl5 == null) {
        break missingId;
      }

      id = R.id.cv_sm_pl6;
      MaterialCardView cvSmPl6 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmPl6 == null) {
        break missingId;
      }

      id = R.id.cv_sm_pl7;
      MaterialCardView cvSmPl7 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmPl7 == null) {
        break missingId;
      }

      id = R.id.cv_sm_zoya1;
      MaterialCardView cvSmZoya1 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmZoya1 == null) {
        break missingId;
      }

      id = R.id.cv_sm_zoya2;
      MaterialCardView cvSmZoya2 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmZoya2 == null) {
        break missingId;
      }

      id = R.id.cv_sm_zoya3;
      MaterialCardView cvSmZoya3 = ViewBindings.findChildViewById(rootView, id);
      if (cvSmZoya3 == null) {
        break missingId;
      }

      id = R.id.gl_1;
      // gl_1 may come back null; guideline5, just below, is the guideline whose absence aborts the
      // bind.
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.hidden_textview;
      MaterialTextView hiddenTextview = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTextview == null) {
        break missingId;
      }

      id = R.id.iv_info_lr;
      AppCompatImageView ivInfoLr = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoLr == null) {
        break missingId;
      }

      id = R.id.layout_running_batch_head_and_info;
      LinearLayoutCompat layoutRunningBatchHeadAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunningBatchHeadAndInfo == null) {
        break missingId;
      }

      id = R.id.layout_speed_lr;
      LinearLayoutCompat layoutSpeedLr = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedLr == null) {
        break missingId;
      }

      id = R.id.ll_rearing_cards;
      LinearLayoutCompat llRearingCards = ViewBindings.findChildViewById(rootView, id);
      if (llRearingCards == null) {
        break missingId;
      }

      id = R.id.ll_sale_cards;
      // Optional container; null is accepted here even though the sale card and sale count found
      // later are required.
      LinearLayoutCompat llSaleCards = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_speed_lr;
      LinearLayoutCompat llSpeedLr = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedLr == null) {
        break missingId;
      }

      id = R.id.ll_stage_wise_counts;
      LinearLayoutCompat llStageWiseCounts = ViewBindings.findChildViewById(rootView, id);
      if (llStageWiseCounts == null) {
        break missingId;
      }

      id = R.id.llc_nauplii;
      // Optional, unlike the three llc containers checked after it.
      LinearLayoutCompat llcNauplii = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llc_nauplii_card_lr;
      LinearLayoutCompat llcNaupliiCardLr = ViewBindings.findChildViewById(rootView, id);
      if (llcNaupliiCardLr == null) {
        break missingId;
      }

      id = R.id.llc_performance_set1;
      LinearLayoutCompat llcPerformanceSet1 = ViewBindings.findChildViewById(rootView, id);
      if (llcPerformanceSet1 == null) {
        break missingId;
      }

      id = R.id.llc_running_batches;
      LinearLayoutCompat llcRunningBatches = ViewBindings.findChildViewById(rootView, id);
      if (llcRunningBatches == null) {
        break missingId;
      }

      id = R.id.llc_total_nauplii;
      LinearLayoutCompat llcTotalNauplii = ViewBindings.findChildViewById(rootView, id);
      if (llcTotalNauplii == null) {
        break missingId;
      }

      id = R.id.nauplii_card_lr;
      MaterialCardView naupliiCardLr = ViewBindings.findChildViewById(rootView, id);
      if (naupliiCardLr == null) {
        break missingId;
      }

      id = R.id.nauplii_sp_1;
      // Both nauplii_sp ids are optional lookups, with no break on null.
      MaterialCardView naupliiSp1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nauplii_sp_2;
      MaterialCardView naupliiSp2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rearing_lr_card;
      MaterialCardView rearingLrCard = ViewBindings.findChildViewById(rootView, id);
      if (rearingLrCard == null) {
        break missingId;
      }

      id = R.id.rearing_plr_card;
      MaterialCardView rearingPlrCard = ViewBindings.findChildViewById(rootView, id);
      if (rearingPlrCard == null) {
        break missingId;
      }

      id = R.id.rearing_plr_sp_1;
      // Optional; the running-batch heading and list that follow are required.
      MaterialCardView rearingPlrSp1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.running_batches_head;
      MaterialTextView runningBatchesHead = ViewBindings.findChildViewById(rootView, id);
      if (runningBatchesHead == null) {
        break missingId;
      }

      id = R.id.rv_running_batch;
      // Must resolve to a RecyclerView: the generic lookup result is cast to the declared type on
      // assignment, so an id placed on a different kind of view fails with ClassCastException
      // instead of the missing-view message.
      RecyclerView rvRunningBatch = ViewBindings.findChildViewById(rootView, id);
      if (rvRunningBatch == null) {
        break missingId;
      }

      id = R.id.sale_card_lr;
      MaterialCardView saleCardLr = ViewBindings.findChildViewById(rootView, id);
      if (saleCardLr == null) {
        break missingId;
      }

      id = R.id.sale_sp_1;
      // saleSp1, saleSp2 and survivalSp1 are fetched back to back with no checks, so any of them
      // can reach the constructor as null.
      MaterialCardView saleSp1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sale_sp_2;
      MaterialCardView saleSp2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.survival_sp_1;
      MaterialCardView survivalSp1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.total_nauplii_lr_card;
      MaterialCardView totalNaupliiLrCard = ViewBindings.findChildViewById(rootView, id);
      if (totalNaupliiLrCard == null) {
        break missingId;
      }

      id = R.id.txt_brood_line_name_lr;
      MaterialTextView txtBroodLineNameLr = ViewBindings.findChildViewById(rootView, id);
      if (txtBroodLineNameLr == null) {
        break missingId;
      }

      id = R.id.txt_date_head_label_lr;
      // The date label and sourced-date views are optional; the performance date checked later is
      // not.
      MaterialTextView txtDateHeadLabelLr = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_date_sourced_lr;
      MaterialTextView txtDateSourcedLr = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_head_1;
      MaterialTextView txtHead1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHead1 == null) {
        break missingId;
      }

      id = R.id.txt_lr_count;
      MaterialTextView txtLrCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLrCount == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_count_head;
      // Optional heading; the two nauplii count views right after it are required.
      MaterialTextView txtNaupliiCountHead = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_nauplii_count_label_lr;
      MaterialTextView txtNaupliiCountLabelLr = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiCountLabelLr == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_count_lr;
      MaterialTextView txtNaupliiCountLr = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiCountLr == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_head_label;
      // Optional label, the last unchecked lookup; every lookup after it is required.
      MaterialTextView txtNaupliiHeadLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_nauplii_stock_count;
      MaterialTextView txtNaupliiStockCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiStockCount == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_stock_count_label;
      MaterialTextView txtNaupliiStockCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiStockCountLabel == null) {
        break missingId;
      }

      id = R.id.txt_no_running_batches_lr;
      MaterialTextView txtNoRunningBatchesLr = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRunningBatchesLr == null) {
        break missingId;
      }

      id = R.id.txt_performance_date_lr;
      MaterialTextView txtPerformanceDateLr = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformanceDateLr == null) {
        break missingId;
      }

      id = R.id.txt_pl5_label;
      MaterialTextView txtPl5Label = ViewBindings.findChildViewById(rootView, id);
      if (txtPl5Label == null) {
        break missingId;
      }

      id = R.id.txt_pl_survival_count;
      MaterialTextView txtPlSurvivalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPlSurvivalCount == null) {
        break missingId;
      }

      id = R.id.txt_pl_survival_label;
      MaterialTextView txtPlSurvivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPlSurvivalLabel == null) {
        break missingId;
      }

      id = R.id.txt_plr_count;
      MaterialTextView txtPlrCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPlrCount == null) {
        break missingId;
      }

      id = R.id.txt_rearing;
      MaterialTextView txtRearing = ViewBindings.findChildViewById(rootView, id);
      if (txtRearing == null) {
        break missingId;
      }

      id = R.id.txt_rearing_activity;
      MaterialTextView txtRearingActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtRearingActivity == null) {
        break missingId;
      }

      id = R.id.txt_rearing_sale;
      MaterialTextView txtRearingSale = ViewBindings.findChildViewById(rootView, id);
      if (txtRearingSale == null) {
        break missingId;
      }

      id = R.id.txt_rearing_stock;
      MaterialTextView txtRearingStock = ViewBindings.findChildViewById(rootView, id);
      if (txtRearingStock == null) {
        break missingId;
      }

      id = R.id.txt_rearing_stock_heading;
      MaterialTextView txtRearingStockHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtRearingStockHeading == null) {
        break missingId;
      }

      id = R.id.txt_right_now_lr;
      MaterialTextView txtRightNowLr = ViewBindings.findChildViewById(rootView, id);
      if (txtRightNowLr == null) {
        break missingId;
      }

      id = R.id.txt_sale_animal_count_lr;
      MaterialTextView txtSaleAnimalCountLr = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleAnimalCountLr == null) {
        break missingId;
      }

      id = R.id.txt_sm_mysis1_count;
      // Count before label: a layout missing both txt_sm_mysis1_count and
      // txt_sm_mysis1_count_label reports txt_sm_mysis1_count, because the label lookup is never
      // reached.
      MaterialTextView txtSmMysis1Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmMysis1Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_mysis1_count_label;
      MaterialTextView txtSmMysis1CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmMysis1CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_mysis2_count;
      MaterialTextView txtSmMysis2Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmMysis2Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_mysis2_count_label;
      MaterialTextView txtSmMysis2CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmMysis2CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_mysis3_count;
      MaterialTextView txtSmMysis3Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmMysis3Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_mysis3_count_label;
      MaterialTextView txtSmMysis3CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmMysis3CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_nauplii_count;
      // The nauplii count is paired with a stock_count_label id, not a count_label id like the
      // mysis, pl and zoya stages.
      MaterialTextView txtSmNaupliiCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSmNaupliiCount == null) {
        break missingId;
      }

      id = R.id.txt_sm_nauplii_stock_count_label;
      MaterialTextView txtSmNaupliiStockCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmNaupliiStockCountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl1_count;
      MaterialTextView txtSmPl1Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl1Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl1_count_label;
      MaterialTextView txtSmPl1CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl1CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl2_count;
      MaterialTextView txtSmPl2Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl2Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl2_count_label;
      MaterialTextView txtSmPl2CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl2CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl3_count;
      MaterialTextView txtSmPl3Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl3Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl3_count_label;
      MaterialTextView txtSmPl3CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl3CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl4_count;
      MaterialTextView txtSmPl4Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl4Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl4_count_label;
      MaterialTextView txtSmPl4CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl4CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl5_count;
      MaterialTextView txtSmPl5Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl5Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl5_count_label;
      MaterialTextView txtSmPl5CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl5CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl6_count;
      MaterialTextView txtSmPl6Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl6Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl6_count_label;
      MaterialTextView txtSmPl6CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl6CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl7_count;
      MaterialTextView txtSmPl7Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl7Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_pl7_count_label;
      MaterialTextView txtSmPl7CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmPl7CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_zoya1_count;
      MaterialTextView txtSmZoya1Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmZoya1Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_zoya1_count_label;
      MaterialTextView txtSmZoya1CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmZoya1CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_zoya2_count;
      MaterialTextView txtSmZoya2Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmZoya2Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_zoya2_count_label;
      MaterialTextView txtSmZoya2CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmZoya2CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_sm_zoya3_count;
      MaterialTextView txtSmZoya3Count = ViewBindings.findChildViewById(rootView, id);
      if (txtSmZoya3Count == null) {
        break missingId;
      }

      id = R.id.txt_sm_zoya3_count_label;
      MaterialTextView txtSmZoya3CountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmZoya3CountLabel == null) {
        break missingId;
      }

      id = R.id.txt_stage_wise_label;
      // Final required check; passing it means that no break was taken, and control falls through
      // to the return.
      MaterialTextView txtStageWiseLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStageWiseLabel == null) {
        break missingId;
      }

      // Casts rootView again for the root parameter; the arguments must follow the constructor's
      // parameter order exactly, with optional views passed through even when they are null.
      return new LayoutDashboardRearingPerformanceHelperBinding((ConstraintLayout) rootView,
          cardSurvivalToPl, clDashboardPerformanceLr, clPerformanceLr, cvSmDummy, cvSmMysis1,
          cvSmMysis2, cvSmMysis3, cvSmNauplii, cvSmPl1, cvSmPl2, cvSmPl3, cvSmPl4, cvSmPl5, cvSmPl6,
          cvSmPl7, cvSmZoya1, cvSmZoya2, cvSmZoya3, gl1, guideline5, hiddenTextview, ivInfoLr,
          layoutRunningBatchHeadAndInfo, layoutSpeedLr, llRearingCards, llSaleCards, llSpeedLr,
          llStageWiseCounts, llcNauplii, llcNaupliiCardLr, llcPerformanceSet1, llcRunningBatches,
          llcTotalNauplii, naupliiCardLr, naupliiSp1, naupliiSp2, rearingLrCard, rearingPlrCard,
          rearingPlrSp1, runningBatchesHead, rvRunningBatch, saleCardLr, saleSp1, saleSp2,
          survivalSp1, totalNaupliiLrCard, txtBroodLineNameLr, txtDateHeadLabelLr, txtDateSourcedLr,
          txtHead1, txtLrCount, txtNaupliiCountHead, txtNaupliiCountLabelLr, txtNaupliiCountLr,
          txtNaupliiHeadLabel, txtNaupliiStockCount, txtNaupliiStockCountLabel,
          txtNoRunningBatchesLr, txtPerformanceDateLr, txtPl5Label, txtPlSurvivalCount,
          txtPlSurvivalLabel, txtPlrCount, txtRearing, txtRearingActivity, txtRearingSale,
          txtRearingStock, txtRearingStockHeading, txtRightNowLr, txtSaleAnimalCountLr,
          txtSmMysis1Count, txtSmMysis1CountLabel, txtSmMysis2Count, txtSmMysis2CountLabel,
          txtSmMysis3Count, txtSmMysis3CountLabel, txtSmNaupliiCount, txtSmNaupliiStockCountLabel,
          txtSmPl1Count, txtSmPl1CountLabel, txtSmPl2Count, txtSmPl2CountLabel, txtSmPl3Count,
          txtSmPl3CountLabel, txtSmPl4Count, txtSmPl4CountLabel, txtSmPl5Count, txtSmPl5CountLabel,
          txtSmPl6Count, txtSmPl6CountLabel, txtSmPl7Count, txtSmPl7CountLabel, txtSmZoya1Count,
          txtSmZoya1CountLabel, txtSmZoya2Count, txtSmZoya2CountLabel, txtSmZoya3Count,
          txtSmZoya3CountLabel, txtStageWiseLabel);
    }
    // Reached only after a break, when id holds the missing view's id; getResourceName turns it
    // into a package:id/entry name, so a missing txt_head_1 yields a message ending in
    // id/txt_head_1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see null in a @NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
