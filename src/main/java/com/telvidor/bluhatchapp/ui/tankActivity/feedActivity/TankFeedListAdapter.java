/*
 * Shows one row per tank with that tank's feed logs, relying on ActivityTankBaseVh for the shared
 * parts of the row. Each bind adds up every feed quantity into one total, counting grams and
 * millilitres as thousandths. It then fills a nested list with one entry per feed item name, each
 * holding that name's summed quantity. The total and the apply icon are hidden when the sum is
 * zero or below.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.feedActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import com.telvidor.bluhatchapp.databinding.LayoutFeedActivityTankItemBinding;
import com.telvidor.bluhatchapp.models.ActivityTypes.FeedActivityTypes;
import com.telvidor.bluhatchapp.models.response.tankProcess.FeedLog;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.tankActivity.ActivityTankBaseVh;
import com.telvidor.bluhatchapp.ui.tankActivity.ModelDiffCallbacks;
import com.telvidor.bluhatchapp.ui.tankActivity.OnTankActionClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Submitted lists are compared with DIFF_CALLBACK_TANK_ACTIVITY_DATA to decide which tank rows
 * change.
 */
public class TankFeedListAdapter extends ListAdapter<TankActivityData, TankFeedListAdapter.TankFeedVh> {
    /**
     * Passed to each view holder so that row actions reach the screen.
     */
    private final OnTankActionClickListener clickListener;

    public TankFeedListAdapter(OnTankActionClickListener clickListener) {
        super(ModelDiffCallbacks.DIFF_CALLBACK_TANK_ACTIVITY_DATA);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public TankFeedVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TankFeedVh(LayoutFeedActivityTankItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull TankFeedVh holder, int position) {
        TankActivityData currentItem = getItem(position);
        holder.bindData(currentItem);
    }

    public class TankFeedVh extends ActivityTankBaseVh {

        public TankFeedVh(LayoutFeedActivityTankItemBinding binding) {
            // The holder reads the adapter's click listener, so it has to stay an inner,
            // non-static class.
            super(binding, clickListener);
        }

        @Override
        public void bindData(TankActivityData tankActivityData) {
            super.bindData(tankActivityData);
            if (tankActivityData != null) {
                // Gram and ML quantities are divided by 1000 and any other unit, including a null
                // one, is added unchanged. For example, 500 Gram plus 2 in another unit gives 2.5.
                double cumulativeValue = 0;
                if(!tankActivityData.getFeedLogs().isEmpty()){
                    for (FeedLog feedLog : tankActivityData.getFeedLogs()) {

                        double feedQuantity = 0;
                        if(feedLog.getFeedUom() != null && (feedLog.getFeedUom().equalsIgnoreCase("Gram") || feedLog.getFeedUom().equalsIgnoreCase("ML"))){
                            feedQuantity = Double.parseDouble(""+feedLog.getFeedQuantity())/1000;

                        }
                        else{
                            feedQuantity=  Double.parseDouble(""+feedLog.getFeedQuantity());
                        }
                        cumulativeValue+=feedQuantity;
                    }
                }

                if (cumulativeValue > 0) {
                    binding.txtCumulativeValue.setVisibility(View.VISIBLE);
                    binding.ivApplyLogs.setVisibility(View.VISIBLE);
                    // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so
                    // 2.5 shows as "2.5" and 2.0 shows as "2".
                    binding.txtCumulativeValue.setText(new DecimalFormat("#.##").format(cumulativeValue));
                } else {
                    binding.txtCumulativeValue.setVisibility(View.GONE);
                    binding.ivApplyLogs.setVisibility(View.GONE);
                }


                    // Logs are grouped by the name of the first item in their item master list,
                    // and quantities are summed as stored, without the gram conversion. Each group
                    // takes the unit of the first log seen for that name, so 200 and 300 Gram of
                    // one item show as 500 Gram. The HashMap does not keep the rows in a fixed
                    // order.
                    Map<String, Double> feedQuantityMap = new HashMap<>();
                    Map<String, String> feedQuantityUomMap = new HashMap<>();
                    String feedQuantityUom;
                    Double feedQuantity;
                    //For getting the unique values for feedTypes
                    List<FeedActivityTypes>feedActivityTypesList=new ArrayList<>();
                    for (FeedLog feedLog : tankActivityData.getFeedLogs()) {
                        if(feedQuantityMap.containsKey(feedLog.getItemMasterList().get(0).getItemName())){
                            feedQuantity=feedQuantityMap.get(feedLog.getItemMasterList().get(0).getItemName())+Double.parseDouble(feedLog.getFeedQuantity().toString());
                            feedQuantityMap.put(feedLog.getItemMasterList().get(0).getItemName(),feedQuantity);
                        }else{
                            feedQuantityMap.put(feedLog.getItemMasterList().get(0).getItemName(), Double.parseDouble(feedLog.getFeedQuantity().toString()));
                            feedQuantityUomMap.put(feedLog.getItemMasterList().get(0).getItemName(), feedLog.getFeedUom());
                        }
                    }

                    for (Map.Entry<String, Double> entry : feedQuantityMap.entrySet()) {

                        // A group with no unit is shown with an empty string.
                        feedQuantityUom = feedQuantityUomMap.get(entry.getKey()) != null
                                ? feedQuantityUomMap.get(entry.getKey()) : "";
                        feedActivityTypesList.add(new FeedActivityTypes(entry.getKey(), entry.getValue(), feedQuantityUom));
                    }

                    // A fresh nested adapter and layout manager are attached on every bind, so a
                    // recycled row never shows the previous tank's feed list.
                    FeedTypesAdapter feedTypesAdapter = new FeedTypesAdapter();
                    binding.rvFeedTypes.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                    binding.rvFeedTypes.setAdapter(feedTypesAdapter);
                    feedTypesAdapter.submitList(feedActivityTypesList);
                        binding.rvFeedTypes.setVisibility(View.VISIBLE);


            }
        }

        @Override
        protected boolean haveLogs() {
            // The row counts as having logs only when data is bound and its feed log list is
            // non-empty.
            return tankActivityData != null && !tankActivityData.getFeedLogs().isEmpty();
        }
    }
}
