/*
 * Declares the stored-profile operations: a single lookup by id, Flowable streams of all profiles
 * or of those with one id, insert, update and clearing the table.
 */
package com.solrarel.ragnarok.persistence.dao;

import com.solrarel.ragnarok.core.data.entities.Profile;

import java.util.List;

import io.reactivex.Flowable;

public interface ProfileDao {
    Profile getProfile(String profileId);

    Flowable<List<Profile>> getProfilesObservableById(String profileId);

    Flowable<List<Profile>> getProfilesObservable();

    void insertProfile(Profile profile);

    void updateProfile(Profile profile);

    void deleteAll();
}
