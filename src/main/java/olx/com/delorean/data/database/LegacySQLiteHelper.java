/*
 * Opens the panamera.db database and, when it is first created, builds its categorization,
 * attribute, field, rule, search value, top category and etag tables by running each contract's
 * CREATE statement in turn.
 */
package olx.com.delorean.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syletia.panamera.data.buyers.search.storage.DefSearchValuesContract;

import olx.com.delorean.data.database.category.AttributeValueContract;
import olx.com.delorean.data.entity.category.CategorizationContract;
import olx.com.delorean.data.entity.category.FieldRuleContract;
import olx.com.delorean.data.entity.category.RuleContract;
import olx.com.delorean.data.entity.category.dao.AttributeContract;
import olx.com.delorean.data.entity.category.dao.AttributeRuleContract;
import olx.com.delorean.data.entity.category.dao.TopCategoryContract;

/** The app's database: the categorization tables and the etags of the cached server data. */
public class LegacySQLiteHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "panamera.db";
    /**
     * SQLiteOpenHelper calls onCreate only when the database file does not exist, and onUpgrade
     * only when this number is higher than the stored one. A changed CREATE statement therefore
     * reaches an existing database only if this number is raised.
     */
    private static final int DATABASE_VERSION = 1;

    public LegacySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All ten statements run inside the transaction that SQLiteOpenHelper opens around
        // onCreate, so a failing one leaves no half-built database.
        db.execSQL(CategorizationContract.getCreateExecSql());
        db.execSQL(AttributeContract.getCreateExecSql());
        db.execSQL(AttributeValueContract.getCreateExecSql());
        db.execSQL(FieldContract.getCreateExecSql());
        db.execSQL(RuleContract.getCreateExecSql());
        db.execSQL(FieldRuleContract.getCreateExecSql());
        db.execSQL(AttributeRuleContract.getCreateExecSql());
        db.execSQL(DefSearchValuesContract.getCreateExecSql());
        db.execSQL(TopCategoryContract.getCreateExecSql());
        db.execSQL(LegacyEtagSQL.getCreateExecSql());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
