/*
 * Stores chat profiles keyed by a contact id through the ProfileDao from ChatDatabase. saveExtra
 * parses an Extra's JSON value into a ChatProfile and passes it to upsertProfile, which updates
 * the existing row or creates a new one. Reads return either a single Profile or RxJava Flowables
 * that emit profile lists.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.entities.Profile;
import com.solrarel.ragnarok.core.data.models.ChatProfile;
import com.solrarel.ragnarok.core.entities.Extra;
import com.solrarel.ragnarok.persistence.dao.ProfileDao;
import com.solrarel.ragnarok.serialization.ChatProfileJson;

import io.reactivex.Flowable;

import java.util.List;

public class ChatProfileRepository {
    private ProfileDao profileDao;


    public ChatProfileRepository(ChatDatabase chatDatabase) {
        this.profileDao = chatDatabase.profileDao();
    }

    /**
     * The Extra's id becomes the profile key, and its value must be parseable by ChatProfileJson.
     */
    public void saveExtra(Extra extra) {
        ChatProfile chatProfile = ChatProfileJson.parseChatProfile(extra.getValue());
        upsertProfile(extra.getId(), chatProfile);
    }

    public void saveProfile(Profile profile) {
        profileDao.updateProfile(profile);
    }

    public Flowable<List<Profile>> observeProfilesById(String cpid) {
        return profileDao.getProfilesObservableById(cpid);
    }

    /**
     * Looks up the current row first. An existing profile keeps its other fields and only has its
     * ChatProfile replaced. Otherwise a new Profile is built from cpid and chatProfile. After the
     * branch, the resulting profile is also passed to insertProfile.
     */
    public void upsertProfile(String cpid, ChatProfile chatProfile) {
        Profile profile = profileDao.getProfile(cpid);
        if (profile != null) {
            profile.setChatProfile(chatProfile);
            profileDao.updateProfile(profile);
        } else {
            profile = new Profile(cpid, chatProfile);
            profileDao.insertProfile(profile);
        }
        profileDao.insertProfile(profile);
    }

    public Flowable<List<Profile>> observeAllProfiles() {
        return profileDao.getProfilesObservable();
    }

    public Profile getProfile(String contactId) {
        return profileDao.getProfile(contactId);
    }

    /**
     * Writes through insertProfile rather than updateProfile.
     */
    public void updateProfile(Profile profile) {
        profileDao.insertProfile(profile);
    }

    public void clearProfiles() {
        profileDao.deleteAll();
    }
}
