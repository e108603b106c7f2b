/*
 * Builds content-provider URIs, a MIME type and row values for a user table, with the authority
 * passed in on every call rather than fixed. Table and column names live in the nested entry
 * class, which also inherits the standard _ID and _COUNT column names, and each user is stored as
 * its id plus a Gson JSON rendering of the whole object.
 */
package olx.com.delorean.data.entity.user;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.BaseColumns;

import com.google.gson.Gson;
import com.syletia.panamera.domain.users.common.entity.User;

/**
 * Defines DB table contract.
 */
@Deprecated
public class UserContract {

    public static final String PATH = "user";

    //-------------------------------------------------------------------------------------------

    public static final class UserEntry implements BaseColumns {

        public static final String TABLE_NAME = "users";

        public static final String COLUMN_ID = "id";

        public static final String ALIAS_COLUMN_ID = "user_identifier";

        public static final String COLUMN_JSON = "user_json";

        /**
         * @return builds user uri for authority and id
         */
        public static Uri buildUserUri(long id, String authority) {
            return ContentUris.withAppendedId(getContentUri(authority), id);
        }

        /**
         * @return table URI
         */
        public static Uri getContentUri(String authority) {
            return UserContract.getBaseContentUri(authority).buildUpon().appendPath(UserContract.PATH).build();
        }

        /**
         * @return content type
         */
        public static String getContentType(String authority) {
            // With authority a.b this yields vnd.android.cursor.dir/a.b/user.
            return ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + authority + "/" + UserContract.PATH;
        }

    }

    //-------------------------------------------------------------------------------------------

    /**
     * @param authority content provider authority
     * @return uri for content provider
     */
    public static Uri getBaseContentUri(String authority) {
        return Uri.parse("content://" + authority);
    }

    public static ContentValues getContentValues(User user, Gson gson) {
        ContentValues values = new ContentValues();
        values.put(UserEntry.COLUMN_ID, user.getId());
        // Only the id gets its own column; every other field of the user lives inside this JSON
        // text.
        values.put(UserEntry.COLUMN_JSON, gson.toJson(user));

        return values;
    }
}
