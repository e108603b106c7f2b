/*
 * Shows one-off coach-mark highlights on a single view using the TapTargetView library. Each
 * public method builds a TapTarget with a private builder and shows it over the activity, passing
 * the caller's listener through for dismissal. The chat mark has its own styling, while the
 * listing sub-header mark starts from a shared base style and widens the target radius.
 */
package olx.com.delorean.helpers;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.norravia.pk.R;

import olx.com.delorean.utils.DrawableUtils;

public class CoachMarkHelper {

    /**
     * The chat icon is tinted white before being set on the mark; the title and description come
     * from string resources.
     */
    public static void showChatCoachMark(Activity activity, View view, TapTargetView.Listener dismiss) {
        Drawable drawable = DrawableUtils.getTintedDrawable(activity, R.drawable.ic_chat, R.color.background_white);
        TapTarget coachMark = buildChatCoachMark(view, activity.getString(R.string.ftue_chat_title), activity.getString(R.string.ftue_chat_desc));
        coachMark.icon(drawable);
        TapTargetView.showFor(activity, coachMark, dismiss);
    }

    /**
     * Sets the outer and target circle colors, text sizes and colors, dim color and a 40-unit
     * target radius.
     */
    private static TapTarget buildChatCoachMark(View view, String title, String description) {
        TapTarget coachMark = TapTarget.forView(view, title, description);
        coachMark.outerCircleColor(R.color.background_white);
        coachMark.targetCircleColor(R.color.colorPrimary);
        coachMark.titleTextSize(20);
        coachMark.titleTextColor(R.color.textColorPrimaryDark);
        coachMark.descriptionTextSize(14);
        coachMark.descriptionTextColor(R.color.neutral_divider);
        coachMark.dimColor(R.color.neutral_main);
        coachMark.drawShadow(true);
        coachMark.cancelable(false);
        coachMark.tintTarget(false);
        coachMark.cancelable(true);
        coachMark.transparentTarget(false);
        coachMark.targetRadius(40);

        // Font loading sits in a try block, so if either font cannot be loaded the mark is still
        // returned, keeping whatever typeface was set before the failure.
        try {
            Typeface titleTypeface = androidx.core.content.res.ResourcesCompat.getFont(view.getContext(), R.font.font_bold);
            coachMark.titleTypeface(titleTypeface);
            Typeface bodyTypeface = androidx.core.content.res.ResourcesCompat.getFont(view.getContext(), R.font.font_regular);
            coachMark.descriptionTypeface(bodyTypeface);
        } catch (Exception ignored) {
        }

        return coachMark;
    }

    /**
     * Shared style for marks other than chat: bold default typeface for the text and no target
     * circle color or radius set here.
     */
    private static TapTarget buildBaseCoachMark(View view, String title, String description) {
        TapTarget coachMark = TapTarget.forView(view, title, description);
        coachMark.outerCircleColor(R.color.background_white);
        coachMark.titleTextSize(20);
        coachMark.titleTextColor(R.color.textColorPrimaryDark);
        coachMark.descriptionTextSize(14);
        coachMark.textTypeface(Typeface.DEFAULT_BOLD);
        coachMark.dimColor(R.color.neutral_main);
        coachMark.drawShadow(true);
        coachMark.tintTarget(false);
        coachMark.cancelable(true);
        coachMark.transparentTarget(false);

        return coachMark;
    }

    /**
     * Enlarges the target radius to 90 on top of the base style.
     */
    private static TapTarget buildSubHeaderCoachMark(View view, String title, String description) {
        TapTarget coachMark = buildBaseCoachMark(view, title, description);
        coachMark.targetRadius(90);
        return coachMark;
    }

    public static void showListingSubHeaderCoachMark(Activity activity, View view, TapTargetView.Listener dismissCallback) {
        TapTarget coachMark = buildSubHeaderCoachMark(view, activity.getString(R.string.listing_sub_header_coachmark_title), activity.getString(R.string.listing_sub_header_coachmark_text));
        TapTargetView.showFor(activity, coachMark, dismissCallback);
    }
}
