/*
 * Shows an editable list of feed log rows, each with a feed type spinner, a quantity field, a unit
 * dropdown, and date and time labels, and writes the user's edits straight back into the
 * AddFeedLogItem objects held in the list. Each view holder's constructor wires its listeners
 * once. When an event fires, the listener looks up the row's current item through
 * getLayoutPosition, so a recycled holder edits whichever item it now shows. bindData only pushes
 * item values into the views. Date, time and delete taps go to the OnAddFeedLogAdapterListener
 * with the row position, and the quantity subscriptions are collected in the public
 * compositeDisposable.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.create;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutFeedLogAddItemBinding;
import com.telvidor.bluhatchapp.models.AddFeedLogItem;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.UOM;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddFeedLogAdapter extends ListAdapter<AddFeedLogItem, AddFeedLogAdapter.AddFeedLogVh> {

    /**
     * Backs the spinner of every row; bindData finds the selected index with indexOf, so matching
     * relies on FeedType equality.
     */
    private final ArrayList<FeedType> feedTypes;
    private final List<UOM> uomList;
    /**
     * Built once in the constructor from uomList through KtUtils, then shared as unit dropdown
     * contents by every row whose feed type's base unit belongs to that group.
     */
    private final List<UOM> kgFamily;
    private final List<UOM> literFamily;
    private final OnAddFeedLogAdapterListener listener;
    /**
     * Collects the quantity text-change subscription of every holder created; nothing in this
     * class disposes it, so the owner holds that responsibility through this public field.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * When true, changing the quantity of an item that has a feed log id restamps its time, and
     * bindData shows the item's saved unit name.
     */
    public boolean isEditMode = false;

    protected AddFeedLogAdapter(ArrayList<FeedType> feedTypes, List<UOM> uomList, OnAddFeedLogAdapterListener listener) {
        super(DIFF_CALLBACK);
        this.feedTypes = feedTypes;
        this.listener = listener;
        this.uomList = uomList;
        // The two families are derived up front, so binding and selection only pick between ready
        // lists.
        this.kgFamily = KtUtils.INSTANCE.findKgFamilyUoms(uomList);
        this.literFamily = KtUtils.INSTANCE.findLiterFamilyUoms(uomList);
    }

    private static final DiffUtil.ItemCallback<AddFeedLogItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<AddFeedLogItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull AddFeedLogItem oldItem, @NonNull AddFeedLogItem newItem) {
            // Items are identified by their id
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull AddFeedLogItem oldItem, @NonNull AddFeedLogItem newItem) {
            // Content equality rests entirely on AddFeedLogItem.equals, so a row is rebound only
            // when that method reports a difference.
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public AddFeedLogVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        LayoutFeedLogAddItemBinding binding = LayoutFeedLogAddItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AddFeedLogVh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AddFeedLogVh holder, int position) {
        // getItem reads from the list last handed to submitList.
        AddFeedLogItem addFeedLogItem = getItem(position);
        holder.bindData(addFeedLogItem);
    }

    public class AddFeedLogVh extends RecyclerView.ViewHolder {
        private final LayoutFeedLogAddItemBinding binding;

        /**
         * All listeners are set here rather than in bindData, so each holder has exactly one
         * subscription and one listener of each kind however often it is rebound.
         */
        public AddFeedLogVh(LayoutFeedLogAddItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // textChanges also emits the field's current text on subscription; at that moment the
            // holder has no position, so the check below drops it.
            compositeDisposable.add(RxTextView.textChanges(binding.etFeedQty)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Predicate<CharSequence>() {
                        @Override
                        public boolean test(CharSequence s) throws Exception {
                            // A lone "." is dropped so the user can start typing a value like ".5"
                            // without parseDouble receiving a bare point.
                            return !s.toString().equalsIgnoreCase(".");
                        }
                    })
                    .subscribe(charSequence -> {
                        // Events while the holder is detached or not yet laid out have no item to
                        // write to.
                        if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // A cleared field stores 0, but the error appears only if the item's
                        // showError flag is already set, so clearing alone does not flag the row.
                        if (TextUtils.isEmpty(charSequence)) {
                            getItem(getLayoutPosition()).setQty(0.0);
                            if (getItem(getLayoutPosition()).getShowError()) {
                                binding.txtInvalidQtyError.setVisibility(View.VISIBLE);
                            } else {
                                binding.txtInvalidQtyError.setVisibility(View.GONE);
                            }
                        } else {
                            double val = Double.parseDouble(charSequence.toString());
                            // Zero or negative input, such as "0" or "0.00", stores 0 and shows
                            // the error at once.
                            if (val <= 0.0) {
                                getItem(getLayoutPosition()).setQty(0.0);
                                binding.txtInvalidQtyError.setVisibility(View.VISIBLE);
                            } else {
                                AddFeedLogItem feedLogItem = getItem(getLayoutPosition());
                                feedLogItem.setQty(val);
                                binding.txtInvalidQtyError.setVisibility(View.GONE);

                                // Time restamping applies only to items that already exist, which
                                // the non-null feed log id marks.
                                if (isEditMode && feedLogItem.getFeedLogId() != null) {
                                    // A quantity different from the original sets the given time
                                    // to now. For example, an edit at 14:05:09 stores "14:05:09"
                                    // and shows "02:05 PM".
                                    if (val != getItem(getLayoutPosition()).getOldQty()) {
                                        String todayDate = DateArsenal.getTodayDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                        String changedTodayTime = DateArsenal.changeDateFormat(todayDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm:ss");

                                        String representative = DateArsenal.changeDateFormat(changedTodayTime, "HH:mm:ss", "hh:mm a");

                                        // The original time is saved only on the first change, so
                                        // repeated edits still remember the time from before any
                                        // edit.
                                        if (TextUtils.isEmpty(feedLogItem.getOldTime())) {
                                            feedLogItem.setOldTime(feedLogItem.getGivenTime());
                                            feedLogItem.setOldTimeRepresentation(feedLogItem.getRepresentationTime());
                                        }

                                        feedLogItem.setGivenTime(changedTodayTime);
                                        feedLogItem.setRepresentationTime(representative);

                                    } else {
                                        // Typing the original quantity back restores the saved
                                        // time, undoing the restamp.
                                        if (val == feedLogItem.getOldQty() && !TextUtils.isEmpty(feedLogItem.getOldTime())) {
                                            feedLogItem.setGivenTime(feedLogItem.getOldTime());
                                            feedLogItem.setRepresentationTime(feedLogItem.getOldTimeRepresentation());
                                        }
                                    }


                                    // The labels are set directly because the item was changed in
                                    // place and no rebind follows.
                                    String dateRepresentation = DateArsenal
                                            .changeDateFormat(feedLogItem.getGivenDate(), "yyyy-MM-dd", "dd-MMM-yyyy");

                                    binding.txtAddFeedTime.setText(feedLogItem.getRepresentationTime());
                                    binding.txtAddFeedDate.setText(dateRepresentation);
                                }

                            }
                        }

                    }));

            // Done hides the keyboard and drops focus; returning false leaves the default editor
            // handling in place.
            binding.etFeedQty.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        UtilArsenal.closeKeyboard(binding.etFeedQty);
                        binding.etFeedQty.clearFocus();
                    }
                    return false;
                }
            });

            // Only the position and the item are passed on; nothing here changes the item's time.
            binding.txtAddFeedTime.setOnClickListener(v -> {
                if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (getItem(getLayoutPosition()) == null) {
                    return;
                }
                listener.onPickTime(getLayoutPosition(), getItem(getLayoutPosition()));
            });

            binding.txtAddFeedDate.setOnClickListener(v -> {
                if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (getItem(getLayoutPosition()) == null) {
                    return;
                }
                listener.onPickDate(getLayoutPosition(), getItem(getLayoutPosition()));

            });

            // Each holder gets its own adapter over the shared feedTypes list.
            ArrayAdapter<FeedType> dataAdapter = new ArrayAdapter<>(binding.getRoot().getContext(),
                    R.layout.layout_spinner_item, feedTypes);
            binding.spnFeedType.setAdapter(dataAdapter);

            // Drop down layout style
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


            // Selection changes, including ones bindData causes with setSelection, store the
            // chosen FeedType in the item and rebuild the unit dropdown from its base unit.
            binding.spnFeedType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (getItem(getLayoutPosition()) == null) {
                        return;
                    }
                    FeedType item = dataAdapter.getItem(i);
                    LogArsenal.debugLog("FeedTypeInAdapter===> " + new Gson().toJson(item));
                    getItem(getLayoutPosition()).setFeedType(item);
                    // identifyUoms reads this unit's id, so every FeedType that reaches this point
                    // must carry a non-null unit.
                    UOM uoM = getItem(getLayoutPosition()).getFeedType().getUomMaster();
                    identifyUoms(uoM, getItem(getLayoutPosition()));

                    if (isEditMode) {
                        UOM feedLogUom = getItem(getLayoutPosition()).getUom();
                        LogArsenal.debugLog("GetItemUom===> " + new Gson().toJson(getItem(getLayoutPosition())));

                        if (feedLogUom != null) {
                            binding.etFeedUom.setText(getItem(getLayoutPosition()).getFeedLogUom(), false);
                            LogArsenal.debugLog("SettingUomText----> 1111 ----");
                        }
                    } else {
                        LogArsenal.debugLog("SettingUomText----> 2222 ----");
                    }
                    // Passing false to setText stops the dropdown from filtering and popping open
                    // while the saved unit name is shown.
                    binding.etFeedUom.setText(getItem(getLayoutPosition()).getFeedLogUom(), false);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            binding.ivDeleteFeedLog.setOnClickListener(v -> {
                if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (getItem(getLayoutPosition()) == null) {
                    return;
                }
                // Removal is left to the listener, which receives the position so it can update
                // its list.
                listener.onRemove(getLayoutPosition(), getItem(getLayoutPosition()));
            });

            // Typed filtering starts after one character, and a click opens the full list
            // regardless.
            binding.etFeedUom.setThreshold(1);

            binding.etFeedUom.setOnClickListener(v -> binding.etFeedUom.showDropDown());
        }

        /**
         * Replaces the dropdown's adapter on each call; picking an entry stores both the UOM and
         * its name in the item, then moves the cursor to the end of the text.
         */
        private void setupUnitsSpinner(List<UOM> units) {
            ArrayAdapter<UOM> adapter = new ArrayAdapter<>(binding.etFeedUom.getContext(), android.R.layout.simple_list_item_1, units);
            binding.etFeedUom.setAdapter(adapter);
            binding.etFeedUom.setOnItemClickListener((parent, view, position, id) -> {
                if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                    getItem(getLayoutPosition()).setUom(adapter.getItem(position));
                    getItem(getLayoutPosition()).setFeedLogUom(adapter.getItem(position).getName());
                }
                binding.etFeedUom.setSelection(binding.etFeedUom.length());
            });
            LogArsenal.debugLog("SettingUomText----> 3333 ----");
        }

        /**
         * Outside the two families, the choices are the base unit plus, when present, the target
         * of the first conversion only; for example, a feed type with two conversions offers [base
         * unit, first conversion's toUOM].
         */
        private void identifyUoms(UOM uoM, AddFeedLogItem feedLogItem) {
            /*
             * 1, 3 - kilogram family units
             * 5, 12 - liter family units
             * */
            if (uoM.getId() == 1 || uoM.getId() == 3) {
                setupUnitsSpinner(kgFamily);
            } else if (uoM.getId() == 5 || uoM.getId() == 12) {
                setupUnitsSpinner(literFamily);
            } else {
                List<UOM> list = new ArrayList<>();
                list.add(uoM);
                // The feed type is not null-checked here because onItemSelected sets it just
                // before calling in.
                if (feedLogItem != null
                        &&
                        feedLogItem.getFeedType().getUomConversions() != null
                        &&
                        feedLogItem.getFeedType().getUomConversions().size() > 0) {
                    list.add(feedLogItem.getFeedType().getUomConversions().get(0).getToUOM());
                }
                setupUnitsSpinner(list);
            }

        }


        /**
         * A null item leaves the row's views as they were.
         */
        public void bindData(AddFeedLogItem addFeedLogItem) {
            if (addFeedLogItem != null) {
                if (addFeedLogItem.getFeedType() == null) {
                    binding.spnFeedType.setSelection(0);
                } else {
                    // A missing or unmatched feed type falls back to the first entry, and through
                    // the selection listener this can replace the item's feed type with that
                    // entry.
                    int position = feedTypes.indexOf(addFeedLogItem.getFeedType());
                    if (position != -1) {
                        binding.spnFeedType.setSelection(position);
                    } else {
                        binding.spnFeedType.setSelection(0);
                    }
                }
                LogArsenal.debugLog("CheckUomOnDateSelected or NotifyItemChanged=====> " + addFeedLogItem.getUom());
                LogArsenal.debugLog("CheckUomOnDateSelected or NotifyItemChanged=====> "
                        + (addFeedLogItem.getUom() != null ? addFeedLogItem.getUom().getName() : null));
                if (addFeedLogItem.getUom() != null) {
                    LogArsenal.debugLog("SettingUomText----> 4444 ----");
                }


                // Outside edit mode the unit text is set only by the selection listener.
                if (isEditMode && addFeedLogItem.getFeedLogUom() != null) {
                    binding.etFeedUom.setText(addFeedLogItem.getFeedLogUom());
                    LogArsenal.debugLog("SettingUomText----> 5555 ----");
                }

                // The time shows the stored representation as is, while the date is converted from
                // "yyyy-MM-dd" to "dd-MMM-yyyy".
                binding.txtAddFeedTime.setText(addFeedLogItem.getRepresentationTime());
                String dateRepresentation = DateArsenal
                        .changeDateFormat(addFeedLogItem.getGivenDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                binding.txtAddFeedDate.setText(dateRepresentation);

                // A quantity of zero shows an empty field rather than "0"; the full value is shown
                // without trailing zeros, e.g. 2.456 shows as 2.456 and 3.0 as 3.
                if (addFeedLogItem.getQty() > 0) {
                    binding.etFeedQty.setText(BigDecimal.valueOf(addFeedLogItem.getQty()).stripTrailingZeros().toPlainString());
                } else {
                    binding.etFeedQty.setText("");
                }

                // On rebind the error follows only the showError flag, not the quantity.
                binding.txtInvalidQtyError.setVisibility(addFeedLogItem.getShowError() ? View.VISIBLE : View.GONE);
            }
        }


    }

    /**
     * Each callback receives the layout position and the item as they were at the moment of the
     * tap.
     */
    public interface OnAddFeedLogAdapterListener {
        void onPickDate(int adapterPosition, AddFeedLogItem addFeedLogItem);

        void onPickTime(int adapterPosition, AddFeedLogItem addFeedLogItem);

        void onRemove(int adapterPosition, AddFeedLogItem addFeedLogItem);
    }
}
