package app.notification;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.plush.Plush;
import app.plush.PlushConfig;
import app.push.plush.image.RoundedBitmapConverter;
import plush.log.PlushLog;
import app.push.model.PushExtras;
import app.plush.resource.DrawableIds;
import plush.util.PushUtils;
import plush.util.ResourceUtils;

import com.squareup.picasso.Picasso;

/**
 * Resolves notification icons, large icon bitmaps and the alert sound from package resources, the
 * Plush config or the network.
 */
public class PushResourceResolver {

    private Context context;

    public PushResourceResolver(Context context){
        this.context = context;
    }

    protected ResourceUtils getImageLoader(){
        return ResourceUtils.getInstance();
    }

    protected Resources getResources() {
        return context.getResources();
    }

    protected PackageManager getPackageManager() {
        return context.getPackageManager();
    }

    protected int getDefaultIconId() {
        // Default notification icon from the channel config
        return getChannelConfig().getDefaultIcon();
    }

    protected PlushConfig getChannelConfig() {
        return Plush.getInstance().getConfig();
    }

    protected Integer getDefaultMessageIconId(PushExtras message) {
        return getChannelConfig().resolveId(message);
    }

    /**
     * Retrieves the applications default icon drawable if the defaultMessageIcon is not found.
     *
     * @return Icon drawable
     */
    protected Drawable getDefaultLargeIconDrawable() {
        PlushLog.logVerbose("PushResource","Looking for default Large Icon drawable");
        Drawable icon;
        try {
            String packageName = context.getPackageName();
            // The application's own icon is used. If the package cannot be found, a transparent
            // placeholder is used instead.
            icon = getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException nnfe) {
            icon = getResources().getDrawable(DrawableIds.no_image_transparent);
        }
        return icon;
    }

    /**
     * @param imageURL Network asset URL to download into a bitmap
     * @return Bitmap Requested image, or null if it could not be loaded
     */
    protected Bitmap loadRemoteBitmap(String imageURL) {
        Bitmap bitmap = null;
        try {
            // Picasso's get() blocks until loaded and throws on the main thread. Every failure,
            // including that one, ends as null, and callers fall back.
            bitmap = Picasso.get().load(imageURL).get();
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * Retrieves and decodes the default icon bitmap for the given resourceId.
     *
     * @param resourceId Drawable resourceId
     * @return Icon bitmap
     */
    protected Bitmap decodeResourceBitmap(int resourceId) {
        Bitmap bitmap = null;
        try {
            // decodeResource returns null for resources it cannot decode, and that null is passed
            // on unchanged.
            bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        } catch (Exception e) {
        }
        return bitmap;
    }

    public int getAlertSoundId() {
        // Looks up a raw resource named "alert". hasAlertSound treats 0 as not found.
        return getImageLoader().getResourceId(context, "raw", "alert");
    }

    /**
     * @return Uri of the notification sound to be played.
     */
    public Uri getAlertSoundUri() {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + getAlertSoundId());
    }

    /**
     * @return true if notification sound found, false otherwise.
     */
    public boolean hasAlertSound() {
        return getAlertSoundId() != 0;
    }

    /**
     * Retrieves the default context icon resourceId.
     *
     * @return Icon resource id
     */
    private int getDefaultContextIconId() {
        PlushLog.logVerbose("PushResource","Looking for default Context Icon");
        // Fallback order: "ic_plush_small", then the config default icon, then "ic_launcher", then
        // the transparent placeholder. A value of 0 means not found at each step.
        int contextIconId = getImageLoader().getResourceId(context, "ic_plush_small");
        if (contextIconId == 0) {
            contextIconId = getDefaultIconId();
        }
        if (contextIconId == 0) {
            contextIconId = getImageLoader().getResourceId(context, "ic_launcher");
        }
        if (contextIconId == 0) {
            contextIconId = DrawableIds.no_image_transparent;
        }
        return contextIconId;
    }

    public int getContextIconId(PushExtras message, boolean smallIcon) {
        int resourceId;
        String iconName = message.getContextIcon();

        // A small icon always resolves to a real icon. A non-small request without a context icon
        // gets the transparent placeholder, so the layout shows nothing.
        if (smallIcon || message.hasContextIcon()) {
            if (message.hasDefaultContextIcon()) {
                resourceId = getDefaultContextIconId();
            } else {
                PlushLog.logVerbose("PushResource","Get Context icon: " + iconName);
                resourceId = getImageLoader().getResourceId(context, iconName);
                if (resourceId == 0 ) {
                    PlushLog.logWarning("PushResource","Context icon resource id not found: '" + iconName + "'.");
                    resourceId = getDefaultContextIconId();
                }
            }
            return resourceId;
        }
        PlushLog.logVerbose("PushResource","Context icon: Transparent");
        return DrawableIds.no_image_transparent;
    }

    /**
     * Retrieves the default large icon bitmap for specified push message using application configuration
     *
     * @param message Push message
     * @return Icon bitmap
     */
    public Bitmap getFallbackLargeIcon(PushExtras message) {
        Bitmap bitmap;
        // A config-resolved id takes priority. If decoding it yields null, there is no further
        // fallback to the app icon.
        Integer defaultMessageIconId = getDefaultMessageIconId(message);
        if (defaultMessageIconId != null) {
            bitmap = decodeResourceBitmap(defaultMessageIconId);
        } else {
            Drawable icon = getDefaultLargeIconDrawable();
            bitmap = getImageLoader().drawableToBitmap(icon);
        }
        return bitmap;
    }

    /**
     * Retrieves the notification's large icon bitmap for specified push message.
     *
     * @param message Push message
     * @return Icon bitmap
     */
    public Bitmap getLargeIconBitmap(PushExtras message) {
        Bitmap bitmap = null;
        if (message.hasLargeIcon()) {
            String bitmapSrc = message.getLargeIcon();
            // The remote path blocks; see loadRemoteBitmap.
            if(PushUtils.isRemoteUrl(bitmapSrc))
                bitmap = loadRemoteBitmap(bitmapSrc);
            else
                bitmap = getImageLoader().loadBitmap(context, bitmapSrc);
        }
        if (bitmap == null) {
            bitmap = getFallbackLargeIcon(message);
        }

        // Rounding is applied to whichever bitmap resulted, including the fallback icon.
        if (message.isRounded()) {
            RoundedBitmapConverter converter = new RoundedBitmapConverter();
            bitmap = converter.convert(bitmap);
        }

        return bitmap;
    }

}
