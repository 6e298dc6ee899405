/*
 * Creates and holds references to the main screen's views, including a nested binding for the app
 * bar include. inflate hands the inflated root to bind, which walks the required ids in field
 * order and binds the included view through AppBarMainBinding.bind. The drawer is taken from the
 * root itself. The binding is built only when every lookup succeeds; otherwise the first id not
 * found is named in a thrown NullPointerException. All references are final, so a binding belongs
 * to the one view tree passed to bind.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.telvidor.bluhatchapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds activity_main, the main screen: a DrawerLayout root (also exposed as drawerLayout) holding the app bar include and the navigation drawer.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the binding of the included app bar layout rather than a plain view. Its own views are
   * reached through it.
   */
  @NonNull
  public final AppBarMainBinding appBar;

  @NonNull
  public final ImageView closeDrawer;

  /**
   * Same object as the root. It has no id lookup of its own, so it can never be the missing view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final LinearLayout llHatcheries;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLeads;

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
  public final TextView txtLeads;

  @NonNull
  public final TextView txtPrivacy;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBar,
      @NonNull ImageView closeDrawer, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView farmName, @NonNull LinearLayout llHatcheries, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llLeads, @NonNull LinearLayout llReports, @NonNull LinearLayout llSale,
      @NonNull LinearLayout llSeedAvailability, @NonNull LinearLayout llSettings,
      @NonNull LinearLayout llShipment, @NonNull LinearLayout llTransact,
      @NonNull TextView location, @NonNull LinearLayout logoutLayout,
      @NonNull NavigationView navView, @NonNull CircleImageView profileImage,
      @NonNull TextView txtLeads, @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeDrawer = closeDrawer;
    this.drawerLayout = drawerLayout;
    this.farmName = farmName;
    this.llHatcheries = llHatcheries;
    this.llHome = llHome;
    this.llLeads = llLeads;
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
    this.txtLeads = txtLeads;
    this.txtPrivacy = txtPrivacy;
  }

  /**
   * Returns the DrawerLayout itself, so getRoot() and drawerLayout are interchangeable.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while attachment
    // stays under attachToParent. Setting that flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    // Order matters only for the message: when several views are absent, the earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included view is bound right away. Any exception from AppBarMainBinding.bind
      // propagates from this call, before any later id here is checked.
      AppBarMainBinding binding_appBar = AppBarMainBinding.bind(appBar);

      id = R.id.close_drawer;
      // Each lookup result is cast to the declared type on assignment. A view with the right id
      // but an unrelated class therefore fails with ClassCastException rather than breaking out to
      // the message below.
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      // No lookup here: the drawer is the root, cast directly. A root that is not a DrawerLayout
      // fails at this point with ClassCastException, before farm_name is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.farm_name;
      TextView farmName = ViewBindings.findChildViewById(rootView, id);
      if (farmName == null) {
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
      // The layout must declare CircleImageView, or a subclass, under this id. Any other class
      // fails the cast on assignment.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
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

      // rootView is cast again for the root field; it is the same object already held as
      // drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBar, closeDrawer,
          drawerLayout, farmName, llHatcheries, llHome, llLeads, llReports, llSale,
          llSeedAvailability, llSettings, llShipment, llTransact, location, logoutLayout, navView,
          profileImage, txtLeads, txtPrivacy);
    }
    // Reached only through a break. getResourceName gives the id's package:type/name form, used as
    // the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
