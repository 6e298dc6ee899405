/*
 * Binds the views of the fragment_add_seed_availability layout to typed final fields, so callers
 * can reach each widget without repeating id lookups. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which looks up each required id under the root, stops at the first one that is absent and
 * reports its resource name in a NullPointerException. When every lookup succeeds, bind passes the
 * found views, plus a nested LayoutShowSuccessBinding built from the view with id success, to the
 * private constructor, which only stores them. The object keeps no other state: its fields refer
 * to the same view instances that sit in the inflated hierarchy, and getRoot returns the
 * ConstraintLayout at the top.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot. The constructor is
 * private, so bind is the only way to create an instance, and bind calls it only after every
 * lookup has returned a non-null view. A live binding therefore never has a null field, despite
 * the long list of lookups that could fail.
 */
public final class FragmentAddSeedAvailabilityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same root object again as the
   * public field parent, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOne;

  @NonNull
  public final MaterialButton btnTwo;

  /**
   * Both checkbox fields are MaterialCheckBox, so their state is read and set through the
   * CompoundButton API, such as isChecked and setChecked. The binding does not record or restore
   * that state itself.
   */
  @NonNull
  public final MaterialCheckBox checkboxDiscount;

  @NonNull
  public final MaterialCheckBox checkboxNegotiable;

  /**
   * Each cl field is a ConstraintLayout found somewhere below the root, not the root itself. Only
   * parent holds the root. Children placed under one of these nested layouts are positioned by
   * that layout's constraints, not by the root's.
   */
  @NonNull
  public final ConstraintLayout clAttachment;

  @NonNull
  public final ConstraintLayout clMoreEntries;

  @NonNull
  public final ConstraintLayout clNurserySelection;

  @NonNull
  public final ConstraintLayout clRow1;

  @NonNull
  public final ConstraintLayout clRow2;

  @NonNull
  public final ConstraintLayout clRow2a;

  @NonNull
  public final ConstraintLayout clRow3;

  @NonNull
  public final ConstraintLayout clRow3a;

  @NonNull
  public final ConstraintLayout clRow4;

  @NonNull
  public final ConstraintLayout clRow5;

  @NonNull
  public final ConstraintLayout clRow5a;

  @NonNull
  public final ConstraintLayout clRow6;

  @NonNull
  public final ConstraintLayout clRowFingerling;

  @NonNull
  public final ConstraintLayout clRowIcons;

  @NonNull
  public final ConstraintLayout clStage;

  /**
   * Fields with the et prefix do not share one type. etBonus and the other AppCompatEditText
   * fields accept typed text. etBonusHint, etPhHint, etPlWeightHint, etPriceHint,
   * etPriceHintRupees, etQuantityHint and etSalinityHint are MaterialTextView. Callers must go by
   * the declared type, not the prefix, when calling input-specific methods.
   */
  @NonNull
  public final AppCompatEditText etBonus;

  @NonNull
  public final MaterialTextView etBonusHint;

  /**
   * etBrood, etSpecies, etStage and etStageTo are MaterialAutoCompleteTextView. They accept an
   * adapter through the AutoCompleteTextView API and can show a dropdown of choices while still
   * holding free text.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etBrood;

  @NonNull
  public final AppCompatEditText etEstimatedDate;

  @NonNull
  public final AppCompatEditText etEstimatedDateFrom;

  @NonNull
  public final AppCompatEditText etImportedDate;

  @NonNull
  public final AppCompatEditText etLength;

  @NonNull
  public final AppCompatEditText etNo;

  @NonNull
  public final AppCompatEditText etPh;

  @NonNull
  public final MaterialTextView etPhHint;

  @NonNull
  public final AppCompatEditText etPlWeight;

  @NonNull
  public final MaterialTextView etPlWeightHint;

  @NonNull
  public final AppCompatEditText etPriceFrom;

  @NonNull
  public final MaterialTextView etPriceHint;

  @NonNull
  public final MaterialTextView etPriceHintRupees;

  @NonNull
  public final AppCompatEditText etPriceRupees;

  @NonNull
  public final AppCompatEditText etPriceTo;

  @NonNull
  public final AppCompatEditText etQuantity;

  @NonNull
  public final MaterialTextView etQuantityHint;

  @NonNull
  public final AppCompatEditText etRearedDay;

  @NonNull
  public final AppCompatEditText etSalinityFrom;

  @NonNull
  public final MaterialTextView etSalinityHint;

  @NonNull
  public final AppCompatEditText etSalinityTo;

  @NonNull
  public final MaterialAutoCompleteTextView etSpecies;

  @NonNull
  public final MaterialAutoCompleteTextView etStage;

  @NonNull
  public final MaterialAutoCompleteTextView etStageTo;

  @NonNull
  public final AppCompatEditText etWeight;

  /**
   * The Guideline fields are ConstraintLayout helper views that take no input and draw nothing.
   * Code that needs to move a guideline at run time does so through the Guideline API, for example
   * setGuidelinePercent, on these references.
   */
  @NonNull
  public final Guideline glMain;

  @NonNull
  public final Guideline glRow1;

  @NonNull
  public final Guideline glRow2;

  @NonNull
  public final Guideline glRow2a;

  @NonNull
  public final Guideline glRow3;

  @NonNull
  public final Guideline glRow3a;

  @NonNull
  public final Guideline glRow4;

  @NonNull
  public final Guideline glRow5;

  @NonNull
  public final Guideline glRow5a;

  @NonNull
  public final Guideline glRow6;

  @NonNull
  public final Guideline glRowFingerling;

  @NonNull
  public final Guideline glRowStage;

  /**
   * Most iv fields are AppCompatImageView and take drawables. ivPercent, declared further down, is
   * a text view, so the iv prefix does not guarantee an image type.
   */
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivDeleteAttachment;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final AppCompatImageView ivDropBrood;

  @NonNull
  public final AppCompatImageView ivDropStage;

  @NonNull
  public final AppCompatImageView ivDropStageTo;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivEstimatedDate;

  @NonNull
  public final AppCompatImageView ivEstimatedDateFrom;

  @NonNull
  public final AppCompatImageView ivImportedDate;

  /**
   * Typed as MaterialTextView, so setText and the other TextView methods apply to it, while image
   * methods such as setImageResource do not. Casting it to an image view would throw
   * ClassCastException at run time.
   */
  @NonNull
  public final MaterialTextView ivPercent;

  @NonNull
  public final AppCompatImageView ivReuploadAttachment;

  @NonNull
  public final AppCompatImageView ivUpload;

  /**
   * Both price layouts are LinearLayoutCompat containers. Toggling their visibility hides or shows
   * their children together without touching each child separately.
   */
  @NonNull
  public final LinearLayoutCompat layoutPricePaise;

  @NonNull
  public final LinearLayoutCompat layoutPriceRupees;

  /**
   * Not looked up by id. bind casts the root view itself to ConstraintLayout and stores it here.
   * parent and getRoot() are the same object, so visibility or padding set through one shows
   * through the other.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * The rl fields are RelativeLayout containers found below the root, except rlSizeInput, which is
   * declared as LinearLayoutCompat. Code that relies on RelativeLayout-specific layout params must
   * check which field it holds.
   */
  @NonNull
  public final RelativeLayout rlBonus;

  @NonNull
  public final RelativeLayout rlBrood;

  @NonNull
  public final RelativeLayout rlEstimatedDate;

  @NonNull
  public final RelativeLayout rlEstimatedDateFrom;

  @NonNull
  public final RelativeLayout rlImportedDate;

  @NonNull
  public final RelativeLayout rlPh;

  @NonNull
  public final RelativeLayout rlPlWeight;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlPriceRupees;

  @NonNull
  public final RelativeLayout rlQuantity;

  @NonNull
  public final RelativeLayout rlRearedDay;

  @NonNull
  public final RelativeLayout rlSalinity;

  @NonNull
  public final RelativeLayout rlSize;

  /**
   * Declared as LinearLayoutCompat despite sharing the rl prefix with the RelativeLayout fields
   * around it. bind looks it up with this type, and a view of another class under rl_size_input
   * would fail that lookup with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rlSizeInput;

  @NonNull
  public final RelativeLayout rlSpecies;

  @NonNull
  public final RelativeLayout rlStage;

  @NonNull
  public final RelativeLayout rlStageTo;

  /**
   * A ScrollView holds a single direct child. Callers that scroll to a view, for example one
   * showing an error, do so through this reference with scrollTo or smoothScrollTo.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageView showActivities;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Holds a nested binding, not a plain View. bind finds the view with id success and passes it to
   * LayoutShowSuccessBinding.bind, so the widgets inside that part of the layout are reached
   * through this object rather than through fields of the outer class.
   */
  @NonNull
  public final LayoutShowSuccessBinding success;

  /**
   * A MaterialButtonToggleGroup tracks which of its MaterialButton children are checked. Callers
   * read the selection from the group, for example with getCheckedButtonId, rather than from each
   * button.
   */
  @NonNull
  public final MaterialButtonToggleGroup tgSpecies;

  /**
   * SwitchMaterial is a two-state CompoundButton. Its state comes from isChecked, and a change
   * listener must be set by the caller, because the binding attaches no listeners to any view.
   */
  @NonNull
  public final SwitchMaterial toggleNursery;

  /**
   * Every field from here through txtWaterSetting is a MaterialTextView. The binding guarantees
   * only the type and presence of each one. Their text and visibility come from the layout and
   * from whatever code uses the binding.
   */
  @NonNull
  public final MaterialTextView txtAttachmentLabel;

  @NonNull
  public final MaterialTextView txtAttachmentName;

  @NonNull
  public final MaterialTextView txtBonusLabel;

  @NonNull
  public final MaterialTextView txtBroodLabel;

  @NonNull
  public final MaterialTextView txtCompetitivePrice;

  @NonNull
  public final MaterialTextView txtCongratulations;

  @NonNull
  public final MaterialTextView txtContact;

  @NonNull
  public final MaterialTextView txtEg;

  @NonNull
  public final MaterialTextView txtErrorBonus;

  @NonNull
  public final MaterialTextView txtErrorPh;

  @NonNull
  public final MaterialTextView txtErrorPlWeight;

  @NonNull
  public final MaterialTextView txtErrorPrice;

  @NonNull
  public final MaterialTextView txtErrorPriceRupees;

  @NonNull
  public final MaterialTextView txtErrorQty;

  @NonNull
  public final MaterialTextView txtErrorSalinity;

  @NonNull
  public final MaterialTextView txtEstimatedDateLabel;

  @NonNull
  public final MaterialTextView txtFromLabel;

  @NonNull
  public final MaterialTextView txtHyphen;

  @NonNull
  public final MaterialTextView txtHyphenPrice;

  @NonNull
  public final MaterialTextView txtImportedDateLabel;

  @NonNull
  public final MaterialTextView txtInvalidSize;

  @NonNull
  public final MaterialTextView txtMore;

  @NonNull
  public final MaterialTextView txtNotification;

  @NonNull
  public final MaterialTextView txtOr;

  @NonNull
  public final MaterialTextView txtPcrLabel;

  @NonNull
  public final MaterialTextView txtPhLabel;

  @NonNull
  public final MaterialTextView txtPlWeightLabel;

  @NonNull
  public final MaterialTextView txtPlWeightUom;

  @NonNull
  public final MaterialTextView txtPriceLabel;

  @NonNull
  public final MaterialTextView txtQuantityLabel;

  @NonNull
  public final MaterialTextView txtQuantityUom;

  @NonNull
  public final MaterialTextView txtRearedDay;

  @NonNull
  public final MaterialTextView txtSalinityLabel;

  @NonNull
  public final MaterialTextView txtSize;

  @NonNull
  public final MaterialTextView txtSlashOne;

  @NonNull
  public final MaterialTextView txtSlashTwo;

  @NonNull
  public final MaterialTextView txtSpeciesLabel;

  @NonNull
  public final MaterialTextView txtStageLabel;

  @NonNull
  public final MaterialTextView txtSubmitError;

  @NonNull
  public final MaterialTextView txtToLabel;

  @NonNull
  public final MaterialTextView txtUnits;

  @NonNull
  public final MaterialTextView txtUnitsPrice;

  @NonNull
  public final MaterialTextView txtUnitsPriceRupees;

  @NonNull
  public final MaterialTextView txtWaterSetting;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setBackgroundColor are
   * available without a cast to a more specific class.
   */
  @NonNull
  public final View view;

  /**
   * Stores each argument in the field of the same name and does nothing else: no null checks, no
   * lookups. Many parameters share a type, such as the long runs of MaterialTextView and
   * ConstraintLayout. The positional call in bind must list arguments in exactly this order,
   * because swapping two same-typed arguments would still compile and quietly wire a field to the
   * wrong view.
   */
  private FragmentAddSeedAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOne, @NonNull MaterialButton btnTwo,
      @NonNull MaterialCheckBox checkboxDiscount, @NonNull MaterialCheckBox checkboxNegotiable,
      @NonNull ConstraintLayout clAttachment, @NonNull ConstraintLayout clMoreEntries,
      @NonNull ConstraintLayout clNurserySelection, @NonNull ConstraintLayout clRow1,
      @NonNull ConstraintLayout clRow2, @NonNull ConstraintLayout clRow2a,
      @NonNull ConstraintLayout clRow3, @NonNull ConstraintLayout clRow3a,
      @NonNull ConstraintLayout clRow4, @NonNull ConstraintLayout clRow5,
      @NonNull ConstraintLayout clRow5a, @NonNull ConstraintLayout clRow6,
      @NonNull ConstraintLayout clRowFingerling, @NonNull ConstraintLayout clRowIcons,
      @NonNull ConstraintLayout clStage, @NonNull AppCompatEditText etBonus,
      @NonNull MaterialTextView etBonusHint,
      @NonNull MaterialAutoCompleteTextView etBrood,
      @NonNull AppCompatEditText etEstimatedDate,
      @NonNull AppCompatEditText etEstimatedDateFrom,
      @NonNull AppCompatEditText etImportedDate, @NonNull AppCompatEditText etLength,
      @NonNull AppCompatEditText etNo, @NonNull AppCompatEditText etPh,
      @NonNull MaterialTextView etPhHint, @NonNull AppCompatEditText etPlWeight,
      @NonNull MaterialTextView etPlWeightHint, @NonNull AppCompatEditText etPriceFrom,
      @NonNull MaterialTextView etPriceHint, @NonNull MaterialTextView etPriceHintRupees,
      @NonNull AppCompatEditText etPriceRupees, @NonNull AppCompatEditText etPriceTo,
      @NonNull AppCompatEditText etQuantity, @NonNull MaterialTextView etQuantityHint,
      @NonNull AppCompatEditText etRearedDay, @NonNull AppCompatEditText etSalinityFrom,
      @NonNull MaterialTextView etSalinityHint, @NonNull AppCompatEditText etSalinityTo,
      @NonNull MaterialAutoCompleteTextView etSpecies,
      @NonNull MaterialAutoCompleteTextView etStage,
      @NonNull MaterialAutoCompleteTextView etStageTo, @NonNull AppCompatEditText etWeight,
      @NonNull Guideline glMain, @NonNull Guideline glRow1, @NonNull Guideline glRow2,
      @NonNull Guideline glRow2a, @NonNull Guideline glRow3, @NonNull Guideline glRow3a,
      @NonNull Guideline glRow4, @NonNull Guideline glRow5, @NonNull Guideline glRow5a,
      @NonNull Guideline glRow6, @NonNull Guideline glRowFingerling,
      @NonNull Guideline glRowStage, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivDeleteAttachment,
      @NonNull AppCompatImageView ivDrop, @NonNull AppCompatImageView ivDropBrood,
      @NonNull AppCompatImageView ivDropStage, @NonNull AppCompatImageView ivDropStageTo,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivEstimatedDate,
      @NonNull AppCompatImageView ivEstimatedDateFrom, @NonNull AppCompatImageView ivImportedDate,
      @NonNull MaterialTextView ivPercent, @NonNull AppCompatImageView ivReuploadAttachment,
      @NonNull AppCompatImageView ivUpload, @NonNull LinearLayoutCompat layoutPricePaise,
      @NonNull LinearLayoutCompat layoutPriceRupees, @NonNull ConstraintLayout parent,
      @NonNull RelativeLayout rlBonus, @NonNull RelativeLayout rlBrood,
      @NonNull RelativeLayout rlEstimatedDate, @NonNull RelativeLayout rlEstimatedDateFrom,
      @NonNull RelativeLayout rlImportedDate, @NonNull RelativeLayout rlPh,
      @NonNull RelativeLayout rlPlWeight, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlPriceRupees, @NonNull RelativeLayout rlQuantity,
      @NonNull RelativeLayout rlRearedDay, @NonNull RelativeLayout rlSalinity,
      @NonNull RelativeLayout rlSize, @NonNull LinearLayoutCompat rlSizeInput,
      @NonNull RelativeLayout rlSpecies, @NonNull RelativeLayout rlStage,
      @NonNull RelativeLayout rlStageTo, @NonNull ScrollView scrollView,
      @NonNull AppCompatImageView showActivities, @NonNull MaterialButton submitButton,
      @NonNull LayoutShowSuccessBinding success, @NonNull MaterialButtonToggleGroup tgSpecies,
      @NonNull SwitchMaterial toggleNursery, @NonNull MaterialTextView txtAttachmentLabel,
      @NonNull MaterialTextView txtAttachmentName, @NonNull MaterialTextView txtBonusLabel,
      @NonNull MaterialTextView txtBroodLabel, @NonNull MaterialTextView txtCompetitivePrice,
      @NonNull MaterialTextView txtCongratulations, @NonNull MaterialTextView txtContact,
      @NonNull MaterialTextView txtEg, @NonNull MaterialTextView txtErrorBonus,
      @NonNull MaterialTextView txtErrorPh, @NonNull MaterialTextView txtErrorPlWeight,
      @NonNull MaterialTextView txtErrorPrice, @NonNull MaterialTextView txtErrorPriceRupees,
      @NonNull MaterialTextView txtErrorQty, @NonNull MaterialTextView txtErrorSalinity,
      @NonNull MaterialTextView txtEstimatedDateLabel, @NonNull MaterialTextView txtFromLabel,
      @NonNull MaterialTextView txtHyphen, @NonNull MaterialTextView txtHyphenPrice,
      @NonNull MaterialTextView txtImportedDateLabel, @NonNull MaterialTextView txtInvalidSize,
      @NonNull MaterialTextView txtMore, @NonNull MaterialTextView txtNotification,
      @NonNull MaterialTextView txtOr, @NonNull MaterialTextView txtPcrLabel,
      @NonNull MaterialTextView txtPhLabel, @NonNull MaterialTextView txtPlWeightLabel,
      @NonNull MaterialTextView txtPlWeightUom, @NonNull MaterialTextView txtPriceLabel,
      @NonNull MaterialTextView txtQuantityLabel, @NonNull MaterialTextView txtQuantityUom,
      @NonNull MaterialTextView txtRearedDay, @NonNull MaterialTextView txtSalinityLabel,
      @NonNull MaterialTextView txtSize, @NonNull MaterialTextView txtSlashOne,
      @NonNull MaterialTextView txtSlashTwo, @NonNull MaterialTextView txtSpeciesLabel,
      @NonNull MaterialTextView txtStageLabel, @NonNull MaterialTextView txtSubmitError,
      @NonNull MaterialTextView txtToLabel, @NonNull MaterialTextView txtUnits,
      @NonNull MaterialTextView txtUnitsPrice, @NonNull MaterialTextView txtUnitsPriceRupees,
      @NonNull MaterialTextView txtWaterSetting, @NonNull View view) {
    // The root is assigned first and, like every other field, only once, since all fields are
    // final. A binding cannot be pointed at a different hierarchy after creation; rebinding means
    // calling bind again on the new root.
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.checkboxDiscount = checkboxDiscount;
    this.checkboxNegotiable = checkboxNegotiable;
    this.clAttachment = clAttachment;
    this.clMoreEntries = clMoreEntries;
    this.clNurserySelection = clNurserySelection;
    this.clRow1 = clRow1;
    this.clRow2 = clRow2;
    this.clRow2a = clRow2a;
    this.clRow3 = clRow3;
    this.clRow3a = clRow3a;
    this.clRow4 = clRow4;
    this.clRow5 = clRow5;
    this.clRow5a = clRow5a;
    this.clRow6 = clRow6;
    this.clRowFingerling = clRowFingerling;
    this.clRowIcons = clRowIcons;
    this.clStage = clStage;
    this.etBonus = etBonus;
    this.etBonusHint = etBonusHint;
    this.etBrood = etBrood;
    this.etEstimatedDate = etEstimatedDate;
    this.etEstimatedDateFrom = etEstimatedDateFrom;
    this.etImportedDate = etImportedDate;
    this.etLength = etLength;
    this.etNo = etNo;
    this.etPh = etPh;
    this.etPhHint = etPhHint;
    this.etPlWeight = etPlWeight;
    this.etPlWeightHint = etPlWeightHint;
    this.etPriceFrom = etPriceFrom;
    this.etPriceHint = etPriceHint;
    this.etPriceHintRupees = etPriceHintRupees;
    this.etPriceRupees = etPriceRupees;
    this.etPriceTo = etPriceTo;
    this.etQuantity = etQuantity;
    this.etQuantityHint = etQuantityHint;
    this.etRearedDay = etRearedDay;
    this.etSalinityFrom = etSalinityFrom;
    this.etSalinityHint = etSalinityHint;
    this.etSalinityTo = etSalinityTo;
    this.etSpecies = etSpecies;
    this.etStage = etStage;
    this.etStageTo = etStageTo;
    this.etWeight = etWeight;
    this.glMain = glMain;
    this.glRow1 = glRow1;
    this.glRow2 = glRow2;
    this.glRow2a = glRow2a;
    this.glRow3 = glRow3;
    this.glRow3a = glRow3a;
    this.glRow4 = glRow4;
    this.glRow5 = glRow5;
    this.glRow5a = glRow5a;
    this.glRow6 = glRow6;
    this.glRowFingerling = glRowFingerling;
    this.glRowStage = glRowStage;
    this.ivAdd = ivAdd;
    this.ivContact = ivContact;
    this.ivDeleteAttachment = ivDeleteAttachment;
    this.ivDrop = ivDrop;
    this.ivDropBrood = ivDropBrood;
    this.ivDropStage = ivDropStage;
    this.ivDropStageTo = ivDropStageTo;
    this.ivEdit = ivEdit;
    this.ivEstimatedDate = ivEstimatedDate;
    this.ivEstimatedDateFrom = ivEstimatedDateFrom;
    this.ivImportedDate = ivImportedDate;
    this.ivPercent = ivPercent;
    this.ivReuploadAttachment = ivReuploadAttachment;
    this.ivUpload = ivUpload;
    this.layoutPricePaise = layoutPricePaise;
    this.layoutPriceRupees = layoutPriceRupees;
    this.parent = parent;
    this.rlBonus = rlBonus;
    this.rlBrood = rlBrood;
    this.rlEstimatedDate = rlEstimatedDate;
    this.rlEstimatedDateFrom = rlEstimatedDateFrom;
    this.rlImportedDate = rlImportedDate;
    this.rlPh = rlPh;
    this.rlPlWeight = rlPlWeight;
    this.rlPrice = rlPrice;
    this.rlPriceRupees = rlPriceRupees;
    this.rlQuantity = rlQuantity;
    this.rlRearedDay = rlRearedDay;
    this.rlSalinity = rlSalinity;
    this.rlSize = rlSize;
    this.rlSizeInput = rlSizeInput;
    this.rlSpecies = rlSpecies;
    this.rlStage = rlStage;
    this.rlStageTo = rlStageTo;
    this.scrollView = scrollView;
    this.showActivities = showActivities;
    this.submitButton = submitButton;
    // Stores the nested binding that bind already built from the success view. The outer class
    // holds no direct reference to that view itself, only to the binding made from it.
    this.success = success;
    this.tgSpecies = tgSpecies;
    this.toggleNursery = toggleNursery;
    this.txtAttachmentLabel = txtAttachmentLabel;
    this.txtAttachmentName = txtAttachmentName;
    this.txtBonusLabel = txtBonusLabel;
    this.txtBroodLabel = txtBroodLabel;
    this.txtCompetitivePrice = txtCompetitivePrice;
    this.txtCongratulations = txtCongratulations;
    this.txtContact = txtContact;
    this.txtEg = txtEg;
    this.txtErrorBonus = txtErrorBonus;
    this.txtErrorPh = txtErrorPh;
    this.txtErrorPlWeight = txtErrorPlWeight;
    this.txtErrorPrice = txtErrorPrice;
    this.txtErrorPriceRupees = txtErrorPriceRupees;
    this.txtErrorQty = txtErrorQty;
    this.txtErrorSalinity = txtErrorSalinity;
    this.txtEstimatedDateLabel = txtEstimatedDateLabel;
    this.txtFromLabel = txtFromLabel;
    this.txtHyphen = txtHyphen;
    this.txtHyphenPrice = txtHyphenPrice;
    this.txtImportedDateLabel = txtImportedDateLabel;
    this.txtInvalidSize = txtInvalidSize;
    this.txtMore = txtMore;
    this.txtNotification = txtNotification;
    this.txtOr = txtOr;
    this.txtPcrLabel = txtPcrLabel;
    this.txtPhLabel = txtPhLabel;
    this.txtPlWeightLabel = txtPlWeightLabel;
    this.txtPlWeightUom = txtPlWeightUom;
    this.txtPriceLabel = txtPriceLabel;
    this.txtQuantityLabel = txtQuantityLabel;
    this.txtQuantityUom = txtQuantityUom;
    this.txtRearedDay = txtRearedDay;
    this.txtSalinityLabel = txtSalinityLabel;
    this.txtSize = txtSize;
    this.txtSlashOne = txtSlashOne;
    this.txtSlashTwo = txtSlashTwo;
    this.txtSpeciesLabel = txtSpeciesLabel;
    this.txtStageLabel = txtStageLabel;
    this.txtSubmitError = txtSubmitError;
    this.txtToLabel = txtToLabel;
    this.txtUnits = txtUnits;
    this.txtUnitsPrice = txtUnitsPrice;
    this.txtUnitsPriceRupees = txtUnitsPriceRupees;
    this.txtWaterSetting = txtWaterSetting;
    this.view = view;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, which Java
   * allows for overriding methods. Callers get the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast and also stored in parent, so no new view is created
    // or looked up here.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. Without a parent, LayoutInflater
   * cannot build layout params for the root from a parent type, and the root is not shown
   * anywhere. The caller must add getRoot() to a hierarchy, or return it from a fragment callback,
   * for it to appear.
   */
  @NonNull
  public static FragmentAddSeedAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which keeps the attach branch in the
    // three-argument method from running. That branch would otherwise dereference the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and attaches afterwards, if asked, with addView.
   * Passing parent still lets the inflater turn the root's layout_ attributes into params of
   * parent's type. Unlike LayoutInflater.inflate with attachment, this method returns a binding
   * whose root is the inflated layout, never the parent.
   */
  @NonNull
  public static FragmentAddSeedAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root itself. bind needs that root; the
    // parent would be returned instead if the inflater attached the view.
    View root = inflater.inflate(R.layout.fragment_add_seed_availability, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent would throw NullPointerException before any binding is made.
    if (attachToParent) {
      // addView with no index appends the root as the last child of parent, after any children it
      // already has.
      parent.addView(root);
    }
    // bind runs after the attachment. If a required id is missing, the root is already a child of
    // parent and stays there while the NullPointerException propagates to the caller.
    return bind(root);
  }

  /**
   * Works on any root view that contains the expected ids, whether inflated by this class or
   * elsewhere. Each lookup first stores its id in id and then leaves the labeled block on null, so
   * after the block id names the first missing view. Lookups run in the written order. With both
   * btn_one and btn_two absent, the report names btn_one and the remaining ids are never checked.
   */
  @NonNull
  public static FragmentAddSeedAvailabilityBinding bind(@NonNull View rootView) {
    // Declared without a value. Java's definite-assignment rule is still met at the throw below,
    // because every path out of the block through a break passes an assignment to id first.
    int id;
    // The label missingId and the String local of the same name further down do not clash, because
    // Java keeps statement labels and variable names in separate namespaces. The label only marks
    // where a break jumps to, just past the block's closing brace.
    missingId: {
      // Every lookup below has the same shape: set id, call ViewBindings.findChildViewById, which
      // searches below rootView, and break on null. That method returns a type parameter, so the
      // cast happens at the assignment to the typed local. A view with the right id but a
      // different class makes bind throw ClassCastException instead of the NullPointerException at
      // the end.
      id = R.id.btn_one;
      MaterialButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      MaterialButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      // The two MaterialCheckBox lookups follow the buttons. A layout that renamed one of these
      // ids would fail here even though both buttons had already been found.
      id = R.id.checkbox_discount;
      MaterialCheckBox checkboxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDiscount == null) {
        break missingId;
      }

      id = R.id.checkbox_negotiable;
      MaterialCheckBox checkboxNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNegotiable == null) {
        break missingId;
      }

      // The nested ConstraintLayout lookups run as one block. Each id names a separate container
      // below the root, so none of these results can be the root object that later becomes parent.
      id = R.id.cl_attachment;
      ConstraintLayout clAttachment = ViewBindings.findChildViewById(rootView, id);
      if (clAttachment == null) {
        break missingId;
      }

      id = R.id.cl_more_entries;
      ConstraintLayout clMoreEntries = ViewBindings.findChildViewById(rootView, id);
      if (clMoreEntries == null) {
        break missingId;
      }

      id = R.id.cl_nursery_selection;
      ConstraintLayout clNurserySelection = ViewBindings.findChildViewById(rootView, id);
      if (clNurserySelection == null) {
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

      id = R.id.cl_row_2a;
      ConstraintLayout clRow2a = ViewBindings.findChildViewById(rootView, id);
      if (clRow2a == null) {
        break missingId;
      }

      id = R.id.cl_row_3;
      ConstraintLayout clRow3 = ViewBindings.findChildViewById(rootView, id);
      if (clRow3 == null) {
        break missingId;
      }

      id = R.id.cl_row_3a;
      ConstraintLayout clRow3a = ViewBindings.findChildViewById(rootView, id);
      if (clRow3a == null) {
        break missingId;
      }

      id = R.id.cl_row_4;
      ConstraintLayout clRow4 = ViewBindings.findChildViewById(rootView, id);
      if (clRow4 == null) {
        break missingId;
      }

      id = R.id.cl_row_5;
      ConstraintLayout clRow5 = ViewBindings.findChildViewById(rootView, id);
      if (clRow5 == null) {
        break missingId;
      }

      id = R.id.cl_row_5a;
      ConstraintLayout clRow5a = ViewBindings.findChildViewById(rootView, id);
      if (clRow5a == null) {
        break missingId;
      }

      id = R.id.cl_row_6;
      ConstraintLayout clRow6 = ViewBindings.findChildViewById(rootView, id);
      if (clRow6 == null) {
        break missingId;
      }

      id = R.id.cl_row_fingerling;
      ConstraintLayout clRowFingerling = ViewBindings.findChildViewById(rootView, id);
      if (clRowFingerling == null) {
        break missingId;
      }

      id = R.id.cl_row_icons;
      ConstraintLayout clRowIcons = ViewBindings.findChildViewById(rootView, id);
      if (clRowIcons == null) {
        break missingId;
      }

      id = R.id.cl_stage;
      ConstraintLayout clStage = ViewBindings.findChildViewById(rootView, id);
      if (clStage == null) {
        break missingId;
      }

      // The et lookups mix types within one run. etBonus is requested as AppCompatEditText and
      // etBonusHint, right after it, as MaterialTextView. Each local's declared type decides what
      // the lookup must find, regardless of the id prefix.
      id = R.id.et_bonus;
      AppCompatEditText etBonus = ViewBindings.findChildViewById(rootView, id);
      if (etBonus == null) {
        break missingId;
      }

      id = R.id.et_bonus_hint;
      MaterialTextView etBonusHint = ViewBindings.findChildViewById(rootView, id);
      if (etBonusHint == null) {
        break missingId;
      }

      // Requested as MaterialAutoCompleteTextView. A plain EditText under et_brood would pass the
      // null check but fail the implicit cast at this assignment.
      id = R.id.et_brood;
      MaterialAutoCompleteTextView etBrood = ViewBindings.findChildViewById(rootView, id);
      if (etBrood == null) {
        break missingId;
      }

      id = R.id.et_estimated_date;
      AppCompatEditText etEstimatedDate = ViewBindings.findChildViewById(rootView, id);
      if (etEstimatedDate == null) {
        break missingId;
      }

      id = R.id.et_estimated_date_from;
      AppCompatEditText etEstimatedDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (etEstimatedDateFrom == null) {
        break missingId;
      }

      id = R.id.et_imported_date;
      AppCompatEditText etImportedDate = ViewBindings.findChildViewById(rootView, id);
      if (etImportedDate == null) {
        break missingId;
      }

      id = R.id.et_length;
      AppCompatEditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_no;
      AppCompatEditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.et_ph;
      AppCompatEditText etPh = ViewBindings.findChildViewById(rootView, id);
      if (etPh == null) {
        break missingId;
      }

      // Hint lookups such as this one alternate with input lookups. The binding depends on both
      // views being present, even though only one of each pair accepts text.
      id = R.id.et_ph_hint;
      MaterialTextView etPhHint = ViewBindings.findChildViewById(rootView, id);
      if (etPhHint == null) {
        break missingId;
      }

      id = R.id.et_pl_weight;
      AppCompatEditText etPlWeight = ViewBindings.findChildViewById(rootView, id);
      if (etPlWeight == null) {
        break missingId;
      }

      id = R.id.et_pl_weight_hint;
      MaterialTextView etPlWeightHint = ViewBindings.findChildViewById(rootView, id);
      if (etPlWeightHint == null) {
        break missingId;
      }

      id = R.id.et_price_from;
      AppCompatEditText etPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (etPriceFrom == null) {
        break missingId;
      }

      id = R.id.et_price_hint;
      MaterialTextView etPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (etPriceHint == null) {
        break missingId;
      }

      id = R.id.et_price_hint_rupees;
      MaterialTextView etPriceHintRupees = ViewBindings.findChildViewById(rootView, id);
      if (etPriceHintRupees == null) {
        break missingId;
      }

      id = R.id.et_price_rupees;
      AppCompatEditText etPriceRupees = ViewBindings.findChildViewById(rootView, id);
      if (etPriceRupees == null) {
        break missingId;
      }

      id = R.id.et_price_to;
      AppCompatEditText etPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (etPriceTo == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      AppCompatEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_quantity_hint;
      MaterialTextView etQuantityHint = ViewBindings.findChildViewById(rootView, id);
      if (etQuantityHint == null) {
        break missingId;
      }

      id = R.id.et_reared_day;
      AppCompatEditText etRearedDay = ViewBindings.findChildViewById(rootView, id);
      if (etRearedDay == null) {
        break missingId;
      }

      id = R.id.et_salinity_from;
      AppCompatEditText etSalinityFrom = ViewBindings.findChildViewById(rootView, id);
      if (etSalinityFrom == null) {
        break missingId;
      }

      id = R.id.et_salinity_hint;
      MaterialTextView etSalinityHint = ViewBindings.findChildViewById(rootView, id);
      if (etSalinityHint == null) {
        break missingId;
      }

      id = R.id.et_salinity_to;
      AppCompatEditText etSalinityTo = ViewBindings.findChildViewById(rootView, id);
      if (etSalinityTo == null) {
        break missingId;
      }

      id = R.id.et_species;
      MaterialAutoCompleteTextView etSpecies = ViewBindings.findChildViewById(rootView, id);
      if (etSpecies == null) {
        break missingId;
      }

      id = R.id.et_stage;
      MaterialAutoCompleteTextView etStage = ViewBindings.findChildViewById(rootView, id);
      if (etStage == null) {
        break missingId;
      }

      id = R.id.et_stage_to;
      MaterialAutoCompleteTextView etStageTo = ViewBindings.findChildViewById(rootView, id);
      if (etStageTo == null) {
        break missingId;
      }

      id = R.id.et_weight;
      AppCompatEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // Guidelines are found like any other child view. The lookup does not check that a guideline
      // sits directly inside a ConstraintLayout; only the layout pass depends on that.
      id = R.id.gl_main;
      Guideline glMain = ViewBindings.findChildViewById(rootView, id);
      if (glMain == null) {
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

      id = R.id.gl_row_2a;
      Guideline glRow2a = ViewBindings.findChildViewById(rootView, id);
      if (glRow2a == null) {
        break missingId;
      }

      id = R.id.gl_row_3;
      Guideline glRow3 = ViewBindings.findChildViewById(rootView, id);
      if (glRow3 == null) {
        break missingId;
      }

      id = R.id.gl_row_3a;
      Guideline glRow3a = ViewBindings.findChildViewById(rootView, id);
      if (glRow3a == null) {
        break missingId;
      }

      id = R.id.gl_row_4;
      Guideline glRow4 = ViewBindings.findChildViewById(rootView, id);
      if (glRow4 == null) {
        break missingId;
      }

      id = R.id.gl_row_5;
      Guideline glRow5 = ViewBindings.findChildViewById(rootView, id);
      if (glRow5 == null) {
        break missingId;
      }

      id = R.id.gl_row_5a;
      Guideline glRow5a = ViewBindings.findChildViewById(rootView, id);
      if (glRow5a == null) {
        break missingId;
      }

      id = R.id.gl_row_6;
      Guideline glRow6 = ViewBindings.findChildViewById(rootView, id);
      if (glRow6 == null) {
        break missingId;
      }

      id = R.id.gl_row_fingerling;
      Guideline glRowFingerling = ViewBindings.findChildViewById(rootView, id);
      if (glRowFingerling == null) {
        break missingId;
      }

      id = R.id.gl_row_stage;
      Guideline glRowStage = ViewBindings.findChildViewById(rootView, id);
      if (glRowStage == null) {
        break missingId;
      }

      // The image view lookups start here. Each returns an AppCompatImageView, except the
      // ivPercent lookup further on.
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_delete_attachment;
      AppCompatImageView ivDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.iv_drop_brood;
      AppCompatImageView ivDropBrood = ViewBindings.findChildViewById(rootView, id);
      if (ivDropBrood == null) {
        break missingId;
      }

      id = R.id.iv_drop_stage;
      AppCompatImageView ivDropStage = ViewBindings.findChildViewById(rootView, id);
      if (ivDropStage == null) {
        break missingId;
      }

      id = R.id.iv_drop_stage_to;
      AppCompatImageView ivDropStageTo = ViewBindings.findChildViewById(rootView, id);
      if (ivDropStageTo == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_estimated_date;
      AppCompatImageView ivEstimatedDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimatedDate == null) {
        break missingId;
      }

      id = R.id.iv_estimated_date_from;
      AppCompatImageView ivEstimatedDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimatedDateFrom == null) {
        break missingId;
      }

      id = R.id.iv_imported_date;
      AppCompatImageView ivImportedDate = ViewBindings.findChildViewById(rootView, id);
      if (ivImportedDate == null) {
        break missingId;
      }

      // The one iv lookup typed as MaterialTextView. Changing the layout to put an image view
      // under iv_percent would make bind throw ClassCastException at this line.
      id = R.id.iv_percent;
      MaterialTextView ivPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivPercent == null) {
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

      // The two price containers are requested as LinearLayoutCompat. Any other ViewGroup class
      // under these ids would fail the cast, not the null check.
      id = R.id.layout_price_paise;
      LinearLayoutCompat layoutPricePaise = ViewBindings.findChildViewById(rootView, id);
      if (layoutPricePaise == null) {
        break missingId;
      }

      id = R.id.layout_price_rupees;
      LinearLayoutCompat layoutPriceRupees = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceRupees == null) {
        break missingId;
      }

      // No lookup for parent: the root itself is cast. If rootView is not a ConstraintLayout, this
      // throws ClassCastException here, after every earlier lookup has already succeeded. The
      // constructor call below repeats the same cast on rootView.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // The RelativeLayout lookups run in one block, interrupted only by rl_size_input, which is
      // requested with a different container type.
      id = R.id.rl_bonus;
      RelativeLayout rlBonus = ViewBindings.findChildViewById(rootView, id);
      if (rlBonus == null) {
        break missingId;
      }

      id = R.id.rl_brood;
      RelativeLayout rlBrood = ViewBindings.findChildViewById(rootView, id);
      if (rlBrood == null) {
        break missingId;
      }

      id = R.id.rl_estimated_date;
      RelativeLayout rlEstimatedDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEstimatedDate == null) {
        break missingId;
      }

      id = R.id.rl_estimated_date_from;
      RelativeLayout rlEstimatedDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (rlEstimatedDateFrom == null) {
        break missingId;
      }

      id = R.id.rl_imported_date;
      RelativeLayout rlImportedDate = ViewBindings.findChildViewById(rootView, id);
      if (rlImportedDate == null) {
        break missingId;
      }

      id = R.id.rl_ph;
      RelativeLayout rlPh = ViewBindings.findChildViewById(rootView, id);
      if (rlPh == null) {
        break missingId;
      }

      id = R.id.rl_pl_weight;
      RelativeLayout rlPlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlPlWeight == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_price_rupees;
      RelativeLayout rlPriceRupees = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceRupees == null) {
        break missingId;
      }

      id = R.id.rl_quantity;
      RelativeLayout rlQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantity == null) {
        break missingId;
      }

      id = R.id.rl_reared_day;
      RelativeLayout rlRearedDay = ViewBindings.findChildViewById(rootView, id);
      if (rlRearedDay == null) {
        break missingId;
      }

      id = R.id.rl_salinity;
      RelativeLayout rlSalinity = ViewBindings.findChildViewById(rootView, id);
      if (rlSalinity == null) {
        break missingId;
      }

      id = R.id.rl_size;
      RelativeLayout rlSize = ViewBindings.findChildViewById(rootView, id);
      if (rlSize == null) {
        break missingId;
      }

      // Requested as LinearLayoutCompat, matching the field type, even though it sits among
      // RelativeLayout lookups. Changing either the layout or this line alone would break the
      // cast.
      id = R.id.rl_size_input;
      LinearLayoutCompat rlSizeInput = ViewBindings.findChildViewById(rootView, id);
      if (rlSizeInput == null) {
        break missingId;
      }

      id = R.id.rl_species;
      RelativeLayout rlSpecies = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecies == null) {
        break missingId;
      }

      id = R.id.rl_stage;
      RelativeLayout rlStage = ViewBindings.findChildViewById(rootView, id);
      if (rlStage == null) {
        break missingId;
      }

      id = R.id.rl_stage_to;
      RelativeLayout rlStageTo = ViewBindings.findChildViewById(rootView, id);
      if (rlStageTo == null) {
        break missingId;
      }

      // A ScrollView is a FrameLayout subclass, so the lookup can find it below the root like any
      // other ViewGroup. Its own child is not looked up here unless it carries one of the listed
      // ids.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_activities;
      AppCompatImageView showActivities = ViewBindings.findChildViewById(rootView, id);
      if (showActivities == null) {
        break missingId;
      }

      // The submit button is found like btnOne and btnTwo. The binding attaches no click listener,
      // so pressing it does nothing until a caller sets one.
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Looked up as plain View, because only the nested binding needs to know what the success
      // view contains. Its concrete class is therefore never checked at this level.
      id = R.id.success;
      View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null. Anything
      // it throws leaves this method before tg_species and every later id are checked.
      LayoutShowSuccessBinding successBinding = LayoutShowSuccessBinding.bind(success);

      // Requested as MaterialButtonToggleGroup, a LinearLayout subclass. A plain LinearLayout with
      // this id would fail the implicit cast.
      id = R.id.tg_species;
      MaterialButtonToggleGroup tgSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tgSpecies == null) {
        break missingId;
      }

      // Requested as SwitchMaterial. Another CompoundButton class under toggle_nursery, such as a
      // checkbox, would fail the cast although it offers the same isChecked API.
      id = R.id.toggle_nursery;
      SwitchMaterial toggleNursery = ViewBindings.findChildViewById(rootView, id);
      if (toggleNursery == null) {
        break missingId;
      }

      // All remaining lookups except the last request MaterialTextView, so a plain TextView under
      // any of these ids would fail the cast even though it displays text the same way.
      id = R.id.txt_attachment_label;
      MaterialTextView txtAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.txt_attachment_name;
      MaterialTextView txtAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentName == null) {
        break missingId;
      }

      id = R.id.txt_bonus_label;
      MaterialTextView txtBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusLabel == null) {
        break missingId;
      }

      id = R.id.txt_brood_label;
      MaterialTextView txtBroodLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBroodLabel == null) {
        break missingId;
      }

      id = R.id.txt_competitive_price;
      MaterialTextView txtCompetitivePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCompetitivePrice == null) {
        break missingId;
      }

      id = R.id.txt_congratulations;
      MaterialTextView txtCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratulations == null) {
        break missingId;
      }

      id = R.id.txt_contact;
      MaterialTextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txt_eg;
      MaterialTextView txtEg = ViewBindings.findChildViewById(rootView, id);
      if (txtEg == null) {
        break missingId;
      }

      // The error text views are required like every other view. bind does not change their
      // visibility, so whatever the layout declares is what the caller sees first.
      id = R.id.txt_error_bonus;
      MaterialTextView txtErrorBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorBonus == null) {
        break missingId;
      }

      id = R.id.txt_error_ph;
      MaterialTextView txtErrorPh = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPh == null) {
        break missingId;
      }

      id = R.id.txt_error_pl_weight;
      MaterialTextView txtErrorPlWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPlWeight == null) {
        break missingId;
      }

      id = R.id.txt_error_price;
      MaterialTextView txtErrorPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPrice == null) {
        break missingId;
      }

      id = R.id.txt_error_price_rupees;
      MaterialTextView txtErrorPriceRupees = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPriceRupees == null) {
        break missingId;
      }

      id = R.id.txt_error_qty;
      MaterialTextView txtErrorQty = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorQty == null) {
        break missingId;
      }

      id = R.id.txt_error_salinity;
      MaterialTextView txtErrorSalinity = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorSalinity == null) {
        break missingId;
      }

      id = R.id.txt_estimated_date_label;
      MaterialTextView txtEstimatedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_from_label;
      MaterialTextView txtFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFromLabel == null) {
        break missingId;
      }

      id = R.id.txt_hyphen;
      MaterialTextView txtHyphen = ViewBindings.findChildViewById(rootView, id);
      if (txtHyphen == null) {
        break missingId;
      }

      id = R.id.txt_hyphen_price;
      MaterialTextView txtHyphenPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtHyphenPrice == null) {
        break missingId;
      }

      id = R.id.txt_imported_date_label;
      MaterialTextView txtImportedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtImportedDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_invalid_size;
      MaterialTextView txtInvalidSize = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidSize == null) {
        break missingId;
      }

      id = R.id.txt_more;
      MaterialTextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_notification;
      MaterialTextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txt_or;
      MaterialTextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      // Looked up and required like its neighbours. Its text and visibility are left exactly as
      // the layout inflated them.
      id = R.id.txt_pcr_label;
      MaterialTextView txtPcrLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPcrLabel == null) {
        break missingId;
      }

      id = R.id.txt_ph_label;
      MaterialTextView txtPhLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPhLabel == null) {
        break missingId;
      }

      id = R.id.txt_pl_weight_label;
      MaterialTextView txtPlWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPlWeightLabel == null) {
        break missingId;
      }

      id = R.id.txt_pl_weight_uom;
      MaterialTextView txtPlWeightUom = ViewBindings.findChildViewById(rootView, id);
      if (txtPlWeightUom == null) {
        break missingId;
      }

      id = R.id.txt_price_label;
      MaterialTextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txt_quantity_label;
      MaterialTextView txtQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityLabel == null) {
        break missingId;
      }

      id = R.id.txt_quantity_uom;
      MaterialTextView txtQuantityUom = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityUom == null) {
        break missingId;
      }

      id = R.id.txt_reared_day;
      MaterialTextView txtRearedDay = ViewBindings.findChildViewById(rootView, id);
      if (txtRearedDay == null) {
        break missingId;
      }

      id = R.id.txt_salinity_label;
      MaterialTextView txtSalinityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSalinityLabel == null) {
        break missingId;
      }

      id = R.id.txt_size;
      MaterialTextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_slash_one;
      MaterialTextView txtSlashOne = ViewBindings.findChildViewById(rootView, id);
      if (txtSlashOne == null) {
        break missingId;
      }

      id = R.id.txt_slash_two;
      MaterialTextView txtSlashTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtSlashTwo == null) {
        break missingId;
      }

      id = R.id.txt_species_label;
      MaterialTextView txtSpeciesLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeciesLabel == null) {
        break missingId;
      }

      id = R.id.txt_stage_label;
      MaterialTextView txtStageLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStageLabel == null) {
        break missingId;
      }

      id = R.id.txt_submit_error;
      MaterialTextView txtSubmitError = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitError == null) {
        break missingId;
      }

      id = R.id.txt_to_label;
      MaterialTextView txtToLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtToLabel == null) {
        break missingId;
      }

      id = R.id.txt_units;
      MaterialTextView txtUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtUnits == null) {
        break missingId;
      }

      id = R.id.txt_units_price;
      MaterialTextView txtUnitsPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitsPrice == null) {
        break missingId;
      }

      id = R.id.txt_units_price_rupees;
      MaterialTextView txtUnitsPriceRupees = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitsPriceRupees == null) {
        break missingId;
      }

      id = R.id.txt_water_setting;
      MaterialTextView txtWaterSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterSetting == null) {
        break missingId;
      }

      // The last lookup requests plain View, so any view class under R.id.view satisfies it. Only
      // a missing id, not a wrong type, can make this step fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments must stay in the
      // constructor's parameter order, and successBinding, not the raw success view, fills the
      // success parameter. The root is cast to ConstraintLayout again here; it already passed that
      // cast when parent was set.
      return new FragmentAddSeedAvailabilityBinding((ConstraintLayout) rootView, btnOne, btnTwo,
          checkboxDiscount, checkboxNegotiable, clAttachment, clMoreEntries, clNurserySelection,
          clRow1, clRow2, clRow2a, clRow3, clRow3a, clRow4, clRow5, clRow5a, clRow6,
          clRowFingerling, clRowIcons, clStage, etBonus, etBonusHint, etBrood, etEstimatedDate,
          etEstimatedDateFrom, etImportedDate, etLength, etNo, etPh, etPhHint, etPlWeight,
          etPlWeightHint, etPriceFrom, etPriceHint, etPriceHintRupees, etPriceRupees, etPriceTo,
          etQuantity, etQuantityHint, etRearedDay, etSalinityFrom, etSalinityHint, etSalinityTo,
          etSpecies, etStage, etStageTo, etWeight, glMain, glRow1, glRow2, glRow2a, glRow3, glRow3a,
          glRow4, glRow5, glRow5a, glRow6, glRowFingerling, glRowStage, ivAdd, ivContact,
          ivDeleteAttachment, ivDrop, ivDropBrood, ivDropStage, ivDropStageTo, ivEdit,
          ivEstimatedDate, ivEstimatedDateFrom, ivImportedDate, ivPercent, ivReuploadAttachment,
          ivUpload, layoutPricePaise, layoutPriceRupees, parent, rlBonus, rlBrood, rlEstimatedDate,
          rlEstimatedDateFrom, rlImportedDate, rlPh, rlPlWeight, rlPrice, rlPriceRupees, rlQuantity,
          rlRearedDay, rlSalinity, rlSize, rlSizeInput, rlSpecies, rlStage, rlStageTo, scrollView,
          showActivities, submitButton, successBinding, tgSpecies, toggleNursery, txtAttachmentLabel,
          txtAttachmentName, txtBonusLabel, txtBroodLabel, txtCompetitivePrice, txtCongratulations,
          txtContact, txtEg, txtErrorBonus, txtErrorPh, txtErrorPlWeight, txtErrorPrice,
          txtErrorPriceRupees, txtErrorQty, txtErrorSalinity, txtEstimatedDateLabel, txtFromLabel,
          txtHyphen, txtHyphenPrice, txtImportedDateLabel, txtInvalidSize, txtMore, txtNotification,
          txtOr, txtPcrLabel, txtPhLabel, txtPlWeightLabel, txtPlWeightUom, txtPriceLabel,
          txtQuantityLabel, txtQuantityUom, txtRearedDay, txtSalinityLabel, txtSize, txtSlashOne,
          txtSlashTwo, txtSpeciesLabel, txtStageLabel, txtSubmitError, txtToLabel, txtUnits,
          txtUnitsPrice, txtUnitsPriceRupees, txtWaterSetting, view);
    }
    // Reached only through a break, since the block's last statement returns. getResourceName
    // turns the int id into a name of the form package:type/entry. A missing btn_two therefore
    // yields a message ending in id/btn_two, not a raw integer, which makes a broken layout easy
    // to trace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as NullPointerException with the resolved name appended by
    // concat. Callers see one exception type for any of the required ids, and a ClassCastException
    // from bind means a view was present but of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
