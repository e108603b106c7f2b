/*
 * Builds the table that links numeric field ids to text rule ids, and the insert values for one
 * link.
 */
package olx.com.delorean.data.entity.category;

import android.content.ContentValues;

/** Links a field row to the rules it follows. */
public class FieldRuleContract {

    public static final String TABLE_NAME = "field_rule";
    public static final String FIELD_ID = "field_id";
    public static final String RULE_ID = "rule_id";

    public static String getCreateExecSql() {
        // The UNIQUE pair lets a field have many rules and a rule serve many fields, but the same
        // field and rule pair can be stored only once.
        return "CREATE TABLE " + TABLE_NAME + " ("
                + FIELD_ID + " INTEGER, "
                + RULE_ID + " TEXT, "
                + "UNIQUE (" + FIELD_ID + ", " + RULE_ID + "));";
    }

    public static ContentValues getContentValue(long fieldId, String ruleId) {
        ContentValues cv = new ContentValues();
        cv.put(FIELD_ID, fieldId);
        cv.put(RULE_ID, ruleId);
        return cv;
    }
}
