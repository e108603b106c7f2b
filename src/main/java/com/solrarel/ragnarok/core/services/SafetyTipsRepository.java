/*
 * Stores safety tips and reply-restriction settings in the static PreferencesStore and decides
 * whether the user may reply in a conversation. Safety tips are kept as JSON and read back into
 * objects with Gson. isReplyRestricted also sets the error text that getReplyRestrictionErrorText
 * returns, so that text stays null in an instance until a restricted check has happened.
 */
package com.solrarel.ragnarok.core.services;

import android.text.TextUtils;

import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.core.entities.Identifier;
import com.solrarel.ragnarok.core.entities.SafetyTips;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class SafetyTipsRepository implements SafetyTipsStore {

    private ChatFacade prefs;
    private Gson gson;

    private String replyRestrictionErrorText;

    public SafetyTipsRepository(ChatFacade prefs) {
        this.prefs = prefs;
        gson = new Gson();
    }

    @Override
    public long getLastSyncTime() {
        return PreferencesStore.getLastSyncTime();
    }

    @Override
    public SafetyTips getSafetyTips() {
        String json = PreferencesStore.getSafetyTips();

        // A null or empty stored value gives a new default SafetyTips rather than null.
        if (TextUtils.isEmpty(json)) {
            return new SafetyTips();
        }

        Type listType = new TypeToken<SafetyTips>() {
        }.getType();

        return gson.fromJson(json, listType);
    }

    public boolean isReplyRestrictionEnabled() {
        return PreferencesStore.isReplyRestrictionUser();
    }

    @Override
    public int getDisplayFrequencyDays() {
        return PreferencesStore.getDisplayFrequencyDays();
    }

    @Override
    public String getReplyRestrictionErrorText() {
        return replyRestrictionErrorText;
    }

    @Override
    public void setLastSyncTime(long timeInMillis) {
        PreferencesStore.setLastSyncTime(timeInMillis);
    }

    @Override
    public void saveSafetyTips(SafetyTips safetyTips) {
        // Null input writes nothing; otherwise the JSON and the display frequency are stored as
        // two separate values.
        if (safetyTips != null) {
            PreferencesStore.setSafetyTips(gson.toJson(safetyTips));
            PreferencesStore.setDisplayFrequencyDays(safetyTips.getDisplayFrequencyDays());
        }
    }

    public void setReplyRestrictionErrorText(String replyRestrictionErrorText) {
        this.replyRestrictionErrorText = replyRestrictionErrorText;
    }

    @Override
    public boolean isReplyRestricted(String counterpartId, long adId) {
        // The conversation is looked up and its messages counted before the feature flag is
        // checked, so the lookup runs even when the feature is off.
        Identifier identifier = prefs.getConversation(ChatIds.buildJidFromId(ChatIds.stripDomainSuffix(counterpartId)), adId);
        int messages = 0;
        if (identifier != null) {
            messages = prefs.countConversationMessages(identifier.getUuid());
        }
        // The checks run in this order: feature off gives false, any existing message gives false,
        // and only then the user flag decides. With the feature on, no saved conversation and the
        // user flagged, the user-threshold error text is stored and true is returned.
        if (!PreferencesStore.getFeatures().isReplyRestriction()) {
            return false;
        }

        if (messages > 0) {
            return false;
        }
        if (isReplyRestrictionEnabled()) {
            setReplyRestrictionErrorText(PreferencesStore.getReplyRestrictionUserThresholdError());
            return true;
        }
        return false;
    }

    @Override
    public void saveSettings(String replyRestrictionThresholdError, String replyRestrictionUserThresholdError) {
        // Both writes run inside one Completable on Schedulers.io(). The method returns void, so
        // callers cannot wait for completion.
        Completable.create(emitter -> {
            PreferencesStore.setReplyRestrictionThresholdError(replyRestrictionThresholdError);
            PreferencesStore.setReplyRestrictionUserThresholdError(replyRestrictionUserThresholdError);

            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public long getLastShowSafetyTipTime() {
        return PreferencesStore.getNextShownSafetyTipTime();
    }

    @Override
    public void setLastShowSafetyTipTime(long time) {
        PreferencesStore.setNextShownSafetyTipTime(time);
    }
}
