/*
 * Shows a no-title, non-cancelable confirmation dialog whose message is built from a process type,
 * an action type and a JSON payload of counts. newInstance stores the three inputs in fields and
 * in arguments, and onCreate reads them back from arguments when the fields are empty.
 * onCreateView then picks a message template by process and action and fills it from the payload.
 * It also wires the two buttons to the listener, and for a Mating closeBatch action it shows a
 * remarks field that is checked as the user types.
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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.constants.SpeciesType;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.Listener;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmationAlertDialogFragment extends DialogFragment {
    /**
     * These views are bound by ButterKnife in onCreateView from the inflated layout, so they are
     * null before that call and after the binding is released.
     */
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
     * showingRemarksError is true while the remarks text fails the character or length check, and
     * it is only updated when the text is non-empty.
     */
    private boolean isWarning,showingRemarksError;
    /**
     * Receives success or fail from the buttons; it is set only by newInstance, so it is null
     * after the system recreates the fragment.
     */
    private Listener listener;
    /**
     * finalMessage stays null when no process/action branch matches or a payload key is missing,
     * because each failure is caught and only printed.
     */
    private String finalMessage,processType,actionType;
    private JSONObject data;

    /**
     * Fields are set directly and processType, actionType and data are also kept in arguments, so
     * after the fragment is recreated they are restored in onCreate; listener is not restored.
     */
    public static ConfirmationAlertDialogFragment newInstance(String actionType, String processType, JSONObject data, Listener listener) {
        ConfirmationAlertDialogFragment confirmationAlertDialogFragment = new ConfirmationAlertDialogFragment();
        confirmationAlertDialogFragment.actionType = actionType;
        confirmationAlertDialogFragment.listener = listener;
        confirmationAlertDialogFragment.processType = processType;
        confirmationAlertDialogFragment.data=data;
        Bundle args = new Bundle();
        args.putString("actionType", actionType);
        args.putString("processType", processType);
        // A null payload is left out of the bundle, so onCreate finds no "data" key and data stays
        // null.
        if (data != null) {
            args.putString("data", data.toString());
        }
        confirmationAlertDialogFragment.setArguments(args);
        return confirmationAlertDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built in onCreateDialog, which is why it is
        // called here in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        Bundle args = getArguments();
        // A null processType means the fields set in newInstance were lost, so all three are read
        // back from arguments; a JSON parse failure is printed and leaves data null.
        if (processType == null && args != null) {
            actionType = args.getString("actionType");
            processType = args.getString("processType");
            String dataString = args.getString("data");
            if (dataString != null) {
                try {
                    data = new JSONObject(dataString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background means only the inflated layout's own drawing is visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for every back-key event consumes it, so back never dismisses the
                // dialog and only the two buttons close it.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding must happen before any view field is used below, such as remarksLayout in the
        // closeBatch branch.
        View v = inflater.inflate(R.layout.dialog_alert_with_icon_fragment, container, false);
        ButterKnife.bind(this, v);
        Log.d("processInConf--",processType);
        // Each branch reads different payload keys; male and female counts are read as ints, while
        // other amounts are read as doubles, so they print with a decimal point.
        if (processType.equalsIgnoreCase("Stocking")||processType.equalsIgnoreCase("Stock") ) {
            try {
                if (data != null) {
                    if (actionType.equalsIgnoreCase("shift")) {


                        // For example, a MALE speciesId with totalCount 40 and tankCount 3 fills
                        // shift_message with "40" plus the males suffix, and with "3".
                        if (data.getInt("speciesId") == SpeciesType.MALE) {
                            finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalCount") + getString(R.string.dialog_males), ""+data.getInt("tankCount"));

                        }else if (data.getInt("speciesId") == SpeciesType.FEMALE) {
                            finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalCount") + getString(R.string.dialog_females), ""+data.getInt("tankCount"));

                        } else {
                            // For any other species, totalCount is read as a double, so a stored
                            // 40 prints as "40.0" followed by the females suffix.
                            finalMessage = String.format(getResources().getString(R.string.shift_message), data.getDouble("totalCount") + getString(R.string.dialog_females), ""+data.getInt("tankCount"));

                        }

                    } else if (actionType.equalsIgnoreCase("abort")){
                        if (data.getInt("speciesId") == SpeciesType.MALE) {

                           finalMessage =String.format(getResources().getString(R.string.abort_message),data.getInt("abortedCount")+getString(R.string.dialog_males));

                        }else if (data.getInt("speciesId") == SpeciesType.FEMALE) {
                            finalMessage =String.format(getResources().getString(R.string.abort_message),data.getInt("abortedCount")+getString(R.string.dialog_females));

                        } else {
                            finalMessage =String.format(getResources().getString(R.string.abort_message),data.getDouble("abortedCountLR")+getString(R.string.dialog_million_nauplii));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (processType.equalsIgnoreCase("Mating")){
            try {
                    // This branch has no data null check, so a null payload raises a
                    // NullPointerException inside the try; the catch prints it and leaves the
                    // message unset.
                    if (actionType.equalsIgnoreCase("Shift")) {



                            // When both counts are positive, females are listed and then males,
                            // and when only males are positive only males are listed. Every other
                            // case, including both zero, lists females, so 0 and 0 gives "0" plus
                            // the females suffix.
                            if(data.getInt("totalMaleCount")>0&&data.getInt("totalFemaleCount")>0) {
                                finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalFemaleCount") + getString(R.string.dialog_females) + ", " + data.getInt("totalMaleCount") + getString(R.string.dialog_males), ""+data.getInt("tankCount"));
                            } else if(data.getInt("totalMaleCount")>0&&data.getInt("totalFemaleCount")==0){
                                finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalMaleCount") + getString(R.string.dialog_males), ""+data.getInt("tankCount"));
                            } else {
                                finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalFemaleCount") + getString(R.string.dialog_females), ""+data.getInt("tankCount"));
                            }

                    } else if (actionType.equalsIgnoreCase("Abort")){


                            finalMessage =String.format(getResources().getString(R.string.abort_message),data.getInt("abortingMaleCount")+getString(R.string.dialog_males)+", "+data.getInt("abortingFemaleCount")+getString(R.string.dialog_females));

                    }else if(actionType.equalsIgnoreCase("closeBatch")){
                        // closeBatch uses a fixed warning instead of a counted message and reveals
                        // the remarks input, whose text is validated on every change.
                        finalMessage =getString(R.string.close_batch_warning);
                        remarksLayout.setVisibility(View.VISIBLE);
                        remarks.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                // The old error is cleared first, so an emptied field shows no
                                // error; empty text then skips the checks and leaves
                                // showingRemarksError at its previous value.
                                BhUtils.removeError(remarks, invalidRemarks);
                                if (charSequence != null && charSequence.length() > 0 ) {
                                    // The character check runs before the length check, so a
                                    // 300-character text containing a disallowed symbol reports
                                    // only the character error.
                                    if(!charSequence.toString().matches("[a-zA-Z0-9._&*@#,\\- ]+")){
                                        showingRemarksError=true;
                                        BhUtils.setError(getContext(), remarks, invalidRemarks, "Allowed characters a-z, A-Z, 0-9, - _ & * @ # , .");
                                    }else if(charSequence.length()>250){
                                        showingRemarksError=true;
                                        BhUtils.setError(getContext(), remarks, invalidRemarks, "Maximum length 250");
                                    }else {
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
        }else if(processType.equalsIgnoreCase("Spawning")) {
           if (actionType.equalsIgnoreCase("Shift")) {
               if (data != null) {
                   try {
                       // Spawning shift and abort payloads are always labelled with the females
                       // suffix.
                       finalMessage = String.format(getResources().getString(R.string.shift_message), data.getInt("totalCount") + getString(R.string.dialog_females), ""+data.getInt("tankCount"));
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }
           } else if (actionType.equalsIgnoreCase("Abort")){


               if (data != null) {
                   try {
                       finalMessage =String.format(getResources().getString(R.string.abort_message),data.getInt("abortedCount")+getString(R.string.dialog_females));
                   } catch (Exception e) {
                       e.printStackTrace();
                   }

               }
           }


       }else if(processType.equalsIgnoreCase("Hatching")) {

            if (actionType.equalsIgnoreCase("Sale")) {
                try {


                        if (data != null) {
                            // The count is divided by one million and joined as a double, so
                            // 2500000 becomes "2.5" followed by the million string, with the
                            // nauplii string as the second format argument.
                            finalMessage = String.format(getResources().getString(R.string.sale_message), data.getDouble("hatchAbortCount") / 1000000 + getString(R.string.million), getString(R.string.nauplii));
                        }


                }  catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (actionType.equalsIgnoreCase("Abort")) {
                if (data != null) {
                    try {
                        finalMessage = String.format(getResources().getString(R.string.abort_message), data.getDouble("abortedCount") / 1000000 + getString(R.string.dialog_million_nauplii));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }else if(processType.equalsIgnoreCase("Rearing")) {

           if(actionType.equalsIgnoreCase("Shift")){
               try {
                   if (data != null) {
                       // Rearing totals are joined as stored, with no division, followed by the
                       // million string, a space and the stage name.
                       finalMessage = String.format(getResources().getString(R.string.shift_message), data.getDouble("totalCount") + getString(R.string.million) + " " + data.getString("stageName"), ""+data.getInt("tankCount"));

                   }
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }else if (actionType.equalsIgnoreCase("Sale")){
               try {
                   if (data != null) {
                       finalMessage = String.format(getResources().getString(R.string.sale_message), data.getDouble("saleCount") + getString(R.string.million), ""+data.getString("latestStage"));

                   }
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }else if (actionType.equalsIgnoreCase("Abort")){
               if (data != null) {
                   try {
                       finalMessage =String.format(getResources().getString(R.string.abort_message),data.getDouble("abortedCountRearing")+getString(R.string.million)+" "+data.getString("latestStage"));
                   } catch (Exception e) {
                       e.printStackTrace();
                   }

               }
            }

       }

        // This is set after all branches, so a null finalMessage leaves the message text empty.
        alertMessage.setText(finalMessage);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener can be null after recreation, so it is checked; the dialog is dismissed
                // whether or not a listener exists.
                if (listener != null) listener.fail();
                dismiss();
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls success before dismissing, in the same order as the negative button uses
                // for fail.
                if (listener != null) listener.success();
                dismiss();
            }
        });
        return v;

    }
}
