/*
 * Shows a splash image and, after a delay, sends the user to one screen chosen from stored flags.
 * A Handler posts enterRunnable after 3500 ms. onStop removes it and onRestart posts it again, so
 * leaving during the delay postpones routing until the user returns. methodToEnter picks the
 * login, reset-password, trial or role-based home screen, then finishes this activity. The public
 * static fields hold process-wide values; of these, only DirectLogin is written here.
 */
package com.telvidor.bluhatchapp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.CustomerInfoModel.CustomeeInfoResponse;
import com.telvidor.bluhatchapp.ui.NewRoleActivity;
import com.telvidor.bluhatchapp.utils.APIInterface;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Read once in onCreate; routing compares it with "true", ignoring case.
     */
    String Registered;
    ImageView imvGif;
    LinearLayout parent;
    public static String FarmerEndUserId;
    String personIdLogin, userIdLogin, bussinessIdLogin;
    SharedPreferences sharedPref;
    public static boolean isPasswordRested = false;
    List<CustomeeInfoResponse> customerInfoList = new ArrayList<>();
    String refreshToken, token;
    APIInterface apiInterface;
    public static boolean IsAdapterPondClick = false;
    public static String pondIDFARMER = "";
    public static List<String> POndNameStaticArrayList = new ArrayList<>();
    public static List<String> POndIdStaticArrayList = new ArrayList<>();
    public static String loginPersonType = "";
    public static String DirectLogin = "Yes";
    public static String whichFragmentToSet = "Home";

    public static String farmerId;
    public static String ActivityCheck = "0";
    public static int sitePositionInDashboard = 0;
    /**
     * Handler and Runnable are fields so onStop can remove exactly the callback that onCreate or
     * onRestart posted.
     */
    private final Handler splashHandler = new Handler();
    private final Runnable enterRunnable = new Runnable() {
        @Override
        public void run() {
            methodToEnter();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        Registered = new BhUtils(this).getData("registered", "userData");
        imvGif = findViewById(R.id.splash_image_view);
        // Glide displays the splash mipmap in the image view.
        Glide.with(this).load(ResourcesCompat.getDrawable(getResources(), R.mipmap.splash, getTheme())).into(imvGif);

        splashHandler.postDelayed(enterRunnable, 3500);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        splashHandler.postDelayed(enterRunnable, 3500);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Without this removal, routing could fire while the activity is in the background and
        // start the next screen then.
        splashHandler.removeCallbacks(enterRunnable);
    }

    private void methodToEnter() {
        // Order matters. A registered user whose isPasswordRested flag reads "false" goes to
        // ResetPassword before trial status or role are checked. Trial users go next to
        // TrialActivity, and everyone else is routed by role.
        if (Registered.equalsIgnoreCase("true")) {
            if (new BhUtils(this).getData("isPasswordRested", "userData").equalsIgnoreCase("false")) {
                startActivity(new Intent(this, ResetPassword.class));
            }else {
                if (PreferenceUtils.getString("status", "").equalsIgnoreCase("trial")) {
                    Intent intent = new Intent(this, TrialActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    showScreenByRole();
                }

            }

        } else {
            // Unregistered users go to login, with DirectLogin set to "Yes".
            SplashScreenActivity.DirectLogin = "Yes";
            Intent intent = new Intent(SplashScreenActivity.this, LogInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // Finishing on every path takes the splash off the back stack.
        finish();
    }

    private void showScreenByRole() {
        // Only the role "accountant", ignoring case, opens NewRoleActivity. Any other or missing
        // role, read with a default of "", opens MainActivity.
        String role = PreferenceUtils.getSharedPreference().getString("user_type", "");
        if(role.equalsIgnoreCase("accountant")){
            Intent intent = new Intent(SplashScreenActivity.this, NewRoleActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

}
