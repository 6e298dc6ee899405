/*
 * Holds typed references to the views of the activity_base layout so callers reach them without
 * their own lookups. Control enters through inflate, which builds the tree from
 * R.layout.activity_base and passes it to bind, or through bind directly on a tree built
 * elsewhere. bind looks up each required child by id in a fixed order and turns the two included
 * layouts into their own binding objects. It stops at the first id it cannot find, throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does the private
 * constructor store the references.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.views.CustomSpinner;
import com.telvidor.bluhatchapp.views.CustomViewPager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once by the private constructor, so a binding always points into
 * the single tree given to bind. A freshly inflated tree needs a new binding.
 */
public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView changePu;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final FrameLayout contentAreaLayout;

  @NonNull
  public final MaterialCardView customDialog;

  @NonNull
  public final AppCompatImageView dateFilter;

  /**
   * A nested binding object rather than a raw view; its bind is called on the included root, and
   * the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutTankOptionsBinding includeTankOptions;

  @NonNull
  public final LayoutTankOptionsAbortBinding includeTankOptionsAbort;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final MaterialTextView list;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final MaterialTextView materialManagement;

  @NonNull
  public final MaterialTextView noTanksAvailable;

  /**
   * The same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CustomSpinner productionUnitSpinner;

  @NonNull
  public final RelativeLayout rlOptions;

  @NonNull
  public final RelativeLayout rlProductionUnit;

  @NonNull
  public final RelativeLayout rlRearingList;

  @NonNull
  public final RelativeLayout rlTankShift;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final MaterialTextView selectedProcess;

  @NonNull
  public final CustomViewPager selectionViewPager;

  @NonNull
  public final AppCompatImageView showActivities;

  @NonNull
  public final AppCompatSpinner sourceBatchSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvChangeBaseBatch;

  @NonNull
  public final MaterialTextView tvProductionUnit;

  /**
   * Private so instances come only from bind, after every lookup has produced a non-null view.
   */
  private ActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView changePu,
      @NonNull AppCompatImageView closeDialog, @NonNull FrameLayout contentAreaLayout,
      @NonNull MaterialCardView customDialog, @NonNull AppCompatImageView dateFilter,
      @NonNull LayoutTankOptionsBinding includeTankOptions,
      @NonNull LayoutTankOptionsAbortBinding includeTankOptionsAbort,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivEdit,
      @NonNull MaterialTextView list, @NonNull FrameLayout listContainer,
      @NonNull MaterialTextView materialManagement, @NonNull MaterialTextView noTanksAvailable,
      @NonNull RelativeLayout parent, @NonNull CustomSpinner productionUnitSpinner,
      @NonNull RelativeLayout rlOptions, @NonNull RelativeLayout rlProductionUnit,
      @NonNull RelativeLayout rlRearingList, @NonNull RelativeLayout rlTankShift,
      @NonNull RelativeLayout searchBarLayout, @NonNull AppCompatEditText searchEditText,
      @NonNull MaterialTextView selectedProcess, @NonNull CustomViewPager selectionViewPager,
      @NonNull AppCompatImageView showActivities, @NonNull AppCompatSpinner sourceBatchSpinner,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvChangeBaseBatch,
      @NonNull MaterialTextView tvProductionUnit) {
    this.rootView = rootView;
    this.changePu = changePu;
    this.closeDialog = closeDialog;
    this.contentAreaLayout = contentAreaLayout;
    this.customDialog = customDialog;
    this.dateFilter = dateFilter;
    this.includeTankOptions = includeTankOptions;
    this.includeTankOptionsAbort = includeTankOptionsAbort;
    this.ivAdd = ivAdd;
    this.ivEdit = ivEdit;
    this.list = list;
    this.listContainer = listContainer;
    this.materialManagement = materialManagement;
    this.noTanksAvailable = noTanksAvailable;
    this.parent = parent;
    this.productionUnitSpinner = productionUnitSpinner;
    this.rlOptions = rlOptions;
    this.rlProductionUnit = rlProductionUnit;
    this.rlRearingList = rlRearingList;
    this.rlTankShift = rlTankShift;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.selectedProcess = selectedProcess;
    this.selectionViewPager = selectionViewPager;
    this.showActivities = showActivities;
    this.sourceBatchSpinner = sourceBatchSpinner;
    this.toolbar = toolbar;
    this.tvChangeBaseBatch = tvChangeBaseBatch;
    this.tvProductionUnit = tvProductionUnit;
  }

  /**
   * Returns the exact view bind received, the same object held in parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned root has no parent and the caller decides
   * where it goes. The XML root's layout params are not resolved against any parent.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. With true it
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching works because bind searches only the tree below root.
    return bind(root);
  }

  /**
   * rootView must be a tree built from activity_base with a RelativeLayout root; otherwise a
   * lookup fails or the cast further down throws ClassCastException.
   */
  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All lookups sit inside this labelled block. A failed check breaks out with id still holding
    // the failing resource id, which the code after the block turns into the error message. Only a
    // full pass reaches the return inside.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first one
      // in this sequence, for example change_pu before close_dialog.
      id = R.id.change_pu;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to a typed local, so a view of another class under that id fails with
      // ClassCastException rather than a missing-id error.
      MaterialTextView changePu = ViewBindings.findChildViewById(rootView, id);
      if (changePu == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.content_area_layout;
      FrameLayout contentAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentAreaLayout == null) {
        break missingId;
      }

      id = R.id.custom_dialog;
      MaterialCardView customDialog = ViewBindings.findChildViewById(rootView, id);
      if (customDialog == null) {
        break missingId;
      }

      id = R.id.date_filter;
      AppCompatImageView dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.include_tank_options;
      View includeTankOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeTankOptions == null) {
        break missingId;
      }
      // The nested bind runs here, before the later lookups, so any exception it throws surfaces
      // ahead of a missing id further down.
      LayoutTankOptionsBinding binding_includeTankOptions = LayoutTankOptionsBinding.bind(includeTankOptions);

      id = R.id.include_tank_options_abort;
      View includeTankOptionsAbort = ViewBindings.findChildViewById(rootView, id);
      if (includeTankOptionsAbort == null) {
        break missingId;
      }
      // Same two steps as the first include: find the view by id, then bind it.
      LayoutTankOptionsAbortBinding binding_includeTankOptionsAbort = LayoutTankOptionsAbortBinding.bind(includeTankOptionsAbort);

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.list;
      MaterialTextView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.materialManagement;
      MaterialTextView materialManagement = ViewBindings.findChildViewById(rootView, id);
      if (materialManagement == null) {
        break missingId;
      }

      id = R.id.no_tanks_available;
      MaterialTextView noTanksAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noTanksAvailable == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself, which is already present.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.production_unit_spinner;
      CustomSpinner productionUnitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productionUnitSpinner == null) {
        break missingId;
      }

      id = R.id.rl_options;
      RelativeLayout rlOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.rl_production_unit;
      RelativeLayout rlProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlProductionUnit == null) {
        break missingId;
      }

      id = R.id.rl_rearing_list;
      RelativeLayout rlRearingList = ViewBindings.findChildViewById(rootView, id);
      if (rlRearingList == null) {
        break missingId;
      }

      id = R.id.rl_tank_shift;
      RelativeLayout rlTankShift = ViewBindings.findChildViewById(rootView, id);
      if (rlTankShift == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.selected_process;
      MaterialTextView selectedProcess = ViewBindings.findChildViewById(rootView, id);
      if (selectedProcess == null) {
        break missingId;
      }

      id = R.id.selection_view_pager;
      CustomViewPager selectionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (selectionViewPager == null) {
        break missingId;
      }

      id = R.id.show_activities;
      AppCompatImageView showActivities = ViewBindings.findChildViewById(rootView, id);
      if (showActivities == null) {
        break missingId;
      }

      id = R.id.source_batch_spinner;
      AppCompatSpinner sourceBatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sourceBatchSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_base_batch;
      MaterialTextView tvChangeBaseBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBaseBatch == null) {
        break missingId;
      }

      // The last required view; passing this check means every field has a non-null value.
      id = R.id.tv_production_unit;
      MaterialTextView tvProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionUnit == null) {
        break missingId;
      }

      // Reached only after every check above has passed, which satisfies the NonNull contract of
      // each field. rootView is cast again for the rootView field.
      return new ActivityBaseBinding((RelativeLayout) rootView, changePu, closeDialog,
          contentAreaLayout, customDialog, dateFilter, binding_includeTankOptions,
          binding_includeTankOptionsAbort, ivAdd, ivEdit, list, listContainer, materialManagement,
          noTanksAvailable, parent, productionUnitSpinner, rlOptions, rlProductionUnit,
          rlRearingList, rlTankShift, searchBarLayout, searchEditText, selectedProcess,
          selectionViewPager, showActivities, sourceBatchSpinner, toolbar, tvChangeBaseBatch,
          tvProductionUnit);
    }
    // id still holds the id that failed. getResourceName returns the full package:type/name form,
    // for example one ending in id/toolbar if the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
