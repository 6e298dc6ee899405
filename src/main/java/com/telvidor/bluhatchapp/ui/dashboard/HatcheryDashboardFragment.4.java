package com.telvidor.bluhatchapp.ui.dashboard;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.telvidor.bluhatchapp.databinding.HatcheryDashboardFragmentBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.response.dashboard.performance.PerformanceDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BatchDetails;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

// Hatchery dashboard screen: wires up the click listeners and shows the performance,
// running batch and sourcing figures.
public class HatcheryDashboardFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private HatcheryDashboardFragmentBinding binding;
    private SourceBatch userSelectedSourceBatch;
    private boolean isBrood = false;
    private boolean isAllSelected = false;
    int naupliiCountForPerformance = 0;


    /**
     * Every listed view routes to this fragment's onClick, so a new clickable view must be added
     * both here and there.
     */
    private void initCLickListeners() {
        binding.txtMaturation.setOnClickListener(this);
        binding.txtAddMating.setOnClickListener(this);
        binding.txtStock.setOnClickListener(this);
        binding.txtStockActivity.setOnClickListener(this);
        binding.txtMaturationActivity.setOnClickListener(this);
        binding.includeDashboardPerformanceLr.txtRearingStock.setOnClickListener(this);
        binding.includeDashboardPerformanceLr.txtRearing.setOnClickListener(this);
        binding.includeDashboardPerformanceLr.txtRearingActivity.setOnClickListener(this);
        binding.txtSale.setOnClickListener(this);
        binding.includeDashboardPerformanceLr.txtRearingSale.setOnClickListener(this);
        binding.ivInfo.setOnClickListener(this);
        binding.maturationMatingCard.setOnClickListener(this);
    }

    private void initViews() {
        // Any exception from initEvents is logged and swallowed, so setup carries on. Log.d is
        // passed e.getMessage(), which can be null.
        try {
            initEvents();
        } catch (Exception e) {
            Log.d("catchInitViews",e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Does nothing when the fragment is detached (no context) or there is no performance block. A
     * null performanceDetails throws a NullPointerException.
     */
    private void setPerformanceData(PerformanceDetails performanceDetails) {
        if (getContext() != null) {
            if (performanceDetails.getPerformance() != null) {
                if (isBrood) {
                    // Resets the running count that setRunningBatchesData later adds sold nauplii
                    // to. It is reset only for brood; otherwise the earlier value is kept.
                    naupliiCountForPerformance = 0;
                    if (performanceDetails.getPerformance().getFecundity() > 0) {
                        // Fecundity is shown in units of 100,000, rounded to the nearest whole
                        // number. For example, 1,250,000 gives 12.5, which rounds to 13.
                        Double newValue = performanceDetails.getPerformance().getFecundity() / 100000.0;
                        binding.txtFecundityPercentCount.setText("" + Math.round(newValue));
                    } else {
                        binding.txtFecundityPercentCount.setText(UtilArsenal.setStringValue(getContext(), "0"));
                    }
                    naupliiCountForPerformance = performanceDetails.getPerformance().getNaupli();
                    // A null fertility, spawn cycle or mating value is shown as 0.00. The format
                    // uses the app's locale, so the decimal separator follows that locale.
                    binding.txtFertilityPercentCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                            "%.2f", performanceDetails.getPerformance().getFertility() != null ? performanceDetails.getPerformance().getFertility() : 0.00f)));
                    binding.txtSpawnCycleCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                            "%.2f", performanceDetails.getPerformance().getSpawnCycle() != null ? performanceDetails.getPerformance().getSpawnCycle() : 0.00f)));
                    binding.txtMatingPercentCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                            "%.2f", performanceDetails.getPerformance().getMating() != null ? performanceDetails.getPerformance().getMating() : 0.00f)));

                } else {
                    // Every link down to the first entry's received count is checked. A missing or
                    // empty list shows "0" instead of throwing.
                    if (performanceDetails.getPerformance() != null && performanceDetails.getPerformance().getTotNaupli() != null && performanceDetails.getPerformance().getTotNaupli().size() > 0 && performanceDetails.getPerformance().getTotNaupli().get(0) != null && performanceDetails.getPerformance().getTotNaupli().get(0).getReceivedCount() != null) {

                        // Nauplii counts are shown in millions
                        Double naupliiValue = Double.valueOf(performanceDetails.getPerformance().getTotNaupli().get(0).getReceivedCount() / 1000000.0);
                        binding.includeDashboardPerformanceLr.txtNaupliiCountLr.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                                "%.2f", naupliiValue)));
                    } else {
                        binding.includeDashboardPerformanceLr.txtNaupliiCountLr.setText("0");
                    }
                    // The getPerformance() != null check repeats the outer one. A missing survival
                    // value shows "0".
                    if (performanceDetails.getPerformance() != null && performanceDetails.getPerformance().getSurvivalToPL() != null) {
                        binding.includeDashboardPerformanceLr.txtPlSurvivalCount.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(),
                                "%.2f", performanceDetails.getPerformance().getSurvivalToPL())
                        ));
                    } else {
                        binding.includeDashboardPerformanceLr.txtPlSurvivalCount.setText("0");
                    }
                }
            }
        }
    }


    /**
     * Does nothing while detached. Several get(0) calls below assume the lists are non-empty.
     */
    private void setRunningBatchesData(BatchDetails runningBatchesDetails) {
        if (getContext() != null) {
            if (runningBatchesDetails != null) {
                // size() is called before any null check on the list, so a null stocking male list
                // throws here. The later != null checks do not cover this path.
                if (runningBatchesDetails.getStockingMaleDetail().size() > 0) {
                    if (runningBatchesDetails.getMatingAnimalsDetail().size() > 0 && runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingMaleAnimalsCount() != null) {
                        // The counts read in these branches are kept only in local variables and
                        // are not shown in any view.
                        long stockingMaleAnimalCount = runningBatchesDetails.getStockingMaleDetail().get(0).getStockingMaleReceivedCount();
                        long matingMakeAnimals = runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingMaleAnimalsCount();
                    } else {
                        long stockingMaleAnimalCount = runningBatchesDetails.getStockingMaleDetail().get(0).getStockingMaleReceivedCount();
                    }
                }
                if (runningBatchesDetails.getStockingFemaleDetail().size() > 0) {
                    long stockingFemaleAnimalCount = runningBatchesDetails.getStockingFemaleDetail().get(0).getStockingFemaleReceivedCount();
                }

                if (runningBatchesDetails.getMatingAnimalsDetail().size() > 0 && runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingFemaleAnimalsCount() != null) {
                    long matingFemaleAnimalCount = runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingFemaleAnimalsCount();
                } else if (runningBatchesDetails.getSpawningAnimalsDetail().size() > 0 && runningBatchesDetails.getSpawningAnimalsDetail().get(0).getSpawningFemaleAnimalsCount() != null) {
                    int spawningFemaleAnimalCount = runningBatchesDetails.getSpawningAnimalsDetail().get(0).getSpawningFemaleAnimalsCount();
                }
                // This null check runs after size() has already been called on the same list.
                // get(0) on an empty list throws IndexOutOfBoundsException.
                if (runningBatchesDetails.getStockingMaleDetail() != null) {
                    if (runningBatchesDetails.getStockingMaleDetail().get(0) != null) {
                        int maleDeads = runningBatchesDetails.getStockingMaleDetail().get(0).getStockingMaleDead();
                    }
                }
                if (runningBatchesDetails.getMatingAnimalsDetail() != null) {
                    if (runningBatchesDetails.getMatingAnimalsDetail().get(0) != null) {
                        int maleDeads = runningBatchesDetails.getMatingAnimalsDetail().get(0).getSumDeadMale();
                    }
                }


                if (runningBatchesDetails.getStockingFemaleDetail() != null) {
                    if (runningBatchesDetails.getStockingFemaleDetail().get(0) != null) {
                        int femaleDeads = runningBatchesDetails.getStockingFemaleDetail().get(0).getStockingFemaleDead();
                    }
                }
                if (runningBatchesDetails.getMatingAnimalsDetail() != null) {
                    if (runningBatchesDetails.getMatingAnimalsDetail().get(0) != null) {
                        int femaleDeads = runningBatchesDetails.getMatingAnimalsDetail().get(0).getSumDeadFemale();
                    }
                }


                if (runningBatchesDetails.getSpawningAnimalsDetail() != null) {
                    if (runningBatchesDetails.getSpawningAnimalsDetail().get(0) != null) {
                        int deadCount = runningBatchesDetails.getSpawningAnimalsDetail().get(0).getSpawnedFemaleDead();
                    }
                }

                // Repeats the read of the spawned female dead count just above.
                if (runningBatchesDetails.getSpawningAnimalsDetail() != null) {
                    if (runningBatchesDetails.getSpawningAnimalsDetail().get(0) != null) {
                        int deadCount = runningBatchesDetails.getSpawningAnimalsDetail().get(0).getSpawnedFemaleDead();
                    }
                }

                // The available and dead totals come only from the first stocking animal entry. A
                // zero or negative count shows as "0".
                if (runningBatchesDetails.getStockingAnimalDetails() != null && runningBatchesDetails.getStockingAnimalDetails().size() > 0) {
                    long totalAvailableMales = runningBatchesDetails.getStockingAnimalDetails().get(0).getStockingMaleReceivedCount();
                    long totalAvailableFemale = runningBatchesDetails.getStockingAnimalDetails().get(0).getStockingFemaleReceivedCount();
                    binding.txtAvailableMaleCount.setText(UtilArsenal.setStringValue(getContext(), totalAvailableMales > 0 ? "" + totalAvailableMales : "0"));
                    binding.txtAvailableFemaleCount.setText(UtilArsenal.setStringValue(getContext(), totalAvailableFemale > 0 ? "" + totalAvailableFemale : "0"));

                    long maleDead = 0l;
                    long femaleDead = 0l;

                    // The dead totals are boxed, so a null value keeps the 0 default instead of
                    // throwing on unboxing.
                    if (runningBatchesDetails.getStockingAnimalDetails().get(0).getTotalMalesDead() != null) {
                        maleDead = runningBatchesDetails.getStockingAnimalDetails().get(0).getTotalMalesDead();
                    }
                    if (runningBatchesDetails.getStockingAnimalDetails().get(0).getTotalFemalesDead() != null){
                        femaleDead = runningBatchesDetails.getStockingAnimalDetails().get(0).getTotalFemalesDead();
                    }
                    binding.txtTotalDeadMaleCount.setText(UtilArsenal.setStringValue(getContext(), maleDead > 0 ? "" + maleDead : "0"));
                    binding.txtTotalDeadFemaleCount.setText(UtilArsenal.setStringValue(getContext(), femaleDead > 0 ? "" + femaleDead : "0"));
                }

            }
            // This block sits outside the runningBatchesDetails != null check, so it is reached
            // with whatever was passed in. get(0) needs the mating list to be non-empty.
            if (runningBatchesDetails.getMatingAnimalsDetail() != null) {
                if (runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingMaleAnimalsCount() != null) {
                    binding.txtMatingMaleCount.setText(UtilArsenal.setStringValue(getContext(), "" + runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingMaleAnimalsCount()));
                } else {
                    binding.txtMatingMaleCount.setText(UtilArsenal.setStringValue(getContext(), "0"));
                }
                if (runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingFemaleAnimalsCount() != null) {
                    binding.txtMatingFemaleCount.setText(UtilArsenal.setStringValue(getContext(), "" + runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingFemaleAnimalsCount()));
                } else {
                    binding.txtMatingFemaleCount.setText(UtilArsenal.setStringValue(getContext(), "0"));
                }


            }

            if (runningBatchesDetails.getSpawningAnimalsDetail() != null) {
                // The egg count is shown in millions to two decimals. The list must be non-empty,
                // because get(0) is not guarded.
                Double val = Double.valueOf(runningBatchesDetails.getSpawningAnimalsDetail().get(0).getEggCount() / 1000000.0);
                LogArsenal.debugLog("checkValues===>getSpawningAnimalsDetail " + val);
                binding.txtEggCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                        "%.2f", val)));
            }
            if (runningBatchesDetails.getHatchAnimalsDetail() != null) {
                int soldNauplii = 0;
                // A null or empty sold value counts as 0 sold.
                if (runningBatchesDetails.getHatchAnimalsDetail().get(0).getSoldNaupli() != null && !TextUtils.isEmpty(runningBatchesDetails.getHatchAnimalsDetail().get(0).getSoldNaupli())) {
                    // Integer.parseInt throws NumberFormatException for text that is not a whole
                    // number within int range. The empty check only covers null and "".
                    soldNauplii = Integer.parseInt(runningBatchesDetails.getHatchAnimalsDetail().get(0).getSoldNaupli());
                }
                LogArsenal.debugLog("soldNauplii====>7777 " + soldNauplii);
                // A null sum shows as 0.00. Otherwise the value is shown in millions, for example
                // 2,500,000 gives "2.50".
                double sumNauplii = runningBatchesDetails.getHatchAnimalsDetail().get(0).getSumNaupli() != null ? runningBatchesDetails.getHatchAnimalsDetail().get(0).getSumNaupli() / 1000000.0 : 0;
                binding.txtSaleAnimalCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                        "%.2f", sumNauplii)));
                if (runningBatchesDetails.getHatchAnimalsDetail().get(0).getSumNaupli() != null) {
                    if (runningBatchesDetails.getHatchAnimalsDetail().get(0).getSumNaupli() > 0 && soldNauplii > 0) {
                        // When both the sum and the sold count are positive, the hatching field
                        // shows a formatted zero rather than the sum.
                        binding.txtHatchingNaupliiCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
                        // Adds onto the value set in setPerformanceData, which resets it to 0 and
                        // then sets it from getNaupli only when isBrood is true. This method never
                        // resets it, so each call with sold nauplii adds again.
                        naupliiCountForPerformance += soldNauplii;
                        LogArsenal.debugLog("naupliiCount====>3333 " + naupliiCountForPerformance);
                        LogArsenal.debugLog("soldNauplii====>3333 " + soldNauplii);
                    } else {

                        binding.txtHatchingNaupliiCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                                "%.2f", Double.valueOf((runningBatchesDetails.getHatchAnimalsDetail().get(0).getSumNaupli()) / 1000000.0))));
                    }

                    LogArsenal.debugLog("naupliiCount====>4444 " + naupliiCountForPerformance);
                } else {
                    // This is the only place that writes txtNaupliiCount, and only when the sum is
                    // null.
                    binding.txtNaupliiCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
                    binding.txtHatchingNaupliiCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
                }

            }

            // LR, PLR and ready-to-sale figures are filled only for the non-brood view. Each
            // figure is shown in millions, for example 3,000,000 gives "3.00".
            if (!isBrood) {
                if (getContext() != null) {
                    if (runningBatchesDetails.getNaupliiDetails() != null && runningBatchesDetails.getNaupliiDetails().size() > 0 && runningBatchesDetails.getNaupliiDetails().get(0) != null) {
                        LogArsenal.debugLog("debugg--> " + new Gson().toJson(runningBatchesDetails.getNaupliiDetails()));
                        if (runningBatchesDetails.getNaupliiDetails().get(0).getLrCount() != null) {
                            double lrValToDisplay = Double.parseDouble("" + (runningBatchesDetails.getNaupliiDetails().get(0).getLrCount()) / 1000000.0);
                            binding.includeDashboardPerformanceLr.txtLrCount.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(),
                                    "%.2f", lrValToDisplay)));
                        }
                        if (runningBatchesDetails.getNaupliiDetails().get(0).getPlrCount() != null) {
                            double plrValToDisplay = Double.parseDouble("" + (runningBatchesDetails.getNaupliiDetails().get(0).getPlrCount()) / 1000000.0);
                            binding.includeDashboardPerformanceLr.txtPlrCount.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(),
                                    "%.2f", plrValToDisplay)));
                        }
                        if (runningBatchesDetails.getNaupliiDetails().get(0).getReadyToSale() != null) {
                            double readyToSaleValToDisplay = Double.parseDouble("" + (runningBatchesDetails.getNaupliiDetails().get(0).getReadyToSale()) / 1000000.0);
                            binding.includeDashboardPerformanceLr.txtSaleAnimalCountLr.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(),
                                    "%.2f", readyToSaleValToDisplay)));
                        }
                    } else {
                        binding.includeDashboardPerformanceLr.txtLrCount.setText("0");
                        binding.includeDashboardPerformanceLr.txtPlrCount.setText("0");
                        binding.includeDashboardPerformanceLr.txtSaleAnimalCountLr.setText("0");
                    }
                }
            }
        }


        // Runs on the main thread after the current message, so these fields are filled after the
        // blocks above. It reads runningBatchesDetails without a null check, although the code
        // above allows it to be null.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                // Calling get(0) on an empty list throws before the null check on the element is
                // reached. Only the element is checked here, not the list.
                if (runningBatchesDetails.getSourcedMaleDetails().get(0) != null) {
                    binding.txtMaleCountHead.setText(String.valueOf(runningBatchesDetails.getSourcedMaleDetails().get(0).getSourcedMale()));
                }
                if (runningBatchesDetails.getSourcedFemaleDetails().get(0) != null) {
                    binding.txtFemaleCountHead.setText(String.valueOf(runningBatchesDetails.getSourcedFemaleDetails().get(0).getSourcedFemale()));
                }

                if (runningBatchesDetails.getLrDetails() != null) {
                    if (runningBatchesDetails.getLrDetails().get(0) != null) {
                        // The sourced nauplii count is shown in millions. A null list skips this,
                        // but an empty list throws on get(0).
                        double lrDetailsNaupliiCount = Double.parseDouble("" + (runningBatchesDetails.getLrDetails().get(0).getSourcedNaupli()) / 1000000.0);
                        binding.includeDashboardPerformanceLr.txtNaupliiCountHead.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(),
                                "%.2f", lrDetailsNaupliiCount)));
                    }
                }

                // The sourced date is shown only when a single batch is selected. When all batches
                // are selected, the date and its label are hidden in both the brood and LR
                // layouts.
                if (!isAllSelected) {
                    if (userSelectedSourceBatch != null) {
                        // The check is on the ablation date, but the text that is shown is the
                        // arrival date, converted from yyyy-MM-dd to dd-MMM-yyyy.
                        if (userSelectedSourceBatch.getAblationDate() != null) {
                            if (isBrood) {
                                binding.txtDateSourced.setText(DateArsenal.changeDateFormat(userSelectedSourceBatch.getArrivalDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                            } else {
                                binding.includeDashboardPerformanceLr.txtDateSourcedLr.setText(DateArsenal.changeDateFormat(userSelectedSourceBatch.getArrivalDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                            }
                        }
                    }
                    // The date views are made visible even when no batch is selected or it has no
                    // ablation date. In that case their previous text stays.
                    binding.txtDateSourced.setVisibility(View.VISIBLE);
                    binding.txtDateHeadLabel.setVisibility(View.VISIBLE);
                    binding.includeDashboardPerformanceLr.txtDateSourcedLr.setVisibility(View.VISIBLE);
                    binding.includeDashboardPerformanceLr.txtDateHeadLabelLr.setVisibility(View.VISIBLE);
                } else {
                    binding.txtDateSourced.setVisibility(View.GONE);
                    binding.txtDateHeadLabel.setVisibility(View.GONE);
                    binding.includeDashboardPerformanceLr.txtDateSourcedLr.setVisibility(View.GONE);
                    binding.includeDashboardPerformanceLr.txtDateHeadLabelLr.setVisibility(View.GONE);
                }
            }
        });
    }




}
