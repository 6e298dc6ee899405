/*
 * Binds one row per tank on the treatment screen. The base view holder fills the common fields and
 * wires the clicks. This adapter adds a cumulative consumed total, toggles the apply icon, and
 * fills a nested list of per-item totals. The nested list is built by grouping the tank's logs by
 * the first item master name. Row diffing uses the shared tank activity callback from
 * ModelDiffCallbacks.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.treatment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import com.telvidor.bluhatchapp.databinding.LayoutFeedActivityTankItemBinding;
import com.telvidor.bluhatchapp.models.ActivityTypes.FeedActivityTypes;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.models.response.treatment.TreatmentLog;
import com.telvidor.bluhatchapp.ui.tankActivity.ActivityTankBaseVh;
import com.telvidor.bluhatchapp.ui.tankActivity.ModelDiffCallbacks;
import com.telvidor.bluhatchapp.ui.tankActivity.OnTankActionClickListener;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TankTreatmentListAdapter extends ListAdapter<TankActivityData, TankTreatmentListAdapter.TankTreatmentVh> {
    /**
     * Handed to every view holder; the fragment that creates this adapter implements it.
     */
    private final OnTankActionClickListener clickListener;

    public TankTreatmentListAdapter(OnTankActionClickListener clickListener) {
        super(ModelDiffCallbacks.DIFF_CALLBACK_TANK_ACTIVITY_DATA);
        LogArsenal.debugLog("=======>TankTreatmentListAdapter ======> Adapter Set");
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public TankTreatmentVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TankTreatmentVh(
                LayoutFeedActivityTankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull TankTreatmentVh holder, int position) {
        holder.bindData(getItem(position));
    }

    /**
     * An inner, non-static class, so its constructor can pass the adapter's clickListener to the
     * base holder.
     */
    public class TankTreatmentVh extends ActivityTankBaseVh {
        public TankTreatmentVh(LayoutFeedActivityTankItemBinding binding) {
            super(binding, clickListener);
        }

        @Override
        public void bindData(TankActivityData item) {
            // The base binding runs before the null check, so it also receives a null item.
            super.bindData(item);
            LogArsenal.debugLog("====>TankTreatmentListAdapter====> bindData: Variable: item = " + (new Gson().toJson(item)));
            if(item==null)
                return;

            // Gram and ML quantities (ignoring case) are divided by 1000, and all other UOMs are
            // added as they are; logs of 500 Gram and 2 Kg give 0.5 + 2 = 2.5.
            double consumed = 0.0;

            if(!item.getTreatmentLogs().isEmpty()) {
            for (TreatmentLog treatmentLog : item.getTreatmentLogs()) {
                consumed += (treatmentLog.getTreatmentUom().equalsIgnoreCase("Gram") || treatmentLog.getTreatmentUom().equalsIgnoreCase("ML")) ?
                        (treatmentLog.getQuantity() / 1000) : treatmentLog.getQuantity(); //If the UOM is grams or ml then convert to kgs or liters for display purpose.
            }
        }

            // Both views are hidden when the total is zero, which also resets a recycled row.
            if (consumed > 0.0) {
                binding.txtCumulativeValue.setVisibility(View.VISIBLE);
                binding.ivApplyLogs.setVisibility(View.VISIBLE);
                // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 2.5
                // shows as "2.5" and 3.0 as "3".
                binding.txtCumulativeValue.setText(new DecimalFormat("#.##").format(consumed));
            } else {
                binding.txtCumulativeValue.setVisibility(View.GONE);
                binding.ivApplyLogs.setVisibility(View.GONE);
            }
            // Although named for type ids, the map is keyed by the first item master's name, so
            // each log needs a non-empty item master list.
            Map<String, Double> treatmentTypeIdToTotalQuantity = new HashMap<>();
            Map<String, String> treatmentUomFromLog = new HashMap<> ();
            List<FeedActivityTypes> feedActivityTypesList = new ArrayList<>();
            for (TreatmentLog log : item.getTreatmentLogs()) {
// Check if the item name is already present in the map

                if (treatmentTypeIdToTotalQuantity.containsKey(log.getItemMasterList().get(0).getItemName())) {
                    // Kg and kgs are turned into grams, and the unit becomes "Gram"; for one item
                    // logged as 1 kg and then 200 Gram, the total is 1000 + 200 = 1200 Gram. Other
                    // units are added unchanged, and the last log's unit is the one kept.
                    Double qty = (treatmentTypeIdToTotalQuantity.get(log.getItemMasterList().get(0).getItemName()));
                    //kg/kgs
                    if (log.getTreatmentUom().equalsIgnoreCase("kg") || log.getTreatmentUom().equalsIgnoreCase("kgs")){
                        Double updatedQty = qty + (log.getQuantity()*1000);
                        treatmentTypeIdToTotalQuantity.put(log.getItemMasterList().get(0).getItemName(), updatedQty);
                        treatmentUomFromLog.put(log.getItemMasterList().get(0).getItemName(), "Gram");
                    } else{
                        Double updatedQty = qty + log.getQuantity();
                        treatmentTypeIdToTotalQuantity.put(log.getItemMasterList().get(0).getItemName(), updatedQty);
                        treatmentUomFromLog.put(log.getItemMasterList().get(0).getItemName(), log.getTreatmentUom());
                    }
                } else {
                    // The first log for an item name starts its total with the same kg-to-gram
                    // rule.
                    Double existingQuantity = 0.0;
                    if (log.getTreatmentUom().equalsIgnoreCase("kg") || log.getTreatmentUom().equalsIgnoreCase("kgs")){
                        existingQuantity = (log.getQuantity()*1000);
                    } else {
                        existingQuantity = log.getQuantity();
                    }
                    treatmentTypeIdToTotalQuantity.put(log.getItemMasterList().get(0).getItemName(), existingQuantity);
                    treatmentUomFromLog.put(log.getItemMasterList().get(0).getItemName(),
                            (log.getTreatmentUom().equalsIgnoreCase("kg") || log.getTreatmentUom().equalsIgnoreCase("kgs")) ? "Gram" : log.getTreatmentUom());
                }
            }
            // HashMap iteration order is not defined, so the nested rows may appear in any order.
            for (Map.Entry<String, Double> entry : treatmentTypeIdToTotalQuantity.entrySet()) {
                // Falls back to an empty unit when none was recorded for the item.
                String uom = "";
                if(treatmentUomFromLog.get(entry.getKey()) != null) {
                    uom = treatmentUomFromLog.get(entry.getKey());
                }
                feedActivityTypesList.add(new FeedActivityTypes(entry.getKey(), entry.getValue(), uom));
            }
            // A new adapter and layout manager are created on every bind, so recycled rows never
            // keep the previous tank's list.
            TreatmentTypesAdapter feedTypesAdapter = new TreatmentTypesAdapter();
            binding.rvFeedTypes.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            binding.rvFeedTypes.setAdapter(feedTypesAdapter);
            feedTypesAdapter.submitList(feedActivityTypesList);
            // The nested list is shown even when it is empty.
            binding.rvFeedTypes.setVisibility(View.VISIBLE);
        }

        @Override
        protected boolean haveLogs() {
            // A row with no bound data counts as having no logs.
            return tankActivityData != null && !tankActivityData.getTreatmentLogs().isEmpty();
        }
    }

}
