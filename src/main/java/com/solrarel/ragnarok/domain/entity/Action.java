/*
 * An intervention action with an id, type, response text and icon, plus the display text it
 * inherits as a chip. Instances come only from ActionBuilder, because the constructor is private.
 * The builder writes straight into the fields, including ChipModel's public displayText.
 */
package com.solrarel.ragnarok.domain.entity;

import java.io.Serializable;

/** One action an intervention offers: what its chip shows and what it answers. */
public class Action extends ChipModel implements Serializable {
    private int id;
    private String type;
    private String responseText;
    private String icon;

    /**
     * The chip's display text starts empty and is replaced by setDisplayText.
     */
    private Action() {
        super("");
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getResponseText() {
        return responseText;
    }

    public String getIcon() {
        return icon;
    }

    public static class ActionBuilder {
        /**
         * The builder fills one instance and build returns that same object, so setters called
         * after build change the Action already handed out.
         */
        private final Action value = new Action();

        public ActionBuilder setId(int id) {
            value.id = id;
            return this;
        }

        public ActionBuilder setType(String type) {
            value.type = type;
            return this;
        }

        public ActionBuilder setDisplayText(String displayText) {
            value.displayText = displayText;
            return this;
        }

        public ActionBuilder setResponseText(String responseText) {
            value.responseText = responseText;
            return this;
        }

        public ActionBuilder setIcon(String icon) {
            value.icon = icon;
            return this;
        }

        public Action build() {
            return value;
        }
    }
}
