/*
 * Links the views of the process_custom_popup layout to typed, final fields. inflate builds the
 * view tree, may add it to a parent, and then hands the root to bind. bind looks up eight required
 * children by id and either returns a binding that holds them or throws, naming the first id it
 * could not find. The root must be a LinearLayout.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ProcessCustomPopupBinding implements ViewBinding {
  /**
   * Holds the root handed to bind; it is private and reached only through getRoot, the ViewBinding
   * accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout feedLayout;

  @NonNull
  public final TextView mating;

  @NonNull
  public final RelativeLayout observationLayout;

  @NonNull
  public final TextView rearing;

  @NonNull
  public final TextView spawning;

  @NonNull
  public final TextView stocking;

  @NonNull
  public final RelativeLayout treatmentLayout;

  @NonNull
  public final RelativeLayout waterLayout;

  /**
   * Private, so a binding can only come from bind, after every lookup has succeeded; each argument
   * is stored unchanged.
   */
  private ProcessCustomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout feedLayout, @NonNull TextView mating,
      @NonNull RelativeLayout observationLayout, @NonNull TextView rearing,
      @NonNull TextView spawning, @NonNull TextView stocking,
      @NonNull RelativeLayout treatmentLayout, @NonNull RelativeLayout waterLayout) {
    this.rootView = rootView;
    this.feedLayout = feedLayout;
    this.mating = mating;
    this.observationLayout = observationLayout;
    this.rearing = rearing;
    this.spawning = spawning;
    this.stocking = stocking;
    this.treatmentLayout = treatmentLayout;
    this.waterLayout = waterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessCustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessCustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.process_custom_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessCustomPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order: if both feed_layout and mating are absent, id still holds
    // R.id.feed_layout at the break, so the message names feed_layout.
    missingId: {
      id = R.id.feed_layout;
      RelativeLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.mating;
      TextView mating = ViewBindings.findChildViewById(rootView, id);
      if (mating == null) {
        break missingId;
      }

      id = R.id.observation_layout;
      RelativeLayout observationLayout = ViewBindings.findChildViewById(rootView, id);
      if (observationLayout == null) {
        break missingId;
      }

      id = R.id.rearing;
      TextView rearing = ViewBindings.findChildViewById(rootView, id);
      if (rearing == null) {
        break missingId;
      }

      id = R.id.spawning;
      TextView spawning = ViewBindings.findChildViewById(rootView, id);
      if (spawning == null) {
        break missingId;
      }

      id = R.id.stocking;
      TextView stocking = ViewBindings.findChildViewById(rootView, id);
      if (stocking == null) {
        break missingId;
      }

      id = R.id.treatment_layout;
      RelativeLayout treatmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentLayout == null) {
        break missingId;
      }

      id = R.id.water_layout;
      RelativeLayout waterLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ProcessCustomPopupBinding((LinearLayout) rootView, feedLayout, mating,
          observationLayout, rearing, spawning, stocking, treatmentLayout, waterLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
