/*
 * Pairs one ScreenStateType integer with an optional ErrorHolder, so a screen's state and any
 * error can be passed as one value. The six shared static instances cover the common states and
 * each has a null error.
 */
package com.telvidor.bluhatchapp.custom.screenstates;

import com.telvidor.bluhatchapp.network.ErrorHolder;

/**
 * Purpose : holds the current state of a screen (see {@link ScreenStateType})
 * together with an optional error
 */
public class ScreenState {


    /**
     * These shared instances carry no error, so getError returns null on them. To attach error
     * details, build a new ScreenState from STATE_ERROR and an ErrorHolder.
     */
    public static ScreenState DATA_STATE = new ScreenState(ScreenStateType.STATE_DATA, null);
    public static ScreenState PROGRESS_STATE = new ScreenState(ScreenStateType.STATE_PROGRESS, null);
    public static ScreenState EMPTY_STATE = new ScreenState(ScreenStateType.STATE_EMPTY, null);
    public static ScreenState ACTION_STATE = new ScreenState(ScreenStateType.STATE_ACTION, null);
    public static ScreenState NONE_STATE = new ScreenState(ScreenStateType.STATE_NONE, null);
    public static ScreenState ERROR_STATE = new ScreenState(ScreenStateType.STATE_ERROR, null);

    /**
     * Plain int with no ScreenStateType annotation, so the constructor accepts any int unchecked.
     */
    int currentState;
    ErrorHolder error;

    public ScreenState(int currentState, ErrorHolder error) {
        this.currentState = currentState;
        this.error = error;
    }

    public ErrorHolder getError() {
        return error;
    }

    public int getCurrentState() {
        return currentState;
    }
}
