/*
 * Binds the sampling bottom sheet layout, whose linear root holds sections for adding a sample,
 * listing samples and handling an attachment, to typed fields. Inflating goes through bind, which
 * searches the root for each child in a fixed order and either builds the binding with all
 * twenty-two children or throws at the first missing one. One field, bottomSheetLayout, is not
 * looked up but is the root itself, so it and getRoot return the same object.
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
import androidx.appcompat.widget.AppCompatTextView;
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

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout guideline; it has no drawing of its own but is bound so callers can move
   * its position in code.
   */
  @NonNull
  public final Guideline attachmentGuideline;

  /**
   * Holds the root view, not a child found by ID, so changing it changes the whole sheet.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout clAddSampling;

  @NonNull
  public final ConstraintLayout clAttachment;

  @NonNull
  public final ConstraintLayout clSamplingList;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerAttachment;

  @NonNull
  public final AppCompatEditText etAbw;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivDeleteAttachment;

  @NonNull
  public final AppCompatImageView ivReuploadAttachment;

  @NonNull
  public final AppCompatImageView ivUpload;

  /**
   * The list of samples; bind only checks that it exists, so adapter and layout manager must be
   * set by the caller.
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

  /**
   * Bound like any other text view; whether it is shown is left to the caller.
   */
  @NonNull
  public final MaterialTextView txtDateError;

  @NonNull
  public final MaterialTextView txtDateLabel;

  @NonNull
  public final AppCompatTextView txtGram;

  /**
   * Private so that every instance comes from bind, and the argument order here must match the
   * call at the end of bind.
   */
  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline attachmentGuideline, @NonNull LinearLayout bottomSheetLayout,
      @NonNull ConstraintLayout clAddSampling, @NonNull ConstraintLayout clAttachment,
      @NonNull ConstraintLayout clSamplingList, @NonNull View dividerAttachment,
      @NonNull AppCompatEditText etAbw, @NonNull TextInputEditText etRemarks,
      @NonNull Guideline guide1, @NonNull AppCompatImageView ivCalendar,
      @NonNull AppCompatImageView ivDeleteAttachment,
      @NonNull AppCompatImageView ivReuploadAttachment, @NonNull AppCompatImageView ivUpload,
      @NonNull RecyclerView rvSamples, @NonNull MaterialButton saveSample,
      @NonNull TextInputLayout tilRemarks, @NonNull MaterialTextView tvHead,
      @NonNull MaterialTextView txtAbwLabel, @NonNull MaterialTextView txtAttachmentLabel,
      @NonNull MaterialTextView txtDateError, @NonNull MaterialTextView txtDateLabel,
      @NonNull AppCompatTextView txtGram) {
    this.rootView = rootView;
    this.attachmentGuideline = attachmentGuideline;
    this.bottomSheetLayout = bottomSheetLayout;
    this.clAddSampling = clAddSampling;
    this.clAttachment = clAttachment;
    this.clSamplingList = clSamplingList;
    this.dividerAttachment = dividerAttachment;
    this.etAbw = etAbw;
    this.etRemarks = etRemarks;
    this.guide1 = guide1;
    this.ivCalendar = ivCalendar;
    this.ivDeleteAttachment = ivDeleteAttachment;
    this.ivReuploadAttachment = ivReuploadAttachment;
    this.ivUpload = ivUpload;
    this.rvSamples = rvSamples;
    this.saveSample = saveSample;
    this.tilRemarks = tilRemarks;
    this.tvHead = tvHead;
    this.txtAbwLabel = txtAbwLabel;
    this.txtAttachmentLabel = txtAttachmentLabel;
    this.txtDateError = txtDateError;
    this.txtDateLabel = txtDateLabel;
    this.txtGram = txtGram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bottomSheetLayout refers to.
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching happens only once, in the addView below; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports exactly the first
    // missing child and skips the rest.
    missingId: {
      // The guideline is checked before the root is cast, so a layout missing it throws the
      // missing-view error even if the root is not a LinearLayout.
      id = R.id.attachment_guideline;
      Guideline attachmentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGuideline == null) {
        break missingId;
      }

      // The root is used directly as bottomSheetLayout without any ID lookup, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.id.cl_add_sampling;
      ConstraintLayout clAddSampling = ViewBindings.findChildViewById(rootView, id);
      if (clAddSampling == null) {
        break missingId;
      }

      id = R.id.cl_attachment;
      ConstraintLayout clAttachment = ViewBindings.findChildViewById(rootView, id);
      if (clAttachment == null) {
        break missingId;
      }

      id = R.id.cl_sampling_list;
      ConstraintLayout clSamplingList = ViewBindings.findChildViewById(rootView, id);
      if (clSamplingList == null) {
        break missingId;
      }

      // Checked in the same order as the fields, so a layout lacking both divider_attachment and
      // et_abw reports divider_attachment.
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

      id = R.id.iv_delete_attachment;
      AppCompatImageView ivDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.iv_reupload_attachment;
      AppCompatImageView ivReuploadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivReuploadAttachment == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // If rv_samples is absent, save_sample and all later IDs are never searched and the message
      // names rv_samples.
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

      id = R.id.txt_date_error;
      MaterialTextView txtDateError = ViewBindings.findChildViewById(rootView, id);
      if (txtDateError == null) {
        break missingId;
      }

      id = R.id.txt_date_label;
      MaterialTextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_gram;
      AppCompatTextView txtGram = ViewBindings.findChildViewById(rootView, id);
      if (txtGram == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so no null ever reaches the
      // constructor.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, attachmentGuideline,
          bottomSheetLayout, clAddSampling, clAttachment, clSamplingList, dividerAttachment,
          etAbw, etRemarks, guide1, ivCalendar, ivDeleteAttachment, ivReuploadAttachment, ivUpload,
          rvSamples, saveSample, tilRemarks, tvHead, txtAbwLabel, txtAttachmentLabel, txtDateError,
          txtDateLabel, txtGram);
    }
    // Runs only after a break; id still names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so it states the missing ID
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
