/*
 * Gives each subclassing repository its own CompositeDisposable for holding Rx subscriptions,
 * created when the repository is constructed.
 */
package com.telvidor.bluhatchapp.network.repositories;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseRepository {

    protected CompositeDisposable compositeDisposable;

    public BaseRepository() {
        this.compositeDisposable = new CompositeDisposable();
    }
}
