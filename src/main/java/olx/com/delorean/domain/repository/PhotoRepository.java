package olx.com.delorean.domain.repository;

import j.d.r;

import olx.com.delorean.domain.entity.photo.UploadPhotoResult;

public interface PhotoRepository {

    r<UploadPhotoResult> uploadPhoto(String userId, final int position, String path);

    /**
     * The argument order differs from uploadPhoto: path comes first and userId last, and swapping
     * the two Strings still compiles.
     */
    r<UploadPhotoResult> uploadKycPhoto(String localPath, int position, String userId);

    r<UploadPhotoResult> uploadRcPhoto(String userId, final int position, String path, String adId, String document);
}
