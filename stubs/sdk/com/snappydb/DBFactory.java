// Stand-in for SnappyDB (see DB): opens the store named dbName in the app's files folder, one
// instance a folder, as a second open of the same native store would share its files.
package com.snappydb;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class DBFactory {

    private static final Map<String, DB> OPEN = new HashMap<>();

    private DBFactory() {
    }

    public static synchronized DB open(Context context, String dbName) throws SnappydbException {
        File folder = new File(context.getFilesDir(), dbName);
        DB db = OPEN.get(folder.getAbsolutePath());
        if (db == null) {
            db = new DB(folder);
            OPEN.put(folder.getAbsolutePath(), db);
        }
        return db;
    }
}
