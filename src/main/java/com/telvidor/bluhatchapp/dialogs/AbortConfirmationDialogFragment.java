/*
 * Shows a confirmation dialog for shift, abort, sale and close-batch actions that cannot be
 * cancelled. The static factory stores the action type, process type, JSON data and callback
 * listener in fields. onCreateView then picks a message template by process type and action type,
 * fills it with counts read from the JSON, and shows it. The positive button calls
 * listener.success() and the negative button calls listener.fail(), and each then dismisses the
 * dialog. Only the Mating close-batch path shows the remarks field, whose text is checked on every
 * change. ButterKnife fills the view fields through the matching _ViewBinding class, so bind must
 * run before any of them is used.
 */
package com.telvidor.bluhatchapp.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.constants.SpeciesType;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.Listener;

import org.json.JSONException;
import org.json.JSONObject;

public class AbortConfirmationDialogFragment extends DialogFragment {

    public AbortConfirmationDialogFragment() {
    }

    /**
     * Built in onCreateView. It stays null when no process/action pair matches or when a JSON
     * lookup throws, and the message view then shows no text.
     */
    private String finalMessage;

    private boolean isWarning;

    /**
     * Only the remarks watcher writes this: true after a character or length error, false after
     * text passes both checks.
     */
    private boolean showingRemarksError;

    private Listener listener;

    private String actionType;

    private String processType;

    /**
     * The keys read depend on the branch. For example, Stocking/Shift reads speciesId, totalCount
     * and tankCount, and Mating/Abort reads abortingMaleCount and abortingFemaleCount.
     */
    private JSONObject data;

    @BindView(R.id.btn_positive)
    Button btnPositive;

    @BindView(R.id.btn_negative)
    Button btnNegative;

    @BindView(R.id.tv_alert_message)
    TextView alertMessage;

    @BindView(R.id.remarks)
    EditText remarks;

    @BindView(R.id.remarks_layout)
    RelativeLayout remarksLayout;

    @BindView(R.id.invalid_remarks)
    TextView invalidRemarks;


    /**
     * Arguments are stored in plain fields, not a Bundle, so a fragment recreated by the system
     * has null processType, actionType, data and listener; onCreateView then dismisses it.
     */
    public static AbortConfirmationDialogFragment newInstance(String actionType, String processType, JSONObject data, Listener listener) {
        AbortConfirmationDialogFragment dialogFragment = new AbortConfirmationDialogFragment();
        dialogFragment.actionType = actionType;
        dialogFragment.listener = listener;
        dialogFragment.processType = processType;
        dialogFragment.data = data;
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before onCreateDialog builds the
        // dialog: no title, Holo light dialog theme with a minimum width.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the outside-touch setting and the back-key listener, this leaves the two
        // buttons as the only way to close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Consume the back key so the dialog cannot be dismissed with it
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (listener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_alert_with_icon_fragment, container, false);
        // Must run before any bound view is touched; it fills btnPositive, remarks and the other
        // @BindView fields from the inflated layout.
        ButterKnife.bind(this, view);
        Log.d("processInConf--", processType);
        // Matching ignores case, and both "Stocking" and "Stock" take this branch. A process type
        // outside the five handled here leaves finalMessage null.
        if (processType.equalsIgnoreCase("Stocking") || processType.equalsIgnoreCase("Stock")) {
            try {
                if (data != null) {
                    if (actionType.equalsIgnoreCase("Shift")) {
                        // Males and females use whole counts. Any other species id is shown as
                        // nauplii with a fractional count: totalCount 2.5 and tankCount 3 put
                        // "2.5" plus the nauplii label and "3" into shift_message.
                        if (data.getInt("speciesId") == SpeciesType.MALE) {
                            finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalCount") + getString(R.string.dialog_males), "" + data.getInt("tankCount"));
                        } else {
                            if (data.getInt("speciesId") == SpeciesType.FEMALE) {
                                finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalCount") + getString(R.string.dialog_females), "" + data.getInt("tankCount"));
                            } else {
                                finalMessage = String.format(getResources().getString(R.string.shift_message), data.getDouble("totalCount") + getString(R.string.dialog_million_nauplii), "" + data.getInt("tankCount"));

                            }
                        }
                    } else if (actionType.equalsIgnoreCase("Abort")) {
                        // Abort reads abortedCount for males or females and abortedCountLR for any
                        // other species.
                        if (data.getInt("speciesId") == SpeciesType.MALE) {
                            finalMessage = String.format(getResources().getString(R.string.abort_message), data.getInt("abortedCount") + getString(R.string.dialog_males));
                        } else {
                            if (data.getInt("speciesId") == SpeciesType.FEMALE) {
                                finalMessage = String.format(getResources().getString(R.string.abort_message), data.getInt("abortedCount") + getString(R.string.dialog_females));
                            } else {
                                finalMessage = String.format(getResources().getString(R.string.abort_message), data.getDouble("abortedCountLR") + getString(R.string.dialog_million_nauplii));

                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A missing or non-numeric key throws before finalMessage is assigned, so the
                // message stays unset and the dialog still opens.
                e.printStackTrace();
            }
        } else if (processType.equalsIgnoreCase("Mating")) {

            try {
                if (actionType.equalsIgnoreCase("Shift")) {
                    // Both counts above zero lists females then males. Males only lists males.
                    // Every other case, including both counts zero, shows just the female count,
                    // for example "0" plus the females label.
                    if (data.getInt("totalMaleCount") > 0 && data.getInt("totalFemaleCount") > 0) {
                        finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalFemaleCount") + getString(R.string.dialog_females) + ", " + data.getInt("totalMaleCount") + getString(R.string.dialog_males), "" + data.getInt("tankCount"));
                    } else {
                        if (data.getInt("totalMaleCount") > 0 && data.getInt("totalFemaleCount") == 0) {
                            finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalMaleCount") + getString(R.string.dialog_males), "" + data.getInt("tankCount"));
                        } else {
                            finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalFemaleCount") + getString(R.string.dialog_females), "" + data.getInt("tankCount"));
                        }
                    }
                } else if (actionType.equalsIgnoreCase("Abort")) {
                    // A value of -1 is shown as 0. abortingMaleCount -1 and abortingFemaleCount 4
                    // give "0" plus the males label, then ", ", then "4" plus the females label.
                    int maleCount = data.getInt("abortingMaleCount") == -1 ? 0 : data.getInt("abortingMaleCount");
                    int femaleCount = data.getInt("abortingFemaleCount") == -1 ? 0 : data.getInt("abortingFemaleCount");

                    finalMessage = String.format(getResources().getString(R.string.abort_message), maleCount + getString(R.string.dialog_males) + ", " + femaleCount + getString(R.string.dialog_females));
                }   else if(actionType.equalsIgnoreCase("closeBatch")){
                    finalMessage=getString(R.string.close_batch_warning);
                    // Close-batch is the only path that reveals the remarks input. Elsewhere its
                    // layout keeps the visibility set in the XML.
                    remarksLayout.setVisibility(View.VISIBLE);
                    remarks.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                            // Clearing first means an error from an earlier keystroke never
                            // lingers. Empty text only clears the shown error.
                            BhUtils.removeError(remarks, invalidRemarks);
                            if (text != null && text.length() > 0){
                                // The character check runs before the length check. "Batch #12,
                                // done." passes, "ok!" fails on '!', and a 300-character text made
                                // only of allowed characters gets the length error instead.
                                if(!text.toString().matches("[a-zA-Z0-9._&*@#,\\- ]+")){
                                    showingRemarksError=true;
                                    BhUtils.setError(getContext(), remarks, invalidRemarks, "Allowed characters a-z, A-Z, 0-9, - _ & * @ # , .");
                                }else if (text.length()>250) {
                                    showingRemarksError=true;
                                    BhUtils.setError(getContext(), remarks, invalidRemarks, "Maximum length 250");
                                }else{
                                    showingRemarksError=false;
                                    BhUtils.removeError(remarks, invalidRemarks);
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (processType.equalsIgnoreCase("Spawning")) {
            if (actionType.equalsIgnoreCase("Shift")) {
                if (data != null) {
                    try {
                        // Spawning shift counts are always labelled as females.
                        finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalCount") + getString(R.string.dialog_females), "" + data.getInt("tankCount"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (actionType.equalsIgnoreCase("Abort")) {
                if (data != null) {
                    try {
                        // Joins the spawned female count and the egg count with the "and" label,
                        // for example 12 animals and 1.5 million eggs.
                        String abortedCounts = data.getInt("abortingFemaleCount") + getString(R.string.dialog_spawned_animals) + getString(R.string.dialog_and) + data.getDouble("eggCount") + getString(R.string.dialog_million_egg);
                        finalMessage = String.format(getResources().getString(R.string.abort_message), abortedCounts
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (processType.equalsIgnoreCase("Hatching")) {
            if (actionType.equalsIgnoreCase("Sale")) {
                try {
                    if (data != null) {
                        // The raw count is divided by 1,000,000 to match the million-nauplii
                        // label: 2500000 becomes "2.5".
                        finalMessage = String.format(getResources().getString(R.string.sale_message), (data.getDouble("hatchAbortCount") / 1000000) + getString(R.string.dialog_million_nauplii));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (actionType.equalsIgnoreCase("Abort")) {
                if (data != null) {
                    try {
                        // Same scaling as the sale branch: an abortedCount of 750000 is shown as
                        // "0.75" million nauplii.
                        finalMessage = String.format(getResources().getString(R.string.abort_message), (data.getDouble("abortedCount") / 1000000) + getString(R.string.dialog_million_nauplii));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (processType.equalsIgnoreCase("Rearing")) {
            if (actionType.equalsIgnoreCase("Shift")) {
                try {
                    if (data != null) {
                        // Rearing counts are used as given, without division, followed by the
                        // million label and the stage name.
                        finalMessage = String.format(getResources().getString(R.string.shift_message), data.getDouble("totalCount") + getString(R.string.million) + " " + data.getString("stageName"), "" + data.getInt("tankCount"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (actionType.equalsIgnoreCase("Sale")) {
                try {
                    if (data != null) {
                        // Here sale_message gets two arguments, the count and latestStage, while
                        // the Hatching sale passes only the count.
                        finalMessage = String.format(getResources().getString(R.string.sale_message), (data.getDouble("saleCount")) + getString(R.string.million), "" + data.getString("latestStage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (actionType.equalsIgnoreCase("Abort")) {
                if (data != null) {
                    try {
                        finalMessage = String.format(getResources().getString(R.string.abort_message), (data.getDouble("abortedCountRearing")) + getString(R.string.million) + " " + data.getString("latestStage"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // TextView.setText(null) shows empty text, so an unset message leaves only the buttons.
        alertMessage.setText(finalMessage);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told before dismiss(), so its callback runs while the fragment
                // is still attached.
                listener.fail();
                dismiss();
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.success();
                dismiss();
            }
        });
        return view;
    }
}
