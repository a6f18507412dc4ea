/*
 * Supplies RxJava pieces for network calls. ioToMainTransformer subscribes on the io scheduler and
 * delivers on the main thread. responseTransformer checks each body for an expired login and turns
 * errors into a ResponseThrowable shown in a toast. bindUntilDestroy ends a stream when its
 * activity is destroyed. The handlers read AppContext.context, so it must be set before a request
 * runs.
 */
package c.c.k.net;

import android.widget.Toast;

import app.hospital.common.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.http.ResponseThrowable;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    public static <T> LifecycleTransformer<T> bindUntilDestroy(LifecycleProvider context) {
        // Only null is rejected here, even though the message speaks of the provider type.
        if (context == null) {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
        return context.bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * 统一线程处理
     */
    public static ObservableTransformer ioToMainTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static class ErrorHandler<T> implements Function<Throwable, Observable<T>> {

        @Override
        public Observable<T> apply(Throwable throwable) {
            // ExceptionHandler turns any throwable into a ResponseThrowable whose message is shown
            // in the toast. The error is then emitted again, so the subscriber's onError still
            // runs.
            ResponseThrowable t = ExceptionHandler.handleException(throwable);
            Toast.makeText(AppContext.context, "服务器："+t.message, Toast.LENGTH_SHORT).show();
            return (Observable<T>) Observable.error(t);
        }
    }

    public static class UnauthorizedHandler implements Function<Object, Object> {

        @Override
        public Object apply(Object body) throws Exception {
            // Only a ResponseBean with code 401 triggers the toast and the jump to the login
            // route. The body is returned unchanged in every case, so downstream still receives
            // it.
            if(body instanceof ResponseBean && ((ResponseBean)body).code == 401){
                Toast.makeText(AppContext.context, "登录已失效，请重新登录", Toast.LENGTH_SHORT).show();
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
            return body;
        }
    }

    public static ObservableTransformer responseTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // map comes before onErrorResumeNext, so an exception thrown inside
                // UnauthorizedHandler also goes through ErrorHandler.
                return upstream.map(new UnauthorizedHandler()).onErrorResumeNext(new ErrorHandler());
            }
        };
    }

}
