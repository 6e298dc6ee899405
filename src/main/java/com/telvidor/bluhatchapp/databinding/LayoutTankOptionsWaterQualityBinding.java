/*
 * Gives direct, typed references to the views of the water-quality tank-options card, including
 * the EditText inputs, two RecyclerViews and the project's CustomLinearLayout. inflate creates the
 * layout from its resource and passes the root to bind. bind checks each of twenty-four ids under
 * that root in a fixed order and throws, naming the first absent one. Otherwise it builds the
 * object through the private constructor. The root CardView is reachable both from getRoot and
 * from the tankOptionShift field.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.views.CustomLinearLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are final and set once by the private constructor, which only bind calls after every
 * lookup has succeeded.
 */
public final class LayoutTankOptionsWaterQualityBinding implements ViewBinding {
  /**
   * Same object as tankOptionShift; kept private and returned by getRoot as the ViewBinding
   * contract requires.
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
  public final AppCompatButton applyWaterQuality;

  @NonNull
  public final LinearLayout defaultReadings;

  @NonNull
  public final EditText etDo2;

  @NonNull
  public final EditText etPh;

  @NonNull
  public final EditText etSal;

  @NonNull
  public final EditText etTemp;

  @NonNull
  public final EditText etWaterQualityDesc;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final AppCompatImageView ivTriggerAqu;

  @NonNull
  public final LinearLayout llMatingLabels;

  /**
   * Typed as the project's own CustomLinearLayout, so the view carrying ll_params in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final CustomLinearLayout llParams;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView removeInput;

  @NonNull
  public final LinearLayout shiftTankLayout;

  /**
   * Holds the root view itself, assigned in bind without a child lookup.
   */
  @NonNull
  public final CardView tankOptionShift;

  @NonNull
  public final TextView tvInvalidDesc;

  @NonNull
  public final TextView tvSetError;

  @NonNull
  public final ImageView waterParamPlus;

  @NonNull
  public final RecyclerView waterQualityInputList;

  @NonNull
  public final RecyclerView waterQualityReadings;

  @NonNull
  public final MaterialTextView waterQualityTankName;

  /**
   * Private and reached only from bind, so no caller can build a binding with absent views; it
   * stores each argument unchanged.
   */
  private LayoutTankOptionsWaterQualityBinding(@NonNull CardView rootView,
      @NonNull LinearLayout abortLayout, @NonNull TextView abortTank,
      @NonNull TextView abortTankCount, @NonNull ImageView addInput,
      @NonNull AppCompatButton applyWaterQuality, @NonNull LinearLayout defaultReadings,
      @NonNull EditText etDo2, @NonNull EditText etPh, @NonNull EditText etSal,
      @NonNull EditText etTemp, @NonNull EditText etWaterQualityDesc, @NonNull LinearLayout head,
      @NonNull AppCompatImageView ivTriggerAqu, @NonNull LinearLayout llMatingLabels,
      @NonNull CustomLinearLayout llParams, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView removeInput, @NonNull LinearLayout shiftTankLayout,
      @NonNull CardView tankOptionShift, @NonNull TextView tvInvalidDesc,
      @NonNull TextView tvSetError, @NonNull ImageView waterParamPlus,
      @NonNull RecyclerView waterQualityInputList, @NonNull RecyclerView waterQualityReadings,
      @NonNull MaterialTextView waterQualityTankName) {
    this.rootView = rootView;
    this.abortLayout = abortLayout;
    this.abortTank = abortTank;
    this.abortTankCount = abortTankCount;
    this.addInput = addInput;
    this.applyWaterQuality = applyWaterQuality;
    this.defaultReadings = defaultReadings;
    this.etDo2 = etDo2;
    this.etPh = etPh;
    this.etSal = etSal;
    this.etTemp = etTemp;
    this.etWaterQualityDesc = etWaterQualityDesc;
    this.head = head;
    this.ivTriggerAqu = ivTriggerAqu;
    this.llMatingLabels = llMatingLabels;
    this.llParams = llParams;
    this.nestedScrollView = nestedScrollView;
    this.removeInput = removeInput;
    this.shiftTankLayout = shiftTankLayout;
    this.tankOptionShift = tankOptionShift;
    this.tvInvalidDesc = tvInvalidDesc;
    this.tvSetError = tvSetError;
    this.waterParamPlus = waterParamPlus;
    this.waterQualityInputList = waterQualityInputList;
    this.waterQualityReadings = waterQualityReadings;
    this.waterQualityTankName = waterQualityTankName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card that bind received, attached to a parent or not.
    return rootView;
  }

  @NonNull
  public static LayoutTankOptionsWaterQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no parent-specific layout params for the root and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTankOptionsWaterQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param generation. Attachment is always declined here
    // and done by the branch below, so the root is never added twice.
    View root = inflater.inflate(R.layout.layout_tank_options_water_quality, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same subtree whether or not the root was just attached, because it searches
    // only below root.
    return bind(root);
  }

  @NonNull
  public static LayoutTankOptionsWaterQualityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      id = R.id.abort_layout;
      // R.id constants are shared across the app, so this is the same int used by other bindings.
      // Only views under this rootView are searched, so the bindings do not interfere.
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

      id = R.id.apply_water_quality;
      AppCompatButton applyWaterQuality = ViewBindings.findChildViewById(rootView, id);
      if (applyWaterQuality == null) {
        break missingId;
      }

      id = R.id.default_readings;
      LinearLayout defaultReadings = ViewBindings.findChildViewById(rootView, id);
      if (defaultReadings == null) {
        break missingId;
      }

      id = R.id.et_do2;
      // findChildViewById is generic, and its result is cast to the local's declared type. A view
      // that has this id but is not an EditText throws ClassCastException here rather than
      // reaching the missing-view error.
      EditText etDo2 = ViewBindings.findChildViewById(rootView, id);
      if (etDo2 == null) {
        break missingId;
      }

      id = R.id.et_ph;
      EditText etPh = ViewBindings.findChildViewById(rootView, id);
      if (etPh == null) {
        break missingId;
      }

      id = R.id.et_sal;
      EditText etSal = ViewBindings.findChildViewById(rootView, id);
      if (etSal == null) {
        break missingId;
      }

      id = R.id.et_temp;
      EditText etTemp = ViewBindings.findChildViewById(rootView, id);
      if (etTemp == null) {
        break missingId;
      }

      id = R.id.et_water_quality_desc;
      EditText etWaterQualityDesc = ViewBindings.findChildViewById(rootView, id);
      if (etWaterQualityDesc == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_trigger_aqu;
      AppCompatImageView ivTriggerAqu = ViewBindings.findChildViewById(rootView, id);
      if (ivTriggerAqu == null) {
        break missingId;
      }

      id = R.id.ll_mating_labels;
      LinearLayout llMatingLabels = ViewBindings.findChildViewById(rootView, id);
      if (llMatingLabels == null) {
        break missingId;
      }

      id = R.id.ll_params;
      // Same generic cast as the other lookups, here to CustomLinearLayout; a plain LinearLayout
      // under this id would fail with ClassCastException.
      CustomLinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // No lookup is made for this field: the root is cast to CardView. A root of any other type
      // throws ClassCastException at this line.
      CardView tankOptionShift = (CardView) rootView;

      id = R.id.tv_invalid_desc;
      TextView tvInvalidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidDesc == null) {
        break missingId;
      }

      id = R.id.tv_set_error;
      TextView tvSetError = ViewBindings.findChildViewById(rootView, id);
      if (tvSetError == null) {
        break missingId;
      }

      id = R.id.water_param_plus;
      ImageView waterParamPlus = ViewBindings.findChildViewById(rootView, id);
      if (waterParamPlus == null) {
        break missingId;
      }

      id = R.id.water_quality_input_list;
      RecyclerView waterQualityInputList = ViewBindings.findChildViewById(rootView, id);
      if (waterQualityInputList == null) {
        break missingId;
      }

      id = R.id.water_quality_readings;
      RecyclerView waterQualityReadings = ViewBindings.findChildViewById(rootView, id);
      if (waterQualityReadings == null) {
        break missingId;
      }

      id = R.id.water_quality_tank_name;
      // Last check in the sequence. If both this view and an earlier one are missing, the earlier
      // id is the one reported.
      MaterialTextView waterQualityTankName = ViewBindings.findChildViewById(rootView, id);
      if (waterQualityTankName == null) {
        break missingId;
      }

      // Reached only after all twenty-four child lookups returned non-null. rootView is cast to
      // CardView again for the private root field.
      return new LayoutTankOptionsWaterQualityBinding((CardView) rootView, abortLayout, abortTank,
          abortTankCount, addInput, applyWaterQuality, defaultReadings, etDo2, etPh, etSal, etTemp,
          etWaterQualityDesc, head, ivTriggerAqu, llMatingLabels, llParams, nestedScrollView,
          removeInput, shiftTankLayout, tankOptionShift, tvInvalidDesc, tvSetError, waterParamPlus,
          waterQualityInputList, waterQualityReadings, waterQualityTankName);
    }
    // getResourceName yields a name such as "com.telvidor.bluhatchapp:id/et_ph" when the et_ph
    // input is absent. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that resource name, so the failing id is visible in the
    // crash message without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
