package c.c.k.net;

import android.content.Context;

import c.c.k.storage.SpUtils;

import j.a0;
import j.t;
import j.y;

import java.io.IOException;

public class TokenInterceptor implements t {

    public Context context;

    public TokenInterceptor(Context context){
        this.context = context;
    }

    @Override
    public a0 a(t.a_2 chain) throws IOException {
        y request = chain.e();
        // The token is read on every call, so a token stored or removed later takes effect on the
        // next request.
        String token = SpUtils.getStringOrDefault(context, "token", "");
        // A missing token reads as an empty string, so no token or requestSource header is added.
        if(!token.isEmpty()){
            //保存旧的header
            y.a_2 newBuilder = request.f();
            //添加header
            newBuilder.b("token", token);
            //添加header
            newBuilder.b("requestSource", "APP");
            //保存旧的method
            newBuilder.a(request.e(), request.a());
            return chain.a(newBuilder.a());
        }
        //保存旧的header
        y.a_2 newBuilder = request.f();
        //保存旧的method
        newBuilder.a(request.e(), request.a());
        return chain.a(newBuilder.a());
    }
}
