/*
 * Base for presenters: RxJava subscriptions are gathered in one CompositeDisposable so that they
 * can be cleared together, and a string map can be turned into a JSON OkHttp request body.
 */
package app.base;

import android.app.Application;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

public abstract class BasePresenter implements PresenterContract {

    public CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(Application applicationContext) {
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null){
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void dispose(){
        if (disposables != null){
            // clear() disposes every held subscription but leaves the container usable, so
            // addDisposable still works after dispose.
            disposables.clear();
        }
    }

    public RequestBody buildJsonBody(Map<String, String> params){
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(params));
    }
}
