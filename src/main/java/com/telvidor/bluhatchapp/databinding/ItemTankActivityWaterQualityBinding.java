/*
 * Wraps one water-quality row, a LinearLayout with an EditText, a Spinner, three TextViews and an
 * ImageView, in an object that exposes those six children as public final fields. inflate creates
 * the row from its layout resource and optionally adds it to a parent, then delegates to bind.
 * bind also accepts a row inflated elsewhere. bind looks each child up by id under the root and
 * constructs the binding only if none is missing. Otherwise it throws with the first missing id's
 * name.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemTankActivityWaterQualityBinding implements ViewBinding {
  /**
   * Same object getRoot returns. It is known to be a LinearLayout only because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final Spinner paramSpinner;

  @NonNull
  public final TextView tvInvalidValue;

  @NonNull
  public final TextView tvSelectParameter;

  @NonNull
  public final TextView tvUom;

  @NonNull
  public final ImageView waterQualityMinus;

  /**
   * Only bind calls this, with six references already verified non-null. Nothing is copied or
   * rechecked.
   */
  private ItemTankActivityWaterQualityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etValue, @NonNull Spinner paramSpinner, @NonNull TextView tvInvalidValue,
      @NonNull TextView tvSelectParameter, @NonNull TextView tvUom,
      @NonNull ImageView waterQualityMinus) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.paramSpinner = paramSpinner;
    this.tvInvalidValue = tvInvalidValue;
    this.tvSelectParameter = tvSelectParameter;
    this.tvUom = tvUom;
    this.waterQualityMinus = waterQualityMinus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTankActivityWaterQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTankActivityWaterQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself, not the parent. When attachToParent
    // is true the explicit addView below attaches it, and a null parent then causes a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tank_activity_water_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTankActivityWaterQualityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    // Breaking from this labeled block skips construction. id stays visible afterwards and holds
    // the failing lookup.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.param_spinner;
      Spinner paramSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paramSpinner == null) {
        break missingId;
      }

      id = R.id.tv_invalid_value;
      TextView tvInvalidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidValue == null) {
        break missingId;
      }

      id = R.id.tv_select_parameter;
      TextView tvSelectParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectParameter == null) {
        break missingId;
      }

      // Like every lookup here, the cast is implicit, so a view with id tv_uom that is not a
      // TextView raises ClassCastException instead of reaching the null check.
      id = R.id.tv_uom;
      TextView tvUom = ViewBindings.findChildViewById(rootView, id);
      if (tvUom == null) {
        break missingId;
      }

      id = R.id.water_quality_minus;
      ImageView waterQualityMinus = ViewBindings.findChildViewById(rootView, id);
      if (waterQualityMinus == null) {
        break missingId;
      }

      // The ClassCastException case: a root that is not a LinearLayout fails here even when all
      // children were found.
      return new ItemTankActivityWaterQualityBinding((LinearLayout) rootView, etValue, paramSpinner,
          tvInvalidValue, tvSelectParameter, tvUom, waterQualityMinus);
    }
    // Example: with et_value present but param_spinner absent, id is R.id.param_spinner, and the
    // message ends with a name of the form package:id/param_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
