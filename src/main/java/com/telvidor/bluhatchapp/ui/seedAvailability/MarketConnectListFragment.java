/*
 * Lists seed availability entries fetched through a view model and narrows them in place when
 * search events arrive on the app's event bus. Each list the view model publishes is kept as the
 * unfiltered source, so every search runs over the full list rather than the last result. An empty
 * search puts that full list back. Row taps are re-sent on the bus as selection events, and the
 * shared screen states drive the progress bar, the no-data text and the error alerts.
 */
package com.telvidor.bluhatchapp.ui.seedAvailability;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.databinding.FragmentSeedAvailabilityListBinding;
import com.telvidor.bluhatchapp.events.OnSearch;
import com.telvidor.bluhatchapp.events.OnSeedDetailsSelected;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.response.seedAvailability.SeedDetails;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import java.util.ArrayList;
import java.util.List;

public class MarketConnectListFragment extends BaseFragment {
    private FragmentSeedAvailabilityListBinding binding;
    private AddSeedAvailabilityFragmentVm addSeedAvailabilityFragmentVm;
    private MarketConnectAdapter adapter;

    /**
     * The last full list from the view model. Searches build new lists from it and never replace
     * it, so clearing the search can restore every entry.
     */
    private List<SeedDetails> seedDetailsForFilters;

    public static MarketConnectListFragment getInstance() {
        return new MarketConnectListFragment();
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentSeedAvailabilityListBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // The subscription is added to compositeDisposable, so it ends with this fragment's view.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(v -> {
            // Other event types on the bus are ignored.
            if (v instanceof OnSearch) {
                OnSearch onSearch = (OnSearch) v;
                String filterType = onSearch.getFilterType();
                String searchParam = onSearch.getSearchParam();
                LogArsenal.debugLog("SearchCheck===>searchParam = "+searchParam);
                // A non-empty search rebuilds the result from scratch each time; when the cached
                // list is null or empty, nothing is submitted and the rows on screen stay as they
                // are.
                if(searchParam.length()>0) {
                    List<SeedDetails> filteredSeedDetailsList = new ArrayList<>();
                    if (seedDetailsForFilters != null && seedDetailsForFilters.size() > 0) {
                        int seedDetailsForFiltersSize = seedDetailsForFilters.size();
                        LogArsenal.debugLog("SearchCheck===>seedDetailsForFiltersSize = " + seedDetailsForFiltersSize);
                        for (int i = 0; i < seedDetailsForFilters.size(); i++) {
                            SeedDetails seedDetails = seedDetailsForFilters.get(i);
                            // Word search keeps entries whose species name contains the search
                            // text, ignoring case; for example, "tig" matches a name "Tiger
                            // prawn".
                            if (filterType.equalsIgnoreCase("wordSearch")) {
                                LogArsenal.debugLog("SearchCheck===>getSpeciesType().getName() = " + seedDetails.getSpeciesType().getName());
                                if ((seedDetails.getSpeciesType().getName() != null) && (seedDetails.getSpeciesType().getName().toLowerCase().contains(searchParam.toLowerCase()))) {
                                    filteredSeedDetailsList.add(seedDetails);
                                    LogArsenal.debugLog("SearchCheck===>equals&Adding");
                                }
                            } else if (filterType.equalsIgnoreCase("dateSearch")) {
                                //date search
                                String seedDate = BhUtils.getFormattedDate(seedDetails.getUpdatedAt());
                                // Only the part before the first space is compared, so the search
                                // text must equal that leading token of the formatted update time,
                                // apart from case; a formatted value "A B" is compared as "A".
                                seedDate = seedDate.split(" ")[0];
                                LogArsenal.debugLog("DatesfilterCheck--> Date1--seedDate:" + seedDate + " Date2" + "searchParam: " + searchParam);
                                if ((seedDate != null) && (seedDate.equalsIgnoreCase(searchParam))) {
                                    filteredSeedDetailsList.add(seedDetails);
                                    LogArsenal.debugLog("SearchCheck===>equals&Adding==> seedDate: " + seedDate + ", searchParam: " + searchParam);
                                    LogArsenal.debugLog("filteredSeedDetailsList.size===>" + filteredSeedDetailsList.size());
                                }
                            }
                        }
                        // A filter type other than the two handled adds nothing, so an empty list
                        // is submitted and no rows show.
                        if(adapter != null){
                            LogArsenal.debugLog("filteredSeedDetailsList.size,adapter===>" + filteredSeedDetailsList.size());
                            adapter.submitList(filteredSeedDetailsList);
                        }
                    }
                }
                // An empty search submits the full cached list again.
                if (searchParam.isEmpty()) {
                    if(seedDetailsForFilters != null){
                        adapter.submitList(seedDetailsForFilters);
                    }
                }
            }
        }));
    }

    @Override
    protected void initUi(View root) {
        super.initUi(root);
        // Scoped to this fragment, so the view model and its fetched list survive configuration
        // changes.
        addSeedAvailabilityFragmentVm = new ViewModelProvider(this).get(AddSeedAvailabilityFragmentVm.class);
        // The list observer submits into this adapter, so the adapter has to exist before any
        // results arrive.
        setUpAdapter();
        addSeedAvailabilityFragmentVm.fetchSeedAvailability();
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(addSeedAvailabilityFragmentVm.screenStateLive);
        addSeedAvailabilityFragmentVm.seedDetailsListLive.observe(this, seedDetails -> {
            // Cached before submitting, so later searches filter the newest data.
            seedDetailsForFilters = seedDetails;
            adapter.submitList(seedDetails);
        });
    }

    private void setUpAdapter() {
        // A tap does not navigate here; it only posts the entry on the event bus.
        adapter = new MarketConnectAdapter(new MarketConnectAdapter.OnSeedDetailsClickListener() {
            @Override
            public void onSeedDetailsClick(SeedDetails seedDetails) {
                RxEventBus.send(new OnSeedDetailsSelected(seedDetails));
            }
        });
        binding.seedAvailabilityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.seedAvailabilityList.setAdapter(adapter);
        binding.seedAvailabilityList.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        // The parsed message is shown both as an alert and as the no-data text; nothing is shown
        // when parsing yields null.
        if (ErrorParser.parseError(errorHolder) != null) {
            BhUtils.showAlert(getContext(), ErrorParser.parseError(errorHolder));
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.tvNoData.setText(ErrorParser.parseError(errorHolder));
        }
    }

    @Override
    protected void onActionState(ErrorHolder errorHolder) {
        super.onActionState(errorHolder);
        // An action state ends any visible progress, even when it carries no error.
        binding.progressBar.setVisibility(View.GONE);
        if (ErrorParser.parseError(errorHolder) != null) {
            BhUtils.showAlert(getContext(), ErrorParser.parseError(errorHolder));
        }
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        // The list is hidden, so only the no-data text remains visible.
        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.seedAvailabilityList.setVisibility(View.GONE);
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
        binding.progressBar.setVisibility(View.VISIBLE);
    }
}
