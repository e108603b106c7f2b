/*
 * Keeps one ConversationExtra row per conversation uuid through the ConversationExtraDao and
 * offers upsert-style setters for its tag, counterpart phone number, offer and meeting invite.
 * Each setter reads the row by uuid, changes one field and updates the row. When no row exists, it
 * inserts a new one with that field set and defaults for the rest. The defaults are null in the
 * second position, tag 0, Long.MAX_VALUE, a newly constructed CounterpartPhoneNumber, a newly
 * constructed Offer and a null meeting invite.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.persistence.dao.ConversationExtraDao;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.entities.ConversationExtra;
import com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.data.models.Offer;

public class ConversationExtraRepository {

    private ConversationExtraDao extraDao;

    public ConversationExtraRepository(ChatDatabase database) {
        extraDao = database.conversationExtraDao();
    }

    public void saveExtra(ConversationExtra extra) {
        extraDao.insert(extra);
    }

    public void updateExtra(ConversationExtra extra) {
        extraDao.update(extra);
    }

    public ConversationExtra getExtra(String uuid) {
        return extraDao.getByUuid(uuid);
    }

    /**
     * A null title leaves the tag at 0; otherwise the title is mapped through ConversationLabel
     * and its numeric value is stored.
     */
    public void setTagForConversation(String uuid, String tagTitle) {
        ConversationExtra extra = getExtra(uuid);
        int tagValue = 0;
        if (tagTitle != null) {
            tagValue = ConversationLabel.fromTitle(tagTitle).getValue();
        }
        if (extra != null) {
            extra.setTag(tagValue);
            updateExtra(extra);
        } else {
            // The new row carries the shared defaults, except that the tag is the value just
            // computed.
            saveExtra(new ConversationExtra(uuid, null, tagValue, Long.MAX_VALUE, new CounterpartPhoneNumber(), new Offer(), null));
        }
    }

    public void updateCounterpartPhoneNumber(String uuid, CounterpartPhoneNumber counterpartPhoneNumber) {
        ConversationExtra extra = getExtra(uuid);
        if (extra != null) {
            extra.setCounterpartPhoneNumber(counterpartPhoneNumber);
            updateExtra(extra);
        } else {
            saveExtra(new ConversationExtra(uuid, null, 0, Long.MAX_VALUE, counterpartPhoneNumber, new Offer(), null));
        }
    }

    public void updateOffer(String uuid, Offer offer) {
        ConversationExtra extra = getExtra(uuid);
        if (extra != null) {
            extra.setOffer(offer);
            updateExtra(extra);
        } else {
            saveExtra(new ConversationExtra(uuid, null, 0, Long.MAX_VALUE, new CounterpartPhoneNumber(), offer, null));
        }
    }

    /**
     * Follows the same read, change and write pattern as the setters above and touches only the
     * meeting invite.
     */
    public void updateMeetingInvite(String uuid, MeetingInvite meetingInvite) {
        ConversationExtra extra = getExtra(uuid);
        if (extra != null) {
            extra.setMeetingInvite(meetingInvite);
            updateExtra(extra);
        } else {
            saveExtra(new ConversationExtra(uuid, null, 0, Long.MAX_VALUE, new CounterpartPhoneNumber(), new Offer(), meetingInvite));
        }
    }

    /**
     * Removes every extra row, so each later setter call inserts a fresh row with defaults.
     */
    public void clearExtras() {
        extraDao.deleteAll();
    }
}
