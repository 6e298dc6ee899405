/*
 * Wraps one tank-shift form row, a LinearLayout with two EditTexts, two RelativeLayouts and five
 * TextViews, in an object whose public final fields reference those nine children. inflate builds
 * the row from its layout resource, attaches it to a parent on request, and passes it to bind.
 * bind can also wrap an already inflated row. bind resolves each child by id beneath the root and
 * returns a binding only if every one is found. The first absent id is reported in a
 * NullPointerException.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemTankShiftFormBinding implements ViewBinding {
  /**
   * Row root, returned as-is by getRoot. bind's cast enforces its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etCountFemale;

  /**
   * Held as a plain RelativeLayout reference. Whatever it contains is reached separately through
   * the other fields, since bind searches the whole tree under rootView.
   */
  @NonNull
  public final RelativeLayout rlFemaleCounts;

  @NonNull
  public final RelativeLayout rlMaleCount;

  @NonNull
  public final TextView shiftToTankName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInvalidCount;

  @NonNull
  public final TextView tvInvalidCountFemale;

  @NonNull
  public final TextView tvUomIdentifier;

  /**
   * Private: only bind constructs instances, after confirming all nine children exist. References
   * are stored without checks.
   */
  private ItemTankShiftFormBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull EditText etCountFemale, @NonNull RelativeLayout rlFemaleCounts,
      @NonNull RelativeLayout rlMaleCount, @NonNull TextView shiftToTankName,
      @NonNull TextView tvError, @NonNull TextView tvInvalidCount,
      @NonNull TextView tvInvalidCountFemale, @NonNull TextView tvUomIdentifier) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.etCountFemale = etCountFemale;
    this.rlFemaleCounts = rlFemaleCounts;
    this.rlMaleCount = rlMaleCount;
    this.shiftToTankName = shiftToTankName;
    this.tvError = tvError;
    this.tvInvalidCount = tvInvalidCount;
    this.tvInvalidCountFemale = tvInvalidCountFemale;
    this.tvUomIdentifier = tvUomIdentifier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTankShiftFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTankShiftFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the row rather than the parent, and parent
    // serves only for layout params. The addView below does any attaching, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tank_shift_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTankShiftFormBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    // Any null lookup jumps out of this block to the throw. Declaring id before the block keeps
    // the failing id available there.
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_count_female;
      EditText etCountFemale = ViewBindings.findChildViewById(rootView, id);
      if (etCountFemale == null) {
        break missingId;
      }

      id = R.id.rl_female_counts;
      // A non-null result of the wrong type fails the implicit cast on assignment with
      // ClassCastException instead of reaching the null check.
      RelativeLayout rlFemaleCounts = ViewBindings.findChildViewById(rootView, id);
      if (rlFemaleCounts == null) {
        break missingId;
      }

      id = R.id.rl_male_count;
      RelativeLayout rlMaleCount = ViewBindings.findChildViewById(rootView, id);
      if (rlMaleCount == null) {
        break missingId;
      }

      id = R.id.shift_to_tank_name;
      TextView shiftToTankName = ViewBindings.findChildViewById(rootView, id);
      if (shiftToTankName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_invalid_count;
      TextView tvInvalidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCount == null) {
        break missingId;
      }

      id = R.id.tv_invalid_count_female;
      TextView tvInvalidCountFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCountFemale == null) {
        break missingId;
      }

      id = R.id.tv_uom_identifier;
      TextView tvUomIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvUomIdentifier == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast still throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ItemTankShiftFormBinding((LinearLayout) rootView, etCount, etCountFemale,
          rlFemaleCounts, rlMaleCount, shiftToTankName, tvError, tvInvalidCount, tvInvalidCountFemale,
          tvUomIdentifier);
    }
    // Example: if the first six lookups succeed and tv_invalid_count is missing, id holds
    // R.id.tv_invalid_count. The message then ends with a name like package:id/tv_invalid_count,
    // and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
