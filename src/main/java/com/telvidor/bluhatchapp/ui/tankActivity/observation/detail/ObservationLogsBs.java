/*
 * Bottom sheet that lists a tank's observation logs. getInstance stores the logs and tank name
 * directly on the new instance. currentViewBinding inflates the layout and keeps the binding.
 * setupUi then wires the close icon and hands the stored list to a new ObservationLogsAdapter.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.observation.detail;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.databinding.FragmentObservationLogsBsBinding;
import com.telvidor.bluhatchapp.models.response.ObservationLog;
import com.telvidor.bluhatchapp.ui.BaseBsFragment;

import java.util.List;

public class ObservationLogsBs extends BaseBsFragment {

    private FragmentObservationLogsBsBinding binding;
    private List<ObservationLog> observationLogs;
    private String tankName;

    public static ObservationLogsBs getInstance(String tankName, List<ObservationLog> logs) {
        ObservationLogsBs sheet = new ObservationLogsBs();
        sheet.observationLogs = logs;
        sheet.tankName = tankName;
        return sheet;
    }

    @Override
    protected ViewBinding currentViewBinding() {
        // setupUi reads this stored field rather than its view parameter.
        binding = FragmentObservationLogsBsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setupUi(View b) {
        RecyclerView rvLogs = binding.rvLogs;

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        // A vertical LinearLayoutManager shows the logs as a single scrolling column.
        rvLogs.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLogs.setItemAnimator(new DefaultItemAnimator());
        ObservationLogsAdapter adapter = new ObservationLogsAdapter();
        rvLogs.setAdapter(adapter);
        // ListAdapter treats a null list as empty, so a sheet created with null logs shows no
        // rows.
        adapter.submitList(observationLogs);
    }

    @Override
    public void onExpanded() {

    }
}
