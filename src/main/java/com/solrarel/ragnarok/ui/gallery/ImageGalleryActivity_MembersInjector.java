/*
 * Hands the gallery activity its presenter by writing the package-visible field directly; it has
 * to run before onCreate calls presenter.setView.
 */
package com.solrarel.ragnarok.ui.gallery;

import olx.com.delorean.domain.presenter.ImageGalleryPresenter;

public final class ImageGalleryActivity_MembersInjector {
    public static void injectPresenter(ImageGalleryActivity imageGalleryActivity, ImageGalleryPresenter imageGalleryPresenter) {
        imageGalleryActivity.presenter = imageGalleryPresenter;
    }
}
