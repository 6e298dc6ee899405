/*
 * A bottom sheet that lists a tank's feed logs under the tank name. getInstance sets the name and
 * the list directly on the new instance. currentViewBinding inflates and stores the binding, and
 * setupUi then fills the title, hooks up the close icon and passes the list to a FeedLogsAdapter.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.databinding.FragmentFeedLogsBsBinding;
import com.telvidor.bluhatchapp.models.response.tankProcess.FeedLog;
import com.telvidor.bluhatchapp.ui.BaseBsFragment;

import java.util.List;

public class FeedLogsBs extends BaseBsFragment {

    /**
     * The values go into plain fields, not a Bundle, so the name and the list exist only on this
     * instance.
     */
    public static FeedLogsBs getInstance(String tankName , List<FeedLog> feedLogs){
        FeedLogsBs feedLogsBs = new FeedLogsBs();
        feedLogsBs.feedLogs = feedLogs;
        feedLogsBs.tankName = tankName;
        return feedLogsBs;
    }

    private FragmentFeedLogsBsBinding binding;
    private List<FeedLog> feedLogs;
    private String tankName;

    @Override
    protected ViewBinding currentViewBinding() {
        // The binding is kept in a field because setupUi reads it, so setupUi relies on this
        // method having run first.
        binding = FragmentFeedLogsBsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setupUi(@NonNull View view) {
        RecyclerView rvFeedLogs = binding.rvFeedLogs;
        binding.txtTankName.setText(tankName);
        binding.ivClose.setOnClickListener(v -> dismiss());
        rvFeedLogs.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFeedLogs.setItemAnimator(new DefaultItemAnimator());
        FeedLogsAdapter feedLogsAdapter = new FeedLogsAdapter();
        rvFeedLogs.setAdapter(feedLogsAdapter);
        // The list given to getInstance goes to the adapter unchanged; a null list shows no rows.
        feedLogsAdapter.submitList(feedLogs);

    }
}
