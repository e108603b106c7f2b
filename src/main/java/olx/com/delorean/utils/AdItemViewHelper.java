/*
 * Static helpers for drawing ad list items: status and title colors, image loading into list
 * cells, ready-made error widgets and price strings. The image loaders share one path. They
 * optionally size an AspectRatioFrameLayout from the image's ratio and resize the URL for the
 * visualization mode through ImageUrlBuilder. They then hand the URL to PanameraImageLoader unless
 * the ImageView's tag already equals the resized URL. The price helpers return the input when
 * CurrencyUtils sees it as formatted, and otherwise pass it through getCurrencyWithoutSpace.
 */
package olx.com.delorean.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.ErrorWidget;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.util.images.PanameraImageLoader;

import java.util.HashMap;

import olx.com.delorean.domain.entity.Currency;
import olx.com.delorean.domain.utils.CurrencyUtils;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.view.AspectRatioFrameLayout;

public class AdItemViewHelper {

    /**
     * Featured items get the featured color before the status is looked up, so a featured item
     * whose status is "sold" still gets status_featured.
     */
    public static int getStatusColor(AdItem item) {
        if (item.isFeatured()) {
            return R.color.status_featured;
        }

        // The map is rebuilt on every call and keys match exactly, so a status that differs only
        // in letter case misses. New, blocked, pending and unconfirmed share the pending color,
        // and moderated and removed_by_moderator share the moderated color.
        HashMap<String, Integer> statusColorMap = new HashMap<String, Integer>() {{
            put("active", (R.color.status_default));
            put("disabled", (R.color.status_disabled));
            put("outdated", (R.color.status_outdated));
            put("sold", (R.color.status_sold));
            put("limited", (R.color.status_limited));
            put("new", (R.color.status_pending));
            put("blocked", (R.color.status_pending));
            put("pending", (R.color.status_pending));
            put("unconfirmed", (R.color.status_pending));
            put("moderated", (R.color.status_moderated));
            put("removed_by_moderator", (R.color.status_moderated));
        }};

        // A status absent from the map, such as "expired", falls through and returns
        // status_default.
        if (statusColorMap.containsKey(item.getStatus().getStatus())) {
            return statusColorMap.get(item.getStatus().getStatus());
        }

        //fall back to default color
        return getDefaultStatusColor();
    }

    public static int getDefaultStatusColor() {
        return R.color.status_default;
    }

    /**
     * Featured, active or autoboosted items get the dark primary text color, and every other item
     * gets the regular primary color.
     */
    public static int getTitleColor(AdItem item) {
        if (item.isFeatured() || item.statusIs("active") || item.isAutoboostedAd()) {
            return R.color.textColorPrimaryDark;
        } else {
            return R.color.textColorPrimary;
        }
    }

    public static void loadAdItemImageWithAspect(AspectRatioFrameLayout aspectView, ImageView imageView, AdItem adItem, VisualizationMode visualizationMode, Activity context) {
        // The aspect ratio is only touched when the ad has a photo and a layout was passed.
        // loadAdItemImage passes null, so it skips this block and leaves any layout state as it
        // was.
        if (adItem.hasPhoto() && aspectView != null) {
            float imageAspectRatio = adItem.getFirstImageAspectRatio();
            // -1 marks an unknown ratio, which turns aspect locking off instead of applying a
            // negative ratio.
            if (imageAspectRatio == -1f) {
                aspectView.setEnableAspectRatio(false);
            } else {
                aspectView.setEnableAspectRatio(true);
                aspectView.setAspectRatio(imageAspectRatio);
            }
        }

        String imageUrl = adItem.getFirstImageURL();
        // GALLERY mode asks for the one-column profile. Any other mode, null included, gets the
        // two-column profile, which ImageUrlBuilder sizes from half the screen width.
        String imageUrlResized = ImageUrlBuilder.resizeImageUrl(imageUrl, VisualizationMode.GALLERY == visualizationMode ? ImageUrlBuilder.ImageProfile.ONE_COL_LISTING : ImageUrlBuilder.ImageProfile.TWO_COLS_LISTING, context);

        // Load only when the view is not already tagged with this url
        if(imageView.getTag() == null || !imageView.getTag().equals(imageUrlResized)) {
            // Uses the default options from ImageUtils2, while the widget and plain URL loaders
            // build their options around the default_product drawable.
            PanameraImageLoader.Companion.getLoader().loadImageWithOptions(imageUrlResized, imageView, ImageUtils2.buildDefaultImageOptions());
        }
    }

    public static void loadAdItemImage(ImageView imageView, AdItem adItem, VisualizationMode visualizationMode, Activity context) {
        loadAdItemImageWithAspect(null, imageView, adItem, visualizationMode, context);
    }

    public static void loadWidgetImageWithAspect(AspectRatioFrameLayout aspectLayout, ImageView imageView, AdWidget adWidget, VisualizationMode visualizationMode, Activity context, boolean useBitmap) {
        // The aspect handling matches the ad item case, but it keys on a non-empty widget image
        // URL instead of a photo flag.
        if (!TextUtils.isEmpty(adWidget.getImageUrl()) && aspectLayout != null) {
            float imageAspectRatio = adWidget.getImageAspectRatio();
            if (imageAspectRatio == -1f) {
                aspectLayout.setEnableAspectRatio(false);
            } else {
                aspectLayout.setEnableAspectRatio(true);
                aspectLayout.setAspectRatio(imageAspectRatio);
            }
        }

        // choose span depending on mode
        String imageUrl = adWidget.getImageUrl();
        String imageUrlResized = ImageUrlBuilder.resizeImageUrl(imageUrl, VisualizationMode.GALLERY == visualizationMode ? ImageUrlBuilder.ImageProfile.ONE_COL_LISTING : ImageUrlBuilder.ImageProfile.TWO_COLS_LISTING, context);
        // Load only when the view is not already tagged with this url
        if(imageView.getTag() == null || !imageView.getTag().equals(imageUrlResized)) {
            // useBitmap selects the loader's loadThumbnail call. loadWidgetImageAlternate passes
            // true and loadWidgetImage passes false.
            if (useBitmap) {
                PanameraImageLoader.Companion.getLoader().loadThumbnail(imageUrlResized, imageView, ImageUtils2.buildImageOptions(R.drawable.default_product));
            } else {
                PanameraImageLoader.Companion.getLoader().loadImageWithOptions(imageUrlResized, imageView, ImageUtils2.buildImageOptions(R.drawable.default_product));
            }
        }
    }

    public static void loadWidgetImage(ImageView imageView, AdWidget adWidget, VisualizationMode visualizationMode, Activity context) {
        loadWidgetImageWithAspect(null, imageView, adWidget, visualizationMode, context, false);
    }

    public static void loadWidgetImageAlternate(ImageView imageView, AdWidget adWidget, VisualizationMode visualizationMode, Activity context) {
        loadWidgetImageWithAspect(null, imageView, adWidget, visualizationMode, context, true);
    }

    /**
     * A raw URL has no aspect layout to size, and a URL on a host that isn't resizable comes back
     * from resizeImageUrl unchanged.
     */
    public static void loadImageUrl(ImageView imageView, String imageUrl, VisualizationMode visualizationMode, Activity context) {
        ImageUrlBuilder.ImageProfile imageProfile = VisualizationMode.GALLERY == visualizationMode ? ImageUrlBuilder.ImageProfile.ONE_COL_LISTING : ImageUrlBuilder.ImageProfile.TWO_COLS_LISTING;
        String imageUrlResized = ImageUrlBuilder.resizeImageUrl(imageUrl, imageProfile, context);
        // Load only when the view is not already tagged with this url
        if(imageView.getTag() == null || !imageView.getTag().equals(imageUrlResized)) {
            PanameraImageLoader.Companion.getLoader().loadImageWithOptions(imageUrlResized, imageView, ImageUtils2.buildImageOptions(R.drawable.default_product));
        }
    }

    /**
     * The no-results widget carries no action, while the connection and unknown-error widgets both
     * offer a retry.
     */
    public static ErrorWidget createNoResultsWidget(Context context) {
        ErrorWidget errorWidget = new ErrorWidget(ErrorWidget.ERROR_TYPE.NO_RESULTS);
        errorWidget.setTitle(context.getString(R.string.empty_search_title));
        errorWidget.setSubtitle(context.getString(R.string.empty_search_subtitle));
        errorWidget.setImageResourse(R.drawable.pic_error_empty);
        return errorWidget;
    }

    public static ErrorWidget createNoConnectionWidget(Context context) {
        ErrorWidget errorWidget = new ErrorWidget(ErrorWidget.ERROR_TYPE.NO_CONNECTION);
        errorWidget.setTitle(context.getString(R.string.connection_error_title));
        errorWidget.setSubtitle(context.getString(R.string.connection_error_subtitle));
        errorWidget.setAction(context.getString(R.string.retry), WidgetActionListener.Type.RETRY);
        errorWidget.setImageResourse(R.drawable.pic_error_connection);
        return errorWidget;
    }

    public static ErrorWidget createUnknownErrorWidget(Context context) {
        ErrorWidget errorWidget = new ErrorWidget(ErrorWidget.ERROR_TYPE.UNKNOWN);
        errorWidget.setTitle(context.getString(R.string.error_title));
        errorWidget.setSubtitle(context.getString(R.string.error_subtitle));
        errorWidget.setAction(context.getString(R.string.retry), WidgetActionListener.Type.RETRY);
        errorWidget.setImageResourse(R.drawable.pic_error);
        return errorWidget;
    }

    //Utils for prices

    public static String formatPrice(String price) {
        // A null or empty price gives an empty string rather than a formatted value.
        if (!TextUtils.isEmpty(price)) {
            boolean hasDots = (CurrencyUtils.isFormattedPrice(price));
            if (hasDots) {
                return price;
            } else {
                return CurrencyUtils.getCurrencyWithoutSpace(price);
            }
        }
        return "";
    }

    public static String formatPriceForCurrency(String price, Currency selectedCurrency) {
        // Without a selected currency this falls back to formatPrice. The two methods differ only
        // in which CurrencyUtils check decides that a price is already formatted.
        if (selectedCurrency == null) {
            return formatPrice(price);
        }
        if (!TextUtils.isEmpty(price)) {
            boolean hasDots = (CurrencyUtils.isFormattedPriceForSelectedCurrency(price, selectedCurrency));
            if (hasDots) {
                return price;
            } else {
                return CurrencyUtils.getCurrencyWithoutSpace(price);
            }
        }
        return "";
    }

}
