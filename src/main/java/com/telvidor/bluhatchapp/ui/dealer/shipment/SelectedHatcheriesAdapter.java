/*
 * Shows one editable row per selected hatchery in a RecyclerView, with male and female count
 * fields, loss (mortality) fields, Mbw fields and a received date and time, and layoutType decides
 * which sections appear and how edits are checked. Each view holder subscribes once, when it is
 * created, to its text fields and to the app-wide RxEventBus, and it reports every user edit to
 * OnCountsChangeListener with the row's adapter position at that moment. For three layout types a
 * count above the shipped quantity is recorded in the shared invalidFields set and broadcasts
 * OnDisableBtn, and OnEnableBtn goes out only once that set is empty. bindData fills a row from
 * its model, and from selectedOrderDetails when editing, while the adapter-level setEnabled
 * rebinds every row to apply the enabled state. The subscriptions kept in compositeDisposable end
 * when the adapter is detached.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import static com.telvidor.bluhatchapp.helpers.BhUtils._24HrTo12;
import static com.telvidor.bluhatchapp.helpers.BhUtils.removeError;
import static com.telvidor.bluhatchapp.helpers.BhUtils.setError;
import static com.telvidor.bluhatchapp.utils.UtilArsenal.setStringValue;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemSelectedHatcheryBinding;
import com.telvidor.bluhatchapp.events.OnDisableBtn;
import com.telvidor.bluhatchapp.events.OnEnableBtn;
import com.telvidor.bluhatchapp.events.OnPickReceivedAtAQFDate;
import com.telvidor.bluhatchapp.events.OnPickReceivedAtAQFTime;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.ToggleMortalityTabs;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.HashSet;
import java.util.Set;

public class SelectedHatcheriesAdapter extends ListAdapter<SelectedHatcheryDetail, SelectedHatcheriesAdapter.SelectHatcheryVh> {

    /**
     * Rows are matched by name alone, so two entries with the same name count as one item to
     * DiffUtil, and a renamed entry is treated as a removal plus an insertion. Contents are then
     * compared with the model's equals.
     */
    private static final DiffUtil.ItemCallback<SelectedHatcheryDetail> DIFF_CALLBACK = new DiffUtil.ItemCallback<SelectedHatcheryDetail>() {

        @Override
        public boolean areItemsTheSame(@NonNull SelectedHatcheryDetail item1, @NonNull SelectedHatcheryDetail item2) {
            return item1.getName().equals(item2.getName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SelectedHatcheryDetail item1, @NonNull SelectedHatcheryDetail item2) {
            return item1.equals(item2);
        }
    };

    /**
     * Receives every user edit with the row's current adapter position. The text handlers skip it
     * when it is null.
     */
    private final OnCountsChangeListener listener;
    private final OnDeleteListener deleteListener;
    /**
     * Starts false, so the count and loss fields of every row are disabled and dimmed until
     * setEnabled(true) is called on the adapter.
     */
    private boolean isEnabled;
    private boolean isDeletable = false;
    private boolean isEditing = false;
    /**
     * Read by bindData to find this hatchery's shipment or order entry by hatchery id. It must be
     * non-null whenever isEditing is true or layoutType is received_at_hatchery.
     */
    private final OrderDetails selectedOrderDetails;

    /**
     * Compared against shipped_by_breeder, update_shipment, add_order, received_at_aqf,
     * shipped_by_aqf and received_at_hatchery. The holder checks ignore case, but the switch in
     * bindData matches exact strings, so a value must use the same case as those labels there. It
     * must be non-null, because every holder reads it.
     */
    String layoutType;
    /**
     * Collects subscriptions from all holders, so it grows with each holder created, and it is
     * disposed as a whole in onDetachedFromRecyclerView.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    // Count fields, keyed by row name and sex, that hold a value above the shipped quantity.
    private final Set<String> invalidFields = new HashSet<>();

    /**
     * Everything passed here stays fixed for the adapter's lifetime. Only isEnabled can change
     * later, through setEnabled.
     */
    public SelectedHatcheriesAdapter(OnCountsChangeListener listener, OnDeleteListener deleteListener, boolean isDeletable, boolean isEditing, OrderDetails selectedOrderDetails, String layoutType) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.deleteListener = deleteListener;
        this.isDeletable = isDeletable;
        this.isEditing = isEditing;
        this.selectedOrderDetails = selectedOrderDetails;
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public SelectHatcheryVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All listeners and subscriptions are set up in the holder's constructor, so they are
        // created once per holder here, not on each bind.
        return new SelectHatcheryVh(ItemSelectedHatcheryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectHatcheryVh holder, int position) {
        // The holder is refilled from the current list item. Its subscriptions stay as they were,
        // and they look up the position again when each event arrives.
        SelectedHatcheryDetail hatchery = getItem(position);
        holder.bindData(hatchery);
    }

    /**
     * A recycled holder keeps its constructor-time subscriptions while it shows other rows. For
     * that reason every handler reads getAdapterPosition() when its event fires, and it never uses
     * a position captured earlier.
     */
    public class SelectHatcheryVh extends RecyclerView.ViewHolder {
        private ItemSelectedHatcheryBinding binding;

        public SelectHatcheryVh(@NonNull ItemSelectedHatcheryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The mortality section stays hidden for layouts where nothing has been received yet,
            // and it is shown for every other layout type.
            if (layoutType.equalsIgnoreCase("shipped_by_breeder") ||
                    layoutType.equalsIgnoreCase("update_shipment") || layoutType.equalsIgnoreCase("add_order")) {
                binding.clMortality.setVisibility(View.GONE);
            } else {
                binding.clMortality.setVisibility(View.VISIBLE);
            }

            // The Mbw inputs appear only for received_at_hatchery.
            if (layoutType.equalsIgnoreCase("received_at_hatchery")) {
                binding.clMbw.setVisibility(View.VISIBLE);
            } else {
                binding.clMbw.setVisibility(View.GONE);
            }

            // Every holder gets every bus event. The tab toggle applies to all rows, while date
            // and time picks carry a position and change only the row whose current adapter
            // position equals it.
            Disposable eventBusDisposable = RxEventBus.toObservable().subscribe(o -> {
                if (o instanceof ToggleMortalityTabs) {
                    // A true toggle shows the count fields and hides the loss fields, and false
                    // does the reverse, so only one pair is visible at a time.
                    binding.etMale.setVisibility(((ToggleMortalityTabs) o).getToggleAnimalTab() ? View.VISIBLE : View.GONE);
                    binding.etFemale.setVisibility(((ToggleMortalityTabs) o).getToggleAnimalTab() ? View.VISIBLE : View.GONE);
                    binding.etMaleLoss.setVisibility(((ToggleMortalityTabs) o).getToggleAnimalTab() ? View.GONE : View.VISIBLE);
                    binding.etFemaleLoss.setVisibility(((ToggleMortalityTabs) o).getToggleAnimalTab() ? View.GONE : View.VISIBLE);
                } else if (o instanceof OnPickReceivedAtAQFDate) {
                    // A holder that is not bound to a row reports NO_POSITION, and it ignores pick
                    // events.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (getAdapterPosition() == ((OnPickReceivedAtAQFDate) o).getPos()) {
                            binding.txtReceivedDate.setText(((OnPickReceivedAtAQFDate) o).getDate());
                        }
                    }

                } else if (o instanceof OnPickReceivedAtAQFTime) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (getAdapterPosition() == ((OnPickReceivedAtAQFTime) o).getPos()) {
                            binding.txtReceivedTime.setText(((OnPickReceivedAtAQFTime) o).getTime());
                        }
                    }
                }
            });
            // RxTextView.textChanges emits the current text as soon as it is subscribed, and again
            // whenever bindData calls setText. The focus check limits reports to what the user
            // types.
            Disposable maleMbw = RxTextView.textChanges(binding.etMaleMbw)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> {
                        if (binding.etMaleMbw.hasFocus()) {
                            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                // An empty field is reported as 0. Text that does not parse as a
                                // float yet, such as a lone decimal point, is not reported.
                                try {
                                    listener.onMbwMaleChanged(getAdapterPosition(), (!TextUtils.isEmpty(value.toString())) ? Float.parseFloat(value.toString()) : 0);
                                } catch (NumberFormatException ignored) {
                                }
                            }
                        }
                    }, new BluhErrorConsumer(new BluhError(), error -> LogArsenal.debugLog("Error!!! " + ErrorParser.parseError(error.getError()))));
            // Works the same as the male Mbw handler: an empty field is reported as 0, and text
            // that does not parse is dropped without a report.
            Disposable femaleMbw = RxTextView.textChanges(binding.etFemaleMbw)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> {
                        if (binding.etFemaleMbw.hasFocus()) {
                            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                try {
                                    listener.onMbwfemaleChanged(getAdapterPosition(), (!TextUtils.isEmpty(value.toString())) ? Float.parseFloat(value.toString()) : 0);
                                } catch (NumberFormatException ignored) {
                                }
                            }
                        }
                    }, new BluhErrorConsumer(new BluhError(), error -> LogArsenal.debugLog("Error!!! " + ErrorParser.parseError(error.getError()))));

            // The listener gets the typed count parsed as an int, or 0 when the field is empty,
            // before any check against the shipped quantity is made.
            Disposable maleDisposable = RxTextView.textChanges(binding.etMale)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> {
                        // Each keystroke clears the error and first re-enables the button, unless
                        // another field still holds a value above its shipped quantity. A value
                        // that is still too large then disables it again further down.
                        if (binding.etMale.hasFocus()) {
                            removeError(binding.etMale, binding.txtInvalidEntry);
                            markInvalid("male", false);
                            if (invalidFields.isEmpty()) {
                                RxEventBus.send(new OnEnableBtn());
                            }
                            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                listener.onMaleCountChanged(
                                        getAdapterPosition(),
                                        (!TextUtils.isEmpty(value.toString())) ? Integer.parseInt(value.toString()) : 0);
                            }
                            // Stays 0 when the field is empty, so clearing the count shows a loss
                            // of 0 and reports 0, not the full shipped quantity.
                            int mortality = 0;
                            LogArsenal.debugLog("LayoutType===> " + layoutType);
                            LogArsenal.debugLog("getItem===> " + getItem(getAdapterPosition()));
                            // The loss is worked out and checked only for these three layout
                            // types. In the others the listener receives only the count.
                            if (layoutType.equalsIgnoreCase("received_at_aqf") || layoutType.equalsIgnoreCase("shipped_by_aqf") || layoutType.equalsIgnoreCase("received_at_hatchery")) {
                                // The shipped quantity comes from the row's original male value.
                                // Because the count typed here goes to the listener, the original
                                // value is the one kept as the limit.
                                int shipped = getItem(getAdapterPosition()).getOriginalMale();

                                if (!TextUtils.isEmpty(value.toString())) {
                                    // For example, with 100 shipped, typing 95 gives a loss of 5.
                                    // Typing 120 gives -20, marks the male key invalid, disables
                                    // the button and shows the error under the field.
                                    mortality = shipped - Integer.parseInt(value.toString());
                                    if (Integer.parseInt(value.toString()) > shipped) {
                                        markInvalid("male", true);
                                        RxEventBus.send(new OnDisableBtn());
                                        setError(binding.etMale.getContext(),
                                                binding.etMale,
                                                binding.txtInvalidEntry,
                                                binding.etMale.getContext().getString(R.string.value_cannot_be_greater_than_shipped));
                                    } else if (invalidFields.isEmpty()) {
                                        RxEventBus.send(new OnEnableBtn());
                                    }
                                }
                                // The loss field is written by code and has no text subscription
                                // of its own, so this value reaches the listener only through the
                                // call below.
                                binding.etMaleLoss.setText(UtilArsenal.setStringValue(binding.etMaleLoss.getContext(), mortality + ""));
                                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                    listener.onMortalityMaleCountChanged(getAdapterPosition(), mortality);
                                }
                            }
                        }
                    }, new BluhErrorConsumer(new BluhError(),
                            error -> LogArsenal.debugLog("Error!!! " + ErrorParser.parseError(error.getError()))));

            // Mirrors the male handler, using the original female quantity, the female loss field
            // and the female invalid key.
            Disposable femaleDisposable = RxTextView.textChanges(binding.etFemale)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> {
                        if (binding.etFemale.hasFocus()) {
                            removeError(binding.etFemale, binding.txtInvalidEntry);
                            markInvalid("female", false);
                            if (invalidFields.isEmpty()) {
                                RxEventBus.send(new OnEnableBtn());
                            }
                            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                listener.onFemaleCountChanged(
                                        getAdapterPosition(),
                                        (!TextUtils.isEmpty(value.toString())) ? Integer.parseInt(value.toString()) : 0);
                            }
                            int mortality = 0;
                            if (layoutType.equalsIgnoreCase("received_at_aqf") || layoutType.equalsIgnoreCase("shipped_by_aqf") || layoutType.equalsIgnoreCase("received_at_hatchery")) {
                                int shipped = getItem(getAdapterPosition()).getOriginalFemale();
                                if (!TextUtils.isEmpty(value.toString())) {
                                    mortality = shipped - Integer.parseInt(value.toString());
                                    if (Integer.parseInt(value.toString()) > shipped) {
                                        markInvalid("female", true);
                                        RxEventBus.send(new OnDisableBtn());
                                        setError(binding.etFemale.getContext(),
                                                binding.etFemale,
                                                binding.txtInvalidEntry,
                                                binding.etFemale.getContext().getString(R.string.value_cannot_be_greater_than_shipped));
                                    } else if (invalidFields.isEmpty()) {
                                        RxEventBus.send(new OnEnableBtn());
                                    }
                                }
                                binding.etFemaleLoss.setText(UtilArsenal.setStringValue(binding.etFemaleLoss.getContext(), mortality + ""));
                                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                                    listener.onMortalityFemaleCountChanged(getAdapterPosition(), mortality);
                            }
                        }
                    }, new BluhErrorConsumer(new BluhError(),
                            error -> LogArsenal.debugLog("Error!!! " + ErrorParser.parseError(error.getError()))));

            // Fixed when the holder is created, from the adapter's isDeletable.
            binding.ivDelete.setVisibility(isDeletable ? View.VISIBLE : View.GONE);

            // Each new holder first shows today's date, turned from yyyy-MM-dd into dd-MMM-yyyy,
            // and the current 12-hour time, until bindData or a pick event replaces them.
            binding.txtReceivedDate.setText(DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
            binding.txtReceivedTime.setText(BhUtils.returnCurrentTime12Hr());

            // The picked date does not come back through this listener call. It arrives as an
            // OnPickReceivedAtAQFDate on the bus, which the subscription above applies when its
            // position matches this row.
            binding.txtReceivedDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDateChanged(getAdapterPosition());
                }
            });

            binding.txtReceivedTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTimeChanged(getAdapterPosition());
                }
            });

            // Both invalid keys for this row are dropped before the delete, so a row that is
            // removed cannot keep the button disabled through invalidFields.
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    markInvalid("male", false);
                    markInvalid("female", false);
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        deleteListener.onDeleteClick(getAdapterPosition());
                }
            });

            // There is no else branch here, so other layout types keep the visibility that the
            // layout file gives these views.
            if (layoutType.equalsIgnoreCase("received_at_hatchery")) {
                binding.dateLayout.setVisibility(View.VISIBLE);
                binding.txtReceivedDate.setVisibility(View.VISIBLE);
                binding.txtReceivedTime.setVisibility(View.VISIBLE);
            }

            // Disposed together in onDetachedFromRecyclerView.
            compositeDisposable.add(maleDisposable);
            compositeDisposable.add(femaleDisposable);
            compositeDisposable.add(eventBusDisposable);
        }

        /**
         * The key is the row's name plus "#" plus the field, such as "North#male", so rows with
         * the same name share keys. It does nothing while the holder has no adapter position.
         */
        private void markInvalid(String field, boolean invalid) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            String key = getItem(getAdapterPosition()).getName() + "#" + field;
            if (invalid) {
                invalidFields.add(key);
            } else {
                invalidFields.remove(key);
            }
        }

        /**
         * A null item leaves the holder showing whatever it showed before.
         */
        public void bindData(SelectedHatcheryDetail hatchery) {

            if (hatchery != null) {
                binding.txtHatcheryName.setText(hatchery.getName());

                // This writes the shipment date into the list's own item when no received date is
                // set, so the change stays on the model after binding.
                if (hatchery.getReceivedDate() == null || TextUtils.isEmpty(hatchery.getReceivedDate())) {
                    hatchery.setReceivedDate(hatchery.getShipmentDate());
                }
                // The fields first show this row's own values, blank where it has none (as on a
                // new row), so a recycled holder keeps nothing of the row it showed before.
                binding.etMale.setText(hatchery.getMale() != 0 ? String.valueOf(hatchery.getMale()) : "");
                binding.etFemale.setText(hatchery.getFemale() != 0 ? String.valueOf(hatchery.getFemale()) : "");
                binding.etMaleLoss.setText(hatchery.getMortalityMale() != 0 ? String.valueOf(hatchery.getMortalityMale()) : "");
                binding.etFemaleLoss.setText(hatchery.getMortalityFemale() != 0 ? String.valueOf(hatchery.getMortalityFemale()) : "");
                binding.etMaleMbw.setText(hatchery.getMbwMale() != 0 ? String.valueOf(hatchery.getMbwMale()) : "");
                binding.etFemaleMbw.setText(hatchery.getMbwFemale() != 0 ? String.valueOf(hatchery.getMbwFemale()) : "");
                if (isEditing) {
                    // Each layout type then fills the fields from the model, or for add_order from
                    // the order entry, when a shipment or order entry for this hatchery id exists.
                    switch (layoutType) {
                        // Rewrites the model's own male and female counts through setStringValue,
                        // but only when a shipment entry goes to this hatchery id. Each shipment
                        // entry needs a non-null toHatcheryId, because equals is called on it.
                        case "update_shipment":
                            LogArsenal.debugLog("check@ShipmentDetails@UPDATE_SHIPMENT===> " + new Gson().toJson(hatchery));

                            for (int i = 0; i < selectedOrderDetails.getShipmentDetails().size(); i++) {
                                if (selectedOrderDetails.getShipmentDetails().get(i).getToHatcheryId().equals(hatchery.getHatcheryId())) {
                                    LogArsenal.debugLog("check@ShipmentDetails@UPDATE_SHIPMENT--Matching===> " + new Gson().toJson(selectedOrderDetails.getShipmentDetails().get(i)));
                                    binding.etMale.setText(setStringValue(binding.etMale.getContext(), String.valueOf(hatchery.getMale())));
                                    binding.etFemale.setText(setStringValue(binding.etFemale.getContext(), String.valueOf(hatchery.getFemale())));

                                }
                            }
                            break;
                        // The counts come from the order entry's quantities and not from the
                        // model. If several entries match, the last one wins.
                        case "add_order":
                            for (int i = 0; i < selectedOrderDetails.getOrderDetails().size(); i++) {
                                if (selectedOrderDetails.getOrderDetails().get(i).getHatcheryId().equals(hatchery.getHatcheryId())) {
                                    binding.etMale.setText(setStringValue(binding.etMale.getContext(), String.valueOf(selectedOrderDetails.getOrderDetails().get(i).getMaleQty())));
                                    binding.etFemale.setText(setStringValue(binding.etFemale.getContext(), String.valueOf(selectedOrderDetails.getOrderDetails().get(i).getFemaleQty())));
                                }
                            }
                            break;
                        // Like update_shipment, and it also fills both loss fields from the
                        // model's mortality values.
                        case "received_at_aqf":
                            LogArsenal.debugLog("check@ShipmentDetails@RECEIVED_AT_AQF===> " + new Gson().toJson(hatchery));
                            for (int i = 0; i < selectedOrderDetails.getShipmentDetails().size(); i++) {
                                if (selectedOrderDetails.getShipmentDetails().get(i).getToHatcheryId().equals(hatchery.getHatcheryId())) {
                                    LogArsenal.debugLog("check@ShipmentDetails@RECEIVED_AT_AQF--Matching===> " + new Gson().toJson(selectedOrderDetails.getShipmentDetails().get(i)));

                                    binding.etMale.setText(setStringValue(binding.etMale.getContext(), String.valueOf(hatchery.getMale())));
                                    binding.etMaleLoss.setText(setStringValue(binding.etMaleLoss.getContext(), String.valueOf(hatchery.getMortalityMale())));
                                    binding.etFemale.setText(setStringValue(binding.etFemale.getContext(), String.valueOf(hatchery.getFemale())));
                                    binding.etFemaleLoss.setText(setStringValue(binding.etFemaleLoss.getContext(), String.valueOf(hatchery.getMortalityFemale())));
                                }
                            }
                            break;
                        // Also fills the Mbw fields and sets the date and time, using the received
                        // date if there is one and otherwise the shipment date with the current
                        // time.
                        case "received_at_hatchery":
                            LogArsenal.debugLog("check@ShipmentDetails@RECEIVED_AT_AQF===> " + new Gson().toJson(hatchery));
                            for (int i = 0; i < selectedOrderDetails.getShipmentDetails().size(); i++) {
                                if (selectedOrderDetails.getShipmentDetails().get(i).getToHatcheryId().equals(hatchery.getHatcheryId())) {
                                    LogArsenal.debugLog("check@ShipmentDetails@RECEIVED_AT_AQF--Matching===> " + new Gson().toJson(selectedOrderDetails.getShipmentDetails().get(i)));

                                    binding.etMale.setText(setStringValue(binding.etMale.getContext(), String.valueOf(hatchery.getMale())));
                                    binding.etMaleLoss.setText(setStringValue(binding.etMaleLoss.getContext(), String.valueOf(hatchery.getMortalityMale())));
                                    binding.etFemale.setText(setStringValue(binding.etFemale.getContext(), String.valueOf(hatchery.getFemale())));
                                    binding.etFemaleLoss.setText(setStringValue(binding.etFemaleLoss.getContext(), String.valueOf(hatchery.getMortalityFemale())));
                                    binding.etMaleMbw.setText(setStringValue(binding.etMaleMbw.getContext(), String.valueOf(hatchery.getMbwMale())));
                                    binding.etFemaleMbw.setText(setStringValue(binding.etFemaleMbw.getContext(), String.valueOf(hatchery.getMbwFemale())));
                                    LogArsenal.debugLog("Check111===> " + hatchery.getReceivedDate());
                                    LogArsenal.debugLog("Check222===> " + hatchery.getShipmentDate());
                                    if (hatchery.getReceivedDate() != null && !TextUtils.isEmpty(hatchery.getReceivedDate())) {
                                        binding.txtReceivedDate.setText(DateArsenal.changeDateFormat(hatchery.getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                                        try {
                                            // The stored time is in 24-hour form and is shown in
                                            // 12-hour form. If it fails to parse, the time text
                                            // keeps its earlier value: the holder's default or the
                                            // time from the row it showed before.
                                            binding.txtReceivedTime.setText(_24HrTo12(hatchery.getReceivedTime()));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (hatchery.getShipmentDate() != null && !TextUtils.isEmpty(hatchery.getShipmentDate())) {
                                        binding.txtReceivedDate.setText(DateArsenal.changeDateFormat(hatchery.getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                                        binding.txtReceivedTime.setText(BhUtils.returnCurrentTime12Hr());
                                    }
                                }
                            }
                            break;
                    }
                } else {
                    // The date and time for the matching shipment entry come from the model. Then
                    // every entry in the list, matching or not, that has status "Rx@AQF" and a
                    // received date overwrites the date text, so the last such entry wins. Each
                    // entry needs a non-null status.
                    if (layoutType.equalsIgnoreCase("received_at_hatchery")) {
                        for (int i = 0; i < selectedOrderDetails.getShipmentDetails().size(); i++) {
                            if (selectedOrderDetails.getShipmentDetails().get(i).getToHatcheryId().equals(hatchery.getHatcheryId())) {
                                binding.txtReceivedDate.setText(DateArsenal.changeDateFormat(hatchery.getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                                try {
                                    binding.txtReceivedTime.setText(_24HrTo12(hatchery.getReceivedTime()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (selectedOrderDetails.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Rx@AQF") && selectedOrderDetails.getShipmentDetails().get(i).getReceivedDate() != null) {
                                binding.txtReceivedDate.setText(DateArsenal.changeDateFormat(selectedOrderDetails.getShipmentDetails().get(i).getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                            }
                        }
                    }
                }
                // This runs on every bind, so a recycled holder always takes the adapter's current
                // enabled state.
                LogArsenal.debugLog("isEnabled===> " + isEnabled);
                setEnabled(isEnabled);
            }
        }

        /**
         * Only the four count and loss fields change here. The Mbw fields and the date and time
         * texts stay as they are. Enabled count fields use black, enabled loss fields use the male
         * or female color, and disabled fields use default_text_color at 0.7 alpha.
         */
        public void setEnabled(boolean enabled) {
            binding.etMale.setAlpha(enabled ? 1f : 0.7f);
            binding.etFemaleLoss.setAlpha(enabled ? 1f : 0.7f);
            binding.etMaleLoss.setAlpha(enabled ? 1f : 0.7f);
            binding.etFemale.setAlpha(enabled ? 1f : 0.7f);

            binding.etMale.setEnabled(enabled);
            binding.etFemale.setEnabled(enabled);
            binding.etMaleLoss.setEnabled(enabled);
            binding.etFemaleLoss.setEnabled(enabled);
            binding.etMale.setTextColor(enabled ? binding.etMale.getContext().getResources().getColor(R.color.black_color) : binding.etMale.getContext().getResources().getColor(R.color.default_text_color));
            binding.etFemale.setTextColor(enabled ? binding.etFemale.getContext().getResources().getColor(R.color.black_color) : binding.etFemale.getContext().getResources().getColor(R.color.default_text_color));
            binding.etMaleLoss.setTextColor(enabled ? binding.etMaleLoss.getContext().getResources().getColor(R.color.male_color) : binding.etMaleLoss.getContext().getResources().getColor(R.color.default_text_color));
            binding.etFemaleLoss.setTextColor(enabled ? binding.etFemaleLoss.getContext().getResources().getColor(R.color.female_color) : binding.etFemaleLoss.getContext().getResources().getColor(R.color.default_text_color));
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, and that also resets each field's text from
     * its model.
     */
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * This ends the text and bus subscriptions of all holders at once.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        compositeDisposable.dispose();
    }

    /**
     * Every position passed here is the adapter position when the event fires. An empty count or
     * Mbw field is sent as 0.
     */
    public interface OnCountsChangeListener {
        void onMaleCountChanged(int position, int male);

        void onFemaleCountChanged(int position, int female);

        void onMortalityMaleCountChanged(int position, int male);

        void onMortalityFemaleCountChanged(int position, int female);

        /**
         * Mbw values arrive as floats. Text that does not parse yet is never sent.
         */
        void onMbwMaleChanged(int adapterPosition, float i);

        void onMbwfemaleChanged(int adapterPosition, float i);

        /**
         * The date and time callbacks carry only the row position. The chosen value is expected
         * back on the event bus as a pick event holding that position.
         */
        void onDateChanged(int position);

        void onTimeChanged(int adapterPosition);
    }

    /**
     * Called only with a valid adapter position. The adapter does not remove the row itself.
     */
    public interface OnDeleteListener {
        void onDeleteClick(int position);
    }
}
