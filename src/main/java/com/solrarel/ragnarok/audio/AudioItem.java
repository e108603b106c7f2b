/*
 * Holds one playable audio entry: its title, URL, start position, last reported progress, an ended
 * flag and the listener that receives player callbacks. Items can only be made through the nested
 * Builder because the constructor is private. The builder copies title, url, position and
 * listener, while progress and ended start at 0 and false and are changed later through setters.
 * Equality compares titles alone, so two items with the same title and different URLs count as
 * equal.
 */
package com.solrarel.ragnarok.audio;

import androidx.annotation.Nullable;

public class AudioItem {

    private String title;
    private String url;
    private int position;
    private long progress = 0;
    private boolean ended = false;
    private AudioPlayer.PlayerListener listener;

    private AudioItem() {
    }

    public void setListener(AudioPlayer.PlayerListener listener) {
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getUrl() {
        return url;
    }

    public AudioPlayer.PlayerListener getListener() {
        return listener;
    }

    public boolean isEnded() {
        return ended;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Only titles are compared, and two null titles are equal; AudioPlayer.play uses this to
        // choose between resuming the prepared player and preparing a new one.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AudioItem item = (AudioItem) obj;
        return title != null ? title.equals(item.title) : item.title == null;
    }

    public static class Builder {
        private String title;
        private String url;
        private int position;
        private AudioPlayer.PlayerListener listener;

        /**
         * Each call makes a new item from the builder's current values; fields never set stay null
         * or 0. AudioPlayer calls the listener without a null check in several notifications, so
         * items it plays need one.
         */
        public AudioItem build() {
            AudioItem audioItem = new AudioItem();
            audioItem.title = this.title;
            audioItem.url = this.url;
            audioItem.position = this.position;
            audioItem.listener = this.listener;
            return audioItem;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder withPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder withListener(AudioPlayer.PlayerListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
