package com.telvidor.bluhatchapp.activities;

import static com.telvidor.bluhatchapp.TestSupport.visibleTexts;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Steps the account tests share: typing, tapping, answering a dialog, and the OTP the stand-in sent. */
public final class AccountSteps {
    private AccountSteps() {
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits until the screen shows the text (a snackbar's included). */
    public static void shows(Activity a, String text) {
        waitFor("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> visibleTexts(a).contains(text));
    }

    /** Waits for the dialog with this message and taps its positive button. */
    public static void confirm(String message) {
        // A one-slot array lets the lambda keep the match, since a lambda may only assign to array
        // elements, not locals.
        Dialog[] found = new Dialog[1];
        waitFor("a dialog saying \"" + message + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Dismissed dialogs stay in the shown list, so only one still showing can match; a
                // dialog with no message view is skipped.
                TextView text = d.isShowing() ? d.findViewById(android.R.id.message) : null;
                if (text != null && message.contentEquals(text.getText())) found[0] = d;
            }
            return found[0] != null;
        });
        // The app shows both AppCompat and platform alert dialogs; any other Dialog type would
        // fail this cast.
        if (found[0] instanceof androidx.appcompat.app.AlertDialog)
            ((androidx.appcompat.app.AlertDialog) found[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) found[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The OTP the stand-in last made for this mobile number. */
    public static String otpFor(StubServer s, String mobile) {
        String[] otp = new String[1];
        waitFor("an OTP for " + mobile, () -> {
            // Every record for the number is scanned and the last one kept, so a resent OTP
            // replaces an earlier one.
            for (JsonObject o : s.all("blubay/loginstats"))
                if (mobile.equals(StubServer.str(o.get("mobileNumber")))) otp[0] = StubServer.str(o.get("otp"));
            return otp[0] != null;
        });
        return otp[0];
    }

    /** A stored user by user name. */
    public static JsonObject user(StubServer s, String userName) {
        // Returns null when no user matches, so callers then fail on get().
        for (JsonObject u : s.all("user")) if (userName.equals(StubServer.str(u.get("userName")))) return u;
        return null;
    }
}
