package com.solrarel.ragnarok.domain.message.interactor;

import j.d.j0.o_2;

import java.util.List;

/**
 * Hands the held list and each emitted list to GetImageMessageToImagePagerUseCase, then emits the held list.
 */
public final class ImageListMerger implements o_2 {
    private final List images;

    public ImageListMerger(List images) {
        this.images = images;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        List images = this.images;
        GetImageMessageToImagePagerUseCase.mergeImages(images, (List) o);
        return images;
    }
}
