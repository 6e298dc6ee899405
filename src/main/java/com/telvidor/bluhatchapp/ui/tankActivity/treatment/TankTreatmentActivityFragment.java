/*
 * Treatment screen that plugs TankTreatmentActivityVm and TankTreatmentListAdapter into the hooks
 * of TankActivityBaseFragment. Row action and apply clicks open AddTreatmentLogsBsFragment with a
 * flow type. The sheet's save comes back through RxEventBus as a SaveTreatmentLogsEvent, which is
 * passed to the view model. A source batch change triggers a fresh fetch. Delete clicks go through
 * the base class's confirmation dialog.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.treatment;

import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.events.OnSourceBatchChanged;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveTreatmentLogsEvent;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.tankActivity.BatchActivityBaseVm;
import com.telvidor.bluhatchapp.ui.tankActivity.TankActivityBaseFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.treatment.create.AddTreatmentLogsBsFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TankTreatmentActivityFragment extends TankActivityBaseFragment {

    private TankTreatmentActivityVm activityVm;
    private TankTreatmentListAdapter listAdapter;

    public static TankTreatmentActivityFragment getInstance() {
        return new TankTreatmentActivityFragment();
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // Events of any other type are ignored; the subscription is added to compositeDisposable
        // so it is disposed along with the base class's other subscriptions.
        Disposable d = RxEventBus.toObservable().subscribe(o -> {
            if (o instanceof SaveTreatmentLogsEvent) {
                activityVm.saveLogs(((SaveTreatmentLogsEvent) o).getHolder());
            } else if(o instanceof OnSourceBatchChanged){
                activityVm.fetchLogs();
            }
        });
        compositeDisposable.add(d);
    }

    @Override
    protected void initializeVm() {
        // ViewModelProvider(this) scopes the view model to this fragment, so the treatment types
        // and UOM list it loads on construction survive configuration changes.
        activityVm = new ViewModelProvider(this).get(TankTreatmentActivityVm.class);
    }

    @Override
    protected BatchActivityBaseVm currentViewModel() {
        return activityVm;
    }

    @Override
    protected int currentProcessMenuId() {
        // A sectionType of 1 picks the process filter menu, and any other value picks the rearing
        // one.
        if(LocalDataStore.sectionType==1)
            return R.menu.menu_activity_process_filter;
        else
            return R.menu.menu_activity_rearing_process_filter;
    }

    @Override
    protected void setupAdapter() {
        // The fragment itself is the click listener passed to every row view holder.
        listAdapter = new TankTreatmentListAdapter(this);
        binding.rvFeedTanks.setAdapter(listAdapter);
    }

    @Override
    protected void updateAdapter(List<TankActivityData> data) {
        LogArsenal.debugLog("====>TankTreatmentActivity====> TankActivityData===> updateAdapter: Variable: data = " + (new Gson().toJson(data)));
        listAdapter.submitList(data);
    }

    @Override
    protected int tankCount() {
        // Counts the rows currently submitted to the adapter, not all rows fetched.
        return listAdapter.getItemCount();
    }

    // ====> Methods for OnTankActionClickListener
    // Flow types: 1 = new log, 2 = edit existing logs, 3 = apply
    @Override
    public void onActionClick(TankActivityData item) {
        // Assumes getTreatmentLogs returns a non-null list.
        boolean haveLogs = !item.getTreatmentLogs().isEmpty();
        // Every branch passes the same flow type, 2 when the row already has logs and 1 otherwise,
        // whatever isToday returns.
        if(activityVm.isToday())
        {
            openAddTreatmentLogFragment(item, haveLogs ? 2 : 1);
        }
        else{
            if(haveLogs){
                openAddTreatmentLogFragment(item, haveLogs ? 2 : 1);
            } else {
                openAddTreatmentLogFragment(item, haveLogs ? 2 : 1);
            }
        }
    }

    @Override
    public void onDeleteClick(TankActivityData item) {
        // The row item is passed along so the dialog can act on that tank's logs.
        showDeleteConfirmationDialog(
                getString(R.string.delete_treatment_log_title),
                getString(R.string.delete_treatment_logs_message), item);
    }

    @Override
    public void onApplyClick(TankActivityData item) {
        // Flow type 3 opens the sheet in apply mode for this row.
        openAddTreatmentLogFragment(item, 3);
    }

    private void openAddTreatmentLogFragment(TankActivityData item, int flowType) {
        // Builds the tank that was tapped from the row's ids, names and batch fields.
        PickableTank currentTank = new PickableTank(
                item.getTankId(),
                item.getProcessId(),
                item.getTankName(),
                item.getMatingBatchNumber(),
                item.getMatingBatchAlias(),
                item.getRearingBatchNumber(),
                item.getRearingBatchAlias());

        // The copy keeps the view model's list untouched, and remove only drops the current tank
        // if PickableTank equality matches it.
        List<PickableTank> otherTanks = new ArrayList<>(activityVm.getPickableTanks());
        otherTanks.remove(currentTank);

        // treatmentTypes stays null until fetchLogTypes succeeds, and the sheet needs it, so a
        // toast is shown and nothing opens.
        if(activityVm.treatmentTypes == null || activityVm.treatmentTypes.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.error_no_treatment_types), Toast.LENGTH_SHORT).show();
            return;
        }

        // A new log needs no existing data, while edit and apply flows pass the row item and flow
        // type so the sheet can start from its logs.
        if(flowType == 1)
            AddTreatmentLogsBsFragment
                    .getInstance(currentTank, activityVm.treatmentTypes, otherTanks, activityVm.uomList)
                    .show(getChildFragmentManager(), "AddFeedLogBsFragment");
        else
            AddTreatmentLogsBsFragment
                    .getInstance(currentTank, activityVm.treatmentTypes, item, otherTanks, activityVm.uomList, flowType)
                    .show(getChildFragmentManager(), "AddFeedLogBsFragment");
    }

}
