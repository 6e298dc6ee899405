/*
 * Declares the integer codes 0 to 6 for screen states. Because IntDef has source retention, lint
 * can flag int values outside this set wherever the annotation is applied, and only the plain
 * constants remain at run time.
 */
package com.telvidor.bluhatchapp.custom.screenstates;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ScreenStateType.STATE_NONE, ScreenStateType.STATE_PROGRESS, ScreenStateType.STATE_DATA,
        ScreenStateType.STATE_ERROR, ScreenStateType.STATE_ACTION, ScreenStateType.STATE_ALL_LOADED,ScreenStateType.STATE_EMPTY})
@Retention(RetentionPolicy.SOURCE)
public @interface ScreenStateType {
        int STATE_NONE = 0;
        int STATE_PROGRESS = 1;
        int STATE_DATA = 2;
        int STATE_ERROR = 3;
        int STATE_ACTION = 4;
        int STATE_ALL_LOADED = 5;
        int STATE_EMPTY = 6;
}
