/*
 * Lists samplings through a ListAdapter, so rows come from submitList and DiffUtil works out which
 * rows changed. Each row shows a sampling's abw value and date, and a tap passes that Sampling to
 * an OnSamplingClickListener.
 */
package com.telvidor.bluhatchapp.ui.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.ItemSampleBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling;
import com.telvidor.bluhatchapp.utils.DateArsenal;

public class SamplingsAdapter extends ListAdapter<Sampling, SamplingsAdapter.SamplingsVh> {

    /**
     * Rows are matched by id and then compared with equals, so an item that keeps its id but no
     * longer equals its old version is rebound in place rather than replaced.
     */
    private static final DiffUtil.ItemCallback<Sampling> DIFF_CALLBACK = new DiffUtil.ItemCallback<Sampling>() {
        @Override
        public boolean areItemsTheSame(@NonNull Sampling oldItem, @NonNull Sampling newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Sampling oldItem, @NonNull Sampling newItem) {
            return oldItem.equals(newItem);
        }
    };
    private final String todayDate;
    private final OnSamplingClickListener listener;

    protected SamplingsAdapter(OnSamplingClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        // Captured once, so it stays at the construction day for the adapter's lifetime.
        todayDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
    }

    @NonNull
    @Override
    public SamplingsVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SamplingsVh(ItemSampleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SamplingsVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public class SamplingsVh extends RecyclerView.ViewHolder {
        private final ItemSampleBinding binding;

        public SamplingsVh(ItemSampleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The item is looked up at tap time from the layout position, so it is the sampling
            // the row currently shows.
            binding.getRoot().setOnClickListener(view -> listener.onSamplingClick(getItem(getLayoutPosition())));
        }

        public void bindData(Sampling sampling) {
            if (sampling != null) {
                binding.txtAbw.setText("" + sampling.getAbw());
                // Only the part of the formatted date before the first space is shown.
                binding.timeStamp.setText(BhUtils.getFormattedDate(sampling.getDate()).split(" ")[0]);
            }
        }
    }

    public interface OnSamplingClickListener {
        void onSamplingClick(Sampling sampling);
    }
}
