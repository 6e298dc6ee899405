/*
 * Holds typed references to the views of the layout_tank_options_return layout, whose root is a
 * CardView. inflate builds the tree from the resource without attaching it, adds it to parent by
 * hand when asked, and passes the root to bind. bind finds 22 required children by id in a fixed
 * order and stops at the first missing one with an exception that names it. Otherwise it builds
 * the binding through the private constructor. The tankOptionReturn field is not looked up at all:
 * it is the root itself, so it and getRoot refer to the same CardView.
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

public final class LayoutTankOptionsReturnBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot. bind casts the given view to CardView, so binding a
   * root of any other type fails.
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
  public final AppCompatButton applyButtonReturn;

  @NonNull
  public final LinearLayout avlCountLayout;

  @NonNull
  public final LinearLayout femaleCountLayout;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout maleCountLayout;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final RecyclerView maleReturnTankList;

  @NonNull
  public final ImageView removeInput;

  @NonNull
  public final RecyclerView returnTankList;

  @NonNull
  public final TextView returnTankName;

  @NonNull
  public final LinearLayout shiftTankLayout;

  @NonNull
  public final LinearLayout spawningCountLayout;

  /**
   * Same object as rootView, because bind fills it with the cast root rather than a child lookup.
   */
  @NonNull
  public final CardView tankOptionReturn;

  @NonNull
  public final TextView tvAvailReturn;

  @NonNull
  public final TextView tvFemaleCount;

  @NonNull
  public final TextView tvMaleCount;

  @NonNull
  public final TextView tvNoDataReturnFemale;

  @NonNull
  public final TextView tvNoDataReturnMale;

  /**
   * Private and reached only from bind, after every lookup has returned non-null. It stores each
   * view once into its final field.
   */
  private LayoutTankOptionsReturnBinding(@NonNull CardView rootView,
      @NonNull LinearLayout abortLayout, @NonNull TextView abortTank,
      @NonNull TextView abortTankCount, @NonNull ImageView addInput,
      @NonNull AppCompatButton applyButtonReturn, @NonNull LinearLayout avlCountLayout,
      @NonNull LinearLayout femaleCountLayout, @NonNull LinearLayout femaleLayout,
      @NonNull LinearLayout head, @NonNull LinearLayout maleCountLayout,
      @NonNull LinearLayout maleLayout, @NonNull RecyclerView maleReturnTankList,
      @NonNull ImageView removeInput, @NonNull RecyclerView returnTankList,
      @NonNull TextView returnTankName, @NonNull LinearLayout shiftTankLayout,
      @NonNull LinearLayout spawningCountLayout, @NonNull CardView tankOptionReturn,
      @NonNull TextView tvAvailReturn, @NonNull TextView tvFemaleCount,
      @NonNull TextView tvMaleCount, @NonNull TextView tvNoDataReturnFemale,
      @NonNull TextView tvNoDataReturnMale) {
    this.rootView = rootView;
    this.abortLayout = abortLayout;
    this.abortTank = abortTank;
    this.abortTankCount = abortTankCount;
    this.addInput = addInput;
    this.applyButtonReturn = applyButtonReturn;
    this.avlCountLayout = avlCountLayout;
    this.femaleCountLayout = femaleCountLayout;
    this.femaleLayout = femaleLayout;
    this.head = head;
    this.maleCountLayout = maleCountLayout;
    this.maleLayout = maleLayout;
    this.maleReturnTankList = maleReturnTankList;
    this.removeInput = removeInput;
    this.returnTankList = returnTankList;
    this.returnTankName = returnTankName;
    this.shiftTankLayout = shiftTankLayout;
    this.spawningCountLayout = spawningCountLayout;
    this.tankOptionReturn = tankOptionReturn;
    this.tvAvailReturn = tvAvailReturn;
    this.tvFemaleCount = tvFemaleCount;
    this.tvMaleCount = tvMaleCount;
    this.tvNoDataReturnFemale = tvNoDataReturnFemale;
    this.tvNoDataReturnMale = tvNoDataReturnMale;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTankOptionsReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   * With false, parent may be null and serves only to build layout params.
   */
  @NonNull
  public static LayoutTankOptionsReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the CardView root, which bind
    // and its casts require. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_tank_options_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * shift_tank_layout is also an id in the PCR report layout. This method searches only the tree
   * under rootView, so the two bindings never pick up each other's view.
   */
  @NonNull
  public static LayoutTankOptionsReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Reaching the code after this block means a lookup failed, and id holds the one that did,
    // because the successful path returns from inside the block. The first missing id in this
    // order is the one reported.
    missingId: {
      id = R.id.abort_layout;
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

      id = R.id.apply_button_return;
      AppCompatButton applyButtonReturn = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonReturn == null) {
        break missingId;
      }

      id = R.id.avl_count_layout;
      LinearLayout avlCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (avlCountLayout == null) {
        break missingId;
      }

      id = R.id.female_count_layout;
      LinearLayout femaleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleCountLayout == null) {
        break missingId;
      }

      id = R.id.female_layout;
      LinearLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.male_count_layout;
      LinearLayout maleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleCountLayout == null) {
        break missingId;
      }

      id = R.id.male_layout;
      LinearLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.male_return_tank_list;
      RecyclerView maleReturnTankList = ViewBindings.findChildViewById(rootView, id);
      if (maleReturnTankList == null) {
        break missingId;
      }

      id = R.id.remove_input;
      ImageView removeInput = ViewBindings.findChildViewById(rootView, id);
      if (removeInput == null) {
        break missingId;
      }

      id = R.id.return_tank_list;
      RecyclerView returnTankList = ViewBindings.findChildViewById(rootView, id);
      if (returnTankList == null) {
        break missingId;
      }

      id = R.id.return_tank_name;
      TextView returnTankName = ViewBindings.findChildViewById(rootView, id);
      if (returnTankName == null) {
        break missingId;
      }

      id = R.id.shift_tank_layout;
      LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankLayout == null) {
        break missingId;
      }

      id = R.id.spawning_count_layout;
      LinearLayout spawningCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (spawningCountLayout == null) {
        break missingId;
      }

      // This cast happens between lookups. A root that is not a CardView therefore throws
      // ClassCastException here, even when a later id such as tv_avail_return is also missing.
      // Missing ids from abort_layout through spawning_count_layout are still reported first.
      CardView tankOptionReturn = (CardView) rootView;

      id = R.id.tv_avail_return;
      TextView tvAvailReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailReturn == null) {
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

      id = R.id.tv_no_data_return_female;
      TextView tvNoDataReturnFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataReturnFemale == null) {
        break missingId;
      }

      id = R.id.tv_no_data_return_male;
      TextView tvNoDataReturnMale = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataReturnMale == null) {
        break missingId;
      }

      // This repeats the cast already made for tankOptionReturn, so once execution gets here it
      // cannot fail.
      return new LayoutTankOptionsReturnBinding((CardView) rootView, abortLayout, abortTank,
          abortTankCount, addInput, applyButtonReturn, avlCountLayout, femaleCountLayout,
          femaleLayout, head, maleCountLayout, maleLayout, maleReturnTankList, removeInput,
          returnTankList, returnTankName, shiftTankLayout, spawningCountLayout, tankOptionReturn,
          tvAvailReturn, tvFemaleCount, tvMaleCount, tvNoDataReturnFemale, tvNoDataReturnMale);
    }
    // Names the failing id using the root's resources, producing the same form of missing-view
    // message as the PCR report binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
