/*
 * Uploads a recorded voice message file as a multipart form part. On success, it replaces the
 * stored message content with one that also holds the remote and short URLs. Upload runs on the IO
 * scheduler, and results arrive on the main thread through the base class observer. Both outcomes
 * update local storage through the chat helper's sync strategy and then notify the host.
 */
package com.solrarel.ragnarok.core.services;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.solrarel.ragnarok.chat.analytics.ReportContext;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chat.xmpp.MessageFactory;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.VoiceMessage;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.network.responses.BaseUploadResponse;
import com.solrarel.ragnarok.core.network.responses.VoiceMessageUploadResponse;
import com.solrarel.ragnarok.core.network.services.MultiMediaService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VoiceMessageUploader extends BaseMessageUploader {
    public VoiceMessageUploader(MultiMediaService service, ReportContext config) {
        super(service, config);
    }

    @Override
    public void onUploadSuccess(final Message message, final BaseUploadResponse response) {
        ChatLog.debug(": onPostExecute(), Voice message uploaded successfully");
        Message messageObj = message;
        VoiceMessageUploadResponse voiceMessageUploadResponse = (VoiceMessageUploadResponse) response;
        // Local URL and duration come from the original DTO, so the rebuilt message still points
        // at the local file.
        IMessage voiceMessage = MessageFactory.createVoiceMessage(((VoiceMessage) message.getMessageDTO()).getLocalUrl(), voiceMessageUploadResponse.getUrl(), voiceMessageUploadResponse.getShortUrl(), ((VoiceMessage) message.getMessageDTO()).getDuration());
        voiceMessage.setExtras(messageObj.getMessageDTO().getExtras());
        // Stored under the original uuid, so the uploaded content takes the place of the pending
        // message.
        ChatHelper.getInstance().getSyncStrategy().storeMessage(message.getUuid(), voiceMessage);
        ChatHelper.getInstance().getHost().onVoiceMessageUploaded(message);
    }

    @Override
    public void upload(Message message) {
        // createFilePart runs on the calling thread, before subscribeOn takes effect, so file and
        // MIME lookup are not moved to the IO thread.
        service.uploadVoiceMessage(createFilePart(message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(super.createCallback(message));
    }

    public MultipartBody.Part createFilePart(Message messageObj) {
        IMessage message = messageObj.getMessageDTO();
        MultipartBody.Part file = null;

        // Any other DTO type yields a null part.
        if (message instanceof VoiceMessage) {
            Uri selectedFile = Uri.parse(((VoiceMessage) message).getLocalUrl());
            File voiceFile = new File(selectedFile.getPath());

            // The extension is taken from the URI string and lowercased, so a path ending in .M4A
            // gives m4a, before the MIME lookup.
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(selectedFile.toString()).toLowerCase();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
            ChatLog.debug("chat_intervention: getFile(), mimeType: " + mimeType);

            RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), voiceFile);
            // Sent under the form field name voice, with the file's own name.
            file = MultipartBody.Part.createFormData("voice", voiceFile.getName(), requestFile);
        }
        return file;
    }

    @Override
    public void onUploadFailure(Message message, final Throwable e, final int statusCode) {
        ChatLog.error(": onPostExecute(), Voice message upload failed!!!, statusCode: " + statusCode);
        // The message status is updated locally before the host hears of the failure along with
        // the token headers.
        ChatHelper.getInstance().getSyncStrategy().updateMessageStatus(message);
        ChatHelper.getInstance().getHost().onVoiceMessageUploadFailed(message, e, statusCode, getHeaders());
    }
}
