/*
 * Sends JSON requests through one shared Volley queue and hands results to a DataTranspoter
 * callback as JSON strings. getData posts a JSON body and expects an object, while sendData issues
 * a GET and expects an array. Both attach headers from handleRequestHeaders and record the status
 * code and any "token" header in parseNetworkResponse. On success they pass the status code with
 * the body to transport. Failures go to handleErrors, which logs out on 401, alerts on 403 and 500
 * and reports other codes through transportError. Without a network connection only an alert is
 * shown.
 */
package com.telvidor.bluhatchapp.commonRestService;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.activities.LogInActivity;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.activities.TrialActivity;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.DataTranspoter;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CommonRestService {
    static ProgressDialog progressDialog;

    private static RequestQueue sharedQueue;

    /**
     * Created lazily from the application context, so the queue does not keep an activity alive;
     * synchronized so concurrent first calls create only one queue.
     */
    private static synchronized RequestQueue getQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    public static void getData(final Context context, final DataTranspoter dataTranspoter, JSONObject jsonBody, String url) throws JSONException {
        if (new BhUtils(context).isNetworkConnected()) {
            RequestQueue queue;
            // One queue is shared by all calls.
            queue = getQueue(context);
            // A one-element array lets parseNetworkResponse, running on Volley's network thread,
            // store the status code for the response listener, which reads it later.
            final int statusCode[] = new int[1];
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("loading");
            progressDialog.setCancelable(false);

            JsonObjectRequest postRequest = new JsonObjectRequest(
                    Request.Method.POST, url, jsonBody,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            LogArsenal.debugLog("PostResponse===> " + response.toString());
                            handleResponse(progressDialog, statusCode, response, dataTranspoter);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            handleErrors(error, context, dataTranspoter, progressDialog);
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    return handleRequestHeaders(context);
                }

                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    handleResponseHeaders(response, statusCode, context);
                    // Status and token are captured before the default parse, whose result is then
                    // delivered to onResponse.
                    return super.parseNetworkResponse(response);
                }
            };
            // 120000 ms timeout and 0 retries: a request is sent once and fails if no reply
            // arrives within two minutes.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    120000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleyLog.DEBUG = true;
            queue.add(postRequest);
        } else {
            BhUtils.showAlert(context, context.getString(R.string.no_internet_please_try_again));
        }
    }

    /**
     * Issues a GET to url with no body and expects a JSON array; headers and status handling are
     * the same as in getData.
     */
    public static void sendData(final Context context, final DataTranspoter dataTranspoter, String url) throws JSONException {
        if (new BhUtils(context).isNetworkConnected()) {
            RequestQueue queue;
            queue = getQueue(context);
            final int statusCode[] = new int[1];
            JsonArrayRequest getRequest = new JsonArrayRequest(
                    Request.Method.GET, url, (JSONArray) null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            handleGetResponse(progressDialog, statusCode, response.toString(), dataTranspoter);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            handleErrors(error, context, dataTranspoter, progressDialog);
                        }

                    }) {

                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    return handleRequestHeaders(context);
                }

                @Override
                protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                    handleResponseHeaders(response, statusCode, context);
                    return super.parseNetworkResponse(response);
                }
            };
            getRequest.setRetryPolicy(new DefaultRetryPolicy(
                    120000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleyLog.DEBUG = true;
            queue.add(getRequest);
        } else {
            BhUtils.showAlert(context, context.getString(R.string.no_internet_please_try_again));
        }
    }

    /**
     * Decodes the raw error body with the platform default charset; this throws JSONException when
     * the body is not a JSON object and returns null when there is no body.
     */
    public static JSONObject showParseErrorObj(NetworkResponse networkResponse) throws JSONException {
        Log.e("networkResponce", networkResponse.data + "");
        JSONObject errorObject = null;
        if (networkResponse != null && networkResponse.data != null) {

            errorObject = new JSONObject(new String(networkResponse.data));

            Log.e("errorObject", errorObject.toString());

        }

        return errorObject;
    }


    public static void handleErrors(VolleyError error, Context context, DataTranspoter dataTranspoter, ProgressDialog prgProgress) {
        NetworkResponse networkResponse = null;
        if (prgProgress != null) {
            prgProgress.dismiss();
        }
        error.printStackTrace();
        Log.e("error", error.toString());
        try {
            networkResponse = error.networkResponse;
            // A null networkResponse, meaning no HTTP reply such as a timeout, throws here and
            // ends in the server-down branch of the catch.
            if (networkResponse.statusCode == 401) {
                new CommonRestService();
                // On 401 the session is cleared and the login screen opened; dataTranspoter is not
                // called.
                logoutUser(context, context.getResources().getString(R.string.session_exp));
            } else if (networkResponse.statusCode == 403) {
                // On 403 only an alert is shown; dataTranspoter is not called.
                BhUtils.showAlert(context, context.getString(R.string.no_permission_message));
            } else if (networkResponse.statusCode == 500) {
                BhUtils.showAlert(context, showParseErrorObj(networkResponse).getString("message"));
                dataTranspoter.transportError(new JSONObject().put("statusCode", networkResponse.statusCode)
                        .put("message", showParseErrorObj(networkResponse).getString("message")).toString());
            } else {
                Log.e("networkresponce", error.networkResponse + "");
                // Example: a 404 with body {"message":"x"} reports
                // {"statusCode":404,"message":"x"}. A body without "message" throws and goes to
                // the catch, which sends error.toString() instead.
                dataTranspoter.transportError(new JSONObject().put("statusCode", networkResponse.statusCode)
                        .put("message", showParseErrorObj(networkResponse).getString("message")).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures in parsing an error body that did exist are logged and reported to the
            // caller with the error text.
            if (networkResponse == null) {
                Toast.makeText(context, "Server Down, please try again after sometime...", Toast.LENGTH_SHORT).show();
                dataTranspoter.transportError("Server Down, please try again after sometime...");
            } else {
                try {
                    dataTranspoter.transportError(new JSONObject().put("statusCode", networkResponse.statusCode)
                            .put("message", error.toString()).toString());
                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs before delivery, so statusCode[0] is set before the listener reads it. A "token" header
     * replaces the stored token, and errors such as null headers are swallowed.
     */
    public static void handleResponseHeaders(NetworkResponse response, int statusCode[], Context context) {
        try {
            statusCode[0] = response.statusCode;
            Map<String, String> headers = response.headers;
            if (headers.containsKey("token")) {
                PreferenceUtils.getPrefEditor().putString("token", headers.get("token")).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built for every request, so a token saved by handleResponseHeaders goes out on the next
     * call; missing preference entries are sent as empty strings.
     */
    public static HashMap<String, String> handleRequestHeaders(Context context) {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("token", PreferenceUtils.getSharedPreference().getString("token", ""));
        headers.put("refreshtoken", PreferenceUtils.getSharedPreference().getString("refreshToken", ""));
        headers.put("pushNotificationKey", new BhUtils(context).getData("fcmToken", "FCM"));
        return headers;
    }

    public static void handleGetResponse(ProgressDialog progressDialog, int[] statusCode, String response, DataTranspoter dataTranspoter) {
        JSONObject object = new JSONObject();
        try {
            JSONTokener tokener = new JSONTokener(response);
            // Example: a 200 reply of [1,2] is delivered as {"statusCode":200,"data":"[1,2]"},
            // with data as a string that callers must parse again.
            Object finalResult = tokener.nextValue();
            object.put("statusCode", statusCode[0]);
            object.put("data", finalResult.toString());
            dataTranspoter.transport(object.toString());
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    public static void handleResponse(ProgressDialog progressDialog, int[] statusCode, JSONObject response, DataTranspoter dataTranspoter) {
        try {
            // The status is put into the response object itself, so a body key named statusCode is
            // overwritten.
            response.put("statusCode", statusCode[0]);
            dataTranspoter.transport(response.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the listed session entries and then clears all shared preferences. NEW_TASK lets a
     * non-activity context start the screen, and CLEAR_TASK empties the back stack so the user
     * cannot go back to a signed-in screen.
     */
    public static void logoutUser(Context context, String message){
        try {
            new BhUtils(context).clearSession("loginData", "userData");
            new BhUtils(context).clearSession("token", "tokenData");
            new BhUtils(context).clearSession("refreshToken", "tokenData");
            new BhUtils(context).clearSession("farmSiteId", "userData");
            new BhUtils(context).setData("registered", "false", "userData");
            PreferenceUtils.clearSharedPref();
            Intent logOutIntent = new Intent(context, LogInActivity.class);
            logOutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            logOutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            logOutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(logOutIntent);
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void NavigationToDashboard(Context context, String message){
        try {
            // A stored status of "trial", in any case, opens TrialActivity; any other value, or
            // none, opens MainActivity. Both start a fresh task.
            if (PreferenceUtils.getString("status", "").equalsIgnoreCase("trial")){
                Intent homeIntent = new Intent(context, TrialActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(homeIntent);
            }else{
                Intent homeIntent = new Intent(context, MainActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(homeIntent);
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
