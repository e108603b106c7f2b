/*
 * Instances come only from the Builder, whose unset fields stay zero or null. A photo counts as
 * remote whenever its url is non-empty, even if it also has a path. It counts as local only with a
 * non-empty path and no url, and getUri follows the same order. Equality and hashing use id, path
 * and url together and leave name, size, full url and position out, so two records of one picture
 * differing only in position compare equal. Being Serializable lets a list of picks travel in a
 * Bundle, as the picker's selected_photos argument does.
 */
package app.gallery.model;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;

/**
 * A photo the picker lists or returns: one on the device (a path) or one already uploaded (a url).
 */
public class PhotoFile implements Item, Serializable {

    private final long id;
    private final String displayName;
    private final long sizeBytes;
    private final String path;
    private final String url;
    private final String fullPhotoUrl;
    private final long position;

    private PhotoFile(Builder builder) {
        this.id = builder.id;
        this.displayName = builder.displayName;
        this.sizeBytes = builder.sizeBytes;
        this.path = builder.path;
        this.url = builder.url;
        this.fullPhotoUrl = builder.fullPhotoUrl;
        this.position = builder.position;
    }

    public long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getFullPhotoUrl() {
        return fullPhotoUrl;
    }

    public long getPosition() {
        return position;
    }

    public boolean isRemote() {
        return !TextUtils.isEmpty(url);
    }

    public boolean isLocal() {
        return !isRemote() && !TextUtils.isEmpty(path);
    }

    public Uri getUri() {
        // With an empty url and a null path, new File(null) throws NullPointerException.
        return isRemote() ? Uri.parse(url) : Uri.fromFile(new File(path));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhotoFile)) return false;
        PhotoFile that = (PhotoFile) other;
        // TextUtils.equals counts two nulls as equal, so two local photos with the same id and
        // path match even though neither has a url.
        return id == that.id && TextUtils.equals(path, that.path) && TextUtils.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, with the usual 31 multiplier; a null
        // string adds 0.
        int result = Long.hashCode(id);
        result = 31 * result + (path != null ? path.hashCode() : 0);
        return 31 * result + (url != null ? url.hashCode() : 0);
    }

    /**
     * build copies the builder's current values, so one builder can make several photos, and later
     * setter calls don't change a photo already built.
     */
    public static class Builder {
        private long id;
        private String displayName;
        private long sizeBytes;
        private String path;
        private String url;
        private String fullPhotoUrl;
        private long position;

        public long getId() {
            return id;
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public String getDisplayName() {
            return displayName;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public long getSizeBytes() {
            return sizeBytes;
        }

        public Builder setSizeBytes(long sizeBytes) {
            this.sizeBytes = sizeBytes;
            return this;
        }

        public String getPath() {
            return path;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFullPhotoUrl(String fullPhotoUrl) {
            this.fullPhotoUrl = fullPhotoUrl;
            return this;
        }

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public PhotoFile build() {
            return new PhotoFile(this);
        }
    }
}
