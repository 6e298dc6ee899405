/*
 * Holds typed references to the views of the layout_tank_options_pcr_report_view layout, whose
 * root is a RelativeLayout with 32 required child views: 19 edit texts plus text views, a button,
 * a progress bar, an image, a scroll view and several containers. Callers either call inflate,
 * which builds the view tree from the layout resource and hands its root to bind, or call bind
 * directly on a tree they already have. bind looks up every required id in a fixed order and
 * builds the instance through the private constructor only if all of them are found. The first
 * absent id stops binding with an exception that names it. Once built, every field is final and
 * keeps pointing at the same view for the life of the binding.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.views.CustomLinearLayout;

public final class LayoutTankOptionsPcrReportViewBinding implements ViewBinding {
  /**
   * The outer RelativeLayout of the layout, returned by getRoot. bind casts the view it is given
   * to RelativeLayout, so that view must itself be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final RelativeLayout attachmentLayout;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final AppCompatButton downloadReport;

  /**
   * etAvgPlSize through etSizeVariation are the 19 EditText children. bind matches each one to the
   * et_ id made of the same words, and none of them may be absent.
   */
  @NonNull
  public final EditText etAvgPlSize;

  @NonNull
  public final EditText etCromatoPhores;

  @NonNull
  public final EditText etFormalinStress;

  @NonNull
  public final EditText etFoulingOrganis;

  @NonNull
  public final EditText etGutMoment;

  @NonNull
  public final EditText etGutSwelling;

  @NonNull
  public final EditText etHepatopancreasColor;

  @NonNull
  public final EditText etHpLipidVacuoles;

  @NonNull
  public final EditText etIntestinalContent;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etMuscleGutRatio;

  @NonNull
  public final EditText etMuscleSwelling;

  @NonNull
  public final EditText etMuscleTransparent;

  @NonNull
  public final EditText etNecrosis;

  @NonNull
  public final EditText etPlSozes;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etRostralSpines;

  @NonNull
  public final EditText etSalinity;

  @NonNull
  public final EditText etSizeVariation;

  @NonNull
  public final CustomLinearLayout llParams;

  @NonNull
  public final ProgressBar loadingAttachment;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notAvail;

  @NonNull
  public final TextView pcrTankName;

  @NonNull
  public final TextView resultEhp;

  @NonNull
  public final TextView resultIhhnv;

  @NonNull
  public final TextView resultWssv;

  @NonNull
  public final LinearLayout shiftTankLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null check. The constructor itself only stores the views.
   */
  private LayoutTankOptionsPcrReportViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachment, @NonNull RelativeLayout attachmentLayout,
      @NonNull TextView dateValue, @NonNull AppCompatButton downloadReport,
      @NonNull EditText etAvgPlSize, @NonNull EditText etCromatoPhores,
      @NonNull EditText etFormalinStress, @NonNull EditText etFoulingOrganis,
      @NonNull EditText etGutMoment, @NonNull EditText etGutSwelling,
      @NonNull EditText etHepatopancreasColor, @NonNull EditText etHpLipidVacuoles,
      @NonNull EditText etIntestinalContent, @NonNull EditText etLength,
      @NonNull EditText etMuscleGutRatio, @NonNull EditText etMuscleSwelling,
      @NonNull EditText etMuscleTransparent, @NonNull EditText etNecrosis,
      @NonNull EditText etPlSozes, @NonNull EditText etRemarks, @NonNull EditText etRostralSpines,
      @NonNull EditText etSalinity, @NonNull EditText etSizeVariation,
      @NonNull CustomLinearLayout llParams, @NonNull ProgressBar loadingAttachment,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView notAvail,
      @NonNull TextView pcrTankName, @NonNull TextView resultEhp, @NonNull TextView resultIhhnv,
      @NonNull TextView resultWssv, @NonNull LinearLayout shiftTankLayout) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.attachmentLayout = attachmentLayout;
    this.dateValue = dateValue;
    this.downloadReport = downloadReport;
    this.etAvgPlSize = etAvgPlSize;
    this.etCromatoPhores = etCromatoPhores;
    this.etFormalinStress = etFormalinStress;
    this.etFoulingOrganis = etFoulingOrganis;
    this.etGutMoment = etGutMoment;
    this.etGutSwelling = etGutSwelling;
    this.etHepatopancreasColor = etHepatopancreasColor;
    this.etHpLipidVacuoles = etHpLipidVacuoles;
    this.etIntestinalContent = etIntestinalContent;
    this.etLength = etLength;
    this.etMuscleGutRatio = etMuscleGutRatio;
    this.etMuscleSwelling = etMuscleSwelling;
    this.etMuscleTransparent = etMuscleTransparent;
    this.etNecrosis = etNecrosis;
    this.etPlSozes = etPlSozes;
    this.etRemarks = etRemarks;
    this.etRostralSpines = etRostralSpines;
    this.etSalinity = etSalinity;
    this.etSizeVariation = etSizeVariation;
    this.llParams = llParams;
    this.loadingAttachment = loadingAttachment;
    this.nestedScrollView = nestedScrollView;
    this.notAvail = notAvail;
    this.pcrTankName = pcrTankName;
    this.resultEhp = resultEhp;
    this.resultIhhnv = resultIhhnv;
    this.resultWssv = resultWssv;
    this.shiftTankLayout = shiftTankLayout;
  }

  /**
   * Returns the same RelativeLayout passed to the constructor, with a narrower type than the View
   * the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static LayoutTankOptionsPcrReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static LayoutTankOptionsPcrReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than parent. bind needs that root, and passing parent
    // still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.layout_tank_options_pcr_report_view, parent, false);
    // Adding the view by hand after inflation keeps root as the inflated RelativeLayout while
    // still placing it in parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether just inflated or inflated elsewhere.
   * Views are found with ViewBindings.findChildViewById, which yields null when no view with the
   * id is found.
   */
  @NonNull
  public static LayoutTankOptionsPcrReportViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed. A full
    // success returns from inside the block, so reaching the code after it always means a view is
    // missing. Lookups run in field order, so only the first missing one is reported: if et_length
    // and et_remarks were both absent, the message would name et_length.
    missingId: {
      id = R.id.attachment;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.attachment_layout;
      RelativeLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.download_report;
      AppCompatButton downloadReport = ViewBindings.findChildViewById(rootView, id);
      if (downloadReport == null) {
        break missingId;
      }

      id = R.id.et_avg_pl_size;
      EditText etAvgPlSize = ViewBindings.findChildViewById(rootView, id);
      if (etAvgPlSize == null) {
        break missingId;
      }

      id = R.id.et_cromato_phores;
      EditText etCromatoPhores = ViewBindings.findChildViewById(rootView, id);
      if (etCromatoPhores == null) {
        break missingId;
      }

      id = R.id.et_formalin_stress;
      EditText etFormalinStress = ViewBindings.findChildViewById(rootView, id);
      if (etFormalinStress == null) {
        break missingId;
      }

      id = R.id.et_fouling_organis;
      EditText etFoulingOrganis = ViewBindings.findChildViewById(rootView, id);
      if (etFoulingOrganis == null) {
        break missingId;
      }

      id = R.id.et_gut_moment;
      EditText etGutMoment = ViewBindings.findChildViewById(rootView, id);
      if (etGutMoment == null) {
        break missingId;
      }

      id = R.id.et_gut_swelling;
      EditText etGutSwelling = ViewBindings.findChildViewById(rootView, id);
      if (etGutSwelling == null) {
        break missingId;
      }

      id = R.id.et_hepatopancreas_color;
      EditText etHepatopancreasColor = ViewBindings.findChildViewById(rootView, id);
      if (etHepatopancreasColor == null) {
        break missingId;
      }

      id = R.id.et_hp_lipid_vacuoles;
      EditText etHpLipidVacuoles = ViewBindings.findChildViewById(rootView, id);
      if (etHpLipidVacuoles == null) {
        break missingId;
      }

      id = R.id.et_intestinal_content;
      EditText etIntestinalContent = ViewBindings.findChildViewById(rootView, id);
      if (etIntestinalContent == null) {
        break missingId;
      }

      id = R.id.et_length;
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_muscle_gut_ratio;
      EditText etMuscleGutRatio = ViewBindings.findChildViewById(rootView, id);
      if (etMuscleGutRatio == null) {
        break missingId;
      }

      id = R.id.et_muscle_swelling;
      EditText etMuscleSwelling = ViewBindings.findChildViewById(rootView, id);
      if (etMuscleSwelling == null) {
        break missingId;
      }

      id = R.id.et_muscle_transparent;
      EditText etMuscleTransparent = ViewBindings.findChildViewById(rootView, id);
      if (etMuscleTransparent == null) {
        break missingId;
      }

      id = R.id.et_necrosis;
      EditText etNecrosis = ViewBindings.findChildViewById(rootView, id);
      if (etNecrosis == null) {
        break missingId;
      }

      id = R.id.et_pl_sozes;
      EditText etPlSozes = ViewBindings.findChildViewById(rootView, id);
      if (etPlSozes == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_rostral_spines;
      EditText etRostralSpines = ViewBindings.findChildViewById(rootView, id);
      if (etRostralSpines == null) {
        break missingId;
      }

      id = R.id.et_salinity;
      EditText etSalinity = ViewBindings.findChildViewById(rootView, id);
      if (etSalinity == null) {
        break missingId;
      }

      id = R.id.et_size_variation;
      EditText etSizeVariation = ViewBindings.findChildViewById(rootView, id);
      if (etSizeVariation == null) {
        break missingId;
      }

      id = R.id.ll_params;
      CustomLinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      id = R.id.loading_attachment;
      ProgressBar loadingAttachment = ViewBindings.findChildViewById(rootView, id);
      if (loadingAttachment == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.not_avail;
      TextView notAvail = ViewBindings.findChildViewById(rootView, id);
      if (notAvail == null) {
        break missingId;
      }

      id = R.id.pcr_tank_name;
      TextView pcrTankName = ViewBindings.findChildViewById(rootView, id);
      if (pcrTankName == null) {
        break missingId;
      }

      id = R.id.result_ehp;
      TextView resultEhp = ViewBindings.findChildViewById(rootView, id);
      if (resultEhp == null) {
        break missingId;
      }

      id = R.id.result_ihhnv;
      TextView resultIhhnv = ViewBindings.findChildViewById(rootView, id);
      if (resultIhhnv == null) {
        break missingId;
      }

      id = R.id.result_wssv;
      TextView resultWssv = ViewBindings.findChildViewById(rootView, id);
      if (resultWssv == null) {
        break missingId;
      }

      id = R.id.shift_tank_layout;
      LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all 32 lookups succeed. A root of another type
      // that has all its children therefore fails here with ClassCastException rather than with
      // the missing-view error.
      return new LayoutTankOptionsPcrReportViewBinding((RelativeLayout) rootView, attachment,
          attachmentLayout, dateValue, downloadReport, etAvgPlSize, etCromatoPhores,
          etFormalinStress, etFoulingOrganis, etGutMoment, etGutSwelling, etHepatopancreasColor,
          etHpLipidVacuoles, etIntestinalContent, etLength, etMuscleGutRatio, etMuscleSwelling,
          etMuscleTransparent, etNecrosis, etPlSozes, etRemarks, etRostralSpines, etSalinity,
          etSizeVariation, llParams, loadingAttachment, nestedScrollView, notAvail, pcrTankName,
          resultEhp, resultIhhnv, resultWssv, shiftTankLayout);
    }
    // getResourceName uses the root view's resources to turn the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here means a layout that drops or renames a required id fails
    // at bind time, instead of leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
