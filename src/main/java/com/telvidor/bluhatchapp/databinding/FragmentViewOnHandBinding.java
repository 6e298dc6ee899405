/*
 * Binds the fragment_view_on_hand layout, whose root is a ConstraintLayout, to fields for a
 * calendar image, a RecyclerView, a SearchView, a date label and a ViewStateSwitcher. Callers
 * either inflate through an inflate overload or call bind on a view they already have. Inflating
 * happens without attaching, the root is added to the parent only on request, and bind is then
 * called. bind looks up the five children by ID in field order and returns an instance only when
 * all of them are found.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentViewOnHandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final RecyclerView rvViewOnHand;

  @NonNull
  public final SearchView svViewOnHand;

  @NonNull
  public final MaterialTextView txtDateLabel;

  /**
   * Typed as the app's ViewStateSwitcher, so the view with this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewStateSwitcher vssViewOnHand;

  private FragmentViewOnHandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCalendar, @NonNull RecyclerView rvViewOnHand,
      @NonNull SearchView svViewOnHand, @NonNull MaterialTextView txtDateLabel,
      @NonNull ViewStateSwitcher vssViewOnHand) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.rvViewOnHand = rvViewOnHand;
    this.svViewOnHand = svViewOnHand;
    this.txtDateLabel = txtDateLabel;
    this.vssViewOnHand = vssViewOnHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewOnHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewOnHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind. If attachToParent is
    // true, the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_on_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewOnHandBinding bind(@NonNull View rootView) {
    // id tracks the ID being searched, so after a break it names the first absent view. For
    // example, with the first three present, the message reports txt_date_label and
    // vss_view_on_hand is skipped.
    int id;
    missingId: {
      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.rv_view_on_hand;
      RecyclerView rvViewOnHand = ViewBindings.findChildViewById(rootView, id);
      if (rvViewOnHand == null) {
        break missingId;
      }

      id = R.id.sv_view_on_hand;
      SearchView svViewOnHand = ViewBindings.findChildViewById(rootView, id);
      if (svViewOnHand == null) {
        break missingId;
      }

      id = R.id.txt_date_label;
      MaterialTextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.vss_view_on_hand;
      ViewStateSwitcher vssViewOnHand = ViewBindings.findChildViewById(rootView, id);
      if (vssViewOnHand == null) {
        break missingId;
      }

      return new FragmentViewOnHandBinding((ConstraintLayout) rootView, ivCalendar, rvViewOnHand,
          svViewOnHand, txtDateLabel, vssViewOnHand);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.telvidor.bluhatchapp:id/vss_view_on_hand, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
