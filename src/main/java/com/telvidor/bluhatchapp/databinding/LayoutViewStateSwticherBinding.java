/*
 * Binds the five child views of the state switcher layout to typed fields on one object: an action
 * button, an image, a message, a progress bar and a title. inflate builds the layout and passes
 * its root to bind. bind looks up each child by id and constructs the binding only when all five
 * are found. Otherwise it throws, naming the first missing id.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutViewStateSwticherBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton switcherActionBtn;

  @NonNull
  public final AppCompatImageView switcherContentImage;

  @NonNull
  public final MaterialTextView switcherMsg;

  /**
   * A platform ProgressBar, unlike the Material and AppCompat types of the other fields; the view
   * under switcher_progress_bar must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar switcherProgressBar;

  @NonNull
  public final MaterialTextView switcherTitle;

  private LayoutViewStateSwticherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton switcherActionBtn,
      @NonNull AppCompatImageView switcherContentImage, @NonNull MaterialTextView switcherMsg,
      @NonNull ProgressBar switcherProgressBar, @NonNull MaterialTextView switcherTitle) {
    this.rootView = rootView;
    this.switcherActionBtn = switcherActionBtn;
    this.switcherContentImage = switcherContentImage;
    this.switcherMsg = switcherMsg;
    this.switcherProgressBar = switcherProgressBar;
    this.switcherTitle = switcherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewStateSwticherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewStateSwticherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is left to the step below, not
    // the inflater.
    View root = inflater.inflate(R.layout.layout_view_state_swticher, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The root is added before bind, so a missing
      // child leaves it attached when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewStateSwticherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order and stop at the first miss, with id holding that miss. If
    // switcher_msg and switcher_title are both absent, the search stops at switcher_msg and only
    // it is named.
    missingId: {
      id = R.id.switcher_action_btn;
      MaterialButton switcherActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (switcherActionBtn == null) {
        break missingId;
      }

      id = R.id.switcher_content_image;
      AppCompatImageView switcherContentImage = ViewBindings.findChildViewById(rootView, id);
      if (switcherContentImage == null) {
        break missingId;
      }

      id = R.id.switcher_msg;
      MaterialTextView switcherMsg = ViewBindings.findChildViewById(rootView, id);
      if (switcherMsg == null) {
        break missingId;
      }

      id = R.id.switcher_progress_bar;
      ProgressBar switcherProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (switcherProgressBar == null) {
        break missingId;
      }

      id = R.id.switcher_title;
      MaterialTextView switcherTitle = ViewBindings.findChildViewById(rootView, id);
      if (switcherTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutViewStateSwticherBinding((ConstraintLayout) rootView, switcherActionBtn,
          switcherContentImage, switcherMsg, switcherProgressBar, switcherTitle);
    }
    // getResourceName gives the full name for id, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
