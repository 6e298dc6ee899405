/*
 * Inflates or wraps the activity_reports_with_drawer layout and exposes each required view in it
 * as a typed final field, with the DrawerLayout root returned by getRoot. Both inflate overloads
 * end in bind, which looks up every id in a fixed order under the root, casts the root to
 * DrawerLayout, and hands all results to the private constructor. Because bind stops at the first
 * id it cannot find and throws, a returned instance always has every field set. The instance keeps
 * no state beyond these references, so all reads go straight to the live views of the bound
 * hierarchy.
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
 * Typed holder for one bound view tree; instances come only from bind, since the constructor is
 * private, so callers get one through inflate or by passing an already inflated root to bind.
 */
public final class ActivityReportsWithDrawerBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind fills it by casting the view it was
   * given, so it is the same object as the drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public field is the single view that bind found under the root for the matching layout
   * id; the fields are final and set once, so swapping a view means binding again.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView businessLogoDashboard;

  @NonNull
  public final ConstraintLayout clBatch;

  @NonNull
  public final ConstraintLayout clCulture;

  @NonNull
  public final ConstraintLayout clGroup1;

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
   * Holds the same DrawerLayout object as rootView, because bind passes the cast root for both
   * constructor arguments instead of searching for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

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
  public final LinearLayout llHatcheries;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLeads;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llReports;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llSeedAvailability;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llShipment;

  @NonNull
  public final LinearLayout llTransact;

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
  public final TextView toolbarTitle;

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
   * Stores the references bind resolved; it checks nothing itself, so the non-null guarantee on
   * every field depends on bind having rejected any missing view before calling it.
   */
  private ActivityReportsWithDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView businessLogoDashboard,
      @NonNull ConstraintLayout clBatch, @NonNull ConstraintLayout clCulture,
      @NonNull ConstraintLayout clGroup1, @NonNull ConstraintLayout clProductionUnit,
      @NonNull ConstraintLayout clSale, @NonNull ConstraintLayout clSourceBatch,
      @NonNull ImageView closeDialog, @NonNull ImageView closeDrawer,
      @NonNull MaterialCardView customDialog, @NonNull ImageView dateFilter,
      @NonNull DrawerLayout drawerLayout, @NonNull MaterialAutoCompleteTextView etCulture,
      @NonNull MaterialAutoCompleteTextView etLocation,
      @NonNull MaterialAutoCompleteTextView etSourceBatch, @NonNull TextView farmName,
      @NonNull FrameLayout flReportsContainer, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivReissue,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llHatcheries, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llLeads, @NonNull LinearLayoutCompat llLocation,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llReports, @NonNull LinearLayout llSale,
      @NonNull LinearLayout llSeedAvailability, @NonNull LinearLayout llSettings,
      @NonNull LinearLayout llShipment, @NonNull LinearLayout llTransact, @NonNull TextView location,
      @NonNull LinearLayout logoutLayout, @NonNull NavigationView navView,
      @NonNull CircleImageView profileImage, @NonNull RecyclerView rvSwipeTabs,
      @NonNull RelativeLayout searchBarLayout, @NonNull EditText searchEditText,
      @NonNull AppCompatSpinner sectionSpinner, @NonNull TextView selectedProcess,
      @NonNull TextInputLayout tilCulture, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilSectionFilter, @NonNull TextInputLayout tilSourceBatch,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull MaterialTextView txtBatchChangeLabel,
      @NonNull MaterialTextView txtChangeProductionUnitLabel,
      @NonNull MaterialTextView txtFarmSiteChangeLabel, @NonNull TextView txtLeads,
      @NonNull TextView txtPrivacy, @NonNull MaterialAutoCompleteTextView txtProductionUnit,
      @NonNull MaterialTextView txtProductionUnitChange,
      @NonNull MaterialTextView txtSectionChangeLabel,
      @NonNull MaterialAutoCompleteTextView txtSectionSelection,
      @NonNull MaterialAutoCompleteTextView txtSourceBatch,
      @NonNull MaterialTextView txtSourceBatchChangeLabel) {
    // Plain assignments in declaration order; a field added to the class needs a parameter here,
    // an assignment here and a matching lookup in bind, or it stays unset.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.businessLogoDashboard = businessLogoDashboard;
    this.clBatch = clBatch;
    this.clCulture = clCulture;
    this.clGroup1 = clGroup1;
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
    this.llHatcheries = llHatcheries;
    this.llHome = llHome;
    this.llLeads = llLeads;
    this.llLocation = llLocation;
    this.llMenu = llMenu;
    this.llReports = llReports;
    this.llSale = llSale;
    this.llSeedAvailability = llSeedAvailability;
    this.llSettings = llSettings;
    this.llShipment = llShipment;
    this.llTransact = llTransact;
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
    this.toolbarTitle = toolbarTitle;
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
   * Returns the DrawerLayout that bind received, which callers use as the content view or as the
   * view to attach themselves.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attach, so the returned root has
   * no parent and the caller must place it, for example by setting it as the content view.
   */
  @NonNull
  public static ActivityReportsWithDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the new root to parent, then binds it; the result is the
   * same as calling bind on a view inflated by hand.
   */
  @NonNull
  public static ActivityReportsWithDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so inflate returns the new root itself rather
    // than the parent, which bind needs because it casts that view to DrawerLayout; parent is
    // still passed so the root's layout parameters are built from it.
    View root = inflater.inflate(R.layout.activity_reports_with_drawer, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise the addView call throws a
    // NullPointerException; when it is false a null parent is allowed, as the one-argument
    // overload relies on.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required id is missing the root has already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in the order written, stores each hit in a local, and
   * calls the constructor only after all of them succeed; any miss jumps past the return to the
   * exception at the end.
   */
  @NonNull
  public static ActivityReportsWithDrawerBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was not found; it is assigned before each search for that reason.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks out of it, skipping the
    // constructor call and falling through to the error branch below.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the id; the generic return type is inferred from the local, so a view of a
      // different class with this id raises ClassCastException here rather than a null.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.business_logo_dashboard;
      CircleImageView businessLogoDashboard = ViewBindings.findChildViewById(rootView, id);
      if (businessLogoDashboard == null) {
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

      id = R.id.cl_group1;
      ConstraintLayout clGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (clGroup1 == null) {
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

      // The root is not searched for; it is cast directly, so binding a view that is not a
      // DrawerLayout throws ClassCastException at this point instead of the missing-id exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups after the root cast run the same way; for example if et_location is absent, the
      // checks for app_bar_layout through et_culture pass, id is set to R.id.et_location, the null
      // test breaks out, and no later id is searched.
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

      id = R.id.ll_hatcheries;
      LinearLayout llHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (llHatcheries == null) {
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

      id = R.id.ll_reports;
      LinearLayout llReports = ViewBindings.findChildViewById(rootView, id);
      if (llReports == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_seed_availability;
      LinearLayout llSeedAvailability = ViewBindings.findChildViewById(rootView, id);
      if (llSeedAvailability == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_shipment;
      LinearLayout llShipment = ViewBindings.findChildViewById(rootView, id);
      if (llShipment == null) {
        break missingId;
      }

      id = R.id.ll_transact;
      LinearLayout llTransact = ViewBindings.findChildViewById(rootView, id);
      if (llTransact == null) {
        break missingId;
      }

      // Ids are checked one at a time with no retry or default, so a layout variant that omits any
      // of these views cannot be bound by this class at all.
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

      // A Toolbar found here is only referenced; nothing in bind installs it as the action bar, so
      // callers that want that must do it after binding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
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

      // Last required lookup; reaching the return below means all sixty-odd ids resolved, so every
      // constructor argument is non-null.
      id = R.id.txt_source_batch_change_label;
      MaterialTextView txtSourceBatchChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceBatchChangeLabel == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor's first argument and drawerLayout is
      // passed separately, giving both fields the same object.
      return new ActivityReportsWithDrawerBinding((DrawerLayout) rootView, appBarLayout,
          businessLogoDashboard, clBatch, clCulture, clGroup1, clProductionUnit, clSale,
          clSourceBatch, closeDialog, closeDrawer, customDialog, dateFilter, drawerLayout,
          etCulture, etLocation, etSourceBatch, farmName, flReportsContainer, frameLayout,
          guideline, ivAdd, ivEdit, ivReissue, llFooter, llHatcheries, llHome, llLeads,
          llLocation, llMenu, llReports, llSale, llSeedAvailability, llSettings, llShipment,
          llTransact, location, logoutLayout, navView, profileImage, rvSwipeTabs, searchBarLayout,
          searchEditText, sectionSpinner, selectedProcess, tilCulture, tilLocation,
          tilSectionFilter, tilSourceBatch, toolbar, toolbarTitle, txtBatchChangeLabel,
          txtChangeProductionUnitLabel, txtFarmSiteChangeLabel, txtLeads, txtPrivacy,
          txtProductionUnit, txtProductionUnitChange, txtSectionChangeLabel, txtSectionSelection,
          txtSourceBatch, txtSourceBatchChangeLabel);
    }
    // Turns the failing id back into its full resource name, such as
    // com.telvidor.bluhatchapp:id/et_location in the example above, so the message shows which
    // view is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returning null, so callers
    // never receive a partly filled binding and need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
