/*
 * Shows observation logs in a RecyclerView, one inflated item layout per log with its description
 * and type name. ListAdapter diffs each submitted list against the previous one using
 * DIFF_CALLBACK. Rows are matched by id first, and matched rows are then compared with equals to
 * decide whether they need rebinding.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.observation.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.LayoutObservationLogItemBinding;
import com.telvidor.bluhatchapp.models.response.ObservationLog;

public class ObservationLogsAdapter extends ListAdapter<ObservationLog, ObservationLogsAdapter.ObservationLogVh> {

    /**
     * Protected, so only classes in this package or subclasses can create it; ObservationLogsBs
     * does this in setupUi.
     */
    protected ObservationLogsAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ObservationLogVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with attachToRoot false because RecyclerView attaches the item
        // view itself.
        return new ObservationLogVh(
                LayoutObservationLogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ObservationLogVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public static class ObservationLogVh extends RecyclerView.ViewHolder {

        private final LayoutObservationLogItemBinding binding;

        public ObservationLogVh(LayoutObservationLogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ObservationLog item) {
            // A null item leaves the views with whatever text they held before.
            if (item == null) {
                return;
            }

            binding.txtObservation.setText(item.getDescription());
            // The type label is set when a type is present and cleared otherwise, so a recycled
            // view does not keep the previous text.
            if (item.getObservationType() != null)
                binding.txtObservationType.setText(item.getObservationType().getName());
            else
                binding.txtObservationType.setText("");
        }
    }

    private static final DiffUtil.ItemCallback<ObservationLog> DIFF_CALLBACK = new DiffUtil.ItemCallback<ObservationLog>() {
        @Override
        public boolean areItemsTheSame(@NonNull ObservationLog oldItem, @NonNull ObservationLog newItem) {
            // Two logs with the same id count as the same row even when other fields differ, so an
            // edited log is rebound in place rather than removed and re-added.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ObservationLog oldItem, @NonNull ObservationLog newItem) {
            // Only logs with matching ids reach this check, and a false result makes ListAdapter
            // call onBindViewHolder again for that row.
            return oldItem.equals(newItem);
        }
    };
}
