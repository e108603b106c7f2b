/*
 * Defines the fields table, which links each category to the attributes it asks for, and maps its
 * rows both ways. getContentValue turns a category id, a parent id and an attribute into a row.
 * getField and getFilterField read rows of a query that also carries attribute columns such as
 * type and attribute_name. Both readers go through getString, which gives null for a missing or
 * NULL column, and both return null when the row has no attribute id.
 */
package olx.com.delorean.data.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.seller.posting.entity.Field;

import app.filter.config.FilterConfigurationSource;
import olx.com.delorean.data.entity.category.dao.BaseDaoEntity;
import olx.com.delorean.domain.entity.category.AttributeGroupEntity;
import olx.com.delorean.domain.entity.category.Category;

/**
 * Schema of the fields table: the attributes a category asks for, each once per category, and the
 * mapping of the field queries' rows (joined with the attribute definitions) to posting fields and
 * search filters.
 */
public class FieldContract {

    public static final String TABLE_NAME = "fields";
    public static final String CATEGORIZATION_ID = "categorization_id";
    public static final String ATTRIBUTE_ID = "attribute_id";
    public static final String NAME = "name";
    public static final String PARENT_ID = "parent_id";
    public static final String DISPLAY_ORDER = "display_order";

    public static String getCreateExecSql() {
        // The UNIQUE pair means a category can hold each attribute at most once; row ids are
        // assigned by AUTOINCREMENT.
        return "CREATE TABLE " + TABLE_NAME + " ("
                + BaseDaoEntity.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CATEGORIZATION_ID + " TEXT, "
                + ATTRIBUTE_ID + " TEXT, "
                + NAME + " TEXT, "
                + PARENT_ID + " TEXT, "
                + DISPLAY_ORDER + " INTEGER, "
                + "UNIQUE (" + CATEGORIZATION_ID + ", " + ATTRIBUTE_ID + "));";
    }

    public static ContentValues getContentValue(String categoryId, String parentId, AttributeGroupEntity attribute) {
        ContentValues cv = new ContentValues();
        cv.put(CATEGORIZATION_ID, categoryId);
        cv.put(ATTRIBUTE_ID, attribute.getId());
        cv.put(NAME, attribute.getName());
        cv.put(PARENT_ID, parentId);
        cv.put(DISPLAY_ORDER, attribute.getDisplayOrder());
        return cv;
    }

    public static Field getField(Cursor cursor, Category category) {
        String attributeId = getString(cursor, ATTRIBUTE_ID);
        if (attributeId == null) {
            return null;
        }
        // data_type, type and field are not columns of this table; they must come from the
        // attribute columns joined into the query, or these arguments are null.
        return new Field(getString(cursor, BaseDaoEntity.ID), attributeId, label(cursor),
                getString(cursor, "data_type"), getString(cursor, "type"), getString(cursor, "field"),
                category);
    }

    public static FilterField getFilterField(Cursor cursor, String categorizationId,
                                             FilterConfigurationSource filterFieldFactory) {
        String attributeId = getString(cursor, ATTRIBUTE_ID);
        if (attributeId == null) {
            return null;
        }
        return filterFieldFactory.buildFilterField(label(cursor), attributeId, getString(cursor, "type"),
                categorizationId);
    }

    /** The field's own label, else the attribute's. */
    private static String label(Cursor cursor) {
        String name = getString(cursor, NAME);
        // Example: NAME 'Brand' gives 'Brand'; NAME NULL with attribute_name 'Make' gives 'Make';
        // both NULL give null.
        return name != null ? name : getString(cursor, "attribute_name");
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex gives -1 when the query has no such column, and that case is treated the
        // same as a NULL value.
        return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
    }
}
