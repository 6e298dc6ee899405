// Stand-in for the app's REST back end, for the tests and the start: the account routes (forgot and reset
// password with an OTP, sign-up's OTP, the new user and the sign-up records the generic routes can't answer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import static stubserver.StubServer.Reply;
import static stubserver.StubServer.str;

/**
 * OTPs live in "blubay/loginstats" as {userName, mobileNumber, otp, event, verified}; a new one for the same
 * number replaces the old. A password may be changed once per verified OTP; a new user's password is the
 * verified OTP of its mobile number.
 */
public class AccountRoutes implements Routes {
    static final String OTPS = "blubay/loginstats";
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer s) {
        // {username, dialingCode}: an OTP for a known user name or mobile number.
        s.openRoute("POST", "/api/user/forgotpassword", r -> {
            JsonObject user = user(s, str(r.obj().get("username")));
            if (user == null) return Reply.error(422, "User not found");
            newOtp(s, str(user.get("userName")), str(user.get("mobileNumber")), "forgotpassword");
            return Reply.ok(message("OTP sent to your registered mobile number"));
        });
        // {username, otp}
        s.openRoute("POST", "/api/user/otpVerification", r -> {
            JsonObject user = user(s, str(r.obj().get("username")));
            JsonObject otp = user == null ? null : otp(s, str(user.get("mobileNumber")), str(r.obj().get("otp")));
            if (otp == null) return Reply.error(400, "Invalid OTP");
            otp.addProperty("verified", true);
            return Reply.ok(message("OTP verified"));
        });
        // {username, password}: only after that user's OTP was verified; the OTP is used up.
        s.openRoute("POST", "/api/user/updatePassword", r -> {
            JsonObject user = user(s, str(r.obj().get("username")));
            JsonObject otp = user == null ? null : verified(s, str(user.get("mobileNumber")));
            String password = str(r.obj().get("password"));
            if (otp == null || password == null || password.isEmpty()) return Reply.error(400, "Verify the OTP first");
            s.delete(OTPS, otp.get("id").getAsLong());
            JsonObject changes = new JsonObject();
            changes.addProperty("password", password);
            changes.addProperty("isPasswordRested", true);
            s.update("user", user.get("id").getAsLong(), changes);
            return Reply.ok(StubServer.done("updated", null));
        });
        // {mobileNumber, dialingCode}: answers the message sign-up shows.
        s.route("POST", "/api/user/sendOTP", r -> {
            String mobile = str(r.obj().get("mobileNumber"));
            if (mobile == null || !mobile.matches("\\d{10}")) return Reply.error(422, "Invalid mobile number");
            newOtp(s, null, mobile, "signup");
            JsonObject answer = new JsonObject();
            answer.addProperty("otpMessage", "OTP sent to " + mobile);
            return Reply.ok(answer);
        });
        // ?mobileNumber&otp&event: the matching OTP rows (empty when the OTP is wrong); a match verifies it.
        s.route("GET", "/api/blubay/loginstats", r -> {
            JsonObject otp = otp(s, r.q("mobileNumber"), r.q("otp"));
            JsonArray rows = new JsonArray();
            if (otp != null) {
                otp.addProperty("verified", true);
                rows.add(otp.deepCopy());
            }
            return Reply.ok(rows);
        });
        // AddUser {userName (the mobile number), password, role, personID, businessID, isPasswordRested, appName}.
        s.route("POST", "/api/user", r -> {
            JsonObject user = r.obj().deepCopy();
            String mobile = str(user.get("userName"));
            JsonObject otp = verified(s, mobile);
            if (otp == null) return Reply.error(422, "Mobile number not verified");
            if (user(s, mobile) != null) return Reply.error(422, "User already exists");
            s.delete(OTPS, otp.get("id").getAsLong());
            user.addProperty("mobileNumber", mobile);
            user.addProperty("password", str(otp.get("otp")));
            user.add("routeIds", new JsonArray());
            JsonObject out = s.insert("user", user).deepCopy();
            out.remove("password");
            return Reply.ok(out);
        });
        // The app reads the created lead back as a list; a mobile number has one lead.
        s.route("POST", "/api/tradingcommunity/customerLeads", r -> {
            String mobile = str(r.obj().get("mobileNumber"));
            for (JsonObject lead : s.all("tradingcommunity/customerleads"))
                if (mobile != null && mobile.equals(str(lead.get("mobileNumber")))) return Reply.error(422, "Mobile number already exists");
            JsonArray a = new JsonArray();
            a.add(s.out("tradingcommunity/customerleads", s.insert("tradingcommunity/customerleads", r.obj().deepCopy())));
            return Reply.ok(a);
        });
        // The person's addresses take the country of its business where they name none.
        s.route("POST", "/api/tradingcommunity/persons/signUp", r -> {
            JsonObject person = r.obj().deepCopy();
            String businessId = str(person.get("businessID"));
            JsonObject business = businessId != null && businessId.matches("\\d+") ? s.get(StubServer.BUSINESSES, Long.parseLong(businessId)) : null;
            JsonElement country = business == null || !business.has("address") || business.getAsJsonArray("address").size() == 0
                    ? null : business.getAsJsonArray("address").get(0).getAsJsonObject().get("country");
            if (country != null && person.has("address"))
                for (JsonElement a : person.getAsJsonArray("address"))
                    if (a.isJsonObject() && !a.getAsJsonObject().has("country")) a.getAsJsonObject().add("country", country);
            return Reply.ok(s.out("tradingcommunity/persons", s.insert("tradingcommunity/persons", person)));
        });
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    /** A user by user name (any case) or mobile number. */
    static JsonObject user(StubServer s, String name) {
        if (name == null) return null;
        for (JsonObject u : s.all("user"))
            if (name.equalsIgnoreCase(str(u.get("userName"))) || name.equals(str(u.get("mobileNumber")))) return u;
        return null;
    }

    private void newOtp(StubServer s, String userName, String mobile, String event) {
        for (JsonObject o : s.all(OTPS)) if (mobile != null && mobile.equals(str(o.get("mobileNumber")))) s.delete(OTPS, o.get("id").getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("userName", userName);
        o.addProperty("mobileNumber", mobile);
        o.addProperty("otp", 100000 + random.nextInt(900000));
        o.addProperty("event", event);
        o.addProperty("verified", false);
        s.insert(OTPS, o);
    }

    private static JsonObject otp(StubServer s, String mobile, String otp) {
        for (JsonObject o : s.all(OTPS))
            if (mobile != null && mobile.equals(str(o.get("mobileNumber"))) && str(o.get("otp")).equals(otp)) return o;
        return null;
    }

    private static JsonObject verified(StubServer s, String mobile) {
        for (JsonObject o : s.all(OTPS))
            if (mobile != null && mobile.equals(str(o.get("mobileNumber"))) && o.get("verified").getAsBoolean()) return o;
        return null;
    }
}
