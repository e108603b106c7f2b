/*
 * Binds the voice holder's views in the Butter Knife style. The parent binding runs first. Then
 * each required view is found by id, cast and assigned to a holder field, and the action button
 * gets a debouncing click listener that calls onActionButtonClick. unbind works in reverse: it
 * clears the holder fields, detaches the listener and then unbinds the parent. A second unbind
 * throws.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.solrarel.ragnarok.ViewIds;

public class VoiceMessageHolder_ViewBinding extends TextMessageHolder_ViewBinding {
  /**
   * Kept so that unbind can clear the holder's fields. It is nulled on unbind to mark the bindings
   * as cleared.
   */
  private VoiceMessageHolder target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View actionButtonView;

  public VoiceMessageHolder_ViewBinding(final VoiceMessageHolder holder, View source) {
    super(holder, source);

    this.target = holder;

    View view;
    // Throws with this description if the layout has no such view.
    view = butterknife.internal.Utils.findRequiredView(source, ViewIds.voice_action_btn, "field 'mPlayPauseBtn' and method 'onActionButtonClick'");
    holder.mPlayPauseBtn = butterknife.internal.Utils.castView(view, ViewIds.voice_action_btn, "field 'mPlayPauseBtn'", android.widget.ImageView.class);
    this.actionButtonView = view;
    // The debouncing listener drops rapid repeated taps, so one burst triggers a single play or
    // pause.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        holder.onActionButtonClick();
      }
    });

    holder.mSeekbar = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.voice_seeker, "field 'mSeekbar'", AppCompatSeekBar.class);
    holder.mDurationTextView = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.voice_msg_duration, "field 'mDurationTextView'", android.widget.TextView.class);
    holder.mProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.progress_load, "field 'mProgressBar'", android.widget.ProgressBar.class);
  }

  @Override
  public void unbind() {
    VoiceMessageHolder holder = this.target;

    // Guards against a second unbind, because the target was nulled the first time.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    holder.mPlayPauseBtn = null;
    holder.mSeekbar = null;
    holder.mDurationTextView = null;
    holder.mProgressBar = null;

    // Removing the listener stops the view from keeping the holder alive through the click
    // callback.
    this.actionButtonView.setOnClickListener(null);
    this.actionButtonView = null;

    super.unbind();
  }
}
