/*
 * Helpers for the processes screen, shared through one lazily created instance.
 * showListCustomDialog titles the list dialog and swaps a list or PCR report fragment into its
 * container. showDatePicker opens a date dialog and keeps the listener, so onDateSet can return
 * the picked day as year-month-day text. doSearching turns a search into a JSON request posted to
 * MutableDataHelper.isSearching and, for some process types, an RxEventBus event. The remaining
 * methods build unit-of-measure choices for a treatment or feed item, and split source batches
 * into named lists stored in LocalDataStore. Any Context passed in must be a ProcessesActivity,
 * because it is cast to one.
 */
package com.telvidor.bluhatchapp.ui.processes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.events.OnSearch;
import com.telvidor.bluhatchapp.events.OnSearchList;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.fragments.PCRReportFragment;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Treatments.TreatmentConversion;
import com.telvidor.bluhatchapp.models.Treatments.UOMConversion;
import com.telvidor.bluhatchapp.models.Treatments.UOMModel;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockListFragment;
import com.telvidor.bluhatchapp.ui.processes.stocking.StockingListFragment;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instance sits in a static field and keeps the last date listener, which is the case this
 * lint suppression covers.
 */
@SuppressLint("StaticFieldLeak")
public class ProcessesUtils implements DatePickerDialog.OnDateSetListener {

    private static ProcessesUtils processesUtils;
    /**
     * Each showDatePicker call overwrites this, so onDateSet answers the most recent caller. It is
     * null until the first picker is shown.
     */
    private ResultListener dateResultListener;

    public static ProcessesUtils getInstance() {
        if (processesUtils == null) processesUtils = new ProcessesUtils();
        return processesUtils;
    }

    /**
     * parent must contain list_container, selected_process, search_bar_layout and close_dialog.
     * fragmentName is matched ignoring case; a name matching no branch replaces nothing, so the
     * container keeps its previous fragment.
     */
    public void showListCustomDialog(Context context, View parent, CardView customDialog, String fragmentName, String process) {
        FrameLayout listContainer = parent.findViewById(R.id.list_container);
        TextView selectedProcess = parent.findViewById(R.id.selected_process);
        RelativeLayout searchbarLayout = parent.findViewById(R.id.search_bar_layout);

        // The process "Stock", in any letter case, is shown under the title "Stocking"; any other
        // process is shown as given.
        if (process.equalsIgnoreCase("Stock")) {
            selectedProcess.setText("Stocking");
        } else {
            selectedProcess.setText(process);
        }

        View closeButton = parent.findViewById(R.id.close_dialog);
        closeButton.setOnClickListener(view -> {
            customDialog.setVisibility(View.GONE);
            // Removes every isSearching observer registered with the activity as lifecycle owner,
            // so the closed dialog's list stops reacting to searches.
            MutableDataHelper.isSearching.removeObservers((ProcessesActivity) context);
        });

        // The flag passed to newInstance tells the paired lists apart: false for Stocking and
        // Brood, true for Stock and Nauplii.
        if (fragmentName.equalsIgnoreCase("Stocking")) {
            showListFragment(context, StockingListFragment.newInstance(false));
        } else if (fragmentName.equalsIgnoreCase("Stock")) {
            showListFragment(context, StockingListFragment.newInstance(true));
        } else if (fragmentName.equalsIgnoreCase("Brood")) {
            showListFragment(context, BroodStockListFragment.newInstance(false));
        } else if (fragmentName.equalsIgnoreCase("Nauplii")) {
            showListFragment(context, BroodStockListFragment.newInstance(true));
        } else if (fragmentName.equalsIgnoreCase("Rearing")) {

            // Rearing shows the PCR report for the process instead of a list, so the search bar is
            // hidden and the title set above is replaced.
            showListFragment(context, PCRReportFragment.newInstance(process));
            searchbarLayout.setVisibility(View.GONE);
            selectedProcess.setText("PCR Report");
        }
    }

    /**
     * replace first removes any fragment already in list_container. commit only schedules the
     * transaction, and it throws IllegalStateException if the activity has already saved its
     * state.
     */
    private void showListFragment(Context context, Fragment fragment) {
        FragmentManager fragmentManager = ((ProcessesActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
    }

    /**
     * A null or empty defaultDate opens the picker on today. Otherwise the converted text must
     * split on dashes into numeric year, month and day, or parseInt throws NumberFormatException.
     */
    public void showDatePicker(Context context, String defaultDate, ResultListener listener) {
        Calendar now = Calendar.getInstance();
        dateResultListener = listener;
        DatePickerDialog datePickerDialog;

        if (TextUtils.isEmpty(defaultDate)) {
            datePickerDialog = DatePickerDialog.newInstance(
                    ProcessesUtils.this,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH));
        } else {
            String date = BhUtils.returnDateFormatForServer(defaultDate);
            // The month in the text is one-based but the picker's is zero-based, so "07" becomes
            // 6.
            datePickerDialog = DatePickerDialog.newInstance(ProcessesUtils.this,
                    Integer.parseInt(date.split("-")[0]),
                    Integer.parseInt(date.split("-")[1]) - 1,
                    Integer.parseInt(date.split("-")[2]));
        }
        // Days after today cannot be chosen.
        datePickerDialog.setMaxDate(Calendar.getInstance());

        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        // Shown through the activity's fragment manager under the tag "Select Date".
        datePickerDialog.show(((ProcessesActivity) context).getSupportFragmentManager(), "Select Date");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // The picker's month is zero-based, so one is added, and single digits get a leading zero.
        // For example, monthOfYear 8 gives "09", 9 gives "10", and dayOfMonth 5 gives "05".
        String month = (monthOfYear + 1) > 9 ? "" + (monthOfYear + 1) : "0" + (monthOfYear + 1);
        String day = dayOfMonth > 9 ? "" + dayOfMonth : "0" + dayOfMonth;

        String date = year + "-" + month + "-" + day;
        // Reports success with text such as year-09-05 to the listener stored by the last
        // showDatePicker call.
        dateResultListener.getResult(true, date);
    }

    /**
     * Every posted request carries searchString as both its date filter and its search text.
     * processType picks the route: 1 and 2 post, then send OnSearchList; 3 and 4 post with the
     * fixed names "Hatching" and "Rearing"; 5 posts; 6 sends OnSearch first, then posts. Any other
     * type does nothing.
     */
    public void doSearching(int processType, String processId, String processName, String searchString) {
        LogArsenal.debugLog("doSearching===> processName===> " + processName);
        LogArsenal.debugLog("doSearching===> processType===> " + processType);

        try {
            if (processType == 1 || processType == 2) {
                MutableDataHelper.isSearching.postValue(new JSONObject()
                        .put("process", processName)
                        .put("type", processId)
                        .put("dateFilter", searchString)
                        .put("searchString", searchString));

                // The event gets the search text twice, matching the dateFilter and searchString
                // fields of the JSON request.
                RxEventBus.send(new OnSearchList(processName, processId, searchString, searchString));
            } else if (processType == 3) {
                MutableDataHelper.isSearching.postValue(new JSONObject()
                        .put("process", "Hatching")
                        .put("type", processId)
                        .put("dateFilter", searchString)
                        .put("searchString", searchString));
            }

            else if (processType == 6){
                RxEventBus.send(new OnSearch( processId, searchString));
                MutableDataHelper.isSearching.postValue(new JSONObject()
                        .put("process", processName)
                        .put("type", processId)
                        .put("dateFilter", searchString)
                        .put("searchString", searchString));
            }

            else if (processType == 4) {
                MutableDataHelper.isSearching.postValue(new JSONObject()
                        .put("process", "Rearing")
                        .put("type", processId)
                        .put("dateFilter", searchString)
                        .put("searchString", searchString));
            } else if (processType == 5) {
                MutableDataHelper.isSearching.postValue(new JSONObject()
                        .put("process", processName)
                        .put("type", processId)
                        .put("dateFilter", searchString)
                        .put("searchString", searchString));
            }
        } catch (JSONException e) {
            // A JSONException while building the request is only printed; nothing is posted for
            // that search.
            e.printStackTrace();
        }
    }

    /**
     * For every treatment whose item name equals selectedItem (ignoring case), adds the master
     * unit, then each conversion's target unit, in list order. Duplicates are kept, and no match
     * returns an empty list. With includeGkmlUoms, each conversion also adds the missing partner
     * of the weight pair (Kg id 1, Gram id 3) or the volume pair (Liter id 5, ML id 12).
     */
    public ArrayList<UOMModel> getUomListBasedOnItemType(String selectedItem, boolean includeGkmlUoms, ArrayList<TreatmentConversion> treatmentsArraylist) {
        // Serializes the whole treatment list with Gson for the debug log on every call.
        LogArsenal.debugLog("treatmentsArraylist====> " + new Gson().toJson(treatmentsArraylist));
        ArrayList<UOMModel> list = new ArrayList<>();
        for (int i = 0; i < treatmentsArraylist.size(); i++) {
            if (selectedItem.equalsIgnoreCase(treatmentsArraylist.get(i).getItem_name())) {
                ArrayList<UOMConversion> items = treatmentsArraylist.get(i).getUOMConversion();
                list.add(new UOMModel(treatmentsArraylist.get(i).getUOMMaster().getName(),
                        treatmentsArraylist.get(i).getUOMMaster().getId()));
                if (items != null && items.size() > 0) {

                    for (int j = 0; j < items.size(); j++) {
                        // requireNonNull throws NullPointerException for a conversion with no
                        // target unit.
                        list.add(new UOMModel(Objects.requireNonNull(items.get(j).getToUOM())
                                .getName(), items.get(j).getToUOM().getId()));

                        if (includeGkmlUoms) {


                            //logic to be applied for gram kg conversions

                            if (
                                    items.get(j).getFromUOM().getId() != 3 &&
                                            items.get(j).getToUOM().getId() != 3 &&
                                            (items.get(j).getFromUOM().getId() == 1 ||
                                                    items.get(j).getToUOM().getId() == 1)
                            ) {
                                // Gram is added only when a conversion involves Kg but not Gram. A
                                // 1 to 7 conversion adds Gram; a 1 to 3 conversion adds nothing,
                                // since both ends are already listed.
                                list.add(new UOMModel("Gram", 3));
                            }

                            if (
                                    items.get(j).getFromUOM().getId() != 1 &&
                                            items.get(j).getToUOM().getId() != 1 &&
                                            (items.get(j).getFromUOM().getId() == 3 ||
                                                    items.get(j).getToUOM().getId() == 3)
                            ) {
                                // The mirror case: Kg is added when a conversion involves Gram but
                                // not Kg.
                                list.add(new UOMModel("Kg", 1));
                            }



                        /* for ml and litres*/
                            if (
                                    items.get(j).getFromUOM().getId() != 12 &&
                                            items.get(j).getToUOM().getId() != 12 &&
                                            (items.get(j).getFromUOM().getId() == 5 ||
                                                    items.get(j).getToUOM().getId() == 5)
                            ) {
                                // ML is added when a conversion involves Liter but not ML, so a 5
                                // to 12 conversion adds neither extra unit.
                                list.add(new UOMModel("ML", 12));
                            }
                            if (
                                    items.get(j).getFromUOM().getId() != 5 &&
                                            items.get(j).getToUOM().getId() != 5 &&
                                            (items.get(j).getFromUOM().getId() == 12 ||
                                                    items.get(j).getToUOM().getId() == 12)
                            ) {
                                // Liter mirrors the ML case, for conversions that involve ML but
                                // not Liter.
                                list.add(new UOMModel("Liter", 5));
                            }

                        }

                    }
                }
            }
        }
        return list;
    }

    /**
     * Same rules as getUomListBasedOnItemType, applied to feed types; ids are cast to int for each
     * UOMModel.
     */
    public ArrayList<UOMModel> getFeedUomListBasedOnItemType(String selectedItem, boolean includeGkmlUoms, List<FeedType> treatmentsArraylist) {
        LogArsenal.debugLog("treatmentsArraylist====> " + new Gson().toJson(treatmentsArraylist));
        ArrayList<UOMModel> list = new ArrayList<>();
        for (int i = 0; i < treatmentsArraylist.size(); i++) {
            if (selectedItem.equalsIgnoreCase(treatmentsArraylist.get(i).getItemName())) {
                List<UOMConversion> items = treatmentsArraylist.get(i).getUomConversions();
                list.add(new UOMModel(treatmentsArraylist.get(i).getUomMaster().getName(),
                        (int) treatmentsArraylist.get(i).getUomMaster().getId()));
                if (items != null && items.size() > 0) {

                    for (int j = 0; j < items.size(); j++) {
                        list.add(new UOMModel(Objects.requireNonNull(items.get(j).getToUOM())
                                .getName(), (int) items.get(j).getToUOM().getId()));

                        if (includeGkmlUoms) {


                            //logic to be applied for gram kg conversions

                            if (
                                    items.get(j).getFromUOM().getId() != 3 &&
                                            items.get(j).getToUOM().getId() != 3 &&
                                            (items.get(j).getFromUOM().getId() == 1 ||
                                                    items.get(j).getToUOM().getId() == 1)
                            ) {
                                // Same weight pairing as in the treatment version.
                                list.add(new UOMModel("Gram", 3));
                            }

                            if (
                                    items.get(j).getFromUOM().getId() != 1 &&
                                            items.get(j).getToUOM().getId() != 1 &&
                                            (items.get(j).getFromUOM().getId() == 3 ||
                                                    items.get(j).getToUOM().getId() == 3)
                            ) {
                                // A feed conversion from id 3 to id 8 adds Kg here but not Gram,
                                // since Gram is already its source.
                                list.add(new UOMModel("Kg", 1));
                            }



                        /* for ml and litres*/
                            if (
                                    items.get(j).getFromUOM().getId() != 12 &&
                                            items.get(j).getToUOM().getId() != 12 &&
                                            (items.get(j).getFromUOM().getId() == 5 ||
                                                    items.get(j).getToUOM().getId() == 5)
                            ) {
                                list.add(new UOMModel("ML", 12));
                            }
                            if (
                                    items.get(j).getFromUOM().getId() != 5 &&
                                            items.get(j).getToUOM().getId() != 5 &&
                                            (items.get(j).getFromUOM().getId() == 12 ||
                                                    items.get(j).getToUOM().getId() == 12)
                            ) {
                                list.add(new UOMModel("Liter", 5));
                            }

                        }

                    }
                }
            }
        }
        return list;
    }

    /**
     * Splits batches by species type: type 3 goes to the rearing lists, every other type to the
     * source and maturation lists. A batch is labelled by its alias when that is non-null,
     * non-empty and not the text "null", otherwise by its batch number. The id lists always take
     * the batch number.
     */
    public void handleSourceBatches(ArrayList<SourceBatch> sourceBatchList) {
        ArrayList<String> sourceBatches = new ArrayList<>();
        ArrayList<SourceBatch> sourceBatchObjects = new ArrayList<>();

        ArrayList<SourceBatch> rearingBatchObjects = new ArrayList<>();
        ArrayList<String> allRearingBatchNames = new ArrayList<>();
        ArrayList<String> allSourceBatches = new ArrayList<>();
        ArrayList<String> rearingBatchNames = new ArrayList<>();
        ArrayList<String> rearingBatchIds = new ArrayList<>();
        ArrayList<String> sourceBatchIds = new ArrayList<>();

        // new ArrayList copies the references, so the stored filtered list is a separate list
        // holding the same entries.
        ArrayList<SourceBatch> filteredSourceBatchList = new ArrayList<>(sourceBatchList);
        // Each name and id list starts with the "Source Batch" placeholder, so index i of a name
        // list matches index i of its id list. The object lists have no placeholder, so each entry
        // sits one position lower.
        sourceBatches.add("Source Batch");
        rearingBatchNames.add("Source Batch");
        sourceBatchIds.add("Source Batch");
        rearingBatchIds.add("Source Batch");

        if (sourceBatchList != null) {
            for (SourceBatch sourceBatch : filteredSourceBatchList) {
                // Rearing lists keep every batch, duplicate labels included.
                if (sourceBatch.getSpeciesTypeId() == 3) {
                    if (sourceBatch.getSourceBatchAlias() != null && sourceBatch.getSourceBatchAlias().length() > 0 && !sourceBatch.getSourceBatchAlias().equalsIgnoreCase("null")) {
                        rearingBatchNames.add(sourceBatch.getSourceBatchAlias());
                        rearingBatchIds.add(sourceBatch.getSourceBatchNumber());
                        rearingBatchObjects.add(sourceBatch);
                        allRearingBatchNames.add(sourceBatch.getSourceBatchAlias());
                    } else {
                        rearingBatchNames.add(sourceBatch.getSourceBatchNumber());
                        rearingBatchIds.add(sourceBatch.getSourceBatchNumber());
                        rearingBatchObjects.add(sourceBatch);
                        allRearingBatchNames.add(sourceBatch.getSourceBatchNumber());
                    }
                } else {
                    if(sourceBatch.getSourceBatchAlias() != null && sourceBatch.getSourceBatchAlias().length() > 0  && !sourceBatch.getSourceBatchAlias().equalsIgnoreCase("null")) {
                        // A label already present is skipped here (exact, case-sensitive match,
                        // placeholder included), but allSourceBatches still records it. For
                        // example, two batches aliased "A" give names ["Source Batch", "A"] but
                        // all-names ["A", "A"].
                        if(!sourceBatches.contains(sourceBatch.getSourceBatchAlias())){
                            sourceBatches.add(sourceBatch.getSourceBatchAlias());
                            sourceBatchIds.add(sourceBatch.getSourceBatchNumber());
                            sourceBatchObjects.add(sourceBatch);
                        }
                        allSourceBatches.add(sourceBatch.getSourceBatchAlias());
                    } else {
                        if(!sourceBatches.contains(sourceBatch.getSourceBatchNumber())){
                            sourceBatches.add(sourceBatch.getSourceBatchNumber());
                            sourceBatchIds.add(sourceBatch.getSourceBatchNumber());
                            sourceBatchObjects.add(sourceBatch);
                        }
                        allSourceBatches.add(sourceBatch.getSourceBatchNumber());
                    }
                }
            }
        }
        // The input list is stored as passed in; the other stores get the lists built above.
        LocalDataStore.updateSourceBatches(sourceBatchList);
        LocalDataStore.updateSourceBatchNames(sourceBatches);
        LocalDataStore.updateSourceBatchIds(sourceBatchIds);

        LocalDataStore.updateRearingBatches(rearingBatchObjects);
        LocalDataStore.updateRearingBatchNames(rearingBatchNames);
        LocalDataStore.updateRearingBatchIds(rearingBatchIds);

        // Maturation batches are the de-duplicated non-rearing objects, in the same order as
        // sourceBatches without its placeholder.
        LocalDataStore.updateMaturationBatches(sourceBatchObjects);
        LocalDataStore.updateRearingBatches(rearingBatchObjects);

        LocalDataStore.updateFilteredSourceBatches(filteredSourceBatchList);
        LocalDataStore.updateAllBatchNames(allSourceBatches);
        LocalDataStore.updateAllRearingBatchNames(allRearingBatchNames);
    }

    private ArrayList<String> filterLists(ArrayList<String> listToFilter) {
        ArrayList<String> finalResultList = new ArrayList<>(listToFilter);

        return new ArrayList<>(KtUtils.INSTANCE.filterUniqueNames(finalResultList));
    }

}
