/*
 * Wraps the tank activity filter layout under a ConstraintLayout root, exposing a
 * MaterialCardView, two MaterialRadioButton views and a RadioGroup. inflate creates the views from
 * R.layout.layout_tank_activity_filter_view and passes the root to bind. bind finds the four
 * children and either returns a filled binding or throws, naming the first absent id.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class LayoutTankActivityFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardFilterMoreProcess;

  @NonNull
  public final MaterialRadioButton radioFilterAll;

  @NonNull
  public final MaterialRadioButton radioFilterByProcess;

  @NonNull
  public final RadioGroup rgTankFilter;

  private LayoutTankActivityFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardFilterMoreProcess,
      @NonNull MaterialRadioButton radioFilterAll,
      @NonNull MaterialRadioButton radioFilterByProcess, @NonNull RadioGroup rgTankFilter) {
    this.rootView = rootView;
    this.cardFilterMoreProcess = cardFilterMoreProcess;
    this.radioFilterAll = radioFilterAll;
    this.radioFilterByProcess = radioFilterByProcess;
    this.rgTankFilter = rgTankFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTankActivityFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with no parent, so the root gets no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTankActivityFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's own root, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.layout_tank_activity_filter_view, parent, false);
    // addView on a null parent would throw, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTankActivityFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in this order: card, all-radio, by-process, then group. A layout lacking both
    // radio buttons reports radio_filter_all, since the first failure stops the block.
    missingId: {
      id = R.id.card_filter_more_process;
      MaterialCardView cardFilterMoreProcess = ViewBindings.findChildViewById(rootView, id);
      if (cardFilterMoreProcess == null) {
        break missingId;
      }

      id = R.id.radio_filter_all;
      MaterialRadioButton radioFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (radioFilterAll == null) {
        break missingId;
      }

      id = R.id.radio_filter_by_process;
      MaterialRadioButton radioFilterByProcess = ViewBindings.findChildViewById(rootView, id);
      if (radioFilterByProcess == null) {
        break missingId;
      }

      id = R.id.rg_tank_filter;
      RadioGroup rgTankFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgTankFilter == null) {
        break missingId;
      }

      // This is reached only when all four lookups found views. The cast needs a ConstraintLayout
      // root element.
      return new LayoutTankActivityFilterViewBinding((ConstraintLayout) rootView,
          cardFilterMoreProcess, radioFilterAll, radioFilterByProcess, rgTankFilter);
    }
    // The failing id is resolved to its resource name and wrapped in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
