/*
 * Loads the album set from the gallery repository on the IO scheduler, delivers it on the
 * post-execution thread's scheduler and passes it to the view if one is still attached. The
 * subscription lives in a composite disposable that onDestroy clears before the base teardown.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.seller.posting.presentation_contract.GalleryViewContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.GalleryRepository;

/** The gallery's folders: reads the device's photo albums off the main thread and shows them. */
public class FolderViewPresenter extends BasePresenter<GalleryViewContract.IView> {

    private final GalleryRepository galleryRepository;
    private final PostExecutionThread postExecutionThread;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FolderViewPresenter(GalleryRepository galleryRepository, PostExecutionThread postExecutionThread) {
        this.galleryRepository = galleryRepository;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void start() {
        // Each start adds a new subscription. Errors are ignored, so a failed read leaves the view
        // unchanged.
        disposables.add(galleryRepository.getAlbums()
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(albums -> {
                    if (view != null) {
                        view.setAlbumData(albums);
                    }
                }, error -> {
                }));
    }

    @Override
    public void onDestroy() {
        // clear disposes pending loads but keeps the container usable, so a later start can still
        // add to it.
        disposables.clear();
        super.onDestroy();
    }
}
