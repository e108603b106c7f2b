/*
 * Keeps a process-wide set of observed ad ids plus a separate count, both mirrored in preferences
 * so membership checks need no database. init loads the comma-separated id string and the stored
 * count. Every change to the set rewrites the whole string through commit. The set keeps insertion
 * order, which add relies on to drop the oldest id once more than MAX_SIZE are held. After init,
 * the count changes only through setCount, setItemsAndRefreshCount and removeAll, not through add,
 * remove or toggle.
 */
package pl.velvolin.data;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import pl.velvolin.helpers.PrefsHelper;

/**
 * Keeps track of ids of all ads observed by the user making it easy to show if one is observed using a simple method call with no need for a db check.
 */
public class ObservedAdsManager {
    /**
     * The cap applies only in add; setItems and synchronize store lists of any length.
     */
    protected static final int MAX_SIZE = 50;
    protected static HashSet<String> items;
    protected static Integer favoritesCount;
    protected static Context context;

    static {
        // Insertion-ordered, so the first id iterated is the oldest one added.
        items = new LinkedHashSet<>();
        favoritesCount = 0;
    }

    public synchronized static void init(Context ctx) {
        context = ctx;

        String favoritesAsString = PrefsHelper.getString(context, "favorites", "");
        if (!favoritesAsString.equals("")) {
            // Splits on commas with surrounding whitespace, so "12, 34,56" yields 12, 34 and 56,
            // and duplicates collapse into one entry. The resulting size becomes the default for
            // the stored count below.
            items = new LinkedHashSet<>(Arrays.asList(favoritesAsString.split("\\s*,\\s*")));
            favoritesCount = items.size();
        } else {
            items = new LinkedHashSet<>();
        }

        favoritesCount = PrefsHelper.getInt(context, "favoritesCount", favoritesCount);
    }

    public synchronized static void toggle(Integer id) {
        toggle(String.valueOf(id));
    }

    public synchronized static void toggle(String id) {
        if (isFavorited(id)) {
            remove(id);
        } else {
            add(id);
        }
    }

    public synchronized static void add(Integer id) {
        add(String.valueOf(id));
    }

    public synchronized static void add(String id) {
        if (!items.contains(id)) {
            items.add(id);
        }
        // With 50 ids held, adding a 51st new id removes the first one inserted, leaving 50.
        if (items.size() > MAX_SIZE) {
            items.remove(items.iterator().next());
        }
        commit();
    }

    public synchronized static void setItems(List<String> listOfIds) {
        items.clear();
        items.addAll(listOfIds);
        commit();
    }

    public synchronized static void setItemsAndRefreshCount(List<String> listOfIds) {
        setItems(listOfIds);
        setCount(listOfIds.size());
    }

    public synchronized static int getCount() {
        return favoritesCount;
    }

    public synchronized static void setCount(Integer value) {
        favoritesCount = value;
        PrefsHelper.putInt(context, "favoritesCount", favoritesCount);
    }

    public synchronized static void remove(Integer id) {
        remove(String.valueOf(id));
    }

    public synchronized static void remove(String id) {
        items.remove(id);
        commit();
    }

    public synchronized static void removeAll() {
        items.clear();
        setCount(0);
        commit();
    }

    public synchronized static void commit() {
        PrefsHelper.putString(context, "favorites", getIds());
    }

    /**
     * Produces the same comma-joined format that init parses back.
     */
    public synchronized static String getIds() {
        return TextUtils.join(",", items);
    }

    public synchronized static boolean isFavorited(Integer id) {
        return isFavorited(String.valueOf(id));
    }

    public synchronized static boolean isFavorited(String id) {
        return items.contains(id);
    }


    public synchronized static void synchronize(ArrayList<String> ids) {
        items.clear();
        items.addAll(ids);
        commit();
    }
}
