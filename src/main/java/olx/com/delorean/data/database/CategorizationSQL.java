/*
 * Keeps a category tree and its field, attribute, value and rule definitions in local SQLite
 * tables, and answers lookups from them for posting and search. saveOrUpdateCategorizationResponse
 * replaces the stored data in one transaction. It clears the tables and writes categories
 * recursively with their fields, values and rules. It then writes attribute definitions keyed by
 * usage, the posting top categories and per-category search-landing attributes, and finally hands
 * the tree to AttributeRelationMapper. Read methods join fields to attributes filtered on
 * enable_for ('posting', 'search' or 'search_landing_<id>') and map rows through the contract
 * helpers, and category reads rebuild whole subtrees recursively. A single instance from
 * getInstance is shared; it caches landing checks and a lazily built FilterConfigurationSource.
 */
package olx.com.delorean.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.norravia.pk.R;
import com.syletia.panamera.data.buyers.search.storage.DefSearchValuesContract;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.seller.posting.entity.Field;
import com.syletia.panamera.domain.seller.posting.entity.TopCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import app.filter.config.FilterConfigurationSource;
import app.services.ServiceLocator;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.database.category.AttributeValueContract;
import olx.com.delorean.data.entity.category.CategorizationContract;
import olx.com.delorean.data.entity.category.FieldRuleContract;
import olx.com.delorean.data.entity.category.RuleContract;
import olx.com.delorean.data.entity.category.dao.AttributeContract;
import olx.com.delorean.data.entity.category.dao.AttributeRuleContract;
import olx.com.delorean.data.entity.category.dao.TopCategoryContract;
import olx.com.delorean.domain.entity.category.AttributeGroupEntity;
import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.AttributesValueEntity;
import olx.com.delorean.domain.entity.category.CategorizationResponseEntity;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.CategoryEntity;
import olx.com.delorean.domain.entity.category.CategoryMetadataEntity;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.entity.category.ParamsDefinitionsEntity;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.entity.category.RuleEntity;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.helpers.AppPreferences;

public class CategorizationSQL implements CategorizationRepository {

    private static final String REAL_ORDER = "real_order";
    /**
     * Key of the placeholder category that getCategoryPath adds for an unknown id;
     * getCategoryPathForNativeAdRequest rewrites this value to "all-categories" in the first path
     * segment.
     */
    private static final String ALL_CATEGORY = "All";
    private SQLiteDatabase db;
    /**
     * Set by the first getInstance call. Later calls return it and ignore their arguments, so the
     * database and repository come from whichever caller ran first.
     */
    private static CategorizationSQL mInstance = null;
    /**
     * Resolved through getValue only in getCategoryForSearch, so the repository is not obtained
     * until the first search category lookup.
     */
    private final Lazy<ListingRevampExpRepository> listingRevampExpRepository;
    /**
     * Memo of categoryHasLanding answers by category id. Nothing in this class clears it, so an
     * answer outlives a later saveOrUpdateCategorizationResponse for as long as the instance
     * exists.
     */
    private Map<String, Boolean> haveLanding = new HashMap<>();
    /**
     * Built on the first getFilterField call and reused for every later search or landing query.
     */
    private FilterConfigurationSource filterFieldFactory;

    public static CategorizationSQL getInstance(SQLiteDatabase db, Lazy<ListingRevampExpRepository> listingRevampExpRepository) {

        if (mInstance == null) {
            mInstance = new CategorizationSQL(db, listingRevampExpRepository);
        }
        return mInstance;
    }

    private CategorizationSQL(SQLiteDatabase db, Lazy<ListingRevampExpRepository> listingRevampExpRepository) {
        this.db = db;
        this.listingRevampExpRepository = listingRevampExpRepository;
    }

    @Override
    public void saveOrUpdateCategorizationResponse(CategorizationResponseEntity categorizationResponseEntity) {
        // A null response leaves the stored data untouched, and no transaction is started.
        if (categorizationResponseEntity == null) {
            return;
        }
        // If any step below throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back, so the tables cleared at the start get their old rows back. The transactions
        // opened in updateFields nest inside this one.
        db.beginTransaction();
        try {

            // Clearing first makes this a replace rather than a merge, since the inserts below use
            // CONFLICT_IGNORE and would keep old rows on conflict. posting_top_categories is not
            // cleared here; savePostingTopCategories replaces it only when the response lists top
            // categories.
            clearAllTableValues();

            // Writes the category tree and, per category, its fields, field rules, default search
            // values and attribute values. It also stores the default location level in
            // preferences, which a rollback does not undo.
            saveCategorization(categorizationResponseEntity);

            // Base definitions get both a 'search' and a 'posting' attribute row, then
            // posting-only definitions follow; rules from both are linked under the category id
            // "base".
            saveOrUpdateBaseAttributes(db, categorizationResponseEntity.getMetadata().paramsDefinitions);
            saveOrUpdatePostingAttributes(db, categorizationResponseEntity.getMetadata().paramsDefinitions);

            savePostingTopCategories(db, categorizationResponseEntity.getMetadata().topCategories);

            saveOrUpdateSearchAttributes(db, categorizationResponseEntity.getMetadata().paramsDefinitions);

            // Landing attributes are stored per category with usage 'search_landing_<categoryId>',
            // the value that getFieldQueryForSearchLanding compares against.
            saveOrUpdateSearchLandingAttributes(db, categorizationResponseEntity.getData());

            // Runs after the writes, so the relation data used by getAttributesValuesChildren
            // comes from the same response. It is inside the try, so an exception here also rolls
            // back the writes.
            AttributeRelationMapper.INSTANCE.identifyAttributeRelation(categorizationResponseEntity.getData());

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Field getPriceFieldForPost(String categorizationId) {
        // getParentIdClosure(null) always returns the text "parent_id IS NULL". It is a SQL
        // condition, not an id, and getWhereCategorizationQuery prefixes it with "f.".
        String parentId = getParentIdClosure(null);
        StringBuilder priceQuery = new StringBuilder();

        priceQuery.append(getFieldQueryColumnsForPosting());
        // The enable_for test lands in the JOIN's ON clause because the column text ends with the
        // ON condition. For id "84" the query ends "... AND enable_for = 'posting' WHERE
        // f.attribute_id = 'price' AND f.parent_id IS NULL AND f.categorization_id = ?1 ORDER BY
        // real_order+0", with ?1 bound to "84".
        priceQuery.append(" AND enable_for = 'posting' WHERE f.attribute_id = 'price' AND ");
        priceQuery.append(getWhereCategorizationQuery(categorizationId, parentId));
        List<Field> fields = getFields(categorizationId, priceQuery.toString());
        // Only the first row in real_order is used; when no price field matches, the result is
        // null.
        if (!fields.isEmpty()) {
            return fields.get(0);
        }
        return null;
    }

    @Override
    public List<Field> getFieldsForPost(String categorizationId) {
        // The posting list leaves out location and price (see getFieldQueryForPost); price is
        // fetched on its own by getPriceFieldForPost.
        String parentId = getParentIdClosure(null);
        return getFields(categorizationId, getFieldQueryForPost(categorizationId, parentId));
    }

    @Override
    public List<FilterField> getFieldsForSearch(String categorizationId) {
        String parentId = getParentIdClosure(null);
        return getFilterField(categorizationId, getFieldQueryForSearch(categorizationId, parentId));
    }

    @Override
    public List<FilterField> getFieldsForSearchLanding(String categorizationId) {
        String parentId = getParentIdClosure(null);
        // The landing query uses ?1 twice, once as the enable_for suffix and once as the
        // categorization filter, and both get the same id.
        return getFilterField(categorizationId, getFieldQueryForSearchLanding(categorizationId, parentId));
    }

    @Override
    public Map<String, AdAttribute> getFields(AdItem adItem, boolean forSearch) {
        // LinkedHashMap keeps the ad's attribute order. A repeated key keeps its first position
        // but takes the later value.
        Map<String, AdAttribute> resultFields = new LinkedHashMap<>();

        if (adItem.getAttributes() != null) {
            for (AdAttribute a : adItem.getAttributes()) {
                // A match in attributes_values means the attribute's value comes from a stored
                // list. Its label then comes from the value's group name, and it is always marked
                // editable.
                AttributeValue attributeValue = getAttributesValuesNameForPosting(a.getKey(), a.getKeyValue());
                if (attributeValue != null) {
                    resultFields.put(a.getKey(), new AdAttribute(a.getValue(), attributeValue.getGroupName(), a.getKeyValue(), a.getKey(), a.getFormattedValue(), true, a.getValues()));
                } else {
                    // For unmatched attributes, price is never editable and phone is editable only
                    // for search. Example: key "phone" gives false with forSearch false and true
                    // with forSearch true; any key other than price or phone gives true.
                    boolean isEditable = !a.getKey().equals("price")
                            && (forSearch || !a.getKey().equals("phone"));
                    resultFields.put(a.getKey(), new AdAttribute(a.getValue(), a.getKeyName(), a.getKeyValue(), a.getKey(), a.getFormattedValue(), isEditable, a.getValues()));
                    // Only a phone without a stored value match is copied onto the ad, so this
                    // method changes the AdItem it was given.
                    if (a.getKey().equals("phone")) {
                        adItem.setPhone(a.getValue());
                    }
                }
            }
        }

        return resultFields;
    }

    @Override
    public List<Rule> getRulesForAttribute(String attributeId, String categoryId) {
        List<Rule> rules = new ArrayList<>();

        StringBuilder rulesQuery = new StringBuilder();

        // AND binds tighter than OR, so the WHERE reads (attribute_id = ? AND categorization_id =
        // ?) OR (attribute_id = ? AND categorization_id = 'base'). That returns the category's own
        // rules plus the base rules, which is why attributeId is bound twice.
        rulesQuery.append("SELECT  r.id AS id ,a.categorization_id AS categorization_id ,a.value AS value ,a.message AS message FROM rules AS r  INNER JOIN attribute_rule AS a ON r.id = rule_id WHERE attribute_id = ?");
        rulesQuery.append(" AND categorization_id = ?");
        rulesQuery.append(" OR attribute_id = ?");
        rulesQuery.append(" AND categorization_id = 'base'");

        String[] arguments = {attributeId, categoryId, attributeId};
        Cursor cursor = db.rawQuery(rulesQuery.toString(), arguments);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                rules.add(RuleContract.getRule(cursor));
            }
            cursor.close();
        }
        // Only price rules are reordered and deduplicated; for any other attribute, category and
        // base rules come back together in database order.
        if ("price".equals(attributeId)) {
            return getPriorirtyRules(rules);
        }
        return rules;
    }

    @Override
    public List<AttributeValue> getAttributesValuesForSearch(String attributeTypeId, String categoryId) {
        return getAttributesValues(attributeTypeId, categoryId, true);
    }

    @Override
    public AttributeValue getAttributesValuesNameForPosting(String parentId, String attributeValueId) {
        StringBuilder query = new StringBuilder();
        // Joins definitions to values without an enable_for filter, so one value can match once
        // per usage row of its attribute, and several rows may come back.
        query.append("SELECT  av.attribute_value_id AS attribute_value_id ,av.attribute_id AS attribute_id ,av.name AS name ,av.popular_order AS popular_order ,a.name AS alias_name  ,av.parent_id AS parent_id FROM attributes AS a  INNER JOIN attributes_values AS av ON a.attribute = attribute_id WHERE attribute_id = ?");
        query.append(" AND attribute_value_id = ?");
        query.append(" ORDER BY av.display_order, a.display_order, av.name");

        // Single quotes in the value id become spaces before binding, so an id containing a quote
        // is looked up in that altered form.
        String[] arguments = {parentId, attributeValueId.replaceAll("'", " ")};
        Cursor cursor = db.rawQuery(query.toString(), arguments);

        AttributeValue attributeValue = null;

        if (cursor != null) {
            // The loop keeps the last row in ORDER BY sequence; with no rows the result stays
            // null.
            while (cursor.moveToNext()) {
                attributeValue = AttributeValueContract.getAttributeValue(this, cursor, null, false);
            }
            cursor.close();
        }

        return attributeValue;
    }

    @Override
    public AttributeValue getAttributesValuesNameForPosting(String categoryId, String parentId, String attributeValueId) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT  av.attribute_value_id AS attribute_value_id ,av.attribute_id AS attribute_id ,av.name AS name ,av.popular_order AS popular_order ,a.name AS alias_name  ,av.parent_id AS parent_id FROM attributes AS a  INNER JOIN attributes_values AS av ON a.attribute = attribute_id WHERE attribute_id = ?");
        query.append(" AND attribute_value_id = ?");
        // Same lookup as the two-argument overload, narrowed to value rows stored for one
        // category.
        query.append(" AND category_id = ?");
        query.append(" ORDER BY av.display_order, a.display_order, av.name");

        String[] arguments = {parentId, attributeValueId.replaceAll("'", " "), categoryId};
        Cursor cursor = db.rawQuery(query.toString(), arguments);

        AttributeValue attributeValue = null;

        if (cursor != null) {
            while (cursor.moveToNext()) {
                attributeValue = AttributeValueContract.getAttributeValue(this, cursor, null, false);
            }
            cursor.close();
        }

        return attributeValue;
    }

    @Override
    public List<AttributeValue> getAttributesValuesForPost(String categorizationId, String attributeTypeId) {
        return getAttributesValues(categorizationId, attributeTypeId, false);
    }

    /**
     * categorizationId is bound to parent_id and attributeId to attribute_id. Each public wrapper
     * passes its own first argument as categorizationId, and the boolean picks which of two
     * enable_for literals is concatenated in.
     */
    private List<AttributeValue> getAttributesValues(String categorizationId, String attributeId, boolean isSearch) {
        List<AttributeValue> attributeValues = new ArrayList<>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT  av.attribute_value_id AS attribute_value_id ");
        query.append(",av.attribute_id AS attribute_id ");
        query.append(",av.name AS name ");
        query.append(",av.popular_order AS popular_order ");
        query.append(",a.name AS alias_name ");
        query.append("FROM attributes AS a  ");
        query.append("INNER JOIN attributes_values AS av ON a.attribute = av.attribute_id ");
        query.append("AND enable_for = \'");
        query.append(isSearch ? "search" : "posting");
        query.append("\' ");
        query.append("WHERE parent_id = ? ");
        query.append("AND attribute_id = ? ");
        query.append("ORDER BY av.display_order, a.display_order, av.name");

        String[] arguments = {categorizationId, attributeId};
        Cursor cursor = db.rawQuery(query.toString(), arguments);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Unlike the single-value lookups, these rows are parsed with the category id and
                // usage flag, so the values carry their context.
                attributeValues.add(AttributeValueContract.getAttributeValue(this, cursor, categorizationId, isSearch));
            }
            cursor.close();
        }

        return attributeValues;
    }

    @Override
    public List<AttributeValue> getAttributesValuesChildrenForPost(String parentType, String categoryId, String parentAttributeId) {
        return getAttributesValuesChildren(parentType, categoryId, parentAttributeId, false);
    }

    @Override
    public List<AttributeValue> getAttributesValuesChildrenForSearch(String parentType, String categoryId, String parentAttributeId) {
        return getAttributesValuesChildren(parentType, categoryId, parentAttributeId, true);
    }

    /**
     * Selects children by parent_attribute_id within one category and usage. It then narrows them
     * with the relation data that saveOrUpdateCategorizationResponse passes to
     * AttributeRelationMapper.
     */
    private List<AttributeValue> getAttributesValuesChildren(String parentType, String categoryId, String parentAttributeId, boolean forSearch) {
        List<AttributeValue> attributeValues = new ArrayList<>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT  av.attribute_value_id AS attribute_value_id ");
        query.append(",av.category_id AS category_id ");
        query.append(",av.attribute_id AS attribute_id ");
        query.append(",av.name AS name ");
        query.append(",av.popular_order AS popular_order ");
        query.append(",av.parent_attribute_id AS parent_attribute_id ");
        query.append(",a.name AS alias_name ");
        query.append("FROM attributes AS a  ").append("INNER JOIN attributes_values AS av ");
        query.append("ON a.attribute = av.attribute_id ");
        query.append("AND enable_for = ? ");
        query.append(" AND category_id = ? ");
        query.append("WHERE parent_attribute_id = ? ");
        query.append("ORDER BY av.display_order, a.display_order, av.name");

        String enableFor = forSearch ? "search" : "posting";
        String[] arguments = {enableFor, categoryId, parentAttributeId};

        Cursor cursor = db.rawQuery(query.toString(), arguments);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                attributeValues.add(AttributeValueContract.getAttributeValue(this, cursor, categoryId, forSearch, parentType));
            }
            cursor.close();
        }

        // For each child: if parentType has a relation map, the child stays only when the map
        // contains its group key. With no map for parentType the child stays, and when the mapper
        // reports no dependent attribute it is dropped. Removal goes through the iterator so the
        // list can shrink during the walk.
        if(!attributeValues.isEmpty()) {
            Iterator<AttributeValue> attributeValueIterator = attributeValues.iterator();
            while(attributeValueIterator.hasNext()){
                AttributeValue attributeValue = attributeValueIterator.next();
                try{
                    if(!AttributeRelationMapper.INSTANCE.getRelatedAttribute(parentType).contains(attributeValue.getGroupKey()))
                        attributeValueIterator.remove();
                } catch (RelationMapNotFoundException e) {
                    // no relation map for this type: keep the value
                }
                catch (DependentAttributeNotFoundException unusedException) {
                    attributeValueIterator.remove();
                }
            }
        }
        return attributeValues;
    }

    @Override
    public List<Category> getCategoriesForSearch(String parentId) {
        return getCategories(parentId, true);
    }

    @Override
    public List<Category> getCategoriesForPost(String parentId) {

        return getCategories(parentId, false);
    }

    /**
     * Each returned category loads its children through getSubCategories, which calls back here
     * with the category's id. A null parent therefore builds the whole allowed tree with one query
     * per category, and recursion stops where a category has no allowed children.
     */
    private List<Category> getCategories(String parentId, boolean forSearch) {

        List<Category> categories = new ArrayList<>();

        String parentIdStatement = getParentIdClosure(parentId);

        StringBuilder condition = new StringBuilder();
        condition.append(parentIdStatement);
        condition.append(" AND ");
        condition.append(forSearch ? "search_allowed" : "adding_allowed");
        condition.append(" = 1 ");

        // An empty parent yields "parent_id IS NULL", which has no placeholder, so no arguments
        // are passed in that case.
        String[] arguments = TextUtils.isEmpty(parentId) ? null : new String[]{parentId};
        Cursor cursor = db.query("categorization", null, condition.toString(), arguments, null, null, "display_order", null);
        // The resource string is read once per call and handed to
        // CategorizationContract.getCategory for every row.
        String nameColumn = DeloreanApplication.getInstance().getBaseContext().getString(R.string.group_name_subcategory);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                Category category = CategorizationContract.getCategory(cursor, nameColumn);
                category.setSubCategories(getSubCategories(forSearch, category));
                categories.add(category);
            }
            cursor.close();
        }

        return categories;
    }

    @Override
    public String getCategoryPathForNativeAdRequest(String categoryId, String adType) {

        StringBuilder stringBuilder = new StringBuilder();
        List<Category> categoryList = new ArrayList<>();
        // getCategoryPath fills the list root first. An empty categoryId leaves it empty, and
        // get(0) then throws IndexOutOfBoundsException.
        getCategoryPath(categoryId, categoryList);
        String firstDepth = categoryList.get(0).getApiKeyValue();

        // Example: api key values "vehicles" then "cars" with adType "banner" give
        // "/vehicles_banner/cars". If the first value is "All", the first segment becomes
        // "/all-categories_banner".
        firstDepth = ALL_CATEGORY.equals(firstDepth) ? "all-categories" : firstDepth;

        stringBuilder.append("/")
                .append(firstDepth)
                .append("_")
                .append(adType);
        // The first entry is removed after use, so the loop appends only the deeper levels.
        categoryList.remove(0);
        for (Category category : categoryList) {
            stringBuilder.append("/")
                    .append(category.getApiKeyValue());
        }
        return stringBuilder.toString();
    }

    @Override
    public List<Category> getTopCategoriesForPost() {

        List<Category> categories = new ArrayList<>();

        // Only ids are read here. Each id is then loaded for posting with its whole subtree, in
        // display_order, and an id with no categorization row adds null to the list.
        Cursor cursor = db.query("posting_top_categories", new String[]{"categorization_id"}, null, null, null, null, "display_order", null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                categories.add(getCategory(cursor.getString(cursor.getColumnIndex("categorization_id")), false));
            }
            cursor.close();
        }

        return categories;
    }

    @Override
    public Category getCategoryForPost(String categoryId) {

        return getCategory(categoryId, false);
    }

    @Override
    public Category getCategoryForSearch(String categoryId) {
        Category category = getCategory(categoryId, true);
        // Only search lookups pass the category through the listing repository before it is
        // returned; an id with no category gives null.
        if (category != null) listingRevampExpRepository.getValue().addDefaultVisualWithMode(category);
        return category;
    }

    @Override
    public AttributeValue getDefSearchValue(String categoryId, String attributeId) {
        AttributeValue value = null;
        String query = DefSearchValuesContract.getDefAttributeValueQuery();
        String[] arguments = {categoryId, attributeId};

        Cursor cursor = db.rawQuery(query, arguments);
        if (cursor != null) {
            // Only the first matching row is parsed; with no row the result is null.
            if (cursor.moveToFirst()) {
                value = DefSearchValuesContract.parse(this, cursor, attributeId, categoryId);
            }
            cursor.close();
        }
        return value;
    }

    @Override
    public String getFieldParentId(String categorizationId) {
        String parentId = null;
        // The argument is compared with fields.attribute_id, and parent_id is read from the first
        // matching row; with no row the result is null.
        StringBuilder query = new StringBuilder("SELECT parent_id FROM fields WHERE attribute_id = ?");
        query.append(" LIMIT 1");

        String[] arguments = {categorizationId};
        Cursor cursor = db.rawQuery(query.toString(), arguments);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                parentId = cursor.getString(cursor.getColumnIndex("parent_id"));
            }
            cursor.close();
        }

        return parentId;
    }

    @Override
    public boolean hasCategories() {
        // Returns true as soon as one row is read, so the sort order has no effect on the answer.
        Cursor cursor = db.query("categorization", null, null, null, null, null, "display_order", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    @Override
    public List<Category> getSubcategoriesForSearch() {
        // Loads the full search tree from the roots, then keeps only the roots' direct children
        // that are Category instances, skipping any with id "-1".
        List<Category> searchCategories = getCategoriesForSearch(null);
        List<Category> categoriesFromParent = new ArrayList<>();
        for (Category category : searchCategories) {
            for (ICategorization categorization : category.getChildren()) {
                if (categorization instanceof Category && !"-1".equals(categorization.getId())) {
                    categoriesFromParent.add((Category) categorization);
                }
            }
        }
        return categoriesFromParent;
    }

    @Override
    public boolean categoryHasLanding(String id) {
        // Cached answers, true or false, are returned without a query.
        if (haveLanding.containsKey(id)) {
            return haveLanding.get(id);
        }
        List<FilterField> fields = getFieldsForSearchLanding(id);
        // A category has a landing when at least one field joins to an attribute stored for
        // 'search_landing_<id>'.
        Boolean haveLandingValue = !fields.isEmpty();
        haveLanding.put(id, haveLandingValue);
        return haveLandingValue;
    }

    /**
     * categorizationId is not used here; the id reaches SQL only through ?1, which getFields or
     * getFilterField binds. fieldsId is a condition, so "parent_id IS NULL" becomes "f.parent_id
     * IS NULL AND f.categorization_id = ?1 ORDER BY real_order+0".
     */
    private String getWhereCategorizationQuery(String categorizationId, String fieldsId) {

        StringBuilder where = new StringBuilder();
        where.append("f.").append(fieldsId);
        where.append(" AND f.categorization_id = ?1 ");
        where.append("ORDER BY real_order+0");
        return where.toString();
    }

    /**
     * Landing fields are ordered only by the attribute's display_order.
     */
    private String getLandingFieldQueryColumns() {
        StringBuilder columns = new StringBuilder();
        columns.append("SELECT  f.id AS id ")
                .append(",f.attribute_id AS attribute_id ")
                .append(",f.name AS name ")
                .append(",f.categorization_id AS categorization_id ")
                .append(",a.display_order AS real_order ")
                .append(",a.name AS attribute_name ")
                .append(",a.data_type AS data_type ")
                .append(",a.type AS type ")
                .append(",a.field AS field ")
                .append("FROM fields AS f  ").append("INNER JOIN attributes AS a ").append("ON a.attribute =  f.attribute_id");
        return columns.toString();
    }

    private String getFieldQueryColumnsForPosting() {
        StringBuilder columns = new StringBuilder();
        columns.append("SELECT  f.id AS id ")
                .append(",f.attribute_id AS attribute_id ")
                .append(",f.name AS name ")
                .append(",f.categorization_id AS categorization_id ")
                .append(",CASE WHEN NOT f.display_order IS NULL THEN f.display_order ELSE a.display_order END AS real_order ")
                .append(",a.name AS attribute_name ")
                .append(",a.data_type AS data_type ")
                .append(",a.type AS type ")
                .append(",a.field AS field ")
                .append("FROM fields AS f  ").append("INNER JOIN attributes AS a ").append("ON a.attribute =  f.attribute_id");
        return columns.toString();
    }

    private String getFieldQueryColumns() {
        StringBuilder columns = new StringBuilder();
        columns.append("SELECT  f.id AS id ")
                .append(",f.attribute_id AS attribute_id ")
                .append(",f.name AS name ")
                .append(",f.categorization_id AS categorization_id ")
                .append(",CASE WHEN NOT a.display_order IS NULL THEN a.display_order ELSE f.display_order END AS real_order ")
                .append(",a.name AS attribute_name ")
                .append(",a.data_type AS data_type ")
                .append(",a.type AS type ")
                .append(",a.field AS field ")
                .append("FROM fields AS f  ").append("INNER JOIN attributes AS a ").append("ON a.attribute =  f.attribute_id");
        return columns.toString();
    }

    private String getFieldQueryForSearchLanding(String categorizationId, String where) {
        StringBuilder query = new StringBuilder(getLandingFieldQueryColumns());
        // SQLite binds the single argument to both ?1 uses. For id "84", enable_for must equal
        // 'search_landing_84', matching what saveOrUpdateSearchLandingAttributes writes.
        query.append(" AND enable_for = 'search_landing_' || ?1 ");
        query.append("WHERE ").append(getWhereCategorizationQuery(categorizationId, where));
        return query.toString();
    }

    private String getFieldQueryForSearch(String categorizationId, String where) {
        StringBuilder query = new StringBuilder(getFieldQueryColumns());
        query.append(" AND enable_for = 'search' ");
        query.append("WHERE ").append(getWhereCategorizationQuery(categorizationId, where));
        return query.toString();
    }

    private String getFieldQueryForPost(String categorizationId, String where) {
        StringBuilder query = new StringBuilder(getFieldQueryColumnsForPosting());
        query.append(" AND enable_for = 'posting' ");
        // Location and price are filtered out of the posting list; price is served by
        // getPriceFieldForPost.
        query.append("WHERE f.attribute_id != 'location' ");
        query.append("AND f.attribute_id != 'price' ");
        query.append("AND ").append(getWhereCategorizationQuery(categorizationId, where));
        return query.toString();
    }

    // Category specific rules first, then the base rules not already present.
    private List<Rule> getPriorirtyRules(List<Rule> rules) {
        List<Rule> baseRules = new ArrayList<>();
        List<Rule> priorityRules = new ArrayList<>();
        for (Rule rule : rules) {
            if (rule.categoryId.equals("base")) {
                baseRules.add(rule);
            } else {
                priorityRules.add(rule);
            }
        }
        // Base rules are appended after the category rules, skipping any that Rule.equals finds
        // already present. Example: [A base, B category, C base] where C equals B gives [B, A].
        for (Rule baseRule : baseRules) {
            if (!priorityRules.contains(baseRule)) priorityRules.add(baseRule);
        }
        return priorityRules;
    }

    private void getCategoryPath(String categoryId, List<Category> categories) {
        // Recursion climbs to the root before adding, so the list ends root first and the
        // requested category last. An id with no row stops the climb and puts the placeholder (id
        // "-1", key "All") in that position. Each step loads the ancestor's whole posting subtree.
        if (!TextUtils.isEmpty(categoryId)) {
            Category category = this.getCategoryForPost(categoryId);
            if (category != null) {
                getCategoryPath(category.getParentId(), categories);
            } else {
                category = new Category.Builder().setId("-1").setKey("All").build();
            }
            categories.add(category);
        }
    }

    private String getParentIdClosure(String parentId) {
        // Both null and "" give the IS NULL check; any other value gives a placeholder that the
        // caller must bind.
        return TextUtils.isEmpty(parentId) ? "parent_id IS NULL" : "parent_id = ?";
    }

    private Category getCategory(String categoryId, boolean forSearch) {
        List<String> data = null;
        String[] arguments;
        Category category = null;

        // A null id returns null without a query.
        if (categoryId != null) {
            data = new ArrayList<>();
            data.add(categoryId);
        }
        if (data != null) {
            arguments = new String[data.size()];
            int i = 0;
            for (String aData : data) {
                arguments[i++] = aData;
            }
            String condition = "id = ?";

            Cursor cursor = db.query("categorization", null, condition, arguments, null, null, null);

            category = getCategory(cursor, forSearch);
        }
        return category;
    }

    private Category getCategory(Cursor cursor, boolean forSearch) {
        Category category = null;
        String nameColumn = DeloreanApplication.getInstance().getBaseContext().getString(R.string.group_name_subcategory);

        // If several rows match, only the last one is returned. The cursor is closed whether or
        // not any rows came back.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                category = CategorizationContract.getCategory(cursor, nameColumn);
                category.setSubCategories(getSubCategories(forSearch, category));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        return category;
    }

    /**
     * Attaches each child to its parent so callers can walk upward; this method and getCategories
     * recurse into each other.
     */
    private List<Category> getSubCategories(boolean forSearch, Category category) {
        List<Category> subCategories = new ArrayList<>();
        if (forSearch) {
            subCategories.addAll(getCategoriesForSearch(category.getId()));
        } else {
            subCategories.addAll(getCategoriesForPost(category.getId()));
        }
        for (Category c : subCategories) {
            c.setParentCategory(category);
        }
        return subCategories;
    }

    private List<Field> getFields(String categorizationId, String query) {
        List<Field> fields = new ArrayList<>();

        // The id is bound to every ?1 in the query; String.valueOf binds a null id as the text
        // "null".
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(categorizationId)});

        if (cursor != null) {
            // The category is loaded once per call, with its subtree, and attached to every field.
            // Rows for which FieldContract returns null are skipped.
            Category category = getCategoryForPost(categorizationId);
            while (cursor.moveToNext()) {
                Field field = FieldContract.getField(cursor, category);

                if (field != null) {
                    fields.add(field);
                }
            }
            cursor.close();
        }

        return fields;
    }

    private List<FilterField> getFilterField(String categorizationId, String query) {
        // The factory receives the network client service, this repository and the application
        // context.
        if (filterFieldFactory == null)
            filterFieldFactory = new FilterConfigurationSource(
                    ServiceLocator.getSINetworkClientService(),
                    this,
                    DeloreanApplication.getAppContext()
            );
        List<FilterField> fields = new ArrayList<>();

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(categorizationId)});

        if (cursor != null) {
            while (cursor.moveToNext()) {
                FilterField filterField = FieldContract.getFilterField(cursor, categorizationId, filterFieldFactory);

                if (filterField != null) {
                    fields.add(filterField);
                }
            }
            cursor.close();
        }

        return fields;
    }

    /**
     * Clears the stored categorization tables.
     */
    private void clearAllTableValues() {
        // Runs only inside saveOrUpdateCategorizationResponse's transaction, so a failed refresh
        // restores these rows.
        db.execSQL("DELETE FROM attributes");
        db.execSQL("DELETE FROM categorization");
        db.execSQL("DELETE FROM attributes_values");
        db.execSQL("DELETE FROM fields");
        db.execSQL("DELETE FROM rules");
        db.execSQL("DELETE FROM field_rule");
        db.execSQL("DELETE FROM attribute_rule");
        db.execSQL("DELETE FROM def_search_values");
    }

    private void saveDefaultsForNoCategory(String defaultLocationLevel) {
        // Written to app preferences rather than the database, so the value stays even if the
        // refresh transaction rolls back.
        AppPreferences.setLocationLevel(defaultLocationLevel);
    }

    private void savePostingTopCategories(SQLiteDatabase db, List<TopCategory> topCategories) {
        if (topCategories != null && !topCategories.isEmpty()) {

            // Old top categories are dropped only when new ones arrive; a null or empty list keeps
            // the previous rows.
            db.delete("posting_top_categories", null, null);

            for (TopCategory topCategory : topCategories) {
                db.insertWithOnConflict("posting_top_categories", null, TopCategoryContract.getContentValue(String.valueOf(topCategory.getId()), topCategory.getDisplayOrder()), SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    private void saveCategorization(CategorizationResponseEntity categorizationResponseEntity) {
        saveDefaultsForNoCategory(categorizationResponseEntity.getMetadata().defaultLocationLevel);
        saveOrUpdateCategorization(db, null, categorizationResponseEntity.getData());
    }

    /**
     * Walks the tree in pre-order: a category row is written before its subcategories, with
     * parentType set to the parent's id (null for roots), and its fields are written after the
     * subtree.
     */
    private void saveOrUpdateCategorization(SQLiteDatabase db, String parentType, List<CategoryEntity> data) {
        if (data != null) {
            for (CategoryEntity c : data) {
                db.insertWithOnConflict("categorization", null, CategorizationContract.getContentValue(parentType, c), SQLiteDatabase.CONFLICT_IGNORE);

                saveOrUpdateCategorization(db, c.getId(), c.getSubCategories());

                // The category id is passed as both categoryId and parentId, with a null
                // categorization type.
                saveOrUpdateFields(db, c.getId(), c.getId(), null, c.getFields(), c.getApiParamsDefinitions());
            }
        }
    }

    /**
     * Returns true when at least one fields row matches; the caller has already escaped the
     * clause.
     */
    private boolean needUpdateField(String whereClause) {
        Cursor cursor = db.query("fields", null, whereClause, null, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Rewrites only field rows that already exist for this category and attribute; definitions
     * with no field row are skipped. Its transaction nests inside the refresh transaction and
     * commits only with it.
     */
    private void updateFields(List<AttributeGroupEntity> attributeGroupEntities, String categorizationId, String parentType) {
        if (attributeGroupEntities != null) {
            db.beginTransaction();
            try {
                for (AttributeGroupEntity attributeGroupEntity : attributeGroupEntities) {
                    // The values are quoted with sqlEscapeString because the clause goes in as
                    // text with no bound arguments. String.valueOf turns a null id into the quoted
                    // text 'null'.
                    String whereClause = "categorization_id =" + DatabaseUtils.sqlEscapeString(String.valueOf(categorizationId))
                            + " AND attribute_id =" + DatabaseUtils.sqlEscapeString(String.valueOf(attributeGroupEntity.getId()));
                    if (needUpdateField(whereClause)) {
                        db.updateWithOnConflict("fields",
                                FieldContract.getContentValue(categorizationId, parentType, attributeGroupEntity),
                                whereClause,
                                null, SQLiteDatabase.CONFLICT_IGNORE);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    private void saveOrUpdateFields(SQLiteDatabase db, String categoryId, String parentId, String categorizationType, List<AttributeGroupEntity> attributeGroupEntities, ParamsDefinitionsEntity paramsDefinitionsEntity) {
        if (attributeGroupEntities != null) {
            for (AttributeGroupEntity attributeGroupEntity : attributeGroupEntities) {
                // A group with an empty id gets no field row, rules or default search value, but
                // the definitions and values below are still processed for it.
                if (!TextUtils.isEmpty(attributeGroupEntity.getId())) {
                    ContentValues values = FieldContract.getContentValue(categoryId, categorizationType, attributeGroupEntity);
                    long id = db.insertWithOnConflict("fields", null, values, SQLiteDatabase.CONFLICT_IGNORE);

                    // Rules
                    saveOrUpdateRulesForField(db, id, attributeGroupEntity.getRules());

                    saveOrUpdateDefaultSearchValue(db, categoryId, attributeGroupEntity.getId(), attributeGroupEntity.getDefSearchValue());

                }

                // These calls sit inside the per-field loop, so a category with N fields runs the
                // definition updates N times. The rule copies pick only the definitions whose id
                // equals the current field's id.
                if (paramsDefinitionsEntity != null) {
                    updateFields(paramsDefinitionsEntity.base, categoryId, categorizationType);
                    updateFields(paramsDefinitionsEntity.search, categoryId, categorizationType);
                    updateFields(paramsDefinitionsEntity.posting, categoryId, categorizationType);
                    saveOrUpdateAttributeDefinitionRules(attributeGroupEntity.getId(), categoryId, paramsDefinitionsEntity.base);
                    saveOrUpdateAttributeDefinitionRules(attributeGroupEntity.getId(), categoryId, paramsDefinitionsEntity.search);
                    saveOrUpdateAttributeDefinitionRules(attributeGroupEntity.getId(), categoryId, paramsDefinitionsEntity.posting);
                }

                // Top-level values are stored with the category id as both categorization and
                // parent id; nested values follow through their params.
                saveOrUpdateAttributeValues(db, categoryId, parentId, attributeGroupEntity.getId(), attributeGroupEntity.getValues());

            }
        }
    }

    private void saveOrUpdateDefaultSearchValue(SQLiteDatabase db, String categoryId, String attributeId, AttributesValueEntity values) {
        // DefSearchValuesContract decides whether the default can be stored; otherwise nothing is
        // written.
        if (DefSearchValuesContract.validToInsert(categoryId, attributeId, values)) {
            db.insertWithOnConflict("def_search_values", null, DefSearchValuesContract.getContentValue(categoryId, attributeId, values), SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    private void saveOrUpdateAttributeDefinitionRules(String fieldId, String categoryId, List<AttributeGroupEntity> attributeGroupEntities) {
        if (attributeGroupEntities != null) {
            for (AttributeGroupEntity attributeGroupEntity : attributeGroupEntities) {
                // Only the definition with the same id as the field contributes rules. They are
                // linked under this category id, so getRulesForAttribute returns them as category
                // rules.
                if (fieldId.equals(attributeGroupEntity.getId())) {
                    saveOrUpdateRulesForAttribute(db, categoryId, fieldId, attributeGroupEntity.getRules());
                }
            }
        }
    }

    /**
     * Base definitions serve both usages, so each gets a 'search' and a 'posting' attribute row
     * plus rules under "base".
     */
    private void saveOrUpdateBaseAttributes(SQLiteDatabase db, ParamsDefinitionsEntity paramsDefinitionsEntity) {
        if (paramsDefinitionsEntity != null && paramsDefinitionsEntity.base != null) {
            for (AttributeGroupEntity attributeGroupEntity : paramsDefinitionsEntity.base) {
                insertOrUpdateAttributes(attributeGroupEntity, "search");
                insertOrUpdateAttributes(attributeGroupEntity, "posting");
                saveOrUpdateRulesForAttribute(db, "base", attributeGroupEntity.getId(), attributeGroupEntity.getRules());
            }
        }
    }

    private void saveOrUpdatePostingAttributes(SQLiteDatabase db, ParamsDefinitionsEntity paramsDefinitionsEntity) {
        if (paramsDefinitionsEntity != null && paramsDefinitionsEntity.posting != null) {
            for (AttributeGroupEntity attributeGroupEntity : paramsDefinitionsEntity.posting) {
                insertOrUpdateAttributes(attributeGroupEntity, "posting");
                saveOrUpdateRulesForAttribute(db, "base", attributeGroupEntity.getId(), attributeGroupEntity.getRules());
            }
        }
    }

    private void saveOrUpdateSearchAttributes(SQLiteDatabase db, ParamsDefinitionsEntity paramsDefinitionsEntity) {
        if (paramsDefinitionsEntity != null && paramsDefinitionsEntity.search != null) {
            for (AttributeGroupEntity attributeGroupEntity : paramsDefinitionsEntity.search) {
                insertOrUpdateAttributes(attributeGroupEntity, "search");
                saveOrUpdateRulesForAttribute(db, "base", attributeGroupEntity.getId(), attributeGroupEntity.getRules());
            }
        }
    }

    private void saveOrUpdateSearchLandingAttributes(SQLiteDatabase db, List<CategoryEntity> categories) {
        if (categories != null && !categories.isEmpty()) {
            for (CategoryEntity category : categories) {
                saveOrUpdateSearchLandingAttributes(db, category);
            }
        }
    }

    /**
     * Depth-first: subcategories are handled before the category itself, so each level of the tree
     * gets its own landing rows.
     */
    private void saveOrUpdateSearchLandingAttributes(SQLiteDatabase db, CategoryEntity category) {
        if (category.getSubCategories() != null && !category.getSubCategories().isEmpty()) {
            for (CategoryEntity subCategory : category.getSubCategories()) {
                saveOrUpdateSearchLandingAttributes(db, subCategory);
            }
        }
        if (category.getApiParamsDefinitions() != null && category.getApiParamsDefinitions().searchLanding != null) {
            for (AttributeGroupEntity attributeGroupEntity : category.getApiParamsDefinitions().searchLanding) {
                insertOrUpdateAttributes(attributeGroupEntity, "search_landing_" + category.getId());
                saveOrUpdateRulesForAttribute(db, "base", attributeGroupEntity.getId(), attributeGroupEntity.getRules());
            }
        }
    }

    private void insertOrUpdateAttributes(AttributeGroupEntity attributeGroupEntity, String enforce) {
        // Attribute rows are keyed by "<attributeId>_<usage>", for example "price_posting" or
        // "price_search_landing_84", so one attribute has a separate row per usage.
        String pk = attributeGroupEntity.getId() + "_" + enforce;
        if (!hasAttribute(pk)) {
            db.insertWithOnConflict("attributes", null, AttributeContract.getContentValue(attributeGroupEntity, enforce), SQLiteDatabase.CONFLICT_IGNORE);
        } else {
            // An existing row is overwritten with the new definition rather than skipped.
            db.updateWithOnConflict("attributes", AttributeContract.getContentValue(attributeGroupEntity, enforce), "id = ?", new String[]{pk}, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    private void saveOrUpdateRulesForAttribute(SQLiteDatabase db, String categoryId, String attributeId, List<RuleEntity> rules) {
        if (rules != null) {
            for (RuleEntity rule : rules) {
                // A rule row that already exists is ignored, while each link row records the
                // category, attribute, value and message for this particular use.
                db.insertWithOnConflict("rules", null, RuleContract.getContentValue(rule), SQLiteDatabase.CONFLICT_IGNORE);
                db.insertWithOnConflict("attribute_rule", null, AttributeRuleContract.getContentValue(categoryId, attributeId, rule.getId(), rule.getValue(), rule.getMessage()), SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    private void saveOrUpdateRulesForField(SQLiteDatabase db, long fieldId, List<RuleEntity> rules) {
        if (rules != null) {
            for (RuleEntity rule : rules) {
                db.insertWithOnConflict("rules", null, RuleContract.getContentValue(rule), SQLiteDatabase.CONFLICT_IGNORE);
                // Links the rule to the field by the row id that the fields insert returned.
                db.insertWithOnConflict("field_rule", null, FieldRuleContract.getContentValue(fieldId, rule.getId()), SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    private void saveOrUpdateAttributeValues(SQLiteDatabase db, String categorizationId, String parentId, String attributeId, List<AttributesValueEntity> attributesValues) {
        if (attributesValues != null) {
            for (AttributesValueEntity attributeValue : attributesValues) {
                // For nested values, parentId is the parent value's id passed down by
                // saveOrUpdateAttributesChildren, and the recursion follows params to any depth.
                ContentValues values = AttributeValueContract.getContentValue(categorizationId, parentId, attributeValue, attributeId);
                db.insertWithOnConflict("attributes_values", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                saveOrUpdateAttributesChildren(db, categorizationId, attributeValue.getId(), attributeValue.getParams());
            }
        }
    }

    private void saveOrUpdateAttributeValuesWithParentAttribute(SQLiteDatabase db, String categoryId, String parentId, String attributeId, List<AttributesValueEntity> attributesValues) {
        if (attributesValues != null) {
            for (AttributesValueEntity attributeValue : attributesValues) {
                ContentValues values = AttributeValueContract.getContentValueForParentAttributeId(categoryId, parentId, attributeValue, attributeId);
                db.insertWithOnConflict("attributes_values", null, values, SQLiteDatabase.CONFLICT_IGNORE);

                saveOrUpdateAttributesChildren(db, categoryId, attributeValue.getId(), attributeValue.getParams());
            }
        }
    }

    private void saveOrUpdateAttributesChildren(SQLiteDatabase db, String categoryId, String attributeId, List<AttributeGroupEntity> subAttributeGroups) {
        if (subAttributeGroups != null) {
            for (AttributeGroupEntity attributeGroupEntity : subAttributeGroups) {
                // Each child group's values are written with the parent value's id as parentId and
                // the child group's id as attributeId.
                saveOrUpdateAttributeValuesWithParentAttribute(db, categoryId, attributeId, attributeGroupEntity.getId(), attributeGroupEntity.getValues());
            }
        }
    }

    private boolean hasAttribute(String pk) {
        String whereClause = "id = ?";
        // An attribute row exists when its "<attributeId>_<usage>" key is present; the loop
        // returns on the first row.
        Cursor cursor = db.query("attributes", null, whereClause, new String[]{String.valueOf(pk)}, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }
}
