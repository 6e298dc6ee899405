/*
 * Shows a list of FeedActivityTypes in a RecyclerView, one row per type with its item name and its
 * cumulative value to two decimals followed by its unit. Lists given to ListAdapter are diffed
 * with DIFF_CALLBACK, so only rows whose item changed are rebound through onBindViewHolder and
 * FeedTypesVh.bindData.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.treatment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.ItemTypeBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.ActivityTypes.FeedActivityTypes;

import java.util.Objects;

public class TreatmentTypesAdapter extends ListAdapter<FeedActivityTypes, TreatmentTypesAdapter.FeedTypesVh> {
    private static final androidx.recyclerview.widget.DiffUtil.ItemCallback<FeedActivityTypes> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<FeedActivityTypes>() {
        @Override
        public boolean areItemsTheSame(@NonNull FeedActivityTypes feed, @NonNull FeedActivityTypes newFeed) {
            // Rows match by item name alone; Objects.equals lets two null names match, and two
            // types with the same name are treated as one row that may be redrawn.
            return Objects.equals(feed.getItemName(), newFeed.getItemName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull FeedActivityTypes feed, @NonNull FeedActivityTypes newFeed) {
            // A matched row is redrawn only when FeedActivityTypes.equals reports a difference.
            return feed.equals(newFeed);
        }
    };
    protected TreatmentTypesAdapter() {
        super(DIFF_CALLBACK);
    }
    @NonNull
    @Override
    public FeedTypesVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedTypesVh(ItemTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedTypesVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public class FeedTypesVh extends RecyclerView.ViewHolder {
        private final ItemTypeBinding binding;

        public FeedTypesVh(ItemTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(FeedActivityTypes item) {
            // A null item leaves the recycled views showing whatever they last held.
            if (item != null) {
                binding.txtType.setText(item.getItemName());
                double cumulativeValue = item.getCumulativeValue();
                // The value is rounded to two places using BhUtils' locale, so 3.456 with unit
                // "kg" shows "3.46 kg", with the locale's decimal separator.
                binding.txtCumulativeValue.setText(String.format(BhUtils.getLocale(), "%.2f", item.getCumulativeValue()) + " " + item.getUom());
            }
        }
    }
}
