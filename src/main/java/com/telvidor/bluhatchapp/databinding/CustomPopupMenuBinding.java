/*
 * Holds typed references into a popup menu view tree rooted at a LinearLayout. Each menu entry
 * appears as a TextView and a RelativeLayout that surrounds it. inflate builds the tree from the
 * custom_popup_menu layout and passes the root to bind. bind resolves all entries by id before
 * calling the private constructor, so no instance exists with an entry missing. Callers attach the
 * root through getRoot and set click handling on whichever field of each entry they need.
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

public final class CustomPopupMenuBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each text field has a layout field named after it, such as abort and abortLayout; the two are
   * found by separate ids, and bind never checks how they nest.
   */
  @NonNull
  public final TextView abort;

  @NonNull
  public final RelativeLayout abortLayout;

  @NonNull
  public final TextView feed;

  @NonNull
  public final RelativeLayout feedLayout;

  @NonNull
  public final RelativeLayout naupliiLayout;

  @NonNull
  public final TextView observation;

  @NonNull
  public final RelativeLayout observationLayout;

  @NonNull
  public final RelativeLayout pcrLayout;

  @NonNull
  public final RelativeLayout returnLayout;

  @NonNull
  public final TextView sale;

  @NonNull
  public final RelativeLayout saleLayout;

  @NonNull
  public final TextView shift;

  @NonNull
  public final RelativeLayout shiftLayout;

  @NonNull
  public final TextView treatment;

  @NonNull
  public final RelativeLayout treatmentLayout;

  /**
   * For three entries the text fields take a tv prefix while their layouts do not, so tvNauplii
   * goes with naupliiLayout, tvPcr with pcrLayout and tvReturn with returnLayout.
   */
  @NonNull
  public final TextView tvNauplii;

  @NonNull
  public final TextView tvPcr;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView water;

  @NonNull
  public final RelativeLayout waterLayout;

  private CustomPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView abort,
      @NonNull RelativeLayout abortLayout, @NonNull TextView feed,
      @NonNull RelativeLayout feedLayout, @NonNull RelativeLayout naupliiLayout,
      @NonNull TextView observation, @NonNull RelativeLayout observationLayout,
      @NonNull RelativeLayout pcrLayout, @NonNull RelativeLayout returnLayout,
      @NonNull TextView sale, @NonNull RelativeLayout saleLayout, @NonNull TextView shift,
      @NonNull RelativeLayout shiftLayout, @NonNull TextView treatment,
      @NonNull RelativeLayout treatmentLayout, @NonNull TextView tvNauplii, @NonNull TextView tvPcr,
      @NonNull TextView tvReturn, @NonNull TextView water, @NonNull RelativeLayout waterLayout) {
    this.rootView = rootView;
    this.abort = abort;
    this.abortLayout = abortLayout;
    this.feed = feed;
    this.feedLayout = feedLayout;
    this.naupliiLayout = naupliiLayout;
    this.observation = observation;
    this.observationLayout = observationLayout;
    this.pcrLayout = pcrLayout;
    this.returnLayout = returnLayout;
    this.sale = sale;
    this.saleLayout = saleLayout;
    this.shift = shift;
    this.shiftLayout = shiftLayout;
    this.treatment = treatment;
    this.treatmentLayout = treatmentLayout;
    this.tvNauplii = tvNauplii;
    this.tvPcr = tvPcr;
    this.tvReturn = tvReturn;
    this.water = water;
    this.waterLayout = waterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to build LayoutParams,
    // so the caller sets them when showing the menu.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the LinearLayout root itself,
    // while a non-null parent still decides the LayoutParams type.
    View root = inflater.inflate(R.layout.custom_popup_menu, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw below, skipping the constructor; id
    // keeps the id of the failed lookup.
    missingId: {
      id = R.id.abort;
      // findChildViewById searches only the views below rootView and returns null when no view has
      // the id.
      TextView abort = ViewBindings.findChildViewById(rootView, id);
      if (abort == null) {
        break missingId;
      }

      id = R.id.abort_layout;
      RelativeLayout abortLayout = ViewBindings.findChildViewById(rootView, id);
      if (abortLayout == null) {
        break missingId;
      }

      id = R.id.feed;
      TextView feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.feed_layout;
      RelativeLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.nauplii_layout;
      RelativeLayout naupliiLayout = ViewBindings.findChildViewById(rootView, id);
      if (naupliiLayout == null) {
        break missingId;
      }

      id = R.id.observation;
      TextView observation = ViewBindings.findChildViewById(rootView, id);
      if (observation == null) {
        break missingId;
      }

      id = R.id.observation_layout;
      RelativeLayout observationLayout = ViewBindings.findChildViewById(rootView, id);
      if (observationLayout == null) {
        break missingId;
      }

      id = R.id.pcr_layout;
      RelativeLayout pcrLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcrLayout == null) {
        break missingId;
      }

      id = R.id.return_layout;
      RelativeLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.sale_layout;
      RelativeLayout saleLayout = ViewBindings.findChildViewById(rootView, id);
      if (saleLayout == null) {
        break missingId;
      }

      id = R.id.shift;
      TextView shift = ViewBindings.findChildViewById(rootView, id);
      if (shift == null) {
        break missingId;
      }

      id = R.id.shift_layout;
      RelativeLayout shiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftLayout == null) {
        break missingId;
      }

      id = R.id.treatment;
      TextView treatment = ViewBindings.findChildViewById(rootView, id);
      if (treatment == null) {
        break missingId;
      }

      id = R.id.treatment_layout;
      RelativeLayout treatmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentLayout == null) {
        break missingId;
      }

      id = R.id.tv_nauplii;
      TextView tvNauplii = ViewBindings.findChildViewById(rootView, id);
      if (tvNauplii == null) {
        break missingId;
      }

      id = R.id.tv_pcr;
      TextView tvPcr = ViewBindings.findChildViewById(rootView, id);
      if (tvPcr == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.water;
      TextView water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      id = R.id.water_layout;
      RelativeLayout waterLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterLayout == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new CustomPopupMenuBinding((LinearLayout) rootView, abort, abortLayout, feed,
          feedLayout, naupliiLayout, observation, observationLayout, pcrLayout, returnLayout, sale,
          saleLayout, shift, shiftLayout, treatment, treatmentLayout, tvNauplii, tvPcr, tvReturn,
          water, waterLayout);
    }
    // Example: if feed_layout is absent, abort, abort_layout and feed are found, id becomes
    // R.id.feed_layout, and the message names it in the form package:id/feed_layout. Later missing
    // views are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
