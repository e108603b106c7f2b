/*
 * Keeps the number of observed searches in a static cache that is backed by shared preferences
 * under the "observedSearches" key. init must run before setCount, because setCount writes through
 * the stored context.
 */
package pl.velvolin.data;

import android.content.Context;

import pl.velvolin.helpers.PrefsHelper;

public class ObservedSearchesManager {

    protected static Context context;
    protected static Integer searchesCount;

    public static void init(Context theContext) {
        context = theContext;
        searchesCount = PrefsHelper.getInt(context, "observedSearches", 0);
    }

    public static Integer getCount() {
        return searchesCount;
    }

    /**
     * Updates the cached count and persists it at once. A null argument throws when it is unboxed.
     */
    public static void setCount(Integer observedSearches) {
        searchesCount = observedSearches;
        PrefsHelper.putInt(context, "observedSearches", searchesCount.intValue());
    }

}
