package app.base;

import android.app.Application;

import j.u;
import j.z;

import java.util.Map;

public abstract class BasePresenter implements PresenterContract {

    public g.a.c0.a_2 disposables = new g.a.c0.a_2();

    public BasePresenter(Application applicationContext) {
    }

    public void addDisposable(g.a.c0.b_2 disposable) {
        if (disposables == null){
            disposables = new g.a.c0.a_2();
        }
        disposables.b(disposable);
    }

    public void dispose(){
        if (disposables != null){
            disposables.a();
        }
    }

    public z buildJsonBody(Map<String, String> params){
        return z.a(u.a("application/json;charset=UTF-8"), new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(params));
    }
}
