package com.solrarel.ragnarok.domain.entity;

/** What a system message shows: the detail type's name, its icon, title and subtitle. */
public class SystemMessageDetail {
    private final String name;
    private final String icon;
    private final String title;
    private final String subtitle;

    public SystemMessageDetail(String name, String icon, String title, String subtitle) {
        this.name = name;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
