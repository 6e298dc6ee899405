/*
 * Shows a centered dialog that cannot be cancelled. It lists hatcheries with checkboxes and hands
 * the checked ones to an OnSaveListener when OK is tapped. If the list passed in is empty, a
 * progress view shows until an OnReceiveHatcheries event arrives on RxEventBus; that event
 * replaces the list and builds the UI. The adapter's selection callback writes the checked flag
 * straight into the hatcheriesList items, so OK reads the selection from that list and not from
 * whatever subset the adapter shows. Farm site names feed a location filter sheet that narrows the
 * shown list, and the "SF" preference holding the applied filters is reset at setup, on clear, and
 * in onStop and onDestroy.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutDialogHatcheriesBinding;
import com.telvidor.bluhatchapp.events.OnReceiveHatcheries;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryFarmSiteItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.LocationFilterState;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectHatcheryDialogFragment extends DialogFragment {

    /**
     * Called once per OK tap with the checked items, just before the dialog dismisses.
     */
    private OnSaveListener listener;
    private LayoutDialogHatcheriesBinding binding;
    /**
     * Source list for the adapter, search, filters and OK. It is replaced when an
     * OnReceiveHatcheries event arrives, and its items' checked flags hold the user's choices.
     */
    private ArrayList<HatcheryItem> hatcheriesList;
    /**
     * Read only in setUpFilters, to collect farm site names for the location filter.
     */
    private ArrayList<HatcheryFarmSiteItem> farmSitesList;
    SelectHatcheryAdapter adapter;

    /**
     * Cleared and rebuilt on every OK tap, so the listener gets exactly the items checked at that
     * moment; the same list instance is passed each time.
     */
    private ArrayList<HatcheryItem> selectedHatcheriesList = new ArrayList<>();

    /**
     * Holds the event bus subscription and every search text subscription until onDestroyView
     * clears them.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * One unchecked LocationFilterState per distinct farm site name. The filter button only opens
     * the sheet when there are at least two.
     */
    List<LocationFilterState> locations = new ArrayList<>();
    /**
     * Farm site names, deduplicated in place by setUpFilters.
     */
    List<String> farmSites = new ArrayList<>();


    /**
     * For the system, which recreates the dialog (rotation, process restore) with the sheet that
     * opened it; that sheet closes then, and the dialog with it.
     */
    public SelectHatcheryDialogFragment() {
    }

    /**
     * The lists are held by reference, so checking items calls setChecked on the caller's own
     * HatcheryItem objects. An empty hatcheriesList makes the dialog wait for the event bus.
     */
    public SelectHatcheryDialogFragment(ArrayList<HatcheryItem> hatcheriesList,
                                        ArrayList<HatcheryFarmSiteItem> farmSitesList,
                                        OnSaveListener listener) {
        this.hatcheriesList = hatcheriesList;
        this.farmSitesList = farmSitesList;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the fixed width set in onResume then overrides the MinWidth theme's width.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes it. With cancelling turned off, the dialog
        // closes only through the cancel, OK or no-hatcheries OK buttons.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_BACK);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Runs on every resume, so the fixed width and the centering are applied again each time
        // the window comes back; the height wraps the content.
        window.setLayout((int) getResources().getDimension(R.dimen._250sdp), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        binding = LayoutDialogHatcheriesBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.cancel.setOnClickListener(v -> dismiss());
        binding.ok.setOnClickListener(v -> {

            // Cleared first so that repeated OK taps do not pile up duplicates.
            selectedHatcheriesList.clear();
            // Walks the full hatcheriesList, not the adapter's current subset, so items checked
            // earlier and now hidden by a search or location filter are still saved.
            for (HatcheryItem item : hatcheriesList) {
                if (item.isChecked()) {
                    LogArsenal.debugLog("CheckSelectedHatcheires===> " + new Gson().toJson(item));
                    selectedHatcheriesList.add(item);
                }
            }

            listener.onSave(selectedHatcheriesList);
            LogArsenal.debugLog("SelectedHatcheriesList===> " + new Gson().toJson(selectedHatcheriesList));
            dismiss();
        });
        binding.noHatcheriesOk.setOnClickListener(v -> dismiss());

        // An empty list means the data is still loading elsewhere. For example, a caller that
        // passes an empty list sees the spinner until the bus delivers the hatcheries.
        if (hatcheriesList.size() == 0) {
            setLoadingView(true);

            // Wait for the hatcheries to arrive through the event bus
            Observable<Object> observable = RxEventBus.toObservable();
            // This subscription is added to compositeDisposable. Every OnReceiveHatcheries
            // event reruns initUi, which rebuilds the adapter and adds another text-change
            // subscription.
            compositeDisposable.add(observable.subscribe(o -> {
                // The bus carries other event types as well; only OnReceiveHatcheries is handled
                // here.
                if (o instanceof OnReceiveHatcheries) {
                    OnReceiveHatcheries onReceiveHatcheries = (OnReceiveHatcheries) o;
                    // Replaces the list that selection, search, filters and OK all read from.
                    hatcheriesList = onReceiveHatcheries.getHatcheriesList();
                    initUi();
                }
            }));
        } else {
            initUi();
        }
    }

    /**
     * Hides the search field and the location filter button, shows either the list or the empty
     * state, then wires up search and filters for the current hatcheriesList.
     */
    private void initUi() {

        binding.searchEditText.setVisibility(View.GONE);
        binding.locationFilter.setVisibility(View.GONE);

        setNoDataViews(hatcheriesList.size() == 0);

        setupRv();

        // skipInitialValue stops textChanges from emitting the current text at subscription, which
        // would otherwise call search with it at once.
        final Disposable disposable = RxTextView.textChanges(binding.searchEditText)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    LogArsenal.debugLog("Query changes " + charSequence);
                    search(charSequence.toString());
                });
        compositeDisposable.add(disposable);
        setUpFilters();
        binding.locationFilter.setOnClickListener(view -> filters());
    }

    private void setupRv() {
        binding.rvHatcheries.setLayoutManager(new LinearLayoutManager(getContext()));
        // Caps the list height so a long list scrolls inside the dialog. More than 15 items gets a
        // taller cap: 16 items use _600sdp, while 15 use _568sdp.
        binding.rvHatcheries.setMaxHeight((int) binding.rvHatcheries.getContext().getResources().getDimension(R.dimen._568sdp));

        if (hatcheriesList.size() > 15) {
            binding.rvHatcheries.setMaxHeight((int) binding.rvHatcheries.getContext().getResources().getDimension(R.dimen._600sdp));
        }

        adapter = new SelectHatcheryAdapter(new SelectHatcheryAdapter.OnHatcherySelectedListener() {
            @Override
            public void onHatcherySelected(String hatcheryId, String name, long productionUnitId, boolean checked) {
                // Matching on hatchery id and name (ignoring case) plus production unit id, rather
                // than on position, updates the right item even while the adapter shows a search
                // or filter subset. Every matching entry is set, so entries sharing all three keys
                // toggle together.
                for (int i = 0; i < hatcheriesList.size(); i++) {
                    if (hatcheriesList.get(i).getHatcheryId().equalsIgnoreCase(hatcheryId)
                            && hatcheriesList.get(i).getName().equalsIgnoreCase(name)
                            && hatcheriesList.get(i).getProductionUnitId() == productionUnitId) {
                        hatcheriesList.get(i).setChecked(checked);
                    }
                }
            }

            @Override
            public void onHatcherySelected(int position, boolean checked) {

            }
        });
        binding.rvHatcheries.setAdapter(adapter);
        binding.rvHatcheries.setVisibility(View.VISIBLE);
        // Shows hatcheriesList itself; the filtered lists built later hold these same item
        // objects.
        adapter.submitList(hatcheriesList);
    }

    /**
     * Shares llNoHatcheries with the empty state: while loading it shows the progress bar with the
     * message text hidden.
     */
    private void setLoadingView(boolean loading) {
        binding.rvHatcheries.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.llNoHatcheries.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.txtNoHatcheries.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches between the list with cancel and OK and the empty message with a single OK that
     * only dismisses. The progress bar is hidden only in the empty case.
     */
    private void setNoDataViews(boolean isEmpty) {
        binding.rvHatcheries.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.llNoHatcheries.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.txtNoHatcheries.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.noHatcheriesOk.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        binding.cancel.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.ok.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        if (isEmpty) {
            binding.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Case-insensitive substring match on item names using the app locale; an empty query
     * resubmits the full list. Example: the query "Sun" becomes "sun" and matches "Blue Sunrise"
     * through contains.
     */
    private void search(String query) {
        if (TextUtils.isEmpty(query)) {
            adapter.submitList(hatcheriesList);
        } else {
            query = query.toLowerCase(BhUtils.getLocale());
            List<HatcheryItem> filteredItems = new ArrayList<>();
            for (HatcheryItem item : hatcheriesList) {
                String farmName = item.getName().toLowerCase(BhUtils.getLocale());
                if ((farmName.startsWith(query)) || (farmName.contains(query))) {
                    filteredItems.add(item);
                }
            }

            // When nothing matches, the empty state shows a no-results message, and only the
            // dismissing OK remains, so nothing can be saved from this state until matches return.
            if (filteredItems.size() > 0) {
                adapter.submitList(filteredItems);
                setNoDataViews(false);
            } else {
                binding.rvHatcheries.setVisibility(View.GONE);
                binding.llNoHatcheries.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.GONE);
                binding.txtNoHatcheries.setVisibility(View.VISIBLE);
                binding.txtNoHatcheries.setText(R.string.no_results_found_for_hatcheries);

                binding.cancel.setVisibility(View.GONE);
                binding.ok.setVisibility(View.GONE);
                binding.noHatcheriesOk.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears the stored "SF" filter selection, then builds one unchecked filter state per distinct
     * farm site name.
     */
    private void setUpFilters() {
        PreferenceUtils.putString("SF", null);
        for (int i = 0; i < farmSitesList.size(); i++) {
            farmSites.add(farmSitesList.get(i).getFarmSiteName());
        }
        //Removing Duplicate Farm Site Names
        Set<String> set = new HashSet<>(farmSites);
        // The HashSet drops duplicates by exact, case-sensitive equality and does not keep the
        // original order, so the filter entries come out in hash order.
        farmSites.clear();
        farmSites.addAll(set);

        for (String it : farmSites) {
            LocationFilterState state = new LocationFilterState(it, false);
            locations.add(state);
        }
    }

    private void filters() {
        // With one site or none there is nothing to choose between, so the sheet is not opened.
        if (locations.size() > 1) {
            //Initializing Default Filter
            ArrayList<LocationFilterState> defaultFilterList = new ArrayList<>();

            for (int i = 0; i < locations.size(); i++) {
                // Blank titles are left out. Each entry is a fresh unchecked copy, so the sheet
                // starts with nothing selected from this list.
                if (!locations.get(i).getTitle().equalsIgnoreCase("")) {
                    defaultFilterList.add(new LocationFilterState(locations.get(i).getTitle(), false));
                }
            }
            LocationFiltersBsFragment.getInstance(binding.locationFilter.getContext(),
                    binding.locationFilter,
                    defaultFilterList,
                    new LocationFiltersBsFragment.FiltersListener() {
                        @Override
                        public void onApplySelectedFilters(List<LocationFilterState> selectedFilters) {
                            ArrayList<HatcheryItem> filteredHatchery = new ArrayList<>();
                            LogArsenal.debugLog("SelectedFilters====> " + new Gson().toJson(selectedFilters));
                            // Stores the applied selection as JSON under "SF".
                            PreferenceUtils.putString("SF", new Gson().toJson(selectedFilters));
                            if (selectedFilters.size() > 0) {
                                // Adds an item once for each selected filter whose title equals
                                // its farm site name, ignoring case. For example, filters "North"
                                // and "north" would both match, and the item would be added twice.
                                for (HatcheryItem item : hatcheriesList) {
                                    for (LocationFilterState filter : selectedFilters) {
                                        if (item.getFarmSiteName().equalsIgnoreCase(filter.getTitle())) {
                                            filteredHatchery.add(item);
                                            LogArsenal.debugLog("CheckFilteredItem====> " + new Gson().toJson(item));
                                        }
                                    }
                                }

                                adapter.submitList(filteredHatchery);
                                LogArsenal.debugLog("CheckFilteredList====> " + new Gson().toJson(filteredHatchery));
                            } else {
                                // An empty selection acts like clearing: the full list is shown
                                // again.
                                adapter.submitList(hatcheriesList);
                            }
                        }

                        @Override
                        public void onClearFilters() {
                            PreferenceUtils.putString("SF", null);
                            adapter.submitList(hatcheriesList);
                        }
                    }).show(getChildFragmentManager(), "LocationFiltersBsFragment");
        }
    }

    /**
     * Implemented by the caller to receive the checked hatcheries; onSave runs before dismiss.
     */
    public interface OnSaveListener {

        void onSave(ArrayList<HatcheryItem> selectedHatcheriesList);
    }

    @Override
    public void onDestroyView() {
        // Clearing before super disposes the bus and search subscriptions while the binding still
        // exists. clear, unlike dispose, leaves the CompositeDisposable usable if the view is
        // created again.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting "SF" here and in onDestroy means no filter selection outlives the dialog
        // leaving the screen.
        PreferenceUtils.putString("SF", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceUtils.putString("SF", null);
    }
}
