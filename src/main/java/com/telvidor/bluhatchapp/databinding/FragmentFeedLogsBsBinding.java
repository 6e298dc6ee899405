/*
 * Binds the fragment_feed_logs_bs layout, whose root is a MaterialCardView, to typed fields for a
 * frame, a close image, a RecyclerView, a text view and an included header. The header is not kept
 * as a bare view: bind wraps it in LayoutFeedLogViewHeaderItemBinding, so callers reach its
 * children through that nested binding. inflate builds the tree without attaching it through the
 * inflater, then bind checks each id in order and throws on the first one that is absent.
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

public final class FragmentFeedLogsBsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flHeaderHandle;

  /**
   * Holds the nested binding, not a view; its root is the view found under header_layout in this
   * tree.
   */
  @NonNull
  public final LayoutFeedLogViewHeaderItemBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvFeedLogs;

  @NonNull
  public final MaterialTextView txtTankName;

  private FragmentFeedLogsBsBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout flHeaderHandle, @NonNull LayoutFeedLogViewHeaderItemBinding headerLayout,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvFeedLogs,
      @NonNull MaterialTextView txtTankName) {
    this.rootView = rootView;
    this.flHeaderHandle = flHeaderHandle;
    this.headerLayout = headerLayout;
    this.ivClose = ivClose;
    this.rvFeedLogs = rvFeedLogs;
    this.txtTankName = txtTankName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedLogsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedLogsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, so root
    // stays the MaterialCardView that bind casts.
    View root = inflater.inflate(R.layout.fragment_feed_logs_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedLogsBsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_header_handle;
      FrameLayout flHeaderHandle = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderHandle == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Looked up as a plain View because this method checks only that it is present; its own
      // children are resolved by the nested bind call.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // This runs before ivClose, rvFeedLogs and txtTankName are looked up, so an exception thrown
      // from the nested bind surfaces ahead of any missing-view error for those ids.
      LayoutFeedLogViewHeaderItemBinding binding_headerLayout = LayoutFeedLogViewHeaderItemBinding.bind(headerLayout);

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_feed_logs;
      RecyclerView rvFeedLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedLogs == null) {
        break missingId;
      }

      id = R.id.txt_tank_name;
      MaterialTextView txtTankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTankName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView, which getRoot then returns
      // without further checks.
      return new FragmentFeedLogsBsBinding((MaterialCardView) rootView, flHeaderHandle,
          binding_headerLayout, ivClose, rvFeedLogs, txtTankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
