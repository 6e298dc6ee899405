/*
 * Sets a fixed startup order for activities and turns screen state changes into calls to
 * overridable hooks. The locale is applied in attachBaseContext, before onCreate, so the
 * activity's resources load in the saved language. observeScreenStates lets a subclass bind a view
 * model's state LiveData to onProgressState, onDataState, onActionState and onErrorState. An error
 * with an expired session is handled here and never reaches the subclass.
 */
package com.telvidor.bluhatchapp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenStateType;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorType;
import com.telvidor.bluhatchapp.utils.LocaleHelper;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's activities. onCreate shows the binding from currentViewBinding, then runs
 * initUi, setupUi, observeUiChanges and listenRxEvents in that order. Subscriptions added to
 * compositeDisposable end with the activity.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * clear() disposes every subscription it holds but leaves the container usable, unlike
     * dispose().
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Stores the language picked for the business; it applies to screens opened afterwards.
     */
    protected LocaleHelper mySharePreference;

    /**
     * Called once, in onCreate; the root of the returned binding becomes the content view.
     */
    protected abstract ViewBinding currentViewBinding(LayoutInflater inflater);

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before super, so every resource lookup in this activity uses the
        // stored locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so it is still null in attachBaseContext and in any code
        // that runs before this line.
        mySharePreference = new LocaleHelper(this);
        // The content is set before the hooks run, so initUi and the later hooks can already reach
        // the views.
        setContentView(currentViewBinding(getLayoutInflater()).getRoot());
        // The order matters: views are prepared first, then configured, then LiveData and Rx
        // observers are attached.
        initUi();
        setupUi();
        observeUiChanges();
        listenRxEvents();
    }

    protected void initUi() {
    }

    protected void setupUi() {
    }

    protected void observeUiChanges() {
    }

    protected void listenRxEvents() {
    }

    /**
     * Sends each state to its hook. An error whose session has expired logs the user out and
     * opens LogInActivity instead of reaching onErrorState.
     */
    protected void observeScreenStates(LiveData<ScreenState> screenStateLive) {
        // Observing with the activity as owner delivers states only while it is at least started,
        // and removes the observer when it is destroyed.
        screenStateLive.observe(this, screenState -> {
            // A null value, for example one set to clear the LiveData, is ignored.
            if (screenState == null) {
                return;
            }
            switch (screenState.getCurrentState()) {
                case ScreenStateType.STATE_PROGRESS:
                    onProgressState();
                    break;
                case ScreenStateType.STATE_DATA:
                    onDataState();
                    break;
                case ScreenStateType.STATE_ACTION:
                    onActionState();
                    break;
                case ScreenStateType.STATE_ERROR:
                    // For an expired session, logoutUser is called with the session message and
                    // onErrorState is skipped.
                    if (isSessionExpired(screenState.getError())) {
                        CommonRestService.logoutUser(this, getString(R.string.session_exp));
                    } else {
                        onErrorState();
                    }
                    break;
                // Other states, such as STATE_NONE and STATE_EMPTY, which BaseFragment handles, do
                // nothing here.
                default:
                    break;
            }
        });
    }

    /**
     * A null holder gives false, and because equals is called on the constant, a null error type
     * also gives false.
     */
    private static boolean isSessionExpired(ErrorHolder errorHolder) {
        return errorHolder != null && ErrorType.SESSION_EXPIRED.equals(errorHolder.getErrorType());
    }

    protected void onProgressState() {
    }

    protected void onDataState() {
    }

    protected void onActionState() {
    }

    protected void onErrorState() {
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cleared before super.onDestroy, so no callback reaches an activity
        // that has been torn down.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
