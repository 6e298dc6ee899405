/*
 * Turns the tank feed options card layout into a typed holder for its apply button, plus icon,
 * tank list and tank name views. Both inflate overloads end in bind. bind looks up each child by
 * id under the root and either builds the holder or throws an exception that names the first id it
 * could not find.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

/**
 * Binds layout_tank_options_feed, the tank feed options card; the CardView root is also exposed as tankOptionShift.
 */
public final class LayoutTankOptionsFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton applyButtonFeed;

  @NonNull
  public final ImageView feedPlus;

  @NonNull
  public final RecyclerView feedTankList;

  @NonNull
  public final TextView feedTankName;

  @NonNull
  public final CardView tankOptionShift;

  /**
   * Private, so every instance comes from bind, and only after all four child lookups have
   * succeeded.
   */
  private LayoutTankOptionsFeedBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton applyButtonFeed, @NonNull ImageView feedPlus,
      @NonNull RecyclerView feedTankList, @NonNull TextView feedTankName,
      @NonNull CardView tankOptionShift) {
    this.rootView = rootView;
    this.applyButtonFeed = applyButtonFeed;
    this.feedPlus = feedPlus;
    this.feedTankList = feedTankList;
    this.feedTankName = feedTankName;
    this.tankOptionShift = tankOptionShift;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTankOptionsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the card root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTankOptionsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent without adding
    // it to parent. Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tank_options_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTankOptionsFeedBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    missingId: {
      id = R.id.apply_button_feed;
      AppCompatButton applyButtonFeed = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonFeed == null) {
        break missingId;
      }

      id = R.id.feed_plus;
      ImageView feedPlus = ViewBindings.findChildViewById(rootView, id);
      if (feedPlus == null) {
        break missingId;
      }

      id = R.id.feed_tank_list;
      RecyclerView feedTankList = ViewBindings.findChildViewById(rootView, id);
      if (feedTankList == null) {
        break missingId;
      }

      id = R.id.feed_tank_name;
      TextView feedTankName = ViewBindings.findChildViewById(rootView, id);
      if (feedTankName == null) {
        break missingId;
      }

      // The root itself must be a CardView, or these casts throw ClassCastException.
      // tankOptionShift and rootView end up as the same object.
      CardView tankOptionShift = (CardView) rootView;

      return new LayoutTankOptionsFeedBinding((CardView) rootView, applyButtonFeed, feedPlus,
          feedTankList, feedTankName, tankOptionShift);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
