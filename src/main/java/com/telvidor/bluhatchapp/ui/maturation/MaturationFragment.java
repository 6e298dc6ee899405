/*
 * Drives a screen where one maturation batch moves through three stages (mating, then spawning,
 * then hatching). It shows the stored counts, checks typed counts as they change, and sends add,
 * update or abort requests through MaturationFragmentVm. Events on RxEventBus choose the batch to
 * show or switch the form to new-batch entry. The view model's screen-state and maturation-details
 * LiveData report the server's answer, after which a success dialog opens and the source batch's
 * stock counts are fetched again. Shared fields carry the current details, the aborting,
 * date-change and spawning-change flags, and static copies that getTanksData exposes. Egg and
 * nauplii counts are shown and typed in millions and multiplied by 1,000,000 before sending.
 */
package com.telvidor.bluhatchapp.ui.maturation;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.databinding.FragmentMaturationBinding;
import com.telvidor.bluhatchapp.dialogs.AbortConfirmationDialogFragment;
import com.telvidor.bluhatchapp.dialogs.SuccessDialog;
import com.telvidor.bluhatchapp.events.AddMatingBatch;
import com.telvidor.bluhatchapp.events.GoHome;
import com.telvidor.bluhatchapp.events.OnAbortClick;
import com.telvidor.bluhatchapp.events.OnCloseClick;
import com.telvidor.bluhatchapp.events.OnCreateBatchClick;
import com.telvidor.bluhatchapp.events.OnEmptyBatch;
import com.telvidor.bluhatchapp.events.OnMatingBatchChanged;
import com.telvidor.bluhatchapp.events.OnNewBatchSubmit;
import com.telvidor.bluhatchapp.events.OnObservationClick;
import com.telvidor.bluhatchapp.events.OnSaleClick;
import com.telvidor.bluhatchapp.events.OnTreatmentClick;
import com.telvidor.bluhatchapp.events.OnUpdateMaturationDetails;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.DialogDismissListener;
import com.telvidor.bluhatchapp.interfaces.Listener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.request.dashboard.RunningBatchesRequest;
import com.telvidor.bluhatchapp.models.request.maturation.HatchingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.HatchingTransaction;
import com.telvidor.bluhatchapp.models.request.maturation.MatingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.MatingTransaction;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequestList;
import com.telvidor.bluhatchapp.models.request.maturation.NewMatingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.NewMatingTransaction;
import com.telvidor.bluhatchapp.models.request.maturation.NewMaturationRequest;
import com.telvidor.bluhatchapp.models.request.maturation.NewMaturationRequestList;
import com.telvidor.bluhatchapp.models.request.maturation.SpawningRequest;
import com.telvidor.bluhatchapp.models.request.maturation.SpawningTransaction;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BatchDetails;
import com.telvidor.bluhatchapp.models.response.mating.MaturationData;
import com.telvidor.bluhatchapp.models.response.maturation.HatchingDetails;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;
import com.telvidor.bluhatchapp.models.response.maturation.SpawningDetails;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragmentVm;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.ui.sale.SaleActivity;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives date-picker results through onDateSet. The label that a picked date updates
 * depends on dateSelectedBy, which each calendar icon sets just before the picker opens.
 */
public class MaturationFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
	private FragmentMaturationBinding binding;
	private MaturationFragmentVm maturationFragmentVm;
	private HatcheryDashboardFragmentVm hatcheryDashboardFragmentVm;

	/**
	 * Records which calendar icon opened the picker. It stays 0 until the first tap, so an
	 * onDateSet call before then matches no case and changes no label, though it still sets
	 * isDateChanged. The values 2, 3 and 11 match the process ids this class sends for mating,
	 * spawning and hatching.
	 */
	private int dateSelectedBy = 0;

	private static final int SELECTED_DATE_BY_MATING = 2;
	private static final int SELECTED_DATE_BY_SPAWNING = 3;
	private static final int SELECTED_DATE_BY_HATCHING = 11;

	/**
	 * Each flag tracks whether one stage's action panel is expanded. Each header click flips its
	 * flag, so one tap opens the panel and the next tap closes it.
	 */
	private boolean isShowActions = false;
	private boolean isShowActionsSpawning = false;
	private boolean isShowActionsHatching = false;

	/**
	 * Holds "Mating", "Spawning" or "Hatching", set by whichever request builder ran last. The
	 * update builder sets it stage by stage, so it ends at the furthest stage included in the
	 * request. showSuccessDialog passes it on.
	 */
	private String currentProcessType;
	/**
	 * Filled in resetViews with the background of a helper field that is made visible just long
	 * enough to read it.
	 */
	Drawable currentEtDrawable = null;
	/**
	 * Set true when an abort request is built, before the confirmation dialog. The details
	 * observer then asks for a refresh instead of showing the success dialog, and clears the flag.
	 * Cancelling the dialog clears it too.
	 */
	private boolean isAborting = false;
	/**
	 * Set by any text change in the spawned, spawning-dead or egg fields, and cleared in
	 * onDataState. checkValidations sends a spawning-only update only while this is true.
	 */
	private boolean isSpawningChanged = false;
	/**
	 * Set by onDateSet. While true, the update builder sends the dates shown in the labels with
	 * the current time; otherwise it sends the stored start dates and times. Nothing in this class
	 * sets it back to false.
	 */
	private boolean isDateChanged = false;
	private boolean isUpdate = false;

	/**
	 * Received male and female counts from the first stocking record of the running source batch.
	 * The brought-count watchers use them as the upper limit for new animals.
	 */
	private long stockOnHandMale = 0;
	private long stockOnHandFemale = 0;
	/**
	 * Last mating percentage computed by the watchers: mated divided by brought females, times
	 * 100.
	 */
	private double matingPercentage = 0.0;
	/**
	 * The date picked last, as year-month-day text padded to two-digit month and day, built in
	 * onDateSet.
	 */
	String selectedDate = "";
	/**
	 * Static copy of the batch from the last OnMatingBatchChanged event. The text watchers compare
	 * typed counts against it, abort falls back to it, and the static
	 * saveMaturationDetailForActions uses it when given null.
	 */
	public static MaturationDetails maturationDetails;
	/**
	 * JSON built by saveMaturationDetailForActions and handed out by getTanksData. It holds the
	 * whole details object as text under returnTankObj, plus the female and male counts.
	 */
	public static JSONObject matingData;
	/**
	 * The instance copy that submit, abort, sale and create-batch work on. After a submit, the
	 * response observer may replace it with details parsed from the server's reply.
	 */
	private MaturationDetails currentMaturationDetails;

	public static MaturationFragment newInstance() {
		return new MaturationFragment();
	}

	@Override
	protected ViewBinding currentViewBinding(LayoutInflater inflater) {
		binding = FragmentMaturationBinding.inflate(inflater);
		return binding;
	}

	@Override
	protected void initUi(View view) {
		super.initUi(view);
		binding.contentLayout.setVisibility(View.GONE);
		// Both view models are scoped to this fragment, not the host activity, so their LiveData
		// lives as long as this fragment does.
		maturationFragmentVm = new ViewModelProvider(this).get(MaturationFragmentVm.class);
		hatcheryDashboardFragmentVm = new ViewModelProvider(this).get(HatcheryDashboardFragmentVm.class);
		binding.rbNatural.setChecked(true);
		setupValidations();

		binding.ivWaterQuality.setVisibility(View.GONE);
		binding.ivSpwWaterQuality.setVisibility(View.GONE);

		binding.etBroughtFemale.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		binding.etBroughtMale.setImeOptions(EditorInfo.IME_ACTION_NEXT);

		binding.etMated.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		binding.etDeadFemale.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		binding.etDeadMale.setImeOptions(EditorInfo.IME_ACTION_DONE);

		binding.etSpawnedAnimals.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		binding.etEggCount.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		binding.etSpawningDeadCount.setImeOptions(EditorInfo.IME_ACTION_DONE);

		binding.etNaupliiCount.setImeOptions(EditorInfo.IME_ACTION_DONE);
	}

	@Override
	protected void listenRxEvents() {
		super.listenRxEvents();
		Disposable subscribe = RxEventBus.toObservable().subscribe(o -> {
			if (o instanceof OnMatingBatchChanged) {
				// An empty stored source number means no source batch is known, so the stock fetch
				// is skipped and the last stock limits stay in force.
				if (!LocalDataStore.currentMaturationBatchSourceNumber().equalsIgnoreCase("")) {
					List<String> batches = new ArrayList<>();
					batches.add(LocalDataStore.currentMaturationBatchSourceNumber());
					// Asking for the running source batch again makes runningBatchDetailsLive
					// deliver fresh stock counts for the brought-count limits.
					RunningBatchesRequest runningBatchesRequest = new RunningBatchesRequest(batches);
					hatcheryDashboardFragmentVm.fetchRunningBatches(runningBatchesRequest);
				}
				OnMatingBatchChanged changed = (OnMatingBatchChanged) o;
				currentMaturationDetails = changed.getMaturationDetails();
				LogArsenal.debugLog("OnMatingBatchChanged===> " + new Gson().toJson(changed.getMaturationDetails()));
				// Clearing first, then filling from the new details, keeps values from the
				// previous batch out of fields the new batch leaves empty.
				resetViews();
				setupMaturationDetails(changed.getMaturationDetails());
				maturationDetails = changed.getMaturationDetails();
			} else if (o instanceof AddMatingBatch) {
				if (!LocalDataStore.currentMaturationBatchSourceNumber().equalsIgnoreCase("")) {
					List<String> batches = new ArrayList<>();
					batches.add(LocalDataStore.currentMaturationBatchSourceNumber());
					RunningBatchesRequest runningBatchesRequest = new RunningBatchesRequest(batches);
					hatcheryDashboardFragmentVm.fetchRunningBatches(runningBatchesRequest);
				}
				resetViews();
				LogArsenal.debugLog("AddMatingBatch===>  Instance called");
				setSpawningEnabled(false);
				setHatchingEnabled(false);
				binding.btnSaveSale.setVisibility(View.GONE);
				binding.btnSubmit.setOnClickListener(view -> checkNewMatingValidations());
			} else if (o instanceof OnEmptyBatch) {
				binding.emptyLayout.setVisibility(View.VISIBLE);
				binding.contentLayout.setVisibility(View.GONE);
			} else if (o instanceof OnAbortClick) {
				if (currentMaturationDetails == null) {
					currentMaturationDetails = maturationDetails;
				}
				if (currentMaturationDetails != null) {
					createAbortRequest(currentMaturationDetails, ((OnAbortClick) o).getProcessType());
				}
			} else if (o instanceof OnTreatmentClick) {
				// Opens the treatment sheet for the process type carried by the event. This is
				// skipped while the fragment has no activity.
				if (getActivity() != null)
					MaturationActivitiesBs.newInstance("treatment", ((OnTreatmentClick) o).getProcessType())
							.show(getActivity().getSupportFragmentManager(), "MaturationActivitiesBs");
			} else if (o instanceof OnObservationClick) {
				if (getActivity() != null)
					MaturationActivitiesBs.newInstance("observation", ((OnObservationClick) o).getProcessType())
							.show(getActivity().getSupportFragmentManager(), "MaturationActivitiesBs");
			} else if (o instanceof OnSaleClick) {
				LogArsenal.debugLog("OnSaleClick===> maturationDetail===> " + new Gson().toJson(currentMaturationDetails));

				// Sale needs at least one spawning record and at least one hatching record under
				// the first spawning. Otherwise the click does nothing.
				if (currentMaturationDetails != null && currentMaturationDetails.getSpawning().size() > 0
						&& currentMaturationDetails.getSpawning().get(0).getHatching().size() > 0) {
					LogArsenal.debugLog("===>Check hatching data===> " + currentMaturationDetails.getSpawning().get(0).getHatching().get(0));

					// The first hatching record goes to SaleActivity as JSON text under
					// returnTankObj in the saleData extra.
					String returnTank = new Gson().toJson(currentMaturationDetails.getSpawning().get(0).getHatching().get(0));

					JSONObject obj = new JSONObject();

					try {
						obj.put("returnTankObj", returnTank);

						if (getContext() != null) {
							PreferenceUtils.putBoolean("is_from_hatch_sale", true);
							// Takes the batch number from the in-memory source batch when it has
							// one, otherwise from the source batch JSON saved in preferences under
							// maturation_source_batch.
							if (LocalDataStore.currentSourceBatch() != null && Objects.requireNonNull(LocalDataStore.currentSourceBatch()).getSourceBatchNumber() != null) {
								PreferenceUtils.putString("current_batch_number", Objects.requireNonNull(LocalDataStore.currentSourceBatch()).getSourceBatchNumber());
							} else {
								PreferenceUtils.putString("current_batch_number", new Gson().fromJson(PreferenceUtils.getString("maturation_source_batch",
										null), SourceBatch.class).getSourceBatchNumber());
							}

							// Closes any open success dialog before leaving, then ends this
							// activity and opens the sale screen marked with isFromNP.
							SuccessDialog.dismissDialog();
							Intent intent = new Intent(getContext(), SaleActivity.class);
							intent.putExtra("saleData", obj.toString());
							intent.putExtra("isFromNP", true);
							((MaturationActivity) getContext()).finish();
							startActivity(intent);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else if (o instanceof OnCreateBatchClick) {
				// Hands over the details currently shown, which include any hatching that the
				// response observer parsed in.
				createNaupliiBatch(currentMaturationDetails);
			} else if (o instanceof OnCloseClick) {
				// Closing a dialog only asks other listeners to reload the maturation details;
				// nothing changes here.
				RxEventBus.send(new OnUpdateMaturationDetails());
			} else if (o instanceof GoHome) {
				if (getContext() != null) {
					startActivity(new Intent(getContext(), MainActivity.class));
					((MaturationActivity) getContext()).finish();
				}
			}
		});
		compositeDisposable.add(subscribe);
	}

	@Override
	protected void setupUi() {
		super.setupUi();
		binding.txtMatingDateLabel.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
		binding.txtSpawningDateLabel.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
		binding.txtHatchingDateLabel.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));

		if (getContext() != null) {
			binding.ivSaleCalendar.setOnClickListener(view -> {
				dateSelectedBy = SELECTED_DATE_BY_MATING;
				showDatePicker();
			});
			binding.ivSpawningCalendar.setOnClickListener(view -> {
				dateSelectedBy = SELECTED_DATE_BY_SPAWNING;
				showDatePicker();
			});
			binding.ivHatchingCalendar.setOnClickListener(view -> {
				dateSelectedBy = SELECTED_DATE_BY_HATCHING;
				showDatePicker();
			});
		}

		// Rotating the arrow to 180 flips it while the panel is open; 360 returns it to its
		// starting direction.
		binding.rlActions.setOnClickListener(view -> {
			isShowActions = !isShowActions;
			if (isShowActions) {
				binding.ivActions.setRotation(180);
				binding.llcMatingActions.setVisibility(View.VISIBLE);
			} else {
				binding.ivActions.setRotation(360);
				binding.llcMatingActions.setVisibility(View.GONE);
			}
		});
		binding.rlSpawningActions.setOnClickListener(view -> {
			isShowActionsSpawning = !isShowActionsSpawning;
			if (isShowActionsSpawning) {
				binding.ivSpwActions.setRotation(180);
				binding.llcSpawningActions.setVisibility(View.VISIBLE);
			} else {
				binding.ivSpwActions.setRotation(360);
				binding.llcSpawningActions.setVisibility(View.GONE);
			}

		});
		binding.rlHatchingActions.setOnClickListener(view -> {
			isShowActionsHatching = !isShowActionsHatching;
			if (isShowActionsHatching) {
				binding.ivHatchActions.setRotation(180);
				binding.llcHatchingActions.setVisibility(View.VISIBLE);
			} else {
				binding.ivHatchActions.setRotation(360);
				binding.llcHatchingActions.setVisibility(View.GONE);
			}
		});
	}

	@Override
	protected void observeUiChanges() {
		super.observeUiChanges();

		observeScreenStates(maturationFragmentVm.screenStateLive);

		// A null value is ignored, so the stock limits keep their previous values.
		hatcheryDashboardFragmentVm.runningBatchDetailsLive.observe(this, batchDetails -> {
			if (batchDetails != null) {
				getStockingCounts(batchDetails);
			}
		});

		// The response list is read only at index 0. A null value leaves the screen unchanged.
		maturationFragmentVm.maturationDetailsLive.observe(this, maturationData -> {
			if (maturationData != null) {
				binding.contentLayout.setVisibility(View.VISIBLE);
				if (!isAborting) {
					// When the shown details have spawning but no hatching yet, they are replaced
					// with the parsed response. Hatching saved by this submit is then visible to
					// the sale and create-batch actions. Details without spawning are not
					// replaced.
					if (currentMaturationDetails != null && currentMaturationDetails.getSpawning().size() > 0) {
						if (currentMaturationDetails.getSpawning().get(0).getHatching().isEmpty()) {
							currentMaturationDetails = parseMaturationDetailsFromResponse(maturationData.get(0));
							LogArsenal.debugLog("======> Parsed Current maturation Details===> " + currentMaturationDetails);
						}
					}

					// The dialog reads currentProcessType, so the request builder must have set it
					// before this response arrives.
					showSuccessDialog(maturationData.get(0));

					saveMaturationDetailForActions(parseMaturationDetailsFromResponse(maturationData.get(0)));

					// IS_NEW_MATURATION is set right after the add request is sent. The first
					// response then fires OnNewBatchSubmit once and clears the flag.
					if (PreferenceUtils.getBoolean("IS_NEW_MATURATION", false)) {
						RxEventBus.send(new OnNewBatchSubmit());
						PreferenceUtils.putBoolean("IS_NEW_MATURATION", false);
					}
					// Clearing isAddNewBatch makes the brought-count watchers go back to checking
					// only the increase over the stored counts.
					PreferenceUtils.putBoolean("isAddNewBatch", false);
				} else {
					// A confirmed abort skips the success dialog and asks for a reload instead,
					// then resets the flag for the next action.
					RxEventBus.send(new OnUpdateMaturationDetails());
					isAborting = false;
				}

				// Stock is fetched again after every response, so the limits used by the
				// brought-count watchers stay current.
				if (!LocalDataStore.currentMaturationBatchSourceNumber().equalsIgnoreCase("")) {
					List<String> batches = new ArrayList<>();
					batches.add(LocalDataStore.currentMaturationBatchSourceNumber());
					RunningBatchesRequest runningBatchesRequest = new RunningBatchesRequest(batches);
					hatcheryDashboardFragmentVm.fetchRunningBatches(runningBatchesRequest);
				}
			}
		});
	}

	/**
	 * Reads only the first stocking record. When the list is missing or empty, the previous limits
	 * stay; before any fetch they are 0.
	 */
	private void getStockingCounts(BatchDetails batchDetails) {
		if (batchDetails != null && batchDetails.getStockingAnimalDetails() != null && batchDetails.getStockingAnimalDetails().size() > 0) {
			stockOnHandMale = batchDetails.getStockingAnimalDetails().get(0).getStockingMaleReceivedCount();
			stockOnHandFemale = batchDetails.getStockingAnimalDetails().get(0).getStockingFemaleReceivedCount();
		}
	}

	@Override
	protected void onProgressState() {
		BhUtils.btnEnabled(binding.btnSubmit, false);
		binding.shimmerSubmit.setVisibility(View.GONE);
		super.onProgressState();
	}

	@Override
	protected void onDataState() {
		super.onDataState();
		isSpawningChanged = false;
		binding.shimmerSubmit.setVisibility(View.GONE);
		binding.shimmerSubmit.stopShimmer();
	}

	@Override
	protected void onErrorState(ErrorHolder errorHolder) {
		super.onErrorState(errorHolder);
		if (getContext() != null) {
			BhUtils.showAlert(getContext(), ErrorParser.parseError(errorHolder));
		}
		BhUtils.btnEnabled(binding.btnSubmit, true);
		binding.shimmerSubmit.setVisibility(View.GONE);
		binding.shimmerSubmit.stopShimmer();
	}

	@Override
	protected void onNoneState() {
		super.onNoneState();
		BhUtils.btnEnabled(binding.btnSubmit, true);
		binding.shimmerSubmit.setVisibility(View.GONE);
		binding.shimmerSubmit.stopShimmer();
	}

	@Override
	protected void doOnNoInternet() {
		super.doOnNoInternet();
		BhUtils.btnEnabled(binding.btnSubmit, true);
		binding.shimmerSubmit.setVisibility(View.GONE);
		binding.shimmerSubmit.stopShimmer();
	}

	/**
	 * Fills the three cards from stored details and decides which stages can be edited. Spawning
	 * opens once the mated count is above 0, and hatching once the first spawning has eggs. Counts
	 * in millions show two decimals: 2,500,000 eggs appear as 2.50. It ends by setting the action
	 * rows, the click handlers and the static tank JSON.
	 */
	private void setupMaturationDetails(MaturationDetails maturationDetails) {
		if (maturationDetails != null) {
			// With no mated animals, the spawning and hatching cards stay dimmed and locked.
			if (maturationDetails.getMatedAnimalCount() == 0) {
				setSpawningEnabled(false);
				setHatchingEnabled(false);
			} else if (maturationDetails.getMatedAnimalCount() > 0) {
				setSpawningEnabled(true);
				if (!maturationDetails.getSpawning().isEmpty() && maturationDetails.getSpawning().get(0).getEggCount() > 0) {
					setHatchingEnabled(true);
				} else {
					setHatchingEnabled(false);
				}
				// The spawned count starts as the mated count, and the field is made read-only.
				binding.etSpawnedAnimals.setText(String.valueOf(maturationDetails.getMatedAnimalCount()));
				disableSpawningAnimal();
			}
			if (maturationDetails.getSpawning().size() > 0) {
				SpawningDetails spawningDetails = maturationDetails.getSpawning().get(0);

				if (spawningDetails.getEggCount() > 0) {
					// Example: 1,250,000 eggs are divided by 1,000,000 and formatted as 1.25.
					binding.etEggCount.setText(
							UtilArsenal.setStringValue(binding.etEggCount.getContext(), String.format(BhUtils.getLocale(), "%.2f",
									(double) spawningDetails.getEggCount() / 1000000))
					);
				}
				// The spawning-dead field is filled only when the count is above 0; otherwise it
				// is cleared, so no "0" appears.
				if (spawningDetails.getDeadFemaleCount() > 0) {
					binding.etSpawningDeadCount.setVisibility(View.VISIBLE);
					binding.txtSpawningDeadLabel.setVisibility(View.VISIBLE);
					binding.etSpawningDeadCount.setText(
							UtilArsenal.setStringValue(binding.etSpawningDeadCount.getContext(), spawningDetails.getDeadFemaleCount() + ""));
				} else {
					binding.etSpawningDeadCount.setText("");
				}
				if (spawningDetails.getSpawnedAnimals() > 0) {
					binding.etSpawnedAnimals.setText(
							UtilArsenal.setStringValue(binding.etSpawnedAnimals.getContext(), spawningDetails.getSpawnedAnimals() + ""));
				}
				// Skips start dates that are empty or the literal text "null", leaving the label
				// set earlier.
				if (!spawningDetails.getStartDate().equalsIgnoreCase("") && !spawningDetails.getStartDate().equalsIgnoreCase("null")) {
					binding.txtSpawningDateLabel.setText(UtilArsenal.setStringValue(binding.txtSpawningDateLabel.getContext(),
							BhUtils.getDateWithNames(spawningDetails.getStartDate())));
				}

				// Only hatching records with a positive nauplii count and a mating batch number
				// equal to this batch's (ignoring case) fill the view. The others are skipped, and
				// when several match, the last one fills the fields.
				if (!maturationDetails.getSpawning().get(0).getHatching().isEmpty()) {
					setHatchingEnabled(true);
					List<HatchingDetails> hatchingDetailsList = maturationDetails.getSpawning().get(0).getHatching();
					if (hatchingDetailsList.size() > 0) {
						for (int i = 0; i < hatchingDetailsList.size(); i++) {
							HatchingDetails hatchingDetails = hatchingDetailsList.get(i);
							if (hatchingDetails != null && hatchingDetails.getNaupliCount() > 0) {
								if (hatchingDetails.getMatingBatchNumber().equalsIgnoreCase(maturationDetails.getBatchNumber())) {
									// Passing false locks the egg and spawning-dead fields once
									// hatching is recorded for this batch.
									disableSpawningViews(false);
									if (getContext() != null) {
										binding.etNaupliiCount.setText(UtilArsenal.setStringValue(getContext(),
												String.format(BhUtils.getLocale(), "%.2f", (double) hatchingDetails.getNaupliCount() / 1000000)
										));
									}
									if (!TextUtils.isEmpty(hatchingDetails.getDate())) {
										binding.txtHatchingDateLabel.setText(UtilArsenal.setStringValue(getContext(),
												BhUtils.getDateWithNames(hatchingDetails.getDate())));
									}
								} else continue;
							}
						}
					}
				} else {
					// With no hatching yet, the hatching date starts at the spawning start date.
					binding.txtHatchingDateLabel.setText(UtilArsenal.setStringValue(getContext(),
							BhUtils.getDateWithNames(spawningDetails.getStartDate())));
				}

			} else {
				// With no spawning yet, both later stages show the mating start date.
				binding.txtSpawningDateLabel.setText(UtilArsenal.setStringValue(binding.txtSpawningDateLabel.getContext(),
						BhUtils.getDateWithNames(maturationDetails.getStartDate())));
				binding.txtHatchingDateLabel.setText(UtilArsenal.setStringValue(binding.txtHatchingDateLabel.getContext(),
						BhUtils.getDateWithNames(maturationDetails.getStartDate())));
			}

			// Mating fields are filled only for a batch that has a number. The mated count is
			// shown only when above 0, and dead counts of 0 show as blank fields.
			if (!TextUtils.isEmpty(maturationDetails.getBatchNumber())) {
				binding.etBroughtFemale.setText(UtilArsenal.setStringValue(binding.etBroughtFemale.getContext(), maturationDetails.getFemaleCount() + ""));
				binding.etBroughtMale.setText(UtilArsenal.setStringValue(binding.etBroughtMale.getContext(), maturationDetails.getMaleCount() + ""));
				if (maturationDetails.getMatedAnimalCount() > 0) {
					binding.etMated.setText(UtilArsenal.setStringValue(binding.etMated.getContext(), maturationDetails.getMatedAnimalCount() + "").trim());
				}

				if (maturationDetails.getDeadCountFemale() > 0) {
					binding.etDeadFemale.setText(
							UtilArsenal.setStringValue(binding.etDeadFemale.getContext(), maturationDetails.getDeadCountFemale() + "")
					);
				} else {
					binding.etDeadFemale.setText(UtilArsenal.setStringValue(binding.etDeadFemale.getContext(), ""));
				}

				if (maturationDetails.getDeadCountMale() > 0) {
					binding.etDeadMale.setText(
							UtilArsenal.setStringValue(binding.etDeadMale.getContext(), maturationDetails.getDeadCountMale() + "")
					);
				} else {
					binding.etDeadMale.setText(UtilArsenal.setStringValue(binding.etDeadMale.getContext(), ""));
				}

				if (!maturationDetails.getStartDate().equalsIgnoreCase("")) {
					binding.txtMatingDateLabel.setText(
							UtilArsenal.setStringValue(binding.txtMatingDateLabel.getContext(), BhUtils.getDateWithNames(maturationDetails.getStartDate()))
					);
				}
			}

			// Order matters: setActions reads the egg and nauplii text filled above, and
			// setUpClickEvents rewires submit away from the new-batch check.
			setActions(maturationDetails);

			setUpClickEvents();
			saveMaturationDetailForActions(maturationDetails);
		}
	}

	private void setUpClickEvents() {
		// Both lambdas read currentMaturationDetails when clicked, not when set up, so a later
		// replacement by the response observer is used.
		binding.btnSubmit.setOnClickListener(view -> checkValidations(currentMaturationDetails));
		binding.btnSaveSale.setOnClickListener(view -> checkValidations(currentMaturationDetails));
		// Each abort icon passes its own stage name, which becomes the process type shown in the
		// confirmation dialog.
		binding.ivAbort.setOnClickListener(view -> createAbortRequest(currentMaturationDetails, "mating"));
		binding.ivSpwAbort.setOnClickListener(view -> createAbortRequest(currentMaturationDetails, "spawning"));
		binding.ivHatchAbort.setOnClickListener(view -> createAbortRequest(currentMaturationDetails, "Hatching"));
		binding.ivTreatment.setOnClickListener(view -> {
			if (getActivity() != null) {
				MaturationActivitiesBs.newInstance("treatment", "mating")
						.show(getActivity().getSupportFragmentManager(), "MaturationActivitiesBs");
			}
		});
		binding.ivObservation.setOnClickListener(view -> {
			if (getActivity() != null)
				MaturationActivitiesBs.newInstance("observation", "mating")
						.show(getActivity().getSupportFragmentManager(), "MaturationActivitiesBs");
		});
		binding.ivWaterQuality.setOnClickListener(view -> {
			if (getActivity() != null)
				MaturationActivitiesBs.newInstance("water quality", "mating")
						.show(getActivity().getSupportFragmentManager(), "MaturationActivitiesBs");
		});
		binding.ivSpwTreatment.setOnClickListener(view -> {
			if (getActivity() != null)
				MaturationActivitiesBs.newInstance("treatment", "spawning")
						.show(getActivity().getSupportFragmentManager(), "MaturationActivitiesBs");
		});
		binding.ivSpwObservation.setOnClickListener(view -> {
			if (getActivity() != null)
				MaturationActivitiesBs.newInstance("observation", "spawning")
						.show(getActivity().getSupportFragmentManager(), "MaturationActivitiesBs");
		});
		binding.ivSpwWaterQuality.setOnClickListener(view -> {
			if (getActivity() != null)
				MaturationActivitiesBs.newInstance("water quality", "spawning")
						.show(getActivity().getSupportFragmentManager(), "MaturationActivitiesBs");

		});
	}

	/**
	 * Locks only the spawned field: no click, no touch focus, and a transparent background. Its
	 * enabled state is left as it is.
	 */
	private void disableSpawningAnimal() {
		binding.etSpawnedAnimals.setClickable(false);
		binding.etSpawnedAnimals.setFocusableInTouchMode(false);
		binding.etSpawnedAnimals.setBackgroundResource(android.R.color.transparent);
	}

	/**
	 * A true argument makes the egg and spawning-dead fields clickable, focusable and underlined,
	 * while false locks them and clears their underline. The spawned field is locked in both
	 * cases.
	 */
	private void disableSpawningViews(boolean disable) {
		binding.etSpawnedAnimals.setClickable(false);
		binding.etSpawningDeadCount.setClickable(disable);
		binding.etEggCount.setClickable(disable);

		binding.etSpawnedAnimals.setFocusableInTouchMode(false);
		binding.etSpawningDeadCount.setFocusableInTouchMode(disable);
		binding.etEggCount.setFocusableInTouchMode(disable);
		if (getContext() != null) {
			if (disable) {
				binding.etSpawnedAnimals.setBackgroundDrawable(
						ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_edit_text_underline, getContext().getTheme())
				);
				binding.etSpawningDeadCount.setBackgroundDrawable(
						ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_edit_text_underline, getContext().getTheme())
				);
			} else {
				binding.etSpawnedAnimals.setBackgroundResource(android.R.color.transparent);
				binding.etSpawningDeadCount.setBackgroundResource(android.R.color.transparent);
			}
		}
		// The egg field keeps its own background; true clears the tint and false tints it white.
		if (getContext() != null) setEnabledBackground(getContext(), binding.etEggCount, disable);
	}

	/**
	 * Hatching is dimmed to 70% opacity when disabled. The focus calls end with neither the
	 * nauplii nor the spawned field holding focus.
	 */
	private void setHatchingEnabled(boolean isEnable) {
		binding.etNaupliiCount.setEnabled(isEnable);
		binding.hatchingCard.setAlpha(isEnable ? 1.0f : 0.7f);
		binding.ivHatchingCalendar.setClickable(isEnable);
		binding.rlHatchingActions.setEnabled(isEnable);
		binding.rlHatchingActions.setClickable(isEnable);
		binding.etNaupliiCount.requestFocus();
		binding.etSpawnedAnimals.requestFocus();
		binding.etNaupliiCount.clearFocus();
		binding.etSpawnedAnimals.clearFocus();
	}

	/**
	 * Spawning uses the same 70% dimming as hatching, and also controls the calendar and the
	 * action header.
	 */
	private void setSpawningEnabled(boolean isEnable) {
		binding.etEggCount.setEnabled(isEnable);
		binding.etSpawningDeadCount.setEnabled(isEnable);
		binding.etSpawnedAnimals.setEnabled(isEnable);
		binding.spawningCard.setAlpha(isEnable ? 1.0f : 0.7f);
		binding.ivSpawningCalendar.setClickable(isEnable);
		binding.rlSpawningActions.setClickable(isEnable);
		binding.rlSpawningActions.setEnabled(isEnable);
	}

	/**
	 * A true argument makes every mating field and the radio buttons clickable and focusable, with
	 * underline backgrounds. False locks them and swaps the backgrounds for transparent ones.
	 */
	private void disableMatingViews(boolean disable) {
		binding.etBroughtFemale.setClickable(disable);
		binding.etBroughtFemale.setFocusableInTouchMode(disable);

		binding.etBroughtMale.setClickable(disable);
		binding.etBroughtMale.setFocusableInTouchMode(disable);

		binding.etMated.setClickable(disable);
		binding.etMated.setFocusableInTouchMode(disable);

		binding.etDeadMale.setClickable(disable);
		binding.etDeadMale.setFocusableInTouchMode(disable);

		binding.etDeadFemale.setClickable(disable);
		binding.etDeadFemale.setFocusableInTouchMode(disable);

		binding.rbNatural.setClickable(disable);
		binding.rbReversal.setClickable(disable);

		binding.ivActions.setClickable(disable);
		if (getContext() != null) {
			BhUtils.setEnabledBackground(getContext(), binding.etDeadFemale, disable);
			if (disable) {
				binding.etBroughtFemale.setBackgroundDrawable(
						ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_edit_text_underline, getContext().getTheme())
				);
				binding.etBroughtMale.setBackgroundDrawable(
						ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_edit_text_underline, getContext().getTheme())
				);
				binding.etDeadMale.setBackgroundDrawable(
						ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_edit_text_underline, getContext().getTheme())
				);
				binding.etMated.setBackgroundDrawable(
						ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_edit_text_underline, getContext().getTheme())
				);
				binding.etDeadFemale.setBackgroundDrawable(
						ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_edit_text_underline, getContext().getTheme())
				);
			} else {
				// The white tint is applied to a mutated copy of the current background just
				// before that background is replaced.
				binding.etDeadMale.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), R.color.white_color),
						PorterDuff.Mode.SRC_ATOP);
				binding.etDeadFemale.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), R.color.white_color),
						PorterDuff.Mode.SRC_ATOP);
				binding.etDeadMale.setBackgroundResource(android.R.color.transparent);
				binding.etDeadFemale.setBackgroundResource(android.R.color.transparent);

				binding.etBroughtFemale.setBackgroundResource(android.R.color.transparent);
				binding.etBroughtMale.setBackgroundResource(android.R.color.transparent);
				binding.etMated.setBackgroundResource(android.R.color.transparent);


			}
		}
	}

	/**
	 * Mating fields lock once the first spawning has eggs. Spawning fields lock once the first
	 * hatching record has nauplii and belongs to this batch. The second check runs last and sets
	 * the hatching row's visibility in every case, then showActions picks the row to show.
	 */
	private void setActions(MaturationDetails maturationDetails) {
		if (maturationDetails.getMatedAnimalCount() > 0 && maturationDetails.getSpawning().size() > 0 && maturationDetails.getSpawning().get(0).getEggCount() > 0) {
			binding.rlHatchingActions.setVisibility(View.VISIBLE);
			disableMatingViews(false);
		} else disableMatingViews(true);

		if (maturationDetails.getSpawning().size() > 0 && maturationDetails.getSpawning().get(0).getHatching().size() > 0
				&& maturationDetails.getSpawning().get(0).getHatching().get(0).getNaupliCount() > 0
				&& maturationDetails.getSpawning().get(0).getHatching().get(0).getMatingBatchNumber().equalsIgnoreCase(maturationDetails.getBatchNumber())) {
			disableSpawningViews(false);
			binding.rlHatchingActions.setVisibility(View.VISIBLE);
		} else {
			binding.rlHatchingActions.setVisibility(View.INVISIBLE);
		}
		showActions(maturationDetails);
	}

	/**
	 * Works like setActions, and also enables spawning once the mated count is above 0, and
	 * hatching once the first spawning has eggs.
	 */
	private void setEnabilityOfViews(MaturationDetails maturationDetails) {
		if (maturationDetails.getMatedAnimalCount() > 0) {
			setSpawningEnabled(true);
			setHatchingEnabled(false);
		}

		if (maturationDetails.getMatedAnimalCount() > 0 && maturationDetails.getSpawning().size() > 0 && maturationDetails.getSpawning().get(0).getEggCount() > 0) {
			binding.rlHatchingActions.setVisibility(View.VISIBLE);
			disableMatingViews(false);
			setHatchingEnabled(true);
		} else disableMatingViews(true);

		if (maturationDetails.getSpawning().size() > 0 && maturationDetails.getSpawning().get(0).getHatching().size() > 0
				&& maturationDetails.getSpawning().get(0).getHatching().get(0).getNaupliCount() > 0
				&& maturationDetails.getSpawning().get(0).getHatching().get(0).getMatingBatchNumber().equalsIgnoreCase(maturationDetails.getBatchNumber())) {
			disableSpawningViews(false);
			binding.rlHatchingActions.setVisibility(View.VISIBLE);
		} else {
			binding.rlHatchingActions.setVisibility(View.INVISIBLE);
		}
		showActions(maturationDetails);
	}

	/**
	 * Shows one action row for the stage in progress. With a mated count but no egg text, mating
	 * shows. With egg text but no hatching, spawning shows. With hatching and nauplii text,
	 * hatching shows. Because it reads field text, it must run after the fields are filled. When
	 * no case matches, visibility is left as it is.
	 */
	private void showActions(MaturationDetails maturationDetails) {
		if (maturationDetails.getMatedAnimalCount() > 0 && TextUtils.isEmpty(Objects.requireNonNull(binding.etEggCount.getText()).toString())) {
			binding.rlActions.setVisibility(View.VISIBLE);
			binding.rlSpawningActions.setVisibility(View.INVISIBLE);
		} else if (maturationDetails.getMatedAnimalCount() > 0 && maturationDetails.getSpawning().size() > 0 &&
				!TextUtils.isEmpty(Objects.requireNonNull(binding.etEggCount.getText()).toString()) && maturationDetails.getSpawning().get(0).getHatching().size() == 0) {
			binding.rlSpawningActions.setVisibility(View.VISIBLE);
			binding.rlActions.setVisibility(View.INVISIBLE);
		} else if (maturationDetails.getMatedAnimalCount() > 0 && maturationDetails.getSpawning().size() > 0 && !TextUtils.isEmpty(binding.etEggCount.getText()) &&
				maturationDetails.getSpawning().get(0).getHatching().size() > 0 && !TextUtils.isEmpty(binding.etNaupliiCount.getText())) {
			binding.rlHatchingActions.setVisibility(View.VISIBLE);
			binding.rlSpawningActions.setVisibility(View.INVISIBLE);
			binding.rlActions.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Puts the form back to blank and fully editable for the next batch. Cleared text does pass
	 * through the text watchers, but each one does its checks only for non-empty input.
	 */
	private void resetViews() {
		// The helper field is shown just long enough to read its background, then hidden again.
		binding.etBackgroundHelper.setVisibility(View.VISIBLE);
		currentEtDrawable = binding.etBackgroundHelper.getBackground();
		binding.etBackgroundHelper.setVisibility(View.GONE);
		disableMatingViews(true);
		disableSpawningViews(true);
		binding.etDeadFemale.setText("");
		binding.etDeadMale.setText("");
		binding.etMated.setText("");
		binding.etBroughtFemale.setText("");
		binding.etBroughtMale.setText("");
		binding.etEggCount.setText("");
		binding.etSpawningDeadCount.setText("");
		binding.etSpawnedAnimals.setText("");
		binding.etNaupliiCount.setText("");

		binding.txtMatingDateLabel.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
		binding.txtSpawningDateLabel.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
		binding.txtHatchingDateLabel.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));

		binding.maturationCard.clearFocus();
		binding.hatchingCard.clearFocus();
		binding.spawningCard.clearFocus();
		// Clears the derived percentages, since the text watchers only rewrite them when input
		// changes.
		binding.txtFecundity.setText("");
		binding.txtMatingPercent.setText("");
		binding.txtFertility.setText("");
		binding.txtMortality.setText("");
		binding.etSpawningDeadCount.setVisibility(View.VISIBLE);
		binding.txtSpawningDeadLabel.setVisibility(View.VISIBLE);
		binding.emptyLayout.setVisibility(View.GONE);
		binding.contentLayout.setVisibility(View.VISIBLE);
		binding.llcMatingActions.setVisibility(View.GONE);
		binding.llcSpawningActions.setVisibility(View.GONE);
		binding.llcMatingActions.setVisibility(View.GONE);
	}

	/**
	 * Installs one watcher per field. skipInitialValue stops each watcher from firing when it is
	 * set up, and each one starts by clearing its own error, so only errors for the current value
	 * remain. The watchers read the static maturationDetails and the stock limits, not the
	 * instance copy.
	 */
	private void setupValidations() {

		// Egg and nauplii entries are in millions and are limited to the range the filter is
		// given.
		binding.etEggCount.setFilters(new InputFilter[]{new InputFilterMinMax("000.0", "999.99")});
		binding.etNaupliiCount.setFilters(new InputFilter[]{new InputFilterMinMax("000.0", "999.99")});

		Disposable disposeBroughtFemale = RxTextView.textChanges(binding.etBroughtFemale).
				skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
					BhUtils.removeError(binding.etBroughtFemale, binding.txtInvalidBroughtFemale);
					BhUtils.btnEnabled(binding.btnSubmit, true);
					// Input that is empty or contains spaces skips every check and recalculation.
					if (charSequence.length() > 0 && !charSequence.toString().contains(" ")) {

						int broughtFemaleCount = TextUtils.isEmpty(charSequence.toString()) ? 0 : Integer.parseInt(charSequence.toString());

						// Changing the female count recalculates the mating percentage: 30 mated
						// out of 40 females gives 75.00.
						if (!TextUtils.isEmpty(binding.etMated.getText()) && broughtFemaleCount > 0) {
							matingPercentage = ((double) Integer.parseInt(String.valueOf(binding.etMated.getText())) / broughtFemaleCount) * 100;
							if (getContext() != null)
								binding.txtMatingPercent.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(), "%.2f",
										matingPercentage)));
						}

						// Limits are checked only while this field has focus, so values filled in
						// by code raise no error.
						if (binding.etBroughtFemale.hasFocus()) {
							LogArsenal.debugLog("CheckingFlag::" + PreferenceUtils.getBoolean("isAddNewBatch", false));
							if (PreferenceUtils.getBoolean("isAddNewBatch", false)) {
								// For a new batch, the whole typed count must fit in the stock:
								// with 50 females in stock, typing 60 shows an error and disables
								// submit.
								if (broughtFemaleCount > stockOnHandFemale) {
									BhUtils.setError(getContext(), binding.etBroughtFemale, binding.txtInvalidBroughtFemale,
											getString(R.string.less_than_equal_to_stocking));
									BhUtils.btnEnabled(binding.btnSubmit, false);
								}

							} else {
								if (maturationDetails != null && maturationDetails.getFemaleCount() > 0) {
									if (broughtFemaleCount > maturationDetails.getFemaleCount()) {
										// For an existing batch, only the increase over the stored
										// count must fit in stock. With 40 stored, 55 typed and 10
										// in stock, the increase of 15 is too large.
										if ((broughtFemaleCount - maturationDetails.getFemaleCount()) > stockOnHandFemale) {
											BhUtils.setError(getContext(), binding.etBroughtFemale, binding.txtInvalidBroughtFemale,
													getString(R.string.less_than_equal_to_stocking));
											BhUtils.btnEnabled(binding.btnSubmit, false);

										}
									}
								}
							}
						}
					}
				});

		Disposable disposeBroughtMale = RxTextView.textChanges(binding.etBroughtMale).
				skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
					BhUtils.removeError(binding.etBroughtMale, binding.txtInvalidBroughtMale);
					BhUtils.btnEnabled(binding.btnSubmit, true);
					if (charSequence.length() > 0 && !charSequence.toString().contains(" ")) {

						// The male watcher applies the same stock rules as the female watcher,
						// against the male stock and the stored male count, but computes no
						// percentage.
						int broughtMaleCount = TextUtils.isEmpty(charSequence.toString()) ? 0 : Integer.parseInt(charSequence.toString());

						if (binding.etBroughtMale.hasFocus()) {
							LogArsenal.debugLog("CheckingFlag::" + PreferenceUtils.getBoolean("isAddNewBatch", false));
							if (PreferenceUtils.getBoolean("isAddNewBatch", false)) {
								if (broughtMaleCount > stockOnHandMale) {
									BhUtils.setError(getContext(), binding.etBroughtMale, binding.txtInvalidBroughtMale,
											getString(R.string.less_than_equal_to_stocking));
									BhUtils.btnEnabled(binding.btnSubmit, false);
								}

							} else {
								if (maturationDetails != null && maturationDetails.getMaleCount() > 0) {
									if (broughtMaleCount > maturationDetails.getMaleCount()) {
										if ((broughtMaleCount - maturationDetails.getMaleCount()) > stockOnHandMale) {
											BhUtils.setError(getContext(), binding.etBroughtMale, binding.txtInvalidBroughtMale,
													getString(R.string.less_than_equal_to_stocking));
											BhUtils.btnEnabled(binding.btnSubmit, false);
										}
									}
								}
							}
						}
					}
				});

		Disposable disposeMating = RxTextView.textChanges(binding.etMated).
				skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
					BhUtils.removeError(binding.etMated, binding.txtInvalidMated);
					if (charSequence.length() > 0 && !charSequence.toString().contains(" ")) {
						double mating;

						if (binding.etMated.hasFocus()) {
							if (!TextUtils.isEmpty(binding.etBroughtFemale.getText())) {
								// The mated count may not exceed the females brought. If no female
								// count has been entered, the error appears on the female field
								// instead.
								if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText()))) {
									BhUtils.setError(getContext(), binding.etMated, binding.txtInvalidMated,
											getString(R.string.less_than_equal_to_female));

								}
							} else {
								BhUtils.setError(getContext(), binding.etBroughtFemale, binding.txtInvalidBroughtFemale,
										getString(R.string.enter_female));
							}

							if (!TextUtils.isEmpty(binding.etMated.getText())) {
								// For an existing batch that already has a mated count, editing
								// the mated count copies it into the spawned field.
								if (!PreferenceUtils.getBoolean("isAddNewBatch", false)) {
									if (maturationDetails != null && maturationDetails.getMatedAnimalCount() > 0) {
										binding.etSpawnedAnimals.setText(charSequence.toString());
									}
								}
							} else {
								if (!PreferenceUtils.getBoolean("isAddNewBatch", false)) {
									if (maturationDetails != null && maturationDetails.getMatedAnimalCount() == 0) {
										binding.etSpawnedAnimals.setText("");
									}
								}
							}
						}

						// Mated plus dead females may not exceed the females brought: 30 mated and
						// 12 dead out of 40 shows an error.
						if (!TextUtils.isEmpty(binding.etDeadFemale.getText()) && !TextUtils.isEmpty(binding.etBroughtFemale.getText())
								&& Integer.parseInt(charSequence.toString()) + Integer.parseInt(String.valueOf(binding.etDeadFemale.getText()))
								> Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText()))) {
							BhUtils.setError(getContext(), binding.etMated, binding.txtInvalidMated, getString(R.string.total_less_than_equal_to_female));
						}

						// The mating percentage is the mated count divided by the female field,
						// times 100: 30 of 40 gives 75.00. Empty or space-containing input clears
						// the label instead.
						mating = (((double) Integer.parseInt(charSequence.toString()) /
								(!TextUtils.isEmpty(binding.etBroughtFemale.getText()) ?
										Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText())) : 0)) * 100);
						matingPercentage = mating;
						if (getContext() != null)
							binding.txtMatingPercent.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(), "%.2f",
									mating)));

					} else {
						binding.txtMatingPercent.setText("");
					}
				});

		Disposable disposeDeadFemale = RxTextView.textChanges(binding.etDeadFemale).
				skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
					BhUtils.removeError(binding.etDeadFemale, binding.txtInvalidDeadFemale);

					if (charSequence.length() > 0 && !charSequence.toString().contains(" ")) {

						// Dead females may not exceed the females brought, and dead plus mated may
						// not exceed them either. Mortality is recalculated after both checks.
						if (!TextUtils.isEmpty(binding.etBroughtFemale.getText())) {
							if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText()))) {
								BhUtils.setError(getContext(), binding.etDeadFemale, binding.txtInvalidDeadFemale,
										getString(R.string.less_than_equal_to_female));
							}
						}

						if (!TextUtils.isEmpty(binding.etMated.getText()) && !TextUtils.isEmpty(binding.etBroughtFemale.getText()) &&
								Integer.parseInt(charSequence.toString()) + Integer.parseInt(String.valueOf(binding.etMated.getText()))
										> Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText()))) {
							BhUtils.setError(getContext(), binding.etDeadFemale, binding.txtInvalidDeadFemale,
									getString(R.string.total_less_than_equal_to_female));
						}

						calculateMortality();
					}
				});

		Disposable disposeDeadMale = RxTextView.textChanges(binding.etDeadMale).
				skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
					BhUtils.removeError(binding.etDeadMale, binding.txtInvalidDeadMale);

					// The dead-male check and the mortality update need a brought-male count;
					// without one, nothing happens.
					if (charSequence.length() > 0 && !charSequence.toString().contains(" ")
							&& !TextUtils.isEmpty(binding.etBroughtMale.getText().toString())) {
						if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(String.valueOf(binding.etBroughtMale.getText()))) {
							BhUtils.setError(getContext(), binding.etDeadMale, binding.txtInvalidDeadMale,
									getString(R.string.less_than_equal_to_male));
						}
						calculateMortality();
					}
				});

		Disposable disposeSpawningDead = RxTextView.textChanges(binding.etSpawningDeadCount).
				skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
					// Any edit here marks spawning as changed for checkValidations. Dead spawning
					// females may not exceed the spawned count.
					isSpawningChanged = true;
					BhUtils.removeError(binding.etSpawningDeadCount, binding.txtInvalidSpwDead);

					if (charSequence.length() > 0 && !charSequence.toString().contains(" ")) {
						if (!TextUtils.isEmpty(binding.etSpawnedAnimals.getText())) {
							if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(String.valueOf(binding.etSpawnedAnimals.getText()))) {
								BhUtils.setError(getContext(), binding.etSpawningDeadCount, binding.txtInvalidSpwDead,
										getString(R.string.less_than_equal_to_spawning));
							}
						}
					}
				});

		Disposable disposeSpawned = RxTextView.textChanges(binding.etSpawnedAnimals).
				skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
					// Marks spawning as changed and checks that the spawned count does not exceed
					// the mated count.
					isSpawningChanged = true;
					BhUtils.removeError(binding.etSpawnedAnimals, binding.txtInvalidSpawned);
					double eggCount = 0.0;
					int noOfFemales = 0;
					if (charSequence.length() > 0 && !charSequence.toString().contains(" ")) {

						if (!TextUtils.isEmpty(binding.etMated.getText())) {
							if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(String.valueOf(binding.etMated.getText()))) {
								BhUtils.setError(getContext(), binding.etSpawnedAnimals, binding.txtInvalidSpawned, getString(R.string.less_than_equal_to_mated));

							}
						}

						if (!TextUtils.isEmpty(binding.etEggCount.getText())) {

							noOfFemales = Integer.parseInt(charSequence.toString());
							eggCount = Double.parseDouble(String.valueOf(binding.etEggCount.getText()));
						}
					}
				});

		Disposable naupliiCount = RxTextView.textChanges(binding.etNaupliiCount)
				.skipInitialValue()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(charSequence -> {
					BhUtils.removeError(binding.etNaupliiCount, binding.txtInvalidNauplii);
					BhUtils.btnEnabled(binding.btnSubmit, true);
					if (charSequence.length() > 0) {
						if (!charSequence.toString().contains(" ")) {
							// Nauplii may not exceed eggs; an empty egg field counts as 0.
							// Fertility is nauplii divided by eggs, times 100. Both are scaled by
							// 1,000,000, which cancels out: 1.5 of 2.0 gives 75.00.
							if (Double.parseDouble(charSequence.toString()) > Double.parseDouble(!TextUtils.isEmpty(binding.etEggCount.getText()) ?
									String.valueOf(binding.etEggCount.getText()) : "0.0")) {
								BhUtils.setError(getContext(), binding.etNaupliiCount, binding.txtInvalidNauplii, getString(R.string.less_than_equal_to_egg));
								BhUtils.btnEnabled(binding.btnSubmit, false);
							}

							double egg = !TextUtils.isEmpty(binding.etEggCount.getText()) ? Double.parseDouble(String.valueOf(binding.etEggCount.getText())) * 1000000 : 0.0;
							double nauplii = !TextUtils.isEmpty(charSequence.toString()) ? Double.parseDouble(charSequence.toString()) * 1000000 : 0.0;

							Double fertility = (nauplii / egg) * 100;

							if (getContext() != null) {
								binding.txtFertility.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(), "%.2f", fertility)));
							}

						}
					} else {
						// An empty nauplii field hides the Save-and-Sale button.
						binding.btnSaveSale.setVisibility(View.GONE);
					}
				});

		Disposable eggCountDisposable = RxTextView.textChanges(binding.etEggCount).
				skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
					// Marks spawning as changed. With a spawned count present, fecundity is the
					// number of eggs per spawned female: 2.5 million eggs over 10 females gives
					// 250000.00.
					isSpawningChanged = true;
					if (charSequence.length() > 0 && !charSequence.toString().contains(" ")) {

						if (!TextUtils.isEmpty(binding.etSpawnedAnimals.getText())) {
							int noOfFemales = Integer.parseInt(String.valueOf(binding.etSpawnedAnimals.getText()));

							double eggCount = !TextUtils.isEmpty(binding.etEggCount.getText()) ? Double.parseDouble(String.valueOf(binding.etEggCount.getText())) : 0.0;

							eggCount = eggCount * 1000000;

							Double fecundity = eggCount / noOfFemales;
							if (getContext() != null)
								binding.txtFecundity.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(), "%.2f", fecundity)));

						}
					}
				});

		// Keeping all subscriptions in compositeDisposable ties them to the same disposal as the
		// event-bus subscription.
		compositeDisposable.add(disposeMating);
		compositeDisposable.add(disposeBroughtFemale);
		compositeDisposable.add(disposeBroughtMale);

		compositeDisposable.add(disposeSpawningDead);
		compositeDisposable.add(disposeDeadFemale);
		compositeDisposable.add(disposeDeadMale);
		compositeDisposable.add(eggCountDisposable);
		compositeDisposable.add(naupliiCount);
		compositeDisposable.add(disposeSpawned);
	}

	/**
	 * Mortality is dead males plus dead females over brought males plus brought females, times
	 * 100, with empty fields counted as 0. With 5 and 3 dead out of 40 and 40 brought, it is
	 * 10.00.
	 */
	private void calculateMortality() {
		int deadMaleAnimals = 0;
		int deadFemaleAnimals = 0;
		int broughtMale = 0;
		int broughtFemale = 0;

		deadMaleAnimals = !TextUtils.isEmpty(binding.etDeadMale.getText()) ? Integer.parseInt(String.valueOf(binding.etDeadMale.getText())) : 0;
		deadFemaleAnimals = !TextUtils.isEmpty(binding.etDeadFemale.getText()) ? Integer.parseInt(String.valueOf(binding.etDeadFemale.getText())) : 0;
		broughtMale = !TextUtils.isEmpty(binding.etBroughtMale.getText()) ? Integer.parseInt(String.valueOf(binding.etBroughtMale.getText())) : 0;
		broughtFemale = !TextUtils.isEmpty(binding.etBroughtFemale.getText()) ? Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText())) : 0;


		double deadAnimals = deadFemaleAnimals + deadMaleAnimals;
		double totalAnimals = broughtMale + broughtFemale;
		Double mortality = (deadAnimals / totalAnimals) * 100;
		LogArsenal.debugLog("===calculateMortality=deadMaleAnimals==> " + deadMaleAnimals);
		LogArsenal.debugLog("===calculateMortality=deadFemaleAnimals==> " + deadFemaleAnimals);
		LogArsenal.debugLog("===calculateMortality=broughtMale==> " + broughtMale);
		LogArsenal.debugLog("===calculateMortality=broughtFemale==> " + broughtFemale);
		LogArsenal.debugLog("===calculateMortality=mortality==> " + mortality);
		if (getContext() != null)
			binding.txtMortality.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(), "%.2f", mortality)));
	}

	/**
	 * The first matching branch decides. Zero-count checks come first: both brought counts 0,
	 * mated 0, eggs 0 after mating, and nauplii 0 after eggs. Then come four cases that send an
	 * update. Otherwise the required-field alerts show. A 0 in only one of the brought fields
	 * passes the first check.
	 */
	private void checkValidations(MaturationDetails maturationDetails) {

		if ((!TextUtils.isEmpty(binding.etBroughtMale.getText()) && Integer.parseInt(binding.etBroughtMale.getText().toString()) == 0) &&
				(!TextUtils.isEmpty(binding.etBroughtFemale.getText()) && Integer.parseInt(binding.etBroughtFemale.getText().toString()) == 0)) {
			BhUtils.showAlert(binding.etMated.getContext(), getString(R.string.invalid_male_female_counts_entered));
		} else if (!TextUtils.isEmpty(binding.etMated.getText()) && Integer.parseInt(binding.etMated.getText().toString()) == 0) {
			BhUtils.showAlert(binding.etMated.getContext(), getString(R.string.invalid_mated_count_entered));
		} else if (maturationDetails.getMatedAnimalCount() > 0 && !TextUtils.isEmpty(binding.etEggCount.getText()) &&
				Double.parseDouble(binding.etEggCount.getText().toString()) == 0.0) {
			BhUtils.showAlert(binding.etMated.getContext(), getString(R.string.invalid_egg_count_entered));
		} else if (maturationDetails.getMatedAnimalCount() > 0 && !maturationDetails.getSpawning().isEmpty() && maturationDetails.getSpawning().size() > 0 && maturationDetails.getSpawning().get(0).getEggCount() > 0
				&& !TextUtils.isEmpty(binding.etNaupliiCount.getText()) && Double.parseDouble(binding.etNaupliiCount.getText().toString()) == 0.0) {
			BhUtils.showAlert(binding.etNaupliiCount.getContext(), getString(R.string.invalid_nauplii_count_entered));
		} else if (maturationDetails.getSpawning().size() > 0 && maturationDetails.getSpawning().get(0).getHatching().size() == 0
				&& !TextUtils.isEmpty(binding.etMated.getText()) && !TextUtils.isEmpty(binding.etSpawnedAnimals.getText()) && isSpawningChanged) {
			createMaturationUpdateRequest(maturationDetails);
		} else if (maturationDetails.getSpawning().size() > 0 && maturationDetails.getSpawning().get(0).getHatching().size() == 0
				&& !TextUtils.isEmpty(binding.etMated.getText()) && !TextUtils.isEmpty(binding.etSpawningDeadCount.getText()) &&
				!TextUtils.isEmpty(binding.etSpawnedAnimals.getText()) && isSpawningChanged) {
			createMaturationUpdateRequest(maturationDetails);
		} else if (maturationDetails.getSpawning().size() > 0 && !TextUtils.isEmpty(binding.etEggCount.getText()) && !TextUtils.isEmpty(binding.etNaupliiCount.getText())) {
			createMaturationUpdateRequest(maturationDetails);
		} else if (maturationDetails.getSpawning().size() == 0 && !TextUtils.isEmpty(binding.etBroughtMale.getText())
				&& !TextUtils.isEmpty(binding.etBroughtFemale.getText())) {
			createMaturationUpdateRequest(maturationDetails);

		} else {
			if (maturationDetails.getSpawning().size() > 0 && !TextUtils.isEmpty(binding.etMated.getText()) && TextUtils.isEmpty(binding.etSpawnedAnimals.getText())) {
				if (getContext() != null) {
					BhUtils.showAlert(getContext(), getString(R.string.spawned_animals_is_required));
				}
			} else if (maturationDetails.getSpawning().size() > 0 && !TextUtils.isEmpty(binding.etMated.getText()) && TextUtils.isEmpty(binding.etSpawnedAnimals.getText())
					&& TextUtils.isEmpty(binding.etEggCount.getText())) {
				if (getContext() != null) {
					BhUtils.showAlert(getContext(), getString(R.string.spawned_animals_is_required));
				}
			}

			// This alert can appear in addition to the spawned-animals alert above, and whenever
			// no spawning edit is pending and the nauplii field is empty.
			if (!isSpawningChanged && String.valueOf(binding.etNaupliiCount.getText()).equalsIgnoreCase("")) {
				BhUtils.showAlert(getContext(), getString(R.string.nauplii_count_is_required));
			}
		}
	}

	private void checkNewMatingValidations() {
		// A new batch needs both brought counts filled and non-zero; otherwise only an alert
		// shows.
		if (!TextUtils.isEmpty(binding.etBroughtFemale.getText()) && !TextUtils.isEmpty(binding.etBroughtMale.getText()) &&
				Integer.parseInt(binding.etBroughtFemale.getText().toString()) != 0 && Integer.parseInt(binding.etBroughtMale.getText().toString()) != 0) {
			createMaturationAddRequest();
		} else if (getContext() != null) {
			BhUtils.showAlert(getContext(), getString(R.string.male_and_female_animals_are_required));
		}
	}

	/**
	 * This method is to add new Maturation batch
	 */
	private void createMaturationAddRequest() {
		// Builds a request for a new batch from the mating fields. It has one ADDN transaction
		// with the brought and mated quantities, plus a DEAD transaction when either dead field is
		// filled. Arrival and count are females plus males: 40 and 35 give 75.
		NewMaturationRequest request = new NewMaturationRequest();
		NewMatingRequest mating = new NewMatingRequest();
		NewMatingTransaction transaction = new NewMatingTransaction(),
				transactionDead = new NewMatingTransaction();

		List<NewMatingTransaction> transactions = new ArrayList<>();

		if (!TextUtils.isEmpty(binding.etBroughtFemale.getText()) && !TextUtils.isEmpty(binding.etBroughtMale.getText())) {
			mating.setArrivalCount((long) (Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText())) +
					Integer.parseInt(String.valueOf(binding.etBroughtMale.getText()))));
			mating.setCount((long) (Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText())) +
					Integer.parseInt(String.valueOf(binding.etBroughtMale.getText()))));
		}

		if (!TextUtils.isEmpty(binding.etBroughtFemale.getText())) {
			mating.setFemaleCount(((long) Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText()))));
			transaction.setFemaleQuantity(((long) Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText()))));
		}
		// An empty dead field is sent as 0 in the batch totals.
		mating.setDeadCountMale((long) ((!TextUtils.isEmpty(binding.etDeadMale.getText())) ? (Integer.parseInt(String.valueOf(binding.etDeadMale.getText()))) : 0));
		mating.setDeadCountFemale((long) ((!TextUtils.isEmpty(binding.etDeadFemale.getText())) ? (Integer.parseInt(String.valueOf(binding.etDeadFemale.getText()))) : 0));
		if (!TextUtils.isEmpty(binding.etBroughtMale.getText())) {
			mating.setMaleCount((long) Integer.parseInt(String.valueOf(binding.etBroughtMale.getText())));
			transaction.setMaleQuantity((long) Integer.parseInt(String.valueOf(binding.etBroughtMale.getText())));
		}
		if (!TextUtils.isEmpty(binding.etMated.getText())) {
			mating.setMatedAnimalCount((long) Integer.parseInt(String.valueOf(binding.etMated.getText())));
			transaction.setMatedQuantity((long) Integer.parseInt(String.valueOf(binding.etMated.getText())));
		}
		// The source batch comes from the JSON saved in preferences under maturation_source_batch,
		// not from the in-memory store.
		SourceBatch sourceBatch = new Gson().fromJson(PreferenceUtils.getString("maturation_source_batch", null), SourceBatch.class);
		mating.setSourceBatchNumber(sourceBatch.getSourceBatchNumber());
		mating.setSourceBatchAlias(sourceBatch.getSourceBatchAlias());

		// The shown date label is converted to the server format, while the time is always the
		// current time.
		mating.setStartDate(BhUtils.returnDateFormatForServer((String) binding.txtMatingDateLabel.getText()));
		mating.setStartTime(BhUtils.returnCurrentTime());
		mating.setProcessId(2L);
		// Reversal is sent as 1 when the reversal radio button is checked, otherwise 0.
		mating.setReversal(binding.rbReversal.isChecked() ? 1L : 0L);
		mating.setCreatedby(LocalDataStore.currentPersonId());
		// Mating and mortality percentages are parsed back from the labels that the watchers
		// filled, so they carry the label's two-decimal rounding.
		if (!TextUtils.isEmpty(binding.etMated.getText()) && !TextUtils.isEmpty(binding.txtMatingPercent.getText())) {
			mating.setMating(Float.parseFloat((String) binding.txtMatingPercent.getText()));
		}

		if (!TextUtils.isEmpty(binding.etDeadMale.getText()) || !TextUtils.isEmpty(binding.etDeadFemale.getText())) {
			if (!TextUtils.isEmpty(binding.txtMortality.getText())) {
				mating.setMortality(Float.parseFloat((String) binding.txtMortality.getText()));
			}
		}

		transaction.setActionName("ADDN");
		transaction.setFromBatch(sourceBatch.getSourceBatchNumber());
		transaction.setSourceBatchNumber(sourceBatch.getSourceBatchNumber());
		transaction.setProcessId(2L);
		transaction.setDate(BhUtils.returnDateFormatForServer((String) binding.txtMatingDateLabel.getText()));
		transaction.setTime(BhUtils.returnCurrentTime());
		transaction.setSummary(1L);
		transaction.setCreatedby(LocalDataStore.currentPersonId());
		transaction.setUpdatedby(LocalDataStore.currentPersonId());
		transactions.add(transaction);

		// A dead-animal transaction is added only when at least one dead field was typed. The
		// other side is sent as 0.
		if (!TextUtils.isEmpty(binding.etDeadMale.getText()) || !TextUtils.isEmpty(binding.etDeadFemale.getText())) {
			transactionDead.setActionName("DEAD");
			transactionDead.setMaleQuantity((long) ((!TextUtils.isEmpty(binding.etDeadMale.getText()) ? (Integer.parseInt(String.valueOf(binding.etDeadMale.getText()))) : 0)));
			transactionDead.setFemaleQuantity((long) ((!TextUtils.isEmpty(binding.etDeadFemale.getText())) ? (Integer.parseInt(String.valueOf(binding.etDeadFemale.getText()))) : 0));
			transactionDead.setFromBatch(sourceBatch.getSourceBatchNumber());
			transactionDead.setSourceBatchNumber(sourceBatch.getSourceBatchNumber());
			transactionDead.setSourceBatchAlias(sourceBatch.getSourceBatchAlias());
			transactionDead.setSummary(1L);
			transactionDead.setProcessId(2L);

			transactionDead.setDate(BhUtils.returnDateFormatForServer((String) binding.txtMatingDateLabel.getText()));
			transactionDead.setTime(BhUtils.returnCurrentTime());

			transactionDead.setCreatedby(LocalDataStore.currentPersonId());
			transactionDead.setUpdatedby(LocalDataStore.currentPersonId());

			transactions.add(transactionDead);
		}

		mating.setTransactions(transactions);

		request.setMating(mating);

		// Sets the stage name shown in the success dialog for this response.
		currentProcessType = "Mating";

		NewMaturationRequestList maturationRequestList = new NewMaturationRequestList();

		List<NewMaturationRequest> maturationRequests = new ArrayList<>();
		maturationRequests.add(request);

		maturationRequestList.setNewMaturationRequestsList(maturationRequests);

		maturationFragmentVm.addNewMaturation(maturationRequestList);
		// Set after sending, so the response observer fires OnNewBatchSubmit for this add.
		PreferenceUtils.putBoolean("IS_NEW_MATURATION", true);
	}

	/**
	 * Compares the five stored mating counts with the fields, counting empty fields as 0, using
	 * map equality. With null details the original map is empty and the result is always true.
	 * With 40 females stored, 40 typed and nothing else changed, it is false.
	 */
	private boolean isMatingValuesChanged(MaturationDetails details) {
		HashMap<String, Integer> mapOriginal = new HashMap<>();
		HashMap<String, Integer> mapChanged = new HashMap<>();

		if (details != null) {
			mapOriginal.put("female", details.getFemaleCount());
			mapOriginal.put("male", details.getMaleCount());
			mapOriginal.put("femaleMated", details.getMatedAnimalCount());
			mapOriginal.put("femaleDead", (int) details.getDeadCountFemale());
			mapOriginal.put("maleDead", (int) details.getDeadCountMale());
		}
		mapChanged.put("female", !TextUtils.isEmpty(binding.etBroughtFemale.getText()) ? Integer.parseInt(String.valueOf(binding.etBroughtFemale.getText())) : 0);
		mapChanged.put("male", !TextUtils.isEmpty(binding.etBroughtMale.getText()) ? Integer.parseInt(String.valueOf(binding.etBroughtMale.getText())) : 0);
		mapChanged.put("femaleMated", !TextUtils.isEmpty(binding.etMated.getText()) ? Integer.parseInt(String.valueOf(binding.etMated.getText())) : 0);
		mapChanged.put("femaleDead", !TextUtils.isEmpty(binding.etDeadFemale.getText()) ? Integer.parseInt(String.valueOf(binding.etDeadFemale.getText())) : 0);
		mapChanged.put("maleDead", !TextUtils.isEmpty(binding.etDeadMale.getText()) ? Integer.parseInt(String.valueOf(binding.etDeadMale.getText())) : 0);

		LogArsenal.debugLog("=======> MatingValuesMap original = " + new Gson().toJson(mapOriginal));
		LogArsenal.debugLog("=======> MatingValuesMap changed = " + new Gson().toJson(mapChanged));

		return !mapOriginal.equals(mapChanged);
	}

	/**
	 * Compares the stored spawned, egg and dead counts with the fields. The egg field is converted
	 * to whole units and cut to an int: 2.5 becomes 2,500,000. Without spawning, the stored values
	 * count as 0.
	 */
	private boolean isSpawningValuesChanged(MaturationDetails details) {
		HashMap<String, Integer> mapOriginal = new HashMap<>();
		HashMap<String, Integer> mapChanged = new HashMap<>();

		if (details != null) {
			mapOriginal.put("spawnedAnimals", details.getSpawning().size() > 0 ? details.getSpawning().get(0).getSpawnedAnimals() : 0);
			mapOriginal.put("egg", details.getSpawning().size() > 0 ? details.getSpawning().get(0).getEggCount() : 0);
			mapOriginal.put("dead", details.getSpawning().size() > 0 ? (int) details.getSpawning().get(0).getDeadFemaleCount() : 0);
		}

		mapChanged.put("spawnedAnimals", !TextUtils.isEmpty(binding.etSpawnedAnimals.getText()) ? Integer.parseInt(String.valueOf(binding.etSpawnedAnimals.getText())) : 0);
		mapChanged.put("egg", (int) (!TextUtils.isEmpty(binding.etEggCount.getText()) ? Double.parseDouble(String.valueOf(binding.etEggCount.getText())) * 1000000 : 0.0));
		mapChanged.put("dead", !TextUtils.isEmpty(binding.etSpawningDeadCount.getText()) ? Integer.parseInt(String.valueOf(binding.etSpawningDeadCount.getText())) : 0);

		LogArsenal.debugLog("=======> SpawningValuesMap original= " + new Gson().toJson(mapOriginal));
		LogArsenal.debugLog("=======> SpawningValuesMap changed= " + new Gson().toJson(mapChanged));

		return !mapOriginal.equals(mapChanged);
	}

	/**
	 * With a first hatching record, this compares its nauplii count with the field times
	 * 1,000,000, with an empty field counting as 0. Without hatching, it is true only when
	 * spawning exists and nauplii were typed.
	 */
	private boolean isHatchingValuesChanged(MaturationDetails details) {
		if (details != null && details.getSpawning().size() > 0 && details.getSpawning().get(0).getHatching().size() > 0) {
			return details.getSpawning().get(0).getHatching().get(0).getNaupliCount() != (!TextUtils.isEmpty(binding.etNaupliiCount.getText()) ?
					Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000 : 0.0);
		} else {
			return details != null && details.getSpawning().size() > 0 && details.getSpawning().get(0).getHatching().size() == 0
					&& !TextUtils.isEmpty(binding.etNaupliiCount.getText());

		}
	}

	/**
	 * This is to update Mating ,spawning and hatching
	 */

	private void createMaturationUpdateRequest(MaturationDetails maturationDetails) {
		// Builds one update carrying up to three stages. Mating is always included. Spawning is
		// included when spawned or egg counts are typed, and hatching when spawning exists and
		// nauplii are typed. Each field uses the typed value when it differs from the stored one,
		// otherwise the stored value. Transactions are added only for stages whose values changed.
		// The id is saved for later screens.
		PreferenceUtils.putInt("MATURATION_ID", maturationDetails.getId());
		MaturationRequestList maturationRequestList = new MaturationRequestList();

		MaturationRequest maturationRequest = new MaturationRequest();

		MatingRequest mating = new MatingRequest();

		mating.setId((long) maturationDetails.getId());
		mating.setArrivalCount((long) maturationDetails.getArrivalCount());
		mating.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
		mating.setSourceBatchAlias(maturationDetails.getSourceBatchAlias());
		mating.setBatchNumber(maturationDetails.getBatchNumber());
		mating.setProcessId(2L);

		mating.setUpdatedby(LocalDataStore.currentPersonId());
		// The label date is sent only after a date was picked; otherwise the stored start date and
		// time are sent again unchanged.
		if (isDateChanged) {
			mating.setStartDate(BhUtils.returnDateFormatForServer(String.valueOf(binding.txtMatingDateLabel.getText())));
			mating.setStartTime(BhUtils.returnCurrentTime());
		} else {
			mating.setStartDate(maturationDetails.getStartDate());
			mating.setStartTime(maturationDetails.getStartTime());
		}
		// A typed mated count is sent only when it differs from the stored one. Mortality comes
		// from the label, or from the stored value when the label is empty.
		if (!TextUtils.isEmpty(binding.etMated.getText()) &&
				Integer.parseInt(String.valueOf(binding.etMated.getText())) != maturationDetails.getMatedAnimalCount()) {
			mating.setMatedAnimalCount(Long.parseLong(String.valueOf(binding.etMated.getText())));
			mating.setMortality(!TextUtils.isEmpty(binding.txtMortality.getText()) ? Float.parseFloat(String.valueOf(binding.txtMortality.getText())) : maturationDetails.getMortality());
		} else {
			mating.setMatedAnimalCount((long) maturationDetails.getMatedAnimalCount());
			mating.setMortality(!TextUtils.isEmpty(binding.txtMortality.getText()) ? Float.parseFloat(String.valueOf(binding.txtMortality.getText())) : maturationDetails.getMortality());
		}

		if (!TextUtils.isEmpty(binding.etDeadFemale.getText()) &&
				Integer.parseInt(String.valueOf(binding.etDeadFemale.getText())) != maturationDetails.getDeadCountFemale()) {
			mating.setDeadCountFemale(Long.parseLong(String.valueOf(binding.etDeadFemale.getText())));
		} else {
			mating.setDeadCountFemale(maturationDetails.getDeadCountFemale());
		}
		if (!TextUtils.isEmpty(binding.etDeadMale.getText()) &&
				Integer.parseInt(String.valueOf(binding.etDeadMale.getText())) != maturationDetails.getDeadCountMale()) {
			mating.setDeadCountMale(Long.parseLong(String.valueOf(binding.etDeadMale.getText())));
		} else {
			mating.setDeadCountMale(maturationDetails.getDeadCountMale());
		}
		// The mating percentage comes from the label the watchers filled, falling back to the
		// stored value.
		mating.setMating(!TextUtils.isEmpty(binding.txtMatingPercent.getText()) ? Float.parseFloat(String.valueOf(binding.txtMatingPercent.getText())) : maturationDetails.getMating());

		List<MatingTransaction> transactions = new ArrayList<>();

		MatingTransaction transaction = new MatingTransaction();

		transaction.setActionName("ADDN");
		transaction.setFromBatch(maturationDetails.getSourceBatchNumber());
		transaction.setToBatch(maturationDetails.getBatchNumber());
		transaction.setProcessId(2L);

		transaction.setCreatedby(LocalDataStore.currentPersonId());
		transaction.setUpdatedby(LocalDataStore.currentPersonId());


		if (isDateChanged) {
			transaction.setDate(BhUtils.returnDateFormatForServer(String.valueOf(binding.txtMatingDateLabel.getText())));
			transaction.setTime(BhUtils.returnCurrentTime());
		} else {
			transaction.setDate(maturationDetails.getStartDate());
			transaction.setTime(maturationDetails.getStartTime());
		}

		transaction.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
		transaction.setProcessBatchNumber(maturationDetails.getBatchNumber());
		transaction.setReferenceId((long) maturationDetails.getId());

		if (isMatingValuesChanged(maturationDetails)) {
			// This sums both brought fields. An empty field counts as 0 in the sum.
			mating.setCount((TextUtils.isEmpty(binding.etBroughtFemale.getText()) ? 0 : Long.parseLong(String.valueOf(binding.etBroughtFemale.getText()))) +
					(TextUtils.isEmpty(binding.etBroughtMale.getText()) ? 0 : Long.parseLong(String.valueOf(binding.etBroughtMale.getText()))));
			mating.setFemaleCount(TextUtils.isEmpty(binding.etBroughtFemale.getText()) ? 0 : Long.parseLong(String.valueOf(binding.etBroughtFemale.getText())));
			mating.setMaleCount(TextUtils.isEmpty(binding.etBroughtMale.getText()) ? 0 : Long.parseLong(String.valueOf(binding.etBroughtMale.getText())));

			transaction.setFemaleQuantity(TextUtils.isEmpty(binding.etBroughtFemale.getText()) ? 0 : Long.parseLong(String.valueOf(binding.etBroughtFemale.getText())));
			transaction.setMaleQuantity(TextUtils.isEmpty(binding.etBroughtMale.getText()) ? 0 : Long.parseLong(String.valueOf(binding.etBroughtMale.getText())));
			transaction.setMatedQuantity(TextUtils.isEmpty(binding.etMated.getText()) ? 0 : Long.parseLong(String.valueOf(binding.etMated.getText())));
		} else {
			mating.setCount((long) maturationDetails.getCount());
			mating.setFemaleCount((long) maturationDetails.getFemaleCount());
			mating.setMaleCount((long) maturationDetails.getMaleCount());

			transaction.setFemaleQuantity((long) maturationDetails.getFemaleCount());
			transaction.setMaleQuantity((long) maturationDetails.getMaleCount());
			transaction.setMatedQuantity(TextUtils.isEmpty(binding.etMated.getText()) ? 0 : Long.parseLong(String.valueOf(binding.etMated.getText())));
		}

		transaction.setSummary(1L);

		// With unchanged mating counts, neither the ADDN nor the DEAD transaction is added, so the
		// mating stage carries no transactions.
		if (isMatingValuesChanged(maturationDetails)) transactions.add(transaction);

		if (!TextUtils.isEmpty(binding.etDeadMale.getText()) || !TextUtils.isEmpty(binding.etDeadFemale.getText())) {

			MatingTransaction transactionDead = new MatingTransaction();

			transactionDead.setActionName("DEAD");
			transactionDead.setFromBatch(maturationDetails.getSourceBatchNumber());
			transactionDead.setToBatch(maturationDetails.getBatchNumber());
			transactionDead.setProcessId(2L);

			transactionDead.setCreatedby(LocalDataStore.currentPersonId());
			transactionDead.setUpdatedby(LocalDataStore.currentPersonId());

			if (isDateChanged) {
				transactionDead.setDate(BhUtils.returnDateFormatForServer(String.valueOf(binding.txtMatingDateLabel.getText())));
				transactionDead.setTime(BhUtils.returnCurrentTime());
			} else {
				transactionDead.setDate(maturationDetails.getStartDate());
				transactionDead.setTime(maturationDetails.getStartTime());
			}

			transactionDead.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
			transactionDead.setProcessBatchNumber(maturationDetails.getBatchNumber());
			transactionDead.setReferenceId((long) maturationDetails.getId());

			if (!TextUtils.isEmpty(binding.etDeadFemale.getText())) {
				transactionDead.setFemaleQuantity(Long.parseLong(String.valueOf(binding.etDeadFemale.getText())));
			}

			if (!TextUtils.isEmpty(binding.etDeadMale.getText())) {
				transactionDead.setMaleQuantity(Long.parseLong(String.valueOf(binding.etDeadMale.getText())));
			}

			transactionDead.setSummary(1L);

			if (isMatingValuesChanged(maturationDetails)) transactions.add(transactionDead);
		}

		mating.setTransactions(transactions);


		boolean isMatingWithEgg = maturationDetails.getMatedAnimalCount() > 0 && maturationDetails.getSpawning().size() > 0 && maturationDetails.getSpawning().get(0).getEggCount() > 0;
		boolean isSpawningWithHatching = maturationDetails.getMatedAnimalCount() > 0 && maturationDetails.getSpawning().size() > 0 && maturationDetails.getSpawning().get(0).getEggCount() > 0 &&
				maturationDetails.getSpawning().get(0).getHatching().size() > 0;

		// Mating is marked for closure with "1" once the first spawning has recorded eggs.
		if (isMatingWithEgg || isSpawningWithHatching) {
			mating.setMarkedForClosure("1");
		}


		currentProcessType = "Mating";
		maturationRequest.setMating(mating);

		SpawningRequest spawning = new SpawningRequest();

		SpawningTransaction deadFemaleTransaction = new SpawningTransaction();
		SpawningTransaction spawningTransaction = new SpawningTransaction();

		// With an existing spawning record, it is updated by id using typed or stored values.
		if (maturationDetails.getSpawning().size() > 0) {
			spawning.setId((long) maturationDetails.getSpawning().get(0).getId());

			spawning.setUpdatedby(LocalDataStore.currentPersonId());

			// The stored egg count is divided by 1,000,000 in whole numbers before comparing.
			// 2,500,000 becomes 2.0, so a typed 2.50 counts as different and 2,500,000 is sent.
			if (!TextUtils.isEmpty(binding.etEggCount.getText()) &&
					Double.parseDouble(String.valueOf(binding.etEggCount.getText())) !=
							(Double.parseDouble((maturationDetails.getSpawning().get(0).getEggCount() / 1000000) + ""))) {
				spawning.setEggCount((long) (Double.parseDouble(String.valueOf(binding.etEggCount.getText())) * 1000000));
				spawningTransaction.setEggQuantity((long) (Double.parseDouble(String.valueOf(binding.etEggCount.getText())) * 1000000));
			} else {
				spawning.setEggCount((long) maturationDetails.getSpawning().get(0).getEggCount());
				spawningTransaction.setEggQuantity((long) maturationDetails.getSpawning().get(0).getEggCount());
			}
			spawning.setSpawningBatchNumber(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			if (isDateChanged) {
				spawning.setStartDate(BhUtils.returnDateFormatForServer(String.valueOf(binding.txtSpawningDateLabel.getText())));
				spawning.setStartTime(BhUtils.returnCurrentTime());

				spawningTransaction.setDate(BhUtils.returnDateFormatForServer(String.valueOf(binding.txtSpawningDateLabel.getText())));
				spawningTransaction.setTime(BhUtils.returnCurrentTime());
			} else {
				spawning.setStartDate(maturationDetails.getSpawning().get(0).getStartDate());
				spawning.setStartTime(maturationDetails.getSpawning().get(0).getStartTime());

				spawningTransaction.setDate(maturationDetails.getSpawning().get(0).getStartDate());
				spawningTransaction.setTime(maturationDetails.getSpawning().get(0).getStartTime());
			}
			if (!TextUtils.isEmpty(binding.etSpawnedAnimals.getText()) &&
					Integer.parseInt(String.valueOf(binding.etSpawnedAnimals.getText())) != maturationDetails.getSpawning().get(0).getSpawnedAnimals()) {
				spawning.setSpawnedAnimals(Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())));
				spawningTransaction.setSpawnedQuantity(Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())));
			} else {
				spawning.setSpawnedAnimals((long) maturationDetails.getSpawning().get(0).getSpawnedAnimals());
				spawningTransaction.setSpawnedQuantity((long) maturationDetails.getSpawning().get(0).getSpawnedAnimals());
			}

			if (!TextUtils.isEmpty(binding.etSpawningDeadCount.getText()) &&
					Integer.parseInt(String.valueOf(binding.etSpawningDeadCount.getText())) != maturationDetails.getSpawning().get(0).getDeadFemaleCount()) {
				spawning.setDeadFemaleCount(Long.parseLong(String.valueOf(binding.etSpawningDeadCount.getText())));
				deadFemaleTransaction.setFemaleQuantity(Long.parseLong(String.valueOf(binding.etSpawningDeadCount.getText())));
			} else {
				spawning.setDeadFemaleCount((long) maturationDetails.getSpawning().get(0).getDeadFemaleCount());
				deadFemaleTransaction.setFemaleQuantity((long) maturationDetails.getSpawning().get(0).getDeadFemaleCount());
			}
			// Fecundity is rounded from the label, or from the stored percentage when the label is
			// empty.
			spawning.setFecundityPercent(Math.round(!TextUtils.isEmpty(binding.txtFecundity.getText()) ? (Double.parseDouble(String.valueOf(binding.txtFecundity.getText()))) :
					maturationDetails.getSpawning().get(0).getFecundityPercent()));

			spawningTransaction.setToBatch(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			spawningTransaction.setReferenceId((long) maturationDetails.getSpawning().get(0).getId());
			spawningTransaction.setProcessBatchNumber(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			spawningTransaction.setCreatedby(LocalDataStore.currentPersonId());
			spawningTransaction.setUpdatedby(LocalDataStore.currentPersonId());

			deadFemaleTransaction.setToBatch(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			deadFemaleTransaction.setReferenceId((long) maturationDetails.getSpawning().get(0).getId());
			deadFemaleTransaction.setProcessBatchNumber(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			deadFemaleTransaction.setCreatedby(LocalDataStore.currentPersonId());
			deadFemaleTransaction.setUpdatedby(LocalDataStore.currentPersonId());

			// When eggs are entered for the first time, a RETN transaction sends unused animals
			// back to the source batch. Males are brought minus dead males: 35 and 1 give 34.
			// Females are brought minus mated minus dead females: 40, 30 and 2 give 8. Mating is
			// closed with "1".
			if (maturationDetails.getSpawning().get(0).getEggCount() == 0 &&
					!TextUtils.isEmpty(binding.etMated.getText())
					&& !TextUtils.isEmpty(binding.etEggCount.getText())) {
				MatingTransaction txn = new MatingTransaction();
				txn.setActionName("RETN");
				txn.setFromBatch(maturationDetails.getBatchNumber());
				txn.setToBatch(maturationDetails.getSourceBatchNumber());
				txn.setProcessId(2L);

				txn.setDate(maturationDetails.getStartDate());
				txn.setTime(maturationDetails.getStartTime());

				txn.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
				txn.setProcessBatchNumber(maturationDetails.getBatchNumber());
				txn.setReferenceId((long) maturationDetails.getId());
				txn.setFemaleQuantity(0L);

				txn.setCreatedby(LocalDataStore.currentPersonId());
				txn.setUpdatedby(LocalDataStore.currentPersonId());

				if (!TextUtils.isEmpty(binding.etMated.getText())) {
					txn.setMatedQuantity(Long.parseLong(String.valueOf(binding.etMated.getText())));
				}

				if (!TextUtils.isEmpty(binding.etBroughtMale.getText())) {
					if (!TextUtils.isEmpty(binding.etDeadMale.getText())) {
						txn.setMaleQuantity(Long.parseLong(String.valueOf(binding.etBroughtMale.getText())) -
								Long.parseLong(String.valueOf(binding.etDeadMale.getText())));
						mating.setReturnedMale(Long.parseLong(String.valueOf(binding.etBroughtMale.getText())) - Long.parseLong(String.valueOf(binding.etDeadMale.getText())));
					} else {
						txn.setMaleQuantity(Long.parseLong(String.valueOf(binding.etBroughtMale.getText())));
						mating.setReturnedMale(Long.parseLong(String.valueOf(binding.etBroughtMale.getText())));
					}
				}

				if (!TextUtils.isEmpty(binding.etBroughtFemale.getText()) && !TextUtils.isEmpty(binding.etMated.getText())) {
					if (!TextUtils.isEmpty(binding.etDeadFemale.getText())) {
						txn.setFemaleQuantity(Long.parseLong(String.valueOf(binding.etBroughtFemale.getText()))
								- Long.parseLong(String.valueOf(binding.etMated.getText())) - Long.parseLong(String.valueOf(binding.etDeadFemale.getText())));
						mating.setReturnedFemale(Long.parseLong(String.valueOf(binding.etBroughtFemale.getText())) - Long.parseLong(String.valueOf(binding.etMated.getText())) -
								Long.parseLong(String.valueOf(binding.etDeadFemale.getText())));
					} else {
						txn.setFemaleQuantity(Long.parseLong(String.valueOf(binding.etBroughtFemale.getText())) - Long.parseLong(String.valueOf(binding.etMated.getText())));
						mating.setReturnedFemale(Long.parseLong(String.valueOf(binding.etBroughtFemale.getText())) - Long.parseLong(String.valueOf(binding.etMated.getText())));
					}
				}
				mating.setMarkedForClosure("1");
				txn.setSummary(1L);
				transactions.add(txn);
				mating.setTransactions(transactions);
				maturationRequest.setMating(mating);
			}
		} else {
			spawning.setCreatedby(LocalDataStore.currentPersonId());
			spawning.setUpdatedby(LocalDataStore.currentPersonId());
			if (!TextUtils.isEmpty(binding.etEggCount.getText())) {
				spawning.setEggCount((long) (Double.parseDouble(String.valueOf(binding.etEggCount.getText())) * 1000000));
				spawningTransaction.setEggQuantity((long) (Double.parseDouble(String.valueOf(binding.etEggCount.getText())) * 1000000));
			}
			spawning.setStartDate(BhUtils.returnDateFormatForServer((String) binding.txtSpawningDateLabel.getText()));
			spawning.setStartTime(BhUtils.returnCurrentTime());

			spawningTransaction.setDate(BhUtils.returnDateFormatForServer((String) binding.txtSpawningDateLabel.getText()));
			spawningTransaction.setTime(BhUtils.returnCurrentTime());

			if (!TextUtils.isEmpty(binding.etSpawnedAnimals.getText())) {
				spawning.setSpawnedAnimals(Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())));
				spawningTransaction.setSpawnedQuantity(Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())));
			}

			if (!TextUtils.isEmpty(binding.etSpawningDeadCount.getText())) {
				spawning.setDeadFemaleCount(Long.parseLong(String.valueOf(binding.etSpawningDeadCount.getText())));
			}

			spawningTransaction.setProcessBatchNumber(maturationDetails.getBatchNumber());

			spawningTransaction.setCreatedby(LocalDataStore.currentPersonId());
			spawningTransaction.setUpdatedby(LocalDataStore.currentPersonId());

			if (!TextUtils.isEmpty(binding.etMated.getText()) && !TextUtils.isEmpty(binding.etEggCount.getText())) {
				MatingTransaction returnMatingTransaction = new MatingTransaction();

				returnMatingTransaction.setActionName("RETN");
				returnMatingTransaction.setFromBatch(maturationDetails.getBatchNumber());
				returnMatingTransaction.setToBatch(maturationDetails.getSourceBatchNumber());
				returnMatingTransaction.setProcessId(2L);

				returnMatingTransaction.setDate(maturationDetails.getStartDate());
				returnMatingTransaction.setTime(maturationDetails.getStartTime());

				returnMatingTransaction.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
				returnMatingTransaction.setProcessBatchNumber(maturationDetails.getBatchNumber());
				returnMatingTransaction.setReferenceId((long) maturationDetails.getId());
				returnMatingTransaction.setFemaleQuantity(0L);

				returnMatingTransaction.setCreatedby(LocalDataStore.currentPersonId());
				returnMatingTransaction.setUpdatedby(LocalDataStore.currentPersonId());

				if (!TextUtils.isEmpty(binding.etMated.getText())) {
					returnMatingTransaction.setMatedQuantity(Long.parseLong(String.valueOf(binding.etMated.getText())));
				}

				if (!TextUtils.isEmpty(binding.etBroughtMale.getText())) {
					if (!TextUtils.isEmpty(binding.etDeadMale.getText())) {
						returnMatingTransaction.setMaleQuantity(Long.parseLong(String.valueOf(binding.etBroughtMale.getText())) -
								Long.parseLong(String.valueOf(binding.etDeadMale.getText())));
						mating.setReturnedMale(Long.parseLong(String.valueOf(binding.etBroughtMale.getText())) -
								Long.parseLong(String.valueOf(binding.etDeadMale.getText())));
					} else {
						returnMatingTransaction.setMaleQuantity(Long.parseLong(String.valueOf(binding.etBroughtMale.getText())));
						mating.setReturnedMale(Long.parseLong(String.valueOf(binding.etBroughtMale.getText())));
					}
				}

				if (!TextUtils.isEmpty(binding.etBroughtFemale.getText()) && !TextUtils.isEmpty(binding.etMated.getText())) {
					if (!TextUtils.isEmpty(binding.etDeadFemale.getText())) {
						returnMatingTransaction.setFemaleQuantity(Long.parseLong(String.valueOf(binding.etBroughtFemale.getText())) -
								Long.parseLong(String.valueOf(binding.etMated.getText())) -
								Long.parseLong(String.valueOf(binding.etDeadFemale.getText())));
						mating.setReturnedFemale(Long.parseLong(String.valueOf(binding.etBroughtFemale.getText())) -
								Long.parseLong(String.valueOf(binding.etMated.getText())) -
								Long.parseLong(String.valueOf(binding.etDeadFemale.getText())));
					} else {
						returnMatingTransaction.setFemaleQuantity(Long.parseLong(String.valueOf(binding.etBroughtFemale.getText())) -
								Long.parseLong(String.valueOf(binding.etMated.getText())));
						mating.setReturnedFemale(Long.parseLong(String.valueOf(binding.etBroughtFemale.getText())) -
								Long.parseLong(String.valueOf(binding.etMated.getText())));
					}
				}
				mating.setMarkedForClosure("1");
				returnMatingTransaction.setSummary(1L);

				transactions.add(returnMatingTransaction);

				mating.setTransactions(transactions);

				maturationRequest.setMating(mating);
			}
		}

		// These fields apply to new and existing spawning alike. The female count equals the
		// spawned count, and the closure flag starts at "0"; the hatching block raises it to "1".
		spawning.setMatingBatchNumber(maturationDetails.getBatchNumber());
		spawning.setMatingBatchAlias(maturationDetails.getMatingBatchAlias());
		spawning.setProcessId(3L);

		spawning.setFecundityPercent(Math.round(!TextUtils.isEmpty(binding.txtFecundity.getText()) ? Double.parseDouble((String) binding.txtFecundity.getText()) : 0.0));
		if (!TextUtils.isEmpty(binding.etSpawnedAnimals.getText())) {
			spawning.setFemaleCount(Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())));
			spawningTransaction.setFemaleQuantity(Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())));
		}
		spawning.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
		spawning.setSourceBatchAlias(maturationDetails.getSourceBatchAlias());
		spawning.setMarkedForClosure("0");

		spawningTransaction.setActionName("ADDN");
		spawningTransaction.setFromBatch(maturationDetails.getBatchNumber());
		spawningTransaction.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
		spawningTransaction.setSourceBatchAlias(maturationDetails.getSourceBatchAlias());
		spawningTransaction.setSummary(1L);
		spawningTransaction.setProcessId(3L);

		List<SpawningTransaction> spawningTransactions = new ArrayList<>();

		// A spawning DEAD transaction is added only with a typed dead count and when the spawning
		// values changed from the stored ones.
		if (!TextUtils.isEmpty(binding.etSpawningDeadCount.getText())) {
			deadFemaleTransaction.setActionName("DEAD");
			deadFemaleTransaction.setFromBatch(maturationDetails.getBatchNumber());
			deadFemaleTransaction.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
			deadFemaleTransaction.setSourceBatchAlias(maturationDetails.getSourceBatchAlias());
			deadFemaleTransaction.setSummary(1L);
			deadFemaleTransaction.setProcessId(3L);

			deadFemaleTransaction.setCreatedby(LocalDataStore.currentPersonId());
			deadFemaleTransaction.setUpdatedby(LocalDataStore.currentPersonId());
			deadFemaleTransaction.setFemaleQuantity(Long.parseLong(String.valueOf(binding.etSpawningDeadCount.getText())));

			if (isSpawningValuesChanged(maturationDetails)) spawningTransactions.add(deadFemaleTransaction);
		}

		if (isSpawningValuesChanged(maturationDetails)) spawningTransactions.add(spawningTransaction);
		spawning.setTransactions(spawningTransactions);

		// Spawning is attached only when a spawned or egg count is typed, and the dialog's stage
		// name becomes "Spawning".
		if (!TextUtils.isEmpty(binding.etSpawnedAnimals.getText()) || !TextUtils.isEmpty(binding.etEggCount.getText())) {
			maturationRequest.setSpawning(spawning);
			currentProcessType = "Spawning";
		}


		// Typing nauplii after spawning exists closes spawning with "1" and adds a hatching stage.
		if (maturationDetails.getSpawning().size() > 0 && !TextUtils.isEmpty(binding.etNaupliiCount.getText())) {

			spawning.setMarkedForClosure("1");
			maturationRequest.setSpawning(spawning);

			HatchingRequest hatching = new HatchingRequest();
			HatchingTransaction hatchingTransaction = new HatchingTransaction();

			// A first hatching record that belongs to this batch is updated by id, with the
			// nauplii count sent as typed when it differs from the stored one.
			if (maturationDetails.getSpawning().get(0).getHatching().size() > 0
					&& maturationDetails.getSpawning().get(0).getHatching().get(0).getMatingBatchNumber().equalsIgnoreCase(maturationDetails.getBatchNumber())) {
				HatchingDetails hatchingDetails = maturationDetails.getSpawning().get(0).getHatching().get(0);

				hatching.setId((long) hatchingDetails.getId());

				hatching.setUpdatedby(LocalDataStore.currentPersonId());

				if (hatchingDetails.getNaupliCount() > 0 && !TextUtils.isEmpty(binding.etNaupliiCount.getText())) {
					if (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000 != hatchingDetails.getNaupliCount()) {
						hatching.setNaupliCount((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));

						hatchingTransaction.setNaupliQuantity((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));
					} else {
						hatching.setNaupliCount((long) hatchingDetails.getNaupliCount());

						hatchingTransaction.setNaupliQuantity((long) hatchingDetails.getNaupliCount());
					}
				} else {
					hatchingTransaction.setNaupliQuantity((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));

					hatching.setNaupliCount((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));
				}
				if (isDateChanged) {
					if (!TextUtils.isEmpty(binding.txtMatingDateLabel.getText().toString())) {

						hatching.setStartDate(BhUtils.returnDateFormatForServer((String) binding.txtMatingDateLabel.getText()));
						hatching.setStartTime(BhUtils.returnCurrentTime());

						hatchingTransaction.setTime(BhUtils.returnCurrentTime());
						hatchingTransaction.setDate(BhUtils.returnDateFormatForServer((String) binding.txtMatingDateLabel.getText()));
					}
				} else {
					hatching.setStartDate(hatchingDetails.getDate());
					hatching.setStartTime(hatchingDetails.getTime());

					hatchingTransaction.setTime(hatchingDetails.getTime());
					hatchingTransaction.setDate(hatchingDetails.getDate());
				}


				hatching.setHatchBatchNumber(hatchingDetails.getHatchBatchNumber());

				hatching.setEggCount((long) hatchingDetails.getEggCount());
				hatching.setSpawningBatchNumber(hatchingDetails.getSpawningBatchNumber());
				hatching.setFertility(!TextUtils.isEmpty(binding.txtFertility.getText()) ? Float.parseFloat((String) binding.txtFertility.getText()) :
						hatchingDetails.getFertility());

				hatchingTransaction.setProcessBatchNumber(hatchingDetails.getHatchBatchNumber());
				hatchingTransaction.setToBatch(hatchingDetails.getHatchBatchNumber());
				hatchingTransaction.setEggQuantity((long) hatchingDetails.getEggCount());

				hatchingTransaction.setCreatedby(LocalDataStore.currentPersonId());
				hatchingTransaction.setUpdatedby(LocalDataStore.currentPersonId());

			} else {
				if (!TextUtils.isEmpty(binding.etNaupliiCount.getText())) {
					hatching.setNaupliCount((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));
					hatchingTransaction.setNaupliQuantity((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));
				}

				hatchingTransaction.setDate(BhUtils.returnDateFormatForServer((String) binding.txtHatchingDateLabel.getText()));
				hatchingTransaction.setTime(BhUtils.returnCurrentTime());

				hatchingTransaction.setProcessBatchNumber(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());

				// On the first hatching entry, a spawning RETN transaction returns mated minus
				// dead spawning females to the source batch: 30 mated and 2 dead give 28.
				if (maturationDetails.getSpawning().get(0).getHatching().size() == 0
						&& !TextUtils.isEmpty(binding.etNaupliiCount.getText())
						&& !TextUtils.isEmpty(binding.etEggCount.getText())) {
					SpawningTransaction returnTransaction = new SpawningTransaction();
					returnTransaction.setActionName("RETN");
					returnTransaction.setFromBatch(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
					returnTransaction.setToBatch(maturationDetails.getSourceBatchNumber());
					returnTransaction.setProcessId(3L);

					returnTransaction.setDate(maturationDetails.getStartDate());
					returnTransaction.setTime(maturationDetails.getStartTime());

					returnTransaction.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
					returnTransaction.setProcessBatchNumber(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
					returnTransaction.setReferenceId((long) maturationDetails.getId());

					if (!TextUtils.isEmpty(binding.etSpawnedAnimals.getText())) {
						returnTransaction.setSpawnedQuantity(Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())));
					}

					if (!TextUtils.isEmpty(binding.etMated.getText())) {
						long deadCount = 0;
						if (!TextUtils.isEmpty(binding.etSpawningDeadCount.getText())) {
							deadCount = Long.parseLong(String.valueOf(binding.etSpawningDeadCount.getText()));
						}

						returnTransaction.setFemaleQuantity(Long.parseLong(String.valueOf(binding.etMated.getText())) - deadCount);
						spawning.setReturnedCount(Long.parseLong(String.valueOf(binding.etMated.getText())) - deadCount);
					}

					spawning.setMarkedForClosure("1");
					returnTransaction.setSummary(1L);

					spawningTransactions.add(returnTransaction);
					spawning.setTransactions(spawningTransactions);
					maturationRequest.setSpawning(spawning);
				}
			}

			// Runs for both branches above, so the hatching start date and time sent always come
			// from the hatching label and the current time.
			hatching.setStartDate(BhUtils.returnDateFormatForServer((String) binding.txtHatchingDateLabel.getText()));
			hatching.setStartTime(BhUtils.returnCurrentTime());

			hatching.setMatingBatchNumber(maturationDetails.getBatchNumber());
			hatching.setMatingBatchAlias(maturationDetails.getMatingBatchAlias());
			hatching.setProcessId(11L);
			hatching.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
			hatching.setSourceBatchAlias(maturationDetails.getSourceBatchAlias());
			hatching.setEggCount(((long) maturationDetails.getSpawning().get(0).getEggCount()));
			hatching.setSpawningBatchNumber(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			hatching.setFertility(Float.parseFloat((String) binding.txtFertility.getText()));
			hatching.setMarkedForClosure("0");
			hatching.setCreatedby(LocalDataStore.currentPersonId());
			hatching.setUpdatedby(LocalDataStore.currentPersonId());

			hatchingTransaction.setActionName("ADDN");
			hatchingTransaction.setFromBatch(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			hatchingTransaction.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
			hatchingTransaction.setSourceBatchAlias(maturationDetails.getSourceBatchAlias());

			hatchingTransaction.setEggQuantity((long) maturationDetails.getSpawning().get(0).getEggCount());
			hatchingTransaction.setSummary(1L);
			hatchingTransaction.setProcessId(11L);

			hatchingTransaction.setCreatedby(LocalDataStore.currentPersonId());
			hatchingTransaction.setUpdatedby(LocalDataStore.currentPersonId());

			List<HatchingTransaction> hatchingTransactions = new ArrayList<>();
			// The hatching ADDN transaction is included only when the nauplii count differs from
			// the stored one, or when this is the first entry.
			if (isHatchingValuesChanged(maturationDetails)) hatchingTransactions.add(hatchingTransaction);

			hatching.setTransactions(hatchingTransactions);

			// Setting the hatching stage moves the dialog's stage name to "Hatching".
			if (!TextUtils.isEmpty(binding.etNaupliiCount.getText())) {
				maturationRequest.setHatching(hatching);
				currentProcessType = "Hatching";
			}
		}

		List<MaturationRequest> maturationRequests = new ArrayList<>();
		maturationRequests.add(maturationRequest);

		maturationRequestList.setMaturationRequestsList(maturationRequests);

		// The same request is also saved as JSON in preferences under current_maturation_request.
		maturationFragmentVm.addMaturation(maturationRequestList);
		PreferenceUtils.putString("current_maturation_request", new Gson().toJson(maturationRequest));
	}

	/**
	 * This is to abort Mating,spawning and hatching
	 */

	private void createAbortRequest(MaturationDetails maturationDetails, String processType) {

		// Builds an abort request that is not sent yet. Mating is always marked aborted with
		// closure "2". Spawning and hatching are marked aborted too when they exist and their
		// fields are filled. A JSON summary of the animals and eggs affected is built alongside
		// for the confirmation dialog. Sending waits for the user to confirm.
		JSONObject jsonObject = new JSONObject();
		MaturationRequestList maturationRequestList = new MaturationRequestList();
		MaturationRequest maturationRequest = new MaturationRequest();
		LogArsenal.debugLog("maturationDetails====> " + new Gson().toJson(maturationDetails));
		MatingRequest mating = new MatingRequest();

		mating.setId((long) maturationDetails.getId());
		mating.setArrivalCount((long) maturationDetails.getArrivalCount());
		mating.setCount((long) maturationDetails.getCount());
		mating.setFemaleCount((long) maturationDetails.getFemaleCount());
		mating.setMaleCount((long) maturationDetails.getMaleCount());
		mating.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
		mating.setBatchNumber(maturationDetails.getBatchNumber());
		mating.setProcessId(2L);
		mating.setStartDate(maturationDetails.getStartDate());
		mating.setStartTime(maturationDetails.getStartTime());

		// Status "aborted" with closure "2" marks this stage as aborted in the request.
		mating.setStatus("aborted");

		mating.setMarkedForClosure("2");

		mating.setUpdatedby(LocalDataStore.currentPersonId());

		if (!TextUtils.isEmpty(binding.etMated.getText()) &&
				Integer.parseInt(String.valueOf(binding.etMated.getText())) != maturationDetails.getMatedAnimalCount()) {
			mating.setMatedAnimalCount(Long.parseLong(String.valueOf(binding.etMated.getText())));
			mating.setMortality(!TextUtils.isEmpty(binding.txtMortality.getText()) ? Float.parseFloat((String) binding.txtMortality.getText()) : 0);
		} else {
			mating.setMatedAnimalCount((long) maturationDetails.getMatedAnimalCount());
			mating.setMortality(!TextUtils.isEmpty(binding.txtMortality.getText()) ? Float.parseFloat((String) binding.txtMortality.getText()) : 0);
		}

		if (!TextUtils.isEmpty(binding.etDeadFemale.getText()) &&
				Integer.parseInt(String.valueOf(binding.etDeadFemale.getText())) != maturationDetails.getDeadCountFemale()) {
			mating.setDeadCountFemale(Long.parseLong(String.valueOf(binding.etDeadFemale.getText())));
		} else {
			mating.setDeadCountFemale(maturationDetails.getDeadCountFemale());
		}
		if (!TextUtils.isEmpty(binding.etDeadMale.getText()) &&
				Integer.parseInt(String.valueOf(binding.etDeadMale.getText())) != maturationDetails.getDeadCountMale()) {
			mating.setDeadCountMale(Long.parseLong(String.valueOf(binding.etDeadMale.getText())));
		} else {
			mating.setDeadCountMale(maturationDetails.getDeadCountMale());
		}
		mating.setMating(!TextUtils.isEmpty(binding.txtMatingPercent.getText()) ? Float.parseFloat((String) binding.txtMatingPercent.getText()) : maturationDetails.getMating());

		List<MatingTransaction> transactions = new ArrayList<>();

		MatingTransaction transaction = new MatingTransaction();

		// The ABRT transaction moves animals from the source batch to this batch's records, dated
		// with the stored start date and time.
		transaction.setActionName("ABRT");
		transaction.setFromBatch(maturationDetails.getSourceBatchNumber());
		transaction.setToBatch(maturationDetails.getBatchNumber());
		transaction.setProcessId(2L);

		transaction.setDate(maturationDetails.getStartDate());
		transaction.setTime(maturationDetails.getStartTime());
		transaction.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
		transaction.setProcessBatchNumber(maturationDetails.getBatchNumber());
		transaction.setReferenceId((long) maturationDetails.getId());

		transaction.setCreatedby(LocalDataStore.currentPersonId());
		transaction.setUpdatedby(LocalDataStore.currentPersonId());

		// When mating already happened (stored, or typed now), the abort returns the mated
		// females. Before mating it returns brought females minus dead females.
		if (maturationDetails.getMatedAnimalCount() > 0 || (!TextUtils.isEmpty(binding.etMated.getText()) &&
				Integer.parseInt(String.valueOf(binding.etMated.getText())) > 0)) {
			transaction.setFemaleQuantity(maturationDetails.getMatedAnimalCount() > 0 ? (long) maturationDetails.getMatedAnimalCount()
					: Long.parseLong(String.valueOf(binding.etMated.getText())));
		} else {
			transaction.setFemaleQuantity(maturationDetails.getFemaleCount() - maturationDetails.getDeadCountFemale());
		}

		// Males returned are stored males minus stored dead males: 48 and 2 give 46.
		transaction.setMaleQuantity(maturationDetails.getMaleCount() - maturationDetails.getDeadCountMale());
		if (maturationDetails.getMatedAnimalCount() > 0) {
			transaction.setMatedQuantity((long) maturationDetails.getMatedAnimalCount());
		} else {
			transaction.setMatedQuantity(!TextUtils.isEmpty(binding.etMated.getText()) ? Long.parseLong(String.valueOf(binding.etMated.getText())) : 0);
		}

		// The aborted count is the mated count (stored, or typed now) minus dead females plus the
		// males being aborted. Example: 40 mated, 5 dead and 48 males give 83.
		if (transaction.getMaleQuantity() != null) {
			mating.setAbortedCount(transaction.getMatedQuantity() - maturationDetails.getDeadCountFemale() + transaction.getMaleQuantity());
		}

		transaction.setSummary(1L);

		transactions.add(transaction);


		mating.setTransactions(transactions);

		maturationRequest.setMating(mating);

		try {
			// The dialog counts prefer typed dead counts over stored ones: 48 males and 2 dead
			// typed give 46 aborting males.
			long abortingMales = maturationDetails.getMaleCount() -
					(!TextUtils.isEmpty(binding.etDeadMale.getText()) ? Long.parseLong(String.valueOf(binding.etDeadMale.getText())) : maturationDetails.getDeadCountMale());
			long abortingFemales = maturationDetails.getFemaleCount() -
					(!TextUtils.isEmpty(binding.etDeadFemale.getText()) ? Long.parseLong(String.valueOf(binding.etDeadFemale.getText())) : maturationDetails.getDeadCountFemale());

			jsonObject.put("abortedCount", abortingMales + abortingFemales);
			jsonObject.put("abortingMaleCount", abortingMales);
			jsonObject.put("abortingFemaleCount", abortingFemales);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		SpawningRequest spawning = new SpawningRequest();

		List<SpawningTransaction> spawningTransactions = new ArrayList<>();

		SpawningTransaction spawningTransaction = new SpawningTransaction();

		// Once spawning exists, the mating stage is replaced by a smaller record with only ids,
		// the aborted status, closure "2" and the same ABRT transaction.
		if (maturationDetails.getSpawning().size() > 0)  {

			MatingRequest abortMatingBatch = new MatingRequest();

			abortMatingBatch.setId((long) maturationDetails.getId());
			abortMatingBatch.setBatchNumber(maturationDetails.getBatchNumber());
			abortMatingBatch.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());

			abortMatingBatch.setMarkedForClosure("2");
			abortMatingBatch.setStatus("aborted");

			abortMatingBatch.setTransactions(transactions);

			abortMatingBatch.setUpdatedby(LocalDataStore.currentPersonId());

			maturationRequest.setMating(abortMatingBatch);

			spawning.setId((long) maturationDetails.getSpawning().get(0).getId());

			spawning.setUpdatedby(LocalDataStore.currentPersonId());

			// Uses the same whole-number comparison of the stored egg count as the update builder.
			// The aborted egg count equals the egg count sent.
			if (!TextUtils.isEmpty(binding.etEggCount.getText()) &&
					Double.parseDouble(String.valueOf(binding.etEggCount.getText())) !=
							(Double.parseDouble((maturationDetails.getSpawning().get(0).getEggCount() / 1000000) + ""))) {
				spawning.setEggCount((long) (Double.parseDouble(String.valueOf(binding.etEggCount.getText())) * 1000000));
				spawning.setAbortedEggCount((long) (Double.parseDouble(String.valueOf(binding.etEggCount.getText())) * 1000000));

				spawningTransaction.setEggQuantity((long) (Double.parseDouble(String.valueOf(binding.etEggCount.getText())) * 1000000));
			} else {
				spawning.setEggCount((long) maturationDetails.getSpawning().get(0).getEggCount());
				spawning.setAbortedEggCount((long) maturationDetails.getSpawning().get(0).getEggCount());

				spawningTransaction.setEggQuantity((long) maturationDetails.getSpawning().get(0).getEggCount());
			}

			spawning.setStartDate(maturationDetails.getSpawning().get(0).getStartDate());
			spawning.setStartTime(maturationDetails.getSpawning().get(0).getStartTime());

			spawning.setSpawningBatchNumber(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());

			spawningTransaction.setDate(maturationDetails.getSpawning().get(0).getStartDate());
			spawningTransaction.setTime(maturationDetails.getSpawning().get(0).getStartTime());

			if (!TextUtils.isEmpty(binding.etSpawnedAnimals.getText()) &&
					Integer.parseInt(String.valueOf(binding.etSpawnedAnimals.getText())) != maturationDetails.getSpawning().get(0).getSpawnedAnimals()) {
				spawning.setSpawnedAnimals(Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())));
				spawning.setFemaleCount(Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())));
				// Aborted females are spawned minus dead spawning females: 20 and 3 give 17.
				spawning.setAbortedFemaleCount(
						Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())) - Long.parseLong(String.valueOf(binding.etSpawningDeadCount.getText()))
				);

				spawningTransaction.setSpawnedQuantity(Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())));
			} else {
				spawning.setSpawnedAnimals((long) maturationDetails.getSpawning().get(0).getSpawnedAnimals());
				spawning.setFemaleCount((long) maturationDetails.getSpawning().get(0).getSpawnedAnimals());
				spawning.setAbortedFemaleCount(
						(long) maturationDetails.getSpawning().get(0).getSpawnedAnimals() - maturationDetails.getSpawning().get(0).getDeadFemaleCount()
				);

				spawningTransaction.setSpawnedQuantity((long) maturationDetails.getSpawning().get(0).getSpawnedAnimals());
			}

			if (!TextUtils.isEmpty(binding.etSpawningDeadCount.getText()) &&
					Integer.parseInt(String.valueOf(binding.etSpawningDeadCount.getText())) != maturationDetails.getSpawning().get(0).getDeadFemaleCount()) {
				spawning.setDeadFemaleCount(Long.parseLong(String.valueOf(binding.etSpawningDeadCount.getText())));
			} else {
				spawning.setDeadFemaleCount((long) maturationDetails.getSpawning().get(0).getDeadFemaleCount());
			}
			spawning.setFecundityPercent(Math.round(!TextUtils.isEmpty(binding.txtFecundity.getText()) ? Double.parseDouble((String) binding.txtFecundity.getText()) :
					maturationDetails.getSpawning().get(0).getFecundityPercent()));

			spawning.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
			spawning.setSourceBatchAlias(maturationDetails.getSourceBatchAlias());
			spawning.setProcessId(3L);

			spawning.setStatus("aborted");

			spawning.setMarkedForClosure("2");

			spawningTransaction.setToBatch(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			spawningTransaction.setReferenceId((long) maturationDetails.getSpawning().get(0).getId());
			spawningTransaction.setProcessBatchNumber(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			spawningTransaction.setActionName("ABRT");
			spawningTransaction.setFromBatch(maturationDetails.getBatchNumber());
			spawningTransaction.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
			spawningTransaction.setSourceBatchAlias(maturationDetails.getSourceBatchAlias());

			// The transaction's female quantity always comes from the stored spawned and dead
			// counts, whatever is typed.
			spawningTransaction.setFemaleQuantity(maturationDetails.getSpawning().get(0).getSpawnedAnimals() -
					maturationDetails.getSpawning().get(0).getDeadFemaleCount());

			spawningTransaction.setSummary(1L);
			spawningTransaction.setProcessId(3L);
			spawningTransaction.setCreatedby(LocalDataStore.currentPersonId());
			spawningTransaction.setUpdatedby(LocalDataStore.currentPersonId());

			spawningTransactions.add(spawningTransaction);
			spawning.setTransactions(spawningTransactions);

			// Spawning is attached only when the spawned field has text.
			if (!TextUtils.isEmpty(binding.etSpawnedAnimals.getText())) {
				maturationRequest.setSpawning(spawning);
			}

			try {
				LogArsenal.debugLog("checkCounts===> details.getCount()===> " + maturationDetails.getCount());
				LogArsenal.debugLog("checkCounts===> details.getSpawning()===> " + maturationDetails.getSpawning());
				LogArsenal.debugLog("checkCounts===> details.getSpawning().get(0).getEggCount()===> " + maturationDetails.getSpawning().get(0).getEggCount());

				// The summary's abortedCount is replaced with the stored batch count, and eggs are
				// shown in millions: 2,500,000 becomes 2.5.
				jsonObject.put("abortedCount", maturationDetails.getCount());
				jsonObject.put("eggCount", maturationDetails.getSpawning().get(0).getEggCount() / 1000000.0);

				// Aborting females prefer the typed spawned and dead counts, falling back to the
				// stored ones.
				long abortingFemales = (!TextUtils.isEmpty(binding.etSpawnedAnimals.getText()) ? Long.parseLong(String.valueOf(binding.etSpawnedAnimals.getText())) :
						maturationDetails.getSpawning().get(0).getSpawnedAnimals()) - (!TextUtils.isEmpty(binding.etSpawningDeadCount.getText()) ? Long.parseLong(String.valueOf(binding.etSpawningDeadCount.getText())) :
						maturationDetails.getSpawning().get(0).getDeadFemaleCount());

				jsonObject.put("abortingFemaleCount", abortingFemales);

				LogArsenal.debugLog("checkCounts===> abortingFemaleCount===> " + abortingFemales);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// With nauplii typed, spawning is replaced again by a smaller record carrying ids, the
		// aborted status and the spawning ABRT transactions, and a hatching abort is added.
		if (maturationDetails.getSpawning().size() > 0 && !TextUtils.isEmpty(binding.etNaupliiCount.getText())) {

			SpawningRequest spawningBatch = new SpawningRequest();
			spawningBatch.setTransactions(spawningTransactions);

			spawningBatch.setSpawningBatchNumber(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			spawningBatch.setSourceBatchNumber(maturationDetails.getSpawning().get(0).getSourceBatchNumber());
			spawningBatch.setMarkedForClosure("2");
			spawningBatch.setStatus("aborted");
			spawningBatch.setId((long) maturationDetails.getSpawning().get(0).getId());
			spawningBatch.setUpdatedby(LocalDataStore.currentPersonId());

			maturationRequest.setSpawning(spawningBatch);

			HatchingRequest hatching = new HatchingRequest();
			HatchingTransaction hatchingTransaction = new HatchingTransaction();

			if (maturationDetails.getSpawning().get(0).getHatching().size() > 0) {
				HatchingDetails hatchingDetails = maturationDetails.getSpawning().get(0).getHatching().get(0);

				hatching.setId((long) hatchingDetails.getId());

				// The aborted nauplii count uses the typed value when it differs from the stored
				// one, otherwise the stored value.
				if (hatchingDetails.getNaupliCount() > 0 && !TextUtils.isEmpty(binding.etNaupliiCount.getText())) {
					if (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000 != hatchingDetails.getNaupliCount()) {
						hatching.setNaupliCount((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));
						hatching.setAbortedCount((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));

						hatchingTransaction.setNaupliQuantity((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));
					} else {
						hatching.setNaupliCount((long) hatchingDetails.getNaupliCount());
						hatching.setAbortedCount((long) hatchingDetails.getNaupliCount());

						hatchingTransaction.setNaupliQuantity((long) hatchingDetails.getNaupliCount());
					}
				} else {
					hatchingTransaction.setNaupliQuantity((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));

					hatching.setAbortedCount((long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));
				}
				hatching.setStartDate(hatchingDetails.getDate());
				hatching.setStartTime(hatchingDetails.getTime());
				hatching.setHatchBatchNumber(hatchingDetails.getHatchBatchNumber());

				hatching.setEggCount((long) hatchingDetails.getEggCount());
				hatching.setSpawningBatchNumber(hatchingDetails.getSpawningBatchNumber());
				hatching.setFertility(!TextUtils.isEmpty(binding.txtFertility.getText()) ? Float.parseFloat((String) binding.txtFertility.getText()) :
						hatchingDetails.getFertility());
				hatching.setStatus("aborted");
				hatching.setMarkedForClosure("2");
				hatching.setUpdatedby(LocalDataStore.currentPersonId());

				hatchingTransaction.setTime(hatchingDetails.getTime());
				hatchingTransaction.setDate(hatchingDetails.getDate());
				hatchingTransaction.setProcessBatchNumber(hatchingDetails.getHatchBatchNumber());
				hatchingTransaction.setToBatch(hatchingDetails.getHatchBatchNumber());
				hatchingTransaction.setEggQuantity((long) hatchingDetails.getEggCount());
				hatchingTransaction.setCreatedby(LocalDataStore.currentPersonId());
				hatchingTransaction.setUpdatedby(LocalDataStore.currentPersonId());
			}
			hatching.setMatingBatchNumber(maturationDetails.getBatchNumber());
			hatching.setMatingBatchAlias(maturationDetails.getMatingBatchAlias());
			hatching.setProcessId(11L);
			hatching.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
			hatching.setSourceBatchAlias(maturationDetails.getSourceBatchAlias());
			hatching.setEggCount(((long) maturationDetails.getSpawning().get(0).getEggCount()));
			hatching.setSpawningBatchNumber(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());

			hatchingTransaction.setActionName("ABRT");
			hatchingTransaction.setFromBatch(maturationDetails.getSpawning().get(0).getSpawningBatchNumber());
			hatchingTransaction.setSourceBatchNumber(maturationDetails.getSourceBatchNumber());
			hatchingTransaction.setSourceBatchAlias(maturationDetails.getSourceBatchAlias());

			hatchingTransaction.setEggQuantity((long) maturationDetails.getSpawning().get(0).getEggCount());
			hatchingTransaction.setSummary(1L);
			hatchingTransaction.setProcessId(11L);

			List<HatchingTransaction> hatchingTransactions = new ArrayList<>();
			hatchingTransactions.add(hatchingTransaction);

			hatching.setTransactions(hatchingTransactions);

			if (!TextUtils.isEmpty(binding.etNaupliiCount.getText())) {
				maturationRequest.setHatching(hatching);
			}

			try {
				// The summary's abortedCount is replaced a third time, now with the typed nauplii
				// count in whole units, together with a species id and the stage name.
				jsonObject.put("abortedCount", (long) (Double.parseDouble(String.valueOf(binding.etNaupliiCount.getText())) * 1000000));
				jsonObject.put("speciesId", 3);
				jsonObject.put("latestStage", "Nauplii");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Set before the dialog opens, so the response observer treats the reply as an abort.
		isAborting = true;
		showConfirmation(processType, jsonObject, maturationRequest);
	}

	/**
	 * Confirming wraps the prepared request in a list, sends it and closes any success dialog.
	 * Cancelling only clears isAborting.
	 */
	private void showConfirmation(String processType, JSONObject jsonObject, MaturationRequest maturationRequest) {
		if (getContext() != null) {
			AbortConfirmationDialogFragment.newInstance("abort", processType, jsonObject, new Listener() {
				@Override
				public void success() {

					MaturationRequestList maturationRequestList = new MaturationRequestList();

					List<MaturationRequest> maturationRequests = new ArrayList<>();
					maturationRequests.add(maturationRequest);

					maturationRequestList.setMaturationRequestsList(maturationRequests);

					maturationFragmentVm.addMaturation(maturationRequestList);
					SuccessDialog.dismissDialog();
				}

				@Override
				public void fail() {
					isAborting = false;
				}
			}).show(((MaturationActivity) getContext()).getSupportFragmentManager(),
					"AbortConfirmationDialogFragment");
		}
	}

	/**
	 * Both dismiss paths enable submit again. The one without arguments also asks listeners to
	 * reload the maturation details.
	 */
	private void showSuccessDialog(MaturationData maturationData) {
		if (getContext() != null) {
			SuccessDialog.newInstance(getContext(), currentProcessType, maturationData,
					currentMaturationDetails, new DialogDismissListener() {
						@Override
						public void onDialogDismissed(int id, String message) {
							BhUtils.btnEnabled(binding.btnSubmit, true);
						}

						@Override
						public void onDialogDismissed() {
							BhUtils.btnEnabled(binding.btnSubmit, true);
							RxEventBus.send(new OnUpdateMaturationDetails());
						}
					}).show(((MaturationActivity) getContext()).getSupportFragmentManager(), "SuccessDialog");
		}
	}

	/**
	 * Needs a first hatching record under the first spawning, otherwise nothing happens. The
	 * record is saved as JSON in preferences with a flag. Then this activity ends and
	 * ProcessesActivity opens with process type 6.
	 */
	private void createNaupliiBatch(MaturationDetails mData) {

		if (mData.getSpawning().size() > 0 && mData.getSpawning().get(0).getHatching().size() > 0) {
			String hatchingJson = new Gson().toJson(mData.getSpawning().get(0).getHatching().get(0));
			PreferenceUtils.putBoolean("is_from_hatch_batch", true);
			PreferenceUtils.putString("hatch_batch_data", hatchingJson);
			if (getContext() != null) {
				Intent intent = new Intent(getContext(), ProcessesActivity.class);
				intent.putExtra("isFromMaturation", true);
				intent.putExtra("processType", 6);
				((MaturationActivity) getContext()).finish();
				startActivity(intent);
			}
		}
	}

	/**
	 * mutate gives this field its own drawable state, so the tint does not change other views that
	 * share the same background.
	 */
	private void setEnabledBackground(Context context, AppCompatEditText etEggCount, boolean isEnabled) {
		if (isEnabled) {
			etEggCount.getBackground().mutate().clearColorFilter();
		} else {
			etEggCount.getBackground().mutate().setColorFilter(
					ContextCompat.getColor(context, R.color.white_color), PorterDuff.Mode.SRC_ATOP);
		}
	}

	/**
	 * Opens on today. Mating dates may not be later than today. Spawning dates may not be earlier
	 * than the mating label's date, and hatching dates not earlier than the spawning label's date.
	 */
	public void showDatePicker() {
		Calendar now = Calendar.getInstance();

		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
				now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

		if (dateSelectedBy == SELECTED_DATE_BY_MATING) {
			datePickerDialog.setMaxDate(Calendar.getInstance());
		} else if (dateSelectedBy == SELECTED_DATE_BY_SPAWNING) {
			Calendar calendar = Calendar.getInstance();
			// The label is converted to the server format and split on hyphens into year, month
			// and day. The month is reduced by 1 because Calendar months start at 0.
			String[] startDate = BhUtils.returnDateFormatForServer(binding.txtMatingDateLabel.getText().toString()).split("-");
			calendar.set(Integer.parseInt(startDate[0]), Integer.parseInt(startDate[1]) - 1, Integer.parseInt(startDate[2]));
			datePickerDialog.setMinDate(calendar);
		} else if (dateSelectedBy == SELECTED_DATE_BY_HATCHING) {
			Calendar calendar = Calendar.getInstance();
			String[] startDate = BhUtils.returnDateFormatForServer(binding.txtSpawningDateLabel.getText().toString()).split("-");
			calendar.set(Integer.parseInt(startDate[0]), Integer.parseInt(startDate[1]) - 1, Integer.parseInt(startDate[2]));
			datePickerDialog.setMinDate(calendar);
		}

		datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
		datePickerDialog.show(getChildFragmentManager(), "Select Date");
	}


	@Override
	public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
		selectedDate = year + "-";

		int month = monthOfYear + 1;

		if (month <= 9)
			selectedDate = selectedDate + "0" + month + "-";
		else selectedDate = selectedDate + month + "-";

		if (dayOfMonth <= 9)
			selectedDate = selectedDate + "0" + dayOfMonth;
		else selectedDate = selectedDate + dayOfMonth;


		// A mating date also sets the spawning and hatching labels, and a spawning date also sets
		// the hatching label, so later stages never show a date before the one just picked.
		switch (dateSelectedBy) {
			case SELECTED_DATE_BY_MATING:
				binding.txtMatingDateLabel.setText(BhUtils.getDateWithNames(selectedDate));

				binding.txtSpawningDateLabel.setText(BhUtils.getDateWithNames(selectedDate));
				binding.txtHatchingDateLabel.setText(BhUtils.getDateWithNames(selectedDate));
				break;
			case SELECTED_DATE_BY_SPAWNING:
				binding.txtSpawningDateLabel.setText(BhUtils.getDateWithNames(selectedDate));
				binding.txtHatchingDateLabel.setText(BhUtils.getDateWithNames(selectedDate));
				break;
			case SELECTED_DATE_BY_HATCHING:
				binding.txtHatchingDateLabel.setText(BhUtils.getDateWithNames(selectedDate));
				break;
		}

		isDateChanged = true;
	}

	/**
	 * Static, so other screens can refresh the tank data without an instance. With null details it
	 * uses the static copy. If that is null too, the failure is caught and logged, and matingData
	 * is left holding only returnTankObj.
	 */
	public static void saveMaturationDetailForActions(MaturationDetails details) {
		try {

			if (details != null) {
				matingData = new JSONObject();
				matingData.put("returnTankObj", new Gson().toJson(details));
				matingData.put("femaleCount", details.getFemaleCount());
				matingData.put("maleCount", details.getMaleCount());
			} else {
				matingData = new JSONObject();
				matingData.put("returnTankObj", new Gson().toJson(maturationDetails));
				matingData.put("femaleCount", maturationDetails.getFemaleCount());
				matingData.put("maleCount", maturationDetails.getMaleCount());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			Log.d("catch--", e.getMessage());
		}

	}

	/**
	 * Returns null until the first save.
	 */
	public static JSONObject getTanksData() {
		return matingData;
	}

	/**
	 * Rebuilds the flat response, with separate mating, spawning and hatching objects, into the
	 * nested form MaturationDetails expects. The mating object holds a Spawning array with one
	 * object, which holds a Hatching array with one object. Missing parts become empty objects, so
	 * each array still has one element. A JSON failure returns null.
	 */
	private MaturationDetails parseMaturationDetailsFromResponse(MaturationData maturationData) {

		try {
			JSONObject rootObj = new JSONObject();
			JSONObject spawningObj = new JSONObject();
			JSONObject hatchingObj = new JSONObject();
			if (maturationData.getMating() != null) {
				rootObj = new JSONObject(new Gson().toJson(maturationData.getMating()));
			}
			if (maturationData.getSpawning() != null) {
				spawningObj = new JSONObject(new Gson().toJson(maturationData.getSpawning()));
			}

			if (maturationData.getHatching() != null) {
				hatchingObj = new JSONObject(new Gson().toJson(maturationData.getHatching()));
			}

			JSONArray hatchArray = new JSONArray();
			JSONArray spawningArray = new JSONArray();

			hatchArray.put(hatchingObj);
			spawningObj.put("Hatching", hatchArray);
			spawningArray.put(spawningObj);

			rootObj.put("Spawning", spawningArray);
			LogArsenal.debugLog("mainObj====> " + rootObj);
			return new Gson().fromJson(rootObj.toString(), MaturationDetails.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
