/*
 * An intervention is a prompt tied to one conversation, counterpart and item. It is put together
 * only through the nested builder, since the constructor is private. The builder writes straight
 * into a single instance, and build hands that instance out. After building, only seenAtStatus can
 * change, through its setter. Everything else is read through getters.
 */
package com.solrarel.ragnarok.domain.entity;

import java.util.HashMap;
import java.io.Serializable;

/** A prompt the chat shows in one conversation, with its metadata. */
public class Intervention implements Serializable {
    private InterventionMetadata interventionMetadata;
    private String id;
    private String conversationId;
    private int interventionMetaDataId;
    private String counterpartId;
    private String itemId;
    /**
     * The map is stored as the builder was given it, so later changes the caller makes to that map
     * show up here.
     */
    private HashMap<String, String> params;
    private int seenAtStatus;
    private long timestamp;

    /**
     * Private, so instances come only from InterventionBuilder; fields keep Java defaults (null,
     * 0) unless a setter sets them.
     */
    private Intervention() {
    }

    public InterventionMetadata getInterventionMetadata() {
        return interventionMetadata;
    }

    public String getId() {
        return id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getInterventionMetaDataId() {
        return interventionMetaDataId;
    }

    public String getCounterpartId() {
        return counterpartId;
    }

    public String getItemId() {
        return itemId;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public int getSeenAtStatus() {
        return seenAtStatus;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The only field writable after build, so the seen state can be updated on an existing
     * intervention.
     */
    public void setSeenAtStatus(int seenAtStatus) {
        this.seenAtStatus = seenAtStatus;
    }

    public static class InterventionBuilder {
        /**
         * Created once per builder, so every setter call on this builder fills this same object.
         */
        private final Intervention value = new Intervention();

        public InterventionBuilder setInterventionMetadata(InterventionMetadata interventionMetadata) {
            value.interventionMetadata = interventionMetadata;
            return this;
        }

        public InterventionBuilder setId(String id) {
            value.id = id;
            return this;
        }

        public InterventionBuilder setConversationId(String conversationId) {
            value.conversationId = conversationId;
            return this;
        }

        public InterventionBuilder setInterventionMetaDataId(int interventionMetaDataId) {
            value.interventionMetaDataId = interventionMetaDataId;
            return this;
        }

        public InterventionBuilder setCounterpartId(String counterpartId) {
            value.counterpartId = counterpartId;
            return this;
        }

        public InterventionBuilder setItemId(String itemId) {
            value.itemId = itemId;
            return this;
        }

        public InterventionBuilder setParams(HashMap<String, String> params) {
            value.params = params;
            return this;
        }

        public InterventionBuilder setSeenAtStatus(int seenAtStatus) {
            value.seenAtStatus = seenAtStatus;
            return this;
        }

        public InterventionBuilder setTimestamp(long timestamp) {
            value.timestamp = timestamp;
            return this;
        }

        /**
         * Returns the filled object itself, not a copy; setters called after build still change
         * it, and a second build returns the same instance.
         */
        public Intervention build() {
            return value;
        }
    }
}
