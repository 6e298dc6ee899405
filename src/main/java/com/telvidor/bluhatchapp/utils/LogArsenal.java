/*
 * Writes debug messages to the Android log under a single tag, each prefixed with the calling
 * method, file and line, and does nothing when logging is turned off in the config. The long
 * variant cuts the final text into pieces of at most 2000 characters.
 */
package com.telvidor.bluhatchapp.utils;

import android.util.Log;

import com.telvidor.bluhatchapp.constants.BluhConfig;

/**
 * class with custom logs
 */

public class LogArsenal {

    private static final String TAG = "LogArsenal";
    /**
     * Read once when the class loads, so changing the config later has no effect.
     */
    private static final boolean isLogging = BluhConfig.isLogging;


    /*
    * logs the message prefixed with the caller one frame down the stack
    * */
    public static void debugLog(String debugInfo) {
        if (!isLogging) {
            return;
        }
        // Frame 0 is this method, so frame 1 is the caller whose location goes into the prefix.
        StackTraceElement traceback = new Throwable().getStackTrace()[1];
        String prefix = traceback.getMethodName() + " -- " +
                traceback.getFileName() + " (" + traceback.getLineNumber() + ")+ ";


        String toLog = prefix + debugInfo;
        Log.d(TAG, toLog);


    }

    /*
    * like debugLog, but splits long messages into chunks of 2000 characters
    * */
    public static void debugLong(String debugInfo) {
        if (!isLogging) {
            return;
        }
        StackTraceElement traceback = new Throwable().getStackTrace()[1];
        String prefix = traceback.getMethodName() + " -- " +
                traceback.getFileName() + " (" + traceback.getLineNumber() + ")+ ";


        String toLog = prefix + debugInfo;


        // Tests the message, not the prefixed text; a null message is concatenated as "null".
        if (null == debugInfo || debugInfo.length() == 0) {
            Log.d(TAG, toLog);
        } else {
            int i = 0;
            // With 4500 characters the pieces are 0 to 2000, 2000 to 4000 and 4000 to 4500.
            while (i * 2000 < toLog.length()) {
                Log.d(TAG, toLog.substring(i * 2000,
                        (i + 1) * 2000 < toLog.length() ?
                                (i + 1) * 2000 : (toLog.length())));
                i++;
            }
        }
    }
}
