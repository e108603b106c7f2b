package com.syletia.panamera.data.seller.repository_impl;

import io.reactivex.functions.Function;

import java.util.Set;

/**
 * Holds no state, so one shared INSTANCE serves every stream that uses it.
 */
public final class SetPostProcessor implements Function {
    public static final SetPostProcessor INSTANCE = new SetPostProcessor();

    private SetPostProcessor() {
    }

    // Hands the set to PostingNetwork for processing and passes it on unchanged
    @Override
    public final Object apply(Object o) throws Exception {
        // Throws ClassCastException if the stream emits anything but a Set.
        Set set = (Set) o;
        PostingNetwork.access$7000(set);
        return set;
    }
}
