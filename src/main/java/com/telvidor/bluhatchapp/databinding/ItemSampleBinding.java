/*
 * Binds the item_sample layout: a RelativeLayout root holding a CardView, a LinearLayout and three
 * TextViews. inflate builds the view tree and passes its root to bind. bind finds each child by ID
 * and builds the binding only when all five are present. The single-argument inflate returns a
 * detached root for the caller to add.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout tankNameLayout;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView txtAbw;

  @NonNull
  public final TextView txtGrams;

  private ItemSampleBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout tankNameLayout, @NonNull TextView timeStamp, @NonNull TextView txtAbw,
      @NonNull TextView txtGrams) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.tankNameLayout = tankNameLayout;
    this.timeStamp = timeStamp;
    this.txtAbw = txtAbw;
    this.txtGrams = txtGrams;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding the view happens in the next
    // step, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before the lookup, id takes this view's ID so the error path can name it. The same pattern
      // repeats for tank_name_layout, time_stamp, txt_abw and txt_grams in that order.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.tank_name_layout;
      LinearLayout tankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tankNameLayout == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.txt_abw;
      TextView txtAbw = ViewBindings.findChildViewById(rootView, id);
      if (txtAbw == null) {
        break missingId;
      }

      id = R.id.txt_grams;
      TextView txtGrams = ViewBindings.findChildViewById(rootView, id);
      if (txtGrams == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views. The cast requires the root to
      // be a RelativeLayout.
      return new ItemSampleBinding((RelativeLayout) rootView, cardview, tankNameLayout, timeStamp,
          txtAbw, txtGrams);
    }
    // id still holds the first lookup that came back null; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
