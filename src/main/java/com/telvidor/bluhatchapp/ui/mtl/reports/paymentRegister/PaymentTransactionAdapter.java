/*
 * Renders payment transactions as cards showing vendor, first item, date and amounts. The adapter
 * matches entries by id and uses equals to decide whether to rebind. Each holder checks every
 * nested field for null before reading it. Transactions with no items and zero purchase and due
 * amounts get a paid-only layout.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutPaymentTransactionItemBinding;
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.PaymentTransaction;
import com.telvidor.bluhatchapp.utils.CalculationUtils;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.DateArsenal;

import java.math.BigDecimal;

public class PaymentTransactionAdapter extends ListAdapter<PaymentTransaction, PaymentTransactionAdapter.PaymentTransactionVh> {

  /**
   * Protected, so instances come from this package or subclasses, as the payment transaction
   * screen in this package does.
   */
  protected PaymentTransactionAdapter() {
    super(DIFF_CALLBACK);
  }

  private static final DiffUtil.ItemCallback<PaymentTransaction> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<PaymentTransaction>() {
        @Override
        public boolean areItemsTheSame(@NonNull PaymentTransaction oldItem,
                                       @NonNull PaymentTransaction newItem) {
          // Entries are matched by id, so a row whose id is unchanged keeps its place and is
          // rebound only when equals reports a content change.
          return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PaymentTransaction oldItem,
                                          @NonNull PaymentTransaction newItem) {
          return oldItem.equals(newItem);
        }
      };

  @Override
  public PaymentTransactionVh onCreateViewHolder(@NonNull ViewGroup parent,
                                                 int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    LayoutPaymentTransactionItemBinding binding = LayoutPaymentTransactionItemBinding.inflate(inflater, parent, false);
    return new PaymentTransactionVh(binding);
  }

  @Override
  public void onBindViewHolder(PaymentTransactionVh holder, int position) {
    PaymentTransaction item = getItem(position);
    holder.bindData(item);
  }

  public static class PaymentTransactionVh extends RecyclerView.ViewHolder {

    private final LayoutPaymentTransactionItemBinding binding;

    public PaymentTransactionVh(@NonNull LayoutPaymentTransactionItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bindData(PaymentTransaction data) {
      if(data!=null) {
        // Without a vendor, the name and site views keep whatever they last showed.
        if(data.getVendor()!=null) {
          binding.txtVendorName.setText(data.getVendor().getName());
          binding.txtVendorSite.setText(data.getVendor().getCity());
        }
        // Only the first item payment transaction is used. Each link in the chain is checked, so a
        // missing list, entry, invoice item or item master leaves txtItem unchanged.
        if(data.getItemPaymentTransactions()!=null &&
            !data.getItemPaymentTransactions().isEmpty() &&
            data.getItemPaymentTransactions().get(0)!=null &&
            data.getItemPaymentTransactions().get(0).getInvoiceItem()!=null &&
            data.getItemPaymentTransactions().get(0).getInvoiceItem().getItemMaster()!=null) {
          binding.txtItem.setText(data.getItemPaymentTransactions().get(0).getInvoiceItem().getItemMaster().getItemName());
        }
        // The paid date is read as year-month-day and shown as day, three-letter month and year.
        binding.txtPurchaseDate.setText(DateArsenal.changeDateFormat(data.getPaidDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
        // Both amounts use the app's current currency code from CurrencyUtils.
        binding.txtPurchaseAmount.setText(CalculationUtils.roundedCurrencyString(binding.txtPurchaseAmount.getContext(), data.getPurchaseAmount(), CurrencyUtils.getCurrencyCode(), true));
        binding.txtDueAmount.setText(CalculationUtils.roundedCurrencyString(binding.txtDueAmount.getContext(), data.getUnpaidAmount(), CurrencyUtils.getCurrencyCode(), true));
        // compareTo is used instead of equals so that zeros with different scales, such as 0 and
        // 0.00, both count as zero. When there are no item entries and both purchase and unpaid
        // amounts are zero, the card shows a plain payment. The item and due rows are hidden, and
        // the amount and date labels switch to paid wording.
        if(data.getItemPaymentTransactions().isEmpty() && data.getPurchaseAmount().compareTo(BigDecimal.ZERO) == 0 && data.getUnpaidAmount().compareTo(BigDecimal.ZERO) == 0){
          binding.txtItem.setVisibility(View.GONE);
          binding.txtItemLabel.setVisibility(View.GONE);
          binding.txtPurchaseAmountLabel.setText(R.string.paid_amount);
          // Replaces the purchase amount set above with the paid amount.
          binding.txtPurchaseAmount.setText(CalculationUtils.roundedCurrencyString(binding.txtPurchaseAmount.getContext(), data.getPaidAmount(), CurrencyUtils.getCurrencyCode(), true));
          binding.txtDueAmount.setVisibility(View.GONE);
          binding.txtDueAmountLabel.setVisibility(View.GONE);
          binding.txtPurchaseDateLabel.setText(R.string.paid_date);
        }
      }
    }
  }
}
