/*
 * Models one node in a tree of attribute values whose children come on first access from a Kotlin
 * Lazy provider. The first read through getValues, getChildren, getChild or hasChild calls
 * buildChildren. That call stores the list, indexes it by id and points each child's parent back
 * at this node; setChildren and emptyChildren replace that state directly. Nodes whose id is
 * FAKE_ATTRIBUTE are passed over when the first real child is chosen. getAllAffectedAttributes
 * walks up through parents and down through first children to gather group keys, and toString, and
 * so getApiKeyValue, renders groupKey:id.
 */
package olx.com.delorean.domain.entity.category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public class AttributeValue implements ICategorization {

    /**
     * Id given to placeholder nodes made by createFakeAttribute; getFirstChild and
     * getChildrenGroupKey skip a leading child with this id when another child follows it.
     */
    public static final String FAKE_ATTRIBUTE = "-1";
    /**
     * Reported for both c2c and b2c by getMaxPhotos and getMinPhotos; these statics are not final,
     * so a change affects every instance.
     */
    public static int MAX_DEFAULT_SELECTED_PHOTOS = 8;
    public static int MIN_DEFAULT_SELECTED_PHOTOS = 1;

    private final String id;
    private final String name;
    private final String groupName;
    private final String groupKey;
    private final String parentId;
    private final int displayOrder;
    private final int popularOrder;
    /**
     * Supplies the child list once; it is read only while valuesMap or children is still null.
     */
    private final Lazy<List<AttributeValue>> childProvider;
    /**
     * Index of the children by id, built together with children; both stay null until the first
     * lazy build or setChildren.
     */
    private Map<String, AttributeValue> valuesMap;

    private List<AttributeValue> children;
    /**
     * Assigned when a parent node builds its children, or through setParent; it reads null until
     * then.
     */
    private ICategorization parent;

    private Random random = new Random();

    private boolean forSearch;

    private String parentCategoryId;

    public AttributeValue(String id, String name, String groupName, String groupKey, String parentId, String parentCategoryId,
                          int displayOrder, int popularOrder, boolean forSearch, Lazy<List<AttributeValue>> childProvider) {
        this.id = id;
        this.name = name;
        this.groupName = groupName;
        this.groupKey = groupKey;
        this.parentId = parentId;
        this.parentCategoryId = parentCategoryId;
        this.displayOrder = displayOrder;
        this.popularOrder = popularOrder;
        this.childProvider = childProvider;
        this.forSearch = forSearch;
    }

    /**
     * Keeps the given list as is and re-parents each child to this node. With duplicate ids the
     * map holds the last child while the list still holds both.
     */
    private void buildChildren(List<AttributeValue> values) {
        valuesMap = new HashMap<>(values.size());
        children = values;
        for (AttributeValue value : values) {
            value.setParent(this);
            valuesMap.put(value.getId(), value);
        }
    }

    /**
     * If either field is null, a rebuild is triggered, so childProvider.getValue() runs on the
     * first read; Kotlin's Lazy returns its cached value on later calls.
     */
    private void buildChildrenIfNotSet() {
        if (this.valuesMap == null || this.children == null) {
            buildChildren(childProvider.getValue());
        }
    }

    /**
     * The placeholder uses the given value as both name and group name, uses parentId also as the
     * parent category id, is marked for search with zero orders, and already has an empty child
     * list.
     */
    public static AttributeValue createFakeAttribute(String value, String groupKey, String parentId) {
        return new AttributeValue(FAKE_ATTRIBUTE, value, value, groupKey, parentId,
                parentId, 0, 0, true, LazyKt.lazyOf(new ArrayList<AttributeValue>()));
    }

    /**
     * Children [fake, A] yield A, but [fake] alone yields the fake node itself because there is no
     * second entry; an empty list yields null.
     */
    private AttributeValue getFirstChild() {
        List<AttributeValue> children = getValues();
        if ((children == null) || (children.size() == 0)) return null;
        if (children.get(0).id.equals(FAKE_ATTRIBUTE) && (children.size() > 1)) {
            return children.get(1);
        } else {
            return children.get(0);
        }
    }

    private Map<String, AttributeValue> getValuesMap() {
        buildChildrenIfNotSet();
        return valuesMap;
    }

    @Override
    public int displayOrder() {
        return this.displayOrder;
    }

    public void emptyChildren() {
        setChildren(new ArrayList<AttributeValue>());
    }

    public boolean forSearch() {
        return forSearch;
    }

    /**
     * For a node with key make whose parent has key type and whose first real child has key model,
     * the result is {make, type, model}. The downward walk continues through first children until
     * a leaf. A fake node starts that walk from its parent's first child, which requires its
     * parent to be an AttributeValue. A Category ancestor adds null, since its getGroupKey returns
     * null.
     */
    public Set<String> getAllAffectedAttributes() {
        Set<String> allAttributeNames = new HashSet<>();
        allAttributeNames.add(groupKey);
        ICategorization tempParent = this.getParent();
        while (tempParent != null) {
            allAttributeNames.add(tempParent.getGroupKey());
            tempParent = tempParent.getParent();
        }
        AttributeValue firstChild;
        if (FAKE_ATTRIBUTE.equals(id)) {
            firstChild = ((AttributeValue) this.getParent()).getFirstChild();
        } else {
            firstChild = this.getFirstChild();
        }
        while (firstChild != null) {
            allAttributeNames.add(firstChild.getGroupKey());
            firstChild = firstChild.getFirstChild();
        }
        return allAttributeNames;
    }

    /**
     * Descends through the last child at each level and records that child's group name, stopping
     * at a node with no children. This node's own group name is left out: the chain this → X → Y
     * gives [X.groupName, Y.groupName].
     */
    public List<String> getAllLevelsNames() {
        List<String> allLevels = new ArrayList<>();
        AttributeValue item = this;
        while (item != null) {
            List<AttributeValue> values = item.getValues();
            if (values != null && !values.isEmpty()) {
                item = values.get(values.size() - 1);
                allLevels.add(item.groupName);
            } else {
                item = null;
            }
        }
        return allLevels;
    }

    @Override
    public String getApiKeyValue() {
        return this.toString();
    }

    /**
     * The hasChild check also forces the lazy build; an unknown id gives null.
     */
    public AttributeValue getChild(String id) {
        if (!hasChild(id)) return null;
        return getValuesMap().get(id);
    }

    @Override
    public List<ICategorization> getChildren() {
        buildChildrenIfNotSet();
        // Returns a new list on each call, so callers can change it without touching this node's
        // children.
        return new ArrayList<ICategorization>(children);
    }

    /**
     * Uses the same choice as getFirstChild: the second child's group key when the first is a fake
     * placeholder and another follows, otherwise the first child's; null with no children.
     */
    public String getChildrenGroupKey() {
        List<AttributeValue> children = getValues();
        if ((children == null) || (children.size() == 0)) return null;
        if (children.get(0).id.equals(FAKE_ATTRIBUTE) && (children.size() > 1)) {
            return children.get(1).groupKey;
        } else {
            return children.get(0).groupKey;
        }
    }

    @Override
    public String getGroupKey() {
        return groupKey;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public String getAttributeId() {
        return null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public MaxPhotos getMaxPhotos() {
        return new MaxPhotos.Builder().setC2c(MAX_DEFAULT_SELECTED_PHOTOS).setB2c(MAX_DEFAULT_SELECTED_PHOTOS).build();
    }

    @Override
    public MinPhotos getMinPhotos() {
        return new MinPhotos.Builder().setC2c(MIN_DEFAULT_SELECTED_PHOTOS).setB2c(MIN_DEFAULT_SELECTED_PHOTOS).build();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ICategorization getParent() {
        return parent;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public String getIcon() {
        return null;
    }

    /**
     * Returns the internal list itself, unlike getChildren, so additions by a caller show up here
     * but not in valuesMap.
     */
    public List<AttributeValue> getValues() {
        buildChildrenIfNotSet();
        return children;
    }

    public boolean hasChild(String id) {
        Map<String, AttributeValue> values = getValuesMap();
        if (values == null) return false;
        return values.containsKey(id);
    }

    @Override
    public boolean hasIcon() {
        return false;
    }

    @Override
    public boolean isPopular() {
        // Only a positive popularOrder counts as popular.
        return popularOrder > 0;
    }

    public boolean isValid() {
        // Checks the group key, not the id, against "-1".
        return !getGroupKey().equals("-1");
    }

    @Override
    public Integer popularOrder() {
        return popularOrder;
    }

    /**
     * Once called, both fields are non-null, so childProvider is never read afterwards.
     */
    public void setChildren(List<AttributeValue> children) {
        buildChildren(children);
    }

    public void setParent(ICategorization parent) {
        this.parent = parent;
    }

    @Override
    public String toString() {
        // Group key make with id 12 gives make:12.
        return groupKey + ":" + id;
    }

}
