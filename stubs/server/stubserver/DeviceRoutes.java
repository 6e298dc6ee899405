// Stand-in for the app's REST back end, for the tests and the start: the AQU water-testing device, a
// plain simulated one (its state in the collection aqu/devicestate, seeded in data/device.json).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Reply;
import static stubserver.StubServer.str;

/**
 * The device answers from its state: its power (status, tests), and each sensor's state for
 * calibration: "calibrated" validates, "drifted" asks for calibration and a calibration fixes it,
 * "faulty" fails calibration. A test switches the device or sets a sensor with {@link #setPower} and
 * {@link #setSensor} (no HTTP route reaches them).
 */
public class DeviceRoutes implements Routes {
    static final String STATE = "aqu/devicestate";

    @Override
    public void register(StubServer s) {
        s.route("POST", "/api/aqu/device/device/status", r -> {
            JsonObject d = device(s, r.obj());
            if (d == null) return Reply.error(404, "Device not found");
            JsonObject o = new JsonObject();
            o.addProperty("status", d.get("power").getAsBoolean());
            return Reply.ok(o);
        });
        // A reading measured by the device, for the tank, batch and person the request names.
        s.route("POST", "/api/aqu/device/waterQualityTest", r -> {
            JsonObject d = on(s, r.obj());
            if (d == null) return Reply.error(503, "The device is not reachable, turn the device on");
            JsonObject reading = r.obj().deepCopy();
            // the reading carries isBH as a boolean (the request sends 1)
            if (reading.has("isBH") && reading.get("isBH").isJsonPrimitive() && reading.get("isBH").getAsJsonPrimitive().isNumber())
                reading.addProperty("isBH", reading.get("isBH").getAsInt() != 0);
            for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("water").entrySet()) reading.add(e.getKey(), e.getValue());
            int tests = d.get("tests").getAsInt() + 1;
            d.addProperty("tests", tests);
            reading.addProperty("id", tests);
            reading.addProperty("device_number", str(d.get("serial_number")));
            reading.addProperty("createdAt", StubServer.now());
            return Reply.ok(reading);
        });
        // A validation goes solution by solution; set_id counts the steps of one calibration run.
        s.route("POST", "/api/aqu/device/calibration/validate", r -> {
            JsonObject d = on(s, r.obj());
            if (d == null) return Reply.error(503, "The device is not reachable, turn the device on");
            String state = sensor(d, r.obj());
            if (state == null) return Reply.error(422, "Invalid sensor");
            String calibId = str(r.obj().get("calib_id"));
            int setId = r.obj().has("set_id") ? r.obj().get("set_id").getAsInt() : 0;
            JsonObject o = new JsonObject();
            o.addProperty("calibrationRequired", !state.equals("calibrated"));
            o.addProperty("calib_id", calibId == null || calibId.equals("0") || setId == 0 ? d.get("id") + "-" + System.nanoTime() : calibId);
            o.addProperty("set_id", setId + 1);
            return Reply.ok(o);
        });
        s.route("POST", "/api/aqu/device/calibration/calibrate", r -> {
            JsonObject d = on(s, r.obj());
            if (d == null) return Reply.error(503, "The device is not reachable, turn the device on");
            String state = sensor(d, r.obj());
            if (state == null) return Reply.error(422, "Invalid sensor or solution");
            if (state.equals("drifted")) d.getAsJsonObject("sensors").addProperty(str(r.obj().get("sensor")), "calibrated");
            JsonObject o = new JsonObject();
            o.addProperty("calibrated", !state.equals("faulty"));
            return Reply.ok(o);
        });
    }

    /** Test-only: switches the simulated device on or off. */
    public static void setPower(StubServer s, String serial, boolean on) {
        JsonObject changes = new JsonObject();
        changes.addProperty("power", on);
        s.update(STATE, state(s, serial).get("id").getAsLong(), changes);
    }

    /** Test-only: sets a sensor's state ("calibrated", "drifted" or "faulty"). */
    public static synchronized void setSensor(StubServer s, String serial, String sensor, String state) {
        state(s, serial).getAsJsonObject("sensors").addProperty(sensor, state);
    }

    private static JsonObject state(StubServer s, String serial) {
        List<JsonObject> rows = s.find(STATE, Collections.singletonMap("serial_number", Collections.singletonList(serial)));
        if (rows.isEmpty()) throw new IllegalArgumentException("no device " + serial);
        return rows.get(0);
    }

    private static JsonObject device(StubServer s, JsonObject body) {
        String serial = str(body.get("serial_number"));
        if (serial == null) return null;
        List<JsonObject> rows = s.find(STATE, Collections.singletonMap("serial_number", Collections.singletonList(serial)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject on(StubServer s, JsonObject body) {
        JsonObject d = device(s, body);
        return d != null && d.get("power").getAsBoolean() ? d : null;
    }

    private static String sensor(JsonObject d, JsonObject body) {
        JsonElement v = d.getAsJsonObject("sensors").get(str(body.get("sensor")));
        return v instanceof JsonPrimitive ? v.getAsString() : null;
    }
}
