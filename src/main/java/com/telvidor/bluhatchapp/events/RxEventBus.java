package com.telvidor.bluhatchapp.events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Subscribers get only the events sent after they subscribe, on the thread
 * that sends them; a subscription lives until it is disposed.
 */
public class RxEventBus {

    /**
     * toSerialized lets send be called from several threads at once; PublishSubject replays
     * nothing to late subscribers.
     */
    private static final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static void send(Object event) {
        bus.onNext(event);
    }

    public static Observable<Object> toObservable() {
        return bus;
    }
}
