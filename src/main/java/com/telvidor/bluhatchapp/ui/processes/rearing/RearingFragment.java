/*
 * Shows and edits the rearing stages of one tank. It builds an ordered stage list from the locally
 * stored stage catalogue and, when the tank already has rearing details, fills it with the
 * server's stage details; the result goes to a RearingStagesAdapter shown in a RecyclerView.
 * Counts typed into the adapter arrive through EventBus in countTracker, which gates the
 * add/update button. The button turns the adapter's static dataHashMap into a JSON request for the
 * view model. Refreshes come from MutableDataHelper LiveData flags, an Rx OnBatchSelected event
 * and a sticky BhEvent, and each of them rebuilds the list; counts are handled in millions and
 * multiplied back by 1,000,000 before sending.
 */
package com.telvidor.bluhatchapp.ui.processes.rearing;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.constants.StringConstants;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.databinding.FragmentRearingBinding;
import com.telvidor.bluhatchapp.events.OnBatchSelected;
import com.telvidor.bluhatchapp.events.OnValidationError;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.BhEvent;
import com.telvidor.bluhatchapp.models.CommonModels.RearingCounts;
import com.telvidor.bluhatchapp.models.Rearing.RearingStageDetails;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.Rearing.Stages;
import com.telvidor.bluhatchapp.models.Stocking.AvailableTank;
import com.telvidor.bluhatchapp.models.request.rearing.FetchReturnsRequest;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RearingFragment extends BaseFragment {

    /**
     * Rows handed to the adapter, one per stage, from the tank's starting stage to the end of the
     * catalogue; every rebuild clears it before refilling.
     */
    private final ArrayList<RearingStageDetails> rearingStageDetails = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; initUi and onResume overwrite it, leaving it on
     * the tank of the most recently resumed fragment, which getTanksData serialises.
     */
    public static RearingTankDetails rearingTankData;

    public static boolean isFirstStage = false;
    private RearingFragmentVm rearingFragmentVm;
    private FragmentRearingBinding binding;
    /**
     * Set only through newInstance; nearly every method dereferences it, so it must be non-null
     * before initUi runs.
     */
    private RearingTankDetails rearingTank;
    /**
     * Name of the last recorded stage, or "Nauplii" when the tank has no rearing stages yet; it
     * goes into previousStageObj and into the count error text built in countTracker.
     */
    private String previousStage;
    /**
     * In millions: a raw count of 2,500,000 is stored as 2.5.
     */
    private double previousStageCount;
    private Context context;
    /**
     * Result of the most recent countTracker check only; the add/update button does nothing but
     * post an error while it is false.
     */
    private boolean isCountsEntered;
    private RearingStagesAdapter rearingStagesAdapter;
    /**
     * stages, stagesIds and stagesCodes are parallel: index i in each describes the same stage,
     * and getStageId relies on that to map a stage name back to its id.
     */
    private final ArrayList<String> stages = new ArrayList<>();
    private final ArrayList<String> stagesIds = new ArrayList<>();
    private final ArrayList<String> stagesCodes = new ArrayList<>();
    /**
     * allStageslist, allStagesIds and allStagesCodes hold the full catalogue from LocalDataStore,
     * read in the same order so that one index addresses the same stage in all three.
     */
    private final ArrayList<String> allStageslist = new ArrayList<>();
    private final ArrayList<String> allStagesIds = new ArrayList<>();
    private final ArrayList<String> allStagesCodes = new ArrayList<>();
    /**
     * Holds one RearingCounts per stage, indexed by list position; countTracker replaces entries
     * by that position, so it must be at least as long as the adapter's rows.
     */
    private final ArrayList<RearingCounts> countsUpdateList = new ArrayList<>();
    /**
     * Holds previousStage and previousStageCount as JSON for the adapter; it is rebuilt each time
     * the stage list is rebuilt.
     */
    JSONObject previousStageObj;
    /**
     * Stage details from the server for this tank's rearing record, filled by initStageDetails and
     * sorted in place by several methods.
     */
    ArrayList<StageDetails> stageDetails = new ArrayList<>();
    ArrayList<Stages> stageDetailsStages = new ArrayList<>();
    private ArrayList<AvailableTank> availableTanksList;
    private String currentScreenType;
    /**
     * The three static "ForAbort" values mirror the previous stage name, count in millions and
     * stage id, and getTanksData exposes them to static callers.
     */
    public static String previousStageForAbort;
    public static double previousStageCountForAbort = 0;
    public static int previousStageIdForAbort = 0;
    public static boolean isBatchSelected = false;

    /**
     * The tank and context are assigned straight to fields on the new instance rather than through
     * arguments.
     */
    public static RearingFragment newInstance(RearingTankDetails rearingTank, Context context) {

        RearingFragment fragment = new RearingFragment();
        fragment.rearingTank = rearingTank;
        fragment.context = context;
        return fragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // Keeps the binding so that later methods can reach the RecyclerView, labels and the add
        // button.
        binding = FragmentRearingBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        // The view model must exist before initStages, because for a tank with rearing details
        // initStages calls getTankStageDetails, which goes through rearingFragmentVm.
        rearingFragmentVm = new ViewModelProvider(RearingFragment.this).get(RearingFragmentVm.class);
        if (context != null) {
            ((ProcessesActivity) context).showActivitiesIcon();
        }
        // These shared flags are cleared before the observers below are attached, and the
        // observers only act on a true value.
        MutableDataHelper.isShowPCR.postValue(false);
        MutableDataHelper.isForceRefresh.postValue(false);
        MutableDataHelper.refreshRearingList.postValue(false);
        // Order matters: initViews clears the count error, initStages builds the list or starts
        // the stage fetch, and initEvents wires the button that reads what they set up.
        initViews();
        initStages();
        initEvents();

        Log.d("rearingDetails-->", rearingTank.toString());
        // Publishes this tank to the static field so that getTanksData reflects it.
        rearingTankData = rearingTank;

        // Runs once on a true value: it saves the pager position, marks an action as done, reloads
        // the tanks and rebuilds the stages, then detaches itself and resets the flag, so later
        // true values are not seen by this fragment.
        MutableDataHelper.refreshRearingList.observe(this, aBoolean -> {
            if (aBoolean) {
                Log.d("calling--", "refreshRearingList");
                if (RearingFragment.this.context != null)
                    ((ProcessesActivity) context).saveCurrentSwipePos();
                PreferenceUtils.putBoolean("is_action_done", true);
                if (context != null)
                    ((ProcessesActivity) context).getRearingTanks();
                setStagesDataOnRefresh();
                MutableDataHelper.refreshRearingList.removeObservers(RearingFragment.this);
                MutableDataHelper.refreshRearingList.postValue(false);
            }
        });

        // Same one-shot pattern as the refreshRearingList observer, except that it clears the
        // rearing-refresh preference instead of saving the swipe position.
        MutableDataHelper.isForceRefresh.observe(this, aBoolean -> {
            if (aBoolean) {
                Log.d("calling--", "refreshRearingList");
                PreferenceUtils.putBoolean("is_from_rearing_refresh", false);
                if (RearingFragment.this.context != null)
                    ((ProcessesActivity) context).getRearingTanks();
                setStagesDataOnRefresh();

                MutableDataHelper.isForceRefresh.removeObservers(RearingFragment.this);
                MutableDataHelper.isForceRefresh.postValue(false);
            }
        });

        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // The back key finishes the host activity and consumes the event; other keys return
            // false so that normal handling continues.
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (getActivity() != null) {
                        ((ProcessesActivity) getActivity()).finish();
                    }
                    return true;
                } else {
                    return false;
                }
            });
        }


    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // The Rx subscription is disposed when the view is destroyed. Every OnBatchSelected event
        // reaches this fragment, so the tank-name check below filters out events meant for other tanks.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(o -> {
            if (o instanceof OnBatchSelected) {
                // Processes are compared case-insensitively with the tank name.
                if (!((OnBatchSelected) o).getProcess().equalsIgnoreCase(rearingTank.getTank_name()))
                    return;
                // isBatchSelected is a static flag, so a true value set for any tank makes this
                // fragment reload the tank list too.
                if (isBatchSelected) {
                    if (context != null) {
                        ((ProcessesActivity) context).getRearingTanks();
                    }
                }
                // With rearing details the list is rebuilt later from the stage fetch; otherwise
                // it is built here from the catalogue, starting at the first stored stage.
                if (rearingTank.getRearingDetails() != null) {
                    getTankStageDetails();
                } else {
                    rearingStageDetails.clear();
                    if (stageDetails != null && stageDetails.size() > 0) {
                        int stageIndex;
                        stageDetails.sort(Comparator.comparingInt(StageDetails::getId));
                        // A first stage named "Naupli" starts the list at catalogue index 0; any
                        // other name must appear in allStageslist, since its index becomes the
                        // loop start.
                        if (Objects.requireNonNull(stageDetails.get(0).getStages()).getName().equalsIgnoreCase("Naupli"))
                            stageIndex = 0;
                        else
                            stageIndex = allStageslist.indexOf(Objects.requireNonNull(stageDetails.get(0).getStages()).getName());
                        Log.d("stageDetails", "--index" + stageIndex);
                        for (int i = stageIndex; i < allStageslist.size(); i++) {
                            // Catalogue names containing "PostLarvel" are shown as "PL-" plus the
                            // part after the first hyphen, e.g. "PostLarvel-5" becomes "PL-5";
                            // codes and ids are copied unchanged.
                            if (allStageslist.get(i).contains("PostLarvel")) {
                                String[] splitPostLarva = allStageslist.get(i).split("-");
                                stages.add("PL-" + splitPostLarva[1]);
                            } else
                                stages.add(allStageslist.get(i));
                            stagesCodes.add(allStagesCodes.get(i));
                            stagesIds.add(allStagesIds.get(i));
                        }
                    }
                    // Adds one zero-valued count slot per stage so that countTracker can address
                    // each row by position.
                    for (int i = 0; i < stages.size(); i++) {
                        countsUpdateList.add(new RearingCounts(i, 0, 0));
                    }
                    for (int i = 0; i < stages.size(); i++) {
                        RearingStageDetails rearingStageDetail = new RearingStageDetails();
                        rearingStageDetail.setStage(stages.get(i));
                        rearingStageDetail.setStageCode(stagesCodes.get(i));
                        rearingStageDetails.add(rearingStageDetail);
                    }

                    try {
                        previousStageObj = new JSONObject()
                                .put("previousStage", previousStage)
                                .put("previousStageCount", previousStageCount);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d("stageListSize:1", "" + rearingStageDetails.size());
                    // The null stage-details argument makes the adapter show the catalogue rows
                    // without server values.
                    rearingStagesAdapter = new RearingStagesAdapter(getContext(), rearingStageDetails, rearingTank, null, previousStageObj);
                    rearingStagesAdapter.resetData();
                    binding.rcvTankStages.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.rcvTankStages.setAdapter(rearingStagesAdapter);
                    // Caching one view per row keeps typed values in rows that scroll off screen.
                    binding.rcvTankStages.setItemViewCacheSize(rearingStageDetails.size());
                }
            }
        }));
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(rearingFragmentVm.screenStateLive);

        // Empty results are ignored, so the previous list stays on screen.
        rearingFragmentVm.stageDetailsLive.observe(this, stageDetails -> {
            if (stageDetails.size() > 0) {
                initStageDetails(stageDetails);
            }
        });

        // For a tank with rearing details, this observer is where the RecyclerView gets built
        // after initStageDetails has prepared the rows.
        rearingFragmentVm.transactionsLive.observe(this, transactionModels -> {
            if (transactionModels.size() > 0) {
                for (int i = 0; i < stageDetails.size(); i++) {
                    // Only the first transaction is compared; a stage detail matching its
                    // reference id and stage id gets the tank's rearing count as its actual count,
                    // and the abort count is set to that count in millions.
                    if (stageDetails.get(i).getRearing_id() == transactionModels.get(0).getReference_id()
                            && stageDetails.get(i).getStage_id() == transactionModels.get(0).getStage_id()) {
                        stageDetails.get(i).setActual_count(rearingTank.getRearingDetails().getCount());
                        previousStageCountForAbort = (double) rearingTank.getRearingDetails().getCount() / 1000000;
                    }
                }
                Log.d("stageListSize:6--", "" + rearingStageDetails.size());
                initRecyclerView(getContext(), rearingStageDetails, rearingTank, stageDetails, previousStageObj, "getReturnsBy");
            } else {
                initRecyclerView(getContext(), rearingStageDetails, rearingTank, stageDetails, previousStageObj, "getReturnsBy1");
            }
        });

        // Records whether the last request was an add or an update, which the screen-state
        // observer below uses to pick its message and refresh path.
        rearingFragmentVm.screenTypeLive.observe(this, currentScreenType -> this.currentScreenType = currentScreenType.getCurrentType());

        rearingFragmentVm.screenStateLive.observe(this, refreshState -> {
            // Only the data state is handled here; the add/update methods disable the button
            // before sending, and it is enabled again on both branches.
            if(refreshState == ScreenState.DATA_STATE) {
                if (currentScreenType.equalsIgnoreCase("add")) {
                    BhUtils.showAlert(getContext(), "Rearing details added successfully");
                    if (context != null) {
                        ((ProcessesActivity) context).getRearingTanks();
                    }
                    // false passes no server stage details to the adapter when a tank without
                    // rearing details is rebuilt; the update path passes them.
                    refreshStageCountsAndRecyclerView(false);
                    BhUtils.btnEnabled(binding.btnAddRearing, true);
                } else if (currentScreenType.equalsIgnoreCase("update")) {
                    BhUtils.showAlert(getContext(), "Rearing details updated successfully");
                    PreferenceUtils.putBoolean(StringConstants.IS_FROM_REARING_UPDATE, true);
                    if (getContext() != null) {
                        ((ProcessesActivity) getContext()).getRearingTanks();
                    }
                    refreshStageCountsAndRecyclerView(true);
                    BhUtils.btnEnabled(binding.btnAddRearing, true);
                }
            }
        });
    }


    /**
     * Rebuilds the rows from fresh server stage details: it works out the starting stage, the last
     * recorded stage and its count, then dates each row. The RecyclerView itself is built
     * afterwards in the transactionsLive observer.
     */
    private void initStageDetails(List<StageDetails> stageDetails) {
        this.stageDetails.clear();
        this.stageDetailsStages.clear();
        this.stageDetails.addAll(stageDetails);
        rearingStageDetails.clear();
        // Started as soon as new stage details arrive. It fetches PCR for this fragment's tank.
        getPCRDetails();
        if (this.stageDetails != null && this.stageDetails.size() > 0) {
            int stageIndex;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Sorting by id makes index 0 the earliest stored stage detail, which decides
                // where the row list starts.
                this.stageDetails.sort(Comparator.comparingInt(StageDetails::getId));
            }
            if (this.stageDetails.get(0).getStages() != null) {
                if (this.stageDetails.get(0).getStages().getName().equalsIgnoreCase("Naupli"))
                    stageIndex = 0;
                else
                    stageIndex = allStageslist.indexOf(this.stageDetails.get(0).getStages().getName());
                LogArsenal.debugLog("checking===> index==> " + stageIndex + " " +
                        "allStageslist===> " + allStageslist.size());
                LogArsenal.debugLog("checking===> currentStageDetails==> " + new Gson().toJson(this.stageDetails));
                for (int i = stageIndex; i < allStageslist.size(); i++) {
                    if (allStageslist.get(i).contains("PostLarvel")) {
                        String[] splitPostLarva = allStageslist.get(i).split("-");
                        stages.add("PL-" + splitPostLarva[1]);
                    } else

                        stages.add(allStageslist.get(i));
                    stagesCodes.add(allStagesCodes.get(i));
                    stagesIds.add(allStagesIds.get(i));
                }

            }

        }

        for (int i = 0; i < stages.size(); i++) {
            countsUpdateList.add(new RearingCounts(i, 0, 0));
        }

        // Collects the stage objects and sorts them by stage id so that the last one is the
        // furthest stage reached.
        for (int i = 0; i < this.stageDetails.size(); i++) {
            if (this.stageDetails.get(i) != null && this.stageDetails.get(i).getStages() != null)
                stageDetailsStages.add(this.stageDetails.get(i).getStages());
        }
        LogArsenal.debugLog("stageDetailsStages====> " + new Gson().toJson(stageDetailsStages));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(stageDetailsStages, Comparator.comparing(Stages::getId));
        }

        StageDetails lastStageDetail = null;
        // Finds the stage detail whose stage code matches the furthest stage, case-insensitively;
        // if several match, the last one in id order wins.
        for (int i = 0; i < this.stageDetails.size(); i++) {
            if (this.stageDetails.get(i).getStages() != null &&
                    stageDetailsStages.get(stageDetailsStages.size() - 1) != null &&
                    this.stageDetails.get(i).getStages().getCode()
                            .equalsIgnoreCase(stageDetailsStages.get(stageDetailsStages.size() - 1).getCode())) {
                lastStageDetail = this.stageDetails.get(i);
            }
        }

        LogArsenal.debugLog("lastStageDetail====> " + new Gson().toJson(lastStageDetail));
        // A recorded last stage makes the tank's rearing count the previous count; otherwise the
        // stocking count is used with "Nauplii" and the first stage id. Example: a rearing count
        // of 1,800,000 gives 1.8.
        if (rearingTank.getRearingDetails() != null && lastStageDetail != null) {
            previousStageCount = (double) rearingTank.getRearingDetails().getCount() / 1000000;
            previousStage = lastStageDetail.getStages().getName();
            previousStageCountForAbort = (double) rearingTank.getRearingDetails().getCount() / 1000000;
            previousStageForAbort = lastStageDetail.getStages().getName();
            previousStageIdForAbort = lastStageDetail.getStages().getId();

        } else {
            previousStageCount = (double) rearingTank.getStockingDetails().getCount() / 1000000;
            previousStage = "Nauplii";
            previousStageCountForAbort = (double) rearingTank.getStockingDetails().getCount() / 1000000;
            previousStageForAbort = "Nauplii";
            previousStageIdForAbort = Integer.parseInt(stagesIds.get(0));
        }
        for (int i = 0; i < stages.size(); i++) {
            RearingStageDetails rearingStageDetail = new RearingStageDetails();
            rearingStageDetail.setStage(stages.get(i));
            rearingStageDetail.setStageCode(stagesCodes.get(i));
            // Relies on RearingStageDetails equality to skip rows that are already present.
            if (!rearingStageDetails.contains(rearingStageDetail))
                rearingStageDetails.add(rearingStageDetail);
        }

        try {
            Log.d("details--->", "previousStage" + previousStage + ", previousStageCount = " + previousStageCount);
            previousStageObj = new JSONObject()
                    .put("previousStage", previousStage)
                    .put("previousStageCount", previousStageCount);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // "SALE", the rearing id, process 12 and "new" are sent as the return-animals request for
        // this rearing record.
        rearingFragmentVm.fetchReturnAnimals(new FetchReturnsRequest(
                "SALE", rearingTank.getRearingDetails().getId(), 12L, "new"));

        // Starts from the stocking date; the branches below move it forward one day per row.
        String todayDate = rearingTank.getStockingDetails().getDate();

        LogArsenal.debugLog("StockingDate====> " + todayDate);

        // Assign consecutive daily dates to the stages, starting from the stocking date
        // or from the start date of the last recorded stage
        if (lastStageDetail != null && lastStageDetail.getStages().getName().
                equalsIgnoreCase("Naupli")) {
            // Example when the last stage is Naupli and the stocking date is D: the Nauplii row
            // gets D, the next row D+1, the one after D+2. A failure to add a day leaves that row
            // undated and the date unchanged.
            for (RearingStageDetails list : rearingStageDetails) {
                if (todayDate != null) {
                    if (list.getStage().equalsIgnoreCase("Nauplii")) {
                        list.setDate(todayDate);
                    } else {
                        try {
                            list.setDate(BhUtils.addOneDayToPicked(todayDate));
                            todayDate = BhUtils.addOneDayToPicked(todayDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // i counts matches of the previous stage; rows before the first match keep no date.
            int i = 0;
            for (RearingStageDetails list : rearingStageDetails) {
                LogArsenal.debugLog("stageDetailsInEdit====> " + new Gson().toJson(list));
                LogArsenal.debugLog("stageDetailsInEdit==previousStage==> " + previousStage);
                String updatePreviousStage = previousStage;
                // Catalogue names use "PostLarvel" while rows use "PL", so the name is rewritten
                // before comparing, e.g. "PostLarvel-3" becomes "PL-3".
                if (previousStage.contains("PostLarvel")) {
                    updatePreviousStage = previousStage.replace("PostLarvel", "PL");
                }
                // The matching row restarts the sequence from the last stage's start date, and
                // each later row gets one more day than the row before.
                if (list.getStage().equalsIgnoreCase(updatePreviousStage)) {
                    todayDate = lastStageDetail.getStart_date();
                    i++;
                }
                if (i > 0 && todayDate != null) {
                    try {
                        list.setDate(todayDate);
                        todayDate = BhUtils.addOneDayToPicked(todayDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        LogArsenal.debugLog("Check RSD Stage Detila=====> " + new Gson().toJson(rearingStageDetails));
    }

    /**
     * Called after a successful add or update. A tank with rearing details refetches its stage
     * details; otherwise the rows are rebuilt from the catalogue and the RecyclerView is
     * recreated.
     */
    private void refreshStageCountsAndRecyclerView(boolean isFromUpdate) {

        if (rearingTank.getRearingDetails() != null) {
            getTankStageDetails();
        } else {
            rearingStageDetails.clear();
            if (stageDetails != null && stageDetails.size() > 0) {
                int stageIndex;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stageDetails.sort(Comparator.comparingInt(StageDetails::getId));
                }


                // Assumes the first sorted stage detail has a stage attached.
                Log.d("stageDetails", "--" + stageDetails.get(0).getStages().getName());

                if (stageDetails.get(0).getStages().getName().equalsIgnoreCase("Naupli"))
                    stageIndex = 0;
                else
                    stageIndex = allStageslist.indexOf(stageDetails.get(0).getStages().getName());
                Log.d("stageDetails", "--index" + stageIndex);
                for (int i = stageIndex; i < allStageslist.size(); i++) {
                    if (allStageslist.get(i).contains("PostLarvel")) {
                        String[] splitPostLarva = allStageslist.get(i).split("-");
                        stages.add("PL-" + splitPostLarva[1]);
                    } else
                        stages.add(allStageslist.get(i));
                    stagesCodes.add(allStagesCodes.get(i));
                    stagesIds.add(allStagesIds.get(i));

                }
            }
            for (int i = 0; i < stages.size(); i++) {
                countsUpdateList.add(new RearingCounts(i, 0, 0));
            }
            for (int i = 0; i < stages.size(); i++) {
                RearingStageDetails rearingStageDetail = new RearingStageDetails();
                rearingStageDetail.setStage(stages.get(i));
                rearingStageDetail.setStageCode(stagesCodes.get(i));
                rearingStageDetails.add(rearingStageDetail);
            }

            try {
                previousStageObj = new JSONObject()
                        .put("previousStage", previousStage)
                        .put("previousStageCount", previousStageCount);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.d("stageListSize:4", "" + rearingStageDetails.size());
            // Server stage details are passed only on the update path.
            initRecyclerView(getContext(),
                    rearingStageDetails, rearingTank, isFromUpdate ? stageDetails : null, previousStageObj, "addRearing");
        }
    }

    @Override
    protected void onDataState() {
        super.onDataState();
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
    }


    /**
     * Sticky events posted while the fragment is stopped are delivered when onStart registers it
     * again, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void checkForActionDone(BhEvent event) {
        Log.d("checkFlags--", "checkForActionDone--triggered");
        // Only events of type "test" trigger the refresh, but every event received here is removed
        // afterwards so that it is not delivered again.
        if (event.getType().equalsIgnoreCase("test")) {
            PreferenceUtils.putBoolean("is_action_done", true);
            Log.d("checkFlags--", "IS_ACTION_DONE : " + PreferenceUtils.getBoolean("is_action_done", false));
            ((ProcessesActivity) getContext()).saveCurrentSwipePos();
            ((ProcessesActivity) getContext()).getRearingTanks();
            // setStagesDataOnRefresh sorts with List.sort, so it is only called on API 24 and
            // above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                setStagesDataOnRefresh();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Republishes this tank on every resume so that the static field follows the visible
        // fragment.
        rearingTankData = rearingTank;
    }

    /**
     * Same rebuild as refreshStageCountsAndRecyclerView but always without server stage details,
     * and any exception is caught and printed so that a refresh never crashes the screen.
     */
    private void setStagesDataOnRefresh() {
        try {
            if (rearingTank.getRearingDetails() != null) {
                getTankStageDetails();
            } else {
                rearingStageDetails.clear();
                if (stageDetails != null && stageDetails.size() > 0) {
                    int stageIndex;
                    stageDetails.sort(Comparator.comparingInt(StageDetails::getId));
                    Log.d("stageDetails", "--" + stageDetails.get(0).getStages().getName());

                    if (stageDetails.get(0).getStages().getName().equalsIgnoreCase("Naupli"))
                        stageIndex = 0;
                    else
                        stageIndex = allStageslist.indexOf(stageDetails.get(0).getStages().getName());
                    Log.d("stageDetails", "--index" + stageIndex);
                    for (int i = stageIndex; i < allStageslist.size(); i++) {
                        if (allStageslist.get(i).contains("PostLarvel")) {
                            String[] splitPostLarva = allStageslist.get(i).split("-");
                            stages.add("PL-" + splitPostLarva[1]);
                        } else
                            stages.add(allStageslist.get(i));
                        stagesCodes.add(allStagesCodes.get(i));
                        stagesIds.add(allStagesIds.get(i));

                    }
                }
                for (int i = 0; i < stages.size(); i++) {
                    countsUpdateList.add(new RearingCounts(i, 0, 0));
                }
                for (int i = 0; i < stages.size(); i++) {
                    RearingStageDetails rearingStageDetail = new RearingStageDetails();
                    rearingStageDetail.setStage(stages.get(i));
                    rearingStageDetail.setStageCode(stagesCodes.get(i));
                    rearingStageDetails.add(rearingStageDetail);
                }

                try {
                    previousStageObj = new JSONObject()
                            .put("previousStage", previousStage)
                            .put("previousStageCount", previousStageCount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.d("stageListSize:2", "" + rearingStageDetails.size());
                initRecyclerView(getContext(), rearingStageDetails, rearingTank, null, previousStageObj, "forceRefresh");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches PCR for this fragment's own tank, rearingTank, whatever tank was last published to
     * rearingTankData.
     */
    private void getPCRDetails() {
        try {
            JSONObject tanksData = getTanksData();
            String tankString = tanksData.getString("rearingDetails");
            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<RearingTankDetails>() {
            }.getType();
            RearingTankDetails rearingTankDetails = gson.fromJson(tankString, type);
            // The PCR request is made by this fragment's tank id; the result arrives through the
            // view model.
            rearingFragmentVm.fetchPCRDetails(rearingTank.getTank_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        // Shows the hatched nauplii label in small caps and clears any count error left by a
        // previous screen.
        binding.tvBatchType.setText(BhUtils.getSmallCapsString(getString(R.string.hatched_nauplii)));
        MutableDataHelper.countChangeErrorListener.postValue(null);
        if (getContext() != null) {
            ((ProcessesActivity) getContext()).showActivitiesIcon();
        }

    }

    private void initEvents() {
        // An OnValidationError from the adapter disables the button while a validation error is
        // present and enables it when the error is cleared.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(o -> {
            if (o instanceof OnValidationError) {
                BhUtils.btnEnabled(binding.btnAddRearing, !((OnValidationError) o).isError());
            }
        }));
        binding.btnAddRearing.setOnClickListener(view -> {
            // The adapter's static error flags block the click entirely; if no count has passed
            // validation, an error is posted for the adapter instead of sending.
            if (!RearingStagesAdapter.isCountErrorShowing && !RearingStagesAdapter.isScoreErrorShowing) {
                if (isCountsEntered) {
                    // A tank that already has rearing details is updated; one without them gets a
                    // new rearing record.
                    if (rearingTank.getRearingDetails() != null) {
                        updateRearingDetails();
                    } else {
                        addRearingDetails();
                    }
                } else {
                    try {
                        MutableDataHelper.countChangeErrorListener.postValue(new JSONObject().put("hasError", true));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Each call replaces the adapter, so rows are redrawn from the given lists and any values
     * typed into the old adapter are dropped from view.
     */
    private void initRecyclerView(Context context, ArrayList<RearingStageDetails> rearingStageDetails,
                                  RearingTankDetails rearingTank,
                                  ArrayList<StageDetails> stageDetails,
                                  JSONObject previousStageObj, String calledAt) {
        // Assumes previousStageObj is non-null.
        Log.d("calledAt", "calledAt " + calledAt + ", obj = " + previousStageObj.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && stageDetails != null) {
            // Server stage details are sorted by stage id in place, which also reorders the
            // caller's list.
            stageDetails.sort(Comparator.comparingInt(StageDetails::getStage_id));
        }

        rearingStagesAdapter = new RearingStagesAdapter(context, rearingStageDetails, rearingTank, stageDetails, previousStageObj);
        rearingStagesAdapter.resetData();
        binding.rcvTankStages.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcvTankStages.setAdapter(rearingStagesAdapter);
        binding.rcvTankStages.setNestedScrollingEnabled(false);
    }

    @Subscribe
    public void countTracker(RearingCounts rearingCounts) {
        // The list position must be within countsUpdateList, which has one slot per stage row.
        countsUpdateList.set(rearingCounts.getListPosition(), rearingCounts);
        if (rearingTank.getRearingDetails() != null) {
            double updatedCount = countsUpdateList.get(rearingCounts.getListPosition()).getEditTextChangedCount();
            if (updatedCount > 0 && updatedCount <= (double) rearingTank.getRearingDetails().getCount() / 1000000) {
                Log.d("aaaaa.position", "" + rearingCounts.getListPosition());
                Log.d("aaaaa.updatedCount", "" + updatedCount);
                // Only the latest edit counts: a valid entry here overrides an earlier invalid one
                // in another row.
                isCountsEntered = true;
            } else {
                isCountsEntered = false;
                try {
                    // The error carries the limit text and the row position so that the adapter
                    // can flag that row.
                    MutableDataHelper.countChangeErrorListener.postValue(new JSONObject()
                            .put("error", "<=" + previousStage)
                            .put("position", rearingCounts.getListPosition()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            double updatedCount = countsUpdateList.get(rearingCounts.getListPosition()).getEditTextChangedCount();
            if (updatedCount > 0 && updatedCount <= (double) rearingTank.getStockingDetails().getCount() / 1000000) {
                Log.d("aaaaa.position", "" + rearingCounts.getListPosition());
                Log.d("aaaaa.updatedCount", "" + updatedCount);
                isCountsEntered = true;
            } else {
                isCountsEntered = false;
                try {
                    MutableDataHelper.countChangeErrorListener.postValue(new JSONObject()
                            .put("error", "<=" + previousStage)
                            .put("position", rearingCounts.getListPosition()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * Loads the stage catalogue and builds the first list. A tank with rearing details starts a
     * stage fetch whose result arrives in initStageDetails; otherwise rows come straight from the
     * catalogue with the stocking count as the previous count.
     */
    void initStages() {
        stages.clear();
        allStageslist.clear();
        rearingStageDetails.clear();
        countsUpdateList.clear();
        // The catalogue lists are appended to, and their order defines the stage order used
        // everywhere else.
        allStageslist.addAll(LocalDataStore.getStagesList());
        allStagesCodes.addAll(LocalDataStore.getStagesCodes());
        allStagesIds.addAll(LocalDataStore.getStagesIds());
        if (rearingTank.getRearingDetails() != null) {
            Log.d("checkingRearing--@@", rearingTank.getRearingDetails().toString());
            getTankStageDetails();
        } else {
            rearingStageDetails.clear();
            // stageDetails is only filled by a stage fetch, so on a first load of a tank without
            // rearing details this block is skipped and no rows are added here.
            if (stageDetails != null && stageDetails.size() > 0) {
                int stageIndex;
                stageDetails.sort(Comparator.comparingInt(StageDetails::getId));
                Log.d("stageDetails", "--" + stageDetails.get(0).getStages().getName());

                if (stageDetails.get(0).getStages().getName().equalsIgnoreCase("Naupli"))
                    stageIndex = 0;
                else
                    stageIndex = allStageslist.indexOf(stageDetails.get(0).getStages().getName());
                Log.d("stageDetails", "--index" + stageIndex);
                for (int i = stageIndex; i < allStageslist.size(); i++) {
                    if (allStageslist.get(i).contains("PostLarvel")) {
                        String[] splitPostLarva = allStageslist.get(i).split("-");
                        stages.add("PL-" + splitPostLarva[1]);
                    } else
                        stages.add(allStageslist.get(i));
                    stagesCodes.add(allStagesCodes.get(i));
                    stagesIds.add(allStagesIds.get(i));

                }
            }
            for (int i = 0; i < stages.size(); i++) {
                countsUpdateList.add(new RearingCounts(i, 0, 0));
            }
            for (int i = 0; i < stages.size(); i++) {
                RearingStageDetails rearingStageDetail = new RearingStageDetails();
                rearingStageDetail.setStage(stages.get(i));
                rearingStageDetail.setStageCode(stagesCodes.get(i));
                rearingStageDetails.add(rearingStageDetail);
            }

            // Without rearing details the previous stage is always Nauplii, with the stocking
            // count in millions.
            previousStageCount = (double) rearingTank.getStockingDetails().getCount() / 1000000;
            previousStageCountForAbort = (double) rearingTank.getStockingDetails().getCount() / 1000000;
            previousStage = "Nauplii";
            previousStageForAbort = "Nauplii";
            try {
                previousStageObj = new JSONObject()
                        .put("previousStage", previousStage)
                        .put("previousStageCount", previousStageCount);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.d("stageListSize:3", "" + rearingStageDetails.size());
            initRecyclerView(getContext(), rearingStageDetails, rearingTank, null, previousStageObj, "initStages");
        }


        // An absent mating batch number shows as blank.
        binding.hatchName.setText(rearingTank.getMating_batch_number() != null ? rearingTank.getMating_batch_number() : "");
    }

    /**
     * Builds {"rearing":[{...tank fields..., "stageDetails":[...]}]} from the adapter's per-row
     * data and sends it to create a rearing record; the button stays disabled until the data state
     * re-enables it.
     */
    private void addRearingDetails() {
        BhUtils.btnEnabled(binding.btnAddRearing, false);
        try {
            JSONObject mainObj = new JSONObject();
            JSONArray rearingArray = new JSONArray();
            JSONArray stageDetailsArray = new JSONArray();
            JSONObject rearingObj = new JSONObject();

            HashMap<Integer, JSONObject> dataHashMap = RearingStagesAdapter.dataHashMap;
            Log.d("dataHasmpasize:", "" + dataHashMap.size());
            if (dataHashMap.size() > 0) {
                for (Map.Entry<Integer, JSONObject> entry : dataHashMap.entrySet()) {
                    JSONObject outputObj = entry.getValue();
                    Log.d("outputObj:", "" + outputObj.toString());
                    Log.d("entryKey:", "" + entry.getKey());
                    // Rows with a zero count are left out; counts go back to whole units, e.g. 2.5
                    // becomes 2,500,000.0.
                    if (outputObj.getDouble("count") > 0) {
                        JSONObject stageDetails = new JSONObject();
                        stageDetails.put("actual_count", outputObj.getDouble("count") * 1000000);
                        stageDetails.put("start_date", BhUtils.returnDateFormatForServer(outputObj.getString("date")));
                        stageDetails.put("start_time", BhUtils._12HrTo24(outputObj.getString("time")));
                        stageDetails.put("condition_score", outputObj.getString("score"));
                        // Maps the row's stage name back to its id through the parallel stage
                        // lists; a name not in stages yields null.
                        stageDetails.put("stage_id", getStageId(outputObj.getString("stage")));
                        // Water volume is rounded to an integer here, e.g. "12.6" becomes 13.
                        stageDetails.put("water_volume", (int) Math.round(Double.parseDouble(outputObj.getString("waterVol"))));
                        stageDetails.put("water_exchange", outputObj.getString("waterExchange"));
                        // Only post-larval rows carry salinity; the top-level salinity takes the
                        // value from whichever such row is iterated last.
                        if (outputObj.getString("stage").contains("PL")) {
                            stageDetails.put("salinity", outputObj.getString("salinity"));
                            rearingObj.put("salinity", outputObj.getString("salinity"));
                        }
                        stageDetailsArray.put(stageDetails);
                    }
                }
            }

            rearingObj.put("source_batch_number", rearingTank.getSource_batch_number());
            rearingObj.put("source_batch_alias", rearingTank.getStockingDetails().getSource_batch_alias());
            // The available stocking count is sent in whole units, not in millions.
            rearingObj.put("stocking_available", rearingTank.getStockingDetails().getCount());
            rearingObj.put("section_id", rearingTank.getSection_id());
            // 12 is the process id used for rearing in this fragment, also sent in the returns
            // request.
            rearingObj.put("process_id", 12);
            rearingObj.put("condition_score", rearingTank.getStockingDetails().getCondition_score());
            rearingObj.put("tank_id", rearingTank.getTank_id());
            rearingObj.put("start_date", rearingTank.getStockingDetails().getDate());
            rearingObj.put("start_time", rearingTank.getStockingDetails().getTime());
            rearingObj.put("createdby", LocalDataStore.currentPersonId());
            rearingObj.put("updatedby", LocalDataStore.currentPersonId());
            rearingObj.put("stageDetails", stageDetailsArray);
            rearingArray.put(rearingObj);
            mainObj.put("rearing", rearingArray);
            Log.d("totalObj-->", mainObj.toString());
            rearingFragmentVm.addRearing(BhUtils.createRequestBody(mainObj.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload as addRearingDetails plus the rearing record id, with some values parsed to
     * numbers: score as int, water volume and salinity as double.
     */
    private void updateRearingDetails() {
        BhUtils.btnEnabled(binding.btnAddRearing, false);
        try {
            JSONObject mainObj = new JSONObject();
            JSONArray rearingArray = new JSONArray();
            JSONArray stageDetailsArray = new JSONArray();
            JSONObject rearingObj = new JSONObject();
            HashMap<Integer, JSONObject> dataHashMap = RearingStagesAdapter.dataHashMap;
            if (null != dataHashMap) {
                for (Map.Entry<Integer, JSONObject> entry : dataHashMap.entrySet()) {
                    JSONObject outputObj = entry.getValue();
                    if (outputObj.getDouble("count") > 0) {
                        JSONObject stageDetails = new JSONObject();
                        stageDetails.put("actual_count", outputObj.getDouble("count") * 1000000);
                        stageDetails.put("start_date", BhUtils.returnDateFormatForServer(outputObj.getString("date")));
                        stageDetails.put("start_time", BhUtils._12HrTo24(outputObj.getString("time")));
                        // A score that is not an integer throws NumberFormatException, which
                        // neither catch block handles.
                        stageDetails.put("condition_score", Integer.parseInt(outputObj.getString("score")));
                        stageDetails.put("stage_id", getStageId(outputObj.getString("stage")));
                        stageDetails.put("water_volume", Double.parseDouble(outputObj.getString("waterVol")));
                        stageDetails.put("water_exchange", outputObj.getString("waterExchange"));
                        if (outputObj.getString("stage").contains("PL")) {
                            stageDetails.put("salinity", Double.parseDouble(outputObj.getString("salinity")));
                            rearingObj.put("salinity", outputObj.getString("salinity"));
                        }
                        stageDetailsArray.put(stageDetails);
                    }
                }
            }
            rearingObj.put("id", rearingTank.getRearingDetails().getId());
            rearingObj.put("source_batch_number", rearingTank.getSource_batch_number());
            rearingObj.put("source_batch_alias", rearingTank.getRearingDetails().getSource_batch_alias());
            // Without stocking details the rearing count stands in as the available count.
            if (rearingTank.getStockingDetails() != null)
                rearingObj.put("stocking_available", rearingTank.getStockingDetails().getCount());
            else
                rearingObj.put("stocking_available", rearingTank.getRearingDetails().getCount());
            rearingObj.put("section_id", rearingTank.getSection_id());
            rearingObj.put("process_id", 12);
            rearingObj.put("condition_score", rearingTank.getRearingDetails().getCondition_score());
            rearingObj.put("tank_id", rearingTank.getTank_id());
            rearingObj.put("start_date", rearingTank.getRearingDetails().getStart_date());
            rearingObj.put("start_time", rearingTank.getRearingDetails().getStart_time());
            rearingObj.put("updatedby", LocalDataStore.currentPersonId());
            rearingObj.put("stageDetails", stageDetailsArray);
            rearingArray.put(rearingObj);
            mainObj.put("rearing", rearingArray);
            Log.d("totalObj-->", mainObj.toString());
            // The request is sent only when at least one row has a positive count.
            if (stageDetailsArray.length() > 0)
                rearingFragmentVm.updateRearing(BhUtils.createRequestBody(mainObj.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Case-insensitive linear search over the displayed stage names; the first match wins and null
     * is returned when nothing matches.
     */
    private String getStageId(String stage) {
        String stageId = null;
        for (int i = 0; i < stages.size(); i++) {
            LogArsenal.debugLog("Actualstage===> " + stages.get(i) + "=====> " + stage);
            if (stages.get(i).equalsIgnoreCase(stage)) {
                stageId = stagesIds.get(i);
                break;
            }
        }
        return stageId;
    }


    private void getTankStageDetails() {
        // Requires rearing details; the fetched stage details come back through stageDetailsLive
        // into initStageDetails.
        rearingFragmentVm.fetchTankStageDetails(rearingTank.getRearingDetails().getId());
    }

    /**
     * Static snapshot of the last published tank, serialised as a JSON string, plus the abort
     * stage name, id and count in millions.
     */
    public static JSONObject getTanksData() {
        JSONObject tanksData = new JSONObject();
        Gson gson = new GsonBuilder().create();
        String tankDetails = gson.toJson(rearingTankData);
        try {
            tanksData.put("rearingDetails", tankDetails);
            tanksData.put("tankPreviousStage", previousStageForAbort);
            tanksData.put("tankPreviousStageId", previousStageIdForAbort);
            tanksData.put("tankPreviousStageCount", previousStageCountForAbort);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return tanksData;
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus registration lasts from start to stop, so count edits and BhEvents are only
        // received while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        try {
            // Posting hasError false on stop and again on destroy clears any count error shown by
            // the adapter.
            MutableDataHelper.countChangeErrorListener.postValue(new JSONObject().put("hasError", false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            MutableDataHelper.countChangeErrorListener.postValue(new JSONObject().put("hasError", false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
