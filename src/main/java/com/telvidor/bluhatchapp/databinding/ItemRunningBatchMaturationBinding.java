/*
 * Binds the views of the item_running_batch_maturation layout. The layout has a LinearLayoutCompat
 * root with ten children that carry IDs: seven MaterialTextViews and three plain Views. Callers
 * either inflate the layout with one of the inflate overloads or pass an existing root to bind.
 * Both paths end in bind, which finds every child by ID before it calls the private constructor.
 * All fields are final, so one binding stays tied to one view tree for its whole life.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemRunningBatchMaturationBinding implements ViewBinding {
  /**
   * Held as the concrete root type, so getRoot returns a LinearLayoutCompat and call sites need no
   * cast. It is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView matingBatchNumber;

  @NonNull
  public final MaterialTextView txtFecundity;

  @NonNull
  public final MaterialTextView txtFecundityValue;

  @NonNull
  public final MaterialTextView txtFertility;

  @NonNull
  public final MaterialTextView txtFertilityValue;

  @NonNull
  public final MaterialTextView txtMating;

  @NonNull
  public final MaterialTextView txtMatingValue;

  /**
   * Typed as plain View, so any widget carrying the view_fecundity ID satisfies the lookup in
   * bind. The same holds for viewFertility and viewMating.
   */
  @NonNull
  public final View viewFecundity;

  @NonNull
  public final View viewFertility;

  @NonNull
  public final View viewMating;

  private ItemRunningBatchMaturationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView matingBatchNumber, @NonNull MaterialTextView txtFecundity,
      @NonNull MaterialTextView txtFecundityValue, @NonNull MaterialTextView txtFertility,
      @NonNull MaterialTextView txtFertilityValue, @NonNull MaterialTextView txtMating,
      @NonNull MaterialTextView txtMatingValue, @NonNull View viewFecundity,
      @NonNull View viewFertility, @NonNull View viewMating) {
    this.rootView = rootView;
    this.matingBatchNumber = matingBatchNumber;
    this.txtFecundity = txtFecundity;
    this.txtFecundityValue = txtFecundityValue;
    this.txtFertility = txtFertility;
    this.txtFertilityValue = txtFertilityValue;
    this.txtMating = txtMating;
    this.txtMatingValue = txtMatingValue;
    this.viewFecundity = viewFecundity;
    this.viewFertility = viewFertility;
    this.viewMating = viewMating;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunningBatchMaturationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunningBatchMaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params from
    // parent without adding the view. The attach decision is left to the check below.
    View root = inflater.inflate(R.layout.item_running_batch_maturation, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null. The one-argument
      // overload passes null but always pairs it with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunningBatchMaturationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // still holds the view that failed. Lookups run in this order, and only the first absent ID
      // is reported.
      id = R.id.mating_batch_number;
      MaterialTextView matingBatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (matingBatchNumber == null) {
        break missingId;
      }

      id = R.id.txt_fecundity;
      MaterialTextView txtFecundity = ViewBindings.findChildViewById(rootView, id);
      if (txtFecundity == null) {
        break missingId;
      }

      id = R.id.txt_fecundity_value;
      MaterialTextView txtFecundityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFecundityValue == null) {
        break missingId;
      }

      id = R.id.txt_fertility;
      MaterialTextView txtFertility = ViewBindings.findChildViewById(rootView, id);
      if (txtFertility == null) {
        break missingId;
      }

      id = R.id.txt_fertility_value;
      MaterialTextView txtFertilityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFertilityValue == null) {
        break missingId;
      }

      id = R.id.txt_mating;
      MaterialTextView txtMating = ViewBindings.findChildViewById(rootView, id);
      if (txtMating == null) {
        break missingId;
      }

      id = R.id.txt_mating_value;
      MaterialTextView txtMatingValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMatingValue == null) {
        break missingId;
      }

      id = R.id.view_fecundity;
      View viewFecundity = ViewBindings.findChildViewById(rootView, id);
      if (viewFecundity == null) {
        break missingId;
      }

      id = R.id.view_fertility;
      View viewFertility = ViewBindings.findChildViewById(rootView, id);
      if (viewFertility == null) {
        break missingId;
      }

      id = R.id.view_mating;
      View viewMating = ViewBindings.findChildViewById(rootView, id);
      if (viewMating == null) {
        break missingId;
      }

      return new ItemRunningBatchMaturationBinding((LinearLayoutCompat) rootView, matingBatchNumber,
          txtFecundity, txtFecundityValue, txtFertility, txtFertilityValue, txtMating,
          txtMatingValue, viewFecundity, viewFertility, viewMating);
    }
    // Converts the failing numeric ID into its resource name, such as
    // com.telvidor.bluhatchapp:id/txt_mating, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
