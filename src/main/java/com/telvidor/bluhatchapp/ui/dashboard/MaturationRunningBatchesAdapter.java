/*
 * Renders running maturation batches as cards showing a batch number and three graded metrics:
 * mating percent, fecundity in lakhs from the first spawning record, and fertility percent from
 * that spawning's first hatching record. Each metric's value picks a color band that tints its
 * label, bar and value text, and a value of zero or less hides the bar and value. Tapping a card
 * reports its position, id and source batch number to the OnMaturationItemClickListener given at
 * construction.
 */
package com.telvidor.bluhatchapp.ui.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemRunningBatchMaturationBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;

import java.util.ArrayList;

public class MaturationRunningBatchesAdapter extends RecyclerView.Adapter<MaturationRunningBatchesAdapter.MaturationRunningBatchesViewHolder> {
    private final Context context;
    private final ArrayList<MaturationDetails> maturationDetails;
    /**
     * Called on every card tap without a null check, so it must be non-null.
     */
    private OnMaturationItemClickListener maturationBatchClickListener;

    public MaturationRunningBatchesAdapter(Context context, ArrayList<MaturationDetails> maturationDetails, OnMaturationItemClickListener maturationBatchClickListener) {
        this.context = context;
        this.maturationDetails = maturationDetails;
        this.maturationBatchClickListener = maturationBatchClickListener;
    }

    @NonNull
    @Override
    public MaturationRunningBatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MaturationRunningBatchesViewHolder(
                ItemRunningBatchMaturationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MaturationRunningBatchesViewHolder holder, int position) {
        holder.bindData(maturationDetails.get(position));
    }

    @Override
    public int getItemCount() {
        return maturationDetails.size();
    }

    public class MaturationRunningBatchesViewHolder extends RecyclerView.ViewHolder {
        private final ItemRunningBatchMaturationBinding binding;

        public MaturationRunningBatchesViewHolder(ItemRunningBatchMaturationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so the id and batch number come from the
                    // item the row shows now. Taps while the row has no position are ignored.
                    if (getLayoutPosition() != RecyclerView.NO_POSITION)
                        maturationBatchClickListener.onMaturationItemClicked(getLayoutPosition(),
                                maturationDetails.get(getLayoutPosition()).getId(), maturationDetails.get(getLayoutPosition()).getSourceBatchNumber());
                }
            });
        }

        // display mating color based on range
        private void displayMatingColorBasedOnRange(int matingPercent) {
            int matingColor;
            // Bar and value are made visible first because holders are recycled: a row last bound
            // with zero would otherwise stay hidden.
            binding.viewMating.setVisibility(View.VISIBLE);
            binding.txtMatingValue.setVisibility(View.VISIBLE);
            // Bands are 1–9 under performance, 10–16 average, 17–25 good and 26 and up excellent.
            // Zero or negative falls to the else branch. Example: a mating of 12.9 arrives here as
            // 12 and is colored average.
            if (matingPercent > 0 && matingPercent < 10) {
                matingColor = context.getResources().getColor(R.color.under_perforamance);
            } else if (matingPercent >= 10 && matingPercent <= 16) {
                matingColor = context.getResources().getColor(R.color.average);
            } else if (matingPercent >= 17 && matingPercent <= 25) {
                matingColor = context.getResources().getColor(R.color.good);
            } else if (matingPercent >= 26) {
                matingColor = context.getResources().getColor(R.color.excellent);
            } else {
                matingColor = context.getResources().getColor(R.color.gray_light);
                binding.viewMating.setVisibility(View.INVISIBLE);
                binding.txtMatingValue.setVisibility(View.INVISIBLE);
            }
            binding.txtMating.setBackgroundColor(matingColor);
            binding.viewMating.setBackgroundColor(matingColor);
            binding.txtMatingValue.setTextColor(matingColor);
        }

        // display fertility color based on range
        private void displayFertilityColorbasedOnRange(int fertilityPercent) {
            int fertilityColor;
            binding.viewFertility.setVisibility(View.VISIBLE);
            binding.txtFertilityValue.setVisibility(View.VISIBLE);

            // Branches are tested in order, so 80 lands in good and only values above 80 reach
            // excellent. The bands are 1–45 under performance, 46–65 average and 66–80 good.
            if (fertilityPercent > 0 && fertilityPercent <= 45) {
                fertilityColor = context.getResources().getColor(R.color.under_perforamance);
            } else if (fertilityPercent >= 46 && fertilityPercent <= 65) {
                fertilityColor = context.getResources().getColor(R.color.average);
            } else if (fertilityPercent >= 66 && fertilityPercent <= 80) {
                fertilityColor = context.getResources().getColor(R.color.good);
            } else if (fertilityPercent >= 80) {
                fertilityColor = context.getResources().getColor(R.color.excellent);
            } else {
                fertilityColor = context.getResources().getColor(R.color.gray_light);
                binding.viewFertility.setVisibility(View.INVISIBLE);
                binding.txtFertilityValue.setVisibility(View.INVISIBLE);
            }
            binding.txtFertility.setBackgroundColor(fertilityColor);
            binding.viewFertility.setBackgroundColor(fertilityColor);
            binding.txtFertilityValue.setTextColor(fertilityColor);
        }


        // display fecundity color based on the value in lakhs
        private void displayFecundityColorBasedOnLakhs(float fecundityPercent) {
            int fecundityColor;
            binding.viewFecundity.setVisibility(View.VISIBLE);
            binding.txtFecundityValue.setVisibility(View.VISIBLE);

            // Input is in lakhs. The first branch takes everything up to 1.0, so average
            // effectively covers above 1.0 up to 2.0, good covers above 2.0 up to 3.5, and
            // excellent starts above 3.5. Zero or below is hidden.
            if (fecundityPercent > 0f && fecundityPercent <= 1.0) {
                fecundityColor = context.getResources().getColor(R.color.under_perforamance);
            } else if (fecundityPercent >= 0.1 && fecundityPercent <= 2.0) {
                fecundityColor = context.getResources().getColor(R.color.average);
            } else if (fecundityPercent >= 2.0 && fecundityPercent <= 3.5) {
                fecundityColor = context.getResources().getColor(R.color.good);
            } else if (fecundityPercent >= 3.5) {
                fecundityColor = context.getResources().getColor(R.color.excellent);
            } else {
                fecundityColor = context.getResources().getColor(R.color.gray_light);
                binding.viewFecundity.setVisibility(View.INVISIBLE);
                binding.txtFecundityValue.setVisibility(View.INVISIBLE);
            }
            binding.txtFecundity.setBackgroundColor(fecundityColor);
            binding.viewFecundity.setBackgroundColor(fecundityColor);
            binding.txtFecundityValue.setTextColor(fecundityColor);
        }


        /**
         * A null item leaves the row as it was last bound.
         */
        public void bindData(MaturationDetails maturationDetail) {

            if (maturationDetail != null) {
                binding.matingBatchNumber.setText(maturationDetail.getBatchNumber());

                // The cast drops the fraction, so 16.8 shows as 16% and is graded average rather
                // than good.
                int matingValue = (int) maturationDetail.getMating();
                binding.txtMatingValue.setText(matingValue + "%");
                displayMatingColorBasedOnRange(matingValue);

                if (maturationDetail.getSpawning().size() > 0 && maturationDetail.getSpawning().get(0) != null) {
                    // Fecundity arrives as a raw count, and dividing by 100,000 gives lakhs. For
                    // example, 250000 shows as 2.50 L and is graded good.
                    float fecundityValueLakhs = maturationDetail.getSpawning().get(0).getFecundityPercent();
                    binding.txtFecundityValue.setText(String.format(BhUtils.getLocale(), "%.2f", fecundityValueLakhs / 100000.0) + " L");
                    displayFecundityColorBasedOnLakhs(fecundityValueLakhs / 100000f);

                    // Only the first hatching record of the first spawning is used. Without one,
                    // fertility shows 0 and its bar is hidden.
                    if (maturationDetail.getSpawning().get(0).getHatching().size() > 0 && maturationDetail.getSpawning().get(0).getHatching().get(0) != null) {
                        int fertilityValue = (int) maturationDetail.getSpawning().get(0).getHatching().get(0).getFertility();
                        binding.txtFertilityValue.setText(fertilityValue + "%");
                        displayFertilityColorbasedOnRange(fertilityValue);

                    } else {
                        binding.txtFertilityValue.setText("0");
                        displayFertilityColorbasedOnRange(0);

                    }
                } else {

                    // Without any spawning record neither fecundity nor fertility can be derived,
                    // so both show 0 with hidden bars.
                    binding.txtFecundityValue.setText("0");
                    displayFecundityColorBasedOnLakhs(0f);

                    binding.txtFertilityValue.setText("0");
                    displayFertilityColorbasedOnRange(0);
                }
            }
        }
    }

    /**
     * Receives the tapped row's position, batch id and source batch number.
     */
    public interface OnMaturationItemClickListener {
        void onMaturationItemClicked(int position, int id, String sourceBatchNumber);
    }
}
