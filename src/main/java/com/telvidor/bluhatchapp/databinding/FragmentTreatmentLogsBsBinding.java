/*
 * Maps the fragment_treatment_logs_bs layout, rooted at a MaterialCardView, to fields for a header
 * FrameLayout, a close image, a RecyclerView of logs and a tank-name text view. inflate inflates
 * detached, attaches to the parent only when asked, and delegates to bind. bind resolves the four
 * children by ID and either returns a full instance or throws, naming the first missing ID.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTreatmentLogsBsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flHeaderHandle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvLogs;

  @NonNull
  public final MaterialTextView txtTankName;

  private FragmentTreatmentLogsBsBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout flHeaderHandle, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvLogs, @NonNull MaterialTextView txtTankName) {
    this.rootView = rootView;
    this.flHeaderHandle = flHeaderHandle;
    this.ivClose = ivClose;
    this.rvLogs = rvLogs;
    this.txtTankName = txtTankName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentLogsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentLogsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind needs. Attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_treatment_logs_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentLogsBsBinding bind(@NonNull View rootView) {
    // Lookups run in field order, each setting id first, so a break leaves id on the failed view.
    // For example, a layout lacking iv_close fails there, and rv_logs and txt_tank_name are not
    // searched.
    int id;
    missingId: {
      id = R.id.fl_header_handle;
      FrameLayout flHeaderHandle = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderHandle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_logs;
      RecyclerView rvLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvLogs == null) {
        break missingId;
      }

      id = R.id.txt_tank_name;
      MaterialTextView txtTankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTankName == null) {
        break missingId;
      }

      // Casting the root needs it to be a MaterialCardView, or a ClassCastException is thrown
      // instead of the missing-view error.
      return new FragmentTreatmentLogsBsBinding((MaterialCardView) rootView, flHeaderHandle, ivClose,
          rvLogs, txtTankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
