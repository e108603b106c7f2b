/*
 * Memoizes view id lookups by name so that getIdentifier, which searches resources by string, runs
 * once per name. A name that is not found is cached as 0 and returned as 0 on later calls too.
 */
package app.push.model;

import android.content.Context;

import java.util.HashMap;

import plush.log.PlushLog;

public class ResourceIdCache {
    
    private Context context;
    private HashMap<String, Integer> idCache = new HashMap<>();
    
    public ResourceIdCache(Context context) {
        this.context = context;
    }
    
    public int getResourceId(String name) {
        if (!idCache.containsKey(name) || idCache.get(name) == null) {
            int resId = context.getResources().getIdentifier(name, "id", context.getPackageName());
            this.idCache.put(name, resId);
            PlushLog.logDebug("ResourceIdCache", "New resource ID: " + name + " = " + resId);
        } else {
            PlushLog.logDebug("ResourceIdCache", "Cached resource ID: " + name);
        }
        
        return idCache.get(name);
    }
    
}
