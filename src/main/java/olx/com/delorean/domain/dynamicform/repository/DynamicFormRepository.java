/*
 * Declares the data access contract for dynamic forms as RxJava Observables. It covers fetching
 * the form configuration list, posting form data built from a parameter map, and loading form data
 * for an ad from a URL.
 */
package olx.com.delorean.domain.dynamicform.repository;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormConfigurationListEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormDataEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseEntity;

public interface DynamicFormRepository {
    Observable<DynamicFormConfigurationListEntity> getDynamicFormConfiguration();

    Observable<DynamicFormPostDataResponseEntity> postDynamicFormData(Map<String, Object> urlParams);

    Observable<DynamicFormDataEntity> getDynamicFormData(String url, Integer adId, String siteCode,
                                                       Map<String, Object> params);
}
