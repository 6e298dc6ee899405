/*
 * Runs one-off Retrofit calls with callbacks instead of Rx and reports results to a ResultListener
 * as a success flag plus an optional payload. Each request method builds a client from the given
 * Context via APIClient, enqueues the call and handles the reply the same way. A 401 ends
 * silently, a 403 shows the no-permission alert, and only a 200 reports success, while a transport
 * failure reports (false, null). Two methods read the body as text and hand it to a parse helper,
 * which turns it into TankDetails or a JSONObject before calling the listener. All methods are
 * static, so the singleton instance carries no state.
 */
package com.telvidor.bluhatchapp.network.repositories;

import android.app.ProgressDialog;
import android.content.Context;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.CommonModels.TankDetails;
import com.telvidor.bluhatchapp.models.Stocking.AvailableTank;
import com.telvidor.bluhatchapp.utils.APIClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MiscellaneousRepository {

    /**
     * Created eagerly when the class loads. Since every method is static, the instance is not
     * needed to call them.
     */
    private static final MiscellaneousRepository ourInstance = new MiscellaneousRepository();

    public static MiscellaneousRepository getInstance() {
        return ourInstance;
    }

    public MiscellaneousRepository() {
    }

    /**
     * On 200 the listener gets (true, null) with no payload, because the reply content is never
     * read.
     */
    public static void getUpdateHatchingResponse(final Context context, final RequestBody requestBody, final ResultListener resultListener) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(false);
            Call<ResponseBody> call = APIClient.create(context).updateHatching(requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.hide();
                    // A 401 returns before any listener call, so the caller gets no result at all
                    // in that case.
                    if (response.code() == 401) {
                        return;
                    }
                    // A 403 shows the alert but does not return. Since 403 is not 200, no listener
                    // call follows, and codes other than 200, 401 and 403 likewise produce no
                    // callback.
                    if (response.code() == 403) {
                        BhUtils.showAlert(context, context.getString(R.string.no_permission_message));
                    }
                    if (response.code() == 200) {
                        resultListener.getResult(true, null);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Only transport-level failures reach here; an HTTP error code arrives in
                    // onResponse instead.
                    resultListener.getResult(false, null);
                }
            });


        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing the call land here; failures
            // after enqueue come through the callbacks.
            e.printStackTrace();
        }
    }

    /**
     * Passes a fixed 3 alongside productionUnitId. On 200 the listener receives the parsed
     * List<AvailableTank>, which may be null if the body is empty.
     */
    public static void getReadyToUseTanks(final Context context, int productionUnitId, final ResultListener resultListener) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(false);
            Call<List<AvailableTank>> call = APIClient.create(context).getReadyToUseTanks(productionUnitId, 3);
            call.enqueue(new Callback<List<AvailableTank>>() {
                @Override
                public void onResponse(Call<List<AvailableTank>> call, Response<List<AvailableTank>> response) {
                    progressDialog.hide();
                    if (response.code() == 401) {
                        return;
                    }
                    if (response.code() == 403) {
                        BhUtils.showAlert(context, context.getString(R.string.no_permission_message));
                    }
                    if (response.code() == 200) {
                        // The client has already deserialized the body into the tank list, so no
                        // parse step is needed here, unlike the text-based methods below.
                        resultListener.getResult(true, response.body());
                    }

                }

                @Override
                public void onFailure(Call<List<AvailableTank>> call, Throwable t) {
                    resultListener.getResult(false, null);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Transport failure reports (false, null). No callback happens on 401, 403 or non-200 codes;
     * otherwise only a successful parse reports back.
     */
    public static void getSectinIdByTankResponse(final Context context, int tankId, final ResultListener resultListener) {
        try {
            Call<ResponseBody> call = APIClient.create(context).getSectionIdByTank(tankId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 401) {
                        return;
                    }
                    if (response.code() == 403) {
                        BhUtils.showAlert(context, context.getString(R.string.no_permission_message));
                    }
                    if (response.code() == 200) {
                        try {
                            // string() reads the whole body into memory and can be called only
                            // once per response. The parsed TankDetails is delivered from inside
                            // the helper.
                            parseGetSectinIdByTankResponse(context, response.body().string(), resultListener);
                        } catch (IOException e) {
                            // If reading the body fails, the error is only printed and the
                            // listener is never called.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    resultListener.getResult(false, null);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public, so it can also be given JSON text directly. When Gson returns, the listener gets
     * true with the TankDetails it built.
     */
    public static void parseGetSectinIdByTankResponse(Context context, String jString, ResultListener resultListener) {
        Gson gson = new GsonBuilder().create();
        // The TypeToken supplies the target type; for a plain class like TankDetails this matches
        // passing TankDetails.class.
        TankDetails details = gson.fromJson(jString, new TypeToken<TankDetails>() {

        }.getType());
        resultListener.getResult(true, details);
    }

    public static void addTransaction(final Context context, RequestBody requestBody, final ResultListener resultListener) {
        try {
            Call<ResponseBody> call = APIClient.create(context).addTransactions(requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 401) {
                        return;
                    }
                    if (response.code() == 403) {
                        BhUtils.showAlert(context, context.getString(R.string.no_permission_message));
                    }
                    if (response.code() == 200) {

                        // As with the hatching update, success carries no payload.
                        resultListener.getResult(true, null);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    resultListener.getResult(false, null);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same response handling as getSectinIdByTankResponse, but the 200 body goes to
     * parseUserDetails as raw text.
     */
    public static void getUserDetails(final Context context, RequestBody requestBody, final ResultListener resultListener) {
        try {
            Call<ResponseBody> call = APIClient.create(context).getUserDetail(requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 401) {
                        return;
                    }
                    if (response.code() == 403) {
                        BhUtils.showAlert(context, context.getString(R.string.no_permission_message));
                    }
                    if (response.code() == 200) {
                        try {
                            parseUserDetails(context, response.body().string(), resultListener);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    resultListener.getResult(false, null);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the body as an org.json JSONObject instead of a model class, so callers read its
     * fields by key.
     */
    private static void parseUserDetails(Context context, String jString, ResultListener resultListener) {
        try {
            Gson gson = new GsonBuilder().create();
            JSONObject jsonObject = new JSONObject(jString);
            resultListener.getResult(true, jsonObject);
        } catch (JSONException e) {
            // Text that is not a JSON object ends here after printing, and the listener is never
            // called.
            e.printStackTrace();
        }
    }
}
