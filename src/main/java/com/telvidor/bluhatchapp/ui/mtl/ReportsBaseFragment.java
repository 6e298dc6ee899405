/*
 * Base class for report list screens. Subclasses supply the view model, recycler view, adapter,
 * item count and ViewStateSwitcher. initUi has the subclass create its view model, and setupUi
 * gives the recycler view a vertical linear layout and a default animator before asking for the
 * adapter. The screen-state callbacks from BaseFragment become switcher states. Errors and lost
 * connections take over the whole screen only when the list is empty; otherwise a Snackbar appears
 * over the items already shown. A farm-site change event invalidates the view model.
 */
package com.telvidor.bluhatchapp.ui.mtl;

import android.view.View;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.telvidor.bluhatchapp.events.OnFarmSiteChanged;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.Disposable;

public abstract class ReportsBaseFragment extends BaseFragment {

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        // currentViewModel() is called by the farm-site listener, so initializeVm must leave it
        // returning a non-null view model.
        initializeVm();
    }

    public abstract BaseViewModel currentViewModel();

    public abstract void initializeVm();

    @Override
    protected void setupUi() {
        super.setupUi();
        currentRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        currentRecyclerView().setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off on the list, so it does not run its own nested scroll
        // inside an enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled( currentRecyclerView(), false);
        setupAdapter();
    }

    public abstract RecyclerView currentRecyclerView();

    public abstract void setupAdapter();

    public abstract int itemCount();

    public abstract ViewStateSwitcher currentViewStateSwitcher();

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // Other bus events are ignored. Only OnFarmSiteChanged makes the view model invalidate its
        // data. The subscription joins compositeDisposable so it is disposed along with the
        // fragment's other subscriptions.
        Disposable disposable = RxEventBus.toObservable().subscribe(o -> {
            if (o instanceof OnFarmSiteChanged) {
                currentViewModel().invalidateAll();
            }
        }, err -> LogArsenal.debugLog(err.getLocalizedMessage()));
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onActionState(ErrorHolder errorHolder) {
        super.onActionState(errorHolder);
        // Action errors only show a short toast with the parsed message, and the current list view
        // is left as it is.
        Toast.makeText(getContext(),ErrorParser.parseError(errorHolder),Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
        currentViewStateSwitcher().showState(ViewStateSwitcher.ViewState.PROGRESS);
    }

    @Override
    protected void onDataState() {
        super.onDataState();
        currentViewStateSwitcher().showState(ViewStateSwitcher.ViewState.CONTENT);
    }

    @Override
    protected void doOnNoInternet() {
        super.doOnNoInternet();
        // With zero items the switcher shows the full NO_INTERNET view. With one or more items the
        // list stays and a Snackbar carries the message.
        if(itemCount()==0){
            currentViewStateSwitcher().showState(ViewStateSwitcher.ViewState.NO_INTERNET);
        }else {
            Snackbar.make(currentViewStateSwitcher(),getString(R.string.no_internet),Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        String errMsg = ErrorParser.parseError(errorHolder);
        // The parsed message is used only in the Snackbar branch. With an empty list, the generic
        // ERROR state is shown instead.
        if(itemCount()==0){
currentViewStateSwitcher().showState(ViewStateSwitcher.ViewState.ERROR);
        }else
            Snackbar.make(currentViewStateSwitcher(),errMsg,Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        currentViewStateSwitcher().showState(ViewStateSwitcher.ViewState.EMPTY);
    }


}
