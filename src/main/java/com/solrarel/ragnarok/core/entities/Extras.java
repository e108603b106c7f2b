package com.solrarel.ragnarok.core.entities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.xml.XmlElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value pairs a chat message carries: sent as &lt;extras xmlns="urn:xmpp:extras"&gt; with one
 * child per key, kept in the database as a JSON object.
 */
public class Extras {

    private static final Gson GSON = new Gson();

    private final HashMap<String, String> extras = new HashMap<>();

    public Extras() {
    }

    /** Reads the pairs of an incoming &lt;extras&gt; element. */
    public Extras(XmlElement element) {
        for (XmlElement child : element.getChildren()) {
            extras.put(child.getName(), child.getText());
        }
    }

    /** Reads the stored form, the JSON object toString() writes; null or empty gives no pairs. */
    public Extras(String json) {
        if (json != null && !json.isEmpty()) {
            Map<String, String> stored = GSON.fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (stored != null) {
                extras.putAll(stored);
            }
        }
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    /** The item the message is about, 0 when it names none. */
    public long getItemId() {
        String itemId = extras.get("item_id") != null ? extras.get("item_id") : extras.get("itemId");
        try {
            return itemId == null ? 0 : Long.parseLong(itemId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void appendExtras(Extras other) {
        if (other != null) {
            extras.putAll(other.extras);
        }
    }

    public XmlElement toElement() {
        XmlElement element = new XmlElement("extras", "urn:xmpp:extras");
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            if (extra.getValue() != null) {
                element.addChild(extra.getKey()).setText(extra.getValue());
            }
        }
        return element;
    }

    @Override
    public String toString() {
        return GSON.toJson(extras);
    }

    public static class Builder {
        private final Extras value = new Extras();

        public Builder addExtra(String key, String extra) {
            value.extras.put(key, extra);
            return this;
        }

        public Builder appendExtra(Map<String, String> extras) {
            if (extras != null) {
                value.extras.putAll(extras);
            }
            return this;
        }

        public Extras build() {
            return value;
        }
    }
}
