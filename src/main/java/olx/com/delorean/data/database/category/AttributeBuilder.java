/*
 * Collects the fields of one attribute value through chained setters and turns them into an
 * AttributeValue whose child values are fetched lazily from a CategorizationRepository.
 * Search-mode values load their search children and, when there is more than one, get a default
 * search value added and the list sorted by display order; post-mode values load their post
 * children unchanged. The lazy block reads the builder's fields when it first runs, not when build
 * is called, so setters called in between change its result.
 */
package olx.com.delorean.data.database.category;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.LazyKt;

import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.repository.CategorizationRepository;

public class AttributeBuilder {

    public String id;
    public String name;
    public String parentId;
    private String parentCategoryId;
    private String groupKey;
    private int displayOrder;
    private boolean forSearch;
    private String groupName;
    private int popularOrder;
    private String parentGroupKey;

    /**
     * A null virtual value leaves the list untouched.
     */
    public static void addVirtualAttributes(final List<AttributeValue> attributesValues, final AttributeValue
            virtualValues) {
        if (virtualValues != null) {
            addVirtualValue(attributesValues, virtualValues);
        }
    }

    /**
     * Mutates the given list: appends the value, then sorts ascending by displayOrder. The sort is
     * stable, so the appended value stays after entries of equal order; for example orders 2 and 5
     * plus a default at 0 give 0, 2, 5.
     */
    private static void addVirtualValue(List<AttributeValue> attributesValues, AttributeValue virtualValues) {
        attributesValues.add(virtualValues);

        Collections.sort(attributesValues, new Comparator<ICategorization>() {
            @Override public int compare(ICategorization lhs, ICategorization rhs) {
                return lhs.displayOrder() > rhs.displayOrder() ? 1 :
                        (lhs.displayOrder() == rhs.displayOrder() ? 0 : -1);
            }
        });
    }

    public AttributeValue build(CategorizationRepository categorization) {
        return new AttributeValue(id, name, groupName, groupKey, parentId, parentCategoryId, displayOrder, popularOrder,
                forSearch, LazyKt.lazy(() -> {

            List<AttributeValue> attributesValues;

            // The default is looked up under groupKey first and under parentGroupKey if none is
            // found; with a single child, or a null default from both lookups, the list is
            // returned as fetched.
            if (forSearch) {
                attributesValues = categorization.getAttributesValuesChildrenForSearch(groupKey, parentCategoryId, id);
                if (!attributesValues.isEmpty()) {
                    AttributeValue defaultValue = categorization.getDefSearchValue(parentCategoryId, groupKey);
                    if (defaultValue == null) {
                        defaultValue = categorization.getDefSearchValue(parentCategoryId, parentGroupKey);
                    }
                    if (attributesValues.size() > 1) {
                        addVirtualAttributes(attributesValues, defaultValue);
                    }
                }
            } else {
                attributesValues = categorization.getAttributesValuesChildrenForPost(groupKey, parentCategoryId, id);
            }
            return attributesValues;
        }));
    }

    public AttributeBuilder setCategoryParentId(String parentId) {
        this.parentCategoryId = parentId;
        return this;
    }

    public AttributeBuilder setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
        return this;
    }

    public AttributeBuilder setForSearch(boolean forSearch) {
        this.forSearch = forSearch;
        return this;
    }

    public AttributeBuilder setGroupKey(String groupKey) {
        this.groupKey = groupKey;
        return this;
    }

    public AttributeBuilder setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public AttributeBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public AttributeBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setParentGroupKey(String parentGroupKey) {
        this.parentGroupKey = parentGroupKey;
    }

    public AttributeBuilder setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public AttributeBuilder setPopularOrder(int popularOrder) {
        this.popularOrder = popularOrder;
        return this;
    }
}
