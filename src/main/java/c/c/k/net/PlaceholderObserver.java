/*
 * Accepts every signal, errors included, and discards it, so a stream subscribed with it reacts to
 * nothing.
 */
package c.c.k.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class PlaceholderObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
