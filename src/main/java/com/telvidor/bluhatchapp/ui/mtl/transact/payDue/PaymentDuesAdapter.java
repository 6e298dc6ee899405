/*
 * Shows each payment due as a row in a diffing RecyclerView list and lets the user enter and
 * submit a payment for it. Rows are bound from PaymentDue objects, and the view holder writes UI
 * state back into those same objects (payment text, payment date, whether the pay panel is open,
 * whether a payment is in progress), so a later rebind redraws the row as the user left it. Pay
 * and date taps go to the OnPayDuePayListener given at construction, which does the network call
 * and the date picking; the adapter itself only checks the amount and switches the button, spinner
 * and panel views.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.payDue;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutPaymentDuesItemBinding;
import com.telvidor.bluhatchapp.models.TestingPaymentTxns.Item;
import com.telvidor.bluhatchapp.models.TestingPaymentTxns.PaymentDueInvoiceItems;
import com.telvidor.bluhatchapp.models.response.transact.paymentDue.PaymentDue;
import com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister.ItemsAdapter;
import com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister.ItemsListDialog;
import com.telvidor.bluhatchapp.utils.CalculationUtils;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.InputFilterMinMaxBigDecimal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentDuesAdapter extends ListAdapter<PaymentDue, PaymentDuesAdapter.PaymentDuesVh> {

    private final OnPayDuePayListener listener;
    private ItemsAdapter itemsAdapter;

    public interface OnPayDuePayListener {
        void onPayClick(PaymentDue paymentDue);

        void onDateClick(PaymentDue paymentDue, int position);
    }

    /**
     * Rows are matched across list updates by id alone and counted unchanged when equals() holds,
     * so what gets rebound depends on how PaymentDue defines equals(); submitList() uses this
     * callback to decide which rows to redraw.
     */
    private static final DiffUtil.ItemCallback<PaymentDue> DIFF_CALLBACK = new DiffUtil.ItemCallback<PaymentDue>() {
        @Override
        public boolean areItemsTheSame(@NonNull PaymentDue oldItem, @NonNull PaymentDue newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PaymentDue oldItem, @NonNull PaymentDue newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Captured once when the adapter is created, in the dd-MMM-yyyy display format, and written
     * into any item whose payment date is empty during bind.
     */
    private final String todayDate;

    protected PaymentDuesAdapter(OnPayDuePayListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        todayDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
    }

    @NonNull
    @Override
    public PaymentDuesVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentDuesVh(LayoutPaymentDuesItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentDuesVh holder, int position) {
        holder.bindData(getItem(position));
    }

    /**
     * Inner (non-static) class so its listeners can call the adapter's getItem(). Click handlers
     * are installed once per holder and look the row up by getLayoutPosition() at click time,
     * because a holder is reused for different rows; each lookup first checks for NO_POSITION.
     */
    public class PaymentDuesVh extends RecyclerView.ViewHolder {

        private final LayoutPaymentDuesItemBinding binding;

        public PaymentDuesVh(@NonNull LayoutPaymentDuesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Toggles the pay panel. The amount field is cleared on every tap, before any check,
            // so reopening the panel starts from an empty amount.
            binding.llPayBtn.setOnClickListener(v -> {
                binding.etPaymentAmount.setText("");
                if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                    // A row whose unpaid amount is zero or negative shows an error and returns
                    // here, so its panel neither opens nor closes.
                    if (getItem(getLayoutPosition()).getUnpaidAmount().compareTo(BigDecimal.ZERO) <= 0) {
                        Toast.makeText(v.getContext(), v.getContext().getString(R.string.error_invalid_due_amount),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Closing resets the arrow, hides the panel and spinner, and clears the item's
                // flag so bindData() keeps the panel closed.
                if (binding.grpPayOptions.getVisibility() == View.VISIBLE) {
                    binding.ivPayArrow.setRotation(0f);
                    binding.grpPayOptions.setVisibility(View.GONE);
                    binding.pbPay.setVisibility(View.GONE);
                    if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                        getItem(getLayoutPosition()).setPayOptionsVisible(false);
                    }
                } else {
                    // Opening turns the arrow to 270 degrees and records the open state on the
                    // item.
                    binding.ivPayArrow.setRotation(270f);
                    binding.grpPayOptions.setVisibility(View.VISIBLE);
                    if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                        getItem(getLayoutPosition()).setPayOptionsVisible(true);
                    }
                    // The item remembers the open panel; a payment in progress also shows the
                    // spinner in place of the pay button.
                    if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null && getItem(getLayoutPosition()).isPaymentInProgress()) {
                        binding.pbPay.setVisibility(View.VISIBLE);
                        binding.btnPay.setVisibility(View.GONE);
                        getItem(getLayoutPosition()).setPayOptionsVisible(true);
                    } else {
                        binding.pbPay.setVisibility(View.GONE);
                        binding.btnPay.setVisibility(View.VISIBLE);
                    }
                }
            });
            // An empty or partial (".") amount clears the stored payment and stops; otherwise the
            // button is swapped for a progress bar and the item is marked in progress before the
            // listener runs, so a rebind keeps showing the spinner.
            binding.btnPay.setOnClickListener(v -> {
                if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                    Editable editable = binding.etPaymentAmount.getText();
                    PaymentDue paymentDue = getItem(getLayoutPosition());
                    if (editable == null || !CalculationUtils.isValidDecimalNumber(editable.toString())) {
                        paymentDue.setPayment("");
                        Toast.makeText(binding.btnPay.getContext(), binding.btnPay.getContext().getString(R.string.error_invalid_amount),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    paymentDue.setPayment(editable.toString());
                    paymentDue.setPaymentInProgress(true);
                    binding.btnPay.setVisibility(View.GONE);
                    binding.pbPay.setVisibility(View.VISIBLE);
                    // The listener gets the same PaymentDue instance, now holding the checked
                    // amount string that PaymentDuesVm.payDues() parses with new BigDecimal.
                    listener.onPayClick(paymentDue);
                }
            });
            // Passes the item and its current adapter position; the fragment later uses that
            // position with notifyItemChanged() to redraw the row with the picked date.
            binding.txtPaymentDate.setOnClickListener(v -> {
                if (getLayoutPosition() != RecyclerView.NO_POSITION) {
                    listener.onDateClick(getItem(getLayoutPosition()), getLayoutPosition());
                }
            });
        }

        public void bindData(PaymentDue paymentDue) {
            if (paymentDue == null) {
                return;
            }
            // Rebuilt on every bind from zero and this row's unpaid amount, so a recycled EditText
            // does not keep the limits of the row it showed before.
            binding.etPaymentAmount.setFilters(new InputFilter[]{new InputFilterMinMaxBigDecimal(BigDecimal.ZERO,
                    paymentDue.getUnpaidAmount())});
            if (paymentDue.getVendor() != null) {
                binding.txtVendorName.setText(paymentDue.getVendor().getName());
                // The site is shown when non-empty; the city is used only when the site is empty.
                if (!paymentDue.getVendor().getSite().isEmpty()) {
                    binding.txtVendorSite.setText(paymentDue.getVendor().getSite());
                } else if (!paymentDue.getVendor().getCity().isEmpty()) {
                    binding.txtVendorSite.setText(paymentDue.getVendor().getCity());
                }
            }
            if (!TextUtils.isEmpty(paymentDue.getAsOfDate())) {
                binding.txtPurchaseDate.setText(DateArsenal.changeDateFormat(paymentDue.getAsOfDate(),
                        "yyyy-MM-dd", "dd-MMM-yyyy"));
            }
            // Both dates are converted from yyyy-MM-dd to dd-MMM-yyyy; when the vendor payment
            // transaction has a date it overwrites the as-of date set just above.
            if (paymentDue.getVendorPaymentTransactions() != null
                    && !TextUtils.isEmpty(paymentDue.getVendorPaymentTransactions().getDate())) {
                binding.txtPurchaseDate.setText(DateArsenal.changeDateFormat(paymentDue.getVendorPaymentTransactions().getDate(),
                        "yyyy-MM-dd", "dd-MMM-yyyy"));
            }
            binding.txtPurchaseAmount.setText(CalculationUtils.roundedCurrencyString(binding.txtPurchaseAmount.getContext(),
                    paymentDue.getPurchaseAmount(), CurrencyUtils.getCurrencyCode(), true));
            binding.txtDueAmount.setText(CalculationUtils.roundedCurrencyString(binding.txtDueAmount.getContext(),
                    paymentDue.getUnpaidAmount(), CurrencyUtils.getCurrencyCode(), true));
            // Storing today's date on the item, not only in the view, means payDues() receives a
            // payment date even if the user never opens the picker.
            if (TextUtils.isEmpty(paymentDue.getPaymentDate())) {
                paymentDue.setPaymentDate(todayDate);
            }
            binding.txtPaymentDate.setText(paymentDue.getPaymentDate());
            // A payment in flight forces the panel open with the spinner in place of the pay
            // button, whatever the stored panel flag says.
            if (paymentDue.isPaymentInProgress()) {
                binding.grpPayOptions.setVisibility(View.VISIBLE);
                binding.btnPay.setVisibility(View.GONE);
                binding.pbPay.setVisibility(View.VISIBLE);
            } else {
                if (paymentDue.isPayOptionsVisible()) {
                    binding.grpPayOptions.setVisibility(View.VISIBLE);
                } else {
                    binding.grpPayOptions.setVisibility(View.GONE);
                }
                binding.pbPay.setVisibility(View.GONE);
            }
            // ##############Items_Dialog##############
            List<Item> items = new ArrayList<>();
            // Flattens the items of every invoice into one list of name, quantity and unit
            // entries; invoices with a null or empty item list are skipped.
            if (paymentDue.getInvoiceItems() != null && !paymentDue.getInvoiceItems().isEmpty()) {
                // get all items from all invoices
                for (int i = 0; i < paymentDue.getInvoiceItems().size(); i++) {
                    if (paymentDue.getInvoiceItems().get(i).getItems() != null && !paymentDue.getInvoiceItems().get(i).getItems().isEmpty()) {
                        for (int j = 0; j < paymentDue.getInvoiceItems().get(i).getItems().size(); j++) {
                            items.add(new Item(paymentDue.getInvoiceItems().get(i).getItems().get(j).getItemName(),
                                    paymentDue.getInvoiceItems().get(i).getItems().get(j).getQuantity(),
                                    paymentDue.getInvoiceItems().get(i).getItems().get(j).getUom()));
                        }
                    }
                }
            }
            // The click listener is set only when at least one item was found; the dialog title
            // joins the vendor name and site text bound above with a comma.
            if (items.size() > 0) {
                binding.txtItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast requires the row's context to be an AppCompatActivity; any
                        // other context throws ClassCastException when the item text is tapped.
                        new ItemsListDialog(items,
                                binding.txtVendorName.getText().toString() + ", " + binding.txtVendorSite.getText().toString()
                        ).show(((AppCompatActivity) binding.txtItem.getContext()).getSupportFragmentManager(),
                                "ItemsListDialog");

                    }
                });
            }
        }
    }
}
