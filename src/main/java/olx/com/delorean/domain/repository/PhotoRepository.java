/*
 * Uploads a photo from a local path for general, KYC and RC document use, each emitting an
 * UploadPhotoResult.
 */
package olx.com.delorean.domain.repository;

import io.reactivex.Observable;

import olx.com.delorean.domain.entity.photo.UploadPhotoResult;

public interface PhotoRepository {

    Observable<UploadPhotoResult> uploadPhoto(String userId, final int position, String path);

    /**
     * The parameter order differs from the other two methods: path comes first and user id last,
     * so arguments must not be passed in the same order.
     */
    Observable<UploadPhotoResult> uploadKycPhoto(String localPath, int position, String userId);

    Observable<UploadPhotoResult> uploadRcPhoto(String userId, final int position, String path, String adId, String document);
}
