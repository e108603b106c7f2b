package app.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.push.model.PushExtras;

/**
 * The XML layouts that show one push type: one for each of the three notification sizes
 * (0 contracted, 1 middle, 2 extra large). The registry keys it by its id, the push type.
 */
public class CustomLayout {

    private final String id;
    private final int[] layoutIds;

    public CustomLayout(String id, int contractedLayoutId, int middleLayoutId, int largeLayoutId) {
        this.id = id;
        this.layoutIds = new int[] {contractedLayoutId, middleLayoutId, largeLayoutId};
    }

    public String getId() {
        return id;
    }

    public boolean isDefault() {
        return false;
    }

    public RemoteViews inflate(Context context, PushExtras extras, int style) {
        return new RemoteViews(context.getPackageName(), layoutIds[style]);
    }
}
