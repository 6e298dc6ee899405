/*
 * Gives fragments a view lifecycle that mirrors BaseActivity, with a broader set of screen states.
 * onCreateView takes the subclass binding, or falls back to Fragment's default view. onViewCreated
 * then runs the four setup hooks, and initUi receives the view. observeScreenStates binds to the
 * view's lifecycle when a view exists and maps seven state types onto hooks. Errors go through
 * ErrorParser, which picks the logout, no-internet or generic error path. Subscriptions end in
 * onDestroyView, so a fragment on the back stack runs the hooks again and resubscribes when its
 * view is recreated.
 */
package com.telvidor.bluhatchapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenStateType;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments. The view is the binding from currentViewBinding (a fragment that
 * returns none builds its own in onCreateView); once it exists, initUi, setupUi, observeUiChanges
 * and listenRxEvents run in that order. Subscriptions added to compositeDisposable end with the
 * view.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Cleared in onDestroyView, not onDestroy, so subscriptions made in the hooks last only as
     * long as the current view.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Null by default; the view then comes from Fragment.onCreateView.
     */
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding binding = currentViewBinding(inflater);
        // Fragment.onCreateView inflates the layout given to the Fragment constructor, or returns
        // null if none was given.
        return binding != null ? binding.getRoot() : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike BaseActivity, initUi gets the new view, since a fragment view can be created more
        // than once.
        initUi(view);
        setupUi();
        observeUiChanges();
        listenRxEvents();
    }

    protected void initUi(View view) {
    }

    protected void setupUi() {
    }

    protected void observeUiChanges() {
    }

    protected void listenRxEvents() {
    }

    /**
     * Sends each state to its hook. Errors go through ErrorParser: an expired session logs the
     * user out and opens LogInActivity, no connection goes to doOnNoInternet, any other error to
     * onErrorState.
     */
    protected void observeScreenStates(LiveData<ScreenState> screenStateLive) {
        // getViewLifecycleOwner() throws when there is no view, so a call made before onCreateView
        // observes with the fragment itself. That observer then lasts until the fragment is
        // destroyed, not only until the view is.
        LifecycleOwner owner = getView() != null ? getViewLifecycleOwner() : this;
        screenStateLive.observe(owner, screenState -> {
            // A null value, for example one set to clear the LiveData, is ignored.
            if (screenState == null) {
                return;
            }
            switch (screenState.getCurrentState()) {
                case ScreenStateType.STATE_NONE:
                    onNoneState();
                    break;
                case ScreenStateType.STATE_PROGRESS:
                    onProgressState();
                    break;
                case ScreenStateType.STATE_DATA:
                    onDataState();
                    break;
                case ScreenStateType.STATE_EMPTY:
                    onEmptyState();
                    break;
                case ScreenStateType.STATE_ACTION:
                    // Action states still hand over their error holder, so the subclass can read
                    // whatever details it carries.
                    onActionState(screenState.getError());
                    break;
                case ScreenStateType.STATE_ERROR:
                    // Errors are not passed to onErrorState directly; ErrorParser first decides
                    // which path applies.
                    dispatchError(screenState.getError());
                    break;
                default:
                    break;
            }
        });
    }

    private void dispatchError(ErrorHolder errorHolder) {
        // ErrorParser calls exactly one of the listener methods below, depending on the kind of
        // error.
        ErrorParser.parseError(errorHolder, new ErrorParser.ErrorParserActionListener() {
            @Override
            public void onSessionExpired(String msg) {
                // getContext() is null once the fragment is detached; the logout is then skipped
                // without any further action.
                if (getContext() != null) {
                    CommonRestService.logoutUser(getContext(), getString(R.string.session_exp));
                }
            }

            @Override
            public void onPermissionDenied(String msg) {
                // A permission error goes to the generic error hook with the original holder; the
                // message argument is not used.
                onErrorState(errorHolder);
            }

            @Override
            public void onNoInternetConnection() {
                doOnNoInternet();
            }

            @Override
            public void defferError(@Nullable ErrorHolder errorHolder) {
                // This holder is the one ErrorParser passes on, which hides the outer one with the
                // same name.
                onErrorState(errorHolder);
            }
        });
    }

    protected void onNoneState() {
    }

    protected void onProgressState() {
    }

    protected void onDataState() {
    }

    protected void onEmptyState() {
    }

    protected void onActionState(ErrorHolder errorHolder) {
    }

    protected void onErrorState(ErrorHolder errorHolder) {
    }

    protected void doOnNoInternet() {
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so pending Rx results cannot touch views that are
        // being destroyed.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
