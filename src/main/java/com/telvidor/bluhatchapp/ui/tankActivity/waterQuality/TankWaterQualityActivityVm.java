/*
 * View model of the water quality tab. It lists tanks through the shared repository and fills the
 * pickable tanks on each load. It saves all readings of a sheet in one request, each reading as
 * named value columns plus a JSON list of non-default parameters. It deletes a row's readings one
 * request per reading and starts a device test whose result goes to LocalDataStore. Saves and
 * deletes reload the list through continueWithFetchLogs.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.waterQuality;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.AddWaterReadingParameterItem;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.ReadingHolder;
import com.telvidor.bluhatchapp.models.WaterQualityReadingRequestHolder;
import com.telvidor.bluhatchapp.models.request.TankProcessListRequest;
import com.telvidor.bluhatchapp.models.request.waterQuality.AddWaterQualityReadingRequest;
import com.telvidor.bluhatchapp.models.request.waterQuality.WaterQualityReadingRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.WaterQualityReading;
import com.telvidor.bluhatchapp.models.response.settings.AQUDeviceDetails;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.AquRepository;
import com.telvidor.bluhatchapp.ui.tankActivity.BatchActivityBaseVm;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Water quality tab: saves typed or device readings per tank and runs the device test.
 */
public class TankWaterQualityActivityVm extends BatchActivityBaseVm {

    /**
     * Repository used only for the device test call.
     */
    private final AquRepository aquRepository = AquRepository.getInstance();

    public TankWaterQualityActivityVm(@NonNull Application application) {
        super(application);
    }

    @Override
    protected Single<List<TankActivityData>> fetchLogsSingle(TankProcessListRequest request) {
        // The map runs on the IO scheduler that fetchLogs subscribes on, so the pickable tanks are
        // refilled before the list reaches the main thread.
        return repository.fetchTankProcessList(request).map(list -> {
            mapToPickableTanks(list);
            return list;
        });
    }

    @Override
    protected void deleteLogs(TankActivityData data) {
        // Readings without an id were never saved and are left out of the delete.
        List<String> ids = new ArrayList<>();
        for (WaterQualityReading reading : data.getWaterQuality()) {
            if (reading.getId() != null) ids.add(reading.getId());
        }
        // flatMapSingle sends the deletes without waiting for one another, and toList waits for
        // all of them. A single failure goes to the error consumer, with no message and no reload.
        // With no ids, the empty list succeeds at once, and the message and reload still follow.
        continueWithFetchLogs(Observable.fromIterable(ids).flatMapSingle(repository::deleteWaterQualityReading).toList(),
                new BluhErrorConsumer<>(screenStateLive, new BluhError()),
                getApplication().getString(R.string.deleted));
    }

    @Override
    protected void fetchLogTypes() {
        // Parameters are fixed in the app; there are no types to load.
    }

    @Override
    protected String currentActivityType() {
        // Matched by the server against the activity type of each log.
        return "WaterQuality";
    }

    public void saveReadings(WaterQualityReadingRequestHolder holder) {
        // The whole holder is written to the debug log as JSON.
        LogArsenal.debugLog(new Gson().toJson(holder));
        List<WaterQualityReadingRequest> requests = new ArrayList<>();
        // Each ReadingHolder becomes one reading request; all of them go in a single add call.
        for (ReadingHolder readingHolder : holder.getReadings()) {
            requests.add(prepareReadingRequest(holder.getCurrentTank(), readingHolder));
        }
        continueWithFetchLogs(repository.addWaterQualityReading(new AddWaterQualityReadingRequest(requests)),
                new BluhErrorConsumer<>(screenStateLive, new BluhError()),
                getApplication().getString(R.string.water_quality_record_added_successfully));
    }

    private WaterQualityReadingRequest prepareReadingRequest(PickableTank tank, ReadingHolder holder) {
        // getSourceBatch must return a batch here, since its alias is read below.
        SourceBatch sourceBatch = getSourceBatch();
        WaterQualityReadingRequest request = new WaterQualityReadingRequest();
        // A saved reading keeps its id, so the server updates it instead of adding a new one.
        request.setId(holder.getReadingId());
        // A reading without a time is sent with a null time.
        request.setTime(holder.getTime() != null ? holder.getTime().getApiTime() : null);
        request.setTankId(tank.getTankId());
        request.setTankNumber(tank.getTankName());
        request.setProcessId(tank.getProcessId());
        request.setMatingBatchNumber(tank.getMatingBatchNumber());
        request.setMatingBatchAlias(tank.getMatingBatchAlias());
        request.setRearingBatchNumber(tank.getRearingBatchNumber());
        request.setRearingBatchAlias(tank.getRearingBatchAlias());
        // The same maturation or rearing choice as the list request, by sectionType.
        request.setSourceBatchNumber(LocalDataStore.sectionType == 1
                ? LocalDataStore.currentMaturationBatchSourceNumber()
                : LocalDataStore.currentRearingBatchSourceNumber());
        request.setSourceBatchAlias(sourceBatch.getSourceBatchAlias());
        // The production unit id is widened to long for the request field.
        request.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
        request.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        request.setPersonId(LocalDataStore.currentPersonId());
        JSONArray custom = new JSONArray();
        for (AddWaterReadingParameterItem item : holder.getParameters()) {
            // Parameters left blank are skipped and appear neither in a column nor in the custom
            // list.
            if (TextUtils.isEmpty(item.getValue())) continue;
            String name = item.getParameterName();
            // Only a value that fits a named column and parses as a number can reach the custom
            // list.
            if (!setParameter(request, name, item.getValue())) continue;
            // Parameters other than the four defaults are also listed as "Name (unit)" pairs,
            // the form the edit sheet reads back.
            if (!item.isDefault() || item.isCustomParameter()) {
                try {
                    // Example: name "Calcium" with unit "mg/L" gives key "Calcium (mg/L)"; without
                    // a unit, the key is just the name. The value is kept as typed.
                    custom.put(new JSONObject()
                            .put("key", TextUtils.isEmpty(item.getParameterUnit()) ? name : name + " (" + item.getParameterUnit() + ")")
                            .put("value", item.getValue()));
                } catch (Exception e) {
                    // A JSON failure only drops this parameter from the custom list; its column
                    // value is already set.
                    LogArsenal.debugLog(e.toString());
                }
            }
        }
        // The custom list is set only when it has entries; otherwise the field is left unset.
        if (custom.length() > 0) request.setCustAddedParams(custom.toString());
        return request;
    }

    /**
     * Puts a value into its reading column by parameter name; false for a name with no column or
     * a value that is not a number.
     */
    private boolean setParameter(WaterQualityReadingRequest r, String name, String value) {
        try {
            // The value is parsed before the name is checked, so a value that is not a number
            // returns false even for a known name.
            float f = Float.parseFloat(value);
            // Integer columns take the value truncated toward zero: "7.9" gives 7 and "-2.5" gives
            // -2.
            int i = (int) f;
            // Example: "D-O" is lowercased to "d-o", the hyphen is dropped, and "do" sets the Do2
            // column. A null name throws a NullPointerException, which is not caught here.
            switch (name.toLowerCase().replace("-", "")) {
                case "ph": r.setPH(f); break;
                case "temperature": r.setTemperature(f); break;
                case "salinity": r.setSalinity(f); break;
                case "do": case "do2": r.setDo2(f); break;
                case "turbidity": r.setTurbidity(f); break;
                case "ammonia": r.setAmmonia(f); break;
                case "conductivity": r.setConductivity(f); break;
                case "tds": r.setTds(f); break;
                case "nitrite": r.setNitrite(f); break;
                case "calcium": r.setCalcium(i); break;
                case "magnesium": r.setMagnesium(i); break;
                case "hardness": r.setHardness(i); break;
                case "alkalinity": r.setAlkalinity(i); break;
                case "carbonate": case "carbonates": r.setCarbonate(i); break;
                case "bicarbonate": case "bicarbonates": r.setBicarbonate(i); break;
                case "tan": r.setTan(f); break;
                case "uam": case "unionized ammonia": r.setUam(f); break;
                case "ta": r.setTa(f); break;
                case "sg": case "specific gravity": r.setSg(f); break;
                case "orp": r.setOrp(f); break;
                default: return false;
            }
            return true;
        } catch (NumberFormatException e) {
            // Text that is not a number leaves every column unchanged.
            return false;
        }
    }

    /**
     * Runs a test on the device chosen in settings; the reading goes to the shared observable
     * reading the add sheet listens to.
     */
    public void triggerWaterTest(PickableTank tank) {
        // The device is read from the JSON stored under "selected_device_details" in preferences.
        AQUDeviceDetails device = new Gson().fromJson(PreferenceUtils.getString("selected_device_details", ""), AQUDeviceDetails.class);
        // With no device details or no device inside them, no request is sent and only the failure
        // message is posted.
        if (device == null || device.getDevice() == null) {
            messageLive.setValue(getApplication().getString(R.string.generic_message_for_trigger_failed));
            return;
        }
        WaterQualityReadingRequest request = new WaterQualityReadingRequest();
        request.setTankId(tank.getTankId());
        request.setTankNumber(tank.getTankName());
        request.setDeviceId(device.getDeviceID());
        request.setDeviceNumber(device.getDevice().getNumber());
        request.setSerialNumber(device.getDevice().getSerialNumber());
        request.setPersonId(LocalDataStore.currentPersonId());
        request.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        // The test time is the current time from BhUtils.
        request.setTime(BhUtils.returnCurrentTime());
        compositeDisposable.add(aquRepository.triggerWaterTest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reading -> {
                    // The result is stored before the message is posted; the tank list is not
                    // reloaded after a test.
                    LocalDataStore.updateAquReading(reading);
                    messageLive.setValue(getApplication().getString(R.string.water_quality_tested));
                }, new BluhErrorConsumer<>(screenStateLive, new BluhError())));
    }
}
