package com.solrarel.ragnarok.domain.message.interactor;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Hands the held list and each emitted list to GetImageMessageToImagePagerUseCase, then emits the held list.
 */
public final class ImageListMerger implements Function {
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
