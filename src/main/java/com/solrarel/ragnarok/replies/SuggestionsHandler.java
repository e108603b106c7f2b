/*
 * Pulls reply suggestions out of an incoming stanza and saves them on the message named by the
 * element's msg_id attribute. A stanza may carry the plain "suggestion" element, whose children
 * all become text suggestions, or the "action_suggestions" element, whose children carry their own
 * type. It also checks whether a reply_to stanza was sent by the local user.
 */
package com.solrarel.ragnarok.replies;

import androidx.core.util.Pair;

import com.solrarel.ragnarok.chat.model.MessageTypes;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.core.data.models.Suggestions;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsHandler {

    private IncomingStanza message;

    public SuggestionsHandler(IncomingStanza message, Long presenceLastShownForConversation) {
        this.message = message;
    }

    private XmlElement findElement(String name, String namespace) {
        return message.getChild(name, namespace);
    }

    /**
     * Every child becomes a TEXT suggestion whatever its attributes, in the order the children
     * appear.
     */
    private Pair<String, List<Suggestions.Suggestion>> readSuggestions(XmlElement suggestionElement) {
        String messageId = suggestionElement.getAttribute("msg_id");
        List<XmlElement> children = suggestionElement.getChildren();
        List<Suggestions.Suggestion> suggestions = new ArrayList<>();
        for (XmlElement element : children) {
            suggestions.add(new Suggestions.Suggestion(MessageTypes.MessageType.TEXT, element.getText()));
        }

        return new Pair<>(messageId, suggestions);
    }

    public boolean handleSuggestions() {
        XmlElement suggestionElement = findElement("suggestion", "urn:xmpp:type");

        XmlElement suggestionElementNew = findElement("action_suggestions", "urn:xmpp:type");
        // A stanza with neither element is left unhandled and nothing is written to the
        // repository.
        if (suggestionElement == null && suggestionElementNew == null) {
            return false;
        }
        Pair<String, List<Suggestions.Suggestion>> messageIdSuggestionsPair;
        String messageId;
        List<Suggestions.Suggestion> suggestions;
        // If both elements are present, only the plain "suggestion" element is read, so the stored
        // suggestions are all text.
        if (suggestionElement != null) {
            messageIdSuggestionsPair = readSuggestions(suggestionElement);
            messageId = messageIdSuggestionsPair.first;
            suggestions = messageIdSuggestionsPair.second;
        } else {
            messageIdSuggestionsPair = readTypedSuggestions(suggestionElementNew);
            messageId = messageIdSuggestionsPair.first;
            suggestions = messageIdSuggestionsPair.second;
        }
        // The list is saved even when empty, for example when the element has no children.
        ChatHelper.getInstance().getMessageStore().getMessageRepository().updateSuggestions(messageId, new Suggestions(suggestions));
        return true;
    }

    // True when the stanza carries a reply_to element and was sent by the current user.
    public boolean isReplyToOwnMessage() {
        XmlElement reply_to = message.getChild("reply_to", "urn:xmpp:replyto");
        if (reply_to == null) {
            return false;
        }
        // Only the localparts are compared, so a sender with the same localpart on another domain
        // or resource still counts as the local user.
        return message.getFrom().getLocalpart().equals(ChatIds.getLocalJid().getLocalpart());
    }

    private Pair<String, List<Suggestions.Suggestion>> readTypedSuggestions(XmlElement suggestionElement) {
        String messageId = suggestionElement.getAttribute("msg_id");
        List<XmlElement> children = suggestionElement.getChildren();
        List<Suggestions.Suggestion> suggestions = new ArrayList<>();
        for (XmlElement element : children) {
            // The type attribute decides each suggestion's message type.
            String messageType = element.getAttribute("type");
            // Suggestions of unknown types are skipped.
            if (MessageTypes.messageTypes.contains(messageType)) {
                suggestions.add(new Suggestions.Suggestion(MessageTypes.MessageType.parse(messageType), element.getText()));
            }
        }

        // If no child has a known type, the message id is returned with an empty list.
        return new Pair<>(messageId, suggestions);
    }
}
