/*
 * Ties the views of the layout_add_view_shipment layout to typed, final fields so callers can
 * reach them without doing their own lookups. A caller either inflates through one of the two
 * inflate overloads, which build the view tree and pass its root to bind, or calls bind directly
 * on a tree it already has. bind resolves each required child id beneath that root in field order,
 * stops at the first id it cannot find, and throws with that id's resource name. If every id is
 * found, it hands all the views to the private constructor in one call. The resulting object holds
 * only references into that one tree: getRoot returns its top ConstraintLayout, and the
 * shipment-tabs part is kept as a nested binding rather than as a view.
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
 * Holds final references to views found under one root. An instance exists only after bind has
 * found every required child, so no field is ever null. The object keeps no other state and does
 * not watch the tree: if a caller later removes a view from the hierarchy, the field still points
 * at the detached view.
 */
public final class LayoutAddViewShipmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the same object that was passed to bind and
   * cast to ConstraintLayout there. A root of another class therefore fails with a
   * ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id looked up in bind. The lookups search only beneath the root's direct children. If the
   * root is not a ViewGroup at all, this lookup fails first, and the exception names
   * cl_animal_counts even though the real cause is the root's type.
   */
  @NonNull
  public final ConstraintLayout clAnimalCounts;

  @NonNull
  public final ConstraintLayout clAnimalsLabels;

  /**
   * Like every field, this one is required by bind even if no caller reads it. Deleting its view
   * from the layout makes bind throw rather than leaving the field unset.
   */
  @NonNull
  public final ConstraintLayout clAnimalsLabelsForBreeder;

  @NonNull
  public final ConstraintLayout clAnimalsTab2;

  @NonNull
  public final ConstraintLayout clComments;

  @NonNull
  public final ConstraintLayout clLabels;

  @NonNull
  public final ConstraintLayout clMbwLabels;

  /**
   * Typed LinearLayoutCompat despite sharing the cl prefix with the ConstraintLayout fields.
   * Assigning it to a ConstraintLayout variable will not compile, and views placed inside it take
   * LinearLayoutCompat layout params.
   */
  @NonNull
  public final LinearLayoutCompat clMessage;

  @NonNull
  public final ConstraintLayout clMortalityLabels;

  /**
   * Found among the root's descendants, never as the root itself, because the lookup skips the
   * root. This field and getRoot are therefore always different view objects, although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clRcdRow1;

  /**
   * Container fields such as this one are found directly from the root, not through a parent
   * field. The nesting of views in the layout can change without touching bind, as long as each id
   * stays somewhere under the root and keeps its class.
   */
  @NonNull
  public final ConstraintLayout clReceivedForm;

  @NonNull
  public final ConstraintLayout clReceivedTab2;

  @NonNull
  public final ConstraintLayout clRow1;

  @NonNull
  public final ConstraintLayout clRow2;

  @NonNull
  public final ConstraintLayout clRowNew1;

  @NonNull
  public final ConstraintLayout clRowNew2;

  @NonNull
  public final ConstraintLayout clShipmentForm;

  @NonNull
  public final ConstraintLayout clShippedTab3;

  /**
   * Not a view but a second binding, built in bind from the view found at custom_shipment_tabs.
   * Code that needs the views of that part goes through this object. Its construction runs inside
   * bind, so anything it throws also stops this binding from being built.
   */
  @NonNull
  public final ShipmentTabsBinding customShipmentTabs;

  /**
   * First of the MaterialAutoCompleteTextView inputs. The class is enforced at the assignment in
   * bind: if the layout declared et_batch_node as a different widget class, bind would throw
   * ClassCastException there instead of the missing-view NullPointerException.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etBatchNode;

  @NonNull
  public final MaterialAutoCompleteTextView etBsAge;

  @NonNull
  public final MaterialAutoCompleteTextView etDate;

  @NonNull
  public final MaterialAutoCompleteTextView etOrigin;

  /**
   * Every et field shares the same class, so only the ids tell these inputs apart. Swapping two of
   * them in the constructor call would still compile but would bind each field to the other's
   * view.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etReceivedDate;

  @NonNull
  public final MaterialAutoCompleteTextView etShipmentNumber;

  @NonNull
  public final MaterialAutoCompleteTextView etSpawningDate;

  @NonNull
  public final MaterialAutoCompleteTextView etVendorRef;

  /**
   * Guideline fields are ConstraintLayout helpers with no visible content. They go through the
   * same required checks as any other child, so removing one from the layout breaks bind even if
   * no caller reads the field.
   */
  @NonNull
  public final Guideline gl1Tab3;

  @NonNull
  public final Guideline gl2Tab3;

  @NonNull
  public final Guideline glMortalityLabelLeft;

  @NonNull
  public final Guideline glMortalityLabelRight;

  @NonNull
  public final Guideline glRow1;

  @NonNull
  public final Guideline glRow2;

  @NonNull
  public final Guideline glRowNew1;

  @NonNull
  public final Guideline glRowNew2;

  @NonNull
  public final Guideline guideNew1;

  /**
   * The four alignment guidelines are all plain Guideline references. This class does not position
   * them; whatever offsets the layout declares are what callers see until they change them.
   */
  @NonNull
  public final Guideline guidelineFemaleAlignRight;

  @NonNull
  public final Guideline guidelineFemaleAlignRightTab3;

  @NonNull
  public final Guideline guidelineMaleAlignRight;

  @NonNull
  public final Guideline guidelineMaleAlignRightTab3;

  /**
   * Refers to whichever view bind found first for its id. The search tries the root's children in
   * index order and walks each child's subtree depth first, so a repeated id resolves to the
   * earliest match in that walk, as it does for every field.
   */
  @NonNull
  public final ConstraintLayout hatcheryTabs;

  /**
   * The imv image fields are plain references. This class sets no listeners, images or visibility
   * on them, so any click handling must come from code that holds the binding.
   */
  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final AppCompatImageView imvReupload;

  @NonNull
  public final AppCompatImageView imvUpload;

  /**
   * The invalid fields are MaterialTextView instances. This class never changes their text or
   * visibility, so their starting state is whatever the layout declares.
   */
  @NonNull
  public final MaterialTextView invalidBatchNode;

  @NonNull
  public final MaterialTextView invalidBsAge;

  @NonNull
  public final MaterialTextView invalidOrigin;

  /**
   * Found independently of the remarks input it shares a name with. Nothing here links the two
   * views, so keeping them consistent is up to the caller.
   */
  @NonNull
  public final MaterialTextView invalidRemarks;

  @NonNull
  public final MaterialTextView invalidShipmentNumber;

  @NonNull
  public final MaterialTextView invalidVendorRef;

  /**
   * These image fields share the AppCompatImageView class with the imv fields. Only the ids
   * distinguish them, so a swapped pair of these arguments in the constructor call would still
   * compile.
   */
  @NonNull
  public final AppCompatImageView ivAnimalTabPointer;

  @NonNull
  public final AppCompatImageView ivSkipArrow;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatImageView ivTransitLossTabPointer;

  /**
   * The ll fields are LinearLayoutCompat containers. Views nested inside them are found from the
   * root, not through these containers, so a child can move to another container with no change
   * here as long as it stays under the root.
   */
  @NonNull
  public final LinearLayoutCompat llBal;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llMortalityTab2;

  @NonNull
  public final LinearLayoutCompat llOrdered;

  @NonNull
  public final LinearLayoutCompat llReceivedTab2;

  @NonNull
  public final LinearLayoutCompat llShipped;

  @NonNull
  public final LinearLayoutCompat llShippedTab2;

  /**
   * An AppCompatEditText rather than the MaterialAutoCompleteTextView used by the et inputs, so it
   * has no dropdown API. Its id is the bare name remarks.
   */
  @NonNull
  public final AppCompatEditText remarks;

  /**
   * Typed ConstraintLayout, although the other rl fields are RelativeLayout. Views inside it take
   * ConstraintLayout params, not the RelativeLayout params used inside its rl siblings.
   */
  @NonNull
  public final ConstraintLayout rlAttachment;

  /**
   * The RelativeLayout wrappers are required in the same order as they are declared here. When
   * several are absent, the one declared first is the one named in the exception.
   */
  @NonNull
  public final RelativeLayout rlBatchNode;

  @NonNull
  public final RelativeLayout rlBsAge;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlOrderNumber;

  @NonNull
  public final RelativeLayout rlOrigin;

  @NonNull
  public final RelativeLayout rlReceivedAtAqfDate;

  @NonNull
  public final RelativeLayout rlShipment;

  @NonNull
  public final RelativeLayout rlSkip;

  @NonNull
  public final RelativeLayout rlSpawningDate;

  @NonNull
  public final RelativeLayout rlUpload;

  /**
   * CustomRecyclerView is a class of this app. bind only checks that a view with this id exists
   * and has this class; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final CustomRecyclerView rvHatcheries;

  @NonNull
  public final CustomRecyclerView rvHatcheriesDetail;

  /**
   * This class attaches no listener to the button and does not enable or disable it.
   */
  @NonNull
  public final AppCompatButton send;

  /**
   * This class leaves the ProgressBar's visibility and progress as the layout declares them.
   */
  @NonNull
  public final ProgressBar shipmentProgress;

  /**
   * Declared as a plain View, so bind accepts any widget class at R.id.space and checks only that
   * the view is present.
   */
  @NonNull
  public final View space;

  /**
   * These two LinearLayoutCompat tab containers are separate from customShipmentTabs, whose views
   * are held by the nested binding.
   */
  @NonNull
  public final LinearLayoutCompat tabAnimals;

  @NonNull
  public final LinearLayoutCompat tabTransitLoss;

  /**
   * First of the many MaterialTextView fields. Because they all share one class, the constructor
   * call in bind is the only place that pairs each view with its field. Keeping that argument list
   * in step with the parameter list is what keeps every pairing right.
   */
  @NonNull
  public final MaterialTextView txtAnimalsTabLabel;

  /**
   * Like the other text fields, it holds whatever text the layout assigns until a caller sets new
   * text. This binding never writes to it.
   */
  @NonNull
  public final MaterialTextView txtAttachedFileName;

  @NonNull
  public final MaterialTextView txtBal;

  @NonNull
  public final MaterialTextView txtBalDivider;

  @NonNull
  public final MaterialTextView txtBalValueFemale;

  @NonNull
  public final MaterialTextView txtBalValueMale;

  @NonNull
  public final MaterialTextView txtBatchNodeLabel;

  @NonNull
  public final MaterialTextView txtBsAgeLabel;

  @NonNull
  public final MaterialTextView txtFemaleLabel;

  @NonNull
  public final MaterialTextView txtFemaleLabelBreeder;

  @NonNull
  public final MaterialTextView txtFemaleLabelTab3;

  @NonNull
  public final MaterialTextView txtMaleLabel;

  @NonNull
  public final MaterialTextView txtMaleLabelBreeder;

  @NonNull
  public final MaterialTextView txtMaleLabelTab3;

  @NonNull
  public final MaterialTextView txtMbwMaleLabel;

  @NonNull
  public final MaterialTextView txtMortalityLabel;

  @NonNull
  public final MaterialTextView txtMortalityLabelTab2;

  @NonNull
  public final MaterialTextView txtMortalityValueTab2Divider;

  @NonNull
  public final MaterialTextView txtMortalityValueTab2Female;

  @NonNull
  public final MaterialTextView txtMortalityValueTab2Male;

  /**
   * Required like every other text view. A layout variant without this id cannot be bound by this
   * class, even if that variant never shows this view.
   */
  @NonNull
  public final MaterialTextView txtNoDataStage;

  @NonNull
  public final MaterialTextView txtOrderDetail;

  @NonNull
  public final MaterialTextView txtOrdered;

  @NonNull
  public final MaterialTextView txtOrderedDivider;

  @NonNull
  public final MaterialTextView txtOrderedValueFemale;

  @NonNull
  public final MaterialTextView txtOrderedValueMale;

  @NonNull
  public final MaterialTextView txtOriginLabel;

  @NonNull
  public final MaterialTextView txtReceivedAtAqfDate;

  @NonNull
  public final MaterialTextView txtReceivedLabelTab2;

  @NonNull
  public final MaterialTextView txtReceivedValueTab2Divider;

  @NonNull
  public final MaterialTextView txtReceivedValueTab2Female;

  @NonNull
  public final MaterialTextView txtReceivedValueTab2Male;

  @NonNull
  public final MaterialTextView txtShipmentNumber;

  /**
   * Looked up and held no differently from the plain label fields. Nothing in this class shows or
   * hides it in response to input.
   */
  @NonNull
  public final MaterialTextView txtShippedCountsError;

  @NonNull
  public final MaterialTextView txtShippedDivider;

  @NonNull
  public final MaterialTextView txtShippedLabel;

  @NonNull
  public final MaterialTextView txtShippedTab2;

  @NonNull
  public final MaterialTextView txtShippedValueFemale;

  @NonNull
  public final MaterialTextView txtShippedValueMale;

  @NonNull
  public final MaterialTextView txtShippedValueTab2Divider;

  @NonNull
  public final MaterialTextView txtShippedValueTab2Female;

  @NonNull
  public final MaterialTextView txtShippedValueTab2Male;

  @NonNull
  public final MaterialTextView txtSkip;

  @NonNull
  public final MaterialTextView txtSpawningDateLabel;

  /**
   * Held as a reference only. bind does not change its text, so whatever the layout declares is
   * shown until a caller sets something else.
   */
  @NonNull
  public final MaterialTextView txtSuccessMessage;

  @NonNull
  public final MaterialTextView txtTransitLossTabLabel;

  @NonNull
  public final MaterialTextView txtUploadMaxSize;

  /**
   * Last field, matching the last lookup in bind. The constructor only receives it once every
   * earlier id has been found, so its presence implies the whole set is present.
   */
  @NonNull
  public final MaterialTextView txtVendorRefLabel;

  private LayoutAddViewShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnimalCounts, @NonNull ConstraintLayout clAnimalsLabels,
      @NonNull ConstraintLayout clAnimalsLabelsForBreeder, @NonNull ConstraintLayout clAnimalsTab2,
      @NonNull ConstraintLayout clComments, @NonNull ConstraintLayout clLabels,
      @NonNull ConstraintLayout clMbwLabels, @NonNull LinearLayoutCompat clMessage,
      @NonNull ConstraintLayout clMortalityLabels, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clRcdRow1, @NonNull ConstraintLayout clReceivedForm,
      @NonNull ConstraintLayout clReceivedTab2, @NonNull ConstraintLayout clRow1,
      @NonNull ConstraintLayout clRow2, @NonNull ConstraintLayout clRowNew1,
      @NonNull ConstraintLayout clRowNew2, @NonNull ConstraintLayout clShipmentForm,
      @NonNull ConstraintLayout clShippedTab3, @NonNull ShipmentTabsBinding customShipmentTabs,
      @NonNull MaterialAutoCompleteTextView etBatchNode,
      @NonNull MaterialAutoCompleteTextView etBsAge, @NonNull MaterialAutoCompleteTextView etDate,
      @NonNull MaterialAutoCompleteTextView etOrigin,
      @NonNull MaterialAutoCompleteTextView etReceivedDate,
      @NonNull MaterialAutoCompleteTextView etShipmentNumber,
      @NonNull MaterialAutoCompleteTextView etSpawningDate,
      @NonNull MaterialAutoCompleteTextView etVendorRef, @NonNull Guideline gl1Tab3,
      @NonNull Guideline gl2Tab3, @NonNull Guideline glMortalityLabelLeft,
      @NonNull Guideline glMortalityLabelRight, @NonNull Guideline glRow1, @NonNull Guideline glRow2,
      @NonNull Guideline glRowNew1, @NonNull Guideline glRowNew2, @NonNull Guideline guideNew1,
      @NonNull Guideline guidelineFemaleAlignRight,
      @NonNull Guideline guidelineFemaleAlignRightTab3,
      @NonNull Guideline guidelineMaleAlignRight, @NonNull Guideline guidelineMaleAlignRightTab3,
      @NonNull ConstraintLayout hatcheryTabs, @NonNull AppCompatImageView imvDelete,
      @NonNull AppCompatImageView imvReupload, @NonNull AppCompatImageView imvUpload,
      @NonNull MaterialTextView invalidBatchNode, @NonNull MaterialTextView invalidBsAge,
      @NonNull MaterialTextView invalidOrigin, @NonNull MaterialTextView invalidRemarks,
      @NonNull MaterialTextView invalidShipmentNumber, @NonNull MaterialTextView invalidVendorRef,
      @NonNull AppCompatImageView ivAnimalTabPointer, @NonNull AppCompatImageView ivSkipArrow,
      @NonNull AppCompatImageView ivTick, @NonNull AppCompatImageView ivTransitLossTabPointer,
      @NonNull LinearLayoutCompat llBal, @NonNull LinearLayoutCompat llComment,
      @NonNull LinearLayoutCompat llMortalityTab2, @NonNull LinearLayoutCompat llOrdered,
      @NonNull LinearLayoutCompat llReceivedTab2, @NonNull LinearLayoutCompat llShipped,
      @NonNull LinearLayoutCompat llShippedTab2, @NonNull AppCompatEditText remarks,
      @NonNull ConstraintLayout rlAttachment, @NonNull RelativeLayout rlBatchNode,
      @NonNull RelativeLayout rlBsAge, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlOrderNumber, @NonNull RelativeLayout rlOrigin,
      @NonNull RelativeLayout rlReceivedAtAqfDate, @NonNull RelativeLayout rlShipment,
      @NonNull RelativeLayout rlSkip, @NonNull RelativeLayout rlSpawningDate,
      @NonNull RelativeLayout rlUpload, @NonNull CustomRecyclerView rvHatcheries,
      @NonNull CustomRecyclerView rvHatcheriesDetail, @NonNull AppCompatButton send,
      @NonNull ProgressBar shipmentProgress, @NonNull View space,
      @NonNull LinearLayoutCompat tabAnimals, @NonNull LinearLayoutCompat tabTransitLoss,
      @NonNull MaterialTextView txtAnimalsTabLabel, @NonNull MaterialTextView txtAttachedFileName,
      @NonNull MaterialTextView txtBal, @NonNull MaterialTextView txtBalDivider,
      @NonNull MaterialTextView txtBalValueFemale, @NonNull MaterialTextView txtBalValueMale,
      @NonNull MaterialTextView txtBatchNodeLabel, @NonNull MaterialTextView txtBsAgeLabel,
      @NonNull MaterialTextView txtFemaleLabel, @NonNull MaterialTextView txtFemaleLabelBreeder,
      @NonNull MaterialTextView txtFemaleLabelTab3, @NonNull MaterialTextView txtMaleLabel,
      @NonNull MaterialTextView txtMaleLabelBreeder, @NonNull MaterialTextView txtMaleLabelTab3,
      @NonNull MaterialTextView txtMbwMaleLabel, @NonNull MaterialTextView txtMortalityLabel,
      @NonNull MaterialTextView txtMortalityLabelTab2,
      @NonNull MaterialTextView txtMortalityValueTab2Divider,
      @NonNull MaterialTextView txtMortalityValueTab2Female,
      @NonNull MaterialTextView txtMortalityValueTab2Male, @NonNull MaterialTextView txtNoDataStage,
      @NonNull MaterialTextView txtOrderDetail, @NonNull MaterialTextView txtOrdered,
      @NonNull MaterialTextView txtOrderedDivider, @NonNull MaterialTextView txtOrderedValueFemale,
      @NonNull MaterialTextView txtOrderedValueMale, @NonNull MaterialTextView txtOriginLabel,
      @NonNull MaterialTextView txtReceivedAtAqfDate,
      @NonNull MaterialTextView txtReceivedLabelTab2,
      @NonNull MaterialTextView txtReceivedValueTab2Divider,
      @NonNull MaterialTextView txtReceivedValueTab2Female,
      @NonNull MaterialTextView txtReceivedValueTab2Male,
      @NonNull MaterialTextView txtShipmentNumber,
      @NonNull MaterialTextView txtShippedCountsError, @NonNull MaterialTextView txtShippedDivider,
      @NonNull MaterialTextView txtShippedLabel, @NonNull MaterialTextView txtShippedTab2,
      @NonNull MaterialTextView txtShippedValueFemale, @NonNull MaterialTextView txtShippedValueMale,
      @NonNull MaterialTextView txtShippedValueTab2Divider,
      @NonNull MaterialTextView txtShippedValueTab2Female,
      @NonNull MaterialTextView txtShippedValueTab2Male, @NonNull MaterialTextView txtSkip,
      @NonNull MaterialTextView txtSpawningDateLabel,
      @NonNull MaterialTextView txtSuccessMessage,
      @NonNull MaterialTextView txtTransitLossTabLabel,
      @NonNull MaterialTextView txtUploadMaxSize, @NonNull MaterialTextView txtVendorRefLabel) {
    // The order of these assignments has no effect: each one writes only its own field, and none
    // reads another.
    this.rootView = rootView;
    this.clAnimalCounts = clAnimalCounts;
    this.clAnimalsLabels = clAnimalsLabels;
    this.clAnimalsLabelsForBreeder = clAnimalsLabelsForBreeder;
    this.clAnimalsTab2 = clAnimalsTab2;
    this.clComments = clComments;
    this.clLabels = clLabels;
    this.clMbwLabels = clMbwLabels;
    this.clMessage = clMessage;
    this.clMortalityLabels = clMortalityLabels;
    this.clParent = clParent;
    this.clRcdRow1 = clRcdRow1;
    this.clReceivedForm = clReceivedForm;
    this.clReceivedTab2 = clReceivedTab2;
    this.clRow1 = clRow1;
    this.clRow2 = clRow2;
    this.clRowNew1 = clRowNew1;
    this.clRowNew2 = clRowNew2;
    this.clShipmentForm = clShipmentForm;
    this.clShippedTab3 = clShippedTab3;
    // Stores the nested binding object, not the View that bind found at custom_shipment_tabs, so
    // that plain view is not kept as a field of this class.
    this.customShipmentTabs = customShipmentTabs;
    this.etBatchNode = etBatchNode;
    this.etBsAge = etBsAge;
    this.etDate = etDate;
    this.etOrigin = etOrigin;
    this.etReceivedDate = etReceivedDate;
    this.etShipmentNumber = etShipmentNumber;
    this.etSpawningDate = etSpawningDate;
    this.etVendorRef = etVendorRef;
    this.gl1Tab3 = gl1Tab3;
    this.gl2Tab3 = gl2Tab3;
    this.glMortalityLabelLeft = glMortalityLabelLeft;
    this.glMortalityLabelRight = glMortalityLabelRight;
    this.glRow1 = glRow1;
    this.glRow2 = glRow2;
    this.glRowNew1 = glRowNew1;
    this.glRowNew2 = glRowNew2;
    this.guideNew1 = guideNew1;
    this.guidelineFemaleAlignRight = guidelineFemaleAlignRight;
    this.guidelineFemaleAlignRightTab3 = guidelineFemaleAlignRightTab3;
    this.guidelineMaleAlignRight = guidelineMaleAlignRight;
    this.guidelineMaleAlignRightTab3 = guidelineMaleAlignRightTab3;
    this.hatcheryTabs = hatcheryTabs;
    this.imvDelete = imvDelete;
    this.imvReupload = imvReupload;
    this.imvUpload = imvUpload;
    this.invalidBatchNode = invalidBatchNode;
    this.invalidBsAge = invalidBsAge;
    this.invalidOrigin = invalidOrigin;
    this.invalidRemarks = invalidRemarks;
    this.invalidShipmentNumber = invalidShipmentNumber;
    this.invalidVendorRef = invalidVendorRef;
    this.ivAnimalTabPointer = ivAnimalTabPointer;
    this.ivSkipArrow = ivSkipArrow;
    this.ivTick = ivTick;
    this.ivTransitLossTabPointer = ivTransitLossTabPointer;
    this.llBal = llBal;
    this.llComment = llComment;
    this.llMortalityTab2 = llMortalityTab2;
    this.llOrdered = llOrdered;
    this.llReceivedTab2 = llReceivedTab2;
    this.llShipped = llShipped;
    this.llShippedTab2 = llShippedTab2;
    this.remarks = remarks;
    this.rlAttachment = rlAttachment;
    this.rlBatchNode = rlBatchNode;
    this.rlBsAge = rlBsAge;
    this.rlDate = rlDate;
    this.rlOrderNumber = rlOrderNumber;
    this.rlOrigin = rlOrigin;
    this.rlReceivedAtAqfDate = rlReceivedAtAqfDate;
    this.rlShipment = rlShipment;
    this.rlSkip = rlSkip;
    this.rlSpawningDate = rlSpawningDate;
    this.rlUpload = rlUpload;
    this.rvHatcheries = rvHatcheries;
    this.rvHatcheriesDetail = rvHatcheriesDetail;
    this.send = send;
    this.shipmentProgress = shipmentProgress;
    this.space = space;
    this.tabAnimals = tabAnimals;
    this.tabTransitLoss = tabTransitLoss;
    this.txtAnimalsTabLabel = txtAnimalsTabLabel;
    this.txtAttachedFileName = txtAttachedFileName;
    this.txtBal = txtBal;
    this.txtBalDivider = txtBalDivider;
    this.txtBalValueFemale = txtBalValueFemale;
    this.txtBalValueMale = txtBalValueMale;
    this.txtBatchNodeLabel = txtBatchNodeLabel;
    this.txtBsAgeLabel = txtBsAgeLabel;
    this.txtFemaleLabel = txtFemaleLabel;
    this.txtFemaleLabelBreeder = txtFemaleLabelBreeder;
    this.txtFemaleLabelTab3 = txtFemaleLabelTab3;
    this.txtMaleLabel = txtMaleLabel;
    this.txtMaleLabelBreeder = txtMaleLabelBreeder;
    this.txtMaleLabelTab3 = txtMaleLabelTab3;
    this.txtMbwMaleLabel = txtMbwMaleLabel;
    this.txtMortalityLabel = txtMortalityLabel;
    this.txtMortalityLabelTab2 = txtMortalityLabelTab2;
    this.txtMortalityValueTab2Divider = txtMortalityValueTab2Divider;
    this.txtMortalityValueTab2Female = txtMortalityValueTab2Female;
    this.txtMortalityValueTab2Male = txtMortalityValueTab2Male;
    this.txtNoDataStage = txtNoDataStage;
    this.txtOrderDetail = txtOrderDetail;
    this.txtOrdered = txtOrdered;
    this.txtOrderedDivider = txtOrderedDivider;
    this.txtOrderedValueFemale = txtOrderedValueFemale;
    this.txtOrderedValueMale = txtOrderedValueMale;
    this.txtOriginLabel = txtOriginLabel;
    this.txtReceivedAtAqfDate = txtReceivedAtAqfDate;
    this.txtReceivedLabelTab2 = txtReceivedLabelTab2;
    this.txtReceivedValueTab2Divider = txtReceivedValueTab2Divider;
    this.txtReceivedValueTab2Female = txtReceivedValueTab2Female;
    this.txtReceivedValueTab2Male = txtReceivedValueTab2Male;
    this.txtShipmentNumber = txtShipmentNumber;
    this.txtShippedCountsError = txtShippedCountsError;
    this.txtShippedDivider = txtShippedDivider;
    this.txtShippedLabel = txtShippedLabel;
    this.txtShippedTab2 = txtShippedTab2;
    this.txtShippedValueFemale = txtShippedValueFemale;
    this.txtShippedValueMale = txtShippedValueMale;
    this.txtShippedValueTab2Divider = txtShippedValueTab2Divider;
    this.txtShippedValueTab2Female = txtShippedValueTab2Female;
    this.txtShippedValueTab2Male = txtShippedValueTab2Male;
    this.txtSkip = txtSkip;
    this.txtSpawningDateLabel = txtSpawningDateLabel;
    this.txtSuccessMessage = txtSuccessMessage;
    this.txtTransitLossTabLabel = txtTransitLossTabLabel;
    this.txtUploadMaxSize = txtUploadMaxSize;
    this.txtVendorRefLabel = txtVendorRefLabel;
  }

  /**
   * Meets the ViewBinding contract by returning the root that was passed to bind. The narrowed
   * return type lets callers use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no LayoutParams from a container. Whoever
   * later adds getRoot to a hierarchy must supply LayoutParams or accept that container's
   * defaults.
   */
  @NonNull
  public static LayoutAddViewShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the three-argument overload never reaches its
    // addView branch from this call.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the attach step calls addView on it directly.
   */
  @NonNull
  public static LayoutAddViewShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the layout root, and bind needs the layout
    // root. The parent is still used here to build LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_add_view_shipment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws for a missing view, the root has
      // already been added to parent and stays there.
      parent.addView(root);
    }
    // Any exception from bind reaches the inflate caller unchanged; no binding is returned in that
    // case.
    return bind(root);
  }

  /**
   * Public entry point for an existing tree. It searches beneath rootView, never matching rootView
   * itself, and needs rootView to be a ConstraintLayout for the final cast. Each lookup walks the
   * subtree again from the top, so the cost grows with the number of ids times the size of the
   * tree. The result is all or nothing: no partly filled binding is ever returned.
   */
  @NonNull
  public static LayoutAddViewShipmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // Each break missingId skips the rest of this block, including the return, and lands on the
    // exception code after it. id is declared outside the block so the failed lookup's value
    // survives the jump. For example, if cl_animal_counts is found but cl_animals_labels is not,
    // id still holds R.id.cl_animals_labels when the message is built.
    missingId: {
      id = R.id.cl_animal_counts;
      // findChildViewById returns null when rootView is not a ViewGroup or when no subtree of its
      // direct children holds the id. It tries those children in index order and returns the first
      // hit. The generic result is cast to ConstraintLayout at this assignment, so a view of
      // another class with this id throws ClassCastException instead of taking the break.
      ConstraintLayout clAnimalCounts = ViewBindings.findChildViewById(rootView, id);
      if (clAnimalCounts == null) {
        break missingId;
      }

      id = R.id.cl_animals_labels;
      ConstraintLayout clAnimalsLabels = ViewBindings.findChildViewById(rootView, id);
      if (clAnimalsLabels == null) {
        break missingId;
      }

      id = R.id.cl_animals_labels_for_breeder;
      ConstraintLayout clAnimalsLabelsForBreeder = ViewBindings.findChildViewById(rootView, id);
      if (clAnimalsLabelsForBreeder == null) {
        break missingId;
      }

      id = R.id.cl_animals_tab2;
      ConstraintLayout clAnimalsTab2 = ViewBindings.findChildViewById(rootView, id);
      if (clAnimalsTab2 == null) {
        break missingId;
      }

      id = R.id.cl_comments;
      ConstraintLayout clComments = ViewBindings.findChildViewById(rootView, id);
      if (clComments == null) {
        break missingId;
      }

      id = R.id.cl_labels;
      ConstraintLayout clLabels = ViewBindings.findChildViewById(rootView, id);
      if (clLabels == null) {
        break missingId;
      }

      id = R.id.cl_mbw_labels;
      ConstraintLayout clMbwLabels = ViewBindings.findChildViewById(rootView, id);
      if (clMbwLabels == null) {
        break missingId;
      }

      id = R.id.cl_message;
      // Expected as LinearLayoutCompat, to match its field. This is the one cl id whose expected
      // class is not ConstraintLayout, so changing its layout element to a ConstraintLayout would
      // make this assignment throw.
      LinearLayoutCompat clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_mortality_labels;
      ConstraintLayout clMortalityLabels = ViewBindings.findChildViewById(rootView, id);
      if (clMortalityLabels == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cl_rcd_row_1;
      ConstraintLayout clRcdRow1 = ViewBindings.findChildViewById(rootView, id);
      if (clRcdRow1 == null) {
        break missingId;
      }

      id = R.id.cl_received_form;
      ConstraintLayout clReceivedForm = ViewBindings.findChildViewById(rootView, id);
      if (clReceivedForm == null) {
        break missingId;
      }

      id = R.id.cl_received_tab2;
      ConstraintLayout clReceivedTab2 = ViewBindings.findChildViewById(rootView, id);
      if (clReceivedTab2 == null) {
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

      id = R.id.cl_row_new_1;
      ConstraintLayout clRowNew1 = ViewBindings.findChildViewById(rootView, id);
      if (clRowNew1 == null) {
        break missingId;
      }

      id = R.id.cl_row_new_2;
      ConstraintLayout clRowNew2 = ViewBindings.findChildViewById(rootView, id);
      if (clRowNew2 == null) {
        break missingId;
      }

      id = R.id.cl_shipment_form;
      ConstraintLayout clShipmentForm = ViewBindings.findChildViewById(rootView, id);
      if (clShipmentForm == null) {
        break missingId;
      }

      id = R.id.cl_shipped_tab3;
      ConstraintLayout clShippedTab3 = ViewBindings.findChildViewById(rootView, id);
      if (clShippedTab3 == null) {
        break missingId;
      }

      id = R.id.custom_shipment_tabs;
      // Fetched as a plain View because it is not stored directly; here only its presence is
      // checked before it is handed on.
      View customShipmentTabs = ViewBindings.findChildViewById(rootView, id);
      if (customShipmentTabs == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding's own checks happen partway
      // through. If this call throws, bind exits without reaching the missing-id message below,
      // and the id variable plays no part.
      ShipmentTabsBinding binding_customShipmentTabs = ShipmentTabsBinding.bind(customShipmentTabs);

      id = R.id.et_batch_node;
      MaterialAutoCompleteTextView etBatchNode = ViewBindings.findChildViewById(rootView, id);
      if (etBatchNode == null) {
        break missingId;
      }

      id = R.id.et_bs_age;
      MaterialAutoCompleteTextView etBsAge = ViewBindings.findChildViewById(rootView, id);
      if (etBsAge == null) {
        break missingId;
      }

      id = R.id.et_date;
      MaterialAutoCompleteTextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_origin;
      MaterialAutoCompleteTextView etOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etOrigin == null) {
        break missingId;
      }

      id = R.id.et_received_date;
      MaterialAutoCompleteTextView etReceivedDate = ViewBindings.findChildViewById(rootView, id);
      if (etReceivedDate == null) {
        break missingId;
      }

      id = R.id.et_shipment_number;
      MaterialAutoCompleteTextView etShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentNumber == null) {
        break missingId;
      }

      id = R.id.et_spawning_date;
      MaterialAutoCompleteTextView etSpawningDate = ViewBindings.findChildViewById(rootView, id);
      if (etSpawningDate == null) {
        break missingId;
      }

      id = R.id.et_vendor_ref;
      MaterialAutoCompleteTextView etVendorRef = ViewBindings.findChildViewById(rootView, id);
      if (etVendorRef == null) {
        break missingId;
      }

      id = R.id.gl_1_tab3;
      Guideline gl1Tab3 = ViewBindings.findChildViewById(rootView, id);
      if (gl1Tab3 == null) {
        break missingId;
      }

      id = R.id.gl_2_tab3;
      Guideline gl2Tab3 = ViewBindings.findChildViewById(rootView, id);
      if (gl2Tab3 == null) {
        break missingId;
      }

      id = R.id.gl_mortality_label_left;
      Guideline glMortalityLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (glMortalityLabelLeft == null) {
        break missingId;
      }

      id = R.id.gl_mortality_label_right;
      Guideline glMortalityLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (glMortalityLabelRight == null) {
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

      id = R.id.gl_row_new_1;
      Guideline glRowNew1 = ViewBindings.findChildViewById(rootView, id);
      if (glRowNew1 == null) {
        break missingId;
      }

      id = R.id.gl_row_new_2;
      Guideline glRowNew2 = ViewBindings.findChildViewById(rootView, id);
      if (glRowNew2 == null) {
        break missingId;
      }

      id = R.id.guide_new_1;
      Guideline guideNew1 = ViewBindings.findChildViewById(rootView, id);
      if (guideNew1 == null) {
        break missingId;
      }

      id = R.id.guideline_female_align_right;
      Guideline guidelineFemaleAlignRight = ViewBindings.findChildViewById(rootView, id);
      // The guideline lookups use the same null test as the visible views. A Guideline has no
      // drawing of its own, but a missing one still ends the block.
      if (guidelineFemaleAlignRight == null) {
        break missingId;
      }

      id = R.id.guideline_female_align_right_tab3;
      Guideline guidelineFemaleAlignRightTab3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFemaleAlignRightTab3 == null) {
        break missingId;
      }

      id = R.id.guideline_male_align_right;
      Guideline guidelineMaleAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMaleAlignRight == null) {
        break missingId;
      }

      id = R.id.guideline_male_align_right_tab3;
      Guideline guidelineMaleAlignRightTab3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMaleAlignRightTab3 == null) {
        break missingId;
      }

      id = R.id.hatchery_tabs;
      ConstraintLayout hatcheryTabs = ViewBindings.findChildViewById(rootView, id);
      if (hatcheryTabs == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.imv_reupload;
      AppCompatImageView imvReupload = ViewBindings.findChildViewById(rootView, id);
      if (imvReupload == null) {
        break missingId;
      }

      id = R.id.imv_upload;
      AppCompatImageView imvUpload = ViewBindings.findChildViewById(rootView, id);
      if (imvUpload == null) {
        break missingId;
      }

      id = R.id.invalid_batch_node;
      MaterialTextView invalidBatchNode = ViewBindings.findChildViewById(rootView, id);
      if (invalidBatchNode == null) {
        break missingId;
      }

      id = R.id.invalid_bs_age;
      MaterialTextView invalidBsAge = ViewBindings.findChildViewById(rootView, id);
      if (invalidBsAge == null) {
        break missingId;
      }

      id = R.id.invalid_origin;
      MaterialTextView invalidOrigin = ViewBindings.findChildViewById(rootView, id);
      if (invalidOrigin == null) {
        break missingId;
      }

      id = R.id.invalid_remarks;
      MaterialTextView invalidRemarks = ViewBindings.findChildViewById(rootView, id);
      if (invalidRemarks == null) {
        break missingId;
      }

      id = R.id.invalid_shipment_number;
      MaterialTextView invalidShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidShipmentNumber == null) {
        break missingId;
      }

      id = R.id.invalid_vendor_ref;
      MaterialTextView invalidVendorRef = ViewBindings.findChildViewById(rootView, id);
      if (invalidVendorRef == null) {
        break missingId;
      }

      // From here the image lookups rely on the declared class alone. A layout that switches one
      // of these ids to a plain ImageView fails at the cast, because AppCompatImageView is a
      // subclass of ImageView.
      id = R.id.iv_animal_tab_pointer;
      AppCompatImageView ivAnimalTabPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimalTabPointer == null) {
        break missingId;
      }

      id = R.id.iv_skip_arrow;
      AppCompatImageView ivSkipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipArrow == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.iv_transit_loss_tab_pointer;
      AppCompatImageView ivTransitLossTabPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransitLossTabPointer == null) {
        break missingId;
      }

      id = R.id.ll_bal;
      LinearLayoutCompat llBal = ViewBindings.findChildViewById(rootView, id);
      if (llBal == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_mortality_tab2;
      LinearLayoutCompat llMortalityTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llMortalityTab2 == null) {
        break missingId;
      }

      id = R.id.ll_ordered;
      LinearLayoutCompat llOrdered = ViewBindings.findChildViewById(rootView, id);
      if (llOrdered == null) {
        break missingId;
      }

      id = R.id.ll_received_tab2;
      LinearLayoutCompat llReceivedTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llReceivedTab2 == null) {
        break missingId;
      }

      id = R.id.ll_shipped;
      LinearLayoutCompat llShipped = ViewBindings.findChildViewById(rootView, id);
      if (llShipped == null) {
        break missingId;
      }

      id = R.id.ll_shipped_tab2;
      LinearLayoutCompat llShippedTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llShippedTab2 == null) {
        break missingId;
      }

      id = R.id.remarks;
      // Declared as AppCompatEditText, while the et lookups use MaterialAutoCompleteTextView. A
      // change of widget class in the layout for either must be mirrored both in this declaration
      // and in the field.
      AppCompatEditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.rl_attachment;
      // rl_attachment is expected as a ConstraintLayout, unlike the RelativeLayout expected for
      // the rl ids after it.
      ConstraintLayout rlAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.rl_batch_node;
      RelativeLayout rlBatchNode = ViewBindings.findChildViewById(rootView, id);
      if (rlBatchNode == null) {
        break missingId;
      }

      id = R.id.rl_bs_age;
      RelativeLayout rlBsAge = ViewBindings.findChildViewById(rootView, id);
      if (rlBsAge == null) {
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

      id = R.id.rl_origin;
      RelativeLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlOrigin == null) {
        break missingId;
      }

      id = R.id.rl_received_at_aqf_date;
      RelativeLayout rlReceivedAtAqfDate = ViewBindings.findChildViewById(rootView, id);
      if (rlReceivedAtAqfDate == null) {
        break missingId;
      }

      id = R.id.rl_shipment;
      RelativeLayout rlShipment = ViewBindings.findChildViewById(rootView, id);
      if (rlShipment == null) {
        break missingId;
      }

      id = R.id.rl_skip;
      RelativeLayout rlSkip = ViewBindings.findChildViewById(rootView, id);
      if (rlSkip == null) {
        break missingId;
      }

      id = R.id.rl_spawning_date;
      RelativeLayout rlSpawningDate = ViewBindings.findChildViewById(rootView, id);
      if (rlSpawningDate == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.rv_hatcheries;
      // The layout must use CustomRecyclerView or a subclass of it at rv_hatcheries, or this
      // assignment throws ClassCastException.
      CustomRecyclerView rvHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (rvHatcheries == null) {
        break missingId;
      }

      id = R.id.rv_hatcheries_detail;
      CustomRecyclerView rvHatcheriesDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvHatcheriesDetail == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.shipment_progress;
      ProgressBar shipmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (shipmentProgress == null) {
        break missingId;
      }

      id = R.id.space;
      // Declared as View, so this check passes for a widget of any class with the id space.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tab_animals;
      LinearLayoutCompat tabAnimals = ViewBindings.findChildViewById(rootView, id);
      if (tabAnimals == null) {
        break missingId;
      }

      id = R.id.tab_transit_loss;
      LinearLayoutCompat tabTransitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tabTransitLoss == null) {
        break missingId;
      }

      id = R.id.txt_animals_tab_label;
      MaterialTextView txtAnimalsTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimalsTabLabel == null) {
        break missingId;
      }

      // The text-view lookups from here to the end all expect MaterialTextView. A layout that
      // declares one of them as a plain TextView fails at its assignment, because MaterialTextView
      // is the subclass.
      id = R.id.txt_attached_file_name;
      MaterialTextView txtAttachedFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachedFileName == null) {
        break missingId;
      }

      id = R.id.txt_bal;
      MaterialTextView txtBal = ViewBindings.findChildViewById(rootView, id);
      if (txtBal == null) {
        break missingId;
      }

      id = R.id.txt_bal_divider;
      MaterialTextView txtBalDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtBalDivider == null) {
        break missingId;
      }

      id = R.id.txt_bal_value_female;
      MaterialTextView txtBalValueFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtBalValueFemale == null) {
        break missingId;
      }

      id = R.id.txt_bal_value_male;
      MaterialTextView txtBalValueMale = ViewBindings.findChildViewById(rootView, id);
      if (txtBalValueMale == null) {
        break missingId;
      }

      id = R.id.txt_batch_node_label;
      MaterialTextView txtBatchNodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchNodeLabel == null) {
        break missingId;
      }

      id = R.id.txt_bs_age_label;
      MaterialTextView txtBsAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBsAgeLabel == null) {
        break missingId;
      }

      id = R.id.txt_female_label;
      MaterialTextView txtFemaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_female_label_breeder;
      MaterialTextView txtFemaleLabelBreeder = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleLabelBreeder == null) {
        break missingId;
      }

      id = R.id.txt_female_label_tab3;
      MaterialTextView txtFemaleLabelTab3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleLabelTab3 == null) {
        break missingId;
      }

      id = R.id.txt_male_label;
      MaterialTextView txtMaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_male_label_breeder;
      MaterialTextView txtMaleLabelBreeder = ViewBindings.findChildViewById(rootView, id);
      if (txtMaleLabelBreeder == null) {
        break missingId;
      }

      id = R.id.txt_male_label_tab3;
      MaterialTextView txtMaleLabelTab3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMaleLabelTab3 == null) {
        break missingId;
      }

      id = R.id.txt_mbw_male_label;
      MaterialTextView txtMbwMaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMbwMaleLabel == null) {
        break missingId;
      }

      id = R.id.txt_mortality_label;
      MaterialTextView txtMortalityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityLabel == null) {
        break missingId;
      }

      id = R.id.txt_mortality_label_tab2;
      MaterialTextView txtMortalityLabelTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityLabelTab2 == null) {
        break missingId;
      }

      id = R.id.txt_mortality_value_tab2_divider;
      MaterialTextView txtMortalityValueTab2Divider = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityValueTab2Divider == null) {
        break missingId;
      }

      id = R.id.txt_mortality_value_tab2_female;
      MaterialTextView txtMortalityValueTab2Female = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityValueTab2Female == null) {
        break missingId;
      }

      id = R.id.txt_mortality_value_tab2_male;
      MaterialTextView txtMortalityValueTab2Male = ViewBindings.findChildViewById(rootView, id);
      if (txtMortalityValueTab2Male == null) {
        break missingId;
      }

      id = R.id.txt_no_data_stage;
      MaterialTextView txtNoDataStage = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataStage == null) {
        break missingId;
      }

      id = R.id.txt_order_detail;
      MaterialTextView txtOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDetail == null) {
        break missingId;
      }

      id = R.id.txt_ordered;
      MaterialTextView txtOrdered = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdered == null) {
        break missingId;
      }

      id = R.id.txt_ordered_divider;
      MaterialTextView txtOrderedDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderedDivider == null) {
        break missingId;
      }

      id = R.id.txt_ordered_value_female;
      MaterialTextView txtOrderedValueFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderedValueFemale == null) {
        break missingId;
      }

      id = R.id.txt_ordered_value_male;
      MaterialTextView txtOrderedValueMale = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderedValueMale == null) {
        break missingId;
      }

      id = R.id.txt_origin_label;
      MaterialTextView txtOriginLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginLabel == null) {
        break missingId;
      }

      id = R.id.txt_received_at_aqf_date;
      MaterialTextView txtReceivedAtAqfDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedAtAqfDate == null) {
        break missingId;
      }

      id = R.id.txt_received_label_tab2;
      MaterialTextView txtReceivedLabelTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedLabelTab2 == null) {
        break missingId;
      }

      id = R.id.txt_received_value_tab2_divider;
      MaterialTextView txtReceivedValueTab2Divider = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedValueTab2Divider == null) {
        break missingId;
      }

      id = R.id.txt_received_value_tab2_female;
      MaterialTextView txtReceivedValueTab2Female = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedValueTab2Female == null) {
        break missingId;
      }

      id = R.id.txt_received_value_tab2_male;
      MaterialTextView txtReceivedValueTab2Male = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedValueTab2Male == null) {
        break missingId;
      }

      id = R.id.txt_shipment_number;
      MaterialTextView txtShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentNumber == null) {
        break missingId;
      }

      id = R.id.txt_shipped_counts_error;
      MaterialTextView txtShippedCountsError = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedCountsError == null) {
        break missingId;
      }

      id = R.id.txt_shipped_divider;
      MaterialTextView txtShippedDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedDivider == null) {
        break missingId;
      }

      id = R.id.txt_shipped_label;
      MaterialTextView txtShippedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedLabel == null) {
        break missingId;
      }

      id = R.id.txt_shipped_tab2;
      MaterialTextView txtShippedTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedTab2 == null) {
        break missingId;
      }

      id = R.id.txt_shipped_value_female;
      MaterialTextView txtShippedValueFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedValueFemale == null) {
        break missingId;
      }

      id = R.id.txt_shipped_value_male;
      MaterialTextView txtShippedValueMale = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedValueMale == null) {
        break missingId;
      }

      id = R.id.txt_shipped_value_tab2_divider;
      MaterialTextView txtShippedValueTab2Divider = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedValueTab2Divider == null) {
        break missingId;
      }

      id = R.id.txt_shipped_value_tab2_female;
      MaterialTextView txtShippedValueTab2Female = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedValueTab2Female == null) {
        break missingId;
      }

      id = R.id.txt_shipped_value_tab2_male;
      MaterialTextView txtShippedValueTab2Male = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedValueTab2Male == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      MaterialTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_spawning_date_label;
      MaterialTextView txtSpawningDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpawningDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_success_message;
      MaterialTextView txtSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessMessage == null) {
        break missingId;
      }

      id = R.id.txt_transit_loss_tab_label;
      MaterialTextView txtTransitLossTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTransitLossTabLabel == null) {
        break missingId;
      }

      id = R.id.txt_upload_max_size;
      MaterialTextView txtUploadMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadMaxSize == null) {
        break missingId;
      }

      id = R.id.txt_vendor_ref_label;
      // Final required lookup. Passing it means every id above was found with the expected class.
      MaterialTextView txtVendorRefLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorRefLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameters position by position. rootView is cast only
      // here, after every lookup, so a root that is not a ConstraintLayout surfaces as a
      // ClassCastException rather than as a missing view.
      return new LayoutAddViewShipmentBinding((ConstraintLayout) rootView, clAnimalCounts,
          clAnimalsLabels, clAnimalsLabelsForBreeder, clAnimalsTab2, clComments, clLabels,
          clMbwLabels, clMessage, clMortalityLabels, clParent, clRcdRow1, clReceivedForm,
          clReceivedTab2, clRow1, clRow2, clRowNew1, clRowNew2, clShipmentForm, clShippedTab3,
          binding_customShipmentTabs, etBatchNode, etBsAge, etDate, etOrigin, etReceivedDate,
          etShipmentNumber, etSpawningDate, etVendorRef, gl1Tab3, gl2Tab3, glMortalityLabelLeft,
          glMortalityLabelRight, glRow1, glRow2, glRowNew1, glRowNew2, guideNew1,
          guidelineFemaleAlignRight, guidelineFemaleAlignRightTab3, guidelineMaleAlignRight,
          guidelineMaleAlignRightTab3, hatcheryTabs, imvDelete, imvReupload, imvUpload,
          invalidBatchNode, invalidBsAge, invalidOrigin, invalidRemarks, invalidShipmentNumber,
          invalidVendorRef, ivAnimalTabPointer, ivSkipArrow, ivTick, ivTransitLossTabPointer, llBal,
          llComment, llMortalityTab2, llOrdered, llReceivedTab2, llShipped, llShippedTab2, remarks,
          rlAttachment, rlBatchNode, rlBsAge, rlDate, rlOrderNumber, rlOrigin, rlReceivedAtAqfDate,
          rlShipment, rlSkip, rlSpawningDate, rlUpload, rvHatcheries, rvHatcheriesDetail, send,
          shipmentProgress, space, tabAnimals, tabTransitLoss, txtAnimalsTabLabel,
          txtAttachedFileName, txtBal, txtBalDivider, txtBalValueFemale, txtBalValueMale,
          txtBatchNodeLabel, txtBsAgeLabel, txtFemaleLabel, txtFemaleLabelBreeder,
          txtFemaleLabelTab3, txtMaleLabel, txtMaleLabelBreeder, txtMaleLabelTab3, txtMbwMaleLabel,
          txtMortalityLabel, txtMortalityLabelTab2, txtMortalityValueTab2Divider,
          txtMortalityValueTab2Female, txtMortalityValueTab2Male, txtNoDataStage, txtOrderDetail,
          txtOrdered, txtOrderedDivider, txtOrderedValueFemale, txtOrderedValueMale,
          txtOriginLabel, txtReceivedAtAqfDate, txtReceivedLabelTab2, txtReceivedValueTab2Divider,
          txtReceivedValueTab2Female, txtReceivedValueTab2Male, txtShipmentNumber,
          txtShippedCountsError, txtShippedDivider, txtShippedLabel, txtShippedTab2,
          txtShippedValueFemale, txtShippedValueMale, txtShippedValueTab2Divider,
          txtShippedValueTab2Female, txtShippedValueTab2Male, txtSkip, txtSpawningDateLabel,
          txtSuccessMessage, txtTransitLossTabLabel, txtUploadMaxSize, txtVendorRefLabel);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName turns it into the package:type/entry form; for example, a missing remarks
    // view gives a name ending in id/remarks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so bind and both inflate overloads declare
    // nothing. Catching it is the only way for a caller to handle an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
