/*
 * Binds the views of the add-order layout resource to typed fields, so callers can reach each
 * widget without their own lookups. Callers get an instance from one of the two inflate methods,
 * which build the view tree and hand its root on, or from bind when the tree already exists. bind
 * looks up every required child id in a fixed order. Only when all of them are found does it call
 * the private constructor, which stores them in final fields. If any id is absent, no instance is
 * made and a NullPointerException naming the first absent id is thrown instead.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.views.CustomRecyclerView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding implementation class which provides a direct reference to a {@link android.view.View}
 * object in a layout file without using `findViewById()`.
 */
public final class LayoutAddViewOrderBinding implements ViewBinding {
  /**
   * Top of the bound tree. It stays private and is handed out only through getRoot, so callers
   * cannot replace it. It is the same object that was passed to bind, cast to ConstraintLayout
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and never reassigned. bind
   * builds an instance only after each lookup has returned a view, so none of these fields is null
   * on a binding that exists.
   */
  @NonNull
  public final ProgressBar addOrderProgress;

  @NonNull
  public final ConstraintLayout clOrderSuccess;

  @NonNull
  public final ConstraintLayout clRow1;

  @NonNull
  public final ConstraintLayout clRow2;

  @NonNull
  public final ConstraintLayout clSelectedHatcheries;

  @NonNull
  public final MaterialAutoCompleteTextView etBroodProvider;

  @NonNull
  public final MaterialAutoCompleteTextView etBroodline;

  @NonNull
  public final MaterialAutoCompleteTextView etDate;

  @NonNull
  public final AppCompatEditText etOrder;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline glRow1;

  @NonNull
  public final Guideline glRow2;

  @NonNull
  public final Guideline guidelineFemaleAlignRight;

  @NonNull
  public final Guideline guidelineMaleAlignRight;

  @NonNull
  public final AppCompatImageView imvLink;

  @NonNull
  public final AppCompatImageView imvTick;

  @NonNull
  public final MaterialTextView invalidBrood;

  @NonNull
  public final MaterialTextView invalidBroodLine;

  @NonNull
  public final MaterialTextView invalidOrder;

  @NonNull
  public final MaterialTextView invalidRemarks;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final AppCompatImageView ivDropBroodline;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final AppCompatEditText remarks;

  @NonNull
  public final RelativeLayout rlBroodline;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlOrderNumber;

  @NonNull
  public final RelativeLayout rlSpecies;

  /**
   * Typed as the app's own CustomRecyclerView, so the view under rv_hatcheries must be that class
   * or a subclass. Any other type makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvHatcheries;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final MaterialTextView txtBroodProviderLabel;

  @NonNull
  public final MaterialTextView txtBroodlineLabel;

  @NonNull
  public final MaterialTextView txtError;

  @NonNull
  public final MaterialTextView txtFemaleLabel;

  @NonNull
  public final MaterialTextView txtMaleLabel;

  @NonNull
  public final MaterialTextView txtOrderLabel;

  @NonNull
  public final MaterialTextView txtSuccessMessage;

  @NonNull
  public final MaterialTextView txtTotalFemale;

  @NonNull
  public final MaterialTextView txtTotalLabel;

  @NonNull
  public final MaterialTextView txtTotalMale;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked against
   * null. The argument order must match the field list exactly, because many parameters share a
   * type and a swapped pair would still compile.
   */
  private LayoutAddViewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar addOrderProgress, @NonNull ConstraintLayout clOrderSuccess,
      @NonNull ConstraintLayout clRow1, @NonNull ConstraintLayout clRow2,
      @NonNull ConstraintLayout clSelectedHatcheries,
      @NonNull MaterialAutoCompleteTextView etBroodProvider,
      @NonNull MaterialAutoCompleteTextView etBroodline,
      @NonNull MaterialAutoCompleteTextView etDate, @NonNull AppCompatEditText etOrder,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Guideline glRow1,
      @NonNull Guideline glRow2, @NonNull Guideline guidelineFemaleAlignRight,
      @NonNull Guideline guidelineMaleAlignRight, @NonNull AppCompatImageView imvLink,
      @NonNull AppCompatImageView imvTick, @NonNull MaterialTextView invalidBrood,
      @NonNull MaterialTextView invalidBroodLine, @NonNull MaterialTextView invalidOrder,
      @NonNull MaterialTextView invalidRemarks, @NonNull AppCompatImageView ivDrop,
      @NonNull AppCompatImageView ivDropBroodline, @NonNull LinearLayoutCompat llComment,
      @NonNull AppCompatEditText remarks, @NonNull RelativeLayout rlBroodline,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlOrderNumber,
      @NonNull RelativeLayout rlSpecies, @NonNull CustomRecyclerView rvHatcheries,
      @NonNull AppCompatButton send, @NonNull MaterialTextView txtBroodProviderLabel,
      @NonNull MaterialTextView txtBroodlineLabel, @NonNull MaterialTextView txtError,
      @NonNull MaterialTextView txtFemaleLabel, @NonNull MaterialTextView txtMaleLabel,
      @NonNull MaterialTextView txtOrderLabel, @NonNull MaterialTextView txtSuccessMessage,
      @NonNull MaterialTextView txtTotalFemale, @NonNull MaterialTextView txtTotalLabel,
      @NonNull MaterialTextView txtTotalMale) {
    this.rootView = rootView;
    this.addOrderProgress = addOrderProgress;
    this.clOrderSuccess = clOrderSuccess;
    this.clRow1 = clRow1;
    this.clRow2 = clRow2;
    this.clSelectedHatcheries = clSelectedHatcheries;
    this.etBroodProvider = etBroodProvider;
    this.etBroodline = etBroodline;
    this.etDate = etDate;
    this.etOrder = etOrder;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.glRow1 = glRow1;
    this.glRow2 = glRow2;
    this.guidelineFemaleAlignRight = guidelineFemaleAlignRight;
    this.guidelineMaleAlignRight = guidelineMaleAlignRight;
    this.imvLink = imvLink;
    this.imvTick = imvTick;
    this.invalidBrood = invalidBrood;
    this.invalidBroodLine = invalidBroodLine;
    this.invalidOrder = invalidOrder;
    this.invalidRemarks = invalidRemarks;
    this.ivDrop = ivDrop;
    this.ivDropBroodline = ivDropBroodline;
    this.llComment = llComment;
    this.remarks = remarks;
    this.rlBroodline = rlBroodline;
    this.rlDate = rlDate;
    this.rlOrderNumber = rlOrderNumber;
    this.rlSpecies = rlSpecies;
    this.rvHatcheries = rvHatcheries;
    this.send = send;
    this.txtBroodProviderLabel = txtBroodProviderLabel;
    this.txtBroodlineLabel = txtBroodlineLabel;
    this.txtError = txtError;
    this.txtFemaleLabel = txtFemaleLabel;
    this.txtMaleLabel = txtMaleLabel;
    this.txtOrderLabel = txtOrderLabel;
    this.txtSuccessMessage = txtSuccessMessage;
    this.txtTotalFemale = txtTotalFemale;
    this.txtTotalLabel = txtTotalLabel;
    this.txtTotalMale = txtTotalMale;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * caller adds the view to some container. The returned root is not attached anywhere.
   */
  @NonNull
  public static LayoutAddViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used to build the root's LayoutParams from the layout's layout_
   * attributes. attachToParent decides only whether the new root is also added to that parent.
   */
  @NonNull
  public static LayoutAddViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of LayoutInflater.inflate because, when asked to attach, it returns
    // the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.layout_add_view_order, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly. The view is added before bind runs, so if bind then throws, the view
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root, so a layout that lacks any required id fails here with the
    // NullPointerException from bind.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated and returns a binding only when every required child
   * is present below rootView. On failure it throws, so callers never receive a partly filled
   * binding.
   */
  @NonNull
  public static LayoutAddViewOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labelled block replaces a chain of early returns. Any failed lookup breaks out past the
    // return statement to the error path below, with the id that failed left in the local id.
    missingId: {
      id = R.id.add_order_progress;
      // findChildViewById searches the views below rootView for the id, so rootView's own id is
      // never matched here. A null result means the id does not occur in this tree.
      ProgressBar addOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (addOrderProgress == null) {
        break missingId;
      }

      // Trace: if add_order_progress is found but cl_order_success is not, id is still
      // R.id.cl_order_success when this break fires, and that is the name reported. The later ids
      // are never looked up.
      id = R.id.cl_order_success;
      ConstraintLayout clOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clOrderSuccess == null) {
        break missingId;
      }

      id = R.id.cl_row_1;
      ConstraintLayout clRow1 = ViewBindings.findChildViewById(rootView, id);
      if (clRow1 == null) {
        break missingId;
      }

      id = R.id.cl_row_2;
      ConstraintLayout clRow2 = ViewBindings.findChildViewById(rootView, id);
      if (clRow2 == null) {
        break missingId;
      }

      id = R.id.cl_selected_hatcheries;
      ConstraintLayout clSelectedHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedHatcheries == null) {
        break missingId;
      }

      id = R.id.et_brood_provider;
      MaterialAutoCompleteTextView etBroodProvider = ViewBindings.findChildViewById(rootView, id);
      if (etBroodProvider == null) {
        break missingId;
      }

      id = R.id.et_broodline;
      MaterialAutoCompleteTextView etBroodline = ViewBindings.findChildViewById(rootView, id);
      if (etBroodline == null) {
        break missingId;
      }

      id = R.id.et_date;
      MaterialAutoCompleteTextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_order;
      AppCompatEditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
        break missingId;
      }

      // Guidelines are looked up and checked just like visible widgets. A layout edit that drops
      // or renames one of these guides makes bind fail as surely as losing a form field.
      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl_row_1;
      Guideline glRow1 = ViewBindings.findChildViewById(rootView, id);
      if (glRow1 == null) {
        break missingId;
      }

      id = R.id.gl_row_2;
      Guideline glRow2 = ViewBindings.findChildViewById(rootView, id);
      if (glRow2 == null) {
        break missingId;
      }

      id = R.id.guideline_female_align_right;
      Guideline guidelineFemaleAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFemaleAlignRight == null) {
        break missingId;
      }

      id = R.id.guideline_male_align_right;
      Guideline guidelineMaleAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMaleAlignRight == null) {
        break missingId;
      }

      id = R.id.imv_link;
      AppCompatImageView imvLink = ViewBindings.findChildViewById(rootView, id);
      if (imvLink == null) {
        break missingId;
      }

      id = R.id.imv_tick;
      AppCompatImageView imvTick = ViewBindings.findChildViewById(rootView, id);
      if (imvTick == null) {
        break missingId;
      }

      id = R.id.invalid_brood;
      MaterialTextView invalidBrood = ViewBindings.findChildViewById(rootView, id);
      if (invalidBrood == null) {
        break missingId;
      }

      id = R.id.invalid_brood_line;
      MaterialTextView invalidBroodLine = ViewBindings.findChildViewById(rootView, id);
      if (invalidBroodLine == null) {
        break missingId;
      }

      id = R.id.invalid_order;
      MaterialTextView invalidOrder = ViewBindings.findChildViewById(rootView, id);
      if (invalidOrder == null) {
        break missingId;
      }

      id = R.id.invalid_remarks;
      MaterialTextView invalidRemarks = ViewBindings.findChildViewById(rootView, id);
      if (invalidRemarks == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.iv_drop_broodline;
      AppCompatImageView ivDropBroodline = ViewBindings.findChildViewById(rootView, id);
      if (ivDropBroodline == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // The lookup order follows the field order, not the on-screen order. Only the first absent
      // id in this sequence is reported, even when several are missing.
      id = R.id.remarks;
      AppCompatEditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.rl_broodline;
      RelativeLayout rlBroodline = ViewBindings.findChildViewById(rootView, id);
      if (rlBroodline == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_order_number;
      RelativeLayout rlOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderNumber == null) {
        break missingId;
      }

      id = R.id.rl_species;
      RelativeLayout rlSpecies = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecies == null) {
        break missingId;
      }

      id = R.id.rv_hatcheries;
      CustomRecyclerView rvHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (rvHatcheries == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.txt_brood_provider_label;
      MaterialTextView txtBroodProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBroodProviderLabel == null) {
        break missingId;
      }

      id = R.id.txt_broodline_label;
      MaterialTextView txtBroodlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBroodlineLabel == null) {
        break missingId;
      }

      id = R.id.txt_error;
      MaterialTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_female_label;
      MaterialTextView txtFemaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_male_label;
      MaterialTextView txtMaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_order_label;
      MaterialTextView txtOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderLabel == null) {
        break missingId;
      }

      id = R.id.txt_success_message;
      MaterialTextView txtSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessMessage == null) {
        break missingId;
      }

      id = R.id.txt_total_female;
      MaterialTextView txtTotalFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFemale == null) {
        break missingId;
      }

      id = R.id.txt_total_label;
      MaterialTextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLabel == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check proves that all child views were found.
      id = R.id.txt_total_male;
      MaterialTextView txtTotalMale = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMale == null) {
        break missingId;
      }

      // The root cast happens only here, after the children are verified. A root that is not a
      // ConstraintLayout still passes every lookup and only then throws ClassCastException,
      // instead of the missing-view error.
      return new LayoutAddViewOrderBinding((ConstraintLayout) rootView, addOrderProgress,
          clOrderSuccess, clRow1, clRow2, clSelectedHatcheries, etBroodProvider, etBroodline, etDate,
          etOrder, gl1, gl2, glRow1, glRow2, guidelineFemaleAlignRight, guidelineMaleAlignRight,
          imvLink, imvTick, invalidBrood, invalidBroodLine, invalidOrder, invalidRemarks, ivDrop,
          ivDropBroodline, llComment, remarks, rlBroodline, rlDate, rlOrderNumber, rlSpecies,
          rvHatcheries, send, txtBroodProviderLabel, txtBroodlineLabel, txtError, txtFemaleLabel,
          txtMaleLabel, txtOrderLabel, txtSuccessMessage, txtTotalFemale, txtTotalLabel,
          txtTotalMale);
    }
    // Reached only through a break, so id holds the first failed lookup. getResourceName turns it
    // into the full package:type/entry form, so the message names the view rather than showing a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
