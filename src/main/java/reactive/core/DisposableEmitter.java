/*
 * Extends RxJava's Emitter with ways to attach a Disposable or Cancellable and to ask whether
 * emission has been disposed.
 */
package reactive.core;

import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface DisposableEmitter<T>
extends Emitter<T> {

    void setDisposable(Disposable disposable);
    
    void setCancellable(Cancellable cancellable);
    
    boolean isDisposed();

}
