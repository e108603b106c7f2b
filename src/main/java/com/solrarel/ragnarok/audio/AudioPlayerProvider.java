/*
 * A Dagger Factory that builds a new AudioPlayer on every get. Only the provider itself is a
 * single instance, created lazily by the holder class the first time getInstance is called.
 */
package com.solrarel.ragnarok.audio;

import dagger.internal.Factory;

public final class AudioPlayerProvider implements Factory<AudioPlayer> {
    private static final class Holder {
        private static final AudioPlayerProvider INSTANCE = new AudioPlayerProvider();
    }

    public static AudioPlayerProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public AudioPlayer get() {
        return createAudioPlayer();
    }

    public static AudioPlayer createAudioPlayer() {
        return new AudioPlayer();
    }
}
