/*
 * Holds typed references to the views of the item_water_quality_reading layout, which has a
 * LinearLayout root with one EditText and four TextViews. Both inflate overloads end in bind, and
 * a caller may also pass an already inflated view to bind directly. bind looks up all five
 * children by id and calls the private constructor only after every lookup succeeds, so a returned
 * binding never has a null field.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemWaterQualityReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvInvalidValue;

  @NonNull
  public final TextView tvReading;

  @NonNull
  public final TextView tvSelectParameter;

  @NonNull
  public final TextView tvUom;

  private ItemWaterQualityReadingBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvInvalidValue, @NonNull TextView tvReading,
      @NonNull TextView tvSelectParameter, @NonNull TextView tvUom) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvInvalidValue = tvInvalidValue;
    this.tvReading = tvReading;
    this.tvSelectParameter = tvSelectParameter;
    this.tvUom = tvUom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterQualityReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterQualityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent
    // without adding the view. Attaching is done separately below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_water_quality_reading, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterQualityReadingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_invalid_value;
      TextView tvInvalidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidValue == null) {
        break missingId;
      }

      id = R.id.tv_reading;
      TextView tvReading = ViewBindings.findChildViewById(rootView, id);
      if (tvReading == null) {
        break missingId;
      }

      id = R.id.tv_select_parameter;
      TextView tvSelectParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectParameter == null) {
        break missingId;
      }

      id = R.id.tv_uom;
      TextView tvUom = ViewBindings.findChildViewById(rootView, id);
      if (tvUom == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWaterQualityReadingBinding((LinearLayout) rootView, etValue, tvInvalidValue,
          tvReading, tvSelectParameter, tvUom);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view. For example, if tv_reading is absent, et_value and tv_invalid_value were found
    // and the message carries tv_reading's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
