/*
 * Declares a photo upload that reports UploadPhotoResult values for a given file path and index.
 */
package olx.com.delorean.domain.service;

import io.reactivex.Observable;

import olx.com.delorean.domain.entity.photo.UploadPhotoResult;

public interface UploadService {
    Observable<UploadPhotoResult> upload(String filePath, int index);
}
