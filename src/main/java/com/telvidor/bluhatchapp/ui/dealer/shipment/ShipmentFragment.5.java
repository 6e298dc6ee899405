package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.view.View;
import android.widget.ArrayAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentShipmentBinding;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.FarmSiteBusinessEntity;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.VisitDataResponseHolder;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.dealer.shipment.hatcheryData.BroodSummaryAdapter;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class ShipmentFragment extends BaseFragment {
    private FragmentShipmentBinding binding;

    private BroodSummaryAdapter broodSummaryAdapter;
    private ShipmentFragmentVm shipmentFragmentVm;


    //Following selected fields are for sharing to BS and other childs
    private HatcheryBusinessDetails selectedHatcheryBusinessDetail = null;
    private HatcheryItem selectedHatcheryItem = null;
    private OrderDetails selectedOrderDetail = null;
    private final ArrayList<Shipment> selectedOrderShipmentsList = new ArrayList<>();
    private SelectedHatcheryDetail selectedHatcheryDetail = null;
    private VisitDataResponseHolder visitsDataResponseHolder = null;
    private final List<BroodSummary> broodSummaries = new ArrayList<>();
    private List<BroodKpiDetails> currentBroodKpi = new ArrayList<>();
    private boolean isHatcheryDataEditing;
    private SourceBatch selectedHatcherySourceBatch;

    //Util
    private boolean isFromHatcheryInfo;
    private int currentTab;
    private List<String> currentHatcherySourceBatchNos;


    //Containers
    private final ArrayList<HatcheryItem> hatcheryItemsList;
    private final ArrayList<String> hatcheryNames;
    private final ArrayList<SelectedHatcheryDetail> selectedHatcheryDetailsList;



    /**
     * Rebuilds the hatchery dropdown from the shipments of the selected order. When isAllSelected
     * is true, an "ALL" entry goes at index 0, so the three lists hold a null item and a null
     * detail at that index. Every index into the lists is then shifted by one.
     */
    private void showHatcheryViews(boolean isAllSelected) {
        clearHatcheryDataLists();

        if (isAllSelected) {
            hatcheryNames.add("ALL");
            hatcheryItemsList.add(null);
            selectedHatcheryDetailsList.add(null);
        }

        // Counts the shipments visited. The dropdown is built only once this count reaches the
        // size of selectedOrderShipmentsList, that is, after the last shipment has added its
        // entries.
        int hatcheryNameListIndex = 0;
        if (selectedOrderShipmentsList.size() > 0) {
            for (Shipment shipment : selectedOrderShipmentsList) {
                hatcheryNameListIndex++;
                if (shipment.getShipmentDetails().size() > 0) {
                        for (int i = 0; i < shipment.getShipmentDetails().size(); i++) {
                            LogArsenal.debugLog("checking Issue===getOrderDetails===> " + new Gson().toJson(selectedOrderDetail.getOrderDetails()));
                            LogArsenal.debugLog("checking Issue===getShipmentDetails===> " + new Gson().toJson(shipment.getShipmentDetails()));
                            // Each shipment detail is compared with every order detail. The entry
                            // is added only on the last pass (j == size - 1), so each qualifying
                            // shipment detail gives at most one dropdown entry. That entry carries
                            // whatever production unit id the earlier passes copied in.
                            for (int j = 0; j < selectedOrderDetail.getOrderDetails().size(); j++) {


                                int maleReceived = 0;
                                if (shipment.getShipmentDetails().get(i).getMalesReceived()!=null)
                                    maleReceived = shipment.getShipmentDetails().get(i).getMalesReceived();

                                int femaleReceived = 0;
                                if (shipment.getShipmentDetails().get(i).getFemalesReceived()!=null)
                                    femaleReceived = shipment.getShipmentDetails().get(i).getFemalesReceived();

                                // A production unit id is copied only when order id, hatchery name
                                // and hatchery id all match. Name and id are compared
                                // case-insensitively. If nothing matches, the shipment detail
                                // keeps the production unit id it already had.
                                if (selectedOrderDetail.getOrderDetails().get(j).getOrderId() == shipment.getShipmentDetails().get(i).getOrderId() &&
                                        selectedOrderDetail.getOrderDetails().get(j).getHatcheryName().equalsIgnoreCase(shipment.getShipmentDetails().get(i).getToHatcheryName()) &&
                                        selectedOrderDetail.getOrderDetails().get(j).getHatcheryId().equalsIgnoreCase(shipment.getShipmentDetails().get(i).getToHatcheryId())) {
                                    shipment.getShipmentDetails().get(i).setProductionUnitId(selectedOrderDetail.getOrderDetails().get(j).getProductionUnitId());
                                }
                                if (j == selectedOrderDetail.getOrderDetails().size()-1){
                                    LogArsenal.debugLog("changedShipments===> "+new Gson().toJson(shipment.getShipmentDetails()));
                                    // Only details with status "Rx@HCHRY" that have males, females
                                    // and a received date set become dropdown entries. Details
                                    // still lacking any of these are left out.
                                    if (shipment.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Rx@HCHRY") && shipment.getShipmentDetails().get(i).getMalesReceived()!=null
                                            && shipment.getShipmentDetails().get(i).getFemalesReceived()!=null && shipment.getShipmentDetails().get(i).getReceivedDate()!=null){
                                        hatcheryItemsList.add(new HatcheryItem(shipment.getShipmentDetails().get(i).getToHatcheryId(),
                                                false, false, shipment.getShipmentDetails().get(i).getToHatcheryName(),
                                                shipment.getShipmentDetails().get(i).getToHatcheryId(), "", "",shipment.getShipmentDetails().get(i).getProductionUnitId()));
                                        hatcheryNames.add(shipment.getShipmentDetails().get(i).getToHatcheryName());
                                        // The null checks here only guard the constructor
                                        // arguments. The status check above has already required
                                        // males and females received to be non-null.
                                        selectedHatcheryDetailsList.add(new SelectedHatcheryDetail(
                                                shipment.getShipmentDetails().get(i).getId(),
                                                shipment.getShipmentDetails().get(i).getToHatcheryName() != null ? shipment.getShipmentDetails().get(i).getToHatcheryName() : "",
                                                shipment.getShipmentDetails().get(i).getMalesReceived() != null ? shipment.getShipmentDetails().get(i).getMalesReceived() : 0,
                                                shipment.getShipmentDetails().get(i).getFemalesReceived() != null ? shipment.getShipmentDetails().get(i).getFemalesReceived() : 0,
                                                0,
                                                0,
                                                shipment.getShipmentDetails().get(i).getToHatcheryId() != null ? shipment.getShipmentDetails().get(i).getToHatcheryId() : "",
                                                true,
                                                false,
                                                shipment.getShipmentDetails().get(i).getMalesMortality(),
                                                shipment.getShipmentDetails().get(i).getFemalesMortality(),
                                                shipment.getReceivedDate(),
                                                shipment.getReceivedTime(),
                                                shipment.getShipmentDate(),
                                                shipment.getShipmentDetails().get(i),
                                                shipment.getShipmentDetails().get(i).getMBW_male()!=null ? shipment.getShipmentDetails().get(i).getMBW_male() : 0,
                                                shipment.getShipmentDetails().get(i).getMBW_female() !=null ? shipment.getShipmentDetails().get(i).getMBW_female(): 0
                                        ));
                                    }
                                }
                            }
                        }



                }
                if (hatcheryNameListIndex == selectedOrderShipmentsList.size()){

                    LogArsenal.debugLog(hatcheryItemsList.size()+"<=====Hatchery Item=======> "+hatcheryNames.size());

                    // With "ALL" present, a size of 1 or less means no real hatchery qualified.
                    // The method returns before any adapter or listener is set, and the old
                    // dropdown and the info and edit click handlers are left as they were.
                    if (isAllSelected && hatcheryItemsList.size() <= 1)
                        return;
                    if (hatcheryItemsList.size() > 0 && hatcheryNames.size() > 0) {
                        ArrayAdapter<String> hatcheryAdapter = new ArrayAdapter<>(getContext(),
                                R.layout.item_order_dropdown, hatcheryNames);
                        // A threshold of 100 typed characters keeps the field from filtering on
                        // its own. The list opens through the arrow button's showDropDown instead.
                        binding.txtHatcherySelection.setThreshold(100);
                        binding.txtHatcherySelection.setAdapter(hatcheryAdapter);
                        // Pre-selects the first real hatchery: index 1 when "ALL" is at index 0,
                        // otherwise index 0. For example, with ALL plus two hatcheries, the list
                        // has three entries and index 1 is the first hatchery.
                        binding.txtHatcherySelection.setText(hatcheryNames.get(isAllSelected ? 1 : 0));
                        if (hatcheryNames.get(isAllSelected ? 1 : 0) != null) {
                            selectedHatcheryItem = hatcheryItemsList.get(isAllSelected ? 1 : 0);
                            selectedHatcheryDetail = selectedHatcheryDetailsList.get(isAllSelected ? 1 : 0);
                            // Source batches are fetched only when both the male and the female
                            // counts are above zero. With 0 males and 5 females, the "no animals"
                            // message is shown and the edit button is hidden.
                            if (selectedHatcheryDetail.getMale() > 0 && selectedHatcheryDetail.getFemale() > 0) {
                                // The first argument is true for this automatic pre-selection and
                                // false for a selection made by the user in the dropdown below.
                                shipmentFragmentVm.fetchSourceBatchOfSelectHatchery(true, selectedOrderDetail.getId(),
                                        hatcheryItemsList.get(isAllSelected ? 1 : 0).getHatcheryId());
                                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.GONE);
                            } else {
                                binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_animals_found_for_this_hatchery));
                                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
                                binding.imvAddEdit.setVisibility(View.GONE);
                                hideHatcheryProgress();
                                binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                                binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                            }
                            LogArsenal.debugLog("check------> " + selectedHatcheryDetail);
                        }
                        binding.imvHatcheryArrow.setOnClickListener(view -> {
                            binding.txtHatcherySelection.showDropDown();
                        });
                        binding.txtHatcherySelection.setOnItemClickListener((parent, view, position, id) -> {
                            binding.hatcheryData.txtNoHatcheryData.setVisibility(View.GONE);
                            // The click position indexes the aligned lists directly. If "ALL"
                            // (position 0) is picked, selectedHatcheryDetail becomes null and the
                            // getMale call on the next line throws.
                            selectedHatcheryItem = hatcheryItemsList.get(position);
                            selectedHatcheryDetail = selectedHatcheryDetailsList.get(position);
                            if (selectedHatcheryDetail.getMale() > 0 && selectedHatcheryDetail.getFemale() > 0) {
                                shipmentFragmentVm.fetchSourceBatchOfSelectHatchery(false, selectedOrderDetail.getId(),
                                        hatcheryItemsList.get(position).getHatcheryId());
                                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.GONE);
                            } else {
                                binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_animals_found_for_this_hatchery));
                                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
                                binding.imvAddEdit.setVisibility(View.GONE);
                                hideHatcheryProgress();
                                binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                                binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                            }
                            LogArsenal.debugLog("check------> " + selectedHatcheryDetail);
                        });
                    } else if (currentTab == 2) {
                        binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_animals_found));
                        binding.clHatchery.setVisibility(View.GONE);
                        binding.imvAddEdit.setVisibility(View.GONE);
                        binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                        binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                        binding.hatcheryData.hatcheryDataProgress.setVisibility(View.GONE);
                    }
                }
            }
        }

        // A toggle. A visible info card is hidden; otherwise it is shown with a progress
        // indicator. Hatchery businesses are fetched only on the first open, while
        // selectedHatcheryBusinessDetail is still null; later opens reuse the cached value.
        binding.imvHatcheryInfo.setOnClickListener(view -> {
            if (binding.cardHatcheryInfo.getVisibility() == View.VISIBLE) {
                binding.cardHatcheryInfo.setVisibility(View.GONE);
            } else {
                // Marks that the business fetch was started from the info button, so the result
                // handler can tell this request apart.
                isFromHatcheryInfo = true;
                binding.progressInfo.setVisibility(View.VISIBLE);
                binding.cardHatcheryInfo.setVisibility(View.VISIBLE);
                if (selectedHatcheryBusinessDetail == null)
                    shipmentFragmentVm.fetchHatcheryBusinesses();
                else setHatcheryInfoData();
            }
        });

        binding.imvAddEdit.setOnClickListener(view -> {
            showHatcheryBs();
        });
    }

    /**
     * The three lists are index-aligned: position p in hatcheryNames matches position p in
     * hatcheryItemsList and in selectedHatcheryDetailsList. They must always be cleared and filled
     * together, or a dropdown click picks the wrong item.
     */
    private void clearHatcheryDataLists() {
        hatcheryNames.clear();
        hatcheryItemsList.clear();
        selectedHatcheryDetailsList.clear();
    }

    private void setHatcheryInfoData() {
        if (selectedHatcheryBusinessDetail != null) {
            // Reads element 0 of the farm site list before the size and null check below. An empty
            // list throws here, before that guard is reached.
            binding.txtHatcheryName.setText(selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().get(0).getBusinessID().getBusinessName());
            binding.txtCaaId.setText(selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().get(0).getBusinessID().getCaaId());

            if (selectedHatcheryBusinessDetail != null &&
                    selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().size() > 0 &&
                    selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().get(0) != null) {
                binding.txtLocationName.setText(selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().get(0).getFarmNameAtLocation());
                binding.txtMobile.setText(selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().get(0).getBusinessID().getMobileNumber());
            }

            // Person details are requested every time the info data is filled, including when the
            // business detail comes from the cache.
            shipmentFragmentVm.fetchPersonDetail(selectedHatcheryBusinessDetail);
        }
    }

    private void setupHatcheryVisitsRv() {

        binding.hatcheryData.rvVisits.setLayoutManager(new LinearLayoutManager(getContext()));
        broodSummaryAdapter = new BroodSummaryAdapter();
        // Submits the same list instance the fragment keeps, so later changes to broodSummaries
        // are not seen as a new list unless a new one is submitted.
        broodSummaryAdapter.submitList(broodSummaries);
        binding.hatcheryData.rvVisits.setAdapter(broodSummaryAdapter);
        binding.hatcheryData.rvVisits.setVisibility(View.VISIBLE);
        binding.hatcheryData.txtNoHatcheryData.setVisibility(View.GONE);
    }

    /**
     * Starts a KPI fetch for the current source batches, then opens the bottom sheet. The sheet
     * gets currentBroodKpi as it is at this moment, which may be before the fetch finishes.
     */
    private void showHatcheryBs() {

        // currentHatcherySourceBatchNos has no initial value, so it must be assigned before the
        // edit button is pressed.
        if (currentHatcherySourceBatchNos.size() > 0)
            shipmentFragmentVm.fetchKpiMultiple(currentHatcherySourceBatchNos);

        LogArsenal.debugLog("isEditing====> "+isHatcheryDataEditing);
        // The tag check stops a second sheet from opening when the button is tapped again while
        // one is already shown.
        if (getChildFragmentManager().findFragmentByTag("AddHatcheryVisitsBsFragment") == null) {
            new DealerBsFragment("hatchery",
                    "maturation_detail",
                    selectedOrderDetail,
                    selectedOrderShipmentsList,
                    selectedHatcheryDetail,
                    selectedHatcheryItem,
                    broodSummaries,
                    currentBroodKpi,
                    isHatcheryDataEditing,
                    visitsDataResponseHolder,
                    selectedHatcherySourceBatch).show(getChildFragmentManager(), "AddHatcheryVisitsBsFragment");
        }
    }

    /**
     * Hides content, the empty message and the edit button while hatchery data loads.
     * hideHatcheryProgress only hides the spinner, so callers must bring back whichever views fit
     * the result.
     */
    private void showHatcheryProgress() {
        binding.hatcheryData.hatcheryDataProgress.setVisibility(View.VISIBLE);
        binding.hatcheryData.txtNoHatcheryData.setVisibility(View.GONE);
        binding.imvAddEdit.setVisibility(View.GONE);
        binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
        binding.hatcheryData.rvVisits.setVisibility(View.GONE);
    }

    private void hideHatcheryProgress() {
        binding.hatcheryData.hatcheryDataProgress.setVisibility(View.GONE);
    }

}
