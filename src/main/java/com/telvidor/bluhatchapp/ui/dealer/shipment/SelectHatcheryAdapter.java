/*
 * Adapter for a hatchery checklist inside a selection dialog. ListAdapter diffs submitted lists,
 * treating names as row identity and equals as content equality. bindData sets each box's label
 * and checked state from the item. A checkbox listener, attached once per holder, reports the
 * hatchery's id, name, production unit id and new state. The adapter never writes the checked
 * state back onto the item; keeping it is left to the listener.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.ItemSelectHatcheryDialogBinding;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;

public class SelectHatcheryAdapter extends ListAdapter<HatcheryItem, SelectHatcheryAdapter.SelectHatcheryVh> {

    private OnHatcherySelectedListener listener;

    private static final DiffUtil.ItemCallback<HatcheryItem> DIFF_CALLBACK=new DiffUtil.ItemCallback<HatcheryItem>() {
        @Override
        public boolean areItemsTheSame( @NonNull HatcheryItem oldItem, @NonNull HatcheryItem newItem ) {
            // The name is the row's identity, so two hatcheries with the same name count as one
            // row. A null name on the old item throws here.
            return oldItem.getName().equals(newItem.getName());
        }

        @Override
        public boolean areContentsTheSame( @NonNull HatcheryItem oldItem, @NonNull HatcheryItem newItem ) {
            return oldItem.equals(newItem);
        }
    };

    public SelectHatcheryAdapter( OnHatcherySelectedListener listener ) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectHatcheryVh onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        return new SelectHatcheryVh(ItemSelectHatcheryDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder( @NonNull SelectHatcheryVh holder, int position ) {
        holder.bindData(getItem(position));
    }

    public class SelectHatcheryVh extends RecyclerView.ViewHolder {
        private ItemSelectHatcheryDialogBinding binding;

        public SelectHatcheryVh( ItemSelectHatcheryDialogBinding binding ) {
            super(binding.getRoot());
            this.binding = binding;

            // Attached once, when the holder is created. It reads the item by the current adapter
            // position, so a recycled holder reports the hatchery it shows now. When setChecked in
            // bindData changes the box's state, this listener fires as well.
            binding.chkHatchery.setOnCheckedChangeListener(( buttonView, isChecked ) -> {
                if ( getAdapterPosition() != RecyclerView.NO_POSITION ) {
                    listener.onHatcherySelected(getItem(getAdapterPosition()).getHatcheryId(), getItem(getAdapterPosition()).getName(), getItem(getAdapterPosition()).getProductionUnitId(), isChecked);
                }
            });
        }

        /**
         * A null item leaves the recycled view showing its previous label and state.
         */
        public void bindData( HatcheryItem item ) {
            if ( item != null ) {
                binding.chkHatchery.setText(item.getName());
                binding.chkHatchery.setChecked(item.isChecked());
            }
        }
    }

    public interface OnHatcherySelectedListener {

        void onHatcherySelected(int position, boolean isChecked);
        void onHatcherySelected(String hatcheryId, String name, long productionUnitId, boolean isChecked);
    }
}
