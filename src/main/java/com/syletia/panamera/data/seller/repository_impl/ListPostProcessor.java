package com.syletia.panamera.data.seller.repository_impl;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Holds no state, so one shared INSTANCE serves every stream that uses it.
 */
public final class ListPostProcessor implements Function {
    public static final ListPostProcessor INSTANCE = new ListPostProcessor();

    private ListPostProcessor() {
    }

    // Hands the list to PostingNetwork for processing and passes it on unchanged
    @Override
    public final Object apply(Object o) throws Exception {
        // Throws ClassCastException if the stream emits anything but a List.
        List list = (List) o;
        PostingNetwork.access$6300(list);
        return list;
    }
}
