/*
 * Routes water-quality device work to the AQU API. This covers listing a business's devices,
 * checking a device's status, triggering a test, and running or validating a calibration. A single
 * lazily built instance owns the API client. Each method returns the API's Single without
 * subscribing, so requests start only when callers subscribe.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.request.settings.CalibrationRequest;
import com.telvidor.bluhatchapp.models.request.settings.DeviceStatusRequest;
import com.telvidor.bluhatchapp.models.request.waterQuality.WaterQualityReadingRequest;
import com.telvidor.bluhatchapp.models.response.WaterQualityReading;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.settings.AQUDeviceDetails;
import com.telvidor.bluhatchapp.models.response.settings.CalibrationData;
import com.telvidor.bluhatchapp.models.response.settings.CalibrationValidationResponse;
import com.telvidor.bluhatchapp.network.AquApi;
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.List;

public class AquRepository {

    private static AquRepository repository;
    private final AquApi aquApi;

    private AquRepository() {
        aquApi = BluhRestService.createAquApi();
    }

    /**
     * Lazy singleton: the first call builds the instance and its API client, and later calls reuse
     * it.
     */
    public static AquRepository getInstance() {
        if (repository == null) {
            repository = new AquRepository();
        }
        return repository;
    }

    /**
     * The business id is passed through per call and sent as the businessID path segment.
     */
    public Single<List<AQUDeviceDetails>> fetchAQUDeviceDetails(String businessId) {
        return aquApi.fetchAQUDeviceDetails(businessId);
    }

    public Single<BluhResponse> checkDeviceStatus(DeviceStatusRequest deviceStatusRequest) {
        return aquApi.checkDeviceStatus(deviceStatusRequest);
    }

    public Single<WaterQualityReading> triggerWaterTest(WaterQualityReadingRequest waterQualityReadingRequest) {
        // The request is serialized with Gson only for the debug log, between two identical marker
        // lines. The same request object is then handed to the API unchanged.
        LogArsenal.debugLog("=================Water Quality Reading Request==================");
        LogArsenal.debugLog(new Gson().toJson(waterQualityReadingRequest));
        LogArsenal.debugLog("=================Water Quality Reading Request==================");
        return aquApi.triggerTest(waterQualityReadingRequest);
    }

    public Single<CalibrationData> calibration(CalibrationRequest calibrationRequest) {
        return aquApi.calibrate(calibrationRequest);
    }

    /**
     * Takes the same CalibrationRequest type as calibration, but returns a validation result
     * instead of calibration data.
     */
    public Single<CalibrationValidationResponse> validateCalibration(CalibrationRequest calibrationRequest) {
        return aquApi.validateCalibration(calibrationRequest);
    }

}
