/*
 * Holds typed references to a LinearLayout root and its children: a home text, an image, three
 * option texts and a message text. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and either returns a complete holder or throws, naming the
 * first id it could not find. LayoutStockingListBinding calls this bind on a view found inside its
 * own layout, so the same lookups and failure apply there.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class LayoutShowSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToHome;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * This is the same object as the root, because bind assigns the cast root here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvSuccessMessaage;

  private LayoutShowSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView goToHome,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout successLayout,
      @NonNull TextView tvOption1, @NonNull TextView tvOption2, @NonNull TextView tvOption3,
      @NonNull TextView tvSuccessMessaage) {
    this.rootView = rootView;
    this.goToHome = goToHome;
    this.ivSuccess = ivSuccess;
    this.successLayout = successLayout;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvSuccessMessaage = tvSuccessMessaage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_show_success, parent, false);
    // The parent receives the view only through this explicit addView; inflation itself never
    // attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. Each failed lookup breaks out with id still
    // holding the id that failed, so the code after the block can report it. Reaching the return
    // means all six lookups succeeded.
    missingId: {
      id = R.id.go_to_home;
      TextView goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this LinearLayout; the cast throws
      // ClassCastException if bind is given a different root type.
      LinearLayout successLayout = (LinearLayout) rootView;

      id = R.id.tv_option_1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option_2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option_3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_success_messaage;
      TextView tvSuccessMessaage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessaage == null) {
        break missingId;
      }

      return new LayoutShowSuccessBinding((LinearLayout) rootView, goToHome, ivSuccess,
          successLayout, tvOption1, tvOption2, tvOption3, tvSuccessMessaage);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_option_2 is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
