/*
 * Holds direct references to the views of the layout_maturation_data_bk layout, so callers can
 * reach each one without searching by id again. Callers either use inflate, which builds the view
 * tree from that layout and hands it to bind, or call bind on a tree they already built whose root
 * is a MaterialCardView. bind looks up a fixed list of ids in order and stops at the first id that
 * has no matching descendant. Otherwise it passes every found view to the private constructor,
 * which stores each in a public final field. Since an instance is only built after every lookup
 * succeeds, a caller never sees a half-filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every field is
 * final and set once in the constructor, so the binding never changes after bind returns. It holds
 * references to live views, not copies, so any change made through a field shows on screen and
 * keeps those views reachable for as long as the binding is held.
 */
public final class LayoutMaturationDataBkBinding implements ViewBinding {
  /**
   * The card that bind received. getRoot returns it, and tankOptionShift holds this same object,
   * so changes made through either one affect the same view.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The ConstraintLayout containers from here to clMoreOptions are each matched in bind by the
   * snake_case form of their name, for example clFecundityPercent by cl_fecundity_percent. The
   * lookup gives the result the declared field type, so a layout that puts a view of another class
   * under that id makes bind fail with a ClassCastException rather than return.
   */
  @NonNull
  public final ConstraintLayout clFecundityPercent;

  @NonNull
  public final ConstraintLayout clFertilityPercent;

  @NonNull
  public final ConstraintLayout clMaturation;

  @NonNull
  public final ConstraintLayout clMaturationDetails;

  /**
   * Declared as LinearLayoutCompat, unlike the other cl-prefixed fields, which are
   * ConstraintLayout. The local in bind uses the same type, so changing the element in the layout
   * means changing both places, or bind throws when it assigns the found view.
   */
  @NonNull
  public final LinearLayoutCompat clMessage;

  @NonNull
  public final ConstraintLayout clMoreOptions;

  /**
   * A plain androidx CardView, not the MaterialCardView used for the root, so
   * MaterialCardView-only methods are not available on this field without a cast.
   */
  @NonNull
  public final CardView cvAddMaturation;

  /**
   * An image view found under date_pick_case2. bind attaches no click listener, so any reaction to
   * taps has to be wired by the code holding the binding.
   */
  @NonNull
  public final AppCompatImageView datePickCase2;

  /**
   * The AppCompatEditText fields from here to etStagingDelay are input boxes, each bound by its
   * snake_case id, for example etAvgMatingSpawning by et_avg_mating_spawning. This class never
   * reads or parses their text. Any check of the entered values, and any showing of the matching
   * txtInvalid message, has to happen in the caller.
   */
  @NonNull
  public final AppCompatEditText etAvgMatingSpawning;

  @NonNull
  public final AppCompatEditText etBloodworm;

  @NonNull
  public final AppCompatEditText etComments;

  @NonNull
  public final AppCompatEditText etEggReceived;

  @NonNull
  public final AppCompatEditText etFlushedTank;

  @NonNull
  public final AppCompatEditText etKrill;

  @NonNull
  public final AppCompatEditText etLength;

  @NonNull
  public final AppCompatEditText etMaturedFemale;

  @NonNull
  public final AppCompatEditText etMgr;

  @NonNull
  public final AppCompatEditText etMortalityFemale;

  /**
   * The 72-suffixed fields map to ids with an underscore before the number, for example
   * etMortalityFemale72 to et_mortality_female_72. So a rename in the layout has to keep that
   * underscore to stay matched.
   */
  @NonNull
  public final AppCompatEditText etMortalityFemale72;

  @NonNull
  public final AppCompatEditText etMortalityMale;

  @NonNull
  public final AppCompatEditText etMortalityMale72;

  @NonNull
  public final AppCompatEditText etNaupliiReceived;

  @NonNull
  public final AppCompatEditText etOther;

  @NonNull
  public final AppCompatEditText etOyster;

  /**
   * Bound to et_pl_count. Like every edit text here, the binding gives no input type or range
   * limits of its own. Whatever the layout declares is all that applies until the caller checks
   * the text.
   */
  @NonNull
  public final AppCompatEditText etPlCount;

  @NonNull
  public final AppCompatEditText etPolychetes;

  @NonNull
  public final AppCompatEditText etSalinityTest;

  @NonNull
  public final AppCompatEditText etSamplingCount;

  /**
   * The trailing M maps to the _m suffix in the id, so this field is found under
   * et_sampling_count_m, separately from etSamplingCount under et_sampling_count.
   */
  @NonNull
  public final AppCompatEditText etSamplingCountM;

  @NonNull
  public final AppCompatEditText etSizeVariation;

  @NonNull
  public final AppCompatEditText etSquid;

  @NonNull
  public final AppCompatEditText etStagingDelay;

  @NonNull
  public final Guideline g1;

  /**
   * Guideline references. A ConstraintLayout guideline draws nothing, yet bind still requires each
   * guideline id. Removing a guideline from the layout therefore makes bind throw, even though
   * nothing visible would change.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guideFeed;

  /**
   * A LinearLayoutCompat bound to head, with no prefix in its name or id. It is found like the
   * others, and its absence also stops bind.
   */
  @NonNull
  public final LinearLayoutCompat head;

  @NonNull
  public final AppCompatImageView imvAddNew;

  /**
   * A MaterialTextView whose name lacks the txt prefix used by the other message views. It maps to
   * invalid_male_mortality, and invalidRemarks below maps to invalid_remarks in the same way.
   */
  @NonNull
  public final MaterialTextView invalidMaleMortality;

  @NonNull
  public final MaterialTextView invalidRemarks;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * The LinearLayoutCompat fields llAddEdit, llComment and llDateCase2 are bound to ll_add_edit,
   * ll_comment and ll_date_case2. Only their presence and type are enforced here.
   */
  @NonNull
  public final LinearLayoutCompat llAddEdit;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llDateCase2;

  /**
   * The four llMortality fields are RelativeLayout, not LinearLayoutCompat, despite the ll prefix.
   * Code that casts them or sets LinearLayout-specific layout parameters on their children has to
   * go by this declared type.
   */
  @NonNull
  public final RelativeLayout llMortalityFemale;

  @NonNull
  public final RelativeLayout llMortalityFemale72;

  @NonNull
  public final RelativeLayout llMortalityMale;

  @NonNull
  public final RelativeLayout llMortalityMale72;

  /**
   * Bound to ll_no_data. Its visibility is whatever the layout sets at inflation, because this
   * class never touches it.
   */
  @NonNull
  public final LinearLayoutCompat llNoData;

  /**
   * A ProgressBar found under maturation_progress. This class only fetches it and never starts,
   * stops, hides or shows it.
   */
  @NonNull
  public final ProgressBar maturationProgress;

  /**
   * bind only finds this RecyclerView. No adapter is set in this class, so the list stays empty
   * until the caller attaches one.
   */
  @NonNull
  public final RecyclerView rvDates;

  /**
   * A button bound to the send id. No click listener is set here, so pressing it does nothing
   * until the caller registers one.
   */
  @NonNull
  public final AppCompatButton send;

  /**
   * Not looked up by id: bind assigns it the root card itself. So tankOptionShift and getRoot()
   * return the same object.
   */
  @NonNull
  public final MaterialCardView tankOptionShift;

  /**
   * The MaterialTextView fields from here on are bound by their snake_case ids. Each one must be
   * present for bind to return.
   */
  @NonNull
  public final MaterialTextView txtAvailableAnimals;

  @NonNull
  public final MaterialTextView txtAverageMatingSpawLabel;

  @NonNull
  public final MaterialTextView txtBloodworm;

  /**
   * The txtCalculated fields only display text. No value is computed here, so whatever they show
   * must be written through these fields by the caller.
   */
  @NonNull
  public final MaterialTextView txtCalculatedFecundity;

  @NonNull
  public final MaterialTextView txtCalculatedFertility;

  @NonNull
  public final MaterialTextView txtCalculatedMatingPercent;

  @NonNull
  public final MaterialTextView txtCalculatedMortality;

  @NonNull
  public final MaterialTextView txtCalculatedMortality72;

  @NonNull
  public final MaterialTextView txtCalculatedPlPercent;

  @NonNull
  public final MaterialTextView txtCalculatedSampling;

  @NonNull
  public final MaterialTextView txtDaysLabel;

  @NonNull
  public final MaterialTextView txtEggLabel;

  @NonNull
  public final MaterialTextView txtFlushedTank;

  /**
   * The txtInvalid fields are message views, one per checked input. bind needs every one of them
   * present, whether or not the screen ever shows it.
   */
  @NonNull
  public final MaterialTextView txtInvalidAvgMating;

  @NonNull
  public final MaterialTextView txtInvalidBloodworm;

  @NonNull
  public final MaterialTextView txtInvalidEggReceived;

  @NonNull
  public final MaterialTextView txtInvalidFlushedTankValue;

  @NonNull
  public final MaterialTextView txtInvalidKrill;

  @NonNull
  public final MaterialTextView txtInvalidLength;

  @NonNull
  public final MaterialTextView txtInvalidMaturedFemale;

  @NonNull
  public final MaterialTextView txtInvalidMgr;

  @NonNull
  public final MaterialTextView txtInvalidNaupliiReceived;

  @NonNull
  public final MaterialTextView txtInvalidOther;

  @NonNull
  public final MaterialTextView txtInvalidOyster;

  @NonNull
  public final MaterialTextView txtInvalidPl;

  @NonNull
  public final MaterialTextView txtInvalidPolychetes;

  @NonNull
  public final MaterialTextView txtInvalidSalinityTest;

  @NonNull
  public final MaterialTextView txtInvalidSampling;

  @NonNull
  public final MaterialTextView txtInvalidSamplingM;

  @NonNull
  public final MaterialTextView txtInvalidSizeVariation;

  @NonNull
  public final MaterialTextView txtInvalidSquid;

  @NonNull
  public final MaterialTextView txtInvalidStagingDelay;

  @NonNull
  public final MaterialTextView txtKrill;

  @NonNull
  public final MaterialTextView txtLength;

  @NonNull
  public final MaterialTextView txtMaturedFemaleLabel;

  @NonNull
  public final MaterialTextView txtMgr;

  @NonNull
  public final MaterialTextView txtMoreOptions;

  /**
   * Bound to txt_mortality_72_label. Note the position of 72 differs from the male counterpart,
   * txtMortalityMale72Label, which maps to txt_mortality_male_72_label.
   */
  @NonNull
  public final MaterialTextView txtMortality72Label;

  @NonNull
  public final MaterialTextView txtMortalityLabel;

  @NonNull
  public final MaterialTextView txtMortalityMale72Label;

  @NonNull
  public final MaterialTextView txtMortalityMaleLabel;

  @NonNull
  public final MaterialTextView txtNaupliiLabel;

  @NonNull
  public final MaterialTextView txtOther;

  /**
   * Its id is txt_Oyster, with a capital O, unlike every other id in this layout. Renaming the
   * layout entry to all lowercase would break the match made in bind.
   */
  @NonNull
  public final MaterialTextView txtOyster;

  @NonNull
  public final MaterialTextView txtPercentageFeedBiomass;

  @NonNull
  public final MaterialTextView txtPlLabel;

  @NonNull
  public final MaterialTextView txtPolychetes;

  @NonNull
  public final MaterialTextView txtSalinityTest;

  @NonNull
  public final MaterialTextView txtSamplingFemaleLabel;

  @NonNull
  public final MaterialTextView txtSamplingLabel;

  @NonNull
  public final MaterialTextView txtSamplingMaleLabel;

  /**
   * Bound to txt_selected_date_range. This class sets no text on it, so it shows the layout's
   * initial text until the caller changes it.
   */
  @NonNull
  public final MaterialTextView txtSelectedDateRange;

  @NonNull
  public final MaterialTextView txtSizeVariation;

  @NonNull
  public final MaterialTextView txtSquid;

  @NonNull
  public final MaterialTextView txtStagingDelay;

  /**
   * The last id that bind looks up, so it is the one reported only when every earlier view was
   * found.
   */
  @NonNull
  public final MaterialTextView txtSuccessMessage;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so
   * swapping two MaterialTextView or AppCompatEditText arguments still compiles but stores the
   * wrong view in a field. The argument order in bind has to match this list exactly.
   */
  private LayoutMaturationDataBkBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clFecundityPercent, @NonNull ConstraintLayout clFertilityPercent,
      @NonNull ConstraintLayout clMaturation, @NonNull ConstraintLayout clMaturationDetails,
      @NonNull LinearLayoutCompat clMessage, @NonNull ConstraintLayout clMoreOptions,
      @NonNull CardView cvAddMaturation, @NonNull AppCompatImageView datePickCase2,
      @NonNull AppCompatEditText etAvgMatingSpawning, @NonNull AppCompatEditText etBloodworm,
      @NonNull AppCompatEditText etComments, @NonNull AppCompatEditText etEggReceived,
      @NonNull AppCompatEditText etFlushedTank, @NonNull AppCompatEditText etKrill,
      @NonNull AppCompatEditText etLength, @NonNull AppCompatEditText etMaturedFemale,
      @NonNull AppCompatEditText etMgr, @NonNull AppCompatEditText etMortalityFemale,
      @NonNull AppCompatEditText etMortalityFemale72, @NonNull AppCompatEditText etMortalityMale,
      @NonNull AppCompatEditText etMortalityMale72, @NonNull AppCompatEditText etNaupliiReceived,
      @NonNull AppCompatEditText etOther, @NonNull AppCompatEditText etOyster,
      @NonNull AppCompatEditText etPlCount, @NonNull AppCompatEditText etPolychetes,
      @NonNull AppCompatEditText etSalinityTest, @NonNull AppCompatEditText etSamplingCount,
      @NonNull AppCompatEditText etSamplingCountM, @NonNull AppCompatEditText etSizeVariation,
      @NonNull AppCompatEditText etSquid, @NonNull AppCompatEditText etStagingDelay,
      @NonNull Guideline g1, @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull Guideline guideFeed, @NonNull LinearLayoutCompat head,
      @NonNull AppCompatImageView imvAddNew, @NonNull MaterialTextView invalidMaleMortality,
      @NonNull MaterialTextView invalidRemarks, @NonNull AppCompatImageView ivTick,
      @NonNull LinearLayoutCompat llAddEdit, @NonNull LinearLayoutCompat llComment,
      @NonNull LinearLayoutCompat llDateCase2, @NonNull RelativeLayout llMortalityFemale,
      @NonNull RelativeLayout llMortalityFemale72, @NonNull RelativeLayout llMortalityMale,
      @NonNull RelativeLayout llMortalityMale72, @NonNull LinearLayoutCompat llNoData,
      @NonNull ProgressBar maturationProgress, @NonNull RecyclerView rvDates,
      @NonNull AppCompatButton send, @NonNull MaterialCardView tankOptionShift,
      @NonNull MaterialTextView txtAvailableAnimals,
      @NonNull MaterialTextView txtAverageMatingSpawLabel, @NonNull MaterialTextView txtBloodworm,
      @NonNull MaterialTextView txtCalculatedFecundity,
      @NonNull MaterialTextView txtCalculatedFertility,
      @NonNull MaterialTextView txtCalculatedMatingPercent,
      @NonNull MaterialTextView txtCalculatedMortality,
      @NonNull MaterialTextView txtCalculatedMortality72,
      @NonNull MaterialTextView txtCalculatedPlPercent,
      @NonNull MaterialTextView txtCalculatedSampling, @NonNull MaterialTextView txtDaysLabel,
      @NonNull MaterialTextView txtEggLabel, @NonNull MaterialTextView txtFlushedTank,
      @NonNull MaterialTextView txtInvalidAvgMating,
      @NonNull MaterialTextView txtInvalidBloodworm,
      @NonNull MaterialTextView txtInvalidEggReceived,
      @NonNull MaterialTextView txtInvalidFlushedTankValue,
      @NonNull MaterialTextView txtInvalidKrill, @NonNull MaterialTextView txtInvalidLength,
      @NonNull MaterialTextView txtInvalidMaturedFemale,
      @NonNull MaterialTextView txtInvalidMgr,
      @NonNull MaterialTextView txtInvalidNaupliiReceived,
      @NonNull MaterialTextView txtInvalidOther, @NonNull MaterialTextView txtInvalidOyster,
      @NonNull MaterialTextView txtInvalidPl, @NonNull MaterialTextView txtInvalidPolychetes,
      @NonNull MaterialTextView txtInvalidSalinityTest,
      @NonNull MaterialTextView txtInvalidSampling,
      @NonNull MaterialTextView txtInvalidSamplingM,
      @NonNull MaterialTextView txtInvalidSizeVariation,
      @NonNull MaterialTextView txtInvalidSquid,
      @NonNull MaterialTextView txtInvalidStagingDelay, @NonNull MaterialTextView txtKrill,
      @NonNull MaterialTextView txtLength, @NonNull MaterialTextView txtMaturedFemaleLabel,
      @NonNull MaterialTextView txtMgr, @NonNull MaterialTextView txtMoreOptions,
      @NonNull MaterialTextView txtMortality72Label,
      @NonNull MaterialTextView txtMortalityLabel,
      @NonNull MaterialTextView txtMortalityMale72Label,
      @NonNull MaterialTextView txtMortalityMaleLabel,
      @NonNull MaterialTextView txtNaupliiLabel, @NonNull MaterialTextView txtOther,
      @NonNull MaterialTextView txtOyster, @NonNull MaterialTextView txtPercentageFeedBiomass,
      @NonNull MaterialTextView txtPlLabel, @NonNull MaterialTextView txtPolychetes,
      @NonNull MaterialTextView txtSalinityTest, @NonNull MaterialTextView txtSamplingFemaleLabel,
      @NonNull MaterialTextView txtSamplingLabel,
      @NonNull MaterialTextView txtSamplingMaleLabel,
      @NonNull MaterialTextView txtSelectedDateRange,
      @NonNull MaterialTextView txtSizeVariation, @NonNull MaterialTextView txtSquid,
      @NonNull MaterialTextView txtStagingDelay, @NonNull MaterialTextView txtSuccessMessage) {
    // Each parameter is copied straight into its field with no null check. The non-null guarantee
    // on the fields rests entirely on bind having checked every lookup before calling here.
    this.rootView = rootView;
    this.clFecundityPercent = clFecundityPercent;
    this.clFertilityPercent = clFertilityPercent;
    this.clMaturation = clMaturation;
    this.clMaturationDetails = clMaturationDetails;
    this.clMessage = clMessage;
    this.clMoreOptions = clMoreOptions;
    this.cvAddMaturation = cvAddMaturation;
    this.datePickCase2 = datePickCase2;
    this.etAvgMatingSpawning = etAvgMatingSpawning;
    this.etBloodworm = etBloodworm;
    this.etComments = etComments;
    this.etEggReceived = etEggReceived;
    this.etFlushedTank = etFlushedTank;
    this.etKrill = etKrill;
    this.etLength = etLength;
    this.etMaturedFemale = etMaturedFemale;
    this.etMgr = etMgr;
    this.etMortalityFemale = etMortalityFemale;
    this.etMortalityFemale72 = etMortalityFemale72;
    this.etMortalityMale = etMortalityMale;
    this.etMortalityMale72 = etMortalityMale72;
    this.etNaupliiReceived = etNaupliiReceived;
    this.etOther = etOther;
    this.etOyster = etOyster;
    this.etPlCount = etPlCount;
    this.etPolychetes = etPolychetes;
    this.etSalinityTest = etSalinityTest;
    this.etSamplingCount = etSamplingCount;
    this.etSamplingCountM = etSamplingCountM;
    this.etSizeVariation = etSizeVariation;
    this.etSquid = etSquid;
    this.etStagingDelay = etStagingDelay;
    this.g1 = g1;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guideFeed = guideFeed;
    this.head = head;
    this.imvAddNew = imvAddNew;
    this.invalidMaleMortality = invalidMaleMortality;
    this.invalidRemarks = invalidRemarks;
    this.ivTick = ivTick;
    this.llAddEdit = llAddEdit;
    this.llComment = llComment;
    this.llDateCase2 = llDateCase2;
    this.llMortalityFemale = llMortalityFemale;
    this.llMortalityFemale72 = llMortalityFemale72;
    this.llMortalityMale = llMortalityMale;
    this.llMortalityMale72 = llMortalityMale72;
    this.llNoData = llNoData;
    this.maturationProgress = maturationProgress;
    this.rvDates = rvDates;
    this.send = send;
    this.tankOptionShift = tankOptionShift;
    this.txtAvailableAnimals = txtAvailableAnimals;
    this.txtAverageMatingSpawLabel = txtAverageMatingSpawLabel;
    this.txtBloodworm = txtBloodworm;
    this.txtCalculatedFecundity = txtCalculatedFecundity;
    this.txtCalculatedFertility = txtCalculatedFertility;
    this.txtCalculatedMatingPercent = txtCalculatedMatingPercent;
    this.txtCalculatedMortality = txtCalculatedMortality;
    this.txtCalculatedMortality72 = txtCalculatedMortality72;
    this.txtCalculatedPlPercent = txtCalculatedPlPercent;
    this.txtCalculatedSampling = txtCalculatedSampling;
    this.txtDaysLabel = txtDaysLabel;
    this.txtEggLabel = txtEggLabel;
    this.txtFlushedTank = txtFlushedTank;
    this.txtInvalidAvgMating = txtInvalidAvgMating;
    this.txtInvalidBloodworm = txtInvalidBloodworm;
    this.txtInvalidEggReceived = txtInvalidEggReceived;
    this.txtInvalidFlushedTankValue = txtInvalidFlushedTankValue;
    this.txtInvalidKrill = txtInvalidKrill;
    this.txtInvalidLength = txtInvalidLength;
    this.txtInvalidMaturedFemale = txtInvalidMaturedFemale;
    this.txtInvalidMgr = txtInvalidMgr;
    this.txtInvalidNaupliiReceived = txtInvalidNaupliiReceived;
    this.txtInvalidOther = txtInvalidOther;
    this.txtInvalidOyster = txtInvalidOyster;
    this.txtInvalidPl = txtInvalidPl;
    this.txtInvalidPolychetes = txtInvalidPolychetes;
    this.txtInvalidSalinityTest = txtInvalidSalinityTest;
    this.txtInvalidSampling = txtInvalidSampling;
    this.txtInvalidSamplingM = txtInvalidSamplingM;
    this.txtInvalidSizeVariation = txtInvalidSizeVariation;
    this.txtInvalidSquid = txtInvalidSquid;
    this.txtInvalidStagingDelay = txtInvalidStagingDelay;
    this.txtKrill = txtKrill;
    this.txtLength = txtLength;
    this.txtMaturedFemaleLabel = txtMaturedFemaleLabel;
    this.txtMgr = txtMgr;
    this.txtMoreOptions = txtMoreOptions;
    this.txtMortality72Label = txtMortality72Label;
    this.txtMortalityLabel = txtMortalityLabel;
    this.txtMortalityMale72Label = txtMortalityMale72Label;
    this.txtMortalityMaleLabel = txtMortalityMaleLabel;
    this.txtNaupliiLabel = txtNaupliiLabel;
    this.txtOther = txtOther;
    this.txtOyster = txtOyster;
    this.txtPercentageFeedBiomass = txtPercentageFeedBiomass;
    this.txtPlLabel = txtPlLabel;
    this.txtPolychetes = txtPolychetes;
    this.txtSalinityTest = txtSalinityTest;
    this.txtSamplingFemaleLabel = txtSamplingFemaleLabel;
    this.txtSamplingLabel = txtSamplingLabel;
    this.txtSamplingMaleLabel = txtSamplingMaleLabel;
    this.txtSelectedDateRange = txtSelectedDateRange;
    this.txtSizeVariation = txtSizeVariation;
    this.txtSquid = txtSquid;
    this.txtStagingDelay = txtStagingDelay;
    this.txtSuccessMessage = txtSuccessMessage;
  }

  /**
   * Satisfies ViewBinding by returning the card, typed as MaterialCardView, so callers get card
   * methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the view that bind received, the same object as tankOptionShift.
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. LayoutInflater ignores the root element's layout_
   * attributes when no parent is given, so the caller should set layout parameters when adding the
   * card to a container.
   */
  @NonNull
  public static LayoutMaturationDataBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false never reaches the addView call in the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets LayoutInflater build layout parameters matching the parent's
   * type. attachToParent only decides whether the new card is then added as that parent's child.
   */
  @NonNull
  public static LayoutMaturationDataBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. LayoutInflater returns the parent instead of the
    // new root when attaching, and bind needs the card itself. Attaching is therefore done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_maturation_data_bk, parent, false);
    // With attachToParent true the parent must not be null: parent.addView would then throw a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failing lookup throws with the card already added to
    // the parent.
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing id. It fails with a
   * ClassCastException if a found view, or the root itself, is not of the declared type. On
   * success it returns a binding with every field filled from this tree.
   */
  @NonNull
  public static LayoutMaturationDataBkBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block holds every lookup and the successful return. A break skips straight past
    // the return to the code after the block, and reaching that code always means some lookup came
    // back null.
    missingId: {
      // id is set before each lookup and not reset afterwards, so after a break it still holds the
      // id that failed. For example, if et_krill were absent, the thirteen lookups before it
      // succeed, the fourteenth breaks, and the error names et_krill.
      id = R.id.cl_fecundity_percent;
      // findChildViewById only searches the descendants of rootView, not rootView itself, and
      // returns null when no descendant has the id. If several descendants share an id, the first
      // one found is used.
      ConstraintLayout clFecundityPercent = ViewBindings.findChildViewById(rootView, id);
      if (clFecundityPercent == null) {
        break missingId;
      }

      id = R.id.cl_fertility_percent;
      ConstraintLayout clFertilityPercent = ViewBindings.findChildViewById(rootView, id);
      if (clFertilityPercent == null) {
        break missingId;
      }

      id = R.id.cl_maturation;
      ConstraintLayout clMaturation = ViewBindings.findChildViewById(rootView, id);
      if (clMaturation == null) {
        break missingId;
      }

      id = R.id.cl_maturation_details;
      ConstraintLayout clMaturationDetails = ViewBindings.findChildViewById(rootView, id);
      if (clMaturationDetails == null) {
        break missingId;
      }

      // Fetched as LinearLayoutCompat to match the clMessage field. A ConstraintLayout under this
      // id would pass the null check but fail the assignment with a ClassCastException.
      id = R.id.cl_message;
      LinearLayoutCompat clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_more_options;
      ConstraintLayout clMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (clMoreOptions == null) {
        break missingId;
      }

      // The type here is the androidx CardView, so a MaterialCardView in the layout would also be
      // accepted, since it extends CardView.
      id = R.id.cv_add_maturation;
      CardView cvAddMaturation = ViewBindings.findChildViewById(rootView, id);
      if (cvAddMaturation == null) {
        break missingId;
      }

      id = R.id.date_pick_case2;
      AppCompatImageView datePickCase2 = ViewBindings.findChildViewById(rootView, id);
      if (datePickCase2 == null) {
        break missingId;
      }

      // The edit text lookups follow in alphabetical order of id. When several of them are missing
      // at once, only the first in this order is reported, for example et_bloodworm ahead of
      // et_krill.
      id = R.id.et_avg_mating_spawning;
      AppCompatEditText etAvgMatingSpawning = ViewBindings.findChildViewById(rootView, id);
      if (etAvgMatingSpawning == null) {
        break missingId;
      }

      id = R.id.et_bloodworm;
      AppCompatEditText etBloodworm = ViewBindings.findChildViewById(rootView, id);
      if (etBloodworm == null) {
        break missingId;
      }

      id = R.id.et_comments;
      AppCompatEditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.et_egg_received;
      AppCompatEditText etEggReceived = ViewBindings.findChildViewById(rootView, id);
      if (etEggReceived == null) {
        break missingId;
      }

      id = R.id.et_flushed_tank;
      AppCompatEditText etFlushedTank = ViewBindings.findChildViewById(rootView, id);
      if (etFlushedTank == null) {
        break missingId;
      }

      id = R.id.et_krill;
      AppCompatEditText etKrill = ViewBindings.findChildViewById(rootView, id);
      if (etKrill == null) {
        break missingId;
      }

      id = R.id.et_length;
      AppCompatEditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_matured_female;
      AppCompatEditText etMaturedFemale = ViewBindings.findChildViewById(rootView, id);
      if (etMaturedFemale == null) {
        break missingId;
      }

      id = R.id.et_mgr;
      AppCompatEditText etMgr = ViewBindings.findChildViewById(rootView, id);
      if (etMgr == null) {
        break missingId;
      }

      id = R.id.et_mortality_female;
      AppCompatEditText etMortalityFemale = ViewBindings.findChildViewById(rootView, id);
      if (etMortalityFemale == null) {
        break missingId;
      }

      id = R.id.et_mortality_female_72;
      AppCompatEditText etMortalityFemale72 = ViewBindings.findChildViewById(rootView, id);
      if (etMortalityFemale72 == null) {
        break missingId;
      }

      id = R.id.et_mortality_male;
      AppCompatEditText etMortalityMale = ViewBindings.findChildViewById(rootView, id);
      if (etMortalityMale == null) {
        break missingId;
      }

      id = R.id.et_mortality_male_72;
      AppCompatEditText etMortalityMale72 = ViewBindings.findChildViewById(rootView, id);
      if (etMortalityMale72 == null) {
        break missingId;
      }

      id = R.id.et_nauplii_received;
      AppCompatEditText etNaupliiReceived = ViewBindings.findChildViewById(rootView, id);
      if (etNaupliiReceived == null) {
        break missingId;
      }

      id = R.id.et_other;
      AppCompatEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.et_oyster;
      AppCompatEditText etOyster = ViewBindings.findChildViewById(rootView, id);
      if (etOyster == null) {
        break missingId;
      }

      id = R.id.et_pl_count;
      AppCompatEditText etPlCount = ViewBindings.findChildViewById(rootView, id);
      if (etPlCount == null) {
        break missingId;
      }

      id = R.id.et_polychetes;
      AppCompatEditText etPolychetes = ViewBindings.findChildViewById(rootView, id);
      if (etPolychetes == null) {
        break missingId;
      }

      id = R.id.et_salinity_test;
      AppCompatEditText etSalinityTest = ViewBindings.findChildViewById(rootView, id);
      if (etSalinityTest == null) {
        break missingId;
      }

      id = R.id.et_sampling_count;
      AppCompatEditText etSamplingCount = ViewBindings.findChildViewById(rootView, id);
      if (etSamplingCount == null) {
        break missingId;
      }

      id = R.id.et_sampling_count_m;
      AppCompatEditText etSamplingCountM = ViewBindings.findChildViewById(rootView, id);
      if (etSamplingCountM == null) {
        break missingId;
      }

      id = R.id.et_size_variation;
      AppCompatEditText etSizeVariation = ViewBindings.findChildViewById(rootView, id);
      if (etSizeVariation == null) {
        break missingId;
      }

      id = R.id.et_squid;
      AppCompatEditText etSquid = ViewBindings.findChildViewById(rootView, id);
      if (etSquid == null) {
        break missingId;
      }

      id = R.id.et_staging_delay;
      AppCompatEditText etStagingDelay = ViewBindings.findChildViewById(rootView, id);
      if (etStagingDelay == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      // Guidelines are found the same way as visible views. A missing guideline stops bind just as
      // a missing input box would.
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

      id = R.id.guide_feed;
      Guideline guideFeed = ViewBindings.findChildViewById(rootView, id);
      if (guideFeed == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayoutCompat head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.imv_add_new;
      AppCompatImageView imvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (imvAddNew == null) {
        break missingId;
      }

      id = R.id.invalid_male_mortality;
      MaterialTextView invalidMaleMortality = ViewBindings.findChildViewById(rootView, id);
      if (invalidMaleMortality == null) {
        break missingId;
      }

      id = R.id.invalid_remarks;
      MaterialTextView invalidRemarks = ViewBindings.findChildViewById(rootView, id);
      if (invalidRemarks == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ll_add_edit;
      LinearLayoutCompat llAddEdit = ViewBindings.findChildViewById(rootView, id);
      if (llAddEdit == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_date_case2;
      LinearLayoutCompat llDateCase2 = ViewBindings.findChildViewById(rootView, id);
      if (llDateCase2 == null) {
        break missingId;
      }

      // Fetched as RelativeLayout, matching the declared llMortality fields, even though the ids
      // start with ll.
      id = R.id.ll_mortality_female;
      RelativeLayout llMortalityFemale = ViewBindings.findChildViewById(rootView, id);
      if (llMortalityFemale == null) {
        break missingId;
      }

      id = R.id.ll_mortality_female_72;
      RelativeLayout llMortalityFemale72 = ViewBindings.findChildViewById(rootView, id);
      if (llMortalityFemale72 == null) {
        break missingId;
      }

      id = R.id.ll_mortality_male;
      RelativeLayout llMortalityMale = ViewBindings.findChildViewById(rootView, id);
      if (llMortalityMale == null) {
        break missingId;
      }

      id = R.id.ll_mortality_male_72;
      RelativeLayout llMortalityMale72 = ViewBindings.findChildViewById(rootView, id);
      if (llMortalityMale72 == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayoutCompat llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.maturation_progress;
      ProgressBar maturationProgress = ViewBindings.findChildViewById(rootView, id);
      if (maturationProgress == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Adapter and item setup are left to the code that
      // receives the binding.
      id = R.id.rv_dates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, because findChildViewById never examines the root
      // itself. A root that is not a MaterialCardView throws here, but only after every earlier
      // lookup has already succeeded.
      MaterialCardView tankOptionShift = (MaterialCardView) rootView;

      // The text view lookups resume after the root cast. A missing text view is still reported by
      // id through the same break.
      id = R.id.txt_available_animals;
      MaterialTextView txtAvailableAnimals = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableAnimals == null) {
        break missingId;
      }

      id = R.id.txt_average_mating_spaw_label;
      MaterialTextView txtAverageMatingSpawLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageMatingSpawLabel == null) {
        break missingId;
      }

      id = R.id.txt_bloodworm;
      MaterialTextView txtBloodworm = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodworm == null) {
        break missingId;
      }

      id = R.id.txt_calculated_fecundity;
      MaterialTextView txtCalculatedFecundity = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatedFecundity == null) {
        break missingId;
      }

      id = R.id.txt_calculated_fertility;
      MaterialTextView txtCalculatedFertility = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatedFertility == null) {
        break missingId;
      }

      id = R.id.txt_calculated_mating_percent;
      MaterialTextView txtCalculatedMatingPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatedMatingPercent == null) {
        break missingId;
      }

      id = R.id.txt_calculated_mortality;
      MaterialTextView txtCalculatedMortality = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatedMortality == null) {
        break missingId;
      }

      id = R.id.txt_calculated_mortality_72;
      MaterialTextView txtCalculatedMortality72 = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatedMortality72 == null) {
        break missingId;
      }

      id = R.id.txt_calculated_pl_percent;
      MaterialTextView txtCalculatedPlPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatedPlPercent == null) {
        break missingId;
      }

      id = R.id.txt_calculated_sampling;
      MaterialTextView txtCalculatedSampling = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatedSampling == null) {
        break missingId;
      }

      id = R.id.txt_days_label;
      MaterialTextView txtDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysLabel == null) {
        break missingId;
      }

      id = R.id.txt_egg_label;
      MaterialTextView txtEggLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEggLabel == null) {
        break missingId;
      }

      id = R.id.txt_flushed_tank;
      MaterialTextView txtFlushedTank = ViewBindings.findChildViewById(rootView, id);
      if (txtFlushedTank == null) {
        break missingId;
      }

      id = R.id.txt_invalid_avg_mating;
      MaterialTextView txtInvalidAvgMating = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidAvgMating == null) {
        break missingId;
      }

      id = R.id.txt_invalid_bloodworm;
      MaterialTextView txtInvalidBloodworm = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidBloodworm == null) {
        break missingId;
      }

      id = R.id.txt_invalid_egg_received;
      MaterialTextView txtInvalidEggReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidEggReceived == null) {
        break missingId;
      }

      id = R.id.txt_invalid_flushed_tank_value;
      MaterialTextView txtInvalidFlushedTankValue = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidFlushedTankValue == null) {
        break missingId;
      }

      id = R.id.txt_invalid_krill;
      MaterialTextView txtInvalidKrill = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidKrill == null) {
        break missingId;
      }

      id = R.id.txt_invalid_length;
      MaterialTextView txtInvalidLength = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidLength == null) {
        break missingId;
      }

      id = R.id.txt_invalid_matured_female;
      MaterialTextView txtInvalidMaturedFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidMaturedFemale == null) {
        break missingId;
      }

      id = R.id.txt_invalid_mgr;
      MaterialTextView txtInvalidMgr = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidMgr == null) {
        break missingId;
      }

      id = R.id.txt_invalid_nauplii_received;
      MaterialTextView txtInvalidNaupliiReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidNaupliiReceived == null) {
        break missingId;
      }

      id = R.id.txt_invalid_other;
      MaterialTextView txtInvalidOther = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidOther == null) {
        break missingId;
      }

      id = R.id.txt_invalid_oyster;
      MaterialTextView txtInvalidOyster = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidOyster == null) {
        break missingId;
      }

      id = R.id.txt_invalid_pl;
      MaterialTextView txtInvalidPl = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidPl == null) {
        break missingId;
      }

      id = R.id.txt_invalid_polychetes;
      MaterialTextView txtInvalidPolychetes = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidPolychetes == null) {
        break missingId;
      }

      id = R.id.txt_invalid_salinity_test;
      MaterialTextView txtInvalidSalinityTest = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidSalinityTest == null) {
        break missingId;
      }

      id = R.id.txt_invalid_sampling;
      MaterialTextView txtInvalidSampling = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidSampling == null) {
        break missingId;
      }

      id = R.id.txt_invalid_sampling_m;
      MaterialTextView txtInvalidSamplingM = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidSamplingM == null) {
        break missingId;
      }

      id = R.id.txt_invalid_size_variation;
      MaterialTextView txtInvalidSizeVariation = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidSizeVariation == null) {
        break missingId;
      }

      id = R.id.txt_invalid_squid;
      MaterialTextView txtInvalidSquid = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidSquid == null) {
        break missingId;
      }

      id = R.id.txt_invalid_staging_delay;
      MaterialTextView txtInvalidStagingDelay = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidStagingDelay == null) {
        break missingId;
      }

      id = R.id.txt_krill;
      MaterialTextView txtKrill = ViewBindings.findChildViewById(rootView, id);
      if (txtKrill == null) {
        break missingId;
      }

      id = R.id.txt_length;
      MaterialTextView txtLength = ViewBindings.findChildViewById(rootView, id);
      if (txtLength == null) {
        break missingId;
      }

      id = R.id.txt_matured_female_label;
      MaterialTextView txtMaturedFemaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMaturedFemaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_mgr;
      MaterialTextView txtMgr = ViewBindings.findChildViewById(rootView, id);
      if (txtMgr == null) {
        break missingId;
      }

      id = R.id.txt_more_options;
      MaterialTextView txtMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreOptions == null) {
        break missingId;
      }

      // The id places 72 before label, matching the field name txtMortality72Label.
      id = R.id.txt_mortality_72_label;
      MaterialTextView txtMortality72Label = ViewBindings.findChildViewById(rootView, id);
      if (txtMortality72Label == null) {
        break missingId;
      }

      id = R.id.txt_mortality_label;
      MaterialTextView txtMortalityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityLabel == null) {
        break missingId;
      }

      id = R.id.txt_mortality_male_72_label;
      MaterialTextView txtMortalityMale72Label = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityMale72Label == null) {
        break missingId;
      }

      id = R.id.txt_mortality_male_label;
      MaterialTextView txtMortalityMaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityMaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_label;
      MaterialTextView txtNaupliiLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiLabel == null) {
        break missingId;
      }

      id = R.id.txt_other;
      MaterialTextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      // The id constant keeps the capital O from the layout, while the local and field use camel
      // case txtOyster.
      id = R.id.txt_Oyster;
      MaterialTextView txtOyster = ViewBindings.findChildViewById(rootView, id);
      if (txtOyster == null) {
        break missingId;
      }

      id = R.id.txt_percentage_feed_biomass;
      MaterialTextView txtPercentageFeedBiomass = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageFeedBiomass == null) {
        break missingId;
      }

      id = R.id.txt_pl_label;
      MaterialTextView txtPlLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPlLabel == null) {
        break missingId;
      }

      id = R.id.txt_polychetes;
      MaterialTextView txtPolychetes = ViewBindings.findChildViewById(rootView, id);
      if (txtPolychetes == null) {
        break missingId;
      }

      id = R.id.txt_salinity_test;
      MaterialTextView txtSalinityTest = ViewBindings.findChildViewById(rootView, id);
      if (txtSalinityTest == null) {
        break missingId;
      }

      id = R.id.txt_sampling_female_label;
      MaterialTextView txtSamplingFemaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingFemaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_sampling_label;
      MaterialTextView txtSamplingLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingLabel == null) {
        break missingId;
      }

      id = R.id.txt_sampling_male_label;
      MaterialTextView txtSamplingMaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingMaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_selected_date_range;
      MaterialTextView txtSelectedDateRange = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDateRange == null) {
        break missingId;
      }

      id = R.id.txt_size_variation;
      MaterialTextView txtSizeVariation = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeVariation == null) {
        break missingId;
      }

      id = R.id.txt_squid;
      MaterialTextView txtSquid = ViewBindings.findChildViewById(rootView, id);
      if (txtSquid == null) {
        break missingId;
      }

      id = R.id.txt_staging_delay;
      MaterialTextView txtStagingDelay = ViewBindings.findChildViewById(rootView, id);
      if (txtStagingDelay == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required view was found and the block can
      // return.
      id = R.id.txt_success_message;
      MaterialTextView txtSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessMessage == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter. The same card therefore reaches the
      // constructor twice, as root and as tankOptionShift. The argument order mirrors the
      // constructor's parameter list.
      return new LayoutMaturationDataBkBinding((MaterialCardView) rootView, clFecundityPercent,
          clFertilityPercent, clMaturation, clMaturationDetails, clMessage, clMoreOptions,
          cvAddMaturation, datePickCase2, etAvgMatingSpawning, etBloodworm, etComments,
          etEggReceived, etFlushedTank, etKrill, etLength, etMaturedFemale, etMgr,
          etMortalityFemale, etMortalityFemale72, etMortalityMale, etMortalityMale72,
          etNaupliiReceived, etOther, etOyster, etPlCount, etPolychetes, etSalinityTest,
          etSamplingCount, etSamplingCountM, etSizeVariation, etSquid, etStagingDelay, g1, guide1,
          guide2, guideFeed, head, imvAddNew, invalidMaleMortality, invalidRemarks, ivTick,
          llAddEdit, llComment, llDateCase2, llMortalityFemale, llMortalityFemale72, llMortalityMale,
          llMortalityMale72, llNoData, maturationProgress, rvDates, send, tankOptionShift,
          txtAvailableAnimals, txtAverageMatingSpawLabel, txtBloodworm, txtCalculatedFecundity,
          txtCalculatedFertility, txtCalculatedMatingPercent, txtCalculatedMortality,
          txtCalculatedMortality72, txtCalculatedPlPercent, txtCalculatedSampling, txtDaysLabel,
          txtEggLabel, txtFlushedTank, txtInvalidAvgMating, txtInvalidBloodworm,
          txtInvalidEggReceived, txtInvalidFlushedTankValue, txtInvalidKrill, txtInvalidLength,
          txtInvalidMaturedFemale, txtInvalidMgr, txtInvalidNaupliiReceived, txtInvalidOther,
          txtInvalidOyster, txtInvalidPl, txtInvalidPolychetes, txtInvalidSalinityTest,
          txtInvalidSampling, txtInvalidSamplingM, txtInvalidSizeVariation, txtInvalidSquid,
          txtInvalidStagingDelay, txtKrill, txtLength, txtMaturedFemaleLabel, txtMgr,
          txtMoreOptions, txtMortality72Label, txtMortalityLabel, txtMortalityMale72Label,
          txtMortalityMaleLabel, txtNaupliiLabel, txtOther, txtOyster, txtPercentageFeedBiomass,
          txtPlLabel, txtPolychetes, txtSalinityTest, txtSamplingFemaleLabel, txtSamplingLabel,
          txtSamplingMaleLabel, txtSelectedDateRange, txtSizeVariation, txtSquid, txtStagingDelay,
          txtSuccessMessage);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing et_krill would be reported as com.telvidor.bluhatchapp:id/et_krill.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, raised before any binding object
    // exists. A caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
