/*
 * Declares the Retrofit endpoints for lead forms: read the form configuration list, read one
 * form's data using query parameters, and post filled-in values as the request body, each as an
 * RxJava Observable.
 */
package olx.com.delorean.data.dynamicForm.contract;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormConfigurationListEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormDataEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseEntity;
import olx.com.delorean.domain.entity.ApiDataResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface DynamicFormClient {
    @GET("/v1/real-estate/business/leads/configs")
    Observable<ApiDataResponse<DynamicFormConfigurationListEntity>> getDynamicFormConfiguration();

    @GET("/v1/real-estate/business/leads/form/")
    Observable<ApiDataResponse<DynamicFormDataEntity>> getDynamicFormData(@QueryMap(encoded = true) Map<String, Object> params);

    @POST("/v1/real-estate/business/leads/")
    Observable<DynamicFormPostDataResponseEntity> postDynamicFormData(@Body Map<String, Object> params);
}
