/*
 * Binds the fragment_feed_activity layout to typed fields: a LinearLayoutCompat root, a
 * RecyclerView, a MaterialTextView and three views of the app's own custom classes. Both inflate
 * overloads build the tree without letting the inflater attach it, then hand it to bind. bind
 * finds each of the five ids in turn and either returns the filled instance or throws with the
 * resource name of the first id not found. Fields are final and set once, so a binding describes
 * one inflated tree for its whole life.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.TankActivityFilterView;
import com.telvidor.bluhatchapp.custom.TankActivityHeader;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFeedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvFeedTanks;

  @NonNull
  public final TankActivityHeader tahFeed;

  @NonNull
  public final TankActivityFilterView tfvFeedActivity;

  @NonNull
  public final MaterialTextView txtFilterBy;

  @NonNull
  public final ViewStateSwitcher vssFeedActivity;

  private FragmentFeedActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvFeedTanks, @NonNull TankActivityHeader tahFeed,
      @NonNull TankActivityFilterView tfvFeedActivity, @NonNull MaterialTextView txtFilterBy,
      @NonNull ViewStateSwitcher vssFeedActivity) {
    this.rootView = rootView;
    this.rvFeedTanks = rvFeedTanks;
    this.tahFeed = tahFeed;
    this.tfvFeedActivity = tfvFeedActivity;
    this.txtFilterBy = txtFilterBy;
    this.vssFeedActivity = vssFeedActivity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_feed_tanks;
      RecyclerView rvFeedTanks = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedTanks == null) {
        break missingId;
      }

      id = R.id.tah_feed;
      // The lookup is typed by the local variable, so a view found under this id that is not a
      // TankActivityHeader ends in ClassCastException, not in the missing-view error.
      TankActivityHeader tahFeed = ViewBindings.findChildViewById(rootView, id);
      if (tahFeed == null) {
        break missingId;
      }

      id = R.id.tfv_feed_activity;
      TankActivityFilterView tfvFeedActivity = ViewBindings.findChildViewById(rootView, id);
      if (tfvFeedActivity == null) {
        break missingId;
      }

      id = R.id.txt_filter_by;
      MaterialTextView txtFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterBy == null) {
        break missingId;
      }

      id = R.id.vss_feed_activity;
      ViewStateSwitcher vssFeedActivity = ViewBindings.findChildViewById(rootView, id);
      if (vssFeedActivity == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new FragmentFeedActivityBinding((LinearLayoutCompat) rootView, rvFeedTanks, tahFeed,
          tfvFeedActivity, txtFilterBy, vssFeedActivity);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into a package:type/entry string such as <package>:id/tah_feed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
