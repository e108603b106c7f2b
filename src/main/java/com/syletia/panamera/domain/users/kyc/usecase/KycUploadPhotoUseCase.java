/*
 * Variant of UploadPhotoUseCase that sends photos through the repository's KYC upload call instead
 * of the general one, keeping the inherited Params and constructor wiring.
 */
package com.syletia.panamera.domain.users.kyc.usecase;

import io.reactivex.Observable;

import olx.com.delorean.domain.entity.photo.UploadPhotoResult;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.PhotoRepository;

public class KycUploadPhotoUseCase extends UploadPhotoUseCase {

    /**
     * Package-private, so only code in this package, such as KycUploadPhotoUseCase_Factory, can
     * call it.
     */
    KycUploadPhotoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PhotoRepository photoRepository) {
        super(threadExecutor, postExecutionThread, photoRepository);
    }

    @Override
    protected Observable<UploadPhotoResult> buildUseCaseObservable(Params params) {
        // Same three Params values as the base class, routed to uploadKycPhoto.
        return photoRepository.uploadKycPhoto(params.filePath, params.maxImageSize, params.screenSource);
    }

}
