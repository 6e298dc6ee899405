/*
 * Backs a RecyclerView of editable observation rows, each with a type spinner, free text, date and
 * time labels, and delete, date and time icons. Each view holder wires its listeners once, in its
 * constructor, and finds its row only when an event fires, via getLayoutPosition, so edits are
 * written straight into the AddObservationLogItem objects. Text changes arrive through RxTextView
 * subscriptions that are gathered in the shared compositeDisposable, which the owner must dispose.
 * Removal and date or time picking are passed to the listener, and bindData copies item state back
 * into the views on every bind.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.observation.create;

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
import com.telvidor.bluhatchapp.databinding.LayoutAddObservationItemBinding;
import com.telvidor.bluhatchapp.models.AddObservationLogItem;
import com.telvidor.bluhatchapp.models.response.ObservationType;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class AddObservationLogAdapter extends ListAdapter<AddObservationLogItem, AddObservationLogAdapter.AddObservationLogVh> {

    private final ArrayList<ObservationType> observationTypes;
    /**
     * Gets one text-change subscription for each view holder created. Holders never remove theirs,
     * so they are released only when the owner disposes the whole container.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * When true, editing the text of a row that already has an observation id stamps the current
     * time onto that row.
     */
    public boolean isEditMode = false;
    // callbacks for removing an item and picking its date or time
    private final OnAddObservationLogAdapterListener listener;
    public interface OnAddObservationLogAdapterListener {
        void onRemove(AddObservationLogItem addObservationItem);
        void onTimePick(AddObservationLogItem AddObservationLogItem);
        void onDatePick(AddObservationLogItem AddObservationLogItem);
    }

    /**
     * Rows are matched by their int id and compared by AddObservationLogItem.equals.
     */
    private static final DiffUtil.ItemCallback<AddObservationLogItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<AddObservationLogItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull AddObservationLogItem oldItem, @NonNull AddObservationLogItem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull AddObservationLogItem oldItem, @NonNull AddObservationLogItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Protected, so only code in this package or subclasses can build the adapter.
     */
    protected AddObservationLogAdapter(ArrayList<ObservationType> observationTypes, OnAddObservationLogAdapterListener listener) {
        super(DIFF_CALLBACK);
        this.observationTypes = observationTypes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AddObservationLogVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new AddObservationLogVh(LayoutAddObservationItemBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddObservationLogVh holder, int position) {
        holder.bindData(getItem(position));
    }

    public class AddObservationLogVh extends RecyclerView.ViewHolder {

        private final LayoutAddObservationItemBinding binding;

        public AddObservationLogVh(LayoutAddObservationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // RxBinding's textChanges emits the current text as soon as it is subscribed. At that
            // point the holder has no position yet, so the check below drops that first value.
            // Later setText calls in bindData also pass through this handler.
            compositeDisposable.add(RxTextView.textChanges(binding.etObservation)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        // The position is NO_POSITION before the holder is laid out or after its
                        // row is removed. Calling getItem then would fail, so the event is
                        // ignored.
                        if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Clearing the text empties the stored observation and shows the error
                        // only if validation has already flagged this row.
                        if (TextUtils.isEmpty(charSequence)) {
                            getItem(getLayoutPosition()).setObservation("");
                            binding.tilObservation.setErrorEnabled(getItem(getLayoutPosition()).getShowError());
                        } else {
                            binding.tilObservation.setErrorEnabled(false);

                            AddObservationLogItem item = getItem(getLayoutPosition());
                            item.setObservation(charSequence.toString());

                            // Applies only to rows loaded from existing logs; new rows have a null
                            // observation id and keep their time.
                            if (isEditMode && item.getObservationId()!=null){
                                // update time
                                if (!TextUtils.equals(charSequence, item.getOldObservation())){
                                    // text has changed
                                    // set todays time
                                    String todaysTime = DateArsenal.changeDateFormat(DateArsenal.getTodayDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm:ss");
                                    // remember the original time
                                    if (TextUtils.isEmpty(item.getOldTime())){
                                        // oldTime is saved only once, so later edits cannot
                                        // overwrite the original time with a stamped one.
                                        item.setOldTime(item.getTime());
                                    }
                                    item.setTime(todaysTime);
                                }
                                else {
                                    // restore the old time
                                    if (!TextUtils.isEmpty(item.getOldTime())){
                                        item.setTime(item.getOldTime());
                                    }
                                }
                                String readableDate = DateArsenal.changeDateFormat(item.getDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                                // Stored times use HH:mm:ss and are shown in 12-hour form; for
                                // example, 14:30:00 is shown as 02:30 PM.
                                String readableTime = DateArsenal.changeDateFormat(item.getTime(), "HH:mm:ss", "hh:mm a");
                                binding.txtTime.setText(readableTime);
                                binding.txtDate.setText(readableDate);
                            }
                        }
                    })
            );

            // Returning false lets the default IME handling run after the keyboard is closed.
            binding.etObservation.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    UtilArsenal.closeKeyboard(binding.etObservation);
                    binding.etObservation.clearFocus();
                }
                return false;
            });

            // The spinner shows the same observationTypes list that bindData searches, so spinner
            // positions and list indices match.
            ArrayAdapter dataAdapter = new ArrayAdapter(binding.getRoot().getContext(), android.R.layout.simple_list_item_1, observationTypes);
            binding.spnObservationType.setAdapter(dataAdapter);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            binding.spnObservationType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // This can also fire after bindData's setSelection, and it writes the selected
                    // type back into the row.
                    if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                        getItem(getLayoutPosition()).setObservationType((ObservationType) dataAdapter.getItem(position));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            binding.ivDeleteObservation.setOnClickListener(v -> {
                if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                    listener.onRemove(getItem(getLayoutPosition()));
                }
            });

            binding.ivTime.setOnClickListener(v -> {
                if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                    listener.onTimePick(getItem(getLayoutPosition()));
                }
            });
            binding.ivDate.setOnClickListener(v -> {
                if (getLayoutPosition() != RecyclerView.NO_POSITION && getItem(getLayoutPosition()) != null) {
                    listener.onDatePick(getItem(getLayoutPosition()));
                }
            });
        }

        /**
         * A null item leaves the views unchanged. The type is found with indexOf, which uses
         * ObservationType.equals; a null or unknown type selects the first entry.
         */
        public void bindData(AddObservationLogItem item) {
            if (item != null) {
                if (item.getObservationType() == null) {
                    binding.spnObservationType.setSelection(0);
                } else {
                    int position = observationTypes.indexOf(item.getObservationType());
                    if (position != -1) {
                        binding.spnObservationType.setSelection(position);
                    } else {
                        binding.spnObservationType.setSelection(0);
                    }
                }

                // This setText goes through the text subscription above, which writes the text
                // back into the item and may restamp the time in edit mode.
                binding.etObservation.setText(item.getObservation());
                // showError is set only by the owner's validation, so a new row shows no error
                // until the user tries to finish.
                if (item.getShowError()) {
                    binding.tilObservation.setError(binding.tilObservation.getContext().getString(R.string.error_invalid_observation));
                } else {
                    binding.tilObservation.setErrorEnabled(false);
                }

                String date = DateArsenal.changeDateFormat(item.getDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                String time = DateArsenal.changeDateFormat(item.getTime(), "HH:mm:ss", "hh:mm a");

                binding.txtTime.setText(time);
                binding.txtDate.setText(date);
            }
        }
    }

}
