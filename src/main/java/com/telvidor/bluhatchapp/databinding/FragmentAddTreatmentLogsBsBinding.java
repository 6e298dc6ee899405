/*
 * Gives typed access to the views of the fragment_add_treatment_logs_bs layout, whose root is a
 * MaterialCardView. inflate builds the layout, optionally attaches it to a parent, and passes the
 * root to bind. bind finds the thirteen required children by id in a fixed order and builds the
 * binding only when all of them exist. A missing child aborts binding with a NullPointerException
 * carrying that child's resource name, so a returned instance never holds a null field.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddTreatmentLogsBsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; its declared type means bind requires the root
   * passed in to be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView btnDone;

  @NonNull
  public final MaterialTextView btnSave;

  @NonNull
  public final TextInputEditText etTreatmentDescription;

  @NonNull
  public final ConstraintLayout flAddHeaderHandle;

  /**
   * A ConstraintLayout Group is itself a View, so bind finds it by id like the other children.
   */
  @NonNull
  public final Group grpTankApply;

  @NonNull
  public final AppCompatImageView ivAddNewTreatmentLog;

  @NonNull
  public final AppCompatImageView ivApply;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final RecyclerView rvFeedLogs;

  @NonNull
  public final RecyclerView rvTanks;

  @NonNull
  public final TextInputLayout tilTreatmentDescription;

  @NonNull
  public final MaterialTextView txtApplyToLabel;

  @NonNull
  public final MaterialTextView txtTankName;

  /**
   * Private so that bind is the only way to get an instance, which guarantees the lookups ran
   * first and every argument is non-null.
   */
  private FragmentAddTreatmentLogsBsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView btnDone, @NonNull MaterialTextView btnSave,
      @NonNull TextInputEditText etTreatmentDescription,
      @NonNull ConstraintLayout flAddHeaderHandle, @NonNull Group grpTankApply,
      @NonNull AppCompatImageView ivAddNewTreatmentLog, @NonNull AppCompatImageView ivApply,
      @NonNull AppCompatImageView ivReset, @NonNull RecyclerView rvFeedLogs,
      @NonNull RecyclerView rvTanks, @NonNull TextInputLayout tilTreatmentDescription,
      @NonNull MaterialTextView txtApplyToLabel, @NonNull MaterialTextView txtTankName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSave = btnSave;
    this.etTreatmentDescription = etTreatmentDescription;
    this.flAddHeaderHandle = flAddHeaderHandle;
    this.grpTankApply = grpTankApply;
    this.ivAddNewTreatmentLog = ivAddNewTreatmentLog;
    this.ivApply = ivApply;
    this.ivReset = ivReset;
    this.rvFeedLogs = rvFeedLogs;
    this.rvTanks = rvTanks;
    this.tilTreatmentDescription = tilTreatmentDescription;
    this.txtApplyToLabel = txtApplyToLabel;
    this.txtTankName = txtTankName;
  }

  /**
   * Returns the card that was passed to bind, the ancestor of every public field.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentAddTreatmentLogsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only as inflation context here, because inflate is always told not to attach.
   * Attaching separately with addView keeps root pointing at the card rather than at parent.
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentAddTreatmentLogsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_treatment_logs_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTreatmentLogsBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id just tried. For example, a layout that has btn_done but lacks btn_save leaves id
    // as R.id.btn_save.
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

      id = R.id.et_treatment_description;
      TextInputEditText etTreatmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (etTreatmentDescription == null) {
        break missingId;
      }

      id = R.id.fl_add_header_handle;
      ConstraintLayout flAddHeaderHandle = ViewBindings.findChildViewById(rootView, id);
      if (flAddHeaderHandle == null) {
        break missingId;
      }

      id = R.id.grp_tank_apply;
      Group grpTankApply = ViewBindings.findChildViewById(rootView, id);
      if (grpTankApply == null) {
        break missingId;
      }

      id = R.id.iv_add_new_treatment_log;
      AppCompatImageView ivAddNewTreatmentLog = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewTreatmentLog == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      AppCompatImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      AppCompatImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.rv_feed_logs;
      RecyclerView rvFeedLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedLogs == null) {
        break missingId;
      }

      id = R.id.rv_tanks;
      RecyclerView rvTanks = ViewBindings.findChildViewById(rootView, id);
      if (rvTanks == null) {
        break missingId;
      }

      id = R.id.til_treatment_description;
      TextInputLayout tilTreatmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilTreatmentDescription == null) {
        break missingId;
      }

      id = R.id.txt_apply_to_label;
      MaterialTextView txtApplyToLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyToLabel == null) {
        break missingId;
      }

      id = R.id.txt_tank_name;
      MaterialTextView txtTankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTankName == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a root of the wrong type
      // gives a ClassCastException rather than the missing-view error.
      return new FragmentAddTreatmentLogsBsBinding((MaterialCardView) rootView, btnDone, btnSave,
          etTreatmentDescription, flAddHeaderHandle, grpTankApply, ivAddNewTreatmentLog, ivApply,
          ivReset, rvFeedLogs, rvTanks, tilTreatmentDescription, txtApplyToLabel, txtTankName);
    }
    // Converts the failing numeric id to its resource name for the message; the same exception
    // reaches callers of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
