/*
 * Binds the views of the fragment_add_water_quality_logs_bs layout, rooted in a MaterialCardView,
 * into typed fields. inflate creates the layout and forwards its root to bind. bind looks up
 * twelve children by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. cardviewParent is not looked up but taken
 * from the root itself, so it and getRoot() always return the same object.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddWaterQualityLogsBsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView btnDone;

  @NonNull
  public final MaterialTextView btnSave;

  /**
   * Same reference as rootView, because bind assigns the cast root to it instead of searching for
   * it.
   */
  @NonNull
  public final MaterialCardView cardviewParent;

  @NonNull
  public final ConstraintLayout flAddHeaderHandle;

  @NonNull
  public final AppCompatImageView ivAddNewParameter;

  @NonNull
  public final AppCompatImageView ivAddTime;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final AppCompatImageView ivTriggerAqu;

  @NonNull
  public final LinearLayoutCompat llAddNewParameter;

  @NonNull
  public final RelativeLayout rlAddParam;

  @NonNull
  public final RecyclerView rvReadingLogs;

  @NonNull
  public final RecyclerView rvReadingTimes;

  @NonNull
  public final MaterialTextView txtTankName;

  /**
   * Only bind calls this, after every lookup has succeeded, so every argument is non-null.
   */
  private FragmentAddWaterQualityLogsBsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView btnDone, @NonNull MaterialTextView btnSave,
      @NonNull MaterialCardView cardviewParent, @NonNull ConstraintLayout flAddHeaderHandle,
      @NonNull AppCompatImageView ivAddNewParameter, @NonNull AppCompatImageView ivAddTime,
      @NonNull AppCompatImageView ivReset, @NonNull AppCompatImageView ivTriggerAqu,
      @NonNull LinearLayoutCompat llAddNewParameter, @NonNull RelativeLayout rlAddParam,
      @NonNull RecyclerView rvReadingLogs, @NonNull RecyclerView rvReadingTimes,
      @NonNull MaterialTextView txtTankName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSave = btnSave;
    this.cardviewParent = cardviewParent;
    this.flAddHeaderHandle = flAddHeaderHandle;
    this.ivAddNewParameter = ivAddNewParameter;
    this.ivAddTime = ivAddTime;
    this.ivReset = ivReset;
    this.ivTriggerAqu = ivTriggerAqu;
    this.llAddNewParameter = llAddNewParameter;
    this.rlAddParam = rlAddParam;
    this.rvReadingLogs = rvReadingLogs;
    this.rvReadingTimes = rvReadingTimes;
    this.txtTankName = txtTankName;
  }

  /**
   * Returns the card that bind received, the same object as cardviewParent.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static FragmentAddWaterQualityLogsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is the card itself, then adds it
   * to parent by hand if asked. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentAddWaterQualityLogsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_water_quality_logs_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWaterQualityLogsBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that was not
    // found. For example, if btn_done and btn_save exist but fl_add_header_handle does not, the
    // error names fl_add_header_handle.
    missingId: {
      id = R.id.btn_done;
      MaterialTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // cardviewParent is the root itself, which findChildViewById could not return because it
      // searches only below rootView. Because the cast sits between lookups, a root that is not a
      // MaterialCardView throws ClassCastException after btn_done and btn_save are checked but
      // before the later ids.
      MaterialCardView cardviewParent = (MaterialCardView) rootView;

      id = R.id.fl_add_header_handle;
      ConstraintLayout flAddHeaderHandle = ViewBindings.findChildViewById(rootView, id);
      if (flAddHeaderHandle == null) {
        break missingId;
      }

      id = R.id.iv_add_new_parameter;
      AppCompatImageView ivAddNewParameter = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewParameter == null) {
        break missingId;
      }

      id = R.id.iv_add_time;
      AppCompatImageView ivAddTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTime == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      AppCompatImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_trigger_aqu;
      AppCompatImageView ivTriggerAqu = ViewBindings.findChildViewById(rootView, id);
      if (ivTriggerAqu == null) {
        break missingId;
      }

      id = R.id.ll_add_new_parameter;
      LinearLayoutCompat llAddNewParameter = ViewBindings.findChildViewById(rootView, id);
      if (llAddNewParameter == null) {
        break missingId;
      }

      id = R.id.rl_add_param;
      RelativeLayout rlAddParam = ViewBindings.findChildViewById(rootView, id);
      if (rlAddParam == null) {
        break missingId;
      }

      id = R.id.rv_reading_logs;
      RecyclerView rvReadingLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvReadingLogs == null) {
        break missingId;
      }

      id = R.id.rv_reading_times;
      RecyclerView rvReadingTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvReadingTimes == null) {
        break missingId;
      }

      id = R.id.txt_tank_name;
      MaterialTextView txtTankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTankName == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and cardviewParent end up
      // as the same object.
      return new FragmentAddWaterQualityLogsBsBinding((MaterialCardView) rootView, btnDone, btnSave,
          cardviewParent, flAddHeaderHandle, ivAddNewParameter, ivAddTime, ivReset, ivTriggerAqu,
          llAddNewParameter, rlAddParam, rvReadingLogs, rvReadingTimes, txtTankName);
    }
    // The resource name, not the raw integer, goes into the message, and the exception also
    // propagates out of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
