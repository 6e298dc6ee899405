/*
 * Gives typed access to the views of the fragment_shipment layout, whose root is a ScrollView. The
 * inflate methods build the view tree from that layout and pass its root to bind. bind looks up
 * each expected id below the root in a fixed order and wraps four included sub-layouts in their
 * own binding classes. It then hands everything to the private constructor, which stores each
 * reference in a final field. If any id cannot be found, bind throws with that id's name instead
 * of returning a binding, so an instance exists only when every lookup succeeded.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, which checks each looked-up view for null first, so every public
 * field refers to a view that was present when bind ran. The class only holds references: it sets
 * no listeners and changes no view, so showing, hiding and filling the views is left to the code
 * that reads these fields.
 */
public final class FragmentShipmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it receives to that type; getRoot returns this
   * same object, for example as the view a fragment hands back from its view-creation callback.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every field here, the five card fields are final and assigned once, so if a card is later
   * removed from the tree or replaced, the field still points at the original view object.
   */
  @NonNull
  public final MaterialCardView cardEditOrder;

  @NonNull
  public final MaterialCardView cardHatcheryInfo;

  @NonNull
  public final MaterialCardView cardOrderInfo;

  @NonNull
  public final MaterialCardView cardShipmentEdit;

  @NonNull
  public final MaterialCardView cardShipmentInfo;

  /**
   * The ConstraintLayout fields from clHatchery to clShippingBody are looked up exactly like leaf
   * views; bind checks only that each id exists somewhere below the root, not how the containers
   * nest.
   */
  @NonNull
  public final ConstraintLayout clHatchery;

  @NonNull
  public final ConstraintLayout clHatcheryBody;

  @NonNull
  public final ConstraintLayout clHatcherySelection;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clOrderSelection;

  @NonNull
  public final ConstraintLayout clReportsBody;

  @NonNull
  public final ConstraintLayout clShipment;

  @NonNull
  public final ConstraintLayout clShipmentSelection;

  @NonNull
  public final ConstraintLayout clShippingBody;

  /**
   * Holds a nested binding rather than a raw view: bind finds the view with id custom_tabs and
   * passes it to CustomTabLayoutBinding.bind, so the views inside that included layout are reached
   * through this object's fields.
   */
  @NonNull
  public final CustomTabLayoutBinding customTabs;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * etBreeder and etBreedline are MaterialAutoCompleteTextView, while the other et fields are
   * AppCompatEditText. Among the et fields, only these two offer the auto-complete API, such as
   * setAdapter for a suggestion list.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etBreeder;

  @NonNull
  public final MaterialAutoCompleteTextView etBreedline;

  /**
   * The AppCompatEditText fields from etDate to etVendor expose their current text through
   * getText; bind checks only that each one exists, not its input type or contents.
   */
  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final AppCompatEditText etFemale;

  @NonNull
  public final AppCompatEditText etMale;

  @NonNull
  public final AppCompatEditText etOrder;

  @NonNull
  public final AppCompatEditText etShipment;

  @NonNull
  public final AppCompatEditText etShipmentDate;

  @NonNull
  public final AppCompatEditText etShipmentFemale;

  @NonNull
  public final AppCompatEditText etShipmentMale;

  @NonNull
  public final AppCompatEditText etVendor;

  /**
   * fetchOrdersProgress and progressInfo are two separate ProgressBar views with their own ids, so
   * changing the visibility of one has no effect on the other.
   */
  @NonNull
  public final ProgressBar fetchOrdersProgress;

  /**
   * Nested binding for the view with id hatchery_data, built the same way as customTabs.
   */
  @NonNull
  public final HatcheryDataBinding hatcheryData;

  @NonNull
  public final AppCompatImageView imvAddEdit;

  @NonNull
  public final AppCompatImageView imvEditOrder;

  @NonNull
  public final AppCompatImageView imvHatchery;

  @NonNull
  public final AppCompatImageView imvHatcheryArrow;

  @NonNull
  public final AppCompatImageView imvHatcheryInfo;

  @NonNull
  public final AppCompatImageView imvLocation;

  @NonNull
  public final AppCompatImageView imvOrder;

  @NonNull
  public final AppCompatImageView imvOrderArrow;

  @NonNull
  public final AppCompatImageView imvOrderInfo;

  @NonNull
  public final AppCompatImageView imvShipment;

  @NonNull
  public final AppCompatImageView imvShipmentArrow;

  @NonNull
  public final AppCompatImageView imvShipmentEdit;

  @NonNull
  public final AppCompatImageView imvShipmentInfo;

  @NonNull
  public final AppCompatImageView ivCloseHatcheryCard;

  @NonNull
  public final AppCompatImageView ivCloseOrderCard;

  @NonNull
  public final AppCompatImageView ivCloseShipmentCard;

  /**
   * line, line1 and line3 keep the plain View type that bind looks them up with, so only methods
   * defined on View are available through them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout noOrdersFound;

  @NonNull
  public final ConstraintLayout noShipmentsFound;

  @NonNull
  public final ProgressBar progressInfo;

  /**
   * Nested binding for the view with id reports, created by LayoutReportsBinding.bind while bind
   * runs.
   */
  @NonNull
  public final LayoutReportsBinding reports;

  /**
   * Nested binding for the view with id shipment_tracking, created by
   * LayoutShipmentTrackingBinding.bind while bind runs.
   */
  @NonNull
  public final LayoutShipmentTrackingBinding shipmentTracking;

  @NonNull
  public final MaterialTextView txtCaaId;

  @NonNull
  public final MaterialTextView txtCreateNewOrder;

  @NonNull
  public final MaterialTextView txtCreateNewShipment;

  /**
   * txtDated, txtDatedShipment, txtFemale, txtMale, txtShipmentFemale and txtShipmentMale are
   * AppCompatTextView, while most other txt fields are MaterialTextView. Both types support
   * setText, so the difference matters only where a type-specific method is called.
   */
  @NonNull
  public final AppCompatTextView txtDated;

  @NonNull
  public final AppCompatTextView txtDatedShipment;

  @NonNull
  public final MaterialTextView txtErrorFetchOrder;

  @NonNull
  public final AppCompatTextView txtFemale;

  @NonNull
  public final MaterialTextView txtHatcheryCreatedDate;

  @NonNull
  public final MaterialTextView txtHatcheryName;

  /**
   * txtHatcherySelection, txtOrderSelection and txtShipmentSelection are
   * MaterialAutoCompleteTextView despite the txt prefix, so unlike the other txt fields they
   * accept an adapter and show a dropdown like etBreeder.
   */
  @NonNull
  public final MaterialAutoCompleteTextView txtHatcherySelection;

  @NonNull
  public final MaterialTextView txtLocationName;

  @NonNull
  public final AppCompatTextView txtMale;

  @NonNull
  public final MaterialTextView txtMobile;

  @NonNull
  public final MaterialTextView txtNewHatchery;

  @NonNull
  public final MaterialTextView txtNewOrder;

  @NonNull
  public final MaterialTextView txtNewShipment;

  @NonNull
  public final MaterialTextView txtNoDataReports;

  @NonNull
  public final MaterialTextView txtNoOrders;

  @NonNull
  public final MaterialTextView txtNoShipments;

  @NonNull
  public final MaterialTextView txtOrderBrief;

  @NonNull
  public final MaterialTextView txtOrderDate;

  @NonNull
  public final MaterialAutoCompleteTextView txtOrderSelection;

  @NonNull
  public final MaterialTextView txtPersonName;

  @NonNull
  public final MaterialTextView txtShipmentDate;

  @NonNull
  public final AppCompatTextView txtShipmentFemale;

  @NonNull
  public final AppCompatTextView txtShipmentMale;

  @NonNull
  public final MaterialAutoCompleteTextView txtShipmentSelection;

  private FragmentShipmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardEditOrder, @NonNull MaterialCardView cardHatcheryInfo,
      @NonNull MaterialCardView cardOrderInfo, @NonNull MaterialCardView cardShipmentEdit,
      @NonNull MaterialCardView cardShipmentInfo, @NonNull ConstraintLayout clHatchery,
      @NonNull ConstraintLayout clHatcheryBody, @NonNull ConstraintLayout clHatcherySelection,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clOrderSelection,
      @NonNull ConstraintLayout clReportsBody, @NonNull ConstraintLayout clShipment,
      @NonNull ConstraintLayout clShipmentSelection, @NonNull ConstraintLayout clShippingBody,
      @NonNull CustomTabLayoutBinding customTabs, @NonNull ConstraintLayout emptyLayout,
      @NonNull MaterialAutoCompleteTextView etBreeder,
      @NonNull MaterialAutoCompleteTextView etBreedline, @NonNull AppCompatEditText etDate,
      @NonNull AppCompatEditText etFemale, @NonNull AppCompatEditText etMale,
      @NonNull AppCompatEditText etOrder, @NonNull AppCompatEditText etShipment,
      @NonNull AppCompatEditText etShipmentDate, @NonNull AppCompatEditText etShipmentFemale,
      @NonNull AppCompatEditText etShipmentMale, @NonNull AppCompatEditText etVendor,
      @NonNull ProgressBar fetchOrdersProgress, @NonNull HatcheryDataBinding hatcheryData,
      @NonNull AppCompatImageView imvAddEdit, @NonNull AppCompatImageView imvEditOrder,
      @NonNull AppCompatImageView imvHatchery, @NonNull AppCompatImageView imvHatcheryArrow,
      @NonNull AppCompatImageView imvHatcheryInfo, @NonNull AppCompatImageView imvLocation,
      @NonNull AppCompatImageView imvOrder, @NonNull AppCompatImageView imvOrderArrow,
      @NonNull AppCompatImageView imvOrderInfo, @NonNull AppCompatImageView imvShipment,
      @NonNull AppCompatImageView imvShipmentArrow, @NonNull AppCompatImageView imvShipmentEdit,
      @NonNull AppCompatImageView imvShipmentInfo,
      @NonNull AppCompatImageView ivCloseHatcheryCard,
      @NonNull AppCompatImageView ivCloseOrderCard,
      @NonNull AppCompatImageView ivCloseShipmentCard, @NonNull View line, @NonNull View line1,
      @NonNull View line3, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout noOrdersFound, @NonNull ConstraintLayout noShipmentsFound,
      @NonNull ProgressBar progressInfo, @NonNull LayoutReportsBinding reports,
      @NonNull LayoutShipmentTrackingBinding shipmentTracking, @NonNull MaterialTextView txtCaaId,
      @NonNull MaterialTextView txtCreateNewOrder, @NonNull MaterialTextView txtCreateNewShipment,
      @NonNull AppCompatTextView txtDated, @NonNull AppCompatTextView txtDatedShipment,
      @NonNull MaterialTextView txtErrorFetchOrder, @NonNull AppCompatTextView txtFemale,
      @NonNull MaterialTextView txtHatcheryCreatedDate, @NonNull MaterialTextView txtHatcheryName,
      @NonNull MaterialAutoCompleteTextView txtHatcherySelection,
      @NonNull MaterialTextView txtLocationName, @NonNull AppCompatTextView txtMale,
      @NonNull MaterialTextView txtMobile, @NonNull MaterialTextView txtNewHatchery,
      @NonNull MaterialTextView txtNewOrder, @NonNull MaterialTextView txtNewShipment,
      @NonNull MaterialTextView txtNoDataReports, @NonNull MaterialTextView txtNoOrders,
      @NonNull MaterialTextView txtNoShipments, @NonNull MaterialTextView txtOrderBrief,
      @NonNull MaterialTextView txtOrderDate,
      @NonNull MaterialAutoCompleteTextView txtOrderSelection,
      @NonNull MaterialTextView txtPersonName, @NonNull MaterialTextView txtShipmentDate,
      @NonNull AppCompatTextView txtShipmentFemale, @NonNull AppCompatTextView txtShipmentMale,
      @NonNull MaterialAutoCompleteTextView txtShipmentSelection) {
    // No checks happen here; every guarantee about these values comes from bind.
    this.rootView = rootView;
    this.cardEditOrder = cardEditOrder;
    this.cardHatcheryInfo = cardHatcheryInfo;
    this.cardOrderInfo = cardOrderInfo;
    this.cardShipmentEdit = cardShipmentEdit;
    this.cardShipmentInfo = cardShipmentInfo;
    this.clHatchery = clHatchery;
    this.clHatcheryBody = clHatcheryBody;
    this.clHatcherySelection = clHatcherySelection;
    this.clOrder = clOrder;
    this.clOrderSelection = clOrderSelection;
    this.clReportsBody = clReportsBody;
    this.clShipment = clShipment;
    this.clShipmentSelection = clShipmentSelection;
    this.clShippingBody = clShippingBody;
    this.customTabs = customTabs;
    this.emptyLayout = emptyLayout;
    this.etBreeder = etBreeder;
    this.etBreedline = etBreedline;
    this.etDate = etDate;
    this.etFemale = etFemale;
    this.etMale = etMale;
    this.etOrder = etOrder;
    this.etShipment = etShipment;
    this.etShipmentDate = etShipmentDate;
    this.etShipmentFemale = etShipmentFemale;
    this.etShipmentMale = etShipmentMale;
    this.etVendor = etVendor;
    this.fetchOrdersProgress = fetchOrdersProgress;
    this.hatcheryData = hatcheryData;
    this.imvAddEdit = imvAddEdit;
    this.imvEditOrder = imvEditOrder;
    this.imvHatchery = imvHatchery;
    this.imvHatcheryArrow = imvHatcheryArrow;
    this.imvHatcheryInfo = imvHatcheryInfo;
    this.imvLocation = imvLocation;
    this.imvOrder = imvOrder;
    this.imvOrderArrow = imvOrderArrow;
    this.imvOrderInfo = imvOrderInfo;
    this.imvShipment = imvShipment;
    this.imvShipmentArrow = imvShipmentArrow;
    this.imvShipmentEdit = imvShipmentEdit;
    this.imvShipmentInfo = imvShipmentInfo;
    this.ivCloseHatcheryCard = ivCloseHatcheryCard;
    this.ivCloseOrderCard = ivCloseOrderCard;
    this.ivCloseShipmentCard = ivCloseShipmentCard;
    this.line = line;
    this.line1 = line1;
    this.line3 = line3;
    this.mainLayout = mainLayout;
    this.noOrdersFound = noOrdersFound;
    this.noShipmentsFound = noShipmentsFound;
    this.progressInfo = progressInfo;
    this.reports = reports;
    this.shipmentTracking = shipmentTracking;
    this.txtCaaId = txtCaaId;
    this.txtCreateNewOrder = txtCreateNewOrder;
    this.txtCreateNewShipment = txtCreateNewShipment;
    this.txtDated = txtDated;
    this.txtDatedShipment = txtDatedShipment;
    this.txtErrorFetchOrder = txtErrorFetchOrder;
    this.txtFemale = txtFemale;
    this.txtHatcheryCreatedDate = txtHatcheryCreatedDate;
    this.txtHatcheryName = txtHatcheryName;
    this.txtHatcherySelection = txtHatcherySelection;
    this.txtLocationName = txtLocationName;
    this.txtMale = txtMale;
    this.txtMobile = txtMobile;
    this.txtNewHatchery = txtNewHatchery;
    this.txtNewOrder = txtNewOrder;
    this.txtNewShipment = txtNewShipment;
    this.txtNoDataReports = txtNoDataReports;
    this.txtNoOrders = txtNoOrders;
    this.txtNoShipments = txtNoShipments;
    this.txtOrderBrief = txtOrderBrief;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderSelection = txtOrderSelection;
    this.txtPersonName = txtPersonName;
    this.txtShipmentDate = txtShipmentDate;
    this.txtShipmentFemale = txtShipmentFemale;
    this.txtShipmentMale = txtShipmentMale;
    this.txtShipmentSelection = txtShipmentSelection;
  }

  /**
   * Returns the ScrollView passed at construction, which is the same object bind received and,
   * when an inflate method was used, the root it inflated.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no layout parameters from a
   * container and the code that later adds it somewhere supplies them.
   */
  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false together with null means the three-argument form never dereferences the
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater turn the layout_ attributes on the layout's root into
   * layout parameters suited to that parent's type, even when the root is not attached.
   */
  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so it returns the layout's root rather than
    // the parent. bind needs that root, since it casts it to ScrollView and searches below it.
    // Attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.fragment_shipment, parent, false);
    // With attachToParent set to true, parent must be non-null, because it is dereferenced to add
    // the root; with false it may be null.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing id, the root has
      // already been attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also callable directly on a view inflated elsewhere from this layout. The view must be a
   * ScrollView: the cast happens only in the final step, after every lookup has succeeded, and any
   * other root type causes a ClassCastException there.
   */
  @NonNull
  public static FragmentShipmentBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out to the error below with its id.
    int id;
    // Each local below is declared inside this labeled block, so the constructor call and its
    // return can only happen inside it; any break skips both and lands at the code after the
    // block.
    missingId: {
      // id is reassigned just before each lookup, so at a break it holds the id that failed.
      // Lookups stop at the first null, so when several ids are missing only the first in this
      // order is reported. Example: if card_edit_order is found but card_hatchery_info is not, id
      // equals R.id.card_hatchery_info when the break runs, and none of the later ids are checked.
      id = R.id.card_edit_order;
      // findChildViewById returns null instead of throwing when no view below the root has the id.
      // Its generic return type takes the class of the variable, so a view with the right id but a
      // different class fails with a ClassCastException at this assignment, not with the
      // missing-view error.
      MaterialCardView cardEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardEditOrder == null) {
        break missingId;
      }

      id = R.id.card_hatchery_info;
      MaterialCardView cardHatcheryInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardHatcheryInfo == null) {
        break missingId;
      }

      id = R.id.card_order_info;
      MaterialCardView cardOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderInfo == null) {
        break missingId;
      }

      id = R.id.card_shipment_edit;
      MaterialCardView cardShipmentEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardShipmentEdit == null) {
        break missingId;
      }

      id = R.id.card_shipment_info;
      MaterialCardView cardShipmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardShipmentInfo == null) {
        break missingId;
      }

      id = R.id.cl_hatchery;
      ConstraintLayout clHatchery = ViewBindings.findChildViewById(rootView, id);
      if (clHatchery == null) {
        break missingId;
      }

      id = R.id.cl_hatchery_body;
      ConstraintLayout clHatcheryBody = ViewBindings.findChildViewById(rootView, id);
      if (clHatcheryBody == null) {
        break missingId;
      }

      id = R.id.cl_hatchery_selection;
      ConstraintLayout clHatcherySelection = ViewBindings.findChildViewById(rootView, id);
      if (clHatcherySelection == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_order_selection;
      ConstraintLayout clOrderSelection = ViewBindings.findChildViewById(rootView, id);
      if (clOrderSelection == null) {
        break missingId;
      }

      id = R.id.cl_reports_body;
      ConstraintLayout clReportsBody = ViewBindings.findChildViewById(rootView, id);
      if (clReportsBody == null) {
        break missingId;
      }

      id = R.id.cl_shipment;
      ConstraintLayout clShipment = ViewBindings.findChildViewById(rootView, id);
      if (clShipment == null) {
        break missingId;
      }

      id = R.id.cl_shipment_selection;
      ConstraintLayout clShipmentSelection = ViewBindings.findChildViewById(rootView, id);
      if (clShipmentSelection == null) {
        break missingId;
      }

      id = R.id.cl_shipping_body;
      ConstraintLayout clShippingBody = ViewBindings.findChildViewById(rootView, id);
      if (clShippingBody == null) {
        break missingId;
      }

      // For included layouts the lookup keeps the plain View type and only the nested binding
      // interprets it. The null check still comes first, so a missing include is reported with its
      // own id, custom_tabs.
      id = R.id.custom_tabs;
      View customTabs = ViewBindings.findChildViewById(rootView, id);
      if (customTabs == null) {
        break missingId;
      }
      // CustomTabLayoutBinding.bind runs immediately, so its own lookups happen in the middle of
      // this sequence. Whatever it does on failure happens before empty_layout or any later id
      // here is tried.
      CustomTabLayoutBinding binding_customTabs = CustomTabLayoutBinding.bind(customTabs);

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.et_breeder;
      MaterialAutoCompleteTextView etBreeder = ViewBindings.findChildViewById(rootView, id);
      if (etBreeder == null) {
        break missingId;
      }

      id = R.id.et_breedline;
      MaterialAutoCompleteTextView etBreedline = ViewBindings.findChildViewById(rootView, id);
      if (etBreedline == null) {
        break missingId;
      }

      id = R.id.et_date;
      AppCompatEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_female;
      AppCompatEditText etFemale = ViewBindings.findChildViewById(rootView, id);
      if (etFemale == null) {
        break missingId;
      }

      id = R.id.et_male;
      AppCompatEditText etMale = ViewBindings.findChildViewById(rootView, id);
      if (etMale == null) {
        break missingId;
      }

      id = R.id.et_order;
      AppCompatEditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.et_shipment;
      AppCompatEditText etShipment = ViewBindings.findChildViewById(rootView, id);
      if (etShipment == null) {
        break missingId;
      }

      id = R.id.et_shipment_date;
      AppCompatEditText etShipmentDate = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentDate == null) {
        break missingId;
      }

      id = R.id.et_shipment_female;
      AppCompatEditText etShipmentFemale = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentFemale == null) {
        break missingId;
      }

      id = R.id.et_shipment_male;
      AppCompatEditText etShipmentMale = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentMale == null) {
        break missingId;
      }

      id = R.id.et_vendor;
      AppCompatEditText etVendor = ViewBindings.findChildViewById(rootView, id);
      if (etVendor == null) {
        break missingId;
      }

      id = R.id.fetch_orders_progress;
      ProgressBar fetchOrdersProgress = ViewBindings.findChildViewById(rootView, id);
      if (fetchOrdersProgress == null) {
        break missingId;
      }

      // hatchery_data follows the same pattern as custom_tabs: a presence check on a plain View,
      // then the nested binding is built from it.
      id = R.id.hatchery_data;
      View hatcheryData = ViewBindings.findChildViewById(rootView, id);
      if (hatcheryData == null) {
        break missingId;
      }
      // As with custom_tabs, the nested lookups run here, between fetch_orders_progress and
      // imv_add_edit in the overall order.
      HatcheryDataBinding binding_hatcheryData = HatcheryDataBinding.bind(hatcheryData);

      id = R.id.imv_add_edit;
      AppCompatImageView imvAddEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvAddEdit == null) {
        break missingId;
      }

      id = R.id.imv_edit_order;
      AppCompatImageView imvEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (imvEditOrder == null) {
        break missingId;
      }

      id = R.id.imv_hatchery;
      AppCompatImageView imvHatchery = ViewBindings.findChildViewById(rootView, id);
      if (imvHatchery == null) {
        break missingId;
      }

      id = R.id.imv_hatchery_arrow;
      AppCompatImageView imvHatcheryArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvHatcheryArrow == null) {
        break missingId;
      }

      id = R.id.imv_hatchery_info;
      AppCompatImageView imvHatcheryInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvHatcheryInfo == null) {
        break missingId;
      }

      id = R.id.imv_location;
      AppCompatImageView imvLocation = ViewBindings.findChildViewById(rootView, id);
      if (imvLocation == null) {
        break missingId;
      }

      id = R.id.imv_order;
      AppCompatImageView imvOrder = ViewBindings.findChildViewById(rootView, id);
      if (imvOrder == null) {
        break missingId;
      }

      id = R.id.imv_order_arrow;
      AppCompatImageView imvOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvOrderArrow == null) {
        break missingId;
      }

      id = R.id.imv_order_info;
      AppCompatImageView imvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvOrderInfo == null) {
        break missingId;
      }

      id = R.id.imv_shipment;
      AppCompatImageView imvShipment = ViewBindings.findChildViewById(rootView, id);
      if (imvShipment == null) {
        break missingId;
      }

      id = R.id.imv_shipment_arrow;
      AppCompatImageView imvShipmentArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvShipmentArrow == null) {
        break missingId;
      }

      id = R.id.imv_shipment_edit;
      AppCompatImageView imvShipmentEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvShipmentEdit == null) {
        break missingId;
      }

      id = R.id.imv_shipment_info;
      AppCompatImageView imvShipmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvShipmentInfo == null) {
        break missingId;
      }

      id = R.id.iv_close_hatchery_card;
      AppCompatImageView ivCloseHatcheryCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHatcheryCard == null) {
        break missingId;
      }

      id = R.id.iv_close_order_card;
      AppCompatImageView ivCloseOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOrderCard == null) {
        break missingId;
      }

      id = R.id.iv_close_shipment_card;
      AppCompatImageView ivCloseShipmentCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseShipmentCard == null) {
        break missingId;
      }

      // The three line views are only checked for presence; nothing here depends on their class
      // beyond View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_orders_found;
      ConstraintLayout noOrdersFound = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersFound == null) {
        break missingId;
      }

      id = R.id.no_shipments_found;
      ConstraintLayout noShipmentsFound = ViewBindings.findChildViewById(rootView, id);
      if (noShipmentsFound == null) {
        break missingId;
      }

      id = R.id.progress_info;
      ProgressBar progressInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressInfo == null) {
        break missingId;
      }

      // reports is the third included layout, checked for presence before its binding is built.
      id = R.id.reports;
      View reports = ViewBindings.findChildViewById(rootView, id);
      if (reports == null) {
        break missingId;
      }
      // Any lookups inside LayoutReportsBinding.bind run before shipment_tracking is checked.
      LayoutReportsBinding binding_reports = LayoutReportsBinding.bind(reports);

      id = R.id.shipment_tracking;
      View shipmentTracking = ViewBindings.findChildViewById(rootView, id);
      if (shipmentTracking == null) {
        break missingId;
      }
      // After this line all four nested bindings exist; the remaining lookups are plain text
      // views.
      LayoutShipmentTrackingBinding binding_shipmentTracking = LayoutShipmentTrackingBinding.bind(shipmentTracking);

      id = R.id.txt_caa_id;
      MaterialTextView txtCaaId = ViewBindings.findChildViewById(rootView, id);
      if (txtCaaId == null) {
        break missingId;
      }

      id = R.id.txt_create_new_order;
      MaterialTextView txtCreateNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateNewOrder == null) {
        break missingId;
      }

      id = R.id.txt_create_new_shipment;
      MaterialTextView txtCreateNewShipment = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateNewShipment == null) {
        break missingId;
      }

      id = R.id.txt_dated;
      AppCompatTextView txtDated = ViewBindings.findChildViewById(rootView, id);
      if (txtDated == null) {
        break missingId;
      }

      id = R.id.txt_dated_shipment;
      AppCompatTextView txtDatedShipment = ViewBindings.findChildViewById(rootView, id);
      if (txtDatedShipment == null) {
        break missingId;
      }

      id = R.id.txt_error_fetch_order;
      MaterialTextView txtErrorFetchOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorFetchOrder == null) {
        break missingId;
      }

      id = R.id.txt_female;
      AppCompatTextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.txt_hatchery_created_date;
      MaterialTextView txtHatcheryCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHatcheryCreatedDate == null) {
        break missingId;
      }

      id = R.id.txt_hatchery_name;
      MaterialTextView txtHatcheryName = ViewBindings.findChildViewById(rootView, id);
      if (txtHatcheryName == null) {
        break missingId;
      }

      id = R.id.txt_hatchery_selection;
      MaterialAutoCompleteTextView txtHatcherySelection = ViewBindings.findChildViewById(rootView, id);
      if (txtHatcherySelection == null) {
        break missingId;
      }

      id = R.id.txt_location_name;
      MaterialTextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.txt_male;
      AppCompatTextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      MaterialTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_new_hatchery;
      MaterialTextView txtNewHatchery = ViewBindings.findChildViewById(rootView, id);
      if (txtNewHatchery == null) {
        break missingId;
      }

      id = R.id.txt_new_order;
      MaterialTextView txtNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtNewOrder == null) {
        break missingId;
      }

      id = R.id.txt_new_shipment;
      MaterialTextView txtNewShipment = ViewBindings.findChildViewById(rootView, id);
      if (txtNewShipment == null) {
        break missingId;
      }

      id = R.id.txt_no_data_reports;
      MaterialTextView txtNoDataReports = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataReports == null) {
        break missingId;
      }

      id = R.id.txt_no_orders;
      MaterialTextView txtNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOrders == null) {
        break missingId;
      }

      id = R.id.txt_no_shipments;
      MaterialTextView txtNoShipments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoShipments == null) {
        break missingId;
      }

      id = R.id.txt_order_brief;
      MaterialTextView txtOrderBrief = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderBrief == null) {
        break missingId;
      }

      id = R.id.txt_order_date;
      MaterialTextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txt_order_selection;
      MaterialAutoCompleteTextView txtOrderSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderSelection == null) {
        break missingId;
      }

      id = R.id.txt_person_name;
      MaterialTextView txtPersonName = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonName == null) {
        break missingId;
      }

      id = R.id.txt_shipment_date;
      MaterialTextView txtShipmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentDate == null) {
        break missingId;
      }

      id = R.id.txt_shipment_female;
      AppCompatTextView txtShipmentFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentFemale == null) {
        break missingId;
      }

      id = R.id.txt_shipment_male;
      AppCompatTextView txtShipmentMale = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentMale == null) {
        break missingId;
      }

      // This is the last lookup in the order. Once it succeeds, every local passed to the
      // constructor below has been assigned a non-null value.
      id = R.id.txt_shipment_selection;
      MaterialAutoCompleteTextView txtShipmentSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentSelection == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. For the four included layouts, the
      // nested bindings binding_customTabs, binding_hatcheryData, binding_reports and
      // binding_shipmentTracking are passed, not the raw views found for them. The cast of
      // rootView is the only place where the root's type is checked.
      return new FragmentShipmentBinding((ScrollView) rootView, cardEditOrder, cardHatcheryInfo,
          cardOrderInfo, cardShipmentEdit, cardShipmentInfo, clHatchery, clHatcheryBody,
          clHatcherySelection, clOrder, clOrderSelection, clReportsBody, clShipment,
          clShipmentSelection, clShippingBody, binding_customTabs, emptyLayout, etBreeder,
          etBreedline, etDate, etFemale, etMale, etOrder, etShipment, etShipmentDate,
          etShipmentFemale, etShipmentMale, etVendor, fetchOrdersProgress, binding_hatcheryData,
          imvAddEdit, imvEditOrder, imvHatchery, imvHatcheryArrow, imvHatcheryInfo, imvLocation,
          imvOrder, imvOrderArrow, imvOrderInfo, imvShipment, imvShipmentArrow, imvShipmentEdit,
          imvShipmentInfo, ivCloseHatcheryCard, ivCloseOrderCard, ivCloseShipmentCard, line, line1,
          line3, mainLayout, noOrdersFound, noShipmentsFound, progressInfo, binding_reports,
          binding_shipmentTracking, txtCaaId, txtCreateNewOrder, txtCreateNewShipment, txtDated,
          txtDatedShipment, txtErrorFetchOrder, txtFemale, txtHatcheryCreatedDate, txtHatcheryName,
          txtHatcherySelection, txtLocationName, txtMale, txtMobile, txtNewHatchery, txtNewOrder,
          txtNewShipment, txtNoDataReports, txtNoOrders, txtNoShipments, txtOrderBrief, txtOrderDate,
          txtOrderSelection, txtPersonName, txtShipmentDate, txtShipmentFemale, txtShipmentMale,
          txtShipmentSelection);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, for the example above
    // com.telvidor.bluhatchapp:id/card_hatchery_info. It throws Resources.NotFoundException if the
    // root's resources have no name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and of both inflate
    // methods are not forced to catch it. A layout without one of the expected ids therefore fails
    // at runtime unless a caller handles it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
