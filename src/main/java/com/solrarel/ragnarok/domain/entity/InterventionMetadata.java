/*
 * Holds the definition of an intervention: its type, icon, per-screen text, actions, priority,
 * notification flag and remove conditions. It is filled only through the nested builder, which
 * writes into one instance and returns it from build. The single lookup method reads a screen's
 * text from the displayText map.
 */
package com.solrarel.ragnarok.domain.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.io.Serializable;

/** What an intervention shows (its text for each screen), its actions and when it goes away. */
public class InterventionMetadata implements Serializable {
    private int id;
    private String type;
    private String icon;
    /**
     * Keyed by screen name, as getDisplayText(String) reads it.
     */
    private HashMap<String, String> displayText;
    private ArrayList<String> displayScreen;
    private ArrayList<Action> actions;
    private int priority;
    private boolean notification;
    /**
     * Stored as given; the map's keys and values are not checked here.
     */
    private HashMap<String, String> removeConditions;

    /**
     * Private, so instances come only from the nested builder; unset fields stay null, 0 or false.
     */
    private InterventionMetadata() {
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public HashMap<String, String> getDisplayText() {
        return displayText;
    }

    public ArrayList<String> getDisplayScreen() {
        return displayScreen;
    }

    public ArrayList<Action> getActions() {
        return actions;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isNotification() {
        return notification;
    }

    public HashMap<String, String> getRemoveConditions() {
        return removeConditions;
    }

    /** The text shown on the named screen, null when it shows none there. */
    public String getDisplayText(String screenName) {
        // The null check covers metadata built without setDisplayText; without it this call would
        // throw NullPointerException instead of returning null.
        return displayText == null ? null : displayText.get(screenName);
    }

    /**
     * Shares its simple name with Intervention's builder, so code that uses both must qualify it
     * as InterventionMetadata.InterventionBuilder.
     */
    public static class InterventionBuilder {
        private final InterventionMetadata value = new InterventionMetadata();

        public InterventionBuilder setId(int id) {
            value.id = id;
            return this;
        }

        public InterventionBuilder setType(String type) {
            value.type = type;
            return this;
        }

        public InterventionBuilder setIcon(String icon) {
            value.icon = icon;
            return this;
        }

        public InterventionBuilder setDisplayText(HashMap<String, String> displayText) {
            value.displayText = displayText;
            return this;
        }

        public InterventionBuilder setDisplayScreen(ArrayList<String> displayScreen) {
            value.displayScreen = displayScreen;
            return this;
        }

        public InterventionBuilder setActions(ArrayList<Action> actions) {
            value.actions = actions;
            return this;
        }

        public InterventionBuilder setPriority(int priority) {
            value.priority = priority;
            return this;
        }

        public InterventionBuilder setNotification(boolean notification) {
            value.notification = notification;
            return this;
        }

        public InterventionBuilder setRemoveConditions(HashMap<String, String> removeConditions) {
            value.removeConditions = removeConditions;
            return this;
        }

        /**
         * Returns the same instance each call, not a copy, so setters used after build still
         * change the built metadata.
         */
        public InterventionMetadata build() {
            return value;
        }
    }
}
