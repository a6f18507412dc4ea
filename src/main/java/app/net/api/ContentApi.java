package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.MainTopBannerBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.entity.VolunteerDoctorListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Home page content: banners, topics, volunteer doctors (HomeRepository, DepartmentRepository).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface ContentApi {

    @GET("patientApp/content/getMainTopBanners")
    Observable<ResponseBean<List<MainTopBannerBean>>> getMainTopBanners(@Query("organizationId") String organizationId);

    @GET("patientApp/content/getTopicList")
    Observable<ResponseBean<List<TopicListBean>>> getTopicList();

    @POST("patientApp/content/getVolunteerDoctors")
    Observable<ResponseBean<List<VolunteerDoctorListBean>>> getVolunteerDoctors(@Body RequestBody body);
}
