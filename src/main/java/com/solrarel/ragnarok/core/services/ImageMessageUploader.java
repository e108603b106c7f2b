/*
 * Uploads a message's image through MultiMediaService and records the outcome. upload builds a
 * multipart part from the local file and runs the request on the io scheduler. The result comes
 * back on the main thread to the base class callback, which leads to onUploadSuccess or
 * onUploadFailure. Success stores, under the message uuid, a new image DTO with the local path,
 * the remote URL, the thumbnail URL and the old extras. Failure updates the stored status. Both
 * notify the host.
 */
package com.solrarel.ragnarok.core.services;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.solrarel.ragnarok.chat.analytics.ReportContext;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ImageUtils2;
import com.solrarel.ragnarok.chat.xmpp.MessageFactory;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.ImageMessage;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.network.responses.BaseUploadResponse;
import com.solrarel.ragnarok.core.network.responses.ImageMessageUploadResponse;
import com.solrarel.ragnarok.core.network.services.MultiMediaService;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageMessageUploader extends BaseMessageUploader {

    public ImageMessageUploader(MultiMediaService service, ReportContext reportContext) {
        super(service, reportContext);
    }

    @Override
    public void onUploadSuccess(Message message, BaseUploadResponse baseUploadResponse) {
        // The casts assume the response is an ImageMessageUploadResponse and the DTO an
        // ImageMessage; anything else throws ClassCastException.
        ImageMessageUploadResponse response = (ImageMessageUploadResponse) baseUploadResponse;
        IMessage imageMessage = MessageFactory.createImageMessageWithThumb(((ImageMessage) message.getMessageDTO()).getLocalUrl(),response.getUrl(), response.getThumbnailUrl());
        imageMessage.setExtras(message.getMessageDTO().getExtras());
        ChatHelper.getInstance().getSyncStrategy().storeMessage(message.getUuid(), imageMessage);
        ChatHelper.getInstance().getHost().onImageUploaded(message);
    }

    @Override
    public void upload(Message message) {
        service.uploadImageMessage(createImagePart(message))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createCallback(message));
    }

    /**
     * Returns null when the DTO is not an ImageMessage. The DTO URL is read as a local file path,
     * and its lowercased extension gives the MIME type. The part is sent under the form field
     * "image" with the file's name.
     */
    public MultipartBody.Part createImagePart(Message message) {
        MultipartBody.Part imagePart = null;
        IMessage messageDTO = message.getMessageDTO();
        if (messageDTO instanceof ImageMessage) {
            String imageUrl = ((ImageMessage) messageDTO).getUrl();
            File file = new File(imageUrl);
            RequestBody body = ImageUtils2.buildImageBody(imageUrl, 1080, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase()));
            imagePart = MultipartBody.Part.createFormData("image", file.getName(), body);
        }
        return imagePart;
    }

    @Override
    public void onUploadFailure(Message message, Throwable e, int code) {
        ChatHelper.getInstance().getSyncStrategy().updateMessageStatus(message);
        ChatHelper.getInstance().getHost().onImageUploadFailed(message, e, code, getHeaders());
    }

}
