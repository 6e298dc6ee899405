/*
 * Shows a list of feed log rows in a RecyclerView. DiffUtil works out row changes from each log's
 * id and equality. Each row shows the feed type name, the unit, the quantity, and the given time
 * and date, with the time shown in 12-hour form.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.LayoutFeedLogViewItemBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.response.tankProcess.FeedLog;

import java.text.DecimalFormat;
import java.text.ParseException;

public class FeedLogsAdapter extends ListAdapter<FeedLog, FeedLogsAdapter.FeedLogVh> {

    /**
     * Shared by every instance of this adapter and handed to ListAdapter, which uses it to work
     * out row changes when a new list is submitted.
     */
    static DiffUtil.ItemCallback<FeedLog> DIFF_CALLBACK = new DiffUtil.ItemCallback<FeedLog>() {
        @Override
        public boolean areItemsTheSame(@NonNull FeedLog oldItem, @NonNull FeedLog newItem) {
            // Two logs count as the same row when their ids match, so an edited log updates its
            // row in place and is not removed and added again.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull FeedLog oldItem, @NonNull FeedLog newItem) {
            // Decides whether a row that is already shown must be bound again.
            return oldItem.equals(newItem);
        }
    };

    /**
     * The adapter gets no data here; rows come only from submitList.
     */
    protected FeedLogsAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public FeedLogVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new FeedLogVh(
                LayoutFeedLogViewItemBinding.inflate(LayoutInflater.from(parent.getContext()) , parent , false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull FeedLogVh holder, int position) {
        holder.bindData(
                getItem(position)
        );
    }

    public static class FeedLogVh extends RecyclerView.ViewHolder{
        private final LayoutFeedLogViewItemBinding binding;
        public FeedLogVh(LayoutFeedLogViewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null item leaves every view as it was.
         */
        public void bindData(FeedLog item) {
            if(item != null){
                // Only the first item master entry names the feed type; with an empty or null list
                // the name view is cleared, so a recycled row does not show a previous row's name.
                if(item.getItemMasterList() != null && !item.getItemMasterList().isEmpty()){
                    binding.txtFeedTypeName.setText(item.getItemMasterList().get(0).getItemName());
                } else {
                    binding.txtFeedTypeName.setText("");
                }
                binding.txtFeedUom.setText(item.getFeedUom());
                // The pattern shows at most two decimals and no trailing zeros: 12.5 gives "12.5",
                // 3.0 gives "3", and 2.456 rounds to "2.46".
                binding.txtFeedQty.setText(new DecimalFormat("#.##").format(item.getFeedQuantity()));

                try {
                    // If the time cannot be parsed, the stack trace is printed and the time view
                    // keeps its old text, while the date below is still set.
                    binding.txtFeedTime.setText(BhUtils._24HrTo12(item.getGivenTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.txtFeedDate.setText(BhUtils.getDateWithNames(item.getGivenDate()));
            }
        }
    }
}
