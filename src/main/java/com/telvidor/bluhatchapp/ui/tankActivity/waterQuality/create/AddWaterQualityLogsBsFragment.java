/*
 * Lets a user record water-quality readings for one tank as a series of timed logs and posts them
 * on the event bus to be saved. setupUi wires the views and then either opens one fresh log
 * (operation mode 1) or rebuilds logs from the readings in tankActivityData. Each log is a
 * ReadingHolder matched by index to a ReadingTime chip, so readingHolderList and readingTimes must
 * be changed together. resetCurrentPage is the only place that changes which log the parameter
 * list shows. Readings from a triggered test arrive through a LocalDataStore listener and replace
 * the rows of the log shown at that moment.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.create;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentAddWaterQualityLogsBsBinding;
import com.telvidor.bluhatchapp.dialogs.AlertDialogFragment;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveWaterQualityLogsEvent;
import com.telvidor.bluhatchapp.events.TriggerWaterQualityEvent;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.Listener;
import com.telvidor.bluhatchapp.models.AddWaterReadingParameterItem;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.ReadingHolder;
import com.telvidor.bluhatchapp.models.ReadingTime;
import com.telvidor.bluhatchapp.models.WaterQualityReadingRequestHolder;
import com.telvidor.bluhatchapp.models.response.WaterQualityReading;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.BaseBsFragment;
import com.telvidor.bluhatchapp.ui.settings.SettingsActivity;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.WaterQualityHelper;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come from the getInstance factories, which assign fields directly; setupUi dismisses
 * the sheet at once when no tank was set.
 */
public class AddWaterQualityLogsBsFragment extends BaseBsFragment {


    //region Variables

    private ReadingTimeAdapter timeAdapter;

    /**
     * Time chips shown in the horizontal list; entry i belongs to readingHolderList entry i. The
     * adapter is handed this same list once, so later in-place edits are followed by
     * notifyDataSetChanged.
     */
    List<ReadingTime> readingTimes = new ArrayList<>();

    /**
     * Log whose parameters the vertical list shows; add, remove and test-reading handlers all
     * write into it.
     */
    private ReadingHolder currentReadingHolder;

    private ReadingParameterAdapter readingParameterAdapter;

    /**
     * Assigned in currentViewBinding; every view access in the class goes through it.
     */
    private FragmentAddWaterQualityLogsBsBinding binding;

    private PickableTank currentTank;

    private TankActivityData tankActivityData;

    /**
     * 1 starts a new log; any other value builds read-only logs from tankActivityData in
     * setupEditData.
     */
    private int operationMode = 1;


    /**
     * One holder per time chip, in the same order as readingTimes; saveLogs sends the whole list.
     */
    private final ArrayList<ReadingHolder> readingHolderList = new ArrayList<>();

    private List<AddWaterReadingParameterItem> readingsList = new ArrayList<>();

    /**
     * Lowercase parameter names mapped to unit labels, filled by correspondingUnits and read by
     * getUnit.
     */
    private HashMap<String, String> units = new HashMap<>();
    /**
     * Set when a test is triggered; the first reading callback after that turns it into
     * isAquReadingsInserted.
     */
    private boolean isFromAQU = false;
    /**
     * When true, the custom-parameter picker leaves out names that checkKeyIsNotDbColumn rejects;
     * saveLogs clears it.
     */
    private boolean isAquReadingsInserted = false;

    //endregion

    //region Functions

    public static AddWaterQualityLogsBsFragment getInstance(PickableTank tank) {
        // Add-mode factory: operationMode keeps its default of 1 and no edit data is attached.
        AddWaterQualityLogsBsFragment fragment = new AddWaterQualityLogsBsFragment();
        fragment.currentTank = tank;
        return fragment;
    }

    /**
     * With an operationMode other than 1, tankActivityData must hold the water-quality list,
     * because setupEditData iterates it and shows its first entry.
     */
    public static AddWaterQualityLogsBsFragment getInstance(PickableTank tank, TankActivityData tankActivityData, int operationMode) {
        AddWaterQualityLogsBsFragment fragment = new AddWaterQualityLogsBsFragment();
        fragment.currentTank = tank;
        fragment.tankActivityData = tankActivityData;
        fragment.operationMode = operationMode;
        return fragment;
    }

    //endregion

    @Override
    protected boolean isFullScreenDialog() {
        return false;
    }

    @Override
    protected ViewBinding currentViewBinding() {
        // The binding is inflated here and kept in a field, because every other method reaches its
        // views through it.
        binding = FragmentAddWaterQualityLogsBsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setupUi(View view) {
        // Without a tank there is nothing to attach logs to, so the sheet closes before any
        // listener is wired.
        if (currentTank == null) {
            dismiss();
            return;
        }

        //region viewsSetup
        binding.ivReset.setOnClickListener(v -> resetData());

        // Saving takes two steps: Done validates the shown log and swaps itself for Save, and Save
        // posts every log.
        binding.btnDone.setOnClickListener(v -> showApplyViews());

        binding.btnSave.setOnClickListener(v -> saveLogs());

        binding.txtTankName.setText(this.currentTank.getTankName());

        binding.ivAddTime.setOnClickListener(v -> {

            // Focus moves off the parameter fields before validating. A new time is picked only
            // when every default row of the shown log has a value; otherwise the redraw shows the
            // error flags that isValidForm set.
            UtilArsenal.closeKeyboard(v);
            binding.flAddHeaderHandle.requestFocus();

            if (isValidForm())  pickTimeAndAddReadingLog();
            else readingParameterAdapter.notifyDataSetChanged();

        });

        binding.llAddNewParameter.setOnClickListener(v -> showCustomParameters());

        // Both adapters must exist before the first log is built, because resetCurrentPage
        // notifies and submits to them.
        setupReadingTimeRv();

        setupReadingParameterRv();

        //endregion

        if (operationMode == 1) {
            DateArsenal.getTodayDate("yyyy-MM-dd hh:mm a");
            // A date picked elsewhere is stored as "dd-MMM-yyyy". It is joined with the current
            // 12-hour time, giving the "yyyy-MM-dd hh:mm a" shape that addNewReadingLog parses.
            addNewReadingLog(TextUtils.isEmpty(PreferenceUtils.getString("USER_SELECTED_DATE", "")) ?
                    DateArsenal.getTodayDate("yyyy-MM-dd hh:mm a") :
                    DateArsenal.changeDateFormat(PreferenceUtils.getString("USER_SELECTED_DATE", ""), "dd-MMM-yyyy", "yyyy-MM-dd") + " " + BhUtils.returnCurrentTime12Hr());
            // New logs can take extra parameters and be reset; edit mode hides both controls.
            binding.llAddNewParameter.setVisibility(View.VISIBLE);
        }
        else {
            setupEditData();
            binding.llAddNewParameter.setVisibility(View.GONE);
            binding.ivReset.setVisibility(View.GONE);
        }

        // Units are read only by getReadings, after a test reading arrives, so filling the map
        // after the first page is drawn is early enough.
        correspondingUnits();

        // Tints the test icon whenever checkSettings changes while this fragment is active.
        // checkAQUStatus sets the same icon directly and can push false into this live data.
        MutableDataHelper.checkSettings.observe(this, isEnabled -> {
            if (isEnabled) binding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo);
            else binding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo_grey);
        });

    }

    //region ViewFuncitons

    private void setupReadingTimeRv() {

        binding.rvReadingTimes.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvReadingTimes.setItemAnimator(new DefaultItemAnimator());

        //noinspection NotifyDataSetChanged
        timeAdapter = new ReadingTimeAdapter(new ReadingTimeAdapter.OnTimeClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a chip switches logs only when the shown log passes validation. The
                // selected flags are rewritten so that only the tapped chip is selected.
                UtilArsenal.closeKeyboard(binding.flAddHeaderHandle);
                binding.flAddHeaderHandle.requestFocus();
                if (isValidForm()) {

                    for (int i = 0; i < readingTimes.size(); i++) {
                        readingTimes.get(i).setSelected(i == position);
                    }

                    resetCurrentPage(readingHolderList.get(position), false);
                } else {
                    readingParameterAdapter.notifyDataSetChanged();
                }

                // Logs loaded from the server carry a readingId and are read-only, so the
                // add-parameter and reset controls are hidden for them. This toggling runs even
                // when validation blocked the switch.
                if (readingHolderList.get(position).getReadingId() != null) {
                    binding.llAddNewParameter.setVisibility(View.GONE);
                    binding.ivReset.setVisibility(View.GONE);
                } else {
                    binding.llAddNewParameter.setVisibility(View.VISIBLE);
                    binding.ivReset.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onDeleteClick(ReadingTime time, int position) {

                UtilArsenal.closeKeyboard(binding.flAddHeaderHandle);
                binding.flAddHeaderHandle.requestFocus();

                // The last remaining log cannot be deleted. The shown log is matched by its time
                // id. Deleting it removes the entry from both lists, selects the last chip and
                // shows that log: with 3 logs, deleting shown index 1 leaves 2, and index 1
                // becomes selected.
                if (readingHolderList.size() > 1) {
                    if (currentReadingHolder != null && currentReadingHolder.getTime() != null && currentReadingHolder.getTime().getId() == time.getId()) {

                        readingHolderList.remove(position);
                        readingTimes.remove(position);

                        int size = readingTimes.size();

                        for (int i = 0; i < size; i++) {
                            (readingTimes.get(i)).setSelected(i == size - 1);
                        }
                        // The list held more than one log before the removal, so size is at least
                        // 1 here and index is size - 1.
                        int index = size == 0 ? 0 : size - 1;

                        resetCurrentPage(readingHolderList.get(index), false);

                    } else {
                        // Deleting a log that is not shown only removes it from both lists and
                        // redraws the chips; the parameter page stays as it is.
                        readingHolderList.remove(position);
                        readingTimes.remove(position);
                        timeAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        binding.rvReadingTimes.setAdapter(timeAdapter);

        // The adapter keeps this very list, so the in-place changes made elsewhere reach it
        // through notifyDataSetChanged rather than through diffing.
        timeAdapter.submitList(readingTimes);
    }

    //endregion

    //region RecyclerViews

    private void setupReadingParameterRv() {

        binding.rvReadingLogs.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvReadingLogs.setItemAnimator(new DefaultItemAnimator());

        // Nested scrolling is off, so the parameter list scrolls together with the sheet and not
        // on its own.
        ViewCompat.setNestedScrollingEnabled(binding.rvReadingLogs, false);

        // Removing a row drops it from a copy of the shown list, clears its value, and returns it
        // to the log's availableParameters so the picker can offer it again. A copy is submitted
        // because the adapter's current list cannot be changed in place.
        readingParameterAdapter = new ReadingParameterAdapter(item -> {
            List<AddWaterReadingParameterItem> existingList = new ArrayList<>(readingParameterAdapter.getCurrentList());
            existingList.remove(item);
            item.setValue("");

            currentReadingHolder.getAvailableParameters().add(item);
            readingParameterAdapter.submitList(existingList);
        });

        binding.rvReadingLogs.setAdapter(readingParameterAdapter);

        binding.rvReadingLogs.setOnTouchListener((view, event) -> {
            // Disallow the touch request for parent scroll on touch of child view
            view.getParent().requestDisallowInterceptTouchEvent(true);
            view.onTouchEvent(event);
            return true;
        });

    }

    //endregion

    //region Functions

    private void setupEditData() {
        // Builds one read-only log per saved reading: a random local id plus the server id in
        // readingId, which marks the log as read-only in resetCurrentPage.
        for (WaterQualityReading readings : this.tankActivityData.getWaterQuality()) {

            ReadingHolder holder = new ReadingHolder();
            holder.setId(new Random().nextInt());
            holder.setReadingId(readings.getId());


            if (readings.getCustAddedParams() != null) {
                LogArsenal.debugLog("custAddedParams==> " + readings.getCustAddedParams());
                try {
                    // custAddedParams is a JSON array of objects with "key" and "value". Each
                    // value is copied into the matching field of the reading before it is mapped
                    // to rows.
                    JSONArray readingArray = new JSONArray(readings.getCustAddedParams());
                    for (int i = 0; i < readingArray.length(); i++) {
                        JSONObject currentObj = null;

                        currentObj = readingArray.getJSONObject(i);

                        // Keys may carry a unit in brackets: "Calcium (ppm)" splits at " (" into
                        // "Calcium", and a key without brackets stays whole.
                        String[] splittedKey = currentObj.getString("key").split(" \\(");


                        LogArsenal.debugLog("CurrentCustomParam--> " + currentObj.getString("key"));

                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("turbidity")) {
                            readings.setTurbidity(Float.valueOf(currentObj.getString("value")));
                        }
                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("ammonia")) {
                            readings.setAmmonia(Float.valueOf(currentObj.getString("value")));
                        }
                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("Alkalinity")) {
                            readings.setAlkalinity(Integer.valueOf(currentObj.getString("value")));
                        }
                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("Conductivity")) {
                            readings.setConductivity(Float.valueOf(currentObj.getString("value")));
                        }
                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("tds")) {
                            readings.setTds(Float.valueOf(currentObj.getString("value")));
                        }
                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("nitrite")) {
                            readings.setNitrite(Float.valueOf(currentObj.getString("value")));
                        }
                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("tan") || splittedKey[0].equalsIgnoreCase("T.Ammonia Nitrate")) {
                            readings.setTan(Float.valueOf(currentObj.getString("value")));
                        }
                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("uam") || splittedKey[0].equalsIgnoreCase("unionized ammonia")) {
                            readings.setUam(Float.valueOf(currentObj.getString("value")));
                        }
                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("Specific Gravity")) {
                            readings.setSg(Float.valueOf(currentObj.getString("value")));
                        }
                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("orp")) {
                            readings.setOrp(Float.valueOf(currentObj.getString("value")));
                        }

                        if (splittedKey[0] != null && splittedKey[0].equalsIgnoreCase("calcium")) {
                            // Integer fields also accept decimal text by truncating: "12.7" goes
                            // through Double and becomes 12, while "12" is parsed directly.
                            if (currentObj.getString("value").contains(".")) {
                                readings.setCalcium(Double.valueOf(currentObj.getString("value")).intValue());
                            } else {


                                readings.setCalcium(Integer.valueOf(currentObj.getString("value")));
                            }
                        }
                        if (splittedKey[0].equalsIgnoreCase("magnesium")) {

                            if (currentObj.getString("value").contains(".")) {
                                readings.setMagnesium(Double.valueOf(currentObj.getString("value")).intValue());
                            } else {
                                readings.setMagnesium(Integer.valueOf(currentObj.getString("value")));
                            }
                        }
                        if (splittedKey[0].equalsIgnoreCase("hardness")) {
                            if (currentObj.getString("value").contains(".")) {
                                readings.setHardness(Double.valueOf(currentObj.getString("value")).intValue());
                            } else {
                                readings.setHardness(Integer.valueOf(currentObj.getString("value")));
                            }
                        }
                        if (splittedKey[0].equalsIgnoreCase("carbonates")) {

                            if (currentObj.getString("value").contains(".")) {
                                readings.setCarbonate(Double.valueOf(currentObj.getString("value")).intValue());
                            } else {
                                readings.setCarbonate(Integer.valueOf(currentObj.getString("value")));
                            }
                        }
                        if (splittedKey[0].equalsIgnoreCase("bicarbonates")) {

                            if (currentObj.getString("value").contains(".")) {
                                readings.setBicarbonate(Double.valueOf(currentObj.getString("value")).intValue());

                            } else {
                                readings.setBicarbonate(Integer.valueOf(currentObj.getString("value")));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            String formatedTime = "";

            // Server times use the UTC pattern with a literal Z and are reformatted into the chip
            // label; a null time leaves the label empty.
            if (readings.getTime() != null) {
                formatedTime = DateArsenal.changeDateFormat(
                        readings.getTime(),
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "HH:mm a");
            }

            // Loaded chips start unselected; the first one is selected after the loop.
            ReadingTime time = new ReadingTime(
                    new Random().nextInt(),
                    formatedTime,
                    readings.getTime(),
                    false,
                    false);

            readingTimes.add(time);
            holder.setTime(time);
            // WaterQualityHelper turns the filled reading into the rows this log shows.
            holder.setParameters(WaterQualityHelper.mapReadingToParameterItem(readings));
            readingHolderList.add(holder);
        }

        // Selects the first chip and shows its log, so edit mode opens on the first saved reading.
        if (!readingTimes.isEmpty())
            readingTimes.get(0).setSelected(true);

        resetCurrentPage(readingHolderList.get(0), false);
    }

    /**
     * With one log, its values are blanked in place. With several logs in add mode, only the first
     * log is kept and blanked. In edit mode, the logs added in this session (those without a
     * readingId) are dropped and the loaded ones stay unchanged.
     */
    private void resetData() {

        UtilArsenal.closeKeyboard(binding.flAddHeaderHandle);
        binding.flAddHeaderHandle.requestFocus();

        if (!readingHolderList.isEmpty()) {

            if (readingHolderList.size() == 1) {

                for (AddWaterReadingParameterItem item :
                        currentReadingHolder.getParameters()) {
                    item.setValue("");
                }
                readingParameterAdapter.notifyDataSetChanged();
            } else {
                //  Reset every existing log
                if (operationMode == 1) {

                    //Remove all other items but the first one
                    readingHolderList.subList(1, readingHolderList.size()).clear();
                    readingTimes.subList(1, readingTimes.size()).clear();

                    for (AddWaterReadingParameterItem item : readingHolderList.get(0).getParameters()) {

                        item.setValue("");
                    }
                } else {
                    // Keeps each loaded holder together with its own time, rebuilding both lists
                    // in the same order.
                    List<ReadingHolder> existingHolder = new ArrayList<>();
                    List<ReadingTime> existingTimes = new ArrayList<>();
                    for (ReadingHolder readings : readingHolderList) {

                        if (readings.getReadingId() != null) {
                            existingHolder.add(readings);
                            existingTimes.add(readings.getTime());
                        }
                    }
                    readingHolderList.clear();
                    readingTimes.clear();
                    readingHolderList.addAll(existingHolder);
                    readingTimes.addAll(existingTimes);
                }

                timeAdapter.notifyDataSetChanged();
                // After trimming, the first remaining log is shown.
                resetCurrentPage(readingHolderList.get(0), false);
            }

        }
    }

    private void showApplyViews() {
        // An empty parameter list shows a toast. Otherwise only the shown log is checked here;
        // moving away from a log through a chip tap or a new time already requires it to be valid.
        if (readingParameterAdapter.getItemCount() > 0) {

            if (isValidForm()) {


                binding.btnDone.setVisibility(View.GONE);
                binding.btnSave.setVisibility(View.VISIBLE);
            } else {
                readingParameterAdapter.notifyDataSetChanged();
            }

        } else
            Toast.makeText(getContext(), getString(R.string.error_no_readings_added), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every item is checked, with no early exit, so every missing default field is flagged at
     * once. Only rows marked default are required: the four from defaultReadings and every row
     * filled from a test reading. The flag is set here and drawn on the caller's next redraw.
     */
    private boolean isValidForm() {
        boolean isValid = true;
        for (AddWaterReadingParameterItem item : readingParameterAdapter.getCurrentList()) {
            if (item.isDefault() && TextUtils.isEmpty(item.getValue())) {
                item.setShowError(true);
                isValid = false;
            }
        }

        return isValid;
    }

    private void saveLogs() {

        // Every log is sent, loaded ones included, together with the tank; whoever listens for
        // SaveWaterQualityLogsEvent does the saving.
        WaterQualityReadingRequestHolder holder = new WaterQualityReadingRequestHolder(currentTank, readingHolderList);
        RxEventBus.send(new SaveWaterQualityLogsEvent(holder));
        isAquReadingsInserted = false;
        dismiss();
    }

    private void triggerTest() {
        // Asks the listener of TriggerWaterQualityEvent to run a test for this tank; the results
        // come back through the listener registered in checkAQUStatus.
        RxEventBus.send(new TriggerWaterQualityEvent(currentTank));
    }

    private void pickTimeAndAddReadingLog() {

        // The 12-hour picker opens at 12:10.
        MaterialTimePicker dialog = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(10)
                .setTitleText(getString(R.string.select_time))
                .build();

        dialog.addOnPositiveButtonClickListener(v -> {
            // getHour gives 0 to 23, for example 0 becomes 12 AM, 12 becomes 12 PM and 15 becomes
            // 3 PM; minutes are appended without padding.
            int selectedHour = dialog.getHour();
            // Builds a 12-hour "h:m AM/PM" string. It is appended to a "yyyy-MM-dd" date so that
            // addNewReadingLog can parse it with "yyyy-MM-dd hh:mm a".
            String selectedTime = (selectedHour % 12 == 0 ? 12 : selectedHour % 12) + ":" + dialog.getMinute() + " " + (selectedHour >= 12 ? "PM" : "AM");

            DateArsenal.getTodayDate("yyyy-MM-dd");

            String checkDate;
            // The date part comes from the date the user picked elsewhere when one is stored,
            // otherwise from today.
            if (TextUtils.isEmpty(PreferenceUtils.getString("USER_SELECTED_DATE", ""))) {
                checkDate = DateArsenal.getTodayDate("yyyy-MM-dd") + " " + selectedTime;
            } else {
                checkDate = DateArsenal.changeDateFormat(PreferenceUtils.getString("USER_SELECTED_DATE", ""), "dd-MMM-yyyy", "yyyy-MM-dd") + " " + selectedTime;
            }
            LogArsenal.debugLog(checkDate);
            addNewReadingLog(checkDate);
            // A new log has not been validated yet, so Save is hidden and Done must be pressed
            // again; the add and reset controls reappear because the new log is editable.
            binding.btnSave.setVisibility(View.GONE);
            binding.btnDone.setVisibility(View.VISIBLE);
            binding.ivReset.setVisibility(View.VISIBLE);
            binding.llAddNewParameter.setVisibility(View.VISIBLE);
        });

        dialog.show(getChildFragmentManager(), "WATER_QUALITY_TIME_PICKER");

    }


    /**
     * Every existing chip is deselected, and the new chip is created selected. Its label and its
     * stored time are both parsed from dateTime with the "yyyy-MM-dd hh:mm a" pattern, and the
     * stored time is written in the pattern with a literal Z.
     */
    private void addNewReadingLog(String dateTime) {

        for (ReadingTime item : readingTimes) item.setSelected(false);
        ReadingTime readingTime;
        LogArsenal.debugLog("ReadingTime;;;CheckDate===> " + dateTime);
        if (TextUtils.isEmpty(PreferenceUtils.getString("USER_SELECTED_DATE", ""))) {
            readingTime = new ReadingTime(
                    new Random().nextInt(),
                    DateArsenal.changeDateFormat(dateTime, "yyyy-MM-dd hh:mm a", "HH:mm a"),
                    DateArsenal.changeDateFormat(dateTime, "yyyy-MM-dd hh:mm a", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    true,
                    true);
        } else {
            readingTime = new ReadingTime(
                    new Random().nextInt(),
                    DateArsenal.changeDateFormat(dateTime, "yyyy-MM-dd hh:mm a", "HH:mm a"),
                    DateArsenal.changeDateFormat(dateTime, "yyyy-MM-dd hh:mm a", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    true,
                    true);
        }

        LogArsenal.debugLog("ReadingTime;;;" + new Gson().toJson(readingTime));
        // The chip is appended here and its holder is appended in resetCurrentPage, so both land
        // at the same index.
        readingTimes.add(readingTime);

        ReadingHolder holder = new ReadingHolder();
        // Each log gets its own copy of the available parameters, because the picker and the
        // row-remove callback take items from and return them to this list.
        holder.setAvailableParameters(new ArrayList<>(LocalDataStore.availableParameters()));
        holder.setCustomParameters(setupCustomParameters());

        holder.setId(new Random().nextInt());
        holder.setTime(readingTime);
        // defaultReadings builds new items on every call, so logs never share row objects or
        // values.
        holder.setParameters(defaultReadings());

        resetCurrentPage(holder, true);

    }

    /**
     * Appends the holder when it is new, makes it current, and redraws both lists.
     */
    private void resetCurrentPage(ReadingHolder readingHolder, boolean isNewHolder) {
        if (isNewHolder)
            readingHolderList.add(readingHolder);

        currentReadingHolder = readingHolder;
        timeAdapter.notifyDataSetChanged();
        // Submitting null first empties the list, so every row is bound again after isReadingMode
        // changes below.
        readingParameterAdapter.submitList(null);
        // A holder with a readingId came from the server, so both adapters switch to read-only
        // display.
        readingParameterAdapter.isReadingMode = readingHolder.getReadingId() != null;
        timeAdapter.isReadingMode = readingHolder.getReadingId() != null;
        readingParameterAdapter.submitList(currentReadingHolder.getParameters());

        // The test icon is shown only for editable logs.
        checkAQUStatus(timeAdapter.isReadingMode);
    }


    /**
     * Returns false for the names in this list and true for all other keys. After a test reading,
     * the picker offers only the names that pass: of the 15 from setupCustomParameters, Ammonia,
     * Calcium, Magnesium, Hardness, Alkalinity, Carbonates and Bicarbonates.
     */
    private boolean checkKeyIsNotDbColumn(String key) {
        return !((key.equalsIgnoreCase("turbidity")
                || key.equalsIgnoreCase("conductivity")
                || key.equalsIgnoreCase("tds")
                || key.equalsIgnoreCase("nitrite")
                || key.equalsIgnoreCase("tan")
                || key.equalsIgnoreCase("uam")
                || key.equalsIgnoreCase("Unionized Ammonia")
                || key.equalsIgnoreCase("Specific Gravity")
                || key.equalsIgnoreCase("sg")
                || key.equalsIgnoreCase("orp")));
    }

    private void showCustomParameters() {

        String[] customParamList;
        boolean[] customParamListSelected;
        // Every choice starts unchecked each time the dialog opens; the only difference between
        // the branches is whether names are filtered through checkKeyIsNotDbColumn.
        if (isAquReadingsInserted) {

            List<String> existingCustomParams = new ArrayList<>();

            for (int i = 0; i < currentReadingHolder.getCustomParameters().size(); i++) {
                if (checkKeyIsNotDbColumn(currentReadingHolder.getCustomParameters().get(i))) {
                    existingCustomParams.add(currentReadingHolder.getCustomParameters().get(i));
                }
            }

            customParamList = new String[existingCustomParams.size()];
            customParamListSelected = new boolean[existingCustomParams.size()];
            for (int i = 0; i < customParamList.length; i++) {
                customParamList[i] = existingCustomParams.get(i);
                customParamListSelected[i] = false;
            }


        } else {
            customParamList = new String[currentReadingHolder.getCustomParameters().size()];
            customParamListSelected = new boolean[currentReadingHolder.getCustomParameters().size()];
            for (int i = 0; i < customParamList.length; i++) {
                customParamList[i] = currentReadingHolder.getCustomParameters().get(i);
                customParamListSelected[i] = false;
            }
        }

        // The check callback writes into the same array the dialog was built with, so the OK
        // handler reads the final choices from data.
        boolean[] data = customParamListSelected;

        String[] listCopy = customParamList;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(binding.llAddNewParameter.getContext())
                .setMultiChoiceItems(customParamList, customParamListSelected, (dialog, which, isChecked) ->
                        data[which] = isChecked)
                .setTitle(getString(R.string.select_parameters))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    List<AddWaterReadingParameterItem> existingList = new ArrayList<>();
                    for (int i = 0; i < data.length; i++) {
                        if (data[i]) {
                            String currentParam = listCopy[i];
                            // Checked names are resolved against the log's availableParameters; a
                            // name that findParameter does not find is skipped without notice.
                            AddWaterReadingParameterItem p = KtUtils.INSTANCE
                                    .findParameter(currentReadingHolder.getAvailableParameters()
                                            , currentParam);

                            if (p != null) {
                                // A row already on screen is not added twice; the user gets a
                                // short message instead.
                                if (!readingParameterAdapter.getCurrentList().contains(p)) {
                                    p.setCustomParameter(true);
                                    existingList.add(p);
                                } else {
                                    BhUtils.showAlertShort(getContext(), "Parameter already added");
                                }
                            }
                        }
                    }

                    // false keeps the rows already shown and appends the picked ones.
                    updateParameters(existingList, false);
                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * Builds a new list from the shown rows, stores it on the current log and submits it. For test
     * readings the old rows are discarded first, so the test values replace manual entries
     * completely, and focus is cleared from the root view beforehand.
     */
    private void updateParameters(List<AddWaterReadingParameterItem> newItems, boolean isFromAQU) {
        List<AddWaterReadingParameterItem> existingList = new ArrayList<>(readingParameterAdapter.getCurrentList());

        if (isFromAQU) {
            binding.getRoot().clearFocus();
            existingList.clear();
        }

        existingList.addAll(newItems);

        currentReadingHolder.setParameters(existingList);

        readingParameterAdapter.submitList(existingList);
    }


    /**
     * These 15 names feed the picker. A name becomes a row only if findParameter finds it in the
     * log's availableParameters.
     */
    private List<String> setupCustomParameters() {

        List<String> data = new ArrayList<>();

        data.add("Turbidity");
        data.add("Ammonia");
        data.add("Conductivity");
        data.add("TDS");
        data.add("Nitrite");
        data.add("Calcium");
        data.add("Magnesium");
        data.add("Hardness");
        data.add("Alkalinity");
        data.add("Carbonates");
        data.add("Bicarbonates");
        data.add("TAN");
        data.add("Unionized Ammonia");
        data.add("Specific Gravity");
        data.add("ORP");

        return data;
    }

    /**
     * The four required rows of every new log; isDefault makes isValidForm demand a value for
     * each.
     */
    private List<AddWaterReadingParameterItem> defaultReadings() {
        List<AddWaterReadingParameterItem> defaults = new ArrayList<>();

        AddWaterReadingParameterItem pH = new AddWaterReadingParameterItem();
        pH.setParameterName("pH");
        pH.setParameterUnit("");
        pH.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        pH.setDefault(true);
        defaults.add(pH);

        AddWaterReadingParameterItem temp = new AddWaterReadingParameterItem();
        temp.setParameterName("Temperature");
        temp.setParameterUnit("°C");
        temp.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        temp.setDefault(true);
        defaults.add(temp);

        AddWaterReadingParameterItem salinity = new AddWaterReadingParameterItem();
        salinity.setParameterName("Salinity");
        salinity.setParameterUnit("ppt");
        salinity.setInputType(InputType.TYPE_CLASS_NUMBER);
        salinity.setDefault(true);
        defaults.add(salinity);

        AddWaterReadingParameterItem do2 = new AddWaterReadingParameterItem();
        do2.setParameterName("DO");
        do2.setParameterUnit("ppm");
        do2.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        do2.setDefault(true);
        defaults.add(do2);

        return defaults;
    }

    /**
     * With triggering enabled, the icon is tinted only when the test setting is also on, and it is
     * visible for editable logs. With triggering disabled, editable logs show a grey icon and
     * checkSettings is set to false. Read-only logs hide the icon but keep its space.
     */
    private void checkAQUStatus(boolean isForReadingView) {

        if (PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false)) {

            if ((PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false)
                    && PreferenceUtils.getBoolean("is_aqu_enabled", false))) {

                binding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo);
            } else
                binding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo_grey);

            if (!isForReadingView)
                binding.ivTriggerAqu.setVisibility(View.VISIBLE);
            else
                binding.ivTriggerAqu.setVisibility(View.INVISIBLE);

        } else {
            if (!isForReadingView) {
                binding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo_grey);
                binding.ivTriggerAqu.setVisibility(View.VISIBLE);
                MutableDataHelper.checkSettings.setValue(false);
            } else binding.ivTriggerAqu.setVisibility(View.INVISIBLE);
        }


        binding.ivTriggerAqu.bringToFront();

        // A new click listener is set on each call. Clicking runs a test only when both settings
        // are on; otherwise a dialog offers to open the settings screen.
        binding.ivTriggerAqu.setOnClickListener(v -> {


            if (PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false)
                    && PreferenceUtils.getBoolean("is_aqu_enabled", false)) {

                isFromAQU = true;
                triggerTest();

                LocalDataStore.getAquObservableReading().setOnReadingChangeListener(
                        reading -> {
                            // Each incoming reading replaces the rows of whichever log is current
                            // when it arrives, not necessarily the log shown at the time of the
                            // click.
                            updateParameters(getReadings(), true);

                            if (isFromAQU) {
                                isAquReadingsInserted = true;
                                isFromAQU = false;
                            }
                        });

            } else
                AlertDialogFragment.newInstance(getString(R.string.generic_message_for_trigger_failed),
                        "Go to Settings",
                        "Cancel",
                        false,
                        new Listener() {
                            @Override
                            public void success() {
                                Intent settingsIntent = new Intent(getContext(), SettingsActivity.class);
                                startActivity(settingsIntent);
                            }

                            @Override
                            public void fail() {

                            }
                        }).show(getParentFragmentManager(), "AlertDialogFragment");


        });

    }

    /**
     * Builds one required row per value of the last test reading, 19 names in all. Each value is
     * turned into text with + "", so a null field becomes "null" and is dropped: a null turbidity
     * adds no row, while 7.2 adds "7.2".
     */
    private List<AddWaterReadingParameterItem> getReadings() {
        WaterQualityReading aquReadings = LocalDataStore.getAquReadings();

        List<AddWaterReadingParameterItem> readings = new ArrayList<>();

        addReadingToList(readings, "pH", aquReadings.getPH() + "");
        addReadingToList(readings, "Turbidity", aquReadings.getTurbidity() + "");
        addReadingToList(readings, "Temperature", aquReadings.getTemperature() + "");
        addReadingToList(readings, "Conductivity", aquReadings.getConductivity() + "");
        addReadingToList(readings, "Salinity", aquReadings.getSalinity() + "");
        addReadingToList(readings, "TDS", aquReadings.getTds() + "");
        addReadingToList(readings, "SG", aquReadings.getSg() + "");
        addReadingToList(readings, "DO2", aquReadings.getDo2() + "");
        addReadingToList(readings, "ORP", aquReadings.getOrp() + "");
        addReadingToList(readings, "Ammonia", aquReadings.getAmmonia() + "");
        addReadingToList(readings, "Nitrite", aquReadings.getNitrite() + "");
        addReadingToList(readings, "Calcium", aquReadings.getCalcium() + "");
        addReadingToList(readings, "Magnesium", aquReadings.getMagnesium() + "");
        addReadingToList(readings, "Hardness", aquReadings.getHardness() + "");
        addReadingToList(readings, "Alkalinity", aquReadings.getAlkalinity() + "");
        addReadingToList(readings, "Carbonate", aquReadings.getCarbonate() + "");
        addReadingToList(readings, "Bi-Carbonate", aquReadings.getBicarbonate() + "");
        addReadingToList(readings, "TAN", aquReadings.getTan() + "");
        addReadingToList(readings, "Unionized Ammonia", aquReadings.getUam() + "");

        return readings;
    }

    /**
     * Rows are skipped when the value text equals "null" in any case. Every added row is marked
     * default, so a test reading makes all of its rows required.
     */
    private void addReadingToList(List<AddWaterReadingParameterItem> aquReadingsList, String parameterName, String value) {
        if (parameterName != null) {

            if (!value.equalsIgnoreCase("null")) {
                AddWaterReadingParameterItem parameter = new AddWaterReadingParameterItem();
                parameter.setParameterName(parameterName);
                parameter.setParameterUnit(getUnit(parameterName));
                parameter.setValue(value);
                parameter.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                parameter.setDefault(true);
                aquReadingsList.add(parameter);

            }
        }

    }

    /**
     * Keys are lowercase, and several spellings share a unit, such as carbonate and carbonates or
     * do and do2.
     */
    private void correspondingUnits() {
        units.put("turbidity", "ntu");
        units.put("ammonia", "ppm");
        units.put("conductivity", "Ms/cm");
        units.put("tds", "ppm");
        units.put("nitrite", "ppm");
        units.put("calcium", "ppm");
        units.put("magnesium", "ppm");
        units.put("hardness", "ppm");
        units.put("alkalinity", "ppm");
        units.put("carbonate", "ppm");
        units.put("carbonates", "ppm");
        units.put("bicarbonate", "ppm");
        units.put("bicarbonates", "ppm");
        units.put("tan", "ppm");
        units.put("uam", "ppm");
        units.put("ta", "ppm");
        units.put("sg", "cm");
        units.put("orp", "mV");
        units.put("bio-floc", "ml/L");

        units.put("temperature", "C");
        units.put("nh3", "ppm");
        units.put("salinity", "ppt");
        units.put("do", "ppm");
        units.put("do2", "ppm");
    }

    /**
     * Scans the map with a case-insensitive compare: "DO2" matches "do2" and returns "ppm", while
     * "pH" has no entry and returns "". Until correspondingUnits runs, every lookup returns "".
     */
    private String getUnit(String parameterName) {
        for (Map.Entry<String, String> entry :
                units.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (parameterName.toLowerCase().equalsIgnoreCase(key.toLowerCase())) {
                return value;
            }
        }

        return "";
    }
    //endregion
}
