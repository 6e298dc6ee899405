package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.AnimalHolder;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DealerBsFragment extends BottomSheetDialogFragment {

    private ArrayList<AnimalHolder> savedAnimalsMap = new ArrayList<>();
    private OrderDetails selectedOrderDetails;

    private SelectedHatcheriesAdapter shippedFromHatcheriesAdapter;

    private LayoutShipmentEntryBinding shipmentBinding;

    // Collects the male/female counts of each shipment detail, keyed by its status and target hatchery
    @SuppressLint("NewApi")
    private void saveStatusWiseShippedAnimals() {

        // The list is rebuilt from scratch on each call. If the order is null or has no shipment
        // details, the list is left empty rather than keeping stale entries.
        savedAnimalsMap.clear();

        if(selectedOrderDetails != null && selectedOrderDetails.getShipmentDetails().size() > 0){

            for(int i=0; i<selectedOrderDetails.getShipmentDetails().size(); i++){

                // Tx (sent) statuses read the sent counts, and Rx (received) statuses read the
                // received counts. Details with any other status are skipped and produce no
                // holder.
                if(((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getStatus().equalsIgnoreCase("Tx@BP")){

                    // A null count becomes 0, so a detail with no males or females recorded still
                    // yields a holder, for example (0, 12, "Tx@BP", hatcheryId).
                    AnimalHolder map = new AnimalHolder(
                            (((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getMalesSent() == null ? 0 : ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getMalesSent().intValue()),
                            (((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getFemalesSent() == null ? 0 : ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getFemalesSent().intValue()),
                            ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getStatus(),
                            ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getToHatcheryId()
                    );

                    savedAnimalsMap.add(map);

                }

                else if(((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getStatus().equalsIgnoreCase("Rx@AQF")){

                    AnimalHolder map = new AnimalHolder(
                            (((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getMalesReceived() == null ? 0 : ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getMalesReceived().intValue()),
                            (((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getFemalesReceived() == null ? 0 : ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getFemalesReceived().intValue()),
                            ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getStatus(),
                            ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getToHatcheryId()
                    );

                    savedAnimalsMap.add(map);

                }

                else if(((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getStatus().equalsIgnoreCase("Tx@AQF")){

                    AnimalHolder map = new AnimalHolder(
                            (((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getMalesSent() == null ? 0 : ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getMalesSent().intValue()),
                            (((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getFemalesSent() == null ? 0 : ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getFemalesSent().intValue()),
                            ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getStatus(),
                            ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getToHatcheryId()
                    );

                    savedAnimalsMap.add(map);

                }

                else if(((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getStatus().equalsIgnoreCase("Rx@HCHRY")){

                    AnimalHolder map = new AnimalHolder(
                            (((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getMalesReceived() == null ? 0 : ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getMalesReceived().intValue()),
                            (((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getFemalesReceived() == null ? 0 : ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getFemalesReceived().intValue()),
                            ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getStatus(),
                            ((ShipmentDetailResponse) selectedOrderDetails.getShipmentDetails().get(i)).getToHatcheryId()
                    );

                    savedAnimalsMap.add(map);

                }

            }

            // The log is written only when there was at least one shipment detail, even if none of
            // them matched a known status.
            LogArsenal.debugLog("CheckSavedAnimalsMap::: " + new Gson().toJson(savedAnimalsMap));

        }

    }

    /**
     * Returns the holders with this exact status that were sent to the given hatchery. The result
     * is a new list, so changing it does not touch savedAnimalsMap.
     */
    @SuppressLint("NewApi")
    private List<AnimalHolder> getSavedAnimalsByStatus(String statusToCheck, String hatcheryId){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // Status must match exactly, including case, while the hatchery id match ignores case.
            // A holder stored as "tx@bp" will therefore not be found when looking up "Tx@BP".
            return savedAnimalsMap.stream().filter(animalHolder ->
                    animalHolder.getStatus().equals(statusToCheck) && animalHolder.getHatcheryId().equalsIgnoreCase(hatcheryId)).collect(Collectors.toList());
        }

        // Below API 24 (N) streams are unavailable, so every lookup returns an empty list there,
        // whatever savedAnimalsMap holds.
        return new ArrayList<>();

    }

    /**
     * Same status filter without the hatchery condition, so holders for every target hatchery are
     * included.
     */
    @SuppressLint("NewApi")
    private List<AnimalHolder> getSavedAnimalsByStatus(String statusToCheck){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return savedAnimalsMap.stream().filter(animalHolder ->
                    animalHolder.getStatus().equals(statusToCheck)).collect(Collectors.toList());
        }

        return new ArrayList<>();

    }

    /**
     * Any edit to a field clears that field's error indicator. Editing either the male or the
     * female count hides the shared counts error.
     */
    private void observeShippedByBreederFormInputs(){

        Disposable shippedVendorRef = RxTextView.textChanges(shipmentBinding.shipment.etVendorRef)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(field -> BhUtils.removeError(shipmentBinding.shipment.etVendorRef, shipmentBinding.shipment.invalidVendorRef));

        Disposable shippedShipmentNumber = RxTextView.textChanges(shipmentBinding.shipment.etShipmentNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(field -> BhUtils.removeError(shipmentBinding.shipment.etShipmentNumber, shipmentBinding.shipment.invalidShipmentNumber));

        Disposable shippedByBreederMale = RxTextView.textChanges(shipmentBinding.shipment.txtShippedValueMale)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(field -> shipmentBinding.shipment.txtShippedCountsError.setVisibility(View.GONE));

        Disposable shippedByBreederFemale = RxTextView.textChanges(shipmentBinding.shipment.txtShippedValueFemale)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(field -> shipmentBinding.shipment.txtShippedCountsError.setVisibility(View.GONE));

        // The subscriptions are gathered here. Nothing in this method disposes the container, so
        // the subscriptions live as long as the views emit.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(shippedVendorRef);
        compositeDisposable.add(shippedShipmentNumber);
        compositeDisposable.add(shippedByBreederMale);
        compositeDisposable.add(shippedByBreederFemale);

    }

    /**
     * Selects the tab that matches the order's current status. For "placed", "Tx@BP" or any other
     * status, the default tab is left as it is.
     */
    private void setCurrentTab(){

        // selectedOrderDetails and its status must be non-null here. Only an empty status is
        // guarded against.
        if(!selectedOrderDetails.getStatus().isEmpty()){

            if(selectedOrderDetails.getStatus().equalsIgnoreCase("Rx@AQF")){

                // performClick runs the tab's own click handling. The manual background swap that
                // follows moves the highlight from the first tab to the chosen one.
                shipmentBinding.shipment.customShipmentTabs.item2.performClick();
                shipmentBinding.shipment.customShipmentTabs.select.setBackground(null);
                shipmentBinding.shipment.customShipmentTabs.select1.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));

            } else if(selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@AQF")){

                shipmentBinding.shipment.customShipmentTabs.item3.performClick();
                shipmentBinding.shipment.customShipmentTabs.select.setBackground(null);
                shipmentBinding.shipment.customShipmentTabs.select2.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));

            } else if(selectedOrderDetails.getStatus().equalsIgnoreCase("delivered")){

                shipmentBinding.shipment.customShipmentTabs.item4.performClick();
                shipmentBinding.shipment.customShipmentTabs.select.setBackground(null);
                shipmentBinding.shipment.customShipmentTabs.select3.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));

                // Only a delivered order shows the send control and re-enables the shipped-from
                // hatcheries list. The adapter may not be created yet, which is why it is
                // null-checked.
                shipmentBinding.shipment.send.setVisibility(View.VISIBLE);

                if(shippedFromHatcheriesAdapter != null) shippedFromHatcheriesAdapter.setEnabled(true);

            }

        }

    }

    /**
     * Tabs unlock progressively as the order moves on. Placed gives none beyond the first, Tx@BP
     * gives tab 2, Rx@AQF gives tabs 2–3, and Tx@AQF or delivered give all tabs. An unknown status
     * leaves clickability unchanged.
     */
    private void setTabsDisabledBasedOnStatus(){

        if(!selectedOrderDetails.getStatus().isEmpty()){

            // The first tab is never changed here, so it stays usable in every status.
            if(selectedOrderDetails.getStatus().equalsIgnoreCase("placed")){

                shipmentBinding.shipment.customShipmentTabs.item2.setClickable(false);
                shipmentBinding.shipment.customShipmentTabs.item3.setClickable(false);
                shipmentBinding.shipment.customShipmentTabs.item4.setClickable(false);

            } else if(selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@BP")){

                shipmentBinding.shipment.customShipmentTabs.item2.setClickable(true);
                shipmentBinding.shipment.customShipmentTabs.item3.setClickable(false);
                shipmentBinding.shipment.customShipmentTabs.item4.setClickable(false);

            } else if(selectedOrderDetails.getStatus().equalsIgnoreCase("Rx@AQF")){

                shipmentBinding.shipment.customShipmentTabs.item2.setClickable(true);
                shipmentBinding.shipment.customShipmentTabs.item3.setClickable(true);
                shipmentBinding.shipment.customShipmentTabs.item4.setClickable(false);

            } else if(selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@AQF") || selectedOrderDetails.getStatus().equalsIgnoreCase("delivered")){

                // "delivered" unlocks the same tabs as "Tx@AQF". Only setCurrentTab tells the two
                // apart.
                shipmentBinding.shipment.customShipmentTabs.item2.setClickable(true);
                shipmentBinding.shipment.customShipmentTabs.item3.setClickable(true);
                shipmentBinding.shipment.customShipmentTabs.item4.setClickable(true);

            }

        }

    }



}
