/*
 * Holds one Retrofit client for the app's server and hands out the API interfaces built on it.
 * getInstance reads the current base URL from ServerConfig on every call and replaces the instance
 * when that URL differs from the one it was built with. Every accessor goes through create, which
 * caches one proxy per interface class in a map owned by the instance, so a replaced instance also
 * drops the old proxies.
 */
package app.net.api;

import com.norrinex.common.BaseApplication;

import c.c.k.config.ServerConfig;
import c.c.k.net.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, built on ServerConfig.getBaseUrl() (the stored server_address and
 * port_number) with the token header of TokenInterceptor, Gson and RxJava 2. The accessors hand
 * out the API interfaces, each created once.
 */
public class ApiClient {

    /**
     * volatile, so the unsynchronized first check in getInstance sees a fully built instance.
     */
    private static volatile ApiClient instance;

    private final Retrofit retrofit;

    private final String baseUrl;

    private final java.util.Map<Class<?>, Object> services = new java.util.concurrent.ConcurrentHashMap<>();

    private ApiClient() {
        baseUrl = ServerConfig.getInstance().getBaseUrl();
        // Allows 15 seconds to connect and 30 to read a response; every request passes through
        // TokenInterceptor first.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(BaseApplication.getContext()))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * A changed server address or port (a new baseUrl) builds a new client.
     */
    public static ApiClient getInstance() {
        String url = ServerConfig.getInstance().getBaseUrl();
        // Double-checked: the second test under the lock stops two threads that both saw a stale
        // or missing instance from each building a client.
        if (instance == null || !instance.baseUrl.equals(url)) {
            synchronized (ApiClient.class) {
                if (instance == null || !instance.baseUrl.equals(url)) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private <T> T create(Class<T> service) {
        // get and put are separate steps, so two threads may each create a proxy for the same
        // interface; the later put wins, and both callers still get a usable proxy.
        Object api = services.get(service);
        if (api == null) {
            api = retrofit.create(service);
            services.put(service, api);
        }
        return (T) api;
    }

    public ApiService getApiService() {
        return create(ApiService.class);
    }

    public AppService getAppService() {
        return create(AppService.class);
    }

    public CallApi getCallApi() {
        return create(CallApi.class);
    }

    public ChatApi getChatApi() {
        return create(ChatApi.class);
    }

    public CommonApi getCommonApi() {
        return create(CommonApi.class);
    }

    public ConsultationApi getConsultationApi() {
        return create(ConsultationApi.class);
    }

    public ContentApi getContentApi() {
        return create(ContentApi.class);
    }

    public DrugService getDrugService() {
        return create(DrugService.class);
    }

    public HealthService getHealthService() {
        return create(HealthService.class);
    }

    public HospitalApi getHospitalApi() {
        return create(HospitalApi.class);
    }

    public MsgApi getMsgApi() {
        return create(MsgApi.class);
    }

    public NoticeApi getNoticeApi() {
        return create(NoticeApi.class);
    }

    public OrderService getOrderService() {
        return create(OrderService.class);
    }

    public PatientApiService getPatientApi() {
        return create(PatientApiService.class);
    }

    public ScheduleApi getScheduleApi() {
        return create(ScheduleApi.class);
    }
}
