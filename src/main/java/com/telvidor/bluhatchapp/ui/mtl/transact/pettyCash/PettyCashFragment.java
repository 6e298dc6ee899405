/*
 * Lists a production unit's petty cash entries and lets the user add a new one or edit one tapped
 * in the list, with an optional photo attachment. setupUi wires the views, fills the unit picker,
 * resets the form and asks PettyCashFragmentVm for the list. The list and a result message come
 * back through LiveData. The form's state is held in editingTransaction, selectedFile,
 * isAttachmentDelete, selectedDate and productionUnitId. submit reads that state to pick one of
 * five VM calls. When the VM posts its message, the form is reset and the list is fetched again.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.pettyCash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.databinding.FragmentPettyCashBinding;
import com.telvidor.bluhatchapp.events.OnUpdatePettyCashBalance;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.request.transact.PettyCashTransactionRequest;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.models.response.transact.pettyCash.PettyCashTransaction;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.mtl.transact.TransactActivity;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.datepicker.MaterialDatePicker;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.utils.ContentUriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Petty cash tab: the unit's cash entries, newest first, and a form to add an entry or edit the
 * one tapped in the list.
 */
public class PettyCashFragment extends BaseFragment {

    private static final int RC_STORAGE = 13;

    private FragmentPettyCashBinding binding;
    private PettyCashFragmentVm pettyCashVm;
    private PettyCashTransactionsAdapter transactionsAdapter;
    /**
     * Set only through getInstance. A fragment built another way leaves it null, so setupUi falls
     * back to getContext().
     */
    private Context hostContext;
    /**
     * Kept in the shown form "dd-MMM-yyyy" and turned into "yyyy-MM-dd" only in submit.
     */
    private String selectedDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
    /**
     * Starts as the app's current unit and changes only through this tab's unit picker.
     */
    private int productionUnitId = LocalDataStore.currentProductionUnitId();
    /** The entry being edited; null while adding. */
    private PettyCashTransaction editingTransaction;
    private FileDetails selectedFile;
    /**
     * Set when the user removes the file. submit acts on it only while editing an entry that has a
     * stored file path. clearForm and a new pick reset it.
     */
    private boolean isAttachmentDelete = false;

    public static PettyCashFragment getInstance(TransactActivity activity) {
        PettyCashFragment fragment = new PettyCashFragment();
        fragment.hostContext = activity;
        return fragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentPettyCashBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        // Scoped to this fragment, so the ViewModel keeps its data across configuration changes.
        pettyCashVm = new ViewModelProvider(this).get(PettyCashFragmentVm.class);
    }

    @Override
    protected void setupUi() {
        super.setupUi();
        // A tap on a row calls editTransaction with that row's entry.
        transactionsAdapter = new PettyCashTransactionsAdapter(hostContext != null ? hostContext : getContext(), this::editTransaction);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvItems.setAdapter(transactionsAdapter);
        // Not focusable, so a tap opens the date picker instead of the keyboard.
        binding.etDate.setFocusable(false);
        binding.etDate.setOnClickListener(v -> openCalendar());
        binding.ivDate.setOnClickListener(v -> openCalendar());
        // Clearing the form also nulls editingTransaction, which puts the form back into add mode.
        binding.ivAdd.setOnClickListener(v -> clearForm());
        // Only shows the form; whatever it holds is kept.
        binding.ivEdit.setOnClickListener(v -> binding.clAddCash.setVisibility(View.VISIBLE));
        binding.ivAttach.setOnClickListener(v -> pickFile());
        binding.ivReupload.setOnClickListener(v -> pickFile());
        binding.ivDelete.setOnClickListener(v -> clearSelectedFile());
        binding.submitButton.setOnClickListener(v -> submit());
        setupProductionUnit();
        // Runs before the first fetch so the form starts empty, with today's date, in add mode.
        clearForm();
        fetchTransactions();
    }

    /**
     * The unit picker shows only when the transact screens let the user pick a unit; the
     * screen's own unit selector is hidden on this tab.
     */
    private void setupProductionUnit() {
        binding.clProductionUnit.setVisibility(PreferenceUtils.getBoolean("show_production_unit_in_mtl", false) ? View.VISIBLE : View.GONE);
        // The false stops the dropdown from filtering or opening when the text is set.
        binding.etProductionUnit.setText(LocalDataStore.currentProductionUnitName(), false);
        ArrayAdapter<ProductionUnit> unitAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, LocalDataStore.allProductinUnits);
        binding.etProductionUnit.setAdapter(unitAdapter);
        binding.txtChangeProductionUnitLabel.setOnClickListener(v -> binding.etProductionUnit.showDropDown());
        binding.etProductionUnit.setOnItemClickListener((parent, view, position, id) -> {
            // Resetting the form stops an entry being edited from the old unit from being
            // submitted under the new unit id.
            productionUnitId = (int) unitAdapter.getItem(position).getId();
            clearForm();
            fetchTransactions();
        });
    }

    private void fetchTransactions() {
        // The farm site is read fresh on each call; the unit comes from this tab's own field.
        pettyCashVm.fetchPettyCashTransactions(LocalDataStore.currentFarmSiteId(), productionUnitId);
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(pettyCashVm.screenStateLive);
        pettyCashVm.pettyCashTransactionsList.observe(this, transactions -> {
            // The adapter shows this list, but the balance below is read from the ViewModel's
            // listForBalance.
            transactionsAdapter.submitList(transactions);
            // The newest entry carries the running balance shown on the petty cash handle.
            if (!pettyCashVm.listForBalance.isEmpty() && pettyCashVm.listForBalance.get(0).getBalance() != null) {
                RxEventBus.send(new OnUpdatePettyCashBalance(pettyCashVm.listForBalance.get(0).getBalance()));
            }
        });
        pettyCashVm.addPettyCashMessage.observe(this, message -> {
            // Setting the value to null below fires this observer again with null, and this guard
            // ignores that call.
            if (TextUtils.isEmpty(message)) return;
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            // Clearing the value means a later observer does not replay the same toast.
            pettyCashVm.addPettyCashMessage.setValue(null);
            // Enables the button that submit disabled, and returns the form to add mode for the
            // next entry.
            binding.submitButton.setEnabled(true);
            clearForm();
            fetchTransactions();
        });
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        // Clears the list shown from an earlier fetch.
        transactionsAdapter.submitList(new ArrayList<>());
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        // Enables the button again so the user can retry after a failed request.
        binding.submitButton.setEnabled(true);
        Toast.makeText(getContext(), ErrorParser.parseError(errorHolder), Toast.LENGTH_SHORT).show();
    }

    private void openCalendar() {
        MaterialDatePicker<Long> datePicker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();
        if (datePicker != null) {
            datePicker.addOnPositiveButtonClickListener(selection -> {
                // The selection is a time in UTC milliseconds, turned into the shown date format.
                selectedDate = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                binding.etDate.setText(selectedDate);
            });
            datePicker.show(getChildFragmentManager(), "Date_picker");
        }
    }

    /**
     * Loads a listed entry into the form; submitting then updates it.
     */
    private void editTransaction(PettyCashTransaction transaction) {
        // clearForm nulls editingTransaction, so it must run before the entry is set below.
        clearForm();
        editingTransaction = transaction;
        // The first 10 characters are the date: "2024-01-05T00:00:00" gives "05-Jan-2024". A null
        // or shorter date keeps the today's date that clearForm set.
        if (transaction.getTransactionDate() != null && transaction.getTransactionDate().length() >= 10) {
            selectedDate = DateArsenal.changeDateFormat(transaction.getTransactionDate().substring(0, 10), "yyyy-MM-dd", "dd-MMM-yyyy");
        }
        binding.etDate.setText(selectedDate);
        binding.etItemName.setText(transaction.getItemName());
        binding.etInvoiceNo.setText(transaction.getVoucherNumber());
        // A null amount leaves the field empty; 250.0 shows as "250.0".
        binding.etAmount.setText(transaction.getAmount() != null ? String.valueOf(transaction.getAmount()) : "");
        binding.etDescription.setText(transaction.getDescription());
        binding.rbInflow.setChecked("inFlow".equalsIgnoreCase(transaction.getDrCr()));
        // Any value other than "inFlow", null included, checks outflow, so an edited entry always
        // has a direction chosen.
        binding.rbOutflow.setChecked(!"inFlow".equalsIgnoreCase(transaction.getDrCr()));
        // Only the file name part of the stored path is shown. selectedFile stays null, so the
        // stored file is kept unless the user replaces or removes it.
        showAttachment(!TextUtils.isEmpty(transaction.getFilePath()) ? new File(transaction.getFilePath()).getName() : null);
        binding.clAddCash.setVisibility(View.VISIBLE);
    }

    private void clearForm() {
        editingTransaction = null;
        selectedFile = null;
        isAttachmentDelete = false;
        selectedDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
        binding.etDate.setText(selectedDate);
        binding.etItemName.setText("");
        binding.etInvoiceNo.setText("");
        binding.etAmount.setText("");
        binding.etDescription.setText("");
        binding.rbInflow.setChecked(false);
        binding.rbOutflow.setChecked(false);
        binding.txtErrorItemName.setVisibility(View.GONE);
        binding.txtErrorInvoice.setVisibility(View.GONE);
        binding.txtErrorAmount.setVisibility(View.GONE);
        binding.txtErrorSubmit.setVisibility(View.GONE);
        showAttachment(null);
    }

    private boolean isValidForm() {
        // Checks every field instead of stopping at the first error, so all error labels show at
        // once.
        boolean isValid = true;
        if (TextUtils.isEmpty(binding.etItemName.getText())) {
            binding.txtErrorItemName.setVisibility(View.VISIBLE);
            isValid = false;
        } else binding.txtErrorItemName.setVisibility(View.GONE);
        if (TextUtils.isEmpty(binding.etInvoiceNo.getText())) {
            binding.txtErrorInvoice.setVisibility(View.VISIBLE);
            isValid = false;
        } else binding.txtErrorInvoice.setVisibility(View.GONE);
        double amount;
        try {
            amount = Double.parseDouble(binding.etAmount.getText().toString());
        } catch (NumberFormatException e) {
            // Empty or non-numeric text counts as 0 and fails below, as do "0" and negative
            // amounts.
            amount = 0;
        }
        if (amount <= 0) {
            binding.txtErrorAmount.setText(getString(R.string.error_invalid_amount));
            binding.txtErrorAmount.setVisibility(View.VISIBLE);
            isValid = false;
        } else binding.txtErrorAmount.setVisibility(View.GONE);
        // An entry must say whether cash came in or went out.
        if (!binding.rbInflow.isChecked() && !binding.rbOutflow.isChecked()) {
            binding.txtErrorSubmit.setVisibility(View.VISIBLE);
            isValid = false;
        } else binding.txtErrorSubmit.setVisibility(View.GONE);
        return isValid;
    }

    private void submit() {
        // The amount parsed below is safe only because validation has already accepted it.
        if (!isValidForm()) return;
        PettyCashTransactionRequest request = new PettyCashTransactionRequest();
        request.setBusinessId(LocalDataStore.currentBusinessId());
        request.setBusinessName(LocalDataStore.currentBusinessName());
        request.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        request.setProductionUnitId(productionUnitId);
        request.setTransactionDate(DateArsenal.changeDateFormat(selectedDate, "dd-MMM-yyyy", "yyyy-MM-dd"));
        request.setItemName(binding.etItemName.getText().toString().trim());
        request.setVoucherNumber(binding.etInvoiceNo.getText().toString().trim());
        request.setAmount(Double.parseDouble(binding.etAmount.getText().toString()));
        request.setDescription(binding.etDescription.getText().toString().trim());
        request.setDrCr(binding.rbInflow.isChecked() ? "inFlow" : "outFlow");
        request.setBH(true);
        // Stays disabled until the VM posts its message or an error.
        binding.submitButton.setEnabled(false);
        // Adding: the request goes with the picked file, or on its own when none was picked.
        if (editingTransaction == null) {
            if (selectedFile != null) pettyCashVm.addPettyCashTransactionWithAttachment(request, selectedFile);
            else pettyCashVm.addPettyCashTransaction(request);
            return;
        }
        request.setId(editingTransaction.getId());
        // Carries the entry's stored file path, so a plain update keeps its attachment.
        request.setFile_path(editingTransaction.getFilePath());
        // A new file replaces the old one. A removed file that the entry really had is deleted
        // before the update. Otherwise a plain update runs, even when removal was asked for but
        // the entry had no file.
        if (selectedFile != null) {
            pettyCashVm.updateAttachmentAndUpdatePettyCashTransaction(request, selectedFile);
        } else if (isAttachmentDelete && !TextUtils.isEmpty(editingTransaction.getFilePath())) {
            pettyCashVm.deleteAttachmentAndUpdateTransaction(editingTransaction.getFilePath(), request);
        } else {
            pettyCashVm.updatePettyCashTransaction(request);
        }
    }

    private void showAttachment(String fileName) {
        // null shows the prompt and the attach icon; a name shows the delete and re-upload icons
        // instead.
        boolean hasFile = fileName != null;
        binding.txtAttachmentName.setText(hasFile ? fileName : getString(R.string.select_file));
        binding.ivAttach.setVisibility(hasFile ? View.GONE : View.VISIBLE);
        binding.ivDelete.setVisibility(hasFile ? View.VISIBLE : View.GONE);
        binding.ivReupload.setVisibility(hasFile ? View.VISIBLE : View.GONE);
    }

    private void clearSelectedFile() {
        selectedFile = null;
        // In add mode submit ignores this flag. When editing, it makes submit delete the stored
        // file.
        isAttachmentDelete = true;
        showAttachment(null);
    }

    /**
     * EasyPermissions calls this again after RC_STORAGE is granted, so the picker opens without a
     * second tap.
     */
    @AfterPermissionGranted(RC_STORAGE)
    private void pickFile() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(requireContext(), permissions)) {
            // One photo at most, with no camera. The result comes back to onActivityResult with
            // REQUEST_CODE_PHOTO.
            FilePickerBuilder.getInstance()
                    .setMaxCount(1)
                    .enableCameraSupport(false)
                    .setActivityTheme(R.style.LibAppTheme)
                    .pickPhoto(this);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_rationale), RC_STORAGE, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what makes the @AfterPermissionGranted re-run
        // happen.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and an empty result.
        if (requestCode != FilePickerConst.REQUEST_CODE_PHOTO || resultCode != Activity.RESULT_OK || data == null) return;
        List<Uri> selected = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
        if (selected == null || selected.isEmpty()) return;
        // Any exception here, for example while resolving the path, is shown as a toast and leaves
        // the earlier selection as it was.
        try {
            String path = ContentUriUtils.INSTANCE.getFilePath(requireContext(), selected.get(0));
            if (!BhUtils.isLessThan1Mb(path)) {
                BhUtils.showAlertDialog(getContext(), "Max file size reached", "Please upload file of size less than 1 MB");
                return;
            }
            String fileName = new File(path).getName();
            // The text after the last dot: "bill.scan.jpg" gives "jpg", and a name without a dot
            // gives "".
            String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "";
            selectedFile = new FileDetails(fileName, path, extension, null);
            // A new pick cancels a removal that was pending, so submit sends the replacement
            // instead.
            isAttachmentDelete = false;
            showAttachment(fileName);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
