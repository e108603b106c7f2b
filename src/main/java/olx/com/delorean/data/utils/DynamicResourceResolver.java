package olx.com.delorean.data.utils;

import android.content.Context;

/** Finds the app's resources by name; 0 when there is none of that name. */
public class DynamicResourceResolver {

    private final Context context;

    public DynamicResourceResolver(Context context) {
        this.context = context;
    }

    public int getDrawableIdByName(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
