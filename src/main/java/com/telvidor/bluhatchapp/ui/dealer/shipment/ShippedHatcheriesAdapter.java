/*
 * Shows the hatcheries of a shipment as list rows and lets the user enter male, female, male-loss
 * and female-loss counts, a shipment number and a shipped date for each. The adapter diffs the
 * items, and each view holder binds one item and turns edits into calls on an
 * OnCountsChangeListener, keyed by adapter position. Holders also listen on the shared RxEventBus
 * for tab toggles, date picks and enable/disable events, and those subscriptions share one
 * CompositeDisposable that is cleared when the adapter leaves its RecyclerView. When editing with
 * layout type "shipped_by_aqf", a row is pre-filled from its item only if the selected order ships
 * to that hatchery.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemSelectedHatcheryShippingDetailBinding;
import com.telvidor.bluhatchapp.events.OnClickable;
import com.telvidor.bluhatchapp.events.OnPickShippedFromAQFDate;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.ToggleMortalityTabs;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.ShippedHatcheryDetail;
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

public class ShippedHatcheriesAdapter extends ListAdapter<ShippedHatcheryDetail, ShippedHatcheriesAdapter.SelectHatcheryVh> {

    /**
     * Matches rows by hatchery name. getName() must be non-null, and two hatcheries with equal
     * names are treated by the diff as the same row.
     */
    private static final DiffUtil.ItemCallback<ShippedHatcheryDetail> DIFF_CALLBACK = new DiffUtil.ItemCallback<ShippedHatcheryDetail>() {
        @Override
        public boolean areItemsTheSame(@NonNull ShippedHatcheryDetail oldItem, @NonNull ShippedHatcheryDetail newItem) {
            return oldItem.getName().equals(newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ShippedHatcheryDetail oldItem, @NonNull ShippedHatcheryDetail newItem) {
            // Uses the model's equals, so a row is rebound only when equals reports a change.
            return oldItem.equals(newItem);
        }
    };

    /**
     * May be null; every callback site checks it before calling.
     */
    private final OnCountsChangeListener listener;
    private boolean isDeletable;
    /**
     * Gates the pre-fill branch in bindData; when false, the edit fields are only cleared.
     */
    private boolean isEditing;
    /**
     * Its shipment details are scanned in bindData to decide which hatcheries get pre-filled
     * values.
     */
    private final OrderDetails selectedOrderDetails;
    /**
     * Holds the bus subscriptions added by every holder's constructor, so one clear ends them all.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public ShippedHatcheriesAdapter(OnCountsChangeListener listener, boolean isEditing, OrderDetails selectedOrderDetails, String layoutType) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.isDeletable = false;
        this.isEditing = isEditing;
        this.selectedOrderDetails = selectedOrderDetails;
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public SelectHatcheryVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent; RecyclerView adds the row itself.
        return new SelectHatcheryVh(ItemSelectedHatcheryShippingDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectHatcheryVh holder, int position) {
        // getItem reads the list last submitted; bindData returns early on a null item.
        holder.bindData(getItem(position));
    }

    /**
     * Chooses the pre-fill case in bindData; only "shipped_by_aqf" fills fields, and any other
     * value leaves them empty.
     */
    String layoutType;
    public class SelectHatcheryVh extends RecyclerView.ViewHolder {
        private final ItemSelectedHatcheryShippingDetailBinding binding;

        public SelectHatcheryVh(@NonNull ItemSelectedHatcheryShippingDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Every holder subscribes to the global bus until the adapter leaves its list. The tab
            // toggle shows either the count fields or the loss fields, never both.
            compositeDisposable.add(RxEventBus.toObservable().subscribe(object -> {
                // A true toggle shows the count fields and hides the loss fields; false does the
                // reverse.
                if(object instanceof ToggleMortalityTabs){
                    binding.etMale.setVisibility(((ToggleMortalityTabs) object).getToggleAnimalTab()? View.VISIBLE: View.GONE);
                    binding.etFemale.setVisibility(((ToggleMortalityTabs) object).getToggleAnimalTab()? View.VISIBLE: View.GONE);
                    binding.etMaleLoss.setVisibility(((ToggleMortalityTabs) object).getToggleAnimalTab()? View.GONE: View.VISIBLE);
                    binding.etFemaleLoss.setVisibility(((ToggleMortalityTabs) object).getToggleAnimalTab()?View.GONE: View.VISIBLE);
                }else if(object instanceof OnPickShippedFromAQFDate){
                    // A holder being removed or laid out has NO_POSITION and must not match any
                    // event.
                    if(getAdapterPosition() != RecyclerView.NO_POSITION) {
                        int currentPos = getAdapterPosition();
                        // Only the row whose current position equals the event's position takes
                        // the date, e.g. an event for position 2 updates just that row and every
                        // other holder ignores it.
                        if (currentPos == ((OnPickShippedFromAQFDate) object).getPos()) {
                            binding.txtShippedDate.setText(((OnPickShippedFromAQFDate) object).getDate());
                        }
                    }
                }
            }));

            // Turns the whole row's inputs on or off together from one OnClickable event.
            compositeDisposable.add(RxEventBus.toObservable().subscribe(object -> {
                if(object instanceof OnClickable){
                    boolean clickable = ((OnClickable) object).isClickable();

                    // Disabled fields are dimmed to 0.7 alpha; enabled ones return to full
                    // opacity.
                    binding.etMale.setAlpha(!clickable? 0.7f: 1);
                    binding.etFemaleLoss.setAlpha(!clickable? 0.7f: 1);
                    binding.etMaleLoss.setAlpha(!clickable? 0.7f: 1);
                    binding.etFemale.setAlpha(!clickable? 0.7f: 1);
                    binding.etShipmentNumber.setAlpha(!clickable? 0.7f: 1);
                    binding.txtShippedDate.setAlpha(clickable? 1f: 0.7f);

                    // The shipped-date text is made non-clickable whichever way the flag points.
                    binding.txtShippedDate.setClickable(false);

                    binding.etMale.setEnabled(clickable);
                    binding.etFemale.setEnabled(clickable);
                    binding.etMaleLoss.setEnabled(clickable);
                    binding.etFemaleLoss.setEnabled(clickable);
                    binding.etShipmentNumber.setEnabled(clickable);

                    // Only the male, female and shipment-number fields switch between the black
                    // and default text colours; the loss fields keep theirs.
                    binding.etMale.setTextColor(clickable? binding.etMale.getContext().getResources().getColor(R.color.black_color): binding.etMale.getContext().getResources().getColor(R.color.default_text_color));
                    binding.etFemale.setTextColor(clickable? binding.etFemale.getContext().getResources().getColor(R.color.black_color): binding.etFemale.getContext().getResources().getColor(R.color.default_text_color));
                    binding.etShipmentNumber.setTextColor(clickable? binding.etFemaleLoss.getContext().getResources().getColor(R.color.black_color): binding.etFemaleLoss.getContext().getResources().getColor(R.color.default_text_color));

                }
            }));

            // rxJava
            RxTextView.textChanges(binding.etMale).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        // textChanges emits the current text on subscribe and again on every
                        // setText in bindData; those happen without focus, so this guard lets only
                        // the user's typing reach the listener.
                        if(!binding.etMale.hasFocus()){
                            return;
                        }
                        // Skips events while the holder has no adapter position, such as during
                        // removal.
                        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // Typing "25" calls onMaleCountChanged(pos, 25, 0) and empty text
                            // sends 0. Text that is not a whole number or does not fit in an int
                            // throws NumberFormatException inside this handler.
                            listener.onMaleCountChanged(
                                    getAdapterPosition(),
                                    !TextUtils.isEmpty(charSequence.toString()) ? Integer.parseInt(charSequence.toString()) : 0,
                                    0
                            );
                        }
                    }, new BluhErrorConsumer(new BluhError(), state -> {
                        LogArsenal.debugLog("Error!!! " + ErrorParser.parseError(state.getError()));
                    }));

            RxTextView.textChanges(binding.etFemale).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        if(!binding.etFemale.hasFocus()){
                            return;
                        }
                        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // Same flow as the male count: "18" calls onFemaleCountChanged(pos,
                            // 18, 0).
                            listener.onFemaleCountChanged(
                                    getAdapterPosition(),
                                    !TextUtils.isEmpty(charSequence.toString()) ? Integer.parseInt(charSequence.toString()) : 0,
                                    0
                            );
                        }
                    }, new BluhErrorConsumer(new BluhError(), state -> {
                        LogArsenal.debugLog("Error!!! " + ErrorParser.parseError(state.getError()));
                    }));


            RxTextView.textChanges(binding.etMaleLoss).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        if(!binding.etMaleLoss.hasFocus()){
                            return;
                        }
                        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // Male losses share the male callback with the count argument fixed at
                            // 0, so typing "3" calls onMaleCountChanged(pos, 0, 3).
                            listener.onMaleCountChanged(
                                         getAdapterPosition(),
                                          0,
                                    !TextUtils.isEmpty(charSequence.toString()) ? Integer.parseInt(charSequence.toString()) : 0
                            );
                        }
                    }, new BluhErrorConsumer(new BluhError(), state -> {
                        LogArsenal.debugLog("Error!!! " + ErrorParser.parseError(state.getError()));
                    }));

            RxTextView.textChanges(binding.etFemaleLoss).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        if(!binding.etFemaleLoss.hasFocus()){
                            return;
                        }
                        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // Female losses share the female callback, e.g. "4" calls
                            // onFemaleCountChanged(pos, 0, 4).
                            listener.onFemaleCountChanged(
                                    getAdapterPosition(),
                                    0,
                                    !TextUtils.isEmpty(charSequence.toString()) ? Integer.parseInt(charSequence.toString()) : 0
                            );
                        }
                    }, new BluhErrorConsumer(new BluhError(), state -> {
                        LogArsenal.debugLog("Error!!! " + ErrorParser.parseError(state.getError()));
                    }));


            RxTextView.textChanges(binding.etShipmentNumber).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        if(!binding.etShipmentNumber.hasFocus()){
                            return;
                        }
                        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // Passes the raw text unparsed, so clearing the field sends an empty
                            // string.
                            listener.onShipmentNumberChanged(
                                    getAdapterPosition(),
                                    charSequence.toString()
                            );
                        }
                    }, new BluhErrorConsumer(new BluhError(), state -> {
                        LogArsenal.debugLog("Error!!! " + ErrorParser.parseError(state.getError()));
                    }));

            // The click only reports the row position; the shown date changes when an
            // OnPickShippedFromAQFDate event for this position arrives on the bus.
            binding.txtShippedDate.setOnClickListener(view -> {
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onDateChanged(
                                getAdapterPosition()
                        );
                    }
            });
        }

        public void bindData(ShippedHatcheryDetail hatchery) {
            // A null item leaves the recycled row showing whatever it had before.
            if(hatchery == null) return;
            binding.txtHatcheryName.setText(hatchery.getName());

            // Received counts are wrapped in spaced parentheses, e.g. a received male count of 40
            // becomes " (40) " before UtilArsenal.setStringValue.
            binding.txtReceivedMaleActual.setText(UtilArsenal.setStringValue(binding.txtReceivedMaleActual.getContext(), " (" + hatchery.getReceivedMale() + ") "));
            binding.txtReceivedFemaleActual.setText(UtilArsenal.setStringValue(binding.txtReceivedFemaleActual.getContext(), " (" + hatchery.getReceivedFemale() + ") "));
            LogArsenal.debugLog("shippedDate===> " + hatchery.getShipmentDate());
            // Converts the stored year-month-day string into day, abbreviated month and year for
            // display.
            binding.txtShippedDate.setText(DateArsenal.changeDateFormat(hatchery.getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
            // Holders are reused for other rows, so these fields are emptied before any pre-fill
            // to avoid showing another hatchery's values.
            binding.etMale.setText("");
            binding.etFemale.setText("");
            binding.etShipmentNumber.setText("");

            if(isEditing) {
                switch (layoutType) {
                    case "shipped_by_aqf":
                        LogArsenal.debugLog("check@ShipmentDetails@RECEIVED_AT_AQF===> " + new Gson().toJson(hatchery));
                        // The editable fields are filled only when the order has a shipment to
                        // this hatchery. Otherwise they stay empty. selectedOrderDetails must be
                        // non-null here.
                        for (int i = 0; i < selectedOrderDetails.getShipmentDetails().size(); i++) {
                            // A matching shipment only gates the fill; the values come from the
                            // hatchery item, and further matches write the same values again.
                            if (selectedOrderDetails.getShipmentDetails().get(i).getToHatcheryId().equals(hatchery.getHatcheryId())) {
                                LogArsenal.debugLog("check@ShipmentDetails@RECEIVED_AT_AQF--Matching===> " + new Gson().toJson(selectedOrderDetails.getShipmentDetails().get(i)));
                                binding.etMale.setText(UtilArsenal.setStringValue(binding.etMale.getContext(), String.valueOf(hatchery.getMale())));
                                binding.etFemale.setText(UtilArsenal.setStringValue(binding.etFemale.getContext(), String.valueOf(hatchery.getFemale())));
                                binding.etShipmentNumber.setText(hatchery.getShipmentNumber());
                                binding.txtShippedDate.setText(DateArsenal.changeDateFormat(hatchery.getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                            }
                        }
                }
            }
        }
    }

    /**
     * Ends the holders' bus subscriptions when the list lets the adapter go (a new adapter, or the
     * sheet destroyed).
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear, unlike dispose, keeps the composite usable, so holders created after the adapter
        // is attached again can still add subscriptions.
        compositeDisposable.clear();
    }

    /**
     * Count fields call with the typed value and a zero loss, and loss fields call with a zero
     * count and the typed loss; onDateChanged carries only the position.
     */
    public interface OnCountsChangeListener {
        void onMaleCountChanged(int position, int newCount, int maleLoss);
        void onFemaleCountChanged(int position, int newCount, int femaleLoss);
        void onShipmentNumberChanged(int position, String newShipmentNumber);
        void onDateChanged(int position);
    }
}
