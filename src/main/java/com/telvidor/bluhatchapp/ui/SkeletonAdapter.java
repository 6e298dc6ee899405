/*
 * Supplies a RecyclerView list of hatchery rows whose items are never bound: each row is inflated
 * from the hatchery item layout and keeps that layout's default content. Its items are used only
 * for DiffUtil comparisons. This gives a placeholder list that is the same size as the submitted
 * list.
 */
package com.telvidor.bluhatchapp.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.ItemHatcheryBinding;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;

public class SkeletonAdapter extends ListAdapter<HatcheryItem, SkeletonAdapter.SelectHatcheryVh> {
    /**
     * Two items count as the same row when their names are equal; equals then decides whether the
     * row changed.
     */
    private static final DiffUtil.ItemCallback<HatcheryItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<HatcheryItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull HatcheryItem oldItem, @NonNull HatcheryItem newItem) {
            return oldItem.getName().equals(newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HatcheryItem oldItem, @NonNull HatcheryItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    public SkeletonAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public SelectHatcheryVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectHatcheryVh(ItemHatcheryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectHatcheryVh holder, int position) {
    }

    /**
     * Keeps only the root view; no binding reference is stored, since nothing is ever bound.
     */
    public class SelectHatcheryVh extends RecyclerView.ViewHolder {

        public SelectHatcheryVh(@NonNull ItemHatcheryBinding binding) {
            super(binding.getRoot());
        }
    }
}
