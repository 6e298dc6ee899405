/*
 * Restricts annotated String values to GROW_OUT, text "Growout", checked only by build-time lint.
 */
package com.telvidor.bluhatchapp.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({StageType.GROW_OUT})
@Retention(RetentionPolicy.SOURCE)
public @interface StageType {
    String GROW_OUT = "Growout";
}
