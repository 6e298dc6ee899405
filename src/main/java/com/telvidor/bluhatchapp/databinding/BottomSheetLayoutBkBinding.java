/*
 * Binds a second sampling bottom sheet layout, with a linear root holding sections for adding and
 * listing samples plus attachment and remark controls, to typed fields. Both inflate overloads
 * call bind, which first casts the root, then looks up sixteen children in a fixed order. It
 * either returns a binding with every field set or throws at the first child it cannot find. As
 * with the root, the bottomSheetLayout field is the root view itself, not a separate child.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetLayoutBkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so layout changes made through it affect the whole sheet.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout clAddSampling;

  @NonNull
  public final ConstraintLayout clSamplingList;

  /**
   * Declared as plain View, so the lookup accepts any view type carrying this ID.
   */
  @NonNull
  public final View dividerAttachment;

  @NonNull
  public final AppCompatEditText etAbw;

  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * A ConstraintLayout guideline used only for positioning, exposed so callers can move it at run
   * time.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivDeleteAttachment;

  /**
   * Bound without an adapter; the caller has to supply one before any sample appears.
   */
  @NonNull
  public final RecyclerView rvSamples;

  @NonNull
  public final MaterialButton saveSample;

  @NonNull
  public final TextInputLayout tilRemarks;

  @NonNull
  public final MaterialTextView tvHead;

  @NonNull
  public final MaterialTextView txtAbwLabel;

  @NonNull
  public final MaterialTextView txtAttachmentLabel;

  @NonNull
  public final MaterialTextView txtDateLabel;

  @NonNull
  public final MaterialTextView txtSelectAttachment;

  /**
   * Private so that every instance is built by bind with already checked views, in the argument
   * order used at the end of bind.
   */
  private BottomSheetLayoutBkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull ConstraintLayout clAddSampling,
      @NonNull ConstraintLayout clSamplingList, @NonNull View dividerAttachment,
      @NonNull AppCompatEditText etAbw, @NonNull TextInputEditText etRemarks,
      @NonNull Guideline guide1, @NonNull AppCompatImageView ivCalendar,
      @NonNull AppCompatImageView ivDeleteAttachment, @NonNull RecyclerView rvSamples,
      @NonNull MaterialButton saveSample, @NonNull TextInputLayout tilRemarks,
      @NonNull MaterialTextView tvHead, @NonNull MaterialTextView txtAbwLabel,
      @NonNull MaterialTextView txtAttachmentLabel, @NonNull MaterialTextView txtDateLabel,
      @NonNull MaterialTextView txtSelectAttachment) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.clAddSampling = clAddSampling;
    this.clSamplingList = clSamplingList;
    this.dividerAttachment = dividerAttachment;
    this.etAbw = etAbw;
    this.etRemarks = etRemarks;
    this.guide1 = guide1;
    this.ivCalendar = ivCalendar;
    this.ivDeleteAttachment = ivDeleteAttachment;
    this.rvSamples = rvSamples;
    this.saveSample = saveSample;
    this.tilRemarks = tilRemarks;
    this.tvHead = tvHead;
    this.txtAbwLabel = txtAbwLabel;
    this.txtAttachmentLabel = txtAttachmentLabel;
    this.txtDateLabel = txtDateLabel;
    this.txtSelectAttachment = txtSelectAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout stored in bottomSheetLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent layout params apply and the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the explicit addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBkBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so a break leaves the failed ID there for
    // the message.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is reported.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.id.cl_add_sampling;
      ConstraintLayout clAddSampling = ViewBindings.findChildViewById(rootView, id);
      if (clAddSampling == null) {
        break missingId;
      }

      id = R.id.cl_sampling_list;
      ConstraintLayout clSamplingList = ViewBindings.findChildViewById(rootView, id);
      if (clSamplingList == null) {
        break missingId;
      }

      id = R.id.divider_attachment;
      View dividerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (dividerAttachment == null) {
        break missingId;
      }

      id = R.id.et_abw;
      AppCompatEditText etAbw = ViewBindings.findChildViewById(rootView, id);
      if (etAbw == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // If iv_delete_attachment is missing, rv_samples and the IDs after it are not searched, and
      // the error names iv_delete_attachment.
      id = R.id.iv_delete_attachment;
      AppCompatImageView ivDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.rv_samples;
      RecyclerView rvSamples = ViewBindings.findChildViewById(rootView, id);
      if (rvSamples == null) {
        break missingId;
      }

      id = R.id.save_sample;
      MaterialButton saveSample = ViewBindings.findChildViewById(rootView, id);
      if (saveSample == null) {
        break missingId;
      }

      id = R.id.til_remarks;
      TextInputLayout tilRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tilRemarks == null) {
        break missingId;
      }

      id = R.id.tv_head;
      MaterialTextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.txt_abw_label;
      MaterialTextView txtAbwLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAbwLabel == null) {
        break missingId;
      }

      id = R.id.txt_attachment_label;
      MaterialTextView txtAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.txt_date_label;
      MaterialTextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      // The last of the sixteen lookups; passing it means every required child exists.
      id = R.id.txt_select_attachment;
      MaterialTextView txtSelectAttachment = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAttachment == null) {
        break missingId;
      }

      // Only reached when no lookup returned null, which keeps every non-null field non-null.
      return new BottomSheetLayoutBkBinding((LinearLayout) rootView, bottomSheetLayout,
          clAddSampling, clSamplingList, dividerAttachment, etAbw, etRemarks, guide1, ivCalendar,
          ivDeleteAttachment, rvSamples, saveSample, tilRemarks, tvHead, txtAbwLabel,
          txtAttachmentLabel, txtDateLabel, txtSelectAttachment);
    }
    // Resolves the failed ID to its resource name, which is added to the fixed prefix in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
