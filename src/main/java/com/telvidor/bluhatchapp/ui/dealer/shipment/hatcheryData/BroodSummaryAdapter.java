/*
 * Shows a list of brood summaries, one card per summary, in a RecyclerView. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK, then onBindViewHolder hands the item at a position to the
 * holder. The holder builds two text blocks: an optional visit date range, and a multi-line detail
 * with mating, fecundity, fertility, nauplii-to-PL and coloured mortality figures. The holder
 * keeps no state besides its binding, so every bind rewrites both text views.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment.hatcheryData;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemHatcheryVisitBinding;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

import java.util.Objects;

public class BroodSummaryAdapter
        extends ListAdapter<BroodSummary, BroodSummaryAdapter.MaturationDateVh> {

    public BroodSummaryAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Rows count as the same item when their ids are equal, and Objects.equals makes two null ids
     * match as well. Content equality relies on BroodSummary.equals, so a row is rebound only when
     * that method reports a change.
     */
    private static final DiffUtil.ItemCallback<BroodSummary> DIFF_CALLBACK = new DiffUtil.ItemCallback<BroodSummary>() {
        @Override
        public boolean areItemsTheSame(@NonNull BroodSummary oldItem, @NonNull BroodSummary newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull BroodSummary oldItem, @NonNull BroodSummary newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public MaturationDateVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView adds the row
        // view itself.
        return new MaturationDateVh(ItemHatcheryVisitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MaturationDateVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public class MaturationDateVh
            extends RecyclerView.ViewHolder {
        private final ItemHatcheryVisitBinding binding;

        public MaturationDateVh(ItemHatcheryVisitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bindData(BroodSummary broodSummary) {
            // A null summary leaves the row's views untouched.
            if (broodSummary == null) {
                return;
            }
            // The date line is only set when both dates exist; otherwise the view is cleared so a
            // recycled holder does not show older dates.
            if (broodSummary.getFromDate() != null && broodSummary.getToDate() != null) {
                // Both dates arrive as yyyy-MM-dd and are reformatted to dd-MMM-yyyy, then joined
                // by the visit_from and visit_to label strings. Nothing is inserted between the
                // parts, so those labels carry their own spacing.
                String fromToDate = binding.txtFromToDates.getContext().getString(R.string.visit_from)
                        + DateArsenal.changeDateFormat(broodSummary
                        .getFromDate(), "yyyy-MM-dd", "dd-MMM-yyyy")
                        + binding.txtFromToDates.getContext().getString(R.string.visit_to)
                        + DateArsenal.changeDateFormat(broodSummary
                        .getToDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                binding.txtFromToDates.setText(fromToDate);
            } else {
                binding.txtFromToDates.setText("");
            }

            // Builds four lines, each a label string plus a value. The mating and fertility
            // percents go through getDecimalFormatString, while fecundity and nauplii-to-PL are
            // appended in their plain string form.
            String detail = binding.txtDetail.getContext().getString(R.string.mating_percent_is) + UtilArsenal.getDecimalFormatString(broodSummary
                    .getMatingPercent()) + "%\n" +
                    binding.txtDetail.getContext().getString(R.string.fecundity_is) + broodSummary
                    .getFecundity() + " \n" +
                    binding.txtDetail.getContext().getString(R.string.fertility_percent_is) + UtilArsenal.getDecimalFormatString(broodSummary
                    .getFertilityPercent()) + "%\n" +
                    binding.txtDetail.getContext().getString(R.string.nauplii_to_pl_percent_is) + broodSummary
                    .getNaupliiToPlPercent() + "%";

            // The male part ends without a percent sign, and femaleMortalityDetail opens with "% "
            // to close it. For male 3 at 1.5 and female 2 at 0.8, the joined text reads
            // "\n<mortality_male>3 @1.5% <female> 2 @ 0.8%", with the percent values shown as
            // getDecimalFormatString renders them.
            String maleMortalityDetail = "\n" + binding.txtDetail.getContext().getString(R.string.mortality_male) + broodSummary
                    .getMaleMortality() + " @" + UtilArsenal.getDecimalFormatString(broodSummary
                    .getMaleMortalityPercent());

            String femaleMortalityDetail = "% " + binding.txtDetail.getContext().getString(R.string.female) + " " + broodSummary
                    .getFemaleMortality() + " @ " + UtilArsenal.getDecimalFormatString(broodSummary
                    .getFemaleMortalityPercent()) + "%";

            // The mortality count's text is passed as the part of each string to colour, with the
            // male or female colour taken from the view's context.
            Spannable spannableMaleMortalityText = UtilArsenal.colorized(maleMortalityDetail, broodSummary
                    .getMaleMortality() + "", UtilArsenal.getMaleColor(binding.txtDetail.getContext()));
            Spannable spannableFemaleMortalityText = UtilArsenal.colorized(femaleMortalityDetail, broodSummary
                    .getFemaleMortality() + "", UtilArsenal.getFemaleColor(binding.txtDetail.getContext()));

            // TextUtils.concat keeps the spans of the Spannable parts, so the colours survive into
            // the single CharSequence set on txtDetail.
            CharSequence sequence = TextUtils.concat(detail, spannableMaleMortalityText, spannableFemaleMortalityText);
            binding.txtDetail.setText(sequence);

        }
    }

}
