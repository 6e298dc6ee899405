/*
 * Limits annotated String values to four activity names checked by lint at build time; the values
 * are title case, with WATER_QUALITY written "WaterQuality" without a space.
 */
package com.telvidor.bluhatchapp.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({TankProcessActivityType.FEED, TankProcessActivityType.OBSERVATION,
		TankProcessActivityType.TREATMENT, TankProcessActivityType.WATER_QUALITY})
@Retention(RetentionPolicy.SOURCE)
public @interface TankProcessActivityType {

    String FEED = "Feed";
    String OBSERVATION = "Observation";
    String TREATMENT = "Treatment";
    String WATER_QUALITY = "WaterQuality";
}
