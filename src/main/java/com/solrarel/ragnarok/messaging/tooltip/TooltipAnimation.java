package com.solrarel.ragnarok.messaging.tooltip;

/** How a tooltip appears: its animation type (1 fades in) and duration in milliseconds. */
public class TooltipAnimation {
    public static final int FADE = 1;

    private final int type;
    private final int duration;

    public TooltipAnimation(int type, int duration) {
        this.type = type;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }
}
