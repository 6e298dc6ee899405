/*
 * Wraps the activity_provider layout so callers get typed references to its drawer, navigation
 * view, menu rows and profile widgets without looking views up themselves. A caller gets an
 * instance through inflate, which inflates the layout and hands the root to bind, or through bind
 * directly when the view tree already exists. bind resolves each required id under the root in a
 * fixed order. On the first id it cannot find, it throws a NullPointerException naming that
 * resource rather than returning a partly filled object. The instance holds the views as final
 * references and never looks them up again, so it stays tied to the tree it was bound to.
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

import com.telvidor.bluhatchapp.R;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that expects a ViewBinding reach the layout's root through
 * getRoot without knowing this class.
 */
public final class ActivityProviderBinding implements ViewBinding {
  /**
   * The same DrawerLayout object that bind also stores in the public drawerLayout field; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView closeDrawer;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the very instance
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLeads;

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

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing and just stores the references.
   */
  private ActivityProviderBinding(@NonNull DrawerLayout rootView, @NonNull ImageView closeDrawer,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView farmName,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llLeads, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llReports, @NonNull LinearLayout llSale,
      @NonNull LinearLayout llSeedAvailability, @NonNull LinearLayout llSettings,
      @NonNull LinearLayout llTransact, @NonNull TextView location,
      @NonNull LinearLayout logoutLayout, @NonNull NavigationView navView,
      @NonNull CircleImageView profileImage, @NonNull TextView txtLeads,
      @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.closeDrawer = closeDrawer;
    this.drawerLayout = drawerLayout;
    this.farmName = farmName;
    this.llFooter = llFooter;
    this.llHome = llHome;
    this.llLeads = llLeads;
    this.llMenu = llMenu;
    this.llReports = llReports;
    this.llSale = llSale;
    this.llSeedAvailability = llSeedAvailability;
    this.llSettings = llSettings;
    this.llTransact = llTransact;
    this.location = location;
    this.logoutLayout = logoutLayout;
    this.navView = navView;
    this.profileImage = profileImage;
    this.txtLeads = txtLeads;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params. Attaching is
    // done by hand below, which keeps root as the layout's own root rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_provider, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required view is missing, the root is already inside the parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProviderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.close_drawer;
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        // Breaking out skips every later lookup, so only the first missing id in this order is
        // reported, even if several are absent.
        break missingId;
      }

      // The root must itself be a DrawerLayout, or this cast throws ClassCastException. It is
      // reached only after close_drawer was found, so a missing close_drawer is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.farm_name;
      TextView farmName = ViewBindings.findChildViewById(rootView, id);
      if (farmName == null) {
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

      // Reached only when every lookup above returned non-null, which is what lets each field
      // carry @NonNull.
      return new ActivityProviderBinding((DrawerLayout) rootView, closeDrawer, drawerLayout,
          farmName, llFooter, llHome, llLeads, llMenu, llReports, llSale, llSeedAvailability,
          llSettings, llTransact, location, logoutLayout, navView, profileImage, txtLeads,
          txtPrivacy);
    }
    // Turns the failed numeric id into its full resource name, so the message names the view, for
    // example the entry for farm_name, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
