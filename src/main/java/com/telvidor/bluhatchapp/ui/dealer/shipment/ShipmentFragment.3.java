package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.databinding.FragmentShipmentBinding;
import com.telvidor.bluhatchapp.events.OnUpdateOrder;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockFragmentVm;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShipmentFragment extends BaseFragment {

    private FragmentShipmentBinding binding;
    private ShipmentFragmentVm shipmentFragmentVm;
    private BroodStockFragmentVm broodStockFragmentVm;
    private DealerBsFragmentVm dealerBsFragmentVm;
    String currentScreenType;
    private final ArrayList<String> lineList = new ArrayList<>();
    private final ArrayList<Integer> lineIdList = new ArrayList<>();
    private final HashMap<Integer, String> breederListMap = new HashMap<>();
    private boolean isOrderEditing = false;
    private final HashMap<String, String> orderFieldValidatorMap = new HashMap<>();
    private OrderDetails selectedOrderDetail = null;
    private List<BroodBreeder> breederList;
    private int mBroodProviderId;
    private int mBroodLineId;

    private void showOrderBs(boolean isEditable) {
        if (getChildFragmentManager().findFragmentByTag("AddOrderBottomSheet") == null) {
            new DealerBsFragment("shipment", "order", breederList, isEditable, selectedOrderDetail).show(getChildFragmentManager(), "AddOrderBottomSheet");
        }

    }


    private void setupOrders(List<OrderDetails> orderDetails) {
        ArrayList<String> orderList = new ArrayList<>();
        for (int i = 0; i < orderDetails.size(); i++) {
            if (orderDetails.get(i) != null) {
                orderList.add(orderDetails.get(i).getOrderNumber());
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_order_dropdown, orderList);
        // A threshold of 100 characters keeps the list from filtering as the user types, so the
        // dropdown opens only through showDropDown.
        binding.txtOrderSelection.setThreshold(100);
        binding.txtOrderSelection.setAdapter(adapter);

        if (orderList.size() > 0) {
            if (PreferenceUtils.getString("selectedOrderDetailsId", null) != null && !PreferenceUtils.getString("selectedOrderDetailsId", null).equalsIgnoreCase("")) {
                for (int i = 0; i < orderDetails.size(); i++) {
                    if (orderDetails.get(i) != null) {
                        // The saved order number is matched against every order and, on a match,
                        // the text, selection and OnUpdateOrder event all follow it; a saved
                        // number that matches nothing leaves selectedOrderDetail as it was and
                        // fetches no shipments.
                        if (orderDetails.get(i).getOrderNumber().equalsIgnoreCase(PreferenceUtils.getString("selectedOrderDetailsId", ""))) {
                            // orderList.get(i) lines up with orderDetails.get(i) only while no
                            // entry is null, since null orders are skipped when orderList is
                            // built; one null earlier in the list shifts every later index.
                            binding.txtOrderSelection.setText(orderList.get(i));
                            selectedOrderDetail = orderDetails.get(i);
                            RxEventBus.send(new OnUpdateOrder(selectedOrderDetail));

                            // An id of -1 marks an order that has no server-side shipments to
                            // fetch, so the request is skipped.
                            if (selectedOrderDetail.getId() != -1) {
                                shipmentFragmentVm.fetchShipmentsByOrderId(selectedOrderDetail.getId());
                            }
                        }
                    }
                }
            } else {
                // With no saved choice, the first order becomes the default and is saved so the
                // next call to setupOrders restores it.
                PreferenceUtils.putString("selectedOrderDetailsId", orderList.get(0));
                binding.txtOrderSelection.setText(orderList.get(0));

                selectedOrderDetail = orderDetails.get(0);

                if (selectedOrderDetail.getId() != -1) {
                    shipmentFragmentVm.fetchShipmentsByOrderId(selectedOrderDetail.getId());
                }
            }
        }

        binding.imvOrderArrow.setOnClickListener(view -> {
            binding.txtOrderSelection.showDropDown();
        });

        binding.txtOrderSelection.setOnItemClickListener((adapterView, view, i, l) -> {
            binding.txtOrderSelection.setText(adapter.getItem(i));
            // The adapter position i is used to index orderDetails directly, so this relies on
            // orderDetails holding no null entries; otherwise the tapped number and the selected
            // order can differ.
            selectedOrderDetail = orderDetails.get(i);

            if (selectedOrderDetail.getId() != -1) {
                shipmentFragmentVm.fetchShipmentsByOrderId(selectedOrderDetail.getId());
            }

            // The order number, not its id, is saved, which is why the restore path above compares
            // order numbers.
            PreferenceUtils.putString("selectedOrderDetailsId",orderDetails.get(i).getOrderNumber());
        });


        binding.noOrdersFound.setVisibility(View.GONE);
        binding.clOrder.setVisibility(View.VISIBLE);
        binding.imvOrderInfo.setOnClickListener(view -> {
            if (binding.cardOrderInfo.getVisibility() == View.VISIBLE) {
                binding.cardOrderInfo.setVisibility(View.GONE);
                // Hiding the info card also leaves edit mode, so reopening it always starts with
                // the fields locked and the edit icon shown.
                setEnabled(false);
                isOrderEditing = false;
                setOrderEditIcon(false);
            } else {
                binding.cardOrderInfo.setVisibility(View.VISIBLE);
            }
        });

        binding.ivCloseOrderCard.setOnClickListener(v -> binding.cardOrderInfo.setVisibility(View.GONE));

        // Publishes the selection to the shared view model after the branches above, so it can be
        // null when the list is empty or a saved number matched nothing.
        dealerBsFragmentVm.selectedOrderDetailsLive.setValue(selectedOrderDetail);

    }

    private void setOrderDetailInfo(OrderDetails orderDetails) {
        // A null creation date becomes an empty string before formatting, so the text still reads
        // "Order created on " followed by whatever changeDateFormat returns for empty input.
        String date = orderDetails.getCreatedAt() != null ? orderDetails.getCreatedAt() : "";
        date = DateArsenal.changeDateFormat(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MMM-yyyy");
        binding.txtOrderDate.setText(UtilArsenal.setStringValue(binding.txtOrderDate.getContext(), "Order created on " + date));
        binding.etOrder.setText(orderDetails.getOrderNumber());
        binding.etDate.setText(DateArsenal.changeDateFormat(orderDetails.getOrderDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
        binding.etMale.setText(UtilArsenal.setStringValue(binding.etMale.getContext(), orderDetails.getMaleQty() + ""));
        binding.etFemale.setText(UtilArsenal.setStringValue(binding.etFemale.getContext(), orderDetails.getFemaleQty() + ""));


        if (orderDetails.getBreederId() != null && orderDetails.getBreederId() != 0) {
            // Brood lines are requested for the saved breeder so the breed line dropdown can be
            // filled even though the breeder field is read-only here.
            broodStockFragmentVm.fetchBroodLinesById(orderDetails.getBreederId());
            // The breeder name comes from breederListMap, which setUpBroodProvider fills; if the
            // breeder list has not arrived yet the breeder field is left unchanged.
            if (breederListMap.size() > 0) {
                LogArsenal.debugLog("breederListMap===> " + new Gson().toJson(breederListMap));
                binding.etBreeder.setText(breederListMap.get(orderDetails.getBreederId()));
                // This writes into selectedOrderDetail rather than the orderDetails argument, so
                // the two are expected to be the same object.
                selectedOrderDetail.setCurrentBreederName(breederListMap.get(orderDetails.getBreederId()));

            }
        }

        // The fields are locked before the snapshot is taken, so the snapshot reflects exactly
        // what was loaded.
        setEnabled(false);
        // Takes the baseline that isAnyFieldUpdated compares against; it must run after every
        // field above has been filled, or a loaded value would count as a user edit.
        addDataToValidatorMap();

        if (orderDetails.getShipments().size() > 0) {
            showShipmentViews();
            // Only the first shipment is stored, as JSON, for use elsewhere.
            PreferenceUtils.putString("updatedShipment", new Gson().toJson(orderDetails.getShipments().get(0)));
        } else {
            setEmptyViewsIfNoShipments();
        }


    }


    /**
     * Snapshot of the order fields, keyed by view name; isAnyFieldUpdated reads the same keys.
     */
    private void addDataToValidatorMap() {
        orderFieldValidatorMap.put("etOrder", binding.etOrder.getText() + "");
        orderFieldValidatorMap.put("etDate", binding.etDate.getText() + "");
        orderFieldValidatorMap.put("etMale", binding.etMale.getText() + "");
        orderFieldValidatorMap.put("etFemale", binding.etFemale.getText() + "");
        orderFieldValidatorMap.put("etBreeder", binding.etBreeder.getText().toString());
        orderFieldValidatorMap.put("etBreedline", binding.etBreedline.getText().toString());

    }

    /**
     * Returns true on the first field whose text differs from the snapshot, ignoring case, so
     * changing "abc" to "ABC" does not count as an edit. Before any snapshot exists it always
     * returns false.
     */
    private boolean isAnyFieldUpdated() {
        if (orderFieldValidatorMap.size() > 0) {
            if (!(binding.etOrder.getText() + "").equalsIgnoreCase(orderFieldValidatorMap.get("etOrder"))) {
                return true;
            }
            if (!(binding.etDate.getText() + "").equalsIgnoreCase(orderFieldValidatorMap.get("etDate"))) {
                return true;
            }

            if (!(binding.etMale.getText() + "").equalsIgnoreCase(orderFieldValidatorMap.get("etMale"))) {
                return true;
            }

            if (!(binding.etFemale.getText().toString()).equalsIgnoreCase(orderFieldValidatorMap.get("etFemale"))) {
                return true;
            }

            if (!(binding.etBreeder.getText().toString()).equalsIgnoreCase(orderFieldValidatorMap.get("etBreeder"))) {
                return true;
            }

            if (!(binding.etBreedline.getText().toString()).equalsIgnoreCase(orderFieldValidatorMap.get("etBreedline"))) {
                return true;
            }
        }
        return false;
    }


    /**
     * Each order field re-checks the whole form on every change and updates the edit icon; the
     * shipment fields do the same with their own check. Changes that leave a field empty are
     * ignored, so clearing a field never updates the icon.
     */
    private void observeFormChanges() {
        Disposable disOrder = RxTextView.textChanges(binding.etOrder)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disDate = RxTextView.textChanges(binding.etDate)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disBreeder = RxTextView.textChanges(binding.etBreeder)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disBreedline = RxTextView.textChanges(binding.etBreedline)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disFemale = RxTextView.textChanges(binding.etFemale)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disMale = RxTextView.textChanges(binding.etMale)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disShipment = RxTextView.textChanges(binding.etShipment)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isShipmentFieldsUpdated());
                        setShipmentEditIcon(isShipmentFieldsUpdated());
                    }
                });

        Disposable disShipmentDate = RxTextView.textChanges(binding.etShipmentDate)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isShipmentFieldsUpdated());
                        setShipmentEditIcon(isShipmentFieldsUpdated());
                    }
                });

        Disposable disShipmentMale = RxTextView.textChanges(binding.etShipmentMale)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " +  isShipmentFieldsUpdated());
                        setShipmentEditIcon(isShipmentFieldsUpdated());
                    }
                });

        Disposable disShipmentFemale = RxTextView.textChanges(binding.etShipmentFemale)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " +  isShipmentFieldsUpdated());
                        setShipmentEditIcon(isShipmentFieldsUpdated());
                    }
                });

        // Added to the fragment's compositeDisposable so the subscriptions end with it and do not
        // outlive the binding.
        compositeDisposable.add(disOrder);
        compositeDisposable.add(disDate);
        compositeDisposable.add(disBreeder);
        compositeDisposable.add(disFemale);
        compositeDisposable.add(disBreedline);
        compositeDisposable.add(disMale);
        compositeDisposable.add(disShipment);
        compositeDisposable.add(disShipmentDate);
        compositeDisposable.add(disShipmentFemale);
        compositeDisposable.add(disShipmentMale);

    }

    /**
     * Outside edit mode the icon is always the edit pencil; in edit mode it turns green only when
     * some field differs from the snapshot.
     */
    private void setOrderEditIcon(boolean isUpdated) {
        if (isOrderEditing) {
            if (!isUpdated) {
                binding.imvEditOrder.setImageResource(R.drawable.ic_done_gray);
            } else {
                binding.imvEditOrder.setImageResource(R.drawable.ic_done_green);
            }
        } else {
            binding.imvEditOrder.setImageResource(R.drawable.ic_edit_blue);
        }
    }


    private void setEmptyViewsIfNoOrders() {
        binding.clOrder.setVisibility(View.GONE);
        binding.cardOrderInfo.setVisibility(View.GONE);
        binding.noOrdersFound.setVisibility(View.VISIBLE);
        binding.noShipmentsFound.setVisibility(View.GONE);
    }

    private void setEnabled(boolean enable) {
        // Disabled fields are drawn at 70% opacity.
        float alpha = (enable) ? 1f : 0.7f;
        binding.etBreeder.setAlpha(alpha);
        binding.etBreeder.setEnabled(enable);
        binding.etBreeder.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));
        binding.etBreedline.setAlpha(alpha);
        binding.etBreedline.setEnabled(enable);
        binding.etBreedline.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));
        binding.etOrder.setAlpha(alpha);
        binding.etOrder.setClickable(enable);
        binding.etOrder.setFocusable(enable);
        binding.etOrder.setFocusableInTouchMode(enable);
        binding.etOrder.setEnabled(enable);
        binding.etOrder.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));
        binding.etDate.setAlpha(alpha);
        binding.etDate.setEnabled(enable);
        // The date field never takes keyboard focus, in either state, so its value comes only from
        // the date picker.
        binding.etDate.setFocusableInTouchMode(false);
        binding.etDate.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));
        binding.etMale.setAlpha(alpha);
        binding.etMale.setClickable(enable);
        binding.etMale.setEnabled(enable);
        // When locked, the male and female counts keep their own colours instead of the default
        // text colour.
        binding.etMale.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.male_color));
        binding.etMale.setFocusableInTouchMode(enable);
        binding.etFemale.setAlpha(alpha);
        binding.etFemale.setClickable(enable);
        binding.etFemale.setEnabled(enable);
        binding.etFemale.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.female_color));
        binding.etFemale.setFocusableInTouchMode(enable);

        // Entering edit mode starts with the grey icon, as nothing has changed yet.
        if (enable) {
            binding.imvEditOrder.setImageResource(R.drawable.ic_done_gray);
        }
    }

    private void pickDate(String type) {
        MaterialDatePicker picker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();

        if (picker != null) {
            picker.addOnPositiveButtonClickListener(selection -> {
                // The selection is the picked day in epoch milliseconds, formatted to the same
                // "dd-MMM-yyyy" pattern used for loaded dates.
                String date = DateArsenal.parseDate((Long) selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                // "order" is matched case-sensitively but "ablation" is not; any other type fills
                // the shipment date.
                if (type.equals("order")) {
                    binding.etDate.setText(date);
                } else if(type.equalsIgnoreCase("ablation")){
                    binding.hatcheryData.dateValueAblation.setText(date);
                } else {
                    binding.etShipmentDate.setText(date);
                }

            });
            picker.show(getChildFragmentManager(), "Select Date");
        }
    }

    private void setUpBroodProvider(List<BroodBreeder> supplierList) {
        try {
            ArrayList<String> providerList = new ArrayList<>();
            ArrayList<Integer> ids = new ArrayList<>();
            // The map is rebuilt on each call so names from an older list do not remain.
            breederListMap.clear();
            for (int i = 0; i < supplierList.size(); i++) {
                if (supplierList.get(i) != null) {
                    // Breeders without a name are skipped, so the dropdown position and ids stay
                    // aligned with providerList rather than supplierList.
                    if (supplierList.get(i).getName() != null) {
                        providerList.add(supplierList.get(i).getName());
                        ids.add(supplierList.get(i).getId());
                        breederListMap.put(supplierList.get(i).getId(), supplierList.get(i).getName());

                    }
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown_small, providerList);
            binding.etBreeder.setThreshold(100);
            binding.etBreeder.setAdapter(adapter);
            binding.etBreeder.setOnClickListener(view -> {
                binding.etBreeder.showDropDown();
            });
            // Picking a breeder both loads its brood lines and records its id.
            binding.etBreeder.setOnItemClickListener((adapterView, view, i, l) -> {
                binding.etBreeder.setText(adapter.getItem(i));
                broodStockFragmentVm.fetchBroodLinesById(ids.get(i));
                mBroodProviderId = ids.get(i);
                LogArsenal.debugLog("checkIds===> " + mBroodProviderId);
            });
        } catch (Exception exception) {
            LogArsenal.debugLog("BroodProviderError::" + exception.getLocalizedMessage());
        }

    }

    private void setUpBroodLine() {
        // The adapter reads lineList directly, so later changes to that list appear after the
        // adapter is notified; lineIdList must stay index-aligned with it.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.item_custom_dropdown, lineList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                // A fresh row is inflated every time, without reusing convertView.
                View myView = inflater.inflate(R.layout.item_dropdown_small, parent, false);
                MaterialTextView name = (MaterialTextView) myView.findViewById(R.id.name);
                name.setText(lineList.get(position));

                return myView;
            }
        };
        binding.etBreedline.setThreshold(100);
        binding.etBreedline.setAdapter(adapter);
        binding.etBreedline.setOnClickListener(view -> {
            binding.etBreedline.showDropDown();
        });
        binding.etBreedline.setOnItemClickListener((adapterView, view, i, l) -> {
            binding.etBreedline.setText(adapter.getItem(i));
            // The id is read by position from lineIdList, which must have the same order and
            // length as lineList.
            mBroodLineId = lineIdList.get(i);
            LogArsenal.debugLog("checkIds===> " + mBroodLineId);
        });
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        // currentScreenType tells which request came back empty; a null value only clears the info
        // progress below.
        if (currentScreenType != null) {
            if (currentScreenType.equalsIgnoreCase("fetch_orders")) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.fetchOrdersProgress.setVisibility(View.GONE);
                setEmptyViewsIfNoOrders();
            }

            if (currentScreenType.equalsIgnoreCase("fetch_hatchery_data")) {
                hideHatcheryProgress();
                binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
               binding.imvAddEdit.setVisibility(View.VISIBLE);
                LogArsenal.debugLog("imvAddEdit@2222===> ShowingHere");
                binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_visits_are_available));
            }
        }

        if (binding.progressInfo.getVisibility() == View.VISIBLE) {
            binding.progressInfo.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onErrorState(ErrorHolder error) {
        super.onErrorState(error);
        // Tabs are disabled on every error, whatever the screen type.
        setTabsDisabled();
        // The text "null" is treated like a missing message and shows no alert.
        if (ErrorParser.parseError(error) != null && !ErrorParser.parseError(error).equalsIgnoreCase("null"))
            BhUtils.showAlert(getContext(), ErrorParser.parseError(error));

        if (currentScreenType != null) {
            if (currentScreenType.equalsIgnoreCase("add_hatchery_data")) {
                hideHatcheryProgress();
            }
            if (currentScreenType.equalsIgnoreCase("fetch_orders")) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.fetchOrdersProgress.setVisibility(View.GONE);
                if (ErrorParser.parseError(error) != null && !ErrorParser.parseError(error).equalsIgnoreCase("null"))
                    binding.txtErrorFetchOrder.setText(ErrorParser.parseError(error));

            }
        }

        if (binding.progressInfo.getVisibility() == View.VISIBLE) {
            binding.progressInfo.setVisibility(View.GONE);
        }
    }

}
