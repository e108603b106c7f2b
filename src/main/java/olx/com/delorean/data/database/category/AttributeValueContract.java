/*
 * Defines the attributes_values table and converts between its rows and AttributeValue objects.
 * The two content-value methods turn an AttributesValueEntity into a row for insertion, and
 * getAttributeValue reads the cursor's current row into an AttributeBuilder and builds the value
 * with the given repository. DaoEntity holds the column names shared by the schema, the insert
 * rows and the cursor reads.
 */
package olx.com.delorean.data.database.category;

import android.content.ContentValues;
import android.database.Cursor;

import olx.com.delorean.data.entity.category.dao.BaseDaoEntity;
import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.AttributesValueEntity;
import olx.com.delorean.domain.repository.CategorizationRepository;

public class AttributeValueContract {

    public static final String TABLE_NAME = "attributes_values";

    /**
     * Passes "" as the parent group key that the built value uses as its fallback when looking up
     * a default search value.
     */
    public static AttributeValue getAttributeValue(CategorizationRepository categorization,
            Cursor avCursor, String categoryId, boolean forSearch) {
        return getAttributeValue(categorization, avCursor, categoryId, forSearch, "");
    }

    /**
     * The entity's own id goes to attribute_value_id, the attributeValueId argument to
     * attribute_id and the attributeId argument to parent_id; parent_attribute_id is left out.
     */
    public static ContentValues getContentValue(String categoryId, String attributeId,
            AttributesValueEntity attributesValuesItem,
            String attributeValueId) {
        ContentValues cv = new ContentValues();
        cv.put(DaoEntity.NAME, attributesValuesItem.getName());
        cv.put(DaoEntity.ATTRIBUTE_VALUE_ID, attributesValuesItem.getId());
        cv.put(DaoEntity.DISPLAY_ORDER, attributesValuesItem.getDisplayOrder());
        cv.put(DaoEntity.POPULAR_ORDER, attributesValuesItem.getPopularOrder());
        cv.put(DaoEntity.CATEGORY_ID, categoryId);
        cv.put(DaoEntity.ATTRIBUTE_ID, attributeValueId);
        cv.put(DaoEntity.PARENT_ID, attributeId);
        return cv;
    }

    /**
     * Same mapping as getContentValue, except that parent_id is stored as an empty string and
     * parentAttributeId fills parent_attribute_id.
     */
    public static ContentValues getContentValueForParentAttributeId(String categoryId, String parentAttributeId,
            AttributesValueEntity attributesValuesItem,
            String attributeValueId) {
        ContentValues cv = new ContentValues();
        cv.put(DaoEntity.NAME, attributesValuesItem.getName());
        cv.put(DaoEntity.ATTRIBUTE_VALUE_ID, attributesValuesItem.getId());
        cv.put(DaoEntity.DISPLAY_ORDER, attributesValuesItem.getDisplayOrder());
        cv.put(DaoEntity.POPULAR_ORDER, attributesValuesItem.getPopularOrder());
        cv.put(DaoEntity.CATEGORY_ID, categoryId);
        cv.put(DaoEntity.ATTRIBUTE_ID, attributeValueId);
        cv.put(DaoEntity.PARENT_ID, "");
        cv.put(DaoEntity.PARENT_ATTRIBUTE_ID, parentAttributeId);
        return cv;
    }

    /**
     * Reads only the current row, so the caller positions the cursor first; every column is
     * optional and a missing one leaves the builder default of null or 0.
     */
    public static AttributeValue getAttributeValue(
            CategorizationRepository categorization,
            Cursor avCursor, String categoryId, boolean forSearch, String parentGroupId) {

        int idxParentId = -1;
        String id = null;
        int idxId = -1;
        String name = null;
        int idxName = -1;
        String group = null;
        int idxGroup = -1;
        String groupName = null;
        int idxGroupName = -1;
        int displayOrder = 0;
        int idxDisplayOrder = -1;
        int popularOrder = 0;
        int idxPopularOrder = -1;
        String categoryIdField;

        // Without a categoryId the row's parent_id becomes the category parent, or null when that
        // column is absent; for example a row with parent_id "7" and a null categoryId builds a
        // value whose parent category id is "7".
        if (categoryId == null) {
            idxParentId = avCursor.getColumnIndex(DaoEntity.PARENT_ID);
            if (idxParentId != -1) {
                categoryIdField = avCursor.getString(idxParentId);
            } else {
                categoryIdField = null;
            }
        } else {
            categoryIdField = categoryId;
        }

        AttributeBuilder attributeBuilder = new AttributeBuilder()
                .setCategoryParentId(categoryIdField)
                .setForSearch(forSearch);

        idxId = avCursor.getColumnIndex(DaoEntity.ATTRIBUTE_VALUE_ID);
        if (idxId != -1) {
            id = avCursor.getString(idxId);
            attributeBuilder.setId(id);
        }

        idxName = avCursor.getColumnIndex(DaoEntity.NAME);
        if (idxName != -1) {
            name = avCursor.getString(idxName);
            attributeBuilder.setName(name);
        }
        // alias_name is not a column of the table created here, so the group name is only set when
        // the caller's query returns a column under that name.
        idxGroupName = avCursor.getColumnIndex("alias_name");
        if (idxGroupName != -1) {
            groupName = avCursor.getString(idxGroupName);
            attributeBuilder.setGroupName(groupName);
        }
        idxGroup = avCursor.getColumnIndex(DaoEntity.ATTRIBUTE_ID);
        if (idxGroup != -1) {
            group = avCursor.getString(idxGroup);
            attributeBuilder.setGroupKey(group);
        }
        idxDisplayOrder = avCursor.getColumnIndex(DaoEntity.DISPLAY_ORDER);
        if (idxDisplayOrder != -1) {
            displayOrder = avCursor.getInt(idxDisplayOrder);
            attributeBuilder.setDisplayOrder(displayOrder);
        }
        idxPopularOrder = avCursor.getColumnIndex(DaoEntity.POPULAR_ORDER);
        if (idxPopularOrder != -1) {
            popularOrder = avCursor.getInt(idxPopularOrder);
            attributeBuilder.setPopularOrder(popularOrder);
        }
        // Used by the built value only as the fallback key when no default search value exists
        // under the attribute's own group key.
        attributeBuilder.setParentGroupKey(parentGroupId);

        return attributeBuilder.build(categorization);
    }

    /**
     * id is an autoincrement surrogate key and no other column is unique, so inserting the same
     * value again adds another row.
     */
    public static String getCreateExecSql() {
        return "CREATE TABLE " + TABLE_NAME + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DaoEntity.CATEGORY_ID + " TEXT, "
                + DaoEntity.ATTRIBUTE_VALUE_ID + " TEXT, "
                + DaoEntity.ATTRIBUTE_ID + " TEXT, "
                + DaoEntity.PARENT_ID + " TEXT, "
                + DaoEntity.NAME + " TEXT, "
                + DaoEntity.PARENT_ATTRIBUTE_ID + " TEXT, "
                + DaoEntity.DISPLAY_ORDER + " INTEGER, "
                + DaoEntity.POPULAR_ORDER + " INTEGER "
                + " );";
    }

    /**
     * Adds popular_order to an existing table; a table from getCreateExecSql already has that
     * column, and SQLite rejects adding it twice.
     */
    public static String getQueryUpdateForCategoryDescription() {
        return "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + DaoEntity.POPULAR_ORDER + " INTEGER";
    }

    public static final class DaoEntity extends BaseDaoEntity {

        public static final String ATTRIBUTE_ID = "attribute_id";
        public static final String CATEGORY_ID = "category_id";
        public static final String NAME = "name";
        public static final String ATTRIBUTE_VALUE_ID = "attribute_value_id";
        public static final String PARENT_ID = "parent_id";
        public static final String PARENT_ATTRIBUTE_ID = "parent_attribute_id";
        public static final String DISPLAY_ORDER = "display_order";
        public static final String POPULAR_ORDER = "popular_order";
    }
}
