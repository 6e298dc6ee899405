/*
 * Lists rearing tanks for a sale, lets the user type a picked quantity and bonus for each, and
 * keeps one PickedCountHolder per adapter position in pickedCounts for callers to sum and read.
 * bindData fills a row and its holder from a RearingDetails item. Text watchers built in the view
 * holder constructor check typed values against the tank's available count and write the results
 * into the same holder. Edit and reissue flags, set through isFromEditItem and isFromReIssue,
 * change the layout and the available count. RxEventBus events switch layouts, and each picked
 * change is announced on the bus.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.content.Context;
import android.os.Build;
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
import com.telvidor.bluhatchapp.databinding.ItemRearingTanksSaleBinding;
import com.telvidor.bluhatchapp.events.OnEditClicked;
import com.telvidor.bluhatchapp.events.OnPlSalePickedCountChanged;
import com.telvidor.bluhatchapp.events.OnReIssueClicked;
import com.telvidor.bluhatchapp.events.OnSaleListItemClicked;
import com.telvidor.bluhatchapp.events.OnShowTotalCount;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.CommonModels.TankDetails;
import com.telvidor.bluhatchapp.models.PickedCountHolder;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.sale.SaleDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts from RearingDetails are raw integers that the adapter divides by 100000.0 for display and
 * entry, so a count of 2500000 shows as 25.0. The scaled values are what the text fields and most
 * PickedCountHolder fields hold; countBeforePicking keeps the raw transaction quantity instead.
 */
public class RearingTanksAdapter extends ListAdapter<RearingDetails, RearingTanksAdapter.RearingTanksVh> {

    /**
     * Rows are matched by id, and a matched row is redrawn only when equals reports a change, so
     * RearingDetails.equals decides whether a resubmitted list refreshes a row.
     */
    private static final DiffUtil.ItemCallback<RearingDetails> DIFF_CALLBACK = new DiffUtil.ItemCallback<RearingDetails>() {

        @Override
        public boolean areItemsTheSame(@NonNull RearingDetails oldItem, @NonNull RearingDetails newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RearingDetails oldItem, @NonNull RearingDetails newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final Context context;
    /**
     * Keyed by adapter position, not by tank id, so an entry stays with its position if rows move;
     * invalidate clears it and bindData refills it.
     */
    public HashMap<Integer, PickedCountHolder> pickedCounts = new HashMap<>();
    /**
     * Holds the picked-field watchers and bus subscriptions made by the view holders; disposing it
     * ends those subscriptions for every row at once.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RearingTanksAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Both flags are read when a holder is constructed and again on every bind, so a holder
     * created before a flag changes keeps its constructor-time layout until an event or a rebind
     * changes it.
     */
    private boolean isFromEditItem = false;
    private boolean isFromReIssue = false;
    private SaleDetails currentSaleDetails;
    private double totalSoldCount = 0.0;
    /**
     * Remembers, per position, the sold quantity already added to totalSoldCount, so repeated
     * binds of the same row do not add it twice.
     */
    private HashMap<Integer, Double> soldCountByPosition = new HashMap<>();
    /**
     * One entry per row whose picked text has been checked: 1 when the typed value exceeds the
     * available count, 0 otherwise; isCountsValid sums these.
     */
    private HashMap<Integer, Integer> countValidatorMap = new HashMap<>();
    /**
     * Shared by all rows and reset at the start of each bind; an asynchronous tank lookup in
     * bindData may write it after bindData has returned.
     */
    private String tankName = "";


    @NonNull
    @Override
    public RearingTanksVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RearingTanksVh(ItemRearingTanksSaleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RearingTanksVh holder, int position) {
        holder.bindData(getItem(position), position);
    }

    /**
     * Every position gets its own view type, so RecyclerView only hands a pooled holder back to
     * the position it was created for, and onCreateViewHolder runs for each position shown. This
     * ties each holder's watchers and constructor-time layout to one row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * pickedCounts is cleared before the new mode is stored, so holders from the previous sale are
     * dropped and rebuilt by the next binds. No redraw is requested here, so rows see the new flag
     * only when they are next created or bound.
     */
    public void isFromEditItem(boolean isFromEditItem, SaleDetails currentSaleDetails) {
        invalidate();
        this.isFromEditItem = isFromEditItem;
        this.currentSaleDetails = currentSaleDetails;
    }

    /**
     * Unlike isFromEditItem, this redraws every row right away; in edit plus reissue mode each
     * bind then empties the picked field and zeroes the row's reissue count.
     */
    public void isFromReIssue(boolean isFromReIssue) {
        this.isFromReIssue = isFromReIssue;
        notifyDataSetChanged();
    }

    /**
     * Sums the picked counts of all stored holders, skipping nulls; with no holders it returns
     * 0.0. Example: rows holding 2.5 and 1.0 give 3.5.
     */
    public Double getPickedCount() {
        double count = 0.0;
        for (Map.Entry<Integer, PickedCountHolder> entry : pickedCounts.entrySet()) {
            LogArsenal.debugLog("=====>PickedCountHolder:::"+entry.getValue());
            if (entry.getValue().getPickedCount() != null) {
                count += entry.getValue().getPickedCount();
            }
        }
        return count;
    }

    /**
     * True when no row is flagged, that is every stored value is 0 or null, and also when no row
     * has been checked yet. Example: values 0, 1 and 0 sum to 1, so the result is false.
     */
    public boolean isCountsValid() {
        double count = 0.0;
        for (Map.Entry<Integer, Integer> entry : countValidatorMap.entrySet()) {
            LogArsenal.debugLog("=== countValidatorMap === value: " + entry.getValue());
            if (entry.getValue() != null) {
                count += entry.getValue();
            }
        }

        return count == 0.0;
    }

    /**
     * Same summing as getPickedCount but over reissue counts, which the picked watcher fills only
     * in reissue mode and resets to 0.0 when the field is emptied.
     */
    public Double getReIssueCount() {
        double pickedCount = 0.0;
        for (Map.Entry<Integer, PickedCountHolder> entry : pickedCounts.entrySet()) {
            if (entry.getValue().getReIssueCount() != null) {
                pickedCount += entry.getValue().getReIssueCount();
            }
        }
        return pickedCount;
    }

    /**
     * Returns the adapter's own map, so changes a caller makes to it are seen by the rows and by
     * the sums.
     */
    public HashMap<Integer, PickedCountHolder> getPickedCounts() {
        return pickedCounts;
    }

    /**
     * Sum of the scaled sold quantities of rows bound in edit mode since the last
     * OnSaleListItemClicked event.
     */
    public Double getTotalSoldCount() {
        return totalSoldCount;
    }

    /**
     * Only pickedCounts is cleared; countValidatorMap, the sold totals and item fields such as the
     * remaining count are left as they are.
     */
    public void invalidate() {
        pickedCounts.clear();
    }

    /**
     * Each holder sets up its input filters, text watchers and bus subscription once in the
     * constructor, and bindData then fills it for its position.
     */
    public class RearingTanksVh extends RecyclerView.ViewHolder {
        private final ItemRearingTanksSaleBinding binding;

        public RearingTanksVh(ItemRearingTanksSaleBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            // Read at creation, so a holder created in reissue mode starts with the bonus block
            // hidden.
            if (isFromReIssue)
                binding.llcBonus.setVisibility(View.GONE);

            // Both input fields get an InputFilterMinMax built with the bounds 0.00 and 999.99.
            binding.etPicked.setFilters(
                    new InputFilter[]{new InputFilterMinMax("0.00", "999.99")});

            binding.etBonus.setFilters(
                    new InputFilter[]{new InputFilterMinMax("0.00", "999.99")});

            // Bonus changes are checked only outside reissue mode and only for non-empty text, so
            // an empty bonus leaves the stored bonus unchanged.
            RxTextView.textChanges(binding.etBonus)
                    .skipInitialValue()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(textChanged -> {
                        if (textChanged.length() > 0) {

                            if (!isFromReIssue) {
                                // An empty picked field counts as 0, so any positive bonus is then
                                // flagged. Example: picked 10.0 with bonus 12.0 shows the error,
                                // while bonus 8.0 clears it and stores 8.0 in this row's holder.
                                double picked = 0.0;
                                if (!TextUtils.isEmpty(binding.etPicked.getText().toString())) {
                                    picked = Double.parseDouble(binding.etPicked.getText().toString());
                                }

                                // bonus may not exceed the picked count
                                if (Double.parseDouble(textChanged.toString()) > picked) {
                                    BhUtils.setError(context, binding.etBonus, binding.txtBonusError, "<=Picked");
                                } else {
                                    BhUtils.removeError(binding.etBonus, binding.txtBonusError);
                                    // The bonus is stored only if bindData has already put a
                                    // holder at this position.
                                    if (pickedCounts.get(getLayoutPosition()) != null) {
                                        pickedCounts.get(getLayoutPosition()).setBonus(Double.parseDouble(textChanged.toString()));
                                    }
                                }
                            }

                        }
                    }, new BluhErrorConsumer(new BluhError(), bluhError -> {

                    }));

            // Kept in a variable so it can be added to compositeDisposable below.
            Disposable textWatcher = (RxTextView.textChanges(binding.etPicked)
                    .skipInitialValue()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(textChanged -> {
                        // The focus check limits this branch to text the user types; text that
                        // bindData writes into an unfocused field skips it, while the empty-text
                        // branch below runs regardless of focus.
                        if (binding.etPicked.hasFocus() && !textChanged.toString().equalsIgnoreCase("")) {

                            // Rows without a valid layout position are skipped.
                            if (getItem(getLayoutPosition()) != null && getLayoutPosition() != -1) {

                                // The available count starts as the tank's scaled count. In edit
                                // mode, the raw quantity of the row's existing transaction, saved
                                // in countBeforePicking by bindData, is added before scaling.
                                // Example: count 1000000 with countBeforePicking 500000 gives
                                // (500000 + 1000000) / 100000 = 15.0.
                                double availableCount = (getItem(getLayoutPosition()).getCount()) / 100000.0;
                                if (isFromEditItem) {
                                    if (pickedCounts.get(getLayoutPosition()) != null) {
                                        availableCount = (pickedCounts.get(getLayoutPosition()).getCountBeforePicking().intValue()
                                                + getItem(getLayoutPosition()).getCount()) / 100000.0;
                                    }

                                    // In edit plus reissue mode that add-back is dropped, and only
                                    // the tank's own count is available.
                                    if (isFromReIssue && isFromEditItem)
                                        availableCount = (getItem(getLayoutPosition()).getCount()) / 100000.0;
                                }

                                // Example: available 15.0 and typed 16 flag the row with 1 in
                                // countValidatorMap and leave the holder and the available text
                                // unchanged.
                                if (Double.parseDouble(textChanged.toString()) > availableCount) {
                                    BhUtils.setError(context, binding.etPicked, binding.txtPickedError, context.getString(R.string.available_error));
                                    countValidatorMap.put(getLayoutPosition(), 1);
                                } else {
                                    countValidatorMap.put(getLayoutPosition(), 0);
                                    BhUtils.removeError(binding.etPicked, binding.txtPickedError);


                                    // Example: available 15.0 and typed 4.5 leave 10.5, which is
                                    // shown, stored on the item so that a later bind shows it, and
                                    // stored as the holder's rearing available.
                                    double picked = Double.parseDouble(textChanged.toString());
                                    double remAfterPicked;

                                    remAfterPicked = availableCount - picked;

                                    UtilArsenal.setValueToTextView(context, binding.txtAvailable, remAfterPicked);
                                    getItem(getLayoutPosition()).setRemainingCountAfterPicked(remAfterPicked);

                                    PickedCountHolder pickedCountHolder = pickedCounts.get(getLayoutPosition());
                                    // Holder values change only if bindData has created one for
                                    // this position. countChanged marks the row as edited, and
                                    // prevSoldCount copies the item's sale count.
                                    if (pickedCounts.get(getLayoutPosition()) != null) {
                                        pickedCounts.get(getLayoutPosition()).setPickedCount(picked);
                                        pickedCounts.get(getLayoutPosition()).setRearingAvailable(remAfterPicked);
                                        pickedCounts.get(getLayoutPosition()).setCountChanged(true);

                                        if (pickedCounts.get(getLayoutPosition()) != null) {
                                            pickedCounts.get(getLayoutPosition()).setPrevSoldCount(getCurrentList().get(getLayoutPosition()).getSale_count());
                                        }
                                        // In reissue mode the same typed value is also recorded as
                                        // the reissue count that getReIssueCount sums.
                                        if (isFromReIssue) {
                                            pickedCounts.get(getLayoutPosition()).setReIssueCount(picked);
                                            pickedCounts.get(getLayoutPosition()).setCountChanged(true);
                                        }
                                    }

                                }
                            }
                        }
                        // Clearing the field restores the available count and zeroes the picked
                        // and reissue counts. Unlike the typed branch, the add-back of
                        // countBeforePicking here depends only on a holder being present, not on
                        // edit mode.
                        if (textChanged.toString().equalsIgnoreCase("")) {
                            if (getItem(getLayoutPosition()) != null && getLayoutPosition() != -1) {
                                double availableCount = (getItem(getLayoutPosition()).getCount()) / 100000.0;
                                if (pickedCounts.get(getLayoutPosition()) != null) {
                                    availableCount = (pickedCounts.get(getLayoutPosition()).getCountBeforePicking().intValue()
                                            + getItem(getLayoutPosition()).getCount()) / 100000.0;
                                }

                                if (isFromReIssue && isFromEditItem)
                                    availableCount = (getItem(getLayoutPosition()).getCount()) / 100000.0;

                                UtilArsenal.setValueToTextView(context, binding.txtAvailable, availableCount);
                                // A remaining count of 0.0 makes bindData fall back to the tank's
                                // full scaled count on the next bind.
                                getItem(getLayoutPosition()).setRemainingCountAfterPicked(0.0);

                                PickedCountHolder pickedCountHolder = pickedCounts.get(getLayoutPosition());
                                if (pickedCounts.get(getLayoutPosition()) != null) {
                                    pickedCounts.get(getLayoutPosition()).setPickedCount(0.0);
                                    pickedCounts.get(getLayoutPosition()).setReIssueCount(0.0);
                                    // The holder's rearing available is set to the tank's own
                                    // scaled count, without the add-back shown on screen.
                                    pickedCounts.get(getLayoutPosition()).setRearingAvailable((getItem(getLayoutPosition()).getCount()) / 100000.0);
                                    pickedCounts.get(getLayoutPosition()).setCountChanged(false);
                                }
                            }

                        }

                        // Both events go out after every change of this field, whether the value
                        // was accepted, rejected or skipped by the focus check.
                        RxEventBus.send(new OnShowTotalCount(0.0));
                        RxEventBus.send(new OnPlSalePickedCountChanged());
                    }));
            // Disposing compositeDisposable stops this row's picked validation along with every
            // other row's.
            compositeDisposable.add(textWatcher);

            // Edit mode starts rows in the read-only sold view, and edit plus reissue also applies
            // the reissue layout.
            if (isFromEditItem)
                showSoldCountOnly(true);

            if (isFromEditItem && isFromReIssue) {
                setReissueViews(true);
            }

            // Every holder subscribes to the global bus and these subscriptions are added to
            // compositeDisposable. Each visible row reacts to every event.
            compositeDisposable.add(RxEventBus.toObservable()
                    .subscribe(object -> {
                        // OnEditClicked switches rows to the editable fields, while
                        // OnReIssueClicked only changes the reissue layout and leaves the
                        // sold-only view as it is.
                        if (object instanceof OnEditClicked) {
                            showSoldCountOnly(false);
                        } else if (object instanceof OnReIssueClicked) {
                            setReissueViews(true);
                        } else if (object instanceof OnSaleListItemClicked) {
                            setReissueViews(false);
                            showSoldCountOnly(true);
                            // totalSoldCount is reset when a list item is clicked. Until then
                            // each row's sold quantity is counted once.
                            totalSoldCount = 0.0;
                            // Clearing the map lets the next bind of each row add its sold
                            // quantity again, rebuilding totalSoldCount from zero.
                            soldCountByPosition.clear();
                        }
                    }));
        }

        /**
         * Null items leave the row as it was. Otherwise the row's holder is refilled from the
         * item; values set only by the watchers, such as the bonus and countChanged, stay unless
         * this bind overwrites them.
         */
        public void bindData(RearingDetails item, int layoutPosition) {
            if (item != null) {

                // The holder stored at this position is reused, so per-row edits survive a
                // rebind. A new holder is created when none is stored.
                PickedCountHolder pickedCountHolder = pickedCounts.get(layoutPosition);
                if (pickedCountHolder == null)
                    pickedCountHolder = new PickedCountHolder();
                pickedCountHolder.setTankId((long) item.getTank_id());
                if (item.getTankProcess() != null)
                    pickedCountHolder.setTankName(item.getTankProcess().getTankName());

                // newest stage first
                List<StageDetails> stagesList = item.getStageDetails();
                // Comparator.comparing needs API 24, so on older versions the stage list keeps its
                // delivered order and its first entry is used as is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(stagesList, Comparator.comparing(StageDetails::getId));
                    Collections.reverse(stagesList);
                }

                // Cleared on each bind so that a row never shows a previous row's tank name when
                // none is found for it.
                tankName = "";

                if (isFromEditItem) {
                    if (item.getTransactions() != null && !item.getTransactions().isEmpty()
                            && item.getTransactions().get(0) != null) {
                        if (item.getTransactions().get(0).getToTankProcess() != null
                                && item.getTransactions().get(0).getToTankProcess().getTank_name() != null) {
                            tankName = item.getTransactions().get(0).getToTankProcess().getTank_name();

                        } else if (!TextUtils.isEmpty(item.getTransactions().get(0).getTo())) {
                            // When only the destination id is known, the name is looked up
                            // asynchronously. The callback sets the text itself, because the
                            // setText below has already run with an empty name.
                            BhUtils.getTankDetailsBasedOnTankId(context, Integer.parseInt(item.getTransactions().get(0).getTo()), (isSuccess, data) -> {

                                TankDetails tankDetails = (TankDetails) data;
                                if (tankDetails != null) {
                                    tankName = tankDetails.getName();
                                    binding.txtTankName.setText(UtilArsenal.setStringValue(context, tankName));
                                }
                            });

                        }
                    }
                } else if (item.getTankProcess() != null && item.getTankProcess().getTankName() != null) {
                    tankName = item.getTankProcess().getTankName();
                }

                if (stagesList.size() > 0 && stagesList.get(0) != null) {
                    String salinity;
                    if (isFromEditItem) {
                        salinity = stagesList.get(0).getSalinity() + "";
                    } else {
                        salinity = stagesList.get(0).getSalinity() + "";
                    }
                    // The stage id stored on the holder comes from the first stage, after sorting
                    // where sorting ran.
                    pickedCountHolder.setStageId(stagesList.get(0).getStage_id());
                    binding.txtSalinity.setText(UtilArsenal.setStringValue(context, salinity));
                }

                binding.txtTankName.setText(UtilArsenal.setStringValue(context, tankName));


                if (isFromEditItem && item.getTransactions() != null
                        && item.getTransactions().size() > 0 && item.getTransactions().get(0) != null) {
                    // Each row's quantity is added to the sold total only on its first bind.
                    double soldQuantity = item.getTransactions().get(0).getNaupliQuantity() / 100000.0;
                    // Map.put returns the previous value, which is null only on the first bind for
                    // this position. Example: a naupli quantity of 300000 adds 3.0 once; later
                    // binds replace the stored 3.0 without adding.
                    if (soldCountByPosition.put(layoutPosition, soldQuantity) == null)
                        totalSoldCount += soldQuantity;

                    // Writing the picked field here does not revalidate it, because the picked
                    // watcher handles non-empty text only while the field has focus.
                    UtilArsenal.setValueToTextView(context, binding.etPicked, item.getTransactions().get(0).getNaupliQuantity() / 100000.0);
                    UtilArsenal.setValueToTextView(context, binding.txtSold, item.getTransactions().get(0).getNaupliQuantity() / 100000.0);
                    UtilArsenal.setValueToTextView(context, binding.txtSoldReissue, item.getTransactions().get(0).getNaupliQuantity() / 100000.0);
                    if (!isFromReIssue) {
                        binding.etBonus.setText("" + (item.getTransactions().get(0).getBonus() / 100000.0));
                        binding.txtBonusView.setText(context.getString(R.string.bonus_colon) + " " + (item.getTransactions().get(0).getBonus() / 100000.0));
                    }
                    // The picked count is kept scaled, but countBeforePicking keeps the raw
                    // quantity, which the picked watcher adds to the raw tank count before
                    // dividing.
                    pickedCountHolder.setPickedCount(item.getTransactions().get(0).getNaupliQuantity() / 100000.0);
                    pickedCountHolder.setCountBeforePicking(item.getTransactions().get(0).getNaupliQuantity());
                }

                if (stagesList.size() > 0) {
                    // The stage name comes from LocalDataStore, looked up by the stage id of the
                    // first entry in the item's stage list.
                    binding.txtStage.setText(UtilArsenal.setStringValue(context, LocalDataStore.getStageById("" + item.getStageDetails().get(0).getStage_id())));
                }

                // A positive remaining count left by the picked watcher is shown instead of the
                // full count, so a rebind keeps the user's deduction; zero or null falls back to
                // the tank's scaled count. Example: remaining 10.5 shows 10.5, while remaining 0.0
                // with count 1500000 shows 15.0.
                if (item.getRemainingCountAfterPicked() != null) {
                    if (item.getRemainingCountAfterPicked() > 0.0) {
                        UtilArsenal.setValueToTextView(context, binding.txtAvailable, item.getRemainingCountAfterPicked());
                        pickedCountHolder.setRearingAvailable(item.getRemainingCountAfterPicked());
                    } else {
                        pickedCountHolder.setRearingAvailable((item.getCount()) / 100000.0);
                        UtilArsenal.setValueToTextView(context, binding.txtAvailable, (item.getCount()) / 100000.0);
                    }
                } else {
                    pickedCountHolder.setRearingAvailable(item.getCount() / 100000.0);
                    UtilArsenal.setValueToTextView(context, binding.txtAvailable, item.getCount() / 100000.0);
                }

                // Runs after the edit branch, so in reissue mode the prefilled picked text is
                // cleared again and the available count reset. Clearing the text can fire the
                // picked watcher's empty branch, which ignores focus.
                if (isFromEditItem && isFromReIssue) {
                    binding.etPicked.setText("");
                    pickedCountHolder.setRearingAvailable((item.getCount()) / 100000.0);
                    pickedCountHolder.setReIssueCount(0.0);
                    UtilArsenal.setValueToTextView(context, binding.txtAvailable, (item.getCount()) / 100000.0);
                }

                // Stored last, so a new holder becomes visible to the sums only once the row has
                // been fully bound.
                pickedCounts.put(layoutPosition, pickedCountHolder);
            }
        }

        /**
         * true gives the read-only summary: sold figures and the bonus text are shown, and the
         * salinity, available, picked and bonus inputs are hidden; false reverses each of these.
         * The stage label and value are shown in both cases.
         */
        public void showSoldCountOnly(boolean isShow) {
            binding.txtSold.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.txtSoldLabel.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.txtSoldUnit.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.txtStageLabel.setVisibility(View.VISIBLE);
            binding.txtStage.setVisibility(View.VISIBLE);
            binding.txtSalinityLabel.setVisibility(isShow ? View.GONE : View.VISIBLE);
            binding.txtSalinityUnit.setVisibility(isShow ? View.GONE : View.VISIBLE);
            binding.txtSalinity.setVisibility(isShow ? View.GONE : View.VISIBLE);
            binding.txtAvailableLabel.setVisibility(isShow ? View.GONE : View.VISIBLE);
            binding.txtAvailable.setVisibility(isShow ? View.GONE : View.VISIBLE);
            binding.txtAvailableUnit.setVisibility(isShow ? View.GONE : View.VISIBLE);
            binding.etPicked.setVisibility(isShow ? View.GONE : View.VISIBLE);
            binding.llcPicked.setVisibility(isShow ? View.GONE : View.VISIBLE);
            binding.txtPickedLabel.setVisibility(isShow ? View.GONE : View.VISIBLE);
            binding.llcBonus.setVisibility(isShow? View.GONE: View.VISIBLE);
            binding.etBonus.setVisibility(isShow? View.GONE: View.VISIBLE);
            binding.txtBonusUnits.setVisibility(isShow? View.GONE: View.VISIBLE);
            binding.txtBonusView.setVisibility(isShow? View.VISIBLE: View.GONE);
            binding.txtViewBonusUnit.setVisibility(isShow? View.VISIBLE: View.GONE);
        }

        /**
         * Besides toggling the reissue sold fields and the picked label text, this hides the bonus
         * block in both cases. Showing places the available label under the salinity label on
         * guideline2, with the picked row below it; hiding moves the available label back to
         * guideline and puts the picked row under the stage label.
         */
        public void setReissueViews(boolean isShow) {
            binding.txtSoldReissue.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.txtSoldReissueLabel.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.txtSoldReissueUnit.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.txtPickedLabel.setText(context.getString(isShow ? R.string.reissue_colon : R.string.picked_colon));
            binding.llcBonus.setVisibility(View.GONE);

            ConstraintLayout constraintLayout = binding.parent;
            ConstraintSet constraintSet = new ConstraintSet();
            // The current constraints are cloned so that only the connections and margins set
            // below change.
            constraintSet.clone(constraintLayout);

            if (isShow) {
                constraintSet.connect(binding.txtAvailableLabel.getId(), ConstraintSet.TOP, binding.txtSalinityLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(binding.txtAvailableLabel.getId(), ConstraintSet.START, binding.guideline2.getId(), ConstraintSet.START, 0);

                // Margins come from dimension resources and are cast to whole pixels.
                constraintSet.setMargin(binding.txtAvailableLabel.getId(), ConstraintSet.TOP, (int) context.getResources().getDimension(R.dimen.spacing_large));
                constraintSet.setMargin(binding.llcPicked.getId(), ConstraintSet.TOP, (int) context.getResources().getDimension(R.dimen.spacing_large));
                constraintSet.setMargin(binding.txtPickedLabel.getId(), ConstraintSet.TOP, (int) context.getResources().getDimension(R.dimen.spacing_large));

                constraintSet.connect(binding.txtPickedLabel.getId(), ConstraintSet.TOP, binding.txtAvailableLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(binding.txtPickedLabel.getId(), ConstraintSet.START, binding.guideline2.getId(), ConstraintSet.START, 0);
                constraintSet.connect(binding.llcPicked.getId(), ConstraintSet.TOP, binding.txtAvailableLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(binding.llcPicked.getId(), ConstraintSet.START, binding.guideline2.getId(), ConstraintSet.END, 0);
            } else {
                constraintSet.connect(binding.txtAvailableLabel.getId(), ConstraintSet.TOP, binding.txtSalinityLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(binding.txtAvailableLabel.getId(), ConstraintSet.START, binding.guideline.getId(), ConstraintSet.START, 0);

                constraintSet.connect(binding.txtPickedLabel.getId(), ConstraintSet.TOP, binding.txtStageLabel.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(binding.txtPickedLabel.getId(), ConstraintSet.START, binding.guideline2.getId(), ConstraintSet.START, 0);
                constraintSet.connect(binding.llcPicked.getId(), ConstraintSet.TOP, binding.txtStageLabel.getId(), ConstraintSet.BOTTOM, 0);

                constraintSet.setMargin(binding.txtAvailableLabel.getId(), ConstraintSet.TOP, (int) context.getResources().getDimension(R.dimen.spacing_large));
                constraintSet.setMargin(binding.llcPicked.getId(), ConstraintSet.TOP, (int) context.getResources().getDimension(R.dimen.spacing_medium));
                constraintSet.connect(binding.llcPicked.getId(), ConstraintSet.START, binding.guideline2.getId(), ConstraintSet.END, 0);
            }
            // Nothing on screen moves until applyTo copies the edited set back onto the layout.
            constraintSet.applyTo(constraintLayout);
        }
    }
}
