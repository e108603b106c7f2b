/*
 * Holds one image in several sizes (small, medium, big, full, background), along with an optional
 * id, title, description and a top-level url. It can be built from an uploaded photo, a tagged
 * image, an inspection image or a profile photo. Each constructor fills a different subset of
 * fields, and getPhoto and getImageURL(PhotoSize) return null for an absent size. Call hasPhoto
 * before relying on small, medium and big together. Width and height are used only for the clamped
 * aspect ratio.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad;

import com.syletia.panamera.domain.users.common.entity.PhotoProfile;

import java.io.Serializable;

import olx.com.delorean.domain.entity.photo.UploadedPhoto;

public class PhotoSet implements Serializable {
    /**
     * Returned by getImageClampedAspectRatio when width or height is 0. It is negative, so it
     * cannot be mistaken for a clamped ratio, which always lies between 0.5 and 2.0.
     */
    public static final float MISSING_ASPECT_RATIO = -1.0f;

    static final float MAX_ASPECT_RATIO = 2.0f;
    static final float MIN_ASPECT_RATIO = 0.5f;
    /**
     * Derived from the hash of the class name, so renaming or moving the class changes the UID and
     * stops earlier serialized instances from deserializing.
     */
    static final long serialVersionUID = PhotoSet.class.getName().hashCode();
    /**
     * Top-level image URL, separate from the sized photos; of the constructors here, only the
     * TaggedImages and InspectionImage ones set it.
     */
    protected String url;
    /**
     * No constructor here sets width or height, so they stay 0 unless assigned another way, and
     * the aspect ratio then reports MISSING_ASPECT_RATIO.
     */
    protected int width;
    protected int height;
    protected String id;
    protected String title;
    protected String description;
    protected String externalId;
    protected Photo small;
    protected Photo medium;
    protected Photo big;
    protected Photo full;
    protected Photo background;

    public PhotoSet() {
    }

    public PhotoSet(Photo small) {
        this.small = small;
    }

    /**
     * Only the small size is filled, so hasPhoto is false for a set built this way.
     */
    public PhotoSet(UploadedPhoto data) {
        id = data.getId();
        small = new Photo(0, 0, data.getUrl());
    }

    /**
     * Every size shares the one URL and has zero dimensions. Full and background stay null, so
     * getPhoto(FULL) returns null.
     */
    public PhotoSet(TaggedImages taggedImages) {
        small = new Photo(0, 0, taggedImages.getUrl());
        medium = new Photo(0, 0, taggedImages.getUrl());
        big = new Photo(0, 0, taggedImages.getUrl());
        url = taggedImages.getUrl();
        this.id = taggedImages.getId();
        this.title = taggedImages.getName();
        this.description = taggedImages.getDescription();
    }

    /**
     * A null image leaves every field null instead of throwing, giving a set whose hasPhoto is
     * false.
     */
    public PhotoSet(InspectionImage image) {
        if (image != null) {
            small = new Photo(0, 0, image.getUrl());
            medium = new Photo(0, 0, image.getUrl());
            big = new Photo(0, 0, image.getUrl());
            url = image.getUrl();
            id = image.getId();
        }
    }

    /**
     * The only constructor that sets background. getPhoto(FULL) falls back to it because full
     * stays null here; url and id remain null.
     */
    public PhotoSet(PhotoProfile photoProfile) {
        background = new Photo(0, 0, photoProfile.getBackgroundUrl());
        small = new Photo(0, 0, photoProfile.getSmallUrl());
        medium = new Photo(0, 0, photoProfile.getMediumUrl());
        big = new Photo(0, 0, photoProfile.getBigUrl());
    }

    public Photo getBackgroundPhoto() {
        return background;
    }

    public Photo getBigPhoto() {
        return big;
    }

    public String getDescription() {
        return description;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getId() {
        return id;
    }

    /**
     * Example: 300x100 gives 3.0, clamped to 2.0; 100x400 gives 0.25, raised to 0.5; 400x300 stays
     * about 1.33. The zero check comes first, so the division never divides by zero.
     */
    public float getImageClampedAspectRatio() {
        if (height == 0 || width == 0)
            return MISSING_ASPECT_RATIO;
        float aspectRatio = (float) width / height;
        return Math.min(MAX_ASPECT_RATIO, Math.max(MIN_ASPECT_RATIO, aspectRatio));
    }

    public String getImageURL() {
        return url;
    }

    public String getImageURL(PhotoSize size) {
        Photo photo = getPhoto(size);
        return (photo == null) ? null : photo.getUrl();
    }

    public Photo getMediumPhoto() {
        return medium;
    }

    /**
     * The size must not be null, because a switch on a null enum throws NullPointerException. The
     * default branch cannot be reached with the four current PhotoSize constants and returns null
     * for any constant added later.
     */
    public Photo getPhoto(PhotoSize let) {
        Photo img;
        switch (let) {
            case SMALL: {
                img = small;
                break;
            }
            case MEDIUM: {
                img = medium;
                break;
            }
            case BIG: {
                img = big;
                break;
            }
            case FULL: {
                // Prefers full and falls back to background, so a set built from a PhotoProfile
                // answers FULL with its background image.
                img = full != null ? full : background;
                break;
            }
            default: {
                img = null;
            }
        }
        return img;
    }

    public Photo getSmallPhoto() {
        return small;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Background and full are ignored; small, medium and big must all be non-null.
     */
    public boolean hasPhoto() {
        return getSmallPhoto() != null && getMediumPhoto() != null && getBigPhoto() != null;
    }
}
