/*
 * Binds the three children of the fragment_observation_logs_bs layout, whose root is a
 * MaterialCardView, into typed fields. Both inflate methods end in bind, which looks up each child
 * by id in turn and throws NullPointerException naming the first one it cannot find, so a returned
 * binding never holds a null field.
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

public final class FragmentObservationLogsBsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flHeaderHandle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvLogs;

  private FragmentObservationLogsBsBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout flHeaderHandle, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvLogs) {
    this.rootView = rootView;
    this.flHeaderHandle = flHeaderHandle;
    this.ivClose = ivClose;
    this.rvLogs = rvLogs;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObservationLogsBsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservationLogsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the returned root is always this
    // layout's own card view and not the parent.
    View root = inflater.inflate(R.layout.fragment_observation_logs_bs, parent, false);
    // With attachToParent true, parent must be non-null because it receives the root here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObservationLogsBsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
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

      // Reached only once all three lookups are non-null; the cast requires the layout root to be
      // a MaterialCardView.
      return new FragmentObservationLogsBsBinding((MaterialCardView) rootView, flHeaderHandle,
          ivClose, rvLogs);
    }
    // id still holds the lookup that broke out; for example, a missing iv_close yields a message
    // naming that id, and rv_logs is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
