/*
 * Binds the fragment_add_feed_log_bs layout, a MaterialCardView root, to typed fields. The fields
 * include two lists, several text views and images, a ConstraintLayout Group, and a nested binding
 * for an included layout. inflate builds the view tree from the resource and passes the root to
 * bind, which resolves each id in a fixed order. The included layout is looked up first and
 * wrapped through LayoutFeedLogViewHeaderItemBinding.bind, so callers reach its views through that
 * nested object. The first id not found ends binding with an exception naming it, and a returned
 * instance has every field set.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddFeedLogBsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds a nested binding rather than a view, so the included layout's own children are reached
   * through it, and its root through its getRoot().
   */
  @NonNull
  public final LayoutFeedLogViewHeaderItemBinding addHeaderLayout;

  @NonNull
  public final MaterialTextView btnDone;

  @NonNull
  public final MaterialTextView btnSave;

  @NonNull
  public final ConstraintLayout flAddHeaderHandle;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references.
   * Changing this one shows or hides those views together without them being its children.
   */
  @NonNull
  public final Group grpTankApply;

  @NonNull
  public final AppCompatImageView ivAddNewFeedType;

  @NonNull
  public final AppCompatImageView ivApply;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final RecyclerView rvFeedLogs;

  @NonNull
  public final RecyclerView rvTanks;

  @NonNull
  public final MaterialTextView txtApplyToLabel;

  @NonNull
  public final MaterialTextView txtTankName;

  /**
   * Private, so bind is the only caller, and it passes the already-built nested binding rather
   * than the raw include view.
   */
  private FragmentAddFeedLogBsBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutFeedLogViewHeaderItemBinding addHeaderLayout,
      @NonNull MaterialTextView btnDone, @NonNull MaterialTextView btnSave,
      @NonNull ConstraintLayout flAddHeaderHandle, @NonNull Group grpTankApply,
      @NonNull AppCompatImageView ivAddNewFeedType, @NonNull AppCompatImageView ivApply,
      @NonNull AppCompatImageView ivReset, @NonNull RecyclerView rvFeedLogs,
      @NonNull RecyclerView rvTanks, @NonNull MaterialTextView txtApplyToLabel,
      @NonNull MaterialTextView txtTankName) {
    this.rootView = rootView;
    this.addHeaderLayout = addHeaderLayout;
    this.btnDone = btnDone;
    this.btnSave = btnSave;
    this.flAddHeaderHandle = flAddHeaderHandle;
    this.grpTankApply = grpTankApply;
    this.ivAddNewFeedType = ivAddNewFeedType;
    this.ivApply = ivApply;
    this.ivReset = ivReset;
    this.rvFeedLogs = rvFeedLogs;
    this.rvTanks = rvTanks;
    this.txtApplyToLabel = txtApplyToLabel;
    this.txtTankName = txtTankName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFeedLogBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the card's XML layout params take effect only once
    // the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFeedLogBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added only after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_add_feed_log_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFeedLogBsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reaches the throw with the failing id. For example, if
    // rv_tanks is missing, nine lookups succeed, and txt_apply_to_label and txt_tank_name are
    // never checked.
    missingId: {
      id = R.id.add_header_layout;
      // Fetched as a plain View because it is the root of an included layout; its typed wrapper is
      // built on the next line.
      View addHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (addHeaderLayout == null) {
        break missingId;
      }
      // The include is wrapped here, before btn_done and the later ids are looked up, so the
      // included layout is resolved ahead of the rest.
      LayoutFeedLogViewHeaderItemBinding binding_addHeaderLayout = LayoutFeedLogViewHeaderItemBinding.bind(addHeaderLayout);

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

      id = R.id.fl_add_header_handle;
      ConstraintLayout flAddHeaderHandle = ViewBindings.findChildViewById(rootView, id);
      if (flAddHeaderHandle == null) {
        break missingId;
      }

      id = R.id.grp_tank_apply;
      // The Group is found by the same id lookup as ordinary views, so a missing Group aborts
      // binding like any other child.
      Group grpTankApply = ViewBindings.findChildViewById(rootView, id);
      if (grpTankApply == null) {
        break missingId;
      }

      id = R.id.iv_add_new_feed_type;
      AppCompatImageView ivAddNewFeedType = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewFeedType == null) {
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

      // The root must be a MaterialCardView, matching the rootView field, or this cast throws
      // ClassCastException.
      return new FragmentAddFeedLogBsBinding((MaterialCardView) rootView, binding_addHeaderLayout,
          btnDone, btnSave, flAddHeaderHandle, grpTankApply, ivAddNewFeedType, ivApply, ivReset,
          rvFeedLogs, rvTanks, txtApplyToLabel, txtTankName);
    }
    // Reached only through a break, so id names a lookup that returned null, and the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
