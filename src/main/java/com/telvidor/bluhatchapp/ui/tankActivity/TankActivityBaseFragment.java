/*
 * Shared base for the tank activity tabs: it inflates one layout and wires its date header,
 * process filter, tank list and state switcher. It turns the view model's screen states into
 * progress, empty, content, no-internet or error views. Subclasses supply the view model, adapter,
 * menu id and tank count. initializeVm runs inside initUi, and setupUi and observeUiChanges rely
 * on currentViewModel returning that instance. The tank count decides whether a failure replaces
 * the whole screen or only shows a snackbar over an existing list.
 */
package com.telvidor.bluhatchapp.ui.tankActivity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.telvidor.bluhatchapp.databinding.FragmentFeedActivityBinding;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.List;

public abstract class TankActivityBaseFragment extends BaseFragment implements OnTankActionClickListener {

    /**
     * Every tab inflates the same feed-activity layout, so each subclass reaches the list, header
     * and switcher through this field.
     */
    protected FragmentFeedActivityBinding binding;

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentFeedActivityBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        // Subclasses must create their view model in initializeVm, because later methods call
        // currentViewModel without a null check.
        initializeVm();
    }

    @Override
    protected void setupUi() {
        super.setupUi();
        // Section type 1 loads tanks for process 1, and any other value loads process 12. The
        // filter label on the next line follows the same choice.
        currentViewModel().invalidateTankListByProcess(LocalDataStore.sectionType == 1 ? 1 : 12);
        binding.txtFilterBy.setText(LocalDataStore.sectionType == 1 ? "By Stocking" : "By Rearing");
        binding.tfvFeedActivity.setProcessMenuId(currentProcessMenuId());
        // Picking a new date in the header reloads the tank list for that date through the view
        // model.
        binding.tahFeed.setDateChangeListener(date -> {
            currentViewModel().invalidateTankListByDate(date);
        });
        binding.rvFeedTanks.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFeedTanks.setItemAnimator(new DefaultItemAnimator());
        binding.vssFeedActivity.setActionListener(new ViewStateSwitcher.OnActionClickListener() {
            @Override
            public void onActionClick(int mode) {
                // Only the state switcher's empty-state action closes the host activity; other modes
                // do nothing here.
                if (mode == ViewStateSwitcher.ViewState.EMPTY) {
                    getActivity().finish();
                }
            }
        });
        setupAdapter();
    }

    protected abstract int currentProcessMenuId();

    protected abstract BatchActivityBaseVm currentViewModel();

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(currentViewModel().screenStateLive);
        // Two observers sit on the same live data: this one fills the adapter, and the next only
        // logs the data as JSON.
        currentViewModel().tankActivityDataLive.observe(this, this::updateAdapter);
        currentViewModel().tankActivityDataLive.observe(this, tankActivityData -> {
            LogArsenal.debugLog("checkData---> "+new Gson().toJson(tankActivityData));
        });
        currentViewModel().messageLive.observe(this, message -> {
            // Null or empty messages are skipped. After a message is shown, the value is reset to
            // null so the same snackbar does not reappear when the observer gets the current value
            // again, for example after the view is recreated.
            if (!TextUtils.isEmpty(message)){
                Snackbar.make(binding.rvFeedTanks,message, Snackbar.LENGTH_SHORT).show();
                currentViewModel().messageLive.postValue(null);
            }
        });
    }

    @Override
    protected void onActionState(ErrorHolder holder) {
        super.onActionState(holder);
        // Action-state errors are parsed into text and shown as a toast whatever the list holds.
        String parsed = ErrorParser.parseError(holder);
        Toast.makeText(getContext(), parsed, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
        binding.vssFeedActivity.showState(ViewStateSwitcher.ViewState.PROGRESS);
    }

    @Override
    protected void onDataState() {
        super.onDataState();
        LogArsenal.debugLog("Cooming Here --onDataState");
        // With no tanks, the switcher shows its empty state with a message, and its action then
        // finishes the activity, as set in setupUi.
        if (tankCount() == 0) {
            binding.vssFeedActivity.showState(ViewStateSwitcher.ViewState.EMPTY);
            binding.vssFeedActivity.setInfo(ViewStateSwitcher.ViewState.EMPTY, "", getContext().getString(R.string.no_tank_associated_empty_message));
        } else {
            binding.vssFeedActivity.showState(ViewStateSwitcher.ViewState.CONTENT);
            binding.rvFeedTanks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void doOnNoInternet() {
        super.doOnNoInternet();
        // The full no-internet view replaces only an empty list. When tanks are already shown they
        // stay, and a snackbar reports the loss.
        if (tankCount() == 0) {
            LogArsenal.debugLog("Cooming Here --doOnNoInternet");
            binding.vssFeedActivity.showState(ViewStateSwitcher.ViewState.NO_INTERNET);
        } else {
            Snackbar.make(binding.vssFeedActivity, getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onErrorState(ErrorHolder errorState) {
        super.onErrorState(errorState);
        String error = ErrorParser.parseError(errorState);
        // Follows the same rule as no internet: the error view appears only for an empty list,
        // otherwise the parsed message goes into a snackbar.
        if (tankCount() == 0) {
            LogArsenal.debugLog("Cooming Here --doOnNoInternet");
            LogArsenal.debugLog("Parsed Message===> " + error);
            binding.vssFeedActivity.showState(ViewStateSwitcher.ViewState.ERROR);
        } else {
            Snackbar.make(binding.vssFeedActivity, error, Snackbar.LENGTH_SHORT).show();
        }
    }

    protected abstract void initializeVm();

    protected abstract void setupAdapter();

    protected abstract void updateAdapter(List<TankActivityData> tankActivityDataList);

    /**
     * The state handlers above use this count to choose between full-screen states and snackbars.
     */
    protected abstract int tankCount();

    protected void showDeleteConfirmationDialog(String title, String message, TankActivityData data) {
        // The message is used as a format string filled with the tank name. OK asks the view model
        // to delete that tank's logs, and Cancel only closes the dialog.
        AlertDialog dialog =
                new AlertDialog.Builder(binding.getRoot().getContext())
                        .setTitle(title) // Adding the title
                        .setMessage(String.format(message, data.getTankName())) // Adding the message
                        .setPositiveButton(getString(R.string.ok), (dialogInterface, which) -> {
                            currentViewModel().deleteLogs(data);
                            dialogInterface.dismiss();
                        })
                        .setNegativeButton(getString(R.string.cancel), (dialogInterface, which) -> {
                            dialogInterface.cancel();
                        })
                        .create();

        // Show the dialog
        dialog.show();
    }
}
