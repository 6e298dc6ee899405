/*
 * Wraps one ScreenType string in an object so a screen's current mode can be passed around, and
 * getCurrentType returns that string. The static instances give one shared object per ScreenType
 * constant. The class defines no equals, so two instances with the same string are distinct
 * objects and compare equal only through their getCurrentType strings.
 */
package com.telvidor.bluhatchapp.custom.screentypes;

/**
 * Purpose : identifies what the current screen is doing (see {@link ScreenType}),
 * for example adding an order, updating a shipment or showing a list
 */
public class CurrentScreenType {


    public static CurrentScreenType ADD_TYPE = new CurrentScreenType(ScreenType.ADD);
    public static CurrentScreenType UPDATE_TYPE = new CurrentScreenType(ScreenType.UPDATE);
    public static CurrentScreenType VIEW_TYPE = new CurrentScreenType(ScreenType.VIEW);
    public static CurrentScreenType EDIT_TYPE = new CurrentScreenType(ScreenType.EDIT);
    public static CurrentScreenType DELETE_TYPE = new CurrentScreenType(ScreenType.DELETE);
    public static CurrentScreenType PROGRESS_TYPE = new CurrentScreenType(ScreenType.PROGRESS);
    /**
     * Wraps ScreenType.CLOSE, so getCurrentType returns "close" even though the constant's name
     * says close batch.
     */
    public static CurrentScreenType CLOSE_BATCH_TYPE = new CurrentScreenType(ScreenType.CLOSE);
    public static CurrentScreenType NONE_TYPE = new CurrentScreenType(ScreenType.NONE);
    public static CurrentScreenType LIST_TYPE = new CurrentScreenType(ScreenType.LIST);
    public static CurrentScreenType ADD_ORDER = new CurrentScreenType(ScreenType.ADD_ORDER);
    public static CurrentScreenType UPDATE_ORDER = new CurrentScreenType(ScreenType.UPDATE_ORDER);
    public static CurrentScreenType ADD_SHIPMENT = new CurrentScreenType(ScreenType.ADD_SHIPMENT);
    public static CurrentScreenType UPDATE_SHIPMENT = new CurrentScreenType(ScreenType.UPDATE_SHIPMENT);
    public static CurrentScreenType ADD_HATCHERY_DATA = new CurrentScreenType(ScreenType.ADD_HATCHERY_DATA);
    public static CurrentScreenType FETCH_HATCHERY_DATA = new CurrentScreenType(ScreenType.FETCH_HATCHERY_DATA);
    public static CurrentScreenType UPDATE_HATCHERY_DATA = new CurrentScreenType(ScreenType.UPDATE_HATCHERY_DATA);
    public static CurrentScreenType FETCH_ORDERS = new CurrentScreenType(ScreenType.FETCH_ORDERS);
    /**
     * The constructor has no ScreenType annotation, so it stores any string it is given, null
     * included.
     */
    String screenType;

    public CurrentScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getCurrentType() {
        return screenType;
    }

}
