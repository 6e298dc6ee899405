/*
 * Declares the string keys for the order and shipment layouts and the four shipment-stage layouts.
 * StringDef with source retention lets lint restrict annotated String values to these eight keys,
 * and only the constants are left at run time.
 */
package com.telvidor.bluhatchapp.custom.screentypes;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({LayoutType.ADD_ORDER, LayoutType.UPDATE_ORDER, LayoutType.ADD_SHIPMENT, LayoutType.UPDATE_SHIPMENT,
        LayoutType.SHIPPED_BY_BREEDER, LayoutType.RECEIVED_AT_AQF, LayoutType.SHIPPED_BY_AQF,
        LayoutType.RECEIVED_AT_HATCHERY})
@Retention(RetentionPolicy.SOURCE)
public @interface LayoutType {
        // The four add and update keys have the same text as the ScreenType constants of the same
        // names, so values from the two sets match with String.equals.
        String ADD_ORDER = "add_order";
        String UPDATE_ORDER = "update_order";
        String ADD_SHIPMENT = "add_shipment";
        String UPDATE_SHIPMENT = "update_shipment";
        String SHIPPED_BY_BREEDER = "shipped_by_breeder";
        String RECEIVED_AT_AQF = "received_at_aqf";
        String SHIPPED_BY_AQF = "shipped_by_aqf";
        String RECEIVED_AT_HATCHERY = "received_at_hatchery";



}
