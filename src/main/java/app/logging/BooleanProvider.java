package app.logging;

/**
 * Creates {@link AndroidLogger} instances from an injected boolean.
 */
public final class BooleanProvider implements g.c.c<AndroidLogger> {

    private final k.a.a<Boolean> enabled;

    public BooleanProvider(k.a.a<Boolean> enabled) {
        this.enabled = enabled;
    }

    public static BooleanProvider create(k.a.a<Boolean> enabled) {
        return new BooleanProvider(enabled);
    }

    public static AndroidLogger of(boolean enabled) {
        return new AndroidLogger(enabled);
    }

    @Override
    public AndroidLogger get() {
        // Reads the injected boolean on every call, so each get() builds a new AndroidLogger from
        // the value at that moment.
        return of(enabled.get());
    }

}
