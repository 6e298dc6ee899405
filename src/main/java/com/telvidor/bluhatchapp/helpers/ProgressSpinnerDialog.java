package com.telvidor.bluhatchapp.helpers;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One app-wide progress dialog: the constructor builds it for a screen (replacing any earlier
 * one), and the static methods show or dismiss it from anywhere.
 */
public class ProgressSpinnerDialog {

    /**
     * Because this is static, show and dismiss only reach the newest dialog. An earlier one still
     * on screen can no longer be dismissed here.
     */
    private static ProgressDialog progressDialog;

    public ProgressSpinnerDialog(Context context, String message, boolean cancelable) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
    }

    /**
     * Both methods do nothing before the constructor has run once, and repeated calls are
     * harmless.
     */
    public static void progressShow() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public static void progressDismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
