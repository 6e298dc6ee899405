/*
 * Shows the nauplii batches of a sale in a RecyclerView and records, per adapter position, the
 * count picked or reissued from each batch. bindData fills a row and a PickedCountHolder from the
 * batch. Each row's text listener then checks the typed count against the available count, updates
 * that holder and the validity flag, and posts events on RxEventBus. The host sets the modes
 * through isFromEditItem and isFromReIssue and reads results through getPickedCount,
 * getReIssueCount, isCountsValid and getTotalSoldCount. Bus events for edit, reissue and sale-list
 * clicks switch the layout of every live row.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemNaupliiBatchesSaleBinding;
import com.telvidor.bluhatchapp.events.OnEditClicked;
import com.telvidor.bluhatchapp.events.OnNaupliiSalePickedCountChanged;
import com.telvidor.bluhatchapp.events.OnReIssueClicked;
import com.telvidor.bluhatchapp.events.OnSaleListItemClicked;
import com.telvidor.bluhatchapp.events.OnShowTotalCount;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.PickedCountHolder;
import com.telvidor.bluhatchapp.models.response.sale.NaupliiBatch;
import com.telvidor.bluhatchapp.models.response.sale.SaleDetails;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-row state is keyed by adapter position rather than by batch, so it stays with the position
 * when a different list is submitted.
 */
public class NaupliiBatchAdapter extends ListAdapter<NaupliiBatch, NaupliiBatchAdapter.NaupliiBatchVh> {

    private SaleDetails currentSaleDetails;
    /**
     * Keyed by adapter position, not batch id. bindData replaces the entry for a position on every
     * bind in edit mode, and invalidate clears them all.
     */
    public HashMap<Integer, PickedCountHolder> pickedCounts = new HashMap<>();
    /**
     * Used for colors, strings, dimensions and error display in every row.
     */
    private final Context context;

    public NaupliiBatchAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Rows match when their ids compare equal with ==, and redraw when equals reports a change.
     */
    private static final DiffUtil.ItemCallback<NaupliiBatch> DIFF_CALLBACK = new DiffUtil.ItemCallback<NaupliiBatch>() {
        @Override
        public boolean areItemsTheSame(@NonNull NaupliiBatch oldItem, @NonNull NaupliiBatch newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull NaupliiBatch oldItem, @NonNull NaupliiBatch newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Each holder adds its text subscription and its bus subscription here. No code in this class
     * disposes or clears it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Read when a holder is created to pick its first layout, and again on every bind and text
     * change. Holders that already exist change layout only through bus events.
     */
    private boolean isFromEditItem = false;
    private boolean isFromReIssue = false;
    /**
     * Sum of the first-transaction quantity of every row bound in edit mode, in the divided unit.
     * It grows on the first bind of each row and is reset only by OnSaleListItemClicked.
     */
    private double totalSoldCount = 0;

    public class NaupliiBatchVh extends RecyclerView.ViewHolder {
        private final ItemNaupliiBatchesSaleBinding binding;

        public NaupliiBatchVh(ItemNaupliiBatchesSaleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Built with the bounds "0.00" and "999.99" as strings, in the same divided unit the
            // rest of the row uses.
            binding.etPicked.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "999.99")});

            // skipInitialValue drops the text present at subscription, so only later edits reach
            // this handler. The row is looked up by getLayoutPosition at each emission.
            Disposable disposable = RxTextView.textChanges(binding.etPicked).skipInitialValue()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        // The focus check means text set by bindData while the field is unfocused
                        // skips validation. The empty-text branch below has no such check.
                        if (binding.etPicked.hasFocus() && !charSequence.toString().equalsIgnoreCase("")) {
                            // Raw counts are divided by 100000.0 for display and comparison, e.g.
                            // a naupli_count of 2500000 gives 25.0.
                            double availableCount = getItem(getLayoutPosition()).getNaupli_count() / 100000.0;


                            // In edit mode the quantity already sold in this sale is added back
                            // first. For example, countBeforePicking 500000 plus naupli_count
                            // 2000000 gives 25.0.
                            if (isFromEditItem && pickedCounts.get(getLayoutPosition()) != null) {
                                int countBeforePicking = pickedCounts.get(getLayoutPosition()).getCountBeforePicking();
                                availableCount = (countBeforePicking + getItem(getLayoutPosition()).getNaupli_count()) / 100000.0;
                            }

                            // Reissue within edit overrides the line above, so only the batch's
                            // current count is available.
                            if (isFromReIssue && isFromEditItem) {
                                availableCount = getItem(getLayoutPosition()).getNaupli_count() / 100000.0;
                            }

                            // The value is in the same divided unit as availableCount, so the two
                            // compare directly.
                            double countFromEtPickedView = Double.parseDouble(charSequence.toString());
                            if (countFromEtPickedView > availableCount) {
                                BhUtils.setError(context,
                                        binding.etPicked,
                                        binding.txtPickedError,
                                        context.getString(R.string.available_error));
                                // A 1 marks this position as over the limit. isCountsValid fails
                                // while any position holds 1.
                                countValidatorMap.put(getLayoutPosition(), 1);
                            } else {
                                countValidatorMap.put(getLayoutPosition(), 0);
                                BhUtils.removeError(binding.etPicked,
                                        binding.txtPickedError);
                                // For example, available 25.0 with 10 typed leaves 15.0. It is
                                // stored on the item, so a later bind shows it through
                                // getRemainingCountAfterPicked.
                                double remaingCount = availableCount - countFromEtPickedView;
                                UtilArsenal.setValueToTextView(context, binding.txtAvailable, remaingCount);
                                getItem(getLayoutPosition()).setRemainingCountAfterPicked(remaingCount);
                                PickedCountHolder holder = pickedCounts.get(getLayoutPosition());

                                if (pickedCounts.get(getLayoutPosition()) != null) {
                                    pickedCounts.get(getLayoutPosition()).setPickedCount(countFromEtPickedView);

                                    pickedCounts.get(getLayoutPosition()).setRearingAvailable(remaingCount);
                                    pickedCounts.get(getLayoutPosition()).setCountChanged(true);
                                    if (isFromReIssue) {
                                        pickedCounts.get(getLayoutPosition()).setReIssueCount(countFromEtPickedView);
                                        pickedCounts.get(getLayoutPosition()).setCountChanged(true);
                                    }
                                    // Stores the item's raw sale count, not divided, read from the
                                    // current list at the same position.
                                    pickedCounts.get(getLayoutPosition()).setPrevSoldCount(getCurrentList().get(getLayoutPosition()).getSaleCount());
                                }
                            }
                        }

                        // Runs whether or not the field has focus, so bindData clearing the field
                        // in reissue mode also resets the holder here.
                        if (charSequence.toString().equalsIgnoreCase("")) {
                            double availableCount = getItem(getLayoutPosition()).getNaupli_count() / 100000.0;

                            if (pickedCounts.get(getLayoutPosition()) != null) {
                                int countBeforePicking = pickedCounts.get(getLayoutPosition()).getCountBeforePicking();
                                availableCount = (countBeforePicking + getItem(getLayoutPosition()).getNaupli_count()) / 100000.0;
                            }

                            if (isFromReIssue && isFromEditItem) {
                                availableCount = getItem(getLayoutPosition()).getNaupli_count() / 100000.0;
                            }
                            UtilArsenal.setValueToTextView(context, binding.txtAvailable, availableCount);
                            // Setting 0.0 makes the next bind fall back to naupli_count, because
                            // bindData uses the stored remainder only when it is above zero.
                            getItem(getLayoutPosition()).setRemainingCountAfterPicked(0.0);
                            PickedCountHolder holder = pickedCounts.get(getLayoutPosition());

                            if (pickedCounts.get(getLayoutPosition()) != null) {
                                pickedCounts.get(getLayoutPosition()).setPickedCount(0.0);
                                pickedCounts.get(getLayoutPosition()).setReIssueCount(0.0);
                                pickedCounts.get(getLayoutPosition()).setRearingAvailable(getItem(getLayoutPosition()).getNaupli_count() / 100000.0);
                                pickedCounts.get(getLayoutPosition()).setCountChanged(false);
                            }
                        }
                        //get the total selected count
                        RxEventBus.send(new OnShowTotalCount(0.0));
                        RxEventBus.send(new OnNaupliiSalePickedCountChanged());
                    });

            compositeDisposable.add(disposable);
            // Flags are read once at creation, so a holder built in edit mode starts with the
            // sold-only layout, and also with the reissue layout when both flags are set.
            if (isFromEditItem) {
                showSoldCountOnly(true);
            }

            if (isFromEditItem && isFromReIssue) {
                setReissueViews(true);
            }

            // Every live holder reacts to these bus events, so one click changes the layout of all
            // visible rows. This subscription is added to compositeDisposable as well.
            compositeDisposable.add(RxEventBus.toObservable().subscribe(event -> {
                if (event instanceof OnEditClicked) {
                    showSoldCountOnly(false);
                } else if (event instanceof OnReIssueClicked) {
                    setReissueViews(true);
                } else if (event instanceof OnSaleListItemClicked) {
                    setReissueViews(false);
                    showSoldCountOnly(true);
                    totalSoldCount = 0;
                }
            }));
        }

        public void bindData(NaupliiBatch naupliiBatch, int position) {
            // Even positions get a transparent background and odd positions peach_light.
            if (position % 2 == 0) {
                binding.parent.setBackgroundColor(context.getColor(R.color.transparent));
            } else {
                binding.parent.setBackgroundColor(context.getColor(R.color.peach_light));
            }

            if (naupliiBatch != null) {
                // Outside edit mode the entry for this position is kept, so counts typed into the
                // field survive a rebind. In edit mode a fresh holder is built from the item and the flags.
                boolean isFirstBind = !pickedCounts.containsKey(position);
                PickedCountHolder holder = !isFromEditItem && pickedCounts.get(position) != null
                        ? pickedCounts.get(position) : new PickedCountHolder();
                // Batch numbers are written on every bind, whether the holder was reused or built
                // fresh.
                holder.setHatchBatchNumber(naupliiBatch.getHatchBatchNumber());

                String hatchName = naupliiBatch.getHatch_name();
                if (!TextUtils.isEmpty(hatchName)) {
                    binding.txtTankName.setText(UtilArsenal.setStringValue(context, hatchName));
                } else {
                    binding.txtTankName.setText(UtilArsenal.setStringValue(context, naupliiBatch.getHatchBatchNumber()));
                }

                if (isFromEditItem) {
                    // Only the first transaction is read. Its quantity fills the picked field and
                    // both sold labels, all divided by 100000.0.
                    if (naupliiBatch.getTransactions() != null && naupliiBatch.getTransactions().size() > 0 && naupliiBatch.getTransactions().get(0) != null) {
                        if (isFirstBind) {
                            totalSoldCount += (naupliiBatch.getTransactions().get(0).getNaupliQuantity() / 100000.0);
                        }
                        // This setText reaches the text listener with the field unfocused, so only
                        // the events are sent.
                        UtilArsenal.setValueToTextView(context, binding.etPicked, (naupliiBatch.getTransactions().get(0).getNaupliQuantity() / 100000.0));
                        UtilArsenal.setValueToTextView(context, binding.txtSold, (naupliiBatch.getTransactions().get(0).getNaupliQuantity() / 100000.0));
                        UtilArsenal.setValueToTextView(context, binding.txtSoldReissue, (naupliiBatch.getTransactions().get(0).getNaupliQuantity() / 100000.0));

                        // The picked count comes from the batch's sale count. countBeforePicking
                        // keeps the raw, undivided quantity, which the text listener adds to
                        // naupli_count before dividing.
                        holder.setPickedCount((naupliiBatch.getSaleCount() / 100000.0));

                        holder.setCountBeforePicking(naupliiBatch.getTransactions().get(0).getNaupliQuantity());
                    }
                }
                // A positive stored remainder from an earlier edit wins. Otherwise the full
                // naupli_count, divided, is shown as available.
                if (naupliiBatch.getRemainingCountAfterPicked() != null && naupliiBatch.getRemainingCountAfterPicked() > 0) {
                    UtilArsenal.setValueToTextView(context, binding.txtAvailable, naupliiBatch.getRemainingCountAfterPicked());
                    holder.setRearingAvailable(naupliiBatch.getRemainingCountAfterPicked());
                } else {
                    holder.setRearingAvailable((naupliiBatch.getNaupli_count() / 100000.0));
                    UtilArsenal.setValueToTextView(context, binding.txtAvailable, (naupliiBatch.getNaupli_count() / 100000.0));
                }

                // Reissue within edit always starts from an empty field and the full count. The
                // cleared text also fires the listener's empty branch.
                if (isFromEditItem && isFromReIssue) {
                    binding.etPicked.setText("");
                    holder.setRearingAvailable(naupliiBatch.getNaupli_count() / 100000.0);
                    holder.setReIssueCount(0.0);
                    UtilArsenal.setValueToTextView(context, binding.txtAvailable, (naupliiBatch.getNaupli_count() / 100000.0));
                }

                holder.setMatingBatchNuber(naupliiBatch.getMating_batch_number());
                holder.setSpawningBatchNumber(naupliiBatch.getSpawning_batch_number());
                // Stores the entry for this position.
                pickedCounts.put(position, holder);
            }
        }


        /**
         * true shows only the sold value, label and unit, and hides the available and picked
         * inputs. false does the reverse.
         */
        public void showSoldCountOnly(boolean shouldShow) {
            binding.txtSold.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            binding.txtSoldLabel.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            binding.txtSoldUnit.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            binding.txtAvailableLabel.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
            binding.txtAvailable.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
            binding.txtAvailableUnit.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
            binding.etPicked.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
            binding.llcPicked.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
            binding.txtPickedLabel.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
        }

        /**
         * Changes the label text and rewires the constraints on a clone of the current layout,
         * then applies them. With true, the picked row moves below the available label and the
         * available label starts at guideline2. With false, both sit below the sold label and the
         * available label starts at guideline.
         */
        public void setReissueViews(boolean shouldShow) {
            binding.txtSoldReissue.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            binding.txtSoldReissueLabel.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            binding.txtSoldReissueUnit.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            binding.txtPickedLabel.setText(context.getString(shouldShow ? R.string.reissue_colon : R.string.picked_colon));
            ConstraintLayout constraintLayout = binding.parent;
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);

            if (shouldShow) {
                constraintSet.connect(binding.txtAvailableLabel.getId(), ConstraintSet.TOP, binding.txtSoldLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(binding.txtAvailableLabel.getId(), ConstraintSet.START, binding.guideline2.getId(), ConstraintSet.START, 0);
                constraintSet.setMargin(binding.txtAvailableLabel.getId(), ConstraintSet.TOP, (int) context.getResources().getDimension(R.dimen.spacing_normal));

                constraintSet.setMargin(binding.llcPicked.getId(), ConstraintSet.TOP, (int) context.getResources().getDimension(R.dimen.spacing_xlarge));
                constraintSet.connect(binding.txtPickedLabel.getId(), ConstraintSet.TOP, binding.txtAvailableLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(binding.txtPickedLabel.getId(), ConstraintSet.START, binding.guideline2.getId(), ConstraintSet.START, 0);
                constraintSet.connect(binding.llcPicked.getId(), ConstraintSet.TOP, binding.txtAvailableLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(binding.llcPicked.getId(), ConstraintSet.START, binding.guideline2.getId(), ConstraintSet.END, 0);
            } else {
                constraintSet.connect(binding.txtAvailableLabel.getId(), ConstraintSet.TOP, binding.txtSoldLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(binding.txtAvailableLabel.getId(), ConstraintSet.START, binding.guideline.getId(), ConstraintSet.START, 0);

                constraintSet.connect(binding.txtPickedLabel.getId(), ConstraintSet.TOP, binding.txtSoldLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(binding.txtPickedLabel.getId(), ConstraintSet.START, binding.guideline2.getId(), ConstraintSet.START, 0);

                constraintSet.connect(binding.llcPicked.getId(), ConstraintSet.TOP, binding.txtSoldLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.setMargin(binding.txtAvailableLabel.getId(), ConstraintSet.TOP, (int) context.getResources().getDimension(R.dimen.spacing_normal));
                constraintSet.connect(binding.llcPicked.getId(), ConstraintSet.START, binding.guideline2.getId(), ConstraintSet.END, 0);
            }
            constraintSet.applyTo(constraintLayout);
        }
    }

    /**
     * Returning the position gives each position its own view type. RecyclerView pools holders by
     * view type, so a holder is only rebound at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public NaupliiBatchVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NaupliiBatchVh(ItemNaupliiBatchesSaleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NaupliiBatchVh holder, int position) {
        holder.bindData(getItem(position), position);
    }

    /**
     * Clears pickedCounts before switching modes but does not notify, so holders are rebuilt on
     * the next bind. totalSoldCount is left as it is.
     */
    public void isFromEditItem(boolean isFromEditItem, SaleDetails saleDetails) {
        invalidate();
        this.isFromEditItem = isFromEditItem;
        currentSaleDetails = saleDetails;
    }

    /**
     * notifyDataSetChanged rebinds the visible rows, so bindData's reissue reset runs for them.
     */
    public void isFromReIssue(boolean isFromReIssue) {
        this.isFromReIssue = isFromReIssue;
        notifyDataSetChanged();
    }

    /**
     * Sums non-null picked counts over every stored position, including rows bound earlier and now
     * off screen. An empty map gives 0.0.
     */
    public Double getPickedCount() {
        double totalPickedCount = 0;

        for (Map.Entry<Integer, PickedCountHolder> holderEntry : pickedCounts.entrySet()) {
            LogArsenal.debugLog("=====>PickedCountHolder:::" + holderEntry.getValue());

            if (holderEntry.getValue().getPickedCount() != null) {
                totalPickedCount += holderEntry.getValue().getPickedCount();
            }
        }
        return totalPickedCount;
    }

    /**
     * Same walk as getPickedCount over reissue counts, so rows never typed into but holding 0.0
     * add nothing.
     */
    public Double getReIssueCount() {
        double totalReIssueCount = 0;

        for (Map.Entry<Integer, PickedCountHolder> holderEntry : pickedCounts.entrySet()) {
            if (holderEntry.getValue().getReIssueCount() != null) {
                totalReIssueCount += holderEntry.getValue().getReIssueCount();
            }
        }
        return totalReIssueCount;
    }

    /**
     * Returns the live map itself, so callers see later binds and edits and can change it.
     */
    public HashMap<Integer, PickedCountHolder> getPickedCounts() {
        return pickedCounts;
    }

    /**
     * Keyed by layout position: 1 when the typed count exceeded the available count, 0 when it
     * fitted. Only the text listener writes it, and invalidate does not clear it.
     */
    private HashMap<Integer, Integer> countValidatorMap = new HashMap<>();

    /**
     * Valid only when every recorded flag is 0. An empty map, with nothing typed yet, counts as
     * valid.
     */
    public boolean isCountsValid() {
        double sum = 0;

        for (Map.Entry<Integer, Integer> mapElement : countValidatorMap.entrySet()) {
            LogArsenal.debugLog("=== countValidatorMap === value: " + mapElement.getValue());
            if (mapElement.getValue() != null) {
                sum += mapElement.getValue();
            }
        }
        return sum == 0;
    }

    /**
     * Returns the running sum built in bindData, in the divided unit.
     */
    public Double getTotalSoldCount() {
        return totalSoldCount;
    }

    /**
     * Only pickedCounts is cleared. The validity flags and totalSoldCount keep their values.
     */
    public void invalidate() {
        pickedCounts.clear();
    }
}
