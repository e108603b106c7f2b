/*
 * Plays one AudioItem at a time through an Android MediaPlayer and reports preparing, ready, play,
 * pause, stop, complete, error and progress to the listener stored on the current item. Callers
 * set the current item and then call play. Play either resumes the prepared player when the item
 * equals the last prepared one, or stops it and prepares a new player asynchronously. onPrepared
 * then starts playback unless pause was called in between. While playing, a Timer adds wall-clock
 * time to elapsedTime every 100 ms and posts it through PlayerHandler, so notifyProgress runs on
 * the handler's thread; elapsedTime and lastTickTime are shared with that timer thread and guarded
 * by synchronizing on the player.
 */
package com.solrarel.ragnarok.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    private PlayerHandler handler;
    private Timer timer;
    private long lastTickTime;
    /**
     * Estimated playback position in milliseconds; seekTo sets it to the requested position, and
     * timer ticks and pauses add the wall-clock time since lastTickTime.
     */
    private long elapsedTime;
    private AudioItem currentItem;
    /**
     * The item last handed to prepare or replaced through setCurrentItem; play compares against
     * it, and notifyStopped reports to its listener.
     */
    private AudioItem previousItem;
    private MediaPlayer player;
    private boolean prepared = false;
    private boolean hasError = false;
    /**
     * Set by pause and cleared by play, so a pause that arrives while preparation is still running
     * keeps onPrepared from starting playback.
     */
    private boolean pausePending = false;

    public AudioPlayer() {
        this.handler = new PlayerHandler(this);
        this.lastTickTime = 0;
        this.elapsedTime = 0;
    }

    /**
     * Minutes come from the whole value and seconds are total seconds minus minutes times 60; for
     * example 125000 ms gives 2 and 5, so "02:05". Minutes are not capped, so 3900000 ms gives
     * "65:00".
     */
    public static String formatTime(long milliseconds) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    public static long getFileSize(String filePath) {
        File file = new File(filePath);
        return file.length();
    }

    private void stopTimer() {

        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    // Posts the elapsed playback time to the handler every 100 ms.
    private void startTimer() {

        // Cancels any earlier timer first, so at most one tick thread runs.
        this.stopTimer();
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {

                int currentDuration;
                synchronized (AudioPlayer.this) {
                    // Depends on lastTickTime having been set by notifyPlaying or seekTo just
                    // before the timer starts; play and onPrepared both do this.
                    elapsedTime = elapsedTime + (System.currentTimeMillis() - lastTickTime);
                    lastTickTime = System.currentTimeMillis();
                    currentDuration = (int) elapsedTime;
                }
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putInt("current_duration", currentDuration);
                // Code 1 is the only message that PlayerHandler acts on.
                msg.what = (1);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }, 0, 100);
        Handler handler = new Handler();
    }

    private void releasePlayer() {
        // Resets both flags so that isIdle reports true once the player is gone.
        this.prepared = false;
        this.hasError = false;
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }

    private void completeTrack() {

        synchronized (this) {
            // Resets the position estimate, and setting ended makes notifyProgress ignore any
            // ticks that are still queued.
            this.elapsedTime = 0;
        }
        if (this.currentItem != null) {
            this.currentItem.setEnded(true);
            this.currentItem.getListener().onComplete(this.currentItem.getTitle());
        }
    }

    /**
     * Notifications
     */

    private void notifyPreparing() {
        if (this.currentItem != null) {
            this.currentItem.getListener().onPreparing(this.currentItem.getTitle());
        }
    }

    private void notifyPlaying() {
        synchronized (this) {
            // Starts the wall-clock reference from now, so the first timer tick does not count
            // time spent before playback.
            this.lastTickTime = System.currentTimeMillis();
        }
        if (this.currentItem != null) {
            this.currentItem.setEnded(false);
            this.currentItem.getListener().onPlay(this.currentItem.getTitle());
        }
    }

    private void notifyStopped() {
        // Reports to previousItem, because by the time play calls stop, setCurrentItem has already
        // replaced currentItem.
        if (this.previousItem != null) {
            this.previousItem.getListener().onStop(this.previousItem.getTitle());
        }
    }

    private void notifyPaused() {
        synchronized (this) {
            // Folds the time since the last tick into elapsedTime so it is not lost; for example,
            // a last tick at 1000 and a pause at 1060 add 60 ms.
            long now = System.currentTimeMillis();
            this.elapsedTime += now - this.lastTickTime;
            this.lastTickTime = now;
        }
        if (this.currentItem != null) {
            this.currentItem.getListener().onPause(this.currentItem.getTitle());
        }
    }

    private void notifyReady() {
        synchronized (this) {
            this.elapsedTime = 0;
        }
        if (this.currentItem != null) {
            this.currentItem.getListener().onReady(this.currentItem.getTitle());
        }
    }

    private void notifyProgress(long duration) {
        // Progress is stored and reported only while the item has not ended and the player is
        // really playing, so ticks that arrive after a pause are dropped.
        if (this.currentItem != null && this.currentItem.getListener() != null && !this.currentItem.isEnded()) {
            if (this.player != null && this.player.isPlaying()) {
                this.currentItem.setProgress(duration);
                this.currentItem.getListener().onProgress(this.currentItem.getTitle(), duration);
            }
        }
    }

    private void notifyError(int what, int extra) {
        if (this.currentItem != null && this.currentItem.getListener() != null) {
            this.currentItem.getListener().onError2(this.currentItem.getTitle(), what, extra);
        }
    }

    /**
     * Controls
     */

    public void pause() {

        // The flag is set before anything else so that an asynchronous preparation finishing later
        // will only seek and not start.
        this.pausePending = true;
        if (this.player != null && this.player.isPlaying()) {
            this.player.pause();
        }
        this.notifyPaused();
        this.stopTimer();
    }

    public void play() {
        if (this.currentItem == null) {
            return;
        }
        this.pausePending = false;
        if (this.currentItem.equals(this.previousItem)) {
            if (this.player == null || !this.prepared) {
                this.prepare();
            } else {
                // Resumes from the item's stored position field, not from its progress, so the
                // caller decides where playback continues.
                this.seekTo(this.currentItem.getPosition());
                this.notifyPlaying();
                this.startTimer();
                this.player.start();
            }
        } else {
            // A different item stops the old player, which notifies the old item's listener, and
            // then prepares a fresh one.
            this.currentItem.setEnded(false);
            this.stop();
            this.prepare();
        }
    }

    public void stop() {
        this.notifyStopped();
        this.stopTimer();
        this.prepared = false;
        this.hasError = false;
        if (this.player != null) {
            this.player.stop();
            this.releasePlayer();
        }
    }

    private void prepare() {
        this.releasePlayer();
        this.player = new MediaPlayer();
        this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            this.prepared = false;
            this.hasError = false;
            this.player.setDataSource(this.currentItem.getUrl());
            // previousItem changes only after setDataSource succeeds, so after a bad URL the next
            // play still sees a different item and tries to prepare again.
            this.previousItem = this.currentItem;
            this.player.setOnPreparedListener(this);
            this.player.setOnCompletionListener(this);
            this.player.setOnErrorListener(this);
            // Returns at once; onPrepared or onError follows later on the MediaPlayer callback.
            this.player.prepareAsync();
            this.notifyPreparing();
        } catch (IOException e) {
            e.printStackTrace();
            this.hasError = true;
            // A data source failure is reported through the same onError2 callback with what 300
            // and extra -1.
            this.notifyError(300, -1);
        }
    }

    /**
     * Listeners
     */

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.stopTimer();
        this.completeTrack();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        this.hasError = true;
        this.notifyError(what, extra);
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion, which stops the timer and marks the item ended.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.prepared = true;
        this.hasError = false;
        this.notifyReady();
        // notifyReady has already fired; with a pending pause the player only seeks to the item's
        // position and waits for play.
        if (this.pausePending) {
            this.seekTo(this.currentItem.getPosition());
            return;
        }
        // notifyPlaying sets lastTickTime, then seekTo resets the estimate to the item's position
        // before playback and ticking start.
        this.notifyPlaying();
        this.seekTo(this.currentItem.getPosition());
        this.player.start();
        this.startTimer();
    }

    public void seekTo(int position) {
        synchronized (this) {
            this.lastTickTime = System.currentTimeMillis();
            this.elapsedTime = position;
        }

        // Before preparation only the estimate changes; onPrepared later seeks to the item's
        // stored position, not to this value.
        if (this.player != null && this.prepared) {
            this.player.seekTo(position);
        }
    }

    public boolean isIdle() {
        // Returns false after an error even when no player is prepared.
        return !this.hasError && (this.player == null || !this.prepared);
    }

    public boolean isPlaying() {
        return this.player != null && this.player.isPlaying();
    }

    /**
     * Getters & Setter
     */

    public AudioItem getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(AudioItem currentItem) {
        // The old current item becomes previousItem, so a following play notifies its listener on
        // stop and prepares the new one unless the titles match.
        this.previousItem = this.currentItem;
        this.currentItem = currentItem;
    }

    public interface PlayerListener {
        void onError2(String title, int what, int extra);

        void onStop(String title);

        void onPlay(String title);

        void onComplete(String title);

        void onProgress(String value, long duration);

        void onReady(String title);

        void onPause(String title);

        void onPreparing(String title);
    }

    /**
     * Built with the no-argument Handler constructor, it binds to the Looper of the thread that
     * creates the AudioPlayer. It holds the player weakly, so queued tick messages do not keep it
     * alive.
     */
    private static class PlayerHandler extends Handler {
        private WeakReference<AudioPlayer> playerRef;

        public PlayerHandler(AudioPlayer audioPlayer) {
            this.playerRef = new WeakReference<>(audioPlayer);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                AudioPlayer audioPlayer = this.playerRef.get();
                if (audioPlayer == null) {
                    return;
                }
                int duration = msg.getData().getInt("current_duration");
                audioPlayer.notifyProgress(duration);
            }
        }
    }
}
