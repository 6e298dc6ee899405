/*
 * A RecyclerView adapter that shows one editable row per water-quality parameter, with its name,
 * current value and unit. It writes what the user types back into the reading objects. The
 * constructor indexes the list by position in readingMap. Each view holder subscribes to its value
 * field's text changes and sets the value on the reading at its current adapter position.
 * getDataMap hands that map to the caller to collect the edited values. Units come from a fixed
 * table matched without regard to case.
 */
package com.telvidor.bluhatchapp.ui.tankActions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.ItemWaterQualityReadingBinding;
import com.telvidor.bluhatchapp.models.response.waterQuality.EachParameterReading;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterReadingsAdapter extends RecyclerView.Adapter<WaterReadingsAdapter.MyViewHolder> {

    Context context;
    View view;
    /**
     * Holds only the most recently created holder; each call to onCreateViewHolder overwrites it.
     */
    MyViewHolder viewHolder;
    HashMap<String, String> units = new HashMap<>();
    List<EachParameterReading> waterReadingsList;
    /**
     * Position-to-reading index built once in the constructor. It holds the same objects as
     * waterReadingsList, so edits made through it also show in the list. It is not rebuilt if the
     * list changes later.
     */
    HashMap<Integer, EachParameterReading> readingMap = new HashMap<>();
    /**
     * Collects the text-change subscription of every view holder this adapter creates.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Fills the unit table before building the position index; getUnit depends on that table
     * during binding.
     */
    public WaterReadingsAdapter(Context context, List<EachParameterReading> waterReadingsList) {
        this.context = context;
        this.waterReadingsList = waterReadingsList;
        correspondingUnits();

        // Keys are list indices, so a list of three readings gives keys 0, 1 and 2.
        for (int i = 0; i < waterReadingsList.size(); i++) {
            readingMap.put(i, waterReadingsList.get(i));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false uses its layout params without attaching the view;
        // RecyclerView attaches it itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_water_quality_reading, parent, false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Any exception while binding, such as a null name, is printed and the row is left as it
        // was, so one bad reading does not stop the others.
        try {
            EachParameterReading reading = waterReadingsList.get(position);
            // Only the label changes for "do2" in any case. The unit lookup below still uses the
            // raw name, so the row shows "DO" with "ppm".
            if (reading.getName().equalsIgnoreCase("do2")) {
                holder.binding.tvReading.setText("DO");
            } else {
                holder.binding.tvReading.setText(reading.getName());
            }
            // Setting this text can emit to the holder's text-change subscription, which writes
            // the same value back into the reading.
            holder.binding.etValue.setText(reading.getValue());
            // Names missing from the unit table get an empty string, leaving the unit view blank.
            holder.binding.tvUom.setText(getUnit(reading.getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.waterReadingsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemWaterQualityReadingBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The subscription is made once per holder, not per bind, so a recycled holder keeps
            // updating whichever position it shows at that moment.
            binding = ItemWaterQualityReadingBinding.bind(itemView);

            //find value change
            Disposable disposable = RxTextView.textChanges(binding.etValue)
                    .skipInitialValue()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        // Empty text is ignored, so clearing a field keeps the last non-empty
                        // value. Deleting "7.5" one character at a time leaves the reading at "7".
                        if (charSequence.length() > 0) {
                            readingMap.get(getAdapterPosition()).setValue(charSequence.toString());
                        }
                    });
            compositeDisposable.add(disposable);
        }

        @Override
        public void onClick(View v) {

        }
    }


    /**
     * Maps lowercase parameter names to unit labels. Several spellings, such as "carbonate" and
     * "carbonates" or "tan" and "t.a.n", map to the same unit.
     */
    private void correspondingUnits() {
        units.put("turbidity", "ntu");
        units.put("ammonia", "ppm");
        units.put("conductivity", "ms/cm");
        units.put("tds", "ppm");
        units.put("nitrite", "ppm");
        units.put("calcium", "ppm");
        units.put("magnesium", "ppm");
        units.put("hardness", "ppm");
        units.put("alkalinity", "ppm");
        units.put("carbonate", "ppm");
        units.put("carbonates", "ppm");
        units.put("bicarbonate", "ppm");
        units.put("bicarbonates", "ppm");
        units.put("tan", "ppm");
        units.put("t.a.n", "ppm");
        units.put("uam", "ppm");
        units.put("unionized ammonia", "ppm");
        units.put("ta", "ppm");
        units.put("sg", "cm");
        units.put("orp", "mV");
        units.put("bio-floc", "ml/L");
        units.put("temperature", "C");
        units.put("nh3", "ppm");
        units.put("salinity", "ppt");
        units.put("do2", "ppm");
    }

    /**
     * Scans every entry, lowercasing both sides before a case-insensitive compare. For example,
     * "Salinity" returns "ppt", while a name with no matching key returns "".
     */
    private String getUnit(String minorParam) {
        for (Map.Entry<String, String> entry : units.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (minorParam.toLowerCase().equalsIgnoreCase(key.toLowerCase())) {
                return value;
            }
        }
        return "";
    }


    /**
     * Returns the live map rather than a copy. Its values are the readings the holders have
     * edited, keyed by their position in the original list.
     */
    public HashMap<Integer, EachParameterReading> getDataMap() {
        return readingMap;
    }


}
