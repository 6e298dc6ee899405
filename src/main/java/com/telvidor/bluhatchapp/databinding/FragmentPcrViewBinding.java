/*
 * Binds the fragment_pcr_view layout, a LinearLayout with thirty-two required children, into one
 * object of typed public fields. Callers inflate through either inflate method, both of which end
 * in bind, or hand bind an already inflated root. bind resolves the children by id in alphabetical
 * order of their ids, from attachment to shift_tank_layout. It throws NullPointerException naming
 * the first one it cannot find, so a returned binding has no null field. Each lookup's declared
 * type must match the view in the layout, since a mismatch surfaces as ClassCastException at that
 * assignment.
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

public final class FragmentPcrViewBinding implements ViewBinding {
  /**
   * Top view of the layout, reached only through getRoot, which returns it as a LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final RelativeLayout attachmentLayout;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final AppCompatButton downloadReport;

  /**
   * Nineteen EditText fields follow, from etAvgPlSize to etSizeVariation; bind fills and checks
   * them in the alphabetical order of their ids.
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

  /**
   * Typed as the app's CustomLinearLayout, so the view under ll_params must be of that class for
   * bind to succeed.
   */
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
   * Private; it takes the root plus all thirty-two children in bind's lookup order, and only bind
   * calls it after every argument has passed its null check.
   */
  private FragmentPcrViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachment,
      @NonNull RelativeLayout attachmentLayout, @NonNull TextView dateValue,
      @NonNull AppCompatButton downloadReport, @NonNull EditText etAvgPlSize,
      @NonNull EditText etCromatoPhores, @NonNull EditText etFormalinStress,
      @NonNull EditText etFoulingOrganis, @NonNull EditText etGutMoment,
      @NonNull EditText etGutSwelling, @NonNull EditText etHepatopancreasColor,
      @NonNull EditText etHpLipidVacuoles, @NonNull EditText etIntestinalContent,
      @NonNull EditText etLength, @NonNull EditText etMuscleGutRatio,
      @NonNull EditText etMuscleSwelling, @NonNull EditText etMuscleTransparent,
      @NonNull EditText etNecrosis, @NonNull EditText etPlSozes, @NonNull EditText etRemarks,
      @NonNull EditText etRostralSpines, @NonNull EditText etSalinity,
      @NonNull EditText etSizeVariation, @NonNull CustomLinearLayout llParams,
      @NonNull ProgressBar loadingAttachment, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView notAvail, @NonNull TextView pcrTankName, @NonNull TextView resultEhp,
      @NonNull TextView resultIhhnv, @NonNull TextView resultWssv,
      @NonNull LinearLayout shiftTankLayout) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent for layout params, so the
    // returned root is this layout's own LinearLayout even when it is attached below.
    View root = inflater.inflate(R.layout.fragment_pcr_view, parent, false);
    // attachToParent true requires a non-null parent because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcrViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Labelled block: a break skips the return and lands on the throw below, with id still set to
    // the id that was not found.
    missingId: {
      id = R.id.attachment;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // sends control to the throw below.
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

      // The et_ lookups run from here to et_size_variation; each is checked as an EditText, so
      // subclasses such as AppCompatEditText also pass.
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

      // R.id.et_remarks is the same int wherever that name is used, including the nauplii sale
      // layout, but the search is confined to this rootView, so only this layout's view is
      // returned, typed here as a plain EditText.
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

      // The ProgressBar and scroll view lookups behave like the rest; order matters only for which
      // id an error names.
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

      // The three result_ TextViews are looked up back to back; if result_ehp is missing,
      // result_ihhnv and result_wssv are never searched for.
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

      // Last lookup: a missing shift_tank_layout is reported only after all thirty-one earlier
      // children were found.
      id = R.id.shift_tank_layout;
      LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankLayout == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null; the cast requires the inflated root to be a
      // LinearLayout. Argument order must match the constructor's parameter list exactly, because
      // nineteen share the EditText type and a swap would still compile while binding the wrong
      // field.
      return new FragmentPcrViewBinding((LinearLayout) rootView, attachment, attachmentLayout,
          dateValue, downloadReport, etAvgPlSize, etCromatoPhores, etFormalinStress,
          etFoulingOrganis, etGutMoment, etGutSwelling, etHepatopancreasColor, etHpLipidVacuoles,
          etIntestinalContent, etLength, etMuscleGutRatio, etMuscleSwelling, etMuscleTransparent,
          etNecrosis, etPlSozes, etRemarks, etRostralSpines, etSalinity, etSizeVariation, llParams,
          loadingAttachment, nestedScrollView, notAvail, pcrTankName, resultEhp, resultIhhnv,
          resultWssv, shiftTankLayout);
    }
    // Example: with attachment and attachment_layout present but date_value missing, id is
    // R.id.date_value here, getResourceName gives its package:type/entry name, and the message
    // names date_value; later children such as download_report are never checked, even if they are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
