/*
 * Plays voice messages inside the chat list using a shared AudioPlayer. The player's current item
 * is matched to a message by its title equalling the message uuid. bind sets the seekbar, the
 * action icon and the duration text from the upload status and from whether the player holds this
 * message. Progress per uuid is kept as a 0–100 percentage in a map shared with other holders, so
 * a recycled holder can restore its seek position. Clicks read the PlaybackState stored in the
 * button's tag to choose resend, play or pause. Player callbacks only touch the views when their
 * uuid matches the bound message.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.StringResources;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.audio.AudioItem;
import com.solrarel.ragnarok.audio.AudioPlayer;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.entity.VoiceMessage;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter;

import java.util.Map;

public class VoiceMessageHolder extends TextMessageHolder implements
        AudioPlayer.PlayerListener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * Shared player passed in by the adapter. At any time it holds at most one current item, which
     * may belong to another holder.
     */
    AudioPlayer voicePlayer;

    ImageView mPlayPauseBtn;
    AppCompatSeekBar mSeekbar;
    TextView mDurationTextView;
    ProgressBar mProgressBar;

    /**
     * Set only when a drag begins on this message while it is playing, so that releasing the drag
     * resumes playback.
     */
    private boolean trackingTouch = false;
    /**
     * Maps uuid to a progress percentage from 0 to 100. Writes from any holder are visible to
     * every holder that shares the map.
     */
    private final Map<String, Integer> progressByUuid;

    public VoiceMessageHolder(
            View itemView,
            Conversation conversation,
            UserAccount userAccount,
            Map<String, Integer> progressByUuid,
            AudioPlayer voicePlayer,
            MessageAdapter.MessageAdapterListener listener,
            ReplyAnimationListener replyAnimationListener) {
        super(itemView, conversation, userAccount, listener, replyAnimationListener);
        this.progressByUuid = progressByUuid;
        this.voicePlayer = voicePlayer;
    }

    @Override
    protected void bindExtras(final Message message) {
        super.bindExtras(message);
    }

    @Override
    public void bind(Message message) {
        super.bind(message);
        // The cast assumes that every message routed here is a VoiceMessage.
        VoiceMessage voiceMessage = (VoiceMessage) message;
        // Cleared because holders are reused, so a drag flag must not carry over to a new message.
        trackingTouch = false;
        showDuration(voiceMessage);
        bindByStatus(voiceMessage);
        mSeekbar.setOnSeekBarChangeListener(this);
    }

    private void bindByStatus(VoiceMessage voiceMessage) {
        // Status 5 shows the uploading spinner, status 3 shows the retry icon, and any other
        // status falls through to the playback state.
        switch (voiceMessage.getStatus()) {
            case 5:
                showUploading(voiceMessage);
                break;

            case 3:
                showUploadFailed(voiceMessage);
                break;

            default:
                bindPlaybackState(voiceMessage);
                break;
        }
    }

    private void setPlaybackState(PlaybackState state) {
        // The spinner is hidden first, so only UPLOADING and BUFFERING leave it visible. Those two
        // cases keep the button's previous icon and enabled state.
        mProgressBar.setVisibility(View.GONE);
        switch (state) {
            case UPLOADING:
                mProgressBar.setVisibility(View.VISIBLE);
                // The tag records the state so that onActionButtonClick can decide what a click
                // means.
                mPlayPauseBtn.setTag(PlaybackState.UPLOADING);
                break;

            case UPLOAD_FAILED:
                // Incoming and outgoing bubbles use different tints for the same icon.
                if (isIncoming) {
                    DrawableUtils.setTintedDrawable(mPlayPauseBtn, DrawableIds.ragnarok_ic_upload, R.color.textColorSecondary);
                } else {
                    DrawableUtils.setTintedDrawable(mPlayPauseBtn, DrawableIds.ragnarok_ic_upload, R.color.neutral_divider_light);
                }
                mPlayPauseBtn.setEnabled(true);
                mPlayPauseBtn.setTag(PlaybackState.UPLOAD_FAILED);
                break;

            case BUFFERING:
                mProgressBar.setVisibility(View.VISIBLE);
                mPlayPauseBtn.setTag(PlaybackState.BUFFERING);
                break;

            case PLAYING:
                if (isIncoming) {
                    DrawableUtils.setTintedDrawable(mPlayPauseBtn, DrawableIds.ragnarok_ic_pause, R.color.textColorSecondary);
                } else {
                    DrawableUtils.setTintedDrawable(mPlayPauseBtn, DrawableIds.ragnarok_ic_pause, R.color.neutral_divider_light);
                }
                mPlayPauseBtn.setEnabled(true);
                mPlayPauseBtn.setTag(PlaybackState.PLAYING);
                break;

            case PAUSED:
                if (isIncoming) {
                    DrawableUtils.setTintedDrawable(mPlayPauseBtn, DrawableIds.ragnarok_ic_play, R.color.textColorSecondary);
                } else {
                    DrawableUtils.setTintedDrawable(mPlayPauseBtn, DrawableIds.ragnarok_ic_play, R.color.neutral_divider_light);
                }
                mPlayPauseBtn.setEnabled(true);
                mPlayPauseBtn.setTag(PlaybackState.PAUSED);
                break;

            default:
                break;
        }
    }

    /**
     * Decides what to show by checking whether the shared player's current item is this message.
     */
    private void bindPlaybackState(VoiceMessage message) {
        mSeekbar.setEnabled(true);
        AudioItem item = voicePlayer.getCurrentItem();
        if (item != null && item.getTitle().equals(message.getUuid())) {
            long displayTime = item.getProgress();
            // The listener is attached again so that player callbacks reach this holder after
            // recycling.
            item.setListener(this);

            if (voicePlayer.isPlaying()) {
                setPlaybackState(PlaybackState.PLAYING);
            } else if (voicePlayer.isIdle()) {
                setPlaybackState(PlaybackState.BUFFERING);
                displayTime = message.getDuration();
            } else {
                setPlaybackState(PlaybackState.PAUSED);
                displayTime = message.getDuration();
            }

            updateSeekbarProgress();

            setDurationText(displayTime);

        } else {
            // When another message, or none, is loaded, this message looks paused, with its stored
            // progress and its full duration.
            setPlaybackState(PlaybackState.PAUSED);
            updateSeekbarProgress();
            showDuration(message);
        }
    }

    /**
     * Reads the bound message field, not a parameter. A uuid with no entry shows 0, and an entry
     * of 40 puts the thumb at 40.
     */
    private void updateSeekbarProgress() {
        int progress = 0;
        if (progressByUuid.containsKey(message.getUuid())) {
            progress = progressByUuid.get(message.getUuid());
        }
        mSeekbar.setProgress(progress);
    }

    private void showUploading(VoiceMessage message) {
        setPlaybackState(PlaybackState.UPLOADING);
        updateSeekbarProgress();
    }

    private void showUploadFailed(VoiceMessage message) {
        setPlaybackState(PlaybackState.UPLOAD_FAILED);
        updateSeekbarProgress();
    }

    private void showDuration(VoiceMessage message) {
        setDurationText(message.getDuration());
    }

    private void setDurationText(long duration) {
        mDurationTextView.setText(AudioPlayer.formatTime(duration));
    }

    @Override
    public boolean onMessageLongClickListener(View anchor) {
        return false;
    }

    public void onActionButtonClick() {
        VoiceMessage message = (VoiceMessage) this.message;
        // The tag was set by setPlaybackState. UPLOADING and BUFFERING fall to the default case,
        // so clicks during those states do nothing.
        PlaybackState state = (PlaybackState) mPlayPauseBtn.getTag();

        switch (state) {
            case UPLOAD_FAILED:
                ChatSdk.getINSTANCE().getNetworkComponent()
                        .getMessagingService()
                        .resendFailedMessage(this.message.getUuid());
                break;

            case PAUSED:
                AudioItem.Builder builder = new AudioItem.Builder();
                builder.withTitle(message.getUuid());
                builder.withUrl(message.getUrl());
                // Resumes from the stored percentage. For example, 25 on an 8000 duration gives
                // 2000.
                builder.withPosition(progressByUuid.containsKey(this.message.getUuid())
                        ? toMilliseconds(progressByUuid.get(this.message.getUuid())) : 0);
                builder.withListener(this);
                AudioItem item = builder.build();

                // Replacing the current item moves the player to this message, which is how
                // playback switches away from another message.
                voicePlayer.setCurrentItem(item);
                voicePlayer.play();

                getAnalyticsTracker().itemTapChatVoicePlay(
                        message.getUuid(),
                        getSenderType(),
                        message.getDuration());
                break;

            case PLAYING:
                voicePlayer.pause();
                break;

            default:
                // ignore
        }

    }

    /**
     * Each callback checks the uuid because the holder may now be bound to a different message
     * than the one playing.
     */
    @Override
    public void onPreparing(String uuid) {
        if (!message.getUuid().equals(uuid)) {
            return;
        }

        setPlaybackState(PlaybackState.BUFFERING);
    }

    @Override
    public void onReady(String uuid) {
        // Buffering completion only reports analytics and leaves the views unchanged.
        if (!this.message.getUuid().equals(uuid)) {
            return;
        }
        VoiceMessage message = (VoiceMessage) this.message;

        getAnalyticsTracker().onVoiceMessageBufferingCompleted(
                message.getUuid(), getSenderType(), message.getDuration()
        );
    }

    @Override
    public void onPlay(String uuid) {
        if (!message.getUuid().equals(uuid)) {
            return;
        }
        setPlaybackState(PlaybackState.PLAYING);
    }

    @Override
    public void onPause(String uuid) {
        if (!message.getUuid().equals(uuid)) {
            return;
        }
        setPlaybackState(PlaybackState.PAUSED);
        // Pausing shows the full duration again rather than the elapsed time.
        showDuration((VoiceMessage) message);
    }

    @Override
    public void onStop(String uuid) {
        if (!message.getUuid().equals(uuid)) {
            return;
        }
        setPlaybackState(PlaybackState.PAUSED);
        mSeekbar.setEnabled(true);
        updateSeekbarProgress();
        showDuration((VoiceMessage) message);
    }

    @Override
    public void onComplete(String uuid) {
        // Progress is reset before the uuid check, so the map is updated even when this holder now
        // shows another message.
        progressByUuid.put(uuid, 0);

        if (!message.getUuid().equals(uuid)) {
            return;
        }

        setPlaybackState(PlaybackState.PAUSED);
        mSeekbar.setEnabled(true);
        updateSeekbarProgress();
        showDuration((VoiceMessage) message);
    }

    @Override
    public void onProgress(String uuid, long current) {
        // Stored before the uuid check, using this holder's message duration. For example, 3000 of
        // 12000 gives 25.
        progressByUuid.put(uuid, toProgress(current));

        if (!message.getUuid().equals(uuid)) {
            return;
        }

        setPlaybackState(PlaybackState.PLAYING);
        mSeekbar.setEnabled(true);
        updateSeekbarProgress();
        setDurationText(current);
    }


    @Override
    public void onError2(String uuid, int error, int extra) {
        // An error on the bound message goes through onPause to restore the play icon and
        // duration. The toast and analytics run whatever the uuid is.
        if (this.message.getUuid().equals(uuid)) {
            onPause(this.message.getUuid());
        }
        Toast.makeText(context3, StringResources2.ragnarok_voice_message_media_player_error, Toast.LENGTH_SHORT).show();

        VoiceMessage voiceMessage = (VoiceMessage) this.message;

        getAnalyticsTracker().onVoiceMessagePlayError(
                voiceMessage.getUuid(), getSenderType(), error, voiceMessage.getDuration()
        );
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // ignore
    }

    /**
     * Pauses only when this message is the one playing, and remembers that so the release can
     * resume it.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        AudioItem item = voicePlayer.getCurrentItem();
        if (item != null && item.getTitle().equals(this.message.getUuid()) && voicePlayer.isPlaying()) {
            trackingTouch = true;
            voicePlayer.pause();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The released position is always saved for the bound message, even when the player holds
        // another item.
        progressByUuid.put(message.getUuid(), seekBar.getProgress());

        AudioItem item = voicePlayer.getCurrentItem();

        // After a drag that paused playback, the player seeks and resumes. Otherwise the position
        // only moves if the loaded item is this message.
        if (trackingTouch) {
            item.setPosition(toMilliseconds(seekBar.getProgress()));
            voicePlayer.play();
        } else if (item != null && item.getTitle().equals(this.message.getUuid())) {
            item.setPosition(toMilliseconds(seekBar.getProgress()));
        }

        trackingTouch = false;
    }

    // Seek bar progress is a percentage (0-100) of the message duration.
    private int toMilliseconds(int progress) {
        // Multiplies before dividing to keep precision. For example, 50 with a 9000 duration gives
        // 4500.
        return (int) (progress * ((VoiceMessage) message).getDuration() / 100L);
    }

    private int toProgress(long duration) {
        // For example, 3000 with a 12000 duration gives 25. A zero duration makes this division
        // throw ArithmeticException.
        return (int) (duration * 100L / ((VoiceMessage) message).getDuration());
    }

    private AnalyticsTracker getAnalyticsTracker() {
        return ChatSdk.getINSTANCE().getNetworkComponent().getAuthHelper();
    }

    private String getSenderType() {
        // Labels sent with analytics events. The incoming check chooses between them.
        String senderType = "sender";
        if (isIncomingMessage()) {
            senderType = "reciever";
        }
        return senderType;
    }


    /**
     * The values are stored as the action button's tag and read back on click.
     */
    private enum PlaybackState {
        UPLOADING, UPLOAD_FAILED, BUFFERING, PLAYING, PAUSED
    }
}
