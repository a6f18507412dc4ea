/*
 * Adds headers to outgoing OkHttp requests. The saved token is read for every request. When it is
 * non-empty, the token and a requestSource header are added before the request goes on. Otherwise
 * the request proceeds with its own headers.
 */
package c.c.k.net;

import android.content.Context;

import c.c.k.storage.SpUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class TokenInterceptor implements Interceptor {

    public Context context;

    public TokenInterceptor(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read per request rather than cached, so a token saved or removed in
        // preferences applies to the next call. A missing key reads as empty.
        String token = SpUtils.getStringOrDefault(context, "token", "");
        if(!token.isEmpty()){
            //保存旧的header
            Request.Builder newBuilder = request.newBuilder();
            //添加header
            newBuilder.header("token", token);
            //添加header
            newBuilder.header("requestSource", "APP");
            //保存旧的method
            newBuilder.method(request.method(), request.body());
            // header() replaces any earlier value with the same name, so each of the two headers
            // is sent once.
            return chain.proceed(newBuilder.build());
        }
        //保存旧的header
        Request.Builder newBuilder = request.newBuilder();
        //保存旧的method
        newBuilder.method(request.method(), request.body());
        return chain.proceed(newBuilder.build());
    }
}
