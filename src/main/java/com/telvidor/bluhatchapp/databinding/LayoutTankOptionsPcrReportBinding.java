/*
 * Holds direct references to the views of the layout_tank_options_pcr_report layout, so callers
 * reach each view through a field instead of their own id lookups. An instance is made either by
 * an inflate overload, which inflates the layout and passes the new root to bind, or by calling
 * bind on a view already inflated from that layout. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does it pass all the views to the private constructor. Every
 * field is final and set once, and getRoot exposes the CardView at the top of the tree.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.views.CustomLinearLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * holding one keeps the whole view tree reachable through its fields.
 */
public final class LayoutTankOptionsPcrReportBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind gets it by casting the view it was given
   * rather than by an id lookup, so a layout whose top element is not a CardView fails with a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton addPcr;

  @NonNull
  public final ImageView datePick;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final RadioButton ehpNegative;

  @NonNull
  public final RadioButton ehpPositive;

  /**
   * Like every field here this is only a reference: the binding attaches no listeners, text
   * handling or state to any view, so all behaviour comes from the code that uses these fields.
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
  public final LinearLayout head;

  @NonNull
  public final RadioButton ihhnvNegative;

  @NonNull
  public final RadioButton ihhnvPositive;

  @NonNull
  public final TextView invalidCromatoPhores;

  @NonNull
  public final TextView invalidEtAvgPlSize;

  @NonNull
  public final TextView invalidFormalinStress;

  @NonNull
  public final TextView invalidFoulingOrganis;

  @NonNull
  public final TextView invalidGutMoment;

  @NonNull
  public final TextView invalidGutSwelling;

  @NonNull
  public final TextView invalidHepatopancreasColor;

  @NonNull
  public final TextView invalidHpLipidVacuoles;

  @NonNull
  public final TextView invalidIntestinalContent;

  @NonNull
  public final TextView invalidMuscleGutRatio;

  @NonNull
  public final TextView invalidMuscleSwelling;

  @NonNull
  public final TextView invalidMuscleTransparent;

  @NonNull
  public final TextView invalidNecrosis;

  @NonNull
  public final TextView invalidRostralSpines;

  /**
   * A project view class; as with every field, the layout element under this id must be this class
   * or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomLinearLayout llParams;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pcrTankName;

  /**
   * The three RadioGroup fields are looked up independently of the RadioButton fields, so nothing
   * here checks that a given button sits inside a given group; that nesting comes only from the
   * layout.
   */
  @NonNull
  public final RadioGroup rbEhp;

  @NonNull
  public final RadioGroup rbIhhnv;

  @NonNull
  public final RadioGroup rbWssv;

  @NonNull
  public final TextView selectedFile;

  @NonNull
  public final LinearLayout shiftTankLayout;

  /**
   * The same object as rootView: bind assigns it from the cast root and not from an id lookup, so
   * this field and getRoot() return the identical CardView.
   */
  @NonNull
  public final CardView tankOptionShift;

  @NonNull
  public final TextView tvInvalidRemarks;

  @NonNull
  public final TextView tvSetErrorPcr;

  @NonNull
  public final ImageView uploadFile;

  @NonNull
  public final RadioButton wssvNegative;

  @NonNull
  public final RadioButton wssvPositive;

  /**
   * Arguments are positional, so swapping two of the same type, for example two EditTexts or two
   * TextViews, still compiles but binds each field to the other's view; the order must match the
   * call at the end of bind.
   */
  private LayoutTankOptionsPcrReportBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton addPcr, @NonNull ImageView datePick, @NonNull TextView dateValue,
      @NonNull RadioButton ehpNegative, @NonNull RadioButton ehpPositive,
      @NonNull EditText etAvgPlSize, @NonNull EditText etCromatoPhores,
      @NonNull EditText etFormalinStress, @NonNull EditText etFoulingOrganis,
      @NonNull EditText etGutMoment, @NonNull EditText etGutSwelling,
      @NonNull EditText etHepatopancreasColor, @NonNull EditText etHpLipidVacuoles,
      @NonNull EditText etIntestinalContent, @NonNull EditText etLength,
      @NonNull EditText etMuscleGutRatio, @NonNull EditText etMuscleSwelling,
      @NonNull EditText etMuscleTransparent, @NonNull EditText etNecrosis,
      @NonNull EditText etPlSozes, @NonNull EditText etRemarks, @NonNull EditText etRostralSpines,
      @NonNull EditText etSalinity, @NonNull EditText etSizeVariation, @NonNull LinearLayout head,
      @NonNull RadioButton ihhnvNegative, @NonNull RadioButton ihhnvPositive,
      @NonNull TextView invalidCromatoPhores, @NonNull TextView invalidEtAvgPlSize,
      @NonNull TextView invalidFormalinStress, @NonNull TextView invalidFoulingOrganis,
      @NonNull TextView invalidGutMoment, @NonNull TextView invalidGutSwelling,
      @NonNull TextView invalidHepatopancreasColor, @NonNull TextView invalidHpLipidVacuoles,
      @NonNull TextView invalidIntestinalContent, @NonNull TextView invalidMuscleGutRatio,
      @NonNull TextView invalidMuscleSwelling, @NonNull TextView invalidMuscleTransparent,
      @NonNull TextView invalidNecrosis, @NonNull TextView invalidRostralSpines,
      @NonNull CustomLinearLayout llParams, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pcrTankName, @NonNull RadioGroup rbEhp, @NonNull RadioGroup rbIhhnv,
      @NonNull RadioGroup rbWssv, @NonNull TextView selectedFile,
      @NonNull LinearLayout shiftTankLayout, @NonNull CardView tankOptionShift,
      @NonNull TextView tvInvalidRemarks, @NonNull TextView tvSetErrorPcr,
      @NonNull ImageView uploadFile, @NonNull RadioButton wssvNegative,
      @NonNull RadioButton wssvPositive) {
    // Plain assignments with no checks: the non-null guarantee comes from bind, which never
    // reaches the constructor if any lookup returned null.
    this.rootView = rootView;
    this.addPcr = addPcr;
    this.datePick = datePick;
    this.dateValue = dateValue;
    this.ehpNegative = ehpNegative;
    this.ehpPositive = ehpPositive;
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
    this.head = head;
    this.ihhnvNegative = ihhnvNegative;
    this.ihhnvPositive = ihhnvPositive;
    this.invalidCromatoPhores = invalidCromatoPhores;
    this.invalidEtAvgPlSize = invalidEtAvgPlSize;
    this.invalidFormalinStress = invalidFormalinStress;
    this.invalidFoulingOrganis = invalidFoulingOrganis;
    this.invalidGutMoment = invalidGutMoment;
    this.invalidGutSwelling = invalidGutSwelling;
    this.invalidHepatopancreasColor = invalidHepatopancreasColor;
    this.invalidHpLipidVacuoles = invalidHpLipidVacuoles;
    this.invalidIntestinalContent = invalidIntestinalContent;
    this.invalidMuscleGutRatio = invalidMuscleGutRatio;
    this.invalidMuscleSwelling = invalidMuscleSwelling;
    this.invalidMuscleTransparent = invalidMuscleTransparent;
    this.invalidNecrosis = invalidNecrosis;
    this.invalidRostralSpines = invalidRostralSpines;
    this.llParams = llParams;
    this.nestedScrollView = nestedScrollView;
    this.pcrTankName = pcrTankName;
    this.rbEhp = rbEhp;
    this.rbIhhnv = rbIhhnv;
    this.rbWssv = rbWssv;
    this.selectedFile = selectedFile;
    this.shiftTankLayout = shiftTankLayout;
    this.tankOptionShift = tankOptionShift;
    this.tvInvalidRemarks = tvInvalidRemarks;
    this.tvSetErrorPcr = tvSetErrorPcr;
    this.uploadFile = uploadFile;
    this.wssvNegative = wssvNegative;
    this.wssvPositive = wssvPositive;
  }

  /**
   * The ViewBinding contract method; callers show or add this view, and every other field points
   * to a view inside its subtree.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTankOptionsPcrReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the
    // layout_width and layout_height of the top element take effect only once the view is added to
    // a parent with its own params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it; a non-null parent with false still lets the inflater create LayoutParams matching the
   * parent's type.
   */
  @NonNull
  public static LayoutTankOptionsPcrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater returns the parent instead of the inflated
    // view, and bind would then try to treat the parent as this layout's CardView root.
    View root = inflater.inflate(R.layout.layout_tank_options_pcr_report, parent, false);
    // Adding the view here has the same result as attaching during inflation while keeping root as
    // the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A fresh inflation of this layout should pass every lookup; bind still throws if the layout
    // file and the ids expected below ever diverge.
    return bind(root);
  }

  /**
   * Builds a binding for a view already inflated from this layout without inflating again;
   * rootView must be the layout's top CardView itself, not a parent or a child of it.
   */
  @NonNull
  public static LayoutTankOptionsPcrReportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // break missingId jumps past this block to the error code, with id still holding the value
    // whose lookup failed; on success the block is left only through the return statement.
    missingId: {
      // id is set before each lookup, not after it, so a break always reports the id that was
      // being searched for.
      id = R.id.add_pcr;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id; the result type is inferred from the variable, so a view of another class under
      // this id throws ClassCastException here rather than breaking out.
      AppCompatButton addPcr = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order, so when several ids are absent only the first in the
      // sequence is reported: if both date_value and head are missing, the message names
      // date_value.
      if (addPcr == null) {
        break missingId;
      }

      id = R.id.date_Pick;
      ImageView datePick = ViewBindings.findChildViewById(rootView, id);
      if (datePick == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.ehp_negative;
      RadioButton ehpNegative = ViewBindings.findChildViewById(rootView, id);
      if (ehpNegative == null) {
        break missingId;
      }

      id = R.id.ehp_positive;
      RadioButton ehpPositive = ViewBindings.findChildViewById(rootView, id);
      if (ehpPositive == null) {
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

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ihhnv_negative;
      RadioButton ihhnvNegative = ViewBindings.findChildViewById(rootView, id);
      if (ihhnvNegative == null) {
        break missingId;
      }

      id = R.id.ihhnv_positive;
      RadioButton ihhnvPositive = ViewBindings.findChildViewById(rootView, id);
      if (ihhnvPositive == null) {
        break missingId;
      }

      id = R.id.invalid_cromato_phores;
      TextView invalidCromatoPhores = ViewBindings.findChildViewById(rootView, id);
      if (invalidCromatoPhores == null) {
        break missingId;
      }

      id = R.id.invalid_et_avg_pl_size;
      TextView invalidEtAvgPlSize = ViewBindings.findChildViewById(rootView, id);
      if (invalidEtAvgPlSize == null) {
        break missingId;
      }

      id = R.id.invalid_formalin_stress;
      TextView invalidFormalinStress = ViewBindings.findChildViewById(rootView, id);
      if (invalidFormalinStress == null) {
        break missingId;
      }

      id = R.id.invalid_fouling_organis;
      TextView invalidFoulingOrganis = ViewBindings.findChildViewById(rootView, id);
      if (invalidFoulingOrganis == null) {
        break missingId;
      }

      id = R.id.invalid_gut_moment;
      TextView invalidGutMoment = ViewBindings.findChildViewById(rootView, id);
      if (invalidGutMoment == null) {
        break missingId;
      }

      id = R.id.invalid_gut_swelling;
      TextView invalidGutSwelling = ViewBindings.findChildViewById(rootView, id);
      if (invalidGutSwelling == null) {
        break missingId;
      }

      id = R.id.invalid_hepatopancreas_color;
      TextView invalidHepatopancreasColor = ViewBindings.findChildViewById(rootView, id);
      if (invalidHepatopancreasColor == null) {
        break missingId;
      }

      id = R.id.invalid_hp_lipid_vacuoles;
      TextView invalidHpLipidVacuoles = ViewBindings.findChildViewById(rootView, id);
      if (invalidHpLipidVacuoles == null) {
        break missingId;
      }

      id = R.id.invalid_intestinal_content;
      TextView invalidIntestinalContent = ViewBindings.findChildViewById(rootView, id);
      if (invalidIntestinalContent == null) {
        break missingId;
      }

      id = R.id.invalid_muscle_gut_ratio;
      TextView invalidMuscleGutRatio = ViewBindings.findChildViewById(rootView, id);
      if (invalidMuscleGutRatio == null) {
        break missingId;
      }

      id = R.id.invalid_muscle_swelling;
      TextView invalidMuscleSwelling = ViewBindings.findChildViewById(rootView, id);
      if (invalidMuscleSwelling == null) {
        break missingId;
      }

      id = R.id.invalid_muscle_transparent;
      TextView invalidMuscleTransparent = ViewBindings.findChildViewById(rootView, id);
      if (invalidMuscleTransparent == null) {
        break missingId;
      }

      id = R.id.invalid_necrosis;
      TextView invalidNecrosis = ViewBindings.findChildViewById(rootView, id);
      if (invalidNecrosis == null) {
        break missingId;
      }

      id = R.id.invalid_rostral_spines;
      TextView invalidRostralSpines = ViewBindings.findChildViewById(rootView, id);
      if (invalidRostralSpines == null) {
        break missingId;
      }

      id = R.id.ll_params;
      CustomLinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pcr_tank_name;
      TextView pcrTankName = ViewBindings.findChildViewById(rootView, id);
      if (pcrTankName == null) {
        break missingId;
      }

      id = R.id.rb_ehp;
      RadioGroup rbEhp = ViewBindings.findChildViewById(rootView, id);
      if (rbEhp == null) {
        break missingId;
      }

      id = R.id.rb_ihhnv;
      RadioGroup rbIhhnv = ViewBindings.findChildViewById(rootView, id);
      if (rbIhhnv == null) {
        break missingId;
      }

      id = R.id.rb_wssv;
      RadioGroup rbWssv = ViewBindings.findChildViewById(rootView, id);
      if (rbWssv == null) {
        break missingId;
      }

      id = R.id.selected_file;
      TextView selectedFile = ViewBindings.findChildViewById(rootView, id);
      if (selectedFile == null) {
        break missingId;
      }

      id = R.id.shift_tank_layout;
      LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankLayout == null) {
        break missingId;
      }

      // Taken from the root itself because findChildViewById looks only below rootView and could
      // not return the root; no null check is needed since rootView is already non-null.
      CardView tankOptionShift = (CardView) rootView;

      id = R.id.tv_invalid_remarks;
      TextView tvInvalidRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidRemarks == null) {
        break missingId;
      }

      id = R.id.tv_set_error_pcr;
      TextView tvSetErrorPcr = ViewBindings.findChildViewById(rootView, id);
      if (tvSetErrorPcr == null) {
        break missingId;
      }

      id = R.id.upload_file;
      ImageView uploadFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadFile == null) {
        break missingId;
      }

      id = R.id.wssv_negative;
      RadioButton wssvNegative = ViewBindings.findChildViewById(rootView, id);
      if (wssvNegative == null) {
        break missingId;
      }

      // The last lookup in the sequence; passing it means all required views were found and the
      // constructor can run.
      id = R.id.wssv_positive;
      RadioButton wssvPositive = ViewBindings.findChildViewById(rootView, id);
      if (wssvPositive == null) {
        break missingId;
      }

      // Every local passed here is non-null by this point; the cast repeats the one made for
      // tankOptionShift, so rootView and tankOptionShift hold the same object.
      return new LayoutTankOptionsPcrReportBinding((CardView) rootView, addPcr, datePick, dateValue,
          ehpNegative, ehpPositive, etAvgPlSize, etCromatoPhores, etFormalinStress,
          etFoulingOrganis, etGutMoment, etGutSwelling, etHepatopancreasColor, etHpLipidVacuoles,
          etIntestinalContent, etLength, etMuscleGutRatio, etMuscleSwelling, etMuscleTransparent,
          etNecrosis, etPlSozes, etRemarks, etRostralSpines, etSalinity, etSizeVariation, head,
          ihhnvNegative, ihhnvPositive, invalidCromatoPhores, invalidEtAvgPlSize,
          invalidFormalinStress, invalidFoulingOrganis, invalidGutMoment, invalidGutSwelling,
          invalidHepatopancreasColor, invalidHpLipidVacuoles, invalidIntestinalContent,
          invalidMuscleGutRatio, invalidMuscleSwelling, invalidMuscleTransparent, invalidNecrosis,
          invalidRostralSpines, llParams, nestedScrollView, pcrTankName, rbEhp, rbIhhnv, rbWssv,
          selectedFile, shiftTankLayout, tankOptionShift, tvInvalidRemarks, tvSetErrorPcr,
          uploadFile, wssvNegative, wssvPositive);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name, so a missing et_salinity is reported with a name ending in
    // id/et_salinity instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try/catch at call sites, and a mismatch between layout and
    // ids surfaces when the binding is created, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
