/*
 * Base upload use case: a TrackedUseCase whose observable comes from PhotoRepository.uploadPhoto,
 * with the file path, size limit and screen source carried in Params. Subclasses such as
 * KycUploadPhotoUseCase reuse the constructor and Params and override buildUseCaseObservable to
 * pick another repository call.
 */
package com.syletia.panamera.domain.users.kyc.usecase;

import io.reactivex.Observable;

import olx.com.delorean.domain.entity.photo.UploadPhotoResult;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.PhotoRepository;

public class UploadPhotoUseCase extends TrackedUseCase<UploadPhotoResult, UploadPhotoUseCase.Params> {

    /**
     * Protected so subclasses can route uploads to a different repository method.
     */
    protected final PhotoRepository photoRepository;

    UploadPhotoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PhotoRepository photoRepository) {
        super(threadExecutor, postExecutionThread);
        this.photoRepository = photoRepository;
    }


    @Override
    protected Observable<UploadPhotoResult> buildUseCaseObservable(Params params) {
        return photoRepository.uploadPhoto(params.filePath, params.maxImageSize, params.screenSource);
    }

    /**
     * Immutable argument holder; the fields are protected and Params is final, so they are
     * readable only from this package.
     */
    public static final class Params {

        protected final String filePath;
        protected final int maxImageSize;
        protected final String screenSource;


        public Params(String filePath, int maxImageSize, String screenSource) {
            this.filePath = filePath;
            this.maxImageSize = maxImageSize;
            this.screenSource = screenSource;
        }

        /**
         * Same as the constructor; it applies no checks, so a null path or any maxImageSize value
         * reaches the repository as given.
         */
        public static Params forUploadingPhoto(String filePath, int maxImageSize, String screenSource) {
            return new Params(filePath, maxImageSize, screenSource);
        }
    }
}
