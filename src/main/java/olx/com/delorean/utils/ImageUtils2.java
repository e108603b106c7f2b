/*
 * Helpers for images and drawables. They pick an avatar resource from a numeric user id, render
 * rounded bitmaps, scale bitmaps to fit a box, and read EXIF rotation. They also resolve content
 * Uris to file paths with content resolver queries, build ImageOptions for the image loader, and
 * fill $width$, $mode$ and $ext$ placeholders in static image URL templates. Nearly all members
 * are static and keep no state; context comes from the DeloreanApplication singleton.
 */
package olx.com.delorean.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.util.images.ImageOptions;

import java.io.File;
import java.io.IOException;

import app.services.ServiceLocator;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.utils.media.ImageFiles;

public class ImageUtils2 {

    /**
     * Base Uri that a downloads document id is appended to in getImagePath.
     */
    private static String DOWNLOADS_URI = "content://downloads/public_downloads";

    public static int getUserAvatarRes(User user) {
        return getAvatarResFromId(user.getId());
    }

    public static int getAvatarResFromId(String id) {
        // A non-numeric id throws NumberFormatException.
        int avatarId = Integer.parseInt(id);
        return getAvatarDrawable(avatarId);
    }

    /**
     * Builds a uri for a drawable resource.
     * @param drawableId the drawable resource id
     * @return id with format: drawable://$drawableId
     */
    public static String getPlaceholderUri(int drawableId) {
        return "drawable://" + drawableId;
    }

    public static int getAvatarDrawable(int avatarId) {
        // For a non-negative id, modulo 5 plus 1 gives 1 to 5; for example 12 gives 3, which is
        // pic_avatar_3. A negative id such as -7 gives -1 and falls to the default, pic_avatar_1.
        switch ((int) Math.floor((avatarId % 5) + 1)) {
            default:
            case 1:
                return R.drawable.pic_avatar_1;


            case 2:
                return R.drawable.pic_avatar_2;


            case 3:
                return R.drawable.pic_avatar_3;


            case 4:
                return R.drawable.pic_avatar_4;


            case 5:
                return R.drawable.pic_avatar_5;

        }
    }


    public static Bitmap toRoundedBitmap(Bitmap bitmap) {
        return toRoundedBitmapWithRadius(bitmap, 50);
    }

    public static Bitmap toRoundedBitmapWithRadius(Bitmap bitmap, int maxRoundedRadius) {

        // The output is a square whose side is the source width.
        int bitmapSize = bitmap.getWidth();
        Bitmap output = Bitmap.createBitmap(bitmapSize,
                bitmapSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getWidth());
        int space = (bitmap.getHeight() - bitmap.getWidth()) / 2;
        // Takes a width-sized square centred vertically from the source. A 100x160 bitmap gives
        // space 30, so rows 30 to 130 are drawn.
        final Rect rectBitmap = new Rect(0, space, bitmap.getWidth(), bitmap.getHeight() - space);
        final RectF rectF = new RectF(rect);
        final float roundPx = maxRoundedRadius;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // The rounded rectangle is painted first as a mask. The order matters because SRC_IN below
        // keeps bitmap pixels only where this mask is already opaque.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rectBitmap, rect, paint);

        return output;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {

        return "com.google.android.apps.photos.contentprovider".equals(uri.getAuthority());
    }

    public static Bitmap toRoundedBitmapDp(Bitmap bitmap, int maxRoundedRadius) {
        Context context = DeloreanApplication.getAppContext();
        // The radius is taken in dp and converted to pixels for the current display.
        return toRoundedBitmapWithRadius(bitmap, DisplayMetricsUtils.dpToPx(context, maxRoundedRadius));
    }

    public static Uri getTempFileUri() {
        DeloreanApplication app = DeloreanApplication.getInstance();
        File file = ImageFiles.getProfilePictureFile(app);
        // FileProvider only returns a Uri for this authority, package name plus ".provider", if
        // the app declares a provider with that authority and it covers the file's directory.
        return FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file);
    }

    /**
     * Inject "3x" as width into the template.
     * @param prefix base of the url
     * @param template path template containing $width$
     * @return prefix and filled template joined by "/"
     */
    public static String withWidth3x(String prefix, String template) {
        return prefix + "/" + template
                .replace("$width$", "3x");
    }

    /**
     * Returns the bitmap unchanged when it is null, or when both latestWidth and latestHeight are
     * <= 0.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int latestWidth, int latestHeight) {
        if ((latestWidth <= 0 && latestHeight <= 0) || bitmap == null) {
            return bitmap;
        }

        // The horizontal scale is tried first; if the result would overflow the height, the
        // vertical scale is used instead. Fitting 300x400 into 200x200 gives 200x266 first, so it
        // falls back to a scale of 0.5 and returns 150x200.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float horizontalScale = ((float) latestWidth) / width;
        float verticalScale = ((float) latestHeight) / height;

        int newWidth =  (int) Math.floor(width * horizontalScale);
        int newHeight =  (int) Math.floor(height * horizontalScale);

        if (newWidth > latestWidth || newHeight > latestHeight) {
            newWidth =  (int) Math.floor(width * verticalScale);
            newHeight =  (int) Math.floor(height * verticalScale);
        }

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    public static String getEmptyStateUrl(String prefix, String countryCode) {
        return String.format("%1$s/%2$s/misc/emptyState_v1.png", prefix, countryCode);
    }


    public static int getExifRotation(String filePath) {
        androidx.exifinterface.media.ExifInterface exif = null;
        // A file that can't be read is logged and the method returns 0; a missing orientation tag
        // defaults to 1, which also maps to 0.
        try {
            exif = new androidx.exifinterface.media.ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (exif != null) {
            return exifToDegrees(exif.getAttributeInt("Orientation", 1));
        }

        return 0;
    }

    // EXIF orientation values: 6 = rotate 90, 3 = rotate 180, 8 = rotate 270
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
            return 90;
        } else if (exifOrientation == 3) {
            return 180;
        } else if (exifOrientation == 8) {
            return 270;
        }

        // Any other orientation value, including the mirrored ones, counts as no rotation.
        return 0;
    }

    public static void setButtonIcon(Button button, @DrawableRes int drawableRes) {
        // From API 17 the icon goes at the start edge, so it follows right-to-left layouts; older
        // versions place it on the left.
        if (AppUtils.isJellyBeanMr1OrHigher()) {
            Drawable icon = androidx.appcompat.widget.AppCompatDrawableManager.get().getDrawable(button.getContext(), drawableRes);
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        } else {
            Drawable icon = androidx.appcompat.widget.AppCompatDrawableManager.get().getDrawable(button.getContext(), drawableRes);
            button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    public static String getCacheDirPath() {

        // This is the same profile picture file that getTempFileUri exposes through FileProvider.
        return ImageFiles.getProfilePictureFile(DeloreanApplication.getInstance()).getAbsolutePath();
    }

    public static String getImagePath(Uri uri) {

        String uriString = uri.getLastPathSegment();
        // Document ids such as "image:42" keep only the part after the first colon, here "42".
        if (uriString.contains(":")) {
            uriString = uriString.split(":")[1];
        }
        if (isDownloadsDocument(uri)) {
                // The downloads id must be numeric, or Long.valueOf throws NumberFormatException.
                Uri uri2 = ContentUris.withAppendedId(Uri.parse(DOWNLOADS_URI), Long.valueOf(uriString));
                return queryDataColumn(uri2,null,null);
        } else if (isGooglePhotosUri(uri)) {
            // For Google Photos, the id comes from querying the Uri itself, not from its path.
            return queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"_id=?",queryLastSegment(uri));
        } else {
            return queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"_id=?",uriString);
        }
    }

    private static String queryDataColumn(Uri uri, String selection, String selectionValue) {
        String[] proj = { MediaStore.Images.Media.DATA };
        // The downloads case passes a null selection together with one null selection argument.
        Cursor cursor = DeloreanApplication.getInstance().getContentResolver().query(uri, proj, selection, new String[]{selectionValue}, null);
        // Stays empty when the query finds no row.
        String imagePath = "";
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(proj[0]);
            imagePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return imagePath;
    }

    private static String queryLastSegment(Uri uri) {
        Cursor cursor = DeloreanApplication.getInstance().getContentResolver().query(uri, null,null, null, null);
        String imagePath = "";
        if (cursor.moveToFirst()) {
            // Reads the first column of the first row and keeps the text after its last colon.
            imagePath = cursor.getString(0);
            imagePath = imagePath.substring(imagePath.lastIndexOf(":") + 1);
        }
        cursor.close();

        return imagePath;
    }

    public static ImageOptions buildImageOptions(@DrawableRes int drawableRes) {
        // All three builders turn on caching and centre crop; they differ only in the placeholder
        // and error drawables.
        ImageOptions.Builder builder = new ImageOptions.Builder();
        builder.setCacheEnabled(true);
        builder.setCenterCrop(true);
        builder.setPlaceholderId(drawableRes);
        builder.setErrorImageId(drawableRes);

        return builder.build();
    }

    public static ImageOptions buildDefaultImageOptions() {
        ImageOptions.Builder builder = new ImageOptions.Builder();
        builder.setCacheEnabled(true);
        builder.setCenterCrop(true);
        builder.setPlaceholderId(R.drawable.default_product);
        builder.setErrorImageId(R.drawable.default_product);

        return builder.build();
    }

    /**
     * Inject "1x" as width, "light" as mode and "svg" as extension into the template.
     * @param prefix base of the url
     * @param template path template containing $width$, $mode$ and $ext$
     * @return prefix and filled template joined by "/"
     */
    public static String withWidth1xMode(String prefix, String template) {
        // "img/$width$/$mode$.$ext$" becomes "img/1x/light.svg" after the prefix and a slash.
        return prefix + "/" + template
                .replace("$width$", "1x")
                .replace("$mode$", "light")
                .replace("$ext$", "svg");
    }

    /**
     * An inner, non-static class, so it needs an enclosing ImageUtils2 instance. build() inserts
     * no slash between the base URL and the template. Width, mode and extension must all be set,
     * because String.replace throws NullPointerException on a null replacement.
     */
    public class ImageUrlBuilder {
        private String baseUrl;
        private String template;
        private String width;
        private String mode;
        private String extension;

        public ImageUrlBuilder setExtension(String extension) {
            this.extension = extension;
            return this;
        }

        public ImageUrlBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public ImageUrlBuilder setTemplate(String template) {
            this.template = template;
            return this;
        }

        public ImageUrlBuilder setWidth(String width) {
            this.width = width;
            return this;
        }

        public ImageUrlBuilder setMode(String mode) {
            this.mode = mode;
            return this;
        }

        public String build() {
            return baseUrl + template
                .replace("$width$", width)
                .replace("$mode$", mode)
                .replace("$ext$",extension);
        }
    }

    public static ImageOptions buildImageOptionsWithFallback(int placeholderRes, int errorImageRes){
        ImageOptions.Builder builder = new ImageOptions.Builder();
        builder.setCacheEnabled(true);
        builder.setCenterCrop(true);
        builder.setPlaceholderId(placeholderRes);
        builder.setErrorImageId(errorImageRes);

        return builder.build();
    }

    public static int getDefaultAvatarRes() {
        return R.drawable.pic_avatar_1;
    }

    public static String getCategoryIconUrl(String baseUrl,String countryCode, String segment) {
        return String.format("%1$s/%2$s/category_icons/v4/category_%3$s_2x.webp", baseUrl, countryCode, segment);
    }

    public static String withWidth3xMode(String prefix, String template) {
        return prefix + "/" + template
                .replace("$width$", "3x")
                .replace("$mode$", "light")
                .replace("$ext$", "webp");
    }

    public static String getCategoryIcon(Category category){
        // The statics URL and ISO code come from the market that ServiceLocator currently has
        // selected.
        return String.format("%1$s/%2$s/category_icons/v2/category_%3$s_3x.webp", ServiceLocator.getSelectedMarket().getMarket().getConfiguration().getStaticsUrl(), ServiceLocator.getSelectedMarket().getMarket().getIsoCode(), category.getKey());
    }

    private static Drawable getDrawableCompat(Context c,int drawable){
        // ContextCompat resolves theme attributes on Lollipop and newer; older versions fall back
        // to the deprecated Resources.getDrawable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            return ContextCompat.getDrawable(c,drawable);
        }
        return c.getResources().getDrawable(drawable);
    }

    public static void setBackgroundCompat(View view, int drawable){
        // View.setBackground exists only from API 16, so older versions use setBackgroundDrawable.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
            view.setBackgroundDrawable(getDrawableCompat(view.getContext(),drawable));
        }else{
            view.setBackground(ContextCompat.getDrawable(view.getContext(), drawable));
        }
    }
}
