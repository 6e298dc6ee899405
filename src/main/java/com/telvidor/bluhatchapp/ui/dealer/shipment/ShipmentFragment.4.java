package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentShipmentBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import java.util.ArrayList;
import java.util.HashMap;

public class ShipmentFragment extends BaseFragment {

    private FragmentShipmentBinding binding;

    private ShipmentFragmentVm shipmentFragmentVm;

    private OrderDetails selectedOrderDetail = null;

    private String shipmentClickType = "";
    private final ArrayList<Shipment> selectedOrderShipmentsList = new ArrayList<>();
    private boolean isShipmentEditing = false;
    private final HashMap<String, String> shipmentFieldValidatorMap = new HashMap<>();
    private final HashMap<Integer, String> shipmentListMap;
    private Shipment selectedShipmentDetail;

    /**
     * Shows the empty state and the order edit card while hiding every shipment, hatchery and
     * report section.
     */
    private void setEmptyViewsIfNoShipments() {

        binding.noShipmentsFound.setVisibility(View.VISIBLE);
        binding.clShipment.setVisibility(View.GONE);
        binding.cardShipmentInfo.setVisibility(View.GONE);
        binding.imvAddEdit.setVisibility(View.GONE);
        binding.clShippingBody.setVisibility(View.GONE);
        binding.cardEditOrder.setVisibility(View.VISIBLE);
        binding.txtOrderBrief.setVisibility(View.GONE);
        binding.clHatchery.setVisibility(View.GONE);
        binding.clReportsBody.setVisibility(View.GONE);
        binding.clHatcheryBody.setVisibility(View.GONE);

    }

    private void showShipmentBs() {
        // The currently shown shipment number is stored for the bottom sheet before it opens.
        PreferenceUtils.putString("main_shipment_number", binding.txtShipmentSelection.getText().toString());

        // The tag check prevents stacking a second bottom sheet when the add button is tapped
        // again before the first one is shown.
        if (getChildFragmentManager().findFragmentByTag("AddShipmentBottomSheet") == null) {
            new DealerBsFragment("shipment", "shipment",
                    selectedOrderDetail, selectedOrderShipmentsList)
                    .show(getChildFragmentManager(), "AddShipmentBottomSheet");
        }
    }

    private void showShipmentViews() {
        binding.clShipment.setVisibility(View.VISIBLE);
        binding.txtOrderBrief.setVisibility(View.VISIBLE);
        binding.txtNoDataReports.setVisibility(View.GONE);

        if (selectedOrderDetail != null) {
            String orderFor = "Order for " + selectedOrderDetail.getCurrentBreederName() + " " + selectedOrderDetail.getCurrentBroodLineName();
            String male = " male " + selectedOrderDetail.getMaleQty();
            String maleStr = "" + selectedOrderDetail.getMaleQty();
            String female = " female " + selectedOrderDetail.getFemaleQty();
            String femaleStr = "" + selectedOrderDetail.getFemaleQty();
            // Order dates arrive as yyyy-MM-dd and are shown as dd-MMM-yyyy.
            String on = " on " + DateArsenal.changeDateFormat(selectedOrderDetail.getOrderDate(), "yyyy-MM-dd", "dd-MMM-yyyy");

            // Only the quantity part of each segment is coloured, e.g. "6" inside " male 6".
            Spannable spannableMale = UtilArsenal.colorized(male, maleStr, UtilArsenal.setMaleColor(getContext()));
            Spannable spannableFemale = UtilArsenal.colorized(female, femaleStr, UtilArsenal.setFemaleColor(getContext()));

            binding.txtOrderBrief.setText(TextUtils.concat(orderFor, spannableMale, spannableFemale, on));

            if (selectedOrderDetail.getShipments().size() > 0) {
                ArrayList<String> shipmentNumberList = new ArrayList<>();
                ArrayList<Integer> shipmentIdList = new ArrayList<>();

                // Only shipments sent from the order's current breeder are listed
                for (int j = 0; j < selectedOrderDetail.getShipments().size(); j++) {
                    // getSentFrom is called without a null check, so a shipment with a number but
                    // no sender throws NullPointerException.
                    if (selectedOrderDetail.getShipments().get(j) != null &&
                            selectedOrderDetail.getShipments().get(j).getShipmentNumber() != null &&
                            selectedOrderDetail.getShipments().get(j).getSentFrom()
                                    .equalsIgnoreCase(selectedOrderDetail.getCurrentBreederName())) {
                        shipmentNumberList.add(selectedOrderDetail.getShipments().get(j).getShipmentNumber());
                        shipmentIdList.add(selectedOrderDetail.getShipments().get(j).getId());

                        String hatcherySn = selectedOrderDetail.getShipments().get(j).getShipmentNumber();
                        // Keyed by shipment id, so a repeated id keeps only its last number;
                        // entries from earlier orders are never removed here.
                        shipmentListMap.put(selectedOrderDetail.getShipments().get(j).getId(), hatcherySn);

                    }
                }

                ArrayAdapter<String> adapterShipmentList = new ArrayAdapter<>(getContext(), R.layout.item_order_dropdown, shipmentNumberList);

                // A threshold of 100 keeps typed text from opening suggestions, so the list
                // appears only through showDropDown from the arrow.
                binding.txtShipmentSelection.setThreshold(100);
                binding.txtShipmentSelection.setAdapter(adapterShipmentList);

                if (shipmentNumberList.size() > 0) {
                    binding.txtShipmentSelection.setText(shipmentNumberList.get(0));
                    // The list is filtered by breeder but indexed here from the unfiltered order
                    // shipments, so entry 0 of the dropdown matches shipment 0 only when no
                    // earlier shipment was skipped.
                    selectedShipmentDetail = selectedOrderDetail.getShipments().get(0);
                    PreferenceUtils.putString("sh_n", selectedShipmentDetail.getShipmentNumber());
                    setShipmentDetailInfo(selectedShipmentDetail);
                }


                binding.imvShipmentArrow.setOnClickListener(view -> binding.txtShipmentSelection.showDropDown());

                binding.txtShipmentSelection.setOnItemClickListener((adapterView, view, i, l) -> {
                    binding.txtShipmentSelection.setText(adapterShipmentList.getItem(i));

                    // The dropdown position i counts only shipments that passed the breeder
                    // filter, while getShipments() is unfiltered; if any shipment was skipped,
                    // position i can select a different shipment than the number shown.
                    selectedShipmentDetail = selectedOrderDetail.getShipments().get(i);
                    PreferenceUtils.putString("sh_n", selectedShipmentDetail.getShipmentNumber());
                    setShipmentDetailInfo(selectedShipmentDetail);
                });


                // Hiding the info card also leaves edit mode, disabling fields and restoring the
                // edit icon, so reopening it never shows half-edited state.
                binding.imvShipmentInfo.setOnClickListener(view -> {
                    if (binding.cardShipmentInfo.getVisibility() == View.VISIBLE) {
                        binding.cardShipmentInfo.setVisibility(View.GONE);

                        setShipmentViewsEnabled(false);
                        // isShipmentEditing is still true at this call and is cleared only
                        // afterward, so the icon is set to the gray done state with type "Editing"
                        // rather than the edit icon.
                        setShipmentEditIcon(false);
                        isShipmentEditing = false;
                    } else {
                        binding.cardShipmentInfo.setVisibility(View.VISIBLE);
                    }
                });

                binding.noShipmentsFound.setVisibility(View.GONE);
                binding.clShipment.setVisibility(View.VISIBLE);
                binding.imvAddEdit.setVisibility(View.VISIBLE);
                LogArsenal.debugLog("imvAddEdit@3333===> ShowingHere");

                binding.imvAddEdit.setOnClickListener(view -> showShipmentBs());
                initShipmentTracking();
                binding.cardEditOrder.setVisibility(View.GONE);

            }
        }
    }

    private void setShipmentDetailInfo(Shipment shipment) {
        // Creation time is parsed as a UTC ISO timestamp with milliseconds, e.g.
        // "2023-04-05T10:20:30.000Z" shows as "05-Apr-2023".
        String date = DateArsenal.changeDateFormat(shipment.getCreatedAt(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MMM-yyyy");
        binding.txtShipmentDate.setText(UtilArsenal.setStringValue(binding.txtShipmentDate.getContext(),
                "Shipment created on " + date));

        binding.etShipment.setText(shipment.getShipmentNumber());
        binding.etVendor.setText(shipment.getVendorBrooderRefNo());
        binding.etShipmentDate.setText(DateArsenal.changeDateFormat(shipment.getShipmentDate(),
                "yyyy-MM-dd", "dd-MMM-yyyy"));

        binding.etShipmentMale.setText(UtilArsenal.setStringValue(binding.etShipmentMale.getContext(), "" + shipment.getMaleSent()));
        binding.etShipmentFemale.setText(UtilArsenal.setStringValue(binding.etShipmentFemale.getContext(), "" + shipment.getFemaleSent()));

        setShipmentViewsEnabled(false);

        // The snapshot is taken after the fields are filled, so it holds exactly what was
        // displayed; isShipmentFieldsUpdated and createUpdateShipmentRequest compare against it.
        addDataToShipmentFieldValidatorMap();


        // Statuses compared case-insensitively; for these the edit card is hidden, and nothing
        // here makes it visible again when another shipment is shown.
        if (selectedOrderDetail.getStatus().equalsIgnoreCase("Tx@AQF")
                || selectedOrderDetail.getStatus().equalsIgnoreCase("Rx@HCHRY")
                || selectedOrderDetail.getStatus().equalsIgnoreCase("delivered")) {
            binding.cardShipmentEdit.setVisibility(View.GONE);
        }
    }

    private void addDataToShipmentFieldValidatorMap() {
        shipmentFieldValidatorMap.put("etShipment", binding.etShipment.getText().toString());
        shipmentFieldValidatorMap.put("etVendor", binding.etVendor.getText().toString());
        shipmentFieldValidatorMap.put("etShipmentDate", binding.etShipmentDate.getText().toString());

        shipmentFieldValidatorMap.put("etShipmentMale", binding.etShipmentMale.getText().toString());
        shipmentFieldValidatorMap.put("etShipmentFemale", binding.etShipmentFemale.getText().toString());
    }

    private boolean isShipmentFieldsUpdated() {
        // With no snapshot yet, nothing counts as changed.
        if (shipmentFieldValidatorMap.size() > 0) {
            if (!binding.etShipment.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipment"))) {
                return true;

            } else if (!binding.etVendor.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etVendor"))) {
                return true;

            } else if (!binding.etShipmentDate.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentDate"))) {
                return true;

            } else if (!binding.etShipmentMale.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentMale"))) {
                return true;

            } else if (!binding.etShipmentFemale.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentFemale"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Editing with no changes gives a gray done icon and type "Editing"; editing with changes
     * gives green and "Update"; otherwise the edit icon and "Edit".
     */
    private void setShipmentEditIcon(boolean canUpdate) {
        if (isShipmentEditing) {

            if (!canUpdate) {
                binding.imvShipmentEdit.setImageResource(R.drawable.ic_done_gray);
                shipmentClickType = "Editing";

            } else {
                binding.imvShipmentEdit.setImageResource(R.drawable.ic_done_green);
                shipmentClickType = "Update";
            }

        } else {

            binding.imvShipmentEdit.setImageResource(R.drawable.ic_edit_blue);
            shipmentClickType = "Edit";
        }
    }

    private void setShipmentViewsEnabled(boolean enable) {
        binding.etShipment.setEnabled(enable);
        binding.etShipment.setClickable(enable);
        // Enabled fields are dimmed to 0.7 and shown black; disabled fields are full opacity in
        // the default, male or female colour.
        binding.etShipment.setAlpha(enable ? 0.7f : 1.0f);
        binding.etShipment.setTextColor(enable ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));

        binding.etVendor.setAlpha(enable ? 0.7f : 1.0f);
        binding.etVendor.setEnabled(enable);
        binding.etVendor.setClickable(enable);
        binding.etVendor.setTextColor(enable ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));

        binding.etShipmentDate.setAlpha(enable ? 0.7f : 1.0f);
        binding.etShipmentDate.setEnabled(enable);
        binding.etShipmentDate.setClickable(enable);
        // The date field never takes focus or a keyboard, even when enabled; it is changed only
        // through click handling.
        binding.etShipmentDate.setFocusable(false);
        binding.etShipmentDate.setFocusableInTouchMode(false);
        binding.etShipmentDate.setTextColor(enable ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));

        binding.etShipmentMale.setAlpha(enable ? 0.7f : 1.0f);
        binding.etShipmentMale.setEnabled(enable);
        binding.etShipmentMale.setClickable(enable);
        binding.etShipmentMale.setTextColor(enable ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.male_color));

        binding.etShipmentFemale.setAlpha(enable ? 0.7f : 1.0f);
        binding.etShipmentFemale.setClickable(enable);
        binding.etShipmentFemale.setEnabled(enable);
        binding.etShipmentFemale.setTextColor(enable ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.female_color));

        // On disable the icon is left as it is; callers reset it through setShipmentEditIcon.
        if (enable) {
            binding.imvShipmentEdit.setImageResource(R.drawable.ic_done_gray);
        }
    }

    private void createUpdateShipmentRequest() {
        ShipmentRequest shipmentRequest = new ShipmentRequest();

        // Only fields that differ from the values captured when the shipment was shown are sent
        if (shipmentFieldValidatorMap.size() > 0) {

            if (selectedOrderDetail != null && selectedOrderDetail.getShipments().size() > 0) {
                // The request always targets the order's first shipment, whichever shipment is
                // selected in the dropdown.
                shipmentRequest.setId(selectedOrderDetail.getShipments().get(0).getId());
                shipmentRequest.setOrderId(selectedOrderDetail.getId());
            }

            // Fields equal to the snapshot, ignoring case, are left unset in the request; changing
            // only letter case in the shipment number or vendor reference is therefore not sent.
            if (!binding.etShipmentDate.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentDate"))) {
                shipmentRequest.setShipmentDate(BhUtils.returnDateFormatForServer(binding.etShipmentDate.getText().toString()));
            }
            // The time is stamped on every request, even when no field changed.
            shipmentRequest.setShipmentTime(BhUtils.returnCurrentTime());

            if (!binding.etVendor.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etVendor"))) {
                shipmentRequest.setVendorBrooderRefNo(binding.etVendor.getText().toString());
            }

            if (!binding.etShipment.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipment"))) {
                shipmentRequest.setShipmentNumber(binding.etShipment.getText().toString());
            }

            if (!binding.etShipmentMale.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentMale"))) {
                // An emptied field is sent as 0; any other non-numeric text makes Integer.parseInt
                // throw NumberFormatException.
                shipmentRequest.setMaleSent(!TextUtils.isEmpty(binding.etShipmentMale.getText().toString()) ? Integer.parseInt(binding.etShipmentMale.getText().toString()) : 0);
            }

            if (!binding.etShipmentFemale.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentFemale"))) {
                shipmentRequest.setFemaleSent(!TextUtils.isEmpty(binding.etShipmentFemale.getText().toString()) ? Integer.parseInt(binding.etShipmentFemale.getText().toString()) : 0);
            }


        }

        if (selectedOrderDetail != null && selectedOrderDetail.getShipments().size() > 0) {
            // The same first-shipment id is passed to the view model, so the id in the request
            // body and this argument stay aligned.
            shipmentFragmentVm.updateShipment(shipmentRequest, selectedOrderDetail.getShipments().get(0).getId());
        }

    }

}
