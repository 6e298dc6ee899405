/*
 * Turns the tank observation options card layout into a typed holder for its apply button,
 * observation list, plus icon and tank name views. Callers either inflate the layout or pass an
 * already inflated root to bind. bind resolves each child by id beneath that root and builds the
 * holder only when all four are present. Otherwise it throws, naming the first view it could not
 * find.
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
 * Binds layout_tank_options_observation, the tank observation options card; the CardView root is also exposed as tankOptionShift.
 */
public final class LayoutTankOptionsObservationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton applyButtonObservation;

  @NonNull
  public final RecyclerView observationList;

  @NonNull
  public final ImageView observationPlus;

  @NonNull
  public final TextView observationTankName;

  @NonNull
  public final CardView tankOptionShift;

  /**
   * Private, so every instance is built by bind from views it has already found, which keeps every
   * public field non-null.
   */
  private LayoutTankOptionsObservationBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton applyButtonObservation, @NonNull RecyclerView observationList,
      @NonNull ImageView observationPlus, @NonNull TextView observationTankName,
      @NonNull CardView tankOptionShift) {
    this.rootView = rootView;
    this.applyButtonObservation = applyButtonObservation;
    this.observationList = observationList;
    this.observationPlus = observationPlus;
    this.observationTankName = observationTankName;
    this.tankOptionShift = tankOptionShift;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTankOptionsObservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result stands alone and the caller adds the root to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTankOptionsObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the attach flag here
    // stays false so that attaching happens once, through addView below. attachToParent true with
    // a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_tank_options_observation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTankOptionsObservationBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    // Lookups run in the order apply button, list, plus icon, name. A layout missing both the list
    // and the name reports the list, because the block is left at the first null.
    missingId: {
      id = R.id.apply_button_observation;
      AppCompatButton applyButtonObservation = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonObservation == null) {
        break missingId;
      }

      id = R.id.observation_list;
      RecyclerView observationList = ViewBindings.findChildViewById(rootView, id);
      if (observationList == null) {
        break missingId;
      }

      id = R.id.observation_plus;
      ImageView observationPlus = ViewBindings.findChildViewById(rootView, id);
      if (observationPlus == null) {
        break missingId;
      }

      id = R.id.observation_tank_name;
      TextView observationTankName = ViewBindings.findChildViewById(rootView, id);
      if (observationTankName == null) {
        break missingId;
      }

      // Reaching here needs the root to be a CardView, or the casts throw ClassCastException. The
      // same object is stored as both rootView and tankOptionShift.
      CardView tankOptionShift = (CardView) rootView;

      return new LayoutTankOptionsObservationBinding((CardView) rootView, applyButtonObservation,
          observationList, observationPlus, observationTankName, tankOptionShift);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
