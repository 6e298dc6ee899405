/*
 * Collects one or more feed log rows for a tank in a bottom sheet and hands them off for saving,
 * either as new rows or as rows loaded from existing TankActivityData. A factory sets the input
 * lists and mode before setupUi runs. setupUi wires the buttons, builds AddFeedLogAdapter over the
 * shared addFeedLogItems list, then fills that list according to operationMode. Adapter callbacks
 * edit rows in place for time, date and removal, and the backend ids of removed rows accumulate in
 * removedIds. Done checks quantities and units before revealing Save, and Save posts the rows, the
 * chosen tanks and removedIds as a SaveFeedLogsEvent on RxEventBus before dismissing.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.create;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.databinding.FragmentAddFeedLogBsBinding;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveFeedLogsEvent;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddFeedLogItem;
import com.telvidor.bluhatchapp.models.FeedLogRequestHolder;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.UOM;
import com.telvidor.bluhatchapp.models.response.tankProcess.FeedLog;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.BaseBsFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.PickableTankAdapter;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AddFeedLogBsFragment extends BaseBsFragment {

    /**
     * Assigned in currentViewBinding and used for every view access afterwards.
     */
    private FragmentAddFeedLogBsBinding binding;
    private AddFeedLogAdapter addFeedLogAdapter;
    /**
     * This same list object is submitted to the adapter, so rows are added and removed by changing
     * it in place and sending the matching notify call by hand.
     */
    private List<AddFeedLogItem> addFeedLogItems;
    private List<FeedType> feedTypes;
    private List<UOM> uomList;
    private List<PickableTank> pickableTanks;
    /**
     * Backend ids of rows deleted during this session. It is final, so the same list is passed
     * into FeedLogRequestHolder on save.
     */
    private final List<Long> removedIds = new ArrayList<>();
    private TankActivityData tankActivityData;
    private PickableTank currentTank;

    /**
     * Mode 1 starts with one blank row and a tank picker. Mode 2 loads existing logs without the
     * picker. Any other value loads existing logs and opens the picker at once with the apply icon
     * hidden. The first factory leaves the default of 1.
     */
    private int operationMode = 1;

    private PickableTankAdapter pickableTankAdapter;
    /**
     * Set once any row's date is chosen in pickDateAndUpdateReadingLog. After that,
     * addNewFeedLogItemRow derives new rows' dates from the stored picked date. Nothing in this
     * class resets it.
     */
    private boolean isDatePicked = false;

    /**
     * Factory for adding logs. It leaves tankActivityData null and operationMode at 1, so
     * setupEditData is not reached through this instance. Values are assigned straight onto the
     * fields rather than passed as arguments.
     */
    public static AddFeedLogBsFragment getInstance(PickableTank currentTank,
                                                   List<UOM> uomList,
                                                   List<FeedType> feedTypes,
                                                   List<PickableTank> tanks) {
        AddFeedLogBsFragment addFeedLogBsFragment = new AddFeedLogBsFragment();
        addFeedLogBsFragment.feedTypes = feedTypes;
        addFeedLogBsFragment.pickableTanks = tanks;
        addFeedLogBsFragment.currentTank = currentTank;
        addFeedLogBsFragment.uomList = uomList;
        return addFeedLogBsFragment;
    }

    /**
     * Factory for editing. tankActivityData must be non-null whenever operationMode is not 1,
     * because setupEditData iterates its feed logs in those modes.
     */
    public static AddFeedLogBsFragment getInstance(PickableTank currentTank,
                                                   List<FeedType> feedTypes,
                                                   TankActivityData tankActivityData,
                                                   List<PickableTank> pickableTanks,
                                                   List<UOM> uomList,
                                                   int operationMode) {
        AddFeedLogBsFragment addFeedLogBsFragment = new AddFeedLogBsFragment();
        addFeedLogBsFragment.feedTypes = feedTypes;
        addFeedLogBsFragment.currentTank = currentTank;
        addFeedLogBsFragment.tankActivityData = tankActivityData;
        addFeedLogBsFragment.pickableTanks = pickableTanks;
        addFeedLogBsFragment.operationMode = operationMode;
        addFeedLogBsFragment.uomList = uomList;
        return addFeedLogBsFragment;
    }

    @Override
    protected boolean isFullScreenDialog() {
        return false;
    }

    @Override
    protected ViewBinding currentViewBinding() {
        // Inflates with the fragment's own layout inflater and stores the binding before handing
        // it to the base class.
        binding = FragmentAddFeedLogBsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onExpanded() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is created in setupUi (not when the sheet dismissed itself there). Its
        // disposables are released here so that subscriptions do not outlive the fragment.
        if (addFeedLogAdapter != null) {
            addFeedLogAdapter.compositeDisposable.dispose();
        }
    }

    @Override
    public void setupUi(View view) {
        // Without a current tank there is nothing to label or save against, so the sheet closes
        // before any listener or adapter is set up.
        if (currentTank == null) {
            dismiss();
            return;
        }

        // Only mode 2 reloads the original logs on reset. Add mode and the combined mode both
        // clear the rows to empty.
        binding.ivReset.setOnClickListener(v -> {
            if (operationMode == 2) {
                resetEditData();
            } else {
                resetData();
            }
        });
        binding.ivApply.setOnClickListener(v -> showTankOptions());
        binding.btnDone.setOnClickListener(v -> showApplyViews());
        binding.btnSave.setOnClickListener(v -> saveFeedLogs());
        binding.ivAddNewFeedType.setOnClickListener(v -> addNewFeedLogItemRow());
        binding.txtTankName.setText(currentTank.getTankName());
        binding.rvFeedLogs.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFeedLogs.setItemAnimator(new DefaultItemAnimator());
        // Seeds the picked date with today each time the sheet opens, so addNewFeedLogItemRow
        // compares against a fresh value rather than one left from an earlier session.
        PreferenceUtils.putString("PICKED_FEED_DATE", BhUtils.returnCurrentDate());
        ArrayList<FeedType> feedTypeList = new ArrayList<>(feedTypes);
        addFeedLogAdapter = new AddFeedLogAdapter(feedTypeList, uomList, new AddFeedLogAdapter.OnAddFeedLogAdapterListener() {
            @Override
            public void onRemove(int position, AddFeedLogItem addFeedLogItem) {
                removeFeedLogItem(position, addFeedLogItem);
            }

            @Override
            public void onPickTime(int position, AddFeedLogItem addFeedLogItem) {

                pickTimeAndAddReadingLog(position, addFeedLogItem);

            }

            @Override
            public void onPickDate(int position, AddFeedLogItem addFeedLogItem) {


                pickDateAndUpdateReadingLog(position, addFeedLogItem);

            }
        });

        // Any mode other than 1 puts the adapter in edit mode.
        addFeedLogAdapter.isEditMode = operationMode != 1;
        binding.rvFeedLogs.setAdapter(addFeedLogAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.rvFeedLogs, false);
        addFeedLogItems = new ArrayList<>();
        // The list is submitted while still empty. Later rows are appended to this same object and
        // announced with notify calls.
        addFeedLogAdapter.submitList(addFeedLogItems);

        if (operationMode == 1) {
            addNewFeedLogItemRow();
            setupPickableTanks();
        } else if (operationMode == 2) {

            setupEditData();
        } else {
            setupEditData();
            setupPickableTanks();
            binding.ivApply.setVisibility(View.GONE);
            showTankOptions();

        }

    }

    /**
     * Shows the tanks in a two-column grid. saveFeedLogs reads the selection back from this
     * adapter, which stays null in mode 2.
     */
    private void setupPickableTanks() {
        pickableTankAdapter = new PickableTankAdapter();
        binding.rvTanks.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvTanks.setItemAnimator(new DefaultItemAnimator());
        binding.rvTanks.setAdapter(pickableTankAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.rvTanks, false);
        pickableTankAdapter.submitList(pickableTanks);
    }

    private void setupEditData() {
        // Each existing log is matched to its feed type by id. When no type matches, the first
        // type is used, so feedTypes must not be empty.
        for (FeedLog feedLog : tankActivityData.getFeedLogs()) {
            FeedType currentType = null;
            for (FeedType each : feedTypes) {
                if (feedLog.getFeedTypeId() == each.getId()) {
                    currentType = each;
                    break;
                }
            }
            if (currentType == null) {
                currentType = feedTypes.get(0);
            }
            // Given time arrives as "HH:mm:ss", so for example "14:30:00" is shown as "02:30 PM".
            String representationTime = DateArsenal.changeDateFormat(feedLog.getGivenTime(), "HH:mm:ss", "hh:mm a");
            // Converts the quantity through its string form, for example 2.5 becomes "2.5" and
            // then 2.5 again.
            double qty = Double.parseDouble(feedLog.getFeedQuantity() + "");
            LogArsenal.debugLog("CheckIncomingFeedLog ===> " + new Gson().toJson(feedLog));
            // The log id is passed both as the row id and, boxed, as the feed log id. That
            // non-null feed log id is what makes removeFeedLogItem record the row in removedIds.
            AddFeedLogItem itemToAdd = new AddFeedLogItem(feedLog.getId(), Long.valueOf(feedLog.getId()), feedLog.getGivenDate(),
                    feedLog.getGivenTime(), feedLog.getGivenDate() + " " +
                    feedLog.getGivenTime(), representationTime, currentType.getUomMaster(), feedLog.getFeedUom(), KtUtils.INSTANCE.findConversionUom(currentType), KtUtils.INSTANCE.findConversionValue(currentType).intValue(), currentType, qty, false);

            // The old quantity starts equal to the loaded quantity.
            itemToAdd.setOldQty(qty);
            addFeedLogItems.add(itemToAdd);

        }

        // On API 24 and above the rows are ordered by getDateTime. Below that they keep the order
        // returned by getFeedLogs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addFeedLogItems.sort(Comparator.comparing(AddFeedLogItem::getDateTime));
        }
    }

    private void addNewFeedLogItemRow() {
        // Time comes from now. The date comes from USER_SELECTED_DATE when it is set, read as
        // dd-MMM-yyyy and rewritten as yyyy-MM-dd, and otherwise from today.
        String dateTime = DateArsenal.getTodayDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String time = DateArsenal.changeDateFormat(dateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm:ss");
        String representationTime = DateArsenal.changeDateFormat(dateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a");
        String date = PreferenceUtils.getString("USER_SELECTED_DATE", "").equalsIgnoreCase("") ?
                DateArsenal.changeDateFormat(dateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd")
                : DateArsenal.changeDateFormat(PreferenceUtils.getString("USER_SELECTED_DATE", ""), "dd-MMM-yyyy", "yyyy-MM-dd");

        // Once a date has been picked, a stored picked date D that differs from the computed date
        // gives this row D+1. addOneDayToPicked then stores D+1, so the next row gets D+2. When
        // they are equal, or parsing fails, the computed date stands.
        if (isDatePicked) {
            if (!PreferenceUtils.getString("PICKED_FEED_DATE", "").equalsIgnoreCase(date)) {
                try {
                    date = addOneDayToPicked(PreferenceUtils.getString("PICKED_FEED_DATE", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // A new row gets a random row id and a null feed log id, so it is treated as new. It takes
        // the first feed type's units and conversion, and its quantity of 0 makes isValidForm flag
        // it until a quantity is entered.
        AddFeedLogItem itemToAdd = new AddFeedLogItem(new Random().nextInt(), null, date,
                time, date + " " +
                time, representationTime, feedTypes.get(0).getUomMaster(), "", KtUtils.INSTANCE.findConversionUom(feedTypes.get(0)), KtUtils.INSTANCE.findConversionValue(feedTypes.get(0)).intValue(), feedTypes.get(0), 0.0, false);
        itemToAdd.setOldQty(0.0);
        addFeedLogItems.add(itemToAdd);
        // Raises the view cache to the row count so off-screen rows keep their views instead of
        // being rebound.
        binding.rvFeedLogs.setItemViewCacheSize(addFeedLogItems.size());
        addFeedLogAdapter.notifyItemInserted(addFeedLogItems.size() - 1);
    }

    private void removeFeedLogItem(int position, AddFeedLogItem addFeedLogItem) {
        // A log that already exists in the backend keeps its id so it can be deleted on save
        if (addFeedLogItem.getFeedLogId() != null) {
            removedIds.add(addFeedLogItem.getFeedLogId());
        }
        // Removes by object identity. The position is used only for the notify call.
        addFeedLogItems.remove(addFeedLogItem);
        addFeedLogAdapter.notifyItemRemoved(position);
    }

    private void resetData() {
        // The size must be read before clearing, because the range notify needs the old count.
        int oldSize = addFeedLogItems.size();
        addFeedLogItems.clear();
        addFeedLogAdapter.notifyItemRangeRemoved(0, oldSize);
        // The picker adapter exists only in modes that called setupPickableTanks.
        if (pickableTankAdapter != null)
            pickableTankAdapter.clearSelectedTanks();
        binding.grpTankApply.setVisibility(View.GONE);
    }

    private void resetEditData() {
        resetData();
        // Edit mode clears the rows and then reloads them from tankActivityData, which drops any
        // unsaved edits. Ids recorded in removedIds are cleared as the rows are restored.
        removedIds.clear();
        setupEditData();
        // setupEditData appends without notifying, so the reloaded rows are announced here as one
        // inserted range.
        addFeedLogAdapter.notifyItemRangeInserted(0, addFeedLogItems.size());
    }

    private void showApplyViews() {
        // Save is revealed only when there is at least one row, every quantity is above zero and
        // every row has a unit.
        if (addFeedLogAdapter.getItemCount() > 0) {
            if (isValidForm()) {

                LogArsenal.debugLog("CheckIsAllEntriesValid====> " + isAllEntriesValid(addFeedLogAdapter.getCurrentList()));
                LogArsenal.debugLog("CheckIsAllEntriesValid====>List===>  " + new Gson().toJson(addFeedLogAdapter.getCurrentList()));
                if (isAllEntriesValid(addFeedLogAdapter.getCurrentList())) {
                    binding.btnDone.setVisibility(View.GONE);
                    binding.btnSave.setVisibility(View.VISIBLE);
                    // The apply-to-tanks option is only offered when adding new logs
                    if (operationMode == 1) {
                        binding.ivApply.setVisibility(View.VISIBLE);
                    }
                } else {
                    BhUtils.showAlert(getContext(), "Please select units");
                }
            } else {
                // Redraws all rows so the error flags just set by isValidForm become visible.
                addFeedLogAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.error_no_feed_logs_added), Toast.LENGTH_SHORT).show();
        }
    }

    private void showTankOptions() {
        binding.grpTankApply.setVisibility(View.VISIBLE);
    }

    private void saveFeedLogs() {
        // Repeats the row-count and quantity checks from showApplyViews before posting.
        if (addFeedLogAdapter.getItemCount() == 0) {
            Toast.makeText(getContext(), getString(R.string.error_no_feed_logs_added), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isValidForm()) {
            addFeedLogAdapter.notifyDataSetChanged();
            return;
        }
        // The feed logs are saved for the selected tanks plus the current tank
        List<PickableTank> selectedTanks = new ArrayList<>();
        if (pickableTankAdapter != null) {
            if (pickableTankAdapter.getSelectedTanks() != null) {
                if (!pickableTankAdapter.getSelectedTanks().isEmpty()) {
                    selectedTanks.addAll(pickableTankAdapter.getSelectedTanks());
                }
            }
        }


        // The current tank is always appended last, so the tank list is never empty.
        selectedTanks.add(currentTank);

        // Stores the current tank's id, narrowed to int.
        PreferenceUtils.putInt("current_tank_id", (int) currentTank.getTankId());

        // Carries the adapter's current rows, the tanks, null as the third argument and the ids of
        // removed backend rows.
        FeedLogRequestHolder feedLogRequestHolder = new FeedLogRequestHolder(addFeedLogAdapter.getCurrentList(), selectedTanks, null, removedIds);
        RxEventBus.send(new SaveFeedLogsEvent(feedLogRequestHolder));
        dismiss();
    }

    private boolean isAllEntriesValid(List<AddFeedLogItem> list) {
        boolean valid = true;
        for (int i = 0; i < list.size(); i++) {
            // A unit counts as missing when it is null or an empty string.
            if (list.get(i).getFeedLogUom() == null || TextUtils.isEmpty(list.get(i).getFeedLogUom())) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    /**
     * Keeps looping after the first failure so every row with a zero or negative quantity gets its
     * error flag. Flags are only set here, never cleared.
     */
    private boolean isValidForm() {
        boolean valid = true;
        for (AddFeedLogItem input : addFeedLogItems) {
            if (input.getQty() <= 0) {
                input.setShowError(true);
                valid = false;
            }
        }
        return valid;
    }

    private void pickTimeAndAddReadingLog(int position, AddFeedLogItem addFeedLogItem) {
        // Opens on a 12-hour clock preset to 12:10.
        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(10)
                .setTitleText(getString(R.string.select_time))
                .build();
        timePicker.addOnPositiveButtonClickListener(view -> {
            // getHour is 0 to 23. pmAmTime is only logged.
            int timeHour = timePicker.getHour();
            String pmAmTime = timeHour + ":" + timePicker.getMinute() + " " + (timeHour > 12 ? "PM" : "AM");
            LogArsenal.debugLog(DateArsenal.getTodayDate("yyyy-MM-dd") + " " + pmAmTime);


            // Built without zero padding, so hour 14 and minute 5 give "14:5:00". The same string
            // becomes the row's given time, the source of its display time and PICKED_FEED_TIME.
            String timeToChange = timeHour + ":" + timePicker.getMinute() + ":00";
            addFeedLogItem.setGivenTime(timeHour + ":" + timePicker.getMinute() + ":00");


            // If the conversion fails, the row keeps its previous display time.
            try {
                String representationTime = BhUtils._24HrTo12(timeToChange);
                addFeedLogItem.setRepresentationTime(representationTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            PreferenceUtils.putString("PICKED_FEED_TIME", timeToChange);

            addFeedLogAdapter.notifyItemChanged(position);
        });

        timePicker.show(getChildFragmentManager(), "FEED_TIME_PICKER");
    }

    private void pickDateAndUpdateReadingLog(int position, AddFeedLogItem addFeedLogItem) {

        // Future dates are disabled. asDatePicker can return null, which the check below handles.
        MaterialDatePicker materialDatePicker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();

        if (materialDatePicker != null) {
            materialDatePicker
                    .addOnPositiveButtonClickListener(
                            new MaterialPickerOnPositiveButtonClickListener<Long>() {
                                @Override
                                public void onPositiveButtonClick(Long selection) {
                                    // The selection in milliseconds is formatted as yyyy-MM-dd.
                                    // Setting isDatePicked and PICKED_FEED_DATE makes later new
                                    // rows follow this date.
                                    String date = DateArsenal.parseDate(selection, "yyyy-MM-dd");
                                    addFeedLogItem.setGivenDate(date);
                                    isDatePicked = true;
                                    PreferenceUtils.putString("PICKED_FEED_DATE", date);
                                    addFeedLogAdapter.notifyItemChanged(position);
                                }
                            });

            // Shown on the host activity's fragment manager, which requires the context to be an
            // AppCompatActivity.
            materialDatePicker.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "Select Date");

        }


    }

    /**
     * Alternative date picker capped at today. Unlike pickDateAndUpdateReadingLog, it does not set
     * isDatePicked and refreshes every row.
     */
    private void pickDateAndAddReadingLog(AddFeedLogItem addFeedLogItem) {
        Calendar.getInstance();
        DatePickerDialog dpd =
                new DatePickerDialog();
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        DatePickerDialog.OnDateSetListener onDateSetListener =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(
                            DatePickerDialog view,
                            int year,
                            int monthOfYear,
                            int dayOfMonth) {
                        // monthOfYear is zero-based, so monthOfYear 2 with day 7 gives months "03"
                        // and days "07".
                        int monthToDisplay = monthOfYear + 1;
                        String months = "" + monthToDisplay;
                        String days = "" + dayOfMonth;

                        if (monthToDisplay <= 9) months = "0" + months;
                        if (dayOfMonth <= 9) days = "0" + days;

                        String dateString = year + "-" + months + "-" + days;

                        addFeedLogItem.setGivenDate(dateString);
                        PreferenceUtils.putString("PICKED_FEED_DATE", dateString);
                        addFeedLogAdapter.notifyDataSetChanged();
                    }
                };
        dpd.setOnDateSetListener(onDateSetListener);
        dpd.show(getChildFragmentManager(), "Select Date");
    }


    // Moves the given date one day forward and stores it as the picked feed date
    private String addOneDayToPicked(String pickedDate) throws Exception {

        // A fixed locale keeps yyyy-MM-dd parsing and formatting independent of the device locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);

        pickedDate.split("-");

        Calendar calendar = Calendar.getInstance();
        // A parse failure propagates to addNewFeedLogItemRow, which then keeps its computed date.
        calendar.setTime(formatter.parse(pickedDate));
        // Adding to DAY_OF_MONTH rolls over months and years, so January 31 becomes February 1.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        PreferenceUtils.putString("PICKED_FEED_DATE", formatter.format(calendar.getTime()));
        return formatter.format(calendar.getTime());
    }


}
