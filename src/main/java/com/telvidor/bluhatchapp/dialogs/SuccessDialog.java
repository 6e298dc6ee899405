/*
 * Shows a dialog that cannot be cancelled after a mating, spawning or hatching record is saved,
 * filling up to four label/value rows from the MaturationData passed to newInstance. newInstance
 * writes its inputs straight into fields and into a static reference, and dismissDialog uses that
 * reference to close the most recent dialog. onViewCreated picks the message, option texts and
 * visible icons by process type. It then wires each icon and option to post an RxEventBus event,
 * and lastly adjusts the options by the stored user type. Each dismissal runs onDismiss, which
 * calls the listener if one was given.
 */
package com.telvidor.bluhatchapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.MaturationInfoDialogBinding;
import com.telvidor.bluhatchapp.events.OnAbortClick;
import com.telvidor.bluhatchapp.events.OnCloseClick;
import com.telvidor.bluhatchapp.events.OnCreateBatchClick;
import com.telvidor.bluhatchapp.events.OnFeedClick;
import com.telvidor.bluhatchapp.events.OnObservationClick;
import com.telvidor.bluhatchapp.events.OnSaleClick;
import com.telvidor.bluhatchapp.events.OnTreatmentClick;
import com.telvidor.bluhatchapp.events.OnWaterQualityClick;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.DialogDismissListener;
import com.telvidor.bluhatchapp.models.response.mating.MaturationData;
import com.telvidor.bluhatchapp.models.response.maturation.HatchingDetails;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;
import com.telvidor.bluhatchapp.models.response.maturation.SpawningDetails;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;

/**
 * A {@link DialogFragment} class to communicate success in adding data.
 */
public class SuccessDialog extends DialogFragment {

    /**
     * Holds the instance built by the latest newInstance call; each call overwrites it, so
     * dismissDialog only ever reaches the newest dialog.
     */
    private static SuccessDialog successDialog;
    private DialogDismissListener dialogDismissListener;
    private MaturationInfoDialogBinding binding;
    /**
     * Selects the switch branch in onViewCreated, while currentProcessType is the value the icon
     * events carry.
     */
    private String processType;
    private MaturationDetails details;
    private MaturationData maturationDetails;
    private Context context;
    /**
     * Starts equal to processType; the matching switch branch reassigns the same literal, so
     * events carry the type the dialog was built with.
     */
    String currentProcessType = null;

    /**
     * Inputs go into fields rather than an arguments Bundle, so a dialog the framework recreates
     * has them all null. The caller's context is kept for getString and UtilArsenal calls.
     */
    public static SuccessDialog newInstance(Context context, String processType, MaturationData details, MaturationDetails addedDetails, DialogDismissListener dialogDismissListener) {
        SuccessDialog dialog = new SuccessDialog();
        successDialog = dialog;
        successDialog.context = context;
        successDialog.processType = processType;
        successDialog.maturationDetails = details;
        successDialog.details = addedDetails;
        successDialog.dialogDismissListener = dialogDismissListener;
        successDialog.currentProcessType = processType;
        return successDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog title bar, and the MinWidth Holo theme gives the window
        // a minimum width.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background means only the inflated layout draws, without the
        // theme's dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside and cancel requests cannot close it, so it closes only through the close
        // icon, option 2 or dismissDialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            // Every other key returns false and goes on to the default handling.
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Swallow the back key so the dialog can only be closed explicitly
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated reads its views after this returns
        // the root.
        binding = MaturationInfoDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hidden for every type up front; no branch shows it again.
        binding.ivWaterQuality.setVisibility(View.GONE);
        // The event is posted before dismiss, so subscribers hear of the close even though the
        // dialog then goes away.
        binding.ivClose.setOnClickListener(view1 -> {
            RxEventBus.send(new OnCloseClick());
            dismiss();
        });

        // A null value, as after recreation, or a value other than the three cases leaves the
        // default layout and only wires the listeners.
        switch (processType != null ? processType : "") {
            // Mating keeps the layout's default label texts. Rows A and B are filled only when a
            // source batch number exists, although they show batch_number and the mated count.
            // Rows C and D appear only for positive counts; for example a mortality of 0 hides
            // both labelD and valueD.
            case "Mating":
                if (maturationDetails != null) {
                    binding.ivSpwFeed.setVisibility(View.GONE);
                    binding.ivSpwTreatment.setVisibility(View.VISIBLE);

                    binding.options.setVisibility(View.GONE);
                    binding.txtOption1.setText(context.getString(R.string.go_to_home));
                    binding.txtOption2.setText(context.getString(R.string.add_spawning));
                    binding.txtSuccessMessage.setText(context.getString(R.string.mating_data_added_successfully));
                    if (context != null) {
                        if (maturationDetails.getMating() != null && maturationDetails.getMating().getSource_batch_number() != null) {
                            binding.valueA.setText(UtilArsenal.setStringValue(context, maturationDetails.getMating().getBatch_number()));
                            binding.valueB.setText(UtilArsenal.setStringValue(context, maturationDetails.getMating().getMated_animal_count() + ""));
                        }
                        if (maturationDetails.getMating() != null && maturationDetails.getMating().getMating() != null && maturationDetails.getMating().getMating() > 0) {
                            binding.valueC.setVisibility(View.VISIBLE);
                            binding.valueC.setText(UtilArsenal.setStringValue(context, maturationDetails.getMating().getMating() + ""));
                            binding.labelC.setVisibility(View.VISIBLE);

                        } else {
                            binding.valueC.setVisibility(View.GONE);
                            binding.labelC.setVisibility(View.GONE);
                        }
                        if (maturationDetails.getMating() != null && maturationDetails.getMating().getMortality() != null && maturationDetails.getMating().getMortality() > 0) {
                            binding.valueD.setVisibility(View.VISIBLE);
                            binding.labelD.setVisibility(View.VISIBLE);
                            binding.valueD.setText(UtilArsenal.setStringValue(context, maturationDetails.getMating().getMortality() + ""));
                        } else {
                            binding.valueD.setVisibility(View.GONE);
                            binding.labelD.setVisibility(View.GONE);
                        }
                    }
                    currentProcessType = "Mating";
                }
                break;
            // Spawning sets currentProcessType before checking for data, so events carry it even
            // when the rows are left unfilled.
            case "Spawning":
                currentProcessType = "Spawning";
                if (maturationDetails != null && maturationDetails.getSpawning() != null) {
                    binding.ivWaterQuality.setVisibility(View.GONE);
                    binding.ivSpwFeed.setVisibility(View.GONE);

                    binding.txtSuccessMessage.setText(R.string.spawning_data_added_successfully);
                    currentProcessType = "Spawning";
                    binding.options.setVisibility(View.GONE);
                    binding.txtOption1.setText(getString(R.string.go_home));
                    binding.txtOption2.setText(R.string.add_hatching);
                    SpawningDetails details = maturationDetails.getSpawning();
                    if (context != null) {
                        binding.labelA.setText(UtilArsenal.setStringValue(context, getString(R.string.spawning_batch)));
                        binding.labelB.setText(UtilArsenal.setStringValue(context, getString(R.string.spawned_animals)));
                        binding.labelC.setText(UtilArsenal.setStringValue(context, getString(R.string.egg_count)));
                        binding.labelD.setText(UtilArsenal.setStringValue(context, getString(R.string.fecundity_with_colon)));
                        // Row A shows the batch number and row B the spawned animal count; the
                        // labels above are replaced so the four rows read as spawning fields.
                        binding.valueA.setText(UtilArsenal.setStringValue(context, details.getSpawningBatchNumber()));
                        binding.valueB.setText(UtilArsenal.setStringValue(context, details.getSpawnedAnimals() + ""));
                        // Egg count shown in millions with two decimals in the app locale:
                        // 2,500,000 gives "2.50" plus the million text; 0 or less hides row C.
                        if (details.getEggCount() > 0) {
                            binding.valueC.setText(UtilArsenal.setStringValue(context, String.format(BhUtils.getLocale(), "%.2f", (details.getEggCount() / 1000000.0)) + " " + getString(R.string.million_cap_case)));
                        } else {
                            binding.valueC.setVisibility(View.GONE);
                            binding.labelC.setVisibility(View.GONE);
                        }
                        if (details.getFecundityPercent() > 0) {
                            binding.valueD.setVisibility(View.VISIBLE);
                            // Fecundity is divided by 100,000 and shown in lakhs: 350,000 gives
                            // "3.50"; 0 or less hides row D.
                            binding.valueD.setText(UtilArsenal.setStringValue(context, String.format(BhUtils.getLocale(), "%.2f", (details.getFecundityPercent() / 100000.0f)) + " " + getString(R.string.lakhs)));
                        } else {
                            binding.valueD.setVisibility(View.GONE);
                            binding.labelD.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // Hatching hides the icons except close and abort, and shows the options row with sale
            // and create nauplii batch texts. Row D is hidden. Row C stays visible, and its value
            // is replaced only when fertility is positive, so otherwise it keeps the layout's
            // text.
            case "Hatching":
                if (maturationDetails != null && maturationDetails.getHatching() != null) {
                    binding.txtSuccessMessage.setText(getString(R.string.hatching_data_added_successfully));
                    binding.ivSpwTreatment.setVisibility(View.GONE);
                    binding.ivWaterQuality.setVisibility(View.GONE);
                    binding.ivObservation.setVisibility(View.GONE);
                    binding.ivSpwFeed.setVisibility(View.GONE);
                    binding.options.setVisibility(View.VISIBLE);
                    binding.txtOption1.setText(getString(R.string.sale));
                    binding.txtOption2.setText(getString(R.string.create_nauplii_batch));

                    HatchingDetails details = maturationDetails.getHatching();
                    if (context != null) {
                        binding.labelA.setText(UtilArsenal.setStringValue(context, getString(R.string.hatch_batch)));
                        binding.labelB.setText(UtilArsenal.setStringValue(context, getString(R.string.nauplii_count)));
                        binding.labelC.setText(UtilArsenal.setStringValue(context, getString(R.string.fertility_percent)));
                        binding.labelC.setVisibility(View.VISIBLE);
                        binding.labelD.setVisibility(View.GONE);
                        binding.valueA.setText(UtilArsenal.setStringValue(context, details.getHatchBatchNumber()));
                        // Nauplii count shown in millions with two decimals: 1,234,567 gives
                        // "1.23".
                        binding.valueB.setText(UtilArsenal.setStringValue(context, String.format(BhUtils.getLocale(), "%.2f", details.getNaupliCount() / 1000000.0) + " " + getString(R.string.million_cap_case)));
                        if (details.getFertility() > 0) {
                            binding.valueC.setText(UtilArsenal.setStringValue(context, details.getFertility() + ""));
                        }
                        binding.valueC.setVisibility(View.VISIBLE);
                        binding.valueD.setVisibility(View.GONE);
                    }
                    currentProcessType = "Hatching";
                }
                break;

        }
        // Listeners are wired after the switch, so they exist for every type, including null. Each
        // lambda reads currentProcessType when clicked, not when wired.
        binding.ivAbort.setOnClickListener(view1 -> RxEventBus.send(new OnAbortClick(currentProcessType)));
        binding.ivObservation.setOnClickListener(view1 -> RxEventBus.send(new OnObservationClick(currentProcessType)));
        binding.ivWaterQuality.setOnClickListener(view1 -> RxEventBus.send(new OnWaterQualityClick(currentProcessType)));
        binding.ivSpwTreatment.setOnClickListener(view1 -> RxEventBus.send(new OnTreatmentClick(currentProcessType)));
        binding.ivSpwFeed.setOnClickListener(view1 -> RxEventBus.send(new OnFeedClick(currentProcessType)));
        // Option 1 always posts OnSaleClick, whatever text it shows, and leaves the dialog open.
        binding.txtOption1.setOnClickListener(view1 -> {
            RxEventBus.send(new OnSaleClick());
        });
        // Option 2 always posts OnCreateBatchClick and then dismisses the dialog.
        binding.txtOption2.setOnClickListener(view1 -> {
            RxEventBus.send(new OnCreateBatchClick());
            dismiss();
        });


        /**
         * For user type roles, some options might not be available.
         * */
        String userType = PreferenceUtils.getSharedPreference().getString("user_type", "");
        // Runs after the switch, so the role overrides the branch's choice: a Hatchery Technician
        // sees the options row even for Mating. The match ignores case, and a missing key gives
        // "", which matches no role and leaves the branch's setting.
        if (userType.equalsIgnoreCase("Maturation Technician") || userType.equalsIgnoreCase("Rearing Technician")) {
            binding.options.setVisibility(View.GONE);
        } else if (userType.equalsIgnoreCase("Hatchery Technician")) {
            // Only the second option is offered, so option #1 is hidden
            binding.options.setVisibility(View.VISIBLE);
            binding.txtOption1.setVisibility(View.GONE);

        }


    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass handles the dismissal first; the listener is notified afterwards.
        super.onDismiss(dialog);
        // No listener is called if none was passed, or after recreation, since the field is then
        // null.
        if (dialogDismissListener != null) dialogDismissListener.onDialogDismissed();
    }

    /**
     * Static so other screens can close the dialog without a reference; it does nothing if
     * newInstance has never run.
     */
    public static void dismissDialog() {
        if (successDialog != null) {
            successDialog.dismiss();
        }
    }


}
