/*
 * Records microphone audio into a file as AMR-NB in an MPEG-4 container, with a length limit set
 * at construction. startRecording builds a fresh MediaRecorder, prepares it and starts it;
 * stopRecording stops and releases it. Prepare or start failures and the max-duration event go to
 * an optional listener. The recorder field is non-null only between a successful start and a stop
 * or failure.
 */
package com.solrarel.ragnarok.audio;

import android.media.MediaRecorder;

import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class AudioRecorder implements MediaRecorder.OnInfoListener {

    private MediaRecorder recorder; // audio recorder
    private final int maxDuration; // max recorder duration
    private RecorderListener listener;

    public AudioRecorder(int maxDuration, RecorderListener listener) {
        this.maxDuration = maxDuration;
        this.listener = listener;
    }

    /**
     * Returns false without touching any current recorder when the path is null or empty. A
     * configuration RuntimeException releases the new recorder and is rethrown to the caller,
     * because startRecording calls this outside its try block.
     */
    private boolean initRecorder(String audioFilePath) {
        ChatLog.debug("MediaRecorder: initRecorder()");
        if (org.apache.commons.lang3.StringUtils.isEmpty(audioFilePath)) {
            ChatLog.error("MediaRecorder: audioFilePath is not correct!!!");
            return false;
        }

        this.releaseRecorder();
        this.recorder = new MediaRecorder();
        try {
            this.recorder.setOnInfoListener(this);
            // MediaRecorder requires this order: audio source, then output format, then output
            // file and encoder.
            this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            this.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            this.recorder.setOutputFile(audioFilePath);
            this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // The value is in milliseconds; MediaRecorder treats zero or a negative value as no
            // limit.
            this.recorder.setMaxDuration(this.maxDuration);
        } catch (RuntimeException e) {
            this.releaseRecorder();
            throw e;
        }
        return true;
    }

    public void startRecording(String audioFilePath) {
        ChatLog.debug("MediaRecorder: startRecording(), audioFilePath: " + audioFilePath);

        if (!initRecorder(audioFilePath)) {
            return;
        }

        try {
            this.recorder.prepare();
            this.recorder.start();

        } catch (Exception e) {
            e.printStackTrace();
            ChatLog.error("MediaRecorder: prepare() Failed!!!");
            // The listener hears of the failure first, and then the half-set-up recorder is
            // released.
            this.notifyError();
            this.releaseRecorder();
        }
    }

    public void stopRecording() {
        ChatLog.debug("MediaRecorder: stopRecording()");
        if (this.recorder != null) {
            try {
                // stop throws when no valid audio was captured, for example when it runs right
                // after start; the finally block releases the recorder in every case.
                this.recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
                ChatLog.error("MediaRecorder: Stop() Failed!!!");
            } finally {
                this.releaseRecorder();
            }
        }
    }

    private void notifyError() {
        if (this.listener != null) {
            this.listener.onError();
        }
    }

    private void notifyMaxDuration() {
        if (this.listener != null) {
            this.listener.onMaxDuration();
        }
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        // Other info codes are ignored.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            this.notifyMaxDuration();
        }
    }

    private void releaseRecorder() {
        if (this.recorder != null) {
            this.recorder.release();
            this.recorder = null;
        }
    }

    public interface RecorderListener {
        void onError();

        void onMaxDuration();
    }
}
