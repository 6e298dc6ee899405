/*
 * RecyclerView ListAdapter that shows petty cash transactions as rows. It diffs submitted lists by
 * transaction id and equals. Each row shows the amount with a (+) or (-) suffix, the transaction
 * date and the item name. A tap on a row hands the item at that position to the
 * OnTransactionClickListener.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.pettyCash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.ItemPettyCashTransactionBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.response.transact.pettyCash.PettyCashTransaction;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.DateArsenal;


public class PettyCashTransactionsAdapter extends ListAdapter<PettyCashTransaction, PettyCashTransactionsAdapter.PettyCashTransactionVh> {

    private static final DiffUtil.ItemCallback<PettyCashTransaction> DIFF_CALLBACK = new DiffUtil.ItemCallback<PettyCashTransaction>() {
        @Override
        public boolean areItemsTheSame(PettyCashTransaction oldItem, PettyCashTransaction newItem) {
            // Rows match by id, so an edited transaction with the same id is treated as the same
            // item and checked only for content changes.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(PettyCashTransaction oldItem, PettyCashTransaction newItem) {
            // Relies on PettyCashTransaction.equals to decide whether a matched row must be
            // rebound.
            return oldItem.equals(newItem);
        }
    };
    private final OnTransactionClickListener listener;
    private final Context context;
    /**
     * Computed once in the constructor in "dd-MMM-yyyy" form, so it does not change while this
     * adapter instance lives.
     */
    private final String todayDate;

    /**
     * Protected, so only code in the same package or a subclass can create the adapter.
     */
    protected PettyCashTransactionsAdapter(Context context, OnTransactionClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.context = context;
        todayDate=DateArsenal.getTodayDate("dd-MMM-yyyy");
    }

    @NonNull
    @Override
    public PettyCashTransactionVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PettyCashTransactionVh(ItemPettyCashTransactionBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PettyCashTransactionVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public interface OnTransactionClickListener {


        void onTransactionClick(PettyCashTransaction pettyCashTransaction);

    }


    public class PettyCashTransactionVh extends RecyclerView.ViewHolder {

        private final ItemPettyCashTransactionBinding binding;

        public PettyCashTransactionVh(ItemPettyCashTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The item is looked up from the layout position at click time, so a recycled holder
            // reports the row it currently shows rather than the one it was created for.
            binding.getRoot().setOnClickListener(view -> listener.onTransactionClick(getItem(getLayoutPosition())));


        }


        public void bindData(PettyCashTransaction transaction) {

            if (transaction != null) {
                // A case-insensitive match on "inFlow" gets the (+) suffix; any other value gets
                // (-).
                if (transaction.getDrCr().equalsIgnoreCase("inFlow")) {

                    // Appending "" turns the amount into a string, which is then parsed to a
                    // double. This works whatever numeric type getAmount returns, and the result
                    // is formatted with 0 passed as the second argument.
                    binding.txtAmount.setText(CurrencyUtils.getCurrencyFormat((Double.parseDouble(transaction.getAmount()+""))
                            ,0,false) + "(+)");
                } else {
                    binding.txtAmount.setText(CurrencyUtils.getCurrencyFormat((Double.parseDouble(transaction.getAmount()+""))
                            ,0,false) + "(-)");
                }
                // The date text is only written when the transaction has a date.
                if(transaction.getTransactionDate()!=null) {
                    binding.txtDate.setText(BhUtils.getDateWithNames(transaction.getTransactionDate()));
                }

                // The item name is set for every non-null transaction, whatever its flow
                // direction.
                binding.txtItemName.setText(transaction.getItemName());


            }

        }
    }
}
