/*
 * Connects RagnarokInputChatView's view fields to views in its inflated layout and clears them
 * again. The constructor looks each view up by id, checking the class for typed fields and
 * throwing when a view is missing or mismatched; unbind nulls every bound field.
 */
package com.solrarel.ragnarok.ui.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.core.ui.RagnarokEditText;
import com.solrarel.ragnarok.ui.widgets.holdingButton.HoldingButtonLayout;

public class RagnarokInputChatView_ViewBinding implements Unbinder {

    private RagnarokInputChatView target;

    public RagnarokInputChatView_ViewBinding(RagnarokInputChatView target, View source) {
        this.target = target;

        // Fields declared as plain View need no type check, so only the presence of the id is
        // required.
        target.sendMessageContainer = Utils.findRequiredView(source, ViewIds.send_message, "field 'sendMessageContainer'");
        target.edtMessage = Utils.findRequiredViewAsType(source, ViewIds.edit_message, "field 'edtMessage'", RagnarokEditText.class);
        target.sendMsgBtnContainer = Utils.findRequiredViewAsType(source, ViewIds.send_msg_btn_container, "field 'sendMsgBtnContainer'", ViewGroup.class);
        target.imgAttachmentOptions = Utils.findRequiredViewAsType(source, ViewIds.attachment_options, "field 'imgAttachmentOptions'", ImageView.class);
        target.mHoldingButtonLayout = Utils.findRequiredViewAsType(source, ViewIds.holding_btn_layout, "field 'mHoldingButtonLayout'", HoldingButtonLayout.class);
        target.mVoiceRecordingTimeView = Utils.findRequiredViewAsType(source, ViewIds.time, "field 'mVoiceRecordingTimeView'", TextView.class);
        target.mSlideToCancel = Utils.findRequiredView(source, ViewIds.slide_to_cancel, "field 'mSlideToCancel'");
        target.mSlideToCancelContainer = Utils.findRequiredView(source, ViewIds.slide_to_cancel_container, "field 'mSlideToCancelContainer'");
    }

    @Override
    public void unbind() {
        RagnarokInputChatView target = this.target;
        // A second unbind throws, because the first one clears target; the view fields are nulled
        // only after that check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendMessageContainer = null;
        target.edtMessage = null;
        target.sendMsgBtnContainer = null;
        target.imgAttachmentOptions = null;
        target.mHoldingButtonLayout = null;
        target.mVoiceRecordingTimeView = null;
        target.mSlideToCancel = null;
        target.mSlideToCancelContainer = null;
    }
}
