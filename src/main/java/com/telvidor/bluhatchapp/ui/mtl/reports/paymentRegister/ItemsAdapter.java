/*
 * Shows invoice line items in a RecyclerView, one row per item with its name, quantity and unit.
 * The list adapter compares each submitted list with the previous one using the callback below. It
 * then creates or rebinds only the rows that changed, and each holder keeps its inflated binding
 * and fills it in bindData.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.LayoutPaymentDueInvoiceItemBinding;
import com.telvidor.bluhatchapp.models.TestingPaymentTxns.Item;
import com.telvidor.bluhatchapp.utils.CalculationUtils;

public class ItemsAdapter extends ListAdapter<Item, ItemsAdapter.InvoiceItemsVh> {

  public ItemsAdapter() {
    super(DIFF_CALLBACK);
  }

  /**
   * Rows count as the same entry when their item names match, so two items with equal names share
   * one identity. Item.equals then decides whether a matched row needs rebinding.
   */
  private static final DiffUtil.ItemCallback<Item> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<Item>() {
        @Override
        public boolean areItemsTheSame(@NonNull Item oldItem,
                                       @NonNull Item newItem) {
          return oldItem.getItemName().equals(newItem.getItemName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Item oldItem,
                                          @NonNull Item newItem) {
          return oldItem.equals(newItem);
        }
      };

  @Override
  public InvoiceItemsVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    LayoutPaymentDueInvoiceItemBinding binding = LayoutPaymentDueInvoiceItemBinding.inflate(inflater, parent, false);
    return new InvoiceItemsVh(binding);
  }

  @Override
  public void onBindViewHolder(InvoiceItemsVh holder, int position) {
    Item item = getItem(position);
    holder.bindData(item);
  }

  public static class InvoiceItemsVh extends RecyclerView.ViewHolder {

    private final LayoutPaymentDueInvoiceItemBinding binding;

    public InvoiceItemsVh(@NonNull LayoutPaymentDueInvoiceItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bindData(Item item) {
      // A null item leaves the row's views as they were last bound.
      if (item != null) {
        binding.txtItemName.setText(item.getItemName());
        // Quantity is passed through CalculationUtils.roundedAmountString, with its second
        // argument false, before display.
        binding.txtQuantity.setText(CalculationUtils.roundedAmountString(item.getQuantity(), false));
        binding.txtUnit.setText(item.getUom());
      }
    }
  }
}
