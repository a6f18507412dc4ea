package c.c.k.net;

import android.widget.Toast;

import app.hospital.common.AppContext;

import c.y.a.a_2;
import c.y.a.b_2;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.http.ResponseThrowable;
import com.trello.rxlifecycle3.android.ActivityEvent;

import g.a.f0.h_2;
import g.a.q;
import g.a.s;
import g.a.t;

public class RxUtils {

    public static <T> b_2<T> bindUntilDestroy(a_2 context) {
        // A null context is rejected up front with IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
        return context.a(ActivityEvent.DESTROY);
    }

    /**
     * 统一线程处理
     */
    public static t ioToMainTransformer() {
        return new t() {
            @Override
            public s a(q upstream) {
                return upstream.b(g.a.l0.b_2.b()).a(g.a.b0.b.a_2.a());
            }
        };
    }

    public static class ErrorHandler<T> implements h_2<Throwable, q<T>> {

        @Override
        public q<T> apply(Throwable throwable) {
            // The Throwable is turned into a ResponseThrowable first so the toast can show its
            // message.
            ResponseThrowable t = ExceptionHandler.handleException(throwable);
            Toast.makeText(AppContext.context, "服务器："+t.message, Toast.LENGTH_SHORT).show();
            return (q<T>) q.a(t);
        }
    }

    public static class UnauthorizedHandler implements h_2<Object, Object> {

        @Override
        public Object apply(Object body) throws Exception {
            // Only a ResponseBean with code 401 triggers the toast and the login route.
            if(body instanceof ResponseBean && ((ResponseBean)body).code == 401){
                Toast.makeText(AppContext.context, "登录已失效，请重新登录", Toast.LENGTH_SHORT).show();
                c.a.a.a.b.a_2.b().a("/login/LoginActivity").navigation();
            }
            // The body is returned unchanged in every case, even after the login route.
            return body;
        }
    }

    public static t responseTransformer() {
        return new t() {
            @Override
            public s a(q upstream) {
                // UnauthorizedHandler is applied before ErrorHandler.
                return upstream.c(new UnauthorizedHandler()).d(new ErrorHandler());
            }
        };
    }

}
