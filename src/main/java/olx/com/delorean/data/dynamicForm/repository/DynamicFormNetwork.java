/*
 * Implements the dynamic form repository on top of the Retrofit client. Fetching the configuration
 * saves each received list into the preference cache before emitting it, so later cache lookups
 * reflect the latest fetch. Form data requests build their query map in one instance field that is
 * cleared and refilled on each call. Posting a form recovers a form response from the body of an
 * HTTP 400 error and rethrows every other error.
 */
package olx.com.delorean.data.dynamicForm.repository;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.data.dynamicForm.contract.DynamicFormClient;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormConfigurationListEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormDataEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseEntity;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.entity.exception.PanameraApiException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class DynamicFormNetwork implements DynamicFormRepository {

    private DynamicFormClient dynamicFormClient;
    private DynamicFormConfigurationCache dynamicFormConfigurationCache;
    /**
     * Reused across calls: each getDynamicFormData clears and refills this map and then hands this
     * same object to the client.
     */
    private final Map<String, Object> params = new HashMap<>();

    public DynamicFormNetwork(DynamicFormClient dynamicFormClient,
            DynamicFormConfigurationCacheImpl dynamicFormConfigurationCache) {
        this.dynamicFormClient = dynamicFormClient;
        this.dynamicFormConfigurationCache = dynamicFormConfigurationCache;
    }

    @Override
    public Observable<DynamicFormConfigurationListEntity> getDynamicFormConfiguration() {
        return dynamicFormClient.getDynamicFormConfiguration()
                .map(this::processDynamicFormConfigurationData);
    }

    @Override
    public Observable<DynamicFormDataEntity> getDynamicFormData(String formName, Integer id,
            String userId, Map<String, Object> filterMap) {
        // If building the filter JSON fails, the error is printed and the request still goes out
        // with the params set before the failure, user_id and from, but without filter.
        try {
            getQueryParamsForNetworkRequest(formName, id, userId, filterMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unwraps ApiDataResponse so subscribers receive only the data payload.
        return dynamicFormClient.getDynamicFormData(params).map(ApiDataResponse::getData);
    }

    @Override
    public Observable<DynamicFormPostDataResponseEntity> postDynamicFormData(
            Map<String, Object> queryMap) {
        return dynamicFormClient.postDynamicFormData(queryMap)
                .map(responseEntity -> responseEntity)
                .onErrorReturn(throwable -> {
                    // A 400 response still carries a form response in its error body
                    if ((throwable instanceof HttpException) && ((HttpException) throwable).code() == 400) {
                        HttpException httpException = (HttpException) throwable;
                        // Gson parses the error body stream as the normal response type, so a
                        // rejected form reaches subscribers as a regular emission instead of an
                        // error.
                        return new Gson().fromJson(httpException.response()
                                        .errorBody()
                                        .charStream(),
                                DynamicFormPostDataResponseEntity.class);
                    } else {
                        // Every branch rethrows the same throwable; the checks only pick the cast,
                        // and the rethrow turns the emission into a downstream error.
                        if (throwable instanceof IOException) {
                            throw (IOException) throwable;
                        } else if (throwable instanceof UnknownHostException) {
                            throw (UnknownHostException) throwable;
                        } else if (throwable instanceof PanameraApiException) {
                            throw (PanameraApiException) throwable;
                        } else {
                            throw (Exception) throwable;
                        }
                    }

                });
    }

    private String getFormFilterParamsForNetworkRequest(Map<String, Object> filterMap)
            throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Each filter entry becomes a top-level field of one JSON object; for example {"price":
        // 100} becomes {"price":100}, then %7B%22price%22%3A100%7D after encoding.
        for (String key : filterMap.keySet()) {
            Object filterParams = filterMap.get(key);
            jsonObject.put(key, filterParams);
        }
        String filterData;
        try {
            // Encoding is needed here because the client sends the query map with encoded = true.
            filterData = URLEncoder.encode(jsonObject.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this branch is not reached in practice.
            filterData = null;
        }
        return filterData;
    }

    private DynamicFormConfigurationListEntity processDynamicFormConfigurationData(
            ApiDataResponse<DynamicFormConfigurationListEntity> dynamicFormConfigurationResponse) {
        // Every successful fetch overwrites the cached configuration, even when the data is null.
        dynamicFormConfigurationCache.saveDynamicFormConfiguration(
                dynamicFormConfigurationResponse.getData());
        return dynamicFormConfigurationResponse.getData();
    }

    private Map<String, Object> getQueryParamsForNetworkRequest(String formName, Integer id,
            String userId, Map<String, Object> filterMap) throws JSONException {
        params.clear();
        // user_id is sent only for a non-empty id, while from always carries formName, even when
        // it is null.
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        params.put("from", formName);

        // filter is left out for a null or empty map; for example formName "x", an empty userId
        // and no filters give {from: "x"}.
        if (filterMap != null && !filterMap.isEmpty()) {
            params.put("filter", getFormFilterParamsForNetworkRequest(filterMap));
        }

        return params;
    }
}
