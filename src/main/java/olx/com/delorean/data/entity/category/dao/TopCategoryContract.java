/*
 * Builds the table of top posting categories and the insert values for one of them, each with its
 * position.
 */
package olx.com.delorean.data.entity.category.dao;

import android.content.ContentValues;

/** The categories offered first when posting, in their order. */
public class TopCategoryContract {

    public static final String TABLE_NAME = "posting_top_categories";
    public static final String CATEGORIZATION_ID = "categorization_id";
    public static final String DISPLAY_ORDER = "display_order";

    public static String getCreateExecSql() {
        // The category id is the primary key, so each category is listed at most once. The integer
        // display_order gives its place in the list.
        return "CREATE TABLE " + TABLE_NAME + " ("
                + CATEGORIZATION_ID + " TEXT PRIMARY KEY, "
                + DISPLAY_ORDER + " INTEGER);";
    }

    public static ContentValues getContentValue(String categoryId, long displayOrder) {
        ContentValues cv = new ContentValues();
        cv.put(CATEGORIZATION_ID, categoryId);
        cv.put(DISPLAY_ORDER, displayOrder);
        return cv;
    }
}
