/*
 * Binds the views of the activity_trial layout, whose root is a DrawerLayout, to one immutable
 * object with a public final field for each required child view. Either inflate overload builds
 * the view tree and then hands it to bind, which is the only path into the private constructor.
 * bind looks up every required id in a fixed order. It stops at the first one it cannot find and
 * throws with that id's resource name, so a returned binding never holds a null field. The root
 * itself is not looked up by id; it is cast, and appears twice, as rootView and as drawerLayout.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances hold references only and never change after construction; if a view is later removed
 * from or replaced in the hierarchy, the matching field still points at the old object.
 */
public final class ActivityTrialBinding implements ViewBinding {
  /**
   * Same object as the public drawerLayout field; kept private so getRoot is the ViewBinding way
   * to reach it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBatch;

  @NonNull
  public final ConstraintLayout clCulture;

  @NonNull
  public final ConstraintLayout clProductionUnit;

  @NonNull
  public final ConstraintLayout clSale;

  @NonNull
  public final ConstraintLayout clSourceBatch;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final MaterialCardView customDialog;

  @NonNull
  public final ImageView dateFilter;

  /**
   * Not found through an id lookup: bind casts the root view to DrawerLayout and stores it here,
   * so drawerLayout == getRoot() holds for every instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Six fields of this class share the type MaterialAutoCompleteTextView (etCulture, etLocation,
   * etSourceBatch, txtProductionUnit, txtSectionSelection, txtSourceBatch), so their identity
   * rests only on the id each was looked up by in bind.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etCulture;

  @NonNull
  public final MaterialAutoCompleteTextView etLocation;

  @NonNull
  public final MaterialAutoCompleteTextView etSourceBatch;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final FrameLayout flReportsContainer;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A Guideline is a ConstraintLayout helper and is still treated as required: a layout without it
   * makes bind throw like any other missing view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivReissue;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLeads;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSeedAvailability;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView rvSwipeTabs;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final AppCompatSpinner sectionSpinner;

  @NonNull
  public final TextView selectedProcess;

  @NonNull
  public final TextInputLayout tilCulture;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilSectionFilter;

  @NonNull
  public final TextInputLayout tilSourceBatch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView txtBatchChangeLabel;

  @NonNull
  public final MaterialTextView txtChangeProductionUnitLabel;

  @NonNull
  public final MaterialTextView txtFarmSiteChangeLabel;

  @NonNull
  public final TextView txtLeads;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final MaterialAutoCompleteTextView txtProductionUnit;

  @NonNull
  public final MaterialTextView txtProductionUnitChange;

  @NonNull
  public final MaterialTextView txtSectionChangeLabel;

  @NonNull
  public final MaterialAutoCompleteTextView txtSectionSelection;

  @NonNull
  public final MaterialAutoCompleteTextView txtSourceBatch;

  @NonNull
  public final MaterialTextView txtSourceBatchChangeLabel;

  /**
   * Reached only from bind, which passes views already checked to be non-null. Each argument is
   * stored unchanged in the field of the same name. Many parameters share a type (for example,
   * four ImageView-based views of two types and several TextInputLayout and MaterialTextView
   * groups), so swapping two same-typed arguments here or in the call at the end of bind would
   * still compile but would bind the wrong view to a field.
   */
  private ActivityTrialBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clBatch, @NonNull ConstraintLayout clCulture,
      @NonNull ConstraintLayout clProductionUnit, @NonNull ConstraintLayout clSale,
      @NonNull ConstraintLayout clSourceBatch, @NonNull ImageView closeDialog,
      @NonNull ImageView closeDrawer, @NonNull MaterialCardView customDialog,
      @NonNull ImageView dateFilter, @NonNull DrawerLayout drawerLayout,
      @NonNull MaterialAutoCompleteTextView etCulture,
      @NonNull MaterialAutoCompleteTextView etLocation,
      @NonNull MaterialAutoCompleteTextView etSourceBatch, @NonNull TextView farmName,
      @NonNull FrameLayout flReportsContainer, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivReissue,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llHome, @NonNull LinearLayout llLeads,
      @NonNull LinearLayoutCompat llLocation, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llSeedAvailability, @NonNull TextView location,
      @NonNull LinearLayout logoutLayout, @NonNull NavigationView navView,
      @NonNull CircleImageView profileImage, @NonNull RecyclerView rvSwipeTabs,
      @NonNull RelativeLayout searchBarLayout, @NonNull EditText searchEditText,
      @NonNull AppCompatSpinner sectionSpinner, @NonNull TextView selectedProcess,
      @NonNull TextInputLayout tilCulture, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilSectionFilter, @NonNull TextInputLayout tilSourceBatch,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView txtBatchChangeLabel,
      @NonNull MaterialTextView txtChangeProductionUnitLabel,
      @NonNull MaterialTextView txtFarmSiteChangeLabel, @NonNull TextView txtLeads,
      @NonNull TextView txtPrivacy, @NonNull MaterialAutoCompleteTextView txtProductionUnit,
      @NonNull MaterialTextView txtProductionUnitChange,
      @NonNull MaterialTextView txtSectionChangeLabel,
      @NonNull MaterialAutoCompleteTextView txtSectionSelection,
      @NonNull MaterialAutoCompleteTextView txtSourceBatch,
      @NonNull MaterialTextView txtSourceBatchChangeLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBatch = clBatch;
    this.clCulture = clCulture;
    this.clProductionUnit = clProductionUnit;
    this.clSale = clSale;
    this.clSourceBatch = clSourceBatch;
    this.closeDialog = closeDialog;
    this.closeDrawer = closeDrawer;
    this.customDialog = customDialog;
    this.dateFilter = dateFilter;
    this.drawerLayout = drawerLayout;
    this.etCulture = etCulture;
    this.etLocation = etLocation;
    this.etSourceBatch = etSourceBatch;
    this.farmName = farmName;
    this.flReportsContainer = flReportsContainer;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.ivAdd = ivAdd;
    this.ivEdit = ivEdit;
    this.ivReissue = ivReissue;
    this.llFooter = llFooter;
    this.llHome = llHome;
    this.llLeads = llLeads;
    this.llLocation = llLocation;
    this.llMenu = llMenu;
    this.llSeedAvailability = llSeedAvailability;
    this.location = location;
    this.logoutLayout = logoutLayout;
    this.navView = navView;
    this.profileImage = profileImage;
    this.rvSwipeTabs = rvSwipeTabs;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.sectionSpinner = sectionSpinner;
    this.selectedProcess = selectedProcess;
    this.tilCulture = tilCulture;
    this.tilLocation = tilLocation;
    this.tilSectionFilter = tilSectionFilter;
    this.tilSourceBatch = tilSourceBatch;
    this.toolbar = toolbar;
    this.txtBatchChangeLabel = txtBatchChangeLabel;
    this.txtChangeProductionUnitLabel = txtChangeProductionUnitLabel;
    this.txtFarmSiteChangeLabel = txtFarmSiteChangeLabel;
    this.txtLeads = txtLeads;
    this.txtPrivacy = txtPrivacy;
    this.txtProductionUnit = txtProductionUnit;
    this.txtProductionUnitChange = txtProductionUnitChange;
    this.txtSectionChangeLabel = txtSectionChangeLabel;
    this.txtSectionSelection = txtSectionSelection;
    this.txtSourceBatch = txtSourceBatch;
    this.txtSourceBatchChangeLabel = txtSourceBatchChangeLabel;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers get drawer methods without
   * a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters for the root from it, but
    // attachToRoot is always false here; attaching, if wanted, is done one step later by addView
    // so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_trial, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a DrawerLayout or the casts below throw
   * ClassCastException, and every required id must be present among its descendants.
   */
  @NonNull
  public static ActivityTrialBinding bind(@NonNull View rootView) {
    // Always holds the most recently attempted id, so after a break it names exactly the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end and
    // falling through to the exception below.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's descendants in the lookup order that follows. When
      // several ids are absent, only the first one in this order is reported; for example, if
      // cl_batch and toolbar were both missing, the message would name cl_batch.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_batch;
      ConstraintLayout clBatch = ViewBindings.findChildViewById(rootView, id);
      if (clBatch == null) {
        break missingId;
      }

      id = R.id.cl_culture;
      ConstraintLayout clCulture = ViewBindings.findChildViewById(rootView, id);
      if (clCulture == null) {
        break missingId;
      }

      id = R.id.cl_production_unit;
      ConstraintLayout clProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (clProductionUnit == null) {
        break missingId;
      }

      id = R.id.cl_sale;
      ConstraintLayout clSale = ViewBindings.findChildViewById(rootView, id);
      if (clSale == null) {
        break missingId;
      }

      id = R.id.cl_source_batch;
      ConstraintLayout clSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (clSourceBatch == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.close_drawer;
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.custom_dialog;
      MaterialCardView customDialog = ViewBindings.findChildViewById(rootView, id);
      if (customDialog == null) {
        break missingId;
      }

      id = R.id.date_filter;
      ImageView dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      // The root is not a child of itself, so an id lookup through the children would not find it;
      // a cast gives the same object instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_culture;
      MaterialAutoCompleteTextView etCulture = ViewBindings.findChildViewById(rootView, id);
      if (etCulture == null) {
        break missingId;
      }

      id = R.id.et_location;
      MaterialAutoCompleteTextView etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_source_batch;
      MaterialAutoCompleteTextView etSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (etSourceBatch == null) {
        break missingId;
      }

      id = R.id.farm_name;
      TextView farmName = ViewBindings.findChildViewById(rootView, id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.fl_reports_container;
      FrameLayout flReportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flReportsContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      id = R.id.iv_reissue;
      AppCompatImageView ivReissue = ViewBindings.findChildViewById(rootView, id);
      if (ivReissue == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_leads;
      LinearLayout llLeads = ViewBindings.findChildViewById(rootView, id);
      if (llLeads == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_seed_availability;
      LinearLayout llSeedAvailability = ViewBindings.findChildViewById(rootView, id);
      if (llSeedAvailability == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rv_swipe_tabs;
      RecyclerView rvSwipeTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvSwipeTabs == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.section_spinner;
      AppCompatSpinner sectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpinner == null) {
        break missingId;
      }

      id = R.id.selected_process;
      TextView selectedProcess = ViewBindings.findChildViewById(rootView, id);
      if (selectedProcess == null) {
        break missingId;
      }

      id = R.id.til_culture;
      TextInputLayout tilCulture = ViewBindings.findChildViewById(rootView, id);
      if (tilCulture == null) {
        break missingId;
      }

      id = R.id.til_location;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.til_section_filter;
      TextInputLayout tilSectionFilter = ViewBindings.findChildViewById(rootView, id);
      if (tilSectionFilter == null) {
        break missingId;
      }

      id = R.id.til_source_batch;
      TextInputLayout tilSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (tilSourceBatch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_batch_change_label;
      MaterialTextView txtBatchChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchChangeLabel == null) {
        break missingId;
      }

      id = R.id.txt_change_production_unit_label;
      MaterialTextView txtChangeProductionUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeProductionUnitLabel == null) {
        break missingId;
      }

      id = R.id.txt_farm_site_change_label;
      MaterialTextView txtFarmSiteChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFarmSiteChangeLabel == null) {
        break missingId;
      }

      id = R.id.txt_leads;
      TextView txtLeads = ViewBindings.findChildViewById(rootView, id);
      if (txtLeads == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_production_unit;
      MaterialAutoCompleteTextView txtProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionUnit == null) {
        break missingId;
      }

      id = R.id.txt_production_unit_change;
      MaterialTextView txtProductionUnitChange = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionUnitChange == null) {
        break missingId;
      }

      id = R.id.txt_section_change_label;
      MaterialTextView txtSectionChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionChangeLabel == null) {
        break missingId;
      }

      id = R.id.txt_section_selection;
      MaterialAutoCompleteTextView txtSectionSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionSelection == null) {
        break missingId;
      }

      id = R.id.txt_source_batch;
      MaterialAutoCompleteTextView txtSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceBatch == null) {
        break missingId;
      }

      id = R.id.txt_source_batch_change_label;
      MaterialTextView txtSourceBatchChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceBatchChangeLabel == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and
      // drawerLayout receive one instance.
      return new ActivityTrialBinding((DrawerLayout) rootView, appBarLayout, clBatch, clCulture,
          clProductionUnit, clSale, clSourceBatch, closeDialog, closeDrawer, customDialog,
          dateFilter, drawerLayout, etCulture, etLocation, etSourceBatch, farmName,
          flReportsContainer, frameLayout, guideline, ivAdd, ivEdit, ivReissue, llFooter, llHome,
          llLeads, llLocation, llMenu, llSeedAvailability, location, logoutLayout, navView,
          profileImage, rvSwipeTabs, searchBarLayout, searchEditText, sectionSpinner,
          selectedProcess, tilCulture, tilLocation, tilSectionFilter, tilSourceBatch, toolbar,
          txtBatchChangeLabel, txtChangeProductionUnitLabel, txtFarmSiteChangeLabel, txtLeads,
          txtPrivacy, txtProductionUnit, txtProductionUnitChange, txtSectionChangeLabel,
          txtSectionSelection, txtSourceBatch, txtSourceBatchChangeLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable when a required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught anywhere in this class, so it propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
