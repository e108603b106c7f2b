/*
 * Defines the def_search_values SQLite table, which holds the values of each attribute for each
 * category, and converts between its rows and domain objects. validToInsert checks the inputs and
 * getContentValue builds the row to insert. getDefAttributeValueQuery selects name, display order
 * and value key for one category and attribute key, and parse turns a cursor row from that query
 * into an AttributeValue.
 */
package com.syletia.panamera.data.buyers.search.storage;

import android.content.ContentValues;
import android.database.Cursor;

import olx.com.delorean.data.database.category.AttributeBuilder;
import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.AttributesValueEntity;
import olx.com.delorean.domain.repository.CategorizationRepository;

/**
 * Table to store category definition values
 */
public class DefSearchValuesContract {

    public static final String TABLE_NAME = "def_search_values";


    /**
     * The table has no primary key or unique constraint, so inserting the same category, attribute
     * key and value twice stores two rows.
     */
    public static String getCreateExecSql() {
        return "CREATE TABLE " +  TABLE_NAME
                + " (" +
                Entry.CATEGORY_ID + " TEXT, " +
                Entry.ATTRIBUTE_KEY + " TEXT, " +
                Entry.NAME + " TEXT, " +
                Entry.VALUE_KEY + " TEXT, " +
                Entry.DISPLAY_ORDER + " INTEGER "+
                 ")";

    }

    /**
     * attributesValueEntity is read without a null check; validToInsert is the guard that rejects
     * a null item.
     */
    public static ContentValues getContentValue(String categoryId, String attributeKey, AttributesValueEntity attributesValueEntity) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put(Entry.NAME, attributesValueEntity.getName());
        contentValues.put(Entry.CATEGORY_ID, categoryId);
        contentValues.put(Entry.ATTRIBUTE_KEY, attributeKey);
        contentValues.put(Entry.VALUE_KEY, attributesValueEntity.getId());
        contentValues.put(Entry.DISPLAY_ORDER, attributesValueEntity.getDisplayOrder());
        return contentValues;
    }


    /**
     * Returns null when the cursor lacks the name, value key or display order column. The selected
     * row holds neither category nor attribute key, so categoryId and groupKey come from the
     * caller. The cursor must already sit on a row.
     */
    public static AttributeValue parse(CategorizationRepository repository, Cursor cursor, String groupKey, String categoryId) {
        AttributeValue attributeValue = null;
        if (isValid(cursor)) {
            final int nameIndex = cursor.getColumnIndex(Entry.NAME);
            final int keyIndex = cursor.getColumnIndex(Entry.VALUE_KEY);
            final int orderIndex = cursor.getColumnIndex(Entry.DISPLAY_ORDER);
            final AttributeBuilder attributeBuilder = new AttributeBuilder();
            attributeValue = attributeBuilder.setCategoryParentId(categoryId)
                    .setDisplayOrder(cursor.getInt(orderIndex))
                    .setName(cursor.getString(nameIndex))
                    .setId(cursor.getString(keyIndex))
                    .setGroupKey(groupKey)
                    .build(repository);
        }

        return attributeValue;
    }


    private static boolean isValid(Cursor cursor) {
         return (validColumn(cursor, Entry.NAME)
                && validColumn(cursor, Entry.VALUE_KEY)
                && validColumn(cursor, Entry.DISPLAY_ORDER));
    }

    private static boolean validColumn(Cursor cursor, String columnName) {
        return cursor.getColumnIndex(columnName) != -1;
    }


    /**
     * Column names shared by the create, insert and select SQL, which keeps the three in step.
     */
    private class Entry {
        static final String CATEGORY_ID = "category_id";
        static final String ATTRIBUTE_KEY = "attribute_key";
        static final String NAME = "name";
        static final String VALUE_KEY = "value_key";
        static final String DISPLAY_ORDER = "display_order";
    }

    /**
     * The first ? takes the category id and the second takes the attribute key, in that order.
     */
    public static String getDefAttributeValueQuery(){
        return  "SELECT " +
                Entry.NAME + "," +
                Entry.DISPLAY_ORDER + "," +
                Entry.VALUE_KEY +
                " FROM " +
                TABLE_NAME +
                " WHERE " +
                Entry.CATEGORY_ID + " == ?" +
                " AND " +
                Entry.ATTRIBUTE_KEY + " == ?";
    }

    /**
     * Only null is rejected; empty strings pass.
     */
    public static boolean validToInsert(String categoryId, String attributeKey, AttributesValueEntity item) {
        return item != null
                && categoryId != null
                && attributeKey != null;
    }
}
