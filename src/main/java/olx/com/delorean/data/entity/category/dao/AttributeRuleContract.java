/*
 * Builds the table that links an attribute to a rule within a category, and the insert values for
 * one link. The value and message are stored on the link and not on the rule, so one rule id can
 * carry different values for different attributes and categories.
 */
package olx.com.delorean.data.entity.category.dao;

import android.content.ContentValues;

/**
 * Links an attribute to a rule for one category ("base" for every category), with the rule's value
 * and message there.
 */
public class AttributeRuleContract {

    public static final String TABLE_NAME = "attribute_rule";
    public static final String CATEGORIZATION_ID = "categorization_id";
    public static final String ATTRIBUTE_ID = "attribute_id";
    public static final String RULE_ID = "rule_id";
    public static final String VALUE = "value";
    public static final String MESSAGE = "message";

    public static String getCreateExecSql() {
        // The triple is unique, so an attribute and rule pair can appear once per category. The
        // "base" category and a specific category can each hold their own value and message for
        // the same pair.
        return "CREATE TABLE " + TABLE_NAME + " ("
                + CATEGORIZATION_ID + " TEXT, "
                + ATTRIBUTE_ID + " TEXT, "
                + RULE_ID + " TEXT, "
                + VALUE + " TEXT, "
                + MESSAGE + " TEXT, "
                + "UNIQUE (" + CATEGORIZATION_ID + ", " + ATTRIBUTE_ID + ", " + RULE_ID + "));";
    }

    /**
     * All five values are stored as given; nothing here checks the ids or fills a missing value or
     * message.
     */
    public static ContentValues getContentValue(String categoryId, String attributeId, String ruleId,
                                                String value, String message) {
        ContentValues cv = new ContentValues();
        cv.put(CATEGORIZATION_ID, categoryId);
        cv.put(ATTRIBUTE_ID, attributeId);
        cv.put(RULE_ID, ruleId);
        cv.put(VALUE, value);
        cv.put(MESSAGE, message);
        return cv;
    }
}
