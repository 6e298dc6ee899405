/*
 * Holds typed references to the views of the layout_dashboard_sampling_options layout, so callers
 * can reach them without doing their own id lookups. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * root that already exists. bind looks up every required id in a fixed order and stops at the
 * first one that is absent, throwing an error that names it; otherwise it passes all the found
 * views to the private constructor. The object holds only these view references, so getRoot and
 * the public fields refer to the views in the live tree.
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
 * Instances come only from bind, because the constructor is private, and bind returns only after
 * every lookup has found a view; that is what makes the NonNull marks on the fields hold. The
 * class and all its fields are final, so a binding stays tied to the one view tree it was built
 * from. A freshly inflated copy of the layout needs a new call to bind or inflate.
 */
public final class LayoutDashboardSamplingOptionsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the root to ConstraintLayout,
   * so a root of any other class makes bind throw ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id that bind checks. If it is absent, the error names card_survival_to_pl and no later
   * id is checked, so each failure reports one absent view only.
   */
  @NonNull
  public final MaterialCardView cardSurvivalToPl;

  /**
   * Same object as rootView: bind does not search for this view but reuses the root, cast to
   * ConstraintLayout. Any change made through this field, such as padding or visibility, therefore
   * changes the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDashboardPerformanceLr;

  /**
   * Found by id anywhere below the root, so it can sit at any depth in the tree, not only as a
   * direct child of the root.
   */
  @NonNull
  public final ConstraintLayout clPerformanceLr;

  /**
   * Required like every other card: if the layout drops this view, bind throws, even though
   * nothing else in this class reads the field.
   */
  @NonNull
  public final MaterialCardView cvSmDummy;

  /**
   * The cvSmMysis, cvSmPl and cvSmZoya cards are separate fields rather than an array, so code
   * that walks them in order has to name each field. Each one has txtSm Count and CountLabel
   * fields with the same stem further down, but the binding does not record which view contains
   * which.
   */
  @NonNull
  public final MaterialCardView cvSmMysis1;

  @NonNull
  public final MaterialCardView cvSmMysis2;

  @NonNull
  public final MaterialCardView cvSmMysis3;

  /**
   * The stems do not all line up: this card's count field is txtSmNaupliiCount, but its label
   * field is txtSmNaupliiStockCountLabel, unlike the numbered cards, whose label names add only
   * CountLabel to the stem.
   */
  @NonNull
  public final MaterialCardView cvSmNauplii;

  /**
   * Seven cards, cvSmPl1 through cvSmPl7, which bind checks in that order. For example, an absent
   * cvSmPl4 is reported only if cvSmPl1 to cvSmPl3 were all found.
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

  /**
   * Last run of cards with the cvSm stem; bind checks cvSmZoya1 to cvSmZoya3 after cvSmPl7 and
   * before guideline5.
   */
  @NonNull
  public final MaterialCardView cvSmZoya1;

  @NonNull
  public final MaterialCardView cvSmZoya2;

  @NonNull
  public final MaterialCardView cvSmZoya3;

  /**
   * A ConstraintLayout Guideline positions constraints and draws nothing, yet it is still
   * required: removing it from the layout makes bind fail at that id.
   */
  @NonNull
  public final Guideline guideline5;

  /**
   * Bound like any other text view. This class sets no visibility on it, so whether it shows is
   * decided by the layout and by callers.
   */
  @NonNull
  public final MaterialTextView hiddenTextview;

  /**
   * The only AppCompatImageView here. Because bind's lookup is generic, the cast to this type
   * happens at assignment, so changing the view's class in the layout makes bind throw
   * ClassCastException rather than the absent-view error.
   */
  @NonNull
  public final AppCompatImageView ivInfoLr;

  /**
   * This field, runningBatchesHead, rvRunningBatch and txtNoRunningBatchesLr are separate views.
   * This class sets no visibility on any of them, so choosing which one shows is left to callers.
   */
  @NonNull
  public final LinearLayoutCompat layoutRunningBatchHeadAndInfo;

  /**
   * layoutSpeedLr and llSpeedLr are distinct ids, each checked on its own in bind, and they are
   * different view objects despite their close names.
   */
  @NonNull
  public final LinearLayoutCompat layoutSpeedLr;

  @NonNull
  public final LinearLayoutCompat llRearingCards;

  @NonNull
  public final LinearLayoutCompat llSaleCards;

  @NonNull
  public final LinearLayoutCompat llSpeedLr;

  @NonNull
  public final LinearLayoutCompat llStageWiseCounts;

  @NonNull
  public final LinearLayoutCompat llcNauplii;

  @NonNull
  public final LinearLayoutCompat llcNaupliiCardLr;

  @NonNull
  public final LinearLayoutCompat llcPerformanceSet1;

  @NonNull
  public final LinearLayoutCompat llcRunningBatches;

  @NonNull
  public final LinearLayoutCompat llcTotalNauplii;

  @NonNull
  public final MaterialCardView naupliiCardLr;

  @NonNull
  public final MaterialCardView naupliiSp1;

  @NonNull
  public final MaterialCardView naupliiSp2;

  @NonNull
  public final MaterialCardView rearingLrCard;

  @NonNull
  public final MaterialCardView rearingPlrCard;

  @NonNull
  public final MaterialCardView rearingPlrSp1;

  @NonNull
  public final MaterialTextView runningBatchesHead;

  /**
   * bind only finds this RecyclerView and attaches no adapter or layout manager to it, so a caller
   * must set both before it lays out any rows.
   */
  @NonNull
  public final RecyclerView rvRunningBatch;

  @NonNull
  public final MaterialCardView saleCardLr;

  @NonNull
  public final MaterialCardView saleSp1;

  @NonNull
  public final MaterialCardView saleSp2;

  @NonNull
  public final MaterialCardView survivalSp1;

  @NonNull
  public final MaterialCardView totalNaupliiLrCard;

  /**
   * This class sets no text on any txt field; each keeps whatever text the layout gave it until a
   * caller sets new text.
   */
  @NonNull
  public final MaterialTextView txtBroodLineNameLr;

  @NonNull
  public final MaterialTextView txtHead1;

  @NonNull
  public final MaterialTextView txtLrCount;

  @NonNull
  public final MaterialTextView txtNaupliiCountLabelLr;

  @NonNull
  public final MaterialTextView txtNaupliiCountLr;

  @NonNull
  public final MaterialTextView txtNaupliiStockCount;

  @NonNull
  public final MaterialTextView txtNaupliiStockCountLabel;

  @NonNull
  public final MaterialTextView txtNoRunningBatchesLr;

  @NonNull
  public final MaterialTextView txtPerformanceDateLr;

  /**
   * A separate view from txtSmPl5CountLabel below. Both are required, and writing to one leaves
   * the other untouched.
   */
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
   * From here to txtSmZoya3CountLabel, the text views come in Count and CountLabel pairs, in the
   * order bind looks them up: three for mysis, one for nauplii, seven for pl and three for zoya,
   * giving twenty-eight fields in all.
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

  @NonNull
  public final MaterialTextView txtStageWiseLabel;

  /**
   * Parameters follow the fields' alphabetical order. Many parameters share a type, so swapping
   * two MaterialTextView or MaterialCardView arguments in the call from bind still compiles and
   * silently binds the wrong views. Only bind calls this constructor, and only after every lookup
   * has returned a non-null view.
   */
  private LayoutDashboardSamplingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardSurvivalToPl, @NonNull ConstraintLayout clDashboardPerformanceLr,
      @NonNull ConstraintLayout clPerformanceLr, @NonNull MaterialCardView cvSmDummy,
      @NonNull MaterialCardView cvSmMysis1, @NonNull MaterialCardView cvSmMysis2,
      @NonNull MaterialCardView cvSmMysis3, @NonNull MaterialCardView cvSmNauplii,
      @NonNull MaterialCardView cvSmPl1, @NonNull MaterialCardView cvSmPl2,
      @NonNull MaterialCardView cvSmPl3, @NonNull MaterialCardView cvSmPl4,
      @NonNull MaterialCardView cvSmPl5, @NonNull MaterialCardView cvSmPl6,
      @NonNull MaterialCardView cvSmPl7, @NonNull MaterialCardView cvSmZoya1,
      @NonNull MaterialCardView cvSmZoya2, @NonNull MaterialCardView cvSmZoya3,
      @NonNull Guideline guideline5, @NonNull MaterialTextView hiddenTextview,
      @NonNull AppCompatImageView ivInfoLr, @NonNull LinearLayoutCompat layoutRunningBatchHeadAndInfo,
      @NonNull LinearLayoutCompat layoutSpeedLr, @NonNull LinearLayoutCompat llRearingCards,
      @NonNull LinearLayoutCompat llSaleCards, @NonNull LinearLayoutCompat llSpeedLr,
      @NonNull LinearLayoutCompat llStageWiseCounts, @NonNull LinearLayoutCompat llcNauplii,
      @NonNull LinearLayoutCompat llcNaupliiCardLr, @NonNull LinearLayoutCompat llcPerformanceSet1,
      @NonNull LinearLayoutCompat llcRunningBatches, @NonNull LinearLayoutCompat llcTotalNauplii,
      @NonNull MaterialCardView naupliiCardLr, @NonNull MaterialCardView naupliiSp1,
      @NonNull MaterialCardView naupliiSp2, @NonNull MaterialCardView rearingLrCard,
      @NonNull MaterialCardView rearingPlrCard, @NonNull MaterialCardView rearingPlrSp1,
      @NonNull MaterialTextView runningBatchesHead, @NonNull RecyclerView rvRunningBatch,
      @NonNull MaterialCardView saleCardLr, @NonNull MaterialCardView saleSp1,
      @NonNull MaterialCardView saleSp2, @NonNull MaterialCardView survivalSp1,
      @NonNull MaterialCardView totalNaupliiLrCard, @NonNull MaterialTextView txtBroodLineNameLr,
      @NonNull MaterialTextView txtHead1, @NonNull MaterialTextView txtLrCount,
      @NonNull MaterialTextView txtNaupliiCountLabelLr, @NonNull MaterialTextView txtNaupliiCountLr,
      @NonNull MaterialTextView txtNaupliiStockCount,
      @NonNull MaterialTextView txtNaupliiStockCountLabel,
      @NonNull MaterialTextView txtNoRunningBatchesLr,
      @NonNull MaterialTextView txtPerformanceDateLr, @NonNull MaterialTextView txtPl5Label,
      @NonNull MaterialTextView txtPlSurvivalCount, @NonNull MaterialTextView txtPlSurvivalLabel,
      @NonNull MaterialTextView txtPlrCount, @NonNull MaterialTextView txtRearing,
      @NonNull MaterialTextView txtRearingActivity, @NonNull MaterialTextView txtRearingSale,
      @NonNull MaterialTextView txtRearingStock, @NonNull MaterialTextView txtRearingStockHeading,
      @NonNull MaterialTextView txtRightNowLr, @NonNull MaterialTextView txtSaleAnimalCountLr,
      @NonNull MaterialTextView txtSmMysis1Count,
      @NonNull MaterialTextView txtSmMysis1CountLabel,
      @NonNull MaterialTextView txtSmMysis2Count,
      @NonNull MaterialTextView txtSmMysis2CountLabel,
      @NonNull MaterialTextView txtSmMysis3Count,
      @NonNull MaterialTextView txtSmMysis3CountLabel,
      @NonNull MaterialTextView txtSmNaupliiCount,
      @NonNull MaterialTextView txtSmNaupliiStockCountLabel,
      @NonNull MaterialTextView txtSmPl1Count, @NonNull MaterialTextView txtSmPl1CountLabel,
      @NonNull MaterialTextView txtSmPl2Count, @NonNull MaterialTextView txtSmPl2CountLabel,
      @NonNull MaterialTextView txtSmPl3Count, @NonNull MaterialTextView txtSmPl3CountLabel,
      @NonNull MaterialTextView txtSmPl4Count, @NonNull MaterialTextView txtSmPl4CountLabel,
      @NonNull MaterialTextView txtSmPl5Count, @NonNull MaterialTextView txtSmPl5CountLabel,
      @NonNull MaterialTextView txtSmPl6Count, @NonNull MaterialTextView txtSmPl6CountLabel,
      @NonNull MaterialTextView txtSmPl7Count, @NonNull MaterialTextView txtSmPl7CountLabel,
      @NonNull MaterialTextView txtSmZoya1Count,
      @NonNull MaterialTextView txtSmZoya1CountLabel,
      @NonNull MaterialTextView txtSmZoya2Count,
      @NonNull MaterialTextView txtSmZoya2CountLabel,
      @NonNull MaterialTextView txtSmZoya3Count,
      @NonNull MaterialTextView txtSmZoya3CountLabel,
      @NonNull MaterialTextView txtStageWiseLabel) {
    // Stores references, not copies: each field is the same object that sits in the view tree, so
    // changes made through a field show on screen.
    this.rootView = rootView;
    this.cardSurvivalToPl = cardSurvivalToPl;
    this.clDashboardPerformanceLr = clDashboardPerformanceLr;
    this.clPerformanceLr = clPerformanceLr;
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
    this.txtHead1 = txtHead1;
    this.txtLrCount = txtLrCount;
    this.txtNaupliiCountLabelLr = txtNaupliiCountLabelLr;
    this.txtNaupliiCountLr = txtNaupliiCountLr;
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
   * Satisfies ViewBinding by returning the field set once at construction. Repeated calls return
   * the same object, which is also held in clDashboardPerformanceLr.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then gets no layout params from a parent,
   * so it takes default params from whichever container it is later added to, unless params are
   * supplied at that time.
   */
  @NonNull
  public static LayoutDashboardSamplingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent, so the root gets layout params that the parent's class
   * understands, then attaches it only if asked. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly. When it is false, parent may be null, as
   * in the one-argument overload.
   */
  @NonNull
  public static LayoutDashboardSamplingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants the view attached. With true, the
    // inflater would return parent rather than the layout's own root, and bind needs that root to
    // cast and to search below.
    View root = inflater.inflate(R.layout.layout_dashboard_sampling_options, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, keeps the layout params the inflater built from
      // parent. The result matches attaching during inflation, while the root itself stays in
      // hand.
      parent.addView(root);
    }
    // bind runs after attachment, so when attachToParent is true and a required view is absent,
    // the exception is thrown after root is already inside parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in a fixed order and builds the binding only if
   * all are found. The first miss ends the search and becomes a NullPointerException naming that
   * id. bind can also be called on a tree inflated elsewhere, as long as it is this layout with a
   * ConstraintLayout at its root.
   */
  @NonNull
  public static LayoutDashboardSamplingOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed check jump with break straight past the constructor call
    // to the throw below. A successful pass leaves the method through return instead, so the code
    // after the block runs only on a miss.
    missingId: {
      id = R.id.card_survival_to_pl;
      // findChildViewById is generic, so the cast to MaterialCardView happens at this assignment;
      // a view of another class under this id throws ClassCastException here, not the absent-view
      // error. If two views share an id, bind takes the first one the search reaches.
      MaterialCardView cardSurvivalToPl = ViewBindings.findChildViewById(rootView, id);
      if (cardSurvivalToPl == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, because findChildViewById searches
      // only the root's children and their descendants, never the root itself. If the root is not
      // a ConstraintLayout, this cast throws ClassCastException, after card_survival_to_pl has
      // already been checked.
      ConstraintLayout clDashboardPerformanceLr = (ConstraintLayout) rootView;

      id = R.id.cl_performance_lr;
      ConstraintLayout clPerformanceLr = ViewBindings.findChildViewById(rootView, id);
      if (clPerformanceLr == null) {
        break missingId;
      }

      id = R.id.cv_sm_dummy;
      MaterialCardView cvSmDummy = ViewBindings.findChildViewById(rootView, id);
      if (cvSmDummy == null) {
        break missingId;
      }

      // The cards are checked in name order: three mysis, then nauplii, then seven pl and three
      // zoya. A layout lacking both cv_sm_mysis2 and cv_sm_pl1 reports only cv_sm_mysis2, because
      // the first failure ends the search.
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

      // Guideline is a View subclass, so the same generic child search finds it. No special
      // handling is needed even though it draws nothing.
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
      LinearLayoutCompat llSaleCards = ViewBindings.findChildViewById(rootView, id);
      if (llSaleCards == null) {
        break missingId;
      }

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
      LinearLayoutCompat llcNauplii = ViewBindings.findChildViewById(rootView, id);
      if (llcNauplii == null) {
        break missingId;
      }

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
      MaterialCardView naupliiSp1 = ViewBindings.findChildViewById(rootView, id);
      if (naupliiSp1 == null) {
        break missingId;
      }

      id = R.id.nauplii_sp_2;
      MaterialCardView naupliiSp2 = ViewBindings.findChildViewById(rootView, id);
      if (naupliiSp2 == null) {
        break missingId;
      }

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
      MaterialCardView rearingPlrSp1 = ViewBindings.findChildViewById(rootView, id);
      if (rearingPlrSp1 == null) {
        break missingId;
      }

      id = R.id.running_batches_head;
      MaterialTextView runningBatchesHead = ViewBindings.findChildViewById(rootView, id);
      if (runningBatchesHead == null) {
        break missingId;
      }

      // The lookup returns the RecyclerView itself, not its rows. Rows are created later by
      // whatever adapter a caller sets, so their ids are not part of this search.
      id = R.id.rv_running_batch;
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
      MaterialCardView saleSp1 = ViewBindings.findChildViewById(rootView, id);
      if (saleSp1 == null) {
        break missingId;
      }

      id = R.id.sale_sp_2;
      MaterialCardView saleSp2 = ViewBindings.findChildViewById(rootView, id);
      if (saleSp2 == null) {
        break missingId;
      }

      id = R.id.survival_sp_1;
      MaterialCardView survivalSp1 = ViewBindings.findChildViewById(rootView, id);
      if (survivalSp1 == null) {
        break missingId;
      }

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

      // Each Count lookup is followed at once by its CountLabel lookup, so when both views of a
      // stem are absent, only the Count id is reported. For example, with txt_sm_mysis1_count and
      // its label both gone, the message names txt_sm_mysis1_count.
      id = R.id.txt_sm_mysis1_count;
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

      // Last id checked. Getting past this test is the only way to reach the constructor call
      // below, so every field of the result is non-null.
      id = R.id.txt_stage_wise_label;
      MaterialTextView txtStageWiseLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStageWiseLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already cast as
      // clDashboardPerformanceLr, so both arguments are one view. The arguments must stay in the
      // constructor's parameter order, since same-typed arguments in the wrong place still
      // compile.
      return new LayoutDashboardSamplingOptionsBinding((ConstraintLayout) rootView, cardSurvivalToPl,
          clDashboardPerformanceLr, clPerformanceLr, cvSmDummy, cvSmMysis1, cvSmMysis2, cvSmMysis3,
          cvSmNauplii, cvSmPl1, cvSmPl2, cvSmPl3, cvSmPl4, cvSmPl5, cvSmPl6, cvSmPl7, cvSmZoya1,
          cvSmZoya2, cvSmZoya3, guideline5, hiddenTextview, ivInfoLr, layoutRunningBatchHeadAndInfo,
          layoutSpeedLr, llRearingCards, llSaleCards, llSpeedLr, llStageWiseCounts, llcNauplii,
          llcNaupliiCardLr, llcPerformanceSet1, llcRunningBatches, llcTotalNauplii,
          naupliiCardLr, naupliiSp1, naupliiSp2, rearingLrCard, rearingPlrCard, rearingPlrSp1,
          runningBatchesHead, rvRunningBatch, saleCardLr, saleSp1, saleSp2, survivalSp1,
          totalNaupliiLrCard, txtBroodLineNameLr, txtHead1, txtLrCount, txtNaupliiCountLabelLr,
          txtNaupliiCountLr, txtNaupliiStockCount, txtNaupliiStockCountLabel, txtNoRunningBatchesLr,
          txtPerformanceDateLr, txtPl5Label, txtPlSurvivalCount, txtPlSurvivalLabel, txtPlrCount,
          txtRearing, txtRearingActivity, txtRearingSale, txtRearingStock, txtRearingStockHeading,
          txtRightNowLr, txtSaleAnimalCountLr, txtSmMysis1Count, txtSmMysis1CountLabel,
          txtSmMysis2Count, txtSmMysis2CountLabel, txtSmMysis3Count, txtSmMysis3CountLabel,
          txtSmNaupliiCount, txtSmNaupliiStockCountLabel, txtSmPl1Count, txtSmPl1CountLabel,
          txtSmPl2Count, txtSmPl2CountLabel, txtSmPl3Count, txtSmPl3CountLabel, txtSmPl4Count,
          txtSmPl4CountLabel, txtSmPl5Count, txtSmPl5CountLabel, txtSmPl6Count, txtSmPl6CountLabel,
          txtSmPl7Count, txtSmPl7CountLabel, txtSmZoya1Count, txtSmZoya1CountLabel,
          txtSmZoya2Count, txtSmZoya2CountLabel, txtSmZoya3Count, txtSmZoya3CountLabel,
          txtStageWiseLabel);
    }
    // Reached only through a break, with id holding the last value assigned, which is the id whose
    // lookup failed. getResourceName turns it into the package:type/entry form; for example, a
    // miss on cv_sm_pl3 gives a name ending in id/cv_sm_pl3.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the views found before the miss are discarded. The exception
    // carries no cause, so a caller that catches it learns only the one id named in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
