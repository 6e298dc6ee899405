/*
 * Holds typed references to the views of the layout R.layout.fragment_maturation, whose root must
 * be a NestedScrollView. The two inflate methods build the view tree with a LayoutInflater and
 * pass its root to bind. bind looks up each child view by its R.id in a fixed order and, only when
 * all are found, hands them to the private constructor, which stores them in final fields. Callers
 * then reach the views through the public fields and the root through getRoot. At the first ID
 * that is not found, bind stops and throws a NullPointerException naming that ID's resource name,
 * so it never returns a partly filled binding.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements the androidx ViewBinding interface, whose only method is getRoot. The class is final,
 * so the set of bound views cannot be extended by subclassing.
 */
public final class FragmentMaturationBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to NestedScrollView, so the layout's
   * top element must be that class or a subclass. The field is private and is reached through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from R.id.btn_save_sale. Like every field here, it is non-null whenever an instance
   * exists, because bind calls the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final AppCompatButton btnSaveSale;

  /**
   * Bound from R.id.btn_submit. The declared type AppCompatButton must match the view class in the
   * layout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Bound from R.id.content_layout. bind requires this view and emptyLayout (R.id.empty_layout) to
   * be present together in the same tree.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Bound from R.id.et_background_helper. The field is public final, so callers can change the
   * view's state but cannot swap in another view.
   */
  @NonNull
  public final AppCompatEditText etBackgroundHelper;

  /**
   * Bound from R.id.et_brought_female. bind looks up the AppCompatEditText fields in ascending ID
   * order, so the first absent one decides which ID the exception names.
   */
  @NonNull
  public final AppCompatEditText etBroughtFemale;

  @NonNull
  public final AppCompatEditText etBroughtMale;

  @NonNull
  public final AppCompatEditText etDeadFemale;

  @NonNull
  public final AppCompatEditText etDeadMale;

  @NonNull
  public final AppCompatEditText etEggCount;

  @NonNull
  public final AppCompatEditText etMated;

  @NonNull
  public final AppCompatEditText etNaupliiCount;

  @NonNull
  public final AppCompatEditText etSpawnedAnimals;

  @NonNull
  public final AppCompatEditText etSpawningDeadCount;

  /**
   * Bound from R.id.guide1. bind looks up Guidelines like any other view, so removing one from the
   * layout also makes bind fail.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final MaterialCardView hatchingCard;

  /**
   * Declared as plain View, so the view under R.id.hatching_shadow may be of any class. shadow and
   * spawningShadow are declared the same way.
   */
  @NonNull
  public final View hatchingShadow;

  @NonNull
  public final Guideline htGuide1;

  @NonNull
  public final Guideline htGuide2;

  /**
   * Bound from R.id.iv_abort. The iv-prefixed fields are all AppCompatImageView and each uses its
   * own ID; for example, iv_spw_abort and iv_hatch_abort are separate views.
   */
  @NonNull
  public final AppCompatImageView ivAbort;

  @NonNull
  public final AppCompatImageView ivActions;

  @NonNull
  public final AppCompatImageView ivHatchAbort;

  @NonNull
  public final AppCompatImageView ivHatchActions;

  @NonNull
  public final AppCompatImageView ivHatchingCalendar;

  @NonNull
  public final AppCompatImageView ivObservation;

  @NonNull
  public final AppCompatImageView ivSaleCalendar;

  @NonNull
  public final AppCompatImageView ivSpawningCalendar;

  @NonNull
  public final AppCompatImageView ivSpwAbort;

  @NonNull
  public final AppCompatImageView ivSpwActions;

  @NonNull
  public final AppCompatImageView ivSpwObservation;

  @NonNull
  public final AppCompatImageView ivSpwTreatment;

  @NonNull
  public final AppCompatImageView ivSpwWaterQuality;

  @NonNull
  public final AppCompatImageView ivTreatment;

  @NonNull
  public final AppCompatImageView ivWaterQuality;

  /**
   * Bound from R.id.layout_hatching_head as a RelativeLayout. layoutMatingHead and
   * layoutSpawningHead come from their own IDs in the same way.
   */
  @NonNull
  public final RelativeLayout layoutHatchingHead;

  @NonNull
  public final RelativeLayout layoutMatingHead;

  @NonNull
  public final RelativeLayout layoutSpawningHead;

  /**
   * Bound from R.id.llc_hatching_actions and typed LinearLayoutCompat, so the layout must use that
   * class or a subclass under this ID.
   */
  @NonNull
  public final LinearLayoutCompat llcHatchingActions;

  @NonNull
  public final LinearLayoutCompat llcMatingActions;

  @NonNull
  public final LinearLayoutCompat llcSpawningActions;

  /**
   * Bound from R.id.maturation_card. hatchingCard and spawningCard are separate MaterialCardView
   * lookups, each with its own ID.
   */
  @NonNull
  public final MaterialCardView maturationCard;

  /**
   * Bound from R.id.parent, an ID inside this layout. Despite the name, it is unrelated to the
   * ViewGroup parameter called parent in the three-argument inflate, which is the container the
   * root may be attached to.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Bound from R.id.rb_natural. It is held as its own field, so callers reach it directly instead
   * of searching rgMatingEnv.
   */
  @NonNull
  public final AppCompatRadioButton rbNatural;

  @NonNull
  public final AppCompatRadioButton rbReversal;

  /**
   * Bound from R.id.rg_mating_env as a platform RadioGroup. rbNatural and rbReversal are bound
   * from their own IDs in addition to this group.
   */
  @NonNull
  public final RadioGroup rgMatingEnv;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final RelativeLayout rlHatchingActions;

  @NonNull
  public final RelativeLayout rlSpawningActions;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final View shadow;

  /**
   * Typed ShimmerFrameLayout from the com.facebook.shimmer library, so the view under
   * R.id.shimmer_submit must be that class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerSubmit;

  /**
   * Bound from R.id.sp_guide. spGuide1 and spGuide2 use R.id.sp_guide1 and R.id.sp_guide2, and
   * bind requires all three to exist.
   */
  @NonNull
  public final Guideline spGuide;

  @NonNull
  public final Guideline spGuide1;

  @NonNull
  public final Guideline spGuide2;

  @NonNull
  public final MaterialCardView spawningCard;

  @NonNull
  public final View spawningShadow;

  @NonNull
  public final MaterialTextView txtActions;

  @NonNull
  public final MaterialTextView txtBroughtLabel;

  @NonNull
  public final MaterialTextView txtDeadLabel;

  @NonNull
  public final MaterialTextView txtEggLabel;

  @NonNull
  public final MaterialTextView txtEggUnits;

  /**
   * Bound from R.id.txt_fecundity. txtFecundityLabel is a different view, from
   * R.id.txt_fecundity_label, which bind looks up right after this one.
   */
  @NonNull
  public final MaterialTextView txtFecundity;

  @NonNull
  public final MaterialTextView txtFecundityLabel;

  @NonNull
  public final MaterialTextView txtFemale;

  @NonNull
  public final MaterialTextView txtFertility;

  @NonNull
  public final MaterialTextView txtFertilityLabel;

  @NonNull
  public final MaterialTextView txtHatchActions;

  @NonNull
  public final MaterialTextView txtHatchingDateLabel;

  @NonNull
  public final MaterialTextView txtHatchingHead;

  @NonNull
  public final MaterialTextView txtHead;

  /**
   * Bound from R.id.txt_invalid_brought_female. The lookup ignores visibility, so a hidden view
   * still satisfies bind; only its absence from the tree makes bind fail.
   */
  @NonNull
  public final MaterialTextView txtInvalidBroughtFemale;

  @NonNull
  public final MaterialTextView txtInvalidBroughtMale;

  @NonNull
  public final MaterialTextView txtInvalidDeadFemale;

  @NonNull
  public final MaterialTextView txtInvalidDeadMale;

  @NonNull
  public final MaterialTextView txtInvalidMated;

  @NonNull
  public final MaterialTextView txtInvalidNauplii;

  @NonNull
  public final MaterialTextView txtInvalidSpawned;

  @NonNull
  public final MaterialTextView txtInvalidSpwDead;

  @NonNull
  public final MaterialTextView txtMale;

  @NonNull
  public final MaterialTextView txtMatedLabel;

  @NonNull
  public final MaterialTextView txtMatingDateLabel;

  @NonNull
  public final MaterialTextView txtMatingEnvTypeLabel;

  @NonNull
  public final MaterialTextView txtMatingPercent;

  @NonNull
  public final MaterialTextView txtMatingPercentLabel;

  /**
   * Bound from R.id.txt_message. txtMessage1 is a separate view under R.id.txt_message1.
   */
  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtMessage1;

  @NonNull
  public final MaterialTextView txtMortality;

  @NonNull
  public final MaterialTextView txtMortalityPercentLabel;

  @NonNull
  public final MaterialTextView txtNaupliiLabel;

  @NonNull
  public final MaterialTextView txtNaupliiUnits;

  @NonNull
  public final MaterialTextView txtSpawnedLabel;

  @NonNull
  public final MaterialTextView txtSpawningDateLabel;

  @NonNull
  public final MaterialTextView txtSpawningDeadLabel;

  @NonNull
  public final MaterialTextView txtSpawningHead;

  /**
   * Last field. R.id.txt_spw_actions is also the last ID bind checks before it builds the
   * instance.
   */
  @NonNull
  public final MaterialTextView txtSpwActions;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate, and
   * bind ensures no argument is null. The parameter order matches the argument list at the end of
   * bind, and both must change together. Many parameters share a type, so a swapped pair would
   * still compile but would put a view in the wrong field.
   */
  private FragmentMaturationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSaveSale, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull AppCompatEditText etBackgroundHelper, @NonNull AppCompatEditText etBroughtFemale,
      @NonNull AppCompatEditText etBroughtMale, @NonNull AppCompatEditText etDeadFemale,
      @NonNull AppCompatEditText etDeadMale, @NonNull AppCompatEditText etEggCount,
      @NonNull AppCompatEditText etMated, @NonNull AppCompatEditText etNaupliiCount,
      @NonNull AppCompatEditText etSpawnedAnimals, @NonNull AppCompatEditText etSpawningDeadCount,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull MaterialCardView hatchingCard,
      @NonNull View hatchingShadow, @NonNull Guideline htGuide1, @NonNull Guideline htGuide2,
      @NonNull AppCompatImageView ivAbort, @NonNull AppCompatImageView ivActions,
      @NonNull AppCompatImageView ivHatchAbort, @NonNull AppCompatImageView ivHatchActions,
      @NonNull AppCompatImageView ivHatchingCalendar, @NonNull AppCompatImageView ivObservation,
      @NonNull AppCompatImageView ivSaleCalendar, @NonNull AppCompatImageView ivSpawningCalendar,
      @NonNull AppCompatImageView ivSpwAbort, @NonNull AppCompatImageView ivSpwActions,
      @NonNull AppCompatImageView ivSpwObservation, @NonNull AppCompatImageView ivSpwTreatment,
      @NonNull AppCompatImageView ivSpwWaterQuality, @NonNull AppCompatImageView ivTreatment,
      @NonNull AppCompatImageView ivWaterQuality, @NonNull RelativeLayout layoutHatchingHead,
      @NonNull RelativeLayout layoutMatingHead, @NonNull RelativeLayout layoutSpawningHead,
      @NonNull LinearLayoutCompat llcHatchingActions,
      @NonNull LinearLayoutCompat llcMatingActions,
      @NonNull LinearLayoutCompat llcSpawningActions, @NonNull MaterialCardView maturationCard,
      @NonNull ConstraintLayout parent, @NonNull AppCompatRadioButton rbNatural,
      @NonNull AppCompatRadioButton rbReversal, @NonNull RadioGroup rgMatingEnv,
      @NonNull RelativeLayout rlActions, @NonNull RelativeLayout rlHatchingActions,
      @NonNull RelativeLayout rlSpawningActions, @NonNull RelativeLayout rlSubmit,
      @NonNull View shadow, @NonNull ShimmerFrameLayout shimmerSubmit,
      @NonNull Guideline spGuide, @NonNull Guideline spGuide1, @NonNull Guideline spGuide2,
      @NonNull MaterialCardView spawningCard, @NonNull View spawningShadow,
      @NonNull MaterialTextView txtActions, @NonNull MaterialTextView txtBroughtLabel,
      @NonNull MaterialTextView txtDeadLabel, @NonNull MaterialTextView txtEggLabel,
      @NonNull MaterialTextView txtEggUnits, @NonNull MaterialTextView txtFecundity,
      @NonNull MaterialTextView txtFecundityLabel, @NonNull MaterialTextView txtFemale,
      @NonNull MaterialTextView txtFertility, @NonNull MaterialTextView txtFertilityLabel,
      @NonNull MaterialTextView txtHatchActions, @NonNull MaterialTextView txtHatchingDateLabel,
      @NonNull MaterialTextView txtHatchingHead, @NonNull MaterialTextView txtHead,
      @NonNull MaterialTextView txtInvalidBroughtFemale,
      @NonNull MaterialTextView txtInvalidBroughtMale,
      @NonNull MaterialTextView txtInvalidDeadFemale,
      @NonNull MaterialTextView txtInvalidDeadMale, @NonNull MaterialTextView txtInvalidMated,
      @NonNull MaterialTextView txtInvalidNauplii, @NonNull MaterialTextView txtInvalidSpawned,
      @NonNull MaterialTextView txtInvalidSpwDead, @NonNull MaterialTextView txtMale,
      @NonNull MaterialTextView txtMatedLabel, @NonNull MaterialTextView txtMatingDateLabel,
      @NonNull MaterialTextView txtMatingEnvTypeLabel,
      @NonNull MaterialTextView txtMatingPercent,
      @NonNull MaterialTextView txtMatingPercentLabel, @NonNull MaterialTextView txtMessage,
      @NonNull MaterialTextView txtMessage1, @NonNull MaterialTextView txtMortality,
      @NonNull MaterialTextView txtMortalityPercentLabel,
      @NonNull MaterialTextView txtNaupliiLabel, @NonNull MaterialTextView txtNaupliiUnits,
      @NonNull MaterialTextView txtSpawnedLabel, @NonNull MaterialTextView txtSpawningDateLabel,
      @NonNull MaterialTextView txtSpawningDeadLabel, @NonNull MaterialTextView txtSpawningHead,
      @NonNull MaterialTextView txtSpwActions) {
    // Only assigns values and checks nothing. The androidx @NonNull annotations are not enforced
    // at run time, and bind has already stopped on any null lookup.
    this.rootView = rootView;
    this.btnSaveSale = btnSaveSale;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.etBackgroundHelper = etBackgroundHelper;
    this.etBroughtFemale = etBroughtFemale;
    this.etBroughtMale = etBroughtMale;
    this.etDeadFemale = etDeadFemale;
    this.etDeadMale = etDeadMale;
    this.etEggCount = etEggCount;
    this.etMated = etMated;
    this.etNaupliiCount = etNaupliiCount;
    this.etSpawnedAnimals = etSpawnedAnimals;
    this.etSpawningDeadCount = etSpawningDeadCount;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.hatchingCard = hatchingCard;
    this.hatchingShadow = hatchingShadow;
    this.htGuide1 = htGuide1;
    this.htGuide2 = htGuide2;
    this.ivAbort = ivAbort;
    this.ivActions = ivActions;
    this.ivHatchAbort = ivHatchAbort;
    this.ivHatchActions = ivHatchActions;
    this.ivHatchingCalendar = ivHatchingCalendar;
    this.ivObservation = ivObservation;
    this.ivSaleCalendar = ivSaleCalendar;
    this.ivSpawningCalendar = ivSpawningCalendar;
    this.ivSpwAbort = ivSpwAbort;
    this.ivSpwActions = ivSpwActions;
    this.ivSpwObservation = ivSpwObservation;
    this.ivSpwTreatment = ivSpwTreatment;
    this.ivSpwWaterQuality = ivSpwWaterQuality;
    this.ivTreatment = ivTreatment;
    this.ivWaterQuality = ivWaterQuality;
    this.layoutHatchingHead = layoutHatchingHead;
    this.layoutMatingHead = layoutMatingHead;
    this.layoutSpawningHead = layoutSpawningHead;
    this.llcHatchingActions = llcHatchingActions;
    this.llcMatingActions = llcMatingActions;
    this.llcSpawningActions = llcSpawningActions;
    this.maturationCard = maturationCard;
    this.parent = parent;
    this.rbNatural = rbNatural;
    this.rbReversal = rbReversal;
    this.rgMatingEnv = rgMatingEnv;
    this.rlActions = rlActions;
    this.rlHatchingActions = rlHatchingActions;
    this.rlSpawningActions = rlSpawningActions;
    this.rlSubmit = rlSubmit;
    this.shadow = shadow;
    this.shimmerSubmit = shimmerSubmit;
    this.spGuide = spGuide;
    this.spGuide1 = spGuide1;
    this.spGuide2 = spGuide2;
    this.spawningCard = spawningCard;
    this.spawningShadow = spawningShadow;
    this.txtActions = txtActions;
    this.txtBroughtLabel = txtBroughtLabel;
    this.txtDeadLabel = txtDeadLabel;
    this.txtEggLabel = txtEggLabel;
    this.txtEggUnits = txtEggUnits;
    this.txtFecundity = txtFecundity;
    this.txtFecundityLabel = txtFecundityLabel;
    this.txtFemale = txtFemale;
    this.txtFertility = txtFertility;
    this.txtFertilityLabel = txtFertilityLabel;
    this.txtHatchActions = txtHatchActions;
    this.txtHatchingDateLabel = txtHatchingDateLabel;
    this.txtHatchingHead = txtHatchingHead;
    this.txtHead = txtHead;
    this.txtInvalidBroughtFemale = txtInvalidBroughtFemale;
    this.txtInvalidBroughtMale = txtInvalidBroughtMale;
    this.txtInvalidDeadFemale = txtInvalidDeadFemale;
    this.txtInvalidDeadMale = txtInvalidDeadMale;
    this.txtInvalidMated = txtInvalidMated;
    this.txtInvalidNauplii = txtInvalidNauplii;
    this.txtInvalidSpawned = txtInvalidSpawned;
    this.txtInvalidSpwDead = txtInvalidSpwDead;
    this.txtMale = txtMale;
    this.txtMatedLabel = txtMatedLabel;
    this.txtMatingDateLabel = txtMatingDateLabel;
    this.txtMatingEnvTypeLabel = txtMatingEnvTypeLabel;
    this.txtMatingPercent = txtMatingPercent;
    this.txtMatingPercentLabel = txtMatingPercentLabel;
    this.txtMessage = txtMessage;
    this.txtMessage1 = txtMessage1;
    this.txtMortality = txtMortality;
    this.txtMortalityPercentLabel = txtMortalityPercentLabel;
    this.txtNaupliiLabel = txtNaupliiLabel;
    this.txtNaupliiUnits = txtNaupliiUnits;
    this.txtSpawnedLabel = txtSpawnedLabel;
    this.txtSpawningDateLabel = txtSpawningDateLabel;
    this.txtSpawningDeadLabel = txtSpawningDeadLabel;
    this.txtSpawningHead = txtSpawningHead;
    this.txtSpwActions = txtSpwActions;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type NestedScrollView, a covariant
   * override, so callers get the scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so layout_ attributes on the root get no container to resolve
   * against and the root is not attached anywhere. The caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMaturationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_maturation and binds it. When attachToParent is true, parent must
   * be non-null, or the addView call on it throws NullPointerException.
   */
  @NonNull
  public static FragmentMaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params for the
    // root, and inflate then returns the new root rather than parent, which is the view bind
    // needs. Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_maturation, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params that inflate derived
      // from parent.
      parent.addView(root);
    }
    // bind runs after the attach step, so if bind throws, the root is already inside parent.
    return bind(root);
  }

  /**
   * Finds each view by ID under rootView and returns a binding only when all of them are found.
   * rootView must also be a NestedScrollView; otherwise the final cast throws ClassCastException
   * after every lookup has passed.
   */
  @NonNull
  public static FragmentMaturationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception code after it. id is declared outside the block, so it still holds the ID
    // whose lookup failed.
    missingId: {
      // id is set before each lookup, so at any break it names the view that was not found. For
      // example, if R.id.et_mated is absent, the break skips every later lookup and the exception
      // reports the resource name of et_mated.
      id = R.id.btn_save_sale;
      // findChildViewById returns null when no view with this ID is found under rootView. Its
      // generic result is cast to the local's type on assignment, so a view of another class under
      // this ID throws ClassCastException here instead of reaching the null check.
      AppCompatButton btnSaveSale = ViewBindings.findChildViewById(rootView, id);
      // A null result means the tree has no view with this ID. It aborts the whole bind, because
      // the constructor takes no null views.
      if (btnSaveSale == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.et_background_helper;
      AppCompatEditText etBackgroundHelper = ViewBindings.findChildViewById(rootView, id);
      if (etBackgroundHelper == null) {
        break missingId;
      }

      id = R.id.et_brought_female;
      AppCompatEditText etBroughtFemale = ViewBindings.findChildViewById(rootView, id);
      if (etBroughtFemale == null) {
        break missingId;
      }

      id = R.id.et_brought_male;
      AppCompatEditText etBroughtMale = ViewBindings.findChildViewById(rootView, id);
      if (etBroughtMale == null) {
        break missingId;
      }

      id = R.id.et_dead_female;
      AppCompatEditText etDeadFemale = ViewBindings.findChildViewById(rootView, id);
      if (etDeadFemale == null) {
        break missingId;
      }

      id = R.id.et_dead_male;
      AppCompatEditText etDeadMale = ViewBindings.findChildViewById(rootView, id);
      if (etDeadMale == null) {
        break missingId;
      }

      id = R.id.et_egg_count;
      AppCompatEditText etEggCount = ViewBindings.findChildViewById(rootView, id);
      if (etEggCount == null) {
        break missingId;
      }

      id = R.id.et_mated;
      AppCompatEditText etMated = ViewBindings.findChildViewById(rootView, id);
      if (etMated == null) {
        break missingId;
      }

      id = R.id.et_nauplii_count;
      AppCompatEditText etNaupliiCount = ViewBindings.findChildViewById(rootView, id);
      if (etNaupliiCount == null) {
        break missingId;
      }

      id = R.id.et_spawned_animals;
      AppCompatEditText etSpawnedAnimals = ViewBindings.findChildViewById(rootView, id);
      if (etSpawnedAnimals == null) {
        break missingId;
      }

      id = R.id.et_spawning_dead_count;
      AppCompatEditText etSpawningDeadCount = ViewBindings.findChildViewById(rootView, id);
      if (etSpawningDeadCount == null) {
        break missingId;
      }

      // bind checks Guidelines like visible views, so removing guide1 from the layout makes bind
      // throw even if no code reads the field.
      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.hatching_card;
      MaterialCardView hatchingCard = ViewBindings.findChildViewById(rootView, id);
      if (hatchingCard == null) {
        break missingId;
      }

      // Looked up as plain View, so bind checks only that R.id.hatching_shadow is present, not its
      // class.
      id = R.id.hatching_shadow;
      View hatchingShadow = ViewBindings.findChildViewById(rootView, id);
      if (hatchingShadow == null) {
        break missingId;
      }

      id = R.id.ht_guide1;
      Guideline htGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (htGuide1 == null) {
        break missingId;
      }

      id = R.id.ht_guide2;
      Guideline htGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (htGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_abort;
      AppCompatImageView ivAbort = ViewBindings.findChildViewById(rootView, id);
      if (ivAbort == null) {
        break missingId;
      }

      id = R.id.iv_actions;
      AppCompatImageView ivActions = ViewBindings.findChildViewById(rootView, id);
      if (ivActions == null) {
        break missingId;
      }

      id = R.id.iv_hatch_abort;
      AppCompatImageView ivHatchAbort = ViewBindings.findChildViewById(rootView, id);
      if (ivHatchAbort == null) {
        break missingId;
      }

      id = R.id.iv_hatch_actions;
      AppCompatImageView ivHatchActions = ViewBindings.findChildViewById(rootView, id);
      if (ivHatchActions == null) {
        break missingId;
      }

      id = R.id.iv_hatching_calendar;
      AppCompatImageView ivHatchingCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivHatchingCalendar == null) {
        break missingId;
      }

      id = R.id.iv_observation;
      AppCompatImageView ivObservation = ViewBindings.findChildViewById(rootView, id);
      if (ivObservation == null) {
        break missingId;
      }

      id = R.id.iv_sale_calendar;
      AppCompatImageView ivSaleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleCalendar == null) {
        break missingId;
      }

      id = R.id.iv_spawning_calendar;
      AppCompatImageView ivSpawningCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivSpawningCalendar == null) {
        break missingId;
      }

      id = R.id.iv_spw_abort;
      AppCompatImageView ivSpwAbort = ViewBindings.findChildViewById(rootView, id);
      if (ivSpwAbort == null) {
        break missingId;
      }

      id = R.id.iv_spw_actions;
      AppCompatImageView ivSpwActions = ViewBindings.findChildViewById(rootView, id);
      if (ivSpwActions == null) {
        break missingId;
      }

      id = R.id.iv_spw_observation;
      AppCompatImageView ivSpwObservation = ViewBindings.findChildViewById(rootView, id);
      if (ivSpwObservation == null) {
        break missingId;
      }

      id = R.id.iv_spw_treatment;
      AppCompatImageView ivSpwTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivSpwTreatment == null) {
        break missingId;
      }

      id = R.id.iv_spw_water_quality;
      AppCompatImageView ivSpwWaterQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivSpwWaterQuality == null) {
        break missingId;
      }

      id = R.id.iv_treatment;
      AppCompatImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.iv_water_quality;
      AppCompatImageView ivWaterQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterQuality == null) {
        break missingId;
      }

      id = R.id.layout_hatching_head;
      RelativeLayout layoutHatchingHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHatchingHead == null) {
        break missingId;
      }

      id = R.id.layout_mating_head;
      RelativeLayout layoutMatingHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatingHead == null) {
        break missingId;
      }

      id = R.id.layout_spawning_head;
      RelativeLayout layoutSpawningHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpawningHead == null) {
        break missingId;
      }

      id = R.id.llc_hatching_actions;
      LinearLayoutCompat llcHatchingActions = ViewBindings.findChildViewById(rootView, id);
      if (llcHatchingActions == null) {
        break missingId;
      }

      id = R.id.llc_mating_actions;
      LinearLayoutCompat llcMatingActions = ViewBindings.findChildViewById(rootView, id);
      if (llcMatingActions == null) {
        break missingId;
      }

      id = R.id.llc_spawning_actions;
      LinearLayoutCompat llcSpawningActions = ViewBindings.findChildViewById(rootView, id);
      if (llcSpawningActions == null) {
        break missingId;
      }

      id = R.id.maturation_card;
      MaterialCardView maturationCard = ViewBindings.findChildViewById(rootView, id);
      if (maturationCard == null) {
        break missingId;
      }

      // The lookups run in ascending order of the ID names, from btn_save_sale to txt_spw_actions.
      // That order decides which ID is reported when several are absent, because only the first
      // absent one reaches the exception.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rb_natural;
      AppCompatRadioButton rbNatural = ViewBindings.findChildViewById(rootView, id);
      if (rbNatural == null) {
        break missingId;
      }

      id = R.id.rb_reversal;
      AppCompatRadioButton rbReversal = ViewBindings.findChildViewById(rootView, id);
      if (rbReversal == null) {
        break missingId;
      }

      id = R.id.rg_mating_env;
      RadioGroup rgMatingEnv = ViewBindings.findChildViewById(rootView, id);
      if (rgMatingEnv == null) {
        break missingId;
      }

      id = R.id.rl_actions;
      RelativeLayout rlActions = ViewBindings.findChildViewById(rootView, id);
      if (rlActions == null) {
        break missingId;
      }

      id = R.id.rl_hatching_actions;
      RelativeLayout rlHatchingActions = ViewBindings.findChildViewById(rootView, id);
      if (rlHatchingActions == null) {
        break missingId;
      }

      id = R.id.rl_spawning_actions;
      RelativeLayout rlSpawningActions = ViewBindings.findChildViewById(rootView, id);
      if (rlSpawningActions == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      // Another plain View lookup. shadow, hatching_shadow and spawning_shadow are three distinct
      // IDs, and bind requires all three.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The local is typed ShimmerFrameLayout, so a view of another class under
      // R.id.shimmer_submit makes this assignment throw ClassCastException.
      id = R.id.shimmer_submit;
      ShimmerFrameLayout shimmerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubmit == null) {
        break missingId;
      }

      id = R.id.sp_guide;
      Guideline spGuide = ViewBindings.findChildViewById(rootView, id);
      if (spGuide == null) {
        break missingId;
      }

      id = R.id.sp_guide1;
      Guideline spGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (spGuide1 == null) {
        break missingId;
      }

      id = R.id.sp_guide2;
      Guideline spGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (spGuide2 == null) {
        break missingId;
      }

      id = R.id.spawning_card;
      MaterialCardView spawningCard = ViewBindings.findChildViewById(rootView, id);
      if (spawningCard == null) {
        break missingId;
      }

      id = R.id.spawning_shadow;
      View spawningShadow = ViewBindings.findChildViewById(rootView, id);
      if (spawningShadow == null) {
        break missingId;
      }

      id = R.id.txt_actions;
      MaterialTextView txtActions = ViewBindings.findChildViewById(rootView, id);
      if (txtActions == null) {
        break missingId;
      }

      id = R.id.txt_brought_label;
      MaterialTextView txtBroughtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBroughtLabel == null) {
        break missingId;
      }

      id = R.id.txt_dead_label;
      MaterialTextView txtDeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadLabel == null) {
        break missingId;
      }

      id = R.id.txt_egg_label;
      MaterialTextView txtEggLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEggLabel == null) {
        break missingId;
      }

      id = R.id.txt_egg_units;
      MaterialTextView txtEggUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtEggUnits == null) {
        break missingId;
      }

      id = R.id.txt_fecundity;
      MaterialTextView txtFecundity = ViewBindings.findChildViewById(rootView, id);
      if (txtFecundity == null) {
        break missingId;
      }

      id = R.id.txt_fecundity_label;
      MaterialTextView txtFecundityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFecundityLabel == null) {
        break missingId;
      }

      id = R.id.txt_female;
      MaterialTextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.txt_fertility;
      MaterialTextView txtFertility = ViewBindings.findChildViewById(rootView, id);
      if (txtFertility == null) {
        break missingId;
      }

      id = R.id.txt_fertility_label;
      MaterialTextView txtFertilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFertilityLabel == null) {
        break missingId;
      }

      id = R.id.txt_hatch_actions;
      MaterialTextView txtHatchActions = ViewBindings.findChildViewById(rootView, id);
      if (txtHatchActions == null) {
        break missingId;
      }

      id = R.id.txt_hatching_date_label;
      MaterialTextView txtHatchingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHatchingDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_hatching_head;
      MaterialTextView txtHatchingHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHatchingHead == null) {
        break missingId;
      }

      id = R.id.txt_head;
      MaterialTextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txt_invalid_brought_female;
      MaterialTextView txtInvalidBroughtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidBroughtFemale == null) {
        break missingId;
      }

      id = R.id.txt_invalid_brought_male;
      MaterialTextView txtInvalidBroughtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidBroughtMale == null) {
        break missingId;
      }

      id = R.id.txt_invalid_dead_female;
      MaterialTextView txtInvalidDeadFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidDeadFemale == null) {
        break missingId;
      }

      id = R.id.txt_invalid_dead_male;
      MaterialTextView txtInvalidDeadMale = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidDeadMale == null) {
        break missingId;
      }

      id = R.id.txt_invalid_mated;
      MaterialTextView txtInvalidMated = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidMated == null) {
        break missingId;
      }

      id = R.id.txt_invalid_nauplii;
      MaterialTextView txtInvalidNauplii = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidNauplii == null) {
        break missingId;
      }

      id = R.id.txt_invalid_spawned;
      MaterialTextView txtInvalidSpawned = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidSpawned == null) {
        break missingId;
      }

      id = R.id.txt_invalid_spw_dead;
      MaterialTextView txtInvalidSpwDead = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidSpwDead == null) {
        break missingId;
      }

      id = R.id.txt_male;
      MaterialTextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.id.txt_mated_label;
      MaterialTextView txtMatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMatedLabel == null) {
        break missingId;
      }

      id = R.id.txt_mating_date_label;
      MaterialTextView txtMatingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMatingDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_mating_env_type_label;
      MaterialTextView txtMatingEnvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMatingEnvTypeLabel == null) {
        break missingId;
      }

      id = R.id.txt_mating_percent;
      MaterialTextView txtMatingPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtMatingPercent == null) {
        break missingId;
      }

      id = R.id.txt_mating_percent_label;
      MaterialTextView txtMatingPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMatingPercentLabel == null) {
        break missingId;
      }

      id = R.id.txt_message;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_message1;
      MaterialTextView txtMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage1 == null) {
        break missingId;
      }

      id = R.id.txt_mortality;
      MaterialTextView txtMortality = ViewBindings.findChildViewById(rootView, id);
      if (txtMortality == null) {
        break missingId;
      }

      id = R.id.txt_mortality_percent_label;
      MaterialTextView txtMortalityPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityPercentLabel == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_label;
      MaterialTextView txtNaupliiLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiLabel == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_units;
      MaterialTextView txtNaupliiUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiUnits == null) {
        break missingId;
      }

      id = R.id.txt_spawned_label;
      MaterialTextView txtSpawnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpawnedLabel == null) {
        break missingId;
      }

      id = R.id.txt_spawning_date_label;
      MaterialTextView txtSpawningDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpawningDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_spawning_dead_label;
      MaterialTextView txtSpawningDeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpawningDeadLabel == null) {
        break missingId;
      }

      id = R.id.txt_spawning_head;
      MaterialTextView txtSpawningHead = ViewBindings.findChildViewById(rootView, id);
      if (txtSpawningHead == null) {
        break missingId;
      }

      // Last check. Passing it means every local passed to the constructor below is non-null.
      id = R.id.txt_spw_actions;
      MaterialTextView txtSpwActions = ViewBindings.findChildViewById(rootView, id);
      if (txtSpwActions == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root of another class throws
      // ClassCastException here, not the NullPointerException below. The argument order must line
      // up with the constructor's parameter order.
      return new FragmentMaturationBinding((NestedScrollView) rootView, btnSaveSale, btnSubmit,
          contentLayout, emptyLayout, etBackgroundHelper, etBroughtFemale, etBroughtMale,
          etDeadFemale, etDeadMale, etEggCount, etMated, etNaupliiCount, etSpawnedAnimals,
          etSpawningDeadCount, guide1, guide2, hatchingCard, hatchingShadow, htGuide1, htGuide2,
          ivAbort, ivActions, ivHatchAbort, ivHatchActions, ivHatchingCalendar, ivObservation,
          ivSaleCalendar, ivSpawningCalendar, ivSpwAbort, ivSpwActions, ivSpwObservation,
          ivSpwTreatment, ivSpwWaterQuality, ivTreatment, ivWaterQuality, layoutHatchingHead,
          layoutMatingHead, layoutSpawningHead, llcHatchingActions, llcMatingActions,
          llcSpawningActions, maturationCard, parent, rbNatural, rbReversal, rgMatingEnv, rlActions,
          rlHatchingActions, rlSpawningActions, rlSubmit, shadow, shimmerSubmit, spGuide, spGuide1,
          spGuide2, spawningCard, spawningShadow, txtActions, txtBroughtLabel, txtDeadLabel,
          txtEggLabel, txtEggUnits, txtFecundity, txtFecundityLabel, txtFemale, txtFertility,
          txtFertilityLabel, txtHatchActions, txtHatchingDateLabel, txtHatchingHead, txtHead,
          txtInvalidBroughtFemale, txtInvalidBroughtMale, txtInvalidDeadFemale, txtInvalidDeadMale,
          txtInvalidMated, txtInvalidNauplii, txtInvalidSpawned, txtInvalidSpwDead, txtMale,
          txtMatedLabel, txtMatingDateLabel, txtMatingEnvTypeLabel, txtMatingPercent,
          txtMatingPercentLabel, txtMessage, txtMessage1, txtMortality, txtMortalityPercentLabel,
          txtNaupliiLabel, txtNaupliiUnits, txtSpawnedLabel, txtSpawningDateLabel,
          txtSpawningDeadLabel, txtSpawningHead, txtSpwActions);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example "<package>:id/et_mated", so the message names the
    // layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the message "Missing required view with ID: " followed by that name. Callers of
    // inflate and bind get this exception, never a null or partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
