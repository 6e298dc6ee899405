/*
 * Lists observation type names, one row per FeedActivityTypes item. DiffUtil matches rows by item
 * name and equality. Each row shows the type name and clears the cumulative value text, because no
 * amount is shown for observations.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.observation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.ItemTypeBinding;
import com.telvidor.bluhatchapp.models.ActivityTypes.FeedActivityTypes;

public class ObservationTypesAdapter extends ListAdapter<FeedActivityTypes , ObservationTypesAdapter.FeedTypesVh> {

    /**
     * Two items count as the same row when their item names compare equal with ==, and a row is
     * bound again when equals reports a difference.
     */
    private static final DiffUtil.ItemCallback<FeedActivityTypes> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<FeedActivityTypes>() {
                @Override
                public boolean areItemsTheSame(@NonNull FeedActivityTypes oldItem, @NonNull FeedActivityTypes newItem) {
                    return oldItem.getItemName() == newItem.getItemName();
                }

                @Override
                public boolean areContentsTheSame(@NonNull FeedActivityTypes oldItem, @NonNull FeedActivityTypes newItem) {
                    return oldItem.equals(newItem);
                }
            };

    /**
     * Rows come only from submitList.
     */
    protected ObservationTypesAdapter() { super(DIFF_CALLBACK); }

    @NonNull
    @Override
    public FeedTypesVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedTypesVh(ItemTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()) ,parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedTypesVh holder, int position) {
        holder.bindData(getItem(position));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class FeedTypesVh extends RecyclerView.ViewHolder{

        private final ItemTypeBinding binding;

        public FeedTypesVh(ItemTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(FeedActivityTypes feedActivityTypes){
            if(feedActivityTypes != null){
                binding.txtType.setText(feedActivityTypes.getItemName());
                // Cleared on every bind so a recycled row never keeps a value. The quantity in
                // these items is only a placeholder.
                binding.txtCumulativeValue.setText("");
            }
        }
    }

}
