/*
 * A tank activity screen for observation logs that plugs into TankActivityBaseFragment. It
 * supplies its view model, the filter menu for the section, and a TankObservationListAdapter. Row
 * clicks open AddObservationLogBsFragment in one of three modes: add, edit the logs already added,
 * or apply them. The tank picked from the row is left out of the list of other tanks the sheet
 * offers. Events from RxEventBus trigger a save through the view model or a fresh fetch.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.observation;

import androidx.lifecycle.ViewModelProvider;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.events.OnSourceBatchChanged;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveObservationLogsEvent;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.tankActivity.BatchActivityBaseVm;
import com.telvidor.bluhatchapp.ui.tankActivity.TankActivityBaseFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.observation.create.AddObservationLogBsFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TankObservationActivityFragment extends TankActivityBaseFragment {

    public static TankObservationActivityFragment getInstance() {
        return new TankObservationActivityFragment();
    }

    private TankObservationActivityVm observationActivityVm;

    @Override
    protected void initializeVm() {
        // Scoped to this fragment, so the view model and its fetched observation types last as
        // long as the fragment does.
        observationActivityVm = new ViewModelProvider(TankObservationActivityFragment.this).get(TankObservationActivityVm.class);
    }

    @Override
    protected BatchActivityBaseVm currentViewModel() {
        return observationActivityVm;
    }

    @Override
    protected int currentProcessMenuId() {
        if(LocalDataStore.sectionType == 1){
            /// maturation
            return R.menu.menu_activity_process_filter;
        }else {
            // rearing
            return R.menu.menu_activity_rearing_process_filter;
        }
    }

    @Override
    protected void setupAdapter() {
        // This fragment is the row click listener, so the row buttons call onActionClick,
        // onDeleteClick and onApplyClick below.
        listAdapter = new TankObservationListAdapter(this);
        binding.rvFeedTanks.setAdapter(listAdapter);
    }

    private TankObservationListAdapter listAdapter;

    @Override
    protected void updateAdapter(List<TankActivityData> data) {
        listAdapter.submitList(data);
    }

    @Override
    protected int tankCount() {
        // The count reflects the last list given to the adapter, not what the view model holds.
        return listAdapter.getItemCount();
    }

    @Override
    public void onActionClick(TankActivityData activityData) {
        // Relies on getObservationLogs never returning null for a row.
        boolean showAlreadyAddedLogs = !activityData.getObservationLogs().isEmpty();
        // Every branch makes the same call: mode 2 when the row already has logs, mode 1 when it
        // has none, on any date.
        if(observationActivityVm.isToday()){
            openAddLogFragment(activityData , showAlreadyAddedLogs?2: 1);
        }else {
            if(showAlreadyAddedLogs){
                openAddLogFragment(activityData, showAlreadyAddedLogs?2:1);
            }else {
                openAddLogFragment(activityData, showAlreadyAddedLogs?2:1);

            }
        }
    }

    @Override
    public void onDeleteClick(TankActivityData activityData) {
        // The base fragment shows the confirmation with the given title and message and gets the
        // row data.
        showDeleteConfirmationDialog(
                getString(R.string.delete_observation_log_title),
                getString(R.string.delete_observation_logs_message),
                activityData);
    }

    @Override
    public void onApplyClick(TankActivityData tankActivityData) {
        // Mode 3 applies the row's existing logs to other tanks.
        openAddLogFragment(tankActivityData, 3);
    }

    /**
     *
     * @param pickableTank selected item from list
     * @param fetchedDataCount action mode: 1 adds new logs, 2 edits the added logs, 3 applies them
     *                         pass this to add log bs fragment
     */
    private void openAddLogFragment(TankActivityData pickableTank , int fetchedDataCount){
        // Only the row's ids, batch numbers and aliases are copied into the tank the sheet
        // receives.
        PickableTank tank = new PickableTank(
                pickableTank.getTankId(),
                pickableTank.getProcessId(),
                pickableTank.getTankName(),
                pickableTank.getMatingBatchNumber(),
                pickableTank.getMatingBatchAlias(),
                pickableTank.getRearingBatchNumber(),
                pickableTank.getRearingBatchAlias()
        );

        // Copied so that removing the picked tank does not change the view model's list.
        List<PickableTank> pickableTanks = new ArrayList<>(observationActivityVm.getPickableTanks());
        // remove uses equals, so it drops the entry equal to the built tank, if there is one. The
        // sheet then offers only the other tanks.
        pickableTanks.remove(tank);

        // Mode 1 passes no row data. Modes 2 and 3 also pass the source row and the mode, so the
        // sheet can load its existing logs.
        if(fetchedDataCount == 1){
            // new logs
            AddObservationLogBsFragment.getInstance(
                    tank ,
                    observationActivityVm.observationTypes ,
                    pickableTanks
            ).show(TankObservationActivityFragment.this.getChildFragmentManager() ,  "AddFeedLogBsFragment");

        }else {
            // show already added logs
            AddObservationLogBsFragment.getInstance(
                    tank ,
                    observationActivityVm.observationTypes , pickableTank ,
                    pickableTanks, fetchedDataCount
            ).show(TankObservationActivityFragment.this.getChildFragmentManager() ,  "AddFeedLogBsFragment");
        }

    }

    @Override
    protected void listenRxEvents() {
        // Calls super first so the base class listeners are subscribed as well.
        super.listenRxEvents();
        Disposable rxEventDisposable =
                RxEventBus.toObservable().subscribe(o -> {
                    if(o instanceof SaveObservationLogsEvent){
                        observationActivityVm.saveObservationLogs(((SaveObservationLogsEvent) o).getHolder());
                    }else  if (o instanceof OnSourceBatchChanged){
                        observationActivityVm.fetchLogs();
                    }
                });
        // Added to the composite so the subscription is disposed along with it.
        compositeDisposable.add(rxEventDisposable);

    }
}
