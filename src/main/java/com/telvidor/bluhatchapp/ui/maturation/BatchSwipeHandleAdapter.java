/*
 * Displays swipe handle items in a RecyclerView through ListAdapter, which compares each new list
 * with the old one on a background thread and updates only the rows that changed. Rows are matched
 * by title and rebound when SwipeHandle.equals finds a difference. Each row shows the handle's
 * title, colour and image, and shows the open list text only when the adapter was built with
 * isSale set.
 */
package com.telvidor.bluhatchapp.ui.maturation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.LayoutSwipeMatingBatchItemBinding;
import com.telvidor.bluhatchapp.models.SwipeHandle;

/**
 * Swipe handles of the mating batches of a source batch, one per batch (or the single "add mating
 * batch" handle).
 */
public class BatchSwipeHandleAdapter extends ListAdapter<SwipeHandle, BatchSwipeHandleAdapter.BatchSwipeHandleVh> {

    /**
     * Items are the same when their titles match ignoring case, so "Batch A" and "batch a" count
     * as one row that is updated in place, not removed and added again.
     */
    private static final DiffUtil.ItemCallback<SwipeHandle> DIFF_CALLBACK = new DiffUtil.ItemCallback<SwipeHandle>() {
        @Override
        public boolean areItemsTheSame(@NonNull SwipeHandle oldItem, @NonNull SwipeHandle newItem) {
            return oldItem.getTitle().equalsIgnoreCase(newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SwipeHandle oldItem, @NonNull SwipeHandle newItem) {
            // Contents are compared with SwipeHandle.equals; a false result rebinds the row.
            return oldItem.equals(newItem);
        }
    };

    /** Whether the handle shows its open list control, as in the sale swipers. */
    private final boolean isSale;

    public BatchSwipeHandleAdapter(boolean isSale) {
        // The diff callback is passed to ListAdapter, which runs it when submitList gets a new
        // list.
        super(DIFF_CALLBACK);
        this.isSale = isSale;
    }

    @NonNull
    @Override
    public BatchSwipeHandleVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for correct layout params but not attached,
        // because RecyclerView adds it itself.
        return new BatchSwipeHandleVh(LayoutSwipeMatingBatchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BatchSwipeHandleVh holder, int position) {
        // getItem reads from the list most recently applied by submitList.
        holder.bindData(getItem(position));
    }

    /**
     * This is an inner class, not a static one, so bindData can read the adapter's isSale field.
     */
    public class BatchSwipeHandleVh extends RecyclerView.ViewHolder {
        private final LayoutSwipeMatingBatchItemBinding binding;

        public BatchSwipeHandleVh(LayoutSwipeMatingBatchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindData(SwipeHandle item) {
            // A null item leaves the views as they were bound for an earlier item.
            if (item == null) return;
            binding.selectionName.setText(item.getTitle());
            // The same colour fills both the shade strip and the image background.
            binding.rlPreviousShade.setBackgroundColor(item.getColor());
            binding.selectionImgLayout.setBackgroundColor(item.getColor());
            binding.selectionImg.setImageResource(item.getImageId());
            // Set on every bind, because a recycled view keeps the visibility it had before.
            binding.txtOpenList.setVisibility(isSale ? View.VISIBLE : View.GONE);
        }
    }
}
