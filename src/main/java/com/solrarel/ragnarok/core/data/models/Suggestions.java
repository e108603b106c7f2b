/*
 * Wraps a list of suggestions, each an action type with its text, and renders the whole wrapper as
 * JSON through toString. The list is never null, because both constructors go through
 * setSuggestions, which substitutes an empty list.
 */
package com.solrarel.ragnarok.core.data.models;

import com.solrarel.ragnarok.chat.model.MessageTypes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class Suggestions {

    public static class Suggestion {

        private MessageTypes.MessageType actionType;
        private String text;

        public Suggestion(MessageTypes.MessageType actionType, String text) {
            this.actionType = actionType;
            this.text = text;
        }

        public MessageTypes.MessageType getActionType() {
            return actionType;
        }

        public String getText() {
            return text;
        }
    }

    private List<Suggestion> suggestions;
    /**
     * transient keeps Gson from serializing this Gson instance into its own output.
     */
    private transient Gson gson = new GsonBuilder().create();

    public Suggestions() {
        setSuggestions(new ArrayList<>());
    }

    public Suggestions(List<Suggestion> suggestions) {
        setSuggestions(suggestions);
    }

    private void setSuggestions(List<Suggestion> suggestions) {
        if (suggestions == null) {
            this.suggestions = new ArrayList<>();
        } else {
            // The given list is stored without copying, so later changes to it show through
            // getSuggestions.
            this.suggestions = suggestions;
        }
    }

    public List<Suggestion> getSuggestions() {
        return suggestions;
    }

    @Override
    public String toString() {
        return gson.toJson(this);
    }
}
