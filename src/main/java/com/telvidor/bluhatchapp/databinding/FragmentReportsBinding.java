/*
 * Binds the fragment_reports layout to two public fields, with a LinearLayoutCompat root holding a
 * FrameLayout and a RecyclerView. inflate creates the tree and hands its root to bind. bind looks
 * up both ids in order and either builds the binding or throws a NullPointerException naming the
 * first id not found.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flReportsContainer;

  @NonNull
  public final RecyclerView rvSwipeTabs;

  private FragmentReportsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flReportsContainer, @NonNull RecyclerView rvSwipeTabs) {
    this.rootView = rootView;
    this.flReportsContainer = flReportsContainer;
    this.rvSwipeTabs = rvSwipeTabs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only informs the root's layout params. Attaching is done
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If fl_reports_container is missing, the block breaks at once and rv_swipe_tabs is never
    // looked up.
    missingId: {
      id = R.id.fl_reports_container;
      FrameLayout flReportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flReportsContainer == null) {
        break missingId;
      }

      id = R.id.rv_swipe_tabs;
      RecyclerView rvSwipeTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvSwipeTabs == null) {
        break missingId;
      }

      // Both children were found. The cast still throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new FragmentReportsBinding((LinearLayoutCompat) rootView, flReportsContainer,
          rvSwipeTabs);
    }
    // id holds whichever of the two lookups failed, and getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
