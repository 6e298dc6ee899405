/*
 * Declares the string codes for what a screen is doing. They run from generic modes such as add,
 * view and list to order, shipment and hatchery-data tasks. StringDef with source retention lets
 * lint check annotated String values against these names, with nothing kept at run time.
 */
package com.telvidor.bluhatchapp.custom.screentypes;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ScreenType.ADD, ScreenType.UPDATE, ScreenType.VIEW, ScreenType.EDIT, ScreenType.LIST,
        ScreenType.DELETE, ScreenType.PROGRESS, ScreenType.CLOSE,ScreenType.NONE,ScreenType.ADD_ORDER,
        ScreenType.UPDATE_ORDER,ScreenType.ADD_SHIPMENT,ScreenType.UPDATE_SHIPMENT,ScreenType.ADD_HATCHERY_DATA
        ,ScreenType.UPDATE_HATCHERY_DATA,ScreenType.FETCH_HATCHERY_DATA,ScreenType.FETCH_ORDERS})
@Retention(RetentionPolicy.SOURCE)
public @interface ScreenType {
        // Generic modes come first; the codes from ADD_ORDER on name specific tasks and are listed
        // alongside them in the StringDef.
        String ADD = "add";
        String UPDATE = "update";
        String VIEW = "view";
        String EDIT = "edit";
        String DELETE = "delete";
        String LIST = "list";
        String PROGRESS = "progress";
        String CLOSE = "close";
        String NONE = "none";
        // These four strings equal the LayoutType keys of the same names, so one string can serve
        // as both a screen code and a layout key.
        String ADD_ORDER = "add_order";
        String UPDATE_ORDER = "update_order";
        String ADD_SHIPMENT = "add_shipment";
        String UPDATE_SHIPMENT = "update_shipment";
        String ADD_HATCHERY_DATA = "add_hatchery_data";
        String UPDATE_HATCHERY_DATA = "add_hatchery_data";
        String FETCH_HATCHERY_DATA = "fetch_hatchery_data";
        String FETCH_ORDERS = "fetch_orders";



}
