/*
 * Empty marker interface that BasePresenter implements; it declares no methods.
 */
package app.base;

public interface PresenterContract {
}
