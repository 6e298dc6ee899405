/*
 * Shows a hatchery's spend analysis as a pie chart of expense categories and an expandable legend
 * list, for either a date range or one source batch. User choices from the mode radio group, the
 * section toggle, the date-range picker and the production unit and source batch dropdowns are
 * pushed into HatcherySpendAnalysisVm, and its LiveData results come back through the observers in
 * observeUiChanges. A new spend analysis is regrouped by categorizeSpends and drawn by
 * setCategorizedChartData. That method reads the slice colors back from the chart legend into
 * colorsAndLabels before setLegendList builds the list adapter with them. Nauplii and PL counts
 * arrive separately and feed calculateProductionCost, which fills the production-cost panel that
 * is shown only in source-batch mode. A farm-site change on the RxEventBus resets the dates to
 * today, returns to date mode and invalidates the view model.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.spendAnalysis;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.telvidor.bluhatchapp.databinding.FragmentHatcherySpendAnalysisBinding;
import com.telvidor.bluhatchapp.events.OnFarmSiteChanged;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.SpendsCategory;
import com.telvidor.bluhatchapp.models.SpendsDetails;
import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.HatcherySpendAnalysis;
import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.Spend;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.CalculationUtils;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HatcherySpendAnalysisFragment extends BaseFragment {

    /**
     * Kept in a field because every other method reaches the views through it; it is assigned when
     * currentViewBinding inflates the layout.
     */
    private FragmentHatcherySpendAnalysisBinding binding;
    /**
     * Scoped to this fragment in initUi. It holds the selected dates, section, production unit and
     * source batch, and its fields are read and written directly from here as well as through its
     * update methods.
     */
    private HatcherySpendAnalysisVm hatcherySpendAnalysisVm;
    /**
     * Maps each pie slice label to its drawn color. It is filled by setCategorizedChartData and
     * handed to the legend adapter in setLegendList, so the chart must be populated first, as
     * categorizeSpends does.
     */
    private HashMap<String, Integer> colorsAndLabels;
    /**
     * PL count from rearingCountLive, used as the rearing divisor in calculateProductionCost. It
     * is reset to 0 when a new spend analysis arrives, and a count of 0 shows "--" instead of a
     * cost.
     */
    private long totalPLCount = 0;
    /**
     * Nauplii count from naupliiCountLive, used the same way by the maturation branch and reset
     * together with the PL count.
     */
    private long totalNaupliiCount = 0;
    /**
     * Running pixel height of the legend list. setLegendList seeds it, and it is raised or lowered
     * as groups expand and collapse.
     */
    int listviewHeight = 0;

    /**
     * Returns a new fragment with no arguments; all screen state comes from the view model.
     */
    public static HatcherySpendAnalysisFragment getInstance() {
        return new HatcherySpendAnalysisFragment();
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentHatcherySpendAnalysisBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        // ViewModelProvider(this) returns the same view model instance for this fragment across
        // view recreation, so dates and selections already stored in it are reused in setupUi.
        hatcherySpendAnalysisVm = new ViewModelProvider(this).get(HatcherySpendAnalysisVm.class);
    }

    @Override
    protected void setupUi() {
        super.setupUi();

        //set listener for report type
        binding.rgSpendAnalysis.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_date) {
                this.binding.grpDateViews.setVisibility(View.VISIBLE);
                this.binding.clSourceBatch.setVisibility(View.GONE);
                //clearing Source Batch
                binding.etSourceBatch.setText("");
                hatcherySpendAnalysisVm.sourceBatchNumber = null;

                this.binding.clProductionCost.setVisibility(View.GONE);
                if (binding.expandableListView.getVisibility() == View.VISIBLE) {
                    this.binding.expandableListView.setVisibility(View.GONE);
                }

                hatcherySpendAnalysisVm.updateAnalysisType("Date");
            } else {
                this.binding.clSourceBatch.setVisibility(View.VISIBLE);
                this.binding.grpDateViews.setVisibility(View.GONE);
                //clearing Date Selection
                hatcherySpendAnalysisVm.fromDate = null;
                hatcherySpendAnalysisVm.toDate = null;
                binding.txtFromDate.setText("");
                binding.txtToDate.setText("");

                this.binding.clProductionCost.setVisibility(View.GONE);
                if (binding.expandableListView.getVisibility() == View.VISIBLE) {
                    this.binding.expandableListView.setVisibility(View.GONE);
                }
                hatcherySpendAnalysisVm.updateAnalysisType("Batch");
            }
            // Checking the All button here can fire the section listener below. In date mode that
            // listener passes a null category; in batch mode it ignores the event.
            enableAllSections();
            binding.pieChart.clear();
        });

        //set listener for Section category
        binding.tgSectionCategory.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (binding.rgSpendAnalysis.getCheckedRadioButtonId() == R.id.radio_date && isChecked) {
                if (checkedId == R.id.btn_all_section_category) {
                    hatcherySpendAnalysisVm.updateSectionCategory(null);
                } else if (checkedId == R.id.btn_maturation_section_category) {
                    hatcherySpendAnalysisVm.updateSectionCategory("Maturation");
                } else if (checkedId == R.id.btn_rearing_section_category) {
                    hatcherySpendAnalysisVm.updateSectionCategory("Rearing");
                }
            }
        });


        //set date picker and dates
        binding.txtFromDate.setOnClickListener(view -> openCalendar());
        // All four views open the same range picker, which sets both dates at once.
        binding.txtToDate.setOnClickListener(view -> openCalendar());
        binding.ivFromDate.setOnClickListener(view -> openCalendar());
        binding.ivToDate.setOnClickListener(view -> openCalendar());
        // Seeds the date texts from the view model so a recreated view shows the dates already
        // chosen.
        binding.txtFromDate.setText(hatcherySpendAnalysisVm.fromDate);
        binding.txtToDate.setText(hatcherySpendAnalysisVm.toDate);

        //set production unit
        setupProductionUnitEt();
        //set source batches
        setupSourceBatchEt();


        //set empty Pie Chart
        setupPieChart(binding.pieChart);
    }


    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();

        this.observeScreenStates(hatcherySpendAnalysisVm.screenStateLive);

        // When the unit list arrives, the first unit is selected and shown, source batches are
        // fetched for it, and the dropdown adapter is rebuilt over the view model's list.
        hatcherySpendAnalysisVm.productionUnitsLive.observe(this, productionUnits -> {
            LogArsenal.debugLog("Working===> " + new Gson().toJson(productionUnits));
            if (productionUnits != null && !productionUnits.isEmpty()) {
                // Only the first production unit is picked by default. An empty list is skipped.
                ProductionUnit productionUnit = productionUnits.get(0);
                hatcherySpendAnalysisVm.selectedProductionUnit = productionUnit;
                //set production unit
                binding.etProductionUnit.setText(productionUnit.getUnitName());
                //fetch source batch on the basis of production unit
                hatcherySpendAnalysisVm.fetchSourceBatch(productionUnit);
                //setup production unit
                setupProductionUnitEt();
            }
        });
        hatcherySpendAnalysisVm.sourceBatchesLive.observe(this, sourceBatches ->
        {
            LogArsenal.debugLog("gettingSource batches===> " + new Gson().toJson(sourceBatches));
            // Rebuilding also clears any typed or chosen source batch, because setupSourceBatchEt
            // empties the field and the stored batch number.
            if (sourceBatches != null) {
                //setup source batch
                setupSourceBatchEt();
            }
        });
        // Each count observer recomputes only its own branch of the panel. Both read the view
        // model's current hatcherySpendAnalysis, which must already be non-null when a count
        // arrives.
        hatcherySpendAnalysisVm.naupliiCountLive.observe(this, naupliiCount ->
        {
            totalNaupliiCount = naupliiCount;
            //this fun is to calculate maturation total and rearing total cost
            calculateProductionCost("Maturation", hatcherySpendAnalysisVm.hatcherySpendAnalysis);
        });

        hatcherySpendAnalysisVm.rearingCountLive.observe(this, plCount ->
        {
            totalPLCount = plCount;
            //this fun is to calculate maturation total and rearing total cost
            calculateProductionCost("Rearing", hatcherySpendAnalysisVm.hatcherySpendAnalysis);
        });

        hatcherySpendAnalysisVm.spendAnalysisLive.observe(this, spendAnalysis ->
        {
            // Zeroes both counts so values from the previous analysis are not carried into the new
            // one.
            totalNaupliiCount = 0;
            totalPLCount = 0;
            LogArsenal.debugLog("spendAnalysisInObserver====> " + new Gson().toJson(spendAnalysis));
            if (spendAnalysis != null) {
                // An empty spends list clears the chart and hides both result views. A null
                // analysis leaves the screen as it is.
                if (spendAnalysis.getSpends().isEmpty()) {
                    binding.pieChart.clear();
                    binding.expandableListView.setVisibility(View.GONE);
                    //To make the view GONE if the spends are empty
                    this.binding.clProductionCost.setVisibility(View.GONE);
                } else {
                    // The production-cost panel is shown only in source-batch mode; in date mode
                    // it stays hidden.
                    if (binding.rgSpendAnalysis.getCheckedRadioButtonId() == R.id.radio_source_batch) {
                        this.binding.clProductionCost.setVisibility(View.VISIBLE);
                    }
                    //this fun is for categorize spends only
                    categorizeSpends(spendAnalysis.getSpends());
                    //SetCategorizedChartData Call in categorizeSpends method
                }
            }
        });

        // The view model can ask for the results to be wiped. Only a non-null true value clears
        // them.
        hatcherySpendAnalysisVm.clearChartLive.observe(this, isClearChart -> {
            if (isClearChart != null && isClearChart) {
                binding.pieChart.clear();
                binding.expandableListView.setVisibility(View.GONE);
                this.binding.clProductionCost.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // Subscribes to the app-wide event bus. The subscription goes into the inherited
        // compositeDisposable rather than into a field.
        Disposable disposable = RxEventBus.toObservable().subscribe(event ->
        {
            if (event instanceof OnFarmSiteChanged) {
                //set default date
                hatcherySpendAnalysisVm.fromDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
                hatcherySpendAnalysisVm.toDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
                binding.txtFromDate.setText(hatcherySpendAnalysisVm.fromDate);
                binding.txtToDate.setText(hatcherySpendAnalysisVm.toDate);

                //set Radio Group Button
                binding.radioDate.setChecked(true);

                //set chart clear here
                binding.pieChart.clear();
                // Runs last, after the dates and mode have been reset in both the UI and the view
                // model.
                hatcherySpendAnalysisVm.invalidateAll();
            }
        }, throwable ->
        {
            // Errors from the bus are only logged. Under RxJava's contract an error ends this
            // subscription.
            LogArsenal.debugLog(throwable.getLocalizedMessage());
        });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onActionState(ErrorHolder errorHolder) {
        super.onActionState(errorHolder);
        // Action errors go to a short toast rather than to the full-screen error state used by
        // onErrorState.
        String actionErrorMessage = ErrorParser.parseError(errorHolder);
        Toast.makeText(getContext(), actionErrorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
        // Hides both result views while loading so stale results are not shown behind the progress
        // state.
        this.binding.vssSpendAnalysis.showState(ViewStateSwitcher.ViewState.PROGRESS);
        //hiding both of our views
        this.binding.clProductionCost.setVisibility(View.GONE);
        this.binding.expandableListView.setVisibility(View.GONE);
    }

    @Override
    protected void onDataState() {
        super.onDataState();
        this.binding.vssSpendAnalysis.showState(ViewStateSwitcher.ViewState.CONTENT);
        // Only the legend list is shown again here. The production-cost panel is shown by the
        // spend observer, and only in source-batch mode.
        this.binding.expandableListView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void doOnNoInternet() {
        super.doOnNoInternet();
        this.binding.vssSpendAnalysis.showState(ViewStateSwitcher.ViewState.NO_INTERNET);
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        String erroMessage = ErrorParser.parseError(errorHolder);
        // Fills the error view with the parsed message before showing it; the second argument is
        // left empty.
        this.binding.vssSpendAnalysis.setInfo(ViewStateSwitcher.ViewState.ERROR, "", erroMessage);
        this.binding.vssSpendAnalysis.showState(ViewStateSwitcher.ViewState.ERROR);
        //hiding both of our views
        this.binding.clProductionCost.setVisibility(View.GONE);
        this.binding.expandableListView.setVisibility(View.GONE);
    }

    //Helping methods Here


    private void enableAllSections() {
        // Restores the section toggle to its date-mode state, with all three buttons visible and
        // enabled and All checked. Used when the mode changes and when a source batch has a
        // species type other than 1, 2 or 3.
        binding.btnAllSectionCategory.setEnabled(true);
        binding.btnRearingSectionCategory.setEnabled(true);
        binding.btnMaturationSectionCategory.setEnabled(true);
        binding.btnAllSectionCategory.setChecked(true);
        binding.btnAllSectionCategory.setVisibility(View.VISIBLE);
        binding.btnRearingSectionCategory.setVisibility(View.VISIBLE);
        binding.btnMaturationSectionCategory.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the production unit dropdown to the view model's current list. It runs again whenever
     * that list changes, replacing the adapter and both listeners.
     */
    private void setupProductionUnitEt() {

        //setting up adapter
        ArrayAdapter<ProductionUnit> adapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_list_item_1,
                hatcherySpendAnalysisVm.productionUnits);
        LogArsenal.debugLog("production units in setup method---> " + new Gson().toJson(hatcherySpendAnalysisVm.productionUnits));

        // Suggestions appear after one typed character; the Change label opens the full list
        // through showDropDown.
        binding.etProductionUnit.setThreshold(1);//will start working from first character
        binding.etProductionUnit.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView

        binding.txtChangeProductionUnitLabel.setOnClickListener(view -> {
            LogArsenal.debugLog("Change Clicked----> ");
            binding.etProductionUnit.showDropDown();
        });

        //Create an OnItemClickListener
        binding.etProductionUnit.setOnItemClickListener((adapterView, view, position, id) ->
        {
            // The adapter position is mapped back through indexOf into the view model's list,
            // because the update methods expect that list's index. indexOf relies on
            // ProductionUnit equality and returns -1 if the item is not found.
            int index = hatcherySpendAnalysisVm.productionUnits.indexOf(adapter.getItem(position));
            Log.d("onItemClick", "ItemClicked--" + hatcherySpendAnalysisVm.productionUnits.get(index));
            //Update ProductionUnit
            hatcherySpendAnalysisVm.updateProductionUnit(index);
            //Now Fetch SourceBatches
            hatcherySpendAnalysisVm.fetchSourceBatch(hatcherySpendAnalysisVm.productionUnits.get(index));
        });

    }

    /**
     * Rebuilds the source batch dropdown over the view model's list and always clears the current
     * batch first, so a new batch list or a new production unit drops the earlier choice.
     */
    private void setupSourceBatchEt() {

        //clearing the view and source Batch
        binding.etSourceBatch.setText("");
        hatcherySpendAnalysisVm.sourceBatchNumber = null;


        //setting up adapter
        ArrayAdapter<SourceBatch> adapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_list_item_1,
                hatcherySpendAnalysisVm.sourceBatches);
        LogArsenal.debugLog("source batches in setup ===> " + new Gson().toJson(hatcherySpendAnalysisVm.sourceBatches));

        binding.etSourceBatch.setThreshold(1);//will start working from first character
        binding.etSourceBatch.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView

        binding.txtSbChangeLabel.setOnClickListener(view ->
        {
            LogArsenal.debugLog("sourceBatch change clicked====> clicked");
            binding.etSourceBatch.showDropDown();
        });

        //Create an OnItemClickListener
        binding.etSourceBatch.setOnItemClickListener((adapterView, view, position, id) ->
        {
            // Maps the adapter position back to the view model's list index, as in the production
            // unit dropdown.
            int index = hatcherySpendAnalysisVm.sourceBatches.indexOf(adapter.getItem(position));
            LogArsenal.debugLog("CheckSourceBatchONSelected" + hatcherySpendAnalysisVm.sourceBatches.get(index).getSourceBatchNumber());

            SourceBatch selectedSourceBatch = hatcherySpendAnalysisVm.sourceBatches.get(index);

            //if for maturation batch (species types 1 and 2)
            if (selectedSourceBatch.getSpeciesTypeId() == 1
                    || selectedSourceBatch.getSpeciesTypeId() == 2) {

                //Setting the Maturation Button Selected
                binding.btnMaturationSectionCategory.setChecked(true);
                binding.btnAllSectionCategory.setEnabled(false);
                binding.btnMaturationSectionCategory.setEnabled(true);
                binding.btnRearingSectionCategory.setEnabled(false);
                binding.btnAllSectionCategory.setVisibility(View.GONE);
                binding.btnMaturationSectionCategory.setVisibility(View.VISIBLE);
                binding.btnRearingSectionCategory.setVisibility(View.GONE);

                hatcherySpendAnalysisVm.updateSectionCategoryOnly("Maturation");
            }
            //if for rearing batch (species type 3)
            else if (selectedSourceBatch.getSpeciesTypeId() == 3) {
                //Setting the Rearing Button Selected
                binding.btnRearingSectionCategory.setChecked(true);
                binding.btnAllSectionCategory.setEnabled(false);
                binding.btnRearingSectionCategory.setEnabled(true);
                binding.btnMaturationSectionCategory.setEnabled(false);
                binding.btnAllSectionCategory.setVisibility(View.GONE);
                binding.btnMaturationSectionCategory.setVisibility(View.GONE);
                binding.btnRearingSectionCategory.setVisibility(View.VISIBLE);

                hatcherySpendAnalysisVm.updateSectionCategoryOnly("Rearing");
            }
            //if default case
            else {
                // Any other species type gets all sections back with All checked, and no section
                // update is sent.
                enableAllSections();
            }
            // Runs after the section has been stored, for every species type.
            hatcherySpendAnalysisVm.updateSourceBatchNumber(index);
        });

    }


    /**
     * Setup Pie Chart
     *
     * @param mChart
     */
    private void setupPieChart(PieChart mChart) {
        // Applies the fixed chart style once in setupUi; data is set later. With percent values
        // on, each drawn value is that slice's share of the sum of all drawn slices.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        // Extra offsets are left, top, right and bottom in dp: 5, 0, 5 and 20.
        mChart.setExtraOffsets(5, 0, 5, 20);

        // Slices smaller than 8 degrees are drawn at 8 degrees so that small categories stay
        // visible. setCategorizedChartData later raises this to 12.
        mChart.setMinAngleForSlices(8f);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setCenterText("Center Text");

        mChart.setDrawHoleEnabled(false);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setDrawRoundedSlices(false);
        mChart.setDrawCenterText(false);

        mChart.setRotationAngle(0);
        // disable rotation of the mChart by touch
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(true);


        mChart.animateY(1400, Easing.EaseInOutQuad);

        // The legend is laid out here but disabled at the end, so it is not drawn.
        // getColorsAndLabels still reads its entries to color the legend list.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setXOffset(10f);

        mChart.getLegend().setEnabled(false);
        // entry label styling
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
    }

    /**
     * This method is to set the spend chart
     *
     * @param mChart
     * @param totalCost
     * @param list
     */
    private void setChartData(PieChart mChart, BigDecimal totalCost, List<Spend> list) {
        // Builds one slice per spend from its percentage and item name, and puts the formatted
        // total cost in the chart center.
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (Spend spend : list) {
            entries.add(new PieEntry(spend.getPercentage(), spend.getItemName()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "Maturation Spends");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(2f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(15f);

        //this is to set different color for different spends
        dataSet.setColors(addColors());

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setCenterText(generateCenterSpannableText(totalCost));
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();
    }


    /**
     * This fun is to calculate the maturation and rearing Total Cost
     *
     * @param category
     * @param analysis
     */
    private void calculateProductionCost(String category, HatcherySpendAnalysis analysis) {

        // Any category other than "Maturation" (case-insensitive) takes the rearing branch. Both
        // branches show the total expenditure, the count in millions, and the cost per unit times
        // 100000, with "--" where a value is zero or the count is not positive. Example: an
        // expenditure of 500000 over 2000000 nauplii gives 0.25 per nauplius, which becomes 25000
        // after the multiply, and the count shows as 2 followed by the million string.
        BigDecimal maturationTotalExpenditure = BigDecimal.ZERO, productionCostForMaturation = BigDecimal.ZERO, productionCostRearing = BigDecimal.ZERO;
        if (category.equalsIgnoreCase("Maturation")) {
            //For Maturation Total Expenditure
            if (analysis.getMaturationTotalExpenditure().equals(BigDecimal.ZERO)) {
                binding.txtTotalExpValue.setText("--");
            } else {
                // The BigDecimal is turned into a double through its string form and then
                // currency-formatted with 0 decimals.
                binding.txtTotalExpValue.setText(CurrencyUtils.getCurrencyFormat(Double.parseDouble("" + analysis.getMaturationTotalExpenditure()), 0, false));
            }
            //For Total Nauplii Count
            if (totalNaupliiCount > 0) {
                // DECIMAL64 caps the quotient at 16 significant digits, so a non-terminating
                // result such as 1/3 does not throw ArithmeticException. The positive-count check
                // above keeps the divisor from being zero.
                productionCostForMaturation = analysis.getMaturationTotalExpenditure()
                        .divide(BigDecimal.valueOf(totalNaupliiCount), MathContext.DECIMAL64);
                LogArsenal.debugLog("CheckValueForProductionCost==matu=> " + productionCostForMaturation);
                binding.txtTotalPlValue.setText(UtilArsenal.setStringValue(binding.txtTotalPlValue.getContext()
                        , (CurrencyUtils.formatValue((double) totalNaupliiCount / (double) 1000000, 0, false)) + " " + getString(R.string.million)));
                //For Production cost
                double prodCost = Double.parseDouble("" + (productionCostForMaturation.multiply(new BigDecimal(100000))));
                binding.txtTotalProductionCostValue.setText(UtilArsenal.setStringValue(binding.txtTotalProductionCostValue.getContext()
                        , CurrencyUtils.getCurrencyFormat(prodCost, 0, false)));
                // A zero quotient replaces the formatted cost with "--".
                if (productionCostForMaturation.equals(BigDecimal.ZERO)) {
                    binding.txtTotalProductionCostValue.setText("--");
                }
            } else {
                binding.txtTotalPlValue.setText("--");
                binding.txtTotalProductionCostValue.setText("--");

            }
            LogArsenal.debugLog("btnAllSectionCategory====> getMaturationTotalExpenditure===> " + analysis.getMaturationTotalExpenditure());
            LogArsenal.debugLog("btnAllSectionCategory====> txtTotalExpValue===> " + analysis.getMaturationTotalExpenditure());
            LogArsenal.debugLog("btnAllSectionCategory====> txtTotalPlValue===> " + totalNaupliiCount);
            LogArsenal.debugLog("btnAllSectionCategory====> productionCostForMaturation===> " + productionCostForMaturation);

            // The labels are switched in each branch because one set of views serves both
            // maturation and rearing.
            binding.txtTotPlLabel.setText(R.string.total_nauplii);
            binding.txtTotProductionCostLabel.setText(getString(R.string.production_cost_nauplii));

        } else {
            if (analysis.getRearingTotalExpenditure().equals(BigDecimal.ZERO)) {
                binding.txtTotalExpValue.setText("--");
            } else {
                binding.txtTotalExpValue.setText(UtilArsenal.setStringValue(binding.txtTotalExpValue.getContext()
                        , CurrencyUtils.getCurrencyFormat(Double.parseDouble("" + analysis.getRearingTotalExpenditure()), 0, false)));
            }
            if (totalPLCount > 0) {
                // Same division as the maturation branch, with the PL count as the divisor.
                productionCostRearing = analysis.getRearingTotalExpenditure().divide(BigDecimal.valueOf(totalPLCount), MathContext.DECIMAL64);
                LogArsenal.debugLog("CheckValueForProductionCost==Rearing=> " + productionCostRearing);
                binding.txtTotalPlValue.setText(UtilArsenal.setStringValue(binding.txtTotalPlValue.getContext(),
                        (CurrencyUtils.formatValue((double) totalPLCount / (double) 1000000, 0, false)) + getString(R.string.million)));
                //For Production cost
                double prodCost = Double.parseDouble("" + ((productionCostRearing.multiply(new BigDecimal(100000)))));
                binding.txtTotalProductionCostValue.setText(UtilArsenal.setStringValue(binding.txtTotalProductionCostValue.getContext()
                        , CurrencyUtils.getCurrencyFormat(prodCost, 0, false)));
                if (productionCostRearing.equals(BigDecimal.ZERO)) {
                    binding.txtTotalProductionCostValue.setText("--");
                }
            } else {
                binding.txtTotalPlValue.setText("--");
                binding.txtTotalProductionCostValue.setText("--");
            }
            LogArsenal.debugLog("btnAllSectionCategory====> getMaturationTotalExpenditure===> " + analysis.getRearingTotalExpenditure());
            LogArsenal.debugLog("btnAllSectionCategory====> txtTotalExpValue===> " + analysis.getRearingTotalExpenditure());
            LogArsenal.debugLog("btnAllSectionCategory====> txtTotalPlValue===> " + totalPLCount);
            LogArsenal.debugLog("btnAllSectionCategory====> productionCostRearing===> " + productionCostRearing);

            binding.txtTotPlLabel.setText(R.string.total_pl);
            binding.txtTotProductionCostLabel.setText(R.string.production_cost_per_pl);


        }
    }


    //here I am getting categories and subItems
    private void categorizeSpends(List<Spend> spendsList) {
        // Turns the flat spend list into chart and legend categories. Spends are grouped by item
        // type id and named from their item type, several categories are folded into Others and
        // Salaries, repeats inside a category are merged, and categories with a zero total cost
        // are dropped. Example: Labour 100, Salaries 200, Software 50 and Seed 300 end as Salaries
        // 300 (the Labour and Salaries spends) and Others 50 (the Software spend); Seed is left
        // out.
        List<Long> itemTypes = new ArrayList<>();
        HashMap<Long, String> categoryNamesWithItemTypeId = new HashMap<>();

        //This is used to map the expense Items against different expense Categories
        for (Spend spend : spendsList) {
            // itemTypes receives every spend's id, including repeats and Seed ids. Only
            // categoryNamesWithItemTypeId decides which ids become categories.
            itemTypes.add(spend.getItemTypeId());
            // Treatment ids are renamed "Applications" and Seed ids get no name, so Seed spends
            // reach no category. If two spends share an id but differ in item type, the later name
            // wins.
            if (spend.getItemtype().equalsIgnoreCase("Treatment")) {
                categoryNamesWithItemTypeId.put(spend.getItemTypeId(), "Applications");
            } else if (spend.getItemtype().equalsIgnoreCase("Seed")) {
                //Skip the cost
            } else {
                categoryNamesWithItemTypeId.put(spend.getItemTypeId(), spend.getItemtype());
            }
        }
        LogArsenal.debugLog("spendsList-->" + new Gson().toJson(spendsList));
        LogArsenal.debugLog("itemTypes-->" + new Gson().toJson(itemTypes));

        //Storing Different Item Types and their associated subItems;
        HashMap<Long, List<Spend>> subItemsWithItemTypeId = new HashMap<>();
        //Here go through every item Id and store those spends which are associated with item Types
        for (int i = 0; i < itemTypes.size(); i++) {
            // For each listed id, all spends with that id are collected. A repeated id rebuilds
            // the same group and put replaces it, so each id ends with one complete group.
            List<Spend> subItems = new ArrayList<>();
            for (int j = 0; j < spendsList.size(); j++) {
                if (itemTypes.get(i).equals(spendsList.get(j).getItemTypeId())) {
                    subItems.add(spendsList.get(j));
                }
            }
            subItemsWithItemTypeId.put(itemTypes.get(i), subItems);
        }

        List<SpendsCategory> list = new ArrayList<>();
        // Joins names to groups on the item type id. Both maps are HashMaps, so the category order
        // here, and therefore in the chart and legend, follows hash order rather than response
        // order.
        for (Map.Entry<Long, String> idStringEntry : categoryNamesWithItemTypeId.entrySet()) {
            for (Map.Entry<Long, List<Spend>> subItemEntry : subItemsWithItemTypeId.entrySet()) {
                if (idStringEntry.getKey().equals(subItemEntry.getKey())) {
                    list.add(new SpendsCategory(idStringEntry.getValue(), subItemEntry.getValue()));
                }
            }
        }

        // Positions are kept as strings, with null meaning the category is absent. If two
        // categories share a name, the last position wins.
        String indexOfOthers = null;
        String incomeIndex = null;

        List<Spend> othersCategorySubItems = new ArrayList<>();
        List<Spend> salariesCategorySubItems = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            //For combining these categories into others
            if (list.get(i).getCategoryName().equalsIgnoreCase("Others")) {
                indexOfOthers = "" + i;
            }

            // Others gathers its own spends plus those of four other categories, and Salaries
            // gathers the Labour and Salaries spends. Names are compared case-insensitively.
            if (list.get(i).getCategoryName().equalsIgnoreCase("Groceries & Food")
                    || list.get(i).getCategoryName().equalsIgnoreCase("Chemicals & Tests")
                    || list.get(i).getCategoryName().equalsIgnoreCase("Software")
                    || list.get(i).getCategoryName().equalsIgnoreCase("Transportation")
                    || list.get(i).getCategoryName().equalsIgnoreCase("Others")) {
                othersCategorySubItems.addAll(list.get(i).getSubItems());
            }

            if (list.get(i).getCategoryName().equalsIgnoreCase("Salaries")) {
                incomeIndex = "" + i;
            }
            if (list.get(i).getCategoryName().equalsIgnoreCase("Labour")
                    || list.get(i).getCategoryName().equalsIgnoreCase("Salaries")) {
                salariesCategorySubItems.addAll(list.get(i).getSubItems());
            }

        }
        //MANAGING CATEGORIES
        if (indexOfOthers != null) {//when Others category was already present
            // An existing Others or Salaries keeps its place but its spends are replaced by the
            // merged list. An absent one is appended even when the merged list is empty, and the
            // zero-total check below then drops it.
            list.get(Integer.parseInt(indexOfOthers)).setSubItems(othersCategorySubItems);
        } else {
            list.add(new SpendsCategory("Others", othersCategorySubItems));
        }

        //Manage Salary Categories
        if (incomeIndex != null) {//when Salaries category was already present
            list.get(Integer.parseInt(incomeIndex)).setSubItems(salariesCategorySubItems);
        } else {
            list.add(new SpendsCategory("Salaries", salariesCategorySubItems));
        }

        List<SpendsCategory> newCategorizedList = new ArrayList<>();
        //skip the categories already merged into Others or Salaries
        for (int i = 0; i < list.size(); i++) {
            // The merged-away categories are skipped here. Others and Salaries themselves are
            // kept, since they now hold the merged spends.
            if (list.get(i).getCategoryName().equalsIgnoreCase("Groceries & Food") ||
                    list.get(i).getCategoryName().equalsIgnoreCase("Chemicals & Tests") ||
                    list.get(i).getCategoryName().equalsIgnoreCase("Labour") ||
                    list.get(i).getCategoryName().equalsIgnoreCase("Software") ||
                    list.get(i).getCategoryName().equalsIgnoreCase("Transportation")) {
                continue;
            }
            //KEEPING THE ITEMS WHICH ARE NOT SAME
            List<Spend> dSubItems = new ArrayList<>();
            for (int j = 0; j < list.get(i).getSubItems().size(); j++) {
                // contains and indexOf use Spend.equals, so a repeat is whatever that equality
                // compares. Example: two equal spends costing 40 and 60, with 4 and 6 percent,
                // become one entry of 100 and 10 percent.
                if (!dSubItems.contains(list.get(i).getSubItems().get(j))) {
                    dSubItems.add(list.get(i).getSubItems().get(j));
                } else {
                    try {
                        // The repeat's cost and share are added on a duplicate of the first copy,
                        // which takes its place, so the response's own spends keep their values.
                        int index = dSubItems.indexOf(list.get(i).getSubItems().get(j));
                        Spend spend = dSubItems.get(index).duplicateSpend();
                        spend.setExpensecost(spend.getExpensecost().add(list.get(i).getSubItems().get(j).getExpensecost()));
                        spend.setPercentage(spend.getPercentage() + list.get(i).getSubItems().get(j).getPercentage());
                        dSubItems.set(index, spend);
                    } catch (Exception e) {
                        // If merging fails, an alert is shown and the first copy stays as it was;
                        // the loop continues with the next spend.
                        BhUtils.showAlert(getContext(), getString(R.string.something_went_wrong_please_try_again_later));
                    }
                }
            }
            list.get(i).setSubItems(dSubItems);
            newCategorizedList.add(list.get(i));

        }

        List<SpendsDetails> spendsDetailsList = new ArrayList<>();
        for (int i = 0; i < newCategorizedList.size(); i++) {
            List<Spend> subItems = newCategorizedList.get(i).getSubItems();
            // The totals skip null or zero costs and non-positive percentages, and the percentages
            // are summed as floats.
            BigDecimal itemTotalCost = BigDecimal.ZERO;
            float itemTotalPercentage = 0.0f;
            for (int j = 0; j < subItems.size(); j++) {
                if (subItems.get(j).getExpensecost() != null && !subItems.get(j).getExpensecost().equals(BigDecimal.ZERO)) {
                    itemTotalCost = itemTotalCost.add(subItems.get(j).getExpensecost());
                }
                if (subItems.get(j).getPercentage() > 0) {
                    itemTotalPercentage = itemTotalPercentage + subItems.get(j).getPercentage();
                }
            }
            //For not adding spends having total cost equal to zero
            if (!itemTotalCost.equals(BigDecimal.ZERO)) {
                spendsDetailsList.add(new SpendsDetails(newCategorizedList.get(i), itemTotalCost, itemTotalPercentage));
            }
        }
        BhUtils.longInfo("CategorizedList--->" + "spendsDetailsList ", new Gson().toJson(spendsDetailsList));


        // The chart must be filled before the legend list, because setCategorizedChartData fills
        // colorsAndLabels, which setLegendList passes to the adapter.
        if (spendsDetailsList.size() > 0) {
            for (int k = 0; k < spendsDetailsList.size(); k++) {
                if (spendsDetailsList.get(k).getSpendsCategory().getSubItems().size() > 0) {
                    BhUtils.longInfo("CheckingSpends===> ", "SpendCate+++>>"
                            + spendsDetailsList.get(k).getSpendsCategory().getCategoryName()
                            + ":::: Spends ====> " + new Gson().toJson(spendsDetailsList.get(k).getSpendsCategory().getSubItems()));
                }
            }

            //SetCategorized Chart Data
            setCategorizedChartData(binding.pieChart, spendsDetailsList);
            //This method is to alter the legend
            setLegendList(spendsDetailsList);
            this.binding.expandableListView.setVisibility(View.VISIBLE);
        } else {
            // With no category left, the chart and list are cleared. This happens when every spend
            // is Seed or every cost is zero.
            binding.pieChart.clear();
            binding.expandableListView.setVisibility(View.GONE);

        }
    }


    /**
     * This fun is to inflate the chart with data
     *
     * @param mChart
     * @param list
     */
    private void setCategorizedChartData(PieChart mChart, List<SpendsDetails> list) {
        // Draws one slice for each category above 1 percent, so exactly 1 percent is also left
        // out. Left-out categories still appear in the legend list but get no color in
        // colorsAndLabels. Because slice values are shown as a percent of the drawn sum, the
        // shares are spread over the slices that remain: 30 and 5 show as about 85.7 and 14.3.
        mChart.setUsePercentValues(true);

        ArrayList<PieEntry> entries = new ArrayList<>();
        for (SpendsDetails spendsDetails : list) {
            if (spendsDetails.getPercentage() > 1) {//for excluding the sub Category having less than 1 percent
                entries.add(new PieEntry(spendsDetails.getPercentage(), spendsDetails.getSpendsCategory().getCategoryName()));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "Maturation Spends");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(1.5f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(15f);

        //this is to set different color for different spends
        dataSet.setColors(addColors());

        PieData data = new PieData(dataSet);

        data.setValueFormatter(new CustomPercentFormatter());
        data.setValueTextSize(9f);
        data.setValueTextColor(Color.WHITE);
        mChart.setDrawEntryLabels(true);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);
        mChart.setMinAngleForSlices(12f);
        mChart.setEntryLabelTextSize(9f);

        // Recomputes the chart from the new data, including its legend entries, before
        // getColorsAndLabels reads them below.
        mChart.notifyDataSetChanged();
        mChart.invalidate();

        // Must follow notifyDataSetChanged, since it reads the colors from the recomputed legend.
        colorsAndLabels = getColorsAndLabels(mChart.getLegend());
    }

    /**
     * Puts the categories and their colors into the expandable list and keeps the list's height in
     * step with expanding groups. The expand and collapse handlers index list by group position.
     */
    private void setLegendList(List<SpendsDetails> list) {
        ExpandableSpendsLegendAdapter legendAdapter = new ExpandableSpendsLegendAdapter(getContext(), list, colorsAndLabels);
        binding.expandableListView.setAdapter(legendAdapter);

        // Starts from the list's measured height at this moment; expanding groups add to it.
        listviewHeight = binding.expandableListView.getMeasuredHeight();
        binding.expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int length = list.get(groupPosition).getSpendsCategory().getSubItems().size();

                // Each expanded group adds its sub-item count times the height of the list's first
                // visible child, so 4 sub-items at 50 px add 200. Collapsing subtracts the same
                // amount.
                listviewHeight = listviewHeight
                        + (length * binding.expandableListView.getChildAt(0).getMeasuredHeight());

                ViewGroup.LayoutParams params = binding.expandableListView.getLayoutParams();
                params.height = listviewHeight;
                binding.expandableListView.setLayoutParams(params);
            }
        });
        binding.expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                int length = list.get(groupPosition).getSpendsCategory().getSubItems().size();

                listviewHeight = listviewHeight
                        - (length * binding.expandableListView.getChildAt(0).getMeasuredHeight());
                ViewGroup.LayoutParams params = binding.expandableListView.getLayoutParams();
                params.height = listviewHeight;
                binding.expandableListView.setLayoutParams(params);
            }
        });

    }

    /**
     * This function is to get the Selected color and corresponding label data which will be send through
     * legend adapter
     *
     * @param l
     * @return <code>HashMap<String, Integer></code>
     */
    private HashMap<String, Integer> getColorsAndLabels(Legend l) {
        // Copies each legend entry's label and form color into a map. A repeated label keeps the
        // last color.
        LegendEntry[] legendEntries = l.getEntries();
        HashMap<String, Integer> colorAndLabel = new HashMap<>();

        int[] legendColors = new int[legendEntries.length];
        String[] legendLabels = new String[legendEntries.length];

        for (int count = 0; count < legendEntries.length; count++) {
            legendColors[count] = legendEntries[count].formColor;
            legendLabels[count] = legendEntries[count].label;
            LogArsenal.debugLog(
                    "ColorsAndLabels==> label:" + legendEntries[count].label + ", Color:" + legendEntries[count].formColor);

            colorAndLabel.put(legendEntries[count].label, legendEntries[count].formColor);
        }

        return colorAndLabel;
    }


    /**
     * This function is to set the colors for pie chart
     *
     * @return
     */
    private ArrayList<Integer> addColors() {
        // Concatenates four MPAndroidChart palettes plus holo blue in a fixed order. A data set
        // assigns these colors to slices in turn and starts again from the first when there are
        // more slices than colors.
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.MATERIAL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());
        return colors;
    }


    /**
     * Builds a two-line center label: the title in bold at 1.3 times size, then the rounded total
     * with the currency code at 1.1 times size in the primary color.
     */
    private SpannableString generateCenterSpannableText(BigDecimal totalExpenditure) {
        String totalExpenditureString = getString(R.string.total_expenditure);
        String costInCurrencyFormat = CalculationUtils.roundedCurrencyString(getContext(), totalExpenditure,
                CurrencyUtils.getCurrencyCode(), true);
        SpannableString spannableString = new SpannableString(totalExpenditureString + "\n" + costInCurrencyFormat);
        spannableString.setSpan(new RelativeSizeSpan(1.3f), 0, totalExpenditureString.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, totalExpenditureString.length(), 0);

        //Normal Values style
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), totalExpenditureString.length() + 1, spannableString.length(), 0);
        // The offsets start at the title length plus 1 to skip the newline, so these styles cover
        // only the amount.
        spannableString.setSpan(new RelativeSizeSpan(1.1f), totalExpenditureString.length() + 1, spannableString.length(), 0);
        // Without a context the resource color cannot be looked up, so a fixed color value is used
        // instead.
        if (getContext() != null) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)),
                    totalExpenditureString.length() + 1, spannableString.length(), 0);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1dc4e9")),
                    totalExpenditureString.length() + 1, spannableString.length(), 0);
        }

        return spannableString;
    }

    /**
     * This method is to open a date range picker
     */
    private void openCalendar() {
        // Opens a range picker in calendar mode with future dates disallowed. On confirm, both
        // ends are formatted as "dd-MMM-yyyy", shown in the date fields and passed to the view
        // model in one update.
        MaterialDatePicker<Pair<Long, Long>> materialDatePicker = new BluhDatePicker().futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDateRangePicker();

        if (materialDatePicker != null) {
            materialDatePicker.addOnPositiveButtonClickListener(selection -> {
                String fromDate = DateArsenal.parseDate(selection.first, "dd-MMM-yyyy");
                String toDate = DateArsenal.parseDate(selection.second, "dd-MMM-yyyy");
                LogArsenal.debugLog("Date selections =>" + fromDate + "   " + toDate);
                binding.txtFromDate.setText(fromDate);
                binding.txtToDate.setText(toDate);
                //changes date here
                hatcherySpendAnalysisVm.updateDates(fromDate, toDate);
                UtilArsenal.closeKeyboard(binding.txtFromDate);
            });
            // Shown through the child fragment manager, so the picker belongs to this fragment.
            materialDatePicker.show(getChildFragmentManager(), "Date_picker");
        }

    }

    /**
     * Set ListView Height on the basis of item Count
     *
     * @param expandableListView
     */
    public static void setExpandableListViewHeightBasedOnChildren(ExpandableListView expandableListView) {
        // Measures every group row and, for expanded groups, every child row, then adds the
        // padding and the dividers between groups and sets the sum as the list height. Example:
        // padding 8, three 48 px groups with none expanded, and a divider of 1 give 8 + 144 + 2 =
        // 154. A total under 10 is replaced by 100. The adapter is cast to
        // ExpandableSpendsLegendAdapter, so this applies only to lists that use that adapter.
        ExpandableSpendsLegendAdapter listAdapter = (ExpandableSpendsLegendAdapter) expandableListView.getExpandableListAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        totalHeight += expandableListView.getPaddingTop() + expandableListView.getPaddingBottom();
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, expandableListView);
            // measure(0, 0) passes unspecified specs, so each row reports its natural height.
            groupItem.measure(0, 0);
            totalHeight += groupItem.getMeasuredHeight();
            if (expandableListView.isGroupExpanded(i)) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, expandableListView);
                    // Child rows get fresh zero-size layout params and are then measured with
                    // unspecified specs in the same way.
                    listItem.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }

        ViewGroup.LayoutParams params = expandableListView.getLayoutParams();
        int height = totalHeight + (expandableListView.getDividerHeight() * (listAdapter.getGroupCount() - 1));

        if (height < 10)
            height = 100;

        params.height = height;
        expandableListView.setLayoutParams(params);
        expandableListView.requestLayout();
    }

    /**
     * The weighted brightness 0.299 R + 0.587 G + 0.114 B over 255 gives a darkness from 0 to 1,
     * and 0.5 or more counts as dark. Example: pure red has a darkness of 1 − 0.299 = 0.701 and is
     * dark; white has 0 and is not.
     */
    public boolean isColorDark(int color) {
        double darkness = 1 - ((0.299 * Color.red(color)) + (0.587 * Color.green(color)) +
                (0.114 * Color.blue(color))) / 255;
        return !(darkness < 0.5);
    }

}
