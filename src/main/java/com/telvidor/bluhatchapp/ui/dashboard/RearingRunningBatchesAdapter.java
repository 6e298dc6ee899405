/*
 * Renders running rearing batches as cards showing tank name, larval stage with its latest count,
 * a conversion percent and a survival-to-PL percent. Both percents go through
 * displayColorBasedOnValue, which picks a color band and tints either the survival views or the
 * conversion views. The click handler is attached on every bind. It forwards the current row's
 * tank id and source batch number to the ItemClickListener given at construction, only when a tank
 * id exists.
 */
package com.telvidor.bluhatchapp.ui.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemRunningBatchRearingBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ItemClickListener;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.RearingRunningBatchDetails;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import java.util.List;

public class RearingRunningBatchesAdapter extends RecyclerView.Adapter<RearingRunningBatchesAdapter.RearingRunningBatchesViewHolder> {
    private final Context context;
    private List<RearingRunningBatchDetails> rearingRunningBatchList;
    private ItemClickListener itemClickListener;

    public RearingRunningBatchesAdapter(Context context, List<RearingRunningBatchDetails> rearingRunningBatches,
                                        ItemClickListener itemClickListener) {
        this.context = context;
        this.rearingRunningBatchList = rearingRunningBatches;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RearingRunningBatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RearingRunningBatchesViewHolder(ItemRunningBatchRearingBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RearingRunningBatchesViewHolder holder, int position) {
        holder.bindData(rearingRunningBatchList.get(position));
    }

    @Override
    public int getItemCount() {
        return rearingRunningBatchList.size();
    }

    public class RearingRunningBatchesViewHolder extends RecyclerView.ViewHolder {
        private final ItemRunningBatchRearingBinding binding;

        public RearingRunningBatchesViewHolder(ItemRunningBatchRearingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The ifs run in sequence and later matches overwrite earlier ones. Up to 55 is under
         * performance, 56–66 average, 67–74 good and 75 and above excellent (75 matches good, then
         * excellent). -1 or 0 always end gray, and other negatives stay under performance.
         * isSurvival chooses which of the two view groups is tinted.
         */
        private void displayColorBasedOnValue(int percent, boolean isSurvival) {
            int color = 0;

            if (percent <= 55) {
                color = context.getResources().getColor(R.color.under_perforamance);

            }


            if (percent >= 56 && percent <= 66) {
                color = context.getResources().getColor(R.color.average);
            }

            if (percent >= 67 && percent <= 75) {
                color = context.getResources().getColor(R.color.good);

            }

            if (percent >= 75) {
                color = context.getResources().getColor(R.color.excellent);
            }
            if (percent == -1 || percent == 0) {
                color = context.getResources().getColor(R.color.gray_medium);
            }


            if (isSurvival) {
                binding.txtSurvivalToPl.setBackgroundColor(color);
                binding.viewSurvivalToPl.setBackgroundColor(color);
                binding.txtSurvivalToPlValue.setTextColor(color);
            } else {
                binding.txtConversion.setBackgroundColor(color);
                binding.viewConversion.setBackgroundColor(color);
                binding.txtConversionValue.setTextColor(color);
            }
        }


        public void bindData(RearingRunningBatchDetails rearingRunningBatchDetail) {
            if (rearingRunningBatchDetail != null) {
                binding.tankName.setText(rearingRunningBatchDetail.getTankName());

                String postLarvelStage = "";
                // Stage names containing "postlarvel" in any case are shortened using the second
                // hyphen-separated part, so "PostLarvel-12" becomes "PL-12". Any other stage
                // leaves the prefix empty, so the text starts with ": ".
                if (rearingRunningBatchDetail.getStageName() != null && rearingRunningBatchDetail.getStageName().toLowerCase(BhUtils.getLocale()).contains("postlarvel")) {
                    String[] postLarvelStageSplit = rearingRunningBatchDetail.getStageName().split("-");
                    postLarvelStage = "PL-" + postLarvelStageSplit[1];
                }
                if (rearingRunningBatchDetail.getLatestStageCount() != null) {

                    // Counts above 100,000 are shown in millions and the rest in lakhs, with two
                    // decimals. For example, 2,500,000 shows as 2.50 M and 85,000 as 0.85 L, while
                    // exactly 100,000 shows as 1.00 L.
                    if (rearingRunningBatchDetail.getLatestStageCount() > 100000) {
                        double stageCount = rearingRunningBatchDetail.getLatestStageCount() / 1000000.0;
                        String stageCountform = "" + String.format(BhUtils.getLocale(), "%.2f", stageCount);
                        binding.stageAndCount.setText(postLarvelStage + ": " + stageCountform + " M");
                    } else {
                        double stageCount = rearingRunningBatchDetail.getLatestStageCount() / 100000.0;
                        String stageCountform = "" + String.format(BhUtils.getLocale(), "%.2f", stageCount);
                        binding.stageAndCount.setText(postLarvelStage + ": " + stageCountform + " L");
                    }
                }

                // setting conversion value
                int conversionValue;
                double currentStageCount, prevStageCount;

                if (rearingRunningBatchDetail.getPreviousStageCount() != null) {
                    currentStageCount = rearingRunningBatchDetail.getStageCount() / 1000000.0;
                    prevStageCount = rearingRunningBatchDetail.getPreviousStageCount() / 1000000.0;
                    // Conversion is the current stage count as a rounded percent of the previous
                    // one. For example, 800,000 after 1,000,000 gives 80, graded excellent.
                    // Dividing both by a million leaves the ratio unchanged.
                    conversionValue = (int) Math.round((currentStageCount / prevStageCount) * 100.0);

                    LogArsenal.debugLog("CheckConversion== conversionValue ===> " + Math.abs(conversionValue));
                    LogArsenal.debugLog("CheckConversion== currentStageCount ===> " + currentStageCount);
                    LogArsenal.debugLog("CheckConversion== prevStageCount ===> " + prevStageCount);

                    binding.txtConversionValue.setText(conversionValue + "%");
                    displayColorBasedOnValue(conversionValue, false);

                } else {
                    // With no previous stage there is nothing to compare, so conversion shows
                    // 100%.
                    conversionValue = 100;
                    binding.txtConversionValue.setText(conversionValue + "%");
                    displayColorBasedOnValue(conversionValue, false);
                }

                // setting survival to PL value
                double rearingCount = 0, saleCount = 0, actualCount = 0;
                int survivalToPl = 0;

                // A missing latest, sold or arrival count counts as zero.
                rearingCount = rearingRunningBatchDetail.getLatestStageCount() != null ?
                        rearingRunningBatchDetail.getLatestStageCount() / 1000000.0 : 0.0;

                saleCount = rearingRunningBatchDetail.getSoldCount() != null ?
                        rearingRunningBatchDetail.getSoldCount() / 1000000.0 : 0.0;

                actualCount = rearingRunningBatchDetail.getArrivalCount() != null ?
                        rearingRunningBatchDetail.getArrivalCount() / 1000000.0 : 0.0;

                LogArsenal.debugLog("check@Survival===> rearingCount" + rearingCount);
                LogArsenal.debugLog("check@Survival===> saleCount" + saleCount);
                LogArsenal.debugLog("check@Survival===> actualCount" + actualCount);

                // Survival is latest plus sold over arrival count, as a rounded percent. For
                // example, 600,000 latest, 100,000 sold and 1,000,000 arrived gives 70, graded
                // good. A zero arrival count makes the division 0/0 or infinite. Math.round turns
                // NaN into 0, and turns infinity into Long.MAX_VALUE, whose int cast is -1; the
                // check below shows both as NA.
                survivalToPl = (int) Math.round(((rearingCount + saleCount) / actualCount) * 100.0);
                LogArsenal.debugLog("check@Survival===> survivalToPl" + survivalToPl);

                // Survival is shown only from stage id 33 on. Earlier stages always read NA and
                // pass -1 to get the gray color.
                if (rearingRunningBatchDetail.getStageId() >= 33) {

                    binding.txtSurvivalToPlValue.setText(
                            survivalToPl == 0 || survivalToPl == -1 ? "NA" : (survivalToPl + "%"));
                    displayColorBasedOnValue(survivalToPl, true);

                } else {
                    binding.txtSurvivalToPlValue.setText("NA");
                    displayColorBasedOnValue(-1, true);
                }
                // The list is read again at tap time by layout position, so the listener gets the
                // item the row shows now rather than one captured at bind.
                binding.getRoot().setOnClickListener(v -> {
                    if (getLayoutPosition() != RecyclerView.NO_POSITION && rearingRunningBatchList.get(getLayoutPosition()) != null
                            && rearingRunningBatchList.get(getLayoutPosition()).getTankId() != null) {
                        itemClickListener.onItemClick(rearingRunningBatchList.get(getLayoutPosition()).getTankId(), rearingRunningBatchList.get(getLayoutPosition()).getSourceBatchNumber());
                    }

                    LogArsenal.debugLog("clickInterfaceClick--> tankId=" + rearingRunningBatchList.get(getLayoutPosition()).getTankId());
                });
            }
        }
    }
}
