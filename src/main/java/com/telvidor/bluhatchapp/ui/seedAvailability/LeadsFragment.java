/*
 * Shows the current culture's customer leads split by stage through a two-button toggle, with a
 * dropdown that reorders the visible rows by recency or by quantity. initUi asks LeadsFragmentVm
 * to fetch, builds the list adapter, labels the toggle for culture category 1 or 2 and fills the
 * dropdown, and a culture-change event on RxEventBus repeats those steps. Each list the view model
 * publishes is cut down to leads that are neither closed nor archived, and setAdapterBasedOnStage
 * filters that list by the selected stage before showing it. When a notification flag is stored in
 * preferences, the matching lead's stage is preselected and a highlight event carries its id.
 */
package com.telvidor.bluhatchapp.ui.seedAvailability;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentLeadsBinding;
import com.telvidor.bluhatchapp.events.OnCultureChanged;
import com.telvidor.bluhatchapp.events.OnShowHighlightLead;
import com.telvidor.bluhatchapp.events.OnLeadsDisplayed;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LeadsFragment extends BaseFragment {
    /**
     * Assigned in currentViewBinding and used by every view update below, so those updates rely on
     * the view having been inflated first.
     */
    private FragmentLeadsBinding binding;
    private LeadsFragmentVm leadsFragmentVm;
    /**
     * Set only by getInstance and passed to the adapter and layout manager in setupAdapter, so
     * instances should be created through getInstance.
     */
    private Context context;
    private CustomerLeadsAdapter adapter;

    /**
     * Display text of the selected stage, always taken from a string resource, and compared
     * case-insensitively with each lead's available stage; it stays empty until initEvents or the
     * notification path sets it.
     */
    private String currentStageType = "";
    /**
     * Fetched leads minus those whose status is null, Closed or Archived; every stage filter
     * starts from this list.
     */
    private List<CustomerLeads> activeCustomerLeads = new ArrayList<>();
    /**
     * Stage-filtered subset built by the last setAdapterBasedOnStage call.
     */
    private List<CustomerLeads> stageWiseLeads = new ArrayList<>();
    /**
     * Points at the same list object as stageWiseLeads after setAdapterBasedOnStage, so sorting it
     * in applyFilters also reorders stageWiseLeads and the list already handed to the adapter.
     */
    List<CustomerLeads> activeCustomerLeadsForFilters = new ArrayList<>();


    public static LeadsFragment getInstance(Context context) {
        LeadsFragment leadsFragment = new LeadsFragment();
        // The context is kept on the instance because setupAdapter needs it.
        leadsFragment.context = context;
        return leadsFragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater layoutInflater) {
        // The binding is stored before it is returned so the other methods can reach the views.
        binding = FragmentLeadsBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    protected void initUi(View rootView) {
        super.initUi(rootView);

        // Scoped to this fragment, so a culture change reuses the same view model and its
        // LiveData.
        leadsFragmentVm = new ViewModelProvider(this).get(LeadsFragmentVm.class);
        // The fetch is asynchronous; its result arrives through customerLeadsListLive, which
        // observeUiChanges watches.
        leadsFragmentVm.fetchCustomerLeads();

        // setupAdapter runs before initEvents because initEvents calls setAdapterBasedOnStage,
        // which submits to the adapter whenever activeCustomerLeads is not empty.
        setupAdapter();
        initEvents();

        setUpFilters();
    }


    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // On a culture change this refetches and rebuilds the adapter, toggle labels and dropdown
        // in the same order as initUi, while keeping the existing view model.
        Disposable disposable = RxEventBus.toObservable().subscribe(rxEvent -> {
            if (rxEvent instanceof OnCultureChanged) {
                leadsFragmentVm.fetchCustomerLeads();
                setupAdapter();
                initEvents();

                setUpFilters();
            }
        });
        // Adding the subscription to compositeDisposable ties its lifetime to that container.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        // Runs on each list the view model publishes, which is already narrowed to the stored
        // culture and ordered newest first.
        leadsFragmentVm.customerLeadsListLive.observe(this, customerLeads -> {
            LogArsenal.debugLog("checkList==customerLeads=> " + new Gson().toJson(customerLeads));

            // The list is cleared and refilled in place on every emission so leads from an earlier
            // fetch do not remain.
            activeCustomerLeads.clear();
            for (int i = 0; i < customerLeads.size(); i++) {
                // A null status drops the lead, and the checks ignore case; for example, the
                // statuses "Open", "closed", null and "ARCHIVED" keep only the first lead.
                if (customerLeads.get(i).getStatus() != null) {
                    if (!customerLeads.get(i).getStatus().equalsIgnoreCase("Closed")) {
                        if (!customerLeads.get(i).getStatus().equalsIgnoreCase("Archived")) {
                            activeCustomerLeads.add(customerLeads.get(i));
                        }
                    }
                }

                // The notification handling and the adapter refresh run only on the last index,
                // after the list is fully filtered. When the fetched list is empty this block
                // never runs, so the adapter is refreshed after the loop instead.
                if (i == customerLeads.size() - 1) {
                    LogArsenal.debugLog("checkList==checkActiveLeads=> " + new Gson().toJson(activeCustomerLeads));

                    LogArsenal.debugLog("checkList==isFromnotification=> " + PreferenceUtils.getBoolean("isFromNotification", false));

                    LogArsenal.debugLog("checkList==checkLead=> " + PreferenceUtils.getString("customerLeadId", ""));
                    // MarketConnectActivity stores this flag and the lead id when it is opened
                    // from a notification.
                    if (PreferenceUtils.getBoolean("isFromNotification", false)) {
                        LogArsenal.debugLog("CommingInside===> isFromNotification is true");
                        if (activeCustomerLeads.size() > 0) {
                            LogArsenal.debugLog("CommingInside=@2222222==> activeCustomerLeads present");
                            // Each active lead whose id matches the stored id, ignoring case, runs
                            // the branch below; with no match nothing is redrawn here.
                            for (int j = 0; j < activeCustomerLeads.size(); j++) {
                                LogArsenal.debugLog("CommingInside=@==> " + i + ",,,,,activeCustomerLeads looping");
                                LogArsenal.debugLog("CommingInside=@==> " + i + ",,,,,activeCustomerLeads loopinginside===> leadId===> " + PreferenceUtils.getString("customerLeadId", "") + " looping lead ===> " + activeCustomerLeads.get(j).getId() + ", checkIsEqual====> " + PreferenceUtils.getString("customerLeadId", "").equalsIgnoreCase(activeCustomerLeads.get(j).getId()));

                                if (PreferenceUtils.getString("customerLeadId", "").equalsIgnoreCase(activeCustomerLeads.get(j).getId())) {
                                    LogArsenal.debugLog("CheckLead===>LeadId " + PreferenceUtils.getString("customerLeadId", ""));
                                    LogArsenal.debugLog("CheckLead===>LeadItself " + activeCustomerLeads.get(j));

                                    // "PL" is compared as a literal here, while the fingerling
                                    // branch compares against the string resource.
                                    if ("PL".equalsIgnoreCase(activeCustomerLeads.get(j).getAvailableStage())) {
                                        currentStageType = getString(R.string.pl);
                                        setButtonCustomColor(binding.btnOne, false);
                                        setButtonCustomColor(binding.btnTwo, true);
                                        setAdapterBasedOnStage();

                                        RxEventBus.send(new OnShowHighlightLead(PreferenceUtils.getString("customerLeadId", "")));

                                        // Besides switching stage, this listener clears the stored
                                        // notification flag on any toggle change, so later list
                                        // emissions take the plain refresh path in the else
                                        // branch.
                                        binding.tgSpecies.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                                            PreferenceUtils.putBoolean("isFromNotification", false);


                                            // A toggle group reports the unchecked button as well;
                                            // ignoring it makes each switch redraw once.
                                            if (!isChecked) return;
                                            if (checkedId == R.id.btn_one) {
                                                currentStageType = getString(R.string.nauplii);
                                                setButtonCustomColor(binding.btnOne, true);
                                                setButtonCustomColor(binding.btnTwo, false);
                                                setAdapterBasedOnStage();
                                            } else if (checkedId == R.id.btn_two) {
                                                currentStageType = getString(R.string.pl);
                                                setButtonCustomColor(binding.btnOne, false);
                                                setButtonCustomColor(binding.btnTwo, true);
                                                setAdapterBasedOnStage();
                                            }

                                        });
                                    } else if (getString(R.string.fish_fingerling).equalsIgnoreCase(activeCustomerLeads.get(j).getAvailableStage())) {
                                        currentStageType = getString(R.string.fish_fingerling);
                                        setButtonCustomColor(binding.btnOne, false);
                                        setButtonCustomColor(binding.btnTwo, true);
                                        setAdapterBasedOnStage();

                                        RxEventBus.send(new OnShowHighlightLead(PreferenceUtils.getString("customerLeadId", "")));

                                        binding.tgSpecies.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                                            PreferenceUtils.putBoolean("isFromNotification", false);


                                            if (!isChecked) return;
                                            if (checkedId == R.id.btn_one) {
                                                currentStageType = getString(R.string.spawn);
                                                setButtonCustomColor(binding.btnOne, true);
                                                setButtonCustomColor(binding.btnTwo, false);
                                                setAdapterBasedOnStage();
                                            } else if (checkedId == R.id.btn_two) {
                                                currentStageType = getString(R.string.fish_fingerling);
                                                setButtonCustomColor(binding.btnOne, false);
                                                setButtonCustomColor(binding.btnTwo, true);
                                                setAdapterBasedOnStage();
                                            }

                                        });
                                    } else {
                                        // Leads of any other stage only trigger the highlight, and
                                        // the current stage selection stays as it is.
                                        RxEventBus.send(new OnShowHighlightLead(PreferenceUtils.getString("customerLeadId", "")));
                                    }

                                }
                            }
                        }
                    } else {
                        // Without a notification the list is simply refiltered with the stage
                        // already selected.
                        setAdapterBasedOnStage();
                    }
                }
            }
            if (customerLeads.isEmpty()) {
                setAdapterBasedOnStage();
            }
        });
    }

    private void reInitSpeciesButtonEvents() {
        binding.tgSpecies.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                if (PreferenceUtils.getInt("culture_category_id", 0) == 1) {

                } else if (PreferenceUtils.getInt("culture_category_id", 0) == 2) {

                }
            }
        });
    }

    /**
     * Labels and preselects the toggle for culture category 1 (nauplii and PL) or 2 (spawn and
     * fish fingerling); any other stored value, including the default 0, leaves the labels and
     * currentStageType unchanged.
     */
    private void initEvents() {
        if (PreferenceUtils.getInt("culture_category_id", 0) == 1) {
            binding.btnOne.setText(getString(R.string.nauplii));
            binding.btnTwo.setText(getString(R.string.pl));

            setButtonCustomColor(binding.btnOne, true);
            setButtonCustomColor(binding.btnTwo, false);
            currentStageType = getString(R.string.nauplii);
            // The first redraw happens here, before the listener exists, so the list reflects the
            // default stage even if no check event follows.
            setAdapterBasedOnStage();

            binding.tgSpecies.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                // Unchecked events are skipped so that one switch produces one redraw.
                if (!isChecked) return;
                if (checkedId == R.id.btn_one) {
                    currentStageType = getString(R.string.nauplii);
                    setButtonCustomColor(binding.btnOne, true);
                    setButtonCustomColor(binding.btnTwo, false);
                    setAdapterBasedOnStage();
                } else if (checkedId == R.id.btn_two) {
                    currentStageType = getString(R.string.pl);
                    setButtonCustomColor(binding.btnOne, false);
                    setButtonCustomColor(binding.btnTwo, true);
                    setAdapterBasedOnStage();
                }

            });
            binding.btnOne.performClick();
        } else if (PreferenceUtils.getInt("culture_category_id", 0) == 2) {
            // Category 2 uses the same flow as category 1, with spawn as the first stage and fish
            // fingerling as the second.
            binding.btnOne.setText(getString(R.string.spawn));
            binding.btnTwo.setText(getString(R.string.fish_fingerling));

            currentStageType = getString(R.string.spawn);
            setButtonCustomColor(binding.btnOne, true);
            setButtonCustomColor(binding.btnTwo, false);
            setAdapterBasedOnStage();

            binding.tgSpecies.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                if (!isChecked) return;
                if (checkedId == R.id.btn_one) {
                    currentStageType = getString(R.string.spawn);
                    setButtonCustomColor(binding.btnOne, true);
                    setButtonCustomColor(binding.btnTwo, false);
                    setAdapterBasedOnStage();
                } else if (checkedId == R.id.btn_two) {
                    currentStageType = getString(R.string.fish_fingerling);
                    setButtonCustomColor(binding.btnOne, false);
                    setButtonCustomColor(binding.btnTwo, true);
                    setAdapterBasedOnStage();
                }
            });
            binding.btnOne.performClick();
        }

    }

    /**
     * A true flag gives the selected look (blue stroke and text, toggle_button_shade tint); false
     * gives the unselected look (gray_medium stroke and text, white_color tint).
     */
    private void setButtonCustomColor(MaterialButton button, boolean addToCart) {
        if (addToCart) {
            button.setStrokeColor(AppCompatResources.getColorStateList(button.getContext(), R.color.blue));
            button.setTextColor(AppCompatResources.getColorStateList(button.getContext(), R.color.blue));
            button.setBackgroundTintList(AppCompatResources.getColorStateList(button.getContext(), R.color.toggle_button_shade));
        } else {
            button.setStrokeColor(AppCompatResources.getColorStateList(button.getContext(), R.color.gray_medium));
            button.setTextColor(AppCompatResources.getColorStateList(button.getContext(), R.color.gray_medium));
            button.setBackgroundTintList(AppCompatResources.getColorStateList(button.getContext(), R.color.white_color));
        }
    }


    /**
     * Keeps leads whose available stage equals currentStageType, ignoring case, and also accepts
     * the alias "Naupli" for the nauplii stage and the fingerling string for the fish fingerling
     * stage. With nauplii selected, the stages nauplii, "naupli", PL and null keep only the first
     * two. A null stage fails every check.
     */
    private List<CustomerLeads> filterListBasedOnStage(List<CustomerLeads> listToBeFiltered) {
        // A new list is built on each call; the input is left untouched and its order is kept.
        List<CustomerLeads> filteredLeads = new ArrayList<>();

        for (CustomerLeads lead : listToBeFiltered) {
            if (lead.getAvailableStage() != null && lead.getAvailableStage().equalsIgnoreCase(currentStageType)) {
                filteredLeads.add(lead);
            } else {
                if (currentStageType.equalsIgnoreCase(getString(R.string.nauplii))) {
                    if ("Naupli".equalsIgnoreCase(lead.getAvailableStage())) {
                        filteredLeads.add(lead);
                    }
                } else if (currentStageType.equalsIgnoreCase(getString(R.string.fish_fingerling))) {
                    if (getString(R.string.fingerling).equalsIgnoreCase(lead.getAvailableStage())) {
                        filteredLeads.add(lead);
                    }
                }
            }
        }

        return filteredLeads;
    }

    /**
     * A non-empty stage list is shown with the filter bar; an empty one shows the no-data text and
     * hides the filter bar.
     */
    private void setAdapterBasedOnStage() {
        stageWiseLeads = filterListBasedOnStage(activeCustomerLeads);
        // Shares the list object rather than copying it, so the sorts in applyFilters act on the
        // rows just submitted.
        activeCustomerLeadsForFilters = stageWiseLeads;
        if (stageWiseLeads.size() > 0) {
            adapter.submitList(stageWiseLeads);
            binding.tvNoData.setVisibility(View.GONE);
            binding.seedAvailabilityList.setVisibility(View.VISIBLE);
            // The event carries the count of all active leads, not only this stage: with 5 active
            // leads and 2 in the stage it sends 5, and an empty stage sends 0.
            RxEventBus.send(new OnLeadsDisplayed(activeCustomerLeads.size()));
            binding.rlFilters.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.seedAvailabilityList.setVisibility(View.GONE);
            RxEventBus.send(new OnLeadsDisplayed(0));
            binding.rlFilters.setVisibility(View.GONE);
        }
    }

    /**
     * The order of the three entries defines the positions that applyFilters switches on: 0 is
     * latest first, 1 is quantity ascending and 2 is quantity descending.
     */
    private void setUpFilters() {
        List<String> dropDownItems = new ArrayList<>();
        dropDownItems.add(getString(R.string.latest_first));
        dropDownItems.add(getString(R.string.quantity_low_to_high));
        dropDownItems.add(getString(R.string.quantity_high_to_low));

        // This local ArrayAdapter feeds only the dropdown and hides the lead adapter field inside
        // this method.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_custom_dropdown, dropDownItems);
        // A threshold of 100 characters keeps typing from opening suggestions, so the list is
        // opened by the two click listeners below.
        binding.etFilters.setThreshold(100);
        binding.etFilters.setAdapter(adapter);
        // No sort is applied for the initial text, because the view model already delivers leads
        // newest first.
        binding.etFilters.setText(adapter.getItem(0));

        binding.etFilters.setOnClickListener(v -> binding.etFilters.showDropDown());
        binding.ivDrop.setOnClickListener(v -> binding.etFilters.showDropDown());

        binding.etFilters.setOnItemClickListener((parent, view, position, id) -> {
            binding.etFilters.setText(adapter.getItem(position));
            applyFilters(position);
        });
    }

    /**
     * Position 0 refilters from activeCustomerLeads, which drops an earlier sort and restores the
     * fetched newest-first order. Positions 1 and 2 sort the shown list in place by lead quantity.
     * Quantities 30, 10 and 20 become 10, 20, 30 for position 1 and 30, 20, 10 for position 2, and
     * equal quantities keep their order because Collections.sort is stable.
     */
    private void applyFilters(int position) {
        if (position == 0) {
            setAdapterBasedOnStage();
        } else if (position == 1) {
            Collections.sort(activeCustomerLeadsForFilters, new Comparator<CustomerLeads>() {
                @Override
                public int compare(CustomerLeads o1, CustomerLeads o2) {
                    if (o1.getLeadDetails().getQuantity() > o2.getLeadDetails().getQuantity()) {
                        return 1;
                    } else if (o1.getLeadDetails().getQuantity() < o2.getLeadDetails().getQuantity()) {
                        return -1;
                    }
                    return 0;
                }
            });
            // The sorted list is the same object the adapter already holds, so null is submitted
            // first and the list then arrives after an empty one rather than as the identical
            // object again.
            adapter.submitList(null);
            adapter.submitList(activeCustomerLeadsForFilters);
        } else if (position == 2) {
            Collections.sort(activeCustomerLeadsForFilters, new Comparator<CustomerLeads>() {
                @Override
                public int compare(CustomerLeads o1, CustomerLeads o2) {
                    if (o2.getLeadDetails().getQuantity() > o1.getLeadDetails().getQuantity()) {
                        return 1;
                    } else if (o2.getLeadDetails().getQuantity() < o1.getLeadDetails().getQuantity()) {
                        return -1;
                    }
                    return 0;
                }
            });
            adapter.submitList(null);
            adapter.submitList(activeCustomerLeadsForFilters);
        }
    }

    private void setupAdapter() {
        // A new adapter is made on each call, so rows shown for a previous culture are dropped.
        adapter = new CustomerLeadsAdapter(context);
        binding.seedAvailabilityList.setLayoutManager(new LinearLayoutManager(context));
        binding.seedAvailabilityList.setAdapter(adapter);
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        // Matches the empty branch of setAdapterBasedOnStage but sends no OnLeadsDisplayed event.
        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.seedAvailabilityList.setVisibility(View.GONE);
        binding.rlFilters.setVisibility(View.GONE);
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        // Shows the same no-data layout as the empty state.
        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.seedAvailabilityList.setVisibility(View.GONE);
        binding.rlFilters.setVisibility(View.GONE);
    }
}
