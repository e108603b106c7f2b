package olx.com.delorean.helpers;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.norravia.pk.R;

import olx.com.delorean.utils.DrawableUtils;

/**
 * Builds first-use coach marks anchored to a view and shows them with a dismiss callback.
 */
public class CoachMarkHelper {

    public static void showChatCoachMark(Activity activity, View view, f.h.a.c.m_2 dismiss) {
        Drawable drawable = DrawableUtils.getTintedDrawable(activity, R.drawable.ic_chat, R.color.background_white);
        f.h.a.b coachMark = buildChatCoachMark(view, activity.getString(R.string.ftue_chat_title), activity.getString(R.string.ftue_chat_desc));
        coachMark.a(drawable);
        f.h.a.c.a(activity, coachMark, dismiss);
    }

    private static f.h.a.b buildChatCoachMark(View view, String title, String description) {
        f.h.a.b coachMark = f.h.a.b.a(view, title, description);
        coachMark.d(R.color.background_white);
        coachMark.e(R.color.colorPrimary);
        coachMark.h(20);
        coachMark.g(R.color.textColorPrimaryDark);
        coachMark.b(14);
        coachMark.a(R.color.neutral_divider);
        coachMark.c(R.color.neutral_main);
        coachMark.b(true);
        coachMark.a(false);
        coachMark.c(false);
        coachMark.a(true);
        coachMark.d(false);
        coachMark.f(40);

        // A font that fails to load is ignored. The coach mark keeps any typeface set before the
        // failure, e.g. the title font when only the body font fails.
        try {
            Typeface titleTypeface = androidx.core.content.d.f_2.a(view.getContext(), R.font.font_bold);
            coachMark.c(titleTypeface);
            Typeface bodyTypeface = androidx.core.content.d.f_2.a(view.getContext(), R.font.font_regular);
            coachMark.a(bodyTypeface);
        } catch (Exception ignored) {
        }

        return coachMark;
    }

    /**
     * Uses Typeface.DEFAULT_BOLD instead of font resources, so there is no font loading that could
     * fail.
     */
    private static f.h.a.b buildBaseCoachMark(View view, String title, String description) {
        f.h.a.b coachMark = f.h.a.b.a(view, title, description);
        coachMark.d(R.color.background_white);
        coachMark.h(20);
        coachMark.g(R.color.textColorPrimaryDark);
        coachMark.b(14);
        coachMark.b(Typeface.DEFAULT_BOLD);
        coachMark.c(R.color.neutral_main);
        coachMark.b(true);
        coachMark.c(false);
        coachMark.a(true);
        coachMark.d(false);

        return coachMark;
    }

    /**
     * Same as the base except for the f setting: 90 here, against 40 in the chat coach mark.
     */
    private static f.h.a.b buildSubHeaderCoachMark(View view, String title, String description) {
        f.h.a.b coachMark = buildBaseCoachMark(view, title, description);
        coachMark.f(90);
        return coachMark;
    }

    public static void showListingSubHeaderCoachMark(Activity activity, View view, f.h.a.c.m_2 dismissCallback) {
        f.h.a.b coachMark = buildSubHeaderCoachMark(view, activity.getString(R.string.listing_sub_header_coachmark_title), activity.getString(R.string.listing_sub_header_coachmark_text));
        f.h.a.c.a(activity, coachMark, dismissCallback);
    }
}
