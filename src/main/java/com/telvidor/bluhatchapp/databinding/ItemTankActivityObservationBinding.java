/*
 * Wraps one observation-entry row, a LinearLayout with an EditText, an ImageView, a Spinner and
 * two TextViews, in an object whose public final fields reference those children. inflate builds
 * the row from its layout resource, adds it to a parent if asked, and hands it to bind. bind
 * resolves each child by id under the root and returns an instance only when all five exist.
 * Otherwise it throws, naming the first id it could not find.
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

public final class ItemTankActivityObservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView observationMinus;

  @NonNull
  public final Spinner observationTypeSpinner;

  @NonNull
  public final TextView tvInvalidDesc;

  @NonNull
  public final TextView tvSelectObs;

  /**
   * Reached only through bind, after every argument has been checked against null. The references
   * are kept as given.
   */
  private ItemTankActivityObservationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescription, @NonNull ImageView observationMinus,
      @NonNull Spinner observationTypeSpinner, @NonNull TextView tvInvalidDesc,
      @NonNull TextView tvSelectObs) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.observationMinus = observationMinus;
    this.observationTypeSpinner = observationTypeSpinner;
    this.tvInvalidDesc = tvInvalidDesc;
    this.tvSelectObs = tvSelectObs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTankActivityObservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTankActivityObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself. When
    // attachToParent is true, the separate addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tank_activity_observation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTankActivityObservationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    // A failed lookup breaks out of this block to the throw below. id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.observation_minus;
      ImageView observationMinus = ViewBindings.findChildViewById(rootView, id);
      if (observationMinus == null) {
        break missingId;
      }

      id = R.id.observation_type_spinner;
      Spinner observationTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (observationTypeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_invalid_desc;
      TextView tvInvalidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_obs;
      TextView tvSelectObs = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectObs == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemTankActivityObservationBinding((LinearLayout) rootView, etDescription,
          observationMinus, observationTypeSpinner, tvInvalidDesc, tvSelectObs);
    }
    // For instance, if only tv_select_obs is missing, the four earlier lookups succeed and id
    // holds R.id.tv_select_obs. Its full resource name, such as package:id/tv_select_obs, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
