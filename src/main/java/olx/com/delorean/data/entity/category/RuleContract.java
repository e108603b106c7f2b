package olx.com.delorean.data.entity.category;

import android.content.ContentValues;
import android.database.Cursor;

import olx.com.delorean.data.entity.category.dao.BaseDaoEntity;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.entity.category.RuleEntity;

/**
 * Schema of the rules table, one row per rule id. The value and message of a rule belong to the
 * attribute or field that it is linked to, so getRule reads them from the joined link row.
 */
public class RuleContract {

    public static final String TABLE_NAME = "rules";

    public static String getCreateExecSql() {
        return "CREATE TABLE " + TABLE_NAME + " (" + BaseDaoEntity.ID + " TEXT PRIMARY KEY);";
    }

    public static ContentValues getContentValue(RuleEntity rule) {
        ContentValues cv = new ContentValues();
        cv.put(BaseDaoEntity.ID, rule.getId());
        return cv;
    }

    public static Rule getRule(Cursor cursor) {
        return new Rule.Builder()
                .setId(cursor.getString(cursor.getColumnIndex(BaseDaoEntity.ID)))
                .setCategoryId(cursor.getString(cursor.getColumnIndex("categorization_id")))
                .setValue(cursor.getString(cursor.getColumnIndex("value")))
                .setMessage(cursor.getString(cursor.getColumnIndex("message")))
                .build();
    }
}
