/*
 * Limits annotated String values to five process names, checked by Android lint at build time;
 * with SOURCE retention the annotation is absent from compiled classes.
 */
package com.telvidor.bluhatchapp.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ProcessType.STOCKING, ProcessType.MATING,
		ProcessType.SPAWNING, ProcessType.HATCHING, ProcessType.REARING})
@Retention(RetentionPolicy.SOURCE)
public @interface ProcessType {

    String STOCKING = "Stocking";
    String MATING = "Mating";
    String SPAWNING = "Spawning";
    String HATCHING = "Hatching";
    String REARING = "Rearing";
}
