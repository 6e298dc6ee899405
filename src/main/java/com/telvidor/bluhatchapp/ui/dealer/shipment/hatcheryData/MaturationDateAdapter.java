/*
 * Lists maturation date ranges as tappable rows and forwards taps to an OnTimeClickListener given
 * at construction. ListAdapter diffs submitted lists through DIFF_CALLBACK. Each holder wires its
 * click handlers once when it is created and reads the current position at tap time, so the same
 * handlers serve whatever item the holder is bound to later. isReadingMode is a public flag read
 * during binding, so a change to it shows only on rows bound afterwards.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment.hatcheryData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.LayoutMaturationDateBinding;
import com.telvidor.bluhatchapp.models.MaturationDate;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

public class MaturationDateAdapter extends ListAdapter<MaturationDate, MaturationDateAdapter.MaturationDateVh> {
    private final OnTimeClickListener clickListener;
    public boolean isReadingMode;

    public MaturationDateAdapter(OnTimeClickListener clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    /**
     * Items are matched by getId(), and their contents are compared with MaturationDate.equals.
     */
    private static final DiffUtil.ItemCallback<MaturationDate> DIFF_CALLBACK = new DiffUtil.ItemCallback<MaturationDate>() {
        @Override
        public boolean areItemsTheSame(@NonNull MaturationDate oldItem, @NonNull MaturationDate newItem) {
            return (oldItem.getId() == newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MaturationDate oldItem, @NonNull MaturationDate newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public MaturationDateVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MaturationDateVh(LayoutMaturationDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MaturationDateVh holder, int position) {
        holder.bindData(getItem(position));
    }


    /**
     * Inner class, so the handlers can reach clickListener, isReadingMode and the adapter's
     * getItem.
     */
    public class MaturationDateVh extends RecyclerView.ViewHolder {
        private final LayoutMaturationDateBinding binding;

        public MaturationDateVh(LayoutMaturationDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both handlers close the soft keyboard first. They then skip the callback while the
            // holder has no layout position (NO_POSITION), such as during removal, and also when
            // no listener was given.
            binding.getRoot().setOnClickListener(v -> {
                UtilArsenal.closeKeyboard(v);
                if (getLayoutPosition() != RecyclerView.NO_POSITION) {
                    if (clickListener != null) {
                        clickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
            binding.ivDeleteLog.setOnClickListener(v -> {
                UtilArsenal.closeKeyboard(v);
                if (getLayoutPosition() != RecyclerView.NO_POSITION) {
                    if (clickListener != null) {
                        // Passes the item read through getItem at the current layout position,
                        // together with that position.
                        clickListener.onDeleteClick(getItem(getLayoutPosition()), getLayoutPosition());
                    }
                }
            });
        }

        public void bindData(MaturationDate maturationDate) {
            if (maturationDate == null) {
                return;
            }
            binding.txtTimeLabel.setText(maturationDate.getDateRange());
            // The indicator is shown only for the selected date and is removed from layout
            // otherwise.
            binding.viewIndicator.setVisibility(maturationDate.isSelected() ? View.VISIBLE : View.GONE);
            if (isReadingMode) {
                binding.ivDeleteLog.setVisibility(View.GONE);
            } else {
                if (maturationDate.isNewMaturationDate()) {
                    binding.ivDeleteLog.setVisibility(View.GONE);
                } else {
                    binding.ivDeleteLog.setVisibility(View.GONE);
                }
            }
        }
    }

    public interface OnTimeClickListener {
        void onItemClick(int position);

        void onDeleteClick(MaturationDate timeLine, int position);
    }

    /**
     * Lets callers fire the item click for a position directly. It calls clickListener with no
     * null check, so this path needs a non-null listener.
     */
    public void performItemClick(int position) {
        clickListener.onItemClick(position);
    }

}
