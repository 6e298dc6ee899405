/*
 * Binds the treatment_list_item layout: a RelativeLayout root holding tank_name and treatment_name
 * TextViews and a CardView, total_value_card. inflate creates the tree, may attach it, and passes
 * the root to bind. bind checks the three ids in order and throws for the first one absent, so a
 * returned binding always has all three views. The private constructor only stores them.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class TreatmentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tankName;

  @NonNull
  public final CardView totalValueCard;

  @NonNull
  public final TextView treatmentName;

  private TreatmentListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tankName,
      @NonNull CardView totalValueCard, @NonNull TextView treatmentName) {
    this.rootView = rootView;
    this.tankName = tankName;
    this.totalValueCard = totalValueCard;
    this.treatmentName = treatmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; the flag below decides whether addView attaches
    // the root.
    View root = inflater.inflate(R.layout.treatment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is tank_name, total_value_card, treatment_name; with the last two missing, the
    // message names total_value_card.
    missingId: {
      id = R.id.tank_name;
      TextView tankName = ViewBindings.findChildViewById(rootView, id);
      if (tankName == null) {
        break missingId;
      }

      id = R.id.total_value_card;
      CardView totalValueCard = ViewBindings.findChildViewById(rootView, id);
      if (totalValueCard == null) {
        break missingId;
      }

      id = R.id.treatment_name;
      TextView treatmentName = ViewBindings.findChildViewById(rootView, id);
      if (treatmentName == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded; throws ClassCastException when the root is
      // not a RelativeLayout.
      return new TreatmentListItemBinding((RelativeLayout) rootView, tankName, totalValueCard,
          treatmentName);
    }
    // The message uses the resource name of the id that failed, e.g. the form
    // package:id/tank_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
