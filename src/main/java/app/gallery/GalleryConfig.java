/*
 * The Builder takes the three required parts in its constructor and the optional picker choices
 * through chained setters. build copies them, folding the six picker choices into one Settings
 * object. The media type defaults to IMAGE and the booleans to false, while hints, tag and posting
 * stay null unless set. Search is the one mutable part: every config starts with its own empty
 * query, which callers may set later. Posting's limits and rules are kept as the objects given,
 * not copies.
 */
package app.gallery;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import app.gallery.config.MediaTypes;
import app.gallery.model.PhotoRule;
import app.gallery.model.PhotoTag;
import app.gallery.model.PickerHints;
import app.gallery.view.GalleryView;

/**
 * How a client opens the media picker: what it lists and allows, the hints it shows, the file
 * provider for camera pictures, and the GalleryView that gets the result. GalleryHolder keeps the
 * one in use.
 */
public class GalleryConfig {

    private final Context context;
    private final String fileProviderAuthority;
    private final GalleryView galleryView;
    private final Settings settings;
    /**
     * Each config makes its own Search rather than taking one in. A query set on it therefore
     * lasts only as long as this config.
     */
    private final Search search = new Search();
    private final Posting posting;

    private GalleryConfig(Builder builder) {
        this.context = builder.context;
        this.fileProviderAuthority = builder.fileProviderAuthority;
        this.galleryView = builder.galleryView;
        // Settings is filled from the builder's values at build time, so later setter calls on the
        // builder don't reach a config already built.
        this.settings = new Settings(builder.allowMultiple, builder.showCamera, builder.mediaType,
                builder.pickerHints, builder.photoTag, builder.showVideos);
        // getPosting returns null unless setPosting was called.
        this.posting = builder.posting;
    }

    public Context getContext() {
        return context;
    }

    public String getFileProviderAuthority() {
        return fileProviderAuthority;
    }

    public GalleryView getGalleryView() {
        return galleryView;
    }

    public Settings getSettings() {
        return settings;
    }

    public Search getSearch() {
        return search;
    }

    public Posting getPosting() {
        return posting;
    }

    /**
     * The name the client's photos are tagged with, empty without a tag.
     */
    public String getConfigName() {
        // With no tag set this returns an empty string instead of null. A tag is returned through
        // its own text unchanged.
        PhotoTag tag = settings.getPhotoTag();
        return tag != null ? tag.getPhotoTagText() : "";
    }

    /**
     * What the picker allows and shows.
     */
    public static class Settings {
        private final boolean allowMultiple;
        private final boolean showCamera;
        private final MediaTypes mediaType;
        /**
         * PermissionRequestTarget reads null hints as no upper limit on picks when multiple picks
         * are allowed.
         */
        private final PickerHints pickerHints;
        private final PhotoTag photoTag;
        private final boolean showVideos;

        /**
         * Package-private, so classes outside app.gallery can't make a Settings; GalleryConfig's
         * constructor does.
         */
        Settings(boolean allowMultiple, boolean showCamera, MediaTypes mediaType, PickerHints pickerHints,
                PhotoTag photoTag, boolean showVideos) {
            this.allowMultiple = allowMultiple;
            this.showCamera = showCamera;
            this.mediaType = mediaType;
            this.pickerHints = pickerHints;
            this.photoTag = photoTag;
            this.showVideos = showVideos;
        }

        public boolean isAllowMultiple() {
            return allowMultiple;
        }

        public boolean isShowCamera() {
            return showCamera;
        }

        public MediaTypes getMediaType() {
            return mediaType;
        }

        public PickerHints getPickerHints() {
            return pickerHints;
        }

        public PhotoTag getPhotoTag() {
            return photoTag;
        }

        public boolean isShowVideos() {
            return showVideos;
        }
    }

    /**
     * A text the listed media's paths must contain; none by default.
     */
    public static class Search {
        /**
         * Starts null. hasQuery treats null and an empty string alike.
         */
        private String query;

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public boolean hasQuery() {
            // TextUtils.isEmpty is true for both null and an empty string, so setQuery("") clears
            // the search just as setQuery(null) does.
            return !TextUtils.isEmpty(query);
        }
    }

    /**
     * What a posting accepts: how many photos and the rules each photo must meet.
     */
    public static class Posting {
        private final Limits limits;
        private final List<PhotoRule> rules;

        /**
         * Keeps the list it is given, so changes made to that list later show through getRules.
         */
        public Posting(Limits limits, List<PhotoRule> rules) {
            this.limits = limits;
            this.rules = rules;
        }

        public Limits getLimits() {
            return limits;
        }

        public List<PhotoRule> getRules() {
            return rules;
        }
    }

    /**
     * The most photos a posting takes and the message shown past it.
     */
    public static class Limits {
        private final int maxCount;
        private final String message;

        public Limits(int maxCount, String message) {
            this.maxCount = maxCount;
            this.message = message;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Every setter returns this so calls can chain. build may run more than once, each time making
     * a new config with its own Search.
     */
    public static class Builder {
        private final Context context;
        private final String fileProviderAuthority;
        private final GalleryView galleryView;
        /**
         * allowMultiple, showCamera and showVideos stay false unless set.
         */
        private boolean allowMultiple;
        private boolean showCamera;
        /**
         * Defaults to IMAGE, the one constant MediaTypes declares.
         */
        private MediaTypes mediaType = MediaTypes.IMAGE;
        private PickerHints pickerHints;
        private PhotoTag photoTag;
        private boolean showVideos;
        private Posting posting;

        public Builder(Context context, String fileProviderAuthority, GalleryView galleryView) {
            this.context = context;
            this.fileProviderAuthority = fileProviderAuthority;
            this.galleryView = galleryView;
        }

        public Builder setAllowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder setMediaType(MediaTypes mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder setPickerHints(PickerHints pickerHints) {
            this.pickerHints = pickerHints;
            return this;
        }

        public Builder setPhotoTag(PhotoTag photoTag) {
            this.photoTag = photoTag;
            return this;
        }

        public Builder setShowVideos(boolean showVideos) {
            this.showVideos = showVideos;
            return this;
        }

        public Builder setPosting(Posting posting) {
            this.posting = posting;
            return this;
        }

        public GalleryConfig build() {
            return new GalleryConfig(this);
        }
    }
}
