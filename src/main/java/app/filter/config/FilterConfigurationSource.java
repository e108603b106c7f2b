/*
 * A field type string is mapped to one of the filter field classes, in three groups. Location,
 * price, category and range types take only an id and a title. Button groups get their values read
 * from the repository at once. Select-style types get an attribute root whose values load on first
 * read. Either constructor stores only the categorization repository, which values and root query
 * by categorization id and attribute id.
 */
package app.filter.config;

import android.content.Context;

import com.norravia.polaris.data.api.SINetworkClientService;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ButtonGroupFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.CategoryFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.LocationFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.PriceFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.RangeFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ScrollButtonGroupFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterField;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.FieldType;
import olx.com.delorean.domain.entity.category.Value;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;

/**
 * Builds the filter field of one attribute of a category from its type in the categorization
 * tables: the field's values are that category's search values of the attribute.
 */
public class FilterConfigurationSource {

    /**
     * Asked for an attribute's search values with the categorization id first and the attribute id
     * second.
     */
    private final CategorizationRepository categorizationRepository;

    public FilterConfigurationSource(Lazy<SINetworkClientService> networkClientProvider,
                                     CategorizationRepository categorizationRepository, Context context) {
        this.categorizationRepository = categorizationRepository;
    }

    public FilterConfigurationSource(CategoryMetadataRepository categoryMetadataRepository,
                                     CategorizationRepository categorizationRepository, Context context) {
        this.categorizationRepository = categorizationRepository;
    }

    /** Null for a type the filter screens have no row for. */
    public FilterField buildFilterField(String title, String id, String type, String categorizationId) {
        // A switch on a null String throws NullPointerException, so a null type has to return
        // before the switch.
        if (type == null) {
            return null;
        }
        // Duplicate case labels don't compile, so FieldType.CATEGORY is a different string from
        // "category", and both map to a category field.
        switch (type) {
            case "category":
            case FieldType.CATEGORY:
                return new CategoryFilterField(id, title);
            case FieldType.PRICE:
                return new PriceFilterField(id, title);
            case FieldType.LOCATION:
                return new LocationFilterField(id, title);
            // These five range-like types share one range field, which takes no value list here.
            case FieldType.RANGE:
            case FieldType.RANGE_INPUT:
            case FieldType.RANGE_SLIDER:
            case FieldType.YEAR:
            case FieldType.DATE_YEAR:
                return new RangeFilterField(id, title);
            case FieldType.BUTTON_FIXED:
                // Button groups read their values when the field is built, so an attribute with no
                // search values gives a group with no buttons.
                return new ButtonGroupFilterField(id, title, values(id, categorizationId));
            case FieldType.BUTTON_CAROUSEL:
                return new ScrollButtonGroupFilterField(id, title, values(id, categorizationId));
            // The eight select-style types all get the attribute root rather than a value list.
            case FieldType.SELECT:
            case FieldType.NESTED_SELECT:
            case FieldType.FILTER_NESTED_SELECT:
            case FieldType.SELECT_FULLSCREEN:
            case FieldType.SELECT_NUMBER:
            case FieldType.SELECT_UNITS:
            case FieldType.RADIO:
            case FieldType.CHECKBOXES:
                return new SelectFilterField(id, title, root(title, id, categorizationId));
            default:
                return null;
        }
    }

    /** The attribute as the parent of its values, read when the value screen or a selection asks. */
    private AttributeValue root(String title, String id, String categorizationId) {
        // The repository call is wrapped in LazyKt.lazy, whose default mode is synchronized. The
        // values are therefore fetched on the first read, at most once per root, and never while
        // the field is built.
        return new AttributeValue(id, title, title, id, null, categorizationId, 0, 0, true,
                LazyKt.lazy(() -> categorizationRepository.getAttributesValuesForSearch(categorizationId, id)));
    }

    private List<Value> values(String id, String categorizationId) {
        List<Value> values = new ArrayList<>();
        // Each repository value becomes a plain Value of its id and name, in repository order;
        // three attribute values give three Values.
        for (AttributeValue value : categorizationRepository.getAttributesValuesForSearch(categorizationId, id)) {
            values.add(new Value(value.getId(), value.getName()));
        }
        return values;
    }
}
