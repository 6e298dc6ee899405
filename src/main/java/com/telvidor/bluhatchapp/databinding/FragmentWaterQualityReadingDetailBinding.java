/*
 * Gives typed handles to the views of the water quality reading detail layout, so callers skip
 * repeated ID lookups and casts. An instance comes from inflate, which builds the layout from its
 * resource and passes the new root to bind, or from bind on a root that already exists. bind
 * resolves ten required descendants and builds the holder only when every one is present;
 * otherwise it throws, naming the first ID it could not find. The root given to bind has to be a
 * LinearLayoutCompat, since it is cast to that type.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentWaterQualityReadingDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the layout's real root class so callers can use
   * LinearLayoutCompat methods without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flHeaderHandle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvReadingTimes;

  @NonNull
  public final RecyclerView rvReadings;

  @NonNull
  public final MaterialTextView txtCommentLabel;

  @NonNull
  public final MaterialTextView txtCommentValue;

  @NonNull
  public final MaterialTextView txtParameterLabel;

  @NonNull
  public final MaterialTextView txtTankName;

  @NonNull
  public final MaterialTextView txtValueLabel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private FragmentWaterQualityReadingDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flHeaderHandle, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvReadingTimes,
      @NonNull RecyclerView rvReadings, @NonNull MaterialTextView txtCommentLabel,
      @NonNull MaterialTextView txtCommentValue, @NonNull MaterialTextView txtParameterLabel,
      @NonNull MaterialTextView txtTankName, @NonNull MaterialTextView txtValueLabel) {
    this.rootView = rootView;
    this.flHeaderHandle = flHeaderHandle;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.rvReadingTimes = rvReadingTimes;
    this.rvReadings = rvReadings;
    this.txtCommentLabel = txtCommentLabel;
    this.txtCommentValue = txtCommentValue;
    this.txtParameterLabel = txtParameterLabel;
    this.txtTankName = txtTankName;
    this.txtValueLabel = txtValueLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterQualityReadingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must add
    // the view wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterQualityReadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are created from it, but attaching is left
    // to the next step. With attach set, LayoutInflater.inflate would return the parent instead of
    // the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_water_quality_reading_detail, parent, false);
    // If attachToParent is true and parent is null, addView fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterQualityReadingDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and is reported by ID.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID of the
    // view that was not found, and the code after the block turns that value into the message.
    missingId: {
      id = R.id.fl_header_handle;
      FrameLayout flHeaderHandle = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderHandle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_reading_times;
      RecyclerView rvReadingTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvReadingTimes == null) {
        break missingId;
      }

      id = R.id.rv_readings;
      RecyclerView rvReadings = ViewBindings.findChildViewById(rootView, id);
      if (rvReadings == null) {
        break missingId;
      }

      id = R.id.txt_comment_label;
      MaterialTextView txtCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentLabel == null) {
        break missingId;
      }

      id = R.id.txt_comment_value;
      MaterialTextView txtCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentValue == null) {
        break missingId;
      }

      id = R.id.txt_parameter_label;
      MaterialTextView txtParameterLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtParameterLabel == null) {
        break missingId;
      }

      id = R.id.txt_tank_name;
      MaterialTextView txtTankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTankName == null) {
        break missingId;
      }

      id = R.id.txt_value_label;
      MaterialTextView txtValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtValueLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root of any other class fails this cast with
      // ClassCastException instead of the missing-view message.
      return new FragmentWaterQualityReadingDetailBinding((LinearLayoutCompat) rootView,
          flHeaderHandle, guideline2, ivClose, rvReadingTimes, rvReadings, txtCommentLabel,
          txtCommentValue, txtParameterLabel, txtTankName, txtValueLabel);
    }
    // getResourceName expands the integer ID into its full package:type/entry name, so a missing
    // tank name view is reported with a name ending in id/txt_tank_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
