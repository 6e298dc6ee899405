/*
 * Water quality tab that plugs into TankActivityBaseFragment through overrides: its view model,
 * its list adapter and a process filter menu picked by section type. It listens on the app event
 * bus for save, device trigger and batch change events and forwards each one to the view model. A
 * row tap opens the add readings sheet. The apply icon shows the saved readings instead, since
 * readings are not copied to other tanks.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.waterQuality;

import androidx.lifecycle.ViewModelProvider;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.events.OnSourceBatchChanged;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveWaterQualityLogsEvent;
import com.telvidor.bluhatchapp.events.TriggerWaterQualityEvent;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.tankActivity.BatchActivityBaseVm;
import com.telvidor.bluhatchapp.ui.tankActivity.TankActivityBaseFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.create.AddWaterQualityLogsBsFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.detail.WaterQualityReadingLogBs;
import com.telvidor.bluhatchapp.utils.LocalDataStore;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Water quality tab: lists tanks with their readings and opens the readings sheet for a tank.
 */
public class TankWaterQualityActivityFragment extends TankActivityBaseFragment {

    /**
     * Set in initializeVm and returned by currentViewModel; it is null before initializeVm runs.
     */
    private TankWaterQualityActivityVm waterQualityVm;
    private TankWaterQualityListAdapter listAdapter;

    public static TankWaterQualityActivityFragment getInstance() {
        return new TankWaterQualityActivityFragment();
    }

    @Override
    protected void initializeVm() {
        // Scoped to this fragment, so the same view model is returned for as long as the
        // fragment's ViewModelStore lives.
        waterQualityVm = new ViewModelProvider(this).get(TankWaterQualityActivityVm.class);
    }

    @Override
    protected BatchActivityBaseVm currentViewModel() {
        return waterQualityVm;
    }

    @Override
    protected int currentProcessMenuId() {
        // Uses the same sectionType test as the view model's source batch choice, so the menu
        // matches the batch being listed.
        return LocalDataStore.sectionType == 1 ? R.menu.menu_activity_process_filter : R.menu.menu_activity_rearing_process_filter;
    }

    @Override
    protected void setupAdapter() {
        // Passes this fragment, whose onActionClick, onDeleteClick and onApplyClick handle the row
        // actions.
        listAdapter = new TankWaterQualityListAdapter(this);
        binding.rvFeedTanks.setAdapter(listAdapter);
    }

    @Override
    protected void updateAdapter(List<TankActivityData> tankActivityDataList) {
        // submitList diffs the new list against the one shown and updates only the rows that
        // changed.
        listAdapter.submitList(tankActivityDataList);
    }

    @Override
    protected int tankCount() {
        // Counts the rows the adapter currently holds.
        return listAdapter.getItemCount();
    }

    @Override
    protected void listenRxEvents() {
        // The base subscriptions are set up first; this one is added to them.
        super.listenRxEvents();
        // Every bus event reaches this consumer; events of other types are ignored here.
        Disposable disposable = RxEventBus.toObservable().subscribe(o -> {
            if (o instanceof SaveWaterQualityLogsEvent) {
                // The sheet's readings are handed to the view model, which saves them and reloads
                // the list.
                waterQualityVm.saveReadings(((SaveWaterQualityLogsEvent) o).getHolder());
            } else if (o instanceof TriggerWaterQualityEvent) {
                waterQualityVm.triggerWaterTest(((TriggerWaterQualityEvent) o).getTank());
            } else if (o instanceof OnSourceBatchChanged) {
                // The reload picks up the new batch, since the list request reads it from
                // LocalDataStore when it is built.
                waterQualityVm.fetchLogs();
            }
        });
        // Kept in compositeDisposable together with the base class's subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * A tank without readings opens an empty sheet (mode 1); one with readings shows them and lets
     * more times be added (mode 2).
     */
    @Override
    public void onActionClick(TankActivityData data) {
        // The row's tank and batch fields become the tank the sheet saves against.
        PickableTank tank = new PickableTank(data.getTankId(), data.getProcessId(), data.getTankName(),
                data.getMatingBatchNumber(), data.getMatingBatchAlias(),
                data.getRearingBatchNumber(), data.getRearingBatchAlias());
        // getWaterQuality must not be null. An empty list counts as a tank without readings.
        AddWaterQualityLogsBsFragment sheet = data.getWaterQuality().isEmpty()
                ? AddWaterQualityLogsBsFragment.getInstance(tank)
                : AddWaterQualityLogsBsFragment.getInstance(tank, data, 2);
        // Shown with the child fragment manager, so the sheet is attached to this fragment.
        sheet.show(getChildFragmentManager(), AddWaterQualityLogsBsFragment.class.getSimpleName());
    }

    @Override
    public void onDeleteClick(TankActivityData data) {
        // Water quality rows offer no delete (see TankWaterQualityListAdapter).
    }

    /**
     * Readings cannot be applied to other tanks; the logs icon shows the tank's readings instead.
     */
    @Override
    public void onApplyClick(TankActivityData data) {
        // A tank with no readings has nothing to show, so this acts the same as tapping the row.
        if (data.getWaterQuality().isEmpty()) {
            onActionClick(data);
        } else {
            WaterQualityReadingLogBs.getInstance(data).show(getChildFragmentManager(), WaterQualityReadingLogBs.class.getSimpleName());
        }
    }
}
