/*
 * ListAdapter with one check box per tank, for choosing the tanks a log is applied to. The
 * selection lives in selectedTanks, apart from the submitted list, so it survives list updates and
 * view recycling; each bind restores a box's state from it. Callers read getSelectedTanks after
 * the user picks, and clearSelectedTanks resets the selection and redraws every row.
 */
package com.telvidor.bluhatchapp.ui.tankActivity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.LayoutTankSelectItemBinding;
import com.telvidor.bluhatchapp.models.PickableTank;

import java.util.ArrayList;
import java.util.List;

/**
 * Check boxes of the other tanks a log can be applied to.
 */
public class PickableTankAdapter extends ListAdapter<PickableTank, PickableTankAdapter.PickableTankVh> {

    /**
     * Same tank id means the same row; equals decides whether the row is rebound.
     */
    private static final DiffUtil.ItemCallback<PickableTank> DIFF_CALLBACK = new DiffUtil.ItemCallback<PickableTank>() {
        @Override
        public boolean areItemsTheSame(@NonNull PickableTank oldItem, @NonNull PickableTank newItem) {
            return oldItem.getTankId() == newItem.getTankId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PickableTank oldItem, @NonNull PickableTank newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Matched with equals through contains and remove, so a resubmitted tank that is equal to a
     * picked one stays checked. Tanks are kept in the order they were checked.
     */
    private final List<PickableTank> selectedTanks = new ArrayList<>();

    public PickableTankAdapter() {
        super(DIFF_CALLBACK);
    }

    public List<PickableTank> getSelectedTanks() {
        // Returns the live list, not a copy; later clicks and clearSelectedTanks change it.
        return selectedTanks;
    }

    public void clearSelectedTanks() {
        selectedTanks.clear();
        // Every visible row is redrawn, so all boxes show unchecked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PickableTankVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PickableTankVh(LayoutTankSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PickableTankVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public class PickableTankVh extends RecyclerView.ViewHolder {
        private final LayoutTankSelectItemBinding binding;

        public PickableTankVh(LayoutTankSelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindData(PickableTank tank) {
            // The listener is cleared first so that setting the recycled box's state does not
            // change the selection.
            binding.chkTank.setOnCheckedChangeListener(null);
            binding.chkTank.setText(tank.getTankName());
            // The checked state comes from the selection, so a recycled view never keeps the state
            // of the tank it showed before.
            binding.chkTank.setChecked(selectedTanks.contains(tank));
            binding.chkTank.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The contains guard keeps a tank from being added twice if the listener fires
                    // again for the same tank.
                    if (!selectedTanks.contains(tank)) selectedTanks.add(tank);
                } else {
                    // Removes the first equal tank; this does nothing if the tank was not
                    // selected.
                    selectedTanks.remove(tank);
                }
            });
        }
    }
}
