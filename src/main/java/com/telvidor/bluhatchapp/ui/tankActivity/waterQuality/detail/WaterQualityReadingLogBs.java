/*
 * Bottom sheet that lists one tank's water quality readings: a horizontal row of reading times on
 * top and, below it, the parameter values of whichever time is selected. setupUi must run
 * parseReadings before the two setup methods, because parseReadings fills readingTimes and
 * readingParametersList and both setup methods read them. The two lists are built in the same
 * order, so index i in the time row maps to index i in the parameter lists. Tapping a time swaps
 * the lower list to that index.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.detail;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.databinding.FragmentWaterQualityReadingDetailBinding;
import com.telvidor.bluhatchapp.models.AddWaterReadingParameterItem;
import com.telvidor.bluhatchapp.models.ReadingTime;
import com.telvidor.bluhatchapp.models.response.WaterQualityReading;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.BaseBsFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.WaterQualityHelper;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.create.ReadingTimeAdapter;
import com.telvidor.bluhatchapp.utils.DateArsenal;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WaterQualityReadingLogBs extends BaseBsFragment {

    private FragmentWaterQualityReadingDetailBinding binding;
    private WaterQualityReadingsAdapter readingAdapter;
    /**
     * One entry per reading, in the order the tank data returns them; entry i pairs with
     * readingParametersList entry i.
     */
    private List<ReadingTime> readingTimes;
    private List<List<AddWaterReadingParameterItem>> readingParametersList;
    private TankActivityData tankActivityData;
    private ReadingTimeAdapter timeAdapter;

    /**
     * The tank data is held only in the field set here; setupUi closes the sheet if it is still
     * null.
     */
    public static WaterQualityReadingLogBs getInstance(TankActivityData tankActivityData) {
        WaterQualityReadingLogBs bs = new WaterQualityReadingLogBs();
        bs.tankActivityData = tankActivityData;
        return bs;
    }


    @Override
    protected ViewBinding currentViewBinding() {
        binding = FragmentWaterQualityReadingDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setupUi(View view) {
        // Without tank data the sheet closes at once and no list is built.
        if (tankActivityData == null) {
            dismiss();
            return;
        }
        binding.txtTankName.setText(tankActivityData.getTankName());
        binding.ivClose.setOnClickListener(v -> dismiss());
        parseReadings();
        setupReadingTimeRv();
        setupParametersRv();
        // The comment label and value of the shared layout stay hidden in this log view.
        binding.txtCommentLabel.setVisibility(View.GONE);
        binding.txtCommentValue.setVisibility(View.GONE);
    }

    /**
     * Set ups Reading time rv
     */
    private void setupReadingTimeRv() {
        binding.rvReadingTimes.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvReadingTimes.setItemAnimator(new DefaultItemAnimator());
        timeAdapter = new ReadingTimeAdapter(new ReadingTimeAdapter.OnTimeClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks only the tapped time as selected, so a single time is highlighted.
                for (int i = 0; i < readingTimes.size(); i++) {
                    readingTimes.get(i).setSelected(i == position);
                }
                timeAdapter.notifyDataSetChanged();
                // Clearing with null first makes the next list replace the rows outright instead
                // of being diffed against the previous reading's items.
                readingAdapter.submitList(null);
                readingAdapter.submitList(readingParametersList.get(position));
            }

            @Override
            public void onDeleteClick(ReadingTime item, int position) {

            }
        });
        binding.rvReadingTimes.setAdapter(timeAdapter);
        timeAdapter.isReadingMode = true;
        timeAdapter.submitList(readingTimes);
    }

    /**
     * Set ups readings rv
     */
    private void setupParametersRv() {
        binding.rvReadings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvReadings.setItemAnimator(new DefaultItemAnimator());
        readingAdapter = new WaterQualityReadingsAdapter();
        binding.rvReadings.setAdapter(readingAdapter);
        // With no readings the parameter list stays empty rather than reading index 0.
        if (!readingParametersList.isEmpty())
            readingAdapter.submitList(readingParametersList.get(0));
    }

    private void parseReadings() {
        readingTimes = new ArrayList<>();
        readingParametersList = new ArrayList<>();
        for (WaterQualityReading waterQualityReading : tankActivityData.getWaterQuality()) {
            // A missing time becomes an empty label; otherwise the UTC ISO timestamp is
            // reformatted to hours, minutes and an am/pm marker.
            String time = waterQualityReading.getTime() != null ? DateArsenal.changeDateFormat(waterQualityReading.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm a") : "";
            // Each time entry gets a random int id and starts unselected.
            ReadingTime readingTime = new ReadingTime(new Random().nextInt(), time, "", false, false);
            readingTimes.add(readingTime);
            readingParametersList.add(WaterQualityHelper.mapReadingToParameterItem(waterQualityReading));
        }
        // Preselecting the first time matches setupParametersRv, which shows the first reading's
        // parameters.
        if (!readingTimes.isEmpty())
            readingTimes.get(0).setSelected(true); // 1st reading selection
    }

    @Override
    public void onExpanded() {

    }
}
