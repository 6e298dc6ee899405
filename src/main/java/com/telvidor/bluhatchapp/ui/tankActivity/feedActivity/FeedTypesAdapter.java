/*
 * Lists feed types in a RecyclerView, one row per item with its name and cumulative value plus
 * unit. As a ListAdapter it works out row changes with DiffUtil through the callback below,
 * computing the diff off the main thread.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.feedActivity;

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

public class FeedTypesAdapter extends ListAdapter<FeedActivityTypes, FeedTypesAdapter.FeedTypesVh> {

    /**
     * Rows count as the same item when their names match, so two types with one name share an
     * identity. Content changes are then found through equals.
     */
    private static final DiffUtil.ItemCallback<FeedActivityTypes> DIFF_CALLBACK = new DiffUtil.ItemCallback<FeedActivityTypes>() {
        @Override
        public boolean areItemsTheSame(@NonNull FeedActivityTypes oldItem, @NonNull FeedActivityTypes newItem) {
            return Objects.equals(oldItem.getItemName(), newItem.getItemName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull FeedActivityTypes oldItem, @NonNull FeedActivityTypes newItem) {
            return oldItem.equals(newItem);
        }
    };

    protected FeedTypesAdapter() {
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

        public FeedTypesVh(ItemTypeBinding itemTypeBinding) {
            super(itemTypeBinding.getRoot());
            this.binding = itemTypeBinding;
        }

        public void bindData(FeedActivityTypes item) {
            // A null item leaves the reused holder's previous text in place.
            if (item != null) {
                binding.txtType.setText(item.getItemName());
                // Shows the value with two decimals in the app's locale, then a space and the
                // unit. For example, 12.5 and "kg" give "12.50 kg", though the decimal separator
                // can vary by locale.
                binding.txtCumulativeValue.setText(String.format(BhUtils.getLocale(),"%.2f",item.getCumulativeValue())+" "+item.getUom());
            }
        }
    }
}
