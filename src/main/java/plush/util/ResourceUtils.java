/*
 * Turns a resource name into a Bitmap: the name is looked up first as a drawable, then as a
 * mipmap, and the found drawable is rendered onto a new ARGB_8888 bitmap of its intrinsic size. A
 * lookup that finds nothing yields id 0 and a null bitmap. One shared instance is created lazily
 * through getInstance.
 */
package plush.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import plush.log.PlushLog;

public class ResourceUtils {

    public static ResourceUtils instance;

    public static ResourceUtils getInstance() {
        if (instance == null) {
            instance = new ResourceUtils();
        }
        return instance;
    }
    
    public Bitmap loadBitmap(Context context, String name) {
        Bitmap bmp = null;
        int iconId = getResourceId(context, name);
        if (iconId != 0) {
            Drawable drawable = getResources(context).getDrawable(iconId);
            bmp = drawableToBitmap(drawable);
        }
        return bmp;
    }
    
    public int getResourceId(Context context, String name) {
        final int id;
        // Drawable wins when both types define the name; mipmap is tried only when the drawable
        // lookup gives 0.
        id = getResourceId(context, "drawable", name);
        if (id != 0) {
            return id;
        } else {
            int id2 = getResourceId(context, "mipmap", name);
            if (id2 != 0) {
                return id2;
            }
        }
        return 0;
    }
    
    public int getResourceId(Context context, String type, String resourceName) {
        Resources resources = getResources(context);

        int id = resources.getIdentifier(resourceName, type, context.getPackageName());

        if (id != 0) {
            PlushLog.logVerbose("ResourceUtil", "Resource id found: " + type + "/" + resourceName);
        } else {
            PlushLog.logVerbose("ResourceUtil", "Resource id not found: " + type + "/" + resourceName);
        }
        return id;
    }
        
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable != null) {
            // The drawable's intrinsic width and height must be positive, since createBitmap
            // rejects sizes of zero or less.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }

        return null;
    }
    
    /**
     * Protected so a subclass can supply a different Resources source.
     */
    protected Resources getResources(Context context) {
        return context.getResources();
    }
}
