/*
 * Gives screens and adapters one shared set of static MutableLiveData fields for passing events to
 * one another: a sender sets or posts a value on a field, and every observer registered on that
 * field is called with it. Some fields carry a Boolean, the others a JSONObject. Because each
 * field is one static instance, senders and observers never hold references to each other, only to
 * the field.
 */
package com.telvidor.bluhatchapp.utils;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

/**
 * App-wide live data shared between screens and adapters. The values live as long as the process
 * and keep the last value posted, so a new observer receives it at once.
 */
public class MutableDataHelper {

    /**
     * Each field starts with no value, so getValue returns null until the first setValue or
     * postValue. setValue must run on the main thread, while postValue can run on any thread and
     * delivers on the main thread. When two posts come before delivery, only the later one reaches
     * observers.
     */
    public static final MutableLiveData<JSONObject> batchSelectionPosition = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> checkSettings = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> countChangeErrorListener = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> dateSetListener = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> feedValidationFailed = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> isBroodStockView = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> isForceRefresh = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> isNavigating = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> isSearching = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> isSetEditViews = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> isShowErrorFemale = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> isShowErrorMale = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> isShowErrorShift = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> isShowPCR = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> mutableClickEventListner = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> obsValidationFailed = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> refreshRearingList = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> setEditTextError = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> timeSetListener = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> treatValidationFailed = new MutableLiveData<>();
    public static final MutableLiveData<JSONObject> waterQualityValidationFailed = new MutableLiveData<>();
}
