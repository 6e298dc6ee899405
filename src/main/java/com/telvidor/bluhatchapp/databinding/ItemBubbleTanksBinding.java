/*
 * Binds one bubble tank item: a ConstraintLayout root with six required descendants, among them an
 * ImageView, a LinearLayout, a RecyclerView and three TextViews. inflate creates the view
 * unattached and passes it to bind, and bind can also be called on an existing view. It looks up
 * each descendant under the root and builds the holder only when all are present; otherwise it
 * throws with the resource name of the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemBubbleTanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedPlus;

  @NonNull
  public final LinearLayout llMatingLabels;

  @NonNull
  public final RecyclerView rvBubbleCounts;

  @NonNull
  public final TextView saleCount;

  @NonNull
  public final TextView tankName;

  @NonNull
  public final TextView txtInvalidTotal;

  /**
   * Private; bind passes the six views by position, so saleCount, tankName and txtInvalidTotal
   * must stay in the same order here as at the call site, or those TextViews would be silently
   * swapped.
   */
  private ItemBubbleTanksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView feedPlus,
      @NonNull LinearLayout llMatingLabels, @NonNull RecyclerView rvBubbleCounts,
      @NonNull TextView saleCount, @NonNull TextView tankName, @NonNull TextView txtInvalidTotal) {
    this.rootView = rootView;
    this.feedPlus = feedPlus;
    this.llMatingLabels = llMatingLabels;
    this.rvBubbleCounts = rvBubbleCounts;
    this.saleCount = saleCount;
    this.tankName = tankName;
    this.txtInvalidTotal = txtInvalidTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBubbleTanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBubbleTanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the item's root and not the parent; bind
    // searches beneath whatever view it receives.
    View root = inflater.inflate(R.layout.item_bubble_tanks, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBubbleTanksBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and is reported by ID.
    int id;
    // Example: if only txt_invalid_total is missing, five lookups succeed and the message names
    // txt_invalid_total. Removing any of these views from the layout while it is still looked up
    // here makes every call to bind throw.
    missingId: {
      id = R.id.feed_plus;
      ImageView feedPlus = ViewBindings.findChildViewById(rootView, id);
      if (feedPlus == null) {
        break missingId;
      }

      id = R.id.ll_mating_labels;
      LinearLayout llMatingLabels = ViewBindings.findChildViewById(rootView, id);
      if (llMatingLabels == null) {
        break missingId;
      }

      id = R.id.rv_bubble_counts;
      RecyclerView rvBubbleCounts = ViewBindings.findChildViewById(rootView, id);
      if (rvBubbleCounts == null) {
        break missingId;
      }

      id = R.id.sale_count;
      TextView saleCount = ViewBindings.findChildViewById(rootView, id);
      if (saleCount == null) {
        break missingId;
      }

      id = R.id.tank_name;
      TextView tankName = ViewBindings.findChildViewById(rootView, id);
      if (tankName == null) {
        break missingId;
      }

      id = R.id.txt_invalid_total;
      TextView txtInvalidTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidTotal == null) {
        break missingId;
      }

      // All six locals are non-null here. The cast requires the root to be a ConstraintLayout.
      return new ItemBubbleTanksBinding((ConstraintLayout) rootView, feedPlus, llMatingLabels,
          rvBubbleCounts, saleCount, tankName, txtInvalidTotal);
    }
    // Turns the integer left in id into its resource name using the root's Resources, so the
    // message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
