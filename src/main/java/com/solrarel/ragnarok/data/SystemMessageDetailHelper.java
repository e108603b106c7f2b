package com.solrarel.ragnarok.data;

import android.text.TextUtils;

import com.solrarel.ragnarok.domain.entity.Deeplink;
import com.solrarel.ragnarok.domain.entity.SystemMessageDetail;
import com.solrarel.ragnarok.domain.entity.SystemMessageDetailDeepLink;
import com.solrarel.ragnarok.domain.entity.SystemMessageDetailEmail;
import com.solrarel.ragnarok.domain.entity.SystemMessageDetailSafetyTip;

import java.util.ArrayList;

/**
 * What the system message rows read from a message's detail, whatever its kind.
 */
public final class SystemMessageDetailHelper {

    private SystemMessageDetailHelper() {
    }

    /** The label of the detail's action: email and safety-tip details have one, others null. */
    public static String getActionLabel(SystemMessageDetail detail) {
        if (detail instanceof SystemMessageDetailEmail) {
            return ((SystemMessageDetailEmail) detail).getActionLabel();
        } else if (detail instanceof SystemMessageDetailSafetyTip) {
            return ((SystemMessageDetailSafetyTip) detail).getActionLabel();
        }
        return null;
    }

    /**
     * The deeplinks a row can show as buttons: those with a label and a link. Null when the
     * detail carries no deeplinks.
     */
    public static ArrayList<Deeplink> getSupportedActionableComponents(SystemMessageDetail detail) {
        if (!(detail instanceof SystemMessageDetailDeepLink) || ((SystemMessageDetailDeepLink) detail).getDeeplinks() == null) {
            return null;
        }
        ArrayList<Deeplink> actionables = new ArrayList<>();
        for (Deeplink deeplink : ((SystemMessageDetailDeepLink) detail).getDeeplinks()) {
            if (!TextUtils.isEmpty(deeplink.getLabel()) && !TextUtils.isEmpty(deeplink.getLink())) {
                actionables.add(deeplink);
            }
        }
        return actionables;
    }
}
