/*
 * Shows a general alert that cannot be cancelled, with a message, an optional icon and two buttons
 * whose text can be changed. A static factory sets the message, button texts, warning flag,
 * optional icon and listener. onSaveInstanceState and onCreate keep all of these except the
 * listener across recreation. onCreateView replaces the layout's default text or icon only where a
 * value was given. Each button calls the listener if one is present and then dismisses the dialog.
 */
package com.telvidor.bluhatchapp.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.interfaces.Listener;

public class AlertDialogFragment extends DialogFragment {

    public AlertDialogFragment() {
    }

    private String message;

    private String positiveText;

    private String negativeText;

    private boolean isWarning;

    /**
     * Zero means no icon was given, and the layout's own image is kept.
     */
    private int imgResourceId;

    /**
     * Not saved in the Bundle, so a fragment recreated by the system has a null listener, and the
     * click handlers only dismiss.
     */
    private Listener listener;

    @BindView(R.id.btn_positive)
    Button btnPositive;

    @BindView(R.id.btn_negative)
    Button btnNegative;

    @BindView(R.id.tv_alert_message)
    TextView alertMessage;

    @BindView(R.id.alert_icon)
    ImageView ivAlertIcon;

    public void AlertDialogFragment(String message, Listener listener) {
        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        dialogFragment.message = message;
        dialogFragment.listener = listener;
    }

    /**
     * Sets no icon, so imgResourceId stays 0 and the layout's default image shows.
     */
    public static AlertDialogFragment newInstance(String message, String positiveText, String negativeText,boolean isWarning,
                                                  Listener listener) {
        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        dialogFragment.message = message;
        dialogFragment.listener = listener;
        dialogFragment.positiveText = positiveText;
        dialogFragment.negativeText = negativeText;
        dialogFragment.isWarning = isWarning;
        return dialogFragment;
    }

    public static AlertDialogFragment newInstance(String message, int imgResourceId, String positiveText,
                                                  String negativeText, boolean isWarning, Listener listener) {
        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        dialogFragment.message = message;
        dialogFragment.listener = listener;
        dialogFragment.positiveText = positiveText;
        dialogFragment.negativeText = negativeText;
        dialogFragment.isWarning = isWarning;
        dialogFragment.imgResourceId = imgResourceId;
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        // Only on recreation. Bundle.getString with a default turns a missing or null saved string
        // into "", which onCreateView then treats as "keep the layout's text".
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("alert_message", "");
            positiveText = savedInstanceState.getString("alert_positive_text", "");
            negativeText = savedInstanceState.getString("alert_negative_text", "");
            // Missing keys read back as false and 0, the same values a new instance starts with.
            isWarning = savedInstanceState.getBoolean("alert_is_warning");
            imgResourceId = savedInstanceState.getInt("alert_img_resource_id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys here must match those read in onCreate, or the values come back as the
        // defaults.
        outState.putString("alert_message", message);
        outState.putString("alert_positive_text", positiveText);
        outState.putString("alert_negative_text", negativeText);
        outState.putBoolean("alert_is_warning", isWarning);
        outState.putInt("alert_img_resource_id", imgResourceId);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Same window setup as the abort dialog: transparent background, no cancel by touch or by
        // back key.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
        View view = inflater.inflate(R.layout.dialog_alert_with_icon_fragment, container, false);
        ButterKnife.bind(this, view);
        // Each empty value keeps what the layout defines. A message of "" leaves the layout's
        // placeholder text, and an icon id of 0 keeps its image.
        if (imgResourceId != 0) ivAlertIcon.setImageResource(imgResourceId);
        if (!message.isEmpty()) alertMessage.setText(message);
        if (!positiveText.isEmpty()) btnPositive.setText(positiveText);
        if (!negativeText.isEmpty()) btnNegative.setText(negativeText);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check covers a recreated fragment, whose listener is not restored; the
                // dialog still closes.
                if (listener != null) listener.fail();
                dismiss();
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.success();
                dismiss();
            }
        });
        return view;
    }
}
