/*
 * A minimal holder for a value that may be absent. It is built only through of, which throws
 * NullPointerException on null, or through empty. get returns null when the holder is absent, so
 * check isPresent first.
 */
package com.solrarel.ragnarok.api.rx;

public class Optional<T> {

    private T value = null;

    private Optional() {
    }

    private Optional(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public static <T> Optional<T> empty() {
        return new Optional<>();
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
