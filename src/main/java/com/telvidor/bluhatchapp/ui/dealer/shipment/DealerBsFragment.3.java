package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.animation.LayoutTransition;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.content.res.AppCompatResources;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.events.OnTabChanged;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.ToggleMortalityTabs;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import java.util.ArrayList;

/**
 * Bottom sheet for entering and updating the shipment stages of a dealer order. It has four tabs
 * (shipped by breeder, received at AQF, shipped by AQF, received at hatchery) that share one
 * layout and one send button.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {

    private LayoutShipmentEntryBinding shipmentBinding;
    private SelectedHatcheriesAdapter shippedFromHatcheriesAdapter;
    private ArrayList<Shipment> selectedOrderShipmentList;
    private OrderDetails selectedOrderDetails;
    private ColorStateList def;

    /**
     * Holds one of four values: "shipped_by_breeder", "received_at_aqf", "shipped_by_aqf" or
     * "received_at_hatchery". The send button switches on it, so each tab setter must assign it.
     * The default matches tab one.
     */
    String tabLayoutType = "shipped_by_breeder";
    /**
     * Set only by skipShippedFromAQF. It is never cleared in this class.
     */
    boolean isSkipping = false;

    /**
     * Call only once the dialog exists. Before that, getDialog() returns null and no listener is
     * attached.
     */
    private void setUpDialogBackground() {
        if (getDialog() != null) {
            // make the bottom sheet container transparent once the dialog is shown
            getDialog().setOnShowListener(dialogInterface -> {
                // design_bottom_sheet is the container that the Material bottom sheet dialog wraps
                // the content in. Clearing its background lets the layout's own background show.
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                bottomSheet.setBackground(null);
            });
        }
    }

    /*
        The shipment tab logic
     */

    private void initShipmentViews() {
        initShipmentTabs();

        LayoutTransition layoutTransition = new LayoutTransition();
        // Without this, each visibility change inside clParent would also animate the ancestor
        // views of the sheet, not just clParent.
        layoutTransition.setAnimateParentHierarchy(false);
        shipmentBinding.shipment.clParent.setLayoutTransition(layoutTransition);
    }

    private void initShipmentEvents() {
        shipmentBinding.shipment.etDate.setOnClickListener(view -> pickShipmentDate());
        shipmentBinding.shipment.etSpawningDate.setOnClickListener(view -> pickSpawningDate());
        shipmentBinding.shipment.rlSkip.setOnClickListener(view -> skipShippedFromAQF());

        // Whether the send button adds or updates is read from its own label, compared
        // case-insensitively with R.string.update. Tabs two and four reset the label to "add". Any
        // other change to the label also changes which request is sent.
        shipmentBinding.shipment.send.setOnClickListener(view -> {
            switch (tabLayoutType) {
                case "received_at_aqf":
                    // received at AQF tab view selected
                    if (isReceivedAtAQFFormValid()) {
                        // if update
                        if (shipmentBinding.shipment.send.getText().toString().equalsIgnoreCase(getString(R.string.update))) {
                            createReceivedAtAQFUpdateRequest();

                        }
                        // if add
                        else {
                            createReceivedAtAQFAddRequest();
                        }
                    }
                    break;

                // This case has no form check. An update first shows progress and fetches the
                // dealer's brood nauplii details, while an add builds its request directly.
                case "received_at_hatchery":
                    if (shipmentBinding.shipment.send.getText().toString().equalsIgnoreCase(getString(R.string.update))) {
                        showShipmentProgress(true);
                        fetchBroodNaupliiDetailsOfDealer();
                    } else {
                        // for add Stage 3
                        createReceivedAtHatcheryRequest();
                    }
                    break;

                case "shipped_by_breeder":

                    if (isShippedByBreederFormValid()) {
                        // for update
                        if (shipmentBinding.shipment.send.getText().toString().equalsIgnoreCase(getString(R.string.update))) {
                            createShippedByBreederUpdateRequest();
                        } else {
                            // for add
                            createShippedByBreederRequest();
                        }
                    }
                    break;

                case "shipped_by_aqf":

                    // Shipped by AQF tab view selected
                    if (isShippedByAQFFormValid()) {
                        // if update
                        if (shipmentBinding.shipment.send.getText().toString().equalsIgnoreCase(getString(R.string.update))) {
                            createShippedByAQFUpdateRequest();

                        }
                        // if add
                        else {
                            createShippedByAQFAddRequest();
                        }
                    }
                    break;
            }
        });
    }

    private void initShipmentTabs() {
        // This is read from item2 before any tab click changes item2's colour, so it holds the
        // unselected colour. Every handler uses it to reset the other tabs.
        def = shipmentBinding.shipment.customShipmentTabs.item2.getTextColors();
        setTabsDisabledBasedOnStatus();
        initLabels();


        shipmentBinding.shipment.customShipmentTabs.item1.setOnClickListener(view -> {
            // The selection indicator for tab n moves to x = item2 width × (n − 1) + _15sdp, which
            // assumes all tabs are as wide as item2. For example, with a width of 200px and an
            // offset of 30px, tab one is at 30, tab two at 230, tab three at 430 and tab four at
            // 630.
            shipmentBinding.shipment.customShipmentTabs.select.animate().x((int) shipmentBinding.shipment.customShipmentTabs.select.getContext().getResources().getDimension(R.dimen._15sdp)).setDuration(100);
            // Context.getColor(int) exists only from API 23. On older devices the tapped tab keeps
            // whatever colour it had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shipmentBinding.shipment.customShipmentTabs.item1.setTextColor(shipmentBinding.shipment.customShipmentTabs.item1.getContext().getColor(R.color.default_text_color));
            }
            shipmentBinding.shipment.customShipmentTabs.item2.setTextColor(def);
            shipmentBinding.shipment.customShipmentTabs.item3.setTextColor(def);
            shipmentBinding.shipment.customShipmentTabs.item4.setTextColor(def);

            setShipmentTabOneViews();
            // OnTabChanged carries true for the two "received" tabs (two and four) and false for
            // the two "shipped" tabs (one and three).
            RxEventBus.send(new OnTabChanged(false));
            shipmentBinding.shipment.customShipmentTabs.select.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));
            shipmentBinding.shipment.customShipmentTabs.select1.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select2.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select3.setBackground(null);

        });

        shipmentBinding.shipment.customShipmentTabs.item2.setOnClickListener(view -> {
            shipmentBinding.shipment.customShipmentTabs.item1.setTextColor(def);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shipmentBinding.shipment.customShipmentTabs.item2.setTextColor(shipmentBinding.shipment.customShipmentTabs.item2.getContext().getColor(R.color.default_text_color));
            }
            shipmentBinding.shipment.customShipmentTabs.item3.setTextColor(def);
            shipmentBinding.shipment.customShipmentTabs.item4.setTextColor(def);
            // getWidth() is 0 until item2 has been laid out, so the offset alone is used if this
            // runs earlier.
            int x = (int) shipmentBinding.shipment.customShipmentTabs.item2.getWidth() + (int) shipmentBinding.shipment.customShipmentTabs.item2.getContext().getResources().getDimension(R.dimen._15sdp);
            shipmentBinding.shipment.customShipmentTabs.select.animate().x(x).setDuration(100);
            setShipmentTabTwoViews();
            RxEventBus.send(new OnTabChanged(true));
            shipmentBinding.shipment.customShipmentTabs.select.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));
            shipmentBinding.shipment.customShipmentTabs.select1.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select2.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select3.setBackground(null);
        });

        shipmentBinding.shipment.customShipmentTabs.item3.setOnClickListener(view -> {
            shipmentBinding.shipment.customShipmentTabs.item1.setTextColor(def);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shipmentBinding.shipment.customShipmentTabs.item3.setTextColor(shipmentBinding.shipment.customShipmentTabs.item3.getContext().getColor(R.color.default_text_color));
            }
            shipmentBinding.shipment.customShipmentTabs.item2.setTextColor(def);
            shipmentBinding.shipment.customShipmentTabs.item4.setTextColor(def);
            int x = (int) shipmentBinding.shipment.customShipmentTabs.item2.getWidth() * 2 + (int) shipmentBinding.shipment.customShipmentTabs.item2.getContext().getResources().getDimension(R.dimen._15sdp);
            shipmentBinding.shipment.customShipmentTabs.select.animate().x(x).setDuration(100);
            setShipmentTabThreeViews();
            RxEventBus.send(new OnTabChanged(false));
            shipmentBinding.shipment.customShipmentTabs.select.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));
            shipmentBinding.shipment.customShipmentTabs.select1.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select2.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select3.setBackground(null);
        });

        shipmentBinding.shipment.customShipmentTabs.item4.setOnClickListener(view -> {
            shipmentBinding.shipment.customShipmentTabs.item1.setTextColor(def);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shipmentBinding.shipment.customShipmentTabs.item4.setTextColor(shipmentBinding.shipment.customShipmentTabs.item4.getContext().getColor(R.color.default_text_color));
            }
            shipmentBinding.shipment.customShipmentTabs.item2.setTextColor(def);
            shipmentBinding.shipment.customShipmentTabs.item3.setTextColor(def);
            int x = (int) shipmentBinding.shipment.customShipmentTabs.item2.getWidth() * 3 + (int) shipmentBinding.shipment.customShipmentTabs.item2.getContext().getResources().getDimension(R.dimen._15sdp);
            shipmentBinding.shipment.customShipmentTabs.select.animate().x(x).setDuration(100);
            setShipmentTabFourViews();
            RxEventBus.send(new OnTabChanged(true));
            shipmentBinding.shipment.customShipmentTabs.select.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));
            shipmentBinding.shipment.customShipmentTabs.select1.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select2.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select3.setBackground(null);
        });
    }

    private void initAnimalTransitLossTabs() {
        shipmentBinding.shipment.tabAnimals.setOnClickListener(view -> {
            shipmentBinding.shipment.ivAnimalTabPointer.setVisibility(View.VISIBLE);
            shipmentBinding.shipment.ivTransitLossTabPointer.setVisibility(View.GONE);
            shipmentBinding.shipment.txtAnimalsTabLabel.setTextColor(shipmentBinding.shipment.txtAnimalsTabLabel.getContext().getResources().getColor(R.color.colorPrimary));
            shipmentBinding.shipment.txtTransitLossTabLabel.setTextColor(shipmentBinding.shipment.txtTransitLossTabLabel.getContext().getResources().getColor(R.color.gray_2));
            // ToggleMortalityTabs is only sent on the received tabs, and only once the hatcheries
            // adapter exists. true means the animals tab, false means transit loss.
            if (((tabLayoutType.equalsIgnoreCase("received_at_aqf") || tabLayoutType.equalsIgnoreCase("received_at_hatchery")))) {
                if (shippedFromHatcheriesAdapter != null) {
                    RxEventBus.send(new ToggleMortalityTabs(true));
                }
            }
        });
        shipmentBinding.shipment.tabTransitLoss.setOnClickListener(view -> {
            shipmentBinding.shipment.ivAnimalTabPointer.setVisibility(View.GONE);
            shipmentBinding.shipment.ivTransitLossTabPointer.setVisibility(View.VISIBLE);
            shipmentBinding.shipment.txtAnimalsTabLabel.setTextColor(shipmentBinding.shipment.txtAnimalsTabLabel.getContext().getResources().getColor(R.color.gray_2));
            shipmentBinding.shipment.txtTransitLossTabLabel.setTextColor(shipmentBinding.shipment.txtTransitLossTabLabel.getContext().getResources().getColor(R.color.colorPrimary));
            if (((tabLayoutType.equalsIgnoreCase("received_at_aqf") || tabLayoutType.equalsIgnoreCase("received_at_hatchery")))) {
                if (shippedFromHatcheriesAdapter != null) {
                    RxEventBus.send(new ToggleMortalityTabs(false));
                }
            }
        });
    }

    private void setShipmentTabOneViews() {
        shipmentBinding.shipment.txtOrderDetail.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clShipmentForm.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clAnimalCounts.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clMbwLabels.setVisibility(View.GONE);
        shipmentBinding.shipment.clAnimalsTab2.setVisibility(View.GONE);
        shipmentBinding.shipment.clComments.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clReceivedTab2.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clShippedTab3.setVisibility(View.GONE);
        shipmentBinding.shipment.clReceivedForm.setVisibility(View.GONE);
        shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
        // initLabels below reads this value, so it must be assigned before that call.
        tabLayoutType = "shipped_by_breeder";
        shipmentBinding.shipment.clMessage.setVisibility(View.GONE);
        shipmentBinding.shipment.txtNoDataStage.setVisibility(View.GONE);
        setData_Tab1_ShippedByBreeder();
        setTabsDisabledBasedOnStatus();
        initLabels();
    }

    private void setShipmentTabTwoViews() {
        shipmentBinding.shipment.clShipmentForm.setVisibility(View.GONE);
        shipmentBinding.shipment.clAnimalCounts.setVisibility(View.GONE);
        shipmentBinding.shipment.clShippedTab3.setVisibility(View.GONE);
        shipmentBinding.shipment.clMbwLabels.setVisibility(View.GONE);
        shipmentBinding.shipment.clComments.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.llComment.setVisibility(View.GONE);
        shipmentBinding.shipment.txtOrderDetail.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clReceivedTab2.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clAnimalsTab2.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clReceivedForm.setVisibility(View.VISIBLE);
        tabLayoutType = "received_at_aqf";
        shipmentBinding.shipment.clMessage.setVisibility(View.GONE);
        // Each time this tab is entered, the button goes back to add mode.
        shipmentBinding.shipment.send.setText(shipmentBinding.shipment.send.getContext().getString(R.string.add));
        shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
        shipmentBinding.shipment.txtNoDataStage.setVisibility(View.GONE);
        setData_Tab2_ReceivedAtAQF();
        setTabsDisabledBasedOnStatus();
        initLabels();
    }

    private void setShipmentTabThreeViews() {
        shipmentBinding.shipment.clShipmentForm.setVisibility(View.GONE);
        shipmentBinding.shipment.clAnimalCounts.setVisibility(View.GONE);
        shipmentBinding.shipment.clMbwLabels.setVisibility(View.GONE);
        shipmentBinding.shipment.clComments.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.llComment.setVisibility(View.GONE);
        shipmentBinding.shipment.txtOrderDetail.setVisibility(View.GONE);
        shipmentBinding.shipment.clReceivedTab2.setVisibility(View.GONE);
        shipmentBinding.shipment.clAnimalsTab2.setVisibility(View.GONE);
        shipmentBinding.shipment.clShippedTab3.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clMessage.setVisibility(View.GONE);
        shipmentBinding.shipment.clReceivedForm.setVisibility(View.GONE);
        shipmentBinding.shipment.txtNoDataStage.setVisibility(View.GONE);
        // tabLayoutType is assigned after this call, so setData_Tab3_ShippedFromAQF and
        // setTabsDisabledBasedOnStatus still see the previous tab's value. initLabels is not
        // called here, so the label groups stay as the previous tab left them.
        setData_Tab3_ShippedFromAQF();
        setTabsDisabledBasedOnStatus();
        tabLayoutType = "shipped_by_aqf";
        // getStatus() must be non-null when order details are set. For delivered or
        // out-for-delivery orders the skip row is hidden. Otherwise its visibility stays as set
        // elsewhere.
        if (selectedOrderDetails != null) {
            if (selectedOrderDetails.getStatus().equalsIgnoreCase("Delivered") || selectedOrderDetails.getStatus().equalsIgnoreCase("outForDelivery")) {
                shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
            }
        }
    }

    private void setShipmentTabFourViews() {
        shipmentBinding.shipment.clShipmentForm.setVisibility(View.GONE);
        shipmentBinding.shipment.clAnimalCounts.setVisibility(View.GONE);
        shipmentBinding.shipment.clShippedTab3.setVisibility(View.GONE);
        shipmentBinding.shipment.clComments.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.llComment.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clMbwLabels.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clAnimalsTab2.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clReceivedTab2.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.txtOrderDetail.setVisibility(View.GONE);
        shipmentBinding.shipment.clReceivedForm.setVisibility(View.GONE);
        shipmentBinding.shipment.send.setText(shipmentBinding.shipment.send.getContext().getString(R.string.add));
        shipmentBinding.shipment.clMessage.setVisibility(View.GONE);
        shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
        shipmentBinding.shipment.txtNoDataStage.setVisibility(View.GONE);
        tabLayoutType = "received_at_hatchery";
        // selectedOrderShipmentList must be set before tab four opens. A null list throws here.
        for (Shipment e :
                selectedOrderShipmentList) {
            if (e.getShipmentDetails() != null && e.getShipmentDetails().size() > 0) {
                for (int i = 0; i < e.getShipmentDetails().size(); i++) {
                    ((ShipmentDetailResponse) e.getShipmentDetails().get(i)).getStatus().equalsIgnoreCase("Rx@HCHRY");
                }
            }
        }
        // No saved animals with status "Tx@AQF" means the shipped-from-AQF stage never happened,
        // so tab four is filled from the after-skip data.
        if (getSavedAnimalsByStatus("Tx@AQF").isEmpty() || getSavedAnimalsByStatus("Tx@AQF").size() == 0) {
            //skip
            setData_Tab4_ReceivedAtHatchery_AfterSkip();
        } else {
            //no skip
            setData_Tab4_ReceivedAtHatchery();
        }
        setTabsDisabledBasedOnStatus();
        initLabels();
    }

    /**
     * Shows a 12-hour time picker preset to 12:10. On confirm, the chosen time is logged with
     * either the stored user date or today's date.
     */
    private void pickTimeAndAddReadingLog() {
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(10)
                .setTitleText(getString(R.string.select_time))
                .build();

        picker.addOnPositiveButtonClickListener(v -> {
            // Hour and minute are joined without padding. For example, hour 9 and minute 5 give
            // "9:5 AM". The suffix is PM only when the hour is above 12, so hour 12 gives "12:10
            // AM".
            String timeString = picker.getHour() + ":" + picker.getMinute() + " " + (picker.getHour() > 12 ? "PM" : "AM");
            picker.getMinute();


            // log the selected date and time
            DateArsenal.getTodayDate("yyyy-MM-dd");
            // USER_SELECTED_DATE is stored as dd-MMM-yyyy and converted to yyyy-MM-dd. When it is
            // empty, today's date in yyyy-MM-dd is used.
            LogArsenal.debugLog(TextUtils.isEmpty(PreferenceUtils.getString("USER_SELECTED_DATE", "")) ?
                    DateArsenal.getTodayDate("yyyy-MM-dd") + " " + timeString :
                    DateArsenal.changeDateFormat(PreferenceUtils.getString("USER_SELECTED_DATE", ""), "dd-MMM-yyyy", "yyyy-MM-dd") + " " + timeString);
        });
        // The tag identifies this picker in the child fragment manager.
        picker.show(getChildFragmentManager(), "WATER_QUALITY_TIME_PICKER");
    }

    /**
     * Tab one shows the breeder animal labels only. Every other tab shows the general animal
     * labels and the mortality labels. The choice follows tabLayoutType, so it must be current
     * before this runs.
     */
    private void initLabels() {

        LogArsenal.debugLog("checkTablayoutType ===> " + tabLayoutType);
        if (tabLayoutType.equalsIgnoreCase("shipped_by_breeder")) {
            //for shipped by breeder tab 1
            shipmentBinding.shipment.clAnimalsLabelsForBreeder.setVisibility(View.VISIBLE);
            shipmentBinding.shipment.clAnimalsLabels.setVisibility(View.GONE);
            shipmentBinding.shipment.clMortalityLabels.setVisibility(View.GONE);
        } else {
            //show the other labels
            shipmentBinding.shipment.clAnimalsLabelsForBreeder.setVisibility(View.GONE);
            shipmentBinding.shipment.clAnimalsLabels.setVisibility(View.VISIBLE);
            shipmentBinding.shipment.clMortalityLabels.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Jumps from tab three straight to tab four. item4 is made clickable first, because
     * performClick does nothing on a view that is not clickable. The click runs the tab-four
     * handler in full: colours, indicator position, event and views.
     */
    private void skipShippedFromAQF() {
        shipmentBinding.shipment.customShipmentTabs.item4.setClickable(true);
        shipmentBinding.shipment.customShipmentTabs.item4.performClick();
        // The handler has just highlighted select. This moves the highlight to select3, which
        // marks the skipped path.
        shipmentBinding.shipment.customShipmentTabs.select.setBackground(null);
        shipmentBinding.shipment.customShipmentTabs.select3.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));
        shipmentBinding.shipment.send.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
        if (shippedFromHatcheriesAdapter != null) {
            shippedFromHatcheriesAdapter.setEnabled(true);
        }
        isSkipping = true;
        // The tab-four handler may already have chosen the normal tab-four data. This call forces
        // the after-skip data regardless.
        setData_Tab4_ReceivedAtHatchery_AfterSkip();
    }
}
