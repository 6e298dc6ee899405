/*
 * Collects a list of treatment log rows for a tank in a bottom sheet and publishes them as a
 * SaveTreatmentLogsEvent on RxEventBus. In create mode it starts from one blank row; in the edit
 * modes it starts from the existing treatment logs in tankActivityData. The factory methods fill
 * the fields directly, then setupUi wires the buttons, builds the row adapter over the shared
 * addTreatmentLogItems list and takes the path for the chosen mode. The date and time pickers
 * change rows in place, and the adapter is then notified by position. Done validates the rows and
 * reveals Save, which sends the rows, the chosen tanks and the ids of removed existing logs;
 * picked dates are also kept in the PICKED_TREATMENT_DATE preference so that later new rows can
 * follow on from them.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.treatment.create;

import android.os.Build;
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
import com.telvidor.bluhatchapp.databinding.FragmentAddTreatmentLogsBsBinding;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveTreatmentLogsEvent;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddTreatmentLogItem;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.TreatmentLogRequestHolder;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.UOM;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.models.response.treatment.TreatmentLog;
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

public class AddTreatmentLogsBsFragment extends BaseBsFragment {
    /**
     * Assigned in currentViewBinding, which runs before setupUi uses it.
     */
    private FragmentAddTreatmentLogsBsBinding binding;
    private AddTreatmentLogsAdapter addTreatmentLogsAdapter;
    private PickableTankAdapter pickableTankAdapter;
    /**
     * If this is null, setupUi dismisses the sheet; otherwise it is always added to the list of
     * tanks that is saved.
     */
    private PickableTank currentTank;
    private List<FeedType> treatmentTypes;
    private List<PickableTank> pickableTanks;
    private List<PickableTank> pickableTanksInEdit;
    private List<UOM> uomList;
    private TankActivityData tankActivityData;
    /**
     * The one backing list for the rows, handed to the adapter in setupUi; later changes mutate it
     * in place and call notify methods instead of submitting a new list.
     */
    private List<AddTreatmentLogItem> addTreatmentLogItems;
    // 1 = create, 2 = edit, anything else = edit with tank options shown
    private int operationMode = 1;
    /**
     * Server ids of existing logs the user removed, sent with the save request; only resetEditData
     * clears it.
     */
    private final List<Long> removedIds = new ArrayList<>();
    /**
     * Becomes true once a row's date is picked, and from then on makes new rows follow on from the
     * picked date.
     */
    private boolean isDatePicked = false;

    /**
     * Leaves operationMode at 1 (create) and sets no tankActivityData, which the edit modes need,
     * so this factory only suits create mode.
     */
    public static AddTreatmentLogsBsFragment getInstance(PickableTank currentTank,
                                                         List<FeedType> treatmentTypes,
                                                         List<PickableTank> pickableTanks,
                                                         List<UOM> uomList) {
        AddTreatmentLogsBsFragment addTreatmentLogsBsFragment = new AddTreatmentLogsBsFragment();
        addTreatmentLogsBsFragment.treatmentTypes = treatmentTypes;
        addTreatmentLogsBsFragment.pickableTanks = pickableTanks;
        addTreatmentLogsBsFragment.pickableTanksInEdit = pickableTanks;
        addTreatmentLogsBsFragment.currentTank = currentTank;
        addTreatmentLogsBsFragment.uomList = uomList;
        return addTreatmentLogsBsFragment;
    }

    /**
     * The caller chooses the mode; any mode other than 1 reads
     * tankActivityData.getTreatmentLogs(), so tankActivityData must be non-null then.
     */
    public static AddTreatmentLogsBsFragment getInstance(PickableTank currentTank,
                                                         List<FeedType> treatmentTypes,
                                                         TankActivityData tankActivityData,
                                                         List<PickableTank> pickableTanks,
                                                         List<UOM> uomList,
                                                         int operationMode) {
        AddTreatmentLogsBsFragment addTreatmentLogsBsFragment = new AddTreatmentLogsBsFragment();
        addTreatmentLogsBsFragment.treatmentTypes = treatmentTypes;
        addTreatmentLogsBsFragment.pickableTanks = pickableTanks;
        addTreatmentLogsBsFragment.currentTank = currentTank;
        addTreatmentLogsBsFragment.tankActivityData = tankActivityData;
        addTreatmentLogsBsFragment.uomList = uomList;
        addTreatmentLogsBsFragment.operationMode = operationMode;
        return addTreatmentLogsBsFragment;
    }

    @Override
    protected boolean isFullScreenDialog() {
        return false;
    }

    @Override
    protected ViewBinding currentViewBinding() {
        // The binding is kept in a field because setupUi and every handler reach the views through
        // it.
        binding = FragmentAddTreatmentLogsBsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is created in setupUi, so a sheet that dismissed itself there has none.
        if (addTreatmentLogsAdapter != null) {
            addTreatmentLogsAdapter.compositeDisposable.dispose();
        }
    }

    @Override
    public void setupUi(View view) {
        // Returning before anything is wired leaves the adapter null, which is why onDestroy
        // checks it.
        if (currentTank == null) {
            dismiss();
            return;
        }
        // In mode 2, reset reloads the original logs; in every other mode it clears all rows,
        // including in mode 3.
        binding.ivReset.setOnClickListener(v -> {
            if (operationMode == 2) {
                resetEditData();
                return;
            }
            resetData();
        });
        binding.ivApply.setOnClickListener(v -> showTankOptions());
        binding.btnDone.setOnClickListener(v -> showApplyViews());
        binding.btnSave.setOnClickListener(v -> saveLogs());
        binding.ivAddNewTreatmentLog.setOnClickListener(v -> addNewTreatmentLogItemRow());
        binding.txtTankName.setText(currentTank.getTankName());
        binding.rvFeedLogs.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFeedLogs.setItemAnimator(new DefaultItemAnimator());
        // Re-seeds the picked date on every open, so a date picked in an earlier session does not
        // carry over to new rows.
        PreferenceUtils.putString("PICKED_TREATMENT_DATE", BhUtils.returnCurrentDate());

        ArrayList<FeedType> treatmentTypeList = new ArrayList<>(treatmentTypes);
        addTreatmentLogsAdapter = new AddTreatmentLogsAdapter(treatmentTypeList, uomList, new AddTreatmentLogsAdapter.OnAddTreatmentLogAdapterListener() {
            @Override
            public void onRemove(int pos, AddTreatmentLogItem treatmentLogItem) {
                removeTreatmentLogItem(pos, treatmentLogItem);
            }

            @Override
            public void onTimePick(int pos, AddTreatmentLogItem treatmentLogItem) {
                pickTimeAndAddReadingLog(pos, treatmentLogItem);
            }

            @Override
            public void onDatePick(int pos, AddTreatmentLogItem treatmentLogItem) {
                pickDateAndUpdateReadingLog(pos, treatmentLogItem);
            }
        });
        // Any mode other than 1 counts as edit mode for the adapter.
        addTreatmentLogsAdapter.isEditMode = operationMode != 1;
        binding.rvFeedLogs.setAdapter(addTreatmentLogsAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.rvFeedLogs, false);

        // Handed to the adapter while still empty; rows are added to this same list afterwards and
        // announced through notify calls.
        addTreatmentLogItems = new ArrayList<>();
        addTreatmentLogsAdapter.submitList(addTreatmentLogItems);

        // Mode 1 starts with one blank row and the tank picker; mode 2 loads the existing logs
        // with no tank picker; any other value loads the logs, builds the picker, hides the apply
        // icon and opens the tank options at once.
        if (operationMode == 1) {
            addNewTreatmentLogItemRow();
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
     * Shows every entry of pickableTanks in a two-column grid; the adapter keeps track of which
     * ones the user selects.
     */
    private void setupPickableTanks() {
        pickableTankAdapter = new PickableTankAdapter();
        binding.rvTanks.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvTanks.setItemAnimator(new DefaultItemAnimator());
        binding.rvTanks.setAdapter(pickableTankAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.rvTanks, false);
        pickableTankAdapter.submitList(pickableTanks);
    }

    /**
     * Turns each existing treatment log into a row, matching its treatment type by id;
     * treatmentTypes must be non-empty, because get(0) is the fallback when no id matches.
     */
    private void setupEditData() {
        for (TreatmentLog treatmentLog : tankActivityData.getTreatmentLogs()) {
            FeedType treatmentTypeObj = null;
            for (FeedType treatmentType : treatmentTypes) {
                if (treatmentLog.getTreatmentTypeId() == treatmentType.getId()) {
                    treatmentTypeObj = treatmentType;
                    break;
                }
            }
            if (treatmentTypeObj == null) {
                // Treatment type no longer exists, fall back to the first one
                treatmentTypeObj = treatmentTypes.get(0);
            }

            // The log's time string is converted from the ISO timestamp pattern into the 12-hour
            // form used for display.
            String time = DateArsenal.changeDateFormat(treatmentLog.getTreatmentTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a");

            // The id is passed both as the int local id and as a Long; that non-null Long marks an
            // existing log, which removeTreatmentLogItem then records in removedIds.
            AddTreatmentLogItem addTreatmentLogItem = new AddTreatmentLogItem(treatmentLog.getId(),
                    Long.valueOf(treatmentLog.getId()),
                    treatmentLog.getName(),
                    treatmentLog.getQuantity(),
                    treatmentTypeObj,
                    treatmentLog.getTreatmentDate(),
                    treatmentLog.getTreatmentTime(),
                    treatmentLog.getTreatmentDate() + " " + treatmentLog.getTreatmentTime(),
                    time,
                    KtUtils.INSTANCE.findUom(uomList, treatmentLog.getTreatmentUom()),
                    KtUtils.INSTANCE.findConversionUom(treatmentTypeObj),
                    KtUtils.INSTANCE.findConversionValue(treatmentTypeObj).intValue(),
                    false);

            // Keeps the quantity the log had when it was loaded; new rows set 0.0 here instead.
            addTreatmentLogItem.setOldQty(treatmentLog.getQuantity());
            if (treatmentLog.getDescription() != null) {
                addTreatmentLogItem.setDescription(treatmentLog.getDescription());
            }
            addTreatmentLogItems.add(addTreatmentLogItem);
        }
        // List.sort needs API 24, so on older devices the rows keep the order of
        // getTreatmentLogs(); the sort key is the date and time joined with a space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addTreatmentLogItems.sort(Comparator.comparing(AddTreatmentLogItem::getDateTime));
        }
        // The whole list was refilled, so a full refresh is used rather than per-item
        // notifications.
        addTreatmentLogsAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a blank row whose time is now and whose date comes from USER_SELECTED_DATE if set,
     * or else today, possibly moved on from a previously picked date.
     */
    private void addNewTreatmentLogItemRow() {
        String currentUTCDateTime = DateArsenal.getTodayDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String currentTime24Format = DateArsenal.changeDateFormat(currentUTCDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm:ss");
        String currentTime12Format = DateArsenal.changeDateFormat(currentTime24Format, "HH:mm:ss", "hh:mm a");
        // The stored USER_SELECTED_DATE is in dd-MMM-yyyy form and is converted to yyyy-MM-dd; if
        // it is empty, the date part of the current timestamp is used.
        String currentDate = !PreferenceUtils.getString("USER_SELECTED_DATE", "").equalsIgnoreCase("") ? DateArsenal.changeDateFormat(PreferenceUtils.getString("USER_SELECTED_DATE", ""), "dd-MMM-yyyy", "yyyy-MM-dd") : DateArsenal.changeDateFormat(currentUTCDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd");
        // After any date pick, if the stored picked date differs from the base date, the new row
        // gets the day after it. addOneDayToPicked also stores that day, so with picked day D and
        // a different base date, three adds produce D+1, D+2 and D+3. If parsing fails, the base
        // date is kept.
        if (isDatePicked && !PreferenceUtils.getString("PICKED_TREATMENT_DATE", "").equalsIgnoreCase(currentDate)) {
            try {
                currentDate = addOneDayToPicked(PreferenceUtils.getString("PICKED_TREATMENT_DATE", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A random int serves as the local id, and the null log id marks the row as new; type,
        // unit and conversion all default to the first treatment type.
        AddTreatmentLogItem addTreatmentLogItem = new AddTreatmentLogItem(new Random().nextInt(),
                null,
                "",
                0.0,
                treatmentTypes.get(0),
                currentDate,
                currentTime24Format,
                currentDate + " " + currentTime24Format,
                currentTime12Format,
                treatmentTypes.get(0).getUomMaster(),
                KtUtils.INSTANCE.findConversionUom(treatmentTypes.get(0)),
                KtUtils.INSTANCE.findConversionValue(treatmentTypes.get(0)).intValue(),
                false);
        addTreatmentLogItem.setOldQty(0.0);
        addTreatmentLogItems.add(addTreatmentLogItem);
        // The row was appended, so its index is size - 1.
        addTreatmentLogsAdapter.notifyItemInserted(addTreatmentLogItems.size() - 1);
    }

    /**
     * Only rows that came from the server have a log id to record; the row is removed by identity,
     * while pos is used only for the adapter notification.
     */
    private void removeTreatmentLogItem(int pos, AddTreatmentLogItem addTreatmentLogItem) {
        if (addTreatmentLogItem.getTreatmentLogId() != null) {
            removedIds.add(addTreatmentLogItem.getTreatmentLogId());
        }
        addTreatmentLogItems.remove(addTreatmentLogItem);
        addTreatmentLogsAdapter.notifyItemRemoved(pos);
    }

    /**
     * Clears the rows, the tank selection and the tank group, but keeps removedIds; resetEditData
     * clears those ids itself.
     */
    private void resetData() {
        addTreatmentLogItems.clear();
        addTreatmentLogsAdapter.notifyDataSetChanged();
        if (pickableTankAdapter != null) {
            pickableTankAdapter.clearSelectedTanks();
        }
        binding.grpTankApply.setVisibility(View.GONE);
    }

    /**
     * Clearing first and then reloading from tankActivityData brings removed logs back, which is
     * why removedIds must be emptied between the two steps.
     */
    private void resetEditData() {
        resetData();
        removedIds.clear();
        setupEditData();
    }

    /**
     * With at least one row and every quantity above zero, Done is swapped for Save and, in create
     * mode only, the apply icon is shown; otherwise the full refresh redraws the rows that
     * isValidForm flagged.
     */
    private void showApplyViews() {
        if (addTreatmentLogsAdapter.getItemCount() > 0) {
            if (isValidForm()) {
                binding.btnDone.setVisibility(View.GONE);
                binding.btnSave.setVisibility(View.VISIBLE);
                if (operationMode == 1) {
                    binding.ivApply.setVisibility(View.VISIBLE);
                }
            } else {
                addTreatmentLogsAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.error_no_treatment_logs_added), Toast.LENGTH_SHORT).show();
        }
    }

    private void showTankOptions() {
        binding.grpTankApply.setVisibility(View.VISIBLE);
    }

    /**
     * Checks again here because rows can still be added, removed or edited after Done revealed
     * Save.
     */
    private void saveLogs() {
        if (addTreatmentLogsAdapter.getItemCount() == 0) {
            Toast.makeText(getContext(), getString(R.string.error_no_treatment_logs_added), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isValidForm()) {
            addTreatmentLogsAdapter.notifyDataSetChanged();
            return;
        }
        List<PickableTank> finalPickableTanks = new ArrayList<>();

        // The picker exists only in mode 1 and mode 3, so in mode 2 only the current tank is sent.
        if (pickableTankAdapter != null && pickableTankAdapter.getSelectedTanks() != null && !pickableTankAdapter.getSelectedTanks().isEmpty()) {
            finalPickableTanks.addAll(pickableTankAdapter.getSelectedTanks());
        }
        // The current tank is always appended last, after any selected tanks.
        finalPickableTanks.add(currentTank);
        PreferenceUtils.putInt("current_tank_id_treatment", (int) currentTank.getTankId());
        // Sends the adapter's current list together with the removedIds field itself; the sheet
        // closes right after sending and does not wait for the save to finish.
        TreatmentLogRequestHolder treatmentLogRequestHolder = new TreatmentLogRequestHolder(addTreatmentLogsAdapter.getCurrentList(),
                finalPickableTanks, null, removedIds);
        RxEventBus.send(new SaveTreatmentLogsEvent(treatmentLogRequestHolder));
        dismiss();
    }

    /**
     * Checks every row instead of stopping at the first bad one, so each row with a quantity of
     * zero or less is flagged for display.
     */
    private boolean isValidForm() {
        boolean isValid = true;
        for (AddTreatmentLogItem treatmentLogItem : addTreatmentLogItems) {
            if (treatmentLogItem.getQty() <= 0) {
                treatmentLogItem.setShowError(true);
                isValid = false;
            }
        }
        return isValid;
    }


    /**
     * Opens a 12-hour clock that starts at 12:10.
     */
    private void pickTimeAndAddReadingLog(int pos, AddTreatmentLogItem treatmentLogItem) {
        MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(10)
                .setTitleText(getString(R.string.select_time))
                .build();
        materialTimePicker.addOnPositiveButtonClickListener(view -> {
            int hour = materialTimePicker.getHour();
            String time = hour + ":" + materialTimePicker.getMinute() + " " + (hour > 12 ? "PM" : "AM");
            LogArsenal.debugLog(DateArsenal.getTodayDate("yyyy-MM-dd") + " " + time);
            // Hour and minute are joined without zero padding, so hour 9 and minute 5 give
            // "9:5:00"; that same string is passed to _24HrTo12 to build the display time.
            treatmentLogItem.setGivenTime(hour + ":" + materialTimePicker.getMinute() + ":00");
            try {
                String representationTime = BhUtils._24HrTo12(hour + ":" + materialTimePicker.getMinute() + ":00");
                treatmentLogItem.setRepresentationTime(representationTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            addTreatmentLogsAdapter.notifyItemChanged(pos);
        });
        materialTimePicker.show(getChildFragmentManager(), "FEED_TIME_PICKER");
    }

    /**
     * Uses a picker that does not allow future dates; if asDatePicker returns null, no dialog is
     * shown.
     */
    private void pickDateAndUpdateReadingLog(int pos, AddTreatmentLogItem treatmentLogItem) {
        MaterialDatePicker<Long> builtDatePicker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();
        if (builtDatePicker != null) {
            builtDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long selection) {
                    // The selected value is formatted as yyyy-MM-dd, the same format
                    // addNewTreatmentLogItemRow compares against and addOneDayToPicked parses.
                    String selectStr = DateArsenal.parseDate(selection, "yyyy-MM-dd");
                    LogArsenal.debugLog("Selection" + selectStr);
                    treatmentLogItem.setGivenDate(selectStr);
                    // The flag and the stored date together make rows added afterwards follow on
                    // from this date.
                    isDatePicked = true;
                    PreferenceUtils.putString("PICKED_TREATMENT_DATE", selectStr);
                    addTreatmentLogsAdapter.notifyItemChanged(pos);
                }
            });
            // The cast requires the context to be an AppCompatActivity; the dialog goes on the
            // activity's fragment manager, not the child manager the time picker uses.
            builtDatePicker.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "Select Date");
        }

    }

    private void pickDateAndAddReadingLog(AddTreatmentLogItem treatmentLogItem) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog();
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                String date = year + "-" + (((monthOfYear + 1) <= 9 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1))) + "-" + ((dayOfMonth <= 9 ? "0" + (dayOfMonth) : "" + (dayOfMonth)));
                treatmentLogItem.setGivenDate(date);
                PreferenceUtils.putString("PICKED_TREATMENT_DATE", date);
                addTreatmentLogsAdapter.notifyDataSetChanged();
            }
        });
        datePickerDialog.show(getChildFragmentManager(), "Select Date");
    }

    /**
     * Parses a yyyy-MM-dd date, adds one day through Calendar so month and year roll over (the
     * last day of December becomes January 1 of the next year), stores the result as the new
     * picked date and returns it. A bad string makes parse throw, and the caller catches that.
     */
    private String addOneDayToPicked(String currentDate) throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        String[] pickedDateArray = currentDate.split("-");
        LogArsenal.debugLog("pickedDateArray--> " + new Gson().toJson(pickedDateArray));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(simpleDateFormat.parse(currentDate));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        PreferenceUtils.putString("PICKED_TREATMENT_DATE", simpleDateFormat.format(calendar.getTime()));
        return simpleDateFormat.format(calendar.getTime());
    }
}
