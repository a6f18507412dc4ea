package reactive.core;

import reactive.core.disposables.Disposable;
import reactive.core.functions.Cancellable;

/**
 * Extends Emitter with hooks to attach a Disposable or Cancellable and a query for disposal.
 */
public interface DisposableEmitter<T>
extends Emitter<T> {

    void setDisposable(Disposable disposable);
    
    void setCancellable(Cancellable cancellable);
    
    boolean isDisposed();

}
