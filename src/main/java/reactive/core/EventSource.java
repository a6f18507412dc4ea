/*
 * Declares a minimal source that delivers items of type T to a subscribing RxJava Observer.
 */
package reactive.core;

import io.reactivex.Observer;

public interface EventSource<T> {

    public abstract void subscribe(Observer<? super T> observer);
}
