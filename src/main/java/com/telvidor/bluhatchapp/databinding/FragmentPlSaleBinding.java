/*
 * Binds the views of the fragment_pl_sale layout to typed final fields, so callers reach each
 * widget without repeated lookups. Both inflate overloads end in bind: inflate builds the view
 * tree, attaches it to a parent if asked, and hands the root to bind. bind looks up each required
 * id in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names it. Only when every lookup succeeds does bind call the private constructor. The
 * element with id success is wrapped in its own LayoutShowSuccessBinding rather than stored as a
 * bare View.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.SaleHeader;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every field is
 * final and points at a view inside the one tree rooted at rootView.
 */
public final class FragmentPlSaleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract. It is the same
   * object that was passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSale;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final AppCompatEditText etStageFilter;

  @NonNull
  public final AppCompatEditText etTankNameFilter;

  @NonNull
  public final MaterialTextView labelPlSearch;

  @NonNull
  public final ConstraintLayout layoutBubbles;

  @NonNull
  public final LinearLayoutCompat layoutTotalPicked;

  @NonNull
  public final RecyclerView rvRearingTanks;

  @NonNull
  public final MaterialTextView soldTo;

  @NonNull
  public final MaterialCardView stageFilterCardview;

  /**
   * Holds a nested binding, not a View, so the widgets inside the success element are reached as
   * success.<field>.
   */
  @NonNull
  public final LayoutShowSuccessBinding success;

  @NonNull
  public final SaleHeader tahPlsale;

  @NonNull
  public final LinearLayoutCompat tankFilterLayout;

  @NonNull
  public final MaterialTextView txtAddBubbles;

  @NonNull
  public final TextView txtBubbleCount;

  @NonNull
  public final MaterialTextView txtRemarks;

  @NonNull
  public final MaterialTextView txtSubmitError;

  @NonNull
  public final TextView txtTotalPicked;

  @NonNull
  public final TextView txtTotalPickedLabel;

  @NonNull
  public final TextView txtTotalPickedUnit;

  @NonNull
  public final ViewStateSwitcher vssPlsale;

  /**
   * Only assigns fields and checks nothing, so callers must pass non-null views; bind checks all
   * of them before calling this.
   */
  private FragmentPlSaleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSale, @NonNull MaterialCardView cardView,
      @NonNull AppCompatEditText etRemarks, @NonNull AppCompatEditText etStageFilter,
      @NonNull AppCompatEditText etTankNameFilter, @NonNull MaterialTextView labelPlSearch,
      @NonNull ConstraintLayout layoutBubbles, @NonNull LinearLayoutCompat layoutTotalPicked,
      @NonNull RecyclerView rvRearingTanks, @NonNull MaterialTextView soldTo,
      @NonNull MaterialCardView stageFilterCardview, @NonNull LayoutShowSuccessBinding success,
      @NonNull SaleHeader tahPlsale, @NonNull LinearLayoutCompat tankFilterLayout,
      @NonNull MaterialTextView txtAddBubbles, @NonNull TextView txtBubbleCount,
      @NonNull MaterialTextView txtRemarks, @NonNull MaterialTextView txtSubmitError,
      @NonNull TextView txtTotalPicked, @NonNull TextView txtTotalPickedLabel,
      @NonNull TextView txtTotalPickedUnit, @NonNull ViewStateSwitcher vssPlsale) {
    this.rootView = rootView;
    this.btnSale = btnSale;
    this.cardView = cardView;
    this.etRemarks = etRemarks;
    this.etStageFilter = etStageFilter;
    this.etTankNameFilter = etTankNameFilter;
    this.labelPlSearch = labelPlSearch;
    this.layoutBubbles = layoutBubbles;
    this.layoutTotalPicked = layoutTotalPicked;
    this.rvRearingTanks = rvRearingTanks;
    this.soldTo = soldTo;
    this.stageFilterCardview = stageFilterCardview;
    this.success = success;
    this.tahPlsale = tahPlsale;
    this.tankFilterLayout = tankFilterLayout;
    this.txtAddBubbles = txtAddBubbles;
    this.txtBubbleCount = txtBubbleCount;
    this.txtRemarks = txtRemarks;
    this.txtSubmitError = txtSubmitError;
    this.txtTotalPicked = txtTotalPicked;
    this.txtTotalPickedLabel = txtTotalPickedLabel;
    this.txtTotalPickedUnit = txtTotalPickedUnit;
    this.vssPlsale = vssPlsale;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's own layout params, and the root is left
   * unattached for the caller to add.
   */
  @NonNull
  public static FragmentPlSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater can still build the root's layout params
    // from parent, while attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_pl_sale, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree gets the same id checks as a tree
    // supplied from elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids. The root itself must be a
   * LinearLayoutCompat, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentPlSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.btn_sale;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. A matching view of the wrong class fails on this assignment with
      // ClassCastException instead.
      AppCompatButton btnSale = ViewBindings.findChildViewById(rootView, id);
      if (btnSale == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first gap. For example, if btn_sale is found but
      // card_view is not, the block breaks here with id equal to R.id.card_view, and no later id
      // is checked.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      AppCompatEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_stage_filter;
      AppCompatEditText etStageFilter = ViewBindings.findChildViewById(rootView, id);
      if (etStageFilter == null) {
        break missingId;
      }

      id = R.id.et_tank_name_filter;
      AppCompatEditText etTankNameFilter = ViewBindings.findChildViewById(rootView, id);
      if (etTankNameFilter == null) {
        break missingId;
      }

      id = R.id.label_pl_search;
      MaterialTextView labelPlSearch = ViewBindings.findChildViewById(rootView, id);
      if (labelPlSearch == null) {
        break missingId;
      }

      id = R.id.layout_bubbles;
      ConstraintLayout layoutBubbles = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubbles == null) {
        break missingId;
      }

      id = R.id.layout_total_picked;
      LinearLayoutCompat layoutTotalPicked = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPicked == null) {
        break missingId;
      }

      id = R.id.rv_rearing_tanks;
      RecyclerView rvRearingTanks = ViewBindings.findChildViewById(rootView, id);
      if (rvRearingTanks == null) {
        break missingId;
      }

      id = R.id.sold_to;
      MaterialTextView soldTo = ViewBindings.findChildViewById(rootView, id);
      if (soldTo == null) {
        break missingId;
      }

      id = R.id.stage_filter_cardview;
      MaterialCardView stageFilterCardview = ViewBindings.findChildViewById(rootView, id);
      if (stageFilterCardview == null) {
        break missingId;
      }

      // Looked up as a plain View, because this element is wrapped below rather than stored
      // directly.
      id = R.id.success;
      View successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so LayoutShowSuccessBinding.bind never
      // receives null from this method.
      LayoutShowSuccessBinding success = LayoutShowSuccessBinding.bind(successView);

      id = R.id.tah_plsale;
      SaleHeader tahPlsale = ViewBindings.findChildViewById(rootView, id);
      if (tahPlsale == null) {
        break missingId;
      }

      id = R.id.tank_filter_layout;
      LinearLayoutCompat tankFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (tankFilterLayout == null) {
        break missingId;
      }

      id = R.id.txt_add_bubbles;
      MaterialTextView txtAddBubbles = ViewBindings.findChildViewById(rootView, id);
      if (txtAddBubbles == null) {
        break missingId;
      }

      id = R.id.txt_bubble_count;
      TextView txtBubbleCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBubbleCount == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      MaterialTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_submit_error;
      MaterialTextView txtSubmitError = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitError == null) {
        break missingId;
      }

      id = R.id.txt_total_picked;
      TextView txtTotalPicked = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPicked == null) {
        break missingId;
      }

      id = R.id.txt_total_picked_label;
      TextView txtTotalPickedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPickedLabel == null) {
        break missingId;
      }

      id = R.id.txt_total_picked_unit;
      TextView txtTotalPickedUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPickedUnit == null) {
        break missingId;
      }

      id = R.id.vss_plsale;
      ViewStateSwitcher vssPlsale = ViewBindings.findChildViewById(rootView, id);
      if (vssPlsale == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The arguments must follow the constructor's
      // parameter order, which lists the views alphabetically by field name after the root.
      // Several neighbours share a type, so a swap here would still compile.
      return new FragmentPlSaleBinding((LinearLayoutCompat) rootView, btnSale, cardView, etRemarks,
          etStageFilter, etTankNameFilter, labelPlSearch, layoutBubbles, layoutTotalPicked,
          rvRearingTanks, soldTo, stageFilterCardview, success, tahPlsale, tankFilterLayout,
          txtAddBubbles, txtBubbleCount, txtRemarks, txtSubmitError, txtTotalPicked,
          txtTotalPickedLabel, txtTotalPickedUnit, vssPlsale);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without txt_remarks produces a message ending in id/txt_remarks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
