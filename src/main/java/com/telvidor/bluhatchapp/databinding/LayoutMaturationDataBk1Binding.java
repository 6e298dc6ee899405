/*
 * Holds direct references to the views of the layout_maturation_data_bk_1 layout, so callers reach
 * each widget through a typed field instead of calling findViewById again. Both inflate overloads
 * build the view tree from that layout resource and hand its root to bind. bind looks up every
 * required id under the root, casts each result to the widget type this class declares, and passes
 * all of them, in one fixed order, to the private constructor. The constructor only copies them
 * into final fields. If a lookup comes back null, bind stops there and throws a
 * NullPointerException whose message names the missing id.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private and bind returns an instance only after every lookup has succeeded.
 * So each public field is non-null and keeps pointing at the same view of one inflated tree for
 * the life of the binding. The class holds no listeners, adapters or data, only view references;
 * whatever fills, reads or validates these views is done by the code that owns the binding. A
 * binding belongs to the hierarchy it was built from: inflating the layout again gives new views
 * and needs a new binding, because these fields never move to another tree.
 */
public final class LayoutMaturationDataBk1Binding implements ViewBinding {
    /**
     * This is the first view bind looks for. If the tree lacks it, or the root passed to bind is
     * not a ViewGroup (so the child search finds nothing at all), the exception message names
     * bottom_sheet. The field is typed FrameLayout. If the XML element for this id becomes some
     * other container that is not a FrameLayout, the cast in bind fails with a ClassCastException
     * instead of the usual missing-view error.
     */
    public final FrameLayout bottomSheet;
    /**
     * The cl-prefixed ConstraintLayout fields are containers reached by the same subtree search as
     * every leaf widget, so each can sit at any depth under the root, not only as its direct
     * child. Changing the visibility of a container here also affects whatever the XML nests
     * inside it. The child fields stay non-null and still point at those views; they are just not
     * shown.
     */
    public final ConstraintLayout clFecundityPercent;
    public final ConstraintLayout clFertilityPercent;
    public final ConstraintLayout clMaturation;
    public final ConstraintLayout clMaturationDetails;
    /**
     * Despite sharing the cl prefix with its neighbours, this field is a LinearLayoutCompat, and
     * bind casts to that type. ConstraintLayout-only tools such as ConstraintSet.applyTo expect a
     * ConstraintLayout and will not compile against this field. Changing the XML tag to
     * ConstraintLayout without changing this declaration would make bind throw ClassCastException.
     */
    public final LinearLayoutCompat clMessage;
    /**
     * Another ConstraintLayout container, looked up under cl_more_options. Its contents, if any of
     * them are fields here, keep their own references no matter how this container is shown or
     * hidden.
     */
    public final ConstraintLayout clMoreOptions;
    /**
     * Typed as androidx CardView, while tankOptionShift is a MaterialCardView. Stroke and
     * checked-state methods exist only on the Material subclass, so they cannot be called through
     * this field without a cast. Because MaterialCardView extends CardView, switching the XML to a
     * MaterialCardView would still pass the cast in bind. The reverse switch on tankOptionShift
     * would not.
     */
    public final CardView cvAddMaturation;
    /**
     * An AppCompatImageView under date_pick_case2. The digit suffix in the id carries through
     * unchanged into the R.id constant that bind uses, so renaming the id in XML means changing
     * that constant too. Any click behaviour on this image is attached by callers through
     * setOnClickListener, not here.
     */
    public final AppCompatImageView datePickCase2;
    /**
     * First of the AppCompatEditText fields, which run in id order from et_avg_mating_spawning to
     * et_staging_delay. AppCompatEditText declares getText as nullable, so reading a value needs a
     * null check before toString. Turning the text into a number, and deciding what an empty field
     * means, is left to callers.
     */
    public final AppCompatEditText etAvgMatingSpawning;
    /**
     * Like every et field, this one only gives access to the widget. Input type, hint and filters
     * come from the XML or from callers, and nothing in this class watches or validates what is
     * typed.
     */
    public final AppCompatEditText etBloodworm;
    /**
     * Same AppCompatEditText type as the numeric-looking fields around it. The type alone says
     * nothing about whether it takes free text or digits; that is set by the inputType the XML
     * declares.
     */
    public final AppCompatEditText etComments;
    /**
     * Looked up under et_egg_received. Its counterpart txtInvalidEggReceived is a separate
     * MaterialTextView field. The binding does not link the two: showing or hiding one has no
     * effect on the other unless caller code does it.
     */
    public final AppCompatEditText etEggReceived;
    public final AppCompatEditText etFlushedTank;
    public final AppCompatEditText etKrill;
    /**
     * etLength and txtLength are separate fields with separate ids, et_length and txt_length, and
     * separate casts. If one id is renamed in XML and the other is not, bind fails on the renamed
     * one only.
     */
    public final AppCompatEditText etLength;
    /**
     * Looked up under et_matured_female. Any label text next to it sits in the separate
     * txtMaturedFemaleLabel field.
     */
    public final AppCompatEditText etMaturedFemale;
    public final AppCompatEditText etMgr;
    /**
     * The four mortality input fields come in two pairs: plain and 72-suffixed, for female and
     * male. The id et_mortality_female_72 keeps an underscore before the digits, and the field
     * name drops it. Searching the code for one spelling will not find the other.
     */
    public final AppCompatEditText etMortalityFemale;
    /**
     * Paired with etMortalityFemale. bind looks up et_mortality_female before
     * et_mortality_female_72, so when both ids are missing, the error names the unsuffixed one.
     */
    public final AppCompatEditText etMortalityFemale72;
    /**
     * The male mortality inputs come after both female ones in bind. If ids from both pairs are
     * missing, the female ids are the ones reported first.
     */
    public final AppCompatEditText etMortalityMale;
    public final AppCompatEditText etMortalityMale72;
    /**
     * Looked up under et_nauplii_received. It pairs in name with txtInvalidNaupliiReceived and
     * txtNaupliiLabel, but the binding wires each of them separately.
     */
    public final AppCompatEditText etNaupliiReceived;
    public final AppCompatEditText etOther;
    public final AppCompatEditText etOyster;
    /**
     * Field name etPlCount, id et_pl_count. The related MaterialTextViews are txtPlLabel,
     * txtInvalidPl and txtCalculatedPlPercent, and each is looked up separately in bind.
     */
    public final AppCompatEditText etPlCount;
    public final AppCompatEditText etPolychetes;
    public final AppCompatEditText etSalinityTest;
    /**
     * etSamplingCount and etSamplingCountM differ only by a trailing M in the field name, and by
     * _m in the ids. Mixing them up in the constructor call of bind would still compile, because
     * both are AppCompatEditText, and would silently swap the two fields.
     */
    public final AppCompatEditText etSamplingCount;
    /**
     * Paired with etSamplingCount. The error labels are paired the same way: txtInvalidSampling
     * for the unsuffixed one and txtInvalidSamplingM for this one.
     */
    public final AppCompatEditText etSamplingCountM;
    public final AppCompatEditText etSizeVariation;
    public final AppCompatEditText etSquid;
    /**
     * Last of the et fields in bind's lookup order. A missing et_staging_delay is reported only if
     * every earlier id, from bottom_sheet through et_squid, was found.
     */
    public final AppCompatEditText etStagingDelay;
    public final Guideline g1;
    /**
     * guide1, guide2 and guideFeed are ConstraintLayout Guideline helpers. A Guideline draws
     * nothing and has no size of its own; moving it at runtime with setGuidelinePercent or
     * setGuidelineBegin moves every view constrained to it at the next layout pass.
     */
    public final Guideline guide1;
    public final Guideline guide2;
    /**
     * Looked up under guide_feed, with the same Guideline type as guide1 and guide2. bind fetches
     * it right after them, and before head.
     */
    public final Guideline guideFeed;
    /**
     * A LinearLayoutCompat under the id head. The field offers the usual LinearLayout API, such as
     * orientation and gravity; which views it holds is decided by the XML alone.
     */
    public final LinearLayoutCompat head;
    /**
     * An AppCompatImageView, like datePickCase2 and ivTick. These three are the only image fields.
     * Each needs its own id, because findChildViewById returns a single view for each id.
     */
    public final AppCompatImageView imvAddNew;
    /**
     * Unlike the txtInvalid fields, this one and invalidRemarks have no txt prefix, and their ids
     * start with invalid_. The prefix difference changes nothing about how they are found. bind
     * fetches them alphabetically between imv_add_new and iv_tick.
     */
    public final MaterialTextView invalidMaleMortality;
    /**
     * A MaterialTextView under invalid_remarks. It shares only a name fragment with etComments and
     * llComment; the binding does not link them.
     */
    public final MaterialTextView invalidRemarks;
    /**
     * Looked up under iv_tick, right after the two invalid_ ids. Like the other image fields, it
     * is a plain AppCompatImageView reference with no state in this class.
     */
    public final AppCompatImageView ivTick;
    /**
     * The first of the ll fields. llAddEdit, llComment, llDateCase2 and llNoData are
     * LinearLayoutCompat, while the four llMortality fields are RelativeLayout. The prefix
     * therefore does not tell you which layout API a field supports.
     */
    public final LinearLayoutCompat llAddEdit;
    public final LinearLayoutCompat llComment;
    public final LinearLayoutCompat llDateCase2;
    /**
     * llMortalityFemale, llMortalityFemale72, llMortalityMale and llMortalityMale72 are
     * RelativeLayout despite the ll prefix. Layout parameters set on their children must be
     * RelativeLayout.LayoutParams, not LinearLayout ones.
     */
    public final RelativeLayout llMortalityFemale;
    public final RelativeLayout llMortalityFemale72;
    public final RelativeLayout llMortalityMale;
    public final RelativeLayout llMortalityMale72;
    /**
     * Looked up under ll_no_data. It is the last lookup before bind casts the root itself, so the
     * root-type check happens only after everything from bottom_sheet to ll_no_data has been
     * found.
     */
    public final LinearLayoutCompat llNoData;
    /**
     * mainContent and the private rootView are the same object: bind casts the root once and
     * passes that reference for both constructor parameters. Calling getRoot() and reading
     * mainContent therefore always return the identical CoordinatorLayout.
     */
    public final CoordinatorLayout mainContent;
    /**
     * A framework ProgressBar, not an AppCompat or Material class, found under
     * maturation_progress. Whether it shows a determinate or an indeterminate bar comes from the
     * XML style. This class never changes its visibility or progress.
     */
    public final ProgressBar maturationProgress;
    /**
     * bind only finds this RecyclerView. It does not give it a layout manager or an adapter. A
     * RecyclerView with no layout manager and no adapter lays out no items, so the code that owns
     * the binding must set both before any rows show.
     */
    public final RecyclerView rvDates;
    /**
     * Typed AppCompatButton. A MaterialButton is a subclass of AppCompatButton, so an XML Button
     * that a Material theme inflates as MaterialButton still passes the cast in bind;
     * MaterialButton-only methods then need an explicit cast.
     */
    public final AppCompatButton send;
    /**
     * The one MaterialCardView field. Checkable state, stroke width and stroke colour are
     * available here but not on cvAddMaturation, which is declared as the plain androidx CardView.
     */
    public final MaterialCardView tankOptionShift;
    /**
     * First of the MaterialTextView fields, which run in id order from txt_available_animals to
     * txt_success_message. They are plain text views with the Material text appearance support;
     * the text they show is set by the XML or by callers.
     */
    public final MaterialTextView txtAvailableAnimals;
    public final MaterialTextView txtAverageMatingSpawLabel;
    public final MaterialTextView txtBloodworm;
    /**
     * The txtCalculated fields are MaterialTextView like the labels, so they are display-only.
     * Nothing here fills them from the et inputs; any values they show are written by caller code
     * through setText.
     */
    public final MaterialTextView txtCalculatedFecundity;
    public final MaterialTextView txtCalculatedFertility;
    /**
     * Looked up under txt_calculated_mating_percent, between the fertility and mortality result
     * fields.
     */
    public final MaterialTextView txtCalculatedMatingPercent;
    /**
     * The mortality results are split into txtCalculatedMortality and txtCalculatedMortality72,
     * matching the unsuffixed and 72-suffixed mortality inputs. Each is its own lookup and its own
     * field.
     */
    public final MaterialTextView txtCalculatedMortality;
    public final MaterialTextView txtCalculatedMortality72;
    public final MaterialTextView txtCalculatedPlPercent;
    /**
     * Looked up under txt_calculated_sampling. There is one calculated-sampling field but two
     * sampling inputs, etSamplingCount and etSamplingCountM.
     */
    public final MaterialTextView txtCalculatedSampling;
    public final MaterialTextView txtDaysLabel;
    public final MaterialTextView txtEggLabel;
    public final MaterialTextView txtFlushedTank;
    /**
     * First of the txtInvalid fields, looked up from txt_invalid_avg_mating to
     * txt_invalid_staging_delay. The binding treats each as an ordinary MaterialTextView, and any
     * showing or hiding of them is caller logic.
     */
    public final MaterialTextView txtInvalidAvgMating;
    public final MaterialTextView txtInvalidBloodworm;
    public final MaterialTextView txtInvalidEggReceived;
    /**
     * The id here is txt_invalid_flushed_tank_value, so its field name ends in Value, unlike
     * etFlushedTank and txtFlushedTank. A search on FlushedTank alone still finds all three.
     */
    public final MaterialTextView txtInvalidFlushedTankValue;
    public final MaterialTextView txtInvalidKrill;
    public final MaterialTextView txtInvalidLength;
    public final MaterialTextView txtInvalidMaturedFemale;
    /**
     * Looked up under txt_invalid_mgr, the partner in name of etMgr and txtMgr. The binding links
     * none of the three.
     */
    public final MaterialTextView txtInvalidMgr;
    public final MaterialTextView txtInvalidNaupliiReceived;
    public final MaterialTextView txtInvalidOther;
    public final MaterialTextView txtInvalidOyster;
    /**
     * The shortest txtInvalid name; it goes with etPlCount, whose id is et_pl_count. The two do
     * not share an id stem past pl.
     */
    public final MaterialTextView txtInvalidPl;
    public final MaterialTextView txtInvalidPolychetes;
    public final MaterialTextView txtInvalidSalinityTest;
    /**
     * txtInvalidSampling and txtInvalidSamplingM mirror etSamplingCount and etSamplingCountM. Both
     * are MaterialTextView, so swapping them in the constructor call would still compile.
     */
    public final MaterialTextView txtInvalidSampling;
    public final MaterialTextView txtInvalidSamplingM;
    public final MaterialTextView txtInvalidSizeVariation;
    public final MaterialTextView txtInvalidSquid;
    public final MaterialTextView txtInvalidStagingDelay;
    /**
     * The feed-item names appear three times over: as inputs (etKrill), as labels (txtKrill) and
     * as error texts (txtInvalidKrill). Bloodworm, oyster, polychetes, squid and other follow the
     * same three-way split, each a separate lookup.
     */
    public final MaterialTextView txtKrill;
    public final MaterialTextView txtLength;
    /**
     * The Label-suffixed MaterialTextViews are ordinary text views like the rest. The suffix sets
     * them apart in name only, with no different type or lookup.
     */
    public final MaterialTextView txtMaturedFemaleLabel;
    public final MaterialTextView txtMgr;
    public final MaterialTextView txtMoreOptions;
    /**
     * Field txtMortality72Label, id txt_mortality_72_label. Its male counterpart is
     * txtMortalityMale72Label. The female pair has no Female in the name while the male pair has
     * Male, so searching for Female misses these two labels.
     */
    public final MaterialTextView txtMortality72Label;
    public final MaterialTextView txtMortalityLabel;
    public final MaterialTextView txtMortalityMale72Label;
    public final MaterialTextView txtMortalityMaleLabel;
    public final MaterialTextView txtNaupliiLabel;
    public final MaterialTextView txtOther;
    /**
     * The id is txt_Oyster with a capital O, unlike every other id here. R.id keeps that case
     * exactly, so an XML rename to a lower-case oyster id would need the matching constant change
     * in bind, or the build would fail to resolve R.id.txt_Oyster.
     */
    public final MaterialTextView txtOyster;
    /**
     * Looked up under txt_percentage_feed_biomass, right after txt_Oyster in bind. In name it goes
     * with the guideFeed guideline, but the binding does not tie them together.
     */
    public final MaterialTextView txtPercentageFeedBiomass;
    public final MaterialTextView txtPlLabel;
    public final MaterialTextView txtPolychetes;
    public final MaterialTextView txtSalinityTest;
    public final MaterialTextView txtSamplingFemaleLabel;
    public final MaterialTextView txtSamplingLabel;
    public final MaterialTextView txtSamplingMaleLabel;
    /**
     * One MaterialTextView under txt_selected_date_range. Any range it shows is written by
     * callers; this class holds no date state.
     */
    public final MaterialTextView txtSelectedDateRange;
    public final MaterialTextView txtSizeVariation;
    public final MaterialTextView txtSquid;
    public final MaterialTextView txtStagingDelay;
    /**
     * The last field and the last lookup in bind. Because lookups run in id order, a missing
     * txt_success_message is reported only when every other required view is present.
     */
    public final MaterialTextView txtSuccessMessage;
    /**
     * Private, and the only way it is read is through getRoot(). It holds the same
     * CoordinatorLayout as mainContent, because bind passes that one cast root for both.
     */
    private final CoordinatorLayout rootView;

    /**
     * Only bind calls this constructor. It takes the root first and then every view in the same
     * order as the fields. Many neighbouring parameters share a type (about fifty
     * MaterialTextView, twenty-four AppCompatEditText), so moving two arguments of the same type
     * in bind, such as etKrill and etLength, still compiles and quietly points each field at the
     * wrong widget.
     */
    private LayoutMaturationDataBk1Binding(CoordinatorLayout rootView, FrameLayout bottomSheet, ConstraintLayout clFecundityPercent, ConstraintLayout clFertilityPercent, ConstraintLayout clMaturation, ConstraintLayout clMaturationDetails, LinearLayoutCompat clMessage, ConstraintLayout clMoreOptions, CardView cvAddMaturation, AppCompatImageView datePickCase2, AppCompatEditText etAvgMatingSpawning, AppCompatEditText etBloodworm, AppCompatEditText etComments, AppCompatEditText etEggReceived, AppCompatEditText etFlushedTank, AppCompatEditText etKrill, AppCompatEditText etLength, AppCompatEditText etMaturedFemale, AppCompatEditText etMgr, AppCompatEditText etMortalityFemale, AppCompatEditText etMortalityFemale72, AppCompatEditText etMortalityMale, AppCompatEditText etMortalityMale72, AppCompatEditText etNaupliiReceived, AppCompatEditText etOther, AppCompatEditText etOyster, AppCompatEditText etPlCount, AppCompatEditText etPolychetes, AppCompatEditText etSalinityTest, AppCompatEditText etSamplingCount, AppCompatEditText etSamplingCountM, AppCompatEditText etSizeVariation, AppCompatEditText etSquid, AppCompatEditText etStagingDelay, Guideline g1, Guideline guide1, Guideline guide2, Guideline guideFeed, LinearLayoutCompat head, AppCompatImageView imvAddNew, MaterialTextView invalidMaleMortality, MaterialTextView invalidRemarks, AppCompatImageView ivTick, LinearLayoutCompat llAddEdit, LinearLayoutCompat llComment, LinearLayoutCompat llDateCase2, RelativeLayout llMortalityFemale, RelativeLayout llMortalityFemale72, RelativeLayout llMortalityMale, RelativeLayout llMortalityMale72, LinearLayoutCompat llNoData, CoordinatorLayout mainContent, ProgressBar maturationProgress, RecyclerView rvDates, AppCompatButton send, MaterialCardView tankOptionShift, MaterialTextView txtAvailableAnimals, MaterialTextView txtAverageMatingSpawLabel, MaterialTextView txtBloodworm, MaterialTextView txtCalculatedFecundity, MaterialTextView txtCalculatedFertility, MaterialTextView txtCalculatedMatingPercent, MaterialTextView txtCalculatedMortality, MaterialTextView txtCalculatedMortality72, MaterialTextView txtCalculatedPlPercent, MaterialTextView txtCalculatedSampling, MaterialTextView txtDaysLabel, MaterialTextView txtEggLabel, MaterialTextView txtFlushedTank, MaterialTextView txtInvalidAvgMating, MaterialTextView txtInvalidBloodworm, MaterialTextView txtInvalidEggReceived, MaterialTextView txtInvalidFlushedTankValue, MaterialTextView txtInvalidKrill, MaterialTextView txtInvalidLength, MaterialTextView txtInvalidMaturedFemale, MaterialTextView txtInvalidMgr, MaterialTextView txtInvalidNaupliiReceived, MaterialTextView txtInvalidOther, MaterialTextView txtInvalidOyster, MaterialTextView txtInvalidPl, MaterialTextView txtInvalidPolychetes, MaterialTextView txtInvalidSalinityTest, MaterialTextView txtInvalidSampling, MaterialTextView txtInvalidSamplingM, MaterialTextView txtInvalidSizeVariation, MaterialTextView txtInvalidSquid, MaterialTextView txtInvalidStagingDelay, MaterialTextView txtKrill, MaterialTextView txtLength, MaterialTextView txtMaturedFemaleLabel, MaterialTextView txtMgr, MaterialTextView txtMoreOptions, MaterialTextView txtMortality72Label, MaterialTextView txtMortalityLabel, MaterialTextView txtMortalityMale72Label, MaterialTextView txtMortalityMaleLabel, MaterialTextView txtNaupliiLabel, MaterialTextView txtOther, MaterialTextView txtOyster, MaterialTextView txtPercentageFeedBiomass, MaterialTextView txtPlLabel, MaterialTextView txtPolychetes, MaterialTextView txtSalinityTest, MaterialTextView txtSamplingFemaleLabel, MaterialTextView txtSamplingLabel, MaterialTextView txtSamplingMaleLabel, MaterialTextView txtSelectedDateRange, MaterialTextView txtSizeVariation, MaterialTextView txtSquid, MaterialTextView txtStagingDelay, MaterialTextView txtSuccessMessage) {
        // Each assignment is independent, so their order inside the constructor does not matter.
        // What must match is the argument order in bind against this parameter list.
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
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
        // Gets the same reference as rootView above, because bind passes the cast root in both the
        // first and the mainContent argument positions.
        this.mainContent = mainContent;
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
        // Once the last field is set the binding is complete. No field is ever reassigned, since
        // all are final.
        this.txtSuccessMessage = txtSuccessMessage;
    }

    /**
     * Implements ViewBinding.getRoot with a narrower return type, CoordinatorLayout instead of
     * View. Callers using this class directly can call CoordinatorLayout methods on the result
     * without casting, while callers using the ViewBinding interface still get a View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        // Returns the tree root stored at construction. The same object is reachable as
        // mainContent, so adding the root to a window or parent through either reference adds the
        // same view.
        return this.rootView;
    }

    /**
     * For callers with no parent, such as an Activity passing the result's root to setContentView.
     * With no parent, LayoutInflater ignores the layout_ attributes on the root element of the
     * XML, because there is no parent type to build layout parameters from.
     */
    public static LayoutMaturationDataBk1Binding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the three-argument overload never reaches its addView
        // branch on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent only as a source of layout parameters, and optionally attaches
     * afterwards. When attachToParent is true, parent must not be null: the later addView call
     * would otherwise throw a NullPointerException. Passing a parent with attachToParent false is
     * the form an adapter or a fragment usually needs, where attaching is done by someone else
     * later.
     */
    public static LayoutMaturationDataBk1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when the caller asked to attach. With attach
        // set to true, LayoutInflater returns the parent rather than the new root. Passing false
        // keeps the return value the inflated CoordinatorLayout, which is what bind needs to find
        // the children and to cast as the root.
        View root = inflater.inflate(R.layout.layout_maturation_data_bk_1, parent, false);
        // The attach is done here by hand so the inflater call above can always return the new
        // root.
        if (attachToParent) {
            // Runs before bind, so the tree is already in parent if bind then throws for a missing
            // id. A caller that catches that exception is left with the views attached but no
            // binding.
            parent.addView(root);
        }
        // Always hands the freshly inflated root to bind, so a layout lacking any required id
        // fails right here, during inflation, instead of later at the first field access.
        return bind(root);
    }

    /**
     * Can also wrap a tree that was inflated elsewhere, as long as the root is a CoordinatorLayout
     * and every required id lies somewhere below it. Each lookup walks the tree to find one id, so
     * bind does about a hundred and ten searches. It is meant to run once for each inflated tree,
     * with the binding then kept.
     */
    public static LayoutMaturationDataBk1Binding bind(View rootView) {
        // Holds the id of the lookup in progress, for the error message at the end. It is set
        // before each search, not after, so when a search returns null and control drops through
        // the nested ifs, it still names the view that was missing rather than the one found
        // before it.
        int i = R.id.bottom_sheet;
        // findChildViewById searches the root's descendants, not the root itself. If rootView is
        // not a ViewGroup it returns null at once, so this first lookup fails and the exception
        // names bottom_sheet.
        FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet);
        // Each successful lookup opens one more nested block, and only the innermost block returns
        // a binding. The first null skips everything deeper, falls out of all the open blocks, and
        // reaches the throw after the last closing brace.
        if (bottomSheet != null) {
            i = R.id.cl_fecundity_percent;
            // The cast applies to the view actually found under cl_fecundity_percent. A view of
            // another class under that id throws ClassCastException here, which is a different
            // exception from the missing-view error at the end.
            ConstraintLayout clFecundityPercent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_fecundity_percent);
            if (clFecundityPercent != null) {
                i = R.id.cl_fertility_percent;
                ConstraintLayout clFertilityPercent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_fertility_percent);
                if (clFertilityPercent != null) {
                    i = R.id.cl_maturation;
                    ConstraintLayout clMaturation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_maturation);
                    if (clMaturation != null) {
                        i = R.id.cl_maturation_details;
                        ConstraintLayout clMaturationDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_maturation_details);
                        if (clMaturationDetails != null) {
                            i = R.id.cl_message;
                            // Cast to LinearLayoutCompat even though the id starts with cl_ like
                            // its ConstraintLayout neighbours. The cast follows the XML tag, not
                            // the id prefix.
                            LinearLayoutCompat clMessage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.cl_message);
                            if (clMessage != null) {
                                i = R.id.cl_more_options;
                                ConstraintLayout clMoreOptions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_more_options);
                                if (clMoreOptions != null) {
                                    i = R.id.cv_add_maturation;
                                    // A CardView cast accepts any subclass, so the XML may declare
                                    // CardView or MaterialCardView under cv_add_maturation and the
                                    // lookup succeeds either way.
                                    CardView cvAddMaturation = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_add_maturation);
                                    if (cvAddMaturation != null) {
                                        i = R.id.date_pick_case2;
                                        // If the XML declares a plain ImageView here, it arrives
                                        // as an AppCompatImageView only when the inflater has
                                        // AppCompat's view factory installed, as an
                                        // AppCompatActivity's inflater does. A plain
                                        // LayoutInflater without that factory yields a framework
                                        // ImageView, and this cast throws.
                                        AppCompatImageView datePickCase2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.date_pick_case2);
                                        if (datePickCase2 != null) {
                                            i = R.id.et_avg_mating_spawning;
                                            // The same factory point applies to every et lookup: a
                                            // plain EditText tag becomes an AppCompatEditText only
                                            // through AppCompat's inflater factory. An explicit
                                            // AppCompatEditText tag in the XML passes the cast
                                            // whichever inflater is used.
                                            AppCompatEditText etAvgMatingSpawning = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_avg_mating_spawning);
                                            if (etAvgMatingSpawning != null) {
                                                i = R.id.et_bloodworm;
                                                AppCompatEditText etBloodworm = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_bloodworm);
                                                if (etBloodworm != null) {
                                                    i = R.id.et_comments;
                                                    AppCompatEditText etComments = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_comments);
                                                    if (etComments != null) {
                                                        i = R.id.et_egg_received;
                                                        AppCompatEditText etEggReceived = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_egg_received);
                                                        if (etEggReceived != null) {
                                                            i = R.id.et_flushed_tank;
                                                            AppCompatEditText etFlushedTank = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_flushed_tank);
                                                            if (etFlushedTank != null) {
                                                                i = R.id.et_krill;
                                                                // The et lookups run alphabetically by id. If both
                                                                // et_krill and et_squid are missing, i ends as the
                                                                // krill id, because the first null stops the chain,
                                                                // and the message names only et_krill. Restoring
                                                                // that id and binding again then reports et_squid.
                                                                AppCompatEditText etKrill = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_krill);
                                                                if (etKrill != null) {
                                                                    i = R.id.et_length;
                                                                    AppCompatEditText etLength = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_length);
                                                                    if (etLength != null) {
                                                                        i = R.id.et_matured_female;
                                                                        AppCompatEditText etMaturedFemale = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_matured_female);
                                                                        if (etMaturedFemale != null) {
                                                                            i = R.id.et_mgr;
                                                                            AppCompatEditText etMgr = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_mgr);
                                                                            if (etMgr != null) {
                                                                                i = R.id.et_mortality_female;
                                                                                AppCompatEditText etMortalityFemale = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_mortality_female);
                                                                                if (etMortalityFemale != null) {
                                                                                    i = R.id.et_mortality_female_72;
                                                                                    // The search uses the full id, so
                                                                                    // et_mortality_female and et_mortality_female_72
                                                                                    // cannot match each other. Each needs its own view
                                                                                    // in the XML.
                                                                                    AppCompatEditText etMortalityFemale72 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_mortality_female_72);
                                                                                    if (etMortalityFemale72 != null) {
                                                                                        i = R.id.et_mortality_male;
                                                                                        AppCompatEditText etMortalityMale = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_mortality_male);
                                                                                        if (etMortalityMale != null) {
                                                                                            i = R.id.et_mortality_male_72;
                                                                                            AppCompatEditText etMortalityMale72 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_mortality_male_72);
                                                                                            if (etMortalityMale72 != null) {
                                                                                                i = R.id.et_nauplii_received;
                                                                                                AppCompatEditText etNaupliiReceived = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_nauplii_received);
                                                                                                if (etNaupliiReceived != null) {
                                                                                                    i = R.id.et_other;
                                                                                                    AppCompatEditText etOther = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_other);
                                                                                                    if (etOther != null) {
                                                                                                        i = R.id.et_oyster;
                                                                                                        AppCompatEditText etOyster = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_oyster);
                                                                                                        if (etOyster != null) {
                                                                                                            i = R.id.et_pl_count;
                                                                                                            AppCompatEditText etPlCount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_pl_count);
                                                                                                            if (etPlCount != null) {
                                                                                                                i = R.id.et_polychetes;
                                                                                                                AppCompatEditText etPolychetes = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_polychetes);
                                                                                                                if (etPolychetes != null) {
                                                                                                                    i = R.id.et_salinity_test;
                                                                                                                    AppCompatEditText etSalinityTest = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_salinity_test);
                                                                                                                    if (etSalinityTest != null) {
                                                                                                                        i = R.id.et_sampling_count;
                                                                                                                        AppCompatEditText etSamplingCount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_sampling_count);
                                                                                                                        if (etSamplingCount != null) {
                                                                                                                            i = R.id.et_sampling_count_m;
                                                                                                                            // The _m suffix makes this a distinct id from
                                                                                                                            // et_sampling_count. A layout that defines only one
                                                                                                                            // of the two fails here or one lookup earlier.
                                                                                                                            AppCompatEditText etSamplingCountM = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_sampling_count_m);
                                                                                                                            if (etSamplingCountM != null) {
                                                                                                                                i = R.id.et_size_variation;
                                                                                                                                AppCompatEditText etSizeVariation = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_size_variation);
                                                                                                                                if (etSizeVariation != null) {
                                                                                                                                    i = R.id.et_squid;
                                                                                                                                    AppCompatEditText etSquid = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_squid);
                                                                                                                                    if (etSquid != null) {
                                                                                                                                        i = R.id.et_staging_delay;
                                                                                                                                        AppCompatEditText etStagingDelay = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_staging_delay);
                                                                                                                                        if (etStagingDelay != null) {
                                                                                                                                            i = R.id.g1;
                                                                                                                                            Guideline g1 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.g1);
                                                                                                                                            if (g1 != null) {
                                                                                                                                                i = R.id.guide1;
                                                                                                                                                // Guidelines are looked up and cast like any other
                                                                                                                                                // view. A Guideline that sits outside a
                                                                                                                                                // ConstraintLayout in the XML is still found, but it
                                                                                                                                                // has no effect on layout.
                                                                                                                                                Guideline guide1 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide1);
                                                                                                                                                if (guide1 != null) {
                                                                                                                                                    i = R.id.guide2;
                                                                                                                                                    Guideline guide2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide2);
                                                                                                                                                    if (guide2 != null) {
                                                                                                                                                        i = R.id.guide_feed;
                                                                                                                                                        Guideline guideFeed = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_feed);
                                                                                                                                                        if (guideFeed != null) {
                                                                                                                                                            i = R.id.head;
                                                                                                                                                            // Looked up under head. It sits between the guide
                                                                                                                                                            // ids and imv_add_new because the lookups follow
                                                                                                                                                            // alphabetical id order, not the visual order of the
                                                                                                                                                            // screen.
                                                                                                                                                            LinearLayoutCompat head = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.head);
                                                                                                                                                            if (head != null) {
                                                                                                                                                                i = R.id.imv_add_new;
                                                                                                                                                                AppCompatImageView imvAddNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imv_add_new);
                                                                                                                                                                if (imvAddNew != null) {
                                                                                                                                                                    i = R.id.invalid_male_mortality;
                                                                                                                                                                    // Comes alphabetically after imv_add_new and before
                                                                                                                                                                    // iv_tick, so in a tree missing both
                                                                                                                                                                    // invalid_male_mortality and iv_tick, this lookup
                                                                                                                                                                    // fails first and is the one reported.
                                                                                                                                                                    MaterialTextView invalidMaleMortality = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.invalid_male_mortality);
                                                                                                                                                                    if (invalidMaleMortality != null) {
                                                                                                                                                                        i = R.id.invalid_remarks;
                                                                                                                                                                        MaterialTextView invalidRemarks = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.invalid_remarks);
                                                                                                                                                                        if (invalidRemarks != null) {
                                                                                                                                                                            i = R.id.iv_tick;
                                                                                                                                                                            AppCompatImageView ivTick = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_tick);
                                                                                                                                                                            if (ivTick != null) {
                                                                                                                                                                                i = R.id.ll_add_edit;
                                                                                                                                                                                LinearLayoutCompat llAddEdit = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_add_edit);
                                                                                                                                                                                if (llAddEdit != null) {
                                                                                                                                                                                    i = R.id.ll_comment;
                                                                                                                                                                                    LinearLayoutCompat llComment = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_comment);
                                                                                                                                                                                    if (llComment != null) {
                                                                                                                                                                                        i = R.id.ll_date_case2;
                                                                                                                                                                                        LinearLayoutCompat llDateCase2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_date_case2);
                                                                                                                                                                                        if (llDateCase2 != null) {
                                                                                                                                                                                            i = R.id.ll_mortality_female;
                                                                                                                                                                                            // The ll_mortality ids are cast to RelativeLayout.
                                                                                                                                                                                            // Changing one of these XML containers to a
                                                                                                                                                                                            // LinearLayout to match the prefix makes this cast
                                                                                                                                                                                            // throw ClassCastException, even though the id is
                                                                                                                                                                                            // present.
                                                                                                                                                                                            RelativeLayout llMortalityFemale = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_mortality_female);
                                                                                                                                                                                            if (llMortalityFemale != null) {
                                                                                                                                                                                                i = R.id.ll_mortality_female_72;
                                                                                                                                                                                                RelativeLayout llMortalityFemale72 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_mortality_female_72);
                                                                                                                                                                                                if (llMortalityFemale72 != null) {
                                                                                                                                                                                                    i = R.id.ll_mortality_male;
                                                                                                                                                                                                    RelativeLayout llMortalityMale = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_mortality_male);
                                                                                                                                                                                                    if (llMortalityMale != null) {
                                                                                                                                                                                                        i = R.id.ll_mortality_male_72;
                                                                                                                                                                                                        RelativeLayout llMortalityMale72 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_mortality_male_72);
                                                                                                                                                                                                        if (llMortalityMale72 != null) {
                                                                                                                                                                                                            i = R.id.ll_no_data;
                                                                                                                                                                                                            // The last lookup before the root cast. Reaching the
                                                                                                                                                                                                            // block below means every id from bottom_sheet
                                                                                                                                                                                                            // through ll_no_data was found.
                                                                                                                                                                                                            LinearLayoutCompat llNoData = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_no_data);
                                                                                                                                                                                                            if (llNoData != null) {
                                                                                                                                                                                                                // The root's own id cannot be found this way,
                                                                                                                                                                                                                // because the child search skips the root, so the
                                                                                                                                                                                                                // root view is cast here directly. No lookup is done
                                                                                                                                                                                                                // and i is not updated. If the layout's root element
                                                                                                                                                                                                                // is not a CoordinatorLayout, this line throws
                                                                                                                                                                                                                // ClassCastException, not the missing-view error,
                                                                                                                                                                                                                // and only once all the earlier lookups have
                                                                                                                                                                                                                // succeeded.
                                                                                                                                                                                                                CoordinatorLayout mainContent = (CoordinatorLayout) rootView;
                                                                                                                                                                                                                i = R.id.maturation_progress;
                                                                                                                                                                                                                // Lookups resume from the root's children after the
                                                                                                                                                                                                                // root cast. i moves on to maturation_progress, so a
                                                                                                                                                                                                                // failure from here on is reported with this id or a
                                                                                                                                                                                                                // later one.
                                                                                                                                                                                                                ProgressBar maturationProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.maturation_progress);
                                                                                                                                                                                                                if (maturationProgress != null) {
                                                                                                                                                                                                                    i = R.id.rv_dates;
                                                                                                                                                                                                                    // Only finds and casts the RecyclerView. Adapter,
                                                                                                                                                                                                                    // layout manager and item decorations are not
                                                                                                                                                                                                                    // touched here.
                                                                                                                                                                                                                    RecyclerView rvDates = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_dates);
                                                                                                                                                                                                                    if (rvDates != null) {
                                                                                                                                                                                                                        i = R.id.send;
                                                                                                                                                                                                                        // A Button in XML under a Material theme is commonly
                                                                                                                                                                                                                        // inflated as MaterialButton, a subclass of
                                                                                                                                                                                                                        // AppCompatButton, so it passes this cast. Under a
                                                                                                                                                                                                                        // theme whose inflater creates neither class, a
                                                                                                                                                                                                                        // plain framework Button would not.
                                                                                                                                                                                                                        AppCompatButton send = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.send);
                                                                                                                                                                                                                        if (send != null) {
                                                                                                                                                                                                                            i = R.id.tank_option_shift;
                                                                                                                                                                                                                            // Unlike cv_add_maturation, this cast demands a
                                                                                                                                                                                                                            // MaterialCardView. A plain androidx CardView tag
                                                                                                                                                                                                                            // under tank_option_shift throws ClassCastException
                                                                                                                                                                                                                            // here.
                                                                                                                                                                                                                            MaterialCardView tankOptionShift = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.tank_option_shift);
                                                                                                                                                                                                                            if (tankOptionShift != null) {
                                                                                                                                                                                                                                i = R.id.txt_available_animals;
                                                                                                                                                                                                                                // Every txt_ lookup casts to MaterialTextView. A
                                                                                                                                                                                                                                // plain TextView tag turns into one only when the
                                                                                                                                                                                                                                // Material components inflater is active. Under an
                                                                                                                                                                                                                                // AppCompat-only inflater it becomes an
                                                                                                                                                                                                                                // AppCompatTextView and this cast fails, while
                                                                                                                                                                                                                                // declaring MaterialTextView in the XML avoids
                                                                                                                                                                                                                                // depending on the theme.
                                                                                                                                                                                                                                MaterialTextView txtAvailableAnimals = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_available_animals);
                                                                                                                                                                                                                                if (txtAvailableAnimals != null) {
                                                                                                                                                                                                                                    i = R.id.txt_average_mating_spaw_label;
                                                                                                                                                                                                                                    MaterialTextView txtAverageMatingSpawLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_average_mating_spaw_label);
                                                                                                                                                                                                                                    if (txtAverageMatingSpawLabel != null) {
                                                                                                                                                                                                                                        i = R.id.txt_bloodworm;
                                                                                                                                                                                                                                        MaterialTextView txtBloodworm = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_bloodworm);
                                                                                                                                                                                                                                        if (txtBloodworm != null) {
                                                                                                                                                                                                                                            i = R.id.txt_calculated_fecundity;
                                                                                                                                                                                                                                            // The txt_calculated_ ids run from fecundity to
                                                                                                                                                                                                                                            // sampling in alphabetical order, so among those the
                                                                                                                                                                                                                                            // fecundity id is reported first if missing.
                                                                                                                                                                                                                                            MaterialTextView txtCalculatedFecundity = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_calculated_fecundity);
                                                                                                                                                                                                                                            if (txtCalculatedFecundity != null) {
                                                                                                                                                                                                                                                i = R.id.txt_calculated_fertility;
                                                                                                                                                                                                                                                MaterialTextView txtCalculatedFertility = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_calculated_fertility);
                                                                                                                                                                                                                                                if (txtCalculatedFertility != null) {
                                                                                                                                                                                                                                                    i = R.id.txt_calculated_mating_percent;
                                                                                                                                                                                                                                                    MaterialTextView txtCalculatedMatingPercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_calculated_mating_percent);
                                                                                                                                                                                                                                                    if (txtCalculatedMatingPercent != null) {
                                                                                                                                                                                                                                                        i = R.id.txt_calculated_mortality;
                                                                                                                                                                                                                                                        MaterialTextView txtCalculatedMortality = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_calculated_mortality);
                                                                                                                                                                                                                                                        if (txtCalculatedMortality != null) {
                                                                                                                                                                                                                                                            i = R.id.txt_calculated_mortality_72;
                                                                                                                                                                                                                                                            MaterialTextView txtCalculatedMortality72 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_calculated_mortality_72);
                                                                                                                                                                                                                                                            if (txtCalculatedMortality72 != null) {
                                                                                                                                                                                                                                                                i = R.id.txt_calculated_pl_percent;
                                                                                                                                                                                                                                                                MaterialTextView txtCalculatedPlPercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_calculated_pl_percent);
                                                                                                                                                                                                                                                                if (txtCalculatedPlPercent != null) {
                                                                                                                                                                                                                                                                    i = R.id.txt_calculated_sampling;
                                                                                                                                                                                                                                                                    MaterialTextView txtCalculatedSampling = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_calculated_sampling);
                                                                                                                                                                                                                                                                    if (txtCalculatedSampling != null) {
                                                                                                                                                                                                                                                                        i = R.id.txt_days_label;
                                                                                                                                                                                                                                                                        MaterialTextView txtDaysLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_days_label);
                                                                                                                                                                                                                                                                        if (txtDaysLabel != null) {
                                                                                                                                                                                                                                                                            i = R.id.txt_egg_label;
                                                                                                                                                                                                                                                                            MaterialTextView txtEggLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_egg_label);
                                                                                                                                                                                                                                                                            if (txtEggLabel != null) {
                                                                                                                                                                                                                                                                                i = R.id.txt_flushed_tank;
                                                                                                                                                                                                                                                                                MaterialTextView txtFlushedTank = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_flushed_tank);
                                                                                                                                                                                                                                                                                if (txtFlushedTank != null) {
                                                                                                                                                                                                                                                                                    i = R.id.txt_invalid_avg_mating;
                                                                                                                                                                                                                                                                                    // Start of the txt_invalid_ run, which ends at
                                                                                                                                                                                                                                                                                    // txt_invalid_staging_delay. The two invalid_ ids
                                                                                                                                                                                                                                                                                    // without the txt_ prefix were already checked far
                                                                                                                                                                                                                                                                                    // earlier, between imv_add_new and iv_tick.
                                                                                                                                                                                                                                                                                    MaterialTextView txtInvalidAvgMating = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_avg_mating);
                                                                                                                                                                                                                                                                                    if (txtInvalidAvgMating != null) {
                                                                                                                                                                                                                                                                                        i = R.id.txt_invalid_bloodworm;
                                                                                                                                                                                                                                                                                        MaterialTextView txtInvalidBloodworm = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_bloodworm);
                                                                                                                                                                                                                                                                                        if (txtInvalidBloodworm != null) {
                                                                                                                                                                                                                                                                                            i = R.id.txt_invalid_egg_received;
                                                                                                                                                                                                                                                                                            MaterialTextView txtInvalidEggReceived = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_egg_received);
                                                                                                                                                                                                                                                                                            if (txtInvalidEggReceived != null) {
                                                                                                                                                                                                                                                                                                i = R.id.txt_invalid_flushed_tank_value;
                                                                                                                                                                                                                                                                                                // The id ends in _value, unlike the shorter
                                                                                                                                                                                                                                                                                                // et_flushed_tank and txt_flushed_tank ids. Reusing
                                                                                                                                                                                                                                                                                                // the shorter stem in the XML for this view would
                                                                                                                                                                                                                                                                                                // make the lookup fail.
                                                                                                                                                                                                                                                                                                MaterialTextView txtInvalidFlushedTankValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_flushed_tank_value);
                                                                                                                                                                                                                                                                                                if (txtInvalidFlushedTankValue != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.txt_invalid_krill;
                                                                                                                                                                                                                                                                                                    MaterialTextView txtInvalidKrill = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_krill);
                                                                                                                                                                                                                                                                                                    if (txtInvalidKrill != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.txt_invalid_length;
                                                                                                                                                                                                                                                                                                        MaterialTextView txtInvalidLength = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_length);
                                                                                                                                                                                                                                                                                                        if (txtInvalidLength != null) {
                                                                                                                                                                                                                                                                                                            i = R.id.txt_invalid_matured_female;
                                                                                                                                                                                                                                                                                                            MaterialTextView txtInvalidMaturedFemale = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_matured_female);
                                                                                                                                                                                                                                                                                                            if (txtInvalidMaturedFemale != null) {
                                                                                                                                                                                                                                                                                                                i = R.id.txt_invalid_mgr;
                                                                                                                                                                                                                                                                                                                MaterialTextView txtInvalidMgr = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_mgr);
                                                                                                                                                                                                                                                                                                                if (txtInvalidMgr != null) {
                                                                                                                                                                                                                                                                                                                    i = R.id.txt_invalid_nauplii_received;
                                                                                                                                                                                                                                                                                                                    MaterialTextView txtInvalidNaupliiReceived = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_nauplii_received);
                                                                                                                                                                                                                                                                                                                    if (txtInvalidNaupliiReceived != null) {
                                                                                                                                                                                                                                                                                                                        i = R.id.txt_invalid_other;
                                                                                                                                                                                                                                                                                                                        MaterialTextView txtInvalidOther = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_other);
                                                                                                                                                                                                                                                                                                                        if (txtInvalidOther != null) {
                                                                                                                                                                                                                                                                                                                            i = R.id.txt_invalid_oyster;
                                                                                                                                                                                                                                                                                                                            MaterialTextView txtInvalidOyster = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_oyster);
                                                                                                                                                                                                                                                                                                                            if (txtInvalidOyster != null) {
                                                                                                                                                                                                                                                                                                                                i = R.id.txt_invalid_pl;
                                                                                                                                                                                                                                                                                                                                MaterialTextView txtInvalidPl = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_pl);
                                                                                                                                                                                                                                                                                                                                if (txtInvalidPl != null) {
                                                                                                                                                                                                                                                                                                                                    i = R.id.txt_invalid_polychetes;
                                                                                                                                                                                                                                                                                                                                    MaterialTextView txtInvalidPolychetes = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_polychetes);
                                                                                                                                                                                                                                                                                                                                    if (txtInvalidPolychetes != null) {
                                                                                                                                                                                                                                                                                                                                        i = R.id.txt_invalid_salinity_test;
                                                                                                                                                                                                                                                                                                                                        MaterialTextView txtInvalidSalinityTest = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_salinity_test);
                                                                                                                                                                                                                                                                                                                                        if (txtInvalidSalinityTest != null) {
                                                                                                                                                                                                                                                                                                                                            i = R.id.txt_invalid_sampling;
                                                                                                                                                                                                                                                                                                                                            MaterialTextView txtInvalidSampling = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_sampling);
                                                                                                                                                                                                                                                                                                                                            if (txtInvalidSampling != null) {
                                                                                                                                                                                                                                                                                                                                                i = R.id.txt_invalid_sampling_m;
                                                                                                                                                                                                                                                                                                                                                // Mirrors et_sampling_count_m. The _m suffix keeps
                                                                                                                                                                                                                                                                                                                                                // it distinct from txt_invalid_sampling, which is
                                                                                                                                                                                                                                                                                                                                                // checked just before.
                                                                                                                                                                                                                                                                                                                                                MaterialTextView txtInvalidSamplingM = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_sampling_m);
                                                                                                                                                                                                                                                                                                                                                if (txtInvalidSamplingM != null) {
                                                                                                                                                                                                                                                                                                                                                    i = R.id.txt_invalid_size_variation;
                                                                                                                                                                                                                                                                                                                                                    MaterialTextView txtInvalidSizeVariation = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_size_variation);
                                                                                                                                                                                                                                                                                                                                                    if (txtInvalidSizeVariation != null) {
                                                                                                                                                                                                                                                                                                                                                        i = R.id.txt_invalid_squid;
                                                                                                                                                                                                                                                                                                                                                        MaterialTextView txtInvalidSquid = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_squid);
                                                                                                                                                                                                                                                                                                                                                        if (txtInvalidSquid != null) {
                                                                                                                                                                                                                                                                                                                                                            i = R.id.txt_invalid_staging_delay;
                                                                                                                                                                                                                                                                                                                                                            MaterialTextView txtInvalidStagingDelay = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_invalid_staging_delay);
                                                                                                                                                                                                                                                                                                                                                            if (txtInvalidStagingDelay != null) {
                                                                                                                                                                                                                                                                                                                                                                i = R.id.txt_krill;
                                                                                                                                                                                                                                                                                                                                                                MaterialTextView txtKrill = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_krill);
                                                                                                                                                                                                                                                                                                                                                                if (txtKrill != null) {
                                                                                                                                                                                                                                                                                                                                                                    i = R.id.txt_length;
                                                                                                                                                                                                                                                                                                                                                                    MaterialTextView txtLength = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_length);
                                                                                                                                                                                                                                                                                                                                                                    if (txtLength != null) {
                                                                                                                                                                                                                                                                                                                                                                        i = R.id.txt_matured_female_label;
                                                                                                                                                                                                                                                                                                                                                                        MaterialTextView txtMaturedFemaleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_matured_female_label);
                                                                                                                                                                                                                                                                                                                                                                        if (txtMaturedFemaleLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                            i = R.id.txt_mgr;
                                                                                                                                                                                                                                                                                                                                                                            MaterialTextView txtMgr = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_mgr);
                                                                                                                                                                                                                                                                                                                                                                            if (txtMgr != null) {
                                                                                                                                                                                                                                                                                                                                                                                i = R.id.txt_more_options;
                                                                                                                                                                                                                                                                                                                                                                                MaterialTextView txtMoreOptions = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_more_options);
                                                                                                                                                                                                                                                                                                                                                                                if (txtMoreOptions != null) {
                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.txt_mortality_72_label;
                                                                                                                                                                                                                                                                                                                                                                                    // The id puts 72 before label, so it is
                                                                                                                                                                                                                                                                                                                                                                                    // txt_mortality_72_label, not
                                                                                                                                                                                                                                                                                                                                                                                    // txt_mortality_label_72. The R constant must match
                                                                                                                                                                                                                                                                                                                                                                                    // the XML spelling exactly.
                                                                                                                                                                                                                                                                                                                                                                                    MaterialTextView txtMortality72Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_mortality_72_label);
                                                                                                                                                                                                                                                                                                                                                                                    if (txtMortality72Label != null) {
                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.txt_mortality_label;
                                                                                                                                                                                                                                                                                                                                                                                        MaterialTextView txtMortalityLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_mortality_label);
                                                                                                                                                                                                                                                                                                                                                                                        if (txtMortalityLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.txt_mortality_male_72_label;
                                                                                                                                                                                                                                                                                                                                                                                            MaterialTextView txtMortalityMale72Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_mortality_male_72_label);
                                                                                                                                                                                                                                                                                                                                                                                            if (txtMortalityMale72Label != null) {
                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.txt_mortality_male_label;
                                                                                                                                                                                                                                                                                                                                                                                                MaterialTextView txtMortalityMaleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_mortality_male_label);
                                                                                                                                                                                                                                                                                                                                                                                                if (txtMortalityMaleLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.txt_nauplii_label;
                                                                                                                                                                                                                                                                                                                                                                                                    MaterialTextView txtNaupliiLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_nauplii_label);
                                                                                                                                                                                                                                                                                                                                                                                                    if (txtNaupliiLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.txt_other;
                                                                                                                                                                                                                                                                                                                                                                                                        MaterialTextView txtOther = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_other);
                                                                                                                                                                                                                                                                                                                                                                                                        if (txtOther != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.txt_Oyster;
                                                                                                                                                                                                                                                                                                                                                                                                            // R.id.txt_Oyster keeps the capital O from the XML
                                                                                                                                                                                                                                                                                                                                                                                                            // id. Ids are case-sensitive, so a layout declaring
                                                                                                                                                                                                                                                                                                                                                                                                            // txt_oyster would not produce this constant, and
                                                                                                                                                                                                                                                                                                                                                                                                            // the build would fail to resolve it instead of
                                                                                                                                                                                                                                                                                                                                                                                                            // failing at runtime.
                                                                                                                                                                                                                                                                                                                                                                                                            MaterialTextView txtOyster = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_Oyster);
                                                                                                                                                                                                                                                                                                                                                                                                            if (txtOyster != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.txt_percentage_feed_biomass;
                                                                                                                                                                                                                                                                                                                                                                                                                // Looked up under txt_percentage_feed_biomass.
                                                                                                                                                                                                                                                                                                                                                                                                                // Sorting by id puts it after txt_Oyster and before
                                                                                                                                                                                                                                                                                                                                                                                                                // txt_pl_label.
                                                                                                                                                                                                                                                                                                                                                                                                                MaterialTextView txtPercentageFeedBiomass = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_percentage_feed_biomass);
                                                                                                                                                                                                                                                                                                                                                                                                                if (txtPercentageFeedBiomass != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.txt_pl_label;
                                                                                                                                                                                                                                                                                                                                                                                                                    MaterialTextView txtPlLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_pl_label);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (txtPlLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.txt_polychetes;
                                                                                                                                                                                                                                                                                                                                                                                                                        MaterialTextView txtPolychetes = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_polychetes);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (txtPolychetes != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.txt_salinity_test;
                                                                                                                                                                                                                                                                                                                                                                                                                            MaterialTextView txtSalinityTest = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_salinity_test);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (txtSalinityTest != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.txt_sampling_female_label;
                                                                                                                                                                                                                                                                                                                                                                                                                                MaterialTextView txtSamplingFemaleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sampling_female_label);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (txtSamplingFemaleLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.txt_sampling_label;
                                                                                                                                                                                                                                                                                                                                                                                                                                    MaterialTextView txtSamplingLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sampling_label);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (txtSamplingLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.txt_sampling_male_label;
                                                                                                                                                                                                                                                                                                                                                                                                                                        MaterialTextView txtSamplingMaleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sampling_male_label);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (txtSamplingMaleLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.txt_selected_date_range;
                                                                                                                                                                                                                                                                                                                                                                                                                                            // Looked up under txt_selected_date_range. A missing
                                                                                                                                                                                                                                                                                                                                                                                                                                            // view here means all the txt_ ids before it,
                                                                                                                                                                                                                                                                                                                                                                                                                                            // through txt_sampling_male_label, were found.
                                                                                                                                                                                                                                                                                                                                                                                                                                            MaterialTextView txtSelectedDateRange = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_selected_date_range);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (txtSelectedDateRange != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.txt_size_variation;
                                                                                                                                                                                                                                                                                                                                                                                                                                                MaterialTextView txtSizeVariation = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_size_variation);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (txtSizeVariation != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.txt_squid;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    MaterialTextView txtSquid = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_squid);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (txtSquid != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.txt_staging_delay;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        MaterialTextView txtStagingDelay = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_staging_delay);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (txtStagingDelay != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.txt_success_message;
                                                                                                                                                                                                                                                                                                                                                                                                                                                            // The last required lookup. Only when it succeeds
                                                                                                                                                                                                                                                                                                                                                                                                                                                            // does control reach the constructor call, so a
                                                                                                                                                                                                                                                                                                                                                                                                                                                            // binding never exists with any field null.
                                                                                                                                                                                                                                                                                                                                                                                                                                                            MaterialTextView txtSuccessMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_success_message);
                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (txtSuccessMessage != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // The cast root is passed twice, first as rootView
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // and again in the mainContent position, which is
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // why getRoot() and mainContent return one object.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // The remaining arguments must stay in the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // constructor's exact parameter order, because many
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // neighbours share a type and a swap between two of
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // them would compile without complaint.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                return new LayoutMaturationDataBk1Binding(mainContent, bottomSheet, clFecundityPercent, clFertilityPercent, clMaturation, clMaturationDetails, clMessage, clMoreOptions, cvAddMaturation, datePickCase2, etAvgMatingSpawning, etBloodworm, etComments, etEggReceived, etFlushedTank, etKrill, etLength, etMaturedFemale, etMgr, etMortalityFemale, etMortalityFemale72, etMortalityMale, etMortalityMale72, etNaupliiReceived, etOther, etOyster, etPlCount, etPolychetes, etSalinityTest, etSamplingCount, etSamplingCountM, etSizeVariation, etSquid, etStagingDelay, g1, guide1, guide2, guideFeed, head, imvAddNew, invalidMaleMortality, invalidRemarks, ivTick, llAddEdit, llComment, llDateCase2, llMortalityFemale, llMortalityFemale72, llMortalityMale, llMortalityMale72, llNoData, mainContent, maturationProgress, rvDates, send, tankOptionShift, txtAvailableAnimals, txtAverageMatingSpawLabel, txtBloodworm, txtCalculatedFecundity, txtCalculatedFertility, txtCalculatedMatingPercent, txtCalculatedMortality, txtCalculatedMortality72, txtCalculatedPlPercent, txtCalculatedSampling, txtDaysLabel, txtEggLabel, txtFlushedTank, txtInvalidAvgMating, txtInvalidBloodworm, txtInvalidEggReceived, txtInvalidFlushedTankValue, txtInvalidKrill, txtInvalidLength, txtInvalidMaturedFemale, txtInvalidMgr, txtInvalidNaupliiReceived, txtInvalidOther, txtInvalidOyster, txtInvalidPl, txtInvalidPolychetes, txtInvalidSalinityTest, txtInvalidSampling, txtInvalidSamplingM, txtInvalidSizeVariation, txtInvalidSquid, txtInvalidStagingDelay, txtKrill, txtLength, txtMaturedFemaleLabel, txtMgr, txtMoreOptions, txtMortality72Label, txtMortalityLabel, txtMortalityMale72Label, txtMortalityMaleLabel, txtNaupliiLabel, txtOther, txtOyster, txtPercentageFeedBiomass, txtPlLabel, txtPolychetes, txtSalinityTest, txtSamplingFemaleLabel, txtSamplingLabel, txtSamplingMaleLabel, txtSelectedDateRange, txtSizeVariation, txtSquid, txtStagingDelay, txtSuccessMessage);
                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with i holding that lookup's id.
        // getResourceName gives the full package:type/entry form. For example, a layout missing
        // et_krill gives a name ending in :id/et_krill. Since i always holds one of the R.id
        // constants set above, the name lookup resolves.
        String missingId = rootView.getResources().getResourceName(i);
        // The message is the fixed prefix followed by that full name, such as "Missing required
        // view with ID: " and then the package-qualified id/et_krill. Only the first missing id is
        // reported, so fixing the layout may reveal the next missing one on the following bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
