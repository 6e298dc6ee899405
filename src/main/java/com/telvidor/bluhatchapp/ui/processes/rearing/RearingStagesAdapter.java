/*
 * Shows one editable row per rearing stage in a RecyclerView and keeps a JSON snapshot of each row
 * in the static dataHashMap, keyed by adapter position. Rows are prefilled from the tank's
 * stocking details or from saved stage details, and rows that match a saved stage become
 * read-only. Text-change subscriptions in the view holder keep the snapshots and the count, score
 * and salinity maps current as the user types, and check each count against the row above. Date
 * and time picks pass through onDateSet/onTimeSet into shared adapter fields, then through
 * MutableDataHelper LiveData flags back to observers added at bind time, which check them against
 * the previous stage or stocking moment. Check results go out as OnValidationError events on
 * RxEventBus and through the static isCountErrorShowing flag; counts and scores are also posted on
 * EventBus.
 */
package com.telvidor.bluhatchapp.ui.processes.rearing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemRearingTankDetailsNewBinding;
import com.telvidor.bluhatchapp.events.OnValidationError;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.CommonModels.CountAtPositions;
import com.telvidor.bluhatchapp.models.CommonModels.RearingCounts;
import com.telvidor.bluhatchapp.models.Rearing.RearingStageDetails;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter is itself the date and time picker listener, so every pick lands in adapter-wide
 * fields (userSelectedDate, selectedTime) that all rows share; currentPosition decides which row
 * takes a pick.
 */
public class RearingStagesAdapter extends RecyclerView.Adapter<RearingStagesAdapter.RearingStagesViewHolder> implements
        DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {
    /**
     * Count per adapter position, in millions as shown in the field (a stored count of 2500000
     * appears as 2.5). It is seeded at bind and updated on every count text change, and the count
     * subscription reads the entry for position - 1 to require that the row above has a count.
     */
    private final HashMap<Integer, Double> countsHashMap = new HashMap<>();
    /**
     * Condition score per adapter position, parsed as an int; it is seeded at bind and updated on
     * every score text change.
     */
    private final HashMap<Integer, Integer> scoreHashMap = new HashMap<>();
    /**
     * Salinity per adapter position, seeded at bind and updated on salinity edits; the salinity
     * subscription reads position - 1 to warn when the row above still has 0.
     */
    private final HashMap<Integer, Double> salinityHashMap = new HashMap<>();
    /**
     * Static, so it is shared across adapter instances. It is set by failed count checks and also
     * by failed date/time checks, and cleared whenever a check passes or the count text changes.
     */
    public static boolean isCountErrorShowing;
    public static boolean isScoreErrorShowing;
    double animalCount = 0;
    private final Context context;
    ArrayList<RearingStageDetails> rearingStages;
    /**
     * Adapter position of the row whose date or time field was tapped last. The LiveData observers
     * compare it with their captured bind position, so only that row applies a pick.
     */
    private int currentPosition;
    /**
     * Static and replaced in each constructor, so the newest adapter owns it. Values hold the keys
     * date, time, stage, stageCode, count, salinity, score, waterVol and waterExchange.
     */
    public static HashMap<Integer, JSONObject> dataHashMap;
    private final ArrayList<StageDetails> stageDetails;
    private final RearingTankDetails rearingTankDetails;
    /**
     * Start date and time of the saved stage matched during a bind, or the current date and time
     * when the saved value is null. They are adapter-wide fields, so they hold the values from the
     * last matching row that was bound.
     */
    private String previousStageDate;
    private String previousStageTime;
    /**
     * Date in the named display form from BhUtils.getDateWithNames; it is set when a stage with a
     * date is bound and again by onDateSet.
     */
    private String userSelectedDate;
    /**
     * 24-hour "HH:mm:ss" time; it is set from the current time at bind and by onTimeSet, which
     * always ends it in ":00".
     */
    private String selectedTime;
    JSONObject previousStageObj;
    /**
     * 12-hour time text left in the time field by the last bind; showTimePicker compares it to
     * decide whether to cap the picker.
     */
    private String timeValue;
    /**
     * Per position, a JSON object holding only "prevCount", the row's count in millions. The next
     * row reads it to require that its own count is no larger.
     */
    private final HashMap<Integer, JSONObject> stageByStageCount = new HashMap<>();
    Calendar now;
    /**
     * Holder created most recently by onCreateViewHolder.
     */
    RearingStagesViewHolder rearingStagesViewHolder;

    /**
     * The lists and details are kept as the same references the caller passes in, so changes made
     * here, such as the stage code rewrite in onBindViewHolder, are visible to the caller.
     */
    public RearingStagesAdapter(Context context, ArrayList<RearingStageDetails> rearingStages,
                                RearingTankDetails rearingTankDetails,
                                ArrayList<StageDetails> stageDetails,
                                JSONObject previousStageObj) {
        this.context = context;
        this.rearingStages = rearingStages;
        this.rearingTankDetails = rearingTankDetails;
        this.stageDetails = stageDetails;
        this.previousStageObj = previousStageObj;

        // Creating a new static map here discards any snapshots written by an earlier adapter.
        dataHashMap = new HashMap<>();
    }

    @NonNull
    @Override
    public RearingStagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rearing_tank_details_new, parent, false);
        rearingStagesViewHolder = new RearingStagesViewHolder(view);
        return rearingStagesViewHolder;
    }

    /**
     * Steps run in a fixed order: stage label and date, a default time, the nauplii prefill and
     * lock, the saved-stage prefill and lock, salinity visibility, seeding the maps from the field
     * text, registering the pick observers, and finally building the snapshot. Later steps read
     * field text written by earlier ones, so reordering them changes what gets stored.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RearingStagesViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // With an empty stage list nothing is bound and no snapshot is written.
        if (rearingStages.size() > 0) {
            // Keeps the holder out of RecyclerView's recycle pool, so a holder and its
            // subscriptions are never rebound to another row.
            holder.setIsRecyclable(false);
            // A fresh snapshot for each bind; the pick observers below capture it and write date
            // and time into it later.
            JSONObject stageDataJson = new JSONObject();
            JSONObject stageJson = new JSONObject();
            // A stage name containing "PostLarvel" must contain a hyphen: "PostLarvel-5" becomes
            // "PL-5", and with no hyphen stage[1] does not exist and the bind throws.
            if (rearingStages.get(position).getStage().contains("PostLarvel")) {
                String[] stage = rearingStages.get(position).getStage().split("-");
                holder.binding.stageName.setText("PL-" + stage[1]);
            } else {
                holder.binding.stageName.setText(rearingStages.get(position).getStage());
            }


            // When the stage has a date, it is shown in named form and also becomes
            // userSelectedDate, which the date observers read.
            if (rearingStages.get(position) != null) {
                if (rearingStages.get(position).getDate() != null) {
                    holder.binding.date.setText(BhUtils.getDateWithNames(rearingStages.get(position).getDate()));
                    userSelectedDate = holder.binding.date.getText().toString();
                }
            }


            // Defaults the time field to the current time in 12-hour form; selectedTime takes the
            // 24-hour form back from that text. On a ParseException both are left as they were.
            try {
                holder.binding.time.setText(BhUtils._24HrTo12(BhUtils.returnCurrentTime()));
                selectedTime = BhUtils._12HrTo24(holder.binding.time.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Captured here, before the nauplii and saved-stage branches can overwrite the time
            // field.
            timeValue = holder.binding.time.getText().toString();

            //Naupli Stage Date and time setup
            if (rearingStages.get(position).getStage().equalsIgnoreCase("naupli") || rearingStages.get(position).getStage().equalsIgnoreCase("nauplii")) {
                // The nauplii row takes its count, score, date and time from the stocking details,
                // replacing the date and time set above. The count is shown in millions, for
                // example 1500000 becomes "1.5"; a null stocking date or time falls back to the
                // current one.
                if (rearingTankDetails.getStockingDetails() != null) {

                    holder.binding.etCount.setText(rearingTankDetails.getStockingDetails().getCount() / 1000000d + "");
                    holder.binding.etConditionScore.setText(rearingTankDetails.getStockingDetails().getCondition_score() + "");
                    try {
                        if (rearingTankDetails.getStockingDetails().getDate() == null) {
                            holder.binding.date.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
                        } else {
                            holder.binding.date.setText(BhUtils.getDateWithNames(rearingTankDetails.getStockingDetails().getDate()));
                        }
                        if (rearingTankDetails.getStockingDetails().getTime() == null) {
                            holder.binding.time.setText(BhUtils._24HrTo12(BhUtils.returnCurrentTime()));
                        } else {
                            holder.binding.time.setText(BhUtils._24HrTo12(rearingTankDetails.getStockingDetails().getTime()));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // The nauplii row is made read-only whether or not stocking details exist; fields
                // lose click, focus and background.
                holder.binding.etVolume.setClickable(false);
                holder.binding.etVolume.setFocusable(false);
                holder.binding.etVolume.setBackground(null);
                holder.binding.etWaterExchange.setClickable(false);
                holder.binding.etWaterExchange.setFocusable(false);
                holder.binding.etWaterExchange.setBackground(null);
                holder.binding.etConditionScore.setClickable(false);
                holder.binding.etConditionScore.setFocusable(false);
                holder.binding.etCount.setClickable(false);
                holder.binding.date.setClickable(false);
                holder.binding.time.setClickable(false);
                holder.binding.etCount.setFocusable(false);
                holder.binding.etConditionScore.setBackground(null);
                holder.binding.etCount.setBackground(null);
                // One WRAP_CONTENT params object with a small pixel margin is shared by the four
                // read-only fields, so they are laid out like plain text.
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(5, 2, 0, 0);
                holder.binding.etConditionScore.setLayoutParams(params);
                holder.binding.etCount.setLayoutParams(params);
                holder.binding.etCount.setBackground(null);
                holder.binding.etVolume.setLayoutParams(params);
                holder.binding.etWaterExchange.setLayoutParams(params);

            }
            //Stages that already have saved details are filled in and locked
            if (stageDetails != null && stageDetails.size() > 0) {
                // Each saved stage whose code matches this row's code fills and locks the row; if
                // more than one matches, the last match wins.
                for (int i = 0; i < stageDetails.size(); i++) {
                    if (stageDetails.get(i).getStages() != null) {
                        // Rewrites the model's code "NP" to "Naupli" so it matches saved stages
                        // coded that way. The change stays in rearingStages, and it only happens
                        // when a saved stage has a non-null getStages().
                        if (rearingStages.get(position).getStageCode().equalsIgnoreCase("NP")) {
                            rearingStages.get(position).setStageCode("Naupli");
                        }
                        if (rearingStages.get(position).getStageCode().equalsIgnoreCase(stageDetails.get(i).getStages().getCode())) {
                            int actualCount = stageDetails.get(i).getActual_count();
                            // Saved actual count shown in millions, such as 3200000 as "3.2".
                            holder.binding.etCount.setText(actualCount / 1000000d + "");
                            // A salinity of 0 or less is shown as "0"; a positive value is printed
                            // as is.
                            if (stageDetails.get(i) != null && stageDetails.get(i).getSalinity() > 0.0) {
                                holder.binding.etSalinity.setText(stageDetails.get(i).getSalinity() + "");
                            } else {
                                holder.binding.etSalinity.setText("0");
                            }
                            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            params.setMargins(5, 2, 0, 0);
                            holder.binding.etSalinity.setLayoutParams(params);
                            holder.binding.etSalinity.setClickable(false);
                            holder.binding.etSalinity.setFocusable(false);
                            holder.binding.etSalinity.setBackground(null);
                            // Compares the row position with the last index of stageDetails: with
                            // three saved stages, row 2 shows the current rearing count from
                            // getRearingDetails() instead of its saved actual count.
                            // getRearingDetails() must be non-null when this branch runs.
                            if (position == stageDetails.size() - 1) {
                                LogArsenal.debugLog("====>Count====>2222" + rearingTankDetails.getRearingDetails().getCount() + "");
                                holder.binding.etCount.setText(rearingTankDetails.getRearingDetails().getCount() /
                                        1000000d + "");
                            }
                            holder.binding.etConditionScore.setText(stageDetails.get(i).getCondition_score() + "");
                            // Falls back to BhUtils' current date and time, so a stage with no
                            // saved start is checked against now.
                            previousStageDate = stageDetails.get(i).getStart_date() == null ? BhUtils.returnCurrentDate()
                                    : stageDetails.get(i).getStart_date();
                            previousStageTime = stageDetails.get(i).getStart_time() == null ? BhUtils.returnCurrentTime()
                                    : stageDetails.get(i).getStart_time();
                            try {
                                Log.d("stageDetail:", "start-date" + stageDetails.get(i).getStart_date());
                                Log.d("stageDetail:", "start-time" + stageDetails.get(i).getStart_time());
                                // Shows the saved start date and time, or today and now when
                                // either is null.
                                holder.binding.date.setText(BhUtils.getDateWithNames(stageDetails.get(i).getStart_date() != null ?
                                        Objects.requireNonNull(stageDetails.get(i).getStart_date()) : BhUtils.returnCurrentDate()));
                                holder.binding.time.setText(BhUtils._24HrTo12(stageDetails.get(i).getStart_time() == null ?
                                        BhUtils.returnCurrentTime() : stageDetails.get(i).getStart_time()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            holder.binding.etVolume.setText(stageDetails.get(i).getWater_volume() + "");

                            holder.binding.etWaterExchange.setText(stageDetails.get(i).getWater_exchange() + "");

                            // Locks the matched row the same way as the nauplii row; the salinity
                            // field was locked above.
                            holder.binding.etVolume.setClickable(false);
                            holder.binding.etVolume.setFocusable(false);
                            holder.binding.etVolume.setBackground(null);
                            holder.binding.etWaterExchange.setClickable(false);
                            holder.binding.etWaterExchange.setFocusable(false);
                            holder.binding.etWaterExchange.setBackground(null);
                            holder.binding.etConditionScore.setClickable(false);
                            holder.binding.etCount.setClickable(false);
                            holder.binding.date.setClickable(false);
                            holder.binding.time.setClickable(false);
                            holder.binding.etConditionScore.setFocusable(false);
                            holder.binding.etCount.setFocusable(false);
                            holder.binding.etConditionScore.setBackground(null);
                            LinearLayoutCompat.LayoutParams params1 = new LinearLayoutCompat.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            params1.setMargins(5, 2, 0, 0);
                            holder.binding.etConditionScore.setLayoutParams(params1);
                            holder.binding.etCount.setLayoutParams(params1);
                            holder.binding.etCount.setBackground(null);
                            holder.binding.etVolume.setLayoutParams(params1);
                            holder.binding.etWaterExchange.setLayoutParams(params1);
                        }
                    }
                }
            }

            // The salinity row is only made visible here, never hidden, so rows whose code lacks
            // "PL" keep the layout's own visibility.
            if (rearingStages.get(position).getStageCode().contains("PL")) {
                holder.binding.salinityLayout.setVisibility(View.VISIBLE);
            }

            // Seeds the maps from whatever text the steps above left in the fields; empty text
            // becomes 0. Text that does not parse, such as a score that is not a whole number,
            // throws out of the bind.
            countsHashMap.put(position, TextUtils.isEmpty(holder.binding.etCount.getText()) ? 0 :
                    Double.parseDouble(String.valueOf(holder.binding.etCount.getText())));
            scoreHashMap.put(position, TextUtils.isEmpty(holder.binding.etConditionScore.getText()) ? 0 :
                    Integer.parseInt(String.valueOf(holder.binding.etConditionScore.getText())));
            salinityHashMap.put(position, TextUtils.isEmpty(holder.binding.etSalinity.getText()) ? 0 :
                    Double.parseDouble(String.valueOf(holder.binding.etSalinity.getText())));


            // Every bind adds another observer on the activity's lifecycle, so a single pick
            // reaches all of them; only the one whose captured position equals currentPosition
            // acts on it.
            MutableDataHelper.dateSetListener.observe((AppCompatActivity) context, isSet -> {
                        if (isSet) {
                            try {
                                if (position == currentPosition) {
                                    holder.binding.date.setText(userSelectedDate);
                                    stageDataJson.put("date", userSelectedDate);
                                    if (rearingTankDetails.getRearingDetails() != null) {
                                        if (userSelectedDate != null) {
                                            // With rearing details, the pick is checked against
                                            // the previous stage's start in date-only mode (true),
                                            // so only the day part of each string matters.
                                            if (!compareDates(previousStageDate + " " + previousStageTime, BhUtils.returnDateFormatForServer(userSelectedDate) + " " + selectedTime, true)) {
                                                // The label text reads "previousStage" from
                                                // previousStageObj; if the key is missing, the
                                                // JSONException skips the rest of this branch,
                                                // leaving the error hidden and sending no event.
                                                holder.binding.tvErrorDate.setText(">=" + previousStageObj.getString("previousStage") + " date, <=Current date");
                                                holder.binding.tvErrorDate.setVisibility(View.VISIBLE);
                                                // A failed date check uses the count error flag as
                                                // well, so either kind of failure marks the form
                                                // invalid.
                                                isCountErrorShowing = true;
                                                RxEventBus.send(new OnValidationError(true));
                                            } else {
                                                isCountErrorShowing = false;
                                                RxEventBus.send(new OnValidationError(false));
                                                holder.binding.tvErrorDate.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        // Without rearing details, the pick is checked against the
                                        // stocking date and time, so getStockingDetails() must not
                                        // be null. A null stocking date makes the string "null
                                        // null", which fails to parse, and compareDates then
                                        // returns true.
                                        if (userSelectedDate != null) {
                                            if (!compareDates(rearingTankDetails.getStockingDetails().getDate() + " " +
                                                            rearingTankDetails.getStockingDetails().getTime(),
                                                    BhUtils.returnDateFormatForServer(userSelectedDate) + " " + selectedTime, true)) {
                                                holder.binding.tvErrorDate.setText(">=" + previousStageObj.getString("previousStage") + " date, <=Current date");
                                                holder.binding.tvErrorDate.setVisibility(View.VISIBLE);
                                                isCountErrorShowing = true;
                                                RxEventBus.send(new OnValidationError(true));
                                            } else {
                                                isCountErrorShowing = false;
                                                RxEventBus.send(new OnValidationError(false));
                                                holder.binding.tvErrorDate.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
            );
            // Like the date observer, but it compares full date-time strings (false) and takes the
            // date from the field currently shown. It still requires userSelectedDate to be
            // non-null before it checks anything.
            MutableDataHelper.timeSetListener.observe((AppCompatActivity) context, isSet -> {
                if (isSet) {
                    try {
                        if (position == currentPosition) {
                            if (selectedTime != null) {

                                // selectedTime must be "HH:mm:ss" for the full-format parse in
                                // compareDates; onTimeSet supplies seconds as ":00". A
                                // ParseException from the 12-hour conversion skips the check.
                                holder.binding.time.setText(BhUtils._24HrTo12(selectedTime));
                                stageDataJson.put("time", BhUtils._24HrTo12(selectedTime));

                                if (rearingTankDetails.getRearingDetails() != null) {
                                    if (userSelectedDate != null) {
                                        if (!compareDates(previousStageDate + " " + previousStageTime, BhUtils.returnDateFormatForServer(holder.binding.date.getText().toString()) + " " + selectedTime, false)) {
                                            holder.binding.tvErrorDate.setText(">=" + previousStageObj.getString("previousStage") + " date, <=Current date");
                                            holder.binding.tvErrorDate.setVisibility(View.VISIBLE);
                                            isCountErrorShowing = true;
                                            RxEventBus.send(new OnValidationError(true));
                                        } else {
                                            isCountErrorShowing = false;
                                            RxEventBus.send(new OnValidationError(false));
                                            holder.binding.tvErrorDate.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    if (userSelectedDate != null) {
                                        if (!compareDates(rearingTankDetails.getStockingDetails().getDate() + " " +
                                                        rearingTankDetails.getStockingDetails().getTime(),
                                                BhUtils.returnDateFormatForServer(holder.binding.date.getText().toString()) + " " + selectedTime, false)) {
                                            holder.binding.tvErrorDate.setText(">=" + previousStageObj.getString("previousStage") + " date, <=Current date");
                                            holder.binding.tvErrorDate.setVisibility(View.VISIBLE);
                                            isCountErrorShowing = true;
                                            RxEventBus.send(new OnValidationError(true));
                                        } else {
                                            isCountErrorShowing = false;
                                            RxEventBus.send(new OnValidationError(false));
                                            holder.binding.tvErrorDate.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

            // Builds the snapshot from the displayed text: date and time as shown, stage as the
            // label such as "PL-5", and count, salinity and water volume as doubles. Score and
            // water exchange are ints, and any empty field becomes 0.
            try {
                stageDataJson.put("date", holder.binding.date.getText().toString());
                stageDataJson.put("time", holder.binding.time.getText().toString());
                stageDataJson.put("stage", holder.binding.stageName.getText());
                stageDataJson.put("stageCode", rearingStages.get(position).getStageCode());
                stageDataJson.put("count", holder.binding.etCount.getText().toString().equalsIgnoreCase("") ? 0.0 :
                        Double.parseDouble(holder.binding.etCount.getText().toString()));

                stageDataJson.put("salinity", holder.binding.etSalinity.getText().toString().equalsIgnoreCase("") ? 0.0 :
                        Double.parseDouble(holder.binding.etSalinity.getText().toString()));

                // The row's own count also becomes its prevCount, which the next row compares its
                // count against.
                stageJson.put("prevCount", holder.binding.etCount.getText().toString().equalsIgnoreCase("") ? 0.0 :
                        Double.parseDouble(holder.binding.etCount.getText().toString()));
                stageDataJson.put("score", holder.binding.etConditionScore.getText().toString().equalsIgnoreCase("") ? 0 :
                        Integer.parseInt(holder.binding.etConditionScore.getText().toString()));
                stageDataJson.put("waterVol", holder.binding.etVolume.getText().toString().equalsIgnoreCase("") ? 0.0 :
                        Double.parseDouble(holder.binding.etVolume.getText().toString()));
                // Water exchange text containing "nu" is stored as 0 instead of being parsed.
                if (!holder.binding.etWaterExchange.getText().toString().contains("nu")) {
                    stageDataJson.put("waterExchange", holder.binding.etWaterExchange.getText().toString().equalsIgnoreCase("") ? 0 :
                            Integer.parseInt(holder.binding.etWaterExchange.getText().toString()));
                } else {
                    stageDataJson.put("waterExchange", 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // JSONObject equality is identity, and stageDataJson is created in this call, so the
            // put runs on every bind and replaces the earlier snapshot for this position.
            if (!dataHashMap.containsValue(stageDataJson)) {
                dataHashMap.put(position, stageDataJson);
            }
            // Replaced on every bind, so a rebind resets prevCount to the count shown in the
            // field.
            stageByStageCount.put(position, stageJson);
        }
    }

    /**
     * Empties the shared static map; entries return only when rows are bound again.
     */
    public void resetData() {
        dataHashMap.clear();
    }

    @Override
    public int getItemCount() {
        return rearingStages.size();
    }

    /**
     * Inner class, so its listeners read and write the adapter's maps and fields directly.
     * Everything here is set up once per holder, before the first bind.
     */
    public class RearingStagesViewHolder extends RecyclerView.ViewHolder {
        ItemRearingTankDetailsNewBinding binding;

        @SuppressLint("CheckResult")
        public RearingStagesViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemRearingTankDetailsNewBinding.bind(itemView);

            setIsRecyclable(false);
            // Accepts unsigned decimal digits only, so no minus sign can be typed in count or
            // volume.
            binding.etCount.setKeyListener(DigitsKeyListener.getInstance(false, true));
            binding.etVolume.setKeyListener(DigitsKeyListener.getInstance(false, true));

            // setFilters replaces any earlier filters: score 0–10, salinity 0.00–100.00, volume
            // 0.00–999.99.
            binding.etConditionScore.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10")});
            binding.etSalinity.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "100.00")});
            binding.etVolume.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "999.99")});

            // Local to this holder; it collects counts typed while the count field has focus.
            HashMap<Integer, Double> enterCountHashmap = new HashMap<>();

            animalCount = 0;

            // The picker is only shown here; currentPosition is recorded at tap time, before the
            // pick arrives asynchronously.
            binding.date.setOnClickListener(v -> {
                showDatePicker();
                currentPosition = getAdapterPosition();
            });
            binding.time.setOnClickListener(v -> {
                showTimePicker();
                currentPosition = getAdapterPosition();
            });

            // Registered once per holder on the activity's lifecycle. When the posted object has
            // "hasError" true, a row with prevCount 0 below a row with a positive prevCount shows
            // the enter-count error. A missing "hasError" key throws a JSONException, which is
            // caught.
            MutableDataHelper.countChangeErrorListener.observe((AppCompatActivity) context, isChanged -> {
                try {
                    if (isChanged != null && isChanged.getBoolean("hasError")) {
                        if (stageByStageCount.get(getAdapterPosition()) != null) {
                            // Reads position - 1, so the first row (position 0) would look up key
                            // -1. That entry is null, so the check is skipped for that row.
                            if (stageByStageCount.get(getAdapterPosition()).getDouble("prevCount") == 0.0 &&
                                    stageByStageCount.get(getAdapterPosition() - 1) != null &&
                                    stageByStageCount.get(getAdapterPosition() - 1).getDouble("prevCount") > 0.0) {
                                binding.tvError.setVisibility(View.VISIBLE);
                                binding.tvError.setText(context.getString(R.string.enter_count));
                                RxEventBus.send(new OnValidationError(true));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            // skipInitialValue ignores the empty text present at subscription, but the setText
            // calls made later by onBindViewHolder do arrive here with the field unfocused. An
            // exception thrown inside the handler, such as a NumberFormatException, goes to
            // BluhErrorConsumer and ends this subscription under RxJava rules, so later edits no
            // longer reach it.
            Disposable countDisposable = RxTextView.textChanges(binding.etCount)
                    .skipInitialValue()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        // Every change first clears the error and sends false; the checks below
                        // can then set it again.
                        binding.tvError.setVisibility(View.GONE);
                        isCountErrorShowing = false;
                        RxEventBus.send(new OnValidationError(false));

                        if (!charSequence.toString().equalsIgnoreCase("") &&
                                charSequence.toString().length() > 0 && !charSequence.toString().equalsIgnoreCase(".")) {
                            double count = Double.parseDouble(charSequence.toString());

                            // Only applies while typing, from row 2 on, when the row above has a
                            // count of 0 in countsHashMap.
                            if (binding.etCount.hasFocus() && getAdapterPosition() > 1
                                    && countsHashMap.get(getAdapterPosition() - 1) == 0) {
                                isCountErrorShowing = true;
                                RxEventBus.send(new OnValidationError(true));
                                binding.tvError.setText("Add " + rearingStages.get(getAdapterPosition() - 1).getStage() + " Count");
                                binding.tvError.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvError.setVisibility(View.GONE);
                                isCountErrorShowing = false;
                                RxEventBus.send(new OnValidationError(false));
                            }
                            // This check runs after the one above and overrides its result. For
                            // example, with 2.5 above, typing 3 shows "<=" plus the previous stage
                            // name, typing 2 clears it, and a 0 above shows "Add … Count". Row 0
                            // looks up key -1, finds nothing and is skipped.
                            if (stageByStageCount.get(getAdapterPosition() - 1) != null) {
                                Log.d("OutsideCounts:", count + "<=" + stageByStageCount.get(getAdapterPosition() - 1).getDouble("prevCount"));
                                if (stageByStageCount.get(getAdapterPosition() - 1).getDouble("prevCount") > 0.0 &&
                                        count > stageByStageCount.get(getAdapterPosition() - 1).getDouble("prevCount")
                                ) {
                                    binding.tvError.setText("<=" + rearingStages.get(getAdapterPosition() - 1).getStage());
                                    Log.d("InsideCounts:", "<=" + rearingStages.get(getAdapterPosition() - 1).getStage());
                                    binding.tvError.setVisibility(View.VISIBLE);
                                    isCountErrorShowing = true;
                                    RxEventBus.send(new OnValidationError(true));
                                } else if (stageByStageCount.get(getAdapterPosition() - 1).getDouble("prevCount") == 0.0) {
                                    isCountErrorShowing = true;
                                    RxEventBus.send(new OnValidationError(true));
                                    binding.tvError.setText("Add " + rearingStages.get(getAdapterPosition() - 1).getStage() + " Count");
                                    binding.tvError.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvError.setVisibility(View.GONE);
                                    isCountErrorShowing = false;
                                    RxEventBus.send(new OnValidationError(false));
                                }
                            }

                        }
                        // A lone "." or "-" is skipped so parseDouble is not given them; any other
                        // text updates countsHashMap whether focused or not.
                        if (!charSequence.toString().equalsIgnoreCase(".")
                                && !charSequence.toString().equalsIgnoreCase("-")) {
                            countsHashMap.put(getAdapterPosition(), TextUtils.isEmpty(binding.etCount.getText()) ? 0.0 :
                                    Double.parseDouble(String.valueOf(binding.etCount.getText())));


                            // Events and map writes below happen only for typing, not for
                            // bind-time setText, because the field only has focus while the user
                            // edits it.
                            if (binding.etCount.hasFocus()) {
                                enterCountHashmap.put(getAdapterPosition(), TextUtils.isEmpty(binding.etCount.getText()) ? 0.0 :
                                        Double.parseDouble(String.valueOf(binding.etCount.getText())));
                                try {
                                    // Posts the row position, the typed count and the row above's
                                    // prevCount, with 0 for row 0. If the row above has no
                                    // stageByStageCount entry, the NullPointerException is caught
                                    // and nothing is posted.
                                    EventBus.getDefault().post(new RearingCounts(getAdapterPosition(),
                                            TextUtils.isEmpty(binding.etCount.getText()) ? 0.0 :
                                                    Double.parseDouble(String.valueOf(binding.etCount.getText())),
                                            ((getAdapterPosition() - 1) != -1 ? stageByStageCount.get(getAdapterPosition() - 1).getDouble("prevCount") : 0.0)));
                                } catch (JSONException | NullPointerException e) {
                                    e.printStackTrace();
                                }

                                // Updates this row's prevCount so the next row compares against
                                // the value just typed, not the bind-time value.
                                if (stageByStageCount.get(getAdapterPosition()) != null) {
                                    try {
                                        stageByStageCount.get(getAdapterPosition()).put("prevCount", binding.etCount.getText().toString().equalsIgnoreCase("") ? 0.0 :
                                                Double.parseDouble(binding.etCount.getText().toString()));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Writes the count straight into the existing snapshot object;
                                // positions with no snapshot are skipped.
                                if (dataHashMap.get(getAdapterPosition()) != null) {
                                    try {
                                        dataHashMap.get(getAdapterPosition()).put("count", !binding.etCount.getText().toString().equalsIgnoreCase("") ?
                                                Double.parseDouble(binding.etCount.getText().toString()) : 0.0);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }, new BluhErrorConsumer(new BluhError(), throwable -> {
                        LogArsenal.debugLog("Error:: Something wrong in the input");
                    }));

            // Runs on every score change, including bind-time setText. The score is parsed as an
            // int for the maps, and it is also posted on EventBus as a double in CountAtPositions.
            Disposable conditionScreDisposable = RxTextView.textChanges(binding.etConditionScore).skipInitialValue().subscribe(charSequence -> {
                scoreHashMap.put(getAdapterPosition(), TextUtils.isEmpty(binding.etConditionScore.getText()) ? 0 :
                        Integer.parseInt(String.valueOf(binding.etConditionScore.getText())));
                if (dataHashMap.get(getAdapterPosition()) != null) {
                    try {
                        dataHashMap.get(getAdapterPosition()).put("score", !binding.etConditionScore.getText().toString().equalsIgnoreCase("") ?
                                Integer.parseInt(binding.etConditionScore.getText().toString()) : 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                EventBus.getDefault().post(
                        new CountAtPositions(getAdapterPosition(), TextUtils.isEmpty(charSequence.toString()) ? 0.0 :
                                Double.parseDouble(charSequence.toString())));
            }, new BluhErrorConsumer(new BluhError(), throwable -> {
            }));

            // Only warns: the label is shown, but no OnValidationError is sent and no flag is set.
            // The warning needs more than 7 stages, a previous stage other than "Mysis-3", focus,
            // a row position above 1, and a salinity of 0 for the row above.
            Disposable salinityDisposable = RxTextView.textChanges(binding.etSalinity).skipInitialValue().subscribe(charSequence -> {

                binding.tvError.setVisibility(View.GONE);
                if (!charSequence.toString().equalsIgnoreCase("") && charSequence.toString().length() >= 0) {
                    Log.d("previousCount", String.valueOf(salinityHashMap.get(getAdapterPosition() - 1)));
                    if ((getAdapterPosition() - 1) != -1 && rearingStages.size() > 7 &&
                            !rearingStages.get(getAdapterPosition() - 1).getStage().equalsIgnoreCase("Mysis-3")) {

                        if (binding.etSalinity.hasFocus() && getAdapterPosition() > 1) {
                            if (salinityHashMap.get(getAdapterPosition() - 1) == 0) {
                                binding.tvError.setVisibility(View.VISIBLE);
                                binding.tvError.setText(context.getString(R.string.add) + " " + rearingStages.get(getAdapterPosition() -
                                        1).getStage() + " " + context.getString(R.string.salinity));
                            }
                        }
                    }
                }

                // Updated on every salinity change, focused or not; empty text becomes 0.
                salinityHashMap.put(getAdapterPosition(), TextUtils.isEmpty(binding.etSalinity.getText()) ? 0 :
                        Double.parseDouble(String.valueOf(binding.etSalinity.getText())));

                if (dataHashMap.get(getAdapterPosition()) != null) {
                    try {
                        dataHashMap.get(getAdapterPosition()).put("salinity", !binding.etSalinity.getText().toString().equalsIgnoreCase("") ?
                                Double.parseDouble(binding.etSalinity.getText().toString()) : 0.0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }, new BluhErrorConsumer(new BluhError(), throwable -> {
            }));

            // Without skipInitialValue, the empty starting text arrives here and the length check
            // drops it. Clearing the field also writes nothing, so a cleared "12.5" leaves 12.5 in
            // the snapshot.
            Disposable volumeDisposable = RxTextView.textChanges(binding.etVolume).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        if (charSequence.length() > 0) {
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                try {
                                    dataHashMap.get(getAdapterPosition()).put("waterVol", binding.etVolume.getText().toString().equalsIgnoreCase("") ? 0.0 :
                                            Double.parseDouble(binding.etVolume.getText().toString()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new BluhErrorConsumer(new BluhError(), throwable -> {
                        LogArsenal.debugLog("Error===>volumeDisposable " + ErrorParser.parseError(throwable.getError()));
                    }));
            // Same pattern as volume, but parsed as an int; text that is not a whole number goes
            // to the error consumer and ends the subscription.
            Disposable waterExchangeDisposable = RxTextView.textChanges(binding.etWaterExchange).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        if (charSequence.length() > 0) {
                            if (dataHashMap.get(getAdapterPosition()) != null) {
                                try {
                                    dataHashMap.get(getAdapterPosition()).put("waterExchange", binding.etWaterExchange.getText().toString().equalsIgnoreCase("") ? 0 :
                                            Integer.parseInt(binding.etWaterExchange.getText().toString()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new BluhErrorConsumer(new BluhError(), throwable -> {
                        LogArsenal.debugLog("Error===>waterExchangeDisposable " + ErrorParser.parseError(throwable.getError()));
                    }));

        }


    }

    /**
     * Returns true when the selected moment is not before the previous one, and also when either
     * string fails to parse. In time mode (false) both strings need seconds: previous "D 10:00:00"
     * and selected "D 08:00:00" fail, while in date mode the same pair passes.
     */
    public boolean compareDates(String previousDate, String selectedDate, boolean isCompareDates) {
        boolean isCurrentDateWrong;
        try {
            SimpleDateFormat sdf;
            Date previous, selected;
            if (isCompareDates) {
                sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
            } else {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
            }
            previous = sdf.parse(previousDate);
            selected = sdf.parse(selectedDate);
            // selected.before(previous) means the chosen moment is earlier than the previous one; equal
            // moments pass. In date mode the pattern "yyyy-MM-dd" parses only the leading date, so
            // the time part of both strings is ignored and any time on the same day passes.
            isCurrentDateWrong = selected.before(previous);
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
        return !isCurrentDateWrong;
    }

    /**
     * Opens on today with today as the maximum date, so future dates cannot be picked. The context
     * must be a ProcessesActivity, or the cast throws.
     */
    public void showDatePicker() {
        DatePickerDialog datePickerDialog;
        now = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(((ProcessesActivity) context).getSupportFragmentManager(), "Select Date");
    }


    /**
     * The picker's month is 0-based, so index 2 with day 7 becomes "-03-07" after padding; the
     * "yyyy-MM-dd" string is then converted to the named form stored in userSelectedDate.
     * postValue delivers the flag to the observers later, on the main thread.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String sMonth;
        monthOfYear += 1;
        if (monthOfYear <= 9) {
            sMonth = "0" + monthOfYear;
        } else {
            sMonth = "" + monthOfYear;
        }
        String sDay = dayOfMonth <= 9 ? "0" + dayOfMonth : "" + dayOfMonth;
        String selectedDate = "" + year + "-" + sMonth + "-" + sDay;
        userSelectedDate = BhUtils.getDateWithNames(selectedDate);
        MutableDataHelper.dateSetListener.postValue(true);
    }

    /**
     * Opens a 12-hour picker. The maximum time is set only when timeValue equals today's date in
     * named form; the current time is split on ":" and must have three parts.
     */
    public void showTimePicker() {
        TimePickerDialog timePickerDialog;
        timePickerDialog = TimePickerDialog.newInstance(
                this, false
        );
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        if (timeValue.equalsIgnoreCase(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()))) {
            timePickerDialog.setMaxTime(Integer.parseInt(BhUtils.returnCurrentTime().split(":")[0]),
                    Integer.parseInt(BhUtils.returnCurrentTime().split(":")[1]),
                    Integer.parseInt(BhUtils.returnCurrentTime().split(":")[2])
            );
        }
        timePickerDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "Select Time");

    }

    /**
     * Pads hour and minute and fixes seconds at 00, so 9:05 becomes "09:05:00"; the seconds from
     * the picker are dropped.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        selectedTime = ((hourOfDay < 10) ? "0" + hourOfDay : hourOfDay) +
                ":" +
                ((minute < 10) ? "0" + minute : minute);
        selectedTime = selectedTime + ":00";
        MutableDataHelper.timeSetListener.postValue(true);
    }

    @Override
    public void onViewDetachedFromWindow(RearingStagesViewHolder holder) {
        // A holder with no position returns -1 (RecyclerView.NO_POSITION), and nothing is removed
        // because every key is a bind position of 0 or more.
        super.onViewDetachedFromWindow(holder);
        // Detaching a row removes only that row's entry from the shared map; it is rebuilt when
        // the row is bound again.
        dataHashMap.remove(holder.getAdapterPosition());
    }
}
