/*
 * RecyclerView list adapter that shows one row per water quality parameter, with its name and its
 * value followed by its unit; list changes are diffed with the shared reading parameter diff
 * callback.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.LayoutWaterQualityReadingViewItemBinding;
import com.telvidor.bluhatchapp.models.AddWaterReadingParameterItem;
import com.telvidor.bluhatchapp.ui.tankActivity.ModelDiffCallbacks;

public class WaterQualityReadingsAdapter extends ListAdapter<AddWaterReadingParameterItem, WaterQualityReadingsAdapter.WaterQualityReadingVh> {

    /**
     * Protected, so it can be built from within this package, as the reading log sheet does.
     */
    protected WaterQualityReadingsAdapter() {
        super(ModelDiffCallbacks.DIFF_CALLBACK_READING_PARAMETER_ITEM);
    }

    @NonNull
    @Override
    public WaterQualityReadingVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WaterQualityReadingVh(LayoutWaterQualityReadingViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WaterQualityReadingVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public static class WaterQualityReadingVh extends RecyclerView.ViewHolder {
        private final LayoutWaterQualityReadingViewItemBinding binding;

        public WaterQualityReadingVh(LayoutWaterQualityReadingViewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(AddWaterReadingParameterItem addWaterReadingParameterItem) {
            // A null item leaves the row's text as it last was.
            if (addWaterReadingParameterItem != null) {
                binding.txtParameter.setText(addWaterReadingParameterItem.getParameterName());
                // Value and unit are joined by one space, for example value 7.5 and unit ppt give
                // "7.5 ppt".
                binding.txtValue.setText(String.format("%s %s", addWaterReadingParameterItem.getValue(), addWaterReadingParameterItem.getParameterUnit()));
            }
        }

    }
}
