/*
 * Shows on-hand stock records in a RecyclerView, one row per record with the item name, four
 * quantities followed by a unit name and four currency values. ListAdapter diffs each submitted
 * list off the main thread. It matches rows by id, then compares whole records with equals, so
 * only changed rows rebind. onCreateViewHolder inflates the row binding, and onBindViewHolder
 * hands the record at a position to the holder's bindData, which fills every text view. The list
 * itself arrives from outside through submitList.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.viewonhand;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.LayoutViewOnHandItemBinding;
import com.telvidor.bluhatchapp.models.response.reports.ViewOnHand;
import com.telvidor.bluhatchapp.utils.CalculationUtils;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;

public class ViewOnHandAdapter extends ListAdapter<ViewOnHand, ViewOnHandAdapter.ViewOnHandVh> {

    private static final DiffUtil.ItemCallback<ViewOnHand> DIFF_CALLBACK = new DiffUtil.ItemCallback<ViewOnHand>() {
        @Override
        public boolean areItemsTheSame(@NonNull ViewOnHand oldItem, @NonNull ViewOnHand newItem) {
            // Two records count as the same row when their ids match; areContentsTheSame then
            // decides whether that row is rebound.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ViewOnHand oldItem, @NonNull ViewOnHand newItem) {
            // Relies on the record's equals, so any field that equals compares will trigger a
            // rebind when it changes.
            return oldItem.equals(newItem);
        }
    };

    /**
     * Protected, so only classes in this package or subclasses can create it; the fragment in the
     * same package does.
     */
    protected ViewOnHandAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ViewOnHandVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches rows itself; parent is still
        // passed so the row's layout params are built for it.
        return new ViewOnHandVh(LayoutViewOnHandItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewOnHandVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public static class ViewOnHandVh extends RecyclerView.ViewHolder {

        private final LayoutViewOnHandItemBinding binding;

        public ViewOnHandVh(LayoutViewOnHandItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ViewOnHand onHand) {
            // A null record is skipped and no text view is set.
            if (onHand != null) {
                binding.txtItemName.setText(onHand.getItemMaster().getItemName());
                // Without a unit of measure the unit stays empty, so each quantity reads as the
                // amount followed by a single trailing space.
                String unitName="";
                if (onHand.getItemMaster().getUomMaster()!=null){
                    unitName=onHand.getItemMaster().getUomMaster().getName();
                }
                // Each quantity is formatted as amount, a space, then the unit name, with the same
                // true flag passed to every rounding call.
                binding.txtOpeningStockQty.setText(String.format("%s %s",
                        CalculationUtils.roundedAmountString(onHand.getOpeningStock(),true),unitName));
                binding.txtConsumptionTillDateQty.setText(String.format("%s %s",
                        CalculationUtils.roundedAmountString(onHand.getConsumptionTillDate(),true),unitName));
                // Closing stock shows the record's on-hand quantity, and its value below comes
                // from getValue.
                binding.txtClosingStockQty.setText(String.format("%s %s",
                        CalculationUtils.roundedAmountString(onHand.getOnHand(),true),unitName));
                binding.txtTransferTillDateQty.setText(String.format("%s %s",
                        CalculationUtils.roundedAmountString(onHand.getTransferTillDate(),true),unitName));
                // Values are formatted with the currency code from CurrencyUtils and the context
                // of the text view being filled.
                binding.txtOpeningStockValue.setText(CalculationUtils.roundedCurrencyString(binding.txtOpeningStockValue.getContext(),
                        onHand.getOpeningStockValue(),CurrencyUtils.getCurrencyCode(),true));
                binding.txtConsumptionTillDateValue.setText(CalculationUtils.roundedCurrencyString(binding.txtConsumptionTillDateValue.getContext(),
                        onHand.getConsumptionTillDateValue(),CurrencyUtils.getCurrencyCode(),true));
                binding.txtClosingStockValue.setText(CalculationUtils.roundedCurrencyString(binding.txtClosingStockValue.getContext(),
                        onHand.getValue(),CurrencyUtils.getCurrencyCode(),true));
                binding.txtTransferTillDateValue.setText(CalculationUtils.roundedCurrencyString(binding.txtTransferTillDateValue.getContext(),
                        onHand.getTransferTillDateValue(),CurrencyUtils.getCurrencyCode(),true));
            }
        }
    }
}
