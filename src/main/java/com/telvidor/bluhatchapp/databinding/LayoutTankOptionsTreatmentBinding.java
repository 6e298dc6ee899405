/*
 * Holds direct references to the views of the treatment tank-options card so that callers need no
 * repeated lookups. inflate builds the layout and passes its root to bind. bind looks up each
 * child by id in a fixed order and throws, naming the first one it cannot find. Otherwise it hands
 * every view to the private constructor. The resulting object never changes after construction,
 * and getRoot and tankOptionShift both return the card that bind received.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

/**
 * Instances come only from bind, so every field points at a view that was present under the root
 * when bind ran.
 */
public final class LayoutTankOptionsTreatmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to meet the ViewBinding contract; it is the same
   * CardView object as tankOptionShift.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout abortLayout;

  @NonNull
  public final TextView abortTank;

  @NonNull
  public final TextView abortTankCount;

  @NonNull
  public final ImageView addInput;

  @NonNull
  public final AppCompatButton applyButtonTreatment;

  @NonNull
  public final LinearLayout femaleCountLayout;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout llMatingLabels;

  @NonNull
  public final LinearLayout maleCountLayout;

  @NonNull
  public final ImageView removeInput;

  @NonNull
  public final LinearLayout shiftTankLayout;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and getRoot
   * refer to one object.
   */
  @NonNull
  public final CardView tankOptionShift;

  @NonNull
  public final ImageView treatmentPlus;

  @NonNull
  public final RecyclerView treatmentTankList;

  @NonNull
  public final TextView treatmentTankName;

  @NonNull
  public final TextView tvFemaleCount;

  @NonNull
  public final TextView tvMaleCount;

  /**
   * Private so that bind, after every lookup has succeeded, is its only caller; it only stores its
   * arguments.
   */
  private LayoutTankOptionsTreatmentBinding(@NonNull CardView rootView,
      @NonNull LinearLayout abortLayout, @NonNull TextView abortTank,
      @NonNull TextView abortTankCount, @NonNull ImageView addInput,
      @NonNull AppCompatButton applyButtonTreatment, @NonNull LinearLayout femaleCountLayout,
      @NonNull LinearLayout head, @NonNull LinearLayout llMatingLabels,
      @NonNull LinearLayout maleCountLayout, @NonNull ImageView removeInput,
      @NonNull LinearLayout shiftTankLayout, @NonNull CardView tankOptionShift,
      @NonNull ImageView treatmentPlus, @NonNull RecyclerView treatmentTankList,
      @NonNull TextView treatmentTankName, @NonNull TextView tvFemaleCount,
      @NonNull TextView tvMaleCount) {
    this.rootView = rootView;
    this.abortLayout = abortLayout;
    this.abortTank = abortTank;
    this.abortTankCount = abortTankCount;
    this.addInput = addInput;
    this.applyButtonTreatment = applyButtonTreatment;
    this.femaleCountLayout = femaleCountLayout;
    this.head = head;
    this.llMatingLabels = llMatingLabels;
    this.maleCountLayout = maleCountLayout;
    this.removeInput = removeInput;
    this.shiftTankLayout = shiftTankLayout;
    this.tankOptionShift = tankOptionShift;
    this.treatmentPlus = treatmentPlus;
    this.treatmentTankList = treatmentTankList;
    this.treatmentTankName = treatmentTankName;
    this.tvFemaleCount = tvFemaleCount;
    this.tvMaleCount = tvMaleCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card given to bind, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static LayoutTankOptionsTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTankOptionsTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is always declined here and done below, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_tank_options_treatment, parent, false);
    // When this flag is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so attaching it to a parent first does not change which views
    // are found.
    return bind(root);
  }

  @NonNull
  public static LayoutTankOptionsTreatmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      id = R.id.abort_layout;
      // findChildViewById searches the descendants of rootView and returns null if none has this
      // id. The order of these checks decides which id is reported when several are missing.
      LinearLayout abortLayout = ViewBindings.findChildViewById(rootView, id);
      if (abortLayout == null) {
        break missingId;
      }

      id = R.id.abort_tank;
      TextView abortTank = ViewBindings.findChildViewById(rootView, id);
      if (abortTank == null) {
        break missingId;
      }

      id = R.id.abort_tank_count;
      TextView abortTankCount = ViewBindings.findChildViewById(rootView, id);
      if (abortTankCount == null) {
        break missingId;
      }

      id = R.id.add_input;
      ImageView addInput = ViewBindings.findChildViewById(rootView, id);
      if (addInput == null) {
        break missingId;
      }

      id = R.id.apply_button_treatment;
      AppCompatButton applyButtonTreatment = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonTreatment == null) {
        break missingId;
      }

      id = R.id.female_count_layout;
      LinearLayout femaleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleCountLayout == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll_mating_labels;
      LinearLayout llMatingLabels = ViewBindings.findChildViewById(rootView, id);
      if (llMatingLabels == null) {
        break missingId;
      }

      id = R.id.male_count_layout;
      LinearLayout maleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleCountLayout == null) {
        break missingId;
      }

      id = R.id.remove_input;
      ImageView removeInput = ViewBindings.findChildViewById(rootView, id);
      if (removeInput == null) {
        break missingId;
      }

      id = R.id.shift_tank_layout;
      LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankLayout == null) {
        break missingId;
      }

      // The root card is stored under this name. The cast throws ClassCastException, not the
      // missing-view error, if the layout's root is some other type.
      CardView tankOptionShift = (CardView) rootView;

      id = R.id.treatment_plus;
      ImageView treatmentPlus = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPlus == null) {
        break missingId;
      }

      id = R.id.treatment_tank_list;
      RecyclerView treatmentTankList = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTankList == null) {
        break missingId;
      }

      id = R.id.treatment_tank_name;
      TextView treatmentTankName = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTankName == null) {
        break missingId;
      }

      id = R.id.tv_female_count;
      TextView tvFemaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleCount == null) {
        break missingId;
      }

      id = R.id.tv_male_count;
      TextView tvMaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleCount == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups returned a view. The same root cast is
      // repeated for the private rootView field.
      return new LayoutTankOptionsTreatmentBinding((CardView) rootView, abortLayout, abortTank,
          abortTankCount, addInput, applyButtonTreatment, femaleCountLayout, head, llMatingLabels,
          maleCountLayout, removeInput, shiftTankLayout, tankOptionShift, treatmentPlus,
          treatmentTankList, treatmentTankName, tvFemaleCount, tvMaleCount);
    }
    // getResourceName turns the int id into its full name of the form package:type/entry, for
    // example "com.telvidor.bluhatchapp:id/head" if the head view is absent. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
