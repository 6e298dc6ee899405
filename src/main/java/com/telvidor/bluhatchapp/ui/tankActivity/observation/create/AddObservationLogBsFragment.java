/*
 * Bottom sheet that creates or edits observation logs for one tank and can apply them to other
 * chosen tanks. operationMode 1 creates logs: it starts with one blank row and a tank picker. Mode
 * 2 edits existing logs, and any other value edits them with the tank picker shown at once. The
 * rows live in addLogItems, which is handed to the adapter once; later changes alter that list in
 * place and call notifyDataSetChanged. Saving validates the rows, collects the chosen tanks plus
 * the current one, posts a SaveObservationLogsEvent on RxEventBus with the rows and the removed
 * ids, then dismisses.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.observation.create;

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
import com.telvidor.bluhatchapp.events.SaveObservationLogsEvent;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddObservationLogItem;
import com.telvidor.bluhatchapp.models.ObservationLogRequestHolder;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.response.ObservationLog;
import com.telvidor.bluhatchapp.models.response.ObservationType;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.BaseBsFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.PickableTankAdapter;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AddObservationLogBsFragment extends BaseBsFragment {

    private FragmentAddFeedLogBsBinding binding;
    private AddObservationLogAdapter addLogAdapter;

    // tank selection
    private PickableTankAdapter pickableTankAdapter;
    private List<PickableTank> pickableTanks;

    private List<AddObservationLogItem> addLogItems;
    private List<ObservationType> observationTypes;
    private PickableTank currentTank;
    // prefill dialog when in edit mode
    private TankActivityData tankActivityData;
    /**
     * 1 creates logs, 2 edits them, and any other value edits them with the tank picker open.
     */
    private int operationMode = 1;
    /**
     * Server ids of existing rows the user deleted; they are sent with the save request.
     */
    private List<Long> removedIds = new ArrayList<>();

    /**
     * Create-mode factory. It sets fields directly on the new instance and leaves operationMode at
     * 1.
     */
    public static AddObservationLogBsFragment getInstance(final PickableTank currentTank, final List<ObservationType> observationTypes, final List<PickableTank> pickableTanks) {
        final AddObservationLogBsFragment bsFragment = new AddObservationLogBsFragment();
        bsFragment.observationTypes = observationTypes;
        bsFragment.pickableTanks = pickableTanks;
        bsFragment.currentTank = currentTank;
        return bsFragment;
    }

    /**
     * Edit factory. tankActivityData must be non-null whenever operationMode is not 1, because
     * setupEditData reads its logs.
     */
    public static AddObservationLogBsFragment getInstance(final PickableTank currentTank, final List<ObservationType> observationTypes,
                                                          final TankActivityData tankActivityData, final List<PickableTank> pickableTanks, final int operationMode) {
        final AddObservationLogBsFragment bsFragment = new AddObservationLogBsFragment();
        bsFragment.observationTypes = observationTypes;
        bsFragment.currentTank = currentTank;
        bsFragment.tankActivityData = tankActivityData;
        bsFragment.pickableTanks = pickableTanks;
        bsFragment.operationMode = operationMode;
        return bsFragment;
    }

    @Override
    protected ViewBinding currentViewBinding() {
        // Assigns binding while inflating, because setupUi and every other method here read it.
        return binding = FragmentAddFeedLogBsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isFullScreenDialog() {
        return false;
    }

    @Override
    public void onExpanded() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every text subscription made by the adapter's view holders; a sheet that
        // dismissed itself in setupUi has no adapter.
        if (addLogAdapter != null) {
            addLogAdapter.compositeDisposable.dispose();
        }
    }

    /**
     * Read by addNewLogItemRow; in the code shown it is set only by pickDateAndAddReadingLog.
     */
    private boolean isDatePicked = false;

    @Override
    public void setupUi(View customView) {
        // Without a tank the sheet closes at once and no adapter is created; onDestroy checks for
        // that null.
        if (currentTank == null) {
            dismiss();
            return;
        }
        binding.addHeaderLayout.getRoot().setVisibility(View.GONE);

        binding.ivReset.setOnClickListener(v -> {
            if (operationMode == 2) {
                resetEditData();
            } else {
                resetData();
            }
        });

        binding.ivApply.setOnClickListener(v -> {
            showTankOptions();
        });

        binding.btnDone.setOnClickListener(v -> {
            showApplyViews();
        });

        binding.btnSave.setOnClickListener(v -> {
            saveLogs();
        });

        binding.ivAddNewFeedType.setOnClickListener(v -> {
            addNewLogItemRow();
        });


        binding.txtTankName.setText(currentTank.getTankName());

        // setup feed logs
        binding.rvFeedLogs.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFeedLogs.setItemAnimator(new DefaultItemAnimator());

        // Resets the stored picked date to the current date each time the sheet is set up.
        PreferenceUtils.putString("PICKED_OBSERVATION_DATE",BhUtils.returnCurrentDate());

        // The adapter gets its own copy of the types, so later changes to the caller's list do not
        // reach the spinner.
        final ArrayList<ObservationType> observationTypeList = new ArrayList<>(observationTypes);

        addLogAdapter = new AddObservationLogAdapter(observationTypeList, new AddObservationLogAdapter.OnAddObservationLogAdapterListener() {
            @Override
            public void onRemove(AddObservationLogItem addObservationItem) {
                removeLogItem(addObservationItem);
            }

            @Override
            public void onTimePick(AddObservationLogItem item) {
                pickTimeAndAddReadingLog(item);
            }

            @Override
            public void onDatePick(AddObservationLogItem  item) {
                pickDateAndUpdateReadingLog(item);
            }
        });

        // Every mode except create turns on time restamping for edited existing rows.
        addLogAdapter.isEditMode = operationMode != 1;

        binding.rvFeedLogs.setAdapter(addLogAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.rvFeedLogs, false);
        // Submitted once; every later change alters this same list and then notifies the adapter.
        addLogItems = new ArrayList<>();
        addLogAdapter.submitList(addLogItems);

        if (operationMode == 1) {
            // Create mode opens with one blank row.
            addNewLogItemRow();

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

    private void setupPickableTanks() {
        pickableTankAdapter = new PickableTankAdapter();

        binding.rvTanks.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvTanks.setItemAnimator(new DefaultItemAnimator());
        binding.rvTanks.setAdapter(pickableTankAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.rvTanks, false);

        pickableTankAdapter.submitList(pickableTanks);
    }

    private void setupEditData() {
        ObservationLog observationLog;
        ObservationType observationType;
        // Builds one row for each existing log. It needs observationTypes to be non-empty, because
        // a log whose type id matches no type falls back to the first one.
        for (int i = 0; i < tankActivityData.getObservationLogs().size(); i++) {
            observationType = null;
            observationLog = tankActivityData.getObservationLogs().get(i);

            for (int j = 0; j < observationTypes.size(); j++) {
                if (observationLog.getObservationTypeId() == observationTypes.get(j).getId()) {
                    observationType = observationTypes.get(j);
                    break;
                }
            }

            if (observationType == null) {
                observationType = observationTypes.get(0);
            }

            final AddObservationLogItem item = new AddObservationLogItem();
            // A random id is used only for row matching; observationId links the row to its server
            // record.
            item.setId(new Random().nextInt());
            item.setObservationId(observationLog.getId());
            item.setObservationType(observationType);

            // oldObservation stores the loaded text so the adapter can tell whether the user
            // changed it. A null description leaves both fields unset.
            if (observationLog.getDescription()!=null) {
                item.setObservation(observationLog.getDescription());
                item.setOldObservation(observationLog.getDescription());
            }

            item.setDate(observationLog.getDate());
            item.setTime(observationLog.getTime());

            addLogItems.add(item);
        }

        addLogAdapter.notifyDataSetChanged();
    }

    private void addNewLogItemRow() {
        // The time part of this timestamp becomes the new row's time in HH:mm:ss.
        String todayDefaultDate = DateArsenal.getTodayDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        String todaysTime = DateArsenal.changeDateFormat(todayDefaultDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm:ss");
       
        String defaultSelectedDate;

        // A stored USER_SELECTED_DATE in dd-MMM-yyyy format becomes the default date, converted to
        // yyyy-MM-dd; otherwise today's date is used.
        if (!PreferenceUtils.getString("USER_SELECTED_DATE", "").equalsIgnoreCase("")) {
            defaultSelectedDate = DateArsenal.changeDateFormat(PreferenceUtils.getString("USER_SELECTED_DATE", ""), "dd-MMM-yyyy", "yyyy-MM-dd");
        } else {
            defaultSelectedDate = DateArsenal.changeDateFormat(todayDefaultDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd");
        }
        // if a date was picked and differs from the default, use the day after the picked date
        if(isDatePicked){
            // If the stored picked day D differs from the default, the row gets D+1.
            // addOneDayToPicked also stores D+1, so the next new row gets D+2, unless D+1 equals
            // the default.
            if(!PreferenceUtils.getString("PICKED_OBSERVATION_DATE","").equalsIgnoreCase(defaultSelectedDate)) {
                try {
                    defaultSelectedDate = addOneDayToPicked(PreferenceUtils.getString("PICKED_OBSERVATION_DATE",""));
                } catch (Exception e) {
                    // If parsing fails, the row keeps the default date.
                    e.printStackTrace();
                }
            }
        }

        // create an empty item adapter item
        final AddObservationLogItem item = new AddObservationLogItem();
        item.setId(new Random().nextInt());
        item.setTime(todaysTime);
        item.setDate(defaultSelectedDate);
        addLogItems.add(item);

        addLogAdapter.notifyDataSetChanged();
    }

    /**
     * Only rows that came from the server have an id worth recording for deletion; new rows simply
     * disappear. remove() drops the first row equal to the item.
     */
    private void removeLogItem(AddObservationLogItem item) {
        if (item.getObservationId() != null) {
            removedIds.add(item.getObservationId());
        }
        addLogItems.remove(item);
        addLogAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the rows, the tank choices and the tank area, but keeps removedIds. In create mode no
     * rows remain until the add icon is tapped.
     */
    private void resetData() {
        addLogItems.clear();
        addLogAdapter.notifyDataSetChanged();

        if (pickableTankAdapter != null) {
            pickableTankAdapter.clearSelectedTanks();
        }

        binding.grpTankApply.setVisibility(View.GONE);
    }

    /**
     * Throws away every edit and reloads the rows from the original data; removed ids collected
     * earlier are cleared as their rows come back.
     */
    private void resetEditData() {
        // Clearing removedIds here matters: every row comes back, so sending their ids for
        // deletion would remove restored logs.
        resetData();
        removedIds.clear();
        setupEditData();
    }

    /**
     * Done becomes Save only when every row has text. Otherwise the rows are rebound so the flags
     * set by isValidForm show as errors.
     */
    private void showApplyViews() {
        if (addLogAdapter.getItemCount() > 0) {
            if (isValidForm()) {
                binding.btnDone.setVisibility(View.GONE);
                binding.btnSave.setVisibility(View.VISIBLE);

                if (operationMode == 1) {
                    // Applying to other tanks is offered only when creating logs.
                    binding.ivApply.setVisibility(View.VISIBLE);
                }
            } else {
                addLogAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.error_no_feed_logs_added), Toast.LENGTH_SHORT).show();
        }
    }

    private void showTankOptions() {
        binding.grpTankApply.setVisibility(View.VISIBLE);
    }

    /**
     * Rechecks the rows even though Done already did, because the user may have emptied or removed
     * rows since then.
     */
    private void saveLogs() {
        if (addLogAdapter.getItemCount() == 0) {
            Toast.makeText(getContext(), getString(R.string.error_no_feed_logs_added), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isValidForm()) {
            addLogAdapter.notifyDataSetChanged();
            return;
        }
        final List<PickableTank> selectedTanks = new ArrayList<>();


        if (pickableTankAdapter != null && pickableTankAdapter.getSelectedTanks()!= null && !pickableTankAdapter.getSelectedTanks().isEmpty()) {
            selectedTanks.addAll(pickableTankAdapter.getSelectedTanks());
        }

        // The current tank is always added last, even when no picker exists or no other tank was
        // chosen.
        selectedTanks.add(currentTank);

        // Sends the adapter's current list, which holds the same row objects the views edited.
        final ObservationLogRequestHolder requestHolder = new ObservationLogRequestHolder(addLogAdapter.getCurrentList(), selectedTanks, null, removedIds);
        RxEventBus.send(new SaveObservationLogsEvent(requestHolder));
        dismiss();
    }

    /**
     * Flags every empty row but never clears the flag on filled rows. A flagged row therefore
     * shows its error again whenever its text is emptied.
     */
    private boolean isValidForm() {
        boolean isValid = true;
        for (AddObservationLogItem item : addLogItems) {
            if (TextUtils.isEmpty(item.getObservation())) {
                item.setShowError(true);
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * The dialog opens at 12:10 on a 12-hour face. getHour gives 0 to 23, so 2:30 PM is stored as
     * "14:30:00", matching the HH:mm:ss format the adapter reads.
     */
    private void pickTimeAndAddReadingLog(final AddObservationLogItem clickedItem) {
        final MaterialTimePicker materialTimePicker =
                new MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_12H)
                        .setHour(12)
                        .setMinute(10)
                        .setTitleText(getString(R.string.select_time))
                        .build();

        materialTimePicker.addOnPositiveButtonClickListener(v -> {
            final int hour = materialTimePicker.getHour();

            String pickedTime = hour + ":" + materialTimePicker.getMinute()
                    + " " + ((hour > 12) ? "PM" : "AM");

            LogArsenal.debugLog(DateArsenal.getTodayDate("yyyy-MM-dd") + " " + pickedTime);

            clickedItem.setTime(hour + ":" + materialTimePicker.getMinute()+":00");
            addLogAdapter.notifyDataSetChanged();
        });
        materialTimePicker.show(getChildFragmentManager(), "FEED_TIME_PICKER");
    }

    /**
     * The selection is in epoch milliseconds and is turned into a yyyy-MM-dd string. The picker
     * may be null, which is why it is checked.
     */
    private void pickDateAndUpdateReadingLog(final AddObservationLogItem clickedItem) {
        MaterialDatePicker<Long> datePicker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();

        if (datePicker != null) {
            datePicker.addOnPositiveButtonClickListener(selection -> {
                String selDate = DateArsenal.parseDate(selection, "yyyy-MM-dd");
                LogArsenal.debugLog("Selection" + selDate);
                clickedItem.setDate(selDate);
                // Stores the chosen date under the same key that addNewLogItemRow reads.
                PreferenceUtils.putString("PICKED_OBSERVATION_DATE", selDate);
                addLogAdapter.notifyDataSetChanged();
            });
            // The context must be an AppCompatActivity, otherwise this cast throws.
            datePicker.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "Select Date");
        }
    }

    /**
     * The library gives a zero-based month, so 1 is added and both parts are zero-padded: month
     * index 2 and day 7 become "-03-07". Dates after today cannot be picked.
     */
    private void pickDateAndAddReadingLog(final AddObservationLogItem logItem) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = new DatePickerDialog();
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                int month = monthOfYear + 1;
                String monthString;
                if (month <= 9) monthString = "0" + month;
                else monthString = "" + month;

                String dayString;
                if (dayOfMonth <= 9) dayString = "0" + dayOfMonth;
                else dayString = "" + dayOfMonth;

                String date = year + "-" + monthString + "-" + dayString ;

                logItem.setDate(date);
                isDatePicked = true;
                PreferenceUtils.putString("PICKED_OBSERVATION_DATE", date);
                addLogAdapter.notifyDataSetChanged();
            }
        });

        dpd.show(getChildFragmentManager(), "Select Date");
    }

    /**
     * Parses yyyy-MM-dd and adds one calendar day, so the last day of a month rolls into the next
     * month. The result is stored under PICKED_OBSERVATION_DATE and returned. A malformed string
     * throws a ParseException to the caller.
     */
    private String addOneDayToPicked(String pickedDate) throws Exception {

        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        String[] separated = pickedDate.split("-");
        Calendar c = Calendar.getInstance();
        c.setTime(originalFormat.parse(pickedDate)); // start from the picked date
        c.add(Calendar.DATE, 1); // adding one day
        PreferenceUtils.putString("PICKED_OBSERVATION_DATE", originalFormat.format(c.getTime()));
        return originalFormat.format(c.getTime());
    }
}
