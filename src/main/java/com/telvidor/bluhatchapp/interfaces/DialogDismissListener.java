package com.telvidor.bluhatchapp.interfaces;

/**
 * Told when a dialog goes away, with or without an id and message.
 */
public interface DialogDismissListener {
    /**
     * Implementations must handle both forms; the caller picks which one to call.
     */
    void onDialogDismissed();

    void onDialogDismissed(int id, String message);
}
