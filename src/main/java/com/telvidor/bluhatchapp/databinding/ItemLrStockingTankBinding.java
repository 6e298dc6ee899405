/*
 * Binds an item_lr_stocking_tank layout, rooted at a RelativeLayout, to eight typed children: a
 * checkbox, two edit texts, a container, three text views and a plain View. inflate builds the
 * tree and calls bind, which looks the ids up in a fixed order, stops at the first that is not
 * found and throws with its resource name. A binding is only ever constructed once all eight
 * lookups have succeeded, so every public field is non-null.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemLrStockingTankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxTank;

  /**
   * etCount and etScore are typed EditText, so the views under their ids must be EditText or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final LinearLayout llCountScore;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvTankName;

  @NonNull
  public final TextView tvUomIdentifier;

  /**
   * Typed as a bare View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewDisableLayout;

  private ItemLrStockingTankBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxTank, @NonNull EditText etCount, @NonNull EditText etScore,
      @NonNull LinearLayout llCountScore, @NonNull TextView tvInvalid,
      @NonNull TextView tvTankName, @NonNull TextView tvUomIdentifier,
      @NonNull View viewDisableLayout) {
    this.rootView = rootView;
    this.checkboxTank = checkboxTank;
    this.etCount = etCount;
    this.etScore = etScore;
    this.llCountScore = llCountScore;
    this.tvInvalid = tvInvalid;
    this.tvTankName = tvTankName;
    this.tvUomIdentifier = tvUomIdentifier;
    this.viewDisableLayout = viewDisableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLrStockingTankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLrStockingTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent only for layout params; the explicit
    // addView below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lr_stocking_tank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLrStockingTankBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run checkbox_tank, et_count, et_score, ll_count_score, tv_invalid, tv_tank_name,
    // tv_uom_identifier, viewDisableLayout. If et_score and tv_invalid are both absent, id stops
    // at R.id.et_score and tv_invalid is never searched.
    missingId: {
      id = R.id.checkbox_tank;
      CheckBox checkboxTank = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTank == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_score;
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.ll_count_score;
      LinearLayout llCountScore = ViewBindings.findChildViewById(rootView, id);
      if (llCountScore == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_tank_name;
      TextView tvTankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTankName == null) {
        break missingId;
      }

      id = R.id.tv_uom_identifier;
      TextView tvUomIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvUomIdentifier == null) {
        break missingId;
      }

      id = R.id.viewDisableLayout;
      View viewDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableLayout == null) {
        break missingId;
      }

      // Every lookup passed; the root cast to RelativeLayout is the last check, and it throws
      // ClassCastException for any other root type.
      return new ItemLrStockingTankBinding((RelativeLayout) rootView, checkboxTank, etCount, etScore,
          llCountScore, tvInvalid, tvTankName, tvUomIdentifier, viewDisableLayout);
    }
    // id names the lookup that came back null, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
