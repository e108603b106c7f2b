/*
 * A system message detail that also carries a list of deeplinks.
 */
package com.solrarel.ragnarok.domain.entity;

import java.util.List;

public class SystemMessageDetailDeepLink extends SystemMessageDetail {
    /**
     * The list reference is stored as given, not copied.
     */
    private final List<Deeplink> deeplinks;

    public SystemMessageDetailDeepLink(String name, String icon, String title, String subtitle, List<Deeplink> deeplinks) {
        super(name, icon, title, subtitle);
        this.deeplinks = deeplinks;
    }

    public List<Deeplink> getDeeplinks() {
        return deeplinks;
    }
}
