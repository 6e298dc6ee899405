/*
 * Gives callers typed references to the views of the item_return_tank layout, whose root is a
 * RelativeLayout holding platform EditText, TextView and LinearLayout widgets. The inflate
 * overloads inflate the layout and forward its root to bind. bind finds seven children in a fixed
 * order and throws, naming the first missing id, when any is absent.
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

public final class ItemReturnTankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable field; the other leaf views in this holder are plain TextViews, and
   * llCountScore is a container.
   */
  @NonNull
  public final EditText etMatingCount;

  @NonNull
  public final TextView invalidCount;

  @NonNull
  public final LinearLayout llCountScore;

  @NonNull
  public final TextView tvAvailCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTankName;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private, so instances exist only through bind, once every lookup has returned non-null.
   */
  private ItemReturnTankBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMatingCount,
      @NonNull TextView invalidCount, @NonNull LinearLayout llCountScore,
      @NonNull TextView tvAvailCount, @NonNull TextView tvError, @NonNull TextView tvTankName,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.etMatingCount = etMatingCount;
    this.invalidCount = invalidCount;
    this.llCountScore = llCountScore;
    this.tvAvailCount = tvAvailCount;
    this.tvError = tvError;
    this.tvTankName = tvTankName;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnTankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated item root is returned for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_return_tank, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnTankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_mating_count;
      EditText etMatingCount = ViewBindings.findChildViewById(rootView, id);
      if (etMatingCount == null) {
        break missingId;
      }

      id = R.id.invalid_count;
      TextView invalidCount = ViewBindings.findChildViewById(rootView, id);
      if (invalidCount == null) {
        break missingId;
      }

      id = R.id.ll_count_score;
      LinearLayout llCountScore = ViewBindings.findChildViewById(rootView, id);
      if (llCountScore == null) {
        break missingId;
      }

      id = R.id.tv_avail_count;
      TextView tvAvailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailCount == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_tank_name;
      TextView tvTankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTankName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemReturnTankBinding((RelativeLayout) rootView, etMatingCount, invalidCount,
          llCountScore, tvAvailCount, tvError, tvTankName, tvTotalCount);
    }
    // Turns the id of the failed lookup into its package:id/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
