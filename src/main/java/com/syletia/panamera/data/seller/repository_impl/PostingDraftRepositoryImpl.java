package com.syletia.panamera.data.seller.repository_impl;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;
import com.syletia.panamera.domain.buyers.common.entity.ad.Status;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.services.ServiceLocator;
import olx.com.delorean.domain.repository.CategorizationRepository;

/**
 * Keeps the posting draft as JSON in the app's preferences, so it outlives the process; the ad
 * just posted is kept in memory for the screen that shows it.
 */
public class PostingDraftRepositoryImpl implements PostingDraftRepository {
    private static final String POSTING_DRAFT = "posting_draft";

    private final Gson gson;
    private final SharedPreferences preferences;
    private AdItem postedAd;

    public PostingDraftRepositoryImpl(Gson gson, SharedPreferences preferences) {
        this.gson = gson;
        this.preferences = preferences;
    }

    @Override
    public PostingDraft getPostingDraft() {
        String json = preferences.getString(POSTING_DRAFT, null);
        return json == null ? null : gson.fromJson(json, PostingDraft.class);
    }

    @Override
    public void updatePostingDraft(PostingDraft postingDraft) {
        if (postingDraft == null) {
            clearPostingDraft();
        } else {
            preferences.edit().putString(POSTING_DRAFT, gson.toJson(postingDraft)).apply();
        }
    }

    @Override
    public void clearPostingDraft() {
        preferences.edit().remove(POSTING_DRAFT).apply();
    }

    @Override
    public PostingDraft createPostingDraft() {
        return new PostingDraft();
    }

    @Override
    public void createPostingDraftWithAdData(AdItem adItem) {
        PostingDraft draft = createPostingDraft();
        draft.setAdId(adItem.getId());
        draft.setCategoryId(adItem.getCategoryId());
        draft.setTitle(adItem.getTitle());
        draft.setDescription(adItem.getDescription());
        if (adItem.getPrice() != null) {
            draft.setPrice(String.valueOf(adItem.getPriceValue()));
        }
        // The ad's attributes as the posting form keeps them: each value's code under its attribute.
        Map<String, AdAttribute> fields = new HashMap<>(((CategorizationRepository) ServiceLocator.getCategorizationRepository().getValue())
                .getFields(adItem, false));
        draft.setFields(fields);
        List<PostingDraftPhoto> photos = new ArrayList<>();
        if (adItem.getOnlySellerPostedPhotos() != null) {
            for (PhotoSet photoSet : adItem.getOnlySellerPostedPhotos()) {
                photos.add(new PostingDraftPhoto.Builder()
                        .adId(adItem.getId())
                        .photoBackendId(Long.parseLong(photoSet.getId()))
                        .fullPhotoUrl(photoSet.getImageURL())
                        .status(Status.OK)
                        .build());
            }
        }
        draft.setPhotos(photos);
        // An ad from the server has its place as its first location (point and city) and the
        // resolved names, not as a user location: the draft takes it from there, so the place step
        // shows it and the edit sends the same city.
        Location place = adItem.getFirstLocation();
        draft.setUserLocation(adItem.getUserLocation() != null || place == null || place.getCityId() == null ? adItem.getUserLocation()
                : new UserLocation(place, new PlaceDescription(Long.valueOf(place.getCityId()), adItem.getLocationString(), null, 0, 0,
                new ArrayList<>(), null, -1, place.getLongitude(), place.getLatitude()), false));
        updatePostingDraft(draft);
    }

    @Override
    public void updatePostedAd(AdItem postedAd) {
        this.postedAd = postedAd;
    }

    @Override
    public AdItem getPostedAd() {
        return postedAd;
    }
}
