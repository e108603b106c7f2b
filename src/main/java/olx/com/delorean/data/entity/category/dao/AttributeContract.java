/*
 * Builds the attributes table and turns one attribute into a row for one use. The same attribute
 * can be stored several times, once per use, because the row id joins the attribute id with the
 * use. The attribute column keeps the bare id, so all rows of one attribute can be found by it.
 */
package olx.com.delorean.data.entity.category.dao;

import android.content.ContentValues;

import olx.com.delorean.domain.entity.category.AttributeGroupEntity;

/**
 * Schema of the attributes table: one row per attribute and use ("search", "posting" or
 * "search_landing_" plus a category id), keyed by the attribute id and the use joined by "_".
 */
public class AttributeContract {

    public static final String TABLE_NAME = "attributes";
    public static final String ATTRIBUTE = "attribute";
    public static final String NAME = "name";
    public static final String DISPLAY_ORDER = "display_order";
    /**
     * The use a row belongs to, for example "posting"; it is also the suffix of the row id.
     */
    public static final String ENABLE_FOR = "enable_for";
    public static final String DATA_TYPE = "data_type";
    public static final String TYPE = "type";
    public static final String FIELD = "field";

    /**
     * Every column is TEXT except display_order, which is an INTEGER so that rows sort by number.
     */
    public static String getCreateExecSql() {
        return "CREATE TABLE " + TABLE_NAME + " ("
                + BaseDaoEntity.ID + " TEXT PRIMARY KEY, "
                + ATTRIBUTE + " TEXT, "
                + NAME + " TEXT, "
                + DISPLAY_ORDER + " INTEGER, "
                + ENABLE_FOR + " TEXT, "
                + DATA_TYPE + " TEXT, "
                + TYPE + " TEXT, "
                + FIELD + " TEXT);";
    }

    public static ContentValues getContentValue(AttributeGroupEntity attribute, String enableFor) {
        ContentValues cv = new ContentValues();
        // For attribute "make" and use "posting" the id is "make_posting". The primary key then
        // lets the same attribute be stored once per use, and a second row with the same attribute
        // and use collides on the key.
        cv.put(BaseDaoEntity.ID, attribute.getId() + "_" + enableFor);
        cv.put(ATTRIBUTE, attribute.getId());
        cv.put(NAME, attribute.getName());
        cv.put(DISPLAY_ORDER, attribute.getDisplayOrder());
        cv.put(ENABLE_FOR, enableFor);
        cv.put(DATA_TYPE, attribute.getDataType());
        cv.put(TYPE, attribute.getType());
        cv.put(FIELD, attribute.getField());
        return cv;
    }
}
