/*
 * Lists tanks for the observation activity and reuses the base row holder for the common tank
 * fields. Each row also gets a nested list of the distinct observation type names found in its
 * logs. The apply icon shows only when the row has logs. Clicks go to the
 * OnTankActionClickListener given to the constructor.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutFeedActivityTankItemBinding;
import com.telvidor.bluhatchapp.models.ActivityTypes.FeedActivityTypes;
import com.telvidor.bluhatchapp.models.response.ObservationLog;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.tankActivity.ActivityTankBaseVh;
import com.telvidor.bluhatchapp.ui.tankActivity.ModelDiffCallbacks;
import com.telvidor.bluhatchapp.ui.tankActivity.OnTankActionClickListener;

import java.util.ArrayList;
import java.util.List;

public class TankObservationListAdapter extends ListAdapter<TankActivityData , TankObservationListAdapter.TankObservationVh> {
    private final OnTankActionClickListener clickListener;
    protected TankObservationListAdapter(OnTankActionClickListener clickListener) {
        // Uses the shared tank activity diff callback, so row matching is the same as in the other
        // activity lists.
        super(ModelDiffCallbacks.DIFF_CALLBACK_TANK_ACTIVITY_DATA);
        this.clickListener = clickListener;
    }
    @NonNull
    @Override
    public TankObservationVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TankObservationVh(LayoutFeedActivityTankItemBinding.inflate(LayoutInflater.from(parent.getContext()) , parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull TankObservationVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public class TankObservationVh extends ActivityTankBaseVh {

        public TankObservationVh(LayoutFeedActivityTankItemBinding binding) {
            super(binding, clickListener);
            // Set once when the holder is created, because the label is the same for every row.
            binding.txtCumulativeValue.setVisibility(View.VISIBLE);
            binding.txtCumulativeValue.setText(binding.getRoot().getContext().getString(R.string.observation));
        }

        @Override
        public void bindData(TankActivityData item) {
            super.bindData(item);
            // Worked out again on each bind, so a recycled row without logs hides the icon.
            binding.ivApplyLogs.setVisibility(haveLogs()?View.VISIBLE:View.GONE);

            // contains uses FeedActivityTypes equality, so logs of types A, B, A give two entries,
            // A then B, in order of first appearance.
            List<FeedActivityTypes> feedActivityTypesList = new ArrayList<>();
            for(ObservationLog observationLog : item.getObservationLogs()){
                FeedActivityTypes feedActivityTypes = new FeedActivityTypes(observationLog.getObservationType().getName() , 0.0,""); // here we don't have qty, so just use zero
                if(!feedActivityTypesList.contains(feedActivityTypes))
                    feedActivityTypesList.add(feedActivityTypes);
            }
            // A new nested adapter and layout manager are created on every bind, so nothing from a
            // recycled row's earlier list is kept.
            ObservationTypesAdapter adapter = new ObservationTypesAdapter();
            binding.rvFeedTypes.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            binding.rvFeedTypes.setAdapter(adapter);
            adapter.submitList(feedActivityTypesList);
            binding.rvFeedTypes.setVisibility(View.VISIBLE);
        }

        @Override
         protected boolean haveLogs() {
            // Checks for null first because the base holder's data can be unset. The log list is
            // assumed to be non-null.
            return tankActivityData != null
                    && !tankActivityData.getObservationLogs().isEmpty();
        }
    }
}
