package com.solrarel.ragnarok.api.rx;

/**
 * A present value is never null, because of(null) throws. get() on an empty instance returns null
 * instead of throwing.
 */
public class Optional2<T> {

    private T value = null;

    private Optional2() {
    }

    private Optional2(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    public static <T> Optional2<T> of(T value) {
        return new Optional2<>(value);
    }

    public static <T> Optional2<T> empty() {
        return new Optional2<>();
    }

    public boolean isAbsent() {
        return value == null;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        return value;
    }
}
