/*
 * Declares Retrofit calls for water-quality devices: listing a business's devices, starting a
 * test, checking device status, and running then validating a calibration. Request objects are
 * turned into JSON bodies by the Gson converter that BluhRestServiceProvider installs, and each
 * reply arrives as an RxJava Single.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.request.settings.CalibrationRequest;
import com.telvidor.bluhatchapp.models.request.settings.DeviceStatusRequest;
import com.telvidor.bluhatchapp.models.request.waterQuality.WaterQualityReadingRequest;
import com.telvidor.bluhatchapp.models.response.WaterQualityReading;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.settings.AQUDeviceDetails;
import com.telvidor.bluhatchapp.models.response.settings.CalibrationData;
import com.telvidor.bluhatchapp.models.response.settings.CalibrationValidationResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AquApi {

    /**
     * The businessID value is substituted into the path and URL-encoded by Retrofit, which rejects
     * a null value with an exception.
     */
    @GET("/api/aqu/customerdevice/businessID/{businessID}")
    Single<List<AQUDeviceDetails>> fetchAQUDeviceDetails(@Path("businessID") String businessID);

    @POST("/api/aqu/device/waterQualityTest")
    Single<WaterQualityReading> triggerTest(@Body WaterQualityReadingRequest waterQualityReadingRequest);


    @POST("/api/aqu/device/device/status")
    Single<BluhResponse> checkDeviceStatus(@Body DeviceStatusRequest deviceStatusRequest);

    /**
     * calibrate and validateCalibration take the same CalibrationRequest type but parse their
     * replies into different models.
     */
    @POST("/api/aqu/device/calibration/calibrate")
    Single<CalibrationData> calibrate(@Body CalibrationRequest calibrateRequest);

    @POST("/api/aqu/device/calibration/validate")
    Single<CalibrationValidationResponse> validateCalibration(@Body CalibrationRequest calibrateRequest);
}
