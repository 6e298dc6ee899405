package com.telvidor.bluhatchapp.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screentypes.CurrentScreenType;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens' view models: the screen state the view observes (see
 * BaseActivity/BaseFragment.observeScreenStates), the current screen type, and the subscriptions,
 * which are disposed when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The screen reads this through observeScreenStates. Subclasses post states here, and some
     * error consumers do too.
     */
    public MutableLiveData<ScreenState> screenStateLive = new MutableLiveData<>();
    public MutableLiveData<CurrentScreenType> screenTypeLive = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Drops cached data so that it is fetched again; the base holds none.
     */
    public void invalidateAll() {
    }

    @Override
    protected void onCleared() {
        // Requests still in flight are disposed, so their results never reach a screen that is
        // gone.
        compositeDisposable.clear();
        super.onCleared();
    }
}
