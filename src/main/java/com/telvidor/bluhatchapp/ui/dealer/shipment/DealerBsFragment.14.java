package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.view.View;
import com.telvidor.bluhatchapp.databinding.LayoutOrderEntryBinding;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheriesForOrder;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderUpdateRequest;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Bottom sheet for dealer order entry. Its three hatchery lists are appended to and never cleared
 * here, so every entry point must start from a fresh instance or the lists must be reset
 * elsewhere.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {
   private LayoutShipmentEntryBinding shipmentBinding;
   private LayoutOrderEntryBinding orderBinding;
   private DealerBsFragmentVm dealerBsFragmentVm;
   /**
    * Kept index-aligned with selectedHatcheriesForOrder: the same position in both lists describes
    * the same hatchery. createOrderRequest reads them by shared index.
    */
   private final ArrayList<SelectedHatcheryDetail> selectedHatcheryDetails = new ArrayList<>();
   private final ArrayList<SelectedHatcheriesForOrder> selectedHatcheriesForOrder = new ArrayList<>();
   private final ArrayList<SelectedHatcheryDetail> deletedHatcheryDetails = new ArrayList<>();
   private SelectedHatcheriesAdapter selectedHatcheriesAdapter;
   private final ArrayList<HatcheryItem> currentHatcheriesList = new ArrayList<>();
   private OrderDetails selectedOrderDetails;
   private int mBroodProviderId = 0, mBroodLineId = 0;

   /**
    * Appends one row per hatchery to all three lists in the same order, so index alignment holds
    * only if every hatchery is added through this method.
    */
   private void updatedHatcheriesRv(ArrayList<HatcheryItem> hatcheriesList) {
      for (HatcheryItem hatcheryDetail : hatcheriesList) {
         // New rows start with zero counts and isExisting false. That false flag is what makes
         // createOrderUpdateRequest send them as additions instead of updates.
         selectedHatcheryDetails.add(new SelectedHatcheryDetail(0,
                 hatcheryDetail.getName(), 0, 0,
                 0, 0,
                 hatcheryDetail.getHatcheryId(), hatcheryDetail.isChecked(),
                 false, 0, 0, null, null,
                 "", null, 0.0f, 0.0f));
         selectedHatcheriesForOrder.add(new SelectedHatcheriesForOrder(0, hatcheryDetail.getName(),
                 0, 0, hatcheryDetail.getHatcheryId(),
                 hatcheryDetail.isChecked(), false, 0, 0, null,
                 "", null, hatcheryDetail.getProductionUnitId()));
         currentHatcheriesList.add(hatcheryDetail);
      }
      // Submits the same mutable list instance each call. Only the last position is announced as
      // inserted, so adding several hatcheries at once notifies only one row.
      selectedHatcheriesAdapter.submitList(selectedHatcheryDetails);
      selectedHatcheriesAdapter.notifyItemInserted(selectedHatcheryDetails.size() - 1);
   }

   /**
    * Resets only the displayed totals. The per-hatchery counts in selectedHatcheryDetails stay as
    * they are.
    */
   private void clearCounts() {
      orderBinding.newOrderEntry.txtTotalMale.setText(String.valueOf(0));
      orderBinding.newOrderEntry.txtTotalFemale.setText(String.valueOf(0));
   }

   /**
    * Totals are summed from selectedHatcheryDetails and written to the text views. The create and
    * update requests later parse these views, so this must run after any count change and before
    * submit. Example: rows with male 10, 5 and female 3, 0 give 15 and 3.
    */
   private void calculateTotalCounts() {
      int checkMale = 0;
      int checkFemale = 0;
      int counter;
      if (selectedHatcheryDetails != null) {
         for (counter = 0; counter < selectedHatcheryDetails.size(); counter++) {
            checkMale = checkMale + selectedHatcheryDetails.get(counter).getMale();
            checkFemale = checkFemale + selectedHatcheryDetails.get(counter).getFemale();
         }
      }
      LogArsenal.debugLog("checkCount==> male & female :" + checkMale + "&" + checkFemale);
      orderBinding.newOrderEntry.txtTotalMale.setText(String.valueOf(checkMale));
      orderBinding.newOrderEntry.txtTotalFemale.setText(String.valueOf(checkFemale));

   }

   /**
    * Builds a new order from the form plus one detail per hatchery row. Integer.parseInt throws if
    * a total view holds anything but an integer, so the totals must already be set by
    * calculateTotalCounts or clearCounts.
    */
   private void createOrderRequest() {
      OrderRequest orderRequest = new OrderRequest("dealer", LocalDataStore.currentBusinessId()
              , orderBinding.newOrderEntry.etDate.getText().toString(), BhUtils.returnCurrentTime(),
              orderBinding.newOrderEntry.etOrder.getText().toString(),
              Integer.parseInt(orderBinding.newOrderEntry.txtTotalMale.getText().toString()),
              Integer.parseInt(orderBinding.newOrderEntry.txtTotalFemale.getText().toString()), mBroodProviderId, mBroodLineId,
              orderBinding.newOrderEntry.etBroodProvider.getText().toString(), orderBinding.newOrderEntry.remarks.getText().toString(),
              "placed", LocalDataStore.currentPersonId());
      // Stores the typed order number, not a server id, under this key.
      PreferenceUtils.putString("selectedOrderDetailsId",
              orderBinding.newOrderEntry.etOrder.getText().toString());
      ArrayList<OrderDetailRequest> detailsList = new ArrayList<>();
      for (int counter = 0; counter < selectedHatcheryDetails.size(); counter++) {
         SelectedHatcheryDetail hatcheryDetail = selectedHatcheryDetails.get(counter);
         // Relies on selectedHatcheriesForOrder being at least as long as selectedHatcheryDetails
         // and in the same order, otherwise the production unit comes from the wrong row or the
         // get throws.
         SelectedHatcheriesForOrder hatcheriesForOrder = selectedHatcheriesForOrder.get(counter);
         OrderDetailRequest detailRequest = new OrderDetailRequest();
         detailRequest.setCultureCategoryId(1);
         detailRequest.setHatcheryId(hatcheryDetail.getHatcheryId());
         detailRequest.setProductionUnitId(hatcheriesForOrder.getProductionUnitId());
         detailRequest.setMaleQty(hatcheryDetail.getMale());
         detailRequest.setFemaleQty(hatcheryDetail.getFemale());
         detailRequest.setCreatedBy(LocalDataStore.currentPersonId());
         detailRequest.setStatus("placed");
         detailRequest.setHatcheryName(hatcheryDetail.getName());
         detailsList.add(detailRequest);
      }
      dealerBsFragmentVm.addOrder(orderRequest, detailsList);
   }

   /**
    * Edits an existing order. Removed rows are deleted, rows matching hatcheries already on the
    * order are updated, rows not flagged existing are added, and finally the order header is
    * updated.
    */
   private void createOrderUpdateRequest() {
      HashMap<String, SelectedHatcheryDetail> updatingHatcheryHasMap = new HashMap<>();
      HashMap<String, SelectedHatcheryDetail> addingHatcheryHasMap = new HashMap<>();
      HashMap<String, SelectedHatcheriesForOrder> addingHatcheriesForOrderHashMap = new HashMap<>();
      OrderUpdateRequest orderUpdateRequest = new OrderUpdateRequest(Integer.parseInt(orderBinding.newOrderEntry.txtTotalMale.getText().toString())
              , Integer.parseInt(orderBinding.newOrderEntry.txtTotalFemale.getText().toString()),
              LocalDataStore.currentPersonId(), "dealer", LocalDataStore.currentBusinessId(),
              orderBinding.newOrderEntry.etDate.getText().toString(),
              BhUtils.returnCurrentTime(), orderBinding.newOrderEntry.etOrder.getText().toString(),
              mBroodProviderId, mBroodLineId,
              orderBinding.newOrderEntry.etBroodProvider.getText().toString(),
              orderBinding.newOrderEntry.remarks.getText().toString(), "placed");

      if (selectedOrderDetails != null) {
         // Each deletion is issued by its own call, with no ordering against the updates that
         // follow.
         for (int count = 0; count < deletedHatcheryDetails.size(); count++) {
            LogArsenal.debugLog("deleteOrderDetailsRequest===> " + deletedHatcheryDetails.get(count).getDetailsId());
            dealerBsFragmentVm.deleteOrderDetails(deletedHatcheryDetails.get(count).getDetailsId());
         }
      }
      // Filled but not read anywhere in this method.
      HashMap<Long, Long> existingProductionUnitIdsHashMap = new HashMap<>();
      if (selectedOrderDetails != null)
         for (OrderDetailResponse response : selectedOrderDetails.getOrderDetails()) {
            for (int count = 0; count < selectedHatcheryDetails.size(); count++) {
               // Match is by hatchery id, so a row whose hatchery already appears on the order is
               // sent as an update with its stored detail id.
               if (response.getHatcheryId().equals(selectedHatcheryDetails.get(count).getHatcheryId())) {
                  updatingHatcheryHasMap.put(selectedHatcheryDetails.get(count).getHatcheryId(),
                          selectedHatcheryDetails.get(count));
                  existingProductionUnitIdsHashMap.put(response.getId(), response.getProductionUnitId());
               }
            }
         }
      if (selectedOrderDetails != null) {
         for (int count = 0; count < selectedHatcheryDetails.size(); count++) {
            // Keyed by hatchery id, so duplicate hatchery ids collapse to the last row and only
            // one addition is sent for them.
            if (!selectedHatcheryDetails.get(count).isExisting())
               addingHatcheryHasMap.put(selectedHatcheryDetails.get(count).getHatcheryId(),
                       selectedHatcheryDetails.get(count));
         }
         for (int count = 0; count < selectedHatcheriesForOrder.size(); count++) {
            if (!selectedHatcheriesForOrder.get(count).isExisting())
               addingHatcheriesForOrderHashMap.put(selectedHatcheriesForOrder.get(count).getHatcheryId(),
                       selectedHatcheriesForOrder.get(count));
         }
         // HashMap iteration order is unspecified, so update calls go out in no fixed order.
         for (Map.Entry<String, SelectedHatcheryDetail> updatingMap : updatingHatcheryHasMap.entrySet()) {
            OrderDetailUpdateRequest orderDetailUpdateRequest = new OrderDetailUpdateRequest();
            orderDetailUpdateRequest.setId(updatingMap.getValue().getDetailsId());
            orderDetailUpdateRequest.setCultureCategoryId(1);
            orderDetailUpdateRequest.setHatcheryId(updatingMap.getValue().getHatcheryId());
            orderDetailUpdateRequest.setMaleQty(updatingMap.getValue().getMale());
            orderDetailUpdateRequest.setFemaleQty(updatingMap.getValue().getFemale());
            orderDetailUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());
            orderDetailUpdateRequest.setStatus("placed");
            orderDetailUpdateRequest.setHatcheryName(updatingMap.getValue().getName());
            LogArsenal.debugLog("updateOrderDetailsRequest===> " + orderDetailUpdateRequest);
            dealerBsFragmentVm.updateOrderDetails(orderDetailUpdateRequest, updatingMap.getValue().getDetailsId());
         }
         for (Map.Entry<String, SelectedHatcheryDetail> addingMap : addingHatcheryHasMap.entrySet()) {
            OrderDetailRequest addOrderDetailRequest = new OrderDetailRequest();
            addOrderDetailRequest.setOrderId(selectedOrderDetails.getId());
            addOrderDetailRequest.setCultureCategoryId(1);
            addOrderDetailRequest.setHatcheryId(addingMap.getValue().getHatcheryId());
            addOrderDetailRequest.setMaleQty(addingMap.getValue().getMale());
            addOrderDetailRequest.setFemaleQty(addingMap.getValue().getFemale());
            addOrderDetailRequest.setCreatedBy(LocalDataStore.currentPersonId());
            addOrderDetailRequest.setStatus("placed");
            addOrderDetailRequest.setHatcheryName(addingMap.getValue().getName());
            LogArsenal.debugLog("addNewOrderDetailsRequest===> " + addOrderDetailRequest);
            // The production unit is looked up by matching hatchery-id keys case-insensitively. If
            // no entry matches, the request keeps whatever default production unit it was built
            // with.
            for (Map.Entry<String, SelectedHatcheriesForOrder> addingMap1 : addingHatcheriesForOrderHashMap.entrySet()) {
               if (addingMap1.getKey().equalsIgnoreCase(addingMap.getKey())) {
                  addOrderDetailRequest.setProductionUnitId(addingMap1.getValue().getProductionUnitId());
               }
            }
            dealerBsFragmentVm.addNewOrderDetails(addOrderDetailRequest);
         }
      }
      LogArsenal.debugLog("updatingHatcheriesMap===> " + new Gson().toJson(updatingHatcheryHasMap));
      LogArsenal.debugLog("addingHatcheriesMap===> " + new Gson().toJson(addingHatcheryHasMap));
      LogArsenal.debugLog("updateOrderRequest===> " + orderUpdateRequest);
      // Dereferences selectedOrderDetails outside the null checks above, so this method needs an
      // order to be selected.
      dealerBsFragmentVm.updateOrder(orderUpdateRequest, selectedOrderDetails.getId());
   }

   /**
    * The progress indicator and the send button are shown exclusively, which hides send while a
    * request is in flight.
    */
   private void showShipmentProgress(boolean isShow) {
      shipmentBinding.shipment.shipmentProgress.setVisibility(isShow ? View.VISIBLE : View.GONE);
      shipmentBinding.shipment.send.setVisibility(isShow ? View.GONE : View.VISIBLE);
   }

   /**
    * Same swap for the order form: send is hidden while the order progress indicator shows.
    */
   private void showOrderProgress(boolean isShow) {
      orderBinding.newOrderEntry.addOrderProgress.setVisibility(isShow ? View.VISIBLE : View.GONE);
      orderBinding.newOrderEntry.send.setVisibility(isShow ? View.GONE : View.VISIBLE);
   }
}
