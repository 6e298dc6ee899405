package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.databinding.LayoutOrderEntryBinding;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.events.OnPickReceivedAtAQFDate;
import com.telvidor.bluhatchapp.events.OnPickReceivedAtAQFTime;
import com.telvidor.bluhatchapp.events.OnPickShippedFromAQFDate;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheriesForOrder;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.ShippedHatcheryDetail;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockFragmentVm;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom sheet for the dealer's order and shipment entry forms.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {


    //region variables
    private LayoutShipmentEntryBinding shipmentBinding;
    /**
     * Holds the order form; setUpBroodProvider, setUpBroodLine and isOrderFormValid read its
     * views, so it must be bound before any of them run.
     */
    private LayoutOrderEntryBinding orderBinding;

    /**
     * The rows of the order form's hatchery list. The adapter is given this same list, and the
     * count and remove callbacks index into it by adapter position.
     */
    private final ArrayList<SelectedHatcheryDetail> selectedHatcheryDetails = new ArrayList<>();
    private final ArrayList<SelectedHatcheriesForOrder> selectedHatcheriesForOrder = new ArrayList<>();
    /**
     * Rows removed from the order form. setupHatcheriesRv clears it each time it runs, so it only
     * holds removals made since the last setup.
     */
    private final ArrayList<SelectedHatcheryDetail> deletedHatcheryDetails = new ArrayList<>();
    private SelectedHatcheriesAdapter selectedHatcheriesAdapter;
    private final ArrayList<HatcheryItem> currentHatcheriesList = new ArrayList<>();
    /**
     * Zero means no brood provider has been picked. isOrderFormValid rejects zero, so any real
     * provider id must be non-zero.
     */
    private int mBroodProviderId = 0;
    /**
     * Zero means no brood line has been picked. As with the provider id, isOrderFormValid rejects
     * zero.
     */
    private int mBroodLineId = 0;


    /**
     * Parallel to lineIdList: the line name at index i belongs to the id at index i.
     * setUpBroodLine reads both by the same position.
     */
    private final ArrayList<String> lineList = new ArrayList<>();
    private final ArrayList<Integer> lineIdList = new ArrayList<>();
    private final ArrayList<SelectedHatcheryDetail> shippedFromSelectedHatcheries = new ArrayList<>();
    private BroodStockFragmentVm broodStockFragmentVm;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Maps a breeder id to its name. It is rebuilt on every setUpBroodProvider call, and a
     * repeated id keeps the last name seen.
     */
    HashMap<Integer, String> breederListMap = new HashMap<>();

    private OrderDetails selectedOrderDetails;


    //endregion

    //region init

    private void initOrderTextChanges() {

        // Every text watcher below is added to compositeDisposable, so all of them can be disposed
        // together with it.
        Disposable orderDisposable;
        Disposable broodProviderDisposable;
        Disposable broodLineDisposable;
        Disposable maleCountDisposable;
        Disposable femaleCountDisposable;

        // Any edit to a field hides the earlier success banner, so it never stays up for values
        // that have since changed.
        orderDisposable = RxTextView.textChanges(orderBinding.newOrderEntry.etOrder)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);

                            // The field's error is cleared only once it has text. Clearing the
                            // field does not bring the error back; only isOrderFormValid sets it.
                            if (charSequence.length() > 0) {
                                BhUtils.removeError(orderBinding.newOrderEntry.etOrder, orderBinding.newOrderEntry.invalidOrder);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                        }));

        broodProviderDisposable = RxTextView.textChanges(orderBinding.newOrderEntry.etBroodProvider)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);

                            if (charSequence.length() > 0) {
                                BhUtils.removeError(orderBinding.newOrderEntry.etBroodProvider, orderBinding.newOrderEntry.invalidBrood);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                        }));


        broodLineDisposable = RxTextView.textChanges(orderBinding.newOrderEntry.etBroodline)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);

                            if (charSequence.length() > 0) {
                                BhUtils.removeError(orderBinding.newOrderEntry.etBroodline, orderBinding.newOrderEntry.invalidBroodLine);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                        }));

        // Editing the male or female total hides the shared count error. isOrderFormValid shows
        // that error again if a total is still zero.
        maleCountDisposable = RxTextView.textChanges(orderBinding.newOrderEntry.txtTotalMale)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);
                            orderBinding.newOrderEntry.txtError.setVisibility(View.GONE);
                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                        }));

        femaleCountDisposable = RxTextView.textChanges(orderBinding.newOrderEntry.txtTotalFemale)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);
                            orderBinding.newOrderEntry.txtError.setVisibility(View.GONE);
                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                        }));

        compositeDisposable.add(orderDisposable);
        compositeDisposable.add(broodProviderDisposable);
        compositeDisposable.add(broodLineDisposable);
        compositeDisposable.add(maleCountDisposable);
        compositeDisposable.add(femaleCountDisposable);

    }


    //endregion



    private void pickDate(String type) {
        // Past and present dates only. The picked day is formatted as dd-MMM-yyyy, and "type"
        // decides which field receives it.
        BluhDatePicker broodDatePicker = new BluhDatePicker().futureDateAllowed(false).inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);

        MaterialDatePicker<Long> datePicker = broodDatePicker.asDatePicker();

        // The builder can return null. In that case no picker is shown and nothing changes.
        if (datePicker != null) {
            datePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                String date = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                if (type.equalsIgnoreCase("order")) {
                    orderBinding.newOrderEntry.etDate.setText(date);
                } else if (type.equalsIgnoreCase("shipment")) {
                    shipmentBinding.shipment.etReceivedDate.setText(date);
                }
            });
            datePicker.show(getChildFragmentManager(), "Select Date");
        }

    }







    private void pickReceivedAtAQFTime(int position) {
        // The dialog opens preset to 12:10 on a 12-hour clock. The values read back from it are in
        // 24-hour form.
        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(10)
                .setTitleText(getString(R.string.select_time))
                .build();

        timePicker.addOnPositiveButtonClickListener(
                view -> {
                    int hour = timePicker.getHour();
                    // Built only for the log below. The suffix is PM only when the hour is above
                    // 12, and the minute is not padded: hour 14, minute 5 gives "14:5 PM".
                    String time = hour + ":" + timePicker.getMinute() + " " + ((hour > 12) ? "PM" : "AM");

                    // Stored unpadded as hour:minute, for example "9:5". The event gets the same
                    // value converted to 12-hour form by BhUtils._24HrTo12.
                    String _24HourTime = hour + ":" + timePicker.getMinute();
                    DateArsenal.getTodayDate("yyyy-MM-dd");
                    // Logging only. It uses today's date when USER_SELECTED_DATE is empty,
                    // otherwise that stored date converted from dd-MMM-yyyy to yyyy-MM-dd.
                    LogArsenal.debugLog(TextUtils.isEmpty(PreferenceUtils.getString("USER_SELECTED_DATE", "")) ?
                            (DateArsenal.getTodayDate("yyyy-MM-dd") + " " + time) :
                            (DateArsenal.changeDateFormat(PreferenceUtils.getString("USER_SELECTED_DATE", ""),
                                    "dd-MMM-yyyy", "yyyy-MM-dd") + " " + time));

                    try {
                        // The null check guards only null entries. A position outside the list
                        // still throws from get().
                        if (shippedFromSelectedHatcheries.get(position) != null)
                            shippedFromSelectedHatcheries.get(position).setReceivedTime(_24HourTime);
                        RxEventBus.send(new OnPickReceivedAtAQFTime(position, BhUtils._24HrTo12(_24HourTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                });

        timePicker.show(getChildFragmentManager(), "WATER_QUALITY_TIME_PICKER");
    }

    private void pickReceivedAtAQFDate(int itemPosition) {

        BluhDatePicker datePicker = new BluhDatePicker().futureDateAllowed(false).inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);

        MaterialDatePicker<Long> broodBreederStockDatePicker = datePicker.asDatePicker();
        if (broodBreederStockDatePicker != null) {
            broodBreederStockDatePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                String date = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                // The entry stores the date as yyyy-MM-dd, while the event carries the displayed
                // dd-MMM-yyyy form. For example, 05-Mar-2024 is stored as 2024-03-05.
                if (shippedFromSelectedHatcheries.get(itemPosition) != null)
                    shippedFromSelectedHatcheries.get(itemPosition).setReceivedDate(DateArsenal.changeDateFormat(date, "dd-MMM-yyyy", "yyyy-MM-dd"));
                RxEventBus.send(new OnPickReceivedAtAQFDate(itemPosition, date));

            });
            broodBreederStockDatePicker.show(getChildFragmentManager(), "Select Date");
        }

    }

    private void pickShippedByAQFDate(int position, ArrayList<ShippedHatcheryDetail> shippedHatcheryDetail) {

        BluhDatePicker datePicker = new BluhDatePicker().futureDateAllowed(false).inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);

        MaterialDatePicker<Long> broodBreederStockDatePicker = datePicker.asDatePicker();
        if (broodBreederStockDatePicker != null) {
            broodBreederStockDatePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                String date = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                // Unlike the received date, the shipment date is stored in the display format
                // dd-MMM-yyyy. There is no null or range guard here.
                shippedHatcheryDetail.get(position).setShipmentDate(date);
                RxEventBus.send(new OnPickShippedFromAQFDate(position, date));
            });
            broodBreederStockDatePicker.show(getChildFragmentManager(), "Select Date");
        }

    }

    private void setUpBroodProvider(List<BroodBreeder> broodProvider) {

        try {
            List<String> names = new ArrayList<>();
            List<Integer> checkIds = new ArrayList<>();
            breederListMap.clear();
            // Null breeders and breeders without a name are skipped. This keeps names and checkIds
            // aligned index for index, which the item click relies on.
            for (int i = 0; i < broodProvider.size(); i++) {
                if (broodProvider.get(i) != null && broodProvider.get(i).getName() != null) {
                    names.add(broodProvider.get(i).getName());

                    checkIds.add(broodProvider.get(i).getId());
                    breederListMap.put(broodProvider.get(i).getId(), broodProvider.get(i).getName());
                }

            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>
                    (getContext(), R.layout.item_custom_dropdown, names);

            // A threshold of 100 characters keeps typing from opening the list, so suggestions
            // show mainly through the click listener below.
            orderBinding.newOrderEntry.etBroodProvider.setThreshold(100);
            orderBinding.newOrderEntry.etBroodProvider.setAdapter(arrayAdapter);

            orderBinding.newOrderEntry.etBroodProvider.setOnClickListener(view -> orderBinding.newOrderEntry.etBroodProvider.showDropDown());
            orderBinding.newOrderEntry.etBroodProvider.setOnItemClickListener((parent, view, position, id) -> {
                String name = arrayAdapter.getItem(position);
                // Looks the id up by the adapter position in checkIds. This holds only while the
                // adapter shows the full, unfiltered names list in its original order.
                int selectId = checkIds.get(position);
                orderBinding.newOrderEntry.etBroodProvider.setText(name);
                // Selecting a provider asks the view model for that provider's brood lines, then
                // records the id that validation checks.
                broodStockFragmentVm.fetchBroodLinesById(selectId);
                mBroodProviderId = selectId;

                LogArsenal.debugLog("checkIds===> " + mBroodProviderId);
            });


        } catch (Exception e) {
            LogArsenal.debugLog("BroodProviderError::" + e.getLocalizedMessage());
        }

    }


    private void setUpBroodLine() {

        // A new row is inflated for every call and filled from lineList at the time it is drawn.
        // The result of super.getView is discarded.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_custom_dropdown, lineList) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                super.getView(position, convertView, parent);

                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.item_custom_dropdown, parent, false);

                MaterialTextView name = convertView.findViewById(R.id.name);
                name.setText(lineList.get(position));

                return convertView;
            }

        };


        orderBinding.newOrderEntry.etBroodline.setThreshold(100);
        orderBinding.newOrderEntry.etBroodline.setAdapter(arrayAdapter);

        orderBinding.newOrderEntry.etBroodline.setOnClickListener(view -> orderBinding.newOrderEntry.etBroodline.showDropDown());
        orderBinding.newOrderEntry.etBroodline.setOnItemClickListener((parent, view, position, id) -> {
            String name = arrayAdapter.getItem(position);
            // The id is found by position in lineIdList, so lineList and lineIdList must stay the
            // same length and order.
            int selectId = lineIdList.get(position);
            orderBinding.newOrderEntry.etBroodline.setText(name);
            mBroodLineId = selectId;

            LogArsenal.debugLog("checkIds===> " + mBroodLineId);
        });

    }


    /**
     * Checks run in order and stop at the first failure, so only one error shows at a time: order
     * number, provider, line, hatcheries, male total, female total.
     */
    private boolean isOrderFormValid() {


        String order = orderBinding.newOrderEntry.etOrder.getText().toString();
        if (TextUtils.isEmpty(order)) {
            BhUtils.setError(orderBinding.newOrderEntry.etOrder.getContext(), orderBinding.newOrderEntry.etOrder, orderBinding.newOrderEntry.invalidOrder, "Enter order number");
            return false;
        }


        if (mBroodProviderId == 0) {
            BhUtils.setError(orderBinding.newOrderEntry.etBroodProvider.getContext(), orderBinding.newOrderEntry.etBroodProvider, orderBinding.newOrderEntry.invalidBrood, "Select Brood Provider");
            return false;
        }

        if (mBroodLineId == 0) {
            BhUtils.setError(orderBinding.newOrderEntry.etBroodline.getContext(), orderBinding.newOrderEntry.etBroodline, orderBinding.newOrderEntry.invalidBroodLine, "Select Brood Line");
            return false;
        }


        if (selectedHatcheryDetails.size() == 0) {
            BhUtils.showAlert(orderBinding.getRoot().getContext(), "Please link at least one hatchery");
            return false;
        }

        // parseInt throws NumberFormatException if the total's text is empty or not a number. This
        // check assumes the total field always holds digits.
        if (Integer.parseInt(orderBinding.newOrderEntry.txtTotalMale.getText().toString()) == 0) {
            orderBinding.newOrderEntry.txtError.setText("Please enter male count");
            orderBinding.newOrderEntry.txtError.setVisibility(View.VISIBLE);
            return false;
        }

        if (Integer.parseInt(orderBinding.newOrderEntry.txtTotalFemale.getText().toString()) == 0) {
            orderBinding.newOrderEntry.txtError.setText("Please enter female count");
            orderBinding.newOrderEntry.txtError.setVisibility(View.VISIBLE);
            return false;
        }

        return true;
    }

    /**
     * Edit mode copies the rows of selectedOrderDetails, which must then be non-null. The non-edit
     * path resets the counts and adds the given hatcheries.
     */
    private void setupHatcheriesRv(ArrayList<HatcheryItem> hatcheryItem, boolean isEdit) {
        deletedHatcheryDetails.clear();
        if (!isEdit) {
            clearCounts();
        }
        // The row and order lists are appended to, not replaced. Calling this again without
        // clearing them first adds the rows a second time.
        if (isEdit) {
            for (int i = 0; i < selectedOrderDetails.getOrderDetails().size(); i++) {
                selectedHatcheryDetails.add(new SelectedHatcheryDetail(selectedOrderDetails.getOrderDetails().get(i).getId(), selectedOrderDetails.getOrderDetails().get(i).getHatcheryName(), selectedOrderDetails.getOrderDetails().get(i).getMaleQty(),
                        selectedOrderDetails.getOrderDetails().get(i).getFemaleQty(), selectedOrderDetails.getOrderDetails().get(i).getMaleQty(), selectedOrderDetails.getOrderDetails().get(i).getFemaleQty(), selectedOrderDetails.getOrderDetails().get(i).getHatcheryId(), true, true, 0, 0, null, "", "", null, 0, 0));
                selectedHatcheriesForOrder.add(new SelectedHatcheriesForOrder(selectedOrderDetails.getOrderDetails().get(i).getId(), selectedOrderDetails.getOrderDetails().get(i).getHatcheryName(),
                        selectedOrderDetails.getOrderDetails().get(i).getMaleQty(), selectedOrderDetails.getOrderDetails().get(i).getFemaleQty(), selectedOrderDetails.getOrderDetails().get(i).getHatcheryId(), true, true, 0, 0, null, "", null, Long.valueOf(selectedOrderDetails.getOrderDetails().get(i).getProductionUnitId())));
                HatcheryItem hatcheryItem1 = new HatcheryItem(selectedOrderDetails.getOrderDetails().get(i).getHatcheryId(), true, false, selectedOrderDetails.getOrderDetails().get(i).getHatcheryName(), "", "", "",
                        selectedOrderDetails.getOrderDetails().get(i).getProductionUnitId());
                currentHatcheriesList.add(hatcheryItem1);

            }
            calculateTotalCounts();
        } else {
            for (HatcheryItem hatcheriesItem : hatcheryItem) {
                // Each item is inserted at index 0, so the rows end up in reverse of the input
                // order: items A, B, C show as C, B, A. Both lists are inserted the same way so
                // their indexes stay aligned.
                selectedHatcheryDetails.add(0, new SelectedHatcheryDetail(0, hatcheriesItem.getName(), 0, 0, 0, 0, hatcheriesItem.getHatcheryId(), hatcheriesItem.isChecked(), false, 0, 0, null, null, "", null, 0, 0));
                selectedHatcheriesForOrder.add(0, new SelectedHatcheriesForOrder(0, hatcheriesItem.getName(), 0, 0, hatcheriesItem.getHatcheryId(), hatcheriesItem.isChecked(), false, 0, 0, null, "", null, Long.valueOf(hatcheriesItem.getProductionUnitId())));

                currentHatcheriesList.add(hatcheriesItem);
            }
        }

        LogArsenal.debugLog("SelectedHatcheries = " + selectedHatcheryDetails.size());

        orderBinding.newOrderEntry.rvHatcheries.setLayoutManager(new LinearLayoutManager(getContext()));
        selectedHatcheriesAdapter = new SelectedHatcheriesAdapter(new SelectedHatcheriesAdapter.OnCountsChangeListener() {
            @Override
            public void onMbwMaleChanged(int parentPosition, float value) {

            }

            @Override
            public void onMbwfemaleChanged(int parentPosition, float value) {

            }

            @Override
            public void onMortalityMaleCountChanged(int parentPosition, int value) {

            }

            @Override
            public void onTimeChanged(int parentPosition) {
            }

            @Override
            public void onDateChanged(int parentPosition) {

            }


            @Override
            public void onMortalityFemaleCountChanged(int parentPosition, int value) {

            }

            @Override
            public void onMaleCountChanged(int parentPosition, int value) {
                LogArsenal.debugLog("==========onMaleCountChanged");
                // parentPosition indexes selectedHatcheryDetails directly. The totals are then
                // recomputed from every row.
                selectedHatcheryDetails.get(parentPosition).setMale(value);
                calculateTotalCounts();
            }

            @Override
            public void onFemaleCountChanged(int parentPosition, int value) {
                LogArsenal.debugLog("==========onFemaleCountChanged");
                selectedHatcheryDetails.get(parentPosition).setFemale(value);
                calculateTotalCounts();
            }

        }, position -> {
            // Unlink the removed hatchery from the source list and the current list
            for (int i = 0; i < hatcheryItem.size(); i++) {
                // Hatcheries are matched by name, ignoring case, not by id. Every entry with the
                // same name is unchecked.
                if (hatcheryItem.get(i).getName().equalsIgnoreCase(selectedHatcheryDetails.get(position).getName())) {
                    hatcheryItem.get(i).setChecked(false);
                }
            }
            for (int i = 0; i < currentHatcheriesList.size(); i++) {
                if (currentHatcheriesList.get(i).getName().equalsIgnoreCase(selectedHatcheryDetails.get(position).getName())) {
                    currentHatcheriesList.remove(currentHatcheriesList.get(i));
                }
            }
            // The row is saved to the deleted list before it is removed from the list the adapter
            // shows.
            deletedHatcheryDetails.add(selectedHatcheryDetails.get(position));
            selectedHatcheryDetails.remove(position);
            selectedHatcheriesAdapter.notifyItemRangeRemoved(position, selectedHatcheryDetails.size());
            calculateTotalCounts();

        }, true, isEdit, selectedOrderDetails, "add_order");
        // With more than 7 rows, the list gets a fixed maximum height and a scrollbar, and every
        // row's view is cached.
        if (selectedHatcheryDetails.size() > 7) {
            orderBinding.newOrderEntry.rvHatcheries.setMaxHeight((int) getResources().getDimension(R.dimen._357sdp));
            orderBinding.newOrderEntry.rvHatcheries.setItemViewCacheSize(selectedHatcheryDetails.size());
            orderBinding.newOrderEntry.rvHatcheries.setVerticalScrollBarEnabled(true);
        }
        orderBinding.newOrderEntry.rvHatcheries.setAdapter(selectedHatcheriesAdapter);
        // The adapter gets this same list object, so later changes made here to the list are seen
        // by the adapter.
        selectedHatcheriesAdapter.submitList(selectedHatcheryDetails);
        selectedHatcheriesAdapter.setEnabled(true);

        orderBinding.newOrderEntry.clSelectedHatcheries.setVisibility(View.VISIBLE);
        orderBinding.newOrderEntry.rvHatcheries.setVisibility(View.VISIBLE);

        LogArsenal.debugLog("setupHatcheriesRv ===> currentHatcheriesList ====> " + new Gson().toJson(currentHatcheriesList));
        LogArsenal.debugLog("setupHatcheriesRv ===> selectedHatcheryDetails " + new Gson().toJson(selectedHatcheryDetails));
    }

}
