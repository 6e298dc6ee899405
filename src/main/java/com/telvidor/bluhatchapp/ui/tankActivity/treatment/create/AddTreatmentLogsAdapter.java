/*
 * Edits a list of treatment log rows, where each view holder writes the user's input straight into
 * the AddTreatmentLogItem at its layout position: quantity, name, description, type and unit.
 * Items are changed in place, with no new list submitted, while remove, time and date taps are
 * handed to the listener with the position and item. The unit dropdown is narrowed by the selected
 * type's base unit to the kg family, the liter family, or that unit plus its first conversion
 * target. Every holder adds its Rx subscriptions to the shared compositeDisposable, and isEditMode
 * is read each time an event fires.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.treatment.create;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutAddTreatmentLogItemBinding;
import com.telvidor.bluhatchapp.models.AddTreatmentLogItem;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.UOM;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddTreatmentLogsAdapter extends ListAdapter<AddTreatmentLogItem, AddTreatmentLogsAdapter.AddTreatmentLogVh> {

    private static final DiffUtil.ItemCallback<AddTreatmentLogItem> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<AddTreatmentLogItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull AddTreatmentLogItem addTreatmentLogItem, @NonNull AddTreatmentLogItem newAddTreatmentLogItem) {
            // Rows match by id; since holders mutate the list's items in place, a list holding the
            // same objects compares equal in areContentsTheSame and those rows are not rebound.
            return addTreatmentLogItem.getId() == newAddTreatmentLogItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull AddTreatmentLogItem addTreatmentLogItem, @NonNull AddTreatmentLogItem newAddTreatmentLogItem) {
            return addTreatmentLogItem.equals(newAddTreatmentLogItem);
        }
    };
    private final OnAddTreatmentLogAdapterListener listener;
    /**
     * The full unit list, which each new holder's dropdown offers until a type selection narrows
     * it.
     */
    private final List<UOM> uomList;
    /**
     * Subsets of uomList computed once in the constructor by KtUtils; identifyUoms picks between
     * them.
     */
    private final List<UOM> kgFamily;
    private final List<UOM> literFamily;
    /**
     * Holds every holder's text subscriptions; nothing here removes one, so they accumulate per
     * created holder until the owner disposes or clears it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One list shared by every row's type spinner; bindData finds an item's type in it with
     * indexOf, which relies on FeedType.equals.
     */
    private final ArrayList<FeedType> treatmentTypes;
    public boolean isEditMode = false;

    protected AddTreatmentLogsAdapter(ArrayList<FeedType> treatmentTypes, List<UOM> uomList, OnAddTreatmentLogAdapterListener listener) {
        super(DIFF_CALLBACK);
        this.treatmentTypes = treatmentTypes;
        this.listener = listener;
        this.uomList = uomList;
        kgFamily = KtUtils.INSTANCE.findKgFamilyUoms(uomList);
        literFamily = KtUtils.INSTANCE.findLiterFamilyUoms(uomList);


    }

    @NonNull
    @Override
    public AddTreatmentLogVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddTreatmentLogVh(LayoutAddTreatmentLogItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddTreatmentLogVh holder, int position) {
        holder.bindData(getItem(position));
    }

    /**
     * The adapter neither removes rows nor changes dates or times itself; the listener receives
     * the position and item at tap time and must update them.
     */
    public interface OnAddTreatmentLogAdapterListener {
        void onRemove(int position, AddTreatmentLogItem item);

        void onTimePick(int position, AddTreatmentLogItem item);

        void onDatePick(int position, AddTreatmentLogItem item);
    }

    public class AddTreatmentLogVh extends RecyclerView.ViewHolder {
        private final LayoutAddTreatmentLogItemBinding binding;

        /**
         * Listeners are attached once per holder, and each one resolves the current item through
         * getLayoutPosition when its event fires, so a recycled holder always writes to the item
         * it is bound to now.
         */
        public AddTreatmentLogVh(@NonNull LayoutAddTreatmentLogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // RxTextView.textChanges also emits the current text on subscribe; during construction
            // the holder has no position yet, so that emission returns early.
            compositeDisposable.add(RxTextView.textChanges(binding.etTreatmentQty)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Predicate<CharSequence>() {
                        @Override
                        public boolean test(CharSequence charSequence) throws Exception {
                            // A lone "." is dropped because Double.parseDouble(".") throws, so the
                            // stored qty keeps its previous value until a digit follows.
                            return !charSequence.toString().equalsIgnoreCase(".");
                        }
                    }).subscribe(charSequence -> {
                        if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Empty text stores 0.0, and the error is shown only when the item's
                        // showError flag is set.
                        if (TextUtils.isEmpty(charSequence)) {
                            getItem(getLayoutPosition()).setQty(0.0);
                            if (getItem(getLayoutPosition()).getShowError()) {
                                binding.txtInvalidQtyError.setVisibility(View.VISIBLE);
                            } else {
                                binding.txtInvalidQtyError.setVisibility(View.GONE);
                            }
                        } else {
                            double qty = Double.parseDouble(charSequence.toString());
                            // Zero or negative input such as "0" or "0.00" stores 0.0 and always
                            // shows the error.
                            if (qty <= 0) {
                                getItem(getLayoutPosition()).setQty(0.0);
                                binding.txtInvalidQtyError.setVisibility(View.VISIBLE);
                            } else {
                                AddTreatmentLogItem addTreatmentLogItem = getItem(getLayoutPosition());
                                addTreatmentLogItem.setQty(qty);
                                binding.txtInvalidQtyError.setVisibility(View.GONE);
                                if (isEditMode) {
                                    //In edit mode, changing the qty of a saved log moves its time to the current time;
                                    //setting the qty back to the old qty restores the old time
                                    if (addTreatmentLogItem.getTreatmentLogId() != null) {

                                        // Only the first move away from the old qty copies the
                                        // given time into oldTime, so repeated edits keep the
                                        // originally saved time available for restoring.
                                        if (qty != getItem(getLayoutPosition()).getOldQty()) {
                                            // Today's timestamp is cut to its time part, so a
                                            // value ending "T14:05:09.123Z" gives "14:05:09".
                                            String currentTime = DateArsenal.changeDateFormat(DateArsenal.getTodayDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm:ss");
                                            DateArsenal.changeDateFormat(currentTime, "HH:mm:ss", "hh:mm a");
                                            if (TextUtils.isEmpty(addTreatmentLogItem.getOldTime())) {
                                                addTreatmentLogItem.setOldTime(addTreatmentLogItem.getGivenTime());
                                            }
                                            addTreatmentLogItem.setGivenTime(currentTime);

                                        } else if (qty == addTreatmentLogItem.getOldQty()) {
                                            // The time is restored only if an earlier change
                                            // captured oldTime.
                                            if (!TextUtils.isEmpty(addTreatmentLogItem.getOldTime())) {
                                                addTreatmentLogItem.setGivenTime(addTreatmentLogItem.getOldTime());
                                            }
                                        }
                                        // The date and time views are redrawn here because the
                                        // item changed without the adapter being notified;
                                        // "14:05:09" shows as "02:05 PM".
                                        String fetchedDate = DateArsenal.changeDateFormat(addTreatmentLogItem.getGivenDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                                        String fetchedTime = DateArsenal.changeDateFormat(addTreatmentLogItem.getGivenTime(), "HH:mm:ss", "hh:mm a");
                                        binding.txtTime.setText(fetchedTime);
                                        binding.txtDate.setText(fetchedDate);
                                    }

                                }

                            }
                        }
                    }));
            // The name stream uses the same lone-"." filter, so a name of just "." is never
            // stored.
            compositeDisposable.add(RxTextView.textChanges(binding.etTreatmentName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Predicate<CharSequence>() {
                        @Override
                        public boolean test(CharSequence charSequence) throws Exception {
                            return !charSequence.toString().equalsIgnoreCase(".");
                        }
                    }).subscribe(charSequence -> {
                        if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Empty text stores "" and shows the error only when showError is set,
                        // while any other text hides it.
                        if (TextUtils.isEmpty(charSequence)) {
                            getItem(getLayoutPosition()).setTreatmentName("");
                            if (getItem(getLayoutPosition()).getShowError()) {
                                binding.txtInvalidTreatmentNameError.setVisibility(View.VISIBLE);
                            } else {
                                binding.txtInvalidTreatmentNameError.setVisibility(View.GONE);
                            }
                        } else {
                            getItem(getLayoutPosition()).setTreatmentName(charSequence.toString());
                            binding.txtInvalidTreatmentNameError.setVisibility(View.GONE);
                        }
                    }));
            // The description has no filter and stores any text, including empty; a null editable
            // is skipped.
            compositeDisposable.add(RxTextView.afterTextChangeEvents(binding.etTreatmentDescription)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        if (event.getEditable() != null) {
                            getItem(getLayoutPosition()).setDescription(event.getEditable().toString());
                        }
                    }));
            // Returning false lets the default Done handling run as well as closing the keyboard.
            binding.etTreatmentQty.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    UtilArsenal.closeKeyboard(binding.etTreatmentQty);
                    binding.etTreatmentQty.clearFocus();
                }
                return false;
            });
            // Each holder builds its own ArrayAdapter over the shared treatmentTypes; the spinner
            // shows each FeedType's toString().
            ArrayAdapter<FeedType> dataAdapter = new ArrayAdapter<>(binding.getRoot().getContext(), R.layout.layout_spinner_item, treatmentTypes);
            binding.spnTreatmentType.setAdapter(dataAdapter);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spnTreatmentType.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                        FeedType selectedTreatment = dataAdapter.getItem(position);
                        // A rebind selects the item's own type again, which is no new type.
                        boolean typeChanged = !selectedTreatment.equals(getItem(getLayoutPosition()).getTreatmentType());
                        // The new type is stored before the unit logic so identifyUoms reads this
                        // type's conversions.
                        getItem(getLayoutPosition()).setTreatmentType(selectedTreatment);

                        // In edit mode the saved unit is shown again; otherwise a new type takes
                        // its own base unit so a unit from the previous type is not kept.
                        if (isEditMode) {
                            UOM uom = getItem(getLayoutPosition()).getUom();
                            if (uom != null) {
                                binding.etTreatmentUom.setText(uom.getName(), false);
                            }
                        } else if (typeChanged) {
                            // Switching, for example, from a kg-based type to a liter-based one
                            // replaces the stored unit with the new type's base unit.
                            getItem(getLayoutPosition()).setUom(selectedTreatment.getUomMaster());
                            binding.etTreatmentUom.setText(selectedTreatment.getUomMaster().getName(), false);
                        }


                        // The unit dropdown is rebuilt on every selection, rebinds included.
                        identifyUoms(selectedTreatment.getUomMaster(), getItem(getLayoutPosition()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.ivDeleteTreatmentLog.setOnClickListener(v -> {
                if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                    listener.onRemove(getLayoutPosition(), getItem(getLayoutPosition()));
                }
            });
            binding.ivTime.setOnClickListener(view -> {
                if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                    listener.onTimePick(getLayoutPosition(), getItem(getLayoutPosition()));
                }
            });
            binding.ivDate.setOnClickListener(view -> {
                if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                    listener.onDatePick(getLayoutPosition(), getItem(getLayoutPosition()));
                }
            });

            // A threshold of 1 plus showing the dropdown on click lets a tap list all units
            // without typing.
            binding.etTreatmentUom.setThreshold(1);
            binding.etTreatmentUom.setOnClickListener(v -> binding.etTreatmentUom.showDropDown());
            setupUnitsSpinner(uomList);


        }

        /**
         * Each call replaces the dropdown adapter and its click listener, and a picked unit is
         * stored in the current item.
         */
        private void setupUnitsSpinner(List<UOM> uomList) {
            ArrayAdapter<UOM> adapter = new ArrayAdapter<>(binding.etTreatmentUom.getContext(), android.R.layout.simple_list_item_1, uomList);
            binding.etTreatmentUom.setAdapter(adapter);
            binding.etTreatmentUom.setOnItemClickListener((parent, view, position, id) -> {
                // The guard covers only setUom; the selection and error-hiding lines below run in
                // every case.
                if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null)
                    getItem(getLayoutPosition()).setUom(adapter.getItem(position));
                binding.etTreatmentUom.setSelection(binding.etTreatmentUom.getSelectionStart());
                binding.txtUnitError.setVisibility(View.GONE);
            });
        }


        /**
         * Base unit ids 1 or 3 offer the kg family and 5 or 12 the liter family; any other base
         * unit offers itself, plus the first conversion's target when the type has conversions,
         * e.g. a type with one conversion offers two units.
         */
        private void identifyUoms(UOM uom, AddTreatmentLogItem addTreatmentLogItem) {
            if (uom.getId() == 1 || uom.getId() == 3) {
                setupUnitsSpinner(kgFamily);
            } else if (uom.getId() == 5 || uom.getId() == 12) {
                setupUnitsSpinner(literFamily);
            } else {
                // A local list that shadows the adapter's uomList field.
                List<UOM> uomList = new ArrayList<>();
                uomList.add(uom);
                if (addTreatmentLogItem != null
                        && addTreatmentLogItem.getTreatmentType().getUomConversions() != null
                        && addTreatmentLogItem.getTreatmentType().getUomConversions().size() > 0) {
                    //If the treatment type has a custom conversion, also offer its target unit
                    uomList.add(addTreatmentLogItem.getTreatmentType().getUomConversions().get(0).getToUOM());
                }
                setupUnitsSpinner(uomList);
            }
        }

        /**
         * Rebinding sets the spinner, which fires onItemSelected with the item's own type, so the
         * item's unit stays; in edit mode the unit text is shown again from it.
         */
        public void bindData(AddTreatmentLogItem item) {
            if (item != null) {
                // A null type, or one not found in treatmentTypes, selects the first entry; when
                // the spinner reports that selection, onItemSelected stores that entry as the
                // item's type.
                if (item.getTreatmentType() == null) {
                    binding.spnTreatmentType.setSelection(0);
                } else {
                    int selectedIndex = treatmentTypes.indexOf(item.getTreatmentType());
                    if (selectedIndex != -1) {
                        binding.spnTreatmentType.setSelection(selectedIndex);
                    } else {
                        binding.spnTreatmentType.setSelection(0);
                    }
                }
                // Passing false for filter sets the text without filtering or opening the
                // dropdown.
                if (item.getUom() != null) {
                    binding.etTreatmentUom.setText(item.getUom().getName(), false);
                } else {
                    binding.etTreatmentUom.setText("", false);
                }
                // These setText calls also reach the text subscriptions, which store the shown
                // value in the item again unless the holder has no position.
                binding.etTreatmentName.setText(item.getTreatmentName());
                binding.etTreatmentDescription.setText(item.getDescription());
                // A qty of 0 means none entered, so the field is left empty; other values show in
                // full without trailing zeros, e.g. 2.50 shows as "2.5".
                if (item.getQty() > 0) {
                    binding.etTreatmentQty.setText(BigDecimal.valueOf(item.getQty()).stripTrailingZeros().toPlainString());
                } else {
                    binding.etTreatmentQty.setText("");
                }
                // Here visibility follows only showError; the qty subscription may change it when
                // it handles the new text.
                binding.txtInvalidQtyError.setVisibility(item.getShowError() ? View.VISIBLE : View.GONE);
                // Stored "yyyy-MM-dd" dates and "HH:mm:ss" times are reformatted for display, so
                // "14:05:09" shows as "02:05 PM".
                String fetchedDate = DateArsenal.changeDateFormat(item.getGivenDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                String fetchedTime = DateArsenal.changeDateFormat(item.getGivenTime(), "HH:mm:ss", "hh:mm a");
                binding.txtTime.setText(fetchedTime);
                binding.txtDate.setText(fetchedDate);
            }
        }
    }
}
