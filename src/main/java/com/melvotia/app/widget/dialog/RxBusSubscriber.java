/*
 * Observer base that passes each item to onEvent, prints errors and ignores subscription and
 * completion, so subclasses only implement onEvent.
 */
package com.melvotia.app.widget.dialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An RxJava Observer that hands each item to onEvent.
 */
public abstract class RxBusSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onEvent(t);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only printed; after onError the stream delivers no more items.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onEvent(T t);
}
