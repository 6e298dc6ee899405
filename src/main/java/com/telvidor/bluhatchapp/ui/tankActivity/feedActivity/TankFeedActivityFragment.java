/*
 * Feed tab of the tank activity screen. It plugs a TankFeedActivityVm and a TankFeedListAdapter
 * into the shared base fragment and opens a bottom sheet to add, update or apply feed logs for a
 * tank. Save requests arrive as SaveFeedLogsEvent on the Rx event bus and go to the view model,
 * while a source-batch change refetches the logs. The fragment is the list's click listener, and
 * each form gets the view model's feed types, units and the other pickable tanks.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.feedActivity;

import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.events.OnSourceBatchChanged;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveFeedLogsEvent;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.tankActivity.BatchActivityBaseVm;
import com.telvidor.bluhatchapp.ui.tankActivity.TankActivityBaseFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.create.AddFeedLogBsFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TankFeedActivityFragment extends TankActivityBaseFragment {

    private TankFeedActivityVm feedActivityVm;
    private TankFeedListAdapter tankFeedListAdapter;
    private List<TankActivityData> mainResponse;


    public static TankFeedActivityFragment getInstance() {
        return new TankFeedActivityFragment();
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // The subscription is held in compositeDisposable with the fragment's other subscriptions.
        // Events of any other type are ignored.
        Disposable disposable = RxEventBus.toObservable().subscribe(o -> {
            if (o instanceof SaveFeedLogsEvent){
                feedActivityVm.saveFeedLogs(((SaveFeedLogsEvent) o).getHolder());
            }else if (o instanceof OnSourceBatchChanged){
                feedActivityVm.fetchLogs();
            }
        });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void initializeVm() {
        // Scoped to this fragment through ViewModelProvider(this), so the same instance survives
        // configuration changes.
        feedActivityVm = new ViewModelProvider(this).get(TankFeedActivityVm.class);
    }

    @Override
    protected BatchActivityBaseVm currentViewModel() {
        return feedActivityVm;
    }

    @Override
    protected int currentProcessMenuId() {
        // Section type 1 selects the maturation filter menu, and any other value selects the
        // rearing one.
        if (LocalDataStore.sectionType == 1) {
            return R.menu.menu_feed_activity_maturation_process_filter;
        } else {
            return R.menu.menu_activity_rearing_process_filter;
        }
    }

    @Override
    protected void setupAdapter() {
        tankFeedListAdapter = new TankFeedListAdapter(this);
        binding.rvFeedTanks.setAdapter(tankFeedListAdapter);
    }

    @Override
    protected void updateAdapter(List<TankActivityData> tankActivityDataList) {
        // Keeps the latest list in mainResponse besides submitting it. submitList applies the list
        // through DiffUtil.
        this.mainResponse = tankActivityDataList;
        tankFeedListAdapter.submitList(tankActivityDataList);
    }

    @Override
    protected int tankCount() {
        // Reads the adapter's current items, which can trail a just-submitted list until its diff
        // finishes.
        return tankFeedListAdapter.getItemCount();
    }

    @Override
    public void onActionClick(TankActivityData tankActivityData) {

        // A tank with at least one feed log gets the update form (2), and a tank with none gets
        // the add form (1).
        boolean hasToShowUpdate = !tankActivityData.getFeedLogs().isEmpty();

        // 1 opens the add form, 2 the update form
        if (feedActivityVm.isToday()) {
            openAddFeedLogFragment(tankActivityData, hasToShowUpdate ? 2 : 1);
        } else {
            openAddFeedLogFragment(tankActivityData, hasToShowUpdate ? 2 : 1);
        }


    }

    @Override
    public void onDeleteClick(TankActivityData tankActivityData) {
        showDeleteConfirmationDialog(getString(R.string.delete_feed_logs_title), getString(R.string.delete_feed_logs_message), tankActivityData);
    }

    @Override
    public void onApplyClick(TankActivityData tankActivityData) {
        // Action 3 opens the apply form, which always uses the detailed getInstance overload.
        openAddFeedLogFragment(tankActivityData, 3);
    }

    private void openAddFeedLogFragment(TankActivityData tankActivityData, int action) {
        // Builds a PickableTank from the row's ids, name, and batch numbers and aliases.
        PickableTank pickableTank = new PickableTank(
                tankActivityData.getTankId(),
                tankActivityData.getProcessId(),
                tankActivityData.getTankName(),
                tankActivityData.getMatingBatchNumber(),
                tankActivityData.getMatingBatchAlias(),
                tankActivityData.getRearingBatchNumber(),
                tankActivityData.getRearingBatchAlias()
        );
        List<PickableTank> pickableTankList = new ArrayList<>(feedActivityVm.getPickableTanks());
        // remove matches by equals, so this tank drops out of the copied list only if
        // PickableTank's equals matches the new object.
        pickableTankList.remove(pickableTank);

        // Without feed types no form opens, and only a toast is shown.
        if (feedActivityVm.feedTypes == null || feedActivityVm.feedTypes.isEmpty()){
            Toast.makeText(getContext(), getString(R.string.no_feed_types_available), Toast.LENGTH_SHORT).show();
            return;
        }
        // The add form (1) gets only the tank, units, feed types and other tanks. Update and apply
        // also get the row's data and the action code.
        if (action == 1) {
            AddFeedLogBsFragment.getInstance(
                    pickableTank,
                    feedActivityVm.uomList,
                    feedActivityVm.feedTypes,
                    pickableTankList
            ).show(getChildFragmentManager(), AddFeedLogBsFragment.class.getSimpleName());
        } else {
            AddFeedLogBsFragment.getInstance(
                    pickableTank,
                    feedActivityVm.feedTypes,
                    tankActivityData,
                    pickableTankList,
                    feedActivityVm.uomList,
                    action
            ).show(getChildFragmentManager(), AddFeedLogBsFragment.class.getSimpleName());
        }
    }
}
