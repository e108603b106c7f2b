/*
 * Declares synchronous queries over category data, split into a posting side and a search side.
 * The posting side covers categories, fields, attribute values, the price field and rules for
 * creating an ad. The search side covers categories, filter fields and default values for
 * browsing. Unlike most repositories here, these getters return plain values rather than
 * Observables, so each call blocks the caller for as long as the implementation takes.
 * hasCategories and saveOrUpdateCategorizationResponse let callers check whether category data is
 * present and store a new categorization response.
 */
package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.seller.posting.entity.Field;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.CategorizationResponseEntity;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.Rule;

public interface CategorizationRepository {

    /**
     * Interface fields are implicitly public static final, so this value is shared by every
     * implementation and caller.
     */
    String PARAMS_DEFINITION_BASE = "base";

    List<Category> getTopCategoriesForPost();

    List<Category> getCategoriesForPost(String parentCategory);

    List<FilterField> getFieldsForSearch(String category);

    List<FilterField> getFieldsForSearchLanding(String category);

    List<Category> getCategoriesForSearch(String category);

    Category getCategoryForPost(String id);

    Category getCategoryForSearch(String id);

    List<Rule> getRulesForAttribute(String category, String attrCode);

    List<Field> getFieldsForPost(String category);

    List<AttributeValue> getAttributesValuesForPost(String category, String attrCode);

    List<AttributeValue> getAttributesValuesForSearch(String category, String attrCode);

    /**
     * The Children variants add a parentAttrValueCode argument to the plain posting and search
     * lookups.
     */
    List<AttributeValue> getAttributesValuesChildrenForPost(String categoryId, String attrCode, String parentAttrValueCode);

    List<AttributeValue> getAttributesValuesChildrenForSearch(String categoryId, String attrCode, String parentAttrValueCode);

    AttributeValue getAttributesValuesNameForPosting(String categoryId, String attrCode);

    /**
     * Overload of the two-argument form with an extra parent attribute value code; Java picks it
     * by argument count.
     */
    AttributeValue getAttributesValuesNameForPosting(String categoryId, String attrCode, String parentAttrValueCode);

    AttributeValue getDefSearchValue(String category, String attrCode);

    Field getPriceFieldForPost(String category);

    String getCategoryPathForNativeAdRequest(String categoryId, String adLocale);

    /**
     * Callers can check this before the lookups above to tell whether any category data is
     * available at all.
     */
    boolean hasCategories();

    void saveOrUpdateCategorizationResponse(CategorizationResponseEntity celResponse);

    String getFieldParentId(String attrCode);

    /**
     * Takes an ad item and an active flag and returns its attributes keyed by String.
     */
    Map<String, AdAttribute> getFields(AdItem adItem, boolean shouldBeActive);

    List<Category> getSubcategoriesForSearch();

    boolean categoryHasLanding(String s);

}
