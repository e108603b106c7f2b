/*
 * Exposes category metadata both as whole nested maps and as single lookups by category, type and
 * code.
 */
package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderMetadata;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.category.Value;
import olx.com.delorean.domain.entity.category.ValueGroup;

public interface CategoryMetadataRepository {

    /**
     * getSliderMetadata and getValues each have a keyed form wrapped in an Observable and a
     * no-argument form that returns the full nested map synchronously.
     */
    Observable<SliderMetadata> getSliderMetadata(String category, String code);

    Map<String, Map<String, Map<String, ValueGroup>>> getValueGroups();

    Map<String, Map<String, SliderMetadata>> getSliderMetadata();

    ValueGroup getValueGroup(String category, String type, String code);

    Map<String, Map<String, Map<String, List<Value>>>> getValues();

    Observable<List<Value>> getValues(String category, String type, String code);

}
